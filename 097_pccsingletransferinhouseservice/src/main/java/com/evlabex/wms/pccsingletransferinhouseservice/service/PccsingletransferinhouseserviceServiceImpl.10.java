package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.dao.PccsingletransferinhouseserviceDao;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step reads its inputs from the shared globalMap and calls a remote service or the
 * DAO. On success it writes isSuccess and message back into globalMap. When a remote callee
 * answers "N", the step throws CommonException, so later steps never run on a rejected result.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	@Autowired
	private PccsingletransferinhouseserviceDao appDao;

	
	/**
	 * Service Call.
	 * 
	 * Method to Save Underlying Document.
	 * 
	 */
	private Map baseExecuteUnderlyingCallSaveUnderlyingDocument(Map globalMap) throws Exception {
        // Only structure is returned to the caller. Status and message go into globalMap instead.
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
	
		mapInput.put("country", StringUtils.initObject(globalMap.get("country")));
	
		mapInput.put("filecontent", StringUtils.initObject(globalMap.get("filecontent")));
	
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
	
		mapInput.put("name", StringUtils.initObject(globalMap.get("name")));
	
		// limit is the only numeric input here. It goes through BigDecimalUtils, unlike the string
		// fields around it.
		mapInput.put("limit", BigDecimalUtils.initObject(globalMap.get("limit")));
	
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
	
		mapInput.put("remarks", StringUtils.initObject(globalMap.get("remarks")));
	
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
		
		
		// This replaces the converted structure put above, so the raw globalMap value is what the
		// callee receives.
		mapInput.put("structure", globalMap.get("structure"));

		// The call-context keys _startTime_, _timeout_ and ancestorList are copied as-is so the
		// callee sees the same context.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		// The same map is passed as both arguments of the remote call.
		Map mapOutput = (Map) callService("pccunderlyingservice", "saveUnderlyingDocument", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. A missing or null isSuccess is treated as success.
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
	
		
		// This overwrites whatever status and message an earlier step left in globalMap.
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		// On failure globalMap is not updated, so it still holds the previous step's isSuccess and
		// message.
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Update Inhouse.
	 * 
	 * Method to Update Inhouse.
	 * 
	 */
	private void baseUpdateIsProcessUpdateInhouse(Map globalMap) throws Exception {	
		// The success flags below are set only if the DAO call returns without throwing. The
		// message is fixed text, not taken from the DAO.
		appDao.baseUpdateIsProcessUpdateInhouse(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
    }
	
	/**
	 * Service Call.
	 * 
	 * Method to Validate Debit Account.
	 * 
	 */
	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
	
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
	
		// globalMap's accountGroupId is sent under the key accountGroup.
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
	
		// The callee's accountNo comes from globalMap's sourceAccountNo.
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Get Config Properties.
	 * 
	 */
	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
        Map result = new HashMap();
      
		// The topic path is built by string concatenation, so a null structure yields
		// "getConfigProperties/null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();

		
		// String.valueOf turns a missing value into the text "null", not an absent header.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));

		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));	

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));


		// The header map passes through checksum before being attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));	
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

		// configStructure and attributeMap are returned under the callee's own key names.
		result.put("configStructure", mapOutput.get("configStructure"));
		
		result.put("attributeMap", mapOutput.get("attributeMap"));
		
	
	
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Get Local Currency.
	 * 
	 */
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
        Map result = new HashMap();
      
		// This lookup is a POST with a body, whereas the config lookup above is a GET with
		// structure in the path.
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		
		mapInput.put("structure", globalMap.get("structure"));
	
		
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
	
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));

		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));	

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));		
	
		param.setRequestHeaderMapping(checksum(headerInput));	
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

		result.put("structure", mapOutput.get("structure"));
		
		// The callee's currencyCode is returned under the key localCurrency.
		result.put("localCurrency", mapOutput.get("currencyCode"));
		
	
	
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Get All Exchange Rate.
	 * 
	 */
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Validate Corporate Trx Limit Usage.
	 * 
	 */
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// Keys are renamed for the callee: corpId becomes corporateId and channelTenantId becomes
		// channelTenantUser.
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
	
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
	
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
	
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
	
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
	
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		// The cast accepts null but throws ClassCastException if attributeMap holds anything other
		// than a Map.
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
	
		// The rate type is taken from globalMap's exchangeRate entry.
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));

		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
	
		// trxAmount is converted through BigDecimalUtils, like limit in the underlying-document
		// call.
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
	
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
		result.put("trxUsage", mapOutput.get("trxUsage"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Delete Draft.
	 * 
	 * Method to Delete Draft.
	 * 
	 */
	private void baseDeleteDraftDeletePCC(Map globalMap) throws Exception {	
		// The DAO call runs before the flags are set, so a failed delete leaves isSuccess
		// untouched.
		appDao.baseDeleteDraftDeletePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
    }
	
	/**
	 * Service Call.
	 * 
	 * Method to Prepare Parameters Inhouse.
	 * 
	 */
	private Map baseReleaseInhouseCallPrepareParameters(Map globalMap) throws Exception {
        Map result = new HashMap();
		
        // This step builds a typed input object and calls prepareParameters directly instead of a
        // remote call by name. globalMap is passed alongside the input.
        PrepareParametersInput inputVO = new PrepareParametersInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
	
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));


		PrepareParametersOutput outputVO = prepareParameters(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// As with the remote calls, only an exact "N" fails, and a null status passes.
		if (!"N".equals(status)) {


		// Every output field is copied into result under its getter's name, null values included.
		// Unlike the other steps, this one does not write isSuccess or message into globalMap.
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
		
		result.put("detailId", outputVO.getDetailId());
		
		result.put("udIssuedDate", outputVO.getUdIssuedDate());
		
		result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
		
		result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
		
		result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
		
		result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
		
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
		} else {
		// The exception text comes from the output object, not from a map.
		throw new CommonException(outputVO.getMessage());
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Generate Instruction Date.
	 * 
	 */
	private Map baseReleaseInhouseCallGenerateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
	
		// The ...Value keys are sent under shorter names, for example instructionAtValue becomes
		// instructionAt.
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
	
		// Dates are converted to long through DateUtils before sending, and the interval through
		// IntegerUtils.
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
	
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
	
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
	
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
	
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
	
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
	
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
	
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
		
		// Besides structure, the generated date is the only value returned, under resultDate.
		result.put("resultDate", mapOutput.get("resultDate"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Execute Query.
	 * 
	 * Method to Get Corp Account.
	 * 
	 */
	private Map baseReleaseInhouseGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The empty map built above is replaced by whatever the DAO returns.
		result = appDao.baseReleaseInhouseGetCorpAccount(globalMap);
		
		return result;
    }
	
	/**
	 * Save Inhouse.
	 * 
	 * Method to Save Inhouse.
	 * 
	 */
	private void baseReleaseInhouseSaveInhouse(Map globalMap) throws Exception {	
		// As with the other DAO steps, status is set only after the save returns without an
		// exception.
		appDao.baseReleaseInhouseSaveInhouse(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
    }
	

}
