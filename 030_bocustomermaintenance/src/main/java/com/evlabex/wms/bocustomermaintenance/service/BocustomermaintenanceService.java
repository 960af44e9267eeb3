/*
 * Declares customer maintenance operations as typed request and response pairs. Every method takes
 * an Input value object plus an untyped Map named data and returns an Output value object. Fields
 * in the value objects are checked by the compiler, but anything passed in data is not. No method
 * declares a checked exception, so an implementation cannot let the DAO's CommonException escape
 * as is. Most operation names recur inside BocustomermaintenanceDao method names. The rest have no
 * DAO method bearing their name, among them appendWildcardToSearchCriteria and the two convert
 * methods.
 */
package com.evlabex.wms.bocustomermaintenance.service;

import com.evlabex.wms.bocustomermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bocustomermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertCardDataFromHostToCustomerDataTableInput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertCardDataFromHostToCustomerDataTableOutput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertDataFromHostToCustomerDataTableInput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertDataFromHostToCustomerDataTableOutput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerAddExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerAddExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerDataEditStatusExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerDataEditStatusExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteCustomerExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteCustomerExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteRecordCustomerInput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteRecordCustomerOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateBranchCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateBranchCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCityCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCityCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCountryCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCountryCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateStateCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateStateCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GenerateCustomerMaintenanceIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GenerateCustomerMaintenanceIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetBranchServiceByCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetBranchServiceByCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantIDListByTenantAndChannelInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantIDListByTenantAndChannelOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDataEditDetailPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDataEditDetailPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDetailByCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDetailByCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceAddDetailPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceAddDetailPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceByPackageIdInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceByPackageIdOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDefaultDataForBranchInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDefaultDataForBranchOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDetailCustomerbyCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDetailCustomerbyCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListChannelInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListChannelOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCityByStateForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCityByStateForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCountryByStateForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCountryByStateForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListStateByCityForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListStateByCityForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveChannelTenantCustomerInput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveChannelTenantCustomerOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveServicePackageByChannelTenantInput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveServicePackageByChannelTenantOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceInput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceListInput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceListOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceOutput;

import java.util.Map;

/**
 * The Map argument appears on every method but is described by no Input type. Keep the keys an
 * implementation reads from it the same across callers, since a missing or misspelt key cannot be
 * caught at compile time.
 */
public interface BocustomermaintenanceService {

	/**
	 * Its single DAO counterpart, baseGetListChannelGetCHANNEL, returns a List.
	 */
	public GetListChannelOutput getListChannel(GetListChannelInput input, Map data);

	public GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput getChannelTenantListByMultiChannelTenantInputForSubmitPT(GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput input, Map data);

	public GetCustomerMaintenanceAddDetailPTOutput getCustomerMaintenanceAddDetailPT(GetCustomerMaintenanceAddDetailPTInput input, Map data);

	/**
	 * Five DAO methods carry this operation's name, more than any other. They are two void PCR
	 * saves, two CHANNEL reads each returning one Map, and one UserChannelTenant save.
	 */
	public CustomerAddExecuteWFOutput customerAddExecuteWF(CustomerAddExecuteWFInput input, Map data);

	public GetCustomerMaintenanceByPackageIdOutput getCustomerMaintenanceByPackageId(GetCustomerMaintenanceByPackageIdInput input, Map data);

	public GetListCityByStateForDroplistOutput getListCityByStateForDroplist(GetListCityByStateForDroplistInput input, Map data);

