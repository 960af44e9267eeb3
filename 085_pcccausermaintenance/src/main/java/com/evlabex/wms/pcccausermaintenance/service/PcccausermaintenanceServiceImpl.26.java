package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each private step reads its inputs from one shared globalMap and writes status and message back
 * into it. A step whose status is "N" throws CommonException instead of returning.
 */
@Service
public class PcccausermaintenanceServiceImpl  extends BaseConfiguratorService implements PcccausermaintenanceService {

	@Autowired
	private PcccausermaintenanceDao appDao;

	private List baseGetUserPickListByCorpIdAndCorpAdminFlagGetPCCUserByCorpIdAndCorpAdminFlag(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetUserPickListByCorpIdAndCorpAdminFlagGetPCCUserByCorpIdAndCorpAdminFlag(globalMap);

		return result;
	}

	private Map baseCheckUniquePhoneNoGetPccUniquePhoneNo(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseCheckUniquePhoneNoGetPccUniquePhoneNo(globalMap);

		return result;
	}

	private List baseSaveUserChannelTenantByByChannelTenantIdGetIdOfUserGroupChannelTenant(Map globalMap)
			throws Exception {
		List result = new ArrayList();

		result = appDao.baseSaveUserChannelTenantByByChannelTenantIdGetIdOfUserGroupChannelTenant(globalMap);

		return result;
	}

	/**
	 * Saves the channel tenant and then marks globalMap as successful. If the DAO throws, the
	 * success flags are never set.
	 */
	private void baseSaveUserChannelTenantByByChannelTenantIdSavePCC(Map globalMap) throws Exception {

		appDao.baseSaveUserChannelTenantByByChannelTenantIdSavePCC(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Soft delete, so rows are flagged rather than removed. Success flags are written only after
	 * the DAO call returns.
	 */
	private void baseDeleteUserGroupChannelTenantSoftDeleteUserChannelTenant(Map globalMap) throws Exception {

		appDao.baseDeleteUserGroupChannelTenantSoftDeleteUserChannelTenant(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Builds an AssignTokenInput from globalMap and returns only the resulting structure. Status
	 * and message are written back into globalMap.
	 */
	private Map baseEditAuthenticationSameRoleMakerCallAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();

		com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput inputVO = new com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput();
		inputVO.setStructure(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));

		inputVO.setCorpId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));

		inputVO.setUserName(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userName")));

		// authenticationDeviceMap_loop must already hold a Map. If it is missing this throws
		// NullPointerException, and if it holds another type it throws ClassCastException.
		inputVO.setChannel(
				com.evlabex.wms.utils.StringUtils.initObject(((Map) globalMap.get("authenticationDeviceMap_loop"))
						.get("channelCode")));

		inputVO.setSerialNo(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serialNo")));

		inputVO.setTokenType(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tokenType")));

		inputVO.setPhoneNo(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("phoneNo")));

		inputVO.setUserId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));

		inputVO.setTenant(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tenant")));

		com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput outputVO = assignToken(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Only an explicit "N" counts as failure. Null or any other status is treated as success,
		// and that value is copied into globalMap.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		// On failure the message is thrown as a CommonException, and globalMap keeps its earlier
		// isSuccess and message.
		throw new CommonException(outputVO.getMessage());
	}

	private void baseEditAuthenticationSameRoleMakerUpdatePCCAuthDevice(Map globalMap) throws Exception {

		appDao.baseEditAuthenticationSameRoleMakerUpdatePCCAuthDevice(globalMap);

		// This sets isSuccessAssignToken, not isSuccess, so an isSuccess set by an earlier step
		// stays as it was.
		globalMap.put("isSuccessAssignToken", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Records an assign activity through tokenmaintenanceservice.saveTokenHistory. Activity type,
	 * channel and status come from authenticationDeviceMap_loop, and createdBy comes from
	 * adminUserId.
	 */
	private Map baseEditAuthenticationSameRoleMakerSaveTokenHistoryForAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("createdBy", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activityType", com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("activityType")));
		mapInput.put("channelCode", com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		mapInput.put("userName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("authenticationDeviceMap_loop")).get("status")));
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tokenType")));
		mapInput.put("corpId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm",
				com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserName")));
		mapInput.put("activity_by_user_id",
				com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserNameDisplay")));
		mapInput.put("userId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));
		// This later put replaces the initObject value from the first line, so the raw structure
		// object is what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments of the remote call.
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput,
				mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String) mapOutput.get("message"));
	}

	/**
	 * Unassigns the token described by oldAuthenticationMap_loop, which must hold a Map. Corp,
	 * user and tenant come from the top level of globalMap.
	 */
	private Map baseEditAuthenticationSameRoleMakerCallUnAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();

		com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput inputVO = new com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput();
		inputVO.setStructure(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));

		inputVO.setTokenType(com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("tokenType")));

		inputVO.setCorpId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));

		inputVO.setChannel(com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("channelCode")));

		inputVO.setUserId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));

