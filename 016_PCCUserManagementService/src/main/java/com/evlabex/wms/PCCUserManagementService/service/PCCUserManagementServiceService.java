/*
 * Declares the PCC user-management service contract: every method takes one typed Input VO, named
 * user whatever its type, plus an untyped options Map, and returns a typed Output VO. No method
 * declares a checked exception, unlike the DAO's CommonException, so an outcome that reaches the
 * caller as data has to travel in the Output; the shown Output VOs carry isSuccess and message
 * strings for that. Eighteen operations share their name with a PCCUserManagementServiceDao method
 * after its base prefix. The other seven, covering menus, the append, channel-tenant lists and
 * maps, and user names, have no DAO method of that name.
 */
package com.evlabex.wms.PCCUserManagementService.service;

import com.evlabex.wms.PCCUserManagementService.vo.AppendTenantUserCodeInput;
import com.evlabex.wms.PCCUserManagementService.vo.AppendTenantUserCodeOutput;
import com.evlabex.wms.PCCUserManagementService.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.PCCUserManagementService.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetChannelTenantLoginUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetChannelTenantLoginUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorpAdminByUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorpAdminByUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByIdAndChTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByIdAndChTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetCorporateUserByUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetDataUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetDataUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetRoleCorporateMakerOnlyInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetRoleCorporateMakerOnlyOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantIdListByCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantIdListByCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdForDroplistInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdForDroplistOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByUserAndCorpIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetTenantListByUserAndCorpIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserAccountGroupIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserAccountGroupIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdAndEmailAddressInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdAndEmailAddressOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserByCorporateIdUserIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserGroupChannelTenantIdInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserGroupChannelTenantIdOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserNameAndUserIdOfUserInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserNameAndUserIdOfUserOutput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserTypeServiceInput;
import com.evlabex.wms.PCCUserManagementService.vo.GetUserTypeServiceOutput;

import java.util.Map;

public interface PCCUserManagementServiceService {

	/**
	 * The options Map is untyped and not tied to the Input VO, so any keys it uses are set by the
	 * implementation, not by this interface.
	 */
	public GetUserByCorporateIdUserIdOutput getUserByCorporateIdUserId(GetUserByCorporateIdUserIdInput user,Map options);

	public GetUserByCorporateIdUserIdAndEmailAddressOutput getUserByCorporateIdUserIdAndEmailAddress(GetUserByCorporateIdUserIdAndEmailAddressInput user,Map options);

	/**
	 * GetCorpAdminByUserIdInput tags only structure as mandatory, so id and corpAdminFlag may
	 * arrive null; the admin record comes back as an untyped Map in corpAdminUser.
	 */
	public GetCorpAdminByUserIdOutput getCorpAdminByUserId(GetCorpAdminByUserIdInput user,Map options);

	public GetCorporateUserByUserIdOutput getCorporateUserByUserId(GetCorporateUserByUserIdInput user,Map options);

	/**
	 * This operation and getTenantIdListByCorpId below each have their own List-returning DAO
	 * method with a different suffix.
	 */
	public GetTenantListByCorpIdOutput getTenantListByCorpId(GetTenantListByCorpIdInput user,Map options);

	public GetListOfUserMenuCodeOutput getListOfUserMenuCode(GetListOfUserMenuCodeInput user,Map options);

	public GetMapOfUserMenuOutput getMapOfUserMenu(GetMapOfUserMenuInput user,Map options);

	public GetTenantIdListByCorpIdOutput getTenantIdListByCorpId(GetTenantIdListByCorpIdInput user,Map options);

	/**
	 * The input tags structure, userId and defaultTenant as mandatory while userTenantCode and
	 * channel are optional; the result is a single String, channelTenantUser, not a record Map.
	 */
	public GetChannelTenantLoginUserOutput getChannelTenantLoginUser(GetChannelTenantLoginUserInput user,Map options);

	/**
	 * Has no DAO method of the same name; the input tags only structure as mandatory, and the
	 * output carries its own userTenantCode field, separate from the one on the input.
	 */
	public AppendTenantUserCodeOutput appendTenantUserCode(AppendTenantUserCodeInput user,Map options);

	public GetUserChannelAndTenantAccesOutput getUserChannelAndTenantAcces(GetUserChannelAndTenantAccesInput user,Map options);

	public GetListOfUserChannelTenantIdOutput getListOfUserChannelTenantId(GetListOfUserChannelTenantIdInput user,Map options);

	public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(GetUserChannelTenantByChannelAndTenantListInput user,Map options);

	public GetUserTypeServiceOutput getUserTypeService(GetUserTypeServiceInput user,Map options);

	public GetMapOfUserChannelTenantOutput getMapOfUserChannelTenant(GetMapOfUserChannelTenantInput user,Map options);

	public GetTenantListByCorpIdForDroplistOutput getTenantListByCorpIdForDroplist(GetTenantListByCorpIdForDroplistInput user,Map options);

	public GetUserNameAndUserIdOfUserOutput getUserNameAndUserIdOfUser(GetUserNameAndUserIdOfUserInput user,Map options);

	public GetUserAccountGroupIdOutput getUserAccountGroupId(GetUserAccountGroupIdInput user,Map options);

	/**
	 * All three input fields are tagged mandatory here, and the output VO, unlike most shown
	 * outputs, has no structure field, so structure is not echoed back.
	 */
	public GetCorporateUserByIdAndChTenantIdOutput getCorporateUserByIdAndChTenantId(GetCorporateUserByIdAndChTenantIdInput user,Map options);

	public GetDataUserOutput getDataUser(GetDataUserInput user,Map options);

	public GetUserGroupChannelTenantIdOutput getUserGroupChannelTenantId(GetUserGroupChannelTenantIdInput user,Map options);

	/**
	 * The input tags only structure as mandatory, leaving fkUserId and userTenantCode optional;
	 * the scheme id comes back as the String authLimitSchemeTenantId.
	 */
	public GetAuthencticationLimitSchemeTenantIdOutput getAuthencticationLimitSchemeTenantId(GetAuthencticationLimitSchemeTenantIdInput user,Map options);

	public GetTenantListByUserAndCorpIdOutput getTenantListByUserAndCorpId(GetTenantListByUserAndCorpIdInput user,Map options);

	/**
	 * The output's alertExpired is a Boolean and dayExpired a Long, both boxed, so either may be
	 * null, and unboxing one without a check throws NullPointerException.
	 */
	public CheckPasswordExpiredAlertOutput checkPasswordExpiredAlert(CheckPasswordExpiredAlertInput user,Map options);

	/**
	 * The DAO method whose name matches, baseGetRoleCorporateMakerOnlyGetPCC, returns a Map, not a
	 * List.
	 */
	public GetRoleCorporateMakerOnlyOutput getRoleCorporateMakerOnly(GetRoleCorporateMakerOnlyInput user,Map options);

}
