package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataOutput;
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
 * Each private helper runs one step against the shared globalMap. It reads its inputs from that
 * map, returns its outputs in a new map and, in most steps, overwrites isSuccess and message with
 * that step's status. A returned status of "N" becomes a CommonException carrying the returned
 * message.
 */
@Service 
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	@Autowired
	private PccsingletransferinternationalserviceDao appDao;
	
	/**
	 * The result comes straight from the DAO and the empty map created first is discarded. Status
	 * is set to "Y" with an empty message only after the DAO returns; if the DAO throws, globalMap
	 * is left unchanged.
	 */
	private Map baseGetBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetScopeFromUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private Map baseGetBeneficiaryListGetBenefUserGroupCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetBenefUserGroupCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private List baseGetBeneficiaryListGetBenefUserGroupAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetBenefUserGroupAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private Map baseGetBeneficiaryListGetBenefCorpCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetBenefCorpCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private Map baseGetBeneficiaryListCallFormatBeneDataForUIData(Map globalMap) throws Exception{
		Map result = new HashMap();
		FormatBeneDataForUIDataInput inputVO = new FormatBeneDataForUIDataInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountList((List)globalMap.get("accountList"));
		FormatBeneDataForUIDataOutput outputVO = formatBeneDataForUIData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only "N" throws; any other status lets the step finish and is copied into globalMap.
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("newAccountList", outputVO.getNewAccountList());
		// The formatter's status and message replace those left by earlier steps.
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	/**
	 * The pending-task lookups never touch isSuccess or message, so globalMap keeps whatever
	 * status an earlier step left there.
	 */
	private Map basePreparePendingTaskGetServiceName(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceName(globalMap);
		return result;
    }
	
	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		return result;
    }
	
	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
		return result;
    }
	
	private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception{
		Map result = new HashMap();
		// The structure value is joined into the path by string concatenation; a null structure
		// gives a path ending in "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);
		// The config lookup is a GET with no body, so structure reaches the remote service only
		// through the path.
		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so absent header values are
		// sent as that string rather than left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		serviceParameter.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> rest = callService(metaTopic, serviceParameter);
		Map mapOutput = (Map)rest.getBody();
		String status = (String)mapOutput.get("isSuccess");
		// Only an explicit "N" aborts. A null or any other status falls through, and the
		// response's status and message are then copied into globalMap.
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("attributeMap", mapOutput.get("attributeMap"));
		// The remote message overwrites any earlier one in globalMap, even when the status is not
		// "N".
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// This second put replaces the entry made just above, so the request carries the raw
		// structure object rather than the initObject result.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map object is passed as both call arguments.
		Map mapOutput = (Map)callService("exchangerateservice","getAllExchangeRate", new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		// Keys are renamed for the remote service: channelTenantId goes out as channelTenantUser,
		// corpId as corporateId, attributeMap as configPropertiesMap, exchangeRate as rateType and
		// trxUsage as currentTransactionUsageCount. A key missing from globalMap is sent as null.
		mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
		mapInput.put("corporateId", globalMap.get("corpId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		// attributeMap and exchangeRateMap are the keys the config-properties and exchange-rate
		// helpers return, so they are present only if those results were put into globalMap before
		// this step.
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRate"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
		mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
		mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
		// The other remote lookups send their inputs as a POST body, with the same three tracing
		// values in the headers.
		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		serviceParameter.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> rest = callService(metaTopic, serviceParameter);
		Map mapOutput = (Map)rest.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		// Renamed from localCurrencyCode, so this step and the tenant local-currency lookup both
		// publish the same localCurrency key.
		result.put("localCurrency", mapOutput.get("localCurrencyCode"));
		// Stored as chargeList, which is the key the calculate-charges helper reads from
		// globalMap.
		result.put("chargeList", mapOutput.get("chargeReturnList"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	private Map baseGetAndCalculateChargesCallCalculateCharges(Map globalMap) throws Exception{
		Map result = new HashMap();
		CalculateChargesInput inputVO = new CalculateChargesInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// chargeList must already be in globalMap under that name; the charges-list step returns
		// it under this key.
		inputVO.setChargeList((List)globalMap.get("chargeList"));
		CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// A failed charge calculation stops the step before any totals are returned.
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
		result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	private Map baseGetAllPendingTotalRecordGetTrxCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetAllPendingTotalRecordGetTrxCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
    }
	
	private Map baseExecuteBatchCallExecuteUnderlying(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
		inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
		inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
		inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
		// The limit amount is passed as a BigDecimal; every other underlying field is converted to
		// a string.
		inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
		inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
		// The underlying document is tied to the source account number held under
		// sourceAccountNoValue.
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only "N" aborts; on any other status the step returns just the structure.
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	private Map baseExecuteBatchGetLocalCurrency(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		// Here the tenant code is read from "tenant", while the charges lookup reads "tenantCode";
		// each helper needs its own key set in globalMap.
		mapInput.put("tenantCode", globalMap.get("tenant"));
		ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		serviceParameter.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		serviceParameter.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> rest = callService(metaTopic, serviceParameter);
		Map mapOutput = (Map)rest.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		// Renamed from currencyCode to localCurrency, matching the key the charges lookup returns.
		result.put("localCurrency", mapOutput.get("currencyCode"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
	
	private Map baseExecuteBatchCallExecuteTransaction(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteTransactionInput inputVO = new ExecuteTransactionInput(); 
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		
		inputVO.setBeneficiarySaveToFlag(BooleanUtils.initObject(globalMap.get("beneficiarySaveToFlag")));
		inputVO.setSourceAccountDetail((Map)globalMap.get("sourceAccountDetail"));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setDebitEquivalent((Map)globalMap.get("debitEquivalent"));
		inputVO.setCreditEquivalent((Map)globalMap.get("creditEquivalent"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		// The tenant code is read from "tenant" here as well, not from "tenantCode".
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
		// beneficiaryAccountNoValue feeds both the account number and the account-number-value
		// fields below.
		inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
		inputVO.setBeneficiaryAccountName(StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		// The user id comes from createdBy, not from a separate user key.
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setBeneficiaryResidentStatus(StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		inputVO.setBeneficiaryAliasName(StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		inputVO.setBeneficiaryResidentCountry(StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		inputVO.setNationalOrgDirCode(StringUtils.initObject(globalMap.get("nationalOrgDirCode")));
		inputVO.setIntermediaryBankId(StringUtils.initObject(globalMap.get("intermediaryBankId")));
		inputVO.setInternationalBankId(StringUtils.initObject(globalMap.get("internationalBankId")));
		inputVO.setInternationalBankName(StringUtils.initObject(globalMap.get("internationalBankName")));
		inputVO.setInternationalBankCountry(StringUtils.initObject(globalMap.get("internationalBankCountry")));
		inputVO.setEmailNotif(StringUtils.initObject(globalMap.get("emailNotif")));
		inputVO.setSmsNotif(StringUtils.initObject(globalMap.get("smsNotif")));
		inputVO.setRemitterCurrency(StringUtils.initObject(globalMap.get("remitterCurrency")));
		inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
		inputVO.setSwiftCode(StringUtils.initObject(globalMap.get("swiftCode")));
		inputVO.setIdenticalStatus(StringUtils.initObject(globalMap.get("identicalStatus")));
		inputVO.setServicingBranchCode(StringUtils.initObject(globalMap.get("servicingBranchCode")));
		inputVO.setTrxRelationshipValue(StringUtils.initObject(globalMap.get("trxRelationshipValue")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setCustomerReferenceNo(StringUtils.initObject(globalMap.get("customerReferenceNo")));
		inputVO.setTrxPurposeValue(StringUtils.initObject(globalMap.get("trxPurposeValue")));
		inputVO.setBeneficiaryAddress1(StringUtils.initObject(globalMap.get("beneficiaryAddress1")));
		inputVO.setBeneficiaryAddress2(StringUtils.initObject(globalMap.get("beneficiaryAddress2")));
		inputVO.setBeneficiaryAddress3(StringUtils.initObject(globalMap.get("beneficiaryAddress3")));
		inputVO.setBeneficiaryAccountNoValue(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
		inputVO.setBeneficiaryCategoryValue(StringUtils.initObject(globalMap.get("beneficiaryCategoryValue")));
		inputVO.setLhbuPurposeCodeValue(StringUtils.initObject(globalMap.get("lhbuPurposeCodeValue")));
		inputVO.setLhbuDocumentTypeValue(StringUtils.initObject(globalMap.get("lhbuDocumentTypeValue")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		// chargeInfos, sourceAccountDetail and the two equivalent maps are passed through as the
		// objects found in globalMap, without conversion.
		inputVO.setChargeInfos((List)globalMap.get("chargeInfos"));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setSourceAccountNoValue(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		inputVO.setChipsUID(StringUtils.initObject(globalMap.get("chipsUID")));
		inputVO.setNationalOrgCode(StringUtils.initObject(globalMap.get("nationalOrgCode")));
		inputVO.setLhbuDocumentTypeDescription(StringUtils.initObject(globalMap.get("lhbuDocumentTypeDescription")));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
		inputVO.setDebitAccountBranchCode(StringUtils.initObject(globalMap.get("debitAccountBranchCode")));
		ExecuteTransactionOutput outputVO = executeTransaction(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		// The debit and credit equivalent amounts and rates come from the transaction call's
		// output, not from the charge calculation.
		result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
		result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
		result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
		result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
		result.put("trxStatusCode", outputVO.getTrxStatusCode());
		result.put("trxStatusName", outputVO.getTrxStatusName());
		result.put("hostMessage", outputVO.getHostMessage());
		result.put("isHostSuccess", outputVO.getIsHostSuccess());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }
	
	private Map baseExecuteBatchCallGenerateNextRecurringDate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		// instructionTime is sent as a long under instructionDate, and the instructionDate in the
		// reply is returned as nextRecurringDate.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionTime")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		// As in the exchange-rate call, this put replaces the initObject value set a few lines up,
		// so the raw structure object is what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pccinstructionmodeservice","generateNextRecurringDate", new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		result.put("structure", mapOutput.get("structure"));
		result.put("nextRecurringDate", mapOutput.get("instructionDate"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }
}
