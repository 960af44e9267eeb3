package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListInput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * User maintenance service whose four operations share one pattern: validate the incoming map,
 * copy the input VO into it, fill keys from detailJSON, call the base steps, and copy the map back
 * into the output VO.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {
	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public AddUserMaintenenceDetailPTOutput addUserMaintenenceDetailPT(
			AddUserMaintenenceDetailPTInput addUserMaintenenceDetailPTInput,
			Map addUserMaintenenceDetailPTMap) {
		if(logger.isDebugEnabled())logger.info(addUserMaintenenceDetailPTInput.toString());
		AddUserMaintenenceDetailPTOutput addUserMaintenenceDetailPTOutput = new AddUserMaintenenceDetailPTOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(addUserMaintenenceDetailPTMap);
		// On a failed validation, the output carries only the validation result. The input VO is
		// never copied into the map.
		if("N".equals(globalMap.get("isSuccess"))){
			addUserMaintenenceDetailPTOutput.setIsSuccess((String)globalMap.get("isSuccess"));

			addUserMaintenenceDetailPTOutput.setMessage((String)globalMap.get("message"));

			if(logger.isDebugEnabled())logger.info(addUserMaintenenceDetailPTOutput.toString());
			return addUserMaintenenceDetailPTOutput;
		}	
		// Any exception in the steps below, including a ClassCastException from a value of the
		// wrong type, is logged and turned into isSuccess "N" with the exception message. That
		// message can be null.
		try{
			copyVOToMap(addUserMaintenenceDetailPTInput,globalMap);
						DebuggerUtils.addDebuggerFlag("addUserMaintenenceDetailPT#getDetailDataFromDetailJSON");
			// These values replace the ones copyVOToMap just wrote. Without detailJSON, the VO's
			// own values stay.
			Map getDetailDataFromDetailJSON_detailJSON = (Map) globalMap.get("detailJSON");
			if(getDetailDataFromDetailJSON_detailJSON != null){

				globalMap.put("userId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("userId")));		
				globalMap.put("userName", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("userName")));		
				// gender, userGroup, defaultTenant, role and approvalLevel must be Maps, and
				// tenant, authenticationDeviceList and channelTenantList must be Lists. Any other
				// type throws and ends in "N".
				globalMap.put("gender", (Map)getDetailDataFromDetailJSON_detailJSON.get("gender"));		
				globalMap.put("emailAddres", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("emailAddres")));		
				globalMap.put("phoneNo", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("phoneNo")));		
				globalMap.put("userGroup", (Map)getDetailDataFromDetailJSON_detailJSON.get("userGroup"));		
				globalMap.put("tenant", (List) getDetailDataFromDetailJSON_detailJSON.get("tenant"));		
				globalMap.put("defaultTenant", (Map)getDetailDataFromDetailJSON_detailJSON.get("defaultTenant"));		
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("grantViewPayrollDetail")));		
				globalMap.put("role", (Map)getDetailDataFromDetailJSON_detailJSON.get("role"));		
				globalMap.put("approvalLevel", (Map)getDetailDataFromDetailJSON_detailJSON.get("approvalLevel"));		
				globalMap.put("authenticationDeviceList", (List) getDetailDataFromDetailJSON_detailJSON.get("authenticationDeviceList"));		
				globalMap.put("corpId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("corpId")));		
				globalMap.put("channelTenantList", (List) getDetailDataFromDetailJSON_detailJSON.get("channelTenantList"));		
				globalMap.put("genderDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("genderDisplay")));		
				globalMap.put("roleDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("roleDisplay")));		
				globalMap.put("tenantDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("tenantDisplay")));		
				globalMap.put("userGroupDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("userGroupDisplay")));		
				globalMap.put("defaultTenantDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("defaultTenantDisplay")));		
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("grantViewPayrollDetailDisplay")));		
				globalMap.put("approvalLevelDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("approvalLevelDisplay")));		
				globalMap.put("adminUserId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("adminUserId")));		
				globalMap.put("adminUserName", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("adminUserName")));		
				globalMap.put("roleId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("roleId")));		
				globalMap.put("isMakerOnly", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("isMakerOnly")));		
			}
						DebuggerUtils.addDebuggerFlag("addUserMaintenenceDetailPT#setParentAndDetailDataToNewMap");
			// An existing data map is reused. Only the keys below are overwritten, and any other
			// keys it holds are kept.
			Map addUserMaintenenceDetailPT = (Map) globalMap.get("data");
			if(addUserMaintenenceDetailPT == null){
				addUserMaintenenceDetailPT = new HashMap();
				globalMap.put("data",addUserMaintenenceDetailPT);
			}
			addUserMaintenenceDetailPT.put("userId", StringUtils.initObject(globalMap.get("userId")));
			addUserMaintenenceDetailPT.put("userName", StringUtils.initObject(globalMap.get("userName")));
			addUserMaintenenceDetailPT.put("gender", (Map)globalMap.get("gender"));
			addUserMaintenenceDetailPT.put("emailAddres", StringUtils.initObject(globalMap.get("emailAddres")));
			addUserMaintenenceDetailPT.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			addUserMaintenenceDetailPT.put("userGroup", (Map)globalMap.get("userGroup"));
			addUserMaintenenceDetailPT.put("tenant", (List) globalMap.get("tenant"));
			addUserMaintenenceDetailPT.put("defaultTenant", (Map)globalMap.get("defaultTenant"));
			addUserMaintenenceDetailPT.put("grantViewPayrollDetail", BooleanUtils.initObject(globalMap.get("grantViewPayrollDetail")));
			addUserMaintenenceDetailPT.put("role", (Map)globalMap.get("role"));
			addUserMaintenenceDetailPT.put("approvalLevel", (Map)globalMap.get("approvalLevel"));
			addUserMaintenenceDetailPT.put("authenticationDeviceList", (List) globalMap.get("authenticationDeviceList"));
			addUserMaintenenceDetailPT.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
			addUserMaintenenceDetailPT.put("channelTenantList", (List) globalMap.get("channelTenantList"));
			addUserMaintenenceDetailPT.put("genderDisplay", StringUtils.initObject(globalMap.get("genderDisplay")));
			addUserMaintenenceDetailPT.put("roleDisplay", StringUtils.initObject(globalMap.get("roleDisplay")));
			addUserMaintenenceDetailPT.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			addUserMaintenenceDetailPT.put("userGroupDisplay", StringUtils.initObject(globalMap.get("userGroupDisplay")));
			addUserMaintenenceDetailPT.put("defaultTenantDisplay", StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
			addUserMaintenenceDetailPT.put("grantViewPayrollDetailDisplay", StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
			addUserMaintenenceDetailPT.put("approvalLevelDisplay", StringUtils.initObject(globalMap.get("approvalLevelDisplay")));
			addUserMaintenenceDetailPT.put("adminUserId", StringUtils.initObject(globalMap.get("adminUserId")));
			addUserMaintenenceDetailPT.put("adminUserName", StringUtils.initObject(globalMap.get("adminUserName")));
			addUserMaintenenceDetailPT.put("roleId", StringUtils.initObject(globalMap.get("roleId")));
			addUserMaintenenceDetailPT.put("isMakerOnly", StringUtils.initObject(globalMap.get("isMakerOnly")));
			copyMapToVO(globalMap, addUserMaintenenceDetailPTOutput);

			// A non-empty isSuccess from copyMapToVO is kept as it is, including "N". Only a null
			// or empty value becomes "Y", with the message taken from globalMap.
			if(addUserMaintenenceDetailPTOutput.getIsSuccess() == null || "".equals(addUserMaintenenceDetailPTOutput.getIsSuccess())){
				addUserMaintenenceDetailPTOutput.setIsSuccess("Y");
				addUserMaintenenceDetailPTOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			addUserMaintenenceDetailPTOutput.setIsSuccess("N");
			addUserMaintenenceDetailPTOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(addUserMaintenenceDetailPTOutput.toString());
		return addUserMaintenenceDetailPTOutput;
	} // end of service addUserMaintenenceDetailPT

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public LockUserOutput lockUser(
			LockUserInput lockUserInput, Map lockUserMap) {
		if(logger.isDebugEnabled())logger.info(lockUserInput.toString());
		LockUserOutput lockUserOutput = new LockUserOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(lockUserMap);
		if("N".equals(globalMap.get("isSuccess"))){
			lockUserOutput.setIsSuccess((String)globalMap.get("isSuccess"));
			lockUserOutput.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(lockUserOutput.toString());
			return lockUserOutput;
		}	
		try{
			copyVOToMap(lockUserInput,globalMap);
						DebuggerUtils.addDebuggerFlag("lockUser#setUpdatedDate");
			// updatedDate is always set here, and detailJSON then supplies pccUserId and updatedBy
			// for the lock update.
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());		
						DebuggerUtils.addDebuggerFlag("lockUser#getDetailJSON");
			Map lockUser = (Map) globalMap.get("detailJSON");
			if(lockUser != null){
				globalMap.put("pccUserId", StringUtils.initObject(lockUser.get("pccUserId")));		
				globalMap.put("updatedBy", StringUtils.initObject(lockUser.get("updatedBy")));		
			}
						DebuggerUtils.addDebuggerFlag("lockUser#LogupdatedStatus");
			logger.debug("############# updatedStatus #######"+StringUtils.convertToString(globalMap.get("updatedStatus")));
						DebuggerUtils.addDebuggerFlag("lockUser#UpdateLockUser");
			baseLockUserUpdateLockUser(globalMap);
			// The last-status update and the success message only follow when the lock update
			// leaves isSuccess as "Y". Any other value skips both.
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")){
								DebuggerUtils.addDebuggerFlag("lockUser#setMessage");
				globalMap.put("message", StringUtils.initObject("lang.user.successfully.locked"));		
								DebuggerUtils.addDebuggerFlag("lockUser#customeruserregistrationserviceUpdateLastStatusOnly");
				// putAll overwrites keys already in globalMap with the returned values, and
				// copyMapToVO then reads the merged map.
				globalMap.putAll(baseLockUserCustomeruserregistrationserviceUpdateLastStatusOnly(globalMap));
			}
			copyMapToVO(globalMap, lockUserOutput);

			if(lockUserOutput.getIsSuccess() == null || "".equals(lockUserOutput.getIsSuccess())){
				lockUserOutput.setIsSuccess("Y");
				lockUserOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			lockUserOutput.setIsSuccess("N");
			lockUserOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(lockUserOutput.toString());
		return lockUserOutput;
	} // end of service lockUser

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public UnlockUserOutput unlockUser(
			UnlockUserInput unlockUserInput, Map unlockUserMap) {
		if(logger.isDebugEnabled())logger.info(unlockUserInput.toString());
		UnlockUserOutput unlockUserOutput = new UnlockUserOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(unlockUserMap);
		if("N".equals(globalMap.get("isSuccess"))){
			unlockUserOutput.setIsSuccess((String)globalMap.get("isSuccess"));
			unlockUserOutput.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(unlockUserOutput.toString());
			return unlockUserOutput;
		}	
		try{
			copyVOToMap(unlockUserInput,globalMap);
						DebuggerUtils.addDebuggerFlag("unlockUser#setUpdatedDate");
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());		
						DebuggerUtils.addDebuggerFlag("unlockUser#getData");
			Map unlockUser = (Map) globalMap.get("detailJSON");
			if(unlockUser != null){
				// pccUserId, updatedBy and currentStatus decide which unlock path runs below.
				globalMap.put("pccUserId", StringUtils.initObject(unlockUser.get("pccUserId")));		
				globalMap.put("updatedBy", StringUtils.initObject(unlockUser.get("updatedBy")));		
				globalMap.put("currentStatus", StringUtils.initObject(unlockUser.get("currentStatus")));
				globalMap.put("channelIdentityConfiguration", (Map)unlockUser.get("channelIdentityConfiguration"));		
				globalMap.put("newValue", (Map)unlockUser.get("newValue"));		
			}
						DebuggerUtils.addDebuggerFlag("unlockUser#getNewValue");
			// newValue may come from detailJSON above or from the input VO. Without it,
			// selectedUserList is left as it was.
			Map unlockUser2_newValue = (Map) globalMap.get("newValue");
			if(unlockUser2_newValue != null){
				globalMap.put("selectedUserList", (List) unlockUser2_newValue.get("selectedUserList"));		
			}
						DebuggerUtils.addDebuggerFlag("unlockUser#LogselectedUserList");
			logger.debug("############# selectedUserList #########"+StringUtils.convertToString(globalMap.get("selectedUserList")));
			logger.debug("############# currentStatus #########"+StringUtils.convertToString(globalMap.get("currentStatus")));
			// LOCKED users go straight back to ACTIVE with no password change.
			if(StringUtils.equals(globalMap.get("currentStatus"), "LOCKED")){
								DebuggerUtils.addDebuggerFlag("unlockUser#Logsss");
				logger.debug("############# curren#########"+StringUtils.convertToString(globalMap.get("currentStatus")));
				logger.debug("############# status #########"+StringUtils.convertToString(globalMap.get("status")));
								DebuggerUtils.addDebuggerFlag("unlockUser#setStatus");
				globalMap.put("status", StringUtils.initObject("ACTIVE"));		
								DebuggerUtils.addDebuggerFlag("unlockUser#UpdateUnlockSetActive");
				baseUnlockUserUpdateUnlockSetActive(globalMap);
			}
			if(StringUtils.equals(globalMap.get("currentStatus"), "INACTIVE")){
								DebuggerUtils.addDebuggerFlag("unlockUser#Log");
				logger.debug("############# currentStatus #########"+StringUtils.convertToString(globalMap.get("currentStatus")));
				logger.debug("############# status #########"+StringUtils.convertToString(globalMap.get("status")));
								// Unlike LOCKED, an INACTIVE user is set to RESET and also gets a
								// new password, not ACTIVE.
								DebuggerUtils.addDebuggerFlag("unlockUser#setNewStatus");
				globalMap.put("status", StringUtils.initObject("RESET"));		
								DebuggerUtils.addDebuggerFlag("unlockUser#getChannelIdentityConfiguration");
				Map unlockUser10_channelIdentityConfiguration = (Map) globalMap.get("channelIdentityConfiguration");
				// Without channelIdentityConfiguration, these two keys keep whatever globalMap
				// already held.
				if(unlockUser10_channelIdentityConfiguration != null){
					globalMap.put("registrationMediaDeliveryCorpUsr", StringUtils.initObject(unlockUser10_channelIdentityConfiguration.get("registrationMediaDeliveryCorpUsr")));		
					globalMap.put("minLengthPass", IntegerUtils.initObject(unlockUser10_channelIdentityConfiguration.get("minLengthPass")));		
				}
								DebuggerUtils.addDebuggerFlag("unlockUser#passwordgeneratorserviceGenerateNewPassword");
				// The generated values are merged into globalMap before the reset update, so that
				// update receives them. Swapping these two steps would send the old values.
				globalMap.putAll(baseUnlockUserPasswordgeneratorserviceGenerateNewPassword(globalMap));
								DebuggerUtils.addDebuggerFlag("unlockUser#UpdateUnlockUserSetReset");
				baseUnlockUserUpdateUnlockUserSetReset(globalMap);
			}
			DebuggerUtils.addDebuggerFlag("unlockUser#LogIsSuccess");
			logger.debug("isSuccess" + StringUtils.convertToString(globalMap.get("isSuccess")));
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")){
								// currentStatus is not changed inside either branch, so at most
								// one of the two status updates runs. Any other status runs
								// neither update, and the success message and status write below
								// then depend only on whatever isSuccess already holds.
								DebuggerUtils.addDebuggerFlag("unlockUser#seMessage");
				globalMap.put("message", StringUtils.initObject("lang.user.successfully.unlocked"));		
								DebuggerUtils.addDebuggerFlag("unlockUser#customeruserregistrationserviceUpdateLastStatusOnly");
				globalMap.putAll(baseUnlockUserCustomeruserregistrationserviceUpdateLastStatusOnly(globalMap));
			}
			copyMapToVO(globalMap, unlockUserOutput);

			if(unlockUserOutput.getIsSuccess() == null || "".equals(unlockUserOutput.getIsSuccess())){
				unlockUserOutput.setIsSuccess("Y");
				unlockUserOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			unlockUserOutput.setIsSuccess("N");
			unlockUserOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(unlockUserOutput.toString());
		return unlockUserOutput;
	} // end of service unlockUser

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public ReleaseUserListOutput releaseUserList(
			ReleaseUserListInput releaseUserListInput, Map releaseUserListMap) {
		if(logger.isDebugEnabled())logger.info(releaseUserListInput.toString());
		ReleaseUserListOutput releaseUserListOutput = new ReleaseUserListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(releaseUserListMap);
		if("N".equals(globalMap.get("isSuccess"))){
			releaseUserListOutput.setIsSuccess((String)globalMap.get("isSuccess"));
			releaseUserListOutput.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(releaseUserListOutput.toString());
			return releaseUserListOutput;
		}	
		try{
			copyVOToMap(releaseUserListInput,globalMap);
						DebuggerUtils.addDebuggerFlag("releaseUserList#loopingSelectedUserList");
			// A null or empty selectedUserList adds nothing, and no userIdList is created here.
			// The delete below is still called.
			List releaseUserList1_selectedUserList = (List) globalMap.get("selectedUserList");
			if(releaseUserList1_selectedUserList != null && releaseUserList1_selectedUserList.size() > 0){
				for(int i = 0; i < releaseUserList1_selectedUserList.size(); i++){
					// Each entry must be a Map, and anything else throws and ends in "N".
					Map selectedUserMap = (Map) releaseUserList1_selectedUserList.get(i);
					globalMap.put("selectedUserMap_loop", selectedUserMap);
										DebuggerUtils.addDebuggerFlag("releaseUserList#setUserList");
					// If the input already held a userIdList, the pccUserIds are appended to it.
					// Duplicates and null ids are added as they come.
					List userIdList = (List) globalMap.get("userIdList");
					if(userIdList == null){
						userIdList = new ArrayList();
						globalMap.put("userIdList",userIdList);
					}
					userIdList.add(((Map)globalMap.get("selectedUserMap_loop")).get("pccUserId"));
				}
				// Removes the per-item key so it is not left in the map handed to copyMapToVO.
				globalMap.remove("selectedUserMap_loop");
			}
						DebuggerUtils.addDebuggerFlag("releaseUserList#LogUSERIDLIST");
			logger.debug("########### userIdList ########"+StringUtils.convertToString(globalMap.get("userIdList")));
						DebuggerUtils.addDebuggerFlag("releaseUserList#DeleteStillLoginUser");
			baseReleaseUserListDeleteStillLoginUser(globalMap);
			// The release message is set only when the delete leaves isSuccess as "Y".
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")){
								DebuggerUtils.addDebuggerFlag("releaseUserList#setMessage");
				globalMap.put("message", StringUtils.initObject("lang.users.has.released"));		
			}
			copyMapToVO(globalMap, releaseUserListOutput);

			if(releaseUserListOutput.getIsSuccess() == null || "".equals(releaseUserListOutput.getIsSuccess())){
				releaseUserListOutput.setIsSuccess("Y");
				releaseUserListOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			releaseUserListOutput.setIsSuccess("N");
			releaseUserListOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(releaseUserListOutput.toString());
		return releaseUserListOutput;
	} // end of service releaseUserList

} // end of class PcccausermaintenanceServiceImpl
