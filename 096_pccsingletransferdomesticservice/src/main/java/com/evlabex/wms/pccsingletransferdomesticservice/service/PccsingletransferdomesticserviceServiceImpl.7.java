package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.dao.PccsingletransferdomesticserviceDao;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Service for the domestic single transfer workflow. The private helpers move values
 * between a shared map and the workflow steps: preparing parameters, fetching and
 * calculating charges, generating instruction dates, fetching exchange rates and
 * querying the DAO.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService
		implements PccsingletransferdomesticserviceService {

	@Autowired
	private PccsingletransferdomesticserviceDao appDao;
	
	//=====================================VO CALL SERVICES====================================================//

	private Map baseReleaseDomesticCallPrepareParameters (Map globalMap)  throws Exception {
		Map result = new HashMap();
		PrepareParametersInput inputVO = new PrepareParametersInput();
		//setting input value
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// A plain cast, so a value under this key that is not a Map fails with ClassCastException
		// before the service is called.
		inputVO.setDetailJSON((java.util.Map)(globalMap.get("detailJSON")));
		inputVO.setParentJSON((java.util.Map)(globalMap.get("parentJSON")));
		//calling service
		PrepareParametersOutput outputVO = prepareParameters(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// Only the literal "N" counts as failure. A null status or any other value is treated as
		// success, and every output field is copied into the result.
		if (!"N".equals(status)) { 
			//setting output value
				result.put("structure", outputVO.getStructure());
				result.put("remark", outputVO.getRemark());
				result.put("serviceCode", outputVO.getServiceCode());
				result.put("identicalStatus", outputVO.getIdenticalStatus());
				result.put("smsNotif", outputVO.getSmsNotif());
				result.put("menuCode", outputVO.getMenuCode());
				result.put("createdBy", outputVO.getCreatedBy());
				result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
				result.put("trxAmount", outputVO.getTrxAmount());
				result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
				result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
				result.put("emailNotif", outputVO.getEmailNotif());
				result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
				result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
				result.put("instructionMode", outputVO.getInstructionMode());
				result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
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
				result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
				result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
				result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
				result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
				result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
				result.put("channelTenantId", outputVO.getChannelTenantId());
				result.put("beneficiaryAccountCurrency", outputVO.getBeneficiaryAccountCurrency());
				result.put("currentDate", outputVO.getCurrentDate());
				result.put("corpName", outputVO.getCorpName());
				result.put("userName", outputVO.getUserName());
				result.put("menuName", outputVO.getMenuName());
				result.put("channelTenantList", outputVO.getChannelTenantList());
				result.put("transactionType", outputVO.getTransactionType());
				result.put("beneficiaryTypeValue", outputVO.getBeneficiaryTypeValue());
				result.put("userGroupId", outputVO.getUserGroupId());
				result.put("beneficiaryAddress1", outputVO.getBeneficiaryAddress1());
				result.put("beneficiaryAddress2", outputVO.getBeneficiaryAddress2());
				result.put("beneficiaryAddress3", outputVO.getBeneficiaryAddress3());
				result.put("beneficiaryBankCode", outputVO.getBeneficiaryBankCode());
				result.put("beneficiaryBankName", outputVO.getBeneficiaryBankName());
			return result;
		} else {
			// On failure no output field reaches the result, and the exception carries the
			// output's message, which may be null.
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Builds the input for the remote "generateInstructionDate" call from the shared map. Each
	 * remote key is filled from the shared-map key named beside it, not always from a key with the
	 * same name.
	 */
	private Map baseReleaseDomesticCallGenerateInstructionDate (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 Map mapInput = new HashMap();
		//setting input value
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		// The remote key "instructionAt" is filled from the shared-map key "instructionAtValue",
		// which the prepare-parameters step writes.
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		// Date values are converted to longs before the call, because the remote input carries
		// dates in that form.
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("interval")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("recurringEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("nonWorkingDayInstruction")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		// This later put replaces the "structure" entry set above, so the remote side receives the
		// value exactly as stored in the shared map.
		mapInput.put("structure", globalMap.get("structure"));
		// Timing and ancestry entries are passed on unchanged so the called service sees the same
		// request context.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//calling service
			Map mapOutput = (Map) callService("pccinstructionmodeservice",
			"generateInstructionDate",new Object[] {mapInput,mapInput});
		// The status is read with a plain String cast. Only "N" fails; a missing status passes.
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("structure", mapOutput.get("structure"));
  			// The remote "resultDate" is returned under "instructionTime", so callers must read
  			// that key.
  			result.put("instructionTime", mapOutput.get("resultDate"));
  			// Status and message are written into the shared map, so the latest successful step
  			// decides what the caller later reads there.
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	private Map baseReleaseDomesticGetCorpAccount (Map globalMap)  throws Exception {
		Map result = new HashMap();
		// The DAO result is returned as it is, and the empty map created above is discarded.
		// Whatever the DAO returns, including null, reaches the caller.
		result = appDao.baseReleaseDomesticGetCorpAccount(globalMap);
		return result;
	}

	private void baseReleaseDomesticSaveDomestic (Map globalMap)  throws Exception {
		appDao.baseReleaseDomesticSaveDomestic(globalMap);

		// Success is set unconditionally after the DAO call. A failed save can only show up as an
		// exception thrown by the DAO.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseDetailPendingTaskCallGetAndCalculateCharges (Map globalMap)  throws Exception {
		Map result = new HashMap();
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
		//setting input value
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		// A usage count of zero is passed to the charges step.
		inputVO.setTrxUsage(0);
		//calling service
		GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) { 
			//setting output value
				result.put("structure", outputVO.getStructure());
				result.put("attributeMap", outputVO.getAttributeMap());
				result.put("exchangeRateMap", outputVO.getExchangeRateMap());
				result.put("localCurrency", outputVO.getLocalCurrency());
				result.put("chargeList", outputVO.getChargeList());
				result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
				result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
				// Status and message are copied to the shared map only on the success path. The
				// failure path throws before touching them.
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseDetailPendingTaskCalculateAmountEquivalent (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 Map mapInput = new HashMap();
		//setting input value
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// "localCurrency" is the value the charges-list step stores after mapping it from the
		// remote "localCurrencyCode".
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		// The config attributes and the rate map come from the config-properties step and the
		// exchange-rate step. If those have not run, these entries are null.
		mapInput.put("configPropertiesMap", (java.util.Map)(globalMap.get("attributeMap")));
		// The rate type sent to the helper is whatever is stored under "exchangeRate".
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (java.util.Map)(globalMap.get("exchangeRateMap")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//calling service
			Map mapOutput = (Map) callService("helperutilsservice",
			"calculateAmountEquivalent",new Object[] {mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
  			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	private Map baseGetAndCalculateChargesGetConfigProperties (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 // The structure is concatenated into the topic path. A null structure becomes the text
		 // "null" in the path.
		 MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"" , 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		 Map headerInput = new HashMap();
		// String.valueOf turns absent values into the text "null", so these headers are always
		// present, even when the shared map lacks them.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		// Headers pass through checksum before being attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		//calling service
		ResponseEntity<Map> response= callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// The body is read without a null check, and its status is read with a String cast.
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("attributeMap", mapOutput.get("attributeMap"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	/**
	 * Fetches every exchange rate. Only the structure and the request context are sent.
	 */
	private Map baseGetAndCalculateChargesGetAllExchangeRate (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 Map mapInput = new HashMap();
		//setting input value
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//calling service
			Map mapOutput = (Map) callService("exchangerateservice",
			"getAllExchangeRate",new Object[] {mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("structure", mapOutput.get("structure"));
  			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	private Map baseGetAndCalculateChargesGetChargesList (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 // Unlike the VO-based calls, this request sends raw shared-map values without initObject
		 // normalization, so nulls and original types go out unchanged.
		 MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode" , 1, -1);
		 Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		// The remote side expects different key names. For example, "channelTenantId" is sent as
		// "channelTenantUser" and "corpId" as "corporateId".
		mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
		mapInput.put("corporateId", globalMap.get("corpId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRate"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
		mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
		mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		// The usage count is read from the shared-map key "trxUsage", not from any input object.
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
		
		// POST with the map as the body, unlike the config-properties lookup, which uses GET with
		// the structure in the path.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		 Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		//calling service
		ResponseEntity<Map> response= callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("structure", mapOutput.get("structure"));
  			// Remote names are mapped back to the shared-map names. The calculate step reads
  			// "chargeList" and the equivalent-amount step reads "localCurrency".
  			result.put("localCurrency", mapOutput.get("localCurrencyCode"));
  			result.put("chargeList", mapOutput.get("chargeReturnList"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	private Map baseGetAndCalculateChargesCallCalculateCharges (Map globalMap)  throws Exception {
		Map result = new HashMap();
		CalculateChargesInput inputVO = new CalculateChargesInput();
		//setting input value
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		// A plain cast to List, so a non-List value under "chargeList" fails before
		// calculateCharges runs.
		inputVO.setChargeList((java.util.List)(globalMap.get("chargeList")));
		//calling service
		CalculateChargesOutput outputVO = calculateCharges(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) { 
			//setting output value
				result.put("structure", outputVO.getStructure());
				result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
				result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseGetBeneficiaryBankListGetDOMESTIC (Map globalMap)  throws Exception {
		List result = new ArrayList();
		// The DAO list is returned as it is, and the ArrayList created above is discarded.
		result = appDao.baseGetBeneficiaryBankListGetDOMESTIC(globalMap);
		return result;
	}

	private List baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY (Map globalMap)  throws Exception {
		List result = new ArrayList();
		// The DAO list is returned as it is, and the ArrayList created above is discarded.
		result = appDao.baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY(globalMap);
		return result;
	}

	private Map baseExecuteTransactionCheckAliasNameExist (Map globalMap)  throws Exception {
		Map result = new HashMap();
		// The DAO map is returned as it is, and the HashMap created above is discarded.
		result = appDao.baseExecuteTransactionCheckAliasNameExist(globalMap);
		return result;
	}

}
