package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Configurator service implementation for
 * Pcractivitylogfinancialservice.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {

  private static final Logger logger = LoggerFactory
      .getLogger(PcractivitylogfinancialserviceServiceImpl.class);

  /**
   * Service: getActivityLogHeaderData.
   *
   * @param inputVO Input VO
   * @param inputMap Input Map
   * @return GetActivityLogHeaderDataOutput
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
  public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap) {
    // The input is logged only when debug logging is enabled.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // When validation fails, the response carries its flag and message, and no other work is done.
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
      logger.debug("parentJSON" + StringUtils.convertToString(globalMap.get("parentJSON")));
      Map parentJson = (Map) globalMap.get("parentJSON");
      // Without parentJSON, none of these keys is set here. The data fields below then hold only
      // what the input or the lookup supplied.
      if (parentJson != null) {
        globalMap.put("menuName", StringUtils.initObject(parentJson.get("menuName")));
        globalMap.put("actionBy", StringUtils.initObject(parentJson.get("actionBy")));
        // Dates are held as long values here. actionDateDisplay is formatted from this one later.
        globalMap.put("actionDate", DateUtils.convertToLong(parentJson.get("actionDate")));
        globalMap.put("displayValue", StringUtils.initObject(parentJson.get("displayValue")));
        globalMap.put("actionTypeName", StringUtils.initObject(parentJson.get("actionTypeName")));
        globalMap.put("successFlag", StringUtils.initObject(parentJson.get("successFlag")));
        globalMap.put("errorMapName", StringUtils.initObject(parentJson.get("errorMapName")));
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
        globalMap.put("trxCurrency", StringUtils.initObject(parentJson.get("trxCurrency")));
      }
      Map mapResult = null;
      mapResult = baseGetActivityLogHeaderDataBocachedataserviceGetTimezoneByUserId(globalMap);
      // putAll overwrites keys already in globalMap, so any key the timezone lookup returns
      // replaces the value just copied from parentJSON or the input.
      globalMap.putAll(mapResult);
      // Keep this after the timezone merge: dateFormat and timezone are read from globalMap, and
      // the lookup result is what puts them there.
      globalMap.put("actionDateDisplay", DateUtils.convertToString(
          DateUtils.convertToLong(globalMap.get("actionDate")), (String) globalMap.get("dateFormat"),
          (String) globalMap.get("timezone")));
      // An existing data map is reused, so entries put there earlier are kept. A new map is
      // created only when none is present.
      Map data = (Map) globalMap.get("data");
      if (data == null) {
        data = new HashMap();
        globalMap.put("data", data);
      }
      // These values are read back from globalMap after the merge, so data holds the final values.
      // serviceName and actionDateDisplay are not taken from parentJSON.
      data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
      data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
      data.put("actionDate", DateUtils.convertToLong(globalMap.get("actionDate")));
      data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
      data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
      data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
      data.put("errorMapName", StringUtils.initObject(globalMap.get("errorMapName")));
      data.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
      data.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
      data.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
      data.put("creditAccountNo", StringUtils.initObject(globalMap.get("creditAccountNo")));
      data.put("creditAccountName", StringUtils.initObject(globalMap.get("creditAccountName")));
      data.put("creditAccountCurr", StringUtils.initObject(globalMap.get("creditAccountCurr")));
      data.put("debitAccountNo", StringUtils.initObject(globalMap.get("debitAccountNo")));
      data.put("debitAccountName", StringUtils.initObject(globalMap.get("debitAccountName")));
      data.put("debitAccountCurr", StringUtils.initObject(globalMap.get("debitAccountCurr")));
      data.put("systemReferenceNo", StringUtils.initObject(globalMap.get("systemReferenceNo")));
      data.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
      data.put("actionDateDisplay", StringUtils.initObject(globalMap.get("actionDateDisplay")));
      data.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
      copyMapToVO(globalMap, outputVO);
      // Success defaults to "Y" only when copyMapToVO left isSuccess null or empty. A "N" set
      // through the map is kept.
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
   * Service: appendWildcardToSearchCriteria.
   *
   * @param inputVO Input VO
   * @param inputMap Input Map
   * @return AppendWildcardToSearchCriteriaOutput
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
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
      // A missing criterion becomes "%", so the search is not narrowed.
      if (globalMap.get("searchCriteria") == null) {
        globalMap.put("searchCriteria", StringUtils.initObject("%"));
      } else {
        // The value is wrapped for a contains-style LIKE match, e.g. "ABC" becomes "%ABC%".
        // Wildcards already in the value are left as they are.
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
