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
import com.evlabex.wms.helperutilsservice.vo.AddForexListInput;
import com.evlabex.wms.helperutilsservice.vo.AddForexListOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexForLimitInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexForLimitOutput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateInput;
import com.evlabex.wms.helperutilsservice.vo.DivideRateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyRateOutput;
import java.util.List;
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
import com.evlabex.wms.utils.MapUtils;
import java.math.RoundingMode;
import java.util.HashMap;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapInput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentLocalForexOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityOutput;
import com.evlabex.wms.helperutilsservice.vo.AddCurrencyCodeToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddCurrencyCodeToListOutput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListInput;
import com.evlabex.wms.helperutilsservice.vo.AddKeyToListOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAccountRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAccountRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyByChannelTenantDroplistInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrencyByChannelTenantDroplistOutput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrentDateInput;
import com.evlabex.wms.helperutilsservice.vo.GetCurrentDateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetRangeDateMonthInput;
import com.evlabex.wms.helperutilsservice.vo.GetRangeDateMonthOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.helperutilsservice.vo.ConvertJsonStringToListInput;
import com.evlabex.wms.helperutilsservice.vo.ConvertJsonStringToListOutput;
import com.evlabex.wms.helperutilsservice.vo.GetMakerPermissionInput;
import com.evlabex.wms.helperutilsservice.vo.GetMakerPermissionOutput;
import com.evlabex.wms.helperutilsservice.vo.SetAuthenticationFlagInput;
import com.evlabex.wms.helperutilsservice.vo.SetAuthenticationFlagOutput;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring service bean that holds every operation, public and private; remote calls go through the
 * inherited callService and checksum methods, and direct database reads go through appDao.
 */
