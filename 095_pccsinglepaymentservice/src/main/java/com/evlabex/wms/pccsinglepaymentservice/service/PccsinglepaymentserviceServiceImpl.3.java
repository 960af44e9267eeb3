package com.evlabex.wms.pccsinglepaymentservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements the service operations that execute a single payment, prepare a pending task,
 * delete a draft and prepare a confirmation.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService {
    private static final Logger logger = LoggerFactory.getLogger(PccsinglepaymentserviceServiceImpl.class);

    /**
     * Runs the single-payment flow on one shared map. Validation, lookups, the optional payee-list
     * save, billing-key collection, the balance check, the host inquiry, the amount rules and the
     * payment call happen in that order. Each step reads keys that earlier steps put into the map.
     * Any exception is caught below and returned as isSuccess "N" with the exception's message
     * instead of being thrown to the caller.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public ExecuteSinglePaymentOutput executeSinglePayment(ExecuteSinglePaymentInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ExecuteSinglePaymentOutput outputVO = new ExecuteSinglePaymentOutput();

        // The validated map becomes the working state for the whole call. If validation reports
        // "N", the method returns its message before any lookup or payment step runs.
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
            // Input fields are copied in first so the base steps can read them by key. Later
            // putAll calls overwrite any input key that a step result shares.
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#Log");
            logger.debug("##############submitTrx############# v1");

            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getLocalCurrencyByTenantCode");
            Map localCurrencyByTenantCodeResult = baseExecuteSinglePaymentGetLocalCurrencyByTenantCode(globalMap);
            globalMap.putAll(localCurrencyByTenantCodeResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getConfigProperties");
            Map configPropertiesResult = baseExecuteSinglePaymentGetConfigProperties(globalMap);
            globalMap.putAll(configPropertiesResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAllExchangeRate");
            Map allExchangeRateResult = baseExecuteSinglePaymentGetAllExchangeRate(globalMap);
            globalMap.putAll(allExchangeRateResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#callGetAllChargesAndTotal");
            Map allChargesAndTotalResult = baseExecuteSinglePaymentCallGetAllChargesAndTotal(globalMap);
            globalMap.putAll(allChargesAndTotalResult);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getEquivalentAmount");
            Map debitAccountRate0Source = (Map) globalMap.get("equivalentAmount");
            Map debitAccountRate0Map;
            // debitAccountRate is only set when an equivalentAmount map exists. Otherwise any
            // value already in the map is left untouched.
            if (null != debitAccountRate0Source) {
                debitAccountRate0Map = debitAccountRate0Source;
                globalMap.put("debitAccountRate",BigDecimalUtils.initObject(debitAccountRate0Map.get("debitAccountRate")));
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAccountBalance");
            Map availableBalance0Result = baseExecuteSinglePaymentGetAccountBalance(globalMap);
            globalMap.putAll(availableBalance0Result);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAccountDetail");
            Map accountDetail0Result = baseExecuteSinglePaymentGetAccountDetail(globalMap);
            globalMap.putAll(accountDetail0Result);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#getAccountType");
            Map accountType0Source = (Map) globalMap.get("accountDetail");
            Map accountType0Map;
            if (null != accountType0Source) {
                accountType0Map = accountType0Source;
                globalMap.put("accountType",StringUtils.initObject(accountType0Map.get("accountType")));
            }
            // The flag is matched without regard to case, so "y" also saves the payment list.
            if(StringUtils.equalsIgnoreCase(globalMap.get("saveToPayeeFlag"),"Y")){
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#validatePaymentListName");
                Map paymentListName0Result = baseExecuteSinglePaymentValidatePaymentListName(globalMap);
                globalMap.putAll(paymentListName0Result);
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#generateUUIDPayList");
                globalMap.put("uuidPaymentList",WMSUtils.generateUUID());
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#Log1");
                logger.debug("userGroupId=================>" + StringUtils.convertToString(globalMap.get("userGroupId")));
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#convertBillingInfoToJSON");
                // Serialized here because the payment-list save below reads billingInfoJSON, and
                // it must be built before that call.
                globalMap.put("billingInfoJSON",MapUtils.convertToStringJSON((List) globalMap.get("billingInfo")));
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#SavePaymentList");
                baseExecuteSinglePaymentSavePaymentList(globalMap);
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#loopBillingInfo");
            List billingInfoList = (List) globalMap.get("billingInfo");
            // Each item that has a billingInfoTable overwrites billingInfoTableData, so only the
            // last such item's data is kept. For items A, B, C where only A and B carry a table,
            // B's data survives. Items without a table leave the previous value in place.
            if (null != billingInfoList && billingInfoList.size() > 0) {
                for (int loopIndex0= 0; loopIndex0< billingInfoList.size(); loopIndex0++) {
                    Map loopItem0 = (Map) billingInfoList.get(loopIndex0);
                    globalMap.put("billingInfoMap_loop",loopItem0);
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#getBillingInfoTable");
                    Map billingInfoTableSource = (Map) ((Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable");
                    Map billingInfoTableMap;
                    if (null != billingInfoTableSource) {
                        billingInfoTableMap = billingInfoTableSource;
                        globalMap.put("billingInfoTableData",(List) billingInfoTableMap.get("data"));
                    }
                }
                // The loop-variable key is removed so it is not copied into the output.
                globalMap.remove("billingInfoMap_loop");
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#loopBillingInfoTableData");
            List billingInfoTableDataList = (List) globalMap.get("billingInfoTableData");
            if (null != billingInfoTableDataList && billingInfoTableDataList.size() > 0) {
                for (int loopIndex1= 0; loopIndex1< billingInfoTableDataList.size(); loopIndex1++) {
                    Map loopItem1 = (Map) billingInfoTableDataList.get(loopIndex1);
                    globalMap.put("billingInfoTableDataMap_loop",loopItem1);
                    // Rows with a null value are skipped. The rest are appended in row order, so
                    // rows with values "K1", null and "K2" give billingKeysInfo [K1, K2].
                    if (null != ((Map) globalMap.get("billingInfoTableDataMap_loop")).get("value")) {
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#setBillingKeysInfo");
                        List billingKeysInfoList = (List) globalMap.get("billingKeysInfo");
                        // The list is created only on the first non-null value. A billingKeysInfo
                        // list already in the map is appended to, not replaced.
                        if (null == billingKeysInfoList) {
                            billingKeysInfoList = new ArrayList();
                            globalMap.put("billingKeysInfo",billingKeysInfoList);
                        }
                        billingKeysInfoList.add(((Map) globalMap.get("billingInfoTableDataMap_loop")).get("value"));
                    }
                }
                globalMap.remove("billingInfoTableDataMap_loop");
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogBiilInfo");
            logger.debug("billingKeysInfo==========> " + StringUtils.convertToString(globalMap.get("billingKeysInfo")));
            logger.debug("billingInfoTableData==========>" + StringUtils.convertToString(globalMap.get("billingInfoTableData")));

            /**
             * Check if the available balance is sufficient to execute the total amount
             */
            if (BigDecimalUtils.lt(globalMap.get("availableBalance"), globalMap.get("totalAmount"))) {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#throwInsufficientBalance");
                throw new CommonException("lang.insufficient.balance");
            }

            DebuggerUtils.addDebuggerFlag("executeSinglePayment#InquiryFromHost");
            Map trxAmount1Result = baseExecuteSinglePaymentInquiryFromHost(globalMap);
            globalMap.putAll(trxAmount1Result);
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogAmount");
            logger.debug("trxAmount=====>  " + StringUtils.convertToString(globalMap.get("trxAmount")));
            logger.debug("totalBillAmountExecute===========> " + StringUtils.convertToString(globalMap.get("totalBillAmountExecute")));
            logger.debug("denominations=" + StringUtils.convertToString(globalMap.get("denominations")));
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecute");
            // Execution defaults to allowed. Only the amount rules below can turn it off.
            globalMap.put("isExecute",BooleanUtils.initObject("true"));
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogInstitutionAmtTypeSelect");
            logger.debug("institutionAmtType=" + StringUtils.convertToString(globalMap.get("institutionAmtType")));
            // For SELECT, the payment runs only if trxAmount matches one of the offered
            // denominations. A null or empty denomination list therefore leaves isExecute false
            // and no payment is made.
            if(StringUtils.equals(globalMap.get("institutionAmtType"), "SELECT")) {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogifInstitutionAmtTypeSelect");
                logger.debug("ifInstitutionAmtTypeSelect");
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecute1");
                // This starts as false so that a match found in the loop is the only way to set it
                // back to true.
                globalMap.put("isExecute",BooleanUtils.initObject("false"));
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#denominationsLoop");
                List denominationList = (List) globalMap.get("denominations");
                if (null != denominationList && denominationList.size() > 0) {
                    for (int loopIndex2= 0; loopIndex2< denominationList.size(); loopIndex2++) {
                        Map denominationLoopVar2 = (Map) denominationList.get(loopIndex2);
                        globalMap.put("denominationLoopVar_loop",denominationLoopVar2);
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#addtrxAmount");
                        ((Map) globalMap.get("denominationLoopVar_loop")).put("trxAmount",StringUtils.initObject(globalMap.get("trxAmount")));
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogdenominationLoopVar2");
                        logger.debug("denominationLoopVar1=" + StringUtils.convertToString(((Map) globalMap.get("denominationLoopVar_loop")).get("value")));
                        logger.debug("denominationLoopVar2=" + StringUtils.convertToString(((Map) globalMap.get("denominationLoopVar_loop")).get("trxAmount")));
                        // This compares numerically, so "50" and "50.00" match if
                        // BigDecimalUtils.equals compares by value. Several matches still only set
                        // true.
                        if(BigDecimalUtils.equals(denominationLoopVar2.get("value"), globalMap.get("trxAmount"))) {
                            DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecute2");
                            globalMap.put("isExecute",BooleanUtils.initObject("true"));
                        }
                    }
                    globalMap.remove("denominationLoopVar_loop");
                }
            } else {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogelseinstitutionAmtTypeNotSelect");
                logger.debug("elseinstitutionAmtTypeNotSelect");
                // For other amount types, a mismatch between the host bill amount and the
                // requested amount is either resolved or rejected.
                if (!BigDecimalUtils.equals(globalMap.get("totalBillAmountExecute"), globalMap.get("trxAmount"))) {
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#checkAmountDifferent");
                    logger.debug("########==================isAmountDifferent===================########");
                    // With the replace option, the host amount wins. For a bill of 50 and a
                    // request of 45, trxAmount becomes 50 and the payment still executes.
                    if((StringUtils.equals(globalMap.get("executionOptionValue"), "lang.replace"))) {
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#replaceTrxAmount");
                        globalMap.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("totalBillAmountExecute")));
                    } else {
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#setIsExecuteFalse");
                        // Any other option rejects the payment. No status code is set, and the
                        // call still reports success unless a step set isSuccess.
                        globalMap.put("isExecute",BooleanUtils.initObject("false"));
                        DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogReject");
                        logger.debug("####################==============Reject Trx======================############");
                    }
                }
            }
            DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogisExecute");
            logger.debug("isExecute=" + StringUtils.convertToString(globalMap.get("isExecute")));
            // The payment call and the status fields happen only when isExecute is true. A
            // rejected or unmatched payment returns without trxStatusCode.
            if (BooleanUtils.equals(globalMap.get("isExecute"),Boolean.valueOf(true))) {
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#LogcheckisExecute");
                logger.debug("checkisExecute");
                DebuggerUtils.addDebuggerFlag("executeSinglePayment#callBPPayment");
                Map bpPaymentUuidTransactionResult = baseExecuteSinglePaymentCallBPPayment(globalMap);
                globalMap.putAll(bpPaymentUuidTransactionResult);
                // Only an explicit "N" counts as a host failure. Any other value, including a
                // missing key, is recorded as executed successfully.
                if((StringUtils.equals(globalMap.get("isHostSuccess"), "N"))) {
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#getHostErrorMappingValue");
                    Map hostErrorMessageResult = baseExecuteSinglePaymentGetHostErrorMappingValue(globalMap);
                    globalMap.putAll(hostErrorMessageResult);
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#convertToHostMap");
                    // The raw host returnMap is kept as a JSON string alongside the mapped error
                    // message.
                    globalMap.put("hostMessage",MapUtils.convertToStringJSON((Map) globalMap.get("returnMap")));
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#setFailedTrxStatus");
                    globalMap.put("trxStatusCode",StringUtils.initObject("EXECUTE_FAILED"));
                    globalMap.put("trxStatusName",StringUtils.initObject("lang.executed.with.failure"));
                } else {
                    DebuggerUtils.addDebuggerFlag("executeSinglePayment#setSuccessTrxStatus");
                    globalMap.put("trxStatusCode",StringUtils.initObject("EXECUTE_SUCCESSFULLY"));
                    globalMap.put("trxStatusName",StringUtils.initObject("lang.executed.successfully"));
                }
            }
            copyMapToVO(globalMap, outputVO);
            // Success is assumed only when no step put its own isSuccess into the map. A value set
            // by a step is kept as it is.
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Builds the data for a pending task. This covers the service-menu and service lookups, a new
     * reference number and submit timestamp, and the institution display text. Exceptions are
     * caught and returned as isSuccess "N".
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetServiceMenuChTenant");
            Map serviceMenuChTenantResult = basePreparePendingTaskGetServiceMenuChTenant(globalMap);
            // The whole lookup result is stored under resultMap instead of being merged, so its
            // keys do not overwrite input keys.
            globalMap.put("resultMap",serviceMenuChTenantResult);
            DebuggerUtils.addDebuggerFlag("preparePendingTask#setServiceMenuChTenantId");
            Map serviceMenuChTenantId0Source = (Map) globalMap.get("resultMap");
            Map serviceMenuChTenantId0Map;
            if (null != serviceMenuChTenantId0Source) {
                serviceMenuChTenantId0Map = serviceMenuChTenantId0Source;
                globalMap.put("serviceMenuChTenantId",StringUtils.initObject(serviceMenuChTenantId0Map.get("serviceMenuChTenantId")));
            }
            DebuggerUtils.addDebuggerFlag("preparePendingTask#GetSERVICE");
            Map serviceResult = basePreparePendingTaskGetSERVICE(globalMap);
            // Stored under serviceMap for the same reason. Only name and code are lifted out
            // below.
            globalMap.put("serviceMap",serviceResult);
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getService");
            Map serviceName0Source = (Map) globalMap.get("serviceMap");
            Map serviceName0Map;
            if (null != serviceName0Source) {
                serviceName0Map = serviceName0Source;
                globalMap.put("serviceName",StringUtils.initObject(serviceName0Map.get("name")));
                globalMap.put("serviceCode",StringUtils.initObject(serviceName0Map.get("code")));
            }
            DebuggerUtils.addDebuggerFlag("preparePendingTask#generateRefNo");
            // A new reference number and timestamp are generated on every call, so repeated calls
            // for the same input give different values.
            globalMap.put("refNo",WMSUtils.generateTransactionNo());
            DebuggerUtils.addDebuggerFlag("preparePendingTask#generateSubmitDate");
            globalMap.put("submitedDate",WMSUtils.getCurrentTimestamp());
            DebuggerUtils.addDebuggerFlag("preparePendingTask#getInstitutionCodeAndName");
            // institutionCode is expected as a map with value and text. If it is absent, the value
            // and text keys are not set here.
            Map value0Source = (Map) globalMap.get("institutionCode");
            Map value0Map;
            if (null != value0Source) {
                value0Map = value0Source;
                globalMap.put("institutionCodeValue",StringUtils.initObject(value0Map.get("value")));
                globalMap.put("institutionCodeText",StringUtils.initObject(value0Map.get("text")));
            }
            DebuggerUtils.addDebuggerFlag("preparePendingTask#setInstitutionDisplay");
            // The display is built in two steps as "value - text". For example, value "12" and
            // text "Institution" give "12 - Institution".
            globalMap.put("institutionDisplay",StringUtils.initObject(globalMap.get("institutionCodeValue")).concat(" - "));
            globalMap.put("institutionDisplay",((String) globalMap.get("institutionDisplay")).concat(StringUtils.initObject(globalMap.get("institutionCodeText"))));
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Deletes the draft through the base step and reports success unless that step set its own
     * isSuccess. Exceptions are caught and returned as isSuccess "N".
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public DeleteDraftOutput deleteDraft(DeleteDraftInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteDraftOutput outputVO = new DeleteDraftOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("deleteDraft#DeletePCC");
            baseDeleteDraftDeletePCC(globalMap);
            //Service Response
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Lifts the value out of the instructionAt map for the confirmation view. If instructionAt is
     * absent, instructionAtValue is not set.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        PrepareConfirmOutput outputVO = new PrepareConfirmOutput();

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
            copyVOToMap(inputVO,globalMap);
            DebuggerUtils.addDebuggerFlag("prepareConfirm#getInstructionAt");
            Map name0Source = (Map) globalMap.get("instructionAt");
            Map name0Map;
            if (null != name0Source) {
                name0Map = name0Source;
                globalMap.put("instructionAtValue",StringUtils.initObject(name0Map.get("value")));
            }
            copyMapToVO(globalMap, outputVO);
            if (null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        }
        catch(Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
}
