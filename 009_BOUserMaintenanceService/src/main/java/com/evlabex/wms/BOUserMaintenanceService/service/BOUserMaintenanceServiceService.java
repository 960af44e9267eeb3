/*
 * Declares the operations of this module's service layer, each taking a typed Input object from
 * the vo package plus a raw Map and returning a matching Output object. The Output classes shown
 * each carry isSuccess and message strings beside the fields they return, so outcome is reported
 * through the return value rather than through the signature. Unlike the DAO interface, no method
 * here declares CommonException or any other checked exception. The interface gives the extra Map
 * no fixed keys.
 */
package com.evlabex.wms.BOUserMaintenanceService.service;

import com.evlabex.wms.BOUserMaintenanceService.vo.AppendEmptyDataInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendEmptyDataOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendWildcardIfEmptyInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendWildcardIfEmptyOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.BankUserAddExecuteWFInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.BankUserAddExecuteWFOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBankUserEditDetailPTInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBankUserEditDetailPTOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBranchByTenantIdUserInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBranchByTenantIdUserOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetChannelTenantIdsByChannelNameAndTenantNameListInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetChannelTenantIdsByChannelNameAndTenantNameListOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDataDownloadTableInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDataDownloadTableOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDetailsByUserIdInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDetailsByUserIdOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDivisionByTenantInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDivisionByTenantOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetSearchUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetSearchUserBOOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.LockUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.LockUserBOOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.ReleaseUserLoginFlagInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.ReleaseUserLoginFlagOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.UnlockUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.UnlockUserBOOutput;

import java.util.Map;

public interface BOUserMaintenanceServiceService {

	GetSearchUserBOOutput getSearchUserBO(GetSearchUserBOInput input, Map map);
	
	/**
	 * Input holds a required structure and an optional criteria string; the output returns both
	 * under the same names with isSuccess and message added.
	 */
	AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput input, Map map);
	
	GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(GetUserChannelTenantByChannelAndTenantListInput input, Map map);

	LockUserBOOutput lockUserBO(LockUserBOInput input, Map map);

	UnlockUserBOOutput unlockUserBO(UnlockUserBOInput input, Map map);

	/**
	 * The input requires structure and channelTenantIdList, and the output returns the found
	 * entries as branchList.
	 */
	GetBranchByTenantIdUserOutput getBranchByTenantIdUser(GetBranchByTenantIdUserInput input, Map map);

	GetDetailsByUserIdOutput getDetailsByUserId(GetDetailsByUserIdInput input, Map map);

	/**
	 * Takes a required structure, parentJSON and detailJSON, yet the output returns only
	 * structure, isSuccess and message, so no record data comes back to the caller.
	 */
	BankUserAddExecuteWFOutput bankUserAddExecuteWF(BankUserAddExecuteWFInput input, Map map);

	/**
	 * Both detailJSON and data are required on input, and the output carries a data Map back
	 * alongside the status fields.
	 */
	GetBankUserEditDetailPTOutput getBankUserEditDetailPT(GetBankUserEditDetailPTInput input, Map map);

	ReleaseUserLoginFlagOutput releaseUserLoginFlag(ReleaseUserLoginFlagInput input, Map map);

	GetDivisionByTenantOutput getDivisionByTenant(GetDivisionByTenantInput input, Map map);
	
	/**
	 * Works on a searchCriteria string, which the output carries back under the same name together
	 * with isSuccess and message.
	 */
	AppendWildcardIfEmptyOutput appendWildcardIfEmpty(AppendWildcardIfEmptyInput input, Map map);
	
	/**
	 * Both channelTenandIdList and channelTenantList are required on input and reappear on the
	 * output, so the caller receives the lists in the result object.
	 */
	GetChannelTenantIdsByChannelNameAndTenantNameListOutput getChannelTenantIdsByChannelNameAndTenantNameList(GetChannelTenantIdsByChannelNameAndTenantNameListInput input, Map map);

	/**
	 * Takes the many filter fields of GetDataDownloadTableInput and returns the rows in
	 * searchResultQuery.
	 */
	GetDataDownloadTableOutput getDataDownloadTable(GetDataDownloadTableInput input, Map map);
}
