package com.evlabex.wms.helperutilsservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentInput;
import com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesOutput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeInput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service computing amount equivalents, currency matrix codes and exchange rates.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {
  private static final Logger logger = LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);

  /**
   * Reads the currency matrix codes local_local, local_forex, forex_local, forex_same and
   * forex_cross from configPropertiesMap. When that map is absent, none of them is set.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesOutput getCurrencyMatrixCodeFromConfigProperties(com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetCurrencyMatrixCodeFromConfigPropertiesOutput outputVO = new GetCurrencyMatrixCodeFromConfigPropertiesOutput();
    // When validation reports "N", the method returns at once with that message, and inputVO is
    // never copied into the map.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);

      DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCodeFromConfigProperties#getDataFromConfigProperties");
      Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
      if (configPropertiesMap != null) {
        globalMap.put("localLocal", StringUtils.initObject(configPropertiesMap.get("local_local")));
        globalMap.put("localForex", StringUtils.initObject(configPropertiesMap.get("local_forex")));
        globalMap.put("forexLocal", StringUtils.initObject(configPropertiesMap.get("forex_local")));
        globalMap.put("forexSame", StringUtils.initObject(configPropertiesMap.get("forex_same")));
        globalMap.put("forexCross", StringUtils.initObject(configPropertiesMap.get("forex_cross")));
      }

      copyMapToVO(globalMap, outputVO);
      // Success defaults to "Y" only when no step has set isSuccess. A step that sets "N" without
      // throwing keeps that result.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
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
   * This is the only method here using REQUIRED. It joins the caller's transaction or starts one;
   * the others run in a transaction only if one already exists.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentOutput calculateAmountEquivalent(com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CalculateAmountEquivalentOutput outputVO = new CalculateAmountEquivalentOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);

      // Configuration is fetched only when the caller has not already supplied a non-empty
      // configPropertiesMap. Passing one in skips the lookup.
      if (globalMap.get("configPropertiesMap") == null || ((Map) globalMap.get("configPropertiesMap")).isEmpty()) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#callAddKeyToList");
        globalMap.putAll(baseCalculateAmountEquivalentCallAddKeyToList(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#configuratorServiceGetConfigPropertiesByKeys");
        globalMap.putAll(baseCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(globalMap));
      }

      // Exchange rates are loaded only if no non-empty rateMap was passed in. A caller that
      // already holds rates avoids a second lookup.
      if (globalMap.get("rateMap") == null || ((Map) globalMap.get("rateMap")).isEmpty()) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#callAddCurrencyCodeToList");
        globalMap.putAll(baseCalculateAmountEquivalentCallAddCurrencyCodeToList(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#exchangerateserviceGetExchangeRateByCurrencyCodeList");
        globalMap.putAll(baseCalculateAmountEquivalentExchangerateserviceGetExchangeRateByCurrencyCodeList(globalMap));
      }

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#Log");
      logger.debug("localCurrencyCode = " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
      logger.debug("trxCurrencyCode = " + StringUtils.convertToString(globalMap.get("trxCurrencyCode")));
      logger.debug("debitCurrencyCode = " + StringUtils.convertToString(globalMap.get("debitCurrencyCode")));
      logger.debug("creditCurrencyCode = " + StringUtils.convertToString(globalMap.get("creditCurrencyCode")));
      logger.debug("trxAmount = " + StringUtils.convertToString(globalMap.get("trxAmount")));
      logger.debug("rateType = " + StringUtils.convertToString(globalMap.get("rateType")));

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#callGetCalculateAmountEquivalentForDebit");
      globalMap.putAll(baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForDebit(globalMap));

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#getBankForexLimitMap");
      // The debit result's bankForexLimitMap is copied to debitBankForexLimitMap before the credit
      // calculation runs. Keep this between the two calls so the credit step finds it in
      // globalMap.
      Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
      if (debitEquivalent != null) globalMap.put("debitBankForexLimitMap", (Map) debitEquivalent.get("bankForexLimitMap"));

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#callGetCalculateAmountEquivalentForCredit");
      globalMap.putAll(baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForCredit(globalMap));

      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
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

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentOutput getCalculateAmountEquivalent(com.evlabex.wms.helperutilsservice.vo.GetCalculateAmountEquivalentInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetCalculateAmountEquivalentOutput outputVO = new GetCalculateAmountEquivalentOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);

      if (globalMap.get("configPropertiesMap") == null || ((Map) globalMap.get("configPropertiesMap")).isEmpty()) {
        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#callAddKeyToList");
        globalMap.putAll(baseGetCalculateAmountEquivalentCallAddKeyToList(globalMap));

        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#configuratorServiceGetConfigPropertiesByKeys");
        globalMap.putAll(baseGetCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(globalMap));
      }

      // An empty map stands in when no bankForexLimitMap is supplied. This way
      // equivalent.bankForexLimitMap is never null on the same-currency path.
      if (globalMap.get("bankForexLimitMap") == null) {
        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setNewBankForexLimitMap");
        Map bankForexLimitMap = (Map) globalMap.get("bankForexLimitMap");
        bankForexLimitMap = new HashMap();
        globalMap.put("bankForexLimitMap", bankForexLimitMap);
      }

      // When both currencies are the same, no rate lookup is needed. All rates are set to 1 and
      // the equivalent amount is the transaction amount after rounding. The conversion step
      // further down is skipped by its opposite test.
      if (StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("trxCurrencyCode"))) {
        // A default of 7 decimals applies only when the caller gives no roundScale. A value that
        // is passed in is used as is by setScale, so it must be an Integer.
        if (globalMap.get("roundScale") == null) {
          DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setRoundScale");
          globalMap.put("roundScale", IntegerUtils.initObject(7));
        }
        // Rounding is to a fixed number of decimals, not half-way: DOWN truncates and UP moves
        // away from zero. With roundScale 7 and trxAmount 10.12345678, DOWN gives 10.1234567 and
        // UP gives 10.1234568. UP is used whenever isRoundDown is null or anything other than
        // true.
        if (globalMap.get("isRoundDown") != null && BooleanUtils.equals(globalMap.get("isRoundDown"), Boolean.valueOf(true))) {
          DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setTrxAmountEquivalent1");
          globalMap.put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("trxAmount")).setScale(((Integer)globalMap.get("roundScale")), RoundingMode.DOWN));
        } else {
          DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setTrxAmountEquivalent");
          globalMap.put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("trxAmount")).setScale(((Integer)globalMap.get("roundScale")), RoundingMode.UP));
        }

        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setEquivalent");
        Map equivalent = (Map) globalMap.get("equivalent");
        if (equivalent == null) {
          equivalent = new HashMap();
          globalMap.put("equivalent", equivalent);
        }
        // The three account rates and the mid, sell and buy rates are all 1 for same-currency
        // transactions.
        equivalent.put("debitAccountRate", BigDecimalUtils.initObject("1"));
        equivalent.put("creditAccountRate", BigDecimalUtils.initObject("1"));
        equivalent.put("chargeAccountRate", BigDecimalUtils.initObject("1"));
        equivalent.put("equivalentAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
        equivalent.put("bankForexLimitMap", (Map) globalMap.get("bankForexLimitMap"));
        equivalent.put("equivalentMidRate", BigDecimalUtils.initObject("1"));
        equivalent.put("equivalentSellRate", BigDecimalUtils.initObject("1"));
        equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject("1"));
      }

      // Rates are loaded here only if no non-empty rateMap is present. This happens even on the
      // same-currency path above.
      if (globalMap.get("rateMap") == null || ((Map) globalMap.get("rateMap")).isEmpty()) {
        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#callAddForexList");
        globalMap.putAll(baseGetCalculateAmountEquivalentCallAddForexList(globalMap));

        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#exchangerateserviceGetExchangeRateByCurrencyCodeList");
        globalMap.putAll(baseGetCalculateAmountEquivalentExchangerateserviceGetExchangeRateByCurrencyCodeList(globalMap));
      }

      DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#Log");
      logger.debug("localCurrencyCode = " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
      logger.debug("trxCurrencyCode = " + StringUtils.convertToString(globalMap.get("trxCurrencyCode")));
      logger.debug("accountCurrencyCode = " + StringUtils.convertToString(globalMap.get("accountCurrencyCode")));
      logger.debug("rateType = " + StringUtils.convertToString(globalMap.get("rateType")));
      logger.debug("trxAmount = " + StringUtils.convertToString(globalMap.get("trxAmount")));
      logger.debug("isDebit = " + StringUtils.convertToString(globalMap.get("isDebit")));

      // Conversion runs only for differing currencies; the equal case was fully handled above.
      if (!StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("accountCurrencyCode"))) {
        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#callCalculateAmountEqtIfTrxCurrNotEqAccountCurr");
        globalMap.putAll(baseGetCalculateAmountEquivalentCallCalculateAmountEqtIfTrxCurrNotEqAccountCurr(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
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

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput calculateAmountEqtIfTrxCurrNotEqAccountCurr(com.evlabex.wms.helperutilsservice.vo.CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput outputVO = new CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);

      DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#getDataFromConfigProperties");
      Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
      if (configPropertiesMap != null) {
        // counterRate comes from the counter_rate property and stays unset when
        // configPropertiesMap is absent.
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
      }

      // A default of 7 decimals applies when roundScale is absent, as in
      // getCalculateAmountEquivalent.
      if (globalMap.get("roundScale") == null) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#setRoundScale");
        globalMap.put("roundScale", IntegerUtils.initObject(7));
      }

      // Only when neither the account currency nor the transaction currency is the local one is
      // the amount taken through an intermediate figure, trxIntermediate. That intermediate is
      // kept as equivalentAmountMid. Every other case goes through the local-forex calculation.
      if (!StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("localCurrencyCode")) && !StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#callCalculateTrxIntermediate");
        globalMap.putAll(baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxIntermediate(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#setEquivalentAmountMid");
        Map equivalent = (Map) globalMap.get("equivalent");
        if (equivalent == null) {
          equivalent = new HashMap();
          globalMap.put("equivalent", equivalent);
        }
        equivalent.put("equivalentAmountMid", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));

        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#callCalculateTrxAmountEquivalentByTrxIntermediate");
        globalMap.putAll(baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentByTrxIntermediate(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#putAllOutputEquivalent");
        // This merges the results of the intermediate step into the equivalent map. The result of
        // MapUtils.putAll is stored back, so globalMap holds whatever map that call returns.
        globalMap.put("equivalent", MapUtils.putAll((Map)globalMap.get("equivalent"), (Map)globalMap.get("outputEquivalent")));

      } else {
        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#callCalculateTrxAmountEquivalentLocalForex");
        globalMap.putAll(baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentLocalForex(globalMap));
      }

      DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#setEquivalentAmountAndOthers");
      // The equivalent map is checked again because the local-forex branch is not guaranteed to
      // have created it.
      Map equivalent = (Map) globalMap.get("equivalent");
      if (equivalent == null) {
        equivalent = new HashMap();
        globalMap.put("equivalent", equivalent);
      }
      equivalent.put("equivalentAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
      // The returned rate and the forex limit map are attached on both branches, so the equivalent
      // map always carries them, even as null values.
      equivalent.put("equivalentRateAmount", BigDecimalUtils.initObject(globalMap.get("returnRate")));
      equivalent.put("bankForexLimitMap", (Map) globalMap.get("bankForexLimitMap"));

      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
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

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeOutput getRateByCurrencyCode(com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetRateByCurrencyCodeOutput outputVO = new GetRateByCurrencyCodeOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    try {
      copyVOToMap(inputVO, globalMap);

      DebuggerUtils.addDebuggerFlag("getRateByCurrencyCode#getRateByCurrencyCode");
      Map rateMap = (Map) globalMap.get("rateMap");
      // The rate is picked from rateMap by currencyCode. Without a rateMap, or with no entry for
      // that code, rate stays null and the check below fails.
      if (rateMap != null) globalMap.put("rate", (Map) rateMap.get(globalMap.get("currencyCode")));

      if (globalMap.get("rate") == null) {
        DebuggerUtils.addDebuggerFlag("getRateByCurrencyCode#rateNotFoundException");
        // The message key becomes the output message through the catch below, so callers receive
        // the key rather than text.
        throw new CommonException("lang.message.error.rate.not.found");
      }

      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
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
