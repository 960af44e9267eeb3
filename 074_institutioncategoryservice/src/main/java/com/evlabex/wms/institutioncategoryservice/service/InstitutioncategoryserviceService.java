/*
 * Declares the service contract for institution categories. Its method names cover lookups of
 * channels, tenants and languages, search, detail, save, update, and single or multiple delete,
 * along with helpers for JSON conversion, table data and reports. Every method takes one typed
 * input object plus a raw Map of extra variables and returns an output type of its own. No method
 * declares a checked exception, so implementations must handle any checked failure before they
 * return.
 */
package com.evlabex.wms.institutioncategoryservice.service;

import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListInput;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueInput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateInput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailInstutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailInstutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapOutput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryOutput;

import java.util.Map;

/**
 * Each method has its own input and output classes, so adding a field to one operation's input or
 * result leaves every other signature unchanged. The shared inputVariables parameter is a raw Map,
 * so nothing checks the keys or value types placed in it.
 */
public interface InstitutioncategoryserviceService {

	/**
	 * inputVariables travels with the typed input on every method, and this contract does not fix
	 * which of the two a given value must go in. That choice rests with each implementation, so
	 * callers must follow what it reads.
	 */
	public GetAllChannelTenantByInstitutionCategoryCodeOutput getAllChannelTenantByInstitutionCategoryCode (
		GetAllChannelTenantByInstitutionCategoryCodeInput input, Map inputVariables) ;

	public GetDetailInstutionCategoryOutput getDetailInstutionCategory (
		GetDetailInstutionCategoryInput input, Map inputVariables) ;

	public AppendDataOutput appendData (
		AppendDataInput input, Map inputVariables) ;

	public GetSearchInstitutionCategoryOutput getSearchInstitutionCategory (
		GetSearchInstitutionCategoryInput input, Map inputVariables) ;

	public GetAllChannelTenantOutput getAllChannelTenant (
		GetAllChannelTenantInput input, Map inputVariables) ;

	public FormatDateOutput formatDate (
		FormatDateInput input, Map inputVariables) ;

	/**
	 * The uniqueness result is returned inside CheckUniqueOutput rather than as a boolean or an
	 * exception, so the caller has to read the outcome from that object.
	 */
	public CheckUniqueOutput checkUnique (
		CheckUniqueInput input, Map inputVariables) ;

	public GetAllChannelOutput getAllChannel (
		GetAllChannelInput input, Map inputVariables) ;

	public GetAllTenantOutput getAllTenant (
		GetAllTenantInput input, Map inputVariables) ;

	public GetAllChannelTenantByUserIdOutput getAllChannelTenantByUserId (
		GetAllChannelTenantByUserIdInput input, Map inputVariables) ;

	public AddIDDataTableForListOutput addIDDataTableForList (
		AddIDDataTableForListInput input, Map inputVariables) ;

	public GetArrayAttributeValueFromListOutput getArrayAttributeValueFromList (
		GetArrayAttributeValueFromListInput input, Map inputVariables) ;

	public GetSelectionDataTableOutput getSelectionDataTable (
		GetSelectionDataTableInput input, Map inputVariables) ;

	public GetDataTableChannelTenantOutput getDataTableChannelTenant (
		GetDataTableChannelTenantInput input, Map inputVariables) ;

	public ChangeTableSelectionDataToDataOutput changeTableSelectionDataToData (
		ChangeTableSelectionDataToDataInput input, Map inputVariables) ;

	/**
	 * No checked exception is declared, so a failed save can reach the caller only as a value
	 * inside SaveInstitutionCategoryOutput or as an unchecked exception.
	 */
	public SaveInstitutionCategoryOutput saveInstitutionCategory (
		SaveInstitutionCategoryInput input, Map inputVariables) ;

	public GetDetailPendingTaskOutput getDetailPendingTask (
		GetDetailPendingTaskInput input, Map inputVariables) ;

	/**
	 * Named as the inverse of parseJSONStringToList. The two methods share no types, so a round
	 * trip means copying the string from ConvertListToJSONStringOutput into a new
	 * ParseJSONStringToListInput.
	 */
	public ConvertListToJSONStringOutput convertListToJSONString (
		ConvertListToJSONStringInput input, Map inputVariables) ;

	public ParseJSONStringToListOutput parseJSONStringToList (
		ParseJSONStringToListInput input, Map inputVariables) ;

	/**
	 * Named as the inverse of parseJSONStringToMap. Like the list pair, the two methods share no
	 * types, so the string has to be moved between their input and output objects.
	 */
	public ConvertMapToJSONStringOutput convertMapToJSONString (
		ConvertMapToJSONStringInput input, Map inputVariables) ;

	public ParseJSONStringToMapOutput parseJSONStringToMap (
		ParseJSONStringToMapInput input, Map inputVariables) ;

	/**
	 * Like saveInstitutionCategory, this declares no checked exception, so a failed update is
	 * reported either through UpdateInstitutionCategoryOutput or as an unchecked exception.
	 */
	public UpdateInstitutionCategoryOutput updateInstitutionCategory (
		UpdateInstitutionCategoryInput input, Map inputVariables) ;

	/**
	 * Deletes one category and declares no checked exception, so failure is reported in
	 * DeleteSingleInstitutionCategoryOutput or as an unchecked exception.
	 */
	public DeleteSingleInstitutionCategoryOutput deleteSingleInstitutionCategory (
		DeleteSingleInstitutionCategoryInput input, Map inputVariables) ;

	public GetChannelDisplayFromChannelTenantListOutput getChannelDisplayFromChannelTenantList (
		GetChannelDisplayFromChannelTenantListInput input, Map inputVariables) ;

	public GetTenantDisplayFromLanguagesOutput getTenantDisplayFromLanguages (
		GetTenantDisplayFromLanguagesInput input, Map inputVariables) ;

	public GetDroplistInstitutionCategoryOutput getDroplistInstitutionCategory (
		GetDroplistInstitutionCategoryInput input, Map inputVariables) ;

	public GetTenantDisplayFromChannelTenantListOutput getTenantDisplayFromChannelTenantList (
		GetTenantDisplayFromChannelTenantListInput input, Map inputVariables) ;

	/**
	 * This is the multiple-item counterpart of deleteSingleInstitutionCategory. It has separate
	 * input and output types, so the two delete paths can change independently, and failure is
	 * reported the same way as for the single delete.
	 */
	public DeleteMultiInstitutionCategoryOutput deleteMultiInstitutionCategory (
		DeleteMultiInstitutionCategoryInput input, Map inputVariables) ;

	/**
	 * Each construct*Report method has its own input and output types, so the shape of each report
	 * can change without touching the others.
	 */
	public ConstructSearchReportOutput constructSearchReport (
		ConstructSearchReportInput input, Map inputVariables) ;

	public ConstructDetailResultReportOutput constructDetailResultReport (
		ConstructDetailResultReportInput input, Map inputVariables) ;

	public ConstructDeleteListingReportOutput constructDeleteListingReport (
		ConstructDeleteListingReportInput input, Map inputVariables) ;

	public ConstructPTDetailReportOutput constructPTDetailReport (
		ConstructPTDetailReportInput input, Map inputVariables) ;

	public ConvertDetailToDetailPTOutput convertDetailToDetailPT (
		ConvertDetailToDetailPTInput input, Map inputVariables) ;

	public DetailActLogReportOutput detailActLogReport (
		DetailActLogReportInput input, Map inputVariables) ;

	public GetLanguageListOutput getLanguageList (
		GetLanguageListInput input, Map inputVariables) ;


}
