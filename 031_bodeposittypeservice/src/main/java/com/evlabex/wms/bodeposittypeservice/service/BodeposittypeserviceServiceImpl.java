package com.evlabex.wms.bodeposittypeservice.service;
import com.evlabex.wms.bodeposittypeservice.dao.BodeposittypeserviceDao;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method follows the same pattern. It validates the input map, copies the input VO into that
 * working map, runs the base steps that read and write shared keys in it, and copies the map back
 * into the output VO, so the order of the steps matters.
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService
    implements BodeposittypeserviceService {
  private static final Logger logger =
      LoggerFactory.getLogger(BodeposittypeserviceServiceImpl.class);

  private static final String START_TIME = "_startTime_";
  private static final String TIMEOUT = "_timeout_";
  private static final String STRUCTURE = "structure";
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  private static final String ERROR = "Error";

  @Autowired private BodeposittypeserviceDao appDao;

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetSearchDepositTypeOutput getSearchDepositType(
      GetSearchDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetSearchDepositTypeOutput outputVO = new GetSearchDepositTypeOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A failed validation returns before copyVOToMap or any data access runs, carrying the
    // validator's isSuccess and message.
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
      // Wildcards are appended to the three search criteria before any query in this method reads
      // them.
      globalMap.putAll(this.baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaTaxCode(globalMap));
      globalMap.putAll(this.baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeCode(globalMap));
      globalMap.putAll(this.baseGetSearchDepositTypeCallAppendWildcardToSearchCriteriaDepositTypeName(globalMap));
      // The page number stored under currentPage is replaced by page number times pageSize, e.g.
      // page 2 with pageSize 10 becomes 20. The later steps read that product, not the page
      // number. pageSize must be present, because unboxing a missing value throws and the catch
      // turns that into isSuccess N.
      globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer)globalMap.get("pageSize"));
      // The channel tenant is resolved before the list and count queries, which both read
      // globalMap afterwards.
      globalMap.putAll(this.baseGetSearchDepositTypeBousermanagementserviceGetChannelTenantFromTenantInput(globalMap));
      globalMap.put("searchResultDepositList", this.baseGetSearchDepositTypeGetDepositTypeCode(globalMap));
      globalMap.put("totalRecordCount", this.baseGetSearchDepositTypeGetDepositCount(globalMap));
      // totalRecordCount holds a map rather than a number. If it is null, totalRecord is not set
      // before the page calculation runs.
      Map totalRecordMap = (Map) globalMap.get("totalRecordCount");
      if(totalRecordMap != null)
        globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
      // The page calculation must follow the count, since it reads totalRecord.
      globalMap.putAll(this.baseGetSearchDepositTypePagehelperserviceCalculateTotalPage(globalMap));
      globalMap.putAll(this.baseGetSearchDepositTypePagehelperserviceConvertToDataTable(globalMap));      copyMapToVO(globalMap, outputVO);
   
      // isSuccess defaults to Y only when the copy left it null or empty, so an N set by a step is
      // kept.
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
   * SUPPORTS joins a caller's transaction when there is one, and otherwise runs without starting
   * one.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDetailsDepositTypeOutput getDetailsDepositType(
      GetDetailsDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDetailsDepositTypeOutput outputVO = new GetDetailsDepositTypeOutput();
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
      // The channel list must not be null here, because size() would throw and the catch would
      // report isSuccess N. When it is empty, the else branch below runs instead of the loop.
      globalMap.put("channelList", this.baseGetDetailsDepositTypeGetChannelListTenant(globalMap));      if (((List) globalMap.get("channelList")).size() != 0) {        List channelList = (List) globalMap.get("channelList");
        if(channelList!=null && channelList.size()>0){
          for(int i=0; i<channelList.size(); i++){
            Map channelItem = (Map)channelList.get(i);
            globalMap.put("channelMap_loop", channelItem);
            Map reformattedChannelMap = (Map) globalMap.get("reformattedChannelMap");
            if(reformattedChannelMap == null){
              reformattedChannelMap = new HashMap();
              globalMap.put("reformattedChannelMap", reformattedChannelMap);
            }

            // key and text both carry the channel name, and value carries the channel code.
            reformattedChannelMap.put("key", StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelName")));
            reformattedChannelMap.put("text", StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelName")));
            reformattedChannelMap.put("value", StringUtils.initObject(((Map) globalMap.get("channelMap_loop")).get("channelCode")));
            List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
            if(reformattedChannelList == null){
              reformattedChannelList = new ArrayList();
              globalMap.put("reformattedChannelList", reformattedChannelList);
            }

            reformattedChannelList.add(globalMap.get("reformattedChannelMap"));
      
            // channelNameValue collects the raw channel names in list order. It is turned into the
            // channelName string only when returnData is built.
            List channelNameList = (List) globalMap.get("channelNameValue");
            if(channelNameList == null){
              channelNameList = new ArrayList();
              globalMap.put("channelNameValue", channelNameList);
            }

            channelNameList.add(((Map) globalMap.get("channelMap_loop")).get("channelName"));
          }
          // The loop scratch key is removed so it is not left in globalMap when the map is copied
          // to the output.
          globalMap.remove("channelMap_loop");
        }      }      else {        Map reformattedChannelMap = (Map) globalMap.get("reformattedChannelMap");
        if(reformattedChannelMap == null){
          reformattedChannelMap = new HashMap();
          globalMap.put("reformattedChannelMap", reformattedChannelMap);
        }

        // With no channels, the output still gets one channel entry whose key, text and value are
        // all empty strings.
        reformattedChannelMap.put("key", StringUtils.initObject(""));
        reformattedChannelMap.put("text", StringUtils.initObject(""));
        reformattedChannelMap.put("value", StringUtils.initObject(""));
        List reformattedChannelList = (List) globalMap.get("reformattedChannelList");
        if(reformattedChannelList == null){
          reformattedChannelList = new ArrayList();
          globalMap.put("reformattedChannelList", reformattedChannelList);
        }

        reformattedChannelList.add(globalMap.get("reformattedChannelMap"));
      }
      globalMap.put("depositTypeCodeData", this.baseGetDetailsDepositTypeGetDepositTypeCode(globalMap));
      logger.debug("depositTypeCodeData ==> " + StringUtils.convertToString(globalMap.get("depositTypeCodeData")));
      // This step must stay ahead of the row loop, because the loop formats every date and hour
      // with the timeZone it puts into globalMap.
      globalMap.putAll(this.baseGetDetailsDepositTypeBocachedataserviceGetTimezoneByUserId(globalMap));
      logger.debug("timeZone ==>" + StringUtils.convertToString(globalMap.get("timeZone")));
      List depositList = (List) globalMap.get("depositTypeCodeData");
      if(depositList!=null && depositList.size()>0){
        for(int i=0; i<depositList.size(); i++){
          Map depositItem = (Map)depositList.get(i);
          globalMap.put("depositMap_loop", depositItem);
          ((Map) globalMap.get("depositMap_loop")).put("created_date", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("created_date")), (String) globalMap.get("formatDate"), (String) globalMap.get("timeZone")));
          logger.debug("created_date" + StringUtils.convertToString(globalMap.get("created_date")));
          ((Map) globalMap.get("depositMap_loop")).put("created_hour", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("created_hour")), (String) globalMap.get("format"), (String) globalMap.get("timeZone")));
          ((Map) globalMap.get("depositMap_loop")).put("updated_date", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("updated_date")), (String) globalMap.get("formatDate"), (String) globalMap.get("timeZone")));
          logger.debug("updated_date" + StringUtils.convertToString(((Map) globalMap.get("depositMap_loop")).get("updated_date")));
          ((Map) globalMap.get("depositMap_loop")).put("updated_hour", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("depositMap_loop")).get("updated_hour")), (String) globalMap.get("format"), (String) globalMap.get("timeZone")));
          // Each row writes into the same depositDataMap, so when several rows come back the
          // values of the last row are the ones copied to globalMap below.
          Map depositDataMap = (Map) globalMap.get("depositDataMap");
          if(depositDataMap == null){
            depositDataMap = new HashMap();
            globalMap.put("depositDataMap", depositDataMap);
          }

          depositDataMap.put("created_by", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("created_by")));
          depositDataMap.put("created_date", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("created_date")));
          depositDataMap.put("updated_by", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("updated_by")));
          depositDataMap.put("updated_date", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("updated_date")));
          depositDataMap.put("channelDisplay", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("channelDisplay")));
          depositDataMap.put("taxCode", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxCode")));
          depositDataMap.put("deposit_type_code", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("deposit_type_code")));
          depositDataMap.put("deposit_type_name", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("deposit_type_name")));
          depositDataMap.put("tax_period_type", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("tax_period_type")));
          depositDataMap.put("req_ass_no", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("req_ass_no")));
          depositDataMap.put("req_tax_object_no", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("req_tax_object_no")));
          depositDataMap.put("updated_hour", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("updated_hour")));
          depositDataMap.put("created_hour", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("created_hour")));
          depositDataMap.put("taxKode", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxKode")));
          depositDataMap.put("taxNama", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxNama")));
          depositDataMap.put("taxName", StringUtils.initObject(((Map) globalMap.get("depositMap_loop")).get("taxName")));
          logger.debug("depositDataMap ==>" + StringUtils.convertToString(globalMap.get("depositDataMap")));
        }
        // The loop scratch key is removed so it is not left in globalMap when the map is copied to
        // the output.
        globalMap.remove("depositMap_loop");
      }
      // When no deposit row comes back, depositDataMap stays null. The fields returned then are
      // whatever the input copy left under those keys.
      Map depositDataMap = (Map) globalMap.get("depositDataMap");
      if(depositDataMap != null) {
        globalMap.put("taxCode", StringUtils.initObject(depositDataMap.get("taxCode")));
        globalMap.put("deposit_type_code", StringUtils.initObject(depositDataMap.get("deposit_type_code")));
        globalMap.put("deposit_type_name", StringUtils.initObject(depositDataMap.get("deposit_type_name")));
        globalMap.put("channelDisplay", StringUtils.initObject(depositDataMap.get("channelDisplay")));
        globalMap.put("tax_period_type", StringUtils.initObject(depositDataMap.get("tax_period_type")));
        // The two req flags are converted with BooleanUtils, while every other field is kept as a
        // string.
        globalMap.put("req_ass_no", BooleanUtils.initObject(depositDataMap.get("req_ass_no")));
        globalMap.put("req_tax_object_no", BooleanUtils.initObject(depositDataMap.get("req_tax_object_no")));
        globalMap.put("created_by", StringUtils.initObject(depositDataMap.get("created_by")));
        globalMap.put("created_date", StringUtils.initObject(depositDataMap.get("created_date")));
        globalMap.put("updated_by", StringUtils.initObject(depositDataMap.get("updated_by")));
        globalMap.put("updated_date", StringUtils.initObject(depositDataMap.get("updated_date")));
        globalMap.put("created_hour", StringUtils.initObject(depositDataMap.get("created_hour")));
        globalMap.put("updated_hour", StringUtils.initObject(depositDataMap.get("updated_hour")));
        globalMap.put("taxKode", StringUtils.initObject(depositDataMap.get("taxKode")));
        globalMap.put("taxNama", StringUtils.initObject(depositDataMap.get("taxNama")));
        globalMap.put("taxName", StringUtils.initObject(depositDataMap.get("taxName")));
      }
      // returnData must be fully filled into globalMap before copyMapToVO runs at the end of the
      // try block.
      Map returnDataMap = (Map) globalMap.get("returnData");
      if(returnDataMap == null){
        returnDataMap = new HashMap();
        globalMap.put("returnData", returnDataMap);
      }

      returnDataMap.put("channel", (List) globalMap.get("reformattedChannelList"));
      returnDataMap.put("taxCode", StringUtils.initObject(globalMap.get("taxCode")));
      returnDataMap.put("deposit_type_code", StringUtils.initObject(globalMap.get("deposit_type_code")));
      returnDataMap.put("deposit_type_name", StringUtils.initObject(globalMap.get("deposit_type_name")));
      returnDataMap.put("tax_period_type", StringUtils.initObject(globalMap.get("tax_period_type")));
      returnDataMap.put("req_ass_no", BooleanUtils.initObject(globalMap.get("req_ass_no")));
      returnDataMap.put("req_tax_object_no", BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
      returnDataMap.put("channelName", StringUtils.initObject(globalMap.get("channelNameValue")));
      returnDataMap.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
      returnDataMap.put("created_by", StringUtils.initObject(globalMap.get("created_by")));
      returnDataMap.put("created_date", StringUtils.initObject(globalMap.get("created_date")));
      returnDataMap.put("updated_by", StringUtils.initObject(globalMap.get("updated_by")));
      returnDataMap.put("updated_date", StringUtils.initObject(globalMap.get("updated_date")));
      returnDataMap.put("created_hour", StringUtils.initObject(globalMap.get("created_hour")));
      returnDataMap.put("updated_hour", StringUtils.initObject(globalMap.get("updated_hour")));
      returnDataMap.put("taxKode", StringUtils.initObject(globalMap.get("taxKode")));
      returnDataMap.put("taxNama", StringUtils.initObject(globalMap.get("taxNama")));
      returnDataMap.put("taxName", StringUtils.initObject(globalMap.get("taxName")));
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

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public EditDepositTypeOutput editDepositType(EditDepositTypeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    EditDepositTypeOutput outputVO = new EditDepositTypeOutput();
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
      globalMap.put("updateDate", WMSUtils.getCurrentTimestamp());
      this.baseEditDepositTypeUpdateDepositTypeName(globalMap);
      // The delete runs before the inserts below, so the channel tenant links left for this
      // deposit type are the ones saved in this call.
      this.baseEditDepositTypeDeleteByDepositTypeCode(globalMap);
      // With a null or empty channelTenantIdListReturn, no links are saved and only the name
      // update and the delete take effect.
      List channelTenantIdList = (List) globalMap.get("channelTenantIdListReturn");
      if(channelTenantIdList!=null && channelTenantIdList.size()>0){
        for(int i=0; i<channelTenantIdList.size(); i++){
          // Every element of the list must be a String, or the cast throws and the catch reports
          // isSuccess N.
          String channelTenantId = (String)channelTenantIdList.get(i);
          Map channelTenantMap = new HashMap();
          channelTenantMap.put("channelTenantId", channelTenantId);
          globalMap.put("channelTenantMap_loop", channelTenantMap);
          ((Map) globalMap.get("channelTenantMap_loop")).put("id", WMSUtils.generateUUID());
          this.baseEditDepositTypeSaveChannelTenantId(globalMap);
        }
        // The loop scratch key is removed so it is not left in globalMap when the map is copied to
        // the output.
        globalMap.remove("channelTenantMap_loop");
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
}
