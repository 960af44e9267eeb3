/*
 * Serves the news-and-information maintenance operations as a Spring service: filtered and paged
 * listing, id and code building, duplicate checks, detail payload preparation, and writing or
 * deleting a parent item with its per-tenant rows. Every public method follows the same path:
 * validateServiceImpl turns inputMap into a working map, copyVOToMap adds the input VO's
 * properties, the body reads and writes that map through DAO calls, remote calls and direct calls
 * to other public methods of this class, and copyMapToVO fills the output VO from it. Failures
 * inside the main try block come back as isSuccess "N" with a message instead of an exception; the
 * upsert and delete methods also mark the transaction rollback-only. The private base* helpers
 * each wrap one DAO statement, one remote call or one nested call, and those wrapping a remote or
 * nested call throw CommonException when the callee answers "N".
 */
package com.evlabex.wms.bonewsandinformationservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bonewsandinformationservice.dao.BonewsandinformationserviceDao;
import com.evlabex.wms.bonewsandinformationservice.vo.AddNewsAndInfoDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.AddNewsAndInfoDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultGlobalAndAddInput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultGlobalAndAddOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultReportInput;
import com.evlabex.wms.bonewsandinformationservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.DeleteNewsAndInfoDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.DeleteNewsAndInfoDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTDeleteNewsAndInformationInput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTDeleteNewsAndInformationOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTUpsertNewsAndInformationInput;
import com.evlabex.wms.bonewsandinformationservice.vo.ExecutePTUpsertNewsAndInformationOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateCodeInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateCodeOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateUniquePTIdInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GenerateUniquePTIdOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetDetailPTInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetDetailPTOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoByIdInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoByIdOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoTenantInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInfoTenantOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterBakInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterBakOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationBasedOnFilterOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTenantDetailInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTenantDetailOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTypeInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetNewsAndInformationTypeOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetStatusInput;
import com.evlabex.wms.bonewsandinformationservice.vo.GetStatusOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.NewsAndInfoDetailActivityLogInput;
import com.evlabex.wms.bonewsandinformationservice.vo.NewsAndInfoDetailActivityLogOutput;
import com.evlabex.wms.bonewsandinformationservice.vo.SearchNewsAndInformationWithoutPaggingInput;
import com.evlabex.wms.bonewsandinformationservice.vo.SearchNewsAndInformationWithoutPaggingOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Builds on BaseConfiguratorService, which supplies the callService and checksum methods used for
 * remote calls. No per-request state is kept in fields: everything for one request lives in the
 * globalMap created inside each public method and handed down to the helpers and the DAO.
 */
@Service
public class BonewsandinformationserviceServiceImpl extends BaseConfiguratorService implements BonewsandinformationserviceService {
  /**
   * Every DAO method receives the entire globalMap rather than chosen arguments, so which keys a
   * statement reads is not visible from here; renaming a map key means checking the matching DAO
   * statement as well.
   */
  @Autowired
  private BonewsandinformationserviceDao appDao;


  private static final Logger logger = LoggerFactory.getLogger(BonewsandinformationserviceServiceImpl.class);
  /**
   * Key for the request start time; it is copied from globalMap into the header map of each
   * getTimezoneByUserId call and into the pagehelperservice input maps.
   */
  private static final String START_TIME = "_startTime_";
  /**
   * Key for the request timeout, forwarded the same way as the start time.
   */
  private static final String TIMEOUT = "_timeout_";
  /**
   * Key of the structure value that every remote and nested call forwards unchanged from
   * globalMap.
   */
  private static final String STRUCTURE = "structure";
  /**
   * Flag key shared by validateServiceImpl, remote replies, globalMap and the output VOs.
   * Throughout the class only the exact value "N" counts as failure; any other value, a missing
   * one included, is taken as success.
   */
  private static final String IS_SUCCESS = "isSuccess";
  /**
   * Key of the human-readable text returned next to the flag; on an exception it carries the
   * exception's message.
   */
  private static final String MESSAGE = "message";
  private static final String ERROR = "Error";

