package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Spring service where every method follows one pattern. It validates the raw input map, copies
 * the input VO into a working map, and runs steps that read and write that map by key. It then
 * copies the map into the output VO. Failures reach the caller as isSuccess "N" with a message,
 * never as a thrown exception.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

    /**
     * Joins the caller's transaction or starts one. The checks run in this order: service hours
     * (immediate mode only), working day and holiday, currency cut-off, debit account, exchange
     * rate, then account, corporate and maker limits. The order matters because later steps can
     * read keys that earlier steps put into globalMap.
     */
    @Override
    @Transactional(
            propagation = Propagation.REQUIRED,
            rollbackFor = Exception.class
    )
    public ValidateTransactionOutput validateTransaction(ValidateTransactionInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            // Written at info level but only when debug is enabled, so it appears only under debug
            // logging.
            logger.info(inputVO.toString());
        }

        ValidateTransactionOutput outputVO = new ValidateTransactionOutput();

        // Input validation runs before the try. A failure here returns at once, and anything this
        // call throws is not caught by this method.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            // On early return only isSuccess and message are set; the input VO is never copied.
            return outputVO;
        }

        try {

            //#######################################################
                        //copy all value from VO Input to Map
                        this.copyVOToMap(inputVO, globalMap);

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#SetErrorMessage1");
                        //set error message =''
                        globalMap.put("errorMessage",StringUtils.initObject(""));

            //#######################################################

                    if (StringUtils.equals(globalMap.get("instructionMode") , "lang.immediate")) {
                        //BEGIN IF IMMEDIATE

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateServiceHourData1");
                        //validate servicehour

                        globalMap.putAll(this.baseValidateTransactionValidateServiceHourData1(globalMap));
                    // Each step's putAll can overwrite isSuccess. If the service hour step leaves
                    // anything other than "Y", every later check in this branch is skipped. The
                    // method then goes to copyMapToVO without throwing.
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF ISVALIDATE 1

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail1");
                        //validate working day

                        globalMap.putAll(this.baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(globalMap));
                    // The flow stops here only when isHoliday is true and type is exactly one of
                    // the two strings. With isHoliday false, or true with any other type, it goes
                    // on to the cut-off checks.
                    if (BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday currency")) {
                        //Kalo System return TRUE dan type 'Holiday Currency' set Error Message ==>
                        //{@lang.beneficiary.currency} {1} {@lang.holiday}
                        //BEGIN IF HOLIDAY CURRENCY

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage2");

                        // errorMessage was reset to empty above, so the text starts with the
                        // currency key. With trxCurrency "SGD" the result is
                        // "{@lang.beneficiary.currency} SGD {@lang.holiday}".
                        globalMap.put("errorMessage",((String)StringUtils.initObject(globalMap.get("errorMessage"))).concat("{@lang.beneficiary.currency} "));
                        globalMap.put("errorMessage",((String) globalMap.get("errorMessage")).concat((String)StringUtils.initObject(globalMap.get("trxCurrency"))));
                        globalMap.put("errorMessage",((String)globalMap.get("errorMessage")).concat(" {@lang.holiday}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw2");
                        // Throwing leaves all nested steps at once; the catch below turns it into
                        // isSuccess "N" with this text as the message.
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY CURRENCY
                    }else if(BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday")) {
                        //Kalo System return TRUE dan type 'Holiday' set Error Message ==> {@lang.error.exceeded.transaction.working.day}
                        //BEGIN IF HOLIDAY
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage3");

                        globalMap.put("errorMessage",((String)StringUtils.initObject(globalMap.get("errorMessage"))).concat("{@lang.error.exceeded.transaction.working.day}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw3");
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate1");
                        //generate current date

                        globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties1");
                        //getConfig

                        globalMap.putAll(this.baseValidateTransactionGetConfigProperties1(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency2");
                        //getLocalCurrency

                        globalMap.putAll(this.baseValidateTransactionGetLocalCurrency2(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime1");
                        //validate CurrencyCutOffTime

                        globalMap.putAll(this.baseValidateTransactionValidateCurrencyCutOfftime1(globalMap));
                    // A cut-off failure skips the debit account, rate and limit checks without
                    // throwing.
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS CUTOFFTIME

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount1");
                        //validate account number debitt

                        globalMap.putAll(this.baseValidateTransactionValidateDebitAccount1(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS VALID DEBIT ACCC

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate1");
                        //get exchange rate

                        globalMap.putAll(this.baseValidateTransactionGetAllExchangeRate1(globalMap));
                    // Only a null exchangeRateMap stops the flow; an empty map passes on to the
                    // limit checks.
                    if (globalMap.get("exchangeRateMap") == null) {
                        //KALO RATE NDAK KETEMU THROW!
                        //BEGIN IF RATE NOT FOUND

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound1");
                        throw new CommonException("{@lang.message.error.rate.not.found}");

                        //#######################################################

                        //END IF RATE NOT FOUND
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit1");
                        //validate account debit limit

                        globalMap.putAll(this.baseValidateTransactionValidateAccountDebitLimit1(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage2");

                        // The account debit limit result is not tested before this step runs. The
                        // isSuccess checked below is whatever the map holds after this step.
                        globalMap.putAll(this.baseValidateTransactionValidateCorporateTrxLimitUsage2(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF LIMIT CORPORATE OK

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit2");

                        // Runs only when the corporate limit step leaves isSuccess "Y".
                        globalMap.putAll(this.baseValidateTransactionValidateMakerLimit2(globalMap));

                        //#######################################################

                        //END IF IF LIMIT CORPORATE OK
                    }
                        //#######################################################

                        //END IF IS VALID DEBIT ACCC
                    }
                        //#######################################################

                        //END IF IS CUTOFFTIME
                    }
                        //#######################################################

                        //END IF ISVALIDATE 1
                    }
                        //#######################################################

                        //END IF IMMEDIATE
                    }else{
                        //ELSE DATE

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#pccinstructionmodeserviceGetWorkingDayDetail");
                        //validate working day

                        globalMap.putAll(this.baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail(globalMap));
                    // The else branch repeats the immediate branch through its own base steps,
                    // minus the service hour check. It serves every instructionMode other than
                    // "lang.immediate", including a missing one. The holiday rules match the
                    // immediate branch.
                    if (BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday currency")) {
                        //Kalo System return TRUE dan type 'Holiday Currency' set Error Message ==>
                        //{@lang.beneficiary.currency} {1} {@lang.holiday}
                        //BEGIN IF HOLIDAY CURRENCY

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage");

                        // Same message shape as the immediate branch, e.g.
                        // "{@lang.beneficiary.currency} SGD {@lang.holiday}".
                        globalMap.put("errorMessage",((String)StringUtils.initObject(globalMap.get("errorMessage"))).concat("{@lang.beneficiary.currency} "));
                        globalMap.put("errorMessage",((String) globalMap.get("errorMessage")).concat((String)StringUtils.initObject(globalMap.get("trxCurrency"))));
                        globalMap.put("errorMessage",((String)globalMap.get("errorMessage")).concat(" {@lang.holiday}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw");
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY CURRENCY
                    }else if(BooleanUtils.equals(globalMap.get("isHoliday") , true) && StringUtils.equals(globalMap.get("type") , "holiday")) {
                        //Kalo System return TRUE dan type 'Holiday' set Error Message ==> {@lang.error.exceeded.transaction.working.day}
                        //BEGIN IF HOLIDAY
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#constructErrorMessage1");

                        globalMap.put("errorMessage",((String)StringUtils.initObject(globalMap.get("errorMessage"))).concat("{@lang.error.exceeded.transaction.working.day}"));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#Throw1");
                        throw new CommonException(String.valueOf(globalMap.get("errorMessage")));

                        //#######################################################

                        //END IF HOLIDAY
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#generateCurrentDate");
                        //generate current date

                        globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getConfigProperties");
                        //getConfig

                        globalMap.putAll(this.baseValidateTransactionGetConfigProperties(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getLocalCurrency1");
                        //getLocalCurrency

                        globalMap.putAll(this.baseValidateTransactionGetLocalCurrency1(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCurrencyCutOfftime");
                        //validate CurrencyCutOffTime

                        globalMap.putAll(this.baseValidateTransactionValidateCurrencyCutOfftime(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS CUTOFFTIME

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateDebitAccount");
                        //validate account number debitt

                        globalMap.putAll(this.baseValidateTransactionValidateDebitAccount(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF IS VALID DEBIT ACCC

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#getAllExchangeRate");
                        //get exchange rate

                        globalMap.putAll(this.baseValidateTransactionGetAllExchangeRate(globalMap));
                    // As in the immediate branch, only a null map throws; an empty one continues.
                    if (globalMap.get("exchangeRateMap") == null) {
                        //KALO RATE NDAK KETEMU THROW!
                        //BEGIN IF RATE NOT FOUND

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#ThrowRateNotFound");
                        throw new CommonException("{@lang.message.error.rate.not.found}");

                        //#######################################################

                        //END IF RATE NOT FOUND
                    }
                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateAccountDebitLimit");
                        //validate account debit limit

                        globalMap.putAll(this.baseValidateTransactionValidateAccountDebitLimit(globalMap));

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateCorporateTrxLimitUsage1");

                        // The isSuccess from the account debit limit step is not read before this
                        // step runs.
                        globalMap.putAll(this.baseValidateTransactionValidateCorporateTrxLimitUsage1(globalMap));
                    if (StringUtils.equals(globalMap.get("isSuccess") , "Y")) {
                        //BEGIN IF LIMIT CORPORATE OK

                        //#######################################################

                        DebuggerUtils.addDebuggerFlag("validateTransaction#validateMakerLimit1");

                        globalMap.putAll(this.baseValidateTransactionValidateMakerLimit1(globalMap));

                        //#######################################################

                        //END IF IF LIMIT CORPORATE OK
                    }
                        //#######################################################

                        //END IF IS VALID DEBIT ACCC
                    }
                        //#######################################################

                        //END IF IS CUTOFFTIME
                    }
                        //#######################################################

                        //END ELSE IMMEDIATE
                    }
                        //#######################################################

            //#######################################################
            // Copy values from globalMap to outputVO
            this.copyMapToVO(globalMap, outputVO);

            // Set default success status if not already set
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                // The default applies only when copyMapToVO left isSuccess null or empty; a
                // non-empty value set by the copy is kept.
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            //#######################################################
        } catch(Exception e) {
            // Every exception from the steps above ends here, including the CommonException thrown
            // for holidays and missing rates. The exception does not leave the method, so the
            // caller gets isSuccess "N" with the exception message instead.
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
     * SUPPORTS joins an active transaction, or runs without one. Loads every grouping bulk upload
     * record matching the input and returns their count as totalRecord.
     */
    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public GetTotalRecordAndPageSizeGroupingDetailOutput getTotalRecordAndPageSizeGroupingDetail(GetTotalRecordAndPageSizeGroupingDetailInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = new GetTotalRecordAndPageSizeGroupingDetailOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        // The whole list is loaded just to take its size. If the base step returns null, size()
        // throws and the catch reports isSuccess "N".
        try {

            //#######################################################
                        //copy all value from VO Input to Map
                        this.copyVOToMap(inputVO, globalMap);

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#GetAllGroupingBulkUpload");
                        /*get all grouping bulk upload records*/

                        globalMap.put("totalRecordList", this.baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#getTotalRecord");
                        /*set total record*/

                        globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());

            //#######################################################
            // Copy values from globalMap to outputVO
            this.copyMapToVO(globalMap, outputVO);

            // Set default success status if not already set
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            //#######################################################
        } catch(Exception e) {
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
     * SUPPORTS joins an active transaction, or runs without one. Returns one page of bucket
     * grouping detail rows, each reshaped into a new map with typed fields and a per-page index.
     */
    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public GetBucketGroupingDetailWithPagingOutput getBucketGroupingDetailWithPaging(GetBucketGroupingDetailWithPagingInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetBucketGroupingDetailWithPagingOutput outputVO = new GetBucketGroupingDetailWithPagingOutput();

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

            //#######################################################
                        //copy all value from VO Input to Map
                        this.copyVOToMap(inputVO, globalMap);

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetCurrentPage");
                        // Turns the page number into a row offset, e.g. currentPage 2 with
                        // pageSize 10 becomes 20. From here on currentPage holds the offset, not
                        // the page number. pageSize is cast to Integer and unboxed, so a missing
                        // pageSize throws here and the catch reports isSuccess "N".
                        globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue()*((Integer) globalMap.get("pageSize")).intValue());

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetListBucketGroupingDetail");
                        /*Get value bucketDetail*/

                        globalMap.put("bucketDetailListTemp", this.baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#InitBucketDetailList");
                        // A new list per call, so the output holds only the rows built below.
                        globalMap.put("bucketDetailList", new ArrayList<>());

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#InitIndex");
                        // Row numbers restart at 1 on every page: the third row of any page gets
                        // index 3, whatever the offset.
                        globalMap.put("index", IntegerUtils.initObject(1));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#LoopingBucketDetailList");
                        /*Looping bucketDetailListTemp*/

                    List bucketDetailListTemp = (List) globalMap.get("bucketDetailListTemp");
                    // A null or empty result skips the loop and leaves bucketDetailList as the
                    // empty list set above.
                    if (bucketDetailListTemp != null && bucketDetailListTemp.size() > 0) {
                        for(int i = 0; i < bucketDetailListTemp.size();i++) {
                        // The current row sits in the map under bucketDetailMap_loop so the steps
                        // below can read it by key.
                        globalMap.put("bucketDetailMap_loop", (Map) bucketDetailListTemp.get(i));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#InitMapNew");
                        // A fresh map per row is needed because the list keeps a reference to it.
                        // Reusing one map would leave every list entry holding the last row's
                        // values.
                        globalMap.put("bucketDetailMapNew", new HashMap<>());

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#PutToNewMap");

                        if (globalMap.get("bucketDetailMapNew")==null)
                        globalMap.put("bucketDetailMapNew", new HashMap<>());

                       ((Map) globalMap.get("bucketDetailMapNew")).put("instructionMode", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionMode")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("amountCharge")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionDate")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("data", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("data")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("amount", BigDecimalUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("amount")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("service", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("service")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("accountNo", StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("accountNo")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("totalDebitAmount")));

                       ((Map) globalMap.get("bucketDetailMapNew")).put("index", IntegerUtils.initObject(globalMap.get("index")));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#AddToNewList");

                        if (globalMap.get("bucketDetailList")==null)
                        globalMap.put("bucketDetailList", new ArrayList<>());

                        ((List) globalMap.get("bucketDetailList")).add(globalMap.get("bucketDetailMapNew"));

            //#######################################################

                        DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#IndexPlusOne");
                        // Incremented after the row is added, so each row keeps the index it was
                        // built with.
                        globalMap.put("index", IntegerUtils.initObject(globalMap.get("index")).intValue()+1);
                        }

                    // Removed after the loop so the last row does not stay in the map handed to
                    // copyMapToVO.
                    globalMap.remove("bucketDetailMap_loop");
                    }
            //#######################################################
            // Copy values from globalMap to outputVO
            this.copyMapToVO(globalMap, outputVO);

            // Set default success status if not already set
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
            //#######################################################
        } catch(Exception e) {
            // Any failure in the paging steps, such as a missing pageSize or a row that is not a
            // Map, becomes isSuccess "N" with the exception message.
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
