package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Service that runs the single international transfer steps. Each step reads its inputs from the
 * shared process map (globalMap), calls a remote service or the DAO, and fails by throwing
 * CommonException with the callee's message.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	@Autowired 
	private PccsingletransferinternationalserviceDao appDao;
	
	/**
	 * Looks up the tenant's local currency during the validate/execute stage. It needs tenantCode
	 * and structure in globalMap.
	 */
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		
		/*
		* Set input ServiceParameter
		*/
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		// Set Request Header
		Map headerInput = new HashMap();
		
		// String.valueOf turns an absent key into the text "null", so these headers are always
		// present, even when the process map lacks the value.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		param.setRequestHeaderMapping(checksum(headerInput));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		// The body is read without a null check, so the callee must always return a body. An empty
		// response fails on the next line.
		Map mapOutput = response.getBody();	

		// isSuccess must be a String (or absent). Any other type fails the cast before the status
		// is checked.
		String status = (String) mapOutput.get("isSuccess");
			
		// Any status other than "N" counts as success, including a missing or null isSuccess. Only
		// an explicit "N" takes the throw branch below.
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			// The callee names the field currencyCode, but it is returned as localCurrency, the
			// key the limit-usage step reads from globalMap.
			result.put("localCurrency", mapOutput.get("currencyCode"));
		
			// A success overwrites isSuccess and message in the shared process map, replacing
			// whatever an earlier step left there.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// The callee's message becomes the exception text. It may be null if the failure
			// response carries no message.
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	/**
	 * Fetches all exchange rates. The returned exchangeRateMap is what the limit-usage check sends
	 * back as its exchangeRateMap input.
	 */
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		// A later put of "structure" in this method replaces this value, so the raw object from
		// globalMap is what gets sent, not the initObject result.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	/**
	 * Checks the transaction against the corporate limit usage. It needs localCurrency,
	 * exchangeRate and exchangeRateMap already present in globalMap, so it runs after the currency
	 * and rate lookups.
	 */
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// The callee expects corporateId, but the process map holds it under corpId. Likewise
		// channelTenantId is sent as channelTenantUser below.
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		// Casts straight to Map with no conversion. A null passes through, but any non-Map value
		// throws ClassCastException.
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		
		// rateType is taken from the process map key exchangeRate, the value the prepare step
		// stores from getExchangeRate.
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("exchangeRate")));
		
		mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
		
		// The amount is normalised through BigDecimalUtils before sending, so the callee gets a
		// numeric amount rather than the raw map value.
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		
		mapInput.put("sourceAccountCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		
		// This replaces the initObject value put first, so the callee receives the raw structure
		// object from globalMap.
		mapInput.put("structure", globalMap.get("structure"));
		
		
		// For these callService calls, timing and ancestry values travel inside the input map, not
		// as request headers as in the MetaTopic calls.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("trxUsage", mapOutput.get("trxUsage"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	private void baseDeleteDraftDeletePCC(Map globalMap) throws Exception {
		
		appDao.baseDeleteDraftDeletePCC(globalMap);
		
		// The status is set only after the DAO call returns. If the DAO throws, globalMap keeps
		// its earlier isSuccess and message.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	
	/**
	 * Builds the release parameters from detailJSON and parentJSON and copies every output field
	 * into the result under its own name.
	 */
	private Map baseReleaseInternationalCallPrepareParameters(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		PrepareParametersInput inputVO = new PrepareParametersInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		
		// prepareParameters receives both the VO and the whole process map. Only the three fields
		// set above are passed through the VO.
		PrepareParametersOutput outputVO = prepareParameters(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
			
		// Unlike the other call steps, success here does not copy isSuccess or message into
		// globalMap. The process map keeps the previous step's status.
		if(!"N".equals(status)) {
				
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
		
			result.put("currentDate", outputVO.getCurrentDate());
		
			result.put("corpName", outputVO.getCorpName());
		
			result.put("userName", outputVO.getUserName());
		
			result.put("menuName", outputVO.getMenuName());
		
			result.put("channelTenantList", outputVO.getChannelTenantList());
		
			result.put("transactionType", outputVO.getTransactionType());
		
			result.put("userGroupId", outputVO.getUserGroupId());
		
			result.put("accountGroupId", outputVO.getAccountGroupId());
		
			result.put("userGroupChTenantId", outputVO.getUserGroupChTenantId());
		
			result.put("sourceAccountName", outputVO.getSourceAccountName());
		
			result.put("serviceName", outputVO.getServiceName());
		
			result.put("internationalBankId", outputVO.getInternationalBankId());
		
			result.put("internationalBankName", outputVO.getInternationalBankName());
		
			result.put("intermediaryBankId", outputVO.getIntermediaryBankId());
		
			result.put("intermediaryBankName", outputVO.getIntermediaryBankName());
		
			result.put("nationalOrgDirCode", outputVO.getNationalOrgDirCode());
		
			result.put("remitterCurrency", outputVO.getRemitterCurrency());
		
			result.put("internationalBankCountry", outputVO.getInternationalBankCountry());
		
		} else {
			// The failure text comes from the output VO, not from a response map.
			throw new CommonException(outputVO.getMessage());
			
		}
		
		return result;
		
	}
	
	
	
	/**
	 * Asks the instruction-mode service for the resulting instruction date from the mode, date,
	 * time and recurring settings.
	 */
	private Map baseReleaseInternationalCallGenerateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		
		// Dates are converted to long before sending. The same conversion is applied to every date
		// field in this request.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
		
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		
		// The recurring interval is sent as an integer, taken from insRecurringIntervalValue.
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("pccinstructionmodeservice", "generateInstructionDate", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("resultDate", mapOutput.get("resultDate"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	private Map baseReleaseInternationalGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// The DAO's map is returned as it comes. The empty map created above is discarded.
		result = appDao.baseReleaseInternationalGetCorpAccount(globalMap);
		
		return result;
	}
	
	
	private void baseReleaseInternationalSaveInternational(Map globalMap) throws Exception {
		
		appDao.baseReleaseInternationalSaveInternational(globalMap);
		
		// The status is written only once the DAO save has returned without an exception.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	
	/**
	 * Saves the uploaded underlying document as a form drop and returns its uuid.
	 */
	private Map baseReleaseInternationalSaveFormDrop(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
		
		mapInput.put("customerReferenceNo", StringUtils.initObject(globalMap.get("customerReferenceNo")));
		
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		
		mapInput.put("systemReferenceNo", StringUtils.initObject(globalMap.get("systemReferenceNo")));
		
		mapInput.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		
		// formDropType is fixed for this step, so every form drop saved here has the same type
		// whatever the transaction data holds.
		mapInput.put("formDropType", StringUtils.initObject("lang.underlying"));
		
		// The uploaded underlying document content comes from udDocumentUpload, and its name from
		// udFileName below.
		mapInput.put("fileContent", StringUtils.initObject(globalMap.get("udDocumentUpload")));
		
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		mapInput.put("fileName", StringUtils.initObject(globalMap.get("udFileName")));
		
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
		
		mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("boformdropservice", "saveFormDrop", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("uuid", mapOutput.get("uuid"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	/**
	 * Validates the service hours for the user group and checks holidays for the instruction date
	 * and transaction currency.
	 */
	private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		
		// All three holiday flags are always true here. A holiday on the instruction date for the
		// product or currency is requested to raise an error rather than pass.
		mapInput.put("holidayThrowExceptionFlag",BooleanUtils.initObject("true"));
		
		mapInput.put("checkProductHolidayFlag",BooleanUtils.initObject("true"));
		
		mapInput.put("checkCurrencyHolidayFlag",BooleanUtils.initObject("true"));
		
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		
		// The instruction date checked against service hours is the one currently in globalMap,
		// converted to long.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		
		mapInput.put("structure", globalMap.get("structure"));
		
		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		Map mapOutput =  (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[]{ mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	
	/**
	 * Loads the configuration properties for the current structure through a GET with only tracing
	 * headers.
	 */
	private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		// structure is concatenated into the path, so a null value becomes the literal segment
		// "null". This is a GET, so no request body is set.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + globalMap.get("structure") + "",1,-1);
		
		/*
		* Set input ServiceParameter
		*/
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
		
		// Set Request Header
		Map headerInput = new HashMap();
		
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		param.setRequestHeaderMapping(checksum(headerInput));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		Map mapOutput = response.getBody();	

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			// The structure comes back under configStructure, not structure. The attributeMap is
			// what the limit-usage step later passes as configPropertiesMap.
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
	
	/**
	 * This is the same local-currency lookup as the validate/execute stage, used in the confirm
	 * stage. It has the same inputs and the same output keys.
	 */
	private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		
		// Masukin Input dari variable ProcessMap
		Map mapInput = new HashMap();
		
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		
		/*
		* Set input ServiceParameter
		*/
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		// Set Request Header
		Map headerInput = new HashMap();
		
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		param.setRequestHeaderMapping(checksum(headerInput));
		
		/*
		* DI sini implementasi untuk memanggil servive yang bersangkutan
		* Method ini yang menghandle adanya error atau tidak
		* Memasukan response header ke ProcessMap
		*/
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		Map mapOutput = response.getBody();	

		String status = (String) mapOutput.get("isSuccess");
			
		if(!"N".equals(status)) {
				
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrency", mapOutput.get("currencyCode"));
		
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
			
		}
		
		return result;
		
	}
	
}
