package com.evlabex.wms.helperutilsservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEquivalentByTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapInput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every operation copies its input VO into a shared globalMap, runs its steps as reads and writes
 * on that map, and then copies the map back into the output VO. Each step depends on keys set by
 * the steps before it, so the order of steps matters.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {
    private static final Logger logger = LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {java.lang.Exception.class})
    public CalculateTrxIntermediateWithSellOrBuyRateOutput calculateTrxIntermediateWithSellOrBuyRate(CalculateTrxIntermediateWithSellOrBuyRateInput inputVO, Map inputMap) {
        // inputVO.toString() runs outside the try. With debug logging enabled, a null inputVO
        // throws here instead of giving an "N" result.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO = new CalculateTrxIntermediateWithSellOrBuyRateOutput();
        // When validation returns "N", the method exits before the input is copied, so no
        // calculation or map update takes place.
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
            // Scale 12 with ROUND_UP rounds away from zero, so 1 / 3 gives 0.333333333334 and
            // 15000 / 100 gives 150.000000000000. A zero currencyQuantity makes divide throw
            // ArithmeticException, which the catch turns into isSuccess "N" with that exception's
            // message.
            globalMap.put("returnRate", BigDecimalUtils.initObject(globalMap.get("rateValue")).divide(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, BigDecimal.ROUND_UP));


            //trxIntermediate = MultiplyRate(trxAmount, returnRate)
            DebuggerUtils.addDebuggerFlag("calculateTrxIntermediateWithSellOrBuyRate#callMultiplyRate");
            // putAll overwrites any same-named keys in globalMap. trxIntermediate must be in the
            // map after this call, because both sign branches below read it.
            globalMap.putAll(baseCalculateTrxIntermediateWithSellOrBuyRateCallMultiplyRate(globalMap));

            // A debit negates both amounts so they net against credits when
            // updateBankForexLimitMap adds them to a running total. For example, trxAmount 100 and
            // trxIntermediate 150 become -100 and -150, while a credit keeps 100 and 150.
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
            // This must run after bankForexTrxAmount and bankForexTrxAmountEq are set, since the
            // limit update reads those two keys from globalMap.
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
            // bankForexLimitMap has to be present, because the containsKey check below
            // dereferences it. If it is null, the NullPointerException lands in the catch and the
            // result is "N". On a first entry for a currency, the updated* keys are not set.
            copyVOToMap(inputVO, globalMap);

            //Start
            //If not contain key (currencyCode) Then
            if (!((Map) globalMap.get("bankForexLimitMap")).containsKey(globalMap.get("currencyCode"))) {
                //Add new
                //bankForexLimit.trxAmount = bankForexTrxAmount
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#setBankForexLimit");
                // A bankForexLimit already in the input is reused and filled in, not copied. The
                // same Map object is then stored under currencyCode, so later writes through
                // either reference show in both.
                Map bankForexLimit = (Map) globalMap.get("bankForexLimit");
                if (bankForexLimit == null) {
                    // The new map is put back into globalMap so the line storing it under
                    // currencyCode reads this same object.
                    bankForexLimit = new HashMap();
                    globalMap.put("bankForexLimit", bankForexLimit);
                }
                bankForexLimit.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
                //bankForexLimit.trxAmountEq = bankForexTrxAmountEq
                bankForexLimit.put("trxAmountEq", BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));
                //bankForexLimit.forexCurrencyCode = currencyCode
                bankForexLimit.put("forexCurrencyCode", StringUtils.initObject(globalMap.get("currencyCode")));
                //bankForexLimitMap.Item("" & currencyCode) = bankForexLimit
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#putBankForexLimitToMap");
                // The key is the raw currencyCode object from globalMap, not the string form
                // written into forexCurrencyCode. A later lookup therefore only matches a key of
                // the same type and value.
                Map bankForexLimitMap = (Map) globalMap.get("bankForexLimitMap");
                if (bankForexLimitMap == null) {
                    bankForexLimitMap = new HashMap();
                    globalMap.put("bankForexLimitMap", bankForexLimitMap);
                }
                ((Map) bankForexLimitMap).put(globalMap.get("currencyCode"), (Map) globalMap.get("bankForexLimit"));
            } else {
                //Else Get bankForexLimit from currencyCode
                //bankForexLimit = bankForexLimitMap.Item("" & currencyCode)
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#getBankForexLimitFromMap");
                Map bankForexLimitMap = (Map) globalMap.get("bankForexLimitMap");
                // If the map is missing, bankForexLimit stays as given in the input and is read
                // below.
                if (bankForexLimitMap != null) {
                    globalMap.put("bankForexLimit", (Map) ((Map) bankForexLimitMap).get(globalMap.get("currencyCode")));
                }
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#getDataFromBankForexLimit");
                Map bankForexLimit = (Map) globalMap.get("bankForexLimit");
                // With no stored entry for the currency, updatedBankForexTrxAmount and
                // updatedBankForexTrxAmountEq keep any values the input carried, and the sums
                // below start from those.
                if (bankForexLimit != null) {
                    globalMap.put("updatedBankForexTrxAmount", BigDecimalUtils.initObject(bankForexLimit.get("trxAmount")));
                    globalMap.put("updatedBankForexTrxAmountEq", BigDecimalUtils.initObject(bankForexLimit.get("trxAmountEq")));
                }
                //updatedBankForexTrxAmount = bankForexLimit.trxAmount + bankForexTrxAmount
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#addUpdatedBankForexLimitTrxAmount");
                // Adds this transaction to the stored total. A stored trxAmount of 500 plus a
                // bankForexTrxAmount of -100 gives 400. The entry held in bankForexLimitMap is not
                // changed; the new total leaves only through updatedBankForexTrxAmount.
                globalMap.put("updatedBankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("updatedBankForexTrxAmount")).add(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount"))));
                //updatedBankForexTrxAmountEq = bankForexLimit.trxAmountEq + bankForexTrxAmountEq
                DebuggerUtils.addDebuggerFlag("updateBankForexLimitMap#addUpdatedBankForexTrxAmountEq");
                globalMap.put("updatedBankForexTrxAmountEq", BigDecimalUtils.initObject(globalMap.get("updatedBankForexTrxAmountEq")).add(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq"))));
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
            globalMap.putAll(baseCalculateTrxIntermediateCallGetRateByTrxCurrencyCode(globalMap));
            //If rateType = counterRate Then
            if (StringUtils.equals(globalMap.get("rateType"), globalMap.get("counterRate"))) {
                //sellRate = rate.transactionSellRate
                //buyRate = rate.transactionBuyRate
                //currencyQuantity = rate.currencyQuantity
                //currencyQuantity2 = rate.currencyQuantity
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#getDataFromRate");
                // With a counter rate, one quantity serves as both currencyQuantity and
                // currencyQuantity2. Otherwise the from and to quantities of the rate fill them
                // separately, below.
                Map rate = (Map) globalMap.get("rate");
                // With no rate returned, sellRate, buyRate and both quantities keep their input
                // values and are not cleared.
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
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#callCalculateTrxIntermediateWithSellRate");
                globalMap.putAll(baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithSellRate(globalMap));
                //equivalent.equivalentSellRate = sellRate
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#setEquivalentSellRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                ((Map) equivalent).put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
            } else {
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#callCalculateTrxIntermediateWithBuyRate");
                globalMap.putAll(baseCalculateTrxIntermediateCallCalculateTrxIntermediateWithBuyRate(globalMap));
                //equivalent.equivalentBuyRate = buyRate
                DebuggerUtils.addDebuggerFlag("calculateTrxIntermediate#setEquivalentBuyRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                ((Map) equivalent).put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
            }
            // copyMapToVO reads the whole globalMap, including the nested equivalent map filled
            // just above, so this copy must come after it.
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
                // The mapping is the reverse of calculateTrxIntermediate: here a debit uses the
                // buy rate and a credit uses the sell rate. Keep the called helper and the
                // equivalent key in step when changing either side.
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#callCalculateTrxAmountEquivalentWithBuyRate");
                globalMap.putAll(baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithBuyRate(globalMap));
                //equivalent.equivalentBuyRate = buyRate
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#setEquivalentBuyRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                ((Map) equivalent).put("equivalentBuyRate", BigDecimalUtils.initObject(globalMap.get("buyRate")));
            } else {
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#callCalculateTrxAmountEquivalentWithSellRate");
                globalMap.putAll(baseCalculateTrxAmountEquivalentByTrxIntermediateCallCalculateTrxAmountEquivalentWithSellRate(globalMap));
                //equivalent.equivalentSellRate = sellRate
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEquivalentByTrxIntermediate#setEquivalentSellRate");
                Map equivalent = (Map) globalMap.get("equivalent");
                if (equivalent == null) {
                    equivalent = new HashMap();
                    globalMap.put("equivalent", equivalent);
                }
                ((Map) equivalent).put("equivalentSellRate", BigDecimalUtils.initObject(globalMap.get("sellRate")));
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

}
