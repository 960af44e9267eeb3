package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step follows one pattern. It builds its input from globalMap, calls a remote
 * service, a local method or the DAO, then returns selected outputs in a new map. A status of "N"
 * is turned into a CommonException.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	@Autowired
	private PccsingletransferinternationalserviceDao appDao;

	private Map baseExecuteBatchCallGetValidRecurringDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		// nextRecurringDate is sent as instructionDate, so the valid date is computed from the
		// next occurrence, not the original instruction date.
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("nextRecurringDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("recurringType")));
		// The recurrence interval is converted to an integer here. The start and end dates above
		// are converted to longs.
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		// This second put replaces the converted value set above, so the callee receives the raw
		// structure object from globalMap, not the StringUtils.initObject result. The same
		// override happens in every map-based call in this class.
		mapInput.put("structure", globalMap.get("structure"));
		// _startTime_, _timeout_ and ancestorList are forwarded unchanged, so the called service
		// receives the same call context as this one.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccinstructionmodeservice", "getValidRecurringDate", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		// Only an explicit "N" counts as failure. A null, missing or any other isSuccess value is
		// treated as success.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("resultDate", mapOutput.get("resultDate"));
			// The callee's isSuccess and message overwrite whatever an earlier step left in
			// globalMap. Later readers see only the latest call's status.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			// On "N" the callee's message becomes the exception text. If the response has no
			// message, the exception message is null.
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private void baseExecuteBatchUpdateInhouse(Map globalMap) throws Exception {
		// Success is set only after the DAO returns. If the update throws, globalMap keeps its
		// previous status and the exception propagates.
		appDao.baseExecuteBatchUpdateInhouse(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		return;
	}

	private Map baseExecuteFromBODetailserviceGetDetailByDetailId(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
		mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("detailJSON", mapOutput.get("detailJSON"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private Map baseExecuteFromBOCallPrepareParameters(Map globalMap) throws Exception {
		Map result = new HashMap();
		PrepareParametersInput inputVO = new PrepareParametersInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		// Unlike the other steps, this one copies no isSuccess or message into globalMap. The
		// global status stays whatever the previous step set.
		PrepareParametersOutput outputVO = prepareParameters(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// On success every output field is copied into the result, including null ones, so each
		// listed key is always present.
		if (!"N".equals(status)) {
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
			result.put("currentDate", outputVO.getCurrentDate());
			result.put("corpName", outputVO.getCorpName());
			result.put("userName", outputVO.getUserName());
			result.put("menuName", outputVO.getMenuName());
			result.put("channelTenantList", outputVO.getChannelTenantList());
			result.put("transactionType", outputVO.getTransactionType());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("remitterCurrency", outputVO.getRemitterCurrency());
			return result;
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseExecuteFromBOCallExecuteUnderlying(Map globalMap) throws Exception {
		Map result = new HashMap();
		ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		// Keys prefixed with ud in globalMap are mapped onto the underlying field names. For
		// example, udSubjectCountryValue becomes country, udDocumentUpload becomes filecontent,
		// and sourceAccountNoValue becomes accountNo.
		inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
		inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
		inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
		inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
		// The limit is passed as a BigDecimal, so the underlying step works with decimal amounts.
		inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
		inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
		ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseExecuteFromBOGetInhouse(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The DAO's map replaces the empty one, so the caller gets exactly what the DAO returns.
		result = appDao.baseExecuteFromBOGetInhouse(globalMap);
		return result;
	}

	private Map baseExecuteFromBOCallExecuteTransaction(Map globalMap) throws Exception {
		Map result = new HashMap();
		ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The save-beneficiary flag is passed as a Boolean, not as text.
		inputVO.setBeneficiarySaveToFlag(BooleanUtils.initObject(globalMap.get("beneficiarySaveToFlag")));
		inputVO.setSourceAccountDetail((Map) globalMap.get("sourceAccountDetail"));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setDebitEquivalent((Map) globalMap.get("debitEquivalent"));
		inputVO.setCreditEquivalent((Map) globalMap.get("creditEquivalent"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		// tenant is renamed to tenantCode and createdBy to userId for the transaction input.
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
		inputVO.setBeneficiaryAccountName(StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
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
		ExecuteTransactionOutput outputVO = executeTransaction(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// Only the equivalent amounts and exchange rates come back in the result. The status
			// goes into globalMap instead.
			result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
			result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
			result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
			result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccunderlyingservice", "getUnderlyingInquiryDetails", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The returned documentNo is stored as oldDocumentNo, apart from the documentNo key
			// this request was built from.
			result.put("oldDocumentNo", mapOutput.get("documentNo"));
			result.put("country", mapOutput.get("country"));
			result.put("name", mapOutput.get("name"));
			if (mapOutput.get("limit") != null){
				// The limit goes through its string form before becoming a BigDecimal, so a Double
				// 1500.5 becomes exactly 1500.5 and an Integer 1000 becomes 1000. A value whose
				// text is not numeric throws NumberFormatException here.
				result.put("limit", new BigDecimal(String.valueOf(mapOutput.get("limit"))));
			}
			else{
				// The key is kept with a null value rather than left out.
				result.put("limit", null);
			}
			result.put("remarks", mapOutput.get("remarks"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private Map baseExecuteUnderlyingCallSaveUnderlyingDocument(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
		mapInput.put("country", StringUtils.initObject(globalMap.get("country")));
		mapInput.put("filecontent", StringUtils.initObject(globalMap.get("filecontent")));
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("name")));
		// The limit is converted to BigDecimal again before sending, whatever type it currently
		// holds in globalMap.
		mapInput.put("limit", BigDecimalUtils.initObject(globalMap.get("limit")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("remarks", StringUtils.initObject(globalMap.get("remarks")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccunderlyingservice", "saveUnderlyingDocument", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private void baseUpdateIsProcessUpdateInternational(Map globalMap) throws Exception {
		// The status is fixed at "Y" once the DAO call returns without throwing.
		appDao.baseUpdateIsProcessUpdateInternational(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		return;
	}

	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// accountGroupId and sourceAccountNo are sent under the names accountGroup and accountNo.
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{ mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value is concatenated into the path, so a missing structure gives the path
		// "getConfigProperties/null".
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"",1,-1);
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class,HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so each header is always
		// sent, never omitted.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		// The headers pass through checksum before being attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// Only configStructure and attributeMap are returned. The status and message go into
			// globalMap.
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

}
