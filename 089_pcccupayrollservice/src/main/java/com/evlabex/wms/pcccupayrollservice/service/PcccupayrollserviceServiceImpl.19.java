package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateMandatoryFieldOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private helpers each run one payroll field check against the shared
 * globalMap. Every helper reports its outcome by writing "isSuccess" and "message" into globalMap,
 * so each call replaces the status left by the previous one. A caller must read the status after
 * each helper, before running the next.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	/**
	 * call Composite Validation
	 */

	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAccountCurrency(Map globalMap) throws Exception
	{
		// Stays empty if anything fails, so callers get no "structure" or "errorList" keys on
		// failure. They must check globalMap "isSuccess" rather than expect those keys.
		Map returnMap = new HashMap();

		// Any exception in this block, including the CommonException thrown below, is caught here
		// and turned into isSuccess "N". The method only throws if the handler itself fails, for
		// example when globalMap is null and the put calls raise NullPointerException.
		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			// The mandatory helpers all follow this order: read structure, set the field label,
			// read the value, pass errorList, then validate.
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Benenficiary Account Currency" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryAccountCurrency") ) );
			// A value under "errorList" that is not a List raises ClassCastException, which is
			// reported as "N". A missing key passes null.
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			// validateMandatoryField is inherited from BaseConfiguratorService and also receives
			// the whole globalMap.
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			// Null-safe comparison. A null status is not treated as a failure and falls through to
			// the success branch.
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			// Reached only when status is not "N". The validator's structure and errorList are
			// handed back to the caller.
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			// Copies the validator's own status, which may be any value other than "N", including
			// null.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			// e.getMessage() can be null, for example for a NullPointerException from a null
			// outputVO, so "message" may be null while "isSuccess" is "N".
			globalMap.put("message", e.getMessage());			
			
		}

		// Never null. It holds both keys on success and is empty on failure.
		return returnMap;
	}
	
	/**
	 * Format check for "beneficiaryAccountCurrency", the same key the mandatory check above reads.
	 * It follows the same success and failure contract through globalMap.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateBeneficiaryAccountCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setCurrencyCode( StringUtils.initObject( globalMap.get("beneficiaryAccountCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			// Only the currency checks pass "channelTenantIdList". A missing key passes null, and
			// a non-List value is reported as "N".
			inputVO.setChannelTenantIdList( (List) globalMap.get("channelTenantIdList") );
			
			// validateCurrency is inherited from BaseConfiguratorService. A status of "N" from it
			// is rethrown below and ends in the catch block.
			ValidateCurrencyOutput outputVO = validateCurrency( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryAddr1" only, under the label "Beneficiary Address". Other
	 * address lines are not read here.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryAddress(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Address" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryAddr1") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryBankCode", labelled "Beneficiary Bank Code".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryField(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Bank Code" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryBankCode") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryTypeCode", labelled "Beneficiary Type Code".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryType(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Type Code" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryTypeCode") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "remitCurrency". There is no currency format check for this key, unlike
	 * "beneficiaryAccountCurrency" and "amountCurrency".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForRemittanceCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Remittance Currency" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("remitCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "fullAmountCharge", labelled "Full Amount Charge".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForFullAmountCharge(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Full Amount Charge" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("fullAmountCharge") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "amountCurrency". The format check on the same key is a separate helper.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForTransferAmountCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Transfer Amount Currency" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("amountCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Currency format check on "amountCurrency", using the same channelTenantIdList as the
	 * beneficiary account currency check.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateTransferAmountCurrency(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateCurrencyInput inputVO = new ValidateCurrencyInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setCurrencyCode( StringUtils.initObject( globalMap.get("amountCurrency") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			inputVO.setChannelTenantIdList( (List) globalMap.get("channelTenantIdList") );
			
			ValidateCurrencyOutput outputVO = validateCurrency( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "treasuryNo", labelled "Treasury Reference No".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForTreasuryReferenceNumber(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Treasury Reference No" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("treasuryNo") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "contentPaymentDetail".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForContentPaymentDetail(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Content \u2013 Payment Detail" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("contentPaymentDetail") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "tabularContent", labelled "Tabular Content".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForTabularContent(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Tabular Content" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("tabularContent") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryResidentCountry", labelled "Beneficiary Resident Country".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryResidentCountry(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Resident Country" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryResidentCountry") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "beneficiaryCategory", labelled "Beneficiary Category".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryCategory(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Beneficiary Category" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("beneficiaryCategory") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "transactorRelationship", labelled "Transactor Relationship".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryTransactorRelationship(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Transactor Relationship" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("transactorRelationship") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "identicalStatus", labelled "Identical Status".
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForBeneficiaryIdenticalStatus(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Identical Status" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("identicalStatus") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}
	
	/**
	 * Mandatory check on "purposeTransaction", labelled "Purpose of Transaction". Like every
	 * helper, it overwrites globalMap "isSuccess" and "message" whether it passes or fails.
	 */
	@SuppressWarnings({"unchecked"})
	private Map baseValidateDataPayrollCallValidateMandatoryForPurposeOfTransaction(Map globalMap) throws Exception
	{
		Map returnMap = new HashMap();

		try
		{
			
			// init input
			ValidateMandatoryFieldInput inputVO = new ValidateMandatoryFieldInput();
			
			inputVO.setStructure( StringUtils.initObject( globalMap.get("structure") ) );
			inputVO.setParameterName( "Purpose of Transaction" );
			inputVO.setParameterValue( StringUtils.initObject( globalMap.get("purposeTransaction") ) );
			inputVO.setErrorList( (List) globalMap.get("errorList") );
			
			ValidateMandatoryFieldOutput outputVO = validateMandatoryField( inputVO, globalMap );
			
			// Get output
			String status = outputVO.getIsSuccess();
			
			if( "N".equals( status ) )
				throw new CommonException( outputVO.getMessage() );
			
			returnMap.put("structure", outputVO.getStructure());
			returnMap.put("errorList", outputVO.getErrorList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		}
		catch(Exception e)
		{

			// Exception handler
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());			
			
		}

		return returnMap;
	}

}
