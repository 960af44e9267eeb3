package com.evlabex.wms.pccsinglepaymentservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsinglepaymentservice.dao.PccsinglepaymentserviceDao;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.PrepareDataExecuteOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * This class runs the single payment, charge and draft steps against one shared globalMap. Each
 * step reads its inputs from that map. Most steps write isSuccess and message back to it, and all
 * of them throw CommonException when a called service answers "N".
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService {

	@Autowired
	private PccsinglepaymentserviceDao appDao;

	/**
	 * This step builds the PrepareDataExecuteInput from structure, detailJSON and parentJSON. The
	 * flattened output is returned as a new map, while only isSuccess and message are written into
	 * globalMap.
	 */
	private Map baseExecuteWFSinglePaymentCallPrepareDataExecute(Map globalMap) throws Exception {
		Map result = new HashMap();

		PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));

		PrepareDataExecuteOutput outputVO = this.prepareDataExecute(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		// Only an exact "N" counts as failure. A null or any other status continues as success and
		// copies every output field into the result. On "N", a CommonException carrying the
		// service message is thrown and globalMap is left unchanged.
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("instructionDate", outputVO.getInstructionDate());
			result.put("singlePaymentPT", outputVO.getSinglePaymentPT());
			result.put("instructionMode", outputVO.getInstructionMode());
			result.put("srcAccountNo", outputVO.getSrcAccountNo());
			result.put("smsNotif", outputVO.getSmsNotif());
			result.put("remark", outputVO.getRemark());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("instructionTime", outputVO.getInstructionTime());
			result.put("eqAmount", outputVO.getEqAmount());
			result.put("payListName", outputVO.getPayListName());
			result.put("trxCurrency", outputVO.getTrxCurrency());
			result.put("inqAmount", outputVO.getInqAmount());
			result.put("insRecurIntv", outputVO.getInsRecurIntv());
			result.put("trxAmount", outputVO.getTrxAmount());
			result.put("insRecurType", outputVO.getInsRecurType());
			result.put("treasuryRefNo", outputVO.getTreasuryRefNo());
			result.put("recurEndDate", outputVO.getRecurEndDate());
			result.put("recurStartDate", outputVO.getRecurStartDate());
			result.put("saveToPayeeFlag", outputVO.getSaveToPayeeFlag());
			result.put("emailNotif", outputVO.getEmailNotif());
			result.put("totalAmount", outputVO.getTotalAmount());
			result.put("chargeList", outputVO.getChargeList());
			result.put("paymentDetailList", outputVO.getPaymentDetailList());
			result.put("billingInfoList", outputVO.getBillingInfoList());
			result.put("billingInfo", outputVO.getBillingInfo());
			result.put("institutionCategoryCode", outputVO.getInstitutionCategoryCode());
			result.put("institutionCategoryName", outputVO.getInstitutionCategoryName());
			result.put("institutionCd", outputVO.getInstitutionCd());
			result.put("institutionNm", outputVO.getInstitutionNm());
			result.put("executionOptionValue", outputVO.getExecutionOptionValue());
			result.put("executionOption", outputVO.getExecutionOption());
			result.put("submitedDate", outputVO.getSubmitedDate());
			result.put("exchangeRateType", outputVO.getExchangeRateType());
			result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
			result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
			result.put("instructionAtValue", outputVO.getInstructionAtValue());
			result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
			result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
			result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
			result.put("billingInfoHost", outputVO.getBillingInfoHost());
			result.put("channel", outputVO.getChannel());
			result.put("detailId", outputVO.getDetailId());
			result.put("srcAccountCurrency", outputVO.getSrcAccountCurrency());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("channelTenantUser", outputVO.getChannelTenantUser());
			result.put("tenantCode", outputVO.getTenantCode());
			result.put("paymentDetailType", outputVO.getPaymentDetailType());
			result.put("srcAccountName", outputVO.getSrcAccountName());
			result.put("notifFlag", outputVO.getNotifFlag());
			result.put("recurringTypeOn", outputVO.getRecurringTypeOn());
			result.put("menuName", outputVO.getMenuName());
			result.put("userId", outputVO.getUserId());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("expiredOn", outputVO.getExpiredOn());
			result.put("userGroupId", outputVO.getUserGroupId());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return result;
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}
	private Map baseExecuteWFSinglePaymentCallGenerateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput  = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		// Dates are converted to long before the call. The recurring start and end dates below are
		// converted the same way.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("recurEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));


