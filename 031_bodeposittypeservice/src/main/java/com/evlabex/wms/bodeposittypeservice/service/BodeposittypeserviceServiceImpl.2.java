package com.evlabex.wms.bodeposittypeservice.service;
import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFInput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method follows the same steps: validate inputMap, copy inputVO into the resulting map, work
 * on that map, then copy it back into the output VO.
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService implements BodeposittypeserviceService {

  private static final Logger logger = LoggerFactory
      .getLogger(BodeposittypeserviceServiceImpl.class);

  
  
  /**
   * UpdateisdeleteDepositType Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public UpdateisdeleteDepositTypeOutput updateisdeleteDepositType(
      UpdateisdeleteDepositTypeInput inputVO, Map inputMap) {
    // The input is logged only when debug logging is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateisdeleteDepositTypeOutput outputVO = new UpdateisdeleteDepositTypeOutput();
    // The validation result becomes globalMap. When it reports isSuccess "N", the method returns
    // that result before inputVO is copied.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      
      // Set after copyVOToMap, so any updatedate sent in the input is replaced with the current
      // time.
      globalMap.put("updatedate",WMSUtils.getCurrentTimestamp());
      baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(globalMap);
      
      copyMapToVO(globalMap, outputVO);
      // Any isSuccess copied from globalMap wins. "Y" is only a default for when nothing set it.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * AppendEmptyData Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput inputVO, Map inputMap) {
    // Only rewrites criteria in the map. SUPPORTS joins a caller's transaction when one exists but
    // does not start one.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendEmptyDataOutput outputVO = new AppendEmptyDataOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // A missing criteria becomes "%". Otherwise it is wrapped in % on both sides, so abc becomes
      // %abc%.
      if(globalMap.get("criteria")==null) {
        globalMap.put("criteria",  StringUtils.initObject("%"));
      } else {
        globalMap.put("criteria",  ("%".concat(StringUtils.initObject(globalMap.get("criteria")))).concat("%"));
      }
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * AppendWildcardToSearchCriteria Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // Same rule as appendEmptyData, applied to searchCriteria: null gives "%", and abc gives
      // %abc%.
      if(globalMap.get("searchCriteria")==null) {
        globalMap.put("searchCriteria", StringUtils.initObject("%"));
      } else {
        globalMap.put("searchCriteria", ("%".concat(StringUtils.initObject(globalMap.get("searchCriteria")))).concat("%"));
      }
 
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * GetDetailPendingTask Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // Flattens detailJSON into globalMap. Every key is written even when it is absent from
      // detailJSON, which overwrites top-level values of the same name. taxKode and taxCode, and
      // taxNama and taxName, are copied as separate keys.
      Map detailJson0 = (Map) globalMap.get("detailJSON");
      if(detailJson0 != null) {
        globalMap.put("channel",  (List) detailJson0.get("channel"));
        globalMap.put("taxKode",  StringUtils.initObject(detailJson0.get("taxKode")));
        globalMap.put("deposit_type_code",  StringUtils.initObject(detailJson0.get("deposit_type_code")));
        globalMap.put("deposit_type_name",  StringUtils.initObject(detailJson0.get("deposit_type_name")));
        globalMap.put("tax_period_type",  StringUtils.initObject(detailJson0.get("tax_period_type")));
        globalMap.put("req_ass_no",  BooleanUtils.initObject(detailJson0.get("req_ass_no")));
        globalMap.put("req_tax_object_no",  BooleanUtils.initObject(detailJson0.get("req_tax_object_no")));
        globalMap.put("searchResultDeposit",  (Map) detailJson0.get("searchResultDeposit"));
        globalMap.put("oldValue",  (Map) detailJson0.get("oldValue"));
        globalMap.put("channelName",  (List) detailJson0.get("channelName"));
        globalMap.put("channelDisplay",  StringUtils.initObject(detailJson0.get("channelDisplay")));
        globalMap.put("channelTenantListWhereTenantINA",  (List) detailJson0.get("channelTenantListWhereTenantINA"));
        globalMap.put("taxNama",  StringUtils.initObject(detailJson0.get("taxNama")));
        globalMap.put("taxCode",  StringUtils.initObject(detailJson0.get("taxCode")));
        globalMap.put("taxName",  StringUtils.initObject(detailJson0.get("taxName")));
        globalMap.put("remark",  StringUtils.initObject(detailJson0.get("remark")));
      }
      // A data map supplied in the input is reused and extended; otherwise a new one is created.
      // Its values come from globalMap, so without detailJSON they are whatever top-level values
      // the input carried.
      Map data1 = (Map) globalMap.get("data");
      if (data1 == null) {
        data1 = new HashMap();
        globalMap.put("data", data1);
      }
      data1.put("channel",  (List) globalMap.get("channel"));
      data1.put("taxKode",  StringUtils.initObject(globalMap.get("taxKode")));
      data1.put("deposit_type_code",  StringUtils.initObject(globalMap.get("deposit_type_code")));
      data1.put("deposit_type_name",  StringUtils.initObject(globalMap.get("deposit_type_name")));
      data1.put("tax_period_type",  StringUtils.initObject(globalMap.get("tax_period_type")));
      data1.put("req_ass_no",  BooleanUtils.initObject(globalMap.get("req_ass_no")));
      data1.put("req_tax_object_no",  BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
      data1.put("searchResultDeposit",  (Map) globalMap.get("searchResultDeposit"));
      data1.put("oldValue",  (Map) globalMap.get("oldValue"));
      // newValue is the detailJSON map itself, not the values normalised above.
      data1.put("newValue",  (Map) globalMap.get("detailJSON"));
      data1.put("channelTenantListWhereTenantINA",  (List) globalMap.get("channelTenantListWhereTenantINA"));
      data1.put("channelName",  (List) globalMap.get("channelName"));
      data1.put("channelDisplay",  StringUtils.initObject(globalMap.get("channelDisplay")));
      data1.put("taxNama",  StringUtils.initObject(globalMap.get("taxNama")));
      data1.put("taxCode",  StringUtils.initObject(globalMap.get("taxCode")));
      data1.put("taxName",  StringUtils.initObject(globalMap.get("taxName")));
      data1.put("remark",  StringUtils.initObject(globalMap.get("remark")));
      
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * ExecuteWF Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ExecuteWFOutput outputVO = new ExecuteWFOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      // An actionTypeCode in parentJSON overrides a top-level value. Without parentJSON, the
      // top-level actionTypeCode, if any, decides the branch below.
      Map parentJson0 = (Map) globalMap.get("parentJSON");
      if(parentJson0 != null) {
        globalMap.put("createdBy",  StringUtils.initObject(parentJson0.get("createdBy")));
        globalMap.put("actionTypeCode",  StringUtils.initObject(parentJson0.get("actionTypeCode")));
      }
      Map detailJson1 = (Map) globalMap.get("detailJSON");
      if(detailJson1 != null) {
        globalMap.put("taxCode",  StringUtils.initObject(detailJson1.get("taxCode")));
        globalMap.put("deposit_type_code",  StringUtils.initObject(detailJson1.get("deposit_type_code")));
        globalMap.put("deposit_type_name",  StringUtils.initObject(detailJson1.get("deposit_type_name")));
        globalMap.put("tax_period_type",  StringUtils.initObject(detailJson1.get("tax_period_type")));
        globalMap.put("req_ass_no",  BooleanUtils.initObject(detailJson1.get("req_ass_no")));
        globalMap.put("req_tax_object_no",  BooleanUtils.initObject(detailJson1.get("req_tax_object_no")));
        globalMap.put("channelTenantIdListReturn",  (List) detailJson1.get("channelTenantIdListReturn"));
        globalMap.put("channel",  (List) detailJson1.get("channel"));
        globalMap.put("oldValue",  (Map) detailJson1.get("oldValue"));
        globalMap.put("channelDisplay",  StringUtils.initObject(detailJson1.get("channelDisplay")));
      }
      // Set before the branch, so whichever of the three base calls runs sees currentDate.
      globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
      // Any action other than CREATE or UPDATE is handled as a delete
      if( StringUtils.equals(globalMap.get("actionTypeCode"), "CREATE")) {
        // putAll lets the result of the base call overwrite any key already in globalMap,
        // including isSuccess and message, which then reach the output through copyMapToVO.
        globalMap.putAll(baseExecuteWFCallSaveDepositTypeCode(globalMap));
      } else if( StringUtils.equals(globalMap.get("actionTypeCode"), "UPDATE")) {
        globalMap.putAll(baseExecuteWFCallEditDepositType(globalMap));
      } else {
        globalMap.putAll(baseExecuteWFCallUpdateIsDeleteDepositType(globalMap));
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
  /**
   * FilterChannelTenantList Service
   * @param {com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListInput} inputVO
   * @param {Map} inputMap
   * @return {com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListOutput} outputVO
   **/
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public FilterChannelTenantListOutput filterChannelTenantList(FilterChannelTenantListInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    FilterChannelTenantListOutput outputVO = new FilterChannelTenantListOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);
      
      // Filtering runs only when channelCode is set and tenantCodeList has at least one entry.
      // Otherwise channelTenantIdListReturn is returned just as it came in, or stays absent.
      if ((globalMap.get("channelCode") !=null) && (globalMap.get("tenantCodeList") !=null) && (((List) globalMap.get("tenantCodeList")).size() !=0) ) {
        logger.debug("-------------------both is not empty------------------");
        {
          // Builds mappedTenant as a lookup keyed by tenant code, with each code mapped to itself,
          // so duplicate codes in tenantCodeList collapse into one entry. A mappedTenant already
          // present in the input is extended rather than replaced.
          List loopList =  (List) globalMap.get("tenantCodeList");
          if (null != loopList && loopList.size() > 0 ) {
            for (int loopIndex = 0; loopIndex < loopList.size(); loopIndex++) {
              // Each element must be a String. Any other type throws ClassCastException, which the
              // catch below turns into isSuccess "N".
              String loopValue = (String) loopList.get(loopIndex);
              Map loopMap = new HashMap();
              loopMap.put("tenantCode", loopValue);
              globalMap.put("tenantCodeMap_loop", loopMap);
              
              Map mappedTenant2 = (Map) globalMap.get("mappedTenant");
              if (mappedTenant2 == null) {
                mappedTenant2 = new HashMap();
                globalMap.put("mappedTenant", mappedTenant2);
              }
              mappedTenant2.put(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode"),  StringUtils.initObject(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
            }
            // The scratch keys tenantCodeMap_loop and channelTenantMap_loop are removed after
            // their loops, so they are not copied into the output.
            globalMap.remove("tenantCodeMap_loop");
          }
        }
        {
          List loopList =  (List) globalMap.get("channelTenantList");
          if (null != loopList && loopList.size() > 0 ) {
            for (int loopIndex = 0; loopIndex < loopList.size(); loopIndex++) {
              Map loopMap = (Map) loopList.get(loopIndex);
              globalMap.put("channelTenantMap_loop", loopMap);
              
              if (StringUtils.equals(loopMap.get("channelCode"), globalMap.get("channelCode"))) {
                Map mappedTenant3 = (Map) globalMap.get("mappedTenant");
                // Only entries for the requested channel are checked. The lookup result is written
                // back onto the entry in channelTenantList itself, so the caller's list entries
                // gain a checkTenantCode key.
                if(mappedTenant3 != null) {
                  ((Map) globalMap.get("channelTenantMap_loop")).put("checkTenantCode",  StringUtils.initObject(mappedTenant3.get(((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
                }
                // The check reads the entry, not mappedTenant, so a checkTenantCode already
                // present on an input entry also selects that entry.
                if ( null != loopMap.get("checkTenantCode") ) {
                  List channelTenantIdListReturn3 = (List) globalMap.get("channelTenantIdListReturn");
                  if (channelTenantIdListReturn3 == null) {
                    channelTenantIdListReturn3 = new ArrayList();
                    globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn3);
                  }
                  // Ids are appended in channelTenantList order to any list already in the input.
                  // An entry listed twice adds its id twice.
                  channelTenantIdListReturn3.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                }
              }
            }
            globalMap.remove("channelTenantMap_loop");
          }
        }
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }
  
}
