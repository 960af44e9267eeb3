package com.evlabex.wms.helperutilsservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.dao.HelperutilsserviceDao;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAmountEquivalentForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateForLimitOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.math.BigDecimal;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Limit-amount conversion service. Every method works on one shared map: validated request data
 * plus the input VO's fields. Each step reads keys from it and merges its results back in, so a
 * step may depend on keys written by an earlier step.
 */
@Service
public class HelperutilsserviceServiceImpl
    extends BaseConfiguratorService
    implements HelperutilsserviceService {

  @Autowired
  private HelperutilsserviceDao appDao;

  private static final Logger logger =
      LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);


  private static final String START_TIME = "_startTime_";

  private static final String TIMEOUT = "_timeout_";

  private static final String STRUCTURE = "structure";

  private static final String IS_SUCCESS = "isSuccess";

  private static final String MESSAGE = "message";

  private static final String ERROR = "Error";


  /**
   * Converts trxAmount into limitCurrencyCode. If the two currencies match, the amount is only
   * rescaled. If neither is the local currency, it goes through an intermediate amount in two
   * steps. Otherwise a single local-forex step is used.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public CalculateAmountEquivalentForLimitOutput calculateAmountEquivalentForLimit(
      CalculateAmountEquivalentForLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CalculateAmountEquivalentForLimitOutput outputVO =
        new CalculateAmountEquivalentForLimitOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once, before the input VO is copied and before any step
    // runs.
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

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#Log");
      logger.debug("trxAmount = " + StringUtils.convertToString(globalMap.get("trxAmount")));
      logger.debug(
          "trxCurrencyCode = " + StringUtils.convertToString(globalMap.get("trxCurrencyCode")));
      logger.debug("limitCurrencyCode = "
          + StringUtils.convertToString(globalMap.get("limitCurrencyCode")));
      logger.debug(
          "localCurrencyCode = " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));


      // Config properties are looked up only when the caller sent none or an empty map. A
      // non-empty caller map is used as is, with no lookup.
      Map configPropertiesMap00 =
          (globalMap.get("configPropertiesMap") != null
              && ((Map)globalMap.get("configPropertiesMap")).size() > 0
              ) ? (Map)globalMap.get("configPropertiesMap") : null;
      if (configPropertiesMap00 == null || configPropertiesMap00.isEmpty()) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#callAddKeyToList");
        globalMap.putAll(baseCalculateAmountEquivalentForLimitCallAddKeyToList(globalMap));

        DebuggerUtils
            .addDebuggerFlag("calculateAmountEquivalentForLimit#configuratorServiceGetConfigPropertiesByKeys");
        globalMap.putAll(
            baseCalculateAmountEquivalentForLimitConfiguratorServiceGetConfigPropertiesByKeys(
                globalMap));
      }

      if (StringUtils.equals(globalMap.get("limitCurrencyCode"),
          globalMap.get("trxCurrencyCode"))) {

        // Defaults to 7 decimal places only when the caller gave no scale. An explicit value,
        // including 0, is kept.
        if (globalMap.get("roundScale") == null) {

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#setRoundScale");
          globalMap.put("roundScale", IntegerUtils.initObject((int) 7));
        }

        // Rounds down only when isRoundDown is exactly true. A missing or false flag rounds up
        // (away from zero). For example, 12.345678915 at scale 7 becomes 12.3456789 rounded down
        // and 12.3456790 rounded up.
        if (globalMap.get("isRoundDown") != null
            && BooleanUtils.equals(globalMap.get("isRoundDown"), (boolean) true)) {

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#setTrxAmountEquivalent");
          globalMap.put("trxAmountEquivalent",
              BigDecimalUtils.initObject(globalMap.get("trxAmount")).setScale(
                  (int) ((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_DOWN));
        } else {

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#setTrxAmountEquivalent1");
          globalMap.put("trxAmountEquivalent",
              BigDecimalUtils.initObject(globalMap.get("trxAmount")).setScale(
                  (int) ((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_UP));
        }
      } else {

        // Exchange rates are fetched only when no non-empty rateMap came in. A caller-supplied
        // rateMap is trusted to hold every currency the later steps look up.
        Map rateMap11 =
            (globalMap.get("rateMap") != null
                && ((Map)globalMap.get("rateMap")).size() > 0
                ) ? (Map)globalMap.get("rateMap") : null;
        if (rateMap11 == null || rateMap11.isEmpty()) {

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#callAddForexList");
          globalMap.putAll(baseCalculateAmountEquivalentForLimitCallAddForexList(globalMap));

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#exchangerateserviceGetExchangeRateByCurrencyCodeList");
          globalMap.putAll(
              baseCalculateAmountEquivalentForLimitExchangerateserviceGetExchangeRateByCurrencyCodeList(
                  globalMap));

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#Log2");
          logger.debug("rateMap = " + StringUtils.convertToString(globalMap.get("rateMap")));

        }

        // This branch needs both steps in order. The first writes the intermediate value into the
        // map, and the second reads it to produce the limit-currency amount.
        if (!StringUtils.equals(globalMap.get("trxCurrencyCode"),
            globalMap.get("localCurrencyCode"))
            && !StringUtils.equals(globalMap.get("limitCurrencyCode"),
                globalMap.get("localCurrencyCode"))) {

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#callCalculateTrxIntermediateForLimit");
          globalMap.putAll(baseCalculateAmountEquivalentForLimitCallCalculateTrxIntermediateForLimit(
              globalMap));

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#callCalculateTrxAmountEquivalentByTrxIntermediateForLimit");
          globalMap.putAll(
              baseCalculateAmountEquivalentForLimitCallCalculateTrxAmountEquivalentByTrxIntermediateForLimit(
                  globalMap));

        } else {

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#callCalculateTrxAmountEquivalentLocalForexForLimit");
          globalMap.putAll(
              baseCalculateAmountEquivalentForLimitCallCalculateTrxAmountEquivalentLocalForexForLimit(
                  globalMap));

        }
      }
      copyMapToVO(globalMap, outputVO);
      // "Y" is set only when copying the map left no status on the output. A status already
      // present is kept.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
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
   * SUPPORTS joins a caller's transaction if one exists, and otherwise runs without one.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CalculateTrxIntermediateForLimitOutput calculateTrxIntermediateForLimit(
      CalculateTrxIntermediateForLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CalculateTrxIntermediateForLimitOutput outputVO =
        new CalculateTrxIntermediateForLimitOutput();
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

      DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#getDataFromConfigProperties");
      // counter_rate and forex_same are read only when a config map is present. Without one,
      // counterRate and forexSame keep whatever the input supplied.
      Map configPropertiesMap00 = (Map)globalMap.get("configPropertiesMap");
      if (configPropertiesMap00 != null) {
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap00.get("counter_rate")));
        globalMap.put("forexSame", StringUtils.initObject(configPropertiesMap00.get("forex_same")));
      }

      if (globalMap.get("roundScale") == null) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#setRoundScale");
        globalMap.put("roundScale", IntegerUtils.initObject((int) 7));
      }

      // The rate is looked up here only when rateType equals the configured counter rate. For any
      // other rateType, sellRate or midRate must already be in the input.
      if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#getRateByTrxCurrency");
        Map rateMap51 = (Map)globalMap.get("rateMap");
        if (rateMap51 != null) {
          // The rate is keyed by the transaction currency. An unknown currency leaves rate null
          // and triggers the exception below.
          globalMap.put("rate", (Map) rateMap51.get(globalMap.get("trxCurrencyCode")));
        }

        if (globalMap.get("rate") == null) {

          DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#rateNotFoundException");
          throw new CommonException("lang.message.error.rate.not.found");
        }

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#getDataFromRate");
        Map rate92 = (Map)globalMap.get("rate");
        if (rate92 != null) {
          globalMap.put("sellRate", BigDecimalUtils.initObject(rate92.get("transactionSellRate")));
          globalMap.put("midRate", BigDecimalUtils.initObject(rate92.get("midRate")));
          globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate92.get("currencyQuantity")));
        }

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#Log");
        logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));

      }

      // When currencyMatrixCode equals the forex_same setting, the mid rate is used. In every
      // other case, including a null matrix code, the sell rate is used.
      if (globalMap.get("currencyMatrixCode") != null
          && StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#setMidRate");
        globalMap.put("rateValue", BigDecimalUtils.initObject(globalMap.get("midRate")));

      } else {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#setSellRate");
        globalMap.put("rateValue", BigDecimalUtils.initObject(globalMap.get("sellRate")));

      }

      // A missing or zero rate is rejected here, so the multiply step never gets an unusable rate.
      if ((globalMap.get("rateValue") == null
          || BigDecimalUtils.equals(globalMap.get("rateValue"), (int) 0))) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#rateNotFoundException2");
        throw new CommonException("lang.message.error.rate.not.found");

      }

      DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#callMultiplyRate");
      globalMap.putAll(baseCalculateTrxIntermediateForLimitCallMultiplyRate(globalMap));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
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
   * Mirrors calculateTrxIntermediateForLimit in reverse. The rate is keyed by the limit currency,
   * the buy rate replaces the sell rate, and the intermediate value is divided by the rate instead
   * of multiplied.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput calculateTrxAmountEquivalentByTrxIntermediateForLimit(
      CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput outputVO =
        new CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput();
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

      DebuggerUtils.addDebuggerFlag(
          "calculateTrxAmountEquivalentByTrxIntermediateForLimit#getDataFromConfigProperties");
      Map configPropertiesMap03 = (Map)globalMap.get("configPropertiesMap");
      if (configPropertiesMap03 != null) {
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap03.get("counter_rate")));
        globalMap.put("forexSame", StringUtils.initObject(configPropertiesMap03.get("forex_same")));
      }

      if (globalMap.get("roundScale") == null) {

        DebuggerUtils
            .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#setRoundScale");
        globalMap.put("roundScale", IntegerUtils.initObject((int) 7));
      }

      if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {

        DebuggerUtils.addDebuggerFlag(
            "calculateTrxAmountEquivalentByTrxIntermediateForLimit#getRateByLimitCurrency");
        Map rateMap54 = (Map)globalMap.get("rateMap");
        if (rateMap54 != null) {
          // The key is limitCurrencyCode, not trxCurrencyCode. This step converts into the limit
          // currency.
          globalMap.put("rate", (Map) rateMap54.get(globalMap.get("limitCurrencyCode")));
        }

        if (globalMap.get("rate") == null) {

          DebuggerUtils.addDebuggerFlag(
              "calculateTrxAmountEquivalentByTrxIntermediateForLimit#rateNotFoundException");
          throw new CommonException("lang.message.error.rate.not.found");
        }

        DebuggerUtils
            .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#getDataFromRate");
        Map rate95 = (Map)globalMap.get("rate");
        if (rate95 != null) {
          globalMap.put("buyRate", BigDecimalUtils.initObject(rate95.get("transactionBuyRate")));
          globalMap.put("midRate", BigDecimalUtils.initObject(rate95.get("midRate")));
          globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate95.get("currencyQuantity")));
        }

        DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#Log");
        logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));

      }

      // Same selection rule as the intermediate step: forex_same uses the mid rate, and anything
      // else uses the buy rate.
      if (globalMap.get("currencyMatrixCode") != null
          && StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {

        DebuggerUtils
            .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#setMidRate");
        globalMap.put("rateValue", BigDecimalUtils.initObject(globalMap.get("midRate")));

      } else {

        DebuggerUtils
            .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#setBuyRate");
        globalMap.put("rateValue", BigDecimalUtils.initObject(globalMap.get("buyRate")));

      }

      // A missing or zero rate is rejected here, so the divide step never receives a zero or
      // missing rate.
      if ((globalMap.get("rateValue") == null
          || BigDecimalUtils.equals(globalMap.get("rateValue"), (int) 0))) {

        DebuggerUtils.addDebuggerFlag(
            "calculateTrxAmountEquivalentByTrxIntermediateForLimit#rateNotFoundException2");
        throw new CommonException("lang.message.error.rate.not.found");

      }

      DebuggerUtils
          .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#callDivideRate");
      globalMap.putAll(
          baseCalculateTrxAmountEquivalentByTrxIntermediateForLimitCallDivideRate(globalMap));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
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
