package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * This service runs the PCC user workflows. Each one passes a shared globalMap through a sequence
 * of base steps and copies the result back to the output.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	/**
	 * This saves one user channel tenant row for every entry in tenantLIst. Each row's ids are
	 * resolved through the user group channel tenant lookup built first.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SavePCCUserChannelTenantOutput savePCCUserChannelTenant(SavePCCUserChannelTenantInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		SavePCCUserChannelTenantOutput outputVO = new SavePCCUserChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns before copyVOToMap, so none of the input fields are used.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogUserChannelTenant");
			logger.debug("########### prepare save user channel tenant ########");

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#GetUserGroupChanneTenant");
			globalMap.put("userGroupCTList",
					baseSavePCCUserChannelTenantGetUserGroupChanneTenant(globalMap));

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogUserGroupChannelTenat");
			logger.debug("########### UserGroup channel tenant ########"
					+ StringUtils.convertToString(globalMap.get("userGroupCTList")));

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#loopUserGroupCTList");
			List userGroupCTList = (List) globalMap.get("userGroupCTList");
			if (userGroupCTList != null && userGroupCTList.size() > 0) {
				for (int i = 0; i < userGroupCTList.size(); i++) {
					Map userGroupCT = (Map) userGroupCTList.get(i);
					globalMap.put("userGroupCTMap_loop", userGroupCT);// for loop

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#setUserGroupCTMap");
					Map existingUserGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					if(existingUserGroupCTMap == null) {
						existingUserGroupCTMap = new HashMap();
						globalMap.put("userGroupCTMap",existingUserGroupCTMap);
					}
					// The key is ugChannelTenant and the value is userGroupCTId. A duplicate key
					// keeps the last row's id. An existing userGroupCTMap in globalMap is extended
					// rather than replaced.
					existingUserGroupCTMap.put(
							((Map) globalMap
									.get("userGroupCTMap_loop")).get("ugChannelTenant"),
							StringUtils.initObject(((Map) globalMap
									.get("userGroupCTMap_loop")).get("userGroupCTId")));

				}
				// remove scope of userGroupCT object
				globalMap.remove("userGroupCTMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LoguserGroupCTMap");
			logger.debug("########### userGroupCTMap ########"
					+ StringUtils.convertToString(globalMap.get("userGroupCTMap")));

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#loopingToSaveUserChannelTenant");
			List tenantList = (List) globalMap.get("tenantLIst");
			if (tenantList != null && tenantList.size() > 0) {
				for (int i = 0; i < tenantList.size(); i++) {
					Map tenant = (Map) tenantList.get(i);
					// tenantMap_loop is the same object as the list entry, so the ids written into
					// it below also change tenantList itself.
					globalMap.put("tenantMap_loop", tenant);// for loop

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#setId");
					// A new UUID is put into globalMap on every pass, replacing the previous one,
					// before the save call reads globalMap.
					globalMap.put("id", WMSUtils.generateUUID());

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#getChannelTenantId");
					// The second lookup below uses the channelTenantId this step writes, so it
					// must stay first. The chain is tenant "value" to channelTenantId through
					// channelTenantMap, then channelTenantId to userGroupChannelTenantId through
					// userGroupCTMap. If channelTenantMap is absent, the tenant keeps whatever
					// channelTenantId it arrived with.
					Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
					if (channelTenantMap != null) {

						((Map) globalMap
								.get("tenantMap_loop")).put(
										"channelTenantId",
										StringUtils.initObject(channelTenantMap
												.get(((Map) globalMap
														.get("tenantMap_loop")).get("value"))));
					}

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#getUserGroupCTId");
					Map userGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					if (userGroupCTMap != null) {

						((Map) globalMap
								.get("tenantMap_loop"))
								.put("userGroupChannelTenantId",
										StringUtils.initObject(userGroupCTMap
												.get(((Map) globalMap
														.get("tenantMap_loop"))
														.get("channelTenantId"))));
					}

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogPrepareValue");
					logger.debug("########### channelTenantId ########"
							+ StringUtils.convertToString(((Map) globalMap
									.get("tenantMap_loop")).get("channelTenantId")));
					logger.debug("########### userGroupChannelTenantId ########"
							+ StringUtils.convertToString(((Map) globalMap
									.get("tenantMap_loop")).get("userGroupChannelTenantId")));

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#SaveUserChannelTenant");
					baseSavePCCUserChannelTenantSaveUserChannelTenant(globalMap);

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogAfterSaveUGCT");
					logger.debug("########### After Save User Group Channel Tenant ########");

				}
				// remove scope of tenant object
				globalMap.remove("tenantMap_loop");
			}


			copyMapToVO(globalMap, outputVO);

			// "Y" is set only when no step has already put an isSuccess value into globalMap.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// Failures are reported as isSuccess "N" with the exception message, which may be
			// null, rather than being rethrown.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;

	}

	/**
	 * This marks the user deleted, removes their channel tenants and type services, unassigns
	 * devices when the role rule allows, and saves a last status report.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public DeleteUserMaintenanceExecuteWFOutput deleteUserMaintenanceExecuteWF(
			DeleteUserMaintenanceExecuteWFInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		DeleteUserMaintenanceExecuteWFOutput outputVO = new DeleteUserMaintenanceExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag(
					"deleteUserMaintenanceExecuteWF#prepareAuthenticationDeviceList");
			List authenticationDeviceList = (List) globalMap.get("authenticationDeviceList");
			// This guarantees a non-null list in globalMap when detailJSON is missing.
			if (authenticationDeviceList == null)
				authenticationDeviceList = new ArrayList();

			globalMap.put("authenticationDeviceList", authenticationDeviceList);

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#getdetailJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("pccUserId",StringUtils.initObject(detailJSON.get("pccUserId")));
				globalMap.put("createdBy",StringUtils.initObject(detailJSON.get("createdBy")));
				// This replaces the empty list set above with whatever detailJSON holds, which may
				// be null. That is why the device loop checks for null again.
				globalMap.put("authenticationDeviceList",(List)detailJSON.get("authenticationDeviceList"));
				globalMap.put("userName",StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("adminUserId",StringUtils.initObject(detailJSON.get("adminUserId")));
				globalMap.put("roleId",StringUtils.initObject(detailJSON.get("roleId")));
				globalMap.put("roleDisplay",StringUtils.initObject(detailJSON.get("roleDisplay")));
				// isMakerOnly is stored as a Boolean so the maker-only check below can compare it
				// with true.
				globalMap.put("isMakerOnly",BooleanUtils.initObject(detailJSON.get("isMakerOnly")));
				globalMap.put("adminUserName",StringUtils.initObject(detailJSON.get("adminUserName")));
				globalMap.put("adminUserIdDisplay",StringUtils.initObject(detailJSON.get("adminUserIdDisplay")));
				globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("defaultTenantDisplay",StringUtils.initObject(detailJSON.get("defaultTenantDisplay")));
			}

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#setDeletedDate");
			// The deletion date is set before the user update, which reads globalMap.
			globalMap.put("deletedDate",WMSUtils.getCurrentDate());

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#UpdateUser");
			baseDeleteUserMaintenanceExecuteWFUpdateUser(globalMap);

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogUPdateUser");
			logger.debug("#### update PCCUSER####"+StringUtils.convertToString(globalMap.get("isSUccessUser")));
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#deleteUserChannelTenant");	
			baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(globalMap);

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogUserChannelTenant");
			logger.debug("########### after delete user channel tenant SUccess########"+StringUtils.convertToString(globalMap.get("isSuccessDeleteUserCahnnelTenant")));
			

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#DeleteUserTypeService");
			baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(globalMap);
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogisSuccessDeleteTypeServcie");
			logger.debug("#### isSuccessDeleteTypeServcie ####"+StringUtils.convertToString(globalMap.get("isSuccessDeleteTypeServcie")));
			
			// unassign the user's authentication devices for maker-only users or roles other than USR_MKR
			if (BooleanUtils.equals(globalMap.get("isMakerOnly"),(Boolean)true) || !StringUtils.equals(globalMap.get("roleId"), "USR_MKR")) {

				if (globalMap.get("authenticationDeviceList") != null) {//if list of authentication devices not null
					
					DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogauthenticationDeviceList");
					logger.trace("############# list auth device ngak kosong#########"+StringUtils.convertToString(globalMap.get("authenticationDeviceList")));
					

					DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#loopAuthenticationDeviceList");
					List authDeviceList = (List) globalMap.get("authenticationDeviceList");
					if (authDeviceList != null && authDeviceList.size() > 0) {
						for (int i = 0; i < authDeviceList.size(); i++) {
							Map authDevice = (Map) authDeviceList.get(i);
							globalMap.put("authDeviceMap_loop", authDevice);// for loop

							DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#setActivityType");
							((Map) globalMap.get("authDeviceMap_loop"))
									.put("activityType", StringUtils.initObject("lang.unassign"));

							DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#callUnAssignToken");
							// authDeviceMap_loop and authDevice are the same map. The unassign
							// result is merged in before the token history call, so that call can
							// see it.
							authDevice.putAll(baseDeleteUserMaintenanceExecuteWFCallUnAssignToken(
									globalMap));

							DebuggerUtils.addDebuggerFlag(
									"deleteUserMaintenanceExecuteWF#tokenmaintenanceserviceSaveTokenHistory");
							authDevice.putAll(baseDeleteUserMaintenanceExecuteWFTokenmaintenanceserviceSaveTokenHistory(
									globalMap));

						}
						// remove scope of authDevice object
						globalMap.remove("authDeviceMap_loop");
					}
				}				
			}


			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogchannelCodeList");
			logger.debug("#### channelCodeList ####"+StringUtils.convertToString(globalMap.get("channelCodeList")));
			
			
			logger.debug("#### isSuccessUnAssign####"+StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#saveLastUserStatusReport");
			// Results are merged into globalMap before copyMapToVO so their keys can reach the
			// output.
			globalMap.putAll(baseDeleteUserMaintenanceExecuteWFSaveLastUserStatusReport(globalMap));
			
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogisSuccessSaveReport");
			logger.debug("######### isSuccessSaveReport #############"+StringUtils.convertToString(globalMap.get("isSuccessSaveReport")));

			
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// As in the save method, errors become isSuccess "N" with the exception message
			// instead of propagating.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;

	}

}
