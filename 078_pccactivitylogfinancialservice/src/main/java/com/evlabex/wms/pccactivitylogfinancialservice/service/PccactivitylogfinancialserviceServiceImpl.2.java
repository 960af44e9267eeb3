package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service for the financial activity log. Each method validates inputMap, copies the input
 * VO into the resulting map, works on that map, then copies it back into the output VO. Failures
 * are reported through isSuccess "N" and message rather than thrown.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements
    PccactivitylogfinancialserviceService {
  private static final Logger logger = LoggerFactory
      .getLogger(PccactivitylogfinancialserviceServiceImpl.class);



  /**
   * Method API - getActivityLogHeaderData
   *
   * @param inputVO
   * @return GetActivityLogHeaderDataOutput
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetActivityLogHeaderDataOutput getActivityLogHeaderData(
      GetActivityLogHeaderDataInput inputVO, final Map inputMap) {
    // Builds the activity log header. Its output "data" map holds normalized header fields plus
    // actionDateDisplay, the action date formatted for the user's timezone.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
    final ValidationUtils validationUtils = ValidationUtils.getInstance();
    final Map globalMap = validationUtils.validateServiceImpl(inputMap);
    // A validation result of "N" returns at once with that status and message, before the input VO
    // is copied or any lookup runs.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      // Copying first puts the input VO's values in globalMap, so the parentJSON and timezone
      // steps below can read them.
      copyVOToMap(inputVO, globalMap);
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#LogInputMethodHeader");
      logger.debug("parentJSON" + StringUtils.convertToString(globalMap.get("parentJSON")));
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#getParentJSON");
      Map parentJson = (Map) globalMap.get("parentJSON");
      // Without parentJSON no header fields are set here, and the data map below is filled from
      // whatever globalMap already holds under those keys.
      if(parentJson != null ){
      	globalMap.put("menuName", StringUtils.initObject(parentJson.get("menuName")));
      	globalMap.put("actionBy", StringUtils.initObject(parentJson.get("actionBy")));
      	// Dates are kept as long values. The display string is derived from this one further down.
      	globalMap.put("actionDate", DateUtils.convertToLong(parentJson.get("actionDate")));
      	globalMap.put("displayValue", StringUtils.initObject(parentJson.get("displayValue")));
      	globalMap.put("actionTypeName", StringUtils.initObject(parentJson.get("actionTypeName")));
      	globalMap.put("successFlag", StringUtils.initObject(parentJson.get("successFlag")));
      	globalMap.put("errorMapName", StringUtils.initObject(parentJson.get("errorMapName")));
      	globalMap.put("customerId", StringUtils.initObject(parentJson.get("customerId")));
      	globalMap.put("customerName", StringUtils.initObject(parentJson.get("customerName")));
      	globalMap.put("systemReferenceNo", StringUtils.initObject(parentJson.get("systemReferenceNo")));
      	globalMap.put("trxAmount", BigDecimalUtils.initObject(parentJson.get("trxAmount")));
      	globalMap.put("creditAccountNo", StringUtils.initObject(parentJson.get("creditAccountNo")));
      	globalMap.put("creditAccountName", StringUtils.initObject(parentJson.get("creditAccountName")));
      	globalMap.put("creditAccountCurr", StringUtils.initObject(parentJson.get("creditAccountCurr")));
      	globalMap.put("debitAccountNo", StringUtils.initObject(parentJson.get("debitAccountNo")));
      	globalMap.put("debitAccountName", StringUtils.initObject(parentJson.get("debitAccountName")));
      	globalMap.put("debitAccountCurr", StringUtils.initObject(parentJson.get("debitAccountCurr")));
      	globalMap.put("instructionMode", StringUtils.initObject(parentJson.get("instructionMode")));
      	globalMap.put("instructionDate", DateUtils.convertToLong(parentJson.get("instructionDate")));
      	globalMap.put("serviceName", StringUtils.initObject(parentJson.get("serviceName")));
      	globalMap.put("reason", StringUtils.initObject(parentJson.get("reason")));
      	globalMap.put("trxCurrency", StringUtils.initObject(parentJson.get("trxCurrency")));
      }
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#bocachedataserviceGetTimezoneByUserId");
      // putAll overwrites any key the lookup returns. It must run before the display conversion,
      // which reads dateFormat and timezone from globalMap.
      globalMap.putAll(baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(globalMap));
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#convertToDateString");
      globalMap.put("actionDateDisplay",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
      DebuggerUtils.addDebuggerFlag("getActivityLogHeaderData#addToReturnMap");
      // An existing "data" map is reused and extended. A new one is stored back into globalMap so
      // copyMapToVO carries it to the output.
      Map<String,Object> dataMap = (Map) globalMap.get("data");
      if(dataMap == null ){
            dataMap = new HashMap();
            globalMap.put("data", dataMap);
      }
      // Every header field is normalized again with the same init or convert helper. This holds
      // even when parentJSON was absent and the value came from elsewhere in globalMap.
      dataMap.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
      dataMap.put("actionBy",StringUtils.initObject(globalMap.get("actionBy")));
      dataMap.put("actionDate",DateUtils.convertToLong(globalMap.get("actionDate")));
      dataMap.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
      dataMap.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
      dataMap.put("successFlag",StringUtils.initObject(globalMap.get("successFlag")));
      dataMap.put("errorMapName",StringUtils.initObject(globalMap.get("errorMapName")));
      dataMap.put("customerName",StringUtils.initObject(globalMap.get("customerName")));
      dataMap.put("customerId",StringUtils.initObject(globalMap.get("customerId")));
      dataMap.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
      dataMap.put("instructionMode",StringUtils.initObject(globalMap.get("instructionMode")));
      dataMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("instructionDate")));
      dataMap.put("creditAccountNo",StringUtils.initObject(globalMap.get("creditAccountNo")));
      dataMap.put("creditAccountName",StringUtils.initObject(globalMap.get("creditAccountName")));
      dataMap.put("creditAccountCurr",StringUtils.initObject(globalMap.get("creditAccountCurr")));
      dataMap.put("debitAccountNo",StringUtils.initObject(globalMap.get("debitAccountNo")));
      dataMap.put("debitAccountName",StringUtils.initObject(globalMap.get("debitAccountName")));
      dataMap.put("debitAccountCurr",StringUtils.initObject(globalMap.get("debitAccountCurr")));
      dataMap.put("systemReferenceNo",StringUtils.initObject(globalMap.get("systemReferenceNo")));
      dataMap.put("serviceName",StringUtils.initObject(globalMap.get("serviceName")));
      dataMap.put("reason",StringUtils.initObject(globalMap.get("reason")));
      dataMap.put("actionDateDisplay",StringUtils.initObject(globalMap.get("actionDateDisplay")));
      dataMap.put("trxCurrency",StringUtils.initObject(globalMap.get("trxCurrency")));
      copyMapToVO(globalMap, outputVO);
      // Success defaults to "Y" only when copyMapToVO left isSuccess null or empty. A status
      // already in the map is kept.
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
   * Method API - appendWildcardToSearchCriteria
   *
   * @param inputVO
   * @return AppendWildcardToSearchCriteriaOutput
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
      AppendWildcardToSearchCriteriaInput inputVO, final Map inputMap) {
    // Turns searchCriteria into a LIKE-style pattern. SUPPORTS joins a caller's transaction when
    // one exists and otherwise runs without one.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
    final ValidationUtils validationUtils = ValidationUtils.getInstance();
    final Map globalMap = validationUtils.validateServiceImpl(inputMap);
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
      // A missing criterion becomes "%" alone, which matches every value.
      if(globalMap.get("searchCriteria")==null){
	    DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#SetSearchCriteriaValueWithWildcard");
	    //Set 'searchCriteria' value with wildcard (%)
	    globalMap.put("searchCriteria", StringUtils.initObject("%"));
      } else{
	    // The value is wrapped on both sides, so "abc" becomes "%abc%" and an empty string becomes
	    // "%%". Any % or _ already in the value is left as it is.
	    DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#AppendSearchCriteriaWithWildcard");
        //Append 'searchCriteria' value with wildcard (%)
        globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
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
