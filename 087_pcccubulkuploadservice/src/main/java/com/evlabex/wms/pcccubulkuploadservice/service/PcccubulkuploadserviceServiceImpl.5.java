package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ProcessFileAfterUploadOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Processes the rows of an uploaded bulk file once the file record exists. For each row it checks
 * dates, account, charges and transaction limits. It adds up totals and counters and writes each
 * row's data and errors back to its bucket detail.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

    /**
     * Process transaction data in uploaded file and save them to bucket detail
     * after uploaded file has inserted.
     *
     * @param inputVO The inputVO object containing the values required for this service.
     * @param inputMap The map validated before processing.
     * @return outputVO The outputVO object containing response from this service.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ProcessFileAfterUploadOutput processFileAfterUpload(ProcessFileAfterUploadInput inputVO, Map inputMap) {
        // Input is logged only when debug is enabled, though the call writes at info level. All
        // working state lives in one map, globalMap. Each step reads keys that earlier steps put
        // there, so reordering steps changes what later steps see.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ProcessFileAfterUploadOutput outputVO = new ProcessFileAfterUploadOutput();
        // globalMap starts as the map returned by validation and holds every later value,
        // including the current row, the counters and totalAmount.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // Exactly N ends the call at once, with only isSuccess and message set, and no row is read
        // or updated. Any other value, null included, goes on to processing.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess(((String) globalMap.get("isSuccess")));
            outputVO.setMessage(((String) globalMap.get("message")));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // Input fields are copied into globalMap first, so fileUploadId and additionalData can
            // be read from it below.
            copyVOToMap(inputVO, globalMap);
            //If the file has been uploaded, then process it
            if (globalMap.get("fileUploadId") != null) {
                //Set currentTimestamp
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentTimestamp");
                // currentDate holds the current timestamp. currentDateValidation holds the current
                // date used later in each row's instruction-date check.
                globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
                //Set currentDate for validation
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentDate");
                globalMap.put("currentDateValidation", WMSUtils.getCurrentDate());
                //Set bucket and file data from additionalData
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionAdditionalData");
                // Without additionalData none of the five keys below is set, and later steps see
                // only what globalMap already held.
                Map additionalData = (Map) globalMap.get("additionalData");
                if (additionalData != null) {
                    globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
                    globalMap.put("fileName", StringUtils.initObject(additionalData.get("fileName")));
                    globalMap.put("fileType", StringUtils.initObject(additionalData.get("fileType")));
                    globalMap.put("trxType", StringUtils.initObject(additionalData.get("trxType")));
                    globalMap.put("fileDescription", StringUtils.initObject(additionalData.get("fileDescription")));
                }
                //Get System Parameter for expired days
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode");
                // The three system-parameter steps each merge their result into globalMap before
                // the next one runs. sysParamValue, read below for maxTotalRecord, must be in
                // globalMap by the end of these steps.
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(globalMap));
                //Get System Parameter by code
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(globalMap));
                //Get Value System Parameter
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetValueSystemParameter");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(globalMap));
                //Convert Value System Parameter to Integer
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertMaxTotalRecord");
                // maxTotalRecord is the limit that the record count is checked against before any
                // row is processed.
                globalMap.put("maxTotalRecord", IntegerUtils.initObject(globalMap.get("sysParamValue")));
                //Default totalSuccessRecord & totalFailedRecord
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalSuccessRecord");
                // Counters and totalAmount are reset for this call, and the loop adds to them one
                // row at a time.
                globalMap.put("totalSuccessRecord", IntegerUtils.initObject(0));
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalFailedRecord");
                globalMap.put("totalFailedRecord", IntegerUtils.initObject(0));
                //Default totalAmount
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalAmount");
                globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));
                //Count Total Record
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CountTotalRecord");
                // The record count is taken before the list is fetched, and the limit check uses
                // this count, not the size of transactionList.
                globalMap.put("countTotalRecordMap", baseProcessFileAfterUploadCountTotalRecord(globalMap));
                //Get header file
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderFile");
                globalMap.put("headerMap", baseProcessFileAfterUploadGetHeaderFile(globalMap));
                //Assign Data;ErrorData From headerMap
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderData");
                Map headerMap = (Map) globalMap.get("headerMap");
                // The header's data and errorData are JSON text, and they are converted to a map
                // and a list below.
                if (headerMap != null) {
                    globalMap.put("dataHeader", StringUtils.initObject(headerMap.get("data")));
                    globalMap.put("errorDataHeader", StringUtils.initObject(headerMap.get("errorData")));
                }
                //Convert errorDataHeader to List
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorDataHeaderToList");
                globalMap.put("errorListHeader", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorDataHeader"))));
                //Convert dataHeader to Map
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONHeaderToMap");
                globalMap.put("dataHeaderMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("dataHeader"))));
                // Get field sourceAccountNo &instructionDate from dataHeaderMap
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCollectionFromDataHeaderMap");
                Map dataHeaderMap = (Map) globalMap.get("dataHeaderMap");
                if (dataHeaderMap != null) {
                    globalMap.put("sourceAccountNo", StringUtils.initObject(dataHeaderMap.get("sourceAccountNo")));
                    // The header's instructionDate is kept in globalMap as a long. The per-row
                    // checks use each row's own instructionDate instead.
                    globalMap.put("instructionDate", DateUtils.convertToLong(dataHeaderMap.get("instructionDate")));
                }
                //Get List of transaction in uploaded file
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetListTransaction");
                globalMap.put("transactionList", baseProcessFileAfterUploadGetListTransaction(globalMap));
                //Set totalRecord
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalRecord");
                Map countTotalRecord = (Map) globalMap.get("countTotalRecordMap");
                // If the count map is missing, totalRecord stays unset when the limit check runs.
                if (countTotalRecord != null) {
                    globalMap.put("totalRecord", IntegerUtils.initObject(countTotalRecord.get("idCount")));
                }
                //Get transactionList size
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalTransaction");
                // transactionList must not be null here, because size() on null throws and the
                // whole call ends as N through the catch block. totalTransaction is stored next to
                // totalRecord; the two come from different steps and need not match.
                globalMap.put("totalTransaction", ((List) globalMap.get("transactionList")).size());
                //Get Value Config Properties
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getConfigProperties2");
                globalMap.putAll(baseProcessFileAfterUploadGetConfigProperties2(globalMap));
                //Get Local Currency
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getLocalCurrency3");
                globalMap.putAll(baseProcessFileAfterUploadGetLocalCurrency3(globalMap));
                //Get all Exchange Rate
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getAllExchangeRate2");
                // Local currency and exchange rates are loaded once per file, before any row, and
                // stay in globalMap for every row.
                globalMap.putAll(baseProcessFileAfterUploadGetAllExchangeRate2(globalMap));

                //Process only if totalRecord does not exceed maxTotalRecord (SysParam)
                if (IntegerUtils.lte(globalMap.get("totalRecord"), globalMap.get("maxTotalRecord"))) {
                    //Looping transactionList to process each transaction
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LoopingListTransaction");
                    // Reached only when totalRecord is within maxTotalRecord. For example, with a
                    // limit of 500 a file of 500 records is processed, while one of 501 is marked
                    // failed without touching any row.
                    List transactions = (List) globalMap.get("transactionList");
                    // An empty or null list skips the loop, but the file is still marked complete
                    // below.
                    if (transactions != null && transactions.size() > 0) {
                        for (int i = 0; i < transactions.size(); i++) {
                            // transaction and transactionMap_loop are the same Map object, so a
                            // put through either name is seen through the other. Every base helper
                            // below receives only globalMap and finds the current row under
                            // transactionMap_loop. Whatever a helper returns is merged straight
                            // into this row by transaction.putAll, which can overwrite any key the
                            // row already holds.
                            Map transaction = (Map) transactions.get(i);
                            //Current transaction of this loop
                            globalMap.put("transactionMap_loop", transaction);
                            //Convert data field from JSON to Map
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToMap");
                            ((Map) globalMap.get("transactionMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("data"))));
                            //Convert errorData field from JSON to List
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToList");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("errorData"))));
                            //Set default amount to 0
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountZERO1");
                            ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject("0"));
                            //Set default amountCharge to 0
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountChargeZERO");
                            ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject("0"));
                            //Set default totalDebitAmount to 0
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetTotalDebitAmountZERO");
                            ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject("0"));
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList4");
                            logger.debug("=== ERRORLIST BEFORE INSTRUCTION DATE : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString4");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Check if instruction date fields have no errors
                            if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field2}")
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"),
                                    "{@lang.bulk.upload.field26}"))) {
                                // The instruction-date checks run only when the row's upload
                                // errors name neither field2 nor field26. The closing braces make
                                // these exact matches, so field26 does not also catch field2.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogInstructionDateNotError2");
                                logger.debug("==== InstructionDateNotError");
                                //Get Field instructionDate
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap4");
                                // instructionDateDetail is copied from dataMap onto the row before
                                // the date helper runs, since the helper reads the row through
                                // globalMap.
                                Map dataMapInstruction = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapInstruction != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapInstruction.get("instructionDateDetail")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateInstructionDate1");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateInstructionDate1(globalMap));

                                // The merge above puts the helper's result into the row. The next
                                // two puts then replace isSuccessValidateDate and
                                // messageValidateDate with the values held in globalMap, so the
                                // global values decide the outcome. globalMap lives for the whole
                                // file, so a value left there by an earlier row is still read here
                                // unless the helper replaces it for this row.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal17");
                                ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateDate", StringUtils.initObject(globalMap.get("isSuccessValidateDate")));
                                ((Map) globalMap.get("transactionMap_loop")).put("messageValidateDate", StringUtils.initObject(globalMap.get("messageValidateDate")));
                                // Only the exact value N counts as a failure. Null or any other
                                // value takes the else branch and goes on to the current-date
                                // check.
                                if (StringUtils.equals(transaction.get("isSuccessValidateDate"), "N")) {
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log25");
                                    logger.debug("==== isSuccessValidateDate : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateDate")));
                                    logger.debug("==== messageValidateDate : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateDate")));
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList26");
                                    // errorList can be null when the conversion above gave no
                                    // list. A new list is then put on the row, so the message is
                                    // kept and later size() calls see it.
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateDate"));
                                } else {
                                    //Checking instructionDate
                                    //Set currentDate to transaction map
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetCurrentDateToTransactionMap4");
                                    ((Map) globalMap.get("transactionMap_loop")).put("currentDateValidation", DateUtils.convertToLong(globalMap.get("currentDateValidation")));
                                    //Check if instructionDate is less than currentDate
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log24");
                                    logger.debug("==== instructionDate Validation : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    logger.debug("==== currentDateValidation : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("currentDateValidation")));

                                    // A row fails when its own instructionDate is before
                                    // currentDateValidation, which was just copied onto the row as
                                    // a long. A date equal to the current date passes, matching
                                    // the message text. The row's instructionDate is used here,
                                    // not the header value kept in globalMap.
                                    if (DateUtils.before(transaction.get("instructionDate"), ((Map) globalMap.get("transactionMap_loop")).get("currentDateValidation"))) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#setMessageValidationInstructionDate5");
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidationInstructionDate", StringUtils.initObject("{@lang.message.instruction.date.should.be.equals.or.greater.than.current.date}"));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList25");
                                        List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                        if (errorList == null) {
                                            errorList = new ArrayList();
                                            ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                        }
                                        errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidationInstructionDate"));
                                    }
                                    //Put field expiredDate to transaction map
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetExpiredDate4");
                                    ((Map) globalMap.get("transactionMap_loop")).put("expiredDate", DateUtils.addDays(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")), (Integer) globalMap.get("numberExpired")));
                                    //Put fields to dataMap
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap8");
                                    // expiredDate, set just above, is the row's instructionDate
                                    // moved forward by numberExpired days. For example, an
                                    // instruction date of the 10th with numberExpired 7 gives the
                                    // 17th. It is set whether or not the date was before today.
                                    // numberExpired is cast to Integer, so a value of another type
                                    // in globalMap throws ClassCastException and fails the whole
                                    // call.
                                    Map dataMapExpired = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");

                                    if (dataMapExpired == null) {
                                        dataMapExpired = new HashMap();
                                        ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapExpired);
                                    }
                                    dataMapExpired.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
                                    dataMapExpired.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    dataMapExpired.put("expiredDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("expiredDate")));
                                    // sessionTime starts as 08:00 in dataMap. The session lookup
                                    // further down may replace it for immediate and specific-date
                                    // rows.
                                    dataMapExpired.put("sessionTime", StringUtils.initObject("08:00"));

                                }
                            }
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Checking field source account
                            //Check if errorList not empty but has no error on validation
                            if (((List) transaction.get("errorList")).size() != 0 && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field")
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"),
                                    "{@lang.message.cannot.access.service}")))) {
                                // Reached when errorList has entries but its JSON contains no
                                // "{@lang.bulk.upload.field" text and no cannot-access-service
                                // message. The field test has no closing brace, so it matches
                                // every field number. An entry such as {@lang.bulk.upload.field7}
                                // or {@lang.bulk.upload.field26} keeps the row out of this branch,
                                // and such rows take neither branch of this pair. The size() call
                                // in the condition needs a non-null errorList. A null list throws,
                                // and the catch block then turns the whole call into an N result.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListNotEmptyButValidationNoError");
                                logger.debug("==== ERROR LIST NOT EMPTY BUT VALIDATION NO ERROR");
                                //Get fields from data map to check account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap2");
                                // Fields from dataMap are copied onto the row because the account,
                                // charge and transaction helpers read the row, not dataMap. With
                                // no dataMap the row keeps its defaults, such as amount 0.
                                Map dataMapAccount = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapAccount != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapAccount.get("amount")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapAccount.get("service")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapAccount.get("exchangeRate")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapAccount.get("beneficiaryAccountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapAccount.get("amountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapAccount.get("sourceAccountNoDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapAccount.get("instructionDateDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapAccount.get("fullAmountCharge")));
                                }

                                //Validate source account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility(globalMap));

                                // As with the date check, isSuccessAccount and messageErrorAccount
                                // on the row are replaced by the globalMap values, and those
                                // outlive a single row. The check below therefore reads the global
                                // result, not what the merge put on the row.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal10");

                                ((Map) globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map) globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));

                                // A failed account check records its message and skips rate type,
                                // charges and transaction validation for this row.
                                if (StringUtils.equals(transaction.get("isSuccessAccount"), "N")) {
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList16");
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                } else {
                                    //Set field from validate account
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail3");
                                    // accountDetail is read from the row, so it arrives only
                                    // through the merge above or from the row's own data. Without
                                    // it, the four account fields keep whatever the row already
                                    // held.
                                    Map accountDetail = (Map) ((Map) globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if (accountDetail != null) {
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }
                                    //Set rateType: counterRate or specialRate
                                    if (!StringUtils.emptyString(transaction.get("exchangeRate"))) {
                                        // exchangeRate C and an empty exchangeRate both give
                                        // counter rate, and any other non-empty value gives
                                        // special rate.
                                        if (StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate6");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate3");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.special.rate"));
                                        }
                                    } else {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate5");
                                        ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                    }

                                    //Get Charges
                                    if (transaction.get("service") != null) {
                                        // The charge lookup, the charge calculation and
                                        // transaction validation run only when the row has a
                                        // service.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge3");
                                        logger.debug("==== START GET CORPORATECHARGE");
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges6");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("trxUsage")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode6");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode6(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log18");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal8");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log22");
                                        logger.debug("==== isSuccessPackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        // A failed charge lookup records its message and leaves
                                        // amountCharge and totalDebitAmount at their current
                                        // values.
                                        if (StringUtils.equals(transaction.get("isSuccessPackageData"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList20");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges3");
                                            // The charge calculation's result is merged into the
                                            // row. amountCharge then becomes amountCharge plus
                                            // amountChargeHost, and totalDebitAmount becomes
                                            // amount plus that sum. For example, amount 1000,
                                            // amountCharge 15 from the calculation and
                                            // amountChargeHost 5 give amountCharge 20 and
                                            // totalDebitAmount 1020. If the calculation puts no
                                            // amountCharge on the row, the row's starting 0 is
                                            // used.
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges3(globalMap));
                                            //Calculate amountCharge
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge6");
                                            ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountChargeHost"))));

                                            //Calculate totalDebitAmount
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount1");
                                            ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log31");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction12");
                                        // validateTransaction runs whenever the row has a service,
                                        // including after the charge lookup failed. In that case
                                        // totalDebitAmount is still the 0 set at the start of the
                                        // row, because the amount-plus-charge step sits only in
                                        // the success branch.
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction12(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log15");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));
                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal9");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if (StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log14");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList15");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }
                                //Set source account fields to dataMap
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap4");
                                // Source-account fields are written to dataMap whatever the
                                // account check returned. After a failed check they reflect
                                // whatever the row already held.
                                Map dataMapSource = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSource == null) {
                                    dataMapSource = new HashMap();
                                    ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSource);
                                }
                                dataMapSource.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSource.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));

                            } else if (((List) transaction.get("errorList")).size() == 0) {
                                // Rows that came with no errors go through the same pipeline as
                                // the branch above, but with separate helper variants. The order
                                // is account check, rate type, charge lookup, charge calculation,
                                // then transaction validation.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListEmpty");
                                logger.debug("==== ERROR LIST EMPTY");
                                //Get fields from data map to check account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap3");
                                Map dataMapEmpty = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapEmpty != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapEmpty.get("amount")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapEmpty.get("service")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapEmpty.get("exchangeRate")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapEmpty.get("beneficiaryAccountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapEmpty.get("amountCurrency")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapEmpty.get("sourceAccountNoDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapEmpty.get("instructionDateDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapEmpty.get("fullAmountCharge")));
                                }

                                //Validate source account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility1");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility1(globalMap));

                                // Here too the globalMap values replace what the merge put on the
                                // row before the failure test.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal13");
                                ((Map) globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map) globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));

                                if (StringUtils.equals(transaction.get("isSuccessAccount"), "N")) {

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList19");
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                } else {
                                    //Set field from validate account
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail4");
                                    Map accountDetail = (Map) ((Map) globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if (accountDetail != null) {
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }
                                    //Set rateType: counterRate or specialRate
                                    if (!StringUtils.emptyString(transaction.get("exchangeRate"))) {
                                        if (StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.special.rate"));
                                        }
                                    } else {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate7");
                                        ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                    }

                                    //Get Charges
                                    if (transaction.get("service") != null) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge6");
                                        logger.debug("==== START GET CORPORATECHARGE");
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges7");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("trxUsage")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode7");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode7(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log28");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal18");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log27");
                                        logger.debug("==== isSuccessPackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData after set From Global : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                        if (StringUtils.equals(transaction.get("isSuccessPackageData"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList27");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        } else {
                                            //Calculate Fees
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges4");
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges4(globalMap));

                                            //Calculate amountCharge
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge7");
                                            ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountChargeHost"))));
                                            //Calculate totalDebitAmount
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount2");
                                            ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log32");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction13");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction13(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log26");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));
                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal16");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if (StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log23");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList24");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }

                                //Set source account fields to dataMap
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap5");
                                Map dataMapSourceEmpty = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSourceEmpty == null) {
                                    dataMapSourceEmpty = new HashMap();
                                    ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSourceEmpty);
                                }
                                dataMapSourceEmpty.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSourceEmpty.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSourceEmpty.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                            }
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList2");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString2");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));

                            //Check if source account fields have no errors while other field errors exist
                            if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field1}")
                                    && StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field3}")
                                    && StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field4}")
                                    && StringUtils.contains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field")
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.message.cannot.access.service}"))
                                    && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field18}"))) {
                                // Runs for rows whose errors name some upload field but not
                                // field1, field3, field4 or field18, and have no
                                // cannot-access-service message. field1 is tested with its closing
                                // brace, so {@lang.bulk.upload.field17} does not count as field1
                                // here, while the bare prefix test counts any field.
                                // errorStringValidation was rebuilt just above, so messages added
                                // by the two earlier branches take part in this test.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogSourceAccountNotError1");
                                logger.debug("==== SourceAccountNotError");
                                //Get fields from data map to check account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap5");
                                Map dataMapSourceError = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSourceError != null) {
                                    ((Map) globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapSourceError.get("service")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapSourceError.get("sourceAccountNoDetail")));
                                    ((Map) globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapSourceError.get("exchangeRate")));
                                }
                                //Validate source account
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility2");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility2(globalMap));

                                // Unlike the other two account checks, this branch does not copy
                                // isSuccessAccount and messageErrorAccount from globalMap. The
                                // decision and the message come from the row itself: either the
                                // value the merge above put there or a value the row already held.
                                if (StringUtils.equals(transaction.get("isSuccessAccount"), "N")) {

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList23");
                                    List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                    if (errorList == null) {
                                        errorList = new ArrayList();
                                        ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                    }
                                    errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                } else {
                                    //Set field from validate account
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail5");
                                    Map accountDetail = (Map) ((Map) globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if (accountDetail != null) {
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }

                                    //Set rateType: counterRate or specialRate
                                    if (!StringUtils.emptyString(transaction.get("exchangeRate"))) {
                                        if (StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate1");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate1");
                                            ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.special.rate"));
                                        }
                                    } else {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate8");
                                        ((Map) globalMap.get("transactionMap_loop")).put("rateType", StringUtils.initObject("lang.counter.rate"));
                                    }

                                    //Validate transaction only if its related fields have no errors
                                    if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field17}")
                                            && StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field7}")
                                            && (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field16}"))) {
                                        // Amount and currencies are refreshed from dataMap only
                                        // when the errors name none of field17, field7 or field16.
                                        // Otherwise transaction validation and charges are skipped
                                        // for this row.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap1");
                                        Map dataMapTransaction = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                        if (dataMapTransaction != null) {
                                            ((Map) globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapTransaction.get("amount")));
                                            ((Map) globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapTransaction.get("beneficiaryAccountCurrency")));
                                            ((Map) globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapTransaction.get("amountCurrency")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction5");
                                        // In this branch transaction validation runs before the
                                        // charge lookup, and charges are fetched only when
                                        // validation succeeds.
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction5(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log21");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));
                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal15");
                                        ((Map) globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map) globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if (StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log20");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList22");
                                            List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                            if (errorList == null) {
                                                errorList = new ArrayList();
                                                ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                            }
                                            errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        } else {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge5");
                                            logger.debug("==== START GET CORPORATECHARGE");
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges5");
                                            logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("service")));
                                            logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                            logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                            logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                            logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                            logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amount")));
                                            logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("attributeMap")));
                                            logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
                                            logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                            logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                            logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));
                                            logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                            logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("trxUsage")));
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode5");

                                            transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode5(globalMap));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log19");
                                            logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                            logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                            logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                            logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));
                                            logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                            logger.debug("==== chargeList : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
                                            logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                            logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal14");
                                            ((Map) globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                            ((Map) globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                            if (StringUtils.equals(transaction.get("isSuccessPackageData"), "N")) {
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList21");
                                                List errorList = (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList");
                                                if (errorList == null) {
                                                    errorList = new ArrayList();
                                                    ((Map) globalMap.get("transactionMap_loop")).put("errorList", errorList);
                                                }
                                                errorList.add(((Map) globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                            } else {
                                                //Calculate Fees
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges2");
                                                // Only amountCharge is updated here. The row's
                                                // totalDebitAmount is worked out in the total step
                                                // after the session handling.
                                                transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges2(globalMap));

                                                //Calculate amountCharge
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge5");
                                                ((Map) globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountChargeHost"))));
                                            }
                                        }
                                    }
                                }


                                //Set source account fields to dataMap
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap7");
                                // As in the other branches, the account alias, currency and debit
                                // flag go into dataMap whatever the account check returned.
                                Map dataMapSourceAccount = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                if (dataMapSourceAccount == null) {
                                    dataMapSourceAccount = new HashMap();
                                    ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSourceAccount);
                                }
                                dataMapSourceAccount.put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSourceAccount.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSourceAccount.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("isDebit")));

                            }
                            // sessionTime on the row is reset to 08:00 for every row before the
                            // session handling below.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetDefaultSessionTime2");
                            ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));
                            // Rows whose bucketConfig is lang.repair.on.bucket skip the session
                            // lookup. Immediate rows get sessionTime Release, specific-date rows
                            // keep 08:00, and in both cases only the row map changes, not dataMap.
                            // bucketConfig is read from the row, so a row without it takes the
                            // lookup path.
                            if (!StringUtils.equals(transaction.get("bucketConfig"), "lang.repair.on.bucket")) {
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList5");
                                logger.debug("=== ERRORLIST BEFORE SERVICE NOT ERROR : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                                //Convert errorList to String JSON
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString5");
                                ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                                //Check if service fields have no errors
                                if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field3}") &&
                                        (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.message.cannot.access.service}"))) {
                                    //Get session list by instructionMode
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#pccinstructionmodeserviceGetSessionDropList");

                                    // The session lookup runs only when the errors name neither
                                    // field3 nor cannot-access-service. The first entry of
                                    // sessionList supplies the session time for immediate and
                                    // specific-date rows. If there is no first entry, sessionMap
                                    // is null and the 08:00 set earlier stays. Any other
                                    // instructionMode leaves sessionTime at 08:00 and does not
                                    // touch dataMap here.
                                    transaction.putAll(baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(globalMap));

                                    if (StringUtils.equals(transaction.get("instructionMode"), "lang.immediate")) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap");
                                        ((Map) globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List) (List) ((Map) globalMap.get("transactionMap_loop")).get("sessionList"), 0));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime");
                                        Map sessionMap = (Map) ((Map) globalMap.get("transactionMap_loop")).get("sessionMap");
                                        if (sessionMap != null) {
                                            ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMap.get("value")));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap9");
                                        // dataMap receives the chosen session time along with
                                        // instructionMode, instructionDate and expiredDate,
                                        // overwriting the values written during the date check.
                                        Map dataMapImmediate = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                        if (dataMapImmediate == null) {
                                            dataMapImmediate = new HashMap();
                                            ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapImmediate);
                                        }
                                        dataMapImmediate.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMapImmediate.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMapImmediate.put("expiredDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMapImmediate.put("sessionTime", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }
                                    else if (StringUtils.equals(transaction.get("instructionMode"), "lang.specific.date")) {
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap1");
                                        ((Map) globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List) (List) ((Map) globalMap.get("transactionMap_loop")).get("sessionList"), 0));
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime1");
                                        Map sessionMap = (Map) ((Map) globalMap.get("transactionMap_loop")).get("sessionMap");
                                        if (sessionMap != null) {
                                            ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMap.get("value")));
                                        }
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap10");
                                        Map dataMapSpecificDate = (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap");
                                        if (dataMapSpecificDate == null) {
                                            dataMapSpecificDate = new HashMap();
                                            ((Map) globalMap.get("transactionMap_loop")).put("dataMap", dataMapSpecificDate);
                                        }
                                        dataMapSpecificDate.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMapSpecificDate.put("instructionDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMapSpecificDate.put("expiredDate", DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMapSpecificDate.put("sessionTime", StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }
                                }
                            } else if (StringUtils.equals(transaction.get("instructionMode"), "lang.immediate")) {
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeRelease");
                                ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("Release"));
                            } else if (StringUtils.equals(transaction.get("instructionMode"), "lang.specific.date")) {
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeDefault1");
                                ((Map) globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));
                            }


                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList3");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            //Convert errorList to String JSON
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString3");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));
                            if (StringUtils.notContains(transaction.get("errorStringValidation"), "{@lang.bulk.upload.field17}")) {
                                // totalDebitAmount is recomputed for every row whose errors do not
                                // name field17, whatever other errors the row has. The result is
                                // then added to the file-wide totalAmount. For example, rows of
                                // 1000 with charge 20 and 500 with no charge give totalAmount
                                // 1520. A row that never loaded an amount adds only its charge,
                                // because amount starts at 0.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount");
                                ((Map) globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCharge"))));

                                //Calculate Total Amount
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalAmount");
                                // totalAmount starts at 0 for each call and is carried in
                                // globalMap across rows. Rows that end up counted as failed still
                                // add to it whenever field17 is not among their errors.
                                globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalAmount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount"))));
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log213");
                            logger.debug("==== ERROR LIST : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("errorList")));

                            //Check if errorList is empty
                            if (((List) transaction.get("errorList")).size() == 0) {
                                //Add TotalSuccessRecord + 1
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalSuccessRecordPlusOne");
                                // A row counts as successful only when its errorList is empty
                                // after all checks, including errors it came with. Each row adds
                                // to exactly one of the two counters, so success plus failed
                                // equals the number of rows looped.
                                globalMap.put("totalSuccessRecord",
                                        IntegerUtils.initObject(globalMap.get("totalSuccessRecord")).intValue() + 1);
                            } else {
                                //Add TotalFailedRecord + 1
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalFailedRecordPlusOne");
                                globalMap.put("totalFailedRecord",
                                        IntegerUtils.initObject(globalMap.get("totalFailedRecord")).intValue() + 1);
                            }

                            //Update Data & Error Data Field in Bucket Detail
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertDataMapToJSON");
                            ((Map) globalMap.get("transactionMap_loop")).put("dataMapText", MapUtils.convertToStringJSON((Map) (Map) ((Map) globalMap.get("transactionMap_loop")).get("dataMap")));

                            // errorData is replaced with the full errorList: the errors the row
                            // came with plus any messages added above. dataMapText holds dataMap
                            // with the fields set in this loop.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorListToJSON");
                            ((Map) globalMap.get("transactionMap_loop")).put("errorData", MapUtils.convertToStringJSON((List) (List) ((Map) globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#UpdateDataBucketDetail");
                            // Each row is written back inside the loop, one update per row, within
                            // the method's transaction.
                            baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);

                        }
                        //end of loop
                        //Remove transactionMap_loop from globalMap
                        globalMap.remove("transactionMap_loop");
                    }
                    //Set fileStatus
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusCompleted");
                    // The file is marked complete once the loop ends, even when every row failed
                    // or there were no rows.
                    globalMap.put("fileStatus", StringUtils.initObject("lang.status.complete"));

                } else {
                    //Update file_status = failed
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetFailedReason");
                    // Over the limit, no row is validated or updated, and only failedReason and
                    // fileStatus are set for the file.
                    globalMap.put("failedReason", StringUtils.initObject("{@lang.error.total.record.must.be.not.exceed.from.sys.param}"));
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusFailed");
                    globalMap.put("fileStatus", StringUtils.initObject("lang.failed"));
                }
            }

            // The counters, totalAmount, fileStatus and failedReason left in globalMap are handed
            // to copyMapToVO here.
            copyMapToVO(globalMap, outputVO);
            // An isSuccess already present after the copy, such as N, is kept. Only a null or
            // empty value becomes Y, and in that case message is taken from globalMap.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // The exception is logged and returned as an N result with its message, which may be
            // null. Because the exception does not leave the method, Spring's rollbackFor on this
            // method is not triggered by it. Row updates already made in this transaction are
            // therefore not rolled back through this path.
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
