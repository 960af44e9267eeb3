/*
 * Declares the back-office user management service. Every operation takes its own Input value
 * object plus a raw commonData Map, returns its own Output value object, and declares no checked
 * exception. Unlike the DAO contract, which passes raw maps, operations here use typed Input and
 * Output classes. commonData stays untyped, so callers and implementations must agree on its keys
 * without compiler checks. Most operation names match a stem in the DAO method names, which points
 * a maintainer to the data-access steps an operation can use. The interface holds no state and
 * fixes no order between operations.
 */
package com.evlabex.wms.bousermanagementservice.service;

import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserExistInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserExistOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampOutput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenOutput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryInput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryOutput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailInput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailOutput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOOutput;

public interface BousermanagementserviceService
{
	/**
	 * None of these operations declares an exception. If CommonException from the DAO contract is
	 * a checked exception, an implementation must catch or wrap it inside the method, so a caller
	 * can learn of failures only through the Output object or an unchecked exception. This
	 * operation matches the DAO stem GetUserByUserIdAndPassword, whose one method returns a Map.
	 */
	public GetUserByUserIdAndPasswordOutput getUserByUserIdAndPassword(GetUserByUserIdAndPasswordInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem GetSearchUserBO, which offers a List of rows and a separate Map
	 * from GetTotalRecord. Each one needs its own parameter map.
	 */
	public GetSearchUserBOOutput getSearchUserBO(GetSearchUserBOInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem GetDetailUserBO, whose two methods, GetUserDetail and GetTokenNo,
	 * each return a Map.
	 */
	public GetDetailUserBOOutput getDetailUserBO(GetDetailUserBOInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem CheckUserExist, whose one method, CheckUserAlreadyExist, returns a
	 * Map.
	 */
	public CheckUserExistOutput checkUserExist(CheckUserExistInput input, java.util.Map commonData);

	/**
	 * No method in the DAO interface carries the AppendEmptyData stem.
	 */
	public AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput input, java.util.Map commonData);

	public GetListTenantFromUserGroupOutput getListTenantFromUserGroup(GetListTenantFromUserGroupInput input, java.util.Map commonData);

	public GetUserLeaveDateListOutput getUserLeaveDateList(GetUserLeaveDateListInput input, java.util.Map commonData);

	/**
	 * Under the DeleteUserBO stem the DAO has two void methods, UpdateIsDeleteUserBO and
	 * DeleteDivisionTenant. The contract does not make them atomic.
	 */
	public DeleteUserBOOutput deleteUserBO(DeleteUserBOInput input, java.util.Map commonData);

	public UpdateStatusUserBOOutput updateStatusUserBO(UpdateStatusUserBOInput input, java.util.Map commonData);

	/**
	 * This matches the AddNewUserBO stem, which has five DAO methods. One of them,
	 * GetDivisionTenantId, returns a List; the other four are void.
	 */
	public AddNewUserBOOutput addNewUserBO(AddNewUserBOInput input, java.util.Map commonData);

	/**
	 * Only one DAO method carries this stem, the void SavePasswordHistory.
	 */
	public SavePasswordHistoryAndSendEmailOutput savePasswordHistoryAndSendEmail(SavePasswordHistoryAndSendEmailInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem ResetUserExecuteWF, whose one method, UpdateUserToReset, is void.
	 */
	public ResetUserExecuteWFOutput resetUserExecuteWF(ResetUserExecuteWFInput input, java.util.Map commonData);

	/**
	 * This matches the void DAO method baseDeleteLeaveDataDeleteLeaveData.
	 */
	public DeleteLeaveDataOutput deleteLeaveData(DeleteLeaveDataInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem GetUserChannelAndTenantAcces, whose one method returns a List. The
	 * spelling "Acces" is the same in both names, so a search for the stem finds both.
	 */
	public GetUserChannelAndTenantAccesOutput getUserChannelAndTenantAcces(GetUserChannelAndTenantAccesInput input, java.util.Map commonData);

	/**
	 * This matches the EditBOUserExecuteWF stem, which has eight DAO methods.
	 * GetDivisionTenantList is the only one of them that returns data.
	 */
	public EditBOUserExecuteWFOutput editBOUserExecuteWF(EditBOUserExecuteWFInput input, java.util.Map commonData);

	/**
	 * This matches the ForceChangePassword stem, which has five DAO methods: GetPasswordBO and
	 * GetBOPasswordHistory return a Map, GetIdHistoryForDelete returns a List, and UpdatePassword
	 * and UpdateUserStatus are void.
	 */
	public ForceChangePasswordOutput forceChangePassword(ForceChangePasswordInput input, java.util.Map commonData);

	/**
	 * From here through getUserRoleFromSession, no method in the DAO interface carries a matching
	 * stem.
	 */
	public GetListOfUserTenantIdOutput getListOfUserTenantId(GetListOfUserTenantIdInput input, java.util.Map commonData);

	public GetListOfUserChannelTenantIdOutput getListOfUserChannelTenantId(GetListOfUserChannelTenantIdInput input, java.util.Map commonData);

	public GetListOfUserChannelListOutput getListOfUserChannelList(GetListOfUserChannelListInput input, java.util.Map commonData);

	public GetMapOfUserChannelTenantOutput getMapOfUserChannelTenant(GetMapOfUserChannelTenantInput input, java.util.Map commonData);

	public GetListOfUserMenuCodeOutput getListOfUserMenuCode(GetListOfUserMenuCodeInput input, java.util.Map commonData);

	public GetMapOfUserMenuOutput getMapOfUserMenu(GetMapOfUserMenuInput input, java.util.Map commonData);

	public GetUserRoleFromSessionOutput getUserRoleFromSession(GetUserRoleFromSessionInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem GetUserGroupListFromUserId, whose one method returns a List.
	 */
	public GetUserGroupListFromUserIdOutput getUserGroupListFromUserId(GetUserGroupListFromUserIdInput input, java.util.Map commonData);

	/**
	 * From here through convertUserGroupListToMap, no DAO method carries a matching stem.
	 */
	public GetListOfUserTenantListByChannelCodeOutput getListOfUserTenantListByChannelCode(GetListOfUserTenantListByChannelCodeInput input, java.util.Map commonData);

	public GetListOfUserTenantListOutput getListOfUserTenantList(GetListOfUserTenantListInput input, java.util.Map commonData);

	public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(GetUserChannelTenantByChannelAndTenantListInput input, java.util.Map commonData);

	public GetChannelTenantFromTenantInputOutput getChannelTenantFromTenantInput(GetChannelTenantFromTenantInputInput input, java.util.Map commonData);

	public ConvertUserGroupListToMapOutput convertUserGroupListToMap(ConvertUserGroupListToMapInput input, java.util.Map commonData);

	/**
	 * This matches the void DAO method SaveBOUserLeave.
	 */
	public AddUserLeaveDataOutput addUserLeaveData(AddUserLeaveDataInput input, java.util.Map commonData);

	/**
	 * No DAO method carries the ConvertUserLeaveUIDataToTimeStamp stem.
	 */
	public ConvertUserLeaveUIDataToTimeStampOutput convertUserLeaveUIDataToTimeStamp(ConvertUserLeaveUIDataToTimeStampInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem CheckUserLeaveDataWithDB, whose one method, GetUserLeaveData,
	 * returns a List.
	 */
	public CheckUserLeaveDataWithDBOutput checkUserLeaveDataWithDB(CheckUserLeaveDataWithDBInput input, java.util.Map commonData);

	/**
	 * None of the three pending-task operations declared here has a matching DAO stem.
	 */
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, java.util.Map commonData);

	public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput input, java.util.Map commonData);

	public GetDataForDetailPendingTaskInputOutput getDataForDetailPendingTaskInput(GetDataForDetailPendingTaskInputInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem GetUserRoleDropList, whose one method returns a List.
	 */
	public GetUserRoleDropListOutput getUserRoleDropList(GetUserRoleDropListInput input, java.util.Map commonData);

	/**
	 * No DAO method carries the MergeDataChannelTenant stem.
	 */
	public MergeDataChannelTenantOutput mergeDataChannelTenant(MergeDataChannelTenantInput input, java.util.Map commonData);

	/**
	 * This matches the RegisterToken stem, which has three void DAO save methods with the step
	 * names HardToken, SoftToken and Otp.
	 */
	public RegisterTokenOutput registerToken(RegisterTokenInput input, java.util.Map commonData);

	/**
	 * From here through getListOfUserTenantExcludeList, no DAO method carries a matching stem.
	 */
	public MergeUserAccesWithUserGroupChannelTenantOutput mergeUserAccesWithUserGroupChannelTenant(MergeUserAccesWithUserGroupChannelTenantInput input, java.util.Map commonData);

	public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput input, java.util.Map commonData);

	public GetListOfUserTenantExcludeListOutput getListOfUserTenantExcludeList(GetListOfUserTenantExcludeListInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem GetUserDroplistByChannelTenant, whose one method returns a List.
	 * That method is spelled GetUSerBO with the capital S as it stands.
	 */
	public GetUserDroplistByChannelTenantOutput getUserDroplistByChannelTenant(GetUserDroplistByChannelTenantInput input, java.util.Map commonData);

	/**
	 * This matches the RegisterTokenForEditUser stem, which has seven DAO methods. Only
	 * GetUserAuthDevice returns data; the other six are void deletes and saves.
	 */
	public RegisterTokenForEditUserOutput registerTokenForEditUser(RegisterTokenForEditUserInput input, java.util.Map commonData);

	/**
	 * No DAO method carries the GetAuthenticationConstantFromConfigProperties stem.
	 */
	public GetAuthenticationConstantFromConfigPropertiesOutput getAuthenticationConstantFromConfigProperties(GetAuthenticationConstantFromConfigPropertiesInput input, java.util.Map commonData);

	/**
	 * Of the three report operations, only constructSearchReport has a DAO stem, a List method
	 * whose step name, GetSearchUserBO, also appears under the GetSearchUserBO stem.
	 */
	public CreateResultReportOutput createResultReport(CreateResultReportInput input, java.util.Map commonData);

	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, java.util.Map commonData);

	public ConstructLeaveRequestResultReportOutput constructLeaveRequestResultReport(ConstructLeaveRequestResultReportInput input, java.util.Map commonData);

	/**
	 * This matches the DAO stem CheckPasswordExpiredAlert, whose one method, GetPasswordHistory,
	 * returns a List.
	 */
	public CheckPasswordExpiredAlertOutput checkPasswordExpiredAlert(CheckPasswordExpiredAlertInput input, java.util.Map commonData);

	/**
	 * This matches the DeleteHistoryMaxPassword stem, which has two DAO methods: a List-returning
	 * GetIdHistoryForDelete and a void DeleteBO that takes only a Map.
	 */
	public DeleteHistoryMaxPasswordOutput deleteHistoryMaxPassword(DeleteHistoryMaxPasswordInput input, java.util.Map commonData);

	/**
	 * This matches the void DAO method SavePasswordHistory under this stem. It is a separate
	 * method from the same step under SavePasswordHistoryAndSendEmail.
	 */
	public SaveChangePasswordHistoryOutput saveChangePasswordHistory(SaveChangePasswordHistoryInput input, java.util.Map commonData);

	/**
	 * This matches the void DAO method DeleteBO under the DeleteChangePassword stem. It is
	 * distinct from the DeleteBO step under DeleteHistoryMaxPassword.
	 */
	public DeleteChangePasswordOutput deleteChangePassword(DeleteChangePasswordInput input, java.util.Map commonData);
}