	/**
	 * Declared apart from both search operations, with its own Input and Output types, so adding a
	 * wildcard is not part of either search's signature.
	 */
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map data);

	public GetListCountryByStateForDroplistOutput getListCountryByStateForDroplist(GetListCountryByStateForDroplistInput input, Map data);

	public GetListStateByCityForDroplistOutput getListStateByCityForDroplist(GetListStateByCityForDroplistInput input, Map data);

	/**
	 * The DAO pairs this name with two List queries, GetCustomerList and GetTotalList.
	 */
	public SearchCustomerMaintenanceOutput searchCustomerMaintenance(SearchCustomerMaintenanceInput input, Map data);

	public GenerateCustomerMaintenanceIDOutput generateCustomerMaintenanceID(GenerateCustomerMaintenanceIDInput input, Map data);

	/**
	 * Its one DAO counterpart is a void call named SaveDatatoUserChannelTenant. No DAO method
	 * carries the name getChannelTenantIDListByTenantAndChannel.
	 */
	public SaveServicePackageByChannelTenantOutput saveServicePackageByChannelTenant(SaveServicePackageByChannelTenantInput input, Map data);

	public GetChannelTenantIDListByTenantAndChannelOutput getChannelTenantIDListByTenantAndChannel(GetChannelTenantIDListByTenantAndChannelInput input, Map data);

	/**
	 * Not the same as searchCustomerMaintenance. Its DAO counterparts are GetBO and
	 * GetCustomerTotalRecord, each a single Map, and GetPCR, a List.
	 */
	public SearchCustomerMaintenanceListOutput searchCustomerMaintenanceList(SearchCustomerMaintenanceListInput input, Map data);

	/**
	 * Differs from getDetailCustomerbyCustomerID only in wording and case. The DAO gives this
	 * operation a customer Map and a channel tenant List, and gives the other operation only the
	 * Map.
	 */
	public GetCustomerDetailByCustomerIDOutput getCustomerDetailByCustomerID(GetCustomerDetailByCustomerIDInput input, Map data);

	/**
	 * Its DAO counterparts are one CHANNEL read returning a Map and one void PCR save.
	 */
	public SaveChannelTenantCustomerOutput saveChannelTenantCustomer(SaveChannelTenantCustomerInput input, Map data);

	/**
	 * The DAO counterparts are two void calls named for PCRUser and UserChannelTenant deletion. By
	 * name, this operation removes records, while deleteCustomerExecuteWF's single counterpart
	 * updates PCR data to a delete state.
	 */
	public DeleteRecordCustomerOutput deleteRecordCustomer(DeleteRecordCustomerInput input, Map data);

	/**
	 * Both its Input and Output types are distinct from getCustomerDetailByCustomerID's, so
	 * callers cannot swap the two by accident.
	 */
	public GetDetailCustomerbyCustomerIDOutput getDetailCustomerbyCustomerID(GetDetailCustomerbyCustomerIDInput input, Map data);

	public DeleteCustomerExecuteWFOutput deleteCustomerExecuteWF(DeleteCustomerExecuteWFInput input, Map data);

	public GetCustomerDataEditDetailPTOutput getCustomerDataEditDetailPT(GetCustomerDataEditDetailPTInput input, Map data);

	/**
	 * Its one DAO counterpart is a void PCR update.
	 */
	public CustomerDataEditStatusExecuteWFOutput customerDataEditStatusExecuteWF(CustomerDataEditStatusExecuteWFInput input, Map data);

	/**
	 * Each of the four doCreate CompleteMap operations has one DAO List query, for CITY, STATE,
	 * COUNTRY and BRANCH. The droplist lookups above have no BRANCH form.
	 */
	public DoCreateCityCompleteMapOutput doCreateCityCompleteMap(DoCreateCityCompleteMapInput input, Map data);

	public DoCreateStateCompleteMapOutput doCreateStateCompleteMap(DoCreateStateCompleteMapInput input, Map data);

	public DoCreateCountryCompleteMapOutput doCreateCountryCompleteMap(DoCreateCountryCompleteMapInput input, Map data);

	public DoCreateBranchCompleteMapOutput doCreateBranchCompleteMap(DoCreateBranchCompleteMapInput input, Map data);

	/**
	 * This and convertCardDataFromHostToCustomerDataTable take distinct Input types, so the two
	 * conversions cannot share one request object.
	 */
	public ConvertDataFromHostToCustomerDataTableOutput convertDataFromHostToCustomerDataTable(ConvertDataFromHostToCustomerDataTableInput input, Map data);

	public GetDefaultDataForBranchOutput getDefaultDataForBranch(GetDefaultDataForBranchInput input, Map data);

	public ConvertCardDataFromHostToCustomerDataTableOutput convertCardDataFromHostToCustomerDataTable(ConvertCardDataFromHostToCustomerDataTableInput input, Map data);

	/**
	 * Shares the GetPCR suffix with the DAO reads for getCustomerMaintenanceByPackageId and
	 * searchCustomerMaintenanceList. Its DAO method returns a List, where the package lookup
	 * returns one Map.
	 */
	public GetBranchServiceByCustomerIDOutput getBranchServiceByCustomerID(GetBranchServiceByCustomerIDInput input, Map data);

}
