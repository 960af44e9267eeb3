package com.evlabex.wms.pccsinglepaymentservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsinglepaymentservice.dao.PccsinglepaymentserviceDao;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.InquiryFromHostOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps share one mutable globalMap. Each step reads its inputs from
 * that map, calls a remote service or the DAO and returns its own result map. The steps that check
 * a status throw CommonException when it is "N"; otherwise most of them copy isSuccess and message
 * back into globalMap, so the last step run decides those two keys.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService { 


    @Autowired
    private PccsinglepaymentserviceDao appDao;

    /**
     * Loads the configuration attributes for the structure named in globalMap. When "structure" is
     * missing, the path ends in "null", because string concatenation turns a null into that text.
     */
    private Map baseExecuteSinglePaymentGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "", 1, -1);
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
        Map headerInput = new HashMap();
        // String.valueOf sends a missing value as the text "null", not as an absent header. The
        // same three header keys are built the same way for every remote call here.
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        // Only an exact "N" counts as failure. A null or any other status is treated as success
        // and copied into globalMap as it came back.
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns the exchange rate map that the charges step later reads from globalMap under
     * "exchangeRateMap".
     */
    private Map baseExecuteSinglePaymentGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Reads "exchangeRateMap" and "attributeMap" from globalMap, the keys that the exchange rate
     * and config property steps return. Those results must already be in globalMap before this
     * runs, or the charges input gets nulls.
     */
    private Map baseExecuteSinglePaymentCallGetAllChargesAndTotal(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetAllChargesAndTotalInput inputVO = new GetAllChargesAndTotalInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setCode(StringUtils.initObject(globalMap.get("institutionCd")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
        inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
        inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
        inputVO.setLocalCurrencyCode(StringUtils.initObject(globalMap.get("localCurrencyCode")));
        inputVO.setExchangeRateMap((Map) globalMap.get("exchangeRateMap"));
        inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
        inputVO.setAttributeMap((Map) globalMap.get("attributeMap"));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
        // Amount and usage count go through their own initObject helpers, so they reach the
        // charges input as BigDecimal and Integer, not as the raw map values.
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
        inputVO.setCurrentTransactionUsageCount(IntegerUtils.initObject(globalMap.get("currentTransactionUsageCount")));
        GetAllChargesAndTotalOutput outputVO = getAllChargesAndTotal(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {
            result.put("structure", outputVO.getStructure());
            result.put("chargeList", outputVO.getChargeList());
            result.put("totalCharge", outputVO.getTotalCharge());
            // totalAmount is what the host payment step later sends as "debitEquivalentAmount".
            result.put("totalAmount", outputVO.getTotalAmount());
            result.put("equivalentAmount", outputVO.getEquivalentAmount());
            result.put("localCurrencyCode", outputVO.getLocalCurrencyCode());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        return result;
    }

    /**
     * Asks the integration API for the CASA account detail of srcAccountNo. Only availableBalance
     * is kept from the reply.
     */
    private Map baseExecuteSinglePaymentGetAccountBalance(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiryDetailForCASA", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put("accountNo", globalMap.get("srcAccountNo"));
        mapInput.put("channel", globalMap.get("channel"));
        mapInput.put("tenant", globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            // The balance is parsed through its text form, so a numeric or a string reply both
            // work. A reply of 1500.25 becomes BigDecimal("1500.25"), with no double rounding on
            // the way. Text that is not a number throws NumberFormatException out of this step.
            if (mapOutput.get("availableBalance") != null) {
                result.put("availableBalance", new BigDecimal(String.valueOf(mapOutput.get("availableBalance"))));
            } else {
                // The key is still written, with a null value, so callers see an absent balance as
                // present-but-null, not as a missing key.
                result.put("availableBalance", null);
            }
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Fetches the portfolio detail of the source account for the corporate and user in globalMap.
     */
    private Map baseExecuteSinglePaymentGetAccountDetail(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
        mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("srcAccountNo")));
        // Date pattern passed to the portfolio service for dates in the returned detail.
        mapInput.put("dateFormat", StringUtils.initObject("dd-MMM-yyyy"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            result.put("accountDetail", mapOutput.get("accountDetail"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Fails through CommonException when the portfolio service answers "N" for the payment list
     * name under this corporate. On success only the structure comes back.
     */
    private Map baseExecuteSinglePaymentValidatePaymentListName(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corporateId")));
        mapInput.put("name", StringUtils.initObject(globalMap.get("payListName")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        }
        return result;
    }

    /**
     * The success flag and message are set only after the DAO returns. A DAO exception leaves the
     * previous isSuccess and message in globalMap.
     */
    private void baseExecuteSinglePaymentSavePaymentList(Map globalMap) throws Exception {
        appDao.baseExecuteSinglePaymentSavePaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * The bill total from the host is returned under "totalBillAmountExecute", not
     * "totalBillAmount", so callers must read that key.
     */
    private Map baseExecuteSinglePaymentInquiryFromHost(Map globalMap) throws Exception {
        Map result = new HashMap();
        InquiryFromHostInput inputVO = new InquiryFromHostInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setAmountType("D");
        inputVO.setBillingInfo((List) globalMap.get("billingInfo"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTenant(StringUtils.initObject(globalMap.get("tenantCode")));
        inputVO.setInstCode(StringUtils.initObject(globalMap.get("institutionCd")));
        inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
        InquiryFromHostOutput outputVO = inquiryFromHost(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {
            result.put("structure", outputVO.getStructure());
            result.put("totalBillAmountExecute", outputVO.getTotalBillAmount());
            result.put("denominations", outputVO.getDenominations());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        return result;
    }

    /**
     * Unlike the other steps, this one never throws: every failure, including a status of "N", is
     * caught below. The outcome goes to isHostSuccess and hostMessage, and isSuccess and message
     * are left as they were.
     */
    private Map baseExecuteSinglePaymentCallBPPayment(Map globalMap) throws Exception {
        Map result = new HashMap();
        try {
            MetaTopic metaTopic = new MetaTopic("Integration", "api/doBPPayment", 1, -1);

            Map mapInput = new HashMap();
            mapInput.put("amountType", "D");
            // chargeList and totalAmount are expected in globalMap from the charges step.
            // postingRefNo, systemReferenceNo and debitAccountRate must also be there, or null is
            // sent for them.
            mapInput.put("chargesInfo", globalMap.get("chargeList"));
            mapInput.put("billKeysInfo", globalMap.get("billingKeysInfo"));
            mapInput.put("debitCurrencyCode", globalMap.get("srcAccountCurrency"));
            mapInput.put("trxAmount", globalMap.get("trxAmount"));
            mapInput.put("refNo", globalMap.get("postingRefNo"));
            mapInput.put("debitAccountType", globalMap.get("accountType"));
            mapInput.put("selectedBills", globalMap.get("selectedBills"));
            mapInput.put("serviceCode", globalMap.get("serviceCode"));
            mapInput.put("channel", globalMap.get("channel"));
            mapInput.put("billInfos", globalMap.get("billInfoHost"));
            mapInput.put("debitExRate", globalMap.get("debitAccountRate"));
            // The debit equivalent is the charges step's totalAmount, not trxAmount.
            mapInput.put("debitEquivalentAmount", globalMap.get("totalAmount"));
            mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
            mapInput.put("debitAccountNo", globalMap.get("srcAccountNo"));
            mapInput.put("institutionCode", globalMap.get("institutionCd"));
            mapInput.put("debitAccountName", globalMap.get("srcAccountName"));
            mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
            mapInput.put("tenant", globalMap.get("tenantCode"));
            mapInput.put("remarks", globalMap.get("remark"));

            ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
            param.setRequestBody(mapInput);
            Map headerInput = new HashMap();
            headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
            headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
            headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
            param.setRequestHeaderMapping(checksum(headerInput));
            ResponseEntity<Map> response = callService(metaTopic, param);
            Map mapOutput = response.getBody();

            String status = (String) mapOutput.get("isSuccess");
            if ("N".equals(status)) {
                throw new CommonException((String) mapOutput.get("message"));
            } else {
                result.put("billInfos", mapOutput.get("billInfos"));
                globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
                globalMap.put("hostMessage", mapOutput.get("message"));
            }
        } catch (Exception e) {
            globalMap.put("isHostSuccess", "N");
            globalMap.put("hostMessage", e.getMessage());
        }

        return result;
    }

    /**
     * Looks up the mapped text for the code held in hostMessage, so it is meant to run after the
     * host payment step has set that key. It writes nothing back to globalMap, leaving isSuccess
     * and message untouched.
     */
    private Map baseExecuteSinglePaymentGetHostErrorMappingValue(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if ("N".equals(status)) {
            throw new CommonException((String) mapOutput.get("message"));
        } else {
            result.put("structure", mapOutput.get("structure"));
            result.put("returnMap", mapOutput.get("returnMap"));
        }
        return result;
    }

    /**
     * Returns the DAO map as it came back and leaves isSuccess and message in globalMap unchanged.
     */
    private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
        return result;
    }

    /**
     * isSuccess is set to "Y" and message to "" only when the DAO returns. A DAO exception
     * propagates before either is written.
     */
    private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Same rule as the save step: the delete message is written only after the DAO call returns
     * without an exception.
     */
    private void baseDeleteDraftDeletePCC(Map globalMap) throws Exception {
        appDao.baseDeleteDraftDeletePCC(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    /**
     * Returns the DAO list as it came back. The flags are set only after the call returns without
     * an exception.
     */
    private List baseGetAllPendingPaymentGetSinglePaymentList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllPendingPaymentGetSinglePaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Rebuilds one flat map of execution fields from the detail and parent JSON maps held in
     * globalMap. Throws CommonException when the preparation reports "N"; otherwise every getter
     * is copied under its own key, nulls included.
     */
    private Map baseExecuteBatchCallPrepareDataExecute(Map globalMap) throws Exception {
        Map result = new HashMap();
        PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
        inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
        PrepareDataExecuteOutput outputVO = prepareDataExecute(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if ("N".equals(status)) {
            throw new CommonException(outputVO.getMessage());
        } else {
            result.put("structure", outputVO.getStructure());
            result.put("instructionDate", outputVO.getInstructionDate());
            result.put("singlePaymentPT", outputVO.getSinglePaymentPT());
            result.put("instructionMode", outputVO.getInstructionMode());
            result.put("srcAccountNo", outputVO.getSrcAccountNo());
            result.put("smsNotif", outputVO.getSmsNotif());
            result.put("remark", outputVO.getRemark());
            result.put("createdBy", outputVO.getCreatedBy());
            result.put("instructionTime", outputVO.getInstructionTime());
            result.put("eqAmount", outputVO.getEqAmount());
            result.put("payListName", outputVO.getPayListName());
            result.put("trxCurrency", outputVO.getTrxCurrency());
            result.put("inqAmount", outputVO.getInqAmount());
            result.put("trxAmount", outputVO.getTrxAmount());
            result.put("insRecurType", outputVO.getInsRecurType());
            result.put("treasuryRefNo", outputVO.getTreasuryRefNo());
            result.put("recurEndDate", outputVO.getRecurEndDate());
            result.put("recurStartDate", outputVO.getRecurStartDate());
            result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag());
            result.put("emailNotif", outputVO.getEmailNotif());
            result.put("totalAmount", outputVO.getTotalAmount());
            result.put("chargeList", outputVO.getChargeList());
            result.put("paymentDetailList", outputVO.getPaymentDetailList());
            result.put("billingInfoList", outputVO.getBillingInfoList());
            result.put("billingInfo", outputVO.getBillingInfo());
            result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());
            result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());
            result.put("institutionCd", outputVO.getInstitutionCd());
            result.put("institutionNm", outputVO.getInstitutionNm());
            result.put("executionOptionValue", outputVO.getExecutionOptionValue());
            result.put("executionOption", outputVO.getExecutionOption());
            result.put("submitedDate", outputVO.getSubmitedDate());
            result.put("exchangeRateType", outputVO.getExchangeRateType());
            result.put("instructionAtValue", outputVO.getInstructionAtValue());
            result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
            result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
            result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
            result.put("billingInfoHost", outputVO.getBillingInfoHost());
            result.put("channel", outputVO.getChannel());
            result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());
            result.put("corporateId", outputVO.getCorporateId());
            result.put("channelTenantUser", outputVO.getChannelTenantUser());
            result.put("tenantCode", outputVO.getTenantCode());
            result.put("paymentDetailType", outputVO.getPaymentDetailType());
            result.put("srcAccountName", outputVO.getSrcAccountName());
            result.put("notifFlag", outputVO.getNotifFlag());
            result.put("recurringTypeOn", outputVO.getRecurringTypeOn());
            result.put("menuName", outputVO.getMenuName());
            result.put("userId", outputVO.getUserId());
            result.put("corpName", outputVO.getCorpName());
            result.put("userName", outputVO.getUserName());
            result.put("channelTenantList", outputVO.getChannelTenantList());
            result.put("expiredOn", outputVO.getExpiredOn());
            result.put("userGroupId", outputVO.getUserGroupId());
            result.put("currentDate", outputVO.getCurrentDate());
            result.put("insRecurIntv", outputVO.getInsRecurIntv());
            result.put("appType", outputVO.getAppType());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        }
        return result;
    }

}
