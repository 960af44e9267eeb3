package com.evlabex.wms.helperutilsservice.service;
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
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Currency helpers that keep their state in a single map. Each method validates the request,
 * copies the input VO into the map, does its work, and copies the map back to an output VO.
 * Failures are reported through isSuccess "N" and message, never by throwing.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);
    
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CalculateTrxAmountEquivalentLocalForexForLimitOutput calculateTrxAmountEquivalentLocalForexForLimit(CalculateTrxAmountEquivalentLocalForexForLimitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CalculateTrxAmountEquivalentLocalForexForLimitOutput outputVO = new CalculateTrxAmountEquivalentLocalForexForLimitOutput();
        Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // When validation fails, the method returns before the input VO is copied into the map.
        // The message from the validator becomes the output message.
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
            // Without config properties, counterRate, forexSame and localLocal keep whatever the
            // input supplied. The equality checks below then compare against those values, or
            // against null.
            if (configPropertiesMap != null) {
                globalMap.put("counterRate", com.evlabex.wms.utils.StringUtils.initObject(configPropertiesMap.get("counter_rate")));
                globalMap.put("forexSame", com.evlabex.wms.utils.StringUtils.initObject(configPropertiesMap.get("forex_same")));
                globalMap.put("localLocal", com.evlabex.wms.utils.StringUtils.initObject(configPropertiesMap.get("local_local")));
            }
            
            // The default of 7 decimal places is applied only when the caller sent no roundScale.
            // The multiply and divide steps cast this value to Integer when they round.
            if (globalMap.get("roundScale") == null) {
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setRoundScale");
                globalMap.put("roundScale", com.evlabex.wms.utils.IntegerUtils.initObject(7));
            }
            
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log1");
            logger.debug("=== " + "rateType" + " : " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rateType")));
            logger.debug("=== " + "counterRate" + " : " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("counterRate")));
            
            // The rate table is read only when rateType matches the configured counter_rate.
            // Otherwise buyRate, midRate, sellRate and currencyQuantity must already be in the map
            // from the input, or the rateValue check below fails.
            if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
                // When the limit is in local currency, the rate is keyed by the transaction
                // currency. Otherwise it is keyed by the limit currency, because that is the
                // foreign side of the conversion.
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
                    // The message is a lookup key. It reaches the caller as the output message
                    // through the catch block below.
                    throw new com.evlabex.wms.exception.CommonException("lang.message.error.rate.not.found");
                }
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log");
                logger.debug("=== " + "rate" + " ===> " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rate")));
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#getDataFromRate");
                Map rate = (Map) globalMap.get("rate");
                if (rate != null) {
                    // The transaction buy and sell rates are stored under the shorter names that
                    // the matrix-code branches below read.
                    globalMap.put("buyRate", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("transactionBuyRate")));
                    globalMap.put("midRate", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("midRate")));
                    globalMap.put("currencyQuantity", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("currencyQuantity")));
                    globalMap.put("sellRate", com.evlabex.wms.utils.BigDecimalUtils.initObject(rate.get("transactionSellRate")));
                }
            }
            
            // Limit in local currency: the transaction amount is multiplied into local, using
            // sellRate, or midRate for local-local and forex-same codes. Transaction in local
            // currency: the amount is divided into the limit currency using buyRate. If neither is
            // local, no rateValue is chosen and no equivalent amount is computed, yet the result
            // is still marked "Y".
            if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("limitCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("localLocal")) || com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setMidRate");
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("midRate")));
                } else {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log4");
                    logger.debug("===  else currency matrix code");
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setSellRate");
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("sellRate")));
                }
                
                // A null or zero rate raises the same not-found error as a missing rate entry.
                // This check must stay before the multiply/divide helpers, since divideRate
                // divides by rateValue.
                if (globalMap.get("rateValue") == null || com.evlabex.wms.utils.BigDecimalUtils.equals(globalMap.get("rateValue"), 0)) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#rateNotFoundException2");
                    throw new com.evlabex.wms.exception.CommonException("lang.message.error.rate.not.found");
                }
                
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#Log2");
                logger.debug("rateValue" + " = " + com.evlabex.wms.utils.StringUtils.convertToString(globalMap.get("rateValue")));
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#callMultiplyRate");
                // The helper's result is merged into the same map, so its keys overwrite any
                // earlier values with the same name before copyMapToVO runs.
                globalMap.putAll(baseCalculateTrxAmountEquivalentLocalForexForLimitCallMultiplyRate(globalMap));
            } else if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                if (com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("localLocal")) || com.evlabex.wms.utils.StringUtils.equals(globalMap.get("currencyMatrixCode"), globalMap.get("forexSame"))) {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setMidRate2");
                    globalMap.put("rateValue", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("midRate")));
                } else {
                    DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentLocalForexForLimit#setBuyRate");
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
            // "Y" is set only when copyMapToVO left isSuccess empty. A status already carried in
            // the map is kept.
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
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue"))));
                // The amount is multiplied first and then divided by currencyQuantity at 12
                // places, rounding away from zero. This intermediate rounding happens before the
                // final setScale. A zero currencyQuantity throws ArithmeticException, which the
                // catch turns into "N".
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, java.math.BigDecimal.ROUND_UP));
                // Truncating rounding applies only when isRoundDown is exactly true; null or false
                // falls through to the round-up branch below. roundScale must already be an
                // Integer in the map, or the cast or unboxing throws and the catch reports "N".
                // Example: trxAmount 10, rateValue 3.333333, currencyQuantity 100 gives
                // 0.333333300000 after the divide, and 0.33 at roundScale 2.
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).setScale(((Integer) globalMap.get("roundScale")).intValue(), java.math.BigDecimal.ROUND_DOWN));
            } else {
                DebuggerUtils.addDebuggerFlag("multiplyRate#setTrxAmountEquivalent");
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue"))));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, java.math.BigDecimal.ROUND_UP));
                // ROUND_UP rounds away from zero, so the 10 x 3.333333 / 100 example gives 0.34 at
                // roundScale 2, where the round-down branch gives 0.33.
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
                // The divide comes before the multiply by currencyQuantity, so the 12-place
                // round-up is scaled by that quantity as well. Example: trxAmount 100, rateValue 3
                // gives 33.333333333334. With quantity 1 and roundScale 2, that ends as 33.33 here
                // and 33.34 in the else branch. A zero rateValue throws ArithmeticException and
                // ends as "N".
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue")), 12, java.math.BigDecimal.ROUND_UP));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).setScale(((Integer) globalMap.get("roundScale")).intValue(), java.math.BigDecimal.ROUND_DOWN));
            } else {
                DebuggerUtils.addDebuggerFlag("divideRate#setTrxAmountEquivalent");
                globalMap.put("trxAmountEquivalent", com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("trxAmount")).divide(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("rateValue")), 12, java.math.BigDecimal.ROUND_UP));
                globalMap.put("trxAmountEquivalent", ((java.math.BigDecimal) globalMap.get("trxAmountEquivalent")).multiply(com.evlabex.wms.utils.BigDecimalUtils.initObject(globalMap.get("currencyQuantity"))));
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
            
            // Entries are appended in a fixed order: transaction currency, then from currency,
            // then local currency. The local currency is always added, even when the earlier steps
            // added nothing.
            if (!com.evlabex.wms.utils.StringUtils.equals(globalMap.get("trxCurrencyCode"), globalMap.get("localCurrencyCode"))) {
                DebuggerUtils.addDebuggerFlag("addForexList#addCurrencyToList");
                // An existing forexList from the input is appended to, not replaced. A new list is
                // created only when none is present.
                List forexList = (List) globalMap.get("forexList");
                if (forexList == null) {
                    forexList = new java.util.ArrayList();
                    globalMap.put ("forexList", forexList);
                }
                forexList.add(globalMap.get("trxCurrencyCode"));
            }
            
            // There is no de-duplication here. If the transaction and from currencies are the same
            // foreign code, that code appears twice in the list.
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
            // The matrix labels (localLocal, localForex, forexLocal, forexSame, forexCross) must
            // be in the map before the branches below copy one of them into currencyMatrixCode.
            globalMap.putAll(baseGetCurrencyMatrixCodeCallGetCurrencyMatrixCodeFromConfigProperties(globalMap));
            // Branch order matters: the local-local case must be tested before forex-same, because
            // both have fromCurrencyCode equal to toCurrencyCode. The five cases are local-local,
            // local-forex, forex-local, forex-same and forex-cross. Together they cover every
            // combination of from, to and local equality.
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
    
}
