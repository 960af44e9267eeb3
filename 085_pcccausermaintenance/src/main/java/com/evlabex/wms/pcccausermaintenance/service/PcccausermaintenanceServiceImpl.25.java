package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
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
 * Spring service whose private steps each pass values from a shared globalMap to another service
 * or the DAO. On success each step writes its outcome back into that same map. A reply with
 * isSuccess "N" turns into a CommonException carrying the callee's message.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	@Autowired
	private PcccausermaintenanceDao appDao;

	/**
	 * Writes a token history entry for the newly assigned device. Serial number, activity type,
	 * channel, status and token type come from the current authenticationDeviceMap_loop entry.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeCallSaveAssignTokenHistory(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under authenticationDeviceMap_loop. If it is absent, the get
		// on it throws NullPointerException, and a value of another type throws
		// ClassCastException.
		mapInput.put("serialNo",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activityType",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("activityType")));
		mapInput.put("channelCode",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("status")));
		// The history row takes its creation time from updatedDate, so it matches the timestamp of
		// the update being recorded.
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserName")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		// This replaces the initObject value put above, so the callee gets the raw globalMap value
		// for structure.
		mapInput.put("structure", globalMap.get("structure"));
		// Start time, timeout and ancestor list are handed on unchanged so the called service runs
		// under the same call context.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments, so whatever the callee writes into one is
		// visible through the other.
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. A null or any other isSuccess value takes the
		// success path.
		if (!("N".equals(status))) {

			result.put("structure", mapOutput.get("structure"));

			// These overwrite isSuccess and message left by earlier steps, so after a chain of
			// steps globalMap holds only the last outcome.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Releases the device the user held before the change. It uses oldTokenType, oldSerialNo and
	 * oldAuthDeviceId from the loop entry, not the new values.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeCallUnAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		UnAssignTokenInput inputVO = new UnAssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO
				.setTokenType(StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannel(StringUtils
				.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setSerialNo(
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
		inputVO.setAuthDeviceId(
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		// globalMap is passed along with the input, so unAssignToken can read the shared call
		// state.
		UnAssignTokenOutput outputVO = unAssignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))) {

			result.put("structure", outputVO.getStructure());
			// The unassign outcome is returned to the caller under isSuccessUnAssign rather than
			// stored in globalMap.
			result.put("isSuccessUnAssign", outputVO.getIsSuccessUnAssign());

			// Only message is updated here. Unlike the assign and history steps, isSuccess in
			// globalMap is left as the previous step set it.
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Writes the history entry for the released device, again reading the old* fields from the
	 * loop entry.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeTokenmaintenanceserviceSaveTokenHistory(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("adminUserId")));
		// Activity type and status are fixed message keys here, so every unassign entry is
		// recorded as unassign with status reserved, whatever the loop entry says.
		mapInput.put("activityType", StringUtils.initObject("lang.unassign"));
		mapInput.put("channelCode",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject("lang.reserved"));
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!("N".equals(status))) {

			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Assigns the new device from the loop entry (serialNoDisplay, tokenType, channelCode) to the
	 * user.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeCallAssignNewToken(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		AssignTokenInput inputVO = new AssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setChannel(
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		inputVO.setSerialNo(
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay")));
		inputVO
				.setTokenType(StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		AssignTokenOutput outputVO = assignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))) {

			result.put("structure", outputVO.getStructure());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Persists the device change through the DAO. The success flag and message are set only after
	 * the DAO call returns. If it throws, globalMap keeps its previous values.
	 */
	private void baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice(Map globalMap)
			throws Exception {
		// UPDATE: AuthenticationDevice
		appDao.baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice(globalMap);

		globalMap.put("isSuccessAssignToken", "Y");
		globalMap.put("message", "Data has been saved.");

		return;
	}

	/**
	 * Same history entry as the assign step, except createdBy is read from globalMap's createdBy
	 * key instead of adminUserId.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeSaveTokenHistoryAssignTokenDifTokenType(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("activityType",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("activityType")));
		mapInput.put("channelCode",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("status")));
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!("N".equals(status))) {

			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Unlike the device-change assign, serial number and token type are read from the top level of
	 * globalMap. Only the channel comes from authenticationDeviceMap_loop.
	 */
	private Map baseEditAuthenticationDeviceDiffRoleCallAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		AssignTokenInput inputVO = new AssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setChannel(
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		inputVO.setSerialNo(StringUtils.initObject(globalMap.get("serialNo")));
		inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		AssignTokenOutput outputVO = assignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))) {

			result.put("structure", outputVO.getStructure());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * Persists the role-change device update. isSuccessAssignToken becomes "Y" only if the DAO
	 * call does not throw.
	 */
	private void baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice(Map globalMap) throws Exception {
		// UPDATE: PCC auth device
		appDao.baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice(globalMap);

		globalMap.put("isSuccessAssignToken", "Y");
		globalMap.put("message", "Data has been saved.");

		return;
	}

	/**
	 * History entry for the role-change assign. Serial number and token type are top-level
	 * globalMap values, matching what was assigned.
	 */
	private Map baseEditAuthenticationDeviceDiffRoleTokenmaintenanceserviceSaveTokenHistory(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo", StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activityType",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("activityType")));
		mapInput.put("channelCode",
				StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("status")));
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserNameDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!("N".equals(status))) {

			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Releases the previous device for a role change. All device fields come from
	 * oldAuthenticationMap_loop, which must be present and hold a Map.
	 */
	private Map baseEditAuthenticationDeviceDiffRoleCallUnAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		UnAssignTokenInput inputVO = new UnAssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTokenType(
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("tokenType")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannel(
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("channelCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setSerialNo(
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("serialNo")));
		inputVO.setAuthDeviceId(
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("authDeviceId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		UnAssignTokenOutput outputVO = unAssignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))) {

			result.put("structure", outputVO.getStructure());
			result.put("isSuccessUnAssign", outputVO.getIsSuccessUnAssign());

			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	/**
	 * History entry for the role-change release, built from oldAuthenticationMap_loop with the
	 * fixed unassign and reserved keys.
	 */
	private Map baseEditAuthenticationDeviceDiffRoleUnassignTokenSaveTokenHistory(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo",
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("serialNo")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("activityType", StringUtils.initObject("lang.unassign"));
		mapInput.put("channelCode",
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject("lang.reserved"));
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType",
				StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!("N".equals(status))) {

			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Returns the DAO's list as is. The empty ArrayList is replaced, so the caller sees whatever
	 * the DAO returns.
	 */
	private List baseGetUserPickListByCorporateAndCorpAdminTrueGetPCCUserByCorpIdAndCorpAdminFlagTrue(Map globalMap)
			throws Exception {
		List result = new ArrayList();

		// APPLICATION DB:
		result = appDao.baseGetUserPickListByCorporateAndCorpAdminTrueGetPCCUserByCorpIdAndCorpAdminFlagTrue(globalMap);

		return result;
	}

	/**
	 * Asks the monitoring service whether the token type and serial number pair is unique for the
	 * user. A non-unique pair is expected to come back as "N" and raise CommonException.
	 */
	private Map baseConfirmAuthenticatioDeviceUserMaintenanceCheckUniqueAuthDevice(Map globalMap) throws Exception {
		Map result = new HashMap();

		// CALL SERVICE :
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Reads from tokenTypeMap_loop, which must be present and hold a Map with serialNo and
		// tokenType.
		mapInput.put("serialNo",
				StringUtils.initObject(((Map) globalMap.get("tokenTypeMap_loop")).get("serialNo")));
		mapInput.put("tokenType",
				StringUtils.initObject(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccaauthenticationdevicemonitoringservice",
				"uniqueTokenTypeAndSerialNoForUser", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!("N".equals(status))) {

			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

}
