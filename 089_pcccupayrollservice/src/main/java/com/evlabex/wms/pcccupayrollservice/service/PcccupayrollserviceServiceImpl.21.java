package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionOutput;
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

/*
 * Private helper steps that run account, charge and transaction checks during upload processing,
 * reading inputs from and writing results to a shared global map.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	/**
	 * Runs the account accessibility check for the current row held in "transactionMap_loop".
	 * Failure never leaves this method as an exception. Any exception, including a missing or
	 * non-Map "transactionMap_loop", is caught and recorded as "isSuccessAccount" = "N" with the
	 * exception message, which may be null. The returned map is then empty, so callers must read
	 * the flag rather than expect "structure" or "accountDetail" to be present.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The account number comes from the global map here, while the transaction validation
			// step reads the row's "accountNo" instead.
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(
					StringUtils.initObject((((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail"))));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

			ValidateAccountAccessibilityOutput outputVO = this.validateAccountAccessibility(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			// An "N" result is turned into an exception so it goes through the same catch, and
			// both kinds of failure set the flags the same way.
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("accountDetail", outputVO.getAccountDetail());

			// On success the flag takes whatever the check returned. That can be any value other
			// than "N", including null.
			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * Fetches the corporate charge data for the current row from PackageDataService. It reads
	 * "structure", "menu", "channelTenantId", "corpId", "tenantCode", "attributeMap" and
	 * "exchangeRateMap" from the global map, plus fields of the row. Any failure ends in
	 * "isSuccessPackageData" = "N" and an empty returned map.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
			Map mapInput = new HashMap();
			mapInput.put("structure", globalMap.get("structure"));
			mapInput.put("beneficiaryAccountCurrencyCode", ((Map) globalMap.get("transactionMap_loop")).get("beneficiaryAccountCurrency"));
			mapInput.put("serviceCode", ((Map) globalMap.get("transactionMap_loop")).get("service"));
			mapInput.put("menuCode", globalMap.get("menu"));
			// Request keys do not match the global-map names. "channelTenantId" goes out as
			// "channelTenantUser", "corpId" as "corporateId" and "attributeMap" as
			// "configPropertiesMap". A rename on either side must keep this mapping.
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
			// This is sent as a literal 0 on every call.
			mapInput.put("currentTransactionUsageCount", 0);

			ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			// String.valueOf turns a missing header value into the text "null", so absent keys are
			// still sent rather than left out.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(this.checksum(headerInput));
			ResponseEntity<Map> response = this.callService(metaTopic, param);

			// A null body, or an "isSuccess" that is not a String, throws here, and the catch
			// records it as a failure.
			Map mapOutput = (Map) response.getBody();
			String isSuccess = (String) mapOutput.get("isSuccess");
			// The service's own message becomes "messagePackageData" through the catch.
			if ("N".equals(isSuccess)) {throw new CommonException((String) mapOutput.get("message"));}

			outputGlobalMap.put("structure", mapOutput.get("structure"));
			outputGlobalMap.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			// The service answers with "chargeReturnList", which is handed back under the name
			// "chargeList".
			outputGlobalMap.put("chargeList", mapOutput.get("chargeReturnList"));

			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));

		} catch(Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * Runs calculateCharges on the row's "chargeList" and "fullAmountCharge" and returns the total
	 * as "amountChargeHost". Unlike the other steps, it writes the generic "isSuccess" and
	 * "message" keys. Those keys therefore hold the result of the last charge calculation run on
	 * this map. Any failure sets "isSuccess" = "N" and returns an empty map.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			// The raw cast throws ClassCastException, recorded as a failure, if "chargeList" is
			// not a List. A missing entry passes null through.
			inputVO.setChargeList((List) (((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));

			CalculateChargesOutput outputVO = this.calculateCharges(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("amountChargeHost", outputVO.getTotalCharge());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * Validates the current row as a transaction. On success it returns "structure",
	 * "attributeMap", "localCurrency", "exchangeRateMap" and "trxUsage". On any failure it sets
	 * "isSuccessValidateTrx" = "N" and returns an empty map.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction3(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			// The menu code is fixed here, unlike the account and charge steps, which take it from
			// the global "menu" entry.
			inputVO.setMenuCode("MNU_PAYROLL");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			// The amount goes through BigDecimalUtils, while the charge-data step passes the row's
			// "amount" to the remote service unconverted.
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));

			ValidateTransactionOutput outputVO = this.validateTransaction(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("attributeMap", outputVO.getAttributeMap());
			outputGlobalMap.put("localCurrency", outputVO.getLocalCurrency());
			outputGlobalMap.put("exchangeRateMap", outputVO.getExchangeRateMap());
			outputGlobalMap.put("trxUsage", outputVO.getTrxUsage());

			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs, outputs and flag keys as
	 * baseProcessFileAfterUploadCallValidateAccountAccessibility3. A change to one should be
	 * matched in the other variants, or the steps will read or write different keys.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(
					StringUtils.initObject((((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail"))));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

			ValidateAccountAccessibilityOutput outputVO = this.validateAccountAccessibility(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("accountDetail", outputVO.getAccountDetail());

			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same request, header handling, outputs and flag keys as
	 * baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode3.
	 */
	private Map baseProcessFileAfterUploadPackageDataServiceGetCorporateChargesDataByServiceAndMenuCode4(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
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

			ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(this.checksum(headerInput));
			ResponseEntity<Map> response = this.callService(metaTopic, param);

			Map mapOutput = (Map) response.getBody();
			String isSuccess = (String) mapOutput.get("isSuccess");
			if ("N".equals(isSuccess)) {throw new CommonException((String) mapOutput.get("message"));}

			outputGlobalMap.put("structure", mapOutput.get("structure"));
			outputGlobalMap.put("localCurrencyCode", mapOutput.get("localCurrencyCode"));
			outputGlobalMap.put("chargeList", mapOutput.get("chargeReturnList"));

			globalMap.put("isSuccessPackageData", mapOutput.get("isSuccess"));
			globalMap.put("messagePackageData", mapOutput.get("message"));

		} catch(Exception e) {
			globalMap.put("isSuccessPackageData", "N");
			globalMap.put("messagePackageData", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs and outputs as baseProcessFileAfterUploadCallCalculateCharges3. It
	 * also writes the shared "isSuccess" and "message" keys, so running both on one map leaves
	 * only the later result.
	 */
	private Map baseProcessFileAfterUploadCallCalculateCharges4(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			CalculateChargesInput inputVO = new CalculateChargesInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setChargeList((List) (((Map) globalMap.get("transactionMap_loop")).get("chargeList")));
			inputVO.setFullAmountCharge(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("fullAmountCharge")));
			inputVO.setService(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));

			CalculateChargesOutput outputVO = this.calculateCharges(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("amountChargeHost", outputVO.getTotalCharge());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs, outputs and flag keys as
	 * baseProcessFileAfterUploadCallValidateTransaction3, including the fixed menu code.
	 */
	private Map baseProcessFileAfterUploadCallValidateTransaction4(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateTransactionInput inputVO = new ValidateTransactionInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setUserGroupChTenantId(StringUtils.initObject(globalMap.get("userGroupChTenantId")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setMenuCode("MNU_PAYROLL");
			inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amountCurrency")));
			inputVO.setInstructionDate(DateUtils.convertToLong(((Map) globalMap.get("transactionMap_loop")).get("instructionDate")));
			inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
			inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountCurrency")));
			inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
			inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("accountNo")));
			inputVO.setExchangeRate(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("rateType")));
			inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("amount")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setInstructionMode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("instructionMode")));

			ValidateTransactionOutput outputVO = this.validateTransaction(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("attributeMap", outputVO.getAttributeMap());
			outputGlobalMap.put("localCurrency", outputVO.getLocalCurrency());
			outputGlobalMap.put("exchangeRateMap", outputVO.getExchangeRateMap());
			outputGlobalMap.put("trxUsage", outputVO.getTrxUsage());

			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessValidateTrx", "N");
			globalMap.put("messageValidateTrx", e.getMessage());
		}
		return outputGlobalMap;
	}

	/**
	 * This has the same inputs, outputs and flag keys as the other account accessibility variants.
	 * It writes "isSuccessAccount" and "messageErrorAccount", replacing whatever an earlier
	 * variant stored there.
	 */
	private Map baseProcessFileAfterUploadCallValidateAccountAccessibility1(Map globalMap) throws Exception {
		Map outputGlobalMap = new HashMap();
		try {
			ValidateAccountAccessibilityInput inputVO = new ValidateAccountAccessibilityInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNo")));
			inputVO.setSourceAccountNoDetail(
					StringUtils.initObject((((Map) globalMap.get("transactionMap_loop")).get("sourceAccountNoDetail"))));
			inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menu")));
			inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("transactionMap_loop")).get("service")));
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

			ValidateAccountAccessibilityOutput outputVO = this.validateAccountAccessibility(inputVO, globalMap);
			String isSuccess = outputVO.getIsSuccess();
			if ("N".equals(isSuccess)) {throw new CommonException(outputVO.getMessage());}

			outputGlobalMap.put("structure", outputVO.getStructure());
			outputGlobalMap.put("accountDetail", outputVO.getAccountDetail());

			globalMap.put("isSuccessAccount", outputVO.getIsSuccess());
			globalMap.put("messageErrorAccount", outputVO.getMessage());

		} catch(Exception e) {
			globalMap.put("isSuccessAccount", "N");
			globalMap.put("messageErrorAccount", e.getMessage());
		}
		return outputGlobalMap;
	}
}
