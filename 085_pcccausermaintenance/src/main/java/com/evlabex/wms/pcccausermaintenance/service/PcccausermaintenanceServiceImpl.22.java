package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each private step reads its inputs from a shared globalMap and writes status flags and a message
 * back into it. A step returns a small result map, usually holding only "structure", and throws
 * CommonException when the called operation reports "N".
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	@Autowired
	private PcccausermaintenanceDao appDao;
	private Map baseAddUserMaintenanceExecuteWFCallAssignToken(Map globalMap)throws Exception{
		Map result = new HashMap();
		AssignTokenInput inputVO = new AssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		// The "autheticationDeviceMap_loop" entry must be a Map. If it is absent, the cast gives
		// null and the get call throws NullPointerException before assignToken runs.
		inputVO.setSerialNo(StringUtils.initObject(((Map) globalMap.get("autheticationDeviceMap_loop")).get("serialNo")));
		inputVO.setTokenType(StringUtils.initObject(((Map) globalMap.get("autheticationDeviceMap_loop")).get("tokenType")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		// The tenant is taken from defaultTenantId here. The unassign step below reads
		// defaultTenantDisplay instead.
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantId")));
		AssignTokenOutput outputVO = assignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure, so a null or any other status is treated as
		// success and processing continues.
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		// On failure globalMap is left untouched, so isSuccess and message keep whatever an
		// earlier step wrote.
		throw new CommonException(outputVO.getMessage());
	}

	private void baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(Map globalMap)throws Exception{
		appDao.baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(globalMap);
		// The flag and message are set only after the DAO call returns. If it throws, neither is
		// written.
		globalMap.put("isSuccessAUTH", "Y");
		// Every step overwrites "message", so the caller sees only the message of the last step
		// that ran.
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(Map globalMap)throws Exception{
		appDao.baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(globalMap);
		globalMap.put("isSuccessCusTokenHist", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseAddUserMaintenanceExecuteWFSaveUserRegistrationReportAddUser(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveUserRegistrationReportInput inputVO = new SaveUserRegistrationReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRole((Map) globalMap.get("role"));
		inputVO.setApprovalLevel((Map) globalMap.get("approvalLevel"));
		inputVO.setUserGroupMap((Map) globalMap.get("userGroupMap"));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCreatedByName(StringUtils.initObject(globalMap.get("adminUserName")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCreatedById(StringUtils.initObject(globalMap.get("adminUserId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setUuidPCCUser(StringUtils.initObject(globalMap.get("pccUserId")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		SaveUserRegistrationReportOutput outputVO = saveUserRegistrationReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	private Map basePrepareEditUserMaintenanceCallGetChannelAuthenticationDeviceList(Map globalMap)throws Exception{
		Map result = new HashMap();
		GetChannelAuthenticationDeviceListInput inputVO = new GetChannelAuthenticationDeviceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetChannelAuthenticationDeviceListOutput outputVO = getChannelAuthenticationDeviceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("authenticationDeviceListPrepare", outputVO.getAuthenticationDeviceList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Returns the DAO's list as it is, with no null or empty check.
	 */
	private List baseSavePCCUserChannelTenantGetUserGroupChanneTenant(Map globalMap)throws Exception{
		List result = new ArrayList();
		result = appDao.baseSavePCCUserChannelTenantGetUserGroupChanneTenant(globalMap);
		return result;
	}

	private void baseSavePCCUserChannelTenantSaveUserChannelTenant(Map globalMap)throws Exception{
		appDao.baseSavePCCUserChannelTenantSaveUserChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUserMaintenanceExecuteWFUpdateUser(Map globalMap)throws Exception{
		appDao.baseDeleteUserMaintenanceExecuteWFUpdateUser(globalMap);
		// The key is written exactly as spelled, and a lookup with different casing finds nothing.
		globalMap.put("isSUccessUser", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(Map globalMap)throws Exception{
		appDao.baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(globalMap);
		// The key spelling is kept as it stands and must match wherever the flag is read.
		globalMap.put("isSuccessDeleteUserCahnnelTenant", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(Map globalMap)throws Exception{
		appDao.baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(globalMap);
		globalMap.put("isSuccessDeleteTypeServcie", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private Map baseDeleteUserMaintenanceExecuteWFCallUnAssignToken(Map globalMap)throws Exception{
		Map result = new HashMap();
		UnAssignTokenInput inputVO = new UnAssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Reads "authDeviceMap_loop", a different key from the add flow's device map. It must be a
		// Map or the get call throws NullPointerException.
		inputVO.setTokenType(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("tokenType")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannel(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("channelCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setSerialNo(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("serialNo")));
		inputVO.setAuthDeviceId(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("authDeviceId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
		UnAssignTokenOutput outputVO = unAssignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			// Unlike the other steps, this one does not write isSuccess to globalMap. The unassign
			// flag is returned in the result map instead.
			result.put("isSuccessUnAssign", outputVO.getIsSuccessUnAssign());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	private Map baseDeleteUserMaintenanceExecuteWFTokenmaintenanceserviceSaveTokenHistory(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo", StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("serialNo")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("activityType", StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("activityType")));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject("lang.reserved"));
		// The history record's created date comes from the user's updatedDate, converted to a long
		// by DateUtils.
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType", StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		// This later put replaces the initObject value from the first "structure" put, so the raw
		// structure object is what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		// Start time, timeout and ancestor list are passed through unchanged from globalMap, so
		// the called service gets the caller's values.
		mapInput.put("_startTime_", globalMap.get("_startTime_")); 
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments. The reply is cast to Map and its isSuccess to
		// String, so a reply of another type throws ClassCastException.
		Map mapOutput = (Map)callService("tokenmaintenanceservice", "saveTokenHistory",new Object[] { 
			mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String)mapOutput.get("message"));
	}

	private Map baseDeleteUserMaintenanceExecuteWFSaveLastUserStatusReport(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("customerId", StringUtils.initObject(globalMap.get("pccUserId")));
		// The last status is always the fixed value "DELETE" for this flow.
		mapInput.put("lastStatus", StringUtils.initObject("DELETE"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_")); 
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("customeruserregistrationservice", "updateLastStatusOnly",new Object[] { 
			mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The result is stored under isSuccessSaveReport, so an isSuccess written by an
			// earlier step is not replaced.
			globalMap.put("isSuccessSaveReport", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String)mapOutput.get("message"));
	}

	private void baseEditUserMaintenanceExecuteWFUpdateUser(Map globalMap)throws Exception{
		appDao.baseEditUserMaintenanceExecuteWFUpdateUser(globalMap);
		globalMap.put("isSuccessUpdateUser", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The phone uniqueness check is a gate: an "N" reply throws, which stops the edit before later
	 * steps run.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallCheckUniquePhoneNo(Map globalMap)throws Exception{
		Map result = new HashMap();
		CheckUniquePhoneNoInput inputVO = new CheckUniquePhoneNoInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		CheckUniquePhoneNoOutput outputVO = checkUniquePhoneNo(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Compares the selected tenants ("tenant") against the stored ones ("oldTenant"). The insert
	 * and delete lists go into the result map, not globalMap.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallInserUpdateDeleteList(Map globalMap)throws Exception{
		Map result = new HashMap();
		GetInsertDeleteUpdateListNoCriteriaInput inputVO = new GetInsertDeleteUpdateListNoCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSelectedList((List) globalMap.get("tenant"));
		inputVO.setDbList((List) globalMap.get("oldTenant"));
		GetInsertDeleteUpdateListNoCriteriaOutput outputVO = getInsertDeleteUpdateListNoCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("insertList", outputVO.getInsertList());
			result.put("deleteList", outputVO.getDeleteList());
			// No isSuccess or message is written on success, so earlier values in globalMap
			// remain.
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	private Map baseEditUserMaintenanceExecuteWFCallSaveUserChannelTenantByByChannelTenantId(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveUserChannelTenantByByChannelTenantIdInput inputVO = new SaveUserChannelTenantByByChannelTenantIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		// Reads "insertList" from globalMap as a Map, so the caller must place it there before
		// this step.
		inputVO.setTenantList((Map) globalMap.get("insertList"));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		SaveUserChannelTenantByByChannelTenantIdOutput outputVO = saveUserChannelTenantByByChannelTenantId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Removes only the tenants in deleteList, which leaves unchanged tenants in place.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallDeleteUserGroupChannelTenant(Map globalMap)throws Exception{
		Map result = new HashMap();
		DeleteUserGroupChannelTenantInput inputVO = new DeleteUserGroupChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setDeleteTenantList((List) globalMap.get("deleteList"));
		DeleteUserGroupChannelTenantOutput outputVO = deleteUserGroupChannelTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Passes the whole oldTenant list plus pccUserId, so every previously stored tenant is removed
	 * rather than only the difference.
	 */
	private Map baseEditUserMaintenanceExecuteWFDeleteOldTenantList(Map globalMap)throws Exception{
		Map result = new HashMap();
		DeleteUserGroupChannelTenantInput inputVO = new DeleteUserGroupChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setDeleteTenantList((List) globalMap.get("oldTenant"));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		DeleteUserGroupChannelTenantOutput outputVO = deleteUserGroupChannelTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Saves the full selected tenant list under the user group. This matches the step above that
	 * clears all old tenants first.
	 */
	private Map baseEditUserMaintenanceExecuteWFSaveNewUserGroup(Map globalMap)throws Exception{
		Map result = new HashMap();
		SavePCCUserChannelTenantInput inputVO = new SavePCCUserChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setTenantLIst((List) globalMap.get("tenant"));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		SavePCCUserChannelTenantOutput outputVO = savePCCUserChannelTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * The step succeeds whether or not the old role had an authentication device. That answer is
	 * returned in the result map as oldHaveAuthentication.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallCheckOldRoleHaveAuthentication(Map globalMap)throws Exception{
		Map result = new HashMap();
		CheckOldRoleHaveAuthenticationInput inputVO = new CheckOldRoleHaveAuthenticationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map) globalMap.get("oldAuthenticationDeviceList"));
		CheckOldRoleHaveAuthenticationOutput outputVO = checkOldRoleHaveAuthentication(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("oldHaveAuthentication", outputVO.getOldHaveAuthentication());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}



}
