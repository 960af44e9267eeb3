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
 * Each private step builds the input for one downstream call and checks the returned isSuccess.
 * The exact value "N" throws CommonException with the callee's message. Any other value, including
 * null, counts as success: the callee's isSuccess and message are written into globalMap, and
 * selected output fields are returned in a new map. Every step mutates the same globalMap, so the
 * status left there comes from the last step that ran.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService {
	
	@Autowired
	private PccsinglepaymentserviceDao appDao;
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseExecuteBatchCallExecuteSinglePayment(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		ExecuteSinglePaymentInput inputVO = new ExecuteSinglePaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// These are raw casts: null is passed on unchanged, and a value that is not a List throws
		// ClassCastException here.
		inputVO.setBillingInfo((List) globalMap.get("billingInfoList"));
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
		inputVO.setBillInfoHost((List) globalMap.get("billingInfoHostList"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		// The user id is taken from the createdBy key, not from userId.
		inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
		inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
		ExecuteSinglePaymentOutput outputVO = executeSinglePayment(inputVO, globalMap); 
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure; a null or missing status is treated as
		// success. On "N", nothing is written to globalMap before the exception is thrown.
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure()); 
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private Map baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		// The DAO result is returned unchanged. Success is recorded only after the DAO call
		// returns, so a DAO exception leaves the earlier isSuccess and message in globalMap.
		result = appDao.baseGetAllPendingPaymentTotalRecordGetTotalSinglePaymentList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseReleasePaymentCallPrepareDataExecute(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		PrepareDataExecuteInput inputVO = new PrepareDataExecuteInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		PrepareDataExecuteOutput outputVO = prepareDataExecute(inputVO, globalMap); 
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure()); 
			// These keys must keep the names that baseReleasePaymentCallGenerateInstructionDate
			// reads back from globalMap (instructionMode, instructionDate, instructionAtValue,
			// recurStartDate, recurEndDate, insRecurringTypeValue, insRecurringIntervalValue,
			// insNonWorkingDayValue, trxCurrency). If one is renamed here, that step no longer
			// finds it.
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
			result.put("insRecurIntv", outputVO.getInsRecurIntv());
			result.put("appType", outputVO.getAppType());
			
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseReleasePaymentCallGenerateInstructionDate(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		// Dates are sent as long values; recurStartDate and recurEndDate below go through the same
		// conversion.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("recurStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		// The recurring interval is sent as an Integer, built from the value the prepare step
		// returns as insRecurringIntervalValue.
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("recurEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccinstructionmodeservice","generateInstructionDate",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("resultDate", mapOutput.get("resultDate")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void baseReleasePaymentSaveSinglePayment(Map globalMap) throws Exception{ 
		// The saved message is set only after the DAO returns. If the save throws, globalMap keeps
		// the status from the previous step.
		appDao.baseReleasePaymentSaveSinglePayment(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		// The account number is read from sourceAccountNo, not srcAccountNo as in the execute
		// step.
		mapInput.put("accountNo",  StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateDebitAccount",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception{ 
		Map result= new HashMap();

		// String concatenation turns a null structure into the literal path segment "null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.GET);	
		Map headerInput = new HashMap();
		// String.valueOf puts all three headers in place even when a value is absent, sending the
		// text "null". These topic-based calls pass the tracing values as string headers, whereas
		// the callService(name, method, args) calls pass them in the input map.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic,param);
		// A response with no body makes the status lookup below throw NullPointerException, not
		// CommonException.
		Map mapOutput = (Map)response.getBody();
			
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("configStructure", mapOutput.get("configStructure")); 
			result.put("attributeMap", mapOutput.get("attributeMap")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1); 
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);				
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = (Map)response.getBody();
			
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			// The callee returns the code under currencyCode. It is exposed here as localCurrency,
			// the key the trx-limit validation reads.
			result.put("localCurrency", mapOutput.get("currencyCode")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice","getAllExchangeRate",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Several inputs come from keys named differently from their targets: corporateId from
		// corpId, channelTenantUser from channelTenantId, rateType from exchangeRate, and
		// sourceAccountCurrencyCode from sourceAccountCurrency.
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		// This call reads attributeMap, exchangeRateMap and localCurrency under the same keys that
		// the config-properties, exchange-rate and local-currency steps return them under, so
		// those values must already be in globalMap. The casts let null through but throw
		// ClassCastException for a value that is not a Map.
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateCorporateTrxLimitUsage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			result.put("trxUsage", mapOutput.get("trxUsage")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception{ 
		Map result= new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// All three holiday checks are fixed to true, and the callee is told to throw on a
		// holiday. Nothing in globalMap can switch them off.
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateServiceHourData",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception{ 
		Map result= new HashMap();

		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.GET);	
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = (Map)response.getBody();
			
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("configStructure", mapOutput.get("configStructure")); 
			result.put("attributeMap", mapOutput.get("attributeMap")); 
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
}
