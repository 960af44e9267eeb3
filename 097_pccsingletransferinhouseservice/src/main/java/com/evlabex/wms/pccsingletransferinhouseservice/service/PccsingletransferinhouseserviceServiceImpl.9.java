package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.dao.PccsingletransferinhouseserviceDao;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for the in-house single transfer flow. Each private step reads named keys from a
 * shared globalMap, calls a local method, the DAO or another service through callService, and
 * returns a map of results. Most steps also write isSuccess and message back into globalMap.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	@Autowired
	private PccsingletransferinhouseserviceDao appDao;

    /**
     * Builds an ExecuteTransactionInput from globalMap for the batch path. It maps several keys
     * under different names: tenant to tenantCode, createdBy to userId, and the *NoValue keys to
     * plain account numbers.
     */
    private Map baseExecuteBatchCallExecuteTransaction(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
        
        inputVO.setStructure((String) StringUtils.initObject(globalMap.get("structure")));
        // This is a raw cast. A value that is not a Map throws ClassCastException here, while a
        // missing key passes null into the VO.
        inputVO.setSourceAccountDetail((Map) globalMap.get("sourceAccountDetail"));
        inputVO.setBeneficiaryAccountDetail((Map) globalMap.get("beneficiaryAccountDetail"));
        inputVO.setDebitEquivalent((Map) globalMap.get("debitEquivalent"));
        inputVO.setCreditEquivalent((Map) globalMap.get("creditEquivalent"));
        inputVO.setServiceCode((String) StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setCorpId((String) StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantCode((String) StringUtils.initObject(globalMap.get("tenant")));
        inputVO.setTrxAmount((BigDecimal) BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setBeneficiaryAccountNo((String) StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
        inputVO.setPostingRefNo((String) StringUtils.initObject(globalMap.get("postingRefNo")));
        inputVO.setSourceAccountNo((String) StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
        inputVO.setChannel((String) StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTrxCurrency((String) StringUtils.initObject(globalMap.get("trxCurrency")));
        inputVO.setBeneficiaryAccountCurrency((String) StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
        inputVO.setUserId((String) StringUtils.initObject(globalMap.get("createdBy")));
        // chargeInfos is passed through uncast beyond List, so the element type is whatever the
        // caller stored.
        inputVO.setChargeInfos((List) globalMap.get("chargeInfos"));
        inputVO.setSystemReferenceNo((String) StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setRemark((String) StringUtils.initObject(globalMap.get("remark")));
        inputVO.setLanguageListString((String) StringUtils.initObject(globalMap.get("languageListString")));
        inputVO.setUserGroupId((String) StringUtils.initObject(globalMap.get("userGroupId")));
        inputVO.setBeneficiaryResidentStatus((String) StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
        inputVO.setBeneficiaryAliasName((String) StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
        inputVO.setBeneficiaryResidentCountry((String) StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
        
        ExecuteTransactionOutput outputVO = executeTransaction(inputVO, globalMap);
        
        status = outputVO.getIsSuccess();
        
        // Only the exact string "N" counts as failure. A null or any other status is treated as
        // success. This same rule is used by every step in this class.
        if(!"N".equals(status))
        {
        
            result.put("structure", outputVO.getStructure());
            result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
            result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
            result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
            result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
            result.put("hostMessage", outputVO.getHostMessage());
            result.put("isHostSuccess", outputVO.getIsHostSuccess());
            result.put("trxStatusCode", outputVO.getTrxStatusCode());
            result.put("trxStatusName", outputVO.getTrxStatusName());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            
            return result;
        }
        // On failure the CommonException carries the callee's message, and globalMap keeps its
        // previous isSuccess and message values.
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Asks pccinstructionmodeservice for the next recurring date, based on the instruction time
     * and the recurring type and interval.
     */
    private Map baseExecuteBatchCallGenerateNextRecurringDate(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", (String) StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("recurringType", (String) StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
        // The globalMap key instructionTime is sent as instructionDate, converted to a long by
        // DateUtils.
        mapInput.put("instructionDate", (Long) DateUtils.convertToLong(globalMap.get("instructionTime")));
        mapInput.put("interval", (Integer) IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
        // This later put replaces the structure value set above, so the raw globalMap value is
        // what gets sent. The same holds in the other callService steps.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));        
        // The same map instance is passed as both arguments.
        mapOutput = (Map) callService("pccinstructionmodeservice", "generateNextRecurringDate", new Object[]{mapInput, mapInput});

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
            result.put("structure", mapOutput.get("structure"));
            // The callee's instructionDate is returned as nextRecurringDate.
            // baseExecuteBatchCallGetValidRecurringDate reads that key name from globalMap, so the
            // value must be there before that step runs.
            result.put("nextRecurringDate", mapOutput.get("instructionDate"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        throw new CommonException((String) mapOutput.get("message"));
    }

    /**
     * Asks pccinstructionmodeservice for a valid recurring date within the start and end dates,
     * applying the non-working-day instruction.
     */
    private Map baseExecuteBatchCallGetValidRecurringDate(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("recurringStartDate", (Long) DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
        mapInput.put("recurringEndDate", (Long) DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
        mapInput.put("nonWorkingDayInstruction", (String) StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
        // Reads nextRecurringDate, the key produced by the next-recurring-date step, and sends it
        // as instructionDate.
        mapInput.put("instructionDate", (Long) DateUtils.convertToLong(globalMap.get("nextRecurringDate")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap.get("recurringType")));
        mapInput.put("interval", (Integer) IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));        
        mapOutput = (Map) callService("pccinstructionmodeservice", "getValidRecurringDate", new Object[]{mapInput, mapInput});       

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
        
            result.put("structure", mapOutput.get("structure"));
            result.put("resultDate", mapOutput.get("resultDate"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        throw new CommonException((String) mapOutput.get("message"));
    }

    /**
     * Sets isSuccess to "Y" only after the DAO returns. If the DAO throws, the exception
     * propagates and globalMap is left unchanged.
     */
    private void baseExecuteBatchUpdateInhouse(Map globalMap) throws Exception
    {
        appDao.baseExecuteBatchUpdateInhouse(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    /**
     * Fetches detailJSON from detailservice by type and detailId. Only detailJSON is returned; any
     * other output keys are dropped.
     */
    private Map baseExecuteFromBODetailserviceGetDetailByDetailId(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", (String) StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("type", (String) StringUtils.initObject(globalMap.get("type")));
        mapInput.put("detailId", (String) StringUtils.initObject(globalMap.get("detailId")));
        //request info
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{mapInput, mapInput});

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
        
            result.put("detailJSON", mapOutput.get("detailJSON"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        
        throw new CommonException((String) mapOutput.get("message"));
    }
    /**
     * Unlike the other steps, a successful prepareParameters does not copy isSuccess or message
     * into globalMap. Those keys keep whatever an earlier step left there.
     */
    private Map baseExecuteFromBOCallPrepareParameters(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        PrepareParametersInput inputVO = new PrepareParametersInput();
        
        inputVO.setStructure((String) StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
        inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
        
        // The result keys below use the globalMap key names that later steps read, such as
        // sourceAccountNoValue, insRecurringTypeValue and udDocumentNo. Renaming a key here breaks
        // those readers.
        PrepareParametersOutput outputVO = prepareParameters(inputVO, globalMap);
        
        status = outputVO.getIsSuccess();
        
        if(!"N".equals(status))
        {
            result.put("structure", outputVO.getStructure());
            result.put("remark", outputVO.getRemark());
            result.put("serviceCode", outputVO.getServiceCode());
            result.put("identicalStatus", outputVO.getIdenticalStatus());
            result.put("smsNotif", outputVO.getSmsNotif());
            result.put("udDocumentCategory", outputVO.getUdDocumentCategory());
            result.put("udDocumentUpload", outputVO.getUdDocumentUpload());
            result.put("menuCode", outputVO.getMenuCode());
            result.put("createdBy", outputVO.getCreatedBy());
            result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
            result.put("trxAmount", outputVO.getTrxAmount());
            result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
            result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
            result.put("emailNotif", outputVO.getEmailNotif());
            result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
            result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
            result.put("udLimitAmount", outputVO.getUdLimitAmount());
            result.put("udLimitCurrency", outputVO.getUdLimitCurrency());
            result.put("instructionMode", outputVO.getInstructionMode());
            result.put("udTradingProduct", outputVO.getUdTradingProduct());
            result.put("udSubjectName", outputVO.getUdSubjectName());
            result.put("udDocumentNo", outputVO.getUdDocumentNo());
            result.put("udExpiryDate", outputVO.getUdExpiryDate());
            result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
            result.put("udRemarks", outputVO.getUdRemarks());
            result.put("paymentDetail", outputVO.getPaymentDetail());
            result.put("trxCurrency", outputVO.getTrxCurrency());
            result.put("treasuryReferenceNo", outputVO.getTreasuryReferenceNo());
            result.put("insRecurringStartDate", outputVO.getInsRecurringStartDate());
            result.put("corpId", outputVO.getCorpId());
            result.put("exchangeRate", outputVO.getExchangeRate());
            result.put("paymentDetailType", outputVO.getPaymentDetailType());
            result.put("lhbuDocumentTypeDescription", outputVO.getLhbuDocumentTypeDescription());
            result.put("insExpiredDate", outputVO.getInsExpiredDate());
            result.put("beneficiarySaveToFlag", outputVO.getBeneficiarySaveToFlag());
            result.put("beneficiaryAccountNoValue", outputVO.getBeneficiaryAccountNoValue());
            result.put("trxPurposeValue", outputVO.getTrxPurposeValue());
            result.put("trxRelationshipValue", outputVO.getTrxRelationshipValue());
            result.put("lhbuPurposeCodeValue", outputVO.getLhbuPurposeCodeValue());
            result.put("lhbuDocumentTypeValue", outputVO.getLhbuDocumentTypeValue());
            result.put("beneficiaryCategoryValue", outputVO.getBeneficiaryCategoryValue());
            result.put("instructionAtValue", outputVO.getInstructionAtValue());
            result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
            result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
            result.put("sourceAccountNoValue", outputVO.getSourceAccountNoValue());
            result.put("instructionDate", outputVO.getInstructionDate());
            result.put("udRequired", outputVO.getUdRequired());
            result.put("channel", outputVO.getChannel());
            result.put("tenant", outputVO.getTenant());
            result.put("udIssuedDate", outputVO.getUdIssuedDate());
            result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
            result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
            result.put("udFileName", outputVO.getUdFileName());
            result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
            result.put("udSubjectCountryValue", outputVO.getUdSubjectCountryValue());
            result.put("channelTenantId", outputVO.getChannelTenantId());
            result.put("beneficiaryAccountCurrency", outputVO.getBeneficiaryAccountCurrency());
            result.put("currentDate", outputVO.getCurrentDate());
            result.put("corpName", outputVO.getCorpName());
            result.put("userName", outputVO.getUserName());
            result.put("menuName", outputVO.getMenuName());
            result.put("channelTenantList", outputVO.getChannelTenantList());
            result.put("transactionType", outputVO.getTransactionType());
            result.put("userGroupId", outputVO.getUserGroupId());
            
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Sends the underlying-document fields to executeUnderlying. The ud* keys map to documentNo,
     * country, filecontent, name, limit and remarks, and sourceAccountNoValue maps to accountNo.
     * Only structure is returned.
     */
    private Map baseExecuteFromBOCallExecuteUnderlying(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
        
        inputVO.setStructure((String) StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChannel((String) StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTenant((String) StringUtils.initObject(globalMap.get("tenant")));
        inputVO.setDocumentNo((String) StringUtils.initObject(globalMap.get("udDocumentNo")));
        inputVO.setCountry((String) StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
        inputVO.setFilecontent((String) StringUtils.initObject(globalMap.get("udDocumentUpload")));
        inputVO.setName((String) StringUtils.initObject(globalMap.get("udSubjectName")));
        inputVO.setLimit((BigDecimal) BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
        inputVO.setRemarks((String) StringUtils.initObject(globalMap.get("udRemarks")));
        inputVO.setAccountNo((String) StringUtils.initObject(globalMap.get("sourceAccountNoValue")));

        
        ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO, globalMap); 
        
        status = outputVO.getIsSuccess();
        
        if(!"N".equals(status))
        {
        
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Returns the DAO map as it is. The empty map created first is discarded.
     */
    private Map baseExecuteFromBOGetInhouse(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        
        result = appDao.baseExecuteFromBOGetInhouse(globalMap);
        
        return result; 
    }

    /**
     * Back-office variant of the transaction call. It does not set the account detail maps, the
     * equivalents, chargeInfos or the beneficiary resident and alias fields, so those stay unset
     * on the VO. Its result also omits the host and status keys that the batch variant returns.
     */
    private Map baseExecuteFromBOCallExecuteTransaction(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
        
        inputVO.setStructure((String) StringUtils.initObject(globalMap.get("structure")));
        inputVO.setServiceCode((String) StringUtils.initObject(globalMap.get("serviceCode")));
        
        inputVO.setCorpId((String) StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantCode((String) StringUtils.initObject(globalMap.get("tenant")));
        inputVO.setTrxAmount((BigDecimal) BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setBeneficiaryAccountNo((String) StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
        inputVO.setPostingRefNo((String) StringUtils.initObject(globalMap.get("postingRefNo")));
        inputVO.setSourceAccountNo((String) StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
        inputVO.setChannel((String) StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTrxCurrency((String) StringUtils.initObject(globalMap.get("trxCurrency")));
        inputVO.setBeneficiaryAccountCurrency((String) StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
        inputVO.setUserId((String) StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setSystemReferenceNo((String) StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setRemark((String) StringUtils.initObject(globalMap.get("remark")));
        inputVO.setLanguageListString((String) StringUtils.initObject(globalMap.get("languageListString")));
                
        ExecuteTransactionOutput outputVO = executeTransaction(inputVO, globalMap);
        
        status = outputVO.getIsSuccess();
        
        if(!"N".equals(status))
        {
            result.put("structure", outputVO.getStructure());
            result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
            result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
            result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
            result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Reads underlying document details from pccunderlyingservice by documentNo, channel and
     * tenant.
     */
    private Map baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
        mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
        mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("pccunderlyingservice", "getUnderlyingInquiryDetails", new Object[]{mapInput, mapInput});        

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
        
            result.put("structure", mapOutput.get("structure"));
            // The callee's documentNo is stored as oldDocumentNo, which keeps it apart from the
            // documentNo key used as input.
            result.put("oldDocumentNo", mapOutput.get("documentNo"));
            result.put("country", mapOutput.get("country"));
            result.put("name", mapOutput.get("name"));
            
            // limit is rebuilt as a BigDecimal from its string form. This works whether the callee
            // returns a Number or a String. For example, a Double 1500.5 becomes "1500.5" and then
            // exactly 1500.5, not the long binary expansion that new BigDecimal(double) would
            // produce. A non-numeric string throws NumberFormatException.
            if(mapOutput.get("limit") != null)
            {
            	result.put("limit", new BigDecimal(String.valueOf(mapOutput.get("limit"))));
            }
            else
            {
            	// The key is still put, with a null value, so that containsKey("limit") is true
            	// whether or not a limit came back.
            	result.put("limit", null);
            }
            result.put("remarks", mapOutput.get("remarks"));
            // isSuccess and message are copied into globalMap only on the success path.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        throw new CommonException((String) mapOutput.get("message"));
    }
}
