package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

// Service that builds the financial activity log report: it sets defaults, picks the date-range tables,
// runs the log queries, and pages the results.
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {

  private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);
  
  @Override
  @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
  public GetFinancialActivityLogReportOutput getFinancialActivityLogReport(GetFinancialActivityLogReportInput inputVO,Map inputMap) {
    // The input is logged at info level, but only when debug is enabled.
    if(logger.isDebugEnabled()){
      logger.info(inputVO.toString());
    }


    GetFinancialActivityLogReportOutput outputVO =new GetFinancialActivityLogReportOutput();
    // A validation failure returns before the try block with the validator's isSuccess and
    // message.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess(((String)globalMap.get("isSuccess")));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()){
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try{
      // Input values are copied first, so the defaults below only fill in missing sort settings.
      copyVOToMap(inputVO,globalMap);

if(globalMap.get("sortColumn")==null){
globalMap.put("sortColumn",(StringUtils.initObject("ACTN_DT")));
}
if(globalMap.get("sortType")==null){
globalMap.put("sortType",(StringUtils.initObject("DESC")));
}
// With type "BBO" the timezone comes from the Bocachedataservice lookup; any other type uses the
// PCCCacheDataService lookup.
if(StringUtils.equals(globalMap.get("type"),"BBO")){
globalMap.putAll(baseGetFinancialActivityLogReportBocachedataserviceGetTimezoneByUserId(globalMap));
}else{
globalMap.putAll(baseGetFinancialActivityLogReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));
}
// The channel-tenant lookup runs only when the map and both lists are present and non-empty.
if((globalMap.get("channelTenantMap")!=null)&&(!((Map)((Map)globalMap.get("channelTenantMap"))).isEmpty())&&(globalMap.get("channelTenantList")!=null)&&(((List)((List)globalMap.get("channelTenantList"))).size()!=0)&&(globalMap.get("channelTenantIdList")!=null)&&(((List)((List)globalMap.get("channelTenantIdList"))).size()!=0)){
globalMap.putAll(baseGetFinancialActivityLogReportPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
}
// The customerId wildcard step runs only when customerId is null or empty.
if((globalMap.get("customerId")==null)||(StringUtils.emptyString(globalMap.get("customerId")))){
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToCustomerIdCriteria(globalMap));
}
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToMenuCodeCriteria(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionByIdCriteria(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToActionTypeCodeCriteria(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallAppendWildcardToServiceCodeCriteria(globalMap));
// Without both dates no table is picked and no query runs, so actvList is not set here.
if((globalMap.get("fromDate")!=null)&&(globalMap.get("toDate")!=null)){
globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfFromDate(globalMap));
globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfToDate(globalMap));
globalMap.put("monthOfFromDate",(IntegerUtils.initObject(globalMap.get("monthOfFromDate"))));
globalMap.put("yearOfFromDate",(IntegerUtils.initObject(globalMap.get("yearOfFromDate"))));
globalMap.put("monthOfToDate",(IntegerUtils.initObject(globalMap.get("monthOfToDate"))));
globalMap.put("yearOfToDate",(IntegerUtils.initObject(globalMap.get("yearOfToDate"))));
// parentTable and channelTenantTable always take the to-date month's suffix. The extra tables set
// below take the earlier months.
globalMap.put("parentTable",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))));
globalMap.put("channelTenantTable",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixToDate")))));
// The span is counted in calendar months only, and days are ignored. Within the same year it is
// monthOfToDate minus monthOfFromDate, so March to May gives 2.
if(IntegerUtils.equals(globalMap.get("yearOfFromDate"),globalMap.get("yearOfToDate"))){
globalMap.put("accumulateDate",((IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue()-((Integer)globalMap.get("monthOfFromDate")).intValue())));
if(IntegerUtils.gt(globalMap.get("accumulateDate"),3)){
throw new CommonException("From Date And To cannot Greater Than Three Month");
}
}else{
// Across a year boundary the to-month is shifted by 12 first, so November to January gives 1 + 12
// - 11 = 2. A span above 3 throws, and the catch below turns that into isSuccess "N" with the
// exception text.
globalMap.put("accumulateDate",(IntegerUtils.initObject(globalMap.get("monthOfToDate")).intValue()+12));
globalMap.put("accumulateDate",((((Integer)globalMap.get("accumulateDate")).intValue()-((Integer)globalMap.get("monthOfFromDate")).intValue())));
if(IntegerUtils.gt(globalMap.get("accumulateDate"),3)){
throw new CommonException("From Date And To cannot Greater Than Three Month");
}
}
if(IntegerUtils.equals(globalMap.get("accumulateDate"),Integer.valueOf(0))){
// Widens the range to whole days, with fromDate at the start of its day and toDate at the end of
// its day.
globalMap.put("fromDate",(DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate"))))));
globalMap.put("toDate",(DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate"))))));
logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("parentTable ="+StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("menuCode ="+StringUtils.convertToString(globalMap.get("menuCode")));
logger.debug("actionById ="+StringUtils.convertToString(globalMap.get("actionById")));
logger.debug("billingId = "+StringUtils.convertToString(globalMap.get("billingId")));
logger.debug("debitAccountNo = "+StringUtils.convertToString(globalMap.get("debitAccountNo")));
logger.debug("serviceCode = "+StringUtils.convertToString(globalMap.get("serviceCode")));
logger.debug("institutionCode = "+StringUtils.convertToString(globalMap.get("institutionCode")));
logger.debug("successFlag ="+StringUtils.convertToString(globalMap.get("successFlag")));
logger.debug("fileUpload = "+StringUtils.convertToString(globalMap.get("fileUploadName")));
globalMap.put("actvList",baseGetFinancialActivityLogReportGetActivityLogList(globalMap));
}
// A one-month span reads two month tables: the to-date month through parentTable and the from-date
// month through the Second names.
if(IntegerUtils.equals(globalMap.get("accumulateDate"),Integer.valueOf(1))){
globalMap.put("actvTableNameSecond",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("chTenantTableNameSecond",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("fromDate",(DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate"))))));
globalMap.put("toDate",(DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate"))))));
logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
logger.debug("menuCode ="+StringUtils.convertToString(globalMap.get("menuCode")));
logger.debug("actvTableNameSecond ="+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
logger.debug("chTenantTableNameSecond ="+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
logger.debug("sortColumn ="+StringUtils.convertToString(globalMap.get("sortColumn")));
logger.debug("sortType ="+StringUtils.convertToString(globalMap.get("sortType")));
globalMap.put("actvList",baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(globalMap));
}
// A two-month span reads three tables: the from-date month (Three), the from-date plus one month
// (Second, via suffixMiddleDate) and the to-date month (parent).
if(IntegerUtils.equals(globalMap.get("accumulateDate"),Integer.valueOf(2))){
globalMap.put("actvTableNameThree",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("chTenantTableNameThree",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFromDate")))));
globalMap.put("dateMiddle",(DateUtils.addMonth((DateUtils.convertToLong(globalMap.get("fromDate"))),1)));
globalMap.putAll(baseGetFinancialActivityLogReportCallGetDayMonthYearOfMiddleDate(globalMap));
globalMap.put("actvTableNameSecond",("tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))));
globalMap.put("chTenantTableNameSecond",("tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixMiddleDate")))));
globalMap.put("fromDate",(DateUtils.clearTime((DateUtils.convertToLong(globalMap.get("fromDate"))))));
globalMap.put("toDate",(DateUtils.setEod((DateUtils.convertToLong(globalMap.get("toDate"))))));
logger.debug("parentTable = "+StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable ="+StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("channelTenantIdListReturn ="+StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("fromDate ="+StringUtils.convertToString(globalMap.get("fromDate")));
logger.debug("toDate ="+StringUtils.convertToString(globalMap.get("toDate")));
logger.debug("actvTableNameThree ="+StringUtils.convertToString(globalMap.get("actvTableNameThree")));
logger.debug("chTenantTableNameSecond = "+StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
logger.debug("actvTableNameSecond = "+StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
globalMap.put("actvList",baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(globalMap));
}
}
logger.debug("actvList ="+StringUtils.convertToString(globalMap.get("actvList")));
Map actvColl = (Map)globalMap.get("actvColl");
if(actvColl==null){
actvColl=new HashMap();
globalMap.put("actvColl",actvColl);
}
// These are the values an empty result keeps. data is the full unpaged list here, and the page
// slice replaces it further down.
actvColl.put("page",(IntegerUtils.initObject(globalMap.get("page"))));
actvColl.put("pageSize",(IntegerUtils.initObject(globalMap.get("pageSize"))));
actvColl.put("pages",(IntegerUtils.initObject(0)));
actvColl.put("totalRecord",(IntegerUtils.initObject(0)));
actvColl.put("data",(List)globalMap.get("actvList"));
// Pages are zero-based. fromIndex is page * pageSize, and on the last page toIndex stops at the
// list end. With 25 rows, pageSize 10 and page 2, currentPageSize is 30, fromIndex is 20 and
// toIndex is 5 + 30 - 10 = 25.
if((globalMap.get("actvList")!=null)&&(((List)((List)globalMap.get("actvList"))).size()!=0)){
globalMap.put("currentPage",(IntegerUtils.initObject(globalMap.get("page")).intValue()+1));
globalMap.put("currentPageSize",(IntegerUtils.initObject(globalMap.get("pageSize")).intValue()*((Integer)globalMap.get("currentPage")).intValue()));
globalMap.put("actvListSize",((List)(List)globalMap.get("actvList")).size());
if(IntegerUtils.equals(globalMap.get("page"),Integer.valueOf(0))){
globalMap.put("fromIndex",(IntegerUtils.initObject(globalMap.get("page"))));
}
else{
globalMap.put("fromIndex",(IntegerUtils.initObject(globalMap.get("currentPageSize")).intValue()-((Integer)globalMap.get("pageSize")).intValue()));
}
// pageSize must be above zero, or the % throws. A page past the last one can make subList throw.
// Either way the catch below reports failure.
if(IntegerUtils.lt(globalMap.get("actvListSize"),globalMap.get("currentPageSize"))){
globalMap.put("toIndex",(IntegerUtils.initObject(globalMap.get("actvListSize")).intValue()%((Integer)globalMap.get("pageSize")).intValue()));
globalMap.put("toIndex",(((Integer)globalMap.get("toIndex")).intValue()+((Integer)globalMap.get("currentPageSize")).intValue()));
globalMap.put("toIndex",(((Integer)globalMap.get("toIndex")).intValue()-((Integer)globalMap.get("pageSize")).intValue()));
}
else{
globalMap.put("toIndex",(IntegerUtils.initObject(globalMap.get("currentPageSize"))));
}
// subList is a view of actvList, so the rows edited in the loop below are the same maps held in
// the full list.
globalMap.put("data",((List)(List)globalMap.get("actvList")).subList((Integer)globalMap.get("fromIndex"),(Integer)globalMap.get("toIndex")));
List actvRows = (List)globalMap.get("data");
if((actvRows!=null)&&(actvRows.size()>0)){
for(int i =0;i<actvRows.size();i++){
Map actvRow=(Map)actvRows.get(i);
globalMap.put("actvMap_loop",actvRow);
((Map)globalMap.get("actvMap_loop")).put("actionDateDisplay",(DateUtils.convertToString((DateUtils.convertToLong(((Map)globalMap.get("actvMap_loop")).get("actionDate"))),"dd-MM-yyyy hh:mm:ss",(String)globalMap.get("timezone"))));
// Shown as "login - name" when a login is present, otherwise as the name alone.
if(actvRow.get("actionByIdLogin")!=null){
((Map)globalMap.get("actvMap_loop")).put("actionByDisplay",(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByIdLogin")).concat(" - ")));
((Map)globalMap.get("actvMap_loop")).put("actionByDisplay",((String)((Map)globalMap.get("actvMap_loop")).get("actionByDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName"))));
}
else{
((Map)globalMap.get("actvMap_loop")).put("actionByDisplay",(StringUtils.initObject(((Map)globalMap.get("actvMap_loop")).get("actionByName"))));
}
// Any value other than "Y", null included, is shown as "Failed". The raw flag is overwritten.
if(StringUtils.equals((actvRow.get("successFlag")),"Y")){
((Map)globalMap.get("actvMap_loop")).put("successFlag",(StringUtils.initObject("Success")));
}
else{
((Map)globalMap.get("actvMap_loop")).put("successFlag",(StringUtils.initObject("Failed")));
}
}
// Drops the per-row scratch entry once the loop ends.
globalMap.remove("actvMap_loop");
}
globalMap.putAll(baseGetFinancialActivityLogReportPagehelperserviceCalculateTotalPage(globalMap));
Map pagedactvColl = (Map)globalMap.get("actvColl");
if(pagedactvColl==null){
pagedactvColl=new HashMap();
globalMap.put("actvColl",pagedactvColl);
}
pagedactvColl.put("data",(List)globalMap.get("data"));
// totalRecord counts the whole list, while data holds only the current page.
pagedactvColl.put("totalRecord",(IntegerUtils.initObject(globalMap.get("actvListSize"))));
pagedactvColl.put("pages",(IntegerUtils.initObject(globalMap.get("totalPage"))));
}
else{
// An empty result keeps pages and totalRecord at the 0 set above and returns an empty data list.
List emptyList = (List)globalMap.get("emptyList");
emptyList=new ArrayList();
globalMap.put("emptyList",emptyList);
Map pagedemptyList = (Map)globalMap.get("actvColl");
if(pagedemptyList==null){
pagedemptyList=new HashMap();
globalMap.put("actvColl",pagedemptyList);
}
pagedemptyList.put("data",(List)globalMap.get("emptyList"));
}
copyMapToVO(globalMap,outputVO);
// Defaults to success only when nothing copied back has set isSuccess.
if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
outputVO.setIsSuccess("Y");
outputVO.setMessage((String)globalMap.get("message"));
}
    }catch(Exception e) {
      logger.error("Error",e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage((e.getMessage()));
    }
    if(logger.isDebugEnabled()){
      logger.info(outputVO.toString());
    }
    return outputVO;
    
  }


 
}