@Service
public class HelperutilsserviceServiceImpl
    extends BaseConfiguratorService
    implements HelperutilsserviceService {

  /**
   * Injected data access object; the currency dropdown query and the maker token lookup each hand
   * it the whole working map.
   */
  @Autowired
  private HelperutilsserviceDao appDao;

  /**
   * Each public method writes its input and output VOs here through toString only while debug
   * logging is enabled, and every caught exception is logged with its stack trace under the text
   * Error.
   */
  private static final Logger logger =
      LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);


  private static final String START_TIME = "_startTime_";

  private static final String TIMEOUT = "_timeout_";

  private static final String STRUCTURE = "structure";

  /**
   * Key that carries the Y/N outcome in every working map; these constants are referenced by the
   * first three methods, and the later methods spell the same literals inline.
   */
  private static final String IS_SUCCESS = "isSuccess";

  private static final String MESSAGE = "message";

  private static final String ERROR = "Error";


  /**
   * Converts trxAmount from trxCurrencyCode into limitCurrencyCode for limit checks and returns
   * trxAmountEquivalent. Equal currencies only round the amount; different currencies use rateMap,
   * the local currency and currencyMatrixCode to choose a one-leg or two-leg conversion.
   * currencyMatrixCode is not derived here: the value the caller supplies is passed unchanged to
   * the nested steps, where it decides between mid rate and sell or buy rate. REQUIRED propagation
   * joins a running transaction or starts one.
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
    // The map returned by validateServiceImpl is the working state for the rest of the call; when
    // it already says isSuccess N, its message is returned at once and no conversion is attempted.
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
      // Every readable bean property of inputVO is written into the map, null values included, so
      // an input field left unset replaces whatever the map held under that name.
      copyVOToMap(inputVO, globalMap);

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#Log");
      logger.debug("trxAmount = " + StringUtils.convertToString(globalMap.get("trxAmount")));
      logger.debug(
          "trxCurrencyCode = " + StringUtils.convertToString(globalMap.get("trxCurrencyCode")));
      logger.debug("limitCurrencyCode = "
          + StringUtils.convertToString(globalMap.get("limitCurrencyCode")));
      logger.debug(
          "localCurrencyCode = " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));


      // A missing configPropertiesMap and an empty one are treated alike; both cause the settings
      // to be fetched again below.
      Map configPropertiesMap =
          (globalMap.get("configPropertiesMap") != null
              && ((Map)globalMap.get("configPropertiesMap")).size() > 0
              ) ? (Map)globalMap.get("configPropertiesMap") : null;
      if (configPropertiesMap == null || configPropertiesMap.isEmpty()) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#callAddKeyToList");
        // Order matters: addKeyToList produces the keys list that the configurator request sends,
        // so it has to run before the fetch.
        globalMap.putAll(baseCalculateAmountEquivalentForLimitCallAddKeyToList(globalMap));

        DebuggerUtils
            .addDebuggerFlag("calculateAmountEquivalentForLimit#configuratorServiceGetConfigPropertiesByKeys");
        // The fetched settings arrive as configPropertiesMap and are read by the nested conversion
        // steps rather than by this method.
        globalMap.putAll(
            baseCalculateAmountEquivalentForLimitConfiguratorServiceGetConfigPropertiesByKeys(
                globalMap));
      }

      // When the limit and trx currencies match, no rate is needed and the result is trxAmount
      // rounded to roundScale decimals.
      if (StringUtils.equals(globalMap.get("limitCurrencyCode"),
          globalMap.get("trxCurrencyCode"))) {

        if (globalMap.get("roundScale") == null) {

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#setRoundScale");
          // With no roundScale from the caller the result keeps 7 decimals.
          globalMap.put("roundScale", IntegerUtils.initObject(7));
        }

        // Only an isRoundDown equal to true truncates; a missing flag takes the rounding-up
        // branch. ROUND_DOWN cuts toward zero and ROUND_UP moves away from zero, so 100.123456789
        // at scale 7 gives 100.1234567 down and 100.1234568 up.
        if (globalMap.get("isRoundDown") != null
            && BooleanUtils.equals(globalMap.get("isRoundDown"), true)) {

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

        // Rates are fetched only when rateMap is missing or empty, so a caller that already holds
        // the rates can pass them in and skip the exchange-rate service.
        Map rateMap =
            (globalMap.get("rateMap") != null
                && ((Map)globalMap.get("rateMap")).size() > 0
                ) ? (Map)globalMap.get("rateMap") : null;
        if (rateMap == null || rateMap.isEmpty()) {

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#callAddForexList");
          // Builds the currency list sent for rates: the trx and limit currencies when they are
          // not local, followed by the local currency.
          globalMap.putAll(baseCalculateAmountEquivalentForLimitCallAddForexList(globalMap));

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#exchangerateserviceGetExchangeRateByCurrencyCodeList");
          // The reply becomes rateMap; a reply of N from the rate service is thrown by the helper
          // and this method returns N.
          globalMap.putAll(
              baseCalculateAmountEquivalentForLimitExchangerateserviceGetExchangeRateByCurrencyCodeList(
                  globalMap));

          DebuggerUtils.addDebuggerFlag("calculateAmountEquivalentForLimit#Log2");
          logger.debug("rateMap = " + StringUtils.convertToString(globalMap.get("rateMap")));

        }

        // Neither side is local, so the amount crosses through the local currency in two legs;
        // when either side is local one leg suffices. e.g. with local IDR, trx USD and limit EUR
        // take the two-leg branch, while trx USD and limit IDR take the single-leg branch.
        if (!StringUtils.equals(globalMap.get("trxCurrencyCode"),
            globalMap.get("localCurrencyCode"))
            && !StringUtils.equals(globalMap.get("limitCurrencyCode"),
                globalMap.get("localCurrencyCode"))) {

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#callCalculateTrxIntermediateForLimit");
          // First leg multiplies trxAmount by the trx currency's rate to get trxIntermediate, the
          // amount in local currency.
          globalMap.putAll(baseCalculateAmountEquivalentForLimitCallCalculateTrxIntermediateForLimit(
              globalMap));

          DebuggerUtils
              .addDebuggerFlag("calculateAmountEquivalentForLimit#callCalculateTrxAmountEquivalentByTrxIntermediateForLimit");
          // Second leg divides trxIntermediate by the limit currency's rate; it reads the
          // trxIntermediate merged by the previous call, so the two calls cannot swap places.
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
      // Each map entry whose name matches a writable property of outputVO is set, including the
      // isSuccess and message that the helpers wrote into the map.
      copyMapToVO(globalMap, outputVO);
      // Fallback for when nothing in the map set isSuccess: the call is marked Y and keeps the
      // map's message.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception from the body lands here, including the CommonException a helper throws when
      // a nested step returned N, so the caller sees isSuccess N and the exception's message
      // instead of a thrown error.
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
   * Computes trxIntermediate, the local-currency value of trxAmount, for the limit path. The rate
   * entry for trxCurrencyCode is read only when rateType matches the configured counter rate; the
   * mid rate is chosen when currencyMatrixCode equals the forex_same setting and the transaction
   * sell rate otherwise, and multiplyRate does the arithmetic. SUPPORTS propagation runs inside a
   * caller's transaction when one exists and without one otherwise; calls from the helpers in this
   * class reach it directly rather than through a Spring proxy.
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
      // configPropertiesMap comes from the caller; without it counterRate and forexSame keep
      // whatever values the map already held.
      Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
      if (configPropertiesMap != null) {
        // Replaces counterRate and forexSame with the configured values stored under counter_rate
        // and forex_same; rateType and currencyMatrixCode are compared against these values, not
        // against the key names.
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
        globalMap.put("forexSame", StringUtils.initObject(configPropertiesMap.get("forex_same")));
      }

      if (globalMap.get("roundScale") == null) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#setRoundScale");
        globalMap.put("roundScale", IntegerUtils.initObject(7));
      }

      // Under any other rateType no entry is read, so sellRate and midRate must already be in the
      // map; the null-or-zero check further down rejects the call if they are not.
      if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#getRateByTrxCurrency");
        Map rateMap = (Map)globalMap.get("rateMap");
        if (rateMap != null) {
          // rateMap is keyed by currency code and each value is itself a map of rate fields.
          globalMap.put("rate", (Map) rateMap.get(globalMap.get("trxCurrencyCode")));
        }

        // A trx currency with no entry in rateMap stops the method with the rate-not-found message
        // key.
        if (globalMap.get("rate") == null) {

          DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#rateNotFoundException");
          throw new CommonException("lang.message.error.rate.not.found");
        }

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#getDataFromRate");
        Map rate = (Map)globalMap.get("rate");
        if (rate != null) {
          globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
          globalMap.put("midRate", BigDecimalUtils.initObject(rate.get("midRate")));
          // currencyQuantity is the number of units the quoted rate is for; multiplyRate divides
          // by it, so a rate of 9500 with quantity 100 turns 250 units into 23750.
          globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
        }

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#Log");
        logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));

      }

      // A matrix code equal to forex_same takes the mid rate; any other code, or none, takes the
      // sell rate.
      if (globalMap.get("currencyMatrixCode") != null
          && StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#setMidRate");
        globalMap.put("rateValue", BigDecimalUtils.initObject(globalMap.get("midRate")));

      } else {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#setSellRate");
        globalMap.put("rateValue", BigDecimalUtils.initObject(globalMap.get("sellRate")));

      }

      // A null or zero rateValue is rejected before any arithmetic, so this path never hands
      // multiplyRate a zero rate.
      if ((globalMap.get("rateValue") == null
          || BigDecimalUtils.equals(globalMap.get("rateValue"), 0))) {

        DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#rateNotFoundException2");
        throw new CommonException("lang.message.error.rate.not.found");

      }

      DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateForLimit#callMultiplyRate");
      // multiplyRate returns trxAmount × rateValue ÷ currencyQuantity rounded to roundScale; the
      // helper stores it as trxIntermediate.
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
   * Second leg of the limit path: converts an amount already in local currency, passed in as
   * trxAmount, into limitCurrencyCode. The rate entry comes from the limit currency, the mid rate
   * applies when currencyMatrixCode equals forex_same and the transaction buy rate otherwise, and
   * divideRate performs the conversion. Rate-type gating, the 7-decimal default and the rejection
   * of a null or zero rate work as in the first leg.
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
      Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
      if (configPropertiesMap != null) {
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
        globalMap.put("forexSame", StringUtils.initObject(configPropertiesMap.get("forex_same")));
      }

      if (globalMap.get("roundScale") == null) {

        DebuggerUtils
            .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#setRoundScale");
        globalMap.put("roundScale", IntegerUtils.initObject(7));
      }

      // Same rate-type gate as the first leg: without a counter rate, buyRate and midRate must
      // already be in the map.
      if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {

        DebuggerUtils.addDebuggerFlag(
            "calculateTrxAmountEquivalentByTrxIntermediateForLimit#getRateByLimitCurrency");
        Map rateMap = (Map)globalMap.get("rateMap");
        if (rateMap != null) {
          // Looked up by limitCurrencyCode because the amount now moves from local into the limit
          // currency.
          globalMap.put("rate", (Map) rateMap.get(globalMap.get("limitCurrencyCode")));
        }

        if (globalMap.get("rate") == null) {

          DebuggerUtils.addDebuggerFlag(
              "calculateTrxAmountEquivalentByTrxIntermediateForLimit#rateNotFoundException");
          throw new CommonException("lang.message.error.rate.not.found");
        }

        DebuggerUtils
            .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#getDataFromRate");
        Map rate = (Map)globalMap.get("rate");
        if (rate != null) {
          // The buy rate is read here where the first leg read the sell rate.
          globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
          globalMap.put("midRate", BigDecimalUtils.initObject(rate.get("midRate")));
          globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
        }

        DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#Log");
        logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));

      }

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

      // Same rejection as the first leg; it also guards divideRate, which divides by this value.
      if ((globalMap.get("rateValue") == null
          || BigDecimalUtils.equals(globalMap.get("rateValue"), 0))) {

        DebuggerUtils.addDebuggerFlag(
            "calculateTrxAmountEquivalentByTrxIntermediateForLimit#rateNotFoundException2");
        throw new CommonException("lang.message.error.rate.not.found");

      }

      DebuggerUtils
          .addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediateForLimit#callDivideRate");
      // divideRate computes trxAmount ÷ rateValue × currencyQuantity; e.g. 1,500,000 local at a
      // rate of 15000 per 1 unit gives 100.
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
    
    /**
     * One-leg conversion for the limit path when exactly one of trx and limit currency is local.
     * Limit currency local: the trx currency's rate is multiplied in, forex to local. Trx currency
     * local: the limit currency's rate is divided out, local to forex. The mid rate applies when
     * currencyMatrixCode equals local_local or forex_same; otherwise the sell rate is used for
     * multiplying and the buy rate for dividing.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CalculateTrxAmountEquivalentLocalForexForLimitOutput calculateTrxAmountEquivalentLocalForexForLimit(CalculateTrxAmountEquivalentLocalForexForLimitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CalculateTrxAmountEquivalentLocalForexForLimitOutput outputVO = new CalculateTrxAmountEquivalentLocalForexForLimitOutput();
        Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#getDataFromConfigProperties");
            Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
            if (configPropertiesMap != null) {
                globalMap.put("counterRate", com.evlabex.wms.utils.StringUtils.initObject(configPropertiesMap.get("counter_rate")));
                globalMap.put("forexSame", com.evlabex.wms.utils.StringUtils.initObject(configPropertiesMap.get("forex_same")));
                // localLocal is read as well because both branches below also accept a local_local
                // matrix code for the mid rate.
                globalMap.put("localLocal", com.evlabex.wms.utils.StringUtils.initObject(configPropertiesMap.get("local_local")));
            }
            
            if (globalMap.get("roundScale") == null) {
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setRoundScale");
                globalMap.put("roundScale", com.evlabex.wms.utils.IntegerUtils.initObject(7));
            }
            
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log1");
            logger.debug("=== " + "rateType" + " : " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rateType")));
            logger.debug("=== " + "counterRate" + " : " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("counterRate")));
            
            // Under counter rate the entry belongs to whichever side is not local: the trx
            // currency when the limit is local, the limit currency otherwise.
            if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
                if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("limitCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#getRateByTrxCurrency");
                    Map rateMap = (Map) globalMap.get("rateMap");
                    if (rateMap != null) {
                        globalMap.put("rate", (Map) rateMap.get(globalMap.get("trxCurrencyCode")));
                    }
                } else {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#getRateByLimitCurrency");
                    Map rateMap = (Map) globalMap.get("rateMap");
                    if (rateMap != null) {
                        globalMap.put("rate", (Map) rateMap.get(globalMap.get("limitCurrencyCode")));
                    }
                }
                
                if (globalMap.get("rate") == null) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#rateNotFoundException");
                    throw new com.evlabex.wms.exception.CommonException("lang.message.error.rate.not.found");
                }
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log");
                logger.debug("=== " + "rate" + " ===> " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rate")));
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#getDataFromRate");
                Map rate = (Map) globalMap.get("rate");
                if (rate != null) {
                    globalMap.put("buyRate", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
                    globalMap.put("midRate", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("midRate")));
                    globalMap.put("currencyQuantity", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("currencyQuantity")));
                    // All four rate fields are loaded because the branch taken below decides
                    // whether sell, buy or mid is needed.
                    globalMap.put("sellRate", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("transactionSellRate")));
                }
            }
            
            // Limit currency is local: forex amount × rate ÷ quantity gives local, e.g. 250 at
            // 9500 per 100 gives 23750.
            if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("limitCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("localLocal")) || com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setMidRate");
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("midRate")));
                } else {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log4");
                    logger.debug("===  else currency matrix code");
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setSellRate");
                    // Forex into local uses the sell rate when the matrix code is neither
                    // local_local nor forex_same.
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("sellRate")));
                }
                
                if (globalMap.get("rateValue") == null || com.evlabex.wms.utils.BigDecimalUtils.equals(globalMap.get("rateValue"), 0)) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#rateNotFoundException2");
                    throw new com.evlabex.wms.exception.CommonException("lang.message.error.rate.not.found");
                }
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log2");
                logger.debug("rateValue" + " = " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rateValue")));
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#callMultiplyRate");
                globalMap.putAll(baseCalculateTrxAmountEquivalentLocalForexForLimitCallMultiplyRate(globalMap));
            } else if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("localLocal")) || com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setMidRate2");
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("midRate")));
                } else {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setBuyRate");
                    // Local into forex uses the buy rate when the matrix code is neither
                    // local_local nor forex_same.
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("buyRate")));
                }
                
                if (globalMap.get("rateValue") == null || com.evlabex.wms.utils.BigDecimalUtils.equals(globalMap.get("rateValue"), 0)) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#rateNotFoundException3");
                    throw new com.evlabex.wms.exception.CommonException("lang.message.error.rate.not.found");
                }
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log3");
                logger.debug("rateValue" + " = " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rateValue")));
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#callDivideRate");
                globalMap.putAll(baseCalculateTrxAmountEquivalentLocalForexForLimitCallDivideRate(globalMap));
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
     * Computes trxAmount × rateValue ÷ currencyQuantity. The product is exact, the division keeps
     * 12 decimals rounded away from zero, and the result is then set to roundScale decimals,
     * truncated when isRoundDown is true and rounded away from zero otherwise. A zero
     * currencyQuantity throws ArithmeticException and a missing roundScale fails on intValue; both
     * are reported as N.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MultiplyRateOutput multiplyRate(MultiplyRateInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        MultiplyRateOutput outputVO = new MultiplyRateOutput();
        Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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

            if (globalMap.get("isRoundDown") != null && com.evlabex.wms.utils.BooleanUtils.equals(globalMap.get("isRoundDown"), true)) {
                DebuggerUtils.addDebuggerFlag("multiplyRate#setTrxAmountEquivalent1");
                // e.g. trxAmount 10, rateValue 3, currencyQuantity 7: 30 ÷ 7 at 12 decimals is
                // 4.285714285715, and roundScale 2 truncates it to 4.28.
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue"))));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, java.math.BigDecimal.ROUND_UP));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).setScale(((Integer) globalMap.get("roundScale")).intValue(), java.math.BigDecimal.ROUND_DOWN));
            } else {
                DebuggerUtils.addDebuggerFlag("multiplyRate#setTrxAmountEquivalent");
                // Same steps with rounding away from zero at the end: the 4.285714285715 of the
                // example above becomes 4.29 at roundScale 2, and a negative value moves further
                // from zero, so -4.281 becomes -4.29.
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue"))));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, java.math.BigDecimal.ROUND_UP));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).setScale(((Integer) globalMap.get("roundScale")).intValue(), java.math.BigDecimal.ROUND_UP));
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
     * Computes trxAmount ÷ rateValue × currencyQuantity: the division is cut to 12 decimals
     * rounded away from zero before multiplying, then the product is set to roundScale decimals.
     * No rate check happens here; a zero rateValue throws ArithmeticException and comes back as N,
     * and each caller in this class checks the rate beforehand.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public DivideRateOutput divideRate(DivideRateInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DivideRateOutput outputVO = new DivideRateOutput();
        Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            
            if (globalMap.get("isRoundDown") != null && com.evlabex.wms.utils.BooleanUtils.equals(globalMap.get("isRoundDown"), true)) {
                DebuggerUtils.addDebuggerFlag("divideRate#setTrxAmountEquivalent1");
                // e.g. trxAmount 30, rateValue 7, currencyQuantity 100: 30 ÷ 7 is 4.285714285715,
                // × 100 gives 428.5714285715, and roundScale 2 truncates to 428.57.
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue")), 12, java.math.BigDecimal.ROUND_UP));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).setScale(((Integer) globalMap.get("roundScale")).intValue(), java.math.BigDecimal.ROUND_DOWN));
            } else {
                DebuggerUtils.addDebuggerFlag("divideRate#setTrxAmountEquivalent");
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue")), 12, java.math.BigDecimal.ROUND_UP));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
                // In the rounding-up branch the same 428.5714285715 becomes 428.58; the division
                // is rounded before the multiply, so its 12th-decimal rounding is scaled up by
                // currencyQuantity.
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).setScale(((Integer) globalMap.get("roundScale")).intValue(), java.math.BigDecimal.ROUND_UP));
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
     * Builds the currency list used to request rates: trxCurrencyCode if it is not local, then
     * fromCurrencyCode if it is not local, then localCurrencyCode in every case. Duplicates are
     * kept, e.g. local IDR with trx USD and from USD gives [USD, USD, IDR], and trx IDR with from
     * EUR gives [EUR, IDR].
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AddForexListOutput addForexList(AddForexListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        AddForexListOutput outputVO = new AddForexListOutput();
        Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            
            // The trx currency is added unless it equals the local currency, which is appended
            // last anyway.
            if (!com.evlabex.wms.utils.StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("addForexList#addCurrencyToList");
                List forexList = (List) globalMap.get("forexList");
                // An existing forexList in the working map is appended to; a new list is created
                // and stored only when none is present.
                if (forexList == null) {
                    forexList = new java.util.ArrayList();
                    globalMap.put ("forexList", forexList);
                }
                forexList.add(globalMap.get("trxCurrencyCode"));
            }
            
            // fromCurrencyCode, which the callers fill with the limit or account currency, is
            // added under the same rule.
            if (!com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("addForexList#addCurrencyToList2");
                List forexList = (List) globalMap.get("forexList");
                if (forexList == null) {
                    forexList = new java.util.ArrayList();
                    globalMap.put ("forexList", forexList);
                }
                forexList.add(globalMap.get("fromCurrencyCode"));
            }
            
            DebuggerUtils.addDebuggerFlag("addForexList#addCurrencyToList3");
            List forexList = (List) globalMap.get("forexList");
            if (forexList == null) {
                forexList = new java.util.ArrayList();
                globalMap.put ("forexList", forexList);
            }
            // The local currency is added unconditionally, so the list has at least one entry.
            forexList.add(globalMap.get("localCurrencyCode"));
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
     * Classifies a from/to currency pair against the local currency and returns the configured
     * matrix code for that class. Both equal to local gives localLocal, from local only gives
     * localForex, to local only gives forexLocal, both the same non-local currency gives
     * forexSame, and two different non-local currencies give forexCross. e.g. with local IDR, USD
     * to IDR is forexLocal and USD to EUR is forexCross.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetCurrencyMatrixCodeOutput getCurrencyMatrixCode(GetCurrencyMatrixCodeInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetCurrencyMatrixCodeOutput outputVO = new GetCurrencyMatrixCodeOutput();
        Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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

            DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCode#callGetCurrencyMatrixCodeFromConfigProperties");
            // Loads the five configured codes into the map first; each branch below copies one of
            // them into currencyMatrixCode.
            globalMap.putAll(baseGetCurrencyMatrixCodeCallGetCurrencyMatrixCodeFromConfigProperties(globalMap));
            // With ordinary transitive equality the five conditions cover every combination and
            // exclude one another, so exactly one of them sets currencyMatrixCode.
            if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode")) && com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCode#setCurrencyMatrixCodeToLocalLocal");
                globalMap.put("currencyMatrixCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("localLocal")));
            } else if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode")) && !com.evlabex.wms.utils.StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCode#setCurrencyMatrixCodeToLocalForex");
                globalMap.put("currencyMatrixCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("localForex")));
            } else if (!com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode")) && com.evlabex.wms.utils.StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCode#setCurrencyMatrixCodeToForexLocal");
                globalMap.put("currencyMatrixCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("forexLocal")));
            } else if (!com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode")) && com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCode#setCurrencyMatrixCodeToForexSame");
                globalMap.put("currencyMatrixCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("forexSame")));
            } else if (!com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("localCurrencyCode")) && !com.evlabex.wms.utils.StringUtils.equals(globalMap.get("toCurrencyCode"), globalMap.get("localCurrencyCode")) && !com.evlabex.wms.utils.StringUtils.equals(globalMap.get("fromCurrencyCode"), globalMap.get("toCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("getCurrencyMatrixCode#setCurrencyMatrixCodeToForexCross");
                globalMap.put("currencyMatrixCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("forexCross")));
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
   * Copies the five matrix settings from configPropertiesMap, stored under local_local,
   * local_forex, forex_local, forex_same and forex_cross, into the camel-case keys of the output.
   * When configPropertiesMap is null nothing is copied and the output takes whatever the map
   * already holds under those names.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesOutput getCurrencyMatrixCodeFromConfigProperties(com.evlabex.wms.helperutilsservice.vo.GetCurrencyMatrixCodeFromConfigPropertiesInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetCurrencyMatrixCodeFromConfigPropertiesOutput outputVO = new GetCurrencyMatrixCodeFromConfigPropertiesOutput();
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
   * Computes the debit-side and credit-side equivalents of one transaction. Settings and rates are
   * fetched once, if not supplied, and shared by two runs of getCalculateAmountEquivalent: first
   * with debitCurrencyCode as the account currency, then with creditCurrencyCode. The credit run
   * starts from the bankForexLimitMap returned inside the debit result, so totals from both sides
   * gather in one map; results come back as debitEquivalent and creditEquivalent.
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

      // Settings are fetched only when configPropertiesMap is missing or empty; both nested runs
      // receive the map fetched here.
      if (globalMap.get("configPropertiesMap") == null || ((Map) globalMap.get("configPropertiesMap")).isEmpty()) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#callAddKeyToList");
        globalMap.putAll(baseCalculateAmountEquivalentCallAddKeyToList(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#configuratorServiceGetConfigPropertiesByKeys");
        globalMap.putAll(baseCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(globalMap));
      }

      // The rate request lists the local, trx, debit and credit currencies, so one fetch serves
      // both runs.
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
      // Debit run first: its result carries the forex totals the credit run continues from.
      globalMap.putAll(baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForDebit(globalMap));

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#getBankForexLimitMap");
      Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
      // Lifts bankForexLimitMap out of the debit equivalent; if the debit run returned no
      // equivalent the key is not set here.
      if (debitEquivalent != null) globalMap.put("debitBankForexLimitMap", (Map) debitEquivalent.get("bankForexLimitMap"));

      DebuggerUtils.addDebuggerFlag("calculateAmountEquivalent#callGetCalculateAmountEquivalentForCredit");
      // Credit run, reading debitBankForexLimitMap as its starting totals.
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

  /**
   * Computes one account's equivalent of trxAmount and returns it in the equivalent map, with the
   * forex totals in bankForexLimitMap. Matching account and trx currencies give trxAmount rounded
   * to roundScale with every rate set to 1; otherwise calculateAmountEqtIfTrxCurrNotEqAccountCurr
   * builds the equivalent. isDebit is passed through and decides which side of each quote the
   * nested steps apply.
   */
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

      // Guarantees a bankForexLimitMap for the nested steps; updateBankForexLimitMap calls
      // containsKey on it without its own null check.
      if (globalMap.get("bankForexLimitMap") == null) {
        DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setNewBankForexLimitMap");
        Map bankForexLimitMap = (Map) globalMap.get("bankForexLimitMap");
        bankForexLimitMap = new HashMap();
        globalMap.put("bankForexLimitMap", bankForexLimitMap);
      }

      // Same-currency case: no rate is applied, only rounding.
      if (StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("trxCurrencyCode"))) {
        if (globalMap.get("roundScale") == null) {
          DebuggerUtils.addDebuggerFlag("getCalculateAmountEquivalent#setRoundScale");
          globalMap.put("roundScale", IntegerUtils.initObject(7));
        }
        // isDebit plays no part here; only isRoundDown chooses truncation over rounding up.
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
        // With identical currencies every account rate and equivalent rate is 1 and
        // equivalentAmount is the rounded trxAmount.
        equivalent.put("debitAccountRate", BigDecimalUtils.initObject("1"));
        equivalent.put("creditAccountRate", BigDecimalUtils.initObject("1"));
        equivalent.put("chargeAccountRate", BigDecimalUtils.initObject("1"));
        equivalent.put("equivalentAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
        // The totals map is returned unchanged, since nothing is converted.
        equivalent.put("bankForexLimitMap", (Map) globalMap.get("bankForexLimitMap"));
        equivalent.put("equivalentMidRate", BigDecimalUtils.initObject("1"));
        equivalent.put("equivalentSellRate", BigDecimalUtils.initObject("1"));
        equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject("1"));
      }

      // Rates for trx, account and local currencies are fetched when missing; this runs after the
      // same-currency block as well, not only before a conversion.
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

      // A mismatch hands the whole conversion to the nested method; its equivalent replaces any in
      // the map when merged.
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

  /**
   * Converts trxAmount from trxCurrencyCode into accountCurrencyCode when they differ and fills
   * equivalent with the amount, the effective rate and the updated forex totals. When neither
   * currency is local it runs two legs through the local currency; when one of them is local it
   * runs a single local-forex step. Only counter_rate is read from the settings here, and
   * roundScale defaults to 7.
   */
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
        globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
      }

      if (globalMap.get("roundScale") == null) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#setRoundScale");
        globalMap.put("roundScale", IntegerUtils.initObject(7));
      }

      // Neither account nor trx currency is local, so the conversion goes trx → local → account.
      // e.g. with local IDR, trx USD and account EUR take this path, while trx USD and account IDR
      // take the else branch.
      if (!StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("localCurrencyCode")) && !StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#callCalculateTrxIntermediate");
        // First leg: trx to local, producing trxIntermediate, returnRate, an equivalent holding
        // the applied sell or buy rate, and updated totals under the trx currency.
        globalMap.putAll(baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxIntermediate(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#setEquivalentAmountMid");
        Map equivalent = (Map) globalMap.get("equivalent");
        if (equivalent == null) {
          equivalent = new HashMap();
          globalMap.put("equivalent", equivalent);
        }
        // equivalentAmountMid records the local amount between the legs; it has to be written
        // after the first leg's trxIntermediate and equivalent are merged.
        equivalent.put("equivalentAmountMid", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));

        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#callCalculateTrxAmountEquivalentByTrxIntermediate");
        // Second leg: local to account. Its equivalent comes back as outputEquivalent, so the
        // putAll does not replace the map holding equivalentAmountMid.
        globalMap.putAll(baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentByTrxIntermediate(globalMap));

        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#putAllOutputEquivalent");
        // Passes the first leg's equivalent and the second leg's outputEquivalent to
        // MapUtils.putAll and stores the returned map as equivalent.
        globalMap.put("equivalent", MapUtils.putAll((Map)globalMap.get("equivalent"), (Map)globalMap.get("outputEquivalent")));

      } else {
        DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#callCalculateTrxAmountEquivalentLocalForex");
        // One side is local: a single step converts directly and fills its own equivalent,
        // including the account rates.
        globalMap.putAll(baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentLocalForex(globalMap));
      }

      DebuggerUtils.addDebuggerFlag("calculateAmountEqtIfTrxCurrNotEqAccountCurr#setEquivalentAmountAndOthers");
      Map equivalent = (Map) globalMap.get("equivalent");
      if (equivalent == null) {
        equivalent = new HashMap();
        globalMap.put("equivalent", equivalent);
      }
      equivalent.put("equivalentAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
      // returnRate is the per-unit trx-to-account rate the legs produced; e.g. 15000 local per USD
      // and 10000 local per EUR, each quoted per 1 unit, give 1.5 on the two-leg path.
      equivalent.put("equivalentRateAmount", BigDecimalUtils.initObject(globalMap.get("returnRate")));
      // The totals carried out are the ones the last nested step merged into the map.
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

  /**
   * Looks up the rate entry for currencyCode in rateMap and returns it as rate. A code with no
   * entry leaves rate null and raises the rate-not-found message key, which the calling helpers
   * turn into a thrown CommonException.
   */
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
      if (rateMap != null) globalMap.put("rate", (Map) rateMap.get(globalMap.get("currencyCode")));

      if (globalMap.get("rate") == null) {
        DebuggerUtils.addDebuggerFlag("getRateByCurrencyCode#rateNotFoundException");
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

    /**
     * One forex-to-local step with an already chosen rate: returnRate is rateValue ÷
     * currencyQuantity, trxIntermediate is trxAmount × rateValue ÷ currencyQuantity through
     * multiplyRate, and the signed amounts are added to bankForexLimitMap under trxCurrencyCode. A
     * null or zero rateValue is rejected first.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {java.lang.Exception.class})
    public CalculateTrxIntermediateWithSellOrBuyRateOutput calculateTrxIntermediateWithSellOrBuyRate(CalculateTrxIntermediateWithSellOrBuyRateInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = new CalculateTrxIntermediateWithSellOrBuyRateOutput();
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

            //Start
            //if rateValue = Null Or rateValue = 0 Then
            if (globalMap.get("rateValue") == null || BigDecimalUtils.equals(globalMap.get("rateValue"), 0)) {
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#rateNotFoundException");
                throw new CommonException("lang.message.error.rate.not.found");
            }

            //returnRate = rateValue / currencyQuantity
            DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#setReturnRate");
            // Kept at 12 decimals, rounded away from zero; e.g. 9500 for 100 units gives
            // 95.000000000000, and a zero currencyQuantity throws and is reported as N.
            globalMap.put("returnRate", BigDecimalUtils.initObject(globalMap.get("rateValue")).divide(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, BigDecimal.ROUND_UP));


            //trxIntermediate = MultiplyRate(trxAmount, returnRate)
            DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#callMultiplyRate");
            // multiplyRate receives rateValue and currencyQuantity, not returnRate, so the
            // intermediate comes from the exact product followed by one division.
            globalMap.putAll(baseCalculateTrxIntermediateWithSellOrBuyRateCallMultiplyRate(globalMap));

            // A debit records the forex currency as leaving, so both amounts are negative; e.g.
            // 100 USD at 15000 per unit gives -100 and -1,500,000.
            if (BooleanUtils.equals(globalMap.get("isDebit"), true)) {
                //bankForexTrxAmount = -1 * trxAmount
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#setBankForexTrxAmount");
                globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(new BigDecimal("-1")));

                //bankForexTrxAmountEq = -1 * trxIntermediate
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#setBankForexTrxAmountEq");
                globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")).multiply(new BigDecimal("-1")));
            } else {
                //bankForexTrxAmount = trxAmount
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#setBankForexTrxAmount2");
                globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));

                //bankForexTrxAmountEq = trxIntermediate
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#setBankForexTrxAmountEq2");
                globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
            }

            DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#callUpdateBankForexLimitMap");
            // The totals are keyed by trxCurrencyCode on this step.
            globalMap.putAll(baseCalculateTrxIntermediateWithSellOrBuyRateCallUpdateBankForexLimitMap(globalMap));

            //End
            copyMapToVO(globalMap, outputVO);
            //set isSuccess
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
     * Adds one signed transaction to the running per-currency totals in bankForexLimitMap. A
     * currency seen for the first time gets a new entry holding trxAmount, trxAmountEq and
     * forexCurrencyCode; an existing entry has both amounts increased in place. bankForexLimitMap
     * must be present, since containsKey is called on it directly; a null map throws and is
     * reported as N.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {java.lang.Exception.class})
    public UpdateBankForexLimitMapOutput updateBankForexLimitMap(UpdateBankForexLimitMapInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdateBankForexLimitMapOutput outputVO = new UpdateBankForexLimitMapOutput();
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

            //Start
            //If not contain key (currencyCode) Then
            if (!((Map) globalMap.get("bankForexLimitMap")).containsKey(globalMap.get("currencyCode"))) {
                //Add new
                //bankForexLimit.trxAmount = bankForexTrxAmount
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#setBankForexLimit");
                // An existing bankForexLimit in the working map is reused and overwritten;
                // otherwise a new one is created and stored.
                Map bankForexLimit = (Map) globalMap.get("bankForexLimit");
                if (bankForexLimit == null) {
                    bankForexLimit = new HashMap();
                    globalMap.put("bankForexLimit", bankForexLimit);
                }
                // The first entry for a currency starts from this transaction alone, e.g. -100 and
                // -1,500,000.
                bankForexLimit.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
                //bankForexLimit.trxAmountEq = bankForexTrxAmountEq
                bankForexLimit.put("trxAmountEq", BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));
                //bankForexLimit.forexCurrencyCode = currencyCode
                bankForexLimit.put("forexCurrencyCode", StringUtils.initObject(globalMap.get("currencyCode")));
                //bankForexLimitMap.Item("" & currencyCode) = bankForexLimit
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#putBankForexLimitToMap");
                Map bankForexLimitMap = (Map) globalMap.get("bankForexLimitMap");
                if (bankForexLimitMap == null) {
                    bankForexLimitMap = new HashMap();
                    globalMap.put("bankForexLimitMap", bankForexLimitMap);
                }
                // The entry is stored under the raw currencyCode value from the map, the same key
                // containsKey tested.
                bankForexLimitMap.put(globalMap.get("currencyCode"), (Map) globalMap.get("bankForexLimit"));
            } else {
                //Else Get bankForexLimit from currencyCode
                //bankForexLimit = bankForexLimitMap.Item("" & currencyCode)
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#getBankForexLimitFromMap");
                Map bankForexLimitMap = (Map) globalMap.get("bankForexLimitMap");
                if (bankForexLimitMap != null) {
                    // Existing currency: the stored entry object is fetched, read, then updated in
                    // place, so bankForexLimitMap sees the new totals without another put.
                    globalMap.put("bankForexLimit", (Map) bankForexLimitMap.get(globalMap.get("currencyCode")));
                }
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#getDataFromBankForexLimit");
                Map bankForexLimit = (Map) globalMap.get("bankForexLimit");
                if (bankForexLimit != null) {
                    // Starting values for the sums below come from the stored entry.
                    globalMap.put("updatedBankForexTrxAmount", BigDecimalUtils.initObject(bankForexLimit.get("trxAmount")));
                    globalMap.put("updatedBankForexTrxAmountEq", BigDecimalUtils.initObject(bankForexLimit.get("trxAmountEq")));
                }
                //updatedBankForexTrxAmount = bankForexLimit.trxAmount + bankForexTrxAmount
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#addUpdatedBankForexLimitTrxAmount");
                // Adds this transaction to the stored total. A stored trxAmount of 500 plus a
                // bankForexTrxAmount of -100 gives 400.
                globalMap.put("updatedBankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("updatedBankForexTrxAmount")).add(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount"))));
                //updatedBankForexTrxAmountEq = bankForexLimit.trxAmountEq + bankForexTrxAmountEq
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#addUpdatedBankForexTrxAmountEq");
                // Same running sum for the local equivalent; e.g. a stored 7,500,000 plus
                // -1,500,000 gives 6,000,000.
                globalMap.put("updatedBankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("updatedBankForexTrxAmountEq")).add(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq"))));
                //bankForexLimit.trxAmount = updatedBankForexTrxAmount
                bankForexLimit.put("trxAmount", globalMap.get("updatedBankForexTrxAmount"));
                // Both totals are written back into the fetched entry; its forexCurrencyCode stays
                // as first stored.
                bankForexLimit.put("trxAmountEq", globalMap.get("updatedBankForexTrxAmountEq"));
            }
            //End
            copyMapToVO(globalMap, outputVO);
            //set isSuccess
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
     * First leg of an account conversion: trx currency to local. The trx currency's rate entry
     * supplies sell and buy rates and two quantities; a debit applies the sell rate with
     * currencyQuantity2 and a credit applies the buy rate with currencyQuantity, through
     * calculateTrxIntermediateWithSellOrBuyRate, which also updates the forex totals. The applied
     * rate is recorded in equivalent as equivalentSellRate or equivalentBuyRate.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {java.lang.Exception.class})
    public CalculateTrxIntermediateOutput calculateTrxIntermediate(CalculateTrxIntermediateInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CalculateTrxIntermediateOutput outputVO = new CalculateTrxIntermediateOutput();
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

            //Start
            //call to BaseService.GetRateByTrxCurrencyCode() sub
            DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#callGetRateByTrxCurrencyCode");
            // A trx currency missing from rateMap makes the helper throw, ending this method with
            // N.
            globalMap.putAll(baseCalculateTrxIntermediateCallGetRateByTrxCurrencyCode(globalMap));
            //If rateType = counterRate Then
            if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
                //sellRate = rate.transactionSellRate
                //buyRate = rate.transactionBuyRate
                //currencyQuantity = rate.currencyQuantity
                //currencyQuantity2 = rate.currencyQuantity
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#getDataFromRate");
                Map rate = (Map) globalMap.get("rate");
                if (rate != null) {
                    globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
                    globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
                    globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
                    // A counter rate quotes a single quantity, so both quantity slots hold it;
                    // other rate types carry separate from and to quantities, and the to quantity
                    // goes with the sell rate below.
                    globalMap.put("currencyQuantity2", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
                }
            } else {
                //sellRate = rate.transactionSellRate
                //buyRate = rate.transactionBuyRate
                //currencyQuantity = rate.foreignCurrencyFromQuantity
                //currencyQuantity2 = rate.foreignCurrencyToQuantity
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#getDataFromRate1");
                Map rate = (Map) globalMap.get("rate");
                if (rate != null) {
                    globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
                    globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
                    globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("foreignCurrencyFromQuantity")));
                    globalMap.put("currencyQuantity2", BigDecimalUtils.initObject(rate.get("foreignCurrencyToQuantity")));
                }
            }
            //End
            //## Log rate
            DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#Log");
            logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));

            //If isDebit = "Y" Then
            if (BooleanUtils.equals(globalMap.get("isDebit"), true)) {
                // A debit takes the sell rate, paired in the helper with currencyQuantity2.
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#callCalculateTrxIntermediateWithSellRate");
                globalMap.putAll(baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithSellRate(globalMap));
                //equivalent.equivalentSellRate = sellRate
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#setEquivalentSellRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                // Records which rate was applied; the buy-rate key is left untouched on this
                // branch.
                equivalent.put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
            } else {
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#callCalculateTrxIntermediateWithBuyRate");
                // A credit takes the buy rate, paired in the helper with currencyQuantity.
                globalMap.putAll(baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithBuyRate(globalMap));
                //equivalent.equivalentBuyRate = buyRate
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#setEquivalentBuyRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
            }
            copyMapToVO(globalMap, outputVO);
            //set isSuccess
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
     * Second leg of a cross conversion: local to account currency. The account currency's rate
     * entry is read, then a debit applies its buy rate with currencyQuantity and a credit applies
     * its sell rate with currencyQuantity2, the reverse of the first leg's pairing.
     * calculateTrxAmountEquivalentWithSellOrBuyRate does the division, refines returnRate and
     * updates the totals under the account currency.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {java.lang.Exception.class})
    public CalculateTrxAmountEquivalentByTrxIntermediateOutput calculateTrxAmountEquivalentByTrxIntermediate(CalculateTrxAmountEquivalentByTrxIntermediateInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CalculateTrxAmountEquivalentByTrxIntermediateOutput outputVO = new CalculateTrxAmountEquivalentByTrxIntermediateOutput();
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

            //Start
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#callGetRateByAccountCurrencyCode");
            // Rate entry for accountCurrencyCode rather than the trx currency; a missing entry
            // ends the method with N.
            globalMap.putAll(baseCalculateTrxAmountEquivalentByTrxIntermediateCallGetRateByAccountCurrencyCode(globalMap));

            //If rateType = counterRate Then
            if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
                //sellRate = rate.transactionSellRate
                //buyRate = rate.transactionBuyRate
                //currencyQuantity = rate.currencyQuantity
                //currencyQuantity2 = rate.currencyQuantity
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#getDataFromRate");
                Map rate = (Map) globalMap.get("rate");
                if (rate != null) {
                    globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
                    globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
                    globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
                    globalMap.put("currencyQuantity2", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
                }
            } else {
                //sellRate = rate.transactionSellRate
                //buyRate = rate.transactionBuyRate
                //currencyQuantity = rate.foreignCurrencyFromQuantity
                //currencyQuantity2 = rate.foreignCurrencyToQuantity
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#getDataFromRate1");
                Map rate = (Map) globalMap.get("rate");
                if (rate != null) {
                    globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
                    globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
                    globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("foreignCurrencyFromQuantity")));
                    globalMap.put("currencyQuantity2", BigDecimalUtils.initObject(rate.get("foreignCurrencyToQuantity")));
                }
            }
            //End
            //## Log rate
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#Log");
            logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));

            //If isDebit = "Y" Then
            if (BooleanUtils.equals(globalMap.get("isDebit"), true)) {
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#callCalculateTrxAmountEquivalentWithBuyRate");
                // A debit takes the buy rate here, where the first leg took the sell rate.
                globalMap.putAll(baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithBuyRate(globalMap));
                //equivalent.equivalentBuyRate = buyRate
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#setEquivalentBuyRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
            } else {
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#callCalculateTrxAmountEquivalentWithSellRate");
                // A credit takes the sell rate with currencyQuantity2.
                globalMap.putAll(baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithSellRate(globalMap));
                //equivalent.equivalentSellRate = sellRate
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#setEquivalentSellRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                equivalent.put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
            }
            copyMapToVO(globalMap, outputVO);
            //set isSuccess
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
	 * calculateTrxAmountEquivalentWithSellOrBuyRate
	 * (Calculate Equivalent Transaction Amount With Sell Rate or Buy Rate)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CalculateTrxAmountEquivalentWithSellOrBuyRateOutput calculateTrxAmountEquivalentWithSellOrBuyRate (
			CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO, Map inputMap) {

		// -------------------- init data -------------------- //
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		// Needs trxIntermediate in local currency and returnRate from the first leg. It rejects a
		// null or zero rateValue, turns returnRate into a trx-to-account rate, divides
		// trxIntermediate by the rate through divideRate and adds the signed result to the totals
		// under accountCurrencyCode.
		CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try{
			
			// -------------------- copy inputVO to globalMap -------------------- //
			copyVOToMap(inputVO, globalMap);
			
			// -------------------- main flow -------------------- //
			if(globalMap.get("rateValue") == null || BigDecimalUtils.equals(globalMap.get("rateValue"), 0)) {
				
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#rateNotFoundException");
				throw new CommonException("lang.message.error.rate.not.found");
			}
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#updateReturnRate");
			
			// The first leg's per-unit rate divided by this leg's rate, 12 decimals rounded away
			// from zero; e.g. 15000 ÷ 10000 gives 1.500000000000.
			globalMap.put("returnRate", BigDecimalUtils.initObject(globalMap.get("returnRate")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")),12,BigDecimal.ROUND_UP));
			// Multiplied back by this quote's quantity: with currencyQuantity 1 the 1.5 stays 1.5,
			// with 100 it becomes 150.
			globalMap.put("returnRate", ((BigDecimal) globalMap.get("returnRate")).multiply(BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
			
			
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#callDivideRate");
			
			{
				// trxAmountEquivalent = trxIntermediate ÷ rateValue × currencyQuantity; e.g.
				// 1,500,000 ÷ 10000 × 1 gives 150.
				Map tempMap = baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallDivideRate(globalMap);
				globalMap.putAll(tempMap);
			}

			// Signs here are opposite to the first leg: a credit (isDebit false) records the
			// account currency as leaving, so both amounts are negative, while a debit stores them
			// positive; e.g. a debit of 150 EUR from 1,500,000 local is stored as 150 and
			// 1,500,000.
			if(BooleanUtils.equals(globalMap.get("isDebit"), false)) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmount");
				
				globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")).multiply(new BigDecimal("-1")));
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmountEq");
				
				// The local side of the total is the first leg's trxIntermediate, not a recomputed
				// value.
				globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")).multiply(new BigDecimal("-1")));
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmount2");
				
				globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#setBankForexTrxAmountEq2");
				
				globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
			}
			
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentWithSellOrBuyRate#callUpdateBankForexLimitMap");
			
			{
				// Totals for this leg go under accountCurrencyCode.
				Map tempMap = baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallUpdateBankForexLimitMap(globalMap);
				globalMap.putAll(tempMap);
			}
			
			// -------------------- Copy global variable to outputVO -------------------- //
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		}catch(Exception e) {
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	

	/**
	 * calculateTrxAmountEquivalentLocalForex
	 * (Local Forex Calculate Equivalent Transaction Amount)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CalculateTrxAmountEquivalentLocalForexOutput calculateTrxAmountEquivalentLocalForex (
			CalculateTrxAmountEquivalentLocalForexInput inputVO, Map inputMap) {

		// -------------------- init data -------------------- //
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		// Single-step conversion between trx and account currency when one of them is local. It
		// fetches the forex side's rate, derives currencyQuantity, then either converts forex to
		// local with the account rates fixed at 1 (account local) or local to forex with the
		// account rate derived from the quote (trx local). The applied rate is stored both as the
		// equivalent sell or buy rate and as equivalentRateAmountDisplay.
		CalculateTrxAmountEquivalentLocalForexOutput outputVO = new CalculateTrxAmountEquivalentLocalForexOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try{
			
			// -------------------- copy inputVO to globalMap -------------------- //
			copyVOToMap(inputVO, globalMap);
			
			// -------------------- main flow -------------------- //
			if(StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("localCurrencyCode"))) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callGetRateByTrxCurrencyCode");
				
				{
					// Account currency is local, so the forex side is the trx currency and its
					// rate entry is fetched.
					Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallGetRateByTrxCurrencyCode(globalMap);
					globalMap.putAll(tempMap);
				}
				
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callGetRateByAccountCurrencyCode");
				
				{
					// Otherwise the account currency is the forex side.
					Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallGetRateByAccountCurrencyCode(globalMap);
					globalMap.putAll(tempMap);
				}
				
			}
			
			// A counter rate supplies currencyQuantity directly; other rate types derive it from
			// the from and to quantities.
			if(StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#getDataFromRate");
				
				Map rate = (Map)globalMap.get("rate");
				if(rate != null){
					globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
					globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
					globalMap.put("currencyQuantity", BigDecimalUtils.initObject(rate.get("currencyQuantity")));
				}
				
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#getDataFromRate1");
				
				Map rate = (Map)globalMap.get("rate");
				if(rate != null){
					globalMap.put("sellRate", BigDecimalUtils.initObject(rate.get("transactionSellRate")));
					globalMap.put("buyRate", BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
					globalMap.put("foreignCurrencyFromQuantity", BigDecimalUtils.initObject(rate.get("foreignCurrencyFromQuantity")));
					globalMap.put("foreignCurrencyToQuantity", BigDecimalUtils.initObject(rate.get("foreignCurrencyToQuantity")));
				}
				
				// A zero to-quantity falls back to the from-quantity; e.g. from 1 and to 100 give
				// 100, from 1 and to 0 give 1.
				if(BigDecimalUtils.equals(globalMap.get("foreignCurrencyToQuantity"), 0)) {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setCurrencyQuantity");
					globalMap.put("currencyQuantity", BigDecimalUtils.initObject(globalMap.get("foreignCurrencyFromQuantity")));
				} else {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setCurrencyQuantity1");
					globalMap.put("currencyQuantity", BigDecimalUtils.initObject(globalMap.get("foreignCurrencyToQuantity")));
				}
				
			}
			
			// #DebugFlag
			DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#Log");
			logger.debug("rate = " + StringUtils.convertToString(globalMap.get("rate")));
			
			// Account is local: trx forex to local by multiplying, sell rate for a debit and buy
			// rate for a credit.
			if(StringUtils.equals(globalMap.get("accountCurrencyCode"), globalMap.get("localCurrencyCode"))) {
				if(BooleanUtils.equals(globalMap.get("isDebit"), true)) {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEquivalentWithSellRate");
					
					{
						// The helper calls calculateTrxIntermediateWithSellOrBuyRate and returns
						// its trxIntermediate as trxAmountEquivalent; totals are kept under the
						// trx currency.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithSellRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentSellRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					// The same sell rate is stored for display under equivalentRateAmountDisplay.
					equivalent.put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("sellRate")));
				} else {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEquivalentWithBuyRate");
					
					{
						// A credit uses the buy rate through the same intermediate calculation.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithBuyRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentBuyRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("buyRate")));
				}
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentAccountRate");
				
				Map equivalent = (Map)globalMap.get("equivalent");
				if(equivalent==null){
					equivalent = new HashMap();
					globalMap.put("equivalent",equivalent);
				}
				// No account conversion happens on this branch, so all three account rates are 1.
				equivalent.put("debitAccountRate", BigDecimalUtils.initObject("1"));
				equivalent.put("creditAccountRate", BigDecimalUtils.initObject("1"));
				equivalent.put("chargeAccountRate", BigDecimalUtils.initObject("1"));
			} else if(StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
				if(BooleanUtils.equals(globalMap.get("isDebit"), true)) {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEqLocalForexWithBuyRate");
					
					{
						// trxAmountEquivalent = trxAmount × currencyQuantity ÷ buy rate, with
						// totals under the account currency.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithBuyRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateAccountRateWithBuyRate");
					
					{
						// accountRate is the buy rate per unit, buyRate ÷ currencyQuantity rounded
						// to roundScale.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithBuyRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentBuyRateAndAccountRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("buyRate")));
					// The debit side sets debitAccountRate and chargeAccountRate;
					// creditAccountRate is not touched here.
					equivalent.put("debitAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
					equivalent.put("chargeAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
				} else {
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateTrxAmountEqLocalForexWithSellRate");
					
					{
						// A credit mirrors the debit branch with the sell rate.
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithSellRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#callCalculateAccountRateWithSellRate");
					
					{
						Map tempMap = baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithSellRate(globalMap);
						globalMap.putAll(tempMap);
					}

					
					// #DebugFlag
					DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForex#setEquivalentSellRateAndAccountRate");
					
					Map equivalent = (Map)globalMap.get("equivalent");
					if(equivalent==null){
						equivalent = new HashMap();
						globalMap.put("equivalent",equivalent);
					}
					equivalent.put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
					equivalent.put("equivalentRateAmountDisplay", BigDecimalUtils.initObject(globalMap.get("sellRate")));
					// The credit side sets creditAccountRate and chargeAccountRate;
					// debitAccountRate is not touched.
					equivalent.put("creditAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
					equivalent.put("chargeAccountRate", BigDecimalUtils.initObject(globalMap.get("accountRate")));
				}
			}
			
			
			
			// -------------------- Copy global variable to outputVO -------------------- //
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		}catch(Exception e) {
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	

	/**
	 * multiplyCurrencyQuantity
	 * (Multiply Currency Quantity)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public MultiplyCurrencyQuantityOutput multiplyCurrencyQuantity (
			MultiplyCurrencyQuantityInput inputVO, Map inputMap) {

		// -------------------- init data -------------------- //
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		// Computes trxAmount × currencyQuantity ÷ rateValue, the inverse of multiplyRate: the
		// product is exact, the division keeps 12 decimals rounded away from zero, and the result
		// is set to roundScale decimals by truncation when isRoundDown is true or by rounding away
		// from zero otherwise.
		MultiplyCurrencyQuantityOutput outputVO = new MultiplyCurrencyQuantityOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try{
			
			// -------------------- copy inputVO to globalMap -------------------- //
			copyVOToMap(inputVO, globalMap);
			
			// -------------------- main flow -------------------- //
			if(globalMap.get("isRoundDown") != null && BooleanUtils.equals(globalMap.get("isRoundDown"), true)) {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("multiplyCurrencyQuantity#setTrxAmountEquivalent1");
				
				// e.g. 23750 × 100 ÷ 9500 gives 250 exactly; with trxAmount 10, currencyQuantity 1
				// and rateValue 3, the division gives 3.333333333334, which truncates to 3.33 at
				// roundScale 2.
				globalMap.put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")),12,BigDecimal.ROUND_UP));
				// roundScale is cast straight to int, so it must be an Integer in the map; null or
				// another type throws and the call returns N.
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).setScale((int)globalMap.get("roundScale"),BigDecimal.ROUND_DOWN));
			} else {
				// #DebugFlag
				DebuggerUtils.addDebuggerFlag("multiplyCurrencyQuantity#setTrxAmountEquivalent");
				
				// Rounding-up branch: the 3.333333333334 of the example becomes 3.34.
				globalMap.put("trxAmountEquivalent", BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")),12,BigDecimal.ROUND_UP));
				globalMap.put("trxAmountEquivalent", ((BigDecimal) globalMap.get("trxAmountEquivalent")).setScale((int)globalMap.get("roundScale"),BigDecimal.ROUND_UP));
			}
			
			// -------------------- Copy global variable to outputVO -------------------- //
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		}catch(Exception e) {
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

    

    

    

    /**
    * Base function of service.calculateTrxAmountEqLocalForexWithSellOrBuyRate
    */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput calculateTrxAmountEqLocalForexWithSellOrBuyRate(CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput outputVO = new CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput();

        // Converts a local trxAmount into the account's forex currency with an already chosen
        // rate. returnRate is currencyQuantity ÷ rateValue rounded up to roundScale,
        // trxAmountEquivalent comes from multiplyCurrencyQuantity, and the signed pair is added to
        // the totals under accountCurrencyCode.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            // A null or zero rateValue is rejected before it is used as a divisor twice below.
            if(globalMap.get("rateValue") == null || BigDecimalUtils.equals(globalMap.get("rateValue"),0)){
                 // Generate Debugger Flag ID: 1
                 DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#rateNotFoundException");
                 throw new CommonException("lang.message.error.rate.not.found");
            }

            // Generate Debugger Flag ID: 2
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setReturnRate");
            // e.g. currencyQuantity 1 and rateValue 15000 give 0.000066666667 at 12 decimals.
            globalMap.put("returnRate", BigDecimalUtils.initObject(globalMap.get("currencyQuantity")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")), 12, BigDecimal.ROUND_UP));
            // roundScale must be present here; with 7 the example becomes 0.0000667 and with 2 it
            // becomes 0.01, since rounding moves away from zero.
            globalMap.put("returnRate", ((BigDecimal) globalMap.get("returnRate")).setScale(((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_UP));

            //Generate Debugger Flag ID: 3
            //callMultiplyCurrencyQuantity
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#callMultiplyCurrencyQuantity");
            // trxAmountEquivalent = trxAmount × currencyQuantity ÷ rateValue; e.g. 1,500,000 local
            // at 15000 per unit gives 100.
            globalMap.putAll(baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallMultiplyCurrencyQuantity(globalMap));

            // A credit (isDebit false) is stored negative and a debit positive, the same
            // convention as the second leg of the cross path.
            if(BooleanUtils.equals(globalMap.get("isDebit"), false)){

                // Generate Debugger Flag ID: 4
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setBankForexTrxAmount");
                globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")).multiply(new BigDecimal("-1")));

                // Generate Debugger Flag ID: 5
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setBankForexTrxAmountEq");
                // The local side of the pair is trxAmount itself, since the transaction is already
                // in local currency.
                globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(new BigDecimal("-1")));

            }else{

                // Generate Debugger Flag ID: 6
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setBankForexTrxAmount2");
                globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")));

                // Generate Debugger Flag ID: 7
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setBankForexTrxAmountEq2");
                globalMap.put("bankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("trxAmount")));

            }

            // Generate Debugger Flag ID: 8
            //callUpdateBankForexLimitMap
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#callUpdateBankForexLimitMap");
            // Totals are keyed by accountCurrencyCode.
            globalMap.putAll(baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallUpdateBankForexLimitMap(globalMap));

            /* copy value from globalMap to Output Vo */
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
    * Base function of service.calculateAccountRate
    */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public CalculateAccountRateOutput calculateAccountRate(CalculateAccountRateInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        CalculateAccountRateOutput outputVO = new CalculateAccountRateOutput();

        // Computes accountRate = rateValue ÷ currencyQuantity, first to 12 decimals rounded away
        // from zero and then to roundScale decimals, truncated when isRoundDown is true.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            if(globalMap.get("isRoundDown") != null && BooleanUtils.equals(globalMap.get("isRoundDown"), true)){
                // Generate Debugger Flag ID: 1
                DebuggerUtils.addDebuggerFlag("calculateAccountRate#setAccountRate1");
                // e.g. rateValue 15000.5 and currencyQuantity 100 give 150.005; roundScale 2
                // truncates it to 150.00.
                globalMap.put("accountRate", BigDecimalUtils.initObject(globalMap.get("rateValue")).divide(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, BigDecimal.ROUND_UP));
                globalMap.put("accountRate", ((BigDecimal) globalMap.get("accountRate")).setScale(((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_DOWN));
            }else{
                // Generate Debugger Flag ID: 2
                DebuggerUtils.addDebuggerFlag("calculateAccountRate#setAccountRate");
                globalMap.put("accountRate", BigDecimalUtils.initObject(globalMap.get("rateValue")).divide(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, BigDecimal.ROUND_UP));
                // The rounding-up branch turns the same 150.005 into 150.01.
                globalMap.put("accountRate", ((BigDecimal) globalMap.get("accountRate")).setScale(((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_UP));
            }

            /* copy value from globalMap to Output Vo */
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
    * Base function of service.addCurrencyCodeToList
    */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public AddCurrencyCodeToListOutput addCurrencyCodeToList(AddCurrencyCodeToListInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        AddCurrencyCodeToListOutput outputVO = new AddCurrencyCodeToListOutput();

        // Builds currencyCodeList for the combined debit-and-credit rate request.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            // Generate Debugger Flag ID: 1
            DebuggerUtils.addDebuggerFlag("addCurrencyCodeToList#addCurrencyToList");
            List currencyCodeList_1 = (List)globalMap.get("currencyCodeList");
            if(currencyCodeList_1 == null){
                currencyCodeList_1 = new ArrayList();
                globalMap.put("currencyCodeList", currencyCodeList_1);
            }
            // Appends four codes in this order, local, trx, debit, credit, keeping duplicates and
            // nulls; e.g. local IDR, trx USD, debit IDR, credit USD gives [IDR, USD, IDR, USD]. A
            // list already in the map is appended to.
            currencyCodeList_1.add(globalMap.get("localCurrencyCode"));

            // Generate Debugger Flag ID: 2
            DebuggerUtils.addDebuggerFlag("addCurrencyCodeToList#addCurrencyToList2");
            List currencyCodeList_2 = (List)globalMap.get("currencyCodeList");
            if(currencyCodeList_2 == null){
                currencyCodeList_2 = new ArrayList();
                globalMap.put("currencyCodeList", currencyCodeList_2);
            }
            currencyCodeList_2.add(globalMap.get("trxCurrencyCode"));

            // Generate Debugger Flag ID: 3
            DebuggerUtils.addDebuggerFlag("addCurrencyCodeToList#addCurrencyToList3");
            List currencyCodeList_3 = (List)globalMap.get("currencyCodeList");
            if(currencyCodeList_3 == null){
                currencyCodeList_3 = new ArrayList();
                globalMap.put("currencyCodeList", currencyCodeList_3);
            }
            currencyCodeList_3.add(globalMap.get("debitCurrencyCode"));

            // Generate Debugger Flag ID: 4
            DebuggerUtils.addDebuggerFlag("addCurrencyCodeToList#addCurrencyToList4");
            List currencyCodeList_4 = (List)globalMap.get("currencyCodeList");
            if(currencyCodeList_4 == null){
                currencyCodeList_4 = new ArrayList();
                globalMap.put("currencyCodeList", currencyCodeList_4);
            }
            currencyCodeList_4.add(globalMap.get("creditCurrencyCode"));

            /* copy value from globalMap to Output Vo */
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
    * Base function of service.addKeyToList
    */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
    public AddKeyToListOutput addKeyToList(AddKeyToListInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        AddKeyToListOutput outputVO = new AddKeyToListOutput();

        // Produces the configuration key names that the configurator service is asked for.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            // Generate Debugger Flag ID: 1
            DebuggerUtils.addDebuggerFlag("addKeyToList#setKeyForRate");
            // These are the key names, not their values; after the configurator call, callers read
            // the values from configPropertiesMap under these same names.
            globalMap.put("counterRate", StringUtils.initObject("counter_rate"));

            // Generate Debugger Flag ID: 2
            DebuggerUtils.addDebuggerFlag("addKeyToList#setKeyForLimit");
            globalMap.put("localLocal", StringUtils.initObject("local_local"));
            globalMap.put("localForex", StringUtils.initObject("local_forex"));
            globalMap.put("forexLocal", StringUtils.initObject("forex_local"));
            globalMap.put("forexSame", StringUtils.initObject("forex_same"));
            globalMap.put("forexCross", StringUtils.initObject("forex_cross"));

            // Generate Debugger Flag ID: 3
            DebuggerUtils.addDebuggerFlag("addKeyToList#addKeyToListCounterRate");
            List keys_1 = (List)globalMap.get("keys");
            if(keys_1 == null){
                keys_1 = new ArrayList();
                globalMap.put("keys", keys_1);
            }
            // Six names are appended in a fixed order: counter_rate, local_local, local_forex,
            // forex_local, forex_same, forex_cross. A keys list already in the map is appended to
            // rather than replaced.
            keys_1.add(globalMap.get("counterRate"));

            // Generate Debugger Flag ID: 4
            DebuggerUtils.addDebuggerFlag("addKeyToList#addKeyToListLL");
            List keys_2 = (List)globalMap.get("keys");
            if(keys_2 == null){
                keys_2 = new ArrayList();
                globalMap.put("keys", keys_2);
            }
            keys_2.add(globalMap.get("localLocal"));

            // Generate Debugger Flag ID: 5
            DebuggerUtils.addDebuggerFlag("addKeyToList#addKeyToListLF");
            List keys_3 = (List)globalMap.get("keys");
            if(keys_3 == null){
                keys_3 = new ArrayList();
                globalMap.put("keys", keys_3);
            }
            keys_3.add(globalMap.get("localForex"));

            // Generate Debugger Flag ID: 6
            DebuggerUtils.addDebuggerFlag("addKeyToList#addKeyToListFL");
            List keys_4 = (List)globalMap.get("keys");
            if(keys_4 == null){
                keys_4 = new ArrayList();
                globalMap.put("keys", keys_4);
            }
            keys_4.add(globalMap.get("forexLocal"));

            // Generate Debugger Flag ID: 7
            DebuggerUtils.addDebuggerFlag("addKeyToList#addKeyToListFS");
            List keys_5 = (List)globalMap.get("keys");
            if(keys_5 == null){
                keys_5 = new ArrayList();
                globalMap.put("keys", keys_5);
            }
            keys_5.add(globalMap.get("forexSame"));

            // Generate Debugger Flag ID: 8
            DebuggerUtils.addDebuggerFlag("addKeyToList#addKeyToListFC");
            List keys_6 = (List)globalMap.get("keys");
            if(keys_6 == null){
                keys_6 = new ArrayList();
                globalMap.put("keys", keys_6);
            }
            keys_6.add(globalMap.get("forexCross"));

            /* copy value from globalMap to Output Vo */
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
    * Base function of service.getCurrentDate
    */
    @Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
    public GetCurrentDateOutput getCurrentDate(GetCurrentDateInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        GetCurrentDateOutput outputVO = new GetCurrentDateOutput();

        // Returns currentDate as produced by WMSUtils.getCurrentTimestamp; nothing from the input
        // is used for the value.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            // Generate Debugger Flag ID: 1
            DebuggerUtils.addDebuggerFlag("getCurrentDate#generateCurrentDate");
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

            /* copy value from globalMap to Output Vo */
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
    * Base function of service.getCurrencyByChannelTenantDroplist
    */
    @Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
    public GetCurrencyByChannelTenantDroplistOutput getCurrencyByChannelTenantDroplist(GetCurrencyByChannelTenantDroplistInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        GetCurrencyByChannelTenantDroplistOutput outputVO = new GetCurrencyByChannelTenantDroplistOutput();

        // Returns currencyList from the DAO query, which receives the whole working map.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            // Generate Debugger Flag ID: 1
            //GetCURRENCY
            DebuggerUtils.addDebuggerFlag("getCurrencyByChannelTenantDroplist#GetCURRENCY");
            globalMap.put("currencyList", baseGetCurrencyByChannelTenantDroplistGetCURRENCY(globalMap));

            /* copy value from globalMap to Output Vo */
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
    * Base function of service.getRangeDateMonth
    */
    @Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
    public GetRangeDateMonthOutput getRangeDateMonth(GetRangeDateMonthInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        // Initial OutputVO
        GetRangeDateMonthOutput outputVO = new GetRangeDateMonthOutput();

        // Returns currentDate and fromDate, where fromDate is DateUtils.addMonth applied to
        // currentDate converted to a long and to numberOfMonth.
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
            /* copy value from VO to GlobalMap */
            copyVOToMap(inputVO, globalMap);

            // Generate Debugger Flag ID: 1
            DebuggerUtils.addDebuggerFlag("getRangeDateMonth#generateCurrentDate");
            globalMap.put("currentDate", WMSUtils.getCurrentDate());

            // Generate Debugger Flag ID: 2
            DebuggerUtils.addDebuggerFlag("getRangeDateMonth#getFromDate");
            // numberOfMonth is cast to Integer; a value of another type throws ClassCastException,
            // which the catch reports as N.
            globalMap.put("fromDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("currentDate")), ((Integer )globalMap.get("numberOfMonth"))));

            /* copy value from globalMap to Output Vo */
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
     * Decides canMakeTransaction for a corporate user. The approval flags come from
     * corporatedataservice; a user who is only a maker (maker true, approver, releaser and
     * verifier all false) must also have a token record whose status is not lang.inactive, while
     * any other flag combination is allowed without that check. When the token check fails,
     * message is set to a warning key that reaches the output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetMakerPermissionOutput getMakerPermission(GetMakerPermissionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetMakerPermissionOutput outputVO = new GetMakerPermissionOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("getMakerPermission#corporatedataserviceGetCorporateApprovalByCorporateId");
            // Remote lookup by corporateId; a failed call throws and the method returns N.
            globalMap.putAll(baseGetMakerPermissionCorporatedataserviceGetCorporateApprovalByCorporateId(globalMap));

            DebuggerUtils.addDebuggerFlag("getMakerPermission#getFlags");
            Map corporateApproval = (Map)globalMap.get("corporateApproval");
            if (corporateApproval != null) {
                // Flags are read only when corporateApproval came back; otherwise they keep
                // whatever values the map held.
                globalMap.put("isMaker", BooleanUtils.initObject(corporateApproval.get("isMaker")));
                globalMap.put("isApprover", BooleanUtils.initObject(corporateApproval.get("isApprover")));
                globalMap.put("isReleaser", BooleanUtils.initObject(corporateApproval.get("isReleaser")));
                globalMap.put("isVerifier", BooleanUtils.initObject(corporateApproval.get("isVerifier")));
            }

            DebuggerUtils.addDebuggerFlag("getMakerPermission#init");
            // Starts permissive; only the maker-only branch can switch it off.
            globalMap.put("canMakeTransaction", BooleanUtils.initObject("true"));
            // e.g. maker true with approver true skips the token check and stays allowed; maker
            // true with the other three false goes on to the token lookup.
            if (BooleanUtils.equals(globalMap.get("isMaker"), Boolean.valueOf(true)) && BooleanUtils.equals(globalMap.get("isApprover"), Boolean.valueOf(false)) && BooleanUtils.equals(globalMap.get("isReleaser"), Boolean.valueOf(false)) && BooleanUtils.equals(globalMap.get("isVerifier"), Boolean.valueOf(false))) {
                DebuggerUtils.addDebuggerFlag("getMakerPermission#GetToken");
                // The DAO result for the token lookup is stored as tokenMap.
                globalMap.put("tokenMap", baseGetMakerPermissionGetToken(globalMap));

                // A missing tokenMap and one without a status key both take the
                // lang.no.auth.device.found branch and block the transaction.
                if ((globalMap.get("tokenMap") != null) && ((Map) globalMap.get("tokenMap")).containsKey("status")) {
                    DebuggerUtils.addDebuggerFlag("getMakerPermission#getTokenStatus");
                    Map tokenMap = (Map) globalMap.get("tokenMap");
                    if (tokenMap != null) {
                        globalMap.put("tokenStatus", StringUtils.initObject(tokenMap.get("status")));
                    }
                    // Only the exact status lang.inactive blocks; any other status leaves the
                    // maker allowed.
                    if (StringUtils.equals(globalMap.get("tokenStatus"), "lang.inactive")) {
                        DebuggerUtils.addDebuggerFlag("getMakerPermission#setErrorTokenNotActive");
                        globalMap.put("message", StringUtils.initObject("lang.token.status.inactive.warning"));
                        globalMap.put("canMakeTransaction", BooleanUtils.initObject("false"));
                    }
                } else {
                    DebuggerUtils.addDebuggerFlag("getMakerPermission#setErrorNoAuthDevice");
                    globalMap.put("message", StringUtils.initObject("lang.no.auth.device.found"));
                    globalMap.put("canMakeTransaction", BooleanUtils.initObject("false"));
                }
            }
            // The warning message set above reaches the output through this copy, whichever
            // isSuccess applies.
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


    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConvertJsonStringToListOutput convertJsonStringToList(ConvertJsonStringToListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ConvertJsonStringToListOutput outputVO = new ConvertJsonStringToListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            DebuggerUtils.addDebuggerFlag("convertJsonStringToList#convertInputDataToList");
            // The input is converted to a string and parsed with StringUtils.convertJsonToList; an
            // exception from the conversion is reported as N with its message.
            globalMap.put("output", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("input"))));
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


    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SetAuthenticationFlagOutput setAuthenticationFlag(SetAuthenticationFlagInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        SetAuthenticationFlagOutput outputVO = new SetAuthenticationFlagOutput();
        // Maps the boolean flagBoolean onto the string authenticateFlag and marks the call
        // successful.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);
            // Only a flagBoolean equal to true yields "true"; any other value yields "false".
            if (BooleanUtils.equals(globalMap.get("flagBoolean"), Boolean.valueOf(true))) {
                DebuggerUtils.addDebuggerFlag("setAuthenticationFlag#set");
                globalMap.put("authenticateFlag", StringUtils.initObject("true"));
            } else {
                DebuggerUtils.addDebuggerFlag("setAuthenticationFlag#set1");
                globalMap.put("authenticateFlag", StringUtils.initObject("false"));
            }
            DebuggerUtils.addDebuggerFlag("setAuthenticationFlag#setIsSuccessYes");
            // isSuccess is put into the map before the copy, so the output carries Y from the map
            // and the fallback below does not run.
            globalMap.put("isSuccess", StringUtils.initObject("Y"));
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
     * Runs addKeyToList and returns only its keys list; unlike most helpers it leaves isSuccess
     * and message in globalMap as they were.
     */
    private Map baseCalculateAmountEquivalentForLimitCallAddKeyToList(Map globalMap) throws Exception {
        Map result = new HashMap();
        AddKeyToListInput inputVO = new AddKeyToListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The caller's own globalMap is handed over as the nested inputMap, so the nested
        // validation sees the caller's whole state, not just the VO fields; every helper below
        // does the same.
        AddKeyToListOutput outputVO = addKeyToList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        // Any status other than exactly N, null included, counts as success; N becomes a thrown
        // CommonException carrying the nested message.
        if (!"N".equals(status)){
            result.put("keys", outputVO.getKeys());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Fetches the configured values for the keys list from
     * configuratorService.getConfigPropertiesByKeys over POST and returns them as
     * configPropertiesMap.
     */
    private Map baseCalculateAmountEquivalentForLimitConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("keys", globalMap.get("keys"));
        mapInput.put("structure", globalMap.get("structure"));
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        Map headerInput = new HashMap();
        // Propagates the caller's _startTime_, ancestorList and _timeout_ as request headers;
        // String.valueOf turns a missing value into the text null.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")) );
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")) );
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")) );

        // The header map passes through the inherited checksum before it is attached.
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);
        // The body is used without a null check; a missing body throws NullPointerException, which
        // reaches the caller's catch as N.
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)){
            // attributeMap becomes configPropertiesMap, later read under names such as
            // counter_rate and forex_same; isSuccess and message from the response overwrite the
            // caller's.
            result.put("configPropertiesMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Builds the rate request list for the limit path by running addForexList.
     */
    private Map baseCalculateAmountEquivalentForLimitCallAddForexList(Map globalMap) throws Exception {
        Map result = new HashMap();
        AddForexListInput inputVO = new AddForexListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        // limitCurrencyCode goes in as fromCurrencyCode, so the list covers the trx, limit and
        // local currencies.
        inputVO.setFromCurrencyCode(StringUtils.initObject(globalMap.get("limitCurrencyCode")));
        AddForexListOutput outputVO = addForexList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("forexList", outputVO.getForexList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Requests rates for the currencies in forexList from exchangerateservice and returns them as
     * rateMap.
     */
    private Map baseCalculateAmountEquivalentForLimitExchangerateserviceGetExchangeRateByCurrencyCodeList(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
        mapInput.put("currencyCodeList", (List) globalMap.get("forexList"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // Uses the inherited by-name callService with the same map as both arguments; the reply is
        // cast to Map.
        Map mapOutput = (Map) callService("exchangerateservice", "getExchangeRateByCurrencyCodeList", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)){
            // exchangeRateMap becomes rateMap, keyed by currency code with one map of rate fields
            // per code.
            result.put("rateMap", mapOutput.get("exchangeRateMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Runs the first cross leg of the limit path and returns trxIntermediate; no bankForexLimitMap
     * is passed, so the limit path keeps no forex totals.
     */
    private Map baseCalculateAmountEquivalentForLimitCallCalculateTrxIntermediateForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CalculateTrxIntermediateForLimitInput inputVO = new CalculateTrxIntermediateForLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        CalculateTrxIntermediateForLimitOutput outputVO = calculateTrxIntermediateForLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("trxIntermediate", outputVO.getTrxIntermediate());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Runs the second cross leg of the limit path and returns trxAmountEquivalent.
     */
    private Map baseCalculateAmountEquivalentForLimitCallCalculateTrxAmountEquivalentByTrxIntermediateForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput inputVO = new CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setLimitCurrencyCode(StringUtils.initObject(globalMap.get("limitCurrencyCode")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        // trxIntermediate from the first leg goes in as trxAmount, so this must run after the
        // first leg's result is merged.
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        CalculateTrxAmountEquivalentByTrxIntermediateForLimitOutput outputVO = calculateTrxAmountEquivalentByTrxIntermediateForLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Runs the single-step limit conversion with the caller's codes, amount, rates and rounding,
     * and returns trxAmountEquivalent.
     */
    private Map baseCalculateAmountEquivalentForLimitCallCalculateTrxAmountEquivalentLocalForexForLimit(Map globalMap) throws Exception {
        Map result = new HashMap();
        CalculateTrxAmountEquivalentLocalForexForLimitInput inputVO = new CalculateTrxAmountEquivalentLocalForexForLimitInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateMap((Map) globalMap.get("rateMap"));
        inputVO.setCurrencyMatrixCode(StringUtils.initObject(globalMap.get("currencyMatrixCode")));
        inputVO.setLimitCurrencyCode(StringUtils.initObject(globalMap.get("limitCurrencyCode")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
        inputVO.setConfigPropertiesMap((Map) globalMap.get("configPropertiesMap"));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        CalculateTrxAmountEquivalentLocalForexForLimitOutput outputVO = calculateTrxAmountEquivalentLocalForexForLimit(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Runs multiplyRate for the first limit leg.
     */
    private Map baseCalculateTrxIntermediateForLimitCallMultiplyRate(Map globalMap) throws Exception {
        Map result = new HashMap();
        MultiplyRateInput inputVO = new MultiplyRateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
        inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
        MultiplyRateOutput outputVO = multiplyRate(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)){
            // multiplyRate names its result trxAmountEquivalent; it is returned here under
            // trxIntermediate.
            result.put("trxIntermediate", outputVO.getTrxAmountEquivalent());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    
  /**
   * Runs divideRate for the second limit leg and returns trxAmountEquivalent under the same name.
   */
  private Map baseCalculateTrxAmountEquivalentByTrxIntermediateForLimitCallDivideRate(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    DivideRateInput inputVO = new DivideRateInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
                    inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
                    // trxAmount here is already the first leg's trxIntermediate, placed there
                    // through the caller's input VO.
                    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                    inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
               DivideRateOutput outputVO = this.divideRate(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Runs multiplyRate for the forex-to-local limit step and returns the result as
   * trxAmountEquivalent.
   */
  private Map baseCalculateTrxAmountEquivalentLocalForexForLimitCallMultiplyRate(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    MultiplyRateInput inputVO = new MultiplyRateInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
                    inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
                    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                    inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
               MultiplyRateOutput outputVO = this.multiplyRate(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Runs divideRate for the local-to-forex limit step and returns trxAmountEquivalent.
   */
  private Map baseCalculateTrxAmountEquivalentLocalForexForLimitCallDivideRate(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    DivideRateInput inputVO = new DivideRateInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
                    inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
                    inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                    inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                    inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
               DivideRateOutput outputVO = this.divideRate(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Reads the five matrix settings through getCurrencyMatrixCodeFromConfigProperties and returns
   * them under localLocal, localForex, forexLocal, forexSame and forexCross; isSuccess and message
   * in globalMap are left alone.
   */
  private Map baseGetCurrencyMatrixCodeCallGetCurrencyMatrixCodeFromConfigProperties(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    GetCurrencyMatrixCodeFromConfigPropertiesInput inputVO = new GetCurrencyMatrixCodeFromConfigPropertiesInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                    inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
               GetCurrencyMatrixCodeFromConfigPropertiesOutput outputVO = this.getCurrencyMatrixCodeFromConfigProperties(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("localLocal", outputVO.getLocalLocal());
                    result.put("localForex", outputVO.getLocalForex());
                    result.put("forexLocal", outputVO.getForexLocal());
                    result.put("forexSame", outputVO.getForexSame());
                    result.put("forexCross", outputVO.getForexCross());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Same addKeyToList step as the limit path, for calculateAmountEquivalent; only keys is
   * returned.
   */
  private Map baseCalculateAmountEquivalentCallAddKeyToList(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    AddKeyToListInput inputVO = new AddKeyToListInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
               AddKeyToListOutput outputVO = this.addKeyToList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("keys", outputVO.getKeys());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Same configurator request as the limit path: keys and structure in a POST body, tracing values
   * as checksummed headers, attributeMap returned as configPropertiesMap.
   */
  private Map baseCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
    // Service caller 
    MetaTopic metaTopic = new MetaTopic(
                                 "configuratorService"
                                ,"getConfigPropertiesByKeys"
                                ,1
                                , -1);
    
    // Value input 
    Map mapInput = new HashMap();
                mapInput.put("keys", globalMap.get("keys"));
                mapInput.put("structure", globalMap.get("structure"));
    
    // HttpMethod 
    ServiceParameter<Map, Map> param =new ServiceParameter(Map.class, HttpMethod.POST);
    
    param.setRequestBody(mapInput);
    //Set _startTime_ and _timeout_
    
                Map headerInput = new HashMap();
                headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
                headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
                headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
                param.setRequestHeaderMapping(checksum(headerInput));
        
    ResponseEntity<Map> response = callService(metaTopic, param);
    
    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("configPropertiesMap", mapOutput.get("attributeMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
        return result;
  }
      
        
  /**
   * Runs addCurrencyCodeToList with the local, trx, debit and credit codes and returns
   * currencyCodeList; isSuccess and message in globalMap are left alone.
   */
  private Map baseCalculateAmountEquivalentCallAddCurrencyCodeToList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    AddCurrencyCodeToListInput inputVO = new AddCurrencyCodeToListInput();
                      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                      inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                      inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                      inputVO.setDebitCurrencyCode(StringUtils.initObject(globalMap.get("debitCurrencyCode")));
                      inputVO.setCreditCurrencyCode(StringUtils.initObject(globalMap.get("creditCurrencyCode")));
            AddCurrencyCodeToListOutput outputVO = this.addCurrencyCodeToList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("currencyCodeList", outputVO.getCurrencyCodeList());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      
        
  /**
   * Fetches rates for calculateAmountEquivalent from exchangerateservice and returns them as
   * rateMap.
   */
  private Map baseCalculateAmountEquivalentExchangerateserviceGetExchangeRateByCurrencyCodeList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
            // Value input 
            Map mapInput = new HashMap();
        
                      mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
                      mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                      // The request lists currencyCodeList, the four codes built for debit and
                      // credit, instead of forexList.
                      mapInput.put("currencyCodeList", (List)globalMap.get("currencyCodeList"));
                      mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
                      mapInput.put("_timeout_", globalMap.get("_timeout_"));
                      mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
    // call service 
    Map mapOutput = (Map)callService("exchangerateservice","getExchangeRateByCurrencyCodeList", new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("rateMap", mapOutput.get("exchangeRateMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
    return result;
  }
      
        
  /**
   * Runs getCalculateAmountEquivalent for the debit side and returns the resulting equivalent map
   * as debitEquivalent.
   */
  private Map baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForDebit(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    GetCalculateAmountEquivalentInput inputVO = new GetCalculateAmountEquivalentInput();
                        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                        // debitCurrencyCode becomes the nested accountCurrencyCode.
                        inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("debitCurrencyCode")));
                        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
                        inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
                        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
                        inputVO.setRateMap((Map)globalMap.get("rateMap"));
                        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                        // The debit run starts from the caller's bankForexLimitMap.
                        inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
                        // debit calculation
                        inputVO.setIsDebit(true);
                        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
           GetCalculateAmountEquivalentOutput outputVO = this.getCalculateAmountEquivalent(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("debitEquivalent", outputVO.getEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      
        
  /**
   * Runs getCalculateAmountEquivalent for the credit side and returns creditEquivalent.
   */
  private Map baseCalculateAmountEquivalentCallGetCalculateAmountEquivalentForCredit(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    GetCalculateAmountEquivalentInput inputVO = new GetCalculateAmountEquivalentInput();
                        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                        // creditCurrencyCode becomes the nested accountCurrencyCode.
                        inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("creditCurrencyCode")));
                        inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
                        inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
                        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
                        inputVO.setRateMap((Map)globalMap.get("rateMap"));
                        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                        // Starting totals are the debit run's map, so both sides add to one
                        // running set.
                        inputVO.setBankForexLimitMap((Map)globalMap.get("debitBankForexLimitMap"));
                        // credit calculation
                        inputVO.setIsDebit(false);
                        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
           GetCalculateAmountEquivalentOutput outputVO = this.getCalculateAmountEquivalent(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("creditEquivalent", outputVO.getEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
  
  
  /**
   * addKeyToList step for getCalculateAmountEquivalent; only keys is returned.
   */
  private Map baseGetCalculateAmountEquivalentCallAddKeyToList(Map globalMap) 
                throws Exception {
  
    Map result = new HashMap();
    
    // call operation 
    AddKeyToListInput inputVO = new AddKeyToListInput();
                    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
               AddKeyToListOutput outputVO = this.addKeyToList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
    
                    // Set output
                    result.put("keys", outputVO.getKeys());
    
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
  
    
  /**
   * Configurator request for getCalculateAmountEquivalent, built the same way as the other two.
   */
  private Map baseGetCalculateAmountEquivalentConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
    // Service caller 
    MetaTopic metaTopic = new MetaTopic(
                                 "configuratorService"
                                ,"getConfigPropertiesByKeys"
                                ,1
                                , -1);
    
    // Value input 
    Map mapInput = new HashMap();
                mapInput.put("keys", globalMap.get("keys"));
                mapInput.put("structure", globalMap.get("structure"));
    
    // HttpMethod 
    ServiceParameter<Map, Map> param =new ServiceParameter(Map.class, HttpMethod.POST);
    
    param.setRequestBody(mapInput);
    //Set _startTime_ and _timeout_
    
                Map headerInput = new HashMap();
                headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
                headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
                headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
                param.setRequestHeaderMapping(checksum(headerInput));
        
    ResponseEntity<Map> response = callService(metaTopic, param);
    
    Map mapOutput = response.getBody();
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("configPropertiesMap", mapOutput.get("attributeMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
        return result;
  }
      
        
  /**
   * Builds the rate request list for one account via addForexList.
   */
  private Map baseGetCalculateAmountEquivalentCallAddForexList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    AddForexListInput inputVO = new AddForexListInput();
                      inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                      inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                      inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                      // accountCurrencyCode goes in as fromCurrencyCode, so the list covers trx,
                      // account and local currencies.
                      inputVO.setFromCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
            AddForexListOutput outputVO = this.addForexList(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("forexList", outputVO.getForexList());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }
      
        
  /**
   * Fetches rates for the forexList built above and returns them as rateMap.
   */
  private Map baseGetCalculateAmountEquivalentExchangerateserviceGetExchangeRateByCurrencyCodeList(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    
            // Value input 
            Map mapInput = new HashMap();
        
                      mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
                      mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
                      mapInput.put("currencyCodeList", (List)globalMap.get("forexList"));
                      mapInput.put("structure", globalMap.get("structure"));
            mapInput.put("_startTime_", globalMap.get("_startTime_"));
                      mapInput.put("_timeout_", globalMap.get("_timeout_"));
                      mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
    // call service 
    Map mapOutput = (Map)callService("exchangerateservice","getExchangeRateByCurrencyCodeList", new Object[] { mapInput, mapInput });
    String status = (String) mapOutput.get("isSuccess");
    
    // error response
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("rateMap", mapOutput.get("exchangeRateMap"));
                    globalMap.put("isSuccess", mapOutput.get("isSuccess"));
                    globalMap.put("message", mapOutput.get("message"));
      
                
    // error response
    } else {
      throw new CommonException(((String)mapOutput.get("message"))); 
    }
    return result;
  }
      
        
  /**
   * Runs the mismatched-currency conversion for one account and returns its equivalent.
   */
  private Map baseGetCalculateAmountEquivalentCallCalculateAmountEqtIfTrxCurrNotEqAccountCurr(Map globalMap) 
                throws Exception {
    
    Map result = new HashMap();
    
    // call operation 
    CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput inputVO = new CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput();
                        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
                        inputVO.setConfigPropertiesMap((Map)globalMap.get("configPropertiesMap"));
                        inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
                        inputVO.setRateMap((Map)globalMap.get("rateMap"));
                        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
                        inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
                        inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
                        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
                        // isDebit and isRoundDown pass through so the nested steps apply the same
                        // side and rounding.
                        inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
                        inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
                        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
                        inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
           CalculateAmountEqtIfTrxCurrNotEqAccountCurrOutput outputVO = this.calculateAmountEqtIfTrxCurrNotEqAccountCurr(inputVO, globalMap);
    
    // check error response
    String status = outputVO.getIsSuccess();
    if (!"N".equals(status)) {
      
                    // Set output
                    result.put("equivalent", outputVO.getEquivalent());
                    globalMap.put("isSuccess", outputVO.getIsSuccess());
                    globalMap.put("message", outputVO.getMessage());
                
    // error response
    } else {
      throw new CommonException(outputVO.getMessage()); 
    }
    
    return result;
  }

    /**
     * Runs calculateTrxIntermediate for the first leg of a cross conversion and returns
     * equivalent, returnRate, trxIntermediate and bankForexLimitMap.
     */
    private Map baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxIntermediate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   rateMap: DTO Map ;
		//   counterRate: primitive String ;
		//   rateType: primitive String ;
		//   structure: primitive String ;

		CalculateTrxIntermediateInput inputVO = new CalculateTrxIntermediateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
		// counterRate carries the configured value read earlier, so the nested method compares
		// rateType against the same setting.
		inputVO.setCounterRate(StringUtils.initObject(globalMap.get("counterRate")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxIntermediateOutput outputVO = calculateTrxIntermediate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// N is handled first by throwing; the success path follows without an else.
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		// Returning equivalent here replaces the caller's equivalent map, so equivalentAmountMid
		// must be added after this merge or it would be lost.
		result.put("equivalent", outputVO.getEquivalent());
		result.put("returnRate", outputVO.getReturnRate());
		result.put("trxIntermediate", outputVO.getTrxIntermediate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs calculateTrxAmountEquivalentByTrxIntermediate for the second leg of a cross conversion.
     */
    private Map baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentByTrxIntermediate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   accountCurrencyCode: primitive String ;
		//   rateMap: DTO Map ;
		//   returnRate: primitive BigDecimal ;
		//   counterRate: primitive String ;
		//   rateType: primitive String ;
		//   trxIntermediate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentByTrxIntermediateInput inputVO = new CalculateTrxAmountEquivalentByTrxIntermediateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
		inputVO.setCounterRate(StringUtils.initObject(globalMap.get("counterRate")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		// trxIntermediate and returnRate from the first leg are the inputs this leg builds on.
		inputVO.setTrxIntermediate(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setReturnRate(BigDecimalUtils.initObject(globalMap.get("returnRate")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentByTrxIntermediateOutput outputVO = calculateTrxAmountEquivalentByTrxIntermediate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		// The nested equivalent is returned as outputEquivalent so the caller's first-leg
		// equivalent is not overwritten when the result is merged with putAll.
		result.put("outputEquivalent", outputVO.getEquivalent());
		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs calculateTrxAmountEquivalentLocalForex when one of trx and account currency is local,
     * returning equivalent, returnRate, totals and trxAmountEquivalent.
     */
    private Map baseCalculateAmountEqtIfTrxCurrNotEqAccountCurrCallCalculateTrxAmountEquivalentLocalForex(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   accountCurrencyCode: primitive String ;
		//   rateMap: DTO Map ;
		//   counterRate: primitive String ;
		//   rateType: primitive String ;
		//   localCurrencyCode: primitive String ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentLocalForexInput inputVO = new CalculateTrxAmountEquivalentLocalForexInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateType(StringUtils.initObject(globalMap.get("rateType")));
		inputVO.setCounterRate(StringUtils.initObject(globalMap.get("counterRate")));
		inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentLocalForexOutput outputVO = calculateTrxAmountEquivalentLocalForex(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("equivalent", outputVO.getEquivalent());
		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs multiplyRate for calculateTrxIntermediateWithSellOrBuyRate.
     */
    private Map baseCalculateTrxIntermediateWithSellOrBuyRateCallMultiplyRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   rateValue: primitive BigDecimal ;
		//   currencyQuantity: primitive BigDecimal ;
		//   trxAmount: primitive BigDecimal ;
		//   structure: primitive String ;

		MultiplyRateInput inputVO = new MultiplyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		MultiplyRateOutput outputVO = multiplyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		// The product is returned as trxIntermediate.
		result.put("trxIntermediate", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Adds the first leg's signed amounts to the totals.
     */
    private Map baseCalculateTrxIntermediateWithSellOrBuyRateCallUpdateBankForexLimitMap(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   bankForexTrxAmountEq: primitive BigDecimal ;
		//   bankForexTrxAmount: primitive BigDecimal ;
		//   trxCurrencyCode: primitive String ;
		//   structure: primitive String ;

		UpdateBankForexLimitMapInput inputVO = new UpdateBankForexLimitMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		// The currency key for this step is trxCurrencyCode.
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setBankForexTrxAmount(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
		inputVO.setBankForexTrxAmountEq(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));

		UpdateBankForexLimitMapOutput outputVO = updateBankForexLimitMap(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Fetches the trx currency's rate entry via getRateByCurrencyCode.
     */
    private Map baseCalculateTrxIntermediateCallGetRateByTrxCurrencyCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   trxCurrencyCode: primitive String ;
		//   rateMap: DTO Map ;
		//   structure: primitive String ;

		GetRateByCurrencyCodeInput inputVO = new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));

		GetRateByCurrencyCodeOutput outputVO = getRateByCurrencyCode(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("rate", outputVO.getRate());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Debit variant of the first leg: the sell rate paired with currencyQuantity2.
     */
    private Map baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithSellRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   currencyQuantity2: primitive BigDecimal ;
		//   sellRate: primitive BigDecimal ;
		//   trxAmount: primitive BigDecimal ;
		//   trxCurrencyCode: primitive String ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   structure: primitive String ;

		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO = new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// sellRate goes in as rateValue; under a counter rate currencyQuantity2 equals
		// currencyQuantity, otherwise it is the to quantity.
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity2")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = calculateTrxIntermediateWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("trxIntermediate", outputVO.getTrxIntermediate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Credit variant of the first leg: the buy rate paired with currencyQuantity.
     */
    private Map baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithBuyRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   currencyQuantity: primitive BigDecimal ;
		//   bankForexLimitMap: DTO Map ;
		//   trxAmount: primitive BigDecimal ;
		//   trxCurrencyCode: primitive String ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   buyRate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO = new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// buyRate goes in as rateValue.
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = calculateTrxIntermediateWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("trxIntermediate", outputVO.getTrxIntermediate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Fetches the account currency's rate entry via getRateByCurrencyCode.
     */
    private Map baseCalculateTrxAmountEquivalentByTrxIntermediateCallGetRateByAccountCurrencyCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   rateMap: DTO Map ;
		//   accountCurrencyCode: primitive String ;
		//   structure: primitive String ;

		GetRateByCurrencyCodeInput inputVO = new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map) globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));

		GetRateByCurrencyCodeOutput outputVO = getRateByCurrencyCode(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("rate", outputVO.getRate());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Debit variant of the second leg: the account currency's buy rate with currencyQuantity.
     */
    private Map baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithBuyRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   currencyQuantity: primitive BigDecimal ;
		//   bankForexLimitMap: DTO Map ;
		//   returnRate: primitive BigDecimal ;
		//   accountCurrencyCode: primitive String ;
		//   trxIntermediate: primitive BigDecimal ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   buyRate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		// returnRate and trxIntermediate from the first leg are also passed, since the nested
		// method builds on both.
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxIntermediate(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setReturnRate(BigDecimalUtils.initObject(globalMap.get("returnRate")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = calculateTrxAmountEquivalentWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Credit variant of the second leg: the account currency's sell rate with currencyQuantity2.
     */
    private Map baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithSellRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   bankForexLimitMap: DTO Map ;
		//   currencyQuantity2: primitive BigDecimal ;
		//   returnRate: primitive BigDecimal ;
		//   accountCurrencyCode: primitive String ;
		//   trxIntermediate: primitive BigDecimal ;
		//   roundScale: primitive Integer ;
		//   isDebit: primitive Boolean ;
		//   sellRate: primitive BigDecimal ;
		//   structure: primitive String ;

		CalculateTrxAmountEquivalentWithSellOrBuyRateInput inputVO = new CalculateTrxAmountEquivalentWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity2")));
		inputVO.setBankForexLimitMap((Map) globalMap.get("bankForexLimitMap"));
		inputVO.setTrxIntermediate(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setReturnRate(BigDecimalUtils.initObject(globalMap.get("returnRate")));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		CalculateTrxAmountEquivalentWithSellOrBuyRateOutput outputVO = calculateTrxAmountEquivalentWithSellOrBuyRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("returnRate", outputVO.getReturnRate());
		result.put("bankForexLimitMap", outputVO.getBankForexLimitMap());
		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

    /**
     * Runs divideRate for the second leg.
     */
    private Map baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallDivideRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// globalMap:
		//   rateValue: primitive BigDecimal ;
		//   currencyQuantity: primitive BigDecimal ;
		//   trxIntermediate: primitive BigDecimal ;
		//   structure: primitive String ;

		DivideRateInput inputVO = new DivideRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		// trxIntermediate goes in as trxAmount, so the division starts from the local amount.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxIntermediate")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));

		DivideRateOutput outputVO = divideRate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}

		result.put("trxAmountEquivalent", outputVO.getTrxAmountEquivalent());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	
	/**
	 * Adds the second leg's signed amounts to the totals under accountCurrencyCode.
	 */
	private  Map baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallUpdateBankForexLimitMap(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		UpdateBankForexLimitMapInput inputVO=new UpdateBankForexLimitMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setBankForexTrxAmount(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
		inputVO.setBankForexTrxAmountEq(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));
		
		//call updateBankForexLimitMap
		UpdateBankForexLimitMapOutput outputVO=updateBankForexLimitMap(inputVO,globalMap);
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Fetches the trx currency's rate when the account currency is local.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallGetRateByTrxCurrencyCode(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		GetRateByCurrencyCodeInput inputVO=new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map)globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		
		//call getRateByCurrencyCode
		GetRateByCurrencyCodeOutput outputVO=getRateByCurrencyCode(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("rate",outputVO.getRate());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Fetches the account currency's rate when the account currency is not local.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallGetRateByAccountCurrencyCode(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		GetRateByCurrencyCodeInput inputVO=new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map)globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		
		//call getRateByCurrencyCode
		GetRateByCurrencyCodeOutput outputVO=getRateByCurrencyCode(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("rate",outputVO.getRate());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Debit step for a local account: runs calculateTrxIntermediateWithSellOrBuyRate with the sell
	 * rate.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithSellRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO=new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxIntermediateWithSellOrBuyRate
		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO=calculateTrxIntermediateWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			// The nested trxIntermediate is the local amount, which for a local account is the
			// final equivalent, so it is returned as trxAmountEquivalent.
			returnParam.put("trxAmountEquivalent",outputVO.getTrxIntermediate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Credit step for a local account: the same calculation with the buy rate.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithBuyRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO=new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxIntermediateWithSellOrBuyRate
		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO=calculateTrxIntermediateWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxIntermediate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Debit step for a forex account: runs calculateTrxAmountEqLocalForexWithSellOrBuyRate with
	 * the buy rate.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithBuyRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput inputVO=new CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxAmountEqLocalForexWithSellOrBuyRate
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput outputVO=calculateTrxAmountEqLocalForexWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxAmountEquivalent());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Derives the debit accountRate from the buy rate through calculateAccountRate.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithBuyRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateAccountRateInput inputVO=new CalculateAccountRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateAccountRate
		CalculateAccountRateOutput outputVO=calculateAccountRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("accountRate",outputVO.getAccountRate());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Credit step for a forex account: the same calculation with the sell rate.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithSellRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput inputVO=new CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxAmountEqLocalForexWithSellOrBuyRate
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput outputVO=calculateTrxAmountEqLocalForexWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxAmountEquivalent());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Derives the credit accountRate from the sell rate.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithSellRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateAccountRateInput inputVO=new CalculateAccountRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateAccountRate
		CalculateAccountRateOutput outputVO=calculateAccountRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("accountRate",outputVO.getAccountRate());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Runs multiplyCurrencyQuantity to convert the local amount into the account currency.
	 */
	private  Map baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallMultiplyCurrencyQuantity(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		MultiplyCurrencyQuantityInput inputVO=new MultiplyCurrencyQuantityInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call multiplyCurrencyQuantity
		MultiplyCurrencyQuantityOutput outputVO=multiplyCurrencyQuantity(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("trxAmountEquivalent",outputVO.getTrxAmountEquivalent());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Adds the signed local-forex amounts to the totals under accountCurrencyCode.
	 */
	private  Map baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallUpdateBankForexLimitMap(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		UpdateBankForexLimitMapInput inputVO=new UpdateBankForexLimitMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setBankForexTrxAmount(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
		inputVO.setBankForexTrxAmountEq(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));
		
		//call updateBankForexLimitMap
		UpdateBankForexLimitMapOutput outputVO=updateBankForexLimitMap(inputVO,globalMap);
		
		//need handle return fail status here
		String status=outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Returns the currency dropdown rows from appDao; the list created first is replaced by the
	 * DAO result.
	 */
	private  List baseGetCurrencyByChannelTenantDroplistGetCURRENCY(Map globalMap)throws Exception {
		
		List returnParam=new ArrayList();
		returnParam=appDao.baseGetCurrencyByChannelTenantDroplistGetCURRENCY(globalMap);
		return returnParam;
	
	}
	
	/**
	 * Fetches corporateApproval for corporateId from
	 * corporatedataservice.getCorporateApprovalByCorporateId over POST, with the tracing values as
	 * checksummed headers.
	 */
	private  Map baseGetMakerPermissionCorporatedataserviceGetCorporateApprovalByCorporateId(Map globalMap)throws Exception {
		
		//proxy procedure call callerService
		Map returnParam=new HashMap();
		MetaTopic metaTopic=new MetaTopic("corporatedataservice","getCorporateApprovalByCorporateId",1,-1);
		Map mapInput=new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("corporateId",globalMap.get("corporateId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);  
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map>  response=callService(metaTopic,param);  
		Map mapOutput=response.getBody();
		
		//need handle return fail status here
		String status=(String)mapOutput.get("isSuccess");
		// A reply other than N puts corporateApproval in the result and copies isSuccess and
		// message to globalMap; N throws with the remote message.
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("corporateApproval",mapOutput.get("corporateApproval"));
			
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			
			return returnParam;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
	}
	
	/**
	 * Returns the token record from appDao, which the caller stores as tokenMap; the empty map
	 * created first is replaced by the DAO result.
	 */
	private  Map baseGetMakerPermissionGetToken(Map globalMap)throws Exception {
		//sql resource
		Map returnParam=new HashMap();
		returnParam=appDao.baseGetMakerPermissionGetToken(globalMap);
		return returnParam;
	}
	
	/**
	 * copy vo to Map
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Introspection includes the class property inherited from Object, so a class entry
		// holding the VO's class is written too.
		BeanInfo beanInfo= Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor propertys[] = beanInfo.getPropertyDescriptors();
        for(PropertyDescriptor pro:propertys){
        	Method method = pro.getReadMethod();
        	// Properties with no getter are skipped; those with one are written even when the
        	// value is null.
        	if(method!=null)
        		map.put(pro.getName(), method.invoke(vo));
        }
		
	}
	
	/**
	 * copy Map to vo
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyMapToVO(Map map,Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Sets each writable property of vo from the map entry of the same name; keys with no
		// matching setter are ignored and a setter whose key is absent receives null.
		BeanInfo beanInfo= Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor propertys[] = beanInfo.getPropertyDescriptors();
        for(PropertyDescriptor pro:propertys){
        	Method method = pro.getWriteMethod();
        	// BigInteger values are narrowed with intValue, which keeps only the low 32 bits, so
        	// 2^32 + 5 arrives as 5; other values go to the setter as they are.
        	if(method!=null)
        		if(map.get(pro.getName()) !=null &&  map.get(pro.getName()) instanceof BigInteger)  //BigInteger values are narrowed to int
        			method.invoke(vo,((BigInteger)map.get(pro.getName())).intValue());
        		else 
        			method.invoke(vo,map.get(pro.getName()));
        }
		
	}

}
