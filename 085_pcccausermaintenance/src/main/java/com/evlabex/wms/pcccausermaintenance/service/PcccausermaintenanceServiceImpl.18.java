package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for maintaining users' tenants, phone numbers and authentication roles. Every method
 * follows the same pattern: validate inputMap, copy the input VO into the shared globalMap, run
 * the steps against that map, then copy the map back into the output VO. Exceptions are caught
 * inside each method, so the caller gets isSuccess "N" and the exception message instead of a
 * thrown exception.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {
	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	/**
	 * getOldTenant
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetOldTenantOutput getOldTenant(GetOldTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetOldTenantOutput outputVO = new GetOldTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// loop to get old tenant
			DebuggerUtils.addDebuggerFlag("getOldTenant#loopingUserList");
			List userList = (List) globalMap.get("detailUserList");
			if (userList != null && userList.size() > 0) {
				for (int i = 0; i < userList.size(); i++) {
					Map userMap = (Map) userList.get(i);
					globalMap.put("userMap_loop", userMap);

					// set old tenant
					DebuggerUtils.addDebuggerFlag("getOldTenant#setTenantMap");
					Map tenantMap = (Map) globalMap.get("tenantMap");
					// A new map is created for every user on purpose. If one map were reused,
					// every entry added to the tenant list would point at the same object and show
					// only the last user's values.
					tenantMap = new HashMap<>();
					globalMap.put("tenantMap", tenantMap);
					tenantMap.put("text",
							StringUtils.initObject(((Map) globalMap.get("userMap_loop")).get("tenantName")));
					tenantMap.put("value",
							StringUtils.initObject(((Map) globalMap.get("userMap_loop")).get("tenantCode")));

					// add old tenant to list
					DebuggerUtils.addDebuggerFlag("getOldTenant#tenantList");
					// If "tenant" is already in globalMap, entries are appended to it rather than
					// replacing it. Duplicates are kept, so two users with tenantCode "a" give two
					// entries with value "a".
					List tenantList = (List) globalMap.get("tenant");
					if (tenantList == null) {
						tenantList = new ArrayList<>();
						globalMap.put("tenant", tenantList);
					}
					tenantList.add(globalMap.get("tenantMap"));

				}
				// The loop item lives in globalMap because the steps read it from there. It is
				// removed so the last user does not stay behind for later steps or for
				// copyMapToVO.
				globalMap.remove("userMap_loop");
			}
			// end loop

			DebuggerUtils.addDebuggerFlag("getOldTenant#LogRoleId");
			logger.debug("#### Old Tennant List  ####" + StringUtils.convertToString(globalMap.get("tenant")));
			copyMapToVO(globalMap, outputVO);
			// "Y" is only a default. If a step already set isSuccess in globalMap, copyMapToVO
			// carries that value through unchanged.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// **end getOldTenant

	/**
	 * checkUniquePhoneNo
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckUniquePhoneNoOutput checkUniquePhoneNo(CheckUniquePhoneNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckUniquePhoneNoOutput outputVO = new CheckUniquePhoneNoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#prepateUserData");
			Map uniquePhoneNoMap = (Map) globalMap.get("userUniquePhoneNo");
			if (uniquePhoneNoMap == null) {
				uniquePhoneNoMap = new HashMap<>();
			}
			globalMap.put("userUniquePhoneNo", uniquePhoneNoMap);

			DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#GetPccUniquePhoneNo");
			// This replaces the empty map prepared above with the lookup result. A non-empty
			// result means another user already holds this phone number.
			globalMap.put("userUniquePhoneNo", baseCheckUniquePhoneNoGetPccUniquePhoneNo(globalMap));

			DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#LogUserData");
			logger.debug("##### userUniquePhoneNo  ########" + StringUtils.convertToString(globalMap.get("userUniquePhoneNo")));

			if (!((Map) globalMap.get("userUniquePhoneNo")).isEmpty()) {
				DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#showErrorMessage");
				// This is caught below, so the caller receives isSuccess "N" with this message key
				// as the message.
				throw new CommonException("lang.this.phone.no.has.used.by.other.user");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// **end checkUniquePhoneNo

	/**
	 * saveUserChannelTenantByByChannelTenantId
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveUserChannelTenantByByChannelTenantIdOutput saveUserChannelTenantByByChannelTenantId(SaveUserChannelTenantByByChannelTenantIdInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveUserChannelTenantByByChannelTenantIdOutput outputVO = new SaveUserChannelTenantByByChannelTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {

			copyVOToMap(inputVO, globalMap);

			// loop to get channel tenant from tenant list
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#loopTenantLIst");
			List tenantList = (List) globalMap.get("tenantList");
			if (tenantList != null && tenantList.size() > 0) {
				for (int i = 0; i < tenantList.size(); i++) {
					Map tenantMap = (Map) tenantList.get(i);
					globalMap.put("tenantMap_loop", tenantMap);

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#getChannelTenantId");
					Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
					// channelTenantMap maps a tenant's "value" to its channel tenant id. If the
					// map is absent, the tenant entry keeps whatever channelTenantId it already
					// had.
					if (channelTenantMap != null) {
						((Map) globalMap.get("tenantMap_loop"))
								.put("channelTenantId",
										BigDecimalUtils.initObject(
												channelTenantMap.get(((Map) globalMap.get("tenantMap_loop")).get("value"))));
					}

					// add channel tenant id to list
					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#setChannelTenantIdList");
					List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
					if (channelTenantIdList == null) {
						channelTenantIdList = new ArrayList<>();
						globalMap.put("channelTenantIdList", channelTenantIdList);
					}
					// One id is added per tenant entry, including null or repeated ids, so this
					// list always has the same length as tenantList.
					channelTenantIdList.add(((Map) globalMap.get("tenantMap_loop")).get("channelTenantId"));

				}
				globalMap.remove("tenantMap_loop");
			}
			// end loop

			// get user group channel tenant id
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#GetIdOfUserGroupChannelTenant");
			// The existing user-group ids must be loaded and indexed into userGroupCTMap before
			// the save loop, because each save reads its idUserGroupCT from that map.
			globalMap.put("userGroupChannelTenantList",
					baseSaveUserChannelTenantByByChannelTenantIdGetIdOfUserGroupChannelTenant(globalMap));

			// loop to map channel tenant id to user group channel tenant id
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#loopUserGroupChannelTenantList");
			List userGroupChannelTenantList = (List) globalMap.get("userGroupChannelTenantList");
			if (userGroupChannelTenantList != null && userGroupChannelTenantList.size() > 0) {
				for (int i = 0; i < userGroupChannelTenantList.size(); i++) {
					Map userGroupChannelTenantMap = (Map) userGroupChannelTenantList.get(i);
					globalMap.put("userGroupChannelTenantMap_loop", userGroupChannelTenantMap);

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#setUserGroupCTMap");
					Map userGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					if (userGroupCTMap == null) {
						userGroupCTMap = new HashMap<>();
						globalMap.put("userGroupCTMap", userGroupCTMap);
					}
					// The map is keyed by idChannelTenant. If a later row has the same key, it
					// overwrites the earlier one, so only the last id per channel tenant survives.
					userGroupCTMap.put(((Map) globalMap.get("userGroupChannelTenantMap_loop")).get("idChannelTenant"),
							StringUtils.initObject(((Map) globalMap.get("userGroupChannelTenantMap_loop")).get("idUserGroupChannelTenant")));

				}
				globalMap.remove("userGroupChannelTenantMap_loop");
			}
			// **end loop

			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#LoguserGroupCTMap");
			logger.debug("############# userGroupCTMap #########" + StringUtils.convertToString(globalMap.get("userGroupCTMap")));
			logger.debug("############# channelTenantIdList #########" + StringUtils.convertToString(globalMap.get("channelTenantIdList")));
			logger.debug(
					"############# userGroupChannelTenantList #########" + StringUtils.convertToString(globalMap.get("userGroupChannelTenantList")));

			// loop to save and update user channel tenant
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#loopForSave");
			List channelTenantIds = (List) globalMap.get("channelTenantIdList");
			if (channelTenantIds != null && channelTenantIds.size() > 0) {
				for (int i = 0; i < channelTenantIds.size(); i++) {
					String channelTenantId = (String) channelTenantIds.get(i);
					// A fresh params map is built for each id, so each save sees only the current
					// channelTenantId and idUserGroupCT.
					Map channelTenantParams = new HashMap<>();
					channelTenantParams.put("channelTenantId", channelTenantId);
					globalMap.put("channelTenanMap_loop", channelTenantParams);

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#setIdUserGroupCT");
					Map existingUserGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					// This lookup uses Map key equality. channelTenantId finds a match only if it
					// has the same type and value as the idChannelTenant keys stored above.
					if (existingUserGroupCTMap != null) {
						((Map) globalMap.get("channelTenanMap_loop")).put("idUserGroupCT", StringUtils.initObject(
								existingUserGroupCTMap.get(((Map) globalMap.get("channelTenanMap_loop")).get("channelTenantId"))));
					}

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#SavePCC");
					// The save runs once per entry in channelTenantIdList, in list order, and
					// reads the current item from "channelTenanMap_loop".
					baseSaveUserChannelTenantByByChannelTenantIdSavePCC(globalMap);
				}

				globalMap.remove("channelTenanMap_loop");
			}
			// **end for loop
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// **end saveUserChannelTenantByByChannelTenantId

	/**
	 * deleteUserGroupChannelTenant
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteUserGroupChannelTenantOutput deleteUserGroupChannelTenant(DeleteUserGroupChannelTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteUserGroupChannelTenantOutput outputVO = new DeleteUserGroupChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// loop for deleting user channel tenant
			DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#loopdeleteListTenant");
			List deleteTenantList = (List) globalMap.get("deleteTenantList");
			if (deleteTenantList != null && deleteTenantList.size() > 0) {
				for (int i = 0; i < deleteTenantList.size(); i++) {
					Map deleteMap = (Map) deleteTenantList.get(i);
					globalMap.put("deleteMap_loop", deleteMap);

					DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#getChannelTenantId");
					Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
					// The resolved channelTenantId is written into the current delete entry, not
					// into globalMap. The soft delete reads it through "deleteMap_loop".
					if (channelTenantMap != null) {
						((Map) globalMap.get("deleteMap_loop")).put("channelTenantId",
								StringUtils.initObject(channelTenantMap.get(((Map) globalMap.get("deleteMap_loop")).get("value"))));
					}

					DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#softDeleteUserChannelTenant");
					// Each tenant in deleteTenantList is soft-deleted in its own call. If a call
					// throws, the loop stops there and the method reports "N".
					baseDeleteUserGroupChannelTenantSoftDeleteUserChannelTenant(globalMap);

					DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#LogDeleteUserGroupCT");
					// The soft delete may set isSuccess in globalMap. If it does, that value
					// reaches the output through copyMapToVO instead of the "Y" default.
					logger.debug("#### update user channel tenant ####" + StringUtils.convertToString(globalMap.get("isSuccess")));
					logger.debug("############# channelTenantId #########" + StringUtils.convertToString(globalMap.get("channelTenantId")));

				}
				globalMap.remove("deleteMap_loop");
			}
			// **end for loop

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// **end deleteUserGroupChannelTenant

	/**
	 * checkOldRoleHaveAuthentication
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckOldRoleHaveAuthenticationOutput checkOldRoleHaveAuthentication(CheckOldRoleHaveAuthenticationInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckOldRoleHaveAuthenticationOutput outputVO = new CheckOldRoleHaveAuthenticationOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#prepareoldAuthenticationList");
			List oldAuthList = (List) globalMap.get("oldAuthenticationList");
			if (oldAuthList == null) {
				oldAuthList = new ArrayList<>();
			}
			// The list starts out empty so that a missing device result leads to false rather than
			// to a missing flag.
			globalMap.put("oldAuthenticationList", oldAuthList);

			DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#getDatainOldAuthentication");
			Map oldAuthenticationDeviceMap = (Map) globalMap.get("oldAuthenticationDeviceList");
			if (oldAuthenticationDeviceMap != null) {
				// When the device map is present, its "data" list replaces the default list, even
				// when "data" is null. The check below treats null the same as empty.
				globalMap.put("oldAuthenticationList", (List) oldAuthenticationDeviceMap.get("data"));
			}

			DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#LogoldAuthenticationList");
			logger.debug("############# oldAuthenticationList check flag#########" + StringUtils.convertToString(globalMap.get("oldAuthenticationList")));

			// Worked example: a "data" list with 2 entries sets oldHaveAuthentication to true,
			// while null, an empty list or no device map sets it to false.
			if (globalMap.get("oldAuthenticationList") != null && ((List) globalMap.get("oldAuthenticationList")).size() != 0) {
				DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#setoldHaveAuthenticationTrue");
				globalMap.put("oldHaveAuthentication", BooleanUtils.initObject("true"));
			} else {
				DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#setOldHaveAuthenticationFalse");
				globalMap.put("oldHaveAuthentication", BooleanUtils.initObject("false"));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// **end checkOldRoleHaveAuthentication

}