  /**
   * Returns one page of news items matching channel, type, tenant and an optional active date
   * range, each item extended with a status string and an active-range string built from its
   * tenant rows. A tenant-level query finds the matching item ids, the count and page queries use
   * those ids, and each item on the page then costs one nested getNewsAndInformationTenantDetail
   * call plus one getStatus call per tenant row, so the work grows with page size times tenants
   * per item.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetNewsAndInformationBasedOnFilterOutput getNewsAndInformationBasedOnFilter(GetNewsAndInformationBasedOnFilterInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetNewsAndInformationBasedOnFilterOutput outputVO = new  GetNewsAndInformationBasedOnFilterOutput();
    // The working map comes from validateServiceImpl applied to inputMap; a reply carrying
    // isSuccess "N" ends the call here, before the input VO is read at all.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      // In this early exit only the flag and the message are set on the output; no other output
      // field is filled.
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // copyVOToMap writes every readable VO property into globalMap, null properties included, so
      // VO values replace any entries of the same name that validateServiceImpl put there.
      copyVOToMap(inputVO, globalMap);
    logger.debug("wwn_version => 3");
    
    
    
    logger.debug("filterChannel=>" + StringUtils.convertToString(globalMap.get("filterChannel")));
    logger.debug("filterTenantList=>" + StringUtils.convertToString(globalMap.get("filterTenantList")));
    logger.debug("filterActiveFrom=>" + StringUtils.convertToString(globalMap.get("filterActiveFrom")));
    logger.debug("filterActiveTo=>" + StringUtils.convertToString(globalMap.get("filterActiveTo")));
    logger.debug("filterType=>" + StringUtils.convertToString(globalMap.get("filterType")));
    logger.debug("tenantIdList=>" + StringUtils.convertToString(globalMap.get("tenantIdList")));
    logger.trace("pageSize =>" + StringUtils.convertToString(globalMap.get("pageSize")));
    logger.trace("currentPage =>" + StringUtils.convertToString(globalMap.get("currentPage")));
    
    // A missing channel or type filter becomes "%", the SQL LIKE wildcard character, so the DAO
    // statements always receive a value for both keys.
    if (globalMap.get("filterChannel") == null){
      globalMap.put("filterChannel", StringUtils.initObject("%"));
    }
    
    if (globalMap.get("filterType") == null){
      globalMap.put("filterType", StringUtils.initObject("%"));
    }
    
    // The date-range query is chosen only when both dates are present. With just one of them, for
    // example filterActiveFrom set and filterActiveTo null, the tenant-only query runs and the
    // single date has no effect on the result.
    if (globalMap.get("filterActiveFrom") == null || globalMap.get("filterActiveTo") == null){
      globalMap.put("filteredNewsAndInfoTenantFromDB", baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenant(globalMap));
    }else{
      globalMap.put("filteredNewsAndInfoTenantFromDB", baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenantAndActiveDateRange(globalMap));
    }
    logger.debug("filterChannel=>" + StringUtils.convertToString(globalMap.get("filterChannel")));
    logger.debug("filterTenant=>" + StringUtils.convertToString(globalMap.get("filterTenant")));
    logger.debug("filterActiveFrom=>" + StringUtils.convertToString(globalMap.get("filterActiveFrom")));
    logger.debug("filterActiveTo=>" + StringUtils.convertToString(globalMap.get("filterActiveTo")));
    logger.debug("filterType=>" + StringUtils.convertToString(globalMap.get("filterType")));
    logger.debug("tenantIdList=>" + StringUtils.convertToString(globalMap.get("tenantIdList")));
    logger.debug("pageSize =>" + StringUtils.convertToString(globalMap.get("pageSize")));
    logger.debug("currentPage =>" + StringUtils.convertToString(globalMap.get("currentPage")));
    logger.debug("filteredNewsAndInfoTenantFromDB=>" + StringUtils.convertToString(globalMap.get("filteredNewsAndInfoTenantFromDB")));
    
    // The three working lists are replaced with fresh empty lists on every call, discarding any
    // same-named values that came in through the input VO or inputMap.
    List newsAndInfoFromDB = (List)globalMap.get("newsAndInfoFromDB");
    newsAndInfoFromDB = new ArrayList();
    globalMap.put("newsAndInfoFromDB",newsAndInfoFromDB);
    
    List enhancedNewsAndInfo = (List)globalMap.get("enhancedNewsAndInfo");
    enhancedNewsAndInfo = new ArrayList();
    globalMap.put("enhancedNewsAndInfo",enhancedNewsAndInfo);
    
    List filteredNewsAndInfoId = (List)globalMap.get("filteredNewsAndInfoId");
    filteredNewsAndInfoId = new ArrayList();
    globalMap.put("filteredNewsAndInfoId",filteredNewsAndInfoId);
    
    List filteredNewsAndInfoTenant = (List)globalMap.get("filteredNewsAndInfoTenantFromDB");
    // Each matching tenant row contributes its fkNewsAndInfoId; an item that matches on three
    // tenants is added three times, so the id list can hold duplicates.
    if(filteredNewsAndInfoTenant != null && filteredNewsAndInfoTenant.size() > 0){
      for(int i = 0 ; i < filteredNewsAndInfoTenant.size() ; i++){
        Map filteredNewsAndInfoTenantMap = (Map) filteredNewsAndInfoTenant.get(i);
        globalMap.put("newsAndInfoTenant_loop",filteredNewsAndInfoTenantMap);
        List loopFilteredNewsAndInfoId = (List)globalMap.get("filteredNewsAndInfoId");
        if(loopFilteredNewsAndInfoId == null){
          loopFilteredNewsAndInfoId = new ArrayList();
          globalMap.put("filteredNewsAndInfoId",loopFilteredNewsAndInfoId);
        }
        loopFilteredNewsAndInfoId.add(((Map)globalMap.get("newsAndInfoTenant_loop")).get("fkNewsAndInfoId"));
        logger.debug("fkNewsAndInfoId=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfoTenant_loop")).get("fkNewsAndInfoId")));
        logger.debug("filteredNewsAndInfoId=>" + StringUtils.convertToString(globalMap.get("filteredNewsAndInfoId")));
      }
      globalMap.remove("newsAndInfoTenant_loop");
    }
    
    // When the tenant query matched nothing a single empty string is added, so the id list handed
    // to the count and page queries always has at least one entry. A null DAO result fails the
    // size() call here and the method returns isSuccess "N".
    if(((List)globalMap.get("filteredNewsAndInfoTenantFromDB")).size() == 0){
      logger.debug("test");
      globalMap.put("emptyStr", StringUtils.initObject(""));
      List loopFilteredNewsAndInfoId = (List)globalMap.get("filteredNewsAndInfoId");
      if(loopFilteredNewsAndInfoId == null){
        loopFilteredNewsAndInfoId = new ArrayList();
        globalMap.put("filteredNewsAndInfoId",loopFilteredNewsAndInfoId);
      }
      loopFilteredNewsAndInfoId.add(globalMap.get("emptyStr"));
    }
    
    logger.debug("filteredNewsAndInfoId =>" + StringUtils.convertToString(globalMap.get("filteredNewsAndInfoId")));
    
    // totalRecord is refreshed only when the count query returns a map; otherwise the key keeps
    // whatever globalMap already held, and calculateTotalPage reads it from there.
    globalMap.put("totalRecordMap", baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoCount(globalMap));
    Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
    if(totalRecordMap !=null){
      globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
    }
    
    
    // The helper returns a map holding only totalPage, merged into globalMap for the data-table
    // call below.
    globalMap.putAll(baseGetNewsAndInformationBasedOnFilterPagehelperserviceCalculateTotalPage(globalMap));
    
    // currentPage is changed from a page number into a row offset before the page query and before
    // convertToDataTable reads it: page 2 with pageSize 10 becomes 20, page 0 stays 0. pageSize
    // must be an Integer; a null value fails the unboxing and the call ends with isSuccess "N".
    globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize")));
    
    
    
    // The page query runs with the offset just computed and with the id list gathered above.
    globalMap.put("newsAndInfoFromDB", baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfo(globalMap));
    
    logger.debug("newsAndInfoFromDB =>" + StringUtils.convertToString(globalMap.get("newsAndInfoFromDB")));
    
    List newsAndInfo = (List)globalMap.get("newsAndInfoFromDB");
    if(newsAndInfo != null && newsAndInfo.size() > 0){
      // For each item row on the page, the nested tenant-detail result is merged into that same
      // row, which gains newsAndInfoTenantListFromCall and structure keys.
      for(int i = 0 ; i < newsAndInfo.size() ; i++){
        Map newsAndInfoMap = (Map) newsAndInfo.get(i);
        globalMap.put("newsAndInfo_loop",newsAndInfoMap);
        newsAndInfoMap.putAll (baseGetNewsAndInformationBasedOnFilterCallGetNewsAndInformationTenantDetail(globalMap));
        logger.debug("newsAndInfoTenantListFromCall=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfo_loop")).get("newsAndInfoTenantListFromCall")));
        // activeRangeList and statusList start empty for every item, so each item's display
        // strings cover only its own tenant rows.
        List activeRangeList = (List)globalMap.get("activeRangeList");
        activeRangeList = new ArrayList();
        globalMap.put("activeRangeList",activeRangeList);
        List statusList = (List)globalMap.get("statusList");
        statusList = new ArrayList();
        globalMap.put("statusList",statusList);
        List newsAndInfoTenantListFromCall = (List)((Map)globalMap.get("newsAndInfo_loop")).get("newsAndInfoTenantListFromCall");
        if(newsAndInfoTenantListFromCall!=null && newsAndInfoTenantListFromCall.size() > 0){
          for( int j = 0; j < newsAndInfoTenantListFromCall.size() ; j++){
            Map newsAndInfoTenantListFromCallMap = (Map) newsAndInfoTenantListFromCall.get(j);
            globalMap.put("newsAndInfoTenantFromCallLoop_loop",newsAndInfoTenantListFromCallMap);
            
            logger.debug("newsAndInfoTenantFromCallLoop.tableData=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("tableData")));
            
            // tableData is the per-tenant map built by getNewsAndInformationTenantDetail, holding
            // the formatted activeFrom and activeTo and the raw longs activeFromRaw and
            // activeToRaw. When it is null the four globalMap keys are not refreshed, so the
            // values left by the previous tenant row are used for this row's range text and
            // status.
            Map tableData = (Map)((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("tableData");
            if(tableData != null){
              globalMap.put("activeFrom",StringUtils.initObject(tableData.get("activeFrom")));
              globalMap.put("activeTo",StringUtils.initObject(tableData.get("activeTo")));
              globalMap.put("activeFromRaw",DateUtils.convertToLong(tableData.get("activeFromRaw")));
              globalMap.put("activeToRaw",DateUtils.convertToLong(tableData.get("activeToRaw")));
            }
            // The range text joins the two formatted dates with a slash: activeFrom "A" and
            // activeTo "B" give "A/B".
            globalMap.put("activeRange",StringUtils.initObject(globalMap.get("activeFrom")).concat("/"));
            globalMap.put("activeRange",((String)globalMap.get("activeRange")).concat(StringUtils.initObject(globalMap.get("activeTo"))));
            logger.debug("activeRange=>" + StringUtils.convertToString(globalMap.get("activeRange")));
            List loopActiveRangeList = (List)globalMap.get("activeRangeList");
            if(loopActiveRangeList == null){
              loopActiveRangeList = new ArrayList();
              globalMap.put("activeRangeList",loopActiveRangeList);
            }
            loopActiveRangeList.add(globalMap.get("activeRange"));
            logger.debug("activeRangeList=>" + StringUtils.convertToString(globalMap.get("activeRangeList")));
            // getStatus is fed the activeFromRaw and activeToRaw just placed in globalMap; its
            // statusTemp is merged into the tenant entry, and the next lines read it back from
            // that entry.
            newsAndInfoTenantListFromCallMap.putAll (baseGetNewsAndInformationBasedOnFilterCallGetStatus(globalMap));
            logger.debug("statusTemp=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("statusTemp")));
            List loopStatusList = (List)globalMap.get("statusList");
            if(loopStatusList == null){
              loopStatusList = new ArrayList();
              globalMap.put("statusList",loopStatusList);
            }
            loopStatusList.add(((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("statusTemp"));
            logger.debug("statusList=>" + StringUtils.convertToString(globalMap.get("statusList")));
          }
          globalMap.remove("newsAndInfoTenantFromCallLoop_loop");
        }
        logger.debug("statusList=>" + StringUtils.convertToString(globalMap.get("statusList")));
        logger.debug("activeRangeList=>" + StringUtils.convertToString(globalMap.get("activeRangeList")));
        // newsAndInfoTemp is the same map object as the page row, so the status and range strings
        // below are written onto the DAO row itself and enhancedNewsAndInfo ends up holding those
        // rows.
        globalMap.put("newsAndInfoTemp",(Map)globalMap.get("newsAndInfo_loop"));
        // Each list is turned into one string with StringUtils.initObject, so an item shows one
        // status and one range per tenant row, in tenant-row order, inside a single text value.
        globalMap.put("statusListStr", StringUtils.initObject(globalMap.get("statusList")));
        globalMap.put("activeRangeListStr", StringUtils.initObject(globalMap.get("activeRangeList")));
        logger.debug("activeRangeListStr=>" + StringUtils.convertToString(globalMap.get("activeRangeListStr")));
        logger.debug("statusListStr=>" + StringUtils.convertToString(globalMap.get("statusListStr")));
        
        Map newsAndInfoTemp = (Map) globalMap.get("newsAndInfoTemp");
        if(newsAndInfoTemp == null){
          newsAndInfoTemp = new HashMap();
          globalMap.put("newsAndInfoTemp", newsAndInfoTemp);
        }
        newsAndInfoTemp.put("status",StringUtils.initObject(globalMap.get("statusListStr")));
        newsAndInfoTemp.put("active_range_display",StringUtils.initObject(globalMap.get("activeRangeListStr")));
        
        logger.debug("newsAndInfoTemp =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTemp")));
        
        List loopEnhancedNewsAndInfo = (List)globalMap.get("enhancedNewsAndInfo");
        if(loopEnhancedNewsAndInfo == null){
          loopEnhancedNewsAndInfo = new ArrayList();
          globalMap.put("enhancedNewsAndInfo",loopEnhancedNewsAndInfo);
        }
        loopEnhancedNewsAndInfo.add(globalMap.get("newsAndInfoTemp"));
      }
      globalMap.remove("newsAndInfo_loop");
    }
    
    logger.debug("enhancedNewsAndInfo =>" + StringUtils.convertToString(globalMap.get("enhancedNewsAndInfo")));
    
    // convertToDataTable receives enhancedNewsAndInfo as tableData together with the paging
    // numbers; its returnMap becomes paginatedNewsAndInfo.
    globalMap.putAll(baseGetNewsAndInformationBasedOnFilterPagehelperserviceConvertToDataTable(globalMap));
    
    // isSuccess and message copied into globalMap by the nested tenant-detail calls reach the
    // output here, so the "Y" default below only applies when no such value is present.
    copyMapToVO(globalMap, outputVO);
      // A missing or blank isSuccess after copying counts as success: it becomes "Y" and message
      // is taken from whatever globalMap holds under that key.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      // Any exception in the body, whether from a DAO statement, a remote or nested "N" turned
      // into CommonException, or a reflection error in the copy helpers, ends as isSuccess "N"
      // with the exception's message; this method does not mark the transaction for rollback.
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Returns the type list from one DAO query under data. SUPPORTS propagation joins a caller's
   * transaction when one is running and otherwise runs without one.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetNewsAndInformationTypeOutput getNewsAndInformationType(GetNewsAndInformationTypeInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetNewsAndInformationTypeOutput outputVO = new  GetNewsAndInformationTypeOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      
      globalMap.put("data",baseGetNewsAndInformationTypeGetDBNewsAndInformationType(globalMap));
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds one entry per tenant row of a single item chosen by filterNewsAndInfoId. Each entry is
   * a new map of tenantName and tableData, where tableData is the DAO row with its four dates
   * formatted for display, the raw active dates kept as longs, htmlContent and image parsed from
   * JSON text into maps, and a statusTemp from getStatus. The filtered list methods call it once
   * per item on a page and read activeFrom, activeTo, activeFromRaw and activeToRaw from
   * tableData.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetNewsAndInformationTenantDetailOutput getNewsAndInformationTenantDetail(GetNewsAndInformationTenantDetailInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetNewsAndInformationTenantDetailOutput outputVO = new  GetNewsAndInformationTenantDetailOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => d 5");
      
      logger.debug("filterNewsAndInfoId =>" + StringUtils.convertToString(globalMap.get("filterNewsAndInfoId")));
      globalMap.put("newsAndInfoTenantFromDB", baseGetNewsAndInformationTenantDetailGetBO(globalMap));
      logger.debug("newsAndInfoTenantFromDB =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantFromDB")));
      
      // The output list always starts empty, so any newsAndInfoTenantList arriving with the input
      // is dropped.
      List newsAndInfoTenantList = (List)globalMap.get("newsAndInfoTenantList");
      newsAndInfoTenantList = new ArrayList();
      globalMap.put("newsAndInfoTenantList",newsAndInfoTenantList);
      
      // The timezone comes from the bocachedataservice lookup for userIdSession; an "N" reply
      // throws and the method returns isSuccess "N" without building any entries.
      globalMap.putAll (baseGetNewsAndInformationTenantDetailBocachedataserviceGetTimezoneByUserId(globalMap));
        logger.debug("timezone =>" + StringUtils.convertToString(globalMap.get("timezone")));
      
      List newsAndInfoTenantFromDB = (List)globalMap.get("newsAndInfoTenantFromDB");
    if(newsAndInfoTenantFromDB != null && newsAndInfoTenantFromDB.size() > 0){
      for(int i = 0 ; i < newsAndInfoTenantFromDB.size() ; i++){
        Map newsAndInfoTenantMap = (Map) newsAndInfoTenantFromDB.get(i);
        globalMap.put("newsAndInfoTenantLoop_loop",newsAndInfoTenantMap);
        
        // The four dates are formatted with the caller's dateFormat and the timezone fetched at
        // the timezone lookup above, so that lookup must stay before this loop. These reads also
        // happen while the row still holds its stored values, before the puts below rewrite it.
        globalMap.put("activeFromFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("activeFrom")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
        globalMap.put("activeToFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("activeTo")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
        globalMap.put("createdDateFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("createdDate")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
        globalMap.put("updatedDateFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("updatedDate")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
        
        ((Map)globalMap.get("newsAndInfoTenantLoop_loop")).put("htmlContent",StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("newsAndInfoTenantLoop_loop")).get("htmlContent"))));
        ((Map)globalMap.get("newsAndInfoTenantLoop_loop")).put("image",StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("newsAndInfoTenantLoop_loop")).get("image"))));
        
        logger.debug("activeFromFormatted=>" + StringUtils.convertToString(globalMap.get("activeFromFormatted")));
        logger.debug("createdDateFormatted=>" + StringUtils.convertToString(globalMap.get("createdDateFormatted")));
        logger.debug("updatedDateFormatted=>" + StringUtils.convertToString(globalMap.get("updatedDateFormatted")));
        
        globalMap.put("newsAndInfoArrayTab",(Map)globalMap.get("newsAndInfoTenantLoop_loop"));
        // The status helper reads activeFrom and activeTo from the loop row, so this call must
        // stay ahead of the activeFrom and activeTo overwrites below. The statusTemp it returns is
        // put on that same row and is read back after them.
        newsAndInfoTenantMap.putAll (baseGetNewsAndInformationTenantDetailCallGetStatus(globalMap));
        Map newsAndInfoArrayTab = (Map)globalMap.get("newsAndInfoArrayTab");
          if(newsAndInfoArrayTab == null){
            newsAndInfoArrayTab = new HashMap();
            globalMap.put("newsAndInfoArrayTab",newsAndInfoArrayTab);
          }
          // newsAndInfoArrayTab is the same map object as the current DB row (stored above), so
          // these two lines must read activeFrom and activeTo before the puts below replace
          // them with formatted strings. If they moved below those lines, convertToLong would
          // receive the display text instead of the stored value.
          newsAndInfoArrayTab.put("activeFromRaw",DateUtils.convertToLong(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("activeFrom")));
          newsAndInfoArrayTab.put("activeToRaw",DateUtils.convertToLong(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("activeTo")));
          // createdDate and updatedDate are replaced by their display strings; unlike the active
          // dates, no raw long copy of them is kept on the row.
          newsAndInfoArrayTab.put("createdDate",StringUtils.initObject(globalMap.get("createdDateFormatted")));
          newsAndInfoArrayTab.put("updatedDate",StringUtils.initObject(globalMap.get("updatedDateFormatted")));
          newsAndInfoArrayTab.put("activeFrom",StringUtils.initObject(globalMap.get("activeFromFormatted")));
          newsAndInfoArrayTab.put("activeTo",StringUtils.initObject(globalMap.get("activeToFormatted")));
          newsAndInfoArrayTab.put("statusTemp",StringUtils.initObject(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("statusTemp")));
        logger.debug("newsAndInfoArrayTab =>" + StringUtils.convertToString(globalMap.get("newsAndInfoArrayTab")));
        
        // tenantName is read from the current row and becomes the label of this row's entry.
        globalMap.put("tenantName",StringUtils.initObject(((Map)globalMap.get("newsAndInfoTenantLoop_loop")).get("tenantName")));
        logger.debug("tenantName =>" + StringUtils.convertToString(globalMap.get("tenantName")));
        
        // A new arrayTabData map is made for each row; reusing one map would leave every list
        // entry pointing at the same object holding only the last row's values.
        Map arrayTabData = (Map)globalMap.get("arrayTabData");
        arrayTabData = new HashMap();
        globalMap.put("arrayTabData",arrayTabData);
        arrayTabData.put("tenantName",StringUtils.initObject(globalMap.get("tenantName")));
        arrayTabData.put("tableData",(Map)globalMap.get("newsAndInfoArrayTab"));
        logger.debug("arrayTabData =>" + StringUtils.convertToString(globalMap.get("arrayTabData")));
        
        List loopNewsAndInfoTenantList = (List)globalMap.get("newsAndInfoTenantList");
        if(loopNewsAndInfoTenantList == null){
          loopNewsAndInfoTenantList = new ArrayList();
          globalMap.put("newsAndInfoTenantList",loopNewsAndInfoTenantList);
        }
        
        loopNewsAndInfoTenantList.add(globalMap.get("arrayTabData"));
        logger.debug("newsAndInfoTenantList =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantList")));
        
      }
      globalMap.remove("newsAndInfoTenantLoop_loop");
    }
    logger.debug("newsAndInfoTenantList =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantList")));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Prepares the detail payload for saving an item: it copies the edited fields from detailJSON
   * into data and gives every tenant row activeFrom and activeTo display strings built from
   * inputActiveFrom and inputActiveTo in the user's timezone and the caller's dateFormat. The
   * method makes no DAO call; its only external call is the timezone lookup.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public AddNewsAndInfoDetailPTOutput addNewsAndInfoDetailPT(AddNewsAndInfoDetailPTInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AddNewsAndInfoDetailPTOutput outputVO = new  AddNewsAndInfoDetailPTOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => dpt 5");
      // actionTypeName is read from the incoming data map only when that map exists; no branch in
      // this method depends on it.
      Map data = (Map)globalMap.get("data");
      if(data != null){
        globalMap.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));
      }
      
      logger.debug("detailJSON =>" + StringUtils.convertToString(globalMap.get("detailJSON")));
      logger.debug("userIdSession =>" + StringUtils.convertToString(globalMap.get("userIdSession")));
      logger.debug("dateFormat =>" + StringUtils.convertToString(globalMap.get("dateFormat")));
      logger.debug("inputName=>" + StringUtils.convertToString(globalMap.get("inputName")));
      logger.debug("actionTypeName=>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      logger.debug("actionTypeCreateName =>" + StringUtils.convertToString(globalMap.get("actionTypeCreateName")));
      logger.debug("actionTypeUpdateName=>" + StringUtils.convertToString(globalMap.get("actionTypeUpdateName")));
      
      // detailJSON supplies the header fields and the tenant rows; when it is absent those keys
      // keep whatever copyVOToMap and validateServiceImpl put into globalMap.
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if(detailJSON != null) {
        
        globalMap.put("newsAndInfoTenantData", (List)detailJSON.get("newsAndInfoTenantData"));
        globalMap.put("selectedTypeCode", StringUtils.initObject(detailJSON.get("selectedTypeCode")));
        globalMap.put("selectedChannelCode", StringUtils.initObject(detailJSON.get("selectedChannelCode")));
        globalMap.put("selectedChannelName", StringUtils.initObject(detailJSON.get("selectedChannelName")));
        globalMap.put("selectedTypeName", StringUtils.initObject(detailJSON.get("selectedTypeName")));
        globalMap.put("newsAndInfoId", StringUtils.initObject(detailJSON.get("newsAndInfoId")));
        globalMap.put("newsAndInfoTenantDataShow", (List)detailJSON.get("newsAndInfoTenantDataShow"));
        globalMap.put("inputName", StringUtils.initObject(detailJSON.get("inputName")));
        globalMap.put("oldNewsAndInfo", (Map)detailJSON.get("oldNewsAndInfo"));
      }
      
       
      globalMap.putAll(baseAddNewsAndInfoDetailPTBocachedataserviceGetTimezoneByUserId(globalMap));
      logger.debug("timezone =>" + StringUtils.convertToString(globalMap.get("timezone")));
       
      
      // The list of rewritten rows always starts empty, whatever came in under the same key.
      List newNewsAndInfoTenantData = (List)globalMap.get("newNewsAndInfoTenantData");
      newNewsAndInfoTenantData = new ArrayList();
      globalMap.put("newNewsAndInfoTenantData",newNewsAndInfoTenantData);
      logger.debug("actionTypeName =>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      
     logger.debug("isCreate");
     // Every row receives the same formatting whatever the action type; the create and update log
     // lines around this loop do not branch.
     List naiData = (List)globalMap.get("newsAndInfoTenantData");
    if(naiData != null && naiData.size() > 0){
      for(int i = 0 ; i < naiData.size() ; i++){
        Map naiDataMap = (Map) naiData.get(i);
        globalMap.put("naiData_loop",naiDataMap);
        
        // newNaiData is the incoming row itself, so activeFrom and activeTo are added to the
        // caller's detailJSON rows in place and the new list holds those same objects.
        globalMap.put("newNaiData",(Map)globalMap.get("naiData_loop"));
        logger.debug("newNaiData =>" + StringUtils.convertToString(globalMap.get("newNaiData")));
        
        // inputActiveFrom and inputActiveTo are converted to longs and formatted with dateFormat
        // in the fetched timezone; the input keys themselves stay on the row unchanged.
        globalMap.put("activeFromFormatted", DateUtils.convertToString( DateUtils.convertToLong(((Map)globalMap.get("naiData_loop")).get("inputActiveFrom")), (String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
        globalMap.put("activeToFormatted", DateUtils.convertToString( DateUtils.convertToLong(((Map)globalMap.get("naiData_loop")).get("inputActiveTo")), (String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
        
        Map newNaiData = (Map) globalMap.get("newNaiData");
        if(newNaiData == null){
          newNaiData = new HashMap();
          globalMap.put("newNaiData",newNaiData);
        }
        newNaiData.put("activeFrom",StringUtils.initObject(globalMap.get("activeFromFormatted")));
        newNaiData.put("activeTo",StringUtils.initObject(globalMap.get("activeToFormatted")));
        logger.debug("newNaiData=>" + StringUtils.convertToString(globalMap.get("newNaiData")));
        
        List loopNewNewsAndInfoTenantData = (List)globalMap.get("newNewsAndInfoTenantData");
        if(loopNewNewsAndInfoTenantData == null){
          loopNewNewsAndInfoTenantData = new ArrayList();
          globalMap.put("newNewsAndInfoTenantData",loopNewNewsAndInfoTenantData);
        }
        loopNewNewsAndInfoTenantData.add(globalMap.get("newNaiData"));
        logger.debug("newNewsAndInfoTenantData => " + StringUtils.convertToString(globalMap.get("newNewsAndInfoTenantData")));
        
      }
      globalMap.remove("naiData_loop");
    }
    logger.debug("isUpdate");
    
    logger.debug("newNewsAndInfoTenantData => " + StringUtils.convertToString(globalMap.get("newNewsAndInfoTenantData")));
    
    // displayValue makes the composite id readable by turning every "--" into " & ": "T--C--N"
    // becomes "T & C & N". The pattern has no regex metacharacters, so replaceAll matches it
    // literally.
    globalMap.put("displayValue", StringUtils.initObject(globalMap.get("newsAndInfoId")).replaceAll("--", " & "));
    
    // data may be the caller's own map from the input; it is filled in place, or created when
    // absent, with the rewritten rows and the header fields under the same key names detailJSON
    // used.
    Map dataToSave = (Map) globalMap.get("data");
    if(dataToSave == null){
      dataToSave = new HashMap();
      globalMap.put("data",dataToSave);
    }
    
    dataToSave.put("newsAndInfoTenantData",(List)globalMap.get("newNewsAndInfoTenantData"));
    dataToSave.put("selectedChannelCode", StringUtils.initObject(globalMap.get("selectedChannelCode")));
    dataToSave.put("selectedTypeCode", StringUtils.initObject(globalMap.get("selectedTypeCode")));
    dataToSave.put("selectedChannelName", StringUtils.initObject(globalMap.get("selectedChannelName")));
    dataToSave.put("selectedTypeName", StringUtils.initObject(globalMap.get("selectedTypeName")));
    dataToSave.put("newsAndInfoId", StringUtils.initObject(globalMap.get("newsAndInfoId")));
    dataToSave.put("newsAndInfoTenantDataShow",(List)globalMap.get("newsAndInfoTenantDataShow"));
    dataToSave.put("inputName", StringUtils.initObject(globalMap.get("inputName")));
    dataToSave.put("oldNewsAndInfo", (Map)globalMap.get("oldNewsAndInfo"));
    
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Writes an item and its tenant rows in one transaction: it inserts the parent record when it is
   * missing and the action is create, inserts or updates each tenant row, and finally runs a
   * tenant-list statement when tenant names exist. Which statement a row gets depends on
   * selectedTypeCode, actionTypeName and whether the row carries an id.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ExecutePTUpsertNewsAndInformationOutput executePTUpsertNewsAndInformation(ExecutePTUpsertNewsAndInformationInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ExecutePTUpsertNewsAndInformationOutput outputVO = new  ExecutePTUpsertNewsAndInformationOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => upsert7");
      
      // createdBy and actionTypeName come from parentJSON and the item fields from detailJSON;
      // either map may be absent, leaving those keys as copyVOToMap set them.
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if(parentJSON != null) {
        globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
        globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
      }
      
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if(detailJSON != null) {
        globalMap.put("newsAndInfoTenantData", (List)detailJSON.get("newsAndInfoTenantData"));
        globalMap.put("selectedChannelCode", StringUtils.initObject(detailJSON.get("selectedChannelCode")));
        globalMap.put("selectedTypeCode", StringUtils.initObject(detailJSON.get("selectedTypeCode")));
        globalMap.put("newsAndInfoId", StringUtils.initObject(detailJSON.get("newsAndInfoId")));
        globalMap.put("inputName", StringUtils.initObject(detailJSON.get("inputName")));
      }
      
      // One timestamp is taken for the whole call and later stamped onto every row as a long, so
      // all rows written by one call share the same currentDate.
      globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      
      logger.debug("createdBy=>" + StringUtils.convertToString(globalMap.get("createdBy")));
      logger.debug("newsAndInfoTenantData=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantData")));
      logger.debug("selectedChannelCode=>" + StringUtils.convertToString(globalMap.get("selectedChannelCode")));
      logger.debug("selectedTypeCode=>" + StringUtils.convertToString(globalMap.get("selectedTypeCode")));
      logger.debug("newsAndInfoId=>" + StringUtils.convertToString(globalMap.get("newsAndInfoId")));
      logger.debug("currentDate=>" + StringUtils.convertToString(globalMap.get("currentDate")));
      logger.debug("inputName=>" + StringUtils.convertToString(globalMap.get("inputName")));
      logger.debug("actionTypeCreateName=>" + StringUtils.convertToString(globalMap.get("actionTypeCreateName")));
      logger.debug("actionTypeUpdateName=>" + StringUtils.convertToString(globalMap.get("actionTypeUpdateName")));
      logger.debug("actionTypeName=>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      
      // The parent lookup result must be a map; a null result fails the isEmpty() call and the
      // catch rolls the transaction back.
      globalMap.put("globalNewsInfoFromDB",baseExecutePTUpsertNewsAndInformationGetDBNAI(globalMap));
      // The parent is inserted only when the lookup is empty and the action is create. An existing
      // parent with update does nothing, and the remaining combinations, an empty lookup with
      // update or an existing parent with create, also skip the parent and go straight to the
      // tenant rows.
      if (((Map) globalMap.get("globalNewsInfoFromDB")).isEmpty() && StringUtils.equals(globalMap.get("actionTypeName"),globalMap.get("actionTypeCreateName"))){
      logger.debug("ifIsNaiEmptyAndActionTypeCreateName");
      
      baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInformation(globalMap);
      
      } 
      //end of if
      else if (!((Map) globalMap.get("globalNewsInfoFromDB")).isEmpty() && StringUtils.equals(globalMap.get("actionTypeName"),globalMap.get("actionTypeUpdateName"))){
      logger.debug("elseIsNaiNotEmptyAndActionUpdateName");
      
      logger.debug("do nothing");
      
      } //end of else if
      logger.debug("wwn_success_step => 1");
      
      // The current row stays in globalMap under naiDataLoop_loop while its statement runs, since
      // the tenant statements receive only globalMap; the call-wide values are stamped onto the
      // row first for the same reason.
      List naiDataLoop = (List)globalMap.get("newsAndInfoTenantData");
    if(naiDataLoop != null && naiDataLoop.size() > 0){
      for(int i = 0 ; i < naiDataLoop.size() ; i++){
        Map naiDataLoopMap = (Map) naiDataLoop.get(i);
        globalMap.put("naiDataLoop_loop",naiDataLoopMap);
        
        logger.debug("logNaiDataLoop start!");
        
        ((Map)globalMap.get("naiDataLoop_loop")).put("selectedTypeCode",StringUtils.initObject(globalMap.get("selectedTypeCode")));
        ((Map)globalMap.get("naiDataLoop_loop")).put("currentDate",DateUtils.convertToLong(globalMap.get("currentDate")));
        ((Map)globalMap.get("naiDataLoop_loop")).put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
        ((Map)globalMap.get("naiDataLoop_loop")).put("newsAndInfoId",StringUtils.initObject(globalMap.get("newsAndInfoId")));
        ((Map)globalMap.get("naiDataLoop_loop")).put("actionTypeCreateName",StringUtils.initObject(globalMap.get("actionTypeCreateName")));
        ((Map)globalMap.get("naiDataLoop_loop")).put("actionTypeUpdateName",StringUtils.initObject(globalMap.get("actionTypeUpdateName")));
        ((Map)globalMap.get("naiDataLoop_loop")).put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
        
        // The converted active dates are put into globalMap next to naiDataLoopID, not onto the
        // row; a new UUID is made for every row, including rows that end up updated or skipped.
        globalMap.put("inputActiveFromConverted",DateUtils.convertToLong(((Map)globalMap.get("naiDataLoop_loop")).get("inputActiveFrom")));
        globalMap.put("inputActiveToConverted",DateUtils.convertToLong(((Map)globalMap.get("naiDataLoop_loop")).get("inputActiveTo")));
        
        globalMap.put("naiDataLoopID",WMSUtils.generateUUID());
        logger.debug("naiDataLoopID=>" + StringUtils.convertToString(globalMap.get("naiDataLoopID")));
        logger.debug("n.inputActiveFrom=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputActiveFrom")));
        logger.debug("n.inputActiveTo=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputActiveTo")));
        logger.debug("n.selectedTypeCode=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("selectedTypeCode")));
        logger.debug("inputActiveFromConverted=>" + StringUtils.convertToString(globalMap.get("inputActiveFromConverted")));
        logger.debug("inputActiveToConverted=>" + StringUtils.convertToString(globalMap.get("inputActiveToConverted")));
        logger.debug("n.currentDate=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("currentDate")));
        logger.debug("n.createdBy=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("createdBy")));
        logger.debug("n.value=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("value")));
        logger.debug("n.inputProductDisplayName=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputProductDisplayName")));
        logger.debug("n.inputNewsImage=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputNewsImage")));
        logger.debug("n.inputProductImage=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputProductImage")));
        logger.debug("n.notes=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("notes")));
        logger.debug("n.inputBriefDescription=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputBriefDescription")));
        logger.debug("n.newsAndInfoId=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("newsAndInfoId")));
        logger.debug("n.inputHtmlContent=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputHtmlContent")));
        logger.debug("n.inputProductCategoryFk=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputProductCategoryFk")));
        logger.debug("n.id=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("id")));
        logger.debug("n.inputNewsImageFname=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputNewsImageFname")));
        
        
        
        
        //general_news_image logic
         if(!StringUtils.equals(naiDataLoopMap.get("selectedTypeCode"),"global_news_image")){
          // The row's selectedTypeCode was just copied from the call-wide value, so every row
          // takes the same side of the outer branch. Inside it the type test holds again, and a
          // row without inputActiveFrom is skipped with no statement run; otherwise
          // inputHtmlContent and inputImage are turned from maps into JSON text on the row before
          // the statement.
          if(!StringUtils.equals(naiDataLoopMap.get("selectedTypeCode"),"global_news_image") && naiDataLoopMap.get("inputActiveFrom") != null){
          logger.debug("is not general_news_image");
          
          ((Map)globalMap.get("naiDataLoop_loop")).put("inputHtmlContent",MapUtils.convertToStringJSON((Map)((Map)globalMap.get("naiDataLoop_loop")).get("inputHtmlContent")));
          ((Map)globalMap.get("naiDataLoop_loop")).put("inputImage",MapUtils.convertToStringJSON((Map)((Map)globalMap.get("naiDataLoop_loop")).get("inputImage")));
          
          
          logger.debug("inputHtmlContent =>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputHtmlContent")));
          logger.debug("inputImage =>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputImage")));
          
          
           // A row is updated only when the action is not create, the row has an id and the action
           // equals the update name. A row is inserted whenever the action is create or the row
           // has no id, so an update whose row lacks an id is saved as a new tenant row. A row
           // with an id and an action matching neither name gets no statement.
           if(!StringUtils.equals(naiDataLoopMap.get("actionTypeCreateName"),globalMap.get("actionTypeName")) && naiDataLoopMap.get("id") != null){
             if (StringUtils.equals(naiDataLoopMap.get("actionTypeUpdateName"),globalMap.get("actionTypeName"))){
             logger.debug("elseIfUpdate2");
             
             baseExecutePTUpsertNewsAndInformationUpdateDBNewsAndInfoTenant2(globalMap);
             
             }
           } //end of if
           else {
           logger.debug("ifCreate2");
           
           baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant2(globalMap);
           
           } //end of else
          }
          logger.debug("wwn_success_step => 2");
        }
        
        else{
          // For the global news image type only inputImage is converted to JSON text, and because
          // every row shares the type, only the first row of the list is ever handled.
          logger.debug("is general_news_image");
          
          ((Map)globalMap.get("naiDataLoop_loop")).put("inputImage",MapUtils.convertToStringJSON((Map)((Map)globalMap.get("naiDataLoop_loop")).get("inputImage")));
          
          logger.debug("inputImage =>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputImage")));
          logger.debug("inputImageFilename =>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputImageFilename")));
          logger.debug("inputImage =>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputImage")));
          // Create inserts and update updates; an action matching neither name writes nothing, yet
          // the loop still ends after this row.
          if(StringUtils.equals(naiDataLoopMap.get("actionTypeCreateName"),globalMap.get("actionTypeName"))){
           logger.debug("ifCreate");
           
           
           
           baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant(globalMap);
           
           } //end of if
           else if (StringUtils.equals(naiDataLoopMap.get("actionTypeUpdateName"),globalMap.get("actionTypeName"))){
           logger.debug("elseIfUpdate");
           
           
           
           baseExecutePTUpsertNewsAndInformationUpdateDBNaiTenant(globalMap);
           
           } //end of else if
          // a global news image entry ends the loop after it is processed
          break;
        }
      }
      globalMap.remove("naiDataLoop_loop");
    }
      // tenantList is not reset here: a list arriving with the input is kept and the database
      // names are appended to it.
      List tenantList = (List)globalMap.get("tenantList");
    if(tenantList == null)
      tenantList = new ArrayList();
       
      globalMap.put("tenantList",tenantList);
      
      // The tenant-name query runs after all row statements of this call.
      globalMap.put("newsAndInfoTenantFromDB",baseExecutePTUpsertNewsAndInformationGetDBNewsAndInformationTenant(globalMap));
      
      List newsAndInfoTenantFromDB = (List)globalMap.get("newsAndInfoTenantFromDB");
    if(newsAndInfoTenantFromDB != null && newsAndInfoTenantFromDB.size() > 0){
      for(int i = 0 ; i < newsAndInfoTenantFromDB.size() ; i++){
        Map newsAndInfoTenantFromDBMap = (Map) newsAndInfoTenantFromDB.get(i);
        globalMap.put("newsAndInfoTenantFromDBLoop_loop",newsAndInfoTenantFromDBMap);
        
        List loopTenantList = (List)globalMap.get("tenantList");
        if(loopTenantList == null){
          loopTenantList = new ArrayList();
          globalMap.put("tenantList",loopTenantList);
        }
        // Each tenant row contributes its tenantNAME value, duplicates included, and tenantListStr
        // is the string form of the whole list.
        loopTenantList.add(((Map)globalMap.get("newsAndInfoTenantFromDBLoop_loop")).get("tenantNAME"));
      }
      globalMap.remove("newsAndInfoTenantFromDBLoop_loop");
    }
      
      globalMap.put("tenantListStr",StringUtils.initObject(globalMap.get("tenantList")));
      logger.debug("tenantList=>" + StringUtils.convertToString(globalMap.get("tenantList")));
      

      // The tenant-list statement runs only when at least one name was collected or supplied with
      // the input.
      if (((List)globalMap.get("tenantList")).size() != 0){
      logger.debug("oooLogIfTenantListNotEmpty");
      
      
      
      baseExecutePTUpsertNewsAndInformationUpdateDBTenantList(globalMap);
      
      }
      
      logger.debug("newsAndInfoTenantFromDB=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantFromDB")));
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      // The exception is caught here, so it never leaves the method and Spring's rollbackFor does
      // not see it. The transaction is marked rollback-only so that parent and tenant statements
      // that already ran are undone, and the caller learns of the failure from isSuccess N and the message.
      logger.error(ERROR, e);
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds the composite newsAndInfoId and the display code, then rejects the request with a
   * CommonException when an item with that id already exists and either the type is
   * global_news_image or a tenant row matches an existing record. Example: type "promo", channel
   * "web", name "Summer" and type name "Promotion" give id "promo--web--Summer" and code
   * "Promotion & Summer"; with type "interest_rate" the name is left out, giving id
   * "interest_rate--web" and a code equal to the type name.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GenerateUniquePTIdOutput generateUniquePTId(GenerateUniquePTIdInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GenerateUniquePTIdOutput outputVO = new  GenerateUniquePTIdOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => gupt 6");
      
      logger.debug("newsAndInfoTenantData=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantData")));
      logger.debug("selectedTypeCode=>" + StringUtils.convertToString(globalMap.get("selectedTypeCode")));
      logger.debug("selectedChannelCode=>" + StringUtils.convertToString(globalMap.get("selectedChannelCode")));
      logger.debug("selectedChannelName=>" + StringUtils.convertToString(globalMap.get("selectedChannelName")));
      logger.debug("selectedTypeName=>" + StringUtils.convertToString(globalMap.get("selectedTypeName")));
      logger.debug("newsAndInfoTenantDataShow=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantDataShow")));
      logger.debug("inputName=>" + StringUtils.convertToString(globalMap.get("inputName")));
      
      
      // The id is assembled by concatenation from an empty start: type code, then "--", then
      // channel code.
      globalMap.put("newsAndInfoId", StringUtils.initObject(""));
      
      globalMap.put("newsAndInfoId", StringUtils.initObject(globalMap.get("newsAndInfoId")).concat(StringUtils.initObject(globalMap.get("selectedTypeCode"))));
      
      globalMap.put("newsAndInfoId", ((String)globalMap.get("newsAndInfoId")).concat("--"));
      
      globalMap.put("newsAndInfoId", ((String)globalMap.get("newsAndInfoId")).concat(StringUtils.initObject(globalMap.get("selectedChannelCode"))));
      
      // code starts with the type name alone; the name part is added only for the types handled in
      // the branch below.
      globalMap.put("code", StringUtils.initObject(""));
      
      globalMap.put("code", StringUtils.initObject(globalMap.get("code")).concat(StringUtils.initObject(globalMap.get("selectedTypeName"))));
      
      // global_news_image and interest_rate leave both id and code without the name; every other
      // type appends " & " and inputName to code and "--" and inputName to the id, the same code
      // rule generateCode applies.
      if(!StringUtils.equals(globalMap.get("selectedTypeCode"),"global_news_image") && !StringUtils.equals(globalMap.get("selectedTypeCode"),"interest_rate")){
      globalMap.put("code", StringUtils.initObject(globalMap.get("code")).concat(" & "));
      
      globalMap.put("code", ((String)globalMap.get("code")).concat(StringUtils.initObject(globalMap.get("inputName"))));
      
      logger.debug("else");
      
      globalMap.put("newsAndInfoId", StringUtils.initObject(globalMap.get("newsAndInfoId")).concat("--"));
      
      globalMap.put("newsAndInfoId", ((String)globalMap.get("newsAndInfoId")).concat(StringUtils.initObject(globalMap.get("inputName"))));
      
      } //end of if
      
      else{
      logger.debug("isGlobalNewsImageOrInterestRate");
      
      logger.debug("do nothing");
      
      }
      logger.debug("newsAndInfoId=>" + StringUtils.convertToString(globalMap.get("newsAndInfoId")));
      
      logger.debug("code=>" + StringUtils.convertToString(globalMap.get("code")));
      
      // The duplicate lookup receives the finished newsAndInfoId through globalMap; its result
      // must be a map, since isEmpty() is called on it next.
      globalMap.put("globalNewsInfoFromDB",baseGenerateUniquePTIdGetDBDuplicate(globalMap));
      
      logger.debug("globalNewsInfoFromDB=>" + StringUtils.convertToString(globalMap.get("globalNewsInfoFromDB")));
      logger.debug("globalNewsInfoFromDBName=>" + StringUtils.convertToString(globalMap.get("globalNewsInfoFromDBName")));
      logger.debug("globalNewsInfoFromDBChanneNAME=>" + StringUtils.convertToString(globalMap.get("globalNewsInfoFromDBChanneNAME")));
      logger.debug("globalNewsInfoFromDBBo_newNAME=>" + StringUtils.convertToString(globalMap.get("globalNewsInfoFromDBBo_newNAME")));
      // With no existing item the request passes and no per-row check runs. With one, a global
      // news image fails at once; any other type goes on to check each tenant row.
      if (!(((Map) globalMap.get("globalNewsInfoFromDB")).isEmpty())){
      logger.debug("isDuplicateExist");
      
      
      if(StringUtils.equals(globalMap.get("selectedTypeCode"),"global_news_image")){
      logger.debug("iDuplicateExist");
      
      throw new CommonException("lang.news.info.duplicate.global.news.image");
      
      }
      else{
      logger.debug("is else");
      
      
    
    // Each row is stamped with the new id and looked up on its own; the lookup result is stored on
    // the row as naiDataFromDB, and its bo_newFK_NEWS_INFO_TYPE is copied onto the row to choose
    // the message below.
    List naiDataLoop = (List)globalMap.get("newsAndInfoTenantData");
    if(naiDataLoop != null && naiDataLoop.size() > 0){
      for(int i = 0 ; i < naiDataLoop.size() ; i++){
        Map naiDataLoopMap = (Map) naiDataLoop.get(i);
        globalMap.put("naiDataLoop_loop",naiDataLoopMap);
        
        ((Map)globalMap.get("naiDataLoop_loop")).put("newsAndInfoId",StringUtils.initObject(globalMap.get("newsAndInfoId")));
        logger.debug("newsAndInfoId=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("newsAndInfoId")));
        logger.debug("value=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("value")));
        
        naiDataLoopMap.put("naiDataFromDB",baseGenerateUniquePTIdGetDBDuplicateNaiTenant(globalMap));
        Map naiDataFromDB = (Map) ((Map)globalMap.get("naiDataLoop_loop")).get("naiDataFromDB"); 
        if(naiDataFromDB !=null){
          ((Map)globalMap.get("naiDataLoop_loop")).put("bo_newFK_NEWS_INFO_TYPE", StringUtils.initObject(naiDataFromDB.get("bo_newFK_NEWS_INFO_TYPE")));
          }
          logger.debug("naiDataFromDB=>" + StringUtils.convertToString(globalMap.get("naiDataFromDB")));
        
        ((Map)globalMap.get("naiDataLoop_loop")).put("inputActiveFromLength","inputActiveFrom".length());
            logger.debug("inputActiveFromLength=>" + StringUtils.convertToString(((Map)globalMap.get("naiDataLoop_loop")).get("inputActiveFromLength")));
        
        
        // A row fails when its lookup found a record and the row carries inputActiveFrom. The
        // first failing row throws, so later rows are not checked; the message key depends on
        // whether the existing record's type is interest_rate.
        if(!((Map) naiDataLoopMap.get("naiDataFromDB")).isEmpty() && (IntegerUtils.gt(naiDataLoopMap.get("inputActiveFromLength"),0)) && naiDataLoopMap.get("inputActiveFrom") != null){
           if(StringUtils.equals(naiDataLoopMap.get("bo_newFK_NEWS_INFO_TYPE"),"interest_rate")){
             logger.debug("ifInterestRate");
             
             throw new CommonException("lang.news.info.duplicate.interest.rate");
             
            } //end of if
             
            
           else{
             logger.debug("elseIfNotInterestRate");
             
             throw new CommonException("lang.news.info.duplicate");
             
            } //end of else
          } //end of if
        
        
        
      }
      globalMap.remove("naiDataLoop_loop");
    }
    
      } //end of else
      }
      
      // The header values are written back through StringUtils.initObject, which yields Strings,
      // and the lists as they are, so copyMapToVO hands the output the inputs together with the
      // new id and code.
      globalMap.put("newsAndInfoTenantData", (List)globalMap.get("newsAndInfoTenantData"));
      globalMap.put("selectedTypeCode", StringUtils.initObject(globalMap.get("selectedTypeCode")));
      globalMap.put("selectedChannelCode", StringUtils.initObject(globalMap.get("selectedChannelCode")));
      globalMap.put("selectedTypeName", StringUtils.initObject(globalMap.get("selectedTypeName")));
      globalMap.put("selectedChannelName", StringUtils.initObject(globalMap.get("selectedChannelName")));
      globalMap.put("newsAndInfoId", StringUtils.initObject(globalMap.get("newsAndInfoId")));
      globalMap.put("newsAndInfoTenantDataShow", (List)globalMap.get("newsAndInfoTenantDataShow"));
      globalMap.put("inputName", StringUtils.initObject(globalMap.get("inputName")));
      globalMap.put("code", StringUtils.initObject(globalMap.get("code")));
      
      logger.debug("code" + StringUtils.convertToString(globalMap.get("code")));
      
      logger.debug("finish gupt!");
        
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Deletes an item: its tenant rows first, then the parent record, both through statements that
   * read their keys from globalMap. The header values are unpacked from parentJSON and detailJSON
   * as in the upsert, and on any failure the catch marks the transaction rollback-only, so a
   * finished tenant delete is undone when the parent delete fails.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ExecutePTDeleteNewsAndInformationOutput executePTDeleteNewsAndInformation(ExecutePTDeleteNewsAndInformationInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ExecutePTDeleteNewsAndInformationOutput outputVO = new  ExecutePTDeleteNewsAndInformationOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => upsert4");
      
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if(parentJSON != null) {
        globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
        globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
      }
      
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if(detailJSON != null) {
        globalMap.put("newsAndInfoTenantData", (List)detailJSON.get("newsAndInfoTenantData"));
        globalMap.put("selectedChannelCode", StringUtils.initObject(detailJSON.get("selectedChannelCode")));
        globalMap.put("selectedTypeCode", StringUtils.initObject(detailJSON.get("selectedTypeCode")));
        globalMap.put("newsAndInfoId", StringUtils.initObject(detailJSON.get("newsAndInfoId")));
        globalMap.put("inputName", StringUtils.initObject(detailJSON.get("inputName")));
      }
      
      // The timestamp is placed in globalMap where the delete statements can read it; nothing else
      // in this method uses it.
      globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      
      logger.debug("createdBy=>" + StringUtils.convertToString(globalMap.get("createdBy")));
      logger.debug("newsAndInfoTenantData=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantData")));
      logger.debug("selectedChannelCode=>" + StringUtils.convertToString(globalMap.get("selectedChannelCode")));
      logger.debug("selectedTypeCode=>" + StringUtils.convertToString(globalMap.get("selectedTypeCode")));
      logger.debug("newsAndInfoId=>" + StringUtils.convertToString(globalMap.get("newsAndInfoId")));
      logger.debug("currentDate=>" + StringUtils.convertToString(globalMap.get("currentDate")));
      logger.debug("inputName=>" + StringUtils.convertToString(globalMap.get("inputName")));
      logger.debug("actionTypeCreateName=>" + StringUtils.convertToString(globalMap.get("actionTypeCreateName")));
      logger.debug("actionTypeUpdateName=>" + StringUtils.convertToString(globalMap.get("actionTypeUpdateName")));
      logger.debug("actionTypeName=>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      
      baseExecutePTDeleteNewsAndInformationDeleteDBTenant(globalMap);
      
      baseExecutePTDeleteNewsAndInformationDeleteBO(globalMap);
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Prepares the payload for a delete confirmation: it reads the stored item through the DAO and
   * packs it, with the tenant rows from detailJSON, into data next to displayValue. The DAO helper
   * sets isSuccess "Y" and an empty message in globalMap, so the output message is empty on
   * success.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public DeleteNewsAndInfoDetailPTOutput deleteNewsAndInfoDetailPT(DeleteNewsAndInfoDetailPTInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    DeleteNewsAndInfoDetailPTOutput outputVO = new  DeleteNewsAndInfoDetailPTOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => dptd 5");
      
      Map data = (Map)globalMap.get("data");
      if(data != null){
        globalMap.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));
      }
      
      logger.debug("detailJSON =>" + StringUtils.convertToString(globalMap.get("detailJSON")));
      logger.debug("userIdSession =>" + StringUtils.convertToString(globalMap.get("userIdSession")));
      logger.debug("dateFormat =>" + StringUtils.convertToString(globalMap.get("dateFormat")));
      logger.debug("inputName=>" + StringUtils.convertToString(globalMap.get("inputName")));
      logger.debug("actionTypeName=>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      logger.debug("actionTypeCreateName =>" + StringUtils.convertToString(globalMap.get("actionTypeCreateName")));
      logger.debug("actionTypeUpdateName=>" + StringUtils.convertToString(globalMap.get("actionTypeUpdateName")));
      
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if(detailJSON != null) {
        
        globalMap.put("newsAndInfoTenantData", (List)detailJSON.get("newsAndInfoTenantData"));
        globalMap.put("selectedTypeCode", StringUtils.initObject(detailJSON.get("selectedTypeCode")));
        globalMap.put("selectedChannelCode", StringUtils.initObject(detailJSON.get("selectedChannelCode")));
        globalMap.put("selectedChannelName", StringUtils.initObject(detailJSON.get("selectedChannelName")));
        globalMap.put("selectedTypeName", StringUtils.initObject(detailJSON.get("selectedTypeName")));
        globalMap.put("newsAndInfoId", StringUtils.initObject(detailJSON.get("newsAndInfoId")));
        globalMap.put("newsAndInfoTenantDataShow", (List)detailJSON.get("newsAndInfoTenantDataShow"));
        globalMap.put("inputName", StringUtils.initObject(detailJSON.get("inputName")));
      }
      
       
      // The timezone lookup runs before the DAO read; an "N" reply throws and the method returns
      // isSuccess "N" without reading the item.
      globalMap.putAll(baseDeleteNewsAndInfoDetailPTBocachedataserviceGetTimezoneByUserId(globalMap));
      logger.debug("timezone =>" + StringUtils.convertToString(globalMap.get("timezone")));
      
      logger.debug("actionTypeName =>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      
      logger.debug("newsAndInfoTenantData=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantData")));
      
      globalMap.put("newsAndInfoFromDB",baseDeleteNewsAndInfoDetailPTGetDB(globalMap));
      
      // displayValue uses the same "--" to " & " rewrite as addNewsAndInfoDetailPT.
      globalMap.put("displayValue", StringUtils.initObject(globalMap.get("newsAndInfoId")).replaceAll("--", " & "));
      
      // data may be the caller's own map; only the two keys below are added, and entries it
      // already holds stay as they are.
      Map dataToSave = (Map) globalMap.get("data");
      if(dataToSave == null){
        dataToSave = new HashMap();
        globalMap.put("data",dataToSave);
      }
      
      dataToSave.put("newsAndInfoTenantData",(List)globalMap.get("newsAndInfoTenantData"));
      dataToSave.put("newsAndInfoFromDB",(Map)globalMap.get("newsAndInfoFromDB"));
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Builds only the display code with the rule generateUniquePTId applies: the type name alone for
   * global_news_image and interest_rate, otherwise type name, " & " and inputName, so "Promotion"
   * and "Summer" give "Promotion & Summer". It makes no database or remote call.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GenerateCodeOutput generateCode(GenerateCodeInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GenerateCodeOutput outputVO = new  GenerateCodeOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      globalMap.put("code", StringUtils.initObject(""));
      
      globalMap.put("code", StringUtils.initObject(globalMap.get("code")).concat(StringUtils.initObject(globalMap.get("selectedTypeName"))));
      
      logger.debug("selectedTypeCode=>" + StringUtils.convertToString(globalMap.get("selectedTypeCode")));
      
      if(!StringUtils.equals(globalMap.get("selectedTypeCode"),"global_news_image") && !StringUtils.equals(globalMap.get("selectedTypeCode"),"interest_rate")){
      globalMap.put("code", StringUtils.initObject(globalMap.get("code")).concat(" & "));
      
      globalMap.put("code", ((String)globalMap.get("code")).concat(StringUtils.initObject(globalMap.get("inputName"))));
      
      } //end of if
      
      else{
      logger.debug("do nothing");
      
      }
      logger.debug("code=>" + StringUtils.convertToString(globalMap.get("code")));
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Packs the item map and id from detailJSON into data for an activity-log entry and adds
   * displayValue. The timezone lookup comes first, so a failed lookup makes the whole call return
   * isSuccess "N".
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public NewsAndInfoDetailActivityLogOutput newsAndInfoDetailActivityLog(NewsAndInfoDetailActivityLogInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    NewsAndInfoDetailActivityLogOutput outputVO = new  NewsAndInfoDetailActivityLogOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => dal 5");
      Map data = (Map)globalMap.get("data");
      if(data != null){
        globalMap.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));
      }
      
      logger.debug("detailJSON =>" + StringUtils.convertToString(globalMap.get("detailJSON")));
      logger.debug("userIdSession =>" + StringUtils.convertToString(globalMap.get("userIdSession")));
      logger.debug("dateFormat =>" + StringUtils.convertToString(globalMap.get("dateFormat")));
      logger.debug("inputName=>" + StringUtils.convertToString(globalMap.get("inputName")));
      logger.debug("actionTypeName=>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      logger.debug("actionTypeCreateName =>" + StringUtils.convertToString(globalMap.get("actionTypeCreateName")));
      logger.debug("actionTypeUpdateName=>" + StringUtils.convertToString(globalMap.get("actionTypeUpdateName")));
      logger.debug("actionTypeDeleteName =>" + StringUtils.convertToString(globalMap.get("actionTypeDeleteName")));
      
      Map detailJSON = (Map)globalMap.get("detailJSON");
      if(detailJSON != null){
        
        globalMap.put("newsAndInfoMap", (Map)detailJSON.get("newsAndInfoMap"));
        globalMap.put("newsAndInfoId", StringUtils.initObject(detailJSON.get("newsAndInfoId")));
      }
      
        
      globalMap.putAll (baseNewsAndInfoDetailActivityLogBocachedataserviceGetTimezoneByUserId(globalMap));
      logger.debug("timezone =>" + StringUtils.convertToString(globalMap.get("timezone")));
        
      
      logger.debug("newsAndInfoMap=>" + StringUtils.convertToString(globalMap.get("newsAndInfoMap")));
      // displayValue uses the same "--" to " & " rewrite as the other detail methods.
      globalMap.put("displayValue", StringUtils.initObject(globalMap.get("newsAndInfoId")).replaceAll("--", " & "));
      
      logger.debug("newsAndInfoMap=>" + StringUtils.convertToString(globalMap.get("newsAndInfoMap")));
      
      // data may be the caller's map and is filled in place, or created when absent, with the item
      // map and its id.
      Map dataToSave = (Map) globalMap.get("data");
      if(dataToSave == null){
        dataToSave = new HashMap();
        globalMap.put("data",dataToSave);
      }
      
      dataToSave.put("newsAndInfoMap",(Map)globalMap.get("newsAndInfoMap"));
      dataToSave.put("newsAndInfoId",StringUtils.initObject(globalMap.get("newsAndInfoId")));
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Flattens an already built list into results: each row becomes a new map of six display fields
   * as Strings, merged with additionalMap through MapUtils.putAll. Row order is kept, and no
   * database or remote call is made.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public SearchNewsAndInformationWithoutPaggingOutput searchNewsAndInformationWithoutPagging(SearchNewsAndInformationWithoutPaggingInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SearchNewsAndInformationWithoutPaggingOutput outputVO = new  SearchNewsAndInformationWithoutPaggingOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // paginatedNewsAndInfo is taken from the data entry of newsMaintenanceList when that map is
      // given; otherwise whatever globalMap already holds under that key is used.
      Map newsMaintenanceList = (Map)globalMap.get("newsMaintenanceList");
      if(newsMaintenanceList != null ){
        globalMap.put("paginatedNewsAndInfo",(List)newsMaintenanceList.get("data"));
      }
      
      // results is replaced with an empty list on every call, so only rows from this call are
      // returned.
      List results = (List)globalMap.get("results");
      results = new ArrayList();
      globalMap.put("results",results);
      
      List paginatedNewsAndInfo = (List)globalMap.get("paginatedNewsAndInfo");
      if(paginatedNewsAndInfo != null && paginatedNewsAndInfo.size() > 0){
        for(int i = 0 ; i < paginatedNewsAndInfo.size() ; i++){
          Map paginatedNewsAndInfoMap = (Map)(paginatedNewsAndInfo.get(i));
          globalMap.put("newsMaintenanceList_loop",paginatedNewsAndInfoMap);
          logger.trace("==============paginatedNewsAndInfo===========" + StringUtils.convertToString(globalMap.get("paginatedNewsAndInfo")));
          
          // A new map per row keeps the results independent; reusing one map would make every
          // result show the last row's values.
          Map newsMaintenanceMapNew = (Map)globalMap.get("newsMaintenanceMapNew");
          newsMaintenanceMapNew = new HashMap();
          globalMap.put("newsMaintenanceMapNew",newsMaintenanceMapNew);
          
          Map loopNewsMaintenanceMapNew = (Map)globalMap.get("newsMaintenanceMapNew");
          if(loopNewsMaintenanceMapNew == null){
            loopNewsMaintenanceMapNew = new HashMap();
            globalMap.put("newsMaintenanceMapNew",loopNewsMaintenanceMapNew);
          }
          loopNewsMaintenanceMapNew.put("active_range_display",StringUtils.initObject(((Map)globalMap.get("newsMaintenanceList_loop")).get("active_range_display")));
          loopNewsMaintenanceMapNew.put("type",StringUtils.initObject(((Map)globalMap.get("newsMaintenanceList_loop")).get("type")));
          loopNewsMaintenanceMapNew.put("channel_name",StringUtils.initObject(((Map)globalMap.get("newsMaintenanceList_loop")).get("channel_name")));
          loopNewsMaintenanceMapNew.put("name",StringUtils.initObject(((Map)globalMap.get("newsMaintenanceList_loop")).get("name")));
          loopNewsMaintenanceMapNew.put("tenant_display",StringUtils.initObject(((Map)globalMap.get("newsMaintenanceList_loop")).get("tenant_display")));
          loopNewsMaintenanceMapNew.put("status",StringUtils.initObject(((Map)globalMap.get("newsMaintenanceList_loop")).get("status")));
          // The map returned by MapUtils.putAll replaces the row map under newsMaintenanceMapNew,
          // and that returned map is what goes into results.
          globalMap.put("newsMaintenanceMapNew",MapUtils.putAll((Map)globalMap.get("newsMaintenanceMapNew"),(Map)globalMap.get("additionalMap")));
          logger.trace("==============newsMaintenanceMapNew===========" + StringUtils.convertToString(globalMap.get("newsMaintenanceMapNew")));
          
          List loopResults = (List)globalMap.get("results");
          if(loopResults == null){
            loopResults = new ArrayList();
            globalMap.put("results",loopResults);
          }
          loopResults.add(globalMap.get("newsMaintenanceMapNew"));
          
        }
        globalMap.remove("newsMaintenanceList_loop");
      }
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Wraps report details into a one-element results list: the dataReport map receives the
   * tableData of every entry in details as its details list, and iconHeader as well when isResult
   * contains "Y". The test is a contains check, so a value such as "YES" also qualifies.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CreateResultReportOutput createResultReport(CreateResultReportInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CreateResultReportOutput outputVO = new  CreateResultReportOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      
      
      // results is replaced on every call, so the output always holds exactly one report map.
      List results = (List)globalMap.get("results");
      results = new ArrayList();
      globalMap.put("results",results);
      
      
      
      
      
      if(StringUtils.contains(globalMap.get("isResult"),"Y")){
      
      // dataReport may be a map from the input, changed in place; it is created only when absent.
      Map dataReport = (Map)globalMap.get("dataReport");
      if(dataReport == null){
        dataReport = new HashMap();
        globalMap.put("dataReport",dataReport);
      }
      dataReport.put("iconHeader",StringUtils.initObject(globalMap.get("iconHeader")));
      
      } //end of if
      
      
      List emptyList = (List)globalMap.get("emptyList");
      emptyList = new ArrayList();
      globalMap.put("emptyList",emptyList);
      
      List detailData = (List)globalMap.get("detailData");
      detailData = new ArrayList();
      globalMap.put("detailData",detailData);
      
      
      // Each details entry must be a map; its tableData, possibly null, is appended as it is, so
      // detailData keeps one slot per detail in the same order.
      List details = (List)globalMap.get("details");
      if(details != null && details.size() > 0){
        for(int i = 0 ; i < details.size() ; i++){
          Map detailMap = (Map)(details.get(i));
          globalMap.put("detail_loop",detailMap);
          List loopDetailData = (List)globalMap.get("detailData");
          if(loopDetailData == null){
            loopDetailData = new ArrayList();
            globalMap.put("detailData",loopDetailData);
          }
          loopDetailData.add(((Map)globalMap.get("detail_loop")).get("tableData"));
        }
        globalMap.remove("detail_loop");
      }
      Map dataReportRef = (Map)globalMap.get("dataReport");
      if(dataReportRef == null){
        dataReportRef = new HashMap();
        globalMap.put("dataReport",dataReportRef);
      }
      dataReportRef.put("details",(List)globalMap.get("detailData"));
      
      List resultList = (List)globalMap.get("results");
      if(resultList == null){
        resultList = new ArrayList();
        globalMap.put("results",resultList);
      }
      resultList.add(globalMap.get("dataReport"));
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Appends editReportData, with iconHeader set when isResult contains "Y", to the reports list.
   * reports is not reset, so a list arriving with the input grows by one element per call; when
   * isResult lacks "Y" and no editReportData was given, the appended element is null.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CreateResultGlobalAndAddOutput createResultGlobalAndAdd(CreateResultGlobalAndAddInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CreateResultGlobalAndAddOutput outputVO = new  CreateResultGlobalAndAddOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      if(StringUtils.contains(globalMap.get("isResult"),"Y")){
      Map editReportData = (Map)globalMap.get("editReportData");
      if(editReportData == null){
        editReportData = new HashMap();
        globalMap.put("editReportData",editReportData);
      }
      editReportData.put("iconHeader",StringUtils.initObject(globalMap.get("iconHeader")));
      } //end of if
      
      
      List reports = (List)globalMap.get("reports");
      if(reports == null){
        reports = new ArrayList();
        globalMap.put("reports",reports);
      }
      reports.add(globalMap.get("editReportData"));
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Returns one item by newsAndInfoId with its tenant rows attached: the DAO supplies the parent
   * map, a nested getNewsAndInfoTenant call supplies the rows, and the rows are placed on the
   * parent under newsAndInfoTenant. A null parent result is replaced by an empty map, so the
   * output then holds only the tenant list.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetNewsAndInfoByIdOutput getNewsAndInfoById(GetNewsAndInfoByIdInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetNewsAndInfoByIdOutput outputVO = new  GetNewsAndInfoByIdOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("getNewsAndInfoById");
      
      logger.debug("newsAndInfoId =>" + StringUtils.convertToString(globalMap.get("newsAndInfoId")));
      
      globalMap.put("newsAndInfo",baseGetNewsAndInfoByIdGetBO(globalMap));
      
      // The nested call's list arrives under newsAndInfoTenant in globalMap; a nested "N" throws
      // and this call returns isSuccess "N".
      globalMap.putAll (baseGetNewsAndInfoByIdCallGetNewsAndInfoTenant(globalMap));
      
      Map newsAndInfo = (Map) globalMap.get("newsAndInfo");
      if(newsAndInfo == null){
        newsAndInfo = new HashMap();
        globalMap.put("newsAndInfo",newsAndInfo);
      }
      newsAndInfo.put("newsAndInfoTenant",(List)globalMap.get("newsAndInfoTenant"));
      logger.debug("newsAndInfo=>" + StringUtils.convertToString(globalMap.get("newsAndInfo")));
      
      logger.debug("newsAndInfoTenant=>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenant")));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Copies the item fields from detailJSON into data without touching the database: id, selected
   * type and channel codes and names, the current and old item maps, the tenant rows, inputName
   * and remark. When detailJSON is absent the values come from whatever globalMap already holds
   * under those keys.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDetailPTOutput getDetailPT(GetDetailPTInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDetailPTOutput outputVO = new  GetDetailPTOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => gdpt 2");
      
      
      logger.debug("detailJSON =>" + StringUtils.convertToString(globalMap.get("detailJSON")));
      logger.debug("actionTypeName=>" + StringUtils.convertToString(globalMap.get("actionTypeName")));
      logger.debug("actionTypeCreateName =>" + StringUtils.convertToString(globalMap.get("actionTypeCreateName")));
      logger.debug("actionTypeUpdateName=>" + StringUtils.convertToString(globalMap.get("actionTypeUpdateName")));
      
      Map detailJSON = (Map)globalMap.get("detailJSON");
      if(detailJSON != null){
        
        globalMap.put("selectedTypeCode", StringUtils.initObject(detailJSON.get("selectedTypeCode")));
        globalMap.put("selectedChannelCode", StringUtils.initObject(detailJSON.get("selectedChannelCode")));
        globalMap.put("selectedChannelName", StringUtils.initObject(detailJSON.get("selectedChannelName")));
        globalMap.put("selectedTypeName", StringUtils.initObject(detailJSON.get("selectedTypeName")));
        globalMap.put("newsAndInfoId", StringUtils.initObject(detailJSON.get("newsAndInfoId")));
        globalMap.put("newsAndInfoMap", (Map)detailJSON.get("newsAndInfoMap"));
        globalMap.put("oldNewsAndInfoMap", (Map)detailJSON.get("oldNewsAndInfoMap"));
        globalMap.put("newsAndInfoTenantData", (List)detailJSON.get("newsAndInfoTenantData"));
        globalMap.put("newsAndInfoTenantDataShow", (List)detailJSON.get("newsAndInfoTenantDataShow"));
        globalMap.put("inputName", StringUtils.initObject(detailJSON.get("inputName")));
        globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
      }
      
      // data may be the caller's map and is changed in place; existing entries with other keys are
      // kept.
      Map data = (Map)globalMap.get("data");
      if(data == null){
        data = new HashMap();
        globalMap.put("data",data);
      }
      data.put("newsAndInfoMap", (Map)globalMap.get("newsAndInfoMap"));
      data.put("newsAndInfoId", StringUtils.initObject(globalMap.get("newsAndInfoId")));
      data.put("oldNewsAndInfoMap",(Map)globalMap.get("oldNewsAndInfoMap"));
      data.put("newsAndInfoTenantData",(List)globalMap.get("newsAndInfoTenantData"));
      data.put("selectedChannelCode", StringUtils.initObject(globalMap.get("selectedChannelCode")));
      data.put("selectedTypeCode", StringUtils.initObject(globalMap.get("selectedTypeCode")));
      data.put("selectedChannelName", StringUtils.initObject(globalMap.get("selectedChannelName")));
      data.put("selectedTypeName", StringUtils.initObject(globalMap.get("selectedTypeName")));
      data.put("newsAndInfoTenantDataShow",(List)globalMap.get("newsAndInfoTenantDataShow"));
      data.put("inputName", StringUtils.initObject(globalMap.get("inputName")));
      data.put("remark", StringUtils.initObject(globalMap.get("remark")));
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Lists the tenant rows of one item chosen by filterNewsAndInfoId, parsing only htmlContent from
   * JSON text into a map. Unlike getNewsAndInformationTenantDetail, rows go into
   * newsAndInfoTenantList as they are, without a tenantName wrapper, date formatting, image
   * parsing or status.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetNewsAndInfoTenantOutput getNewsAndInfoTenant(GetNewsAndInfoTenantInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetNewsAndInfoTenantOutput outputVO = new  GetNewsAndInfoTenantOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => gnait 1");
      
      
      logger.debug("filterNewsAndInfoId =>" + StringUtils.convertToString(globalMap.get("filterNewsAndInfoId")));
      globalMap.put("newsAndInfoTenantFromDB", baseGetNewsAndInfoTenantGetBO(globalMap));
      logger.debug("newsAndInfoTenantFromDB =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantFromDB")));
      
      // The output list always starts empty, so a list arriving with the input is dropped.
      List newsAndInfoTenantList = (List)globalMap.get("newsAndInfoTenantList");
      newsAndInfoTenantList = new ArrayList();
      globalMap.put("newsAndInfoTenantList",newsAndInfoTenantList);
      
      
      List newsAndInfoTenantFromDB = (List)globalMap.get("newsAndInfoTenantFromDB");
    if(newsAndInfoTenantFromDB != null && newsAndInfoTenantFromDB.size() > 0){
      for(int i = 0 ; i < newsAndInfoTenantFromDB.size() ; i++){
        Map newsAndInfoTenantFromDBMap = (Map) newsAndInfoTenantFromDB.get(i);
        globalMap.put("newsAndInfoTenantLoop_loop",newsAndInfoTenantFromDBMap);
        
        ((Map)globalMap.get("newsAndInfoTenantLoop_loop")).put("htmlContent",StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("newsAndInfoTenantLoop_loop")).get("htmlContent"))));
        
        globalMap.put("newsAndInfoArrayTab",(Map)globalMap.get("newsAndInfoTenantLoop_loop"));
        logger.debug("newsAndInfoArrayTab =>" + StringUtils.convertToString(globalMap.get("newsAndInfoArrayTab")));
        logger.debug("arrayTabData =>" + StringUtils.convertToString(globalMap.get("arrayTabData")));
        
        List loopNewsAndInfoTenantList = (List)globalMap.get("newsAndInfoTenantList");
        if(loopNewsAndInfoTenantList == null){
          loopNewsAndInfoTenantList = new ArrayList();
          globalMap.put("newsAndInfoTenantList",loopNewsAndInfoTenantList);
        }
        
        loopNewsAndInfoTenantList.add(globalMap.get("newsAndInfoArrayTab"));
        logger.debug("newsAndInfoTenantList =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantList")));
        
      }
      globalMap.remove("newsAndInfoTenantLoop_loop");
    }
    logger.debug("newsAndInfoTenantList =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTenantList")));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Marks a date range Active or Inactive against the current time: Active when
   * afterInclusive(now, activeFromRaw) and beforeInclusive(now, activeToRaw moved one day later by
   * addDays) both hold, otherwise Inactive. The one-day shift lets an end value set at the start
   * of a day still count as Active during that day. Callers in this class invoke it directly and
   * read statusTemp from the returned VO.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetStatusOutput getStatus(GetStatusInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetStatusOutput outputVO = new  GetStatusOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      
      
      // A new timestamp is taken on every call, so each tenant row on a listed page is judged
      // against its own reading of the current time.
      globalMap.put("currentDateTemp", WMSUtils.getCurrentTimestamp());
      logger.debug("currentDateTemp=>" + StringUtils.convertToString(globalMap.get("currentDateTemp")));
      // The shifted end replaces activeToRaw in globalMap before the comparison, so the comparison
      // sees the later value.
      globalMap.put("activeToRaw",  DateUtils.addDays(DateUtils.convertToLong(globalMap.get("activeToRaw")), 1));
      logger.debug("currentDateTemp=>" + StringUtils.convertToString(globalMap.get("currentDateTemp")));
      if(DateUtils.afterInclusive(globalMap.get("currentDateTemp"),globalMap.get("activeFromRaw")) && DateUtils.beforeInclusive(globalMap.get("currentDateTemp"),globalMap.get("activeToRaw"))){
      logger.debug("is active range");
      
      globalMap.put("statusTemp", StringUtils.initObject("Active"));
      
      } //end of if
      
      else{
      logger.debug("is not active range");
      
      globalMap.put("statusTemp", StringUtils.initObject("Inactive"));
      
      }
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Same filtered and paged listing as getNewsAndInformationBasedOnFilter, using its own set of
   * DAO statements and helpers. The one added step is that a missing filterTenantList defaults to
   * tenantIdList before the queries run.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetNewsAndInformationBasedOnFilterBakOutput getNewsAndInformationBasedOnFilterBak(GetNewsAndInformationBasedOnFilterBakInput inputVO,
                                                                                      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetNewsAndInformationBasedOnFilterBakOutput outputVO = new  GetNewsAndInformationBasedOnFilterBakOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get(IS_SUCCESS))) {
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug("wwn_version => 3");
      
      
      
    logger.debug("filterChannel=>" + StringUtils.convertToString(globalMap.get("filterChannel")));
    logger.debug("filterTenantList=>" + StringUtils.convertToString(globalMap.get("filterTenantList")));
    logger.debug("filterActiveFrom=>" + StringUtils.convertToString(globalMap.get("filterActiveFrom")));
    logger.debug("filterActiveTo=>" + StringUtils.convertToString(globalMap.get("filterActiveTo")));
    logger.debug("filterType=>" + StringUtils.convertToString(globalMap.get("filterType")));
    logger.debug("tenantIdList=>" + StringUtils.convertToString(globalMap.get("tenantIdList")));
    logger.trace("pageSize =>" + StringUtils.convertToString(globalMap.get("pageSize")));
    logger.trace("currentPage =>" + StringUtils.convertToString(globalMap.get("currentPage")));
    
    // When filterTenantList is absent, the caller's tenantIdList list is placed under that key, so
    // the tenant queries receive the caller's tenants as the filter list.
    if (globalMap.get("filterTenantList") == null){
      globalMap.put("filterTenantList", (List)globalMap.get("tenantIdList"));
      logger.debug("filterTenantList=>" + StringUtils.convertToString(globalMap.get("filterTenantList")));
    }
    
    if (globalMap.get("filterChannel") == null){
      globalMap.put("filterChannel", StringUtils.initObject("%"));
    }
    
    if (globalMap.get("filterType") == null){
      globalMap.put("filterType", StringUtils.initObject("%"));
    }
    
    // As in the main listing, both dates must be present for the date-range statement to be
    // chosen.
    if (globalMap.get("filterActiveFrom") == null || globalMap.get("filterActiveTo") == null){
      globalMap.put("filteredNewsAndInfoTenantFromDB", baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenant(globalMap));
    }else{
      globalMap.put("filteredNewsAndInfoTenantFromDB", baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenantAndActiveDateRange(globalMap));
    }
    logger.debug("filterChannel=>" + StringUtils.convertToString(globalMap.get("filterChannel")));
    logger.debug("filterTenant=>" + StringUtils.convertToString(globalMap.get("filterTenant")));
    logger.debug("filterActiveFrom=>" + StringUtils.convertToString(globalMap.get("filterActiveFrom")));
    logger.debug("filterActiveTo=>" + StringUtils.convertToString(globalMap.get("filterActiveTo")));
    logger.debug("filterType=>" + StringUtils.convertToString(globalMap.get("filterType")));
    logger.debug("tenantIdList=>" + StringUtils.convertToString(globalMap.get("tenantIdList")));
    logger.debug("pageSize =>" + StringUtils.convertToString(globalMap.get("pageSize")));
    logger.debug("currentPage =>" + StringUtils.convertToString(globalMap.get("currentPage")));
    logger.debug("filteredNewsAndInfoTenantFromDB=>" + StringUtils.convertToString(globalMap.get("filteredNewsAndInfoTenantFromDB")));
    
    List newsAndInfoFromDB = (List)globalMap.get("newsAndInfoFromDB");
    newsAndInfoFromDB = new ArrayList();
    globalMap.put("newsAndInfoFromDB",newsAndInfoFromDB);
    
    List enhancedNewsAndInfo = (List)globalMap.get("enhancedNewsAndInfo");
    enhancedNewsAndInfo = new ArrayList();
    globalMap.put("enhancedNewsAndInfo",enhancedNewsAndInfo);
    
    List filteredNewsAndInfoId = (List)globalMap.get("filteredNewsAndInfoId");
    filteredNewsAndInfoId = new ArrayList();
    globalMap.put("filteredNewsAndInfoId",filteredNewsAndInfoId);
    
    List filteredNewsAndInfoTenant = (List)globalMap.get("filteredNewsAndInfoTenantFromDB");
    if(filteredNewsAndInfoTenant != null && filteredNewsAndInfoTenant.size() > 0){
      for(int i = 0 ; i < filteredNewsAndInfoTenant.size() ; i++){
        Map filteredNewsAndInfoTenantMap = (Map) filteredNewsAndInfoTenant.get(i);
        globalMap.put("newsAndInfoTenant_loop",filteredNewsAndInfoTenantMap);
        List loopFilteredNewsAndInfoId = (List)globalMap.get("filteredNewsAndInfoId");
        if(loopFilteredNewsAndInfoId == null){
          loopFilteredNewsAndInfoId = new ArrayList();
          globalMap.put("filteredNewsAndInfoId",loopFilteredNewsAndInfoId);
        }
        loopFilteredNewsAndInfoId.add(((Map)globalMap.get("newsAndInfoTenant_loop")).get("fkNewsAndInfoId"));
        logger.debug("fkNewsAndInfoId=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfoTenant_loop")).get("fkNewsAndInfoId")));
        logger.debug("filteredNewsAndInfoId=>" + StringUtils.convertToString(globalMap.get("filteredNewsAndInfoId")));
      }
      globalMap.remove("newsAndInfoTenant_loop");
    }
    
    // An empty tenant result again leaves a single empty string in the id list.
    if(((List)globalMap.get("filteredNewsAndInfoTenantFromDB")).size() == 0){
      logger.debug("test");
      globalMap.put("emptyStr", StringUtils.initObject(""));
      List loopFilteredNewsAndInfoId = (List)globalMap.get("filteredNewsAndInfoId");
      if(loopFilteredNewsAndInfoId == null){
        loopFilteredNewsAndInfoId = new ArrayList();
        globalMap.put("filteredNewsAndInfoId",loopFilteredNewsAndInfoId);
      }
      loopFilteredNewsAndInfoId.add(globalMap.get("emptyStr"));
    }
    
    logger.debug("filteredNewsAndInfoId =>" + StringUtils.convertToString(globalMap.get("filteredNewsAndInfoId")));
    
    globalMap.put("totalRecordMap", baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoCount(globalMap));
    Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
    if(totalRecordMap !=null){
      globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
    }
    
    
    globalMap.putAll(baseGetNewsAndInformationBasedOnFilterBakPagehelperserviceCalculateTotalPage(globalMap));
    
    // currentPage becomes a row offset here too, page number times pageSize.
    globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize")));
    
    
    
    globalMap.put("newsAndInfoFromDB", baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfo(globalMap));
    
    logger.debug("newsAndInfoFromDB =>" + StringUtils.convertToString(globalMap.get("newsAndInfoFromDB")));
    
    List newsAndInfo = (List)globalMap.get("newsAndInfoFromDB");
    if(newsAndInfo != null && newsAndInfo.size() > 0){
      for(int i = 0 ; i < newsAndInfo.size() ; i++){
        Map newsAndInfoMap = (Map) newsAndInfo.get(i);
        globalMap.put("newsAndInfo_loop",newsAndInfoMap);
        newsAndInfoMap.putAll (baseGetNewsAndInformationBasedOnFilterBakCallGetNewsAndInformationTenantDetail(globalMap));
        logger.debug("newsAndInfoTenantListFromCall=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfo_loop")).get("newsAndInfoTenantListFromCall")));
        List activeRangeList = (List)globalMap.get("activeRangeList");
        activeRangeList = new ArrayList();
        globalMap.put("activeRangeList",activeRangeList);
        List statusList = (List)globalMap.get("statusList");
        statusList = new ArrayList();
        globalMap.put("statusList",statusList);
        List newsAndInfoTenantListFromCall = (List)((Map)globalMap.get("newsAndInfo_loop")).get("newsAndInfoTenantListFromCall");
        if(newsAndInfoTenantListFromCall!=null && newsAndInfoTenantListFromCall.size() > 0){
          for( int j = 0; j < newsAndInfoTenantListFromCall.size() ; j++){
            Map newsAndInfoTenantListFromCallMap = (Map) newsAndInfoTenantListFromCall.get(j);
            globalMap.put("newsAndInfoTenantFromCallLoop_loop",newsAndInfoTenantListFromCallMap);
            
            logger.debug("newsAndInfoTenantFromCallLoop.tableData=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("tableData")));
            
            Map tableData = (Map)((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("tableData");
            if(tableData != null){
              globalMap.put("activeFrom",StringUtils.initObject(tableData.get("activeFrom")));
              globalMap.put("activeTo",StringUtils.initObject(tableData.get("activeTo")));
              globalMap.put("activeFromRaw",DateUtils.convertToLong(tableData.get("activeFromRaw")));
              globalMap.put("activeToRaw",DateUtils.convertToLong(tableData.get("activeToRaw")));
            }
            globalMap.put("activeRange",StringUtils.initObject(globalMap.get("activeFrom")).concat("/"));
            globalMap.put("activeRange",((String)globalMap.get("activeRange")).concat(StringUtils.initObject(globalMap.get("activeTo"))));
            logger.debug("activeRange=>" + StringUtils.convertToString(globalMap.get("activeRange")));
            List loopActiveRangeList = (List)globalMap.get("activeRangeList");
            if(loopActiveRangeList == null){
              loopActiveRangeList = new ArrayList();
              globalMap.put("activeRangeList",loopActiveRangeList);
            }
            loopActiveRangeList.add(globalMap.get("activeRange"));
            logger.debug("activeRangeList=>" + StringUtils.convertToString(globalMap.get("activeRangeList")));
            newsAndInfoTenantListFromCallMap.putAll (baseGetNewsAndInformationBasedOnFilterBakCallGetStatus(globalMap));
            logger.debug("statusTemp=>" + StringUtils.convertToString(((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("statusTemp")));
            List loopStatusList = (List)globalMap.get("statusList");
            if(loopStatusList == null){
              loopStatusList = new ArrayList();
              globalMap.put("statusList",loopStatusList);
            }
            loopStatusList.add(((Map)globalMap.get("newsAndInfoTenantFromCallLoop_loop")).get("statusTemp"));
            logger.debug("statusList=>" + StringUtils.convertToString(globalMap.get("statusList")));
          }
          globalMap.remove("newsAndInfoTenantFromCallLoop_loop");
        }
        logger.debug("statusList=>" + StringUtils.convertToString(globalMap.get("statusList")));
        logger.debug("activeRangeList=>" + StringUtils.convertToString(globalMap.get("activeRangeList")));
        globalMap.put("newsAndInfoTemp",(Map)globalMap.get("newsAndInfo_loop"));
        globalMap.put("statusListStr", StringUtils.initObject(globalMap.get("statusList")));
        globalMap.put("activeRangeListStr", StringUtils.initObject(globalMap.get("activeRangeList")));
        logger.debug("activeRangeListStr=>" + StringUtils.convertToString(globalMap.get("activeRangeListStr")));
        logger.debug("statusListStr=>" + StringUtils.convertToString(globalMap.get("statusListStr")));
        
        Map newsAndInfoTemp = (Map) globalMap.get("newsAndInfoTemp");
        if(newsAndInfoTemp == null){
          newsAndInfoTemp = new HashMap();
          globalMap.put("newsAndInfoTemp", newsAndInfoTemp);
        }
        newsAndInfoTemp.put("status",StringUtils.initObject(globalMap.get("statusListStr")));
        newsAndInfoTemp.put("active_range_display",StringUtils.initObject(globalMap.get("activeRangeListStr")));
        
        logger.debug("newsAndInfoTemp =>" + StringUtils.convertToString(globalMap.get("newsAndInfoTemp")));
        
        List loopEnhancedNewsAndInfo = (List)globalMap.get("enhancedNewsAndInfo");
        if(loopEnhancedNewsAndInfo == null){
          loopEnhancedNewsAndInfo = new ArrayList();
          globalMap.put("enhancedNewsAndInfo",loopEnhancedNewsAndInfo);
        }
        loopEnhancedNewsAndInfo.add(globalMap.get("newsAndInfoTemp"));
      }
      globalMap.remove("newsAndInfo_loop");
    }
    
    logger.debug("enhancedNewsAndInfo =>" + StringUtils.convertToString(globalMap.get("enhancedNewsAndInfo")));
    
    globalMap.putAll(baseGetNewsAndInformationBasedOnFilterBakPagehelperserviceConvertToDataTable(globalMap));
    
    copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get(MESSAGE));
      }
    } catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }


  /**
   * Each DAO wrapper returns the DAO's result directly; the empty list or map assigned first is
   * always replaced, so a null from the DAO reaches the caller as null.
   */
  private List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenant(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenant(globalMap);
    return result;
  }

