package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that flattens the nested request JSON of a single in-house transfer into one flat
 * parameter map, and returns the service access list.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	private static final Logger logger = LoggerFactory.getLogger (PccsingletransferinhouseserviceServiceImpl.class);

	/**
	 * Validates the input map, then copies selected fields from "detailJSON", its
	 * "singleTransferInHousePT" section and "parentJSON" into top-level globalMap keys, and copies
	 * the result onto the output VO.
	 */
	@Override
	@Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareParametersOutput outputVO = new PrepareParametersOutput();
		// Exceptions thrown by validateServiceImpl are outside the try below, so they reach the
		// caller instead of becoming an "N" result.
		Map globalMap = ValidationUtils.getInstance ().validateServiceImpl(inputMap);
		// Only an exact "N" stops processing here; a null or any other value carries on into the
		// copy steps.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Runs before any lookup below, so values copied from inputVO are already in globalMap
			// when the keys are read.
			copyVOToMap(inputVO, globalMap);
			// Each step logs its name with a millisecond timestamp, so step durations can be read
			// from the debug log.
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromDetailJSON", System.currentTimeMillis()));
			// With no "detailJSON" none of these keys are written, and whatever globalMap already
			// holds under them is left as it is.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				globalMap.put("createdBy", StringUtils.initObject(detailJSON.get("createdBy")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSON.get("currentDate")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
				// The raw (List) and (Map) casts throw ClassCastException on a value of another
				// type. The catch below turns that into an "N" result carrying the exception
				// message.
				globalMap.put("channelTenantList", (List)detailJSON.get("channelTenantList"));
				globalMap.put("transactionType", StringUtils.initObject(detailJSON.get("transactionType")));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
				// Line 71 reads this key back, so this block must run before the transfer section
				// is read.
				globalMap.put("singleTransferInHousePT", (Map)detailJSON.get("singleTransferInHousePT"));
				globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSON.get("userGroupChTenantId")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromMapPT", System.currentTimeMillis()));
			// This may be null even when "detailJSON" was present, in which case none of the
			// transfer fields are set.
			Map singleTransferInHousePT = (Map)globalMap.get("singleTransferInHousePT");
			if(singleTransferInHousePT != null) {
				globalMap.put("remark", StringUtils.initObject(singleTransferInHousePT.get("remark")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInHousePT.get("serviceCode")));
				globalMap.put("identicalStatus", StringUtils.initObject(singleTransferInHousePT.get("identicalStatus")));
				// Map-valued fields such as this one are stored whole. Their "value" entries are
				// pulled out into separate "...Value" keys further down.
				globalMap.put("trxRelationship", (Map)singleTransferInHousePT.get("trxRelationship"));
				globalMap.put("smsNotif", StringUtils.initObject(singleTransferInHousePT.get("smsNotif")));
				globalMap.put("udDocumentCategory", StringUtils.initObject(singleTransferInHousePT.get("udDocumentCategory")));
				globalMap.put("beneficiaryAccountNo", (Map)singleTransferInHousePT.get("beneficiaryAccountNo"));
				globalMap.put("trxPurpose", (Map)singleTransferInHousePT.get("trxPurpose"));
				globalMap.put("udDocumentUpload", StringUtils.initObject(singleTransferInHousePT.get("udDocumentUpload")));
				globalMap.put("sourceAccountNo", (Map)singleTransferInHousePT.get("sourceAccountNo"));
				globalMap.put("lhbuPurposeCode", (Map)singleTransferInHousePT.get("lhbuPurposeCode"));
				globalMap.put("insRecurringInterval", (Map)singleTransferInHousePT.get("insRecurringInterval"));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryResidentCountry")));
				globalMap.put("instructionAt", (Map)singleTransferInHousePT.get("instructionAt"));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInHousePT.get("trxAmount")));
				globalMap.put("insNonWorkingDay", (Map)singleTransferInHousePT.get("insNonWorkingDay"));
				globalMap.put("insRecurringEndDate", DateUtils.convertToLong(singleTransferInHousePT.get("insRecurringEndDate")));
				globalMap.put("beneficiaryAliasName", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAliasName")));
				globalMap.put("emailNotif", StringUtils.initObject(singleTransferInHousePT.get("emailNotif")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryResidentStatus")));
				globalMap.put("udLimitAmount", BigDecimalUtils.initObject(singleTransferInHousePT.get("udLimitAmount")));
				globalMap.put("udLimitCurrency", StringUtils.initObject(singleTransferInHousePT.get("udLimitCurrency")));
				globalMap.put("instructionMode", StringUtils.initObject(singleTransferInHousePT.get("instructionMode")));
				globalMap.put("udTradingProduct", StringUtils.initObject(singleTransferInHousePT.get("udTradingProduct")));
				globalMap.put("udSubjectCountry", (Map)singleTransferInHousePT.get("udSubjectCountry"));
				globalMap.put("udSubjectName", StringUtils.initObject(singleTransferInHousePT.get("udSubjectName")));
				globalMap.put("beneficiaryCategory", (Map)singleTransferInHousePT.get("beneficiaryCategory"));
				globalMap.put("beneficiarySaveToFlag", BooleanUtils.initObject(singleTransferInHousePT.get("beneficiarySaveToFlag")));
				globalMap.put("udDocumentNo", StringUtils.initObject(singleTransferInHousePT.get("udDocumentNo")));
				globalMap.put("lhbuDocumentType", (Map)singleTransferInHousePT.get("lhbuDocumentType"));
				globalMap.put("udIssuedDate", DateUtils.convertToLong(singleTransferInHousePT.get("udIssuedDate")));
				globalMap.put("udExpiryDate", DateUtils.convertToLong(singleTransferInHousePT.get("udExpiryDate")));
				globalMap.put("customerReferenceNo", StringUtils.initObject(singleTransferInHousePT.get("customerReferenceNo")));
				globalMap.put("udRemarks", StringUtils.initObject(singleTransferInHousePT.get("udRemarks")));
				globalMap.put("paymentDetail", StringUtils.initObject(singleTransferInHousePT.get("paymentDetail")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singleTransferInHousePT.get("instructionDate")));
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInHousePT.get("trxCurrency")));
				globalMap.put("insRecurringType", (Map)singleTransferInHousePT.get("insRecurringType"));
				globalMap.put("treasuryReferenceNo", StringUtils.initObject(singleTransferInHousePT.get("treasuryReferenceNo")));
				globalMap.put("insRecurringStartDate", DateUtils.convertToLong(singleTransferInHousePT.get("insRecurringStartDate")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInHousePT.get("exchangeRate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singleTransferInHousePT.get("paymentDetailType")));
				globalMap.put("lhbuDocumentTypeDescription", StringUtils.initObject(singleTransferInHousePT.get("lhbuDocumentTypeDescription")));
				globalMap.put("insExpiredDate", DateUtils.convertToLong(singleTransferInHousePT.get("insExpiredDate")));
				globalMap.put("udRequired", BooleanUtils.initObject(singleTransferInHousePT.get("udRequired")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("sourceAccountCurrency")));
				globalMap.put("udFileName", StringUtils.initObject(singleTransferInHousePT.get("udFileName")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(singleTransferInHousePT.get("sourceAccountIsDebit")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAccountCurrency")));
				globalMap.put("sourceAccountName", StringUtils.initObject(singleTransferInHousePT.get("sourceAccountName")));
			}
			// The parent fields are written only when "parentJSON" exists. Otherwise "detailId"
			// and the system reference numbers keep their earlier value or stay unset.
			if(globalMap.get("parentJSON") != null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromParentJSON", System.currentTimeMillis()));
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if(parentJSON != null) {
					globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
				}
			}
			// The map lookups from here on read keys filled by the transfer section above, so they
			// must run after it.
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getSourceAccountNo", System.currentTimeMillis()));
			// Each selection map is reduced to its "value" entry under a key with a "Value"
			// suffix. For example, "sourceAccountNo" gives "sourceAccountNoValue". A missing map
			// leaves the suffixed key unset.
			Map sourceAccountNo = (Map)globalMap.get("sourceAccountNo");
			if(sourceAccountNo != null) {
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNo.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryAccountNo", System.currentTimeMillis()));
			Map beneficiaryAccountNo = (Map)globalMap.get("beneficiaryAccountNo");
			if(beneficiaryAccountNo != null) {
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNo.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxPurpose", System.currentTimeMillis()));
			Map trxPurpose = (Map)globalMap.get("trxPurpose");
			if(trxPurpose != null) {
				globalMap.put("trxPurposeValue", StringUtils.initObject(trxPurpose.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxRelationship", System.currentTimeMillis()));
			Map trxRelationship = (Map)globalMap.get("trxRelationship");
			if(trxRelationship != null) {
				globalMap.put("trxRelationshipValue", StringUtils.initObject(trxRelationship.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuPurposeCode", System.currentTimeMillis()));
			Map lhbuPurposeCode = (Map)globalMap.get("lhbuPurposeCode");
			if(lhbuPurposeCode != null) {
				globalMap.put("lhbuPurposeCodeValue", StringUtils.initObject(lhbuPurposeCode.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuDocumentType", System.currentTimeMillis()));
			Map lhbuDocumentType = (Map)globalMap.get("lhbuDocumentType");
			if(lhbuDocumentType != null) {
				globalMap.put("lhbuDocumentTypeValue", StringUtils.initObject(lhbuDocumentType.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryCategory", System.currentTimeMillis()));
			Map beneficiaryCategory = (Map)globalMap.get("beneficiaryCategory");
			if(beneficiaryCategory != null) {
				globalMap.put("beneficiaryCategoryValue", StringUtils.initObject(beneficiaryCategory.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInstructionAt", System.currentTimeMillis()));
			Map instructionAt = (Map)globalMap.get("instructionAt");
			if(instructionAt != null) {
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAt.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsNonWorkingDay", System.currentTimeMillis()));
			Map insNonWorkingDay = (Map)globalMap.get("insNonWorkingDay");
			if(insNonWorkingDay != null) {
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDay.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringType", System.currentTimeMillis()));
			Map insRecurringType = (Map)globalMap.get("insRecurringType");
			if(insRecurringType != null) {
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurringType.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringInterval", System.currentTimeMillis()));
			Map insRecurringInterval = (Map)globalMap.get("insRecurringInterval");
			if(insRecurringInterval != null) {
				// The recurring interval is the only selection value turned into an integer; the
				// others stay strings.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurringInterval.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getUdSubjectCountry", System.currentTimeMillis()));
			Map udSubjectCountry = (Map)globalMap.get("udSubjectCountry");
			if(udSubjectCountry != null) {
				globalMap.put("udSubjectCountryValue", StringUtils.initObject(udSubjectCountry.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitEmailNotif", System.currentTimeMillis()));
			// Turns the semicolon-separated "emailNotif" string into "emailNotifList". Unlike the
			// map lookups, this runs even when the transfer section was absent.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")),";"));
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitSmsNotif", System.currentTimeMillis()));
			// "smsNotif" is split on ";" in the same way as the email list.
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")),";"));
			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when copyMapToVO left isSuccess null or empty, so a status
			// already set in globalMap is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Loads the service access list through the base configurator and returns it as "serviceList",
	 * using the same validation, status defaulting and error handling as prepareParameters.
	 */
	@Override
	@Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetServiceAccessListOutput getServiceAccessList(GetServiceAccessListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetServiceAccessListOutput outputVO = new GetServiceAccessListOutput();
		Map globalMap = ValidationUtils.getInstance ().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			logger.debug(String.format("%s - %s, currentTime: %d", "getServiceAccessList", "getService", System.currentTimeMillis()));
			// The lookup receives the whole globalMap, including the fields copied from inputVO
			// just above, so the copy has to happen first.
			globalMap.put("serviceList", baseGetServiceAccessListGetService(globalMap));
			copyMapToVO(globalMap, outputVO);
			// As in prepareParameters, "Y" is set only when no status was copied from globalMap.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
