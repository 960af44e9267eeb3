package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.dao.PccsingletransferdomesticserviceDao;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Steps for domestic single transfer batches. Each private step reads its inputs from the shared
 * globalMap and calls the DAO, a local method or a named service through callService. It returns
 * its outputs in a new map and writes isSuccess and message back to globalMap.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements
        PccsingletransferdomesticserviceService {

    /**
     * DAO used for the batch update and the transaction list queries.
     */
    @Autowired
    private PccsingletransferdomesticserviceDao appDao;

    /**
     * Builds the transaction input from globalMap and runs executeTransaction. Several keys are
     * renamed on the way: "tenant" becomes tenantCode, "createdBy" becomes userId, and the
     * "...Value" account keys become plain account numbers.
     */
    private Map baseExecuteBatchCallExecuteTransaction(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
        inputVO.setStructure(StringUtils.initObject(globalMap
                .get("structure")));
        inputVO.setBeneficiarySaveToFlag(BooleanUtils.initObject(globalMap
                .get("beneficiarySaveToFlag")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap
                .get("serviceCode")));
        inputVO.setCorpId(StringUtils
                .initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils
                .initObject(globalMap.get("tenant")));
        inputVO.setTrxAmount(BigDecimalUtils
                .initObject(globalMap.get("trxAmount")));
        inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap
                .get("beneficiaryAccountNoValue")));
        inputVO.setPostingRefNo(StringUtils.initObject(globalMap
                .get("postingRefNo")));
        inputVO.setSourceAccountNo(StringUtils.initObject(globalMap
                .get("sourceAccountNoValue")));
        inputVO
                .setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap
                .get("trxCurrency")));
        inputVO.setBeneficiaryAccountName(StringUtils.initObject(globalMap
                .get("beneficiaryAccountName")));
        inputVO.setUserId(StringUtils
                .initObject(globalMap.get("createdBy")));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap
                .get("systemReferenceNo")));
        inputVO.setRemark(StringUtils
                .initObject(globalMap.get("remark")));
        inputVO.setLanguageListString(StringUtils.initObject(globalMap
                .get("languageListString")));
        inputVO.setBeneficiaryType(StringUtils.initObject(globalMap
                .get("beneficiaryType")));
        inputVO.setBeneficiaryAddress(StringUtils.initObject(globalMap
                .get("beneficiaryAddress")));
        inputVO.setBeneficiaryResidentStatus(StringUtils.initObject(globalMap
                .get("beneficiaryResidentStatus")));
        inputVO.setBeneficiaryResidentCountry(StringUtils.initObject(globalMap
                .get("beneficiaryResidentCountry")));
        // chargesInfo, sourceAccountDetail and the two equivalent maps are cast rather than
        // converted, so a value of another type throws ClassCastException.
        inputVO.setChargesInfo((List) globalMap.get("chargesInfo"));
        inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap
                .get("beneficiaryBankName")));
        inputVO.setBeneficiaryBankCode(StringUtils.initObject(globalMap
                .get("beneficiaryBankCode")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap
                .get("userGroupId")));
        inputVO.setBeneficiaryAddress2(StringUtils.initObject(globalMap
                .get("beneficiaryAddress2")));
        inputVO.setBeneficiaryAddress1(StringUtils.initObject(globalMap
                .get("beneficiaryAddress1")));
        inputVO.setBeneficiaryAddress3(StringUtils.initObject(globalMap
                .get("beneficiaryAddress3")));
        inputVO.setBeneficiaryAliasName(StringUtils.initObject(globalMap
                .get("beneficiaryAliasName")));
        inputVO.setIdenticalStatus(StringUtils.initObject(globalMap
                .get("identicalStatus")));
        inputVO.setTrxRelationshipValue(StringUtils.initObject(globalMap
                .get("trxRelationshipValue")));
        inputVO.setTrxPurposeValue(StringUtils.initObject(globalMap
                .get("trxPurposeValue")));
        inputVO.setBeneficiaryCategoryValue(StringUtils.initObject(globalMap
                .get("beneficiaryCategoryValue")));
        inputVO.setLhbuPurposeCodeValue(StringUtils.initObject(globalMap
                .get("lhbuPurposeCodeValue")));
        inputVO.setLhbuDocumentTypeValue(StringUtils.initObject(globalMap
                .get("lhbuDocumentTypeValue")));
        inputVO.setLhbuDocumentTypeDescription(StringUtils.initObject(globalMap
                .get("lhbuDocumentTypeDescription")));
        inputVO
                .setServicingBranch(StringUtils.initObject(globalMap.get("servicingBranch")));
        inputVO.setEmailNotif(StringUtils
                .initObject(globalMap.get("emailNotif")));
        inputVO
                .setSmsNotif(StringUtils.initObject(globalMap.get("smsNotif")));
        inputVO.setSourceAccountDetail((Map) globalMap
                .get("sourceAccountDetail"));
        inputVO.setDebitEquivalent((Map) globalMap.get("debitEquivalent"));
        inputVO
                .setCreditEquivalent((Map) globalMap.get("creditEquivalent"));

        ExecuteTransactionOutput outputVO = this.executeTransaction(
                inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // Only an explicit "N" counts as failure, so a null status is taken as success. On success
        // the step's status and message overwrite isSuccess and message in globalMap, so they
        // reflect the last step that succeeded.
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("debitEquivalentAmount", outputVO
                    .getDebitEquivalentAmount());
            result.put("creditEquivalentAmount", outputVO
                    .getCreditEquivalentAmount());
            result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
            result
                    .put("creditExchangeRate", outputVO.getCreditExchangeRate());
            result.put("hostMessage", outputVO.getHostMessage());
            result.put("isHostSuccess", outputVO.getIsHostSuccess());
            result.put("trxStatusCode", outputVO.getTrxStatusCode());
            result.put("trxStatusName", outputVO.getTrxStatusName());
            // masukin value ke multi output
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            // On failure nothing is copied into result or globalMap, and globalMap keeps the
            // status of the previous step.
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Asks the instruction mode service for the next recurring date from instructionTime, the
     * recurring type and the interval.
     */
    private Map baseExecuteBatchCallGenerateNextRecurringDate(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap
                .get("insRecurringTypeValue")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap
                .get("instructionTime")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap
                .get("insRecurringIntervalValue")));

        // This raw structure replaces the converted value put above. The caller's _startTime_,
        // _timeout_ and ancestorList are passed along with the call.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccinstructionmodeservice",
                "generateNextRecurringDate", new Object[] { mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The service returns the date under instructionDate, and it is handed back here as
            // nextRecurringDate.
            result.put("nextRecurringDate", mapOutput.get("instructionDate"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Passes the recurring window, the non-working-day setting, the service, the currency and a
     * candidate date to getValidRecurringDate. The answer comes back as resultDate.
     */
    private Map baseExecuteBatchCallGetValidRecurringDate(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap
                .get("insRecurringStartDate")));
        mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap
                .get("insRecurringEndDate")));
        mapInput.put("nonWorkingDayInstruction", StringUtils
                .initObject(globalMap.get("insNonWorkingDayValue")));
        mapInput.put("serviceCode",
                StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("trxCurrency",
                StringUtils.initObject(globalMap.get("trxCurrency")));
        // The candidate date is read from nextRecurringDate, the key the generate-next step
        // returns. recurringType here is read from "recurringType", not from
        // insRecurringTypeValue.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap
                .get("nextRecurringDate")));
        mapInput.put("recurringType", StringUtils
                .initObject(globalMap.get("recurringType")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap
                .get("insRecurringIntervalValue")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccinstructionmodeservice",
                "getValidRecurringDate", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("resultDate", mapOutput.get("resultDate"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private void baseExecuteBatchUpdateDomestic(Map globalMap)
            throws Exception {
        // An exception from the DAO propagates before the status is set, so isSuccess and message
        // are only written after a successful update.
        appDao.baseExecuteBatchUpdateDomestic(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    private List baseGetAllPendingTrxForTerminateGetTrxList(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        // The DAO's list is returned as is, and the empty list above is replaced. The message is
        // reset to empty so text from an earlier step does not remain.
        result = appDao.baseGetAllPendingTrxForTerminateGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    private List baseGetTrxByRefNoGetTrxList(Map globalMap) throws Exception {
        List result = new ArrayList();
        // Same as the pending-list step: the DAO's list is returned and the message is cleared.
        result = appDao.baseGetTrxByRefNoGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    private Map baseCalculateChargesAndUpdateForexGetSourceAccountDetail(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(globalMap
                .get("corpId")));
        mapInput.put("userId", StringUtils
                .initObject(globalMap.get("userId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap
                .get("sourceAccountNo")));

        // A fixed date pattern is passed to the account service with the request.
        mapInput.put("dateFormat", StringUtils
                .initObject("yyyy-MM-dd HH:mm:ss"));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService(
                "pccuaccountportfolioservice", "getAccountDetail",
                new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The account detail is returned under sourceAccountDetail, the key the transaction
            // step reads.
            result.put("sourceAccountDetail", mapOutput.get("accountDetail"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
        inputVO.setStructure(StringUtils.initObject(globalMap
                .get("structure")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap
                .get("serviceCode")));
        inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
        inputVO
                .setChannelTenantId(StringUtils.initObject(globalMap
                        .get("channelTenantId")));
        inputVO.setCorpId(StringUtils
                .initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap
                .get("tenantCode")));
        inputVO.setExchangeRate(StringUtils.initObject(globalMap
                .get("exchangeRate")));
        inputVO.setTrxAmount(BigDecimalUtils
                .initObject(globalMap.get("trxAmount")));
        inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap
                .get("sourceAccountCurrency")));
        // The beneficiary currency is taken from trxCurrency, the same value sent as the
        // transaction currency.
        inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap
                .get("trxCurrency")));
        inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap
                .get("sourceAccountIsDebit")));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap
                .get("trxCurrency")));
        inputVO.setTrxUsage(IntegerUtils.initObject(globalMap
                .get("trxUsage")));

        GetAndCalculateChargesOutput outputVO = this
                .getAndCalculateCharges(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("attributeMap", outputVO.getAttributeMap());
            result.put("exchangeRateMap", outputVO.getExchangeRateMap());
            result.put("localCurrency", outputVO.getLocalCurrency());
            result.put("chargeList", outputVO.getChargeList());
            result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
            result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
            // masukin value ke multi output
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Both forex limit steps call the same service. This one takes the limit map from the current
     * charge entry; the debit step takes it from bankForexLimitMapDebit.
     */
    private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        // chargeMap_loop must be present and hold a Map. Otherwise this line throws
        // NullPointerException or ClassCastException before the service is called.
        mapInput.put("bankForexLimitMap", (Map) ((Map) globalMap
                .get("chargeMap_loop")).get("bankForexLimitMap"));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap
                .get("channelTenantId")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccculimitservice",
                "updateAndValidateForexLimitData", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Reads attributeMap, exchangeRateMap and localCurrency, the keys the charges step returns.
     * They are null here unless that step's results were put into globalMap first. Unlike the
     * other calls, the result carries no structure entry.
     */
    private Map baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap
                .get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap
                .get("trxCurrency")));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap
                .get("channelTenantId")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        // The rate type comes from the exchangeRate key.
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap
                .get("trxAmount")));
        mapInput.put("isDebit", BooleanUtils.initObject(globalMap
                .get("sourceAccountIsDebit")));
        mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap
                .get("sourceAccountCurrency")));
        mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap
                .get("trxCurrency")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("helperutilsservice",
                "calculateAmountEquivalent", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
            result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("bankForexLimitMap", (Map) globalMap
                .get("bankForexLimitMapDebit"));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap
                .get("channelTenantId")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccculimitservice",
                "updateAndValidateForexLimitData", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Copies every readable bean property into destMap under its property name, null values
     * included. Introspector also reports getClass, so destMap gets a "class" entry as well. A
     * null srcVO throws NullPointerException.
     */
    private void copyVOToMap(Object srcVO, Map destMap)
            throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(srcVO.getClass());
        PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor property : properties) {
            Method readMethod = property.getReadMethod();
            if (readMethod != null)
                destMap.put(property.getName(), readMethod.invoke(srcVO));

        }
    }

    /**
     * Copies map entries into destVO by matching keys to bean property names. Keys with no
     * matching setter are ignored, and a null destVO throws NullPointerException.
     */
    private void copyMapToVO(Map srcMap, Object destVO)
            throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(destVO.getClass());
        PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor property : properties) {
            Method writeMethod = property.getWriteMethod();
            if (writeMethod != null) {
                // A BigInteger value is narrowed with intValue, which keeps only the low 32 bits:
                // 4294967301 (2^32 + 5) arrives as 5. The setter must accept an int or Integer, or
                // invoke throws IllegalArgumentException.
                if (srcMap.get(property.getName()) != null && srcMap.get(property.getName()) instanceof BigInteger) {
                    writeMethod.invoke(destVO, ((BigInteger) srcMap.get(property.getName())).intValue());
                } else {
                    // Every writable property is set, so a key missing from srcMap writes null
                    // over the current value. Null into a primitive setter makes invoke throw
                    // IllegalArgumentException.
                    writeMethod.invoke(destVO, srcMap.get(property.getName()));
                }
            }

        }
    }
}
