package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.dao.PcccubulkuploadserviceDao;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private helpers each turn the shared globalMap into one validator call.
 * Every helper keeps the same contract: the outcome is written to globalMap under "isSuccess" and
 * "message", and no Exception leaves the helper. A caller must therefore read "isSuccess" after
 * each call instead of relying on a throw.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
	
	@Autowired
	private  PcccubulkuploadserviceDao appDao;

	/**
	 * Checks that "beneficiaryAccountCurrency" is present and reports it under the label set
	 * below. On success it returns the validator's "structure" and "errorList". On any failure it
	 * returns an empty map, so a caller reading those keys then gets null.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAccountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			// Scalars read from globalMap go through initObject, but lists are cast directly. A
			// non-List value under "errorList" therefore raises ClassCastException, and the catch
			// below records it as a failure.
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Benenficiary Account Currency");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			// With the constant first, a null status does not count as failure; only the exact
			// value "N" stops here.
			if ("N".equals(status)) {
				// Thrown only to reach the shared catch, which turns it into isSuccess "N"
				// carrying the validator's message.
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			// These are written only after the result map is filled. If anything before this point
			// throws, globalMap holds the catch's values and never a partial success.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			// The stored message is null when the exception carries none.
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		// The method declares throws Exception, yet every Exception is caught above; only Errors
		// propagate.
		return result;
	}

	/**
	 * Follows the same contract as the mandatory checks, but validates
	 * "beneficiaryAccountCurrency" as a currency code for the tenants in "channelTenantIdList".
	 * The presence of the same key is checked by the helper above, so both must run for full
	 * coverage of this field.
	 */
	private Map baseValidateDataBulkUploadCallValidateBeneficiaryAccountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
			ValidateCurrencyOutput outputVO = validateCurrency(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Only "beneficiaryAddr1" is read, so only that line decides whether the address counts as
	 * present.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryAddress(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Address");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryAddr1")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Despite the generic name, this checks "beneficiaryBankCode" under the label "Beneficiary
	 * Bank Code".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryField(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Bank Code");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryBankCode")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Only the presence of "remitCurrency" is checked here; no helper in this class validates it
	 * as a currency code.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForRemittanceCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Remittance Currency");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("remitCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Presence check for "fullAmountCharge"; its value is passed on as read and not interpreted
	 * here.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForFullAmountCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Full Amount Charge");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("fullAmountCharge")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Presence check for "amountCurrency". The next helper validates the same key as a currency
	 * code against the tenant list.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForTransferAmountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Transfer Amount Currency");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("amountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Currency-code check of "amountCurrency", scoped by "channelTenantIdList" in the same way as
	 * the beneficiary currency check.
	 */
	private Map baseValidateDataBulkUploadCallValidateTransferAmountCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("amountCurrency")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
			ValidateCurrencyOutput outputVO = validateCurrency(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * The label says "Treasury Reference No", but the value is read from the key "treasuryNo".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForTreasuryReferenceNumber(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Treasury Reference No");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("treasuryNo")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	private Map baseValidateDataBulkUploadCallValidateMandatoryForContentPaymentDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Content \u2013 Payment Detail");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("contentPaymentDetail")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Presence check for "tabularContent", reported as "Tabular Content".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForTabularContent(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Tabular Content");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("tabularContent")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryResidentCountry(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Resident Country");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryCategory(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Beneficiary Category");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("beneficiaryCategory")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * The method name mentions the beneficiary, but the key read is "transactorRelationship" and
	 * the label is "Transactor Relationship".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryTransactorRelationship(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Transactor Relationship");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("transactorRelationship")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Reads "identicalStatus" and reports it as "Identical Status".
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForBeneficiaryIdenticalStatus(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Identical Status");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("identicalStatus")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * The key is "purposeTransaction" while the label reads "Purpose of Transaction"; rename
	 * either one only together with its data source.
	 */
	private Map baseValidateDataBulkUploadCallValidateMandatoryForPurposeOfTransaction(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
				ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setParameterName("Purpose of Transaction");
			inputVO.setParameterValue(StringUtils.initObject(globalMap.get("purposeTransaction")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("errorList",outputVO.getErrorList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}

	/**
	 * Access check built from the service, menu and tenant identifiers in globalMap. Unlike the
	 * field checks, a success also returns "serviceCode" and "serviceName" alongside "structure"
	 * and "errorList"; on failure all four are absent.
	 */
	private Map baseValidateDataBulkUploadCallValidateAccessService1(Map globalMap) throws Exception {
		Map result = new HashMap();
		try {
			ValidateAccessServiceInput inputVO = new ValidateAccessServiceInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setService(StringUtils.initObject(globalMap.get("service")));
			inputVO.setErrorList((List) globalMap.get("errorList"));
			inputVO.setServiceAccess(StringUtils.initObject(globalMap.get("serviceAccess")));
			inputVO.setCorpUserGroupChTenantId(StringUtils.initObject(globalMap.get("corpUserGroupChTenantId")));
			inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
			// A single "channelTenantId" is passed here, whereas the currency checks take the list
			// under "channelTenantIdList".
			inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
			ValidateAccessServiceOutput outputVO = validateAccessService(inputVO, globalMap);
			
			String status = outputVO.getIsSuccess();
			if ("N".equals(status)) {
				throw new CommonException(outputVO.getMessage());
			}
			result.put("structure",outputVO.getStructure());
			result.put("serviceCode",outputVO.getServiceCode());
			result.put("errorList",outputVO.getErrorList());
			result.put("serviceName",outputVO.getServiceName());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}

		return result;
	}



	/**
	 * Persists through the DAO, passing the whole globalMap, so every key gathered by the checks
	 * above is available to it. No result map is returned; the outcome is recorded only in
	 * "isSuccess" and "message".
	 */
	private void baseValidateDataBulkUploadSaveBucketDetail(Map globalMap) throws Exception {
		try {
			appDao.baseValidateDataBulkUploadSaveBucketDetail(globalMap);
			// Set unconditionally once the DAO call returns, so any earlier "N" left by a
			// validation helper is overwritten here.
			globalMap.put("isSuccess", "Y");
			globalMap.put("message", "Data has been saved.");
		} catch (Exception e) {
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
		}
	}
	}
