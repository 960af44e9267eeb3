package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFOutput;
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
 * Spring service that runs the add-user workflow as one step sequence, passing every value between
 * steps through a single shared map.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService{

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);


    
/**
 * Steps run in a fixed order because later steps read keys that earlier ones put into globalMap.
 * Returns an output with isSuccess "N" and a message when validation or any step fails.
 */
@Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class) 
    public AddUserMaintenanceExecuteWFOutput addUserMaintenanceExecuteWF(AddUserMaintenanceExecuteWFInput inputVO ,Map inputMap){
		// Input and output are logged only when debug logging is enabled, even though they go out
		// at info level.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AddUserMaintenanceExecuteWFOutput outputVO = new AddUserMaintenanceExecuteWFOutput();
		// Validation happens before the try block. A failure returns early with the validator's
		// own isSuccess and message, and no workflow step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
	    	copyVOToMap(inputVO,globalMap);
			// Each debugger flag names the step that follows it.
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getParentJSON");
	    	Map	parentJSON031 = (Map)globalMap.get("parentJSON");
			if(parentJSON031 != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON031.get("createdBy")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#createdDate");
	    	globalMap.put("createdDate", WMSUtils.getCurrentDate());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getDetailJSON");
	    	Map	detailJSON232 = (Map)globalMap.get("detailJSON");
			if(detailJSON232 != null){
				globalMap.put("userId", StringUtils.initObject(detailJSON232.get("userId")));
				globalMap.put("userName", StringUtils.initObject(detailJSON232.get("userName")));
				// gender, userGroup, defaultTenant, role and approvalLevel stay as option maps
				// here. Their "value" ids are pulled out after the channel configuration is
				// loaded.
				globalMap.put("gender", (Map)detailJSON232.get("gender"));
				globalMap.put("emailAddres", StringUtils.initObject(detailJSON232.get("emailAddres")));
				globalMap.put("phoneNo", StringUtils.initObject(detailJSON232.get("phoneNo")));
				globalMap.put("userGroup", (Map)detailJSON232.get("userGroup"));
				globalMap.put("tenant", (List<Map>)detailJSON232.get("tenant"));
				globalMap.put("defaultTenant", (Map)detailJSON232.get("defaultTenant"));
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(detailJSON232.get("grantViewPayrollDetail")));
				globalMap.put("role", (Map)detailJSON232.get("role"));
				globalMap.put("approvalLevel", (Map)detailJSON232.get("approvalLevel"));
				globalMap.put("authenticationDeviceList", (List<Map>)detailJSON232.get("authenticationDeviceList"));
				globalMap.put("corpId", StringUtils.initObject(detailJSON232.get("corpId")));
				globalMap.put("channelTenantList", (List<Map>)detailJSON232.get("channelTenantList"));
				globalMap.put("channel", StringUtils.initObject(detailJSON232.get("channel")));
				globalMap.put("channelTenantIdList", (List<Map>)detailJSON232.get("channelTenantIdList"));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON232.get("tenantDisplay")));
				globalMap.put("adminUserId", StringUtils.initObject(detailJSON232.get("adminUserId")));
				globalMap.put("adminUserName", StringUtils.initObject(detailJSON232.get("adminUserName")));
				globalMap.put("adminUserIdDisplay", StringUtils.initObject(detailJSON232.get("adminUserIdDisplay")));
				globalMap.put("roleId", StringUtils.initObject(detailJSON232.get("roleId")));
				globalMap.put("isMakerOnly", BooleanUtils.initObject(detailJSON232.get("isMakerOnly")));
				globalMap.put("language", StringUtils.initObject(detailJSON232.get("language")));
				globalMap.put("emailCenter", StringUtils.initObject(detailJSON232.get("emailCenter")));
				globalMap.put("bankWebsite", StringUtils.initObject(detailJSON232.get("bankWebsite")));
				globalMap.put("faxCenter", StringUtils.initObject(detailJSON232.get("faxCenter")));
				globalMap.put("phoneCenter", StringUtils.initObject(detailJSON232.get("phoneCenter")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setUppercaseUserId");
	    	// userId is uppercased before the existence check, so the lookup and the stored user
	    	// use the same form of the id.
	    	globalMap.put("userId", StringUtils.initObject(globalMap.get("userId")).toUpperCase());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#GetUserExist");
	    	globalMap.put("userExist", baseAddUserMaintenanceExecuteWFGetUserExist(globalMap));
	    	// A non-empty userExist map means the id is taken. The thrown CommonException is
	    	// caught below and becomes isSuccess "N" with message "lang.user.already.Exist".
	    	if(!((Map)globalMap.get("userExist")).isEmpty()){
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#errorUserAlreadyExist");
				throw new CommonException("lang.user.already.Exist");
	    	}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callCheckUniquePhoneNo");
	    	
// putAll merges every key the step returns into globalMap, overwriting any key of the same name.
globalMap.putAll(baseAddUserMaintenanceExecuteWFCallCheckUniquePhoneNo(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setId");
	    	globalMap.put("pccUserId", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopChannelTenantList");
	    	// Builds channelTenantMap from tenantCode to channelTenantId. If a tenantCode repeats,
	    	// the later entry wins. If the list is empty or null, channelTenantMap is never
	    	// created.
	    	List<Map> channelTenantMap11 = (List<Map>)globalMap.get("channelTenantList");
			if(channelTenantMap11!=null && channelTenantMap11.size()>0){
		    	for(int cnt11=0;cnt11<channelTenantMap11.size();cnt11++){
		    		Map channelTenantMap11Map = channelTenantMap11.get(cnt11);
		    		globalMap.put("channelTenantMap_loop", channelTenantMap11Map);
	    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setChannelTenantMap");
					Map channelTenantMap1233 = (Map)globalMap.get("channelTenantMap");
					if(channelTenantMap1233 == null){
						channelTenantMap1233 = new HashMap();
						globalMap.put("channelTenantMap", channelTenantMap1233);
					}
					channelTenantMap1233.put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
		    	}
		    	// The loop key is removed so it does not leak into later steps or the output copy.
		    	globalMap.remove("channelTenantMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogchannelTenantMap");
	    	logger.debug("########### channelTenantMap ########"+StringUtils.convertToString(globalMap.get("channelTenantMap")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopTenant");
	    	// This must run after channelTenantMap is built. Each tenant entry is updated in
	    	// place, getting the channelTenantId looked up by its "value". Its "text" is also
	    	// appended to tenantNameList. Example: channelTenantList [{tenantCode:"T1",
	    	// channelTenantId:"C9"}] and tenant [{value:"T1", text:"Tenant One"}] give that tenant
	    	// channelTenantId "C9" and tenantNameList ["Tenant One"].
	    	List<Map> tenantMap15 = (List<Map>)globalMap.get("tenant");
			if(tenantMap15!=null && tenantMap15.size()>0){
		    	for(int cnt15=0;cnt15<tenantMap15.size();cnt15++){
		    		Map tenantMap15Map = tenantMap15.get(cnt15);
		    		globalMap.put("tenantMap_loop", tenantMap15Map);
	    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setchannelTenantId");
					Map channelTenantMap1634 = (Map)globalMap.get("channelTenantMap");
					if(channelTenantMap1634!=null){
					((Map)globalMap.get("tenantMap_loop")).put("channelTenantId",StringUtils.initObject(channelTenantMap1634.get(((Map)globalMap.get("tenantMap_loop")).get("value"))));
					}
	    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setTenantNameList");
					List tenantNameList1735 = (List)globalMap.get("tenantNameList");
					if(tenantNameList1735 == null){
						tenantNameList1735 = new ArrayList();
						globalMap.put("tenantNameList", tenantNameList1735);
					}
					tenantNameList1735.add(((Map)globalMap.get("tenantMap_loop")).get("text"));
		    	}
		    	globalMap.remove("tenantMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogTenant");
	    	logger.debug("########### tenantNameList########"+StringUtils.convertToString(globalMap.get("tenantNameList")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getTenantDisplay");
	    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFGetTenantDisplay(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#PCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration");
	    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getChannelIdentityData");
			// registrationMediaDeliveryCorpUsr is stored under the key mediaDeliverCUList.
			Map	channelIdentityConfiguration2235 = (Map)globalMap.get("channelIdentityConfiguration");
			if(channelIdentityConfiguration2235 != null){
				globalMap.put("minLengthPass", IntegerUtils.initObject(channelIdentityConfiguration2235.get("minLengthPass")));
				globalMap.put("ldapConfigFlag", BooleanUtils.initObject(channelIdentityConfiguration2235.get("ldapConfigFlag")));
				globalMap.put("chgPasswordRegFlag", BooleanUtils.initObject(channelIdentityConfiguration2235.get("chgPasswordRegFlag")));
				globalMap.put("mediaDeliverCUList", (List<Map>)channelIdentityConfiguration2235.get("registrationMediaDeliveryCorpUsr"));
			}
			// A password is generated and sent only when ldapConfigFlag is false. Only in that
			// branch is statusUser set: "RESET" when chgPasswordRegFlag is true, "ACTIVE"
			// otherwise.
			if(BooleanUtils.equals(globalMap.get("ldapConfigFlag"),Boolean.valueOf(false))){
		    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#GeneratePasswordAndSendUser");
		    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFGeneratePasswordAndSendUser(globalMap));
		    	if(BooleanUtils.equals(globalMap.get("chgPasswordRegFlag"),Boolean.valueOf(true))){
			    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setStatusUserReset");
					globalMap.put("statusUser", StringUtils.initObject("RESET"));
		    	}else{
			    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setStatusUserActive");
					globalMap.put("statusUser", StringUtils.initObject("ACTIVE"));
		    	}
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getGenderId");
			Map	gender3236 = (Map)globalMap.get("gender");
			if(gender3236 != null){
				globalMap.put("genderId", StringUtils.initObject(gender3236.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getRoleId");
			// When a role map is present, this roleId replaces the one copied from detailJSON. The
			// maker check further down uses whichever value ends up here.
			Map	role3337 = (Map)globalMap.get("role");
			if(role3337 != null){
				globalMap.put("roleId", StringUtils.initObject(role3337.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getapprovalLevelId");
			Map	approvalLevel3438 = (Map)globalMap.get("approvalLevel");
			if(approvalLevel3438 != null){
				globalMap.put("approvalLevelId", StringUtils.initObject(approvalLevel3438.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getdefaultTenantId");
			Map	defaultTenant3539 = (Map)globalMap.get("defaultTenant");
			if(defaultTenant3539 != null){
				globalMap.put("defaultTenantId", StringUtils.initObject(defaultTenant3539.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#userGroupMap");
			Map	userGroup3640 = (Map)globalMap.get("userGroup");
			if(userGroup3640 != null){
				globalMap.put("userGroupId", StringUtils.initObject(userGroup3640.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#saveUser");
	    	
// The user is saved only after all ids above are derived, because the save reads them from
// globalMap.
baseAddUserMaintenanceExecuteWFSaveUser(globalMap);
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogIsSuccess");
	    	logger.debug("###########  isSuccess ? ########"+StringUtils.convertToString(globalMap.get("isSuccess")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callSavePCCUserChannelTenant");
	    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFCallSavePCCUserChannelTenant(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogSUCCESSAVE");
	    	logger.trace("########### is Success save user channel tenant ########"+StringUtils.convertToString(globalMap.get("isSuccessUserChannelTenant")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setUserTypeServiceId");
	    	globalMap.put("userTypeServiceId", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#SaveUserTypeService");
	    	
baseAddUserMaintenanceExecuteWFSaveUserTypeService(globalMap);
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogAfterSaveUserTypeService");
	    	logger.debug("########### After save user type service ########");
	    	// Device steps are skipped only when roleId is "USR_MKR" and isMakerOnly is not true.
	    	if(!StringUtils.equals(globalMap.get("roleId"),"USR_MKR") || BooleanUtils.equals(globalMap.get("isMakerOnly"),Boolean.valueOf(true))){
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callConfirmAuthenticatioDeviceUserMaintenance");
		    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFCallConfirmAuthenticatioDeviceUserMaintenance(globalMap));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#GetAuthDevice");
		    	globalMap.put("authDeviceList", baseAddUserMaintenanceExecuteWFGetAuthDevice(globalMap));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogAuthDevice");
		    	logger.debug("#### authDevice ####"+StringUtils.convertToString(globalMap.get("authDeviceList")));
		    	logger.debug("########### tokenTypeList ########"+StringUtils.convertToString(globalMap.get("tokenTypeList")));
		    	logger.debug("########### serialNoList########"+StringUtils.convertToString(globalMap.get("serialNoList")));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopAuthDevice");
		    	// tokenMap holds two kinds of keys in one map: tokenType maps to authDeviceId, and
		    	// authDeviceId maps to immediateActive. Example: {tokenType:"lang.otp",
		    	// authDeviceId:"D1", immediateActive:true} adds "lang.otp" to "D1" and "D1" to its
		    	// immediateActive value. A repeated tokenType keeps the last device.
		    	List<Map> authDeviceMap48 = (List<Map>)globalMap.get("authDeviceList");
				if(authDeviceMap48!=null && authDeviceMap48.size()>0){
			    	for(int cnt48=0;cnt48<authDeviceMap48.size();cnt48++){
			    		Map authDeviceMap48Map = authDeviceMap48.get(cnt48);
			    		globalMap.put("authDeviceMap_loop", authDeviceMap48Map);
		    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setIdTokenMap");
						Map tokenMap4941 = (Map)globalMap.get("tokenMap");
						if(tokenMap4941 == null){
							tokenMap4941 = new HashMap();
							globalMap.put("tokenMap", tokenMap4941);
						}
						tokenMap4941.put(((Map)globalMap.get("authDeviceMap_loop")).get("tokenType"), StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("authDeviceId")));
						tokenMap4941.put(((Map)globalMap.get("authDeviceMap_loop")).get("authDeviceId"), StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("immediateActive")));
			    	}
			    	globalMap.remove("authDeviceMap_loop");
				}
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogTokenMap");
		    	logger.debug("#### Token Map ####"+StringUtils.convertToString(globalMap.get("tokenMap")));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopAuthTypeList");
		    	// Each requested device entry is updated in place from tokenMap. Its authDeviceId
		    	// must be written before immediateActive, because the second lookup uses the id
		    	// the first one just set.
		    	List<Map> autheticationDeviceMap52 = (List<Map>)globalMap.get("authenticationDeviceList");
				if(autheticationDeviceMap52!=null && autheticationDeviceMap52.size()>0){
			    	for(int cnt52=0;cnt52<autheticationDeviceMap52.size();cnt52++){
			    		Map autheticationDeviceMap52Map = autheticationDeviceMap52.get(cnt52);
			    		globalMap.put("autheticationDeviceMap_loop", autheticationDeviceMap52Map);
		    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getIdOfAuthDevice");
						Map tokenMap5342 = (Map)globalMap.get("tokenMap");
						if(tokenMap5342!=null){
						((Map)globalMap.get("autheticationDeviceMap_loop")).put("authDeviceId",StringUtils.initObject(tokenMap5342.get(((Map)globalMap.get("autheticationDeviceMap_loop")).get("tokenType"))));
						((Map)globalMap.get("autheticationDeviceMap_loop")).put("immediateActive",StringUtils.initObject(tokenMap5342.get(((Map)globalMap.get("autheticationDeviceMap_loop")).get("authDeviceId"))));
						}
						// OTP devices get a new id and an OTP record only. Token assignment, the
						// device update and the token history apply only to other token types.
						if(StringUtils.equals(autheticationDeviceMap52Map.get("tokenType"), "lang.otp")){
					    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setidAuthDeviceOTP");
							((Map)globalMap.get("autheticationDeviceMap_loop")).put("idAuthDeviceOTP", WMSUtils.generateUUID());
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#SaveAuthDeviceOTP");
					    	
baseAddUserMaintenanceExecuteWFSaveAuthDeviceOTP(globalMap);
						}else{
							// Both branches use activityType "lang.assign". Only the status
							// differs, between "lang.active" and "lang.inactive".
							if(BooleanUtils.equals(autheticationDeviceMap52Map.get("immediateActive"),Boolean.valueOf(true))){
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setActivityType");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setSatus");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));
							}else{
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setActivityTypes");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setStatus");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
							}
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callAssignToken");
					    	
// The assign-token result is merged into the current device entry, not into globalMap. That entry
// is the same map held under the loop key, so the update and history steps that follow see it.
autheticationDeviceMap52Map.putAll(baseAddUserMaintenanceExecuteWFCallAssignToken(globalMap));
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#UpdateAuthenticationDevice");
					    	
baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(globalMap);
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogAuthDeviceSUccess");
					    	logger.debug("########### save authentication device success? ########"+StringUtils.convertToString(globalMap.get("isSuccessAUTH")));
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setIdCustomerTokeHist");
					    	// Every non-OTP device gets its own history id, generated fresh on
					    	// each pass through the loop.
					    	globalMap.put("idCustomerTokeHist", WMSUtils.generateUUID());
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#SaveCustomerTokenHistory");
					    	
baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(globalMap);
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogCusTokenHis");
					    	logger.debug("########### Save Customer Token History ########"+StringUtils.convertToString(globalMap.get("isSuccessCusTokenHist")));
					    	logger.debug("############# userIdDisplay #########"+StringUtils.convertToString(globalMap.get("adminUserId")));
					    	logger.debug("############# authenticationList #########"+StringUtils.convertToString(globalMap.get("adminUserName")));
						}
			    	}
			    	globalMap.remove("autheticationDeviceMap_loop");
				}
	    	}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#saveUserRegistrationReportAddUser");
	    	// The registration report is saved last, after the user, the channel tenants and the
	    	// devices.
	    	globalMap.putAll(baseAddUserMaintenanceExecuteWFSaveUserRegistrationReportAddUser(globalMap));
	    	copyMapToVO(globalMap ,outputVO);
			// If no step set isSuccess, the run is reported as "Y", carrying any message the steps
			// left in globalMap.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");

			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
	    return outputVO;
    }
}
