package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateDataPayrollOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that validates one payroll record held in a shared map, then saves the outcome
 * through baseValidateDataPayrollSaveBucketDetail.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateDataPayrollOutput validateDataPayroll(ValidateDataPayrollInput inputVO, Map inputMap) {

		// inputVO must be non-null when debug logging is enabled, because toString is called on
		// it.
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		ValidateDataPayrollOutput outputVO = new ValidateDataPayrollOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed pre-validation returns at once with its message. The input is not copied,
		// nothing is saved and no UUID is generated.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());

			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("validateDataPayroll#ConvertToString");
			// errorString is a snapshot taken before any validator runs. The second branch
			// condition reads only this snapshot, so errors added later in this call never affect
			// which branch is taken.
			globalMap.put("errorString", MapUtils.convertToStringJSON((List) globalMap.get("errorList")));


			// Branch choice: "DD" with an empty errorList runs every validation below. "DD" with
			// errors gets only the field copy, the access check and the service code, and only if
			// errorString lacks "lang.payroll.field3". "HH" copies two fields. Any other prefix
			// skips straight to the JSON, UUID and save steps. A null errorList throws here, and
			// the catch turns that into isSuccess "N".
			if (StringUtils.equals(globalMap.get("prefix"), "DD") && ((List) globalMap.get("errorList")).size() == 0) {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollection");
				Map dataMap = (Map) globalMap.get("dataMap");
				if (dataMap != null) {
					globalMap.put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
					globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
					globalMap.put("service", StringUtils.initObject(dataMap.get("service")));
					globalMap.put("sourceAccountNoDetail", StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
					globalMap.put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
					globalMap.put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
					globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
					globalMap.put("beneficiaryAddr1", StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
					globalMap.put("beneficiaryAddr2", StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
					globalMap.put("beneficiaryAddr3", StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
					globalMap.put("nationalOrgDirectory", StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
					globalMap.put("beneficiaryBankCountry", StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
					globalMap.put("beneficiaryBankCode", StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
					globalMap.put("intermediaryBank", StringUtils.initObject(dataMap.get("intermediaryBank")));
					globalMap.put("remitCurrency", StringUtils.initObject(dataMap.get("remitCurrency")));
					globalMap.put("amountCurrency", StringUtils.initObject(dataMap.get("amountCurrency")));
					globalMap.put("amount", BigDecimalUtils.initObject(dataMap.get("amount")));
					globalMap.put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate")));
					globalMap.put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo")));
					globalMap.put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge")));
					globalMap.put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo")));
					globalMap.put("remark", StringUtils.initObject(dataMap.get("remark")));
					globalMap.put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress")));
					globalMap.put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo")));
					globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
					globalMap.put("paymentDetail", StringUtils.initObject(dataMap.get("paymentDetail")));
					globalMap.put("contentPaymentDetail", StringUtils.initObject(dataMap.get("contentPaymentDetail")));
					globalMap.put("tabularContent", StringUtils.initObject(dataMap.get("tabularContent")));
					globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
					globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
					globalMap.put("beneficiaryCategory", StringUtils.initObject(dataMap.get("beneficiaryCategory")));
					globalMap.put("transactorRelationship", StringUtils.initObject(dataMap.get("transactorRelationship")));
					globalMap.put("identicalStatus", StringUtils.initObject(dataMap.get("identicalStatus")));
					globalMap.put("purposeTransaction", StringUtils.initObject(dataMap.get("purposeTransaction")));
					globalMap.put("lhbuPurposeCode", StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
					globalMap.put("lhbuDocumentType", StringUtils.initObject(dataMap.get("lhbuDocumentType")));
					globalMap.put("lhbuDocumentTypeDesc", StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
					globalMap.put("underlyingDocNo", StringUtils.initObject(dataMap.get("underlyingDocNo")));
					globalMap.put("beneficiaryTypeCode", StringUtils.initObject(dataMap.get("beneficiaryTypeCode")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollectionAdditionalData");
				Map additionalData = (Map) globalMap.get("additionalData");
				if (additionalData != null) {
					globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
					globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
					globalMap.put("dateFormat", StringUtils.initObject(additionalData.get("dateFormat")));
					globalMap.put("serviceAccess", StringUtils.initObject(additionalData.get("serviceAccess")));
					globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
					globalMap.put("menuCode", StringUtils.initObject(additionalData.get("menuCode")));
					// channelTenantIdList is cast and stored as is, without initObject, unlike the
					// neighbouring fields.
					globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
					globalMap.put("userGroupId", StringUtils.initObject(additionalData.get("userGroupId")));
					globalMap.put("channelTenantId", StringUtils.initObject(additionalData.get("channelTenantId")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateAccessService");
				// Each validator's result is merged with putAll, so its keys overwrite earlier
				// ones, including isSuccess, message, serviceCode and errorList. Later steps read
				// the merged values, so the order of these calls matters.
				globalMap.putAll(baseValidateDataPayrollCallValidateAccessService(globalMap));


				// serviceName goes into dataMap, not just globalMap, so it reaches the data JSON
				// built after the branches. dataMap is created when absent.
				if (globalMap.get("serviceName") != null) {

					DebuggerUtils.addDebuggerFlag("validateDataPayroll#PutServiceNameToDataMap");
					Map serviceNameDataMap = (Map) globalMap.get("dataMap");
					if (serviceNameDataMap == null) {
						serviceNameDataMap = new HashMap();
						globalMap.put("dataMap", serviceNameDataMap);
					}
					serviceNameDataMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				}

				// Beneficiary list validation needs the serviceCode resolved by the access check,
				// so it is skipped when none was produced.
				if (globalMap.get("serviceCode") != null) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidationBeneficiaryList");
					globalMap.putAll(baseValidateDataPayrollCallValidationBeneficiaryList(globalMap));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetServiceAndInstructionDateDetail");
				Map detailDataMap = (Map) globalMap.get("dataMap");
				if (detailDataMap == null) {
					detailDataMap = new HashMap();
					globalMap.put("dataMap", detailDataMap);
				}
				// The service key in dataMap is replaced by the serviceCode produced by the
				// validators, not the value the caller sent. The saved data JSON therefore carries
				// the resolved code.
				detailDataMap.put("service", StringUtils.initObject(globalMap.get("serviceCode")));
				// instructionDateDetail was already converted when copied from dataMap. Converting
				// again keeps dataMap holding the long form even when it came from elsewhere.
				detailDataMap.put("instructionDateDetail", DateUtils.convertToLong(globalMap.get("instructionDateDetail")));


				// Account name is mandatory for every service code except these three. The
				// currency, address and mandatory field block below excludes only the first two,
				// so PC_PR_OL still goes through it.
				if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryAccountName");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountName(globalMap));
				}


				if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryAccountCurrency");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountCurrency(globalMap));

					// This reads the isSuccess left by the mandatory currency check just above. If
					// an earlier step set "N" and that check did not overwrite it, this value
					// check is skipped.
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateBeneficiaryAccountCurrency");
						globalMap.putAll(baseValidateDataPayrollCallValidateBeneficiaryAccountCurrency(globalMap));

					}

					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryAddress");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAddress(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryField");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryField(globalMap));

				}


				// The beneficiary type is mandatory only for PC_PR_SKN and PC_PR_RTGS.
				if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryType");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryType(globalMap));

				}


				// Remittance currency and full amount charge are mandatory only for PC_PR_INT.
				if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForRemittanceCurrency");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForRemittanceCurrency(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForFullAmountCharge");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForFullAmountCharge(globalMap));


					// The remittance currency must not be IDR. This error is appended directly to
					// errorList instead of being returned by a validator, and the list is created
					// if a validator left none.
					if (StringUtils.equals(globalMap.get("remitCurrency"), "IDR")) {
						DebuggerUtils.addDebuggerFlag("validateDataPayroll#setMessage");
						globalMap.put("messageError", StringUtils.initObject("{@lang.message.remittance.currency.cannot.be.idr}"));

						DebuggerUtils.addDebuggerFlag("validateDataPayroll#AddToList1");
						List errorList = (List) globalMap.get("errorList");
						if (errorList == null) {
							errorList = new ArrayList();
							globalMap.put("errorList", errorList);
						}
						errorList.add(globalMap.get("messageError"));

					}

				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForTransferAmountCurrency");
				globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForTransferAmountCurrency(globalMap));

				// The transfer amount currency value is checked only when the mandatory check
				// above left isSuccess "Y".
				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateTransferAmountCurrency");
					globalMap.putAll(baseValidateDataPayrollCallValidateTransferAmountCurrency(globalMap));

				}


				// A treasury reference number is required only when exchangeRate is "S".
				if (StringUtils.equals(globalMap.get("exchangeRate"), "S")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForTreasuryReferenceNumber");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForTreasuryReferenceNumber(globalMap));

				}

				if (globalMap.get("paymentDetail") != null) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForContentPaymentDetail");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForContentPaymentDetail(globalMap));

				}

				// Tabular content is required only when paymentDetail is "02". Content for any
				// non-null paymentDetail is checked just above.
				if (globalMap.get("paymentDetail") != null && StringUtils.equals(globalMap.get("paymentDetail"), "02")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForTabularContent");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForTabularContent(globalMap));

				}


				// A beneficiaryResidentStatus of "N" makes resident country, category, transactor
				// relationship, identical status and purpose mandatory.
				if (StringUtils.equals(globalMap.get("beneficiaryResidentStatus"), "N")) {
					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryResidentCountry");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryResidentCountry(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryCategory");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryCategory(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryTransactorRelationship");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryTransactorRelationship(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForBeneficiaryIdenticalStatus");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForBeneficiaryIdenticalStatus(globalMap));


					DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateMandatoryForPurposeOfTransaction");
					globalMap.putAll(baseValidateDataPayrollCallValidateMandatoryForPurposeOfTransaction(globalMap));

				}

			} else if (StringUtils.equals(globalMap.get("prefix"), "DD") && StringUtils.notContains(globalMap.get("errorString"), "lang.payroll.field3")) {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollection2");
				Map dataMap = (Map) globalMap.get("dataMap");
				if (dataMap != null) {
					// This branch copies the same fields as the first branch except amount, and it
					// never writes instructionDateDetail back into dataMap.
					globalMap.put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
					globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
					globalMap.put("service", StringUtils.initObject(dataMap.get("service")));
					globalMap.put("sourceAccountNoDetail", StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
					globalMap.put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
					globalMap.put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
					globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
					globalMap.put("beneficiaryAddr1", StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
					globalMap.put("beneficiaryAddr2", StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
					globalMap.put("beneficiaryAddr3", StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
					globalMap.put("nationalOrgDirectory", StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
					globalMap.put("beneficiaryBankCountry", StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
					globalMap.put("beneficiaryBankCode", StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
					globalMap.put("intermediaryBank", StringUtils.initObject(dataMap.get("intermediaryBank")));
					globalMap.put("remitCurrency", StringUtils.initObject(dataMap.get("remitCurrency")));
					globalMap.put("amountCurrency", StringUtils.initObject(dataMap.get("amountCurrency")));
					globalMap.put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate")));
					globalMap.put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo")));
					globalMap.put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge")));
					globalMap.put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo")));
					globalMap.put("remark", StringUtils.initObject(dataMap.get("remark")));
					globalMap.put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress")));
					globalMap.put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo")));
					globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
					globalMap.put("paymentDetail", StringUtils.initObject(dataMap.get("paymentDetail")));
					globalMap.put("contentPaymentDetail", StringUtils.initObject(dataMap.get("contentPaymentDetail")));
					globalMap.put("tabularContent", StringUtils.initObject(dataMap.get("tabularContent")));
					globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
					globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
					globalMap.put("beneficiaryCategory", StringUtils.initObject(dataMap.get("beneficiaryCategory")));
					globalMap.put("transactorRelationship", StringUtils.initObject(dataMap.get("transactorRelationship")));
					globalMap.put("identicalStatus", StringUtils.initObject(dataMap.get("identicalStatus")));
					globalMap.put("purposeTransaction", StringUtils.initObject(dataMap.get("purposeTransaction")));
					globalMap.put("lhbuPurposeCode", StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
					globalMap.put("lhbuDocumentType", StringUtils.initObject(dataMap.get("lhbuDocumentType")));
					globalMap.put("lhbuDocumentTypeDesc", StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
					globalMap.put("underlyingDocNo", StringUtils.initObject(dataMap.get("underlyingDocNo")));
					globalMap.put("beneficiaryTypeCode", StringUtils.initObject(dataMap.get("beneficiaryTypeCode")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollectionAdditionalData1");
				Map additionalData = (Map) globalMap.get("additionalData");
				if (additionalData != null) {
					globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
					globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
					globalMap.put("dateFormat", StringUtils.initObject(additionalData.get("dateFormat")));
					globalMap.put("serviceAccess", StringUtils.initObject(additionalData.get("serviceAccess")));
					globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
					globalMap.put("menuCode", StringUtils.initObject(additionalData.get("menuCode")));
					globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
					globalMap.put("userGroupId", StringUtils.initObject(additionalData.get("userGroupId")));
					globalMap.put("channelTenantId", StringUtils.initObject(additionalData.get("channelTenantId")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#callValidateAccessService1");
				globalMap.putAll(baseValidateDataPayrollCallValidateAccessService1(globalMap));


				if (globalMap.get("serviceName") != null) {

					DebuggerUtils.addDebuggerFlag("validateDataPayroll#PutServiceNameToDataMap1");
					Map serviceNameDataMap = (Map) globalMap.get("dataMap");
					if (serviceNameDataMap == null) {
						serviceNameDataMap = new HashMap();
						globalMap.put("dataMap", serviceNameDataMap);
					}
					serviceNameDataMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetServiceAndInstructionDateDetail2");
				Map detailDataMap = (Map) globalMap.get("dataMap");
				if (detailDataMap == null) {
					detailDataMap = new HashMap();
					globalMap.put("dataMap", detailDataMap);
				}
				detailDataMap.put("service", StringUtils.initObject(globalMap.get("serviceCode")));

			} else if (StringUtils.equals(globalMap.get("prefix"), "HH")) {


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#GetFromCollection1");
				Map dataMap = (Map) globalMap.get("dataMap");
				if (dataMap != null) {
					globalMap.put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
					globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
				}


				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetServiceAndInstructionDateDetail1");
				Map headerDataMap = (Map) globalMap.get("dataMap");
				if (headerDataMap == null) {
					headerDataMap = new HashMap();
					globalMap.put("dataMap", headerDataMap);
				}
				// The instruction date is written back to the header dataMap in its converted long
				// form.
				headerDataMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));

			}


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#ConvertDataMapToJSON");
			// This runs after every branch so that the JSON includes the serviceName and service
			// written into dataMap. A null dataMap is passed through as is.
			globalMap.put("data", MapUtils.convertToStringJSON((Map) globalMap.get("dataMap")));


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#ConvertErrorListToJSON");
			// Unlike errorString, errorData includes errors added during this call, such as the
			// IDR remittance error.
			globalMap.put("errorData", MapUtils.convertToStringJSON((List) globalMap.get("errorList")));


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#GenerateUUID");
			// A new UUID is generated on every call, so repeating a call saves under a different
			// uuid.
			globalMap.put("uuid", WMSUtils.generateUUID());


			// Only "HH" gets lang.header. Every other prefix, including ones that took no branch,
			// gets lang.detail.
			if (StringUtils.equals(globalMap.get("prefix"), "HH")) {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetPrefixHeader");
				globalMap.put("prefixLanguage", StringUtils.initObject("lang.header"));
			} else {

				DebuggerUtils.addDebuggerFlag("validateDataPayroll#SetPrefixDetail");
				globalMap.put("prefixLanguage", StringUtils.initObject("lang.detail"));
			}


			DebuggerUtils.addDebuggerFlag("validateDataPayroll#SaveBucketDetail");
			// Saving must come last among these steps. It reads data, errorData, uuid and
			// prefixLanguage, which are all set just above.
			baseValidateDataPayrollSaveBucketDetail(globalMap);


			copyMapToVO(globalMap, outputVO);
			// A validator that set isSuccess keeps its value through copyMapToVO. Only a null or
			// empty value becomes "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

}
