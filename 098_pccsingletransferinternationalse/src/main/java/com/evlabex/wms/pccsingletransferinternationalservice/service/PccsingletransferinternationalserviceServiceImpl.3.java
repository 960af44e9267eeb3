package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.PrepareParametersOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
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
 * Spring service that flattens a single international transfer request into one flat parameter map
 * and copies the result back into a PrepareParametersOutput. Every step reads from and writes to
 * the same globalMap, so the order of the steps matters.
 */
@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService  implements PccsingletransferinternationalserviceService{
	
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);
	
	/**
	 * Turns the validated input into flat keys: first detailJSON, then the PT map, then
	 * parentJSON, then the value fields of each dropdown map. Validation failure returns early
	 * with isSuccess N. Later failures are caught and also reported as N, never thrown.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO,
			Map inputMap) {

		// The input is written to the log only when debug is enabled for this logger.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// Created before validation so the early-return path and the catch block both fill the
		// same object.
		PrepareParametersOutput outputVO = new PrepareParametersOutput();

		Map globalMap;
		
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Only the exact value "N" stops processing here. Any other or missing isSuccess continues
		// to the mapping steps.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			// detailJSON and parentJSON are looked up in globalMap below. If neither the
			// validation result nor this copy puts them there, those blocks are skipped and their
			// keys stay unset.
			copyVOToMap(inputVO, globalMap);
			
			/* GET PARAMS FROM INPUT : DETAIL JSON */
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getParamsFromDetailJSON");
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				globalMap.put("createdBy", StringUtils.initObject(detailJSON.get("createdBy")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				// Dates are stored as long values, not in their incoming form. The same applies to
				// the other DateUtils.convertToLong fields below.
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSON.get("currentDate")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
				globalMap.put("channelTenantList", (List)detailJSON.get("channelTenantList"));
				globalMap.put("transactionType", StringUtils.initObject(detailJSON.get("transactionType")));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
				// The PT block below reads singleTransferInternationalPT back out of globalMap, so
				// this block must run first for the detailJSON value to be used. Without
				// detailJSON, the PT block sees whatever globalMap already held under that key.
				globalMap.put("singleTransferInternationalPT", (Map)detailJSON.get("singleTransferInternationalPT"));
				globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSON.get("userGroupChTenantId")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("servicingBranch", StringUtils.initObject(detailJSON.get("servicingBranch")));
				
			}			
						
			/* GET PARAMS FROM INPUT : PT */
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getParamsFromMapPT");
			Map singleTransferInternationalPT = (Map)globalMap.get("singleTransferInternationalPT");
			if(singleTransferInternationalPT != null){
				
				globalMap.put("remark", StringUtils.initObject(singleTransferInternationalPT.get("remark")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInternationalPT.get("serviceCode")));
				globalMap.put("identicalStatus", StringUtils.initObject(singleTransferInternationalPT.get("identicalStatus")));
				globalMap.put("trxRelationship", (Map)singleTransferInternationalPT.get("trxRelationship"));
				globalMap.put("smsNotif", StringUtils.initObject(singleTransferInternationalPT.get("smsNotif")));
				globalMap.put("udDocumentCategory", StringUtils.initObject(singleTransferInternationalPT.get("udDocumentCategory")));
				globalMap.put("beneficiaryAccountNo", (Map)singleTransferInternationalPT.get("beneficiaryAccountNo"));
				globalMap.put("trxPurpose", (Map)singleTransferInternationalPT.get("trxPurpose"));
				globalMap.put("udDocumentUpload", StringUtils.initObject(singleTransferInternationalPT.get("udDocumentUpload")));
				globalMap.put("sourceAccountNo", (Map)singleTransferInternationalPT.get("sourceAccountNo"));
				globalMap.put("lhbuPurposeCode", (Map)singleTransferInternationalPT.get("lhbuPurposeCode"));
				globalMap.put("insRecurringInterval", (Map)singleTransferInternationalPT.get("insRecurringInterval"));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryResidentCountry")));
				globalMap.put("instructionAt", (Map)singleTransferInternationalPT.get("instructionAt"));
				// Amounts are held as BigDecimal so later steps do not work with floating-point
				// values.
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInternationalPT.get("trxAmount")));
				globalMap.put("insNonWorkingDay", (Map)singleTransferInternationalPT.get("insNonWorkingDay"));
				globalMap.put("insRecurringEndDate", DateUtils.convertToLong(singleTransferInternationalPT.get("insRecurringEndDate")));
				globalMap.put("beneficiaryAliasName", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryAliasName")));
				globalMap.put("emailNotif", StringUtils.initObject(singleTransferInternationalPT.get("emailNotif")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(singleTransferInternationalPT.get("beneficiaryResidentStatus")));
				globalMap.put("udLimitAmount", BigDecimalUtils.initObject(singleTransferInternationalPT.get("udLimitAmount")));
				globalMap.put("udLimitCurrency", StringUtils.initObject(singleTransferInternationalPT.get("udLimitCurrency")));
				globalMap.put("instructionMode", StringUtils.initObject(singleTransferInternationalPT.get("instructionMode")));
				globalMap.put("udTradingProduct", StringUtils.initObject(singleTransferInternationalPT.get("udTradingProduct")));
				globalMap.put("udSubjectCountry", (Map)singleTransferInternationalPT.get("udSubjectCountry"));
				globalMap.put("udSubjectName", StringUtils.initObject(singleTransferInternationalPT.get("udSubjectName")));
				globalMap.put("beneficiaryCategory", (Map)singleTransferInternationalPT.get("beneficiaryCategory"));
				// Flags are converted with BooleanUtils, not kept as strings.
				globalMap.put("beneficiarySaveToFlag", BooleanUtils.initObject(singleTransferInternationalPT.get("beneficiarySaveToFlag")));
				globalMap.put("udDocumentNo", StringUtils.initObject(singleTransferInternationalPT.get("udDocumentNo")));
				globalMap.put("lhbuDocumentType", (Map)singleTransferInternationalPT.get("lhbuDocumentType"));
				globalMap.put("udIssuedDate", DateUtils.convertToLong(singleTransferInternationalPT.get("udIssuedDate")));
				globalMap.put("udExpiryDate", DateUtils.convertToLong(singleTransferInternationalPT.get("udExpiryDate")));
				globalMap.put("customerReferenceNo", StringUtils.initObject(singleTransferInternationalPT.get("customerReferenceNo")));
				globalMap.put("udRemarks", StringUtils.initObject(singleTransferInternationalPT.get("udRemarks")));
				globalMap.put("paymentDetail", StringUtils.initObject(singleTransferInternationalPT.get("paymentDetail")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singleTransferInternationalPT.get("instructionDate")));
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInternationalPT.get("trxCurrency")));
				globalMap.put("insRecurringType", (Map)singleTransferInternationalPT.get("insRecurringType"));
				globalMap.put("treasuryReferenceNo", StringUtils.initObject(singleTransferInternationalPT.get("treasuryReferenceNo")));
				globalMap.put("insRecurringStartDate", DateUtils.convertToLong(singleTransferInternationalPT.get("insRecurringStartDate")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInternationalPT.get("exchangeRate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singleTransferInternationalPT.get("paymentDetailType")));
				globalMap.put("lhbuDocumentTypeDescription", StringUtils.initObject(singleTransferInternationalPT.get("lhbuDocumentTypeDescription")));
				globalMap.put("insExpiredDate", DateUtils.convertToLong(singleTransferInternationalPT.get("insExpiredDate")));
				globalMap.put("udRequired", BooleanUtils.initObject(singleTransferInternationalPT.get("udRequired")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountCurrency")));
				globalMap.put("udFileName", StringUtils.initObject(singleTransferInternationalPT.get("udFileName")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(singleTransferInternationalPT.get("sourceAccountIsDebit")));
				globalMap.put("sourceAccountName", StringUtils.initObject(singleTransferInternationalPT.get("sourceAccountName")));
				globalMap.put("intermediaryBank", (Map)singleTransferInternationalPT.get("intermediaryBank"));
				globalMap.put("internationalBank", (Map)singleTransferInternationalPT.get("internationalBank"));
				globalMap.put("remitterCurrency", StringUtils.initObject(singleTransferInternationalPT.get("remitterCurrency")));
				globalMap.put("nationalOrgDir", (Map)singleTransferInternationalPT.get("nationalOrgDir"));
				// The map is stored under a different key because internationalBankCountry is
				// written later as the plain string taken from this map. Storing it under the same
				// key would let the string overwrite the map.
				globalMap.put("internationalBankCountryMap", (Map)singleTransferInternationalPT.get("internationalBankCountry"));
				
			}
			
			/* GET PARAMS FROM PARENT JSON */
			
			if(globalMap.get("parentJSON") != null){
				DebuggerUtils.addDebuggerFlag("prepareParameters#getParamsFromParentJSON");
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if(parentJSON != null){

					globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
					
				}	
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getSourceAccountNo");
			// From here on, each dropdown-style map gives its "value" entry under a separate
			// *Value key. If a map is absent, its *Value key is not written at all, not even as
			// null.
			Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
			if(sourceAccountNoMap != null){
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getBeneficiaryAccountNo");
			Map beneficiaryAccountNoMap = (Map)globalMap.get("beneficiaryAccountNo");
			if(beneficiaryAccountNoMap != null){
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNoMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getTrxPurpose");
			Map trxPurposeMap = (Map)globalMap.get("trxPurpose");
			if(trxPurposeMap != null){
				globalMap.put("trxPurposeValue", StringUtils.initObject(trxPurposeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getTrxRelationship");
			Map trxRelationshipMap = (Map)globalMap.get("trxRelationship");
			if(trxRelationshipMap != null){
				globalMap.put("trxRelationshipValue", StringUtils.initObject(trxRelationshipMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getLhbuPurposeCode");
			Map lhbuPurposeCodeMap = (Map)globalMap.get("lhbuPurposeCode");
			if(lhbuPurposeCodeMap != null){
				globalMap.put("lhbuPurposeCodeValue", StringUtils.initObject(lhbuPurposeCodeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getLhbuDocumentType");
			Map lhbuDocumentTypeMap = (Map)globalMap.get("lhbuDocumentType");
			if(lhbuDocumentTypeMap != null){
				globalMap.put("lhbuDocumentTypeValue", StringUtils.initObject(lhbuDocumentTypeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getBeneficiaryCategory");
			Map beneficiaryCategoryMap = (Map)globalMap.get("beneficiaryCategory");
			if(beneficiaryCategoryMap != null){
				globalMap.put("beneficiaryCategoryValue", StringUtils.initObject(beneficiaryCategoryMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInstructionAt");
			Map instructionAtMap = (Map)globalMap.get("instructionAt");
			if(instructionAtMap != null){
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInsNonWorkingDay");
			Map insNonWorkingDayMap = (Map)globalMap.get("insNonWorkingDay");
			if(insNonWorkingDayMap != null){
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDayMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInsRecurringType");
			Map insRecurringTypeMap = (Map)globalMap.get("insRecurringType");
			if(insRecurringTypeMap != null){
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurringTypeMap.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInsRecurringInterval");
			Map insRecurringIntervalMap = (Map)globalMap.get("insRecurringInterval");
			if(insRecurringIntervalMap != null){
				// The recurring interval is the only dropdown value converted to an Integer. The
				// others stay strings.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurringIntervalMap.get("value")));
			}
						
			DebuggerUtils.addDebuggerFlag("prepareParameters#getUdSubjectCountry");
			Map udSubjectCountryMap = (Map)globalMap.get("udSubjectCountry");
			if(udSubjectCountryMap != null){
				globalMap.put("udSubjectCountryValue", StringUtils.initObject(udSubjectCountryMap.get("value")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getInternationalBank");
			Map internationalBankMap = (Map)globalMap.get("internationalBank");
			// Both "value" and "text" are taken, as id and name, along with the routing fields
			// carried in the same map.
			if(internationalBankMap != null){
				globalMap.put("internationalBankId", StringUtils.initObject(internationalBankMap.get("value")));
				globalMap.put("internationalBankName", StringUtils.initObject(internationalBankMap.get("text")));
				globalMap.put("chipsUID", StringUtils.initObject(internationalBankMap.get("chipsUID")));
				globalMap.put("nationalOrgCode", StringUtils.initObject(internationalBankMap.get("nationalOrgCode")));
				globalMap.put("swiftCode", StringUtils.initObject(internationalBankMap.get("swiftCode")));
				globalMap.put("nationalOrgDirectoryCode", StringUtils.initObject(internationalBankMap.get("nationalOrgDirectoryCode")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getIntermediaryBank");
			Map intermediaryBankMap = (Map)globalMap.get("intermediaryBank");
			if(intermediaryBankMap != null){
				globalMap.put("intermediaryBankId", StringUtils.initObject(intermediaryBankMap.get("value")));
				globalMap.put("intermediaryBankName", StringUtils.initObject(intermediaryBankMap.get("text")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#getNationalOrgDir");
			Map nationalOrgDirMap = (Map)globalMap.get("nationalOrgDir");
			// This map is read by its "code" entry, unlike the other dropdowns, which use "value".
			if(nationalOrgDirMap != null){
				globalMap.put("nationalOrgDirCode", StringUtils.initObject(nationalOrgDirMap.get("code")));
			}	

			DebuggerUtils.addDebuggerFlag("prepareParameters#getInternationalBankCountry");
			Map internationalBankCountryMap = (Map)globalMap.get("internationalBankCountryMap");
			if(internationalBankCountryMap != null){
				globalMap.put("internationalBankCountry", StringUtils.initObject(internationalBankCountryMap.get("value")));
			}			
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#splitEmailNotif");
			// Runs whether or not the PT map was present, so emailNotifList is always written.
			// Addresses are separated by semicolons.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")), ";"));
			
			DebuggerUtils.addDebuggerFlag("prepareParameters#splitSmsNotif");
			// Same as the email list: smsNotifList is always written, split on semicolons.
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")), ";"));
			
			// Must come after every derived key is added, or those keys never reach the output.
			copyMapToVO(globalMap, outputVO);

			// An isSuccess value already carried over by the copy is kept. Only a null or empty
			// one becomes Y.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			
		} catch (Exception e) {
			// Any exception ends here, including a ClassCastException from the (Map) and (List)
			// casts when a field has another type. The exception is caught and not rethrown, so
			// the rollbackFor rule on the method never sees it. The failure shows only as
			// isSuccess N, with the exception text as the message.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		// Like the input, the output is logged only when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
