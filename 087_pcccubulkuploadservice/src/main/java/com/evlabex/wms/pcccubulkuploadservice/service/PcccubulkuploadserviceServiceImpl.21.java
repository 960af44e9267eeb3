package com.evlabex.wms.pcccubulkuploadservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateTransactionOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 *  Pcccubulkuploadserviceservice Impl
 *
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {

	/**
	 * Checks that the user may use the source account for this service. Failures never leave this
	 * method: any exception, including a reply of "N" or a missing transactionMap_loop, is caught
	 * below. It then sets isSuccessAccount to "N" with the exception message and returns an empty
	 * map, so callers must read isSuccessAccount rather than expect a throw.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility1(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The account number comes from the shared map, while the detail and service come from
			// the current transaction entry.
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail")));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			
			ValidateAccountAccessibilityOutput outputVO = validateAccountAccessibility(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			// Only the exact value "N" counts as failure. Any other status, including null, takes
			// the success path and is copied into isSuccessAccount unchanged.
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("accountDetail", outputVO.getAccountDetail());
			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());
		}
		catch (Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return result;
	}

	/**
	 * Fetches the corporate charge data for the current transaction from PackageDataService over
	 * POST. Errors are reported only through isSuccessPackageData and messagePackageData, and on
	 * failure the returned map is empty.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode6(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			int majorVersion = 1;
			int minorVersion = -1;
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", majorVersion, minorVersion);
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
			mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
			mapInput.put("menuCode", globalMap.get("menu"));
			mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
			mapInput.put("corporateId", globalMap.get("corpId"));
			mapInput.put("tenantCode", globalMap.get("tenantCode"));
			// trxAmount is the transaction "amount", not the "totalDebitAmount" used by the
			// validate-transaction step.
			mapInput.put("trxAmount", ((Map) globalMap.get("transactionMap_loop")).get("amount"));
			mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
			mapInput.put("rateType", ((Map) globalMap.get("transactionMap_loop")).get("rateType"));
			mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
			mapInput.put("sourceAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("accountCurrency"));
			mapInput.put("isDebit", ((Map) globalMap.get("transactionMap_loop")).get("isDebit"));
			mapInput.put("trxCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("amountCurrency"));
			// Sent as a fixed 0 on every call; the trxUsage returned by the validate-transaction
			// step is not used here.
			mapInput.put("currentTransactionUsageCount", 0);
			
			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			
			Map headerInput = new HashMap();
			
			// String.valueOf turns an absent entry into the text "null", so these three headers
			// are always sent, never left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);

			// A null body fails on the lookup below and is reported through the catch like any
			// other error.
			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status))
				throw new CommonException((String) mapOutput.get("message"));
			
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			// The service's chargeReturnList is handed back under the key chargeList.
			result.put("chargeList", mapOutput.get("chargeReturnList"));
			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Totals the charges for the current transaction. The outcome goes to the generic isSuccess
	 * and message keys, which the other charges step also writes, so read them right after this
	 * call.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges3(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// chargeList is read from the current transaction entry, not from the charges-data
			// result (which returns it under the same key). It must already be stored in
			// transactionMap_loop; otherwise the calculation gets null.
			inputVO.setChargeList((List) ((Map) globalMap.get("transactionMap_loop")).get("chargeList"));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			
			CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			// totalCharge is handed back under amountChargeHost.
			result.put("amountChargeHost", outputVO.getTotalCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}		
		

		return result;
	}

	/**
	 * Validates the current transaction under a fixed bulk-upload menu code. The attributeMap and
	 * exchangeRateMap returned here carry the same key names the charges-data request reads from
	 * the shared map. Errors go only to isSuccessValidateTrx and messageValidateTrx, with an empty
	 * result.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction12(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			// Fixed menu code, unlike the account check, which uses the shared "menu" value.
			inputVO.setMenuCode("MNU_BULK_UPLOAD");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			// The source account here is the transaction's accountNo, whereas the account check
			// uses the shared sourceAccountNo.
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			// The validated amount is totalDebitAmount, not the plain amount sent with the
			// charges-data request.
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			// The exchange-rate field is filled from the transaction's rateType.
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
			
			ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("trxUsage", outputVO.getTrxUsage());
			
			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Builds the same request and handles the reply the same way as the charges-data step numbered
	 * 6; keep both in step when changing either.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode7(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			int majorVersion = 1;
			int minorVersion = -1;
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", majorVersion, minorVersion);
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
			mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
			mapInput.put("menuCode", globalMap.get("menu"));
			mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
			mapInput.put("corporateId", globalMap.get("corpId"));
			mapInput.put("tenantCode", globalMap.get("tenantCode"));
			mapInput.put("trxAmount", ((Map) globalMap.get("transactionMap_loop")).get("amount"));
			mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
			mapInput.put("rateType", ((Map) globalMap.get("transactionMap_loop")).get("rateType"));
			mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
			mapInput.put("sourceAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("accountCurrency"));
			mapInput.put("isDebit", ((Map) globalMap.get("transactionMap_loop")).get("isDebit"));
			mapInput.put("trxCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("amountCurrency"));
			mapInput.put("currentTransactionUsageCount", 0);
			
			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);
			
			Map headerInput = new HashMap();
			
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);

			Map mapOutput = response.getBody();

			String status = (String) mapOutput.get("isSuccess");
			if ("N".equals(status))
				throw new CommonException((String) mapOutput.get("message"));
			
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			result.put("chargeList", mapOutput.get("chargeReturnList"));
			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));
		} catch (Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Same inputs and outcome keys as the charges step numbered 3, so whichever runs later
	 * overwrites isSuccess and message.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges4(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setChargeList((List) ((Map) globalMap.get("transactionMap_loop")).get("chargeList"));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			
			CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());

			result.put("structure", outputVO.getStructure());
			result.put("amountChargeHost", outputVO.getTotalCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}		

		return result;
	}

	/**
	 * Same request and outcome keys as the validate-transaction step numbered 12; keep both in
	 * step when changing either.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction13(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setMenuCode("MNU_BULK_UPLOAD");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("totalDebitAmount")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));
			ValidateTransactionOutput outputVO = validateTransaction(inputVO, globalMap);
			String status = outputVO.getIsSuccess();

			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("trxUsage", outputVO.getTrxUsage());
			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		
		return result;
	}

	/**
	 * Same request and outcome keys as the account check numbered 1, so the later call overwrites
	 * isSuccessAccount and messageErrorAccount.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility2(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail")));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			
			ValidateAccountAccessibilityOutput outputVO = validateAccountAccessibility(inputVO, globalMap);
			String status = outputVO.getIsSuccess();
			if("N".equals(status))
				throw new CommonException(outputVO.getMessage());
			
			result.put("structure", outputVO.getStructure());
			result.put("accountDetail", outputVO.getAccountDetail());
			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());
		}
		catch (Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return result;
	}

}
