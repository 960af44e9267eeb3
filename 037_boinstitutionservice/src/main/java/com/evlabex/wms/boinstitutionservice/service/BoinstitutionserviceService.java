/*
 * Declares the institution service contract. Every method takes its own Input value object plus a
 * raw Map named params, and returns a matching Output value object. Each operation therefore has
 * its own request and response types, while params stays untyped and is shared across all of them.
 * No method declares a checked exception, so an implementation must handle any it meets and report
 * failure through its Output or an unchecked exception. By name, the methods cover droplists,
 * search, detail, save, update, delete, billing and charge tabs, report building, and small list
 * or string conversions.
 */
package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.AddBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListInput;
import com.evlabex.wms.boinstitutionservice.vo.AddEmptyMapToListOutput;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataInput;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTOutput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteMultiInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportInput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListInput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdInput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistActiveInActiveInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistActiveInActiveOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionByInstitutionCategoryOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantInput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionDroplistByCategoryTypeAndChannelOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ParseJSONToListInput;
import com.evlabex.wms.boinstitutionservice.vo.ParseJSONToListOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveBillingInfoTableOutput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdInput;
import com.evlabex.wms.boinstitutionservice.vo.RemoveLangCodeIdOutput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.ShowTextDroplistAmountTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayInput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayOutput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionOutput;

import java.util.Map;

public interface BoinstitutionserviceService{

	/**
	 * The droplist methods have the same two-argument shape as the rest, so even a fixed option
	 * list is requested with an Input object and a params map. An implementation may ignore either
	 * argument.
	 */
	public GetDroplistActiveInActiveOutput getDroplistActiveInActive(GetDroplistActiveInActiveInput input, Map params);
	
	public GetDroplistInstitutonTypeOutput getDroplistInstitutonType(GetDroplistInstitutonTypeInput input, Map params);
	
	/**
	 * The contract only promises a result through the returned Output, so callers should read from
	 * that object and not count on the Input being changed in place.
	 */
	public AppendDataOutput appendData(AppendDataInput input, Map params);
	
	/**
	 * The signature shows nothing about paging or counting. Any such values must travel inside the
	 * Input, the params map or the Output.
	 */
	public GetSearchInstitutionOutput getSearchInstitution(GetSearchInstitutionInput input, Map params);
	
	public GetDetailInstitutionOutput getDetailInstitution(GetDetailInstitutionInput input, Map params);
	
	/**
	 * Parsing declares no throws clause, so malformed text cannot escape this method as a checked
	 * exception. The implementation must turn it into an Output state or throw an unchecked
	 * exception.
	 */
	public ParseJSONToListOutput parseJSONToList(ParseJSONToListInput input, Map params);
	
	/**
	 * Save and update are separate operations with separate Input types, so the caller picks one.
	 * Nothing in the contract makes save reject an existing record or update create a missing one.
	 */
	public SaveInstitutionOutput saveInstitution(SaveInstitutionInput input, Map params);
	
	public UpdateInstitutionOutput updateInstitution(UpdateInstitutionInput input, Map params);
	
	/**
	 * Single and multi delete are separate entry points with their own Input types, not one method
	 * taking a list. Deleting one record and deleting many therefore go through different
	 * implementations.
	 */
	public DeleteSingleInstitutionOutput deleteSingleInstitution(DeleteSingleInstitutionInput input, Map params);
	
	public GetDroplistInquiryTypeOutput getDroplistInquiryType(GetDroplistInquiryTypeInput input, Map params);
	
	public GetDroplistAmountTypeFixOutput getDroplistAmountTypeFix(GetDroplistAmountTypeFixInput input, Map params);
	
	public GetDroplistAmountTypeUserInputOutput getDroplistAmountTypeUserInput(GetDroplistAmountTypeUserInputInput input, Map params);
	
	/**
	 * Conversion helpers such as this one sit on the service interface beside the data operations,
	 * so callers reach them through a service instance and not as static utilities.
	 */
	public ConvertListToDataTableMapOutput convertListToDataTableMap(ConvertListToDataTableMapInput input, Map params);
	
	public GetFilteredChannelTenantByChannelListAndTenantOutput getFilteredChannelTenantByChannelListAndTenant(GetFilteredChannelTenantByChannelListAndTenantInput input, Map params);
	
	public GetArrayChannelTenantIdFromChannelTenantListOutput getArrayChannelTenantIdFromChannelTenantList(GetArrayChannelTenantIdFromChannelTenantListInput input, Map params);
	