// Because structure is put again here, this raw globalMap value replaces the
// StringUtils.initObject result above, and the raw value is what gets sent. The other three
// entries pass on the caller's start time, timeout and ancestor list.
mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same map is passed as both arguments to the remote call.
		Map mapOutput = (Map) this.callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("resultDate", mapOutput.get("resultDate"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	private void baseExecuteWFSinglePaymentSaveSinglePayment(Map globalMap) throws Exception {

		// globalMap itself is passed to the DAO. If the save throws, the status lines below are
		// skipped and globalMap keeps the status from the previous step.
		appDao.baseExecuteWFSinglePaymentSaveSinglePayment(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * This step converts the prepared fields into ExecuteSinglePaymentInput. The host outcome and
	 * debit account rate come back in the result map.
	 */
	private Map baseExecuteWFSinglePaymentCallExecuteSinglePayment(Map globalMap) throws Exception {
		Map result = new HashMap();

		ExecuteSinglePaymentInput inputVO = new ExecuteSinglePaymentInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The value must be a List or null. Any other type stored under billingInfo fails with a
		// ClassCastException.
		inputVO.setBillingInfo((List)globalMap.get("billingInfo"));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setInstitutionCd(StringUtils.initObject(globalMap.get("institutionCd")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantUser(StringUtils.initObject(globalMap.get("channelTenantUser")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setExchangeRateType(StringUtils.initObject(globalMap.get("exchangeRateType")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSrcAccountCurrency(StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		inputVO.setSrcAccountNo(StringUtils.initObject(globalMap.get("srcAccountNo")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTotalAmount(BigDecimalUtils.initObject(globalMap.get("totalAmount")));
		inputVO.setSrcAccountName(StringUtils.initObject(globalMap.get("srcAccountName")));
		inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
		inputVO.setBillInfoHost((List)globalMap.get("billInfoHost"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		// The executing user is taken from createdBy, which prepareDataExecute returns, rather
		// than from userId.
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));

		ExecuteSinglePaymentOutput outputVO = this.executeSinglePayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();

		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("debitAccountRate", outputVO.getDebitAccountRate());
			result.put("isHostSuccess", outputVO.getIsHostSuccess());
			result.put("hostMessage", outputVO.getHostMessage());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			return result;
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}
	private Map baseExecuteWFSinglePaymentValidatePaymentListName(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("payListName")));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The payment list name is checked against the corporate id before the list is saved. An
		// "N" status stops the flow with the service message.
		Map mapOutput = (Map) this.callService("pccpaymentlistservice", "validatePaymentListName", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	private void baseExecuteWFSinglePaymentSavePaymentList(Map globalMap) throws Exception {

appDao.baseExecuteWFSinglePaymentSavePaymentList(globalMap);

globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private Map baseGetAllChargesAndTotalGetChargeInstitution(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("code", StringUtils.initObject(globalMap.get("code")));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// Institution charges are looked up by the code field in globalMap, not by institutionCd.
		Map mapOutput = (Map) this.callService("boinstitutionservice", "getChargesArrayTabsByCode", new Object[] { mapInput, mapInput });

		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The institution service returns its charges under chargeList. They are stored as
			// chargeInstitutionList so they do not collide with the chargeList key produced by
			// prepareDataExecute.
			result.put("chargeInstitutionList", mapOutput.get("chargeList"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	} 
	private Map baseGetAllChargesAndTotalGetChargePackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		
		// The service and operation names must match those the package data service exposes. The
		// numeric arguments are passed as they are.
		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1, -1);
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantUser"));
		mapInput.put("corporateId", globalMap.get("corporateId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRateType"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("srcAccountCurrency"));
		// This is a literal Boolean true; every charge is looked up as a debit against the source
		// account.
		mapInput.put("isDebit", true);
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("currentTransactionUsageCount")); 
		
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		
		Map headerInput  = new HashMap();
		// String.valueOf turns a missing value into the text "null", so the header is always
		// present. The header map is passed through checksum before it is attached to the request.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();


		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			
			
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrencyCode", mapOutput.get("localCurrencyCode")); 
			// The package charges arrive as chargeReturnList and are renamed to chargePackageList.
			// localCurrencyCode is also taken from this response.
			result.put("chargePackageList", mapOutput.get("chargeReturnList"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	private Map baseGetAllChargesAndTotalCalculateEquivalentTrxAmount(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// isDebit is built from the text "true" through BooleanUtils.
		mapInput.put("isDebit", BooleanUtils.initObject("true"));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });

		// Unlike the other calls, this step does not write isSuccess or message into globalMap on
		// success. The status from the previous step stays in place.
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			// The helper's equivalent value is renamed to equivalentAmount. Only this one key is
			// returned, so structure is not carried forward from this call.
			result.put("equivalentAmount", mapOutput.get("equivalent"));

			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	private Map baseGetAllChargesAndTotalCalculateChInstitutionEquivalent(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrencyCode")));
		// chargeInstitution_loop must already hold a Map for the current charge. If the key is
		// absent, the get on the null result throws a NullPointerException before any call is
		// made.
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map)globalMap.get("chargeInstitution_loop")).get("chargeCurrencyCode")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("srcAccountCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantUser")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRateType")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		// The charge value, not the transaction amount, is converted here. The charge currency at
		// 351 is passed as trxCurrencyCode so the helper treats the charge as the amount to
		// convert.
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map)globalMap.get("chargeInstitution_loop")).get("chargeValue")));
		mapInput.put("isDebit", BooleanUtils.initObject("true"));

mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) this.callService("helperutilsservice", "getCalculateAmountEquivalent", new Object[] { mapInput, mapInput });

		// As with the transaction amount conversion, globalMap's isSuccess and message are not
		// updated here.
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			// This is stored as equivalentInstitution so it can sit beside equivalentAmount
			// without overwriting it.
			result.put("equivalentInstitution", mapOutput.get("equivalent"));

			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	private Map baseLoadSinglePaymentDraftGetDraft(Map globalMap) throws Exception {
		Map result = new HashMap();

		// The empty map created above is replaced by whatever the DAO returns, and that object is
		// returned as it is. Success is reported with an empty message.
		result = appDao.baseLoadSinglePaymentDraftGetDraft(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	private void baseSaveSinglePaymentDraftDeleteOldDraft(Map globalMap) throws Exception {

// The old draft is removed through the same globalMap. Success is set only after the DAO returns
// without an exception.
appDao.baseSaveSinglePaymentDraftDeleteOldDraft(globalMap);

globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseSaveSinglePaymentDraftSaveSinglePaymentDraft(Map globalMap) throws Exception {

// Draft data is saved straight from globalMap, so every field the DAO reads must already be
// present there.
appDao.baseSaveSinglePaymentDraftSaveSinglePaymentDraft(globalMap);

globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * The tenant's local currency is read from the cache service through a POST request with
	 * checksummed headers.
	 */
	private Map baseExecuteSinglePaymentGetLocalCurrencyByTenantCode(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		
		Map mapInput  = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		Map headerInput  = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The cache service names the field currencyCode. It is exposed as localCurrencyCode,
			// the key the equivalent-amount steps read from globalMap.
			result.put("localCurrencyCode", mapOutput.get("currencyCode"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
}