		inputVO.setSerialNo(com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("serialNo")));

		inputVO.setAuthDeviceId(com.evlabex.wms.utils.StringUtils
				.initObject(((Map) globalMap.get("oldAuthenticationMap_loop")).get("authDeviceId")));

		inputVO.setTenant(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tenant")));

		com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput outputVO = unAssignToken(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// Unlike the sibling steps, success is reported through isSuccessUnAssign in the
			// result, and globalMap.isSuccess is not updated here.
			result.put("isSuccessUnAssign", outputVO.getIsSuccessUnAssign());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Records an unassign activity. Serial number and token type come from
	 * oldAuthenticationMap_loop, while channel and createdBy come from the top level of globalMap.
	 */
	private Map baseEditAuthenticationSameRoleMakerTokenmaintenanceserviceSaveTokenHistory(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));
		mapInput
				.put(
						"serialNo",
						com.evlabex.wms.utils.StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop"))
								.get("serialNo")));
		mapInput.put("createdBy", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("createdBy")));
		// Activity type and status are fixed keys here, not values read from the device map.
		mapInput.put("activityType", com.evlabex.wms.utils.StringUtils.initObject("lang.unassign"));
		mapInput.put("channelCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("userName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", com.evlabex.wms.utils.StringUtils.initObject("lang.reserved"));
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput
				.put(
						"tokenType",
						com.evlabex.wms.utils.StringUtils.initObject(((Map) globalMap.get("oldAuthenticationMap_loop"))
								.get("tokenType")));
		mapInput.put("corpId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm",
				com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserName")));
		mapInput.put("activity_by_user_id",
				com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserNameDisplay")));
		mapInput.put("userId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "saveTokenHistory", new Object[] { mapInput,
				mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String) mapOutput.get("message"));
	}

	/**
	 * Passes the old and new device collections, both cast to Map, to
	 * editCheckAuthenticationDeviceChange. A non-Map value makes the cast throw
	 * ClassCastException.
	 */
	private Map baseEditAuthenticationSameRoleMakerCallEditCheckAuthenticationDeviceChange(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput inputVO = new com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput();
		inputVO.setStructure(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));

		inputVO.setOldAuthenticationDeviceList((Map) globalMap.get("oldAuthenticationDeviceList"));

		inputVO.setAuthenticationDeviceList((Map) globalMap.get("authenticationDeviceList"));

		inputVO.setIsMakerOnly(com.evlabex.wms.utils.BooleanUtils.initObject(globalMap.get("isMakerOnly")));

		inputVO.setRoleId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("roleId")));

		inputVO.setPccUserId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("pccUserId")));

		inputVO.setUserName(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userName")));

		inputVO.setUpdatedDate(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("updatedDate")));

		inputVO.setAdminUserId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserId")));

		inputVO.setChannelCode(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("channelCode")));

		inputVO.setCorpId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));

		inputVO.setAdminUserName(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserName")));

		inputVO.setAdminUserIdDisplay(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("adminUserIdDisplay")));

		inputVO.setUserId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));

		inputVO.setPhoneNo(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("phoneNo")));

		// The tenant comes from defaultTenantValue, not from the tenant key used by the other
		// steps.
		inputVO.setTenant(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("defaultTenantValue")));

		com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeOutput outputVO = editCheckAuthenticationDeviceChange(
				inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Checks that the token type and serial number are unique within the corporation before
	 * assignment. A non-unique result surfaces as a CommonException.
	 */
	private Map baseAssignTokenUniqueAuthenticatioDeviceUserMaintenance(Map globalMap) throws Exception {
		Map result = new HashMap();

		com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput inputVO = new com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput();
		inputVO.setStructure(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));

		inputVO.setSerialNo(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serialNo")));

		inputVO.setTokenType(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tokenType")));

		inputVO.setCorpId(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));

		inputVO.setPhoneNo(com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("phoneNo")));

		com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput outputVO = confirmUniqueAuthenticatioDeviceUserMaintenance(
				inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Delegates token assignment to tokenmaintenanceservice.callGatewayServiceAssignToken. The
	 * channel is read from globalMap.channel, not from the device loop map.
	 */
	private Map baseAssignTokenTokenmaintenanceserviceCallGatewayServiceAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("userName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("channel", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("channel")));
		mapInput.put("userId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("tenant", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("serialNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("tokenmaintenanceservice", "callGatewayServiceAssignToken", new Object[] {
				mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String) mapOutput.get("message"));
	}

	/**
	 * Asks the monitoring service whether the token type and serial number pair is free for the
	 * corporation. Its status and message are copied into globalMap.
	 */
	private Map baseConfirmUniqueAuthenticatioDeviceUserMaintenancePcccaauthenticationdevicemonitoringserviceUniqueTokenTypeAndSerialNoForUser(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("tokenType", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("tokenType")));
		mapInput.put("corpId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("corpId")));
		// As in the other remote calls, this put replaces the initObject structure with the raw
		// value.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccaauthenticationdevicemonitoringservice",
				"uniqueTokenTypeAndSerialNoForUser", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String) mapOutput.get("message"));
	}

	/**
	 * Puts every readable bean property of the VO into the map, overwriting existing keys.
	 * Introspector also reports getClass, so a "class" entry is always added.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, java.lang.reflect.InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			// Write-only properties have no reader and are skipped.
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Copies map entries into the VO through its bean setters, keyed by property name. Every
	 * writable property is set, so a property with no map entry gets null. A null aimed at a
	 * primitive setter, or a value of the wrong type, makes invoke throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, java.lang.reflect.InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed to int before being passed to the setter
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof java.math.BigInteger) {
					// intValue keeps only the low 32 bits and never throws, so values outside the
					// int range wrap silently. For example, 2147483648 arrives as -2147483648.
					writer.invoke(vo, ((java.math.BigInteger) map.get(pd.getName())).intValue());
				} else
					writer.invoke(vo, map.get(pd.getName()));
			}
		}
	}
}