  private List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenantAndActiveDateRange(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoByTenantAndActiveDateRange(globalMap);
    return result;
  }

  private Map baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoCount(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfoCount(globalMap);
    return result;
  }

  /**
   * Sends totalRecord and pageSize, with the call-context keys, to
   * pagehelperservice.calculateTotalPage, passing the same map as both call arguments, and returns
   * only totalPage. A reply other than "N", a missing flag included, counts as success; "N" throws
   * CommonException with the remote message.
   */
  private Map baseGetNewsAndInformationBasedOnFilterPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage",
            new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("totalPage",mapOutput.get("totalPage"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  private List baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfo(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationBasedOnFilterGetDBNewsAndInfo(globalMap);
    return result;
  }

  private Map baseGetNewsAndInformationBasedOnFilterCallGetNewsAndInformationTenantDetail(Map globalMap) throws Exception {
    Map result = new HashMap();
    GetNewsAndInformationTenantDetailInput inputVO = new GetNewsAndInformationTenantDetailInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    // The page row's id becomes filterNewsAndInfoId, and userIdSession and dateFormat are
    // forwarded so the nested call formats dates for the same user and format.
    inputVO.setFilterNewsAndInfoId(StringUtils.initObject(((Map) globalMap.get("newsAndInfo_loop")).get("id")));
    inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
    inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
    GetNewsAndInformationTenantDetailOutput outputVO = getNewsAndInformationTenantDetail(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("structure", outputVO.getStructure());
      result.put("newsAndInfoTenantListFromCall", outputVO.getNewsAndInfoTenantList());
      // The nested isSuccess and message are copied into the caller's globalMap, which is how the
      // listing's output ends up with the nested call's message.
      globalMap.put("isSuccess", outputVO.getIsSuccess());
      globalMap.put("message", outputVO.getMessage());
    } else {
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

  /**
   * Reads activeFromRaw and activeToRaw from globalMap, where the listing loop left them for the
   * current tenant entry, and returns only statusTemp from the direct getStatus call.
   */
  private Map baseGetNewsAndInformationBasedOnFilterCallGetStatus(Map globalMap) throws Exception {
    Map result = new HashMap();
    GetStatusInput inputVO = new GetStatusInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setActiveFromRaw(DateUtils.convertToLong(globalMap.get("activeFromRaw")));
    inputVO.setActiveToRaw(DateUtils.convertToLong(globalMap.get("activeToRaw")));
    GetStatusOutput outputVO = getStatus(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("statusTemp", outputVO.getStatusTemp());
    } else {
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

  /**
   * Sends enhancedNewsAndInfo as tableData, with totalRecord, pageSize, totalPage and the
   * currentPage offset, to pagehelperservice.convertToDataTable; its returnMap is returned under
   * paginatedNewsAndInfo.
   */
  private Map baseGetNewsAndInformationBasedOnFilterPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("tableData",(List)globalMap.get("enhancedNewsAndInfo"));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
    mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable",
            new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("paginatedNewsAndInfo",mapOutput.get("returnMap"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  private List baseGetNewsAndInformationTypeGetDBNewsAndInformationType(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationTypeGetDBNewsAndInformationType(globalMap);
    return result;
  }

  private List baseGetNewsAndInformationTenantDetailGetBO(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationTenantDetailGetBO(globalMap);
    return result;
  }

  /**
   * Asks bocachedataservice.getTimezoneByUserId by POST with structure and userId, taken from
   * userIdSession, in the body. The three context headers go through String.valueOf, so a missing
   * value is sent as the text "null", and the header map passes through checksum from the base
   * class before sending. Only timezone is returned; "N" throws with the remote message.
   */
  private Map baseGetNewsAndInformationTenantDetailBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
    Map result = new HashMap();
    MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
    mapInput.put("userId", globalMap.get("userIdSession"));
    ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
    param.setRequestBody(mapInput);
     Map headerInput = new HashMap<>();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
    param.setRequestHeaderMapping(checksum(headerInput));
    ResponseEntity<Map> response = callService(metaTopic, param);
    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("timezone",mapOutput.get("timezone"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Unlike the listing variant, this one reads the active dates straight from the current DB row,
   * where they still hold stored values at the time of the call.
   */
  private Map baseGetNewsAndInformationTenantDetailCallGetStatus(Map globalMap) throws Exception {
    Map result = new HashMap();
    GetStatusInput inputVO = new GetStatusInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setActiveFromRaw(DateUtils.convertToLong(((Map) globalMap.get("newsAndInfoTenantLoop_loop")).get("activeFrom")));
    inputVO.setActiveToRaw(DateUtils.convertToLong(((Map) globalMap.get("newsAndInfoTenantLoop_loop")).get("activeTo")));
    GetStatusOutput outputVO = getStatus(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("statusTemp", outputVO.getStatusTemp());
    } else {
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

  /**
   * Same timezone request and reply handling as the tenant-detail variant, used by
   * addNewsAndInfoDetailPT.
   */
  private Map baseAddNewsAndInfoDetailPTBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
    Map result = new HashMap();
    MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
    mapInput.put("userId", globalMap.get("userIdSession"));
    ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
    param.setRequestBody(mapInput);
     Map headerInput = new HashMap<>();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
    param.setRequestHeaderMapping(checksum(headerInput));
    ResponseEntity<Map> response = callService(metaTopic, param);
    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("timezone",mapOutput.get("timezone"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Parent lookup for the upsert; the caller calls isEmpty() on the result, so the statement must
   * return a map that is empty when the item does not exist.
   */
  private Map baseExecutePTUpsertNewsAndInformationGetDBNAI(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseExecutePTUpsertNewsAndInformationGetDBNAI(globalMap);
    return result;
  }

  private void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInformation(Map globalMap) throws Exception {
    appDao.baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInformation(globalMap);
  }

  /**
   * After the insert, isSuccess "Y" is set in globalMap; copyMapToVO carries it to the output, so
   * the upsert's default step does not run and message stays whatever globalMap holds.
   */
  private void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant(Map globalMap) throws Exception {
    appDao.baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant(globalMap);
    globalMap.put("isSuccess", "Y");
  }

  private void baseExecutePTUpsertNewsAndInformationUpdateDBNaiTenant(Map globalMap) throws Exception {
    appDao.baseExecutePTUpsertNewsAndInformationUpdateDBNaiTenant(globalMap);
  }

  /**
   * Sets the same isSuccess "Y" in globalMap as the other tenant insert.
   */
  private void baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant2(Map globalMap) throws Exception {
    appDao.baseExecutePTUpsertNewsAndInformationSaveDBNewsAndInfoTenant2(globalMap);
    globalMap.put("isSuccess", "Y");
  }

  private void baseExecutePTUpsertNewsAndInformationUpdateDBNewsAndInfoTenant2(Map globalMap) throws Exception {
    appDao.baseExecutePTUpsertNewsAndInformationUpdateDBNewsAndInfoTenant2(globalMap);
  }

  private List baseExecutePTUpsertNewsAndInformationGetDBNewsAndInformationTenant(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseExecutePTUpsertNewsAndInformationGetDBNewsAndInformationTenant(globalMap);
    return result;
  }

  /**
   * Runs only when the upsert collected at least one tenant name; tenantList and tenantListStr are
   * both in globalMap at this point.
   */
  private void baseExecutePTUpsertNewsAndInformationUpdateDBTenantList(Map globalMap) throws Exception {
    appDao.baseExecutePTUpsertNewsAndInformationUpdateDBTenantList(globalMap);
  }

  /**
   * Duplicate lookup by the composite id; its result must be a non-null map, empty when no item
   * has that id.
   */
  private Map baseGenerateUniquePTIdGetDBDuplicate(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGenerateUniquePTIdGetDBDuplicate(globalMap);
    return result;
  }

  /**
   * Per-row duplicate lookup; the current row is reachable in globalMap under naiDataLoop_loop and
   * already holds the new id.
   */
  private Map baseGenerateUniquePTIdGetDBDuplicateNaiTenant(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGenerateUniquePTIdGetDBDuplicateNaiTenant(globalMap);
    return result;
  }

  /**
   * Tenant-row delete, run before the parent delete in the same transaction.
   */
  private void baseExecutePTDeleteNewsAndInformationDeleteDBTenant(Map globalMap) throws Exception {
    appDao.baseExecutePTDeleteNewsAndInformationDeleteDBTenant(globalMap);
  }

  private void baseExecutePTDeleteNewsAndInformationDeleteBO(Map globalMap) throws Exception {
    appDao.baseExecutePTDeleteNewsAndInformationDeleteBO(globalMap);
  }

  /**
   * Timezone lookup for deleteNewsAndInfoDetailPT, with the same request and reply handling as the
   * other copies.
   */
  private Map baseDeleteNewsAndInfoDetailPTBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
    Map result = new HashMap();
    MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
    mapInput.put("userId", globalMap.get("userIdSession"));
    ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
    param.setRequestBody(mapInput);
     Map headerInput = new HashMap<>();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
    param.setRequestHeaderMapping(checksum(headerInput));
    ResponseEntity<Map> response = callService(metaTopic, param);
    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("timezone",mapOutput.get("timezone"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Besides returning the stored record, sets isSuccess "Y" and an empty message in globalMap,
   * which the output then carries.
   */
  private Map baseDeleteNewsAndInfoDetailPTGetDB(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseDeleteNewsAndInfoDetailPTGetDB(globalMap);
    globalMap.put("isSuccess","Y");
    globalMap.put("message","");
    return result;
  }

  /**
   * Timezone lookup for newsAndInfoDetailActivityLog; identical to the other three copies.
   */
  private Map baseNewsAndInfoDetailActivityLogBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
    Map result = new HashMap();
    MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
    mapInput.put("userId", globalMap.get("userIdSession"));
    ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
    param.setRequestBody(mapInput);
     Map headerInput = new HashMap<>();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
    param.setRequestHeaderMapping(checksum(headerInput));
    ResponseEntity<Map> response = callService(metaTopic, param);
    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("timezone",mapOutput.get("timezone"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Returns the parent map and sets isSuccess "Y" with an empty message in globalMap, just as the
   * delete-detail read does.
   */
  private Map baseGetNewsAndInfoByIdGetBO(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetNewsAndInfoByIdGetBO(globalMap);
    globalMap.put("isSuccess","Y");
    globalMap.put("message","");
    return result;
  }

  /**
   * Forwards newsAndInfoId as the filter to getNewsAndInfoTenant, called directly on this object,
   * and returns its list under newsAndInfoTenant; a nested "N" throws with the nested message.
   */
  private Map baseGetNewsAndInfoByIdCallGetNewsAndInfoTenant(Map globalMap) throws Exception {
    Map result = new HashMap();
    GetNewsAndInfoTenantInput inputVO = new GetNewsAndInfoTenantInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setFilterNewsAndInfoId(StringUtils.initObject(globalMap.get("newsAndInfoId")));
    GetNewsAndInfoTenantOutput outputVO = getNewsAndInfoTenant(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("newsAndInfoTenant", outputVO.getNewsAndInfoTenantList());
    } else {
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

  private List baseGetNewsAndInfoTenantGetBO(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInfoTenantGetBO(globalMap);
    return result;
  }

  /**
   * The Bak wrappers below each call the DAO method of the same name and behave like their non-Bak
   * counterparts.
   */
  private List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenant(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenant(globalMap);
    return result;
  }

  private List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenantAndActiveDateRange(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoByTenantAndActiveDateRange(globalMap);
    return result;
  }

  private Map baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoCount(Map globalMap) throws Exception {
    Map result = new HashMap();
    result = appDao.baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfoCount(globalMap);
    return result;
  }

  /**
   * Same calculateTotalPage request and reply handling as the non-Bak helper.
   */
  private Map baseGetNewsAndInformationBasedOnFilterBakPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage",
            new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("totalPage",mapOutput.get("totalPage"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  private List baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfo(Map globalMap) throws Exception {
    List result = new ArrayList();
    result = appDao.baseGetNewsAndInformationBasedOnFilterBakGetDBNewsAndInfo(globalMap);
    return result;
  }

  /**
   * Same nested tenant-detail call as the non-Bak helper, including copying isSuccess and message
   * back into globalMap.
   */
  private Map baseGetNewsAndInformationBasedOnFilterBakCallGetNewsAndInformationTenantDetail(Map globalMap) throws Exception {
    Map result = new HashMap();
    GetNewsAndInformationTenantDetailInput inputVO = new GetNewsAndInformationTenantDetailInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setFilterNewsAndInfoId(StringUtils.initObject(((Map) globalMap.get("newsAndInfo_loop")).get("id")));
    inputVO.setUserIdSession(StringUtils.initObject(globalMap.get("userIdSession")));
    inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
    GetNewsAndInformationTenantDetailOutput outputVO = getNewsAndInformationTenantDetail(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("structure", outputVO.getStructure());
      result.put("newsAndInfoTenantListFromCall", outputVO.getNewsAndInfoTenantList());
      globalMap.put("isSuccess", outputVO.getIsSuccess());
      globalMap.put("message", outputVO.getMessage());
    } else {
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

  /**
   * Same status call as the non-Bak listing helper, reading the raw dates the loop left in
   * globalMap.
   */
  private Map baseGetNewsAndInformationBasedOnFilterBakCallGetStatus(Map globalMap) throws Exception {
    Map result = new HashMap();
    GetStatusInput inputVO = new GetStatusInput();
    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
    inputVO.setActiveFromRaw(DateUtils.convertToLong(globalMap.get("activeFromRaw")));
    inputVO.setActiveToRaw(DateUtils.convertToLong(globalMap.get("activeToRaw")));
    GetStatusOutput outputVO = getStatus(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      result.put("statusTemp", outputVO.getStatusTemp());
    } else {
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }

  /**
   * Same convertToDataTable request and reply handling as the non-Bak helper.
   */
  private Map baseGetNewsAndInformationBasedOnFilterBakPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
    Map result = new HashMap();
    Map mapInput = new HashMap();
    mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
    mapInput.put("tableData",(List)globalMap.get("enhancedNewsAndInfo"));
    mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
    mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable",
            new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get(IS_SUCCESS);
    if (!"N".equals(status)) {
      result.put("paginatedNewsAndInfo",mapOutput.get("returnMap"));
    } else {
      throw new CommonException((String)mapOutput.get(MESSAGE));
    }
    return result;
  }

  /**
   * Copies each bean property that has a getter from the VO into the map under the property name,
   * nulls included. Introspector also reports the class property from getClass, so a "class" entry
   * holding the VO's Class object is added too.
   */
  private void copyVOToMap(Object vo, Map map) throws IntrospectionException, 
            InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Calls every setter of the VO with the map value under the property name; a missing key passes
   * null, which fails for a primitive parameter, and a value of the wrong type also fails with
   * IllegalArgumentException from Method.invoke. Both reach the caller's catch and become
   * isSuccess "N".
   */
  private void copyMapToVO(Map map, Object vo) throws IntrospectionException, 
            InvocationTargetException, IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
        if (writer != null) {
          // BigInteger values are narrowed with intValue, which keeps the low 32 bits: 7 stays 7,
          // while 2^31 becomes -2147483648.
          if (map.get(pd.getName())!=null && map.get(pd.getName()) instanceof  BigInteger) {
            writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
          } else {
            writer.invoke(vo, map.get(pd.getName()));
          }
        }
    }
  }
}
