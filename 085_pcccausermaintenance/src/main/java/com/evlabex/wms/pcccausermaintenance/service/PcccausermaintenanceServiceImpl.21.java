package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordInput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListInput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each private step reads its inputs from the shared globalMap and, on success, writes status and
 * message back into it, so a later step sees the status of the last step that succeeded. A status
 * of exactly "N" throws CommonException with the callee's message and leaves globalMap unchanged
 * by that step.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {
	@Autowired
	private PcccausermaintenanceDao appDao;

	/**
	 * Asks passwordgeneratorservice for a new password and returns the plain, hashed and encrypted
	 * forms with the structure.
	 */
	private Map baseUnlockUserPasswordgeneratorserviceGenerateNewPassword(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		// This entry is replaced a few lines below by the raw globalMap value, so the initObject
		// result never reaches the callee.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The callee reads minPassLength while globalMap holds minLengthPass; renaming either side
		// needs the other to follow.
		mapInput.put("minPassLength", IntegerUtils.initObject(globalMap.get("minLengthPass")));
		// Saving param into map
		mapInput.put("structure", globalMap.get("structure"));
		// Start time, timeout and ancestorList are forwarded unchanged so the nested call runs
		// with the caller's context.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same map object is passed as both arguments, so a change made through one is seen
		// through the other.
		Map mapOutput = (Map) callService("passwordgeneratorservice", "generateNewPassword",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure; a missing or null isSuccess is taken as success,
		// and the callee's other values are copied on.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("password", mapOutput.get("password"));
			result.put("hashPassword", mapOutput.get("hashPassword"));
			result.put("encryptedPassword", mapOutput.get("encryptedPassword"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// Service thread was fail
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private void baseUnlockUserUpdateUnlockUserSetReset(Map globalMap) throws Exception {
		// isSuccess and message are set only after the DAO call returns; an exception from the DAO
		// leaves the earlier status in globalMap.
		appDao.baseUnlockUserUpdateUnlockUserSetReset(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Sends pccUserId as customerId and status as lastStatus to updateLastStatusOnly.
	 */
	private Map baseUnlockUserCustomeruserregistrationserviceUpdateLastStatusOnly(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("customerId", StringUtils.initObject(globalMap.get("pccUserId")));
		mapInput.put("lastStatus", StringUtils.initObject(globalMap.get("status")));
		// Saving param into map
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("customeruserregistrationservice", "updateLastStatusOnly",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// Service thread was fail
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Sets isSuccess to Y only after the delete returns, with a delete message rather than a save
	 * one.
	 */
	private void baseReleaseUserListDeleteStillLoginUser(Map globalMap) throws Exception {
		appDao.baseReleaseUserListDeleteStillLoginUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Builds the reset flow's input; here channelName and corporateName are read from their own
	 * keys.
	 */
	private Map baseResetUserCallSendPasswordAndGeneratePassword(Map globalMap) throws Exception {
		Map result = new HashMap();
		SendPasswordAndGeneratePasswordInput inputVO = new SendPasswordAndGeneratePasswordInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));
		inputVO.setMinLengthPass(IntegerUtils.initObject(globalMap.get("minLengthPass")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setEmailCenter(StringUtils.initObject(globalMap.get("emailCenter")));
		inputVO.setBankWebsite(StringUtils.initObject(globalMap.get("bankWebsite")));
		inputVO.setFaxCenter(StringUtils.initObject(globalMap.get("faxCenter")));
		inputVO.setPhoneCenter(StringUtils.initObject(globalMap.get("phoneCenter")));
		// The key is read as emailAddres, spelled as it stands; whatever fills globalMap must use
		// the same spelling or the address arrives empty of its value.
		inputVO.setEmailAddress(StringUtils.initObject(globalMap.get("emailAddres")));
		inputVO.setChannelName(StringUtils.initObject(globalMap.get("channelName")));
		inputVO.setUsername(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setCorporateName(StringUtils.initObject(globalMap.get("corporateName")));
		// mediaDeliverCUList must be a List or null; any other type fails the cast before the call
		// is made.
		inputVO.setMediaDeliverCUList((List) globalMap.get("mediaDeliverCUList"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

		SendPasswordAndGeneratePasswordOutput outputVO = sendPasswordAndGeneratePassword(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("hashPassword", outputVO.getHashPassword());
			result.put("encryptedPassword", outputVO.getEncryptedPassword());
			result.put("displayValue", outputVO.getDisplayValue());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private void baseResetUserUpdateResetUser(Map globalMap) throws Exception {
		appDao.baseResetUserUpdateResetUser(globalMap);
		// Writes isSuccessReset instead of isSuccess, so the isSuccess left by earlier steps stays
		// as it was and callers must read this key.
		globalMap.put("isSuccessReset", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseResetUserCustomeruserregistrationserviceUpdateLastStatusOnly(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("customerId", StringUtils.initObject(globalMap.get("pccUserId")));
		mapInput.put("lastStatus", StringUtils.initObject(globalMap.get("status")));
		// Saving param into map
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("customeruserregistrationservice", "updateLastStatusOnly",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// Service thread was fail
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseSetauthenticationTypeListGetAuthTypeByChannelList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The list reference itself is passed, not a copy, so the callee works on the caller's
		// list.
		mapInput.put("channelCodeList", (List) globalMap.get("channelCodeList"));
				// Saving param into map
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("bochanneltransactionauthentication", "getChannelAuthenticationTypeByChannelCodeList",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("authTypeList", mapOutput.get("authTypeList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// Service thread was fail
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Returns whatever the DAO returns; the empty list is replaced at once, so it is no fallback
	 * if the DAO gives null.
	 */
	private List baseGetTenantOfUserGroupGetTenantOfUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetTenantOfUserGroupGetTenantOfUserGroup(globalMap);
		return result;
	}

	private Map baseGetChannelAuthenticationDeviceListCallSetauthenticationTypeList(Map globalMap) throws Exception {
		Map result = new HashMap();
		SetauthenticationTypeListInput inputVO = new SetauthenticationTypeListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCodeList((List) globalMap.get("channelCodeList"));

		SetauthenticationTypeListOutput outputVO = setauthenticationTypeList(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("authTypeByCodeMap", outputVO.getAuthTypeByCodeMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetChannelAuthenticationDeviceListCallGetTokenSerialNo(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetTokenSerialNoInput inputVO = new GetTokenSerialNoInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// channelTenantMap_loop must hold a Map with channelCode; if it is absent a
		// NullPointerException is thrown before any call, and a value of another type gives a
		// ClassCastException.
		inputVO.setChannelCode(StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

		GetTokenSerialNoOutput outputVO = getTokenSerialNo(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("hardTokenList", outputVO.getHardTokenList());
			result.put("softTokenList", outputVO.getSoftTokenList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseGetTokenSerialNoGetSerialNoList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetTokenSerialNoGetSerialNoList(globalMap);
		return result;
	}

	/**
	 * Returns the DAO result as is; the new HashMap is discarded, so it is no fallback if the DAO
	 * gives null.
	 */
	private Map baseAddUserMaintenanceExecuteWFGetUserExist(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseAddUserMaintenanceExecuteWFGetUserExist(globalMap);
		return result;
	}

	private Map baseAddUserMaintenanceExecuteWFCallCheckUniquePhoneNo(Map globalMap) throws Exception {
		Map result = new HashMap();
		CheckUniquePhoneNoInput inputVO = new CheckUniquePhoneNoInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));

		CheckUniquePhoneNoOutput outputVO = checkUniquePhoneNo(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseAddUserMaintenanceExecuteWFGetTenantDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The callee expects listTenant; globalMap supplies it under tenantNameList.
		mapInput.put("listTenant", (List) globalMap.get("tenantNameList"));
				// Saving param into map
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay",
				new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The callee's tenantDisplayValue is returned to the caller under tenantDisplay.
			result.put("tenantDisplay", mapOutput.get("tenantDisplayValue"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			// Service thread was fail
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Unlike the other service steps, this one copies neither isSuccess nor message into globalMap
	 * on success, so globalMap keeps the status of the step before.
	 */
	private Map baseAddUserMaintenanceExecuteWFPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
				// Saving param into map
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("PCCChannelIdentityConfigurationService",
				"getDetailChannelIdentityConfiguration", new Object[] { mapInput, mapInput });

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("channelIdentityConfiguration", mapOutput.get("channelIdentityConfiguration"));
		} else {
			// Service thread was fail
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseAddUserMaintenanceExecuteWFGeneratePasswordAndSendUser(Map globalMap) throws Exception {
		Map result = new HashMap();
		SendPasswordAndGeneratePasswordInput inputVO = new SendPasswordAndGeneratePasswordInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));
		inputVO.setMinLengthPass(IntegerUtils.initObject(globalMap.get("minLengthPass")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setEmailCenter(StringUtils.initObject(globalMap.get("emailCenter")));
		inputVO.setBankWebsite(StringUtils.initObject(globalMap.get("bankWebsite")));
		inputVO.setFaxCenter(StringUtils.initObject(globalMap.get("faxCenter")));
		inputVO.setPhoneCenter(StringUtils.initObject(globalMap.get("phoneCenter")));
		inputVO.setEmailAddress(StringUtils.initObject(globalMap.get("emailAddres")));
		inputVO.setChannelName(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setUsername(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setCorporateName(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setMediaDeliverCUList((List) globalMap.get("mediaDeliverCUList"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));

		SendPasswordAndGeneratePasswordOutput outputVO = sendPasswordAndGeneratePassword(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// The hash is returned under passwordKey here, while the reset flow returns it under
			// hashPassword; each caller reads its own key.
			result.put("passwordKey", outputVO.getHashPassword());
			result.put("encryptedPassword", outputVO.getEncryptedPassword());
			result.put("displayValue", outputVO.getDisplayValue());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private void baseAddUserMaintenanceExecuteWFSaveUser(Map globalMap) throws Exception {
		appDao.baseAddUserMaintenanceExecuteWFSaveUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseAddUserMaintenanceExecuteWFCallSavePCCUserChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		SavePCCUserChannelTenantInput inputVO = new SavePCCUserChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setTenantLIst((List) globalMap.get("tenant"));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));

		SavePCCUserChannelTenantOutput outputVO = savePCCUserChannelTenant(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// The status goes to isSuccessUserChannelTenant; only message in globalMap is replaced
			// on success, isSuccess keeps its earlier value.
			globalMap.put("isSuccessUserChannelTenant", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private void baseAddUserMaintenanceExecuteWFSaveUserTypeService(Map globalMap) throws Exception {
		appDao.baseAddUserMaintenanceExecuteWFSaveUserTypeService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseAddUserMaintenanceExecuteWFCallConfirmAuthenticatioDeviceUserMaintenance(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		ConfirmAuthenticatioDeviceUserMaintenanceInput inputVO = new ConfirmAuthenticatioDeviceUserMaintenanceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		// The cast only checks the type; a null authenticationDeviceList passes through to the
		// callee.
		inputVO.setAuthenticationDeviceList((List) globalMap.get("authenticationDeviceList"));

		ConfirmAuthenticatioDeviceUserMaintenanceOutput outputVO = confirmAuthenticatioDeviceUserMaintenance(inputVO,
				globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("tokenTypeList", outputVO.getTokenTypeList());
			result.put("serialNoList", outputVO.getSerialNoList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Service thread was fail
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseAddUserMaintenanceExecuteWFGetAuthDevice(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseAddUserMaintenanceExecuteWFGetAuthDevice(globalMap);
		return result;
	}

	private void baseAddUserMaintenanceExecuteWFSaveAuthDeviceOTP(Map globalMap) throws Exception {
		appDao.baseAddUserMaintenanceExecuteWFSaveAuthDeviceOTP(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

}
