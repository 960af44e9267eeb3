package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateDataBulkUploadOutput;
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
  * Spring service that validates one bulk-upload record per call. All steps share one untyped map,
  * so a key written by one step is the input of the next. Renaming a key means changing every
  * reader in this method and in the base-class steps.
  */
 @Service
 public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
 	
 	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class); 
 	
 	/*
 	 * Validates one bulk-upload record: copies the input into a shared map, picks the
 	 * record fields by prefix ("DD" detail, "HH" header), runs the validation steps for
 	 * the selected service, saves the bucket detail and writes the result back.
 	 */
 	@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public ValidateDataBulkUploadOutput validateDataBulkUpload(ValidateDataBulkUploadInput inputVO, Map inputMap) {
    // Input and output are only logged when debug logging is enabled.
    if (logger.isDebugEnabled()) {
        logger.info(inputVO.toString());
    }
    ValidateDataBulkUploadOutput outputVO = new ValidateDataBulkUploadOutput();
    // The base validation result becomes the shared map for the whole call. If it reports "N", the
    // method returns that message at once, and nothing is copied, validated further or saved.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
        outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        outputVO.setMessage((String) globalMap.get("message"));
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    try {
        // The input fields are copied over the base result, so a key present in both ends up with
        // the input's value.
        copyVOToMap(inputVO, globalMap);
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#ConvertToString");
        // errorString is taken here, before any of the steps below run. It holds only errors
        // already in errorList at this point. The second "DD" branch depends on that when it
        // checks for the field3 key.
        globalMap.put("errorString", com.evlabex.wms.utils.MapUtils.convertToStringJSON(((List)(List) globalMap.get("errorList")))); 
        // A detail record with no earlier errors gets the full validation chain. A detail record
        // with errors gets only field copying and the access check, and only when none of those
        // errors is the field3 key. Any other "DD" record with errors skips both branches and goes
        // straight to serialising and saving.
        if(StringUtils.equals(globalMap.get("prefix"), "DD") && ((List)globalMap.get("errorList")).size() == 0) {
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollection");
            Map dataMap = (Map) globalMap.get("dataMap");
            if (dataMap != null) {
                // Record fields are lifted from dataMap to the top level, where the validation
                // steps read them. String fields go through initObject, and date fields are
                // converted to long.
                globalMap.put("sourceAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
                globalMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("service")));
                globalMap.put("sourceAccountNoDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
                globalMap.put("beneficiaryAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
                globalMap.put("beneficiaryAccountName", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
                globalMap.put("beneficiaryAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
                globalMap.put("beneficiaryAddr1", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
                globalMap.put("beneficiaryAddr2", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
                globalMap.put("beneficiaryAddr3", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
                globalMap.put("nationalOrgDirectory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
                globalMap.put("beneficiaryBankCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
                globalMap.put("beneficiaryBankCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
                globalMap.put("intermediaryBank", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("intermediaryBank")));
                globalMap.put("remitCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remitCurrency")));
                globalMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("amountCurrency")));
                // amount is the only field converted with BigDecimalUtils.
                globalMap.put("amount", BigDecimalUtils.initObject(dataMap.get("amount")));
                globalMap.put("exchangeRate", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("exchangeRate")));
                globalMap.put("treasuryNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("treasuryNo")));
                globalMap.put("fullAmountCharge", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("fullAmountCharge")));
                globalMap.put("custRefNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("custRefNo")));
                globalMap.put("remark", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remark")));
                globalMap.put("emailAddress", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("emailAddress")));
                globalMap.put("mobilePhoneNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("mobilePhoneNo")));
                globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
                globalMap.put("paymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("paymentDetail")));
                globalMap.put("contentPaymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("contentPaymentDetail")));
                globalMap.put("tabularContent", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("tabularContent")));
                globalMap.put("beneficiaryResidentStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
                globalMap.put("beneficiaryResidentCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
                globalMap.put("beneficiaryCategory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryCategory")));
                globalMap.put("transactorRelationship", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("transactorRelationship")));
                globalMap.put("identicalStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("identicalStatus")));
                globalMap.put("purposeTransaction", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("purposeTransaction")));
                globalMap.put("lhbuPurposeCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
                globalMap.put("lhbuDocumentType", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentType")));
                globalMap.put("lhbuDocumentTypeDesc", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
                globalMap.put("underlyingDocNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("underlyingDocNo")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollectionAdditionalData");
            Map additionalData = (Map) globalMap.get("additionalData");
            if (additionalData != null) {
                // The caller context (corporate, user, tenant, menu) comes from additionalData.
                // The access and beneficiary checks below read these keys.
                globalMap.put("corporateId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corporateId")));
                globalMap.put("userId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userId")));
                globalMap.put("dateFormat", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("dateFormat")));
                globalMap.put("serviceAccess", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("serviceAccess")));
                globalMap.put("corpUserGroupChTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
                globalMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("menuCode")));
                // The tenant list is stored as the same List object. It is cast, not copied or
                // converted.
                globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
                globalMap.put("userGroupId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userGroupId")));
                globalMap.put("channelTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("channelTenantId")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateAccessService");
            // Each step result is merged with putAll, so a step overwrites any key it returns.
            // That includes isSuccess and message from earlier steps.
            globalMap.putAll(baseValidateDataBulkUploadCallValidateAccessService(globalMap));
            // serviceName is only present if the access check produced it. It is also written into
            // dataMap so that it ends up in the serialised "data".
            if (globalMap.get("serviceName") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#PutServiceNameToDataMap");
                Map serviceNameDataMap = (Map) globalMap.get("dataMap");
                // dataMap may be missing from the input. It is created here so that the later JSON
                // conversion always has the service fields.
                if (serviceNameDataMap == null) {
                    serviceNameDataMap = new HashMap();
                    globalMap.put("dataMap", serviceNameDataMap);
                }
                serviceNameDataMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceName")));
            }
            // The beneficiary list check needs the serviceCode resolved by the access check.
            // Without one it is skipped.
            if (globalMap.get("serviceCode") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidationBeneficiaryList");
                globalMap.putAll(baseValidateDataBulkUploadCallValidationBeneficiaryList(globalMap));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetServiceAndInstructionDateDetail");
            Map serviceDataMap = (Map) globalMap.get("dataMap");
            if (serviceDataMap == null) {
                serviceDataMap = new HashMap();
                globalMap.put("dataMap", serviceDataMap);
            }
            // The record's raw "service" value in dataMap is replaced by the resolved serviceCode,
            // and instructionDateDetail is written back as a long. The saved data therefore holds
            // the resolved values.
            serviceDataMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceCode")));
            serviceDataMap.put("instructionDateDetail", DateUtils.convertToLong(globalMap.get("instructionDateDetail")));
            // Beneficiary account name is mandatory for every service except PC_PR_IH_TO_OWN_ACCT,
            // PC_PR_IH_THRD_PRTY and PC_PR_OL.
            if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryAccountName");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountName(globalMap));
            }
            // The currency, address and general mandatory checks are skipped only for the two
            // PC_PR_IH services. PC_PR_OL still goes through them.
            if (!StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_TO_OWN_ACCT") && !StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryAccountCurrency");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountCurrency(globalMap));
                // isSuccess now comes from the mandatory-currency step just merged. The currency
                // value is only checked when that step reported "Y".
                if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                    DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateBeneficiaryAccountCurrency");
                    globalMap.putAll(baseValidateDataBulkUploadCallValidateBeneficiaryAccountCurrency(globalMap));
                }
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryAddress");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAddress(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryField");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryField(globalMap));
            }
            // Only PC_PR_INT requires a remittance currency and a full amount charge flag.
            if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForRemittanceCurrency");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForRemittanceCurrency(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForFullAmountCharge");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForFullAmountCharge(globalMap));
                // For PC_PR_INT, a remittance currency of IDR is rejected. The message key is
                // appended straight to errorList. No base step is called for it.
                if (StringUtils.equals(globalMap.get("remitCurrency"), "IDR")) {
                    DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#setMessage");
                    globalMap.put("messageError", StringUtils.initObject("{@lang.message.remittance.currency.cannot.be.idr}"));
                    DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#AddToList1");
                    List errorList = (List) globalMap.get("errorList");
                    // errorList is created if absent, so the later errorData JSON contains this
                    // message.
                    if (errorList == null) {
                        errorList = new ArrayList();
                        globalMap.put("errorList", errorList);
                    }
                    errorList.add(globalMap.get("messageError"));
                }
            }
            // Every detail record without earlier errors gets the transfer amount currency check,
            // whatever its service. The currency value is only checked when the mandatory step
            // reported "Y".
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForTransferAmountCurrency");
            globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForTransferAmountCurrency(globalMap));
            if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateTransferAmountCurrency");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateTransferAmountCurrency(globalMap));
            }
            // Exchange rate "S" makes the treasury reference number mandatory.
            if (StringUtils.equals(globalMap.get("exchangeRate"), "S")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForTreasuryReferenceNumber");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForTreasuryReferenceNumber(globalMap));
            }
            // Any non-null payment detail makes its content mandatory. The value "02" additionally
            // makes the tabular content mandatory.
            if (globalMap.get("paymentDetail") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForContentPaymentDetail");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForContentPaymentDetail(globalMap));
            }
            if (globalMap.get("paymentDetail") != null && StringUtils.equals(globalMap.get("paymentDetail"), "02")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForTabularContent");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForTabularContent(globalMap));
            }
            // Beneficiary resident status "N" makes country, category, transactor relationship,
            // identical status and purpose of transaction mandatory.
            if (StringUtils.equals(globalMap.get("beneficiaryResidentStatus"), "N")) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryResidentCountry");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryResidentCountry(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryCategory");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryCategory(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryTransactorRelationship");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryTransactorRelationship(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForBeneficiaryIdenticalStatus");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryIdenticalStatus(globalMap));
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateMandatoryForPurposeOfTransaction");
                globalMap.putAll(baseValidateDataBulkUploadCallValidateMandatoryForPurposeOfTransaction(globalMap));
            }
        } else if(StringUtils.equals(globalMap.get("prefix"), "DD") && StringUtils.notContains(globalMap.get("errorString"), "lang.bulk.upload.field3")) {
            // The same fields as the error-free branch are copied, except amount.
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollection2");
            Map dataMap = (Map) globalMap.get("dataMap");
            if (dataMap != null) {
                globalMap.put("sourceAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
                globalMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("service")));
                globalMap.put("sourceAccountNoDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNoDetail")));
                globalMap.put("beneficiaryAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
                globalMap.put("beneficiaryAccountName", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
                globalMap.put("beneficiaryAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency")));
                globalMap.put("beneficiaryAddr1", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr1")));
                globalMap.put("beneficiaryAddr2", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr2")));
                globalMap.put("beneficiaryAddr3", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryAddr3")));
                globalMap.put("nationalOrgDirectory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("nationalOrgDirectory")));
                globalMap.put("beneficiaryBankCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCountry")));
                globalMap.put("beneficiaryBankCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryBankCode")));
                globalMap.put("intermediaryBank", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("intermediaryBank")));
                globalMap.put("remitCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remitCurrency")));
                globalMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("amountCurrency")));
                globalMap.put("exchangeRate", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("exchangeRate")));
                globalMap.put("treasuryNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("treasuryNo")));
                globalMap.put("fullAmountCharge", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("fullAmountCharge")));
                globalMap.put("custRefNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("custRefNo")));
                globalMap.put("remark", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("remark")));
                globalMap.put("emailAddress", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("emailAddress")));
                globalMap.put("mobilePhoneNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("mobilePhoneNo")));
                globalMap.put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail")));
                globalMap.put("paymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("paymentDetail")));
                globalMap.put("contentPaymentDetail", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("contentPaymentDetail")));
                globalMap.put("tabularContent", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("tabularContent")));
                globalMap.put("beneficiaryResidentStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentStatus")));
                globalMap.put("beneficiaryResidentCountry", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryResidentCountry")));
                globalMap.put("beneficiaryCategory", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("beneficiaryCategory")));
                globalMap.put("transactorRelationship", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("transactorRelationship")));
                globalMap.put("identicalStatus", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("identicalStatus")));
                globalMap.put("purposeTransaction", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("purposeTransaction")));
                globalMap.put("lhbuPurposeCode", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuPurposeCode")));
                globalMap.put("lhbuDocumentType", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentType")));
                globalMap.put("lhbuDocumentTypeDesc", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc")));
                globalMap.put("underlyingDocNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("underlyingDocNo")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollectionAdditionalData1");
            Map additionalData = (Map) globalMap.get("additionalData");
            if (additionalData != null) {
                globalMap.put("corporateId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corporateId")));
                globalMap.put("userId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userId")));
                globalMap.put("dateFormat", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("dateFormat")));
                globalMap.put("serviceAccess", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("serviceAccess")));
                globalMap.put("corpUserGroupChTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("corpUserGroupChTenantId")));
                globalMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("menuCode")));
                globalMap.put("channelTenantIdList", (List) additionalData.get("channelTenantIdList"));
                globalMap.put("userGroupId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("userGroupId")));
                globalMap.put("channelTenantId", com.evlabex.wms.utils.StringUtils.initObject(additionalData.get("channelTenantId")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#callValidateAccessService1");
            // On this path only the access check and the service name lookup run. No field rules
            // are applied to a record that already has errors.
            globalMap.putAll(baseValidateDataBulkUploadCallValidateAccessService1(globalMap));
            if (globalMap.get("serviceName") != null) {
                DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#PutServiceNameToDataMap1");
                Map serviceNameDataMap = (Map) globalMap.get("dataMap");
                if (serviceNameDataMap == null) {
                    serviceNameDataMap = new HashMap();
                    globalMap.put("dataMap", serviceNameDataMap);
                }
                serviceNameDataMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceName")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetServiceAndInstructionDateDetail2");
            Map serviceDataMap = (Map) globalMap.get("dataMap");
            if (serviceDataMap == null) {
                serviceDataMap = new HashMap();
                globalMap.put("dataMap", serviceDataMap);
            }
            // Only "service" is overwritten here. instructionDateDetail in dataMap is left as the
            // record supplied it.
            serviceDataMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceCode")));
        } else if (StringUtils.equals(globalMap.get("prefix"), "HH")) {
            // A header record only carries the source account and the instruction date.
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GetFromCollection1");
            Map dataMap = (Map) globalMap.get("dataMap");
            if (dataMap != null) {
                globalMap.put("sourceAccountNo", com.evlabex.wms.utils.StringUtils.initObject(dataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
            }
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetServiceAndInstructionDateDetail1");
            Map instructionDataMap = (Map) globalMap.get("dataMap");
            if (instructionDataMap == null) {
                instructionDataMap = new HashMap();
                globalMap.put("dataMap", instructionDataMap);
            }
            // The instruction date is written back into dataMap as a long, so the saved header
            // data holds the converted value.
            instructionDataMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
        }
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#ConvertDataMapToJSON");
        // data and errorData are serialised after all steps have run. Unlike errorString,
        // errorData includes errors appended during validation, such as the IDR message.
        globalMap.put("data", com.evlabex.wms.utils.MapUtils.convertToStringJSON(((Map)(Map) globalMap.get("dataMap"))));
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#ConvertErrorListToJSON");
        globalMap.put("errorData", com.evlabex.wms.utils.MapUtils.convertToStringJSON(((List)(List) globalMap.get("errorList"))));
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#GenerateUUID");
        // A new UUID is generated on every call, including repeated calls with the same record.
        globalMap.put("uuid", com.evlabex.wms.utils.WMSUtils.generateUUID());
        // Only "HH" gets the header language prefix. Every other prefix, including "DD" records
        // that skipped both branches, gets "lang.detail".
        if (StringUtils.equals(globalMap.get("prefix"), "HH")) {
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetPrefixHeader");
            globalMap.put("prefixLanguage", StringUtils.initObject("lang.header"));
        } else {
            DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SetPrefixDetail");
            globalMap.put("prefixLanguage", StringUtils.initObject("lang.detail"));
        }
        DebuggerUtils.addDebuggerFlag("validateDataBulkUpload#SaveBucketDetail");
        // The bucket detail is saved for every record that passed the first check, whether or not
        // errorList has entries. Field errors travel in errorData rather than stopping the save.
        baseValidateDataBulkUploadSaveBucketDetail(globalMap);
        copyMapToVO(globalMap, outputVO);
        // If no step left an isSuccess value, the record is reported as "Y" with whatever message
        // is in the map. Errors in errorList do not change this flag.
        if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
            outputVO.setIsSuccess("Y");
            outputVO.setMessage((String) globalMap.get("message"));
        }
    } catch (Exception e) {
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
