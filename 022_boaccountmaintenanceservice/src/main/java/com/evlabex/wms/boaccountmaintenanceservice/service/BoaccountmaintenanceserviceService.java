/*
 * Declares the account maintenance service operations. Each one takes its own input value object
 * plus a raw Map named props, and returns its own output value object. The signatures have no
 * throws clause, so implementations can let only unchecked exceptions escape; any other failure
 * has to be carried in the output object. Every BoaccountmaintenanceserviceDao method name is
 * "base" plus one of these operation names plus a step. That makes it easy to pair an operation
 * with its same-named Dao methods, though several operations here have none.
 */
package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoOutput;

import java.util.Map;

/**
 * Every method takes the same raw props Map beside its typed input. A change to what a method
 * needs is therefore made in its Input value object, while anything passed through props gets no
 * compile-time checking of keys or value types.
 */
public interface BoaccountmaintenanceserviceService {

	/**
	 * Returns its own output type rather than the input type, so callers read the adjusted
	 * criteria from the output object; no Dao method name contains this operation's name.
	 */
	AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map props);

	/**
	 * Its name matches two Dao methods: one returns a total-record Map and one returns the
	 * corporate List.
	 */
	GetAccountMaintenanceListOutput getAccountMaintenanceList(GetAccountMaintenanceListInput input, Map props);

	/**
	 * Its name matches a single Dao method that returns a raw List.
	 */
	GetAccountMaintenanceDetailListOutput getAccountMaintenanceDetailList(GetAccountMaintenanceDetailListInput input, Map props);

	/**
	 * Three void Dao methods carry this name, ending in UpdateCorporateAccount,
	 * UpdateAccountInActive and UpdateAccountActiveDormant. Two further operations below,
	 * synchronizeAccountGetAccountTotalRecord and synchronizeAccountGetAccountByCorpID, extend the
	 * same name and have Dao methods of their own.
	 */
	SynchronizeAccountOutput synchronizeAccount(SynchronizeAccountInput input, Map props);

	/**
	 * Its Dao method ends in DeleteCORPAccount, the same step suffix used by the Dao method of
	 * accountMaintenanceDeleteSingleExecuteWF.
	 */
	DeleteAccountByAccountNoOutput deleteAccountByAccountNo(DeleteAccountByAccountNoInput input, Map props);

	/**
	 * Its Dao counterpart returns a single Map, unlike the List returned for
	 * getAccountMaintenanceDetailList.
	 */
	GetAccountMaintenanceDetailSingleOutput getAccountMaintenanceDetailSingle(GetAccountMaintenanceDetailSingleInput input, Map props);

	UpdateCorporateAccountOutput updateCorporateAccount(UpdateCorporateAccountInput input, Map props);

	GetAccountbyAccountNoOutput getAccountbyAccountNo(GetAccountbyAccountNoInput input, Map props);

	/**
	 * Like getAccountMaintenanceList, this matches one Dao method returning a total-record Map and
	 * one returning a List.
	 */
	GetCorporateAccountListingOutput getCorporateAccountListing(GetCorporateAccountListingInput input, Map props);

	/**
	 * No Dao method name contains this operation's name.
	 */
	ConvertDataFromHostToMapTableOutput convertDataFromHostToMapTable(ConvertDataFromHostToMapTableInput input, Map props);

	/**
	 * This operation and the three other CompleteMap operations, for product type, tenant and
	 * currency, each match exactly one Dao method returning a raw List.
	 */
	DoCreateAccountTypeCompleteMapOutput doCreateAccountTypeCompleteMap(DoCreateAccountTypeCompleteMapInput input, Map props);

	DoCreateProductTypeCompleteMapOutput doCreateProductTypeCompleteMap(DoCreateProductTypeCompleteMapInput input, Map props);

	DoCreateTenantCompleteMapOutput doCreateTenantCompleteMap(DoCreateTenantCompleteMapInput input, Map props);

	/**
	 * The add, edit and delete-multi ExecuteWF operations have no Dao method carrying their names;
	 * of the ExecuteWF operations, only the delete-single one has one.
	 */
	AccountMaintenanceAddExecuteWFOutput accountMaintenanceAddExecuteWF(AccountMaintenanceAddExecuteWFInput input, Map props);

	GetAccountListByCorpIdForDroplistOutput getAccountListByCorpIdForDroplist(GetAccountListByCorpIdForDroplistInput input, Map props);

	/**
	 * Differs from getCorporateAccountListByAccountNoList only by the word Corporate, and each
	 * matches its own Dao list query, so choose between them by the query needed rather than by
	 * the near-identical names.
	 */
	GetAccountListByAccountNoListOutput getAccountListByAccountNoList(GetAccountListByAccountNoListInput input, Map props);

	/**
	 * Both save operations, this one and saveAccount, match two void Dao methods each. Here they
	 * end in UpdateCorporateAccount and SaveCorporateAccount; for saveAccount they end in
	 * UpdateACCOUNT and SaveToTableAccount.
	 */
	SaveCorporateAccountOutput saveCorporateAccount(SaveCorporateAccountInput input, Map props);

	SaveAccountOutput saveAccount(SaveAccountInput input, Map props);

	/**
	 * The add, edit, delete-single and synchronize-account DetailPT getters have no Dao method
	 * carrying their names.
	 */
	GetAccountMaintenanceAddDetailPTOutput getAccountMaintenanceAddDetailPT(GetAccountMaintenanceAddDetailPTInput input, Map props);

	AccountMaintenanceEditExecuteWFOutput accountMaintenanceEditExecuteWF(AccountMaintenanceEditExecuteWFInput input, Map props);

	GetAccountMaintenanceEditDetailPTOutput getAccountMaintenanceEditDetailPT(GetAccountMaintenanceEditDetailPTInput input, Map props);

	AccountMaintenanceDeleteMultiExecuteWFOutput accountMaintenanceDeleteMultiExecuteWF(AccountMaintenanceDeleteMultiExecuteWFInput input, Map props);

	/**
	 * The only ExecuteWF operation with a same-named Dao method, which is void and ends in
	 * DeleteCORPAccount.
	 */
	AccountMaintenanceDeleteSingleExecuteWFOutput accountMaintenanceDeleteSingleExecuteWF(AccountMaintenanceDeleteSingleExecuteWFInput input, Map props);

	GetAccountMaintenanceDeleteSingleDetailPTOutput getAccountMaintenanceDeleteSingleDetailPT(GetAccountMaintenanceDeleteSingleDetailPTInput input, Map props);

	DoCreateCurrencyCompleteMapOutput doCreateCurrencyCompleteMap(DoCreateCurrencyCompleteMapInput input, Map props);

	GetCorporateAccountListByAccountNoListOutput getCorporateAccountListByAccountNoList(GetCorporateAccountListByAccountNoListInput input, Map props);

	/**
	 * This operation and the four report operations after it have no Dao method carrying their
	 * names.
	 */
	CreateResultReportOutput createResultReport(CreateResultReportInput input, Map props);

	DetailResultReportOutput detailResultReport(DetailResultReportInput input, Map props);

	CreateDetailPendingTaskReportOutput createDetailPendingTaskReport(CreateDetailPendingTaskReportInput input, Map props);

	CreateDeletePTReportOutput createDeletePTReport(CreateDeletePTReportInput input, Map props);

	CreateEditPTreportOutput createEditPTreport(CreateEditPTreportInput input, Map props);

	GetAccountMaintenanceSynchronizeAccountDetailPTOutput getAccountMaintenanceSynchronizeAccountDetailPT(GetAccountMaintenanceSynchronizeAccountDetailPTInput input, Map props);

	/**
	 * Its Dao counterpart returns a total-record Map, like the other total-record queries in the
	 * Dao.
	 */
	SynchronizeAccountGetAccountTotalRecordOutput synchronizeAccountGetAccountTotalRecord(SynchronizeAccountGetAccountTotalRecordInput input, Map props);

	/**
	 * Its Dao counterpart returns the corporate account List.
	 */
	SynchronizeAccountGetAccountByCorpIDOutput synchronizeAccountGetAccountByCorpID(SynchronizeAccountGetAccountByCorpIDInput input, Map props);

	/**
	 * Matches four Dao queries: one returns a Map for the detail, and the channel tenant, admin
	 * and contact queries each return a List.
	 */
	GetCorporateDetailByCorpIDOutput getCorporateDetailByCorpID(GetCorporateDetailByCorpIDInput input, Map props);

	GetAvailableChannelForCorporateOutput getAvailableChannelForCorporate(GetAvailableChannelForCorporateInput input, Map props);

	/**
	 * No Dao method carries this name.
	 */
	ConstructActvLogReportOutput constructActvLogReport(ConstructActvLogReportInput input, Map props);

	/**
	 * Its Dao counterpart returns a List and ends in GetCorporateChannelTenant.
	 */
	CreateChannelTenantListByCorpIDForSubmitPTOutput createChannelTenantListByCorpIDForSubmitPT(CreateChannelTenantListByCorpIDForSubmitPTInput input, Map props);

	/**
	 * Its Dao step is named GetCorporateAccountList, the same step name used by
	 * getCorporateAccountListByAccountNoList.
	 */
	ValidateListAccountNoOutput validateListAccountNo(ValidateListAccountNoInput input, Map props);

	/**
	 * This operation and getAccountMaintenanceSynchronizeDetailActvLog have no Dao method carrying
	 * their names.
	 */
	PrepareDataForSynchronizeAccountActivityLogOutput prepareDataForSynchronizeAccountActivityLog(PrepareDataForSynchronizeAccountActivityLogInput input, Map props);

	GetAccountMaintenanceSynchronizeDetailActvLogOutput getAccountMaintenanceSynchronizeDetailActvLog(GetAccountMaintenanceSynchronizeDetailActvLogInput input, Map props);

}
