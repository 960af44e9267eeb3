/*
 * Declares a stateless service contract of request/response operations, each taking its own input
 * value object from the vo package plus a raw Map named caller, and returning its own matching
 * output value object. The interface holds no fields and no shared state, and nothing in it
 * enforces an order of calls between operations. Any sequencing, validation or data flow between
 * them belongs to implementing classes and their callers.
 */
package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginInput;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListInput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SearchUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.SearchUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordInput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListInput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryInput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryOutput;

/**
 * Every method here is implicitly public and abstract, so adding one forces each implementing
 * class to add it too, unless it is declared as a default method. Renaming or retyping a method
 * breaks every implementer and caller at compile time, not at run time.
 */
public interface PcccausermaintenanceService {
    /**
     * The caller parameter is a raw java.util.Map with no type arguments, so implementations read
     * its entries as Object and must cast them, and the compiler reports unchecked warnings when
     * they are put or read through generic code. The same raw Map appears on every method below,
     * so a change to its shape affects them all.
     */
    SearchUserMaintenanceOutput searchUserMaintenance(SearchUserMaintenanceInput input, java.util.Map caller);

    /**
     * Like every operation here, this one has its own dedicated input and output types rather than
     * sharing a common request class, so changing one operation's fields leaves the others
     * untouched.
     */
    AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input,
            java.util.Map caller);

    GetDetailUserMaintenanceOutput getDetailUserMaintenance(GetDetailUserMaintenanceInput input, java.util.Map caller);

    CheckAvaibleUserOutput checkAvaibleUser(CheckAvaibleUserInput input, java.util.Map caller);

    GetListUserForDroplistOutput getListUserForDroplist(GetListUserForDroplistInput input, java.util.Map caller);

    GetAuthencticationLimitSchemeTenantIdOutput getAuthencticationLimitSchemeTenantId(
            GetAuthencticationLimitSchemeTenantIdInput input, java.util.Map caller);

    DroplistStillLoginOutput droplistStillLogin(DroplistStillLoginInput input, java.util.Map caller);

    GetUserGroupListByCorpIdOutput getUserGroupListByCorpId(GetUserGroupListByCorpIdInput input, java.util.Map caller);

    GetUserRoleOutput getUserRole(GetUserRoleInput input, java.util.Map caller);

    AddUserMaintenenceDetailPTOutput addUserMaintenenceDetailPT(AddUserMaintenenceDetailPTInput input,
            java.util.Map caller);

    /**
     * lockUser, unlockUser, resetUser and lockUnlockResetUserDetailPT are declared independently
     * with unrelated input and output types. The interface does not say whether one delegates to
     * another, so that link, if any, lives only in the implementation.
     */
    LockUserOutput lockUser(LockUserInput input, java.util.Map caller);

    UnlockUserOutput unlockUser(UnlockUserInput input, java.util.Map caller);

    ReleaseUserListOutput releaseUserList(ReleaseUserListInput input, java.util.Map caller);

    ResetUserOutput resetUser(ResetUserInput input, java.util.Map caller);

    SetauthenticationTypeListOutput setauthenticationTypeList(SetauthenticationTypeListInput input,
            java.util.Map caller);

    GetTenantOfUserGroupOutput getTenantOfUserGroup(GetTenantOfUserGroupInput input, java.util.Map caller);

    GetChannelAuthenticationDeviceListOutput getChannelAuthenticationDeviceList(
            GetChannelAuthenticationDeviceListInput input, java.util.Map caller);

    GetTokenSerialNoOutput getTokenSerialNo(GetTokenSerialNoInput input, java.util.Map caller);

    /**
     * The add, edit and delete operations ending in ExecuteWF and those ending in DetailPT are
     * separate contracts with separate value objects. Nothing declared here requires one to be
     * called before the other.
     */
    AddUserMaintenanceExecuteWFOutput addUserMaintenanceExecuteWF(AddUserMaintenanceExecuteWFInput input,
            java.util.Map caller);

    PrepareEditUserMaintenanceOutput prepareEditUserMaintenance(PrepareEditUserMaintenanceInput input,
            java.util.Map caller);

    SavePCCUserChannelTenantOutput savePCCUserChannelTenant(SavePCCUserChannelTenantInput input,
            java.util.Map caller);

    DeleteUserMaintenanceExecuteWFOutput deleteUserMaintenanceExecuteWF(DeleteUserMaintenanceExecuteWFInput input,
            java.util.Map caller);

    EditUserMaintenanceExecuteWFOutput editUserMaintenanceExecuteWF(EditUserMaintenanceExecuteWFInput input,
            java.util.Map caller);

    DeleteUserMaintenanceDetailPTOutput deleteUserMaintenanceDetailPT(DeleteUserMaintenanceDetailPTInput input,
            java.util.Map caller);

    EditUserMaintenanceDetailPTOutput editUserMaintenanceDetailPT(EditUserMaintenanceDetailPTInput input,
            java.util.Map caller);

    UnAssignTokenOutput unAssignToken(UnAssignTokenInput input, java.util.Map caller);

    GetDetailUserChanelTenantOutput getDetailUserChanelTenant(GetDetailUserChanelTenantInput input,
            java.util.Map caller);

    GetDataFromdetailUserMapOutput getDataFromdetailUserMap(GetDataFromdetailUserMapInput input,
            java.util.Map caller);

    CheckUniqueDataOutput checkUniqueData(CheckUniqueDataInput input, java.util.Map caller);

    CheckMaximumUserCountOutput checkMaximumUserCount(CheckMaximumUserCountInput input, java.util.Map caller);

    GetUserDropListByUserGroupIdListAndTenantListOutput getUserDropListByUserGroupIdListAndTenantList(
            GetUserDropListByUserGroupIdListAndTenantListInput input, java.util.Map caller);

    LockUnlockResetUserDetailPTOutput lockUnlockResetUserDetailPT(
            LockUnlockResetUserDetailPTInput input, java.util.Map caller);

    PrepareOldValueNewValueLockUnlockResetOutput prepareOldValueNewValueLockUnlockReset(
            PrepareOldValueNewValueLockUnlockResetInput input, java.util.Map caller);

    SaveUserRegistrationReportOutput saveUserRegistrationReport(SaveUserRegistrationReportInput input,
            java.util.Map caller);

    PrepareOldValueNewValueUserMaintenanceDeleteEditOutput prepareOldValueNewValueUserMaintenanceDeleteEdit(
            PrepareOldValueNewValueUserMaintenanceDeleteEditInput input, java.util.Map caller);

    GetDetailUserMapOutput getDetailUserMap(GetDetailUserMapInput input, java.util.Map caller);

    CreateSearchReportOutput createSearchReport(CreateSearchReportInput input, java.util.Map caller);

    CreateDetailResultReportOutput createDetailResultReport(CreateDetailResultReportInput input,
            java.util.Map caller);

    ValidateAuthenticationTypeMandatoryOutput validateAuthenticationTypeMandatory(
            ValidateAuthenticationTypeMandatoryInput input, java.util.Map caller);

    GetInsertDeleteUpdateListNoCriteriaOutput getInsertDeleteUpdateListNoCriteria(
            GetInsertDeleteUpdateListNoCriteriaInput input, java.util.Map caller);

    /**
     * These three pick-list methods, the False and True variants and the one taking a
     * CorpAdminFlag input, each have distinct input and output types. Merging or changing one
     * therefore changes neither of the others' signatures.
     */
    GetUserPickListByCorporateAndCorpAdminFalseOutput getUserPickListByCorporateAndCorpAdminFalse(
            GetUserPickListByCorporateAndCorpAdminFalseInput input, java.util.Map caller);

    SendPasswordAndGeneratePasswordOutput sendPasswordAndGeneratePassword(SendPasswordAndGeneratePasswordInput input,
            java.util.Map caller);

    EditCheckAuthenticationDeviceChangeOutput editCheckAuthenticationDeviceChange(
            EditCheckAuthenticationDeviceChangeInput input, java.util.Map caller);

    EditAuthenticationDeviceDiffRoleOutput editAuthenticationDeviceDiffRole(
            EditAuthenticationDeviceDiffRoleInput input, java.util.Map caller);

    GetUserPickListByCorporateAndCorpAdminTrueOutput getUserPickListByCorporateAndCorpAdminTrue(
            GetUserPickListByCorporateAndCorpAdminTrueInput input, java.util.Map caller);

    ConfirmAuthenticatioDeviceUserMaintenanceOutput confirmAuthenticatioDeviceUserMaintenance(
            ConfirmAuthenticatioDeviceUserMaintenanceInput input, java.util.Map caller);

    GetUserPickListByCorpIdAndCorpAdminFlagOutput getUserPickListByCorpIdAndCorpAdminFlag(
            GetUserPickListByCorpIdAndCorpAdminFlagInput input, java.util.Map caller);

    GetOldTenantOutput getOldTenant(GetOldTenantInput input, java.util.Map caller);

    CheckUniquePhoneNoOutput checkUniquePhoneNo(CheckUniquePhoneNoInput input, java.util.Map caller);

    SaveUserChannelTenantByByChannelTenantIdOutput saveUserChannelTenantByByChannelTenantId(
            SaveUserChannelTenantByByChannelTenantIdInput input, java.util.Map caller);

    DeleteUserGroupChannelTenantOutput deleteUserGroupChannelTenant(DeleteUserGroupChannelTenantInput input,
            java.util.Map caller);

    CheckOldRoleHaveAuthenticationOutput checkOldRoleHaveAuthentication(CheckOldRoleHaveAuthenticationInput input,
            java.util.Map caller);

    EditAuthenticationSameRoleMakerOutput editAuthenticationSameRoleMaker(
            EditAuthenticationSameRoleMakerInput input, java.util.Map caller);

    /**
     * assignToken and unAssignToken are separate contracts with separate input and output types.
     * Neither signature shows how a token is chosen or released.
     */
    AssignTokenOutput assignToken(AssignTokenInput input, java.util.Map caller);

    ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput confirmUniqueAuthenticatioDeviceUserMaintenance(
            ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput input, java.util.Map caller);

    /**
     * As the last declaration, this closes the contract. A new operation added after it needs its
     * own Input and Output imports from the vo package, matching the pattern used above.
     */
    CheckUniquePendingtaskUserAndTokenOutput checkUniquePendingtaskUserAndToken(
            CheckUniquePendingtaskUserAndTokenInput input, java.util.Map caller);
}
