package com.evlabex.wms.helperutilsservice.service;
import com.evlabex.wms.exception.CommonException;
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
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every service method follows one flow. It validates inputMap, copies the input VO into the
 * working map, runs its steps on that map, and copies the map back to the output VO. Failures
 * inside that flow are reported through isSuccess N and a message rather than thrown.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService{

    private final static Logger logger = LoggerFactory.getLogger(HelperutilsserviceServiceImpl.class);

    

    

    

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

        // A validation result of N returns at once with the validation message. Nothing from
        // inputVO is copied or computed in that case.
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

            // A missing or zero rateValue is rejected here because the division below needs a
            // non-zero divisor. The exception is caught further down, so the caller gets isSuccess
            // N instead of a thrown error.
            if(globalMap.get("rateValue") == null || BigDecimalUtils.equals(globalMap.get("rateValue"),0)){
                 // Generate Debugger Flag ID: 1
                 DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#rateNotFoundException");
                 throw new CommonException("lang.message.error.rate.not.found");
            }

            // Generate Debugger Flag ID: 2
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setReturnRate");
            // The rate is currencyQuantity divided by rateValue, kept at 12 decimals and rounded
            // up (away from zero), then rounded up again to roundScale. For currencyQuantity 1,
            // rateValue 3 and roundScale 4, this gives 0.333333333334 and then 0.3334.
            globalMap.put("returnRate", BigDecimalUtils.initObject(globalMap.get("currencyQuantity")).divide(BigDecimalUtils.initObject(globalMap.get("rateValue")), 12, BigDecimal.ROUND_UP));
            // roundScale must be an Integer in globalMap. A null or a value of another type throws
            // here and ends as isSuccess N.
            globalMap.put("returnRate", ((BigDecimal) globalMap.get("returnRate")).setScale(((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_UP));

            //Generate Debugger Flag ID: 3
            //callMultiplyCurrencyQuantity
            DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#callMultiplyCurrencyQuantity");
            // Entries returned by the helper overwrite same-named keys in globalMap, so the steps
            // below read the merged values.
            globalMap.putAll(baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallMultiplyCurrencyQuantity(globalMap));

            // Amounts are negated only when BooleanUtils.equals reports isDebit equal to false.
            // Any other value passes them through unchanged. In both branches, bankForexTrxAmount
            // comes from trxAmountEquivalent and bankForexTrxAmountEq comes from trxAmount. For a
            // trxAmountEquivalent of 100, the non-debit branch stores -100.
            if(BooleanUtils.equals(globalMap.get("isDebit"), false)){

                // Generate Debugger Flag ID: 4
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setBankForexTrxAmount");
                globalMap.put("bankForexTrxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmountEquivalent")).multiply(new BigDecimal("-1")));

                // Generate Debugger Flag ID: 5
                DebuggerUtils.addDebuggerFlag("calculateTrxAmountEqLocalForexWithSellOrBuyRate#setBankForexTrxAmountEq");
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
            // This runs only after both bankForex amounts are in globalMap, so they are part of
            // the map it receives. Its results are merged back with putAll in the same way as the
            // earlier helper.
            globalMap.putAll(baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallUpdateBankForexLimitMap(globalMap));

            /* copy value from globalMap to Output Vo */
            copyMapToVO(globalMap, outputVO);

            // An isSuccess already set on the output during the steps is kept. Only a null or
            // empty value becomes Y.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
             }

        } catch (Exception e) {
            // Every failure ends here as isSuccess N with the exception's message. That includes a
            // bad cast or the unboxing of a missing map value. Because nothing propagates out of
            // the method, rollbackFor never acts on these exceptions.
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

            // Both branches divide rateValue by currencyQuantity to 12 decimals, rounding up. Only
            // the final rounding to roundScale differs. For rateValue 10, currencyQuantity 3 and
            // roundScale 2, rounding down gives 3.33 and the other branch gives 3.34. A zero
            // currencyQuantity makes the division throw, and the catch turns that into isSuccess
            // N.
            if(globalMap.get("isRoundDown") != null && BooleanUtils.equals(globalMap.get("isRoundDown"), true)){
                // Generate Debugger Flag ID: 1
                DebuggerUtils.addDebuggerFlag("calculateAccountRate#setAccountRate1");
                // This is the reverse division of returnRate in
                // calculateTrxAmountEqLocalForexWithSellOrBuyRate: rateValue over
                // currencyQuantity, not currencyQuantity over rateValue.
                globalMap.put("accountRate", BigDecimalUtils.initObject(globalMap.get("rateValue")).divide(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, BigDecimal.ROUND_UP));
                globalMap.put("accountRate", ((BigDecimal) globalMap.get("accountRate")).setScale(((Integer) globalMap.get("roundScale")), BigDecimal.ROUND_DOWN));
            }else{
                // Generate Debugger Flag ID: 2
                DebuggerUtils.addDebuggerFlag("calculateAccountRate#setAccountRate");
                globalMap.put("accountRate", BigDecimalUtils.initObject(globalMap.get("rateValue")).divide(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")), 12, BigDecimal.ROUND_UP));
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
            // A currencyCodeList already present in the map is appended to, not replaced. A new
            // list is created only when none exists. Codes are added in the order local,
            // transaction, debit, credit, and duplicates and nulls are kept as they are.
            List currencyCodeList_1 = (List)globalMap.get("currencyCodeList");
            if(currencyCodeList_1 == null){
                currencyCodeList_1 = new ArrayList();
                globalMap.put("currencyCodeList", currencyCodeList_1);
            }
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
            // These literal values are stored under their own keys before the list is built.
            // Callers therefore receive both the individual keys and the list.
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
            // As with the currency list, an existing keys list is extended rather than replaced.
            // The entries are appended in the order counter_rate, local_local, local_forex,
            // forex_local, forex_same, forex_cross.
            List keys_1 = (List)globalMap.get("keys");
            if(keys_1 == null){
                keys_1 = new ArrayList();
                globalMap.put("keys", keys_1);
            }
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
            // With REQUIRED propagation, this call joins the caller's transaction or starts one,
            // unlike the SUPPORTS methods above.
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
            // This put replaces any currencyList that came in with the input.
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
            // currentDate is put in the map first because the next step reads it back from there.
            globalMap.put("currentDate", WMSUtils.getCurrentDate());

            // Generate Debugger Flag ID: 2
            DebuggerUtils.addDebuggerFlag("getRangeDateMonth#getFromDate");
            // numberOfMonth must be an Integer in globalMap. A missing value fails on unboxing and
            // ends as isSuccess N. The current date is passed through DateUtils.convertToLong
            // before the months are applied.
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

}
