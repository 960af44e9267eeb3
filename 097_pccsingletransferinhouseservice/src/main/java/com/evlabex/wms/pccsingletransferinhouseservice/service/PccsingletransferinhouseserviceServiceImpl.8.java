package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.dao.PccsingletransferinhouseserviceDao;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * Each private step reads its inputs from the shared globalMap. Remote steps return their payload
 * in a new result map. Most steps also copy isSuccess and message back into globalMap, so a later
 * step overwrites an earlier step's status.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {
	
	@Autowired
	private PccsingletransferinhouseserviceDao appDao;

	/**
	 * Saves the transfer's beneficiary with bank type lang.inhouse.bank. The beneficiary's bank
	 * name is taken from beneficiaryAccountBranch.
	 */
	private Map baseExecuteTransactionCallSaveBeneficiary(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
		mapInput.put("beneficiaryCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		mapInput.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		mapInput.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		mapInput.put("beneficiaryResidentCountry", StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		mapInput.put("beneficiaryResidentStatus", StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		mapInput.put("beneficiaryBankName", StringUtils.initObject(globalMap.get("beneficiaryAccountBranch")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		mapInput.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
		mapInput.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));
		// This put replaces the initObject value stored under "structure" above, so the raw value
		// from globalMap is what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same input map is passed as both call arguments.
		Map mapOutput = (Map)callService("PCCBeneficiaryListService", "saveBenefeciaryListFromSingleTransferMenu", new Object[]{mapInput,mapInput});

		// isSuccess must be a String or absent. Any other type fails this cast with
		// ClassCastException.
		String status = (String)mapOutput.get("isSuccess");
		// Any status other than "N", including a missing isSuccess, counts as success. Only an
		// explicit "N" aborts the step with the service's message.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}	
	/**
	 * Runs the in-house transfer against the host and never lets a host failure escape. The catch
	 * below also takes the CommonException thrown on an "N" status, so the caller always reads the
	 * result from isHostSuccess and hostMessage in globalMap. The returned map is always empty.
	 */
	private Map baseExecuteTransactionExecuteTransfer(Map globalMap) throws Exception {
		Map result = new HashMap();
        try{
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doInHouseTransfer", 1,  -1);

			Map mapInput = new HashMap();
			mapInput.put("chargesInfo", globalMap.get("chargeInfos"));
			mapInput.put("debitCurrencyCode", globalMap.get("sourceAccountCurrency"));
			mapInput.put("creditAccountNo", globalMap.get("beneficiaryAccountNo"));
			mapInput.put("creditCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
			mapInput.put("creditExRate", globalMap.get("creditExchangeRate"));
			mapInput.put("trxAmount", globalMap.get("trxAmount"));
			mapInput.put("refNo", globalMap.get("postingRefNo"));
			mapInput.put("debitAccountType", globalMap.get("sourceAccountType"));
			mapInput.put("creditAccountName", globalMap.get("beneficiaryAccountName"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("debitAccountBranch", globalMap.get("sourceAccountBranch"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("creditAccountType", globalMap.get("beneficiaryAccountType"));
			mapInput.put("debitExRate", globalMap.get("debitExchangeRate"));
			mapInput.put("debitEquivalentAmount", globalMap.get("debitEquivalentAmount"));
			mapInput.put("creditAccountBranch", globalMap.get("beneficiaryAccountBranch"));
			mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
			mapInput.put("creditEquivalentAmount", globalMap.get("creditEquivalentAmount"));
			mapInput.put("debitAccountNo", globalMap.get("sourceAccountNo"));
			mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
			mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
			mapInput.put("tenant", globalMap.get("tenantCode"));
			mapInput.put("remarks", globalMap.get("remark"));

			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			// String.valueOf turns a missing key into the text "null", so these headers are always
			// present even when globalMap lacks the value.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = this.callService(metaTopic,param);
			Map mapOutput = response.getBody();

			String status = (String)mapOutput.get("isSuccess");
			if ("N".equals(status)) {
				throw new CommonException((String)mapOutput.get("message"));
			} else {
				// isHostSuccess is the host's own isSuccess value, which may be anything other
				// than "N", including null.
				globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
				globalMap.put("hostMessage", mapOutput.get("message"));
			}
		}catch(Exception e){
			// host failures are recorded in globalMap instead of being propagated
			globalMap.put("isHostSuccess", "N");
			globalMap.put("hostMessage", e.getMessage());
		}
		return result;
	}	
	/**
	 * Uses hostMessage as the lookup code, so it only gives a useful result after the transfer
	 * step has filled hostMessage in globalMap.
	 */
	private Map baseExecuteTransactionGetHostErrorMappingValue(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));		
		// Replaces the initObject value stored under "structure" just above with the raw value.
		mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("returnMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}	
	/**
	 * The success flags are set only after the DAO call returns. If the DAO throws, isSuccess and
	 * message keep their earlier values.
	 */
	private void baseSaveDraftDeleteOldDraft(Map globalMap) throws Exception {		
		appDao.baseSaveDraftDeleteOldDraft(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}	
	private Map baseSaveDraftGetCorpAccountId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The empty HashMap is discarded. The caller gets whatever the DAO returns.
		result = appDao.baseSaveDraftGetCorpAccountId(globalMap);
		
		return result;
	}	
	private void baseSaveDraftSaveDraft(Map globalMap) throws Exception {		
		appDao.baseSaveDraftSaveDraft(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}	
	private Map baseLoadDraftGetDraft(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseLoadDraftGetDraft(globalMap);
		globalMap.put("isSuccess", "Y");
		// Clears message so that text from an earlier step in the same globalMap does not carry
		// over.
		globalMap.put("message", "");
		
		return result;
	}	
	private Map baseLoadDraftGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseLoadDraftGetCorpAccount(globalMap);
		
		return result;
	}	
	private Map baseGetBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetScopeFromUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	private Map baseGetBeneficiaryListGetUGCount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetUGCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	private List baseGetBeneficiaryListGetUGAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetUGAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	private Map baseGetBeneficiaryListGetCorpCount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetCorpCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	private List baseGetBeneficiaryListGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetCorpAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	private Map basePreparePendingTaskGetServiceName(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceName(globalMap);
		
		return result;
	}	
	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		
		return result;
	}	
	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
		
		return result;
	}	
	private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value becomes part of the request path. A missing structure yields the
		// segment "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + (globalMap.get("structure")) + "", 1,  -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = this.callService(metaTopic,param);
        Map mapOutput = response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}	
	private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Replaces the initObject value set on the previous line, so the raw structure value is
		// sent.
		mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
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
	 * Reads attributeMap and exchangeRateMap from globalMap. The config-properties and
	 * exchange-rate steps return these in their result maps, so they must be run and merged into
	 * globalMap first.
	 */
	private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1,  -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
		mapInput.put("corporateId", globalMap.get("corpId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		// rateType comes from the "exchangeRate" key, which is a separate entry from the
		// "exchangeRateMap" rate table.
		mapInput.put("rateType", globalMap.get("exchangeRate"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
		mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
		mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = this.callService(metaTopic,param);
        Map mapOutput = response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The reply's localCurrencyCode and chargeReturnList are stored under localCurrency
			// and chargeList. The calculate-charges step reads chargeList.
			result.put("localCurrency", mapOutput.get("localCurrencyCode"));
			result.put("chargeList", mapOutput.get("chargeReturnList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}	
	/**
	 * Keeps the previous globalMap status when the calculation succeeds and throws with its
	 * message when it reports "N". The debit and credit charge totals are returned, not written to
	 * globalMap.
	 */
	private Map baseGetAndCalculateChargesCallCalculateCharges(Map globalMap) throws Exception {
		Map result = new HashMap();

		CalculateChargesInput inputVO = new CalculateChargesInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// chargeList must be a java.util.List or absent. It is the value returned by the
		// charges-list step.
		inputVO.setChargeList((java.util.List)globalMap.get("chargeList"));		
		CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
		
		String status = (String)outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}		
		return result;
	}
	private List baseGetServiceAccessListGetService(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceAccessListGetService(globalMap);
		return result;
	}	
	private Map baseGetAllPendingTotalRecordGetTrxCnt(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetAllPendingTotalRecordGetTrxCnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}	
	/**
	 * Builds the underlying-document input from the ud-prefixed fields and sourceAccountNoValue in
	 * globalMap. An "N" status from executeUnderlying aborts with its message.
	 */
	private Map baseExecuteBatchCallExecuteUnderlying(Map globalMap) throws Exception {
		Map result = new HashMap();

		ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		// The batch steps read the tenant from the "tenant" key, while the transaction and charges
		// steps read "tenantCode".
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
		inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
		inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
		inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
		// The limit is converted through BigDecimalUtils, while every other field goes through
		// StringUtils.
		inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
		inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));		
		ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO, globalMap);
		
		String status = (String)outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}		
		return result;
	}	
	private Map baseExecuteBatchGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1,  -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenant"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = this.callService(metaTopic,param);
        Map mapOutput = response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// currencyCode is stored as localCurrency, the same result key the charges-list step
			// uses.
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}	
}
