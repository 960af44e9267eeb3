package com.evlabex.wms.pccsingletransferdomesticservice.service;

import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersOutput;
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
 * Spring service that turns one prepare-parameters request for a single domestic transfer into a
 * flat parameter set on the output object. Validation and the VO/map copying come from
 * BaseConfiguratorService.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);

	/**
	 * Copies the request data into a map, unpacks the nested JSON sections into flat
	 * entries, and copies the result back to the output object.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({"rawtypes", "unchecked"})
	public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			// The guard means toString is only built when debug logging is on, even though the
			// text is written at info level.
			logger.info(inputVO.toString());
		}

		/* prepare output parameters */
		PrepareParametersOutput outputVO = new PrepareParametersOutput();

		/* validate Server Service Implementation */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only an explicit "N" stops here. Any other value, including a missing one, lets
		// processing continue.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		/* end of validation */

		try {
			/* convert VO to map */
			copyVOToMap(inputVO, globalMap);

			/* mapping variable */
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromDetailJSON", System.currentTimeMillis()));
			// A detailJSON that is not a Map throws ClassCastException, which the catch below
			// turns into an "N" result.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// When detailJSON is absent, none of these keys are written, so later steps see
			// whatever copyVOToMap left under them.
			if(detailJSON!=null){
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				globalMap.put("createdBy", StringUtils.initObject(detailJSON.get("createdBy")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				// Dates are stored as long values, not in the form they arrive in.
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSON.get("currentDate")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
				// Lists and nested maps are stored as they are, without initObject, so an absent
				// entry stays null.
				globalMap.put("channelTenantList", (List) detailJSON.get("channelTenantList"));
				globalMap.put("transactionType", StringUtils.initObject(detailJSON.get("transactionType")));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
				// This entry is read back from globalMap at the next step, so this section must
				// run before the singleTransferDomesticPT section.
				globalMap.put("singleTransferDomesticPT", (Map) detailJSON.get("singleTransferDomesticPT"));
				globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSON.get("userGroupChTenantId")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("servicingBranch", StringUtils.initObject(detailJSON.get("servicingBranch")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromMapPT", System.currentTimeMillis()));
			// This reads globalMap rather than detailJSON, so it also picks up a
			// singleTransferDomesticPT placed there by copyVOToMap when detailJSON is absent.
			Map singleTransferDomesticPT = (Map) globalMap.get("singleTransferDomesticPT");
			if(singleTransferDomesticPT!=null){
				globalMap.put("remark", StringUtils.initObject(singleTransferDomesticPT.get("remark")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferDomesticPT.get("serviceCode")));
				globalMap.put("identicalStatus", StringUtils.initObject(singleTransferDomesticPT.get("identicalStatus")));
				// Lookup fields such as this one are kept as whole maps here. Their "value"
				// entries are pulled out further down, so those steps must stay after this block.
				globalMap.put("trxRelationship", (Map) singleTransferDomesticPT.get("trxRelationship"));
				globalMap.put("smsNotif", StringUtils.initObject(singleTransferDomesticPT.get("smsNotif")));
				globalMap.put("beneficiaryAccountNo", (Map) singleTransferDomesticPT.get("beneficiaryAccountNo"));
				globalMap.put("trxPurpose", (Map) singleTransferDomesticPT.get("trxPurpose"));
				globalMap.put("sourceAccountNo", (Map) singleTransferDomesticPT.get("sourceAccountNo"));
				globalMap.put("lhbuPurposeCode", (Map) singleTransferDomesticPT.get("lhbuPurposeCode"));
				globalMap.put("insRecurringInterval", (Map) singleTransferDomesticPT.get("insRecurringInterval"));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryResidentCountry")));
				globalMap.put("instructionAt", (Map) singleTransferDomesticPT.get("instructionAt"));
				// Only trxAmount goes through BigDecimalUtils. Every amount-like field must be
				// converted here to reach the output as a number.
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferDomesticPT.get("trxAmount")));
				globalMap.put("insNonWorkingDay", (Map) singleTransferDomesticPT.get("insNonWorkingDay"));
				globalMap.put("insRecurringEndDate", DateUtils.convertToLong(singleTransferDomesticPT.get("insRecurringEndDate")));
				globalMap.put("beneficiaryAliasName", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAliasName")));
				globalMap.put("emailNotif", StringUtils.initObject(singleTransferDomesticPT.get("emailNotif")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryResidentStatus")));
				globalMap.put("instructionMode", StringUtils.initObject(singleTransferDomesticPT.get("instructionMode")));
				globalMap.put("beneficiaryCategory", (Map) singleTransferDomesticPT.get("beneficiaryCategory"));
				// The flags are converted with BooleanUtils, so they reach the output as booleans
				// rather than strings.
				globalMap.put("beneficiarySaveToFlag", BooleanUtils.initObject(singleTransferDomesticPT.get("beneficiarySaveToFlag")));
				globalMap.put("lhbuDocumentType", (Map) singleTransferDomesticPT.get("lhbuDocumentType"));
				globalMap.put("customerReferenceNo", StringUtils.initObject(singleTransferDomesticPT.get("customerReferenceNo")));
				globalMap.put("paymentDetail", StringUtils.initObject(singleTransferDomesticPT.get("paymentDetail")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singleTransferDomesticPT.get("instructionDate")));
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferDomesticPT.get("trxCurrency")));
				globalMap.put("insRecurringType", (Map) singleTransferDomesticPT.get("insRecurringType"));
				globalMap.put("treasuryReferenceNo", StringUtils.initObject(singleTransferDomesticPT.get("treasuryReferenceNo")));
				globalMap.put("insRecurringStartDate", DateUtils.convertToLong(singleTransferDomesticPT.get("insRecurringStartDate")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferDomesticPT.get("exchangeRate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singleTransferDomesticPT.get("paymentDetailType")));
				globalMap.put("lhbuDocumentTypeDescription", StringUtils.initObject(singleTransferDomesticPT.get("lhbuDocumentTypeDescription")));
				globalMap.put("insExpiredDate", DateUtils.convertToLong(singleTransferDomesticPT.get("insExpiredDate")));
				globalMap.put("udRequired", BooleanUtils.initObject(singleTransferDomesticPT.get("udRequired")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountCurrency")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(singleTransferDomesticPT.get("sourceAccountIsDebit")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAccountCurrency")));
				globalMap.put("beneficiaryType", (Map) singleTransferDomesticPT.get("beneficiaryType"));
				globalMap.put("beneficiaryBank", (Map) singleTransferDomesticPT.get("beneficiaryBank"));
				globalMap.put("beneficiaryAddress1", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAddress1")));
				globalMap.put("beneficiaryAddress2", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAddress2")));
				globalMap.put("beneficiaryAddress3", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAddress3")));
				globalMap.put("sourceAccountName", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountName")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromParentJSON", System.currentTimeMillis()));
			// Only three reference fields are taken from parentJSON. When it is absent, they are
			// not written at all.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON!=null){
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
				globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
				globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
			}

			// Each lookup step below writes its derived key only when the source map exists. When
			// the map is missing, the key is left out rather than set to null.
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getSourceAccountNo", System.currentTimeMillis()));
			Map sourceAccountNo = (Map) globalMap.get("sourceAccountNo");
			if(sourceAccountNo != null) {
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNo.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryAccountNo", System.currentTimeMillis()));
			Map beneficiaryAccountNo = (Map) globalMap.get("beneficiaryAccountNo");
			if(beneficiaryAccountNo != null) {
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNo.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxPurpose", System.currentTimeMillis()));
			Map trxPurpose = (Map) globalMap.get("trxPurpose");
			if(trxPurpose != null) {
				globalMap.put("trxPurposeValue", StringUtils.initObject(trxPurpose.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxRelationship", System.currentTimeMillis()));
			Map trxRelationship = (Map) globalMap.get("trxRelationship");
			if(trxRelationship != null) {
				globalMap.put("trxRelationshipValue", StringUtils.initObject(trxRelationship.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuPurposeCode", System.currentTimeMillis()));
			Map lhbuPurposeCode = (Map) globalMap.get("lhbuPurposeCode");
			if(lhbuPurposeCode != null) {
				globalMap.put("lhbuPurposeCodeValue", StringUtils.initObject(lhbuPurposeCode.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuDocumentType", System.currentTimeMillis()));
			Map lhbuDocumentType = (Map) globalMap.get("lhbuDocumentType");
			if(lhbuDocumentType != null) {
				globalMap.put("lhbuDocumentTypeValue", StringUtils.initObject(lhbuDocumentType.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryCategory", System.currentTimeMillis()));
			Map beneficiaryCategory = (Map) globalMap.get("beneficiaryCategory");
			if(beneficiaryCategory != null) {
				globalMap.put("beneficiaryCategoryValue", StringUtils.initObject(beneficiaryCategory.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInstructionAt", System.currentTimeMillis()));
			Map instructionAt = (Map) globalMap.get("instructionAt");
			if(instructionAt != null) {
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAt.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsNonWorkingDay", System.currentTimeMillis()));
			Map insNonWorkingDay = (Map) globalMap.get("insNonWorkingDay");
			if(insNonWorkingDay != null) {
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDay.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringType", System.currentTimeMillis()));
			Map insRecurringType = (Map) globalMap.get("insRecurringType");
			if(insRecurringType != null) {
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurringType.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringInterval", System.currentTimeMillis()));
			Map insRecurringInterval = (Map) globalMap.get("insRecurringInterval");
			if(insRecurringInterval != null) {
				// The recurring interval is the only lookup value converted to an integer. The
				// other lookup values stay strings.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurringInterval.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryType", System.currentTimeMillis()));
			Map beneficiaryType = (Map) globalMap.get("beneficiaryType");
			if(beneficiaryType != null) {
				globalMap.put("beneficiaryTypeValue", StringUtils.initObject(beneficiaryType.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryBank", System.currentTimeMillis()));
			Map beneficiaryBank = (Map) globalMap.get("beneficiaryBank");
			if(beneficiaryBank != null) {
				// The bank lookup is the only one that also reads "text", and it maps the pair to
				// code and name keys. For example, value "014" and text "Bank A" become
				// beneficiaryBankCode "014" and beneficiaryBankName "Bank A".
				globalMap.put("beneficiaryBankCode", StringUtils.initObject(beneficiaryBank.get("value")));
				globalMap.put("beneficiaryBankName", StringUtils.initObject(beneficiaryBank.get("text")));
			}

			/* split emailNotif */
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitEmailNotif", System.currentTimeMillis()));
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")), ";"));

			/* split smsNotif */
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitSmsNotif", System.currentTimeMillis()));
			// smsNotif is split the same way, on ";".
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")), ";"));
			/* end of mapping variable */

			/* convert map to VO */
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is only filled in when copyMapToVO left isSuccess empty, so a status already
			// carried in globalMap is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e) {
			// Any failure, including a bad cast above, comes back as an "N" result carrying the
			// exception message. Because the exception does not leave the method, the rollbackFor
			// setting is not triggered by it.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
}
