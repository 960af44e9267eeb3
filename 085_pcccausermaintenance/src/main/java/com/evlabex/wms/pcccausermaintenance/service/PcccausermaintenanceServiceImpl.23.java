package com.evlabex.wms.pcccausermaintenance.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Workflow steps for maintaining user records. Each step reads its inputs from the shared
 * globalMap and either returns a result map or throws CommonException. Successful steps write
 * "isSuccess" and "message" back into globalMap, so a later step overwrites what an earlier one
 * left there.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {
	@Autowired
	private PcccausermaintenanceDao appDao;

	/**
	 * Reuses the old-role authentication check on the new device list. Its "old" result is
	 * therefore the answer for the new role.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallCheckNewRoleHaveAuthentication(Map globalMap) throws Exception{
		Map result = new HashMap();
		CheckOldRoleHaveAuthenticationInput inputVO = new CheckOldRoleHaveAuthenticationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// the new device list is checked through the "old role" check
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		// Only an "isSuccess" of exactly "N" counts as failure. A null or any other value takes
		// the success branch.
		CheckOldRoleHaveAuthenticationOutput outputVO = checkOldRoleHaveAuthentication(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			// This is stored under "newHaveAuthentication" because the old-role check was run on
			// the new device list. The same-role maker step reads that key back from globalMap.
			result.put("newHaveAuthentication",outputVO.getOldHaveAuthentication()); 
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Both the old and new device lists go to the same check, so it can compare them. Both are
	 * cast straight from globalMap, and a value that is not a Map throws ClassCastException.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallEditCheckAuthenticationDeviceChange(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditCheckAuthenticationDeviceChangeInput inputVO = new EditCheckAuthenticationDeviceChangeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setIsMakerOnly(BooleanUtils.initObject(globalMap.get("isMakerOnly"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setUpdatedDate(DateUtils.convertToLong(globalMap.get("updatedDate"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setAdminUserName(StringUtils.initObject(globalMap.get("adminUserName"))); 
		inputVO.setAdminUserIdDisplay(StringUtils.initObject(globalMap.get("adminUserIdDisplay"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		// The tenant comes from "defaultTenantValue", not from a "tenant" key.
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		EditCheckAuthenticationDeviceChangeOutput outputVO = editCheckAuthenticationDeviceChange(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// A failed check stops the workflow with the callee's message, and nothing is written to
		// globalMap.
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Needs "oldHaveAuthentication" and "newHaveAuthentication" in globalMap. The new flag is
	 * written by the new-role authentication step above.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallEditAuthenticationSameRoleMaker(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditAuthenticationSameRoleMakerInput inputVO = new EditAuthenticationSameRoleMakerInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldRoleId(StringUtils.initObject(globalMap.get("oldRoleId"))); 
		inputVO.setOldHaveAuthentication(BooleanUtils.initObject(globalMap.get("oldHaveAuthentication"))); 
		inputVO.setNewHaveAuthentication(BooleanUtils.initObject(globalMap.get("newHaveAuthentication"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setAdminUserName(StringUtils.initObject(globalMap.get("adminUserName"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		// This input carries "adminUserNameDisplay", while the device-change check carries
		// "adminUserIdDisplay".
		inputVO.setAdminUserNameDisplay(StringUtils.initObject(globalMap.get("adminUserNameDisplay"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		EditAuthenticationSameRoleMakerOutput outputVO = editAuthenticationSameRoleMaker(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Builds its input from the same keys as the device-change step above and calls the same
	 * check. If the check gains an input, both builders need it.
	 */
	private Map baseEditUserMaintenanceExecuteWFEdditCheckAuthenticationDeviceChangeDiffRole(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditCheckAuthenticationDeviceChangeInput inputVO = new EditCheckAuthenticationDeviceChangeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setIsMakerOnly(BooleanUtils.initObject(globalMap.get("isMakerOnly"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setUpdatedDate(DateUtils.convertToLong(globalMap.get("updatedDate"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setAdminUserName(StringUtils.initObject(globalMap.get("adminUserName"))); 
		inputVO.setAdminUserIdDisplay(StringUtils.initObject(globalMap.get("adminUserIdDisplay"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		EditCheckAuthenticationDeviceChangeOutput outputVO = editCheckAuthenticationDeviceChange(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Carries both role ids and both device lists, but no admin name or display fields.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallEditRoleAuthenticationDeviceDiffRole(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditAuthenticationDeviceDiffRoleInput inputVO = new EditAuthenticationDeviceDiffRoleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setOldRoleId(StringUtils.initObject(globalMap.get("oldRoleId"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		EditAuthenticationDeviceDiffRoleOutput outputVO = editAuthenticationDeviceDiffRole(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The flags are set only after the DAO call returns. If it throws, they are not written.
	 */
	private void baseUnAssignTokenUnAssignToken(Map globalMap) throws Exception{
		appDao.baseUnAssignTokenUnAssignToken(globalMap);
		  
		// The result goes under its own key, not "isSuccess", so later steps that write
		// "isSuccess" leave it in place. "message" is replaced with fixed text.
		globalMap.put("isSuccessUnAssign","Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Reads the tenant from "tenant", unlike the edit steps, which use "defaultTenantValue".
	 */
	private Map baseUnAssignTokenCallGatewayServiceUnAssignToken(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId"))); 
		mapInput.put("channel",StringUtils.initObject(globalMap.get("channel"))); 
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId"))); 
		mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo"))); 
		mapInput.put("tenant",StringUtils.initObject(globalMap.get("tenant"))); 
		// This later put replaces the converted "structure" above, so the service receives the raw
		// object from globalMap.
		mapInput.put("structure",globalMap.get("structure")); 
		// The timing and ancestry keys are forwarded unconverted with each downstream call. A
		// missing key goes through as null.
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		// The same map is passed as both call arguments.
		Map mapOutput = (Map)callService("tokenmaintenanceservice","callGatewayServiceUnAssignToken", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

	private List baseGetDetailUserChanelTenantGetDetailUser(Map globalMap) throws Exception{
		List result= new ArrayList();
		// The empty list is always replaced, so callers get exactly what the DAO returns.
		result = appDao.baseGetDetailUserChanelTenantGetDetailUser(globalMap);
		return result;
	}

	private List baseGetDetailUserChanelTenantGetAuthDeviceList(Map globalMap) throws Exception{
		List result= new ArrayList();
		result = appDao.baseGetDetailUserChanelTenantGetAuthDeviceList(globalMap);
		return result;
	}

	private Map baseCheckUniqueDataPCCUserManagementServiceGetUserByCorporateIdUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId"))); 
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId"))); 
		mapInput.put("structure",globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		// The service's "pccUser" is passed back unchanged. It is only set in the result when the
		// call does not report "N".
		Map mapOutput = (Map)callService("PCCUserManagementService","getUserByCorporateIdUserId", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			result.put("pccUser",mapOutput.get("pccUser"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Returns the DAO's rows as they are. Any counting or limit check happens in the caller.
	 */
	private List baseCheckMaximumUserCountGetCountUser(Map globalMap) throws Exception{
		List result= new ArrayList();
		result = appDao.baseCheckMaximumUserCountGetCountUser(globalMap);
		return result;
	}

	private List baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData(Map globalMap) throws Exception{
		List result= new ArrayList();
		result = appDao.baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData(globalMap);
		return result;
	}

	private Map baseSaveUserRegistrationReportGetCorporateById(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("corporatedataservice","getCorporateById",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("corpId",globalMap.get("corpId"));
		// Unlike the other remote steps, this one builds a typed POST. The timing and ancestry
		// values go in headers, not in the body.
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null", so a header is always
		// present. For example, an absent "_timeout_" is sent as "null".
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		// The headers are passed through checksum before being attached.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		// This is the same rule as in the other steps with the test inverted: anything but "N" is
		// success.
		if (!"N".equals(status)) {
			  
			result.put("structure",mapOutput.get("structure"));
			result.put("corporateMap",mapOutput.get("corporateMap"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Most values are converted through StringUtils.initObject. "channelTenantIdList" is cast to
	 * List, and a non-List value throws ClassCastException.
	 */
	private Map baseSaveUserRegistrationReportSaveCustomerUserRegistration(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList")); 
		mapInput.put("approvalLevelName",StringUtils.initObject(globalMap.get("approvalLevelName"))); 
		// The creation date is converted to a long before sending.
		mapInput.put("createdDate",DateUtils.convertToLong(globalMap.get("createdDate"))); 
		mapInput.put("businessUnitCode",StringUtils.initObject(globalMap.get("businessUnitCode"))); 
		mapInput.put("roleName",StringUtils.initObject(globalMap.get("roleName"))); 
		mapInput.put("roleCode",StringUtils.initObject(globalMap.get("roleCode"))); 
		mapInput.put("createdByName",StringUtils.initObject(globalMap.get("createdByName"))); 
		mapInput.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay"))); 
		mapInput.put("businessUnitName",StringUtils.initObject(globalMap.get("businessUnitName"))); 
		mapInput.put("customerName",StringUtils.initObject(globalMap.get("customerName"))); 
		// The report status is always "RESET", whatever globalMap holds.
		mapInput.put("lastStatus",StringUtils.initObject("RESET")); 
		mapInput.put("approvalLevelId",StringUtils.initObject(globalMap.get("approvalLevelId"))); 
		mapInput.put("branchCode",StringUtils.initObject(globalMap.get("branchCode"))); 
		mapInput.put("channelDisplay",StringUtils.initObject(globalMap.get("channelDisplay"))); 
		mapInput.put("branchName",StringUtils.initObject(globalMap.get("branchName"))); 
		mapInput.put("createdById",StringUtils.initObject(globalMap.get("createdById"))); 
		mapInput.put("userGroupName",StringUtils.initObject(globalMap.get("userGroupName"))); 
		mapInput.put("userGroupCode",StringUtils.initObject(globalMap.get("userGroupCode"))); 
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId"))); 
		mapInput.put("userName",StringUtils.initObject(globalMap.get("userName"))); 
		mapInput.put("uuidPCCUser",StringUtils.initObject(globalMap.get("uuidPCCUser"))); 
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId"))); 
		// This replaces the converted "structure" put at the top of the map.
		mapInput.put("structure",globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		Map mapOutput = (Map)callService("customeruserregistrationservice","saveCustomerUserRegistration", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Both "tenantIdList" and "tenant" must be Lists or null. Any other type fails on the cast.
	 */
	private Map baseCreateSearchReportAppendTenant(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantIdList",(List)globalMap.get("tenantIdList")); 
		mapInput.put("tenant",(List)globalMap.get("tenant")); 
		mapInput.put("structure",globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		Map mapOutput = (Map)callService("pcccaaccountsetupservice","appendDataToTenantList", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			// The service's "tenant" is returned to the caller. globalMap's "tenant" is not
			// updated here.
			result.put("tenant",mapOutput.get("tenant"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

}
