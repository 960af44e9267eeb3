package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step builds a request from the shared globalMap, calls one service, and treats any
 * isSuccess other than exactly "N" as success, including a missing or null flag. On "N" it throws
 * CommonException with the service's message. Only the host-transfer step catches instead of
 * throwing.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl
        extends BaseConfiguratorService
        implements PccsingletransferdomesticserviceService {

    /**
     * Saves the transfer beneficiary to the beneficiary list as a domestic bank entry. Several
     * keys are renamed on the way: trxCurrency becomes beneficiaryCurrencyCode,
     * beneficiaryBankCode becomes domesticBankCode, tenantCode becomes tenant and userId becomes
     * createdBy.
     */
    private Map baseExecuteTransactionCallSaveBeneficiary(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // A fixed literal is sent, not a value from globalMap, so every entry saved here gets the
        // same bank type.
        mapInput.put("bankType", StringUtils.initObject("lang.domestic.bank"));
        mapInput.put("beneficiaryCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
        mapInput.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
        mapInput.put("beneficiaryResidentCountry", StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
        mapInput.put("beneficiaryResidentStatus", StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));

        mapInput.put("domesticBankCode", StringUtils.initObject(globalMap.get("beneficiaryBankCode")));
        mapInput.put("domesticBankName", StringUtils.initObject(globalMap.get("beneficiaryBankName")));

        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("aliasName", StringUtils.initObject(globalMap.get("beneficiaryAliasName")));

        mapInput.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
        mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userId")));

        mapInput.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
        mapInput.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both arguments of the call.
        Map mapOutput = (Map)callService("PCCBeneficiaryListService", "saveBenefeciaryListFromSingleTransferMenu", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));

            // On success the service's status and message overwrite the ones in globalMap, so
            // after a run globalMap holds whatever the last successful step wrote.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Joins beneficiaryAddress1 to 3 through concatAddress. The joined text comes back in the
     * result under beneficiaryAddress, and globalMap only receives the status and message.
     */
    private Map baseExecuteTransactionCallConcatAddress(Map globalMap) throws Exception {

        Map result = new HashMap();

        ConcatAddressInput inputVO = new ConcatAddressInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBeneficiaryAddress1(StringUtils.initObject(globalMap.get("beneficiaryAddress1")));
        inputVO.setBeneficiaryAddress2(StringUtils.initObject(globalMap.get("beneficiaryAddress2")));
        inputVO.setBeneficiaryAddress3(StringUtils.initObject(globalMap.get("beneficiaryAddress3")));

        ConcatAddressOutput outputVO = concatAddress(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (! "N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("beneficiaryAddress", outputVO.getBeneficiaryAddress());

            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());

        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Sends the domestic transfer to the Integration topic and never throws. Any failure,
     * including the CommonException raised below for an "N" reply, is caught and recorded as
     * isHostSuccess "N" with the exception message as hostMessage. Callers must read those two
     * keys rather than rely on an exception, and the returned map is always empty.
     */
    private Map baseExecuteTransactionExecuteTransfer(Map globalMap) throws Exception {

        Map result = new HashMap();

        // The try covers request building, the call and the status check, so a cast or lookup
        // failure also ends up as a host failure.
        try {
            MetaTopic metaTopic = new MetaTopic("Integration","api/doDomesticTransfer", 1, -1);

            Map mapInput = new HashMap();
            mapInput.put("lldBenResidentFlag", globalMap.get("beneficiaryResidentStatus"));
            mapInput.put("debitCurrencyCode", globalMap.get("sourceAccountCurrency"));
            mapInput.put("refNo",globalMap.get("postingRefNo"));
            mapInput.put("debitAccountType", globalMap.get("sourceAccountType"));
            // Reads beneficiaryAddress from globalMap. The concat-address step returns that value
            // only in its result map, so it must be copied into globalMap before this runs or null
            // is sent.
            mapInput.put("remitterAddress", globalMap.get("beneficiaryAddress"));
            mapInput.put("benTypeCode", globalMap.get("beneficiaryType"));
            mapInput.put("lldIdenticalStatus", globalMap.get("identicalStatus"));
            mapInput.put("serviceCode", globalMap.get("serviceCode"));
            mapInput.put("servicingBranchCode", globalMap.get("servicingBranch"));
            mapInput.put("lldTransactorRelationShip", globalMap.get("trxRelationshipValue"));
            mapInput.put("channel", globalMap.get("channel"));
            mapInput.put("lldPurposeTransaction", globalMap.get("trxPurposeValue"));
            mapInput.put("benAddress1", globalMap.get("beneficiaryAddress1"));
            mapInput.put("benAddress2",globalMap.get("beneficiaryAddress2"));
            mapInput.put("benAddress3", globalMap.get("beneficiaryAddress3"));
            mapInput.put("debitExRate", globalMap.get("debitExchangeRate"));
            mapInput.put("benAccountNo", globalMap.get("beneficiaryAccountNo"));
            mapInput.put("lldBenCategory", globalMap.get("beneficiaryCategoryValue"));
            mapInput.put("lhbuPurposeCode", globalMap.get("lhbuPurposeCodeValue"));
            mapInput.put("lhbuDocumentType", globalMap.get("lhbuDocumentTypeValue"));
            mapInput.put("destinationBankName", globalMap.get("beneficiaryBankName"));
            mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
            mapInput.put("tenant", globalMap.get("tenantCode"));
            mapInput.put("chargesInfo", globalMap.get("chargesInfo"));
            mapInput.put("creditExRate", globalMap.get("creditExchangeRate"));
            mapInput.put("trxAmount", globalMap.get("trxAmount"));
            mapInput.put("debitAccountBranch", globalMap.get("sourceAccountBranch"));
            mapInput.put("debitEquivalentAmount", globalMap.get("debitEquivalentAmount"));
            mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
            mapInput.put("creditEquivalentAmount", globalMap.get("creditEquivalentAmount"));
            mapInput.put("debitAccountNo", globalMap.get("sourceAccountNo"));
            mapInput.put("destinationBankCode", globalMap.get("beneficiaryBankCode"));
            mapInput.put("benAccountName", globalMap.get("beneficiaryAccountName"));
            mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
            mapInput.put("lhbuDocumentTypeDescription", globalMap.get("lhbuDocumentTypeDescription"));
            mapInput.put("remarks", globalMap.get("remark"));

            ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
            param.setRequestBody(mapInput);

            // mandatory service parameter
            Map headerInput = new HashMap();
            // String.valueOf turns a missing value into the text "null" rather than leaving the
            // header out.
            headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
            headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
            headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
            // The header map goes through checksum before it is attached, so header values should
            // be set before this call.
            param.setRequestHeaderMapping(checksum(headerInput));

            ResponseEntity<Map> response = callService(metaTopic, param);

            Map mapOutput = (Map)response.getBody();
            String status = (String)mapOutput.get("isSuccess");
            if (! "N".equals(status)) {
                // Writes isHostSuccess and hostMessage, not isSuccess and message, so the status
                // left by earlier steps stays as it was.
                globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
                globalMap.put("hostMessage", mapOutput.get("message"));
            } else {
                throw new CommonException((String)mapOutput.get("message"));
            }
        } catch (Exception e) {
            globalMap.put("isHostSuccess","N");
            globalMap.put("hostMessage", e.getMessage());
        }

        return result;
    }

    /**
     * Looks up the mapped text for a host reply. hostErrorMappingCode is taken from hostMessage,
     * which the transfer step sets, so this step must run after it. Unlike most steps it leaves
     * isSuccess and message in globalMap unchanged.
     */
    private Map baseExecuteTransactionGetHostErrorMappingValue(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        // Replaced a few lines below by the raw structure from globalMap under the same key.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("bohosterrormapping", "getHostErrorMappingValue", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("returnMap", mapOutput.get("returnMap"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Checks the source account against the tenant, menu and account group. The key accountGroupId
     * is sent as accountGroup and sourceAccountNo as accountNo.
     */
    private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Fetches config properties for the current structure. The structure value is joined into the
     * path, so a null structure requests "getConfigProperties/null". The result uses
     * configStructure and attributeMap, not structure.
     */
    private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {

        Map result = new HashMap();

        // The trailing empty string adds nothing to the path.
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = (Map)response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Gets the tenant's local currency. The service's currencyCode is returned under
     * localCurrency. The body carries only structure and tenantCode, and the timing keys travel as
     * headers.
     */
    private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getLocalCurrencyByTenantCode", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode",  globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = (Map)response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("localCurrency", mapOutput.get("currencyCode"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Fetches every exchange rate for the structure and returns them under exchangeRateMap. The
     * request has no filter beyond structure and the mandatory keys.
     */
    private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Checks the instruction date against service hours and holidays for the service, menu and
     * transaction currency. All three holiday flags are forced true, so a holiday makes the
     * service report failure rather than a warning.
     */
    private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        // instructionDate is sent as a long from DateUtils.convertToLong, while every other field
        // is passed through initObject.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Same request and result shape as baseValidateExecuteGetConfigProperties, used in the confirm
     * stage. A change to one should be mirrored in the other.
     */
    private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = (Map)response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Same request and result shape as baseValidateExecuteGetLocalCurrency, used in the confirm
     * stage. A change to one should be mirrored in the other.
     */
    private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getLocalCurrencyByTenantCode", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode",  globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = (Map)response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("localCurrency", mapOutput.get("currencyCode"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

}
