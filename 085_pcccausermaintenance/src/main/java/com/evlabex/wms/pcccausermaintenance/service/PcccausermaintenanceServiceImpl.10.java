package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);
	
	/**
     * Method    : editUserMaintenanceExecuteWF
     * 
     * Edits a user: updates the user record, its channel tenants, user group and
     * authentication devices, and copies the result into the output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditUserMaintenanceExecuteWFOutput editUserMaintenanceExecuteWF(EditUserMaintenanceExecuteWFInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
        	logger.info(inputVO.toString());
        }

        EditUserMaintenanceExecuteWFOutput outputVO = new EditUserMaintenanceExecuteWFOutput();

        // Service Validation Initial
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // Check is service validation success ?
        boolean isValiate = "N".equals(globalMap.get("isSuccess"));
        // A failed validation returns before anything is written, carrying the validator's "N" and
        // message unchanged.
        if (isValiate) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
            	logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // << START editUserMaintenanceExecuteWF
        try {

			//inputVO ==> globalMap
			this.copyVOToMap(inputVO,globalMap);

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getData");
			Object $getData$detailJSON = globalMap.get("detailJSON");	

			// Without detailJSON nothing is unpacked, and every later step sees only what
			// validation and copyVOToMap put into globalMap. Values read from detailJSON here
			// replace any earlier entries under the same keys.
			if($getData$detailJSON != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getData = (Map)$getData$detailJSON;
				globalMap.put("userName", StringUtils.initObject($getData.get("userName")));
				globalMap.put("gender", (Map)$getData.get("gender"));
				globalMap.put("emailAddres", StringUtils.initObject($getData.get("emailAddres")));
				globalMap.put("pccUserId", StringUtils.initObject($getData.get("pccUserId")));
				globalMap.put("userId", StringUtils.initObject($getData.get("userId")));
				globalMap.put("phoneNo", StringUtils.initObject($getData.get("phoneNo")));
				globalMap.put("userGroup", (Map)$getData.get("userGroup"));
				globalMap.put("tenant", (List)$getData.get("tenant"));
				globalMap.put("defaultTenant", (Map)$getData.get("defaultTenant"));
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject($getData.get("grantViewPayrollDetail")));
				globalMap.put("role", (Map)$getData.get("role"));
				globalMap.put("approvalLevel", (Map)$getData.get("approvalLevel"));
				globalMap.put("authenticationDeviceList", (Map)$getData.get("authenticationDeviceList"));
				globalMap.put("corpId", StringUtils.initObject($getData.get("corpId")));
				globalMap.put("channelTenantList", (List)$getData.get("channelTenantList"));
				globalMap.put("genderDisplay", StringUtils.initObject($getData.get("genderDisplay")));
				globalMap.put("roleDisplay", StringUtils.initObject($getData.get("roleDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject($getData.get("tenantDisplay")));
				globalMap.put("userGroupDisplay", StringUtils.initObject($getData.get("userGroupDisplay")));
				globalMap.put("defaultTenantDisplay", StringUtils.initObject($getData.get("defaultTenantDisplay")));
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject($getData.get("grantViewPayrollDetailDisplay")));
				globalMap.put("approvalLevelDisplay", StringUtils.initObject($getData.get("approvalLevelDisplay")));
				globalMap.put("channel", StringUtils.initObject($getData.get("channel")));
				globalMap.put("createdBy", StringUtils.initObject($getData.get("createdBy")));
				globalMap.put("oldValue", (Map)$getData.get("oldValue"));
				globalMap.put("adminUserId", StringUtils.initObject($getData.get("adminUserId")));
				globalMap.put("newValue", (Map)$getData.get("newValue"));
				globalMap.put("roleId", StringUtils.initObject($getData.get("roleId")));
				globalMap.put("adminUserIdDisplay", StringUtils.initObject($getData.get("adminUserIdDisplay")));
				globalMap.put("adminUserName", StringUtils.initObject($getData.get("adminUserName")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getRole");
			// This must run after detailJSON is unpacked, so a role map's "value" overwrites the
			// roleId taken from detailJSON. When role is absent, that roleId stays.
			Object $getRole$role = globalMap.get("role");	

			if($getRole$role != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getRole = (Map)$getRole$role;
				globalMap.put("roleId", StringUtils.initObject($getRole.get("value")));
				globalMap.put("roleName", StringUtils.initObject($getRole.get("text")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getapprovalLevel");
			Object $getapprovalLevel$approvalLevel = globalMap.get("approvalLevel");	

			if($getapprovalLevel$approvalLevel != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getapprovalLevel = (Map)$getapprovalLevel$approvalLevel;
				globalMap.put("approvalLevelId", StringUtils.initObject($getapprovalLevel.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getdefaultTenant");
			Object $getdefaultTenant$defaultTenant = globalMap.get("defaultTenant");	

			if($getdefaultTenant$defaultTenant != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getdefaultTenant = (Map)$getdefaultTenant$defaultTenant;
				globalMap.put("defaultTenantValue", StringUtils.initObject($getdefaultTenant.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#setUpdatedDate");
			// The timestamp is set before the user update so that update can read it from
			// globalMap.
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#UpdateUser");
			// The user update runs before userGroupId and the old* keys are derived below. It
			// therefore sees only the values already in the map at this point.
			baseEditUserMaintenanceExecuteWFUpdateUser(globalMap);

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#LogisSuccessUpdateUser");
			logger.debug("#### nisSuccessUpdateUser####"+StringUtils.convertToString(globalMap.get("isSuccessUpdateUser")));
			logger.debug("##### oldValue #############"+StringUtils.convertToString(globalMap.get("oldValue")));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getUserGroup");
			Object $getUserGroup$userGroup = globalMap.get("userGroup");	

			if($getUserGroup$userGroup != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getUserGroup = (Map)$getUserGroup$userGroup;
				globalMap.put("userGroupId", StringUtils.initObject($getUserGroup.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getOldValue");
			// The old* keys come from the oldValue map in the request, not from a fresh read. Each
			// comparison below pairs one of them with its new counterpart.
			Object $getOldValue$oldValue = globalMap.get("oldValue");	

			if($getOldValue$oldValue != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getOldValue = (Map)$getOldValue$oldValue;
				globalMap.put("oldTenantDisplay", StringUtils.initObject($getOldValue.get("tenantDisplay")));
				globalMap.put("oldAuthenticationDeviceList", (Map)$getOldValue.get("authenticationDeviceList"));
				globalMap.put("oldRoleId", StringUtils.initObject($getOldValue.get("roleId")));
				globalMap.put("oldTenant", (List)$getOldValue.get("tenant"));
				globalMap.put("oldUserGroupId", StringUtils.initObject($getOldValue.get("userGroupId")));
				globalMap.put("oldPhoneNo", StringUtils.initObject($getOldValue.get("phoneNo")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#Logger");
			logger.debug("#### Old Tenant Map ####"+StringUtils.convertToString(globalMap.get("oldTenant")));
			logger.debug("#### New Tenant Map ####"+StringUtils.convertToString(globalMap.get("tenant")));
			logger.debug("############# oldUserGroupId #########"+StringUtils.convertToString(globalMap.get("oldUserGroupId")));
			logger.debug("############# userGroupId#########"+StringUtils.convertToString(globalMap.get("userGroupId")));
			logger.debug("############# oldPhoneNo #########"+StringUtils.convertToString(globalMap.get("oldPhoneNo")));
			logger.debug("############# phoneNo #########"+StringUtils.convertToString(globalMap.get("phoneNo")));
			logger.debug("############# oldAuthenticationDeviceList #########"+StringUtils.convertToString(globalMap.get("oldAuthenticationDeviceList")));

			// Phone uniqueness is checked only when the number changed. Its result is merged with
			// putAll, so any key it returns replaces the current entry.
			if(!StringUtils.equals(globalMap.get("phoneNo"),globalMap.get("oldPhoneNo"))){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callCheckUniquePhoneNo");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallCheckUniquePhoneNo(globalMap));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#loopChannelTenantList");
			Object $loopChannelTenantList$channelTenantList = globalMap.get("channelTenantList");

			// This builds a tenantCode -> channelTenantId map. A repeated tenantCode keeps the
			// last entry's id. An existing channelTenantMap is extended, not replaced. A list
			// element that is not a Map throws, which the catch below reports as "N".
			if($loopChannelTenantList$channelTenantList != null && ((List)$loopChannelTenantList$channelTenantList).size() > 0)
			{
				for(int i=0; i< ((List)$loopChannelTenantList$channelTenantList).size(); i++)
				{

					Object $loopChannelTenantList = ((List)$loopChannelTenantList$channelTenantList).get(i);

					globalMap.put("channelTenantMap_loop",(Map)$loopChannelTenantList);

					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#setChannelTenantMap");
					Object $setChannelTenantMap$channelTenantMap = globalMap.get("channelTenantMap");

					if($setChannelTenantMap$channelTenantMap == null)
					{
						$setChannelTenantMap$channelTenantMap = new HashMap();
						globalMap.put("channelTenantMap",(Map)$setChannelTenantMap$channelTenantMap);
					}

					// tenantCode -> channelTenantId
					((Map)$setChannelTenantMap$channelTenantMap).put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
				}globalMap.remove("channelTenantMap_loop");

			}
			// This condition and the one below are exact opposites, so exactly one tenant path
			// runs. With the same group, the tenant lists are compared. With a changed group, the
			// old tenants are deleted and the new group is saved.
			if(StringUtils.equals(globalMap.get("userGroupId"),globalMap.get("oldUserGroupId"))){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callInserUpdateDeleteList");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallInserUpdateDeleteList(globalMap));

			// insertList and deleteList are tested for null only. An empty list still triggers its
			// call.
			if(globalMap.get("insertList") != null){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callSaveUserChannelTenantByByChannelTenantId");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallSaveUserChannelTenantByByChannelTenantId(globalMap));
			}
			if(globalMap.get("deleteList") != null){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callDeleteUserGroupChannelTenant");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallDeleteUserGroupChannelTenant(globalMap));
			}
			}
			if(!StringUtils.equals(globalMap.get("userGroupId"),globalMap.get("oldUserGroupId"))){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#deleteOldTenantList");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFDeleteOldTenantList(globalMap));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#saveNewUserGroup");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFSaveNewUserGroup(globalMap));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#LogCheckAuthentication");
			logger.debug("############# roleId #########"+StringUtils.convertToString(globalMap.get("roleId")));
			logger.debug("############# isMakerOnly #########"+StringUtils.convertToString(globalMap.get("isMakerOnly")));
			logger.debug("############# oldRoleId #########"+StringUtils.convertToString(globalMap.get("oldRoleId")));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callCheckOldRoleHaveAuthentication");
			// Both role checks run on every path, before the role branch, because
			// oldHaveAuthentication and newHaveAuthentication are read only below.
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallCheckOldRoleHaveAuthentication(globalMap));
		
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callCheckNewRoleHaveAuthentication");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallCheckNewRoleHaveAuthentication(globalMap));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#LogNewHaveAuthentication");
			logger.debug("############# newHaveAuthentication #########"+StringUtils.convertToString(globalMap.get("newHaveAuthentication")));

			// With an unchanged role, "USR_MKR" takes the maker-specific device edit and every
			// other role takes the device-change check. Exactly one of the two runs.
			if(StringUtils.equals(globalMap.get("roleId"),globalMap.get("oldRoleId"))){
				if(!StringUtils.equals(globalMap.get("roleId"),"USR_MKR")){
				DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callEditCheckAuthenticationDeviceChange");
				globalMap.putAll(baseEditUserMaintenanceExecuteWFCallEditCheckAuthenticationDeviceChange(globalMap));
			}
				if(StringUtils.equals(globalMap.get("roleId"),"USR_MKR")){
					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callEditAuthenticationSameRoleMaker");
					globalMap.putAll(baseEditUserMaintenanceExecuteWFCallEditAuthenticationSameRoleMaker(globalMap));
				}
			}else if(!StringUtils.equals(globalMap.get("roleId"),globalMap.get("oldRoleId"))){
				// With a changed role, both flags true leads to the device-change check. Either
				// flag false leads to the role/device edit.
				if(BooleanUtils.equals(globalMap.get("oldHaveAuthentication"),true) && BooleanUtils.equals(globalMap.get("newHaveAuthentication"),true)){
					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#edditCheckAuthenticationDeviceChangeDiffRole");
					globalMap.putAll(baseEditUserMaintenanceExecuteWFEdditCheckAuthenticationDeviceChangeDiffRole(globalMap));
				}
				// This test reads the map after the call above merged its result, so it sees any
				// flag that result replaced.
				if(BooleanUtils.equals(globalMap.get("oldHaveAuthentication"),false) || BooleanUtils.equals(globalMap.get("newHaveAuthentication"),false)){
					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callEditRoleAuthenticationDeviceDiffRole");
					globalMap.putAll(baseEditUserMaintenanceExecuteWFCallEditRoleAuthenticationDeviceDiffRole(globalMap));
				}
			}

			//globalMap ==> outputVO
			this.copyMapToVO(globalMap,outputVO);
				
			// If OutVO SuccessCode Blank , Initial isSuccess Message 
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
				
        } catch (Exception e) {
            // Any exception from the steps above ends here. The caller gets "N" and the
            // exception's message rather than a thrown error.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        // END editUserMaintenanceExecuteWF >>
        
        if(logger.isDebugEnabled()){
        	logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
