package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ProcessFileAfterUploadOutput;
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
 * Each processing step is a baseProcessFileAfterUpload method that receives globalMap and mostly
 * returns a map merged back into it. globalMap is the only state passed between steps, so a key
 * one step puts is the input of a later one, and putAll lets a later step replace an earlier
 * value.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService{

    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);


    /**
     * Processes one uploaded payroll file. It first checks the record count against a system
     * parameter limit. For each transaction it then checks the instruction date, source account,
     * charges and transaction rules, collects error messages, and stores the row. Finally it sets
     * the file status and totals. REQUIRES_NEW runs this in its own transaction and suspends any
     * caller transaction. rollbackFor applies only to exceptions that leave the method; the catch
     * at the end turns any exception into isSuccess "N" instead.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW,rollbackFor = Exception.class)
    public ProcessFileAfterUploadOutput processFileAfterUpload(ProcessFileAfterUploadInput inputVO, Map inputMap) {
        // This is logged at info level but only when debug is enabled, so the input appears only
        // in debug-enabled runs.
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        ProcessFileAfterUploadOutput outputVO = new ProcessFileAfterUploadOutput();
        // Validation of inputMap comes first. On "N" the method returns that message at once,
        // without copying the input or touching any file data.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{
            // Every step below reads and writes globalMap, so the input values must be copied into
            // it before any of them runs.
            copyVOToMap(inputVO, globalMap);
            // Without fileUploadId all file processing is skipped. Unless copyMapToVO sets
            // isSuccess, the method still reports "Y".
            if(globalMap.get("fileUploadId") != null) {
                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentTimestamp");
                // currentDate is a timestamp. currentDateValidation is the date that, converted to
                // a long per transaction, is compared with the instruction date.
                globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCurrentDate");
                globalMap.put("currentDateValidation", WMSUtils.getCurrentDate());

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionAdditionalData");
                // These five values are copied only when additionalData is present. Otherwise they
                // stay as copyVOToMap left them.
                Map additionalData = (Map)globalMap.get("additionalData");
                if(additionalData != null){
                    globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
                    globalMap.put("fileName", StringUtils.initObject(additionalData.get("fileName")));
                    globalMap.put("fileType", StringUtils.initObject(additionalData.get("fileType")));
                    globalMap.put("trxType", StringUtils.initObject(additionalData.get("trxType")));
                    globalMap.put("fileDescription", StringUtils.initObject(additionalData.get("fileDescription")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSysParamExpiredDaysByChannelTenantAndCode(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetSystemParameterByCodeAndChannelTenantId(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#systemparameterdataserviceGetValueSystemParameter");
                globalMap.putAll(baseProcessFileAfterUploadSystemparameterdataserviceGetValueSystemParameter(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertMaxTotalRecord");
                // maxTotalRecord comes from sysParamValue, so it must follow the system parameter
                // lookups above, which put their results into globalMap through putAll.
                globalMap.put("maxTotalRecord", IntegerUtils.initObject(globalMap.get("sysParamValue")));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalSuccessRecord");
                // The counters and totalAmount must be reset before the loop. Inside it they are
                // only ever incremented or added to.
                globalMap.put("totalSuccessRecord", IntegerUtils.initObject(0));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalFailedRecord");
                globalMap.put("totalFailedRecord", IntegerUtils.initObject(0));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#DefaultTotalAmount");
                globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CountTotalRecord");
                globalMap.put("countTotalRecordMap",baseProcessFileAfterUploadCountTotalRecord(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderFile");
                globalMap.put("headerMap",baseProcessFileAfterUploadGetHeaderFile(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetHeaderData");
                Map headerDetail = (Map)globalMap.get("headerMap");
                if(headerDetail != null){
                    globalMap.put("dataHeader", StringUtils.initObject(headerDetail.get("data")));
                    globalMap.put("errorDataHeader", StringUtils.initObject(headerDetail.get("errorData")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorDataHeaderToList");
                globalMap.put("errorListHeader", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorDataHeader"))));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONHeaderToMap");
                globalMap.put("dataHeaderMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("dataHeader"))));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetCollectionFromDataHeaderMap");
                Map dataHeaderFields = (Map)globalMap.get("dataHeaderMap");
                if(dataHeaderFields != null){
                    globalMap.put("sourceAccountNo", StringUtils.initObject(dataHeaderFields.get("sourceAccountNo")));
                    // The header instructionDate is stored in globalMap as a long. The
                    // per-transaction date checks use the transaction's own instructionDate
                    // instead.
                    globalMap.put("instructionDate", DateUtils.convertToLong(dataHeaderFields.get("instructionDate")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetListTransaction");
                globalMap.put("transactionList",baseProcessFileAfterUploadGetListTransaction(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalRecord");
                Map countTotalRecordFields = (Map)globalMap.get("countTotalRecordMap");
                if(countTotalRecordFields != null){
                    globalMap.put("totalRecord",  IntegerUtils.initObject(countTotalRecordFields.get("idCount")));
                }

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetTotalTransaction");
                // totalTransaction is the size of the fetched list and can differ from
                // totalRecord. A null list throws here and the run ends in the catch below.
                globalMap.put("totalTransaction", ((List)globalMap.get("transactionList")).size());

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getConfigProperties2");
                // Configuration, local currency and exchange rates are loaded once per file,
                // before the loop, and are not refreshed between transactions.
                globalMap.putAll(baseProcessFileAfterUploadGetConfigProperties2(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getLocalCurrency3");
                globalMap.putAll(baseProcessFileAfterUploadGetLocalCurrency3(globalMap));

                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#getAllExchangeRate2");
                globalMap.putAll(baseProcessFileAfterUploadGetAllExchangeRate2(globalMap));

                // The file-level limit compares totalRecord, taken from the count query, not the
                // size of transactionList. When the limit is exceeded, no transaction is validated
                // or updated, and only fileStatus and failedReason record the outcome.
                if(IntegerUtils.lte(globalMap.get("totalRecord"),globalMap.get("maxTotalRecord"))){
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LoopingListTransaction");
                    List transactionList = (List)globalMap.get("transactionList");
                    if(transactionList != null && transactionList.size() > 0){
                        for(int index = 0; index < transactionList.size(); index++){
                            // the current transaction is exposed to the helper steps under "transactionMap_loop"
                            Map transaction = (Map)transactionList.get(index);
                            // transaction and the map stored under "transactionMap_loop" are the
                            // same object. A put made through globalMap.get("transactionMap_loop")
                            // is therefore visible through transaction.get, and the conditions
                            // below may read either way.
                            globalMap.put("transactionMap_loop", transaction);

                            // The raw data JSON becomes dataMap. Steps below read amounts and
                            // account details from it and write instruction and source account
                            // values back, and it is serialized again as dataMapText before the
                            // row is stored.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToMap");
                            ((Map)globalMap.get("transactionMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("data"))));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#InitErrorList");
                            List errorList = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                            errorList = new ArrayList();
                            ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorList);

                            // Messages already stored in errorData seed errorList. Every check
                            // below appends to this list, and its size decides whether the row
                            // counts as success or failure.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertJSONToList");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("errorData"))));

                            // amount, amountCharge and totalDebitAmount start at zero for each
                            // transaction. A row that never reaches an amount or charge step
                            // therefore still adds up to amount plus zero charge in the total
                            // below. The charge steps add onto whatever amountCharge holds.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountZERO");
                            ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject("0"));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetAmountChargeZERO");
                            ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject("0"));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetTotalDebitAmountZERO");
                            ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject("0"));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList4");
                            logger.debug("=== ERRORLIST BEFORE INSTRUCTION DATE : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            // errorStringValidation is the JSON text of errorList. It is rebuilt
                            // before every token check in this loop because each group of checks
                            // in between may have appended messages, and a stale string would miss
                            // them.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString4");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // The date checks are skipped when the list already holds a field2 or
                            // field26 message. Each token includes its closing brace, so field2
                            // does not also match field26 or field20.
                            if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field2}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field26}")){

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogInstructionDateNotError1");
                                logger.debug("==== InstructionDateNotError");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap4");
                                // instructionDateDetail is stored as a long on the transaction
                                // before the date helper is called.
                                Map dataMapDetail = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapDetail != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapDetail.get("instructionDateDetail")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateInstructionDate2");
                                // The helper receives globalMap, which carries the current
                                // transaction, and its returned map is merged into transaction.
                                // The two puts that follow then copy isSuccessValidateDate and
                                // messageValidateDate from globalMap, replacing whatever the merge
                                // put under those keys.
                                transaction.putAll(baseProcessFileAfterUploadCallValidateInstructionDate2(globalMap));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal17");
                                ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateDate", StringUtils.initObject(globalMap.get("isSuccessValidateDate")));
                                ((Map)globalMap.get("transactionMap_loop")).put("messageValidateDate", StringUtils.initObject(globalMap.get("messageValidateDate")));
                                // A failed date validation only appends messageValidateDate. The
                                // past-date check, the expiry date and the dataMap updates in the
                                // else branch are then skipped for this transaction.
                                if(StringUtils.equals(transaction.get("isSuccessValidateDate"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log24");
                                    logger.debug("==== isSuccessValidateDate : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateDate")));
                                    logger.debug("==== messageValidateDate : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateDate")));

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList25");
                                    List errorListDate = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListDate == null){
                                        errorListDate = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListDate);
                                    }
                                    errorListDate.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateDate"));
                                }else{
                                    // currentDateValidation is converted to a long on the
                                    // transaction so the instruction-date comparison receives it
                                    // in that form.
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetCurrentDateToTransactionMap4");
                                    ((Map)globalMap.get("transactionMap_loop")).put("currentDateValidation", DateUtils.convertToLong(globalMap.get("currentDateValidation")));

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log19");
                                    logger.debug("==== instructionDate Validation : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    logger.debug("==== currentDateValidation : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("currentDateValidation")));

                                    // Both values are taken from the transaction map.
                                    // instructionDate is whatever the date helper's merge left
                                    // there, not the header value put into globalMap before the
                                    // loop. currentDateValidation is the long converted just
                                    // above. A date before it appends the message key.
                                    if(DateUtils.before(transaction.get("instructionDate"),((Map)globalMap.get("transactionMap_loop")).get("currentDateValidation"))){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#setMessageValidationInstructionDate5");
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidationInstructionDate", StringUtils.initObject("{@lang.message.instruction.date.should.be.equals.or.greater.than.current.date}"));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList21");
                                        List errorListInstructionDate = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                        if(errorListInstructionDate == null){
                                            errorListInstructionDate = new ArrayList();
                                            ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListInstructionDate);
                                        }
                                        errorListInstructionDate.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidationInstructionDate"));
                                    }

                                    // The expiry date and the dataMap fields below are set even
                                    // when the past-date message was just added. Example:
                                    // numberExpired 3 and an instruction date on the 10th give an
                                    // expiredDate on the 13th. numberExpired is cast straight to
                                    // Integer, so any other type in globalMap throws
                                    // ClassCastException and ends the whole run in the catch
                                    // below.
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetExpiredDate4");
                                    ((Map)globalMap.get("transactionMap_loop")).put("expiredDate", DateUtils.addDays(DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")),(Integer) globalMap.get("numberExpired")));

                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap7");
                                    Map dataMapDate = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                    if(dataMapDate == null){
                                        dataMapDate = new HashMap();
                                        ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapDate);
                                    }
                                    dataMapDate.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("instructionMode")));
                                    dataMapDate.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                    dataMapDate.put("expiredDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("expiredDate")));
                                    // "08:00" is only the dataMap default. The session lookup
                                    // further down may replace it for immediate and specific-date
                                    // modes.
                                    dataMapDate.put("sessionTime", StringUtils.initObject("08:00"));
                                }
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            // This branch takes a transaction whose errorList is not empty but
                            // holds no payroll field token and no cannot-access-service message,
                            // for example one carrying only a date message added above. The prefix
                            // "{@lang.payroll.field" has no closing brace, so it matches every
                            // field number.
                            if(((List)transaction.get("errorList")).size() != 0 && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.message.cannot.access.service}")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListNotEmptyButValidationNoError");
                                logger.debug("==== ERROR LIST NOT EMPTY BUT VALIDATION NO ERROR");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap2");
                                Map dataMapAccount = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                // Amount, service, rate and currency values are taken from dataMap
                                // only here. Without a dataMap, amount stays at zero.
                                if(dataMapAccount != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapAccount.get("amount")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapAccount.get("service")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapAccount.get("exchangeRate")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapAccount.get("beneficiaryAccountCurrency")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapAccount.get("amountCurrency")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapAccount.get("sourceAccountNoDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapAccount.get("instructionDateDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapAccount.get("fullAmountCharge")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility3");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility3(globalMap));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal10");
                                ((Map)globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map)globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));
                                // A failed account check appends messageErrorAccount and skips the
                                // rate type, the charges and transaction validation for this row.
                                if(StringUtils.equals(transaction.get("isSuccessAccount"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList15");
                                    List errorListAccount = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListAccount == null){
                                        errorListAccount = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListAccount);
                                    }
                                    errorListAccount.add(((Map)globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                }else{
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail3");
                                    // accountDetail is read from the transaction after the
                                    // accessibility helper's merge. When it is absent, the alias,
                                    // currency, debit flag and account number are not set, and the
                                    // dataMap source fields below receive nothing from it.
                                    Map accountDetail = (Map)((Map)globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if(accountDetail != null){
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetail.get("accountAlias")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetail.get("isDebit")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetail.get("accountNo")));
                                    }

                                    // This rate type rule is applied the same way in all three
                                    // branches. An exchangeRate of "C", or an empty one, means
                                    // counter rate; any other non-empty value means special rate.
                                    if(!StringUtils.emptyString(transaction.get("exchangeRate"))){
                                        if(StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate5");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate2");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.special.rate"));
                                        }
                                    }else{
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate4");
                                        ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                    }

                                    // Without a service, no charges are looked up and
                                    // validateTransaction is not called, so amountCharge stays
                                    // zero for this row.
                                    if(transaction.get("service") != null){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge3");
                                        logger.debug("==== START GET CORPORATECHARGE");

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges3");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("trxUsage")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log13");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));

                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("chargeList")));

                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal8");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        // A failed package-data lookup appends its message and
                                        // skips the charge calculation. amountCharge and
                                        // totalDebitAmount stay at zero.
                                        if(StringUtils.equals(transaction.get("isSuccessPackageData"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList27");
                                            List errorListPackage = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListPackage == null){
                                                errorListPackage = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListPackage);
                                            }
                                            errorListPackage.add(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges3");
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges3(globalMap));

                                            // amountCharge becomes the value the charge helper's
                                            // merge left plus amountChargeHost. Example:
                                            // amountCharge 2500 and amountChargeHost 1000 give
                                            // 3500. With amount 100000, totalDebitAmount is then
                                            // 103500.
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge3");
                                            ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountChargeHost"))));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount2");
                                            ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log33");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("totalDebitAmount")));

                                        // validateTransaction runs whether or not package data
                                        // succeeded. After a package-data failure it sees
                                        // totalDebitAmount still at the zero set at the start of
                                        // the iteration.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction3");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction3(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log15");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));

                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal9");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        // A failed transaction validation only appends
                                        // messageValidateTrx. Charges already calculated stay on
                                        // the transaction and still count toward totalAmount
                                        // unless a field18 message is present.
                                        if(StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log14");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList14");
                                            List errorListTrx = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListTrx == null){
                                                errorListTrx = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListTrx);
                                            }
                                            errorListTrx.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }
                                // The source account fields are written into dataMap even when the
                                // account check failed. accountAlias, accountCurrency and isDebit
                                // then hold whatever the transaction already had, possibly
                                // nothing. dataMap's sourceAccountNo receives accountAlias, not
                                // accountNo.
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap4");
                                Map dataMapSource = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapSource == null){
                                    dataMapSource = new HashMap();
                                    ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapSource);
                                }
                                dataMapSource.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapSource.put("accountCurrency", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapSource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                            }else if(((List)transaction.get("errorList")).size() == 0){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorListEmpty");
                                logger.debug("==== ERROR LIST EMPTY");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap");
                                Map dataMapEmpty = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapEmpty != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapEmpty.get("amount")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapEmpty.get("service")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapEmpty.get("exchangeRate")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapEmpty.get("beneficiaryAccountCurrency")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapEmpty.get("amountCurrency")));

                                    ((Map)globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapEmpty.get("sourceAccountNoDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMapEmpty.get("instructionDateDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMapEmpty.get("fullAmountCharge")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility(globalMap));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal2");
                                ((Map)globalMap.get("transactionMap_loop")).put("isSuccessAccount", StringUtils.initObject(globalMap.get("isSuccessAccount")));
                                ((Map)globalMap.get("transactionMap_loop")).put("messageErrorAccount", StringUtils.initObject(globalMap.get("messageErrorAccount")));
                                if(StringUtils.equals(transaction.get("isSuccessAccount"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList");
                                    List errorListAccountEmpty = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListAccountEmpty == null){
                                        errorListAccountEmpty = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListAccountEmpty);
                                    }
                                    errorListAccountEmpty.add(((Map)globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                }else{
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail");
                                    Map accountDetailEmpty = (Map)((Map)globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if(accountDetailEmpty != null){
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetailEmpty.get("accountAlias")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetailEmpty.get("accountCurrency")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetailEmpty.get("isDebit")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetailEmpty.get("accountNo")));
                                    }

                                    if(!StringUtils.emptyString(transaction.get("exchangeRate"))){
                                        if(StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.special.rate"));
                                        }
                                    }else{
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate1");
                                        ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                    }

                                    if(transaction.get("service") != null){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge4");
                                        logger.debug("==== START GET CORPORATECHARGE");

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges4");
                                        logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("service")));
                                        logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                        logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                        logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                        logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                        logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amount")));
                                        logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("attributeMap")));
                                        logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("rateType")));
                                        logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                        logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                        logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                                        logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                        logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("trxUsage")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode4");
                                        transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode4(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log18");
                                        logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                        logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                        logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                        logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));

                                        logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                        logger.debug("==== chargeList : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("chargeList")));

                                        logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                        logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal12");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                        if(StringUtils.equals(transaction.get("isSuccessPackageData"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList28");
                                            List errorListPackageEmpty = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListPackageEmpty == null){
                                                errorListPackageEmpty = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListPackageEmpty);
                                            }
                                            errorListPackageEmpty.add(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges4");
                                            transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges4(globalMap));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge4");
                                            ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountChargeHost"))));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount3");
                                            ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge"))));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log32");
                                        logger.debug("== validateTransaction with totalDebitAmount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("totalDebitAmount")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction4");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction4(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log17");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));

                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal11");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        if(StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log16");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList16");
                                            List errorListTrxEmpty = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListTrxEmpty == null){
                                                errorListTrxEmpty = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListTrxEmpty);
                                            }
                                            errorListTrxEmpty.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }
                                    }
                                }
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap");
                                Map dataMapEmptySource = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapEmptySource == null){
                                    dataMapEmptySource = new HashMap();
                                    ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapEmptySource);
                                }
                                dataMapEmptySource.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapEmptySource.put("accountCurrency", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapEmptySource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList2");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString2");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // This runs when the list holds some payroll field message, but none
                            // for field1, field3, field4 or field19, and no cannot-access-service
                            // message. The string is rebuilt just before this check. So a
                            // transaction that went through one of the two branches above also
                            // lands here if a message appended there carries a field token.
                            if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field1}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field3}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field4}") && StringUtils.contains(transaction.get("errorStringValidation"),"{@lang.payroll.field") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.message.cannot.access.service}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field19}")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap3");
                                Map dataMapNotError = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapNotError != null){
                                    ((Map)globalMap.get("transactionMap_loop")).put("service", StringUtils.initObject(dataMapNotError.get("service")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMapNotError.get("sourceAccountNoDetail")));
                                    ((Map)globalMap.get("transactionMap_loop")).put("exchangeRate", StringUtils.initObject(dataMapNotError.get("exchangeRate")));
                                }

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogSourceAccountNotError");
                                logger.debug("==== SourceAccountNotError");

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateAccountAccessibility1");
                                transaction.putAll(baseProcessFileAfterUploadCallValidateAccountAccessibility1(globalMap));
                                // Here isSuccessAccount is read as the helper's merge left it on
                                // the transaction. Nothing copies it from globalMap between the
                                // call and this check.
                                if(StringUtils.equals(transaction.get("isSuccessAccount"), "N")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList3");
                                    List errorListAccountNotError = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                    if(errorListAccountNotError == null){
                                        errorListAccountNotError = new ArrayList();
                                        ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListAccountNotError);
                                    }
                                    errorListAccountNotError.add(((Map)globalMap.get("transactionMap_loop")).get("messageErrorAccount"));
                                }else{
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromAccountDetail1");
                                    Map accountDetailNotError = (Map)((Map)globalMap.get("transactionMap_loop")).get("accountDetail");
                                    if(accountDetailNotError != null){
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountAlias", StringUtils.initObject(accountDetailNotError.get("accountAlias")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountCurrency", StringUtils.initObject(accountDetailNotError.get("accountCurrency")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("isDebit", BooleanUtils.initObject(accountDetailNotError.get("isDebit")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("accountNo", StringUtils.initObject(accountDetailNotError.get("accountNo")));
                                    }

                                    if(!StringUtils.emptyString(transaction.get("exchangeRate"))){
                                        if(StringUtils.equals(transaction.get("exchangeRate"), "C")) {
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate2");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeSpecialRate1");
                                            ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.special.rate"));
                                        }
                                    }else{
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetRateTypeCounterRate3");
                                        ((Map)globalMap.get("transactionMap_loop")).put("rateType",StringUtils.initObject("lang.counter.rate"));
                                    }

                                    // Amount, currencies, transaction validation and charges are
                                    // used here only when no field18, field7 or field17 message is
                                    // present. Unlike the two branches above, validation runs
                                    // before the charge lookup, and charges are calculated only
                                    // when validation passes. totalDebitAmount is not set in this
                                    // branch; it comes from the step after the session handling.
                                    if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field18}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field7}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field17}")){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetFromCollectionDataMap1");
                                        Map dataMapAmount = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                        if(dataMapAmount != null){
                                            ((Map)globalMap.get("transactionMap_loop")).put("amount", BigDecimalUtils.initObject(dataMapAmount.get("amount")));
                                            ((Map)globalMap.get("transactionMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMapAmount.get("beneficiaryAccountCurrency")));
                                            ((Map)globalMap.get("transactionMap_loop")).put("amountCurrency", StringUtils.initObject(dataMapAmount.get("amountCurrency")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callValidateTransaction1");
                                        transaction.putAll(baseProcessFileAfterUploadCallValidateTransaction1(globalMap));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log7");
                                        logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                        logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));
                                        logger.debug("==== isSuccess after validate trx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccess")));
                                        logger.debug("==== isSuccess GLOBAL after validate trx : " + StringUtils.convertToString(globalMap.get("isSuccess")));

                                        logger.debug("==== isSuccessValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessValidateTrx")));
                                        logger.debug("===== messageValidateTrx GLOBAL : " + StringUtils.convertToString(globalMap.get("messageValidateTrx")));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal4");
                                        ((Map)globalMap.get("transactionMap_loop")).put("isSuccessValidateTrx",StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
                                        ((Map)globalMap.get("transactionMap_loop")).put("messageValidateTrx",StringUtils.initObject(globalMap.get("messageValidateTrx")));
                                        // A failed validation appends messageValidateTrx and skips
                                        // the charge lookup entirely.
                                        if(StringUtils.equals(transaction.get("isSuccessValidateTrx"), "N")){
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log6");
                                            logger.debug("==== isSuccessValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessValidateTrx")));
                                            logger.debug("==== messageValidateTrx : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList7");
                                            List errorListTrxNotError = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                            if(errorListTrxNotError == null){
                                                errorListTrxNotError = new ArrayList();
                                                ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListTrxNotError);
                                            }
                                            errorListTrxNotError.add(((Map)globalMap.get("transactionMap_loop")).get("messageValidateTrx"));
                                        }else{
                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogGetCorporateCharge1");
                                            logger.debug("==== START GET CORPORATECHARGE");

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogParameterInputPackageGetCorporateCharges1");
                                            logger.debug("==== getCorporateCharge - service : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("service")));
                                            logger.debug("==== getCorporateCharge - menu : " + StringUtils.convertToString(globalMap.get("menu")));
                                            logger.debug("==== getCorporateCharge - channelTenantId : " + StringUtils.convertToString(globalMap.get("channelTenantId")));
                                            logger.debug("==== getCorporateCharge - corpId : " + StringUtils.convertToString(globalMap.get("corpId")));
                                            logger.debug("==== getCorporateCharge - tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
                                            logger.debug("==== getCorporateCharge - amount : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amount")));
                                            logger.debug("==== getCorporateCharge - attributeMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("attributeMap")));
                                            logger.debug("==== getCorporateCharge - rateType : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("rateType")));
                                            logger.debug("==== getCorporateCharge - exchangeRateMap : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("exchangeRateMap")));
                                            logger.debug("==== getCorporateCharge - beneficiaryAccountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency")));
                                            logger.debug("==== getCorporateCharge - isDebit : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                                            logger.debug("==== getCorporateCharge - amountCurrency : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("amountCurrency")));
                                            logger.debug("==== getCorporateCharge - trxUsage : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("trxUsage")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#PackageDataServiceGetCorporateChargesDataByServiceAndMenuCode1");
                                            transaction.putAll(baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode1(globalMap));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log5");
                                            logger.debug("==== isSuccessPackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("isSuccessPackageData")));
                                            logger.debug("==== messagePackageData : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData")));
                                            logger.debug("==== isSuccessPackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("isSuccessPackageData")));
                                            logger.debug("===== messagePackageData GLOBAL : " + StringUtils.convertToString(globalMap.get("messagePackageData")));

                                            logger.debug("==== localCurrencyCode : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("localCurrencyCode")));
                                            logger.debug("==== chargeList : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("chargeList")));

                                            logger.debug("==== localCurrencyCode GLOBAL : " + StringUtils.convertToString(globalMap.get("localCurrencyCode")));
                                            logger.debug("==== chargeList GLOBAL : " + StringUtils.convertToString(globalMap.get("chargeList")));

                                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToTransactionMapFromGlobal3");
                                            ((Map)globalMap.get("transactionMap_loop")).put("isSuccessPackageData", StringUtils.initObject(globalMap.get("isSuccessPackageData")));
                                            ((Map)globalMap.get("transactionMap_loop")).put("messagePackageData", StringUtils.initObject(globalMap.get("messagePackageData")));
                                            // Charges are looked up only after transaction
                                            // validation passed. A package-data failure appends
                                            // its message and leaves amountCharge at zero.
                                            if(StringUtils.equals(transaction.get("isSuccessPackageData"), "N")){
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#AddToErrorList6");
                                                List errorListPackageNotError = (List)((Map)globalMap.get("transactionMap_loop")).get("errorList");
                                                if(errorListPackageNotError == null){
                                                    errorListPackageNotError = new ArrayList();
                                                    ((Map)globalMap.get("transactionMap_loop")).put("errorList", errorListPackageNotError);
                                                }
                                                errorListPackageNotError.add(((Map)globalMap.get("transactionMap_loop")).get("messagePackageData"));
                                            }else{
                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#callCalculateCharges1");
                                                transaction.putAll(baseProcessFileAfterUploadCallCalculateCharges1(globalMap));

                                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateAmountCharge1");
                                                ((Map)globalMap.get("transactionMap_loop")).put("amountCharge", BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountChargeHost"))));
                                            }
                                        }
                                    }
                                }
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap3");
                                Map dataMapNotErrorSource = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                if(dataMapNotErrorSource == null){
                                    dataMapNotErrorSource = new HashMap();
                                    ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapNotErrorSource);
                                }
                                dataMapNotErrorSource.put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountAlias")));
                                dataMapNotErrorSource.put("accountCurrency", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("accountCurrency")));
                                dataMapNotErrorSource.put("sourceAccountIsDebit", BooleanUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("isDebit")));
                            }

                            // Every transaction first gets sessionTime "08:00" on its own map.
                            // Only the session lookup or the repair-on-bucket branch below changes
                            // it.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetDefaultSessionTime2");
                            ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));

                            // Outside the repair-on-bucket configuration, sessions are looked up
                            // unless the list holds a field3 or cannot-access-service message.
                            // Only "lang.immediate" and "lang.specific.date" take a session time.
                            // Any other mode keeps the default and gets no dataMap update here.
                            if(!StringUtils.equals(transaction.get("bucketConfig"),"lang.repair.on.bucket")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList5");
                                logger.debug("=== ERRORLIST BEFORE SERVICE NOT ERROR : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString5");
                                ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                                if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field3}") && StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.message.cannot.access.service}")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#pccinstructionmodeserviceGetSessionDropList");
                                    transaction.putAll(baseProcessFileAfterUploadPccinstructionmodeserviceGetSessionDropList(globalMap));
                                    if(StringUtils.equals(transaction.get("instructionMode"),"lang.immediate")){
                                        // The first entry of sessionList supplies the session time
                                        // through its "value" key.
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap");
                                        ((Map)globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List)((Map)globalMap.get("transactionMap_loop")).get("sessionList"), 0));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime");
                                        Map sessionMap = (Map)((Map)globalMap.get("transactionMap_loop")).get("sessionMap");
                                        // When sessionMap is null, sessionTime keeps the "08:00"
                                        // default set just before the session handling.
                                        if(sessionMap != null){
                                            ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMap.get("value")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap9");
                                        Map dataMap = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                        if(dataMap == null){
                                            dataMap = new HashMap();
                                            ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMap);
                                        }
                                        dataMap.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMap.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMap.put("expiredDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMap.put("sessionTime", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }else if(StringUtils.equals(transaction.get("instructionMode"),"lang.specific.date")){
                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#GetSessionMap1");
                                        ((Map)globalMap.get("transactionMap_loop")).put("sessionMap", ListUtils.getObject((List)((Map)globalMap.get("transactionMap_loop")).get("sessionList"), 0));

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTime1");
                                        Map sessionMapSpecific = (Map)((Map)globalMap.get("transactionMap_loop")).get("sessionMap");
                                        if(sessionMapSpecific != null){
                                            ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject(sessionMapSpecific.get("value")));
                                        }

                                        DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetToDataMap10");
                                        Map dataMapSpecific = (Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap");
                                        if(dataMapSpecific == null){
                                            dataMapSpecific = new HashMap();
                                            ((Map)globalMap.get("transactionMap_loop")).put("dataMap", dataMapSpecific);
                                        }
                                        dataMapSpecific.put("instructionMode", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("instructionMode")));
                                        dataMapSpecific.put("instructionDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("instructionDate")));
                                        dataMapSpecific.put("expiredDate", DateUtils.convertToLong(((Map)globalMap.get("transactionMap_loop")).get("expiredDate")));
                                        dataMapSpecific.put("sessionTime", StringUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("sessionTime")));
                                    }
                                }
                            }else{
                                // With repair-on-bucket no session lookup is made. Immediate mode
                                // gets "Release" and specific-date mode "08:00", and both are set
                                // only on the transaction map, not in dataMap.
                                if(StringUtils.equals(transaction.get("instructionMode"),"lang.immediate")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeRelease");
                                    ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("Release"));
                                }else if(StringUtils.equals(transaction.get("instructionMode"),"lang.specific.date")){
                                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetSessionTimeDefault1");
                                    ((Map)globalMap.get("transactionMap_loop")).put("sessionTime", StringUtils.initObject("08:00"));
                                }
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#LogErrorList3");
                            logger.debug("=== ERRORLIST BEFORE SOURCE ACCOUNT NOT ERROR : " + StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertListToString3");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorStringValidation", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // A transaction adds to the file's totalAmount whenever no field18
                            // message is present, even if it failed other checks. totalDebitAmount
                            // is first recomputed as amount plus amountCharge. Example: rows of
                            // 100000 and 250000 with charges 2500 and 0 give 102500 and 250000, so
                            // totalAmount becomes 352500.
                            if(StringUtils.notContains(transaction.get("errorStringValidation"),"{@lang.payroll.field18}")){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalDebitAmount1");
                                ((Map)globalMap.get("transactionMap_loop")).put("totalDebitAmount",BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amount")).add(BigDecimalUtils.initObject(((Map)globalMap.get("transactionMap_loop")).get("amountCharge"))));

                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#CalculateTotalAmount1");
                                globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalAmount")).add(BigDecimalUtils.initObject((((Map)globalMap.get("transactionMap_loop")).get("totalDebitAmount")))));
                            }

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#Log213");
                            logger.debug("==== ERROR LIST : "+StringUtils.convertToString(((Map)globalMap.get("transactionMap_loop")).get("errorList")));
                            // Each transaction increments exactly one counter, so
                            // totalSuccessRecord plus totalFailedRecord equals the number of rows
                            // handled in the loop. Only an empty errorList counts as success.
                            if(((List)transaction.get("errorList")).size() == 0){
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalSuccessRecordPlusOne");
                                globalMap.put("totalSuccessRecord", IntegerUtils.initObject(globalMap.get("totalSuccessRecord")).intValue()+1);
                            }else{
                                DebuggerUtils.addDebuggerFlag("processFileAfterUpload#TotalFailedRecordPlusOne");
                                globalMap.put("totalFailedRecord", IntegerUtils.initObject(globalMap.get("totalFailedRecord")).intValue()+1);
                            }

                            // dataMap and errorList are serialized into dataMapText and errorData
                            // before the update, so the stored row reflects every change made in
                            // this iteration.
                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertDataMapToJSON");
                            ((Map)globalMap.get("transactionMap_loop")).put("dataMapText", MapUtils.convertToStringJSON((Map)((Map)globalMap.get("transactionMap_loop")).get("dataMap")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#ConvertErrorListToJSON");
                            ((Map)globalMap.get("transactionMap_loop")).put("errorData", MapUtils.convertToStringJSON((List)((Map)globalMap.get("transactionMap_loop")).get("errorList")));

                            DebuggerUtils.addDebuggerFlag("processFileAfterUpload#UpdateDataBucketDetail");
                            // Each row is stored inside the loop, so rows handled before an
                            // exception have already been written within this method's
                            // transaction.
                            baseProcessFileAfterUploadUpdateDataBucketDetail(globalMap);
                        }
                        // The loop key is removed after the last transaction so it does not remain
                        // in globalMap when copyMapToVO runs. With an empty or null list the key
                        // was never set.
                        globalMap.remove("transactionMap_loop");
                    }

                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusCompleted");
                    // The file is marked complete once the loop ends, even when every row failed
                    // or the list was empty. Per-row outcomes live only in the counters and in
                    // each row's errorData.
                    globalMap.put("fileStatus", StringUtils.initObject("lang.status.complete"));
                }else{
                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#SetFailedReason");
                    // Over the limit, no row is touched. The reason key and the failed status are
                    // the only results, and the counters remain at zero.
                    globalMap.put("failedReason", StringUtils.initObject("{@lang.error.total.record.must.be.not.exceed.from.sys.param}"));

                    DebuggerUtils.addDebuggerFlag("processFileAfterUpload#FileStatusFailed");
                    globalMap.put("fileStatus", StringUtils.initObject("lang.failed"));
                }
            }
            copyMapToVO(globalMap,outputVO);

            // If nothing set isSuccess in the output, the run counts as successful. A non-empty
            // value such as "N" is kept as is.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch(Exception e){
            // The exception is logged with its stack trace and its message is returned. getMessage
            // may be null, in which case the output message is null.
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