	/**
	 * This method and getBillingInfoTabsByCode, like the two charges-array methods further down,
	 * have different Input types. The code-keyed form is not an overload, so callers choose it by
	 * method name.
	 */
	public GetBillingInfoTabsOutput getBillingInfoTabs(GetBillingInfoTabsInput input, Map params);
	
	/**
	 * String splitting also takes the params map. This keeps every method on the same two-argument
	 * pattern, even where the second argument may not be needed.
	 */
	public SplitStringToArrayOutput splitStringToArray(SplitStringToArrayInput input, Map params);
	
	public GetBillingInfoTabsByCodeOutput getBillingInfoTabsByCode(GetBillingInfoTabsByCodeInput input, Map params);
	
	public GetChargesArrayTabsByCodeOutput getChargesArrayTabsByCode(GetChargesArrayTabsByCodeInput input, Map params);
	
	public GetChargesArrayTabsOutput getChargesArrayTabs(GetChargesArrayTabsInput input, Map params);
	
	/**
	 * Adds to a list only through the returned Output. The interface holds no state, so nothing
	 * done here is visible to a later call unless the caller passes it back in.
	 */
	public AddEmptyMapToListOutput addEmptyMapToList(AddEmptyMapToListInput input, Map params);
	
	public GetDroplistInstitutionByInstitutionCategoryOutput getDroplistInstitutionByInstitutionCategory(GetDroplistInstitutionByInstitutionCategoryInput input, Map params);
	
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map params);
	
	public ShowTextDroplistAmountTypeOutput showTextDroplistAmountType(ShowTextDroplistAmountTypeInput input, Map params);
	
	/**
	 * Multi delete has its own Input and Output, separate from deleteSingleInstitution above. A
	 * change to one delete path's types does not touch the other.
	 */
	public DeleteMultiInstitutionOutput deleteMultiInstitution(DeleteMultiInstitutionInput input, Map params);
	
	public GetDroplistInstitutionOutput getDroplistInstitution(GetDroplistInstitutionInput input, Map params);
	
	/**
	 * Adding and removing a billing info table are separate calls, each with its own Output. The
	 * changed table comes back in that result, because the interface has no shared field to hold
	 * it.
	 */
	public AddBillingInfoTableOutput addBillingInfoTable(AddBillingInfoTableInput input, Map params);
	
	public RemoveBillingInfoTableOutput removeBillingInfoTable(RemoveBillingInfoTableInput input, Map params);
	
	public RemoveLangCodeIdOutput removeLangCodeId(RemoveLangCodeIdInput input, Map params);
	
	public GetInstitutionDroplistByCategoryTypeAndChannelOutput getInstitutionDroplistByCategoryTypeAndChannel(GetInstitutionDroplistByCategoryTypeAndChannelInput input, Map params);
	
	/**
	 * The four construct*Report methods and detailActLogReport each have their own Input and
	 * Output pair, so changing the fields of one report type leaves the others' signatures
	 * unchanged.
	 */
	public ConstructDetailReportOutput constructDetailReport(ConstructDetailReportInput input, Map params);
	
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map params);
	
	public ConstructDeleteListingReportOutput constructDeleteListingReport(ConstructDeleteListingReportInput input, Map params);
	
	public ConstructPTDetailReportOutput constructPTDetailReport(ConstructPTDetailReportInput input, Map params);
	
	/**
	 * As elsewhere, the input and output are distinct types, so the converted detail data is
	 * available only from the returned Output.
	 */
	public ConvertDetailDataToDetailPTOutput convertDetailDataToDetailPT(ConvertDetailDataToDetailPTInput input, Map params);
	
	public DetailActLogReportOutput detailActLogReport(DetailActLogReportInput input, Map params);
	
	/**
	 * Deleting a charge or billing entry is a separate operation from both institution deletes,
	 * with its own Input type. Removing an institution and removing one of its billing entries are
	 * therefore different calls.
	 */
	public DeleteChargeBillingOutput deleteChargeBilling(DeleteChargeBillingInput input, Map params);
	
	public ReplaceIdBillingInfoTabsOutput replaceIdBillingInfoTabs(ReplaceIdBillingInfoTabsInput input, Map params);
	
	public GetInstitutionNameDisplayOutput getInstitutionNameDisplay(GetInstitutionNameDisplayInput input, Map params);
	
	/**
	 * The interface has no default methods, so adding a method here forces every implementing
	 * class to add it too.
	 */
	public GetCurrencyDropListByChannelTenantIdOutput getCurrencyDropListByChannelTenantId(GetCurrencyDropListByChannelTenantIdInput input, Map params);
	
}
