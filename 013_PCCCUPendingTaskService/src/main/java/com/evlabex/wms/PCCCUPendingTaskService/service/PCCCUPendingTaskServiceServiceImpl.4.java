package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckApprovalLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckAuthorizedLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckMakerLimitOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetCurrencyMatrixCodeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskRollbackOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ValidateApprovalLimitOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each flow below validates inputMap, copies the input VO into one shared map, runs its steps on
 * that map, then copies the map back to the output VO. The map's keys are what pass data between
 * steps.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {

  private static final Logger logger =
        LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

  /**
    * Update pending task rollback service flow
    */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
  public UpdatePendingTaskRollbackOutput updatePendingTaskRollback(UpdatePendingTaskRollbackInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    UpdatePendingTaskRollbackOutput outputVO = new UpdatePendingTaskRollbackOutput();
    
    // Validation runs before the try block. If it fails, the method returns at once, with no VO
    // copy and no steps run.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // The rollback update runs only when the copied input carries no success flag, or carries
      // "N", and a current workflow status is known. Otherwise the map is returned as copied.
      if((globalMap.get("isSuccess") == null || StringUtils.equals(globalMap.get("isSuccess"), "N")) && globalMap.get("currentWfStatusCode") != null) {
        
        // The status to write defaults to the current one. The next check replaces it with
        // wfStatusCode only when that is present and differs.
        globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("currentWfStatusCode")));
        
        if(globalMap.get("wfStatusCode") != null && !StringUtils.equals(globalMap.get("wfStatusCode"), globalMap.get("currentWfStatusCode"))) {
          globalMap.put("paramWfStatusCode", StringUtils.initObject(globalMap.get("wfStatusCode")));
        }
        
        // A missing end flag is written as "N", so the update never receives a null flag.
        if(globalMap.get("taskEndFlag") == null) {
          globalMap.put("taskEndFlag", StringUtils.initObject("N"));
        }
        
        globalMap.putAll(baseUpdatePendingTaskRollbackCallUpdatePendingTaskById(globalMap));
      }
      
      copyMapToVO(globalMap, outputVO);
      
      // "Y" is filled in only when no step set a flag. An "N" put into the map by a step is kept.
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Update pending task by id service flow
    */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public UpdatePendingTaskByIdOutput updatePendingTaskById(UpdatePendingTaskByIdInput inputVO, Map inputMap) {
    // Uses REQUIRED propagation, so the update joins the caller's transaction. The rollback flow
    // above uses REQUIRES_NEW and runs in a transaction of its own.
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    UpdatePendingTaskByIdOutput outputVO = new UpdatePendingTaskByIdOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      // The timestamp is set after the VO copy, so any updatedDate in the input is overwritten.
      globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
      baseUpdatePendingTaskByIdUpdatePendingTaskById(globalMap);

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Check authorized limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckAuthorizedLimitOutput checkAuthorizedLimit(CheckAuthorizedLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    CheckAuthorizedLimitOutput outputVO = new CheckAuthorizedLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // A single space marks "no limit result". It stays that way when the guard below is false,
      // for example when the amount is zero or negative.
      globalMap.put("limitSuccess", StringUtils.initObject(" "));
      
      // Only an "Approver Task" with a currency and a positive amount is checked against limits.
      if(StringUtils.equals(globalMap.get("taskInstanceName"), "Approver Task")
         && globalMap.get("trxCurrencyCode") != null
         && globalMap.get("trxAmount") != null
         && BigDecimalUtils.gt(globalMap.get("trxAmount"), 0)) {
        
        // This runs first so that whatever it puts into the map is there for the approval-limit
        // call.
        globalMap.putAll(baseCheckAuthorizedLimitCallGetLastCrossActorId(globalMap));
        
        globalMap.putAll(baseCheckAuthorizedLimitCallCheckApprovalLimit(globalMap));
        
        // Only a pass within the single approval limit skips the task. Intra-group or cross-group
        // passes leave taskSkip unset.
        if(StringUtils.equals(globalMap.get("limitSuccess"), "SINGLE_LIMIT_SUCCESS")) {
          globalMap.put("taskSkip", BooleanUtils.initObject("true"));
        }
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Check approval limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckApprovalLimitOutput checkApprovalLimit(CheckApprovalLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    CheckApprovalLimitOutput outputVO = new CheckApprovalLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      globalMap.put("limitSuccess", StringUtils.initObject(" "));
      
      globalMap.putAll(baseCheckApprovalLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(globalMap));
      
      // A missing or empty scheme ends the flow through the catch block, with isSuccess "N" and
      // the configuration error.
      if(globalMap.get("authorizedLimitScheme") == null || ((Map)globalMap.get("authorizedLimitScheme")).isEmpty()) {
        throw new CommonException("lang.message.error.auth.limit.scheme.is.not.configured");
      }
      Map authorizedLimitScheme = (Map)globalMap.get("authorizedLimitScheme");
      
      if(authorizedLimitScheme != null) {
        globalMap.put("limitCurrencyCode", StringUtils.initObject(authorizedLimitScheme.get("limitCurrencyCode")));
        globalMap.put("singleApprovalLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("singleApprovalLimit")));
        globalMap.put("intraGroupApprovalLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("intraGroupApprovalLimit")));
        globalMap.put("crossGroupApprovalLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("crossGroupApprovalLimit")));
      }
      // Look up the tenant's local currency when none was supplied
      if(globalMap.get("localCurrencyCode") == null) {
        // Fills in the local currency, which the currency matrix and the equivalent calculation
        // below depend on.
        globalMap.putAll(baseCheckApprovalLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(globalMap));
      }
      Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
      if(configPropertiesMap != null) {
        // counter_rate from the config properties is exposed as counterRate for the
        // equivalent-amount calculation.
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
      }
      
      // A matrix code passed in by the caller is used as given. It is derived only when absent.
      if(globalMap.get("currencyMatrixCode") == null) {
        globalMap.putAll(baseCheckApprovalLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
      }
      
      // Must follow the scheme, local currency, counterRate and matrix steps, because it reads the
      // values they put into the map.
      globalMap.putAll(baseCheckApprovalLimitHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
      
      globalMap.putAll(baseCheckApprovalLimitCallValidateApprovalLimit(globalMap));

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Validate approval limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateApprovalLimitOutput validateApprovalLimit(ValidateApprovalLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    ValidateApprovalLimitOutput outputVO = new ValidateApprovalLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // The comparison is inclusive. An equivalent of 1000 against a single limit of 1000 gives
      // SINGLE_LIMIT_SUCCESS.
      if(BigDecimalUtils.lte(globalMap.get("trxAmountEquivalent"), globalMap.get("singleApprovalLimit"))) {
        globalMap.put("limitSuccess", StringUtils.initObject("SINGLE_LIMIT_SUCCESS"));
      }
      else {
        globalMap.putAll(baseValidateApprovalLimitPCCUserManagementServiceGetCorporateUserByIdAndChTenantId(globalMap));
        
        // The fetched user's group, when found, is stored as previousCorporateUserGroupId and
        // compared with corporateUserGroupId below. When no user is found, any value already in
        // the map is used.
        Map corporateUser = (Map)globalMap.get("corporateUser");
        
        if(corporateUser != null) {
          globalMap.put("previousCorporateUserGroupId", StringUtils.initObject(corporateUser.get("userGroupId")));
        }
        
        // Same group uses the intra-group limit, and a different group uses the cross-group limit.
        // When the amount exceeds the chosen limit, limitSuccess keeps the value it had on input.
        if(StringUtils.equals(globalMap.get("previousCorporateUserGroupId"), globalMap.get("corporateUserGroupId"))) {
          if(BigDecimalUtils.lte(globalMap.get("trxAmountEquivalent"), globalMap.get("intraGroupApprovalLimit"))) {
            globalMap.put("limitSuccess", StringUtils.initObject("INTRA_LIMIT_SUCCESS"));
          }
        }
        else {
          if(BigDecimalUtils.lte(globalMap.get("trxAmountEquivalent"), globalMap.get("crossGroupApprovalLimit"))) {
            globalMap.put("limitSuccess", StringUtils.initObject("CROSS_LIMIT_SUCCESS"));
          }
        }
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Check maker auth limit service flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CheckMakerLimitOutput checkMakerLimit(CheckMakerLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    CheckMakerLimitOutput outputVO = new CheckMakerLimitOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      if(logger.isDebugEnabled()){
        logger.debug("trxCurrencyCode = " + StringUtils.convertToString(globalMap.get("trxCurrencyCode")));
        logger.debug("trxAmount = " + StringUtils.convertToString(globalMap.get("trxAmount")));
      }
      
      // Without a currency, or with an amount that is not positive, no limit is checked and the
      // flow succeeds.
      if(globalMap.get("trxCurrencyCode") != null
         && globalMap.get("trxAmount") != null
         && BigDecimalUtils.gt(globalMap.get("trxAmount"), 0)) {
        
        globalMap.putAll(baseCheckMakerLimitAuthorizedlimitschemedataserviceGetAuthorizeLimitSchemeIdByUserIdAndTenantCode(globalMap));
        
        Map authorizedLimitScheme = (Map)globalMap.get("authorizedLimitScheme");
        
        if(authorizedLimitScheme != null) {
          globalMap.put("limitCurrencyCode", StringUtils.initObject(authorizedLimitScheme.get("limitCurrencyCode")));
          globalMap.put("makerLimit", BigDecimalUtils.initObject(authorizedLimitScheme.get("makerLimit")));
        }
        
        // The check sits after the extraction above, so an empty scheme still fails here.
        if(globalMap.get("authorizedLimitScheme") == null || ((Map)globalMap.get("authorizedLimitScheme")).isEmpty()) {
          throw new CommonException("lang.message.error.auth.limit.scheme.is.not.configured");
        }
        
        if(globalMap.get("localCurrencyCode") == null) {
          globalMap.putAll(baseCheckMakerLimitPCCCacheDataServiceGetLocalCurrencyByTenantCode(globalMap));
        }
        
        if(globalMap.get("currencyMatrixCode") == null) {
          globalMap.putAll(baseCheckMakerLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
        }
        
        Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
        
        if(configPropertiesMap != null) {
          globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
        }
        
        if(logger.isDebugEnabled()){
          logger.debug("localCurrencyCode = " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
          logger.debug("currencyMatrixCode = " + StringUtils.convertToString(globalMap.get("currencyMatrixCode")));
          logger.debug("makerLimit = " + StringUtils.convertToString(globalMap.get("makerLimit")));
        }
        
        // Needs the limit currency, local currency, matrix code and counterRate set above.
        globalMap.putAll(baseCheckMakerLimitHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
        
        // Only a strictly greater equivalent fails. With makerLimit 5000, an equivalent of 5000
        // passes and 5000.01 raises the exceeded error.
        if(BigDecimalUtils.gt(globalMap.get("trxAmountEquivalent"), globalMap.get("makerLimit"))) {
          throw new CommonException("lang.message.error.maker.auth.limit.exceeded");
        }
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

  /**
    * Get currency matrix flow
    */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetCurrencyMatrixCodeOutput getCurrencyMatrixCode(GetCurrencyMatrixCodeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) logger.info(inputVO.toString());
    GetCurrencyMatrixCodeOutput outputVO = new GetCurrencyMatrixCodeOutput();
    
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) logger.info(outputVO.toString());
      return outputVO;
    }

    try {

      copyVOToMap(inputVO, globalMap);
      
      // The code is chosen by comparing from, to and local currency. With local L and foreign F
      // and G: L to L gives local.local, L to F gives local.forex, F to L gives forex.local, F to
      // F gives forex.same, and F to G gives forex.cross.
      if(StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
         && StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.local.local"));
      }
      else if(StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && !StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.local.forex"));
      }
      else if(!StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.forex.local"));
      }
      else if(!StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.forex.same"));
      }
      else if(!StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))
             && !StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))
             && !StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
        globalMap.put("currencyMatrixCode", StringUtils.initObject("lang.forex.cross"));
      }

      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }
    catch(Exception e) {
      logger.error("Error", e);
      
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if (logger.isDebugEnabled()) logger.info(outputVO.toString());
    return outputVO;
  }

}
