package com.evlabex.wms.bousermanagementservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bousermanagementservice.dao.BousermanagementserviceDao;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailInput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Private helper steps that call the DAO and other services to manage user
 * creation, user deletion, status updates, password reset and the sending of
 * password notifications by SMS and email.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {

	/**
	 * Every DAO-backed step passes the shared globalMap straight to the DAO as its parameter map,
	 * so keys set by earlier steps are visible to later queries.
	 */
	@Autowired
	private BousermanagementserviceDao appDao;

	private Map baseCheckUserExistCheckUserAlreadyExist(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseCheckUserExistCheckUserAlreadyExist(globalMap);

		return result;
	}

	private List baseGetListTenantFromUserGroupGetChannelTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListTenantFromUserGroupGetChannelTenantList(globalMap);

		return result;
	}

	private List baseGetUserLeaveDateListGetBOUserLeaveDateList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetUserLeaveDateListGetBOUserLeaveDateList(globalMap);

		return result;
	}

	@SuppressWarnings("unchecked")
	private Map baseGetUserLeaveDateListBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Timezone lookup through the cache-data service, sent as a POST with userId and structure
		// in the body and the request timing keys as headers.
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("structure", globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
				Map headerInput = new HashMap();
		// String.valueOf turns a missing header value into the four-letter text "null". For
		// example, an absent _timeout_ is still sent, as "null", not left out.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
			ResponseEntity<Map> response = callService(metaTopic, param);
		// The response body is used without a null check; only the isSuccess value decides between
		// returning and throwing.
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure, so a missing or null isSuccess is treated as
		// success and yields a null timezone rather than an exception.
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private void baseDeleteUserBOUpdateIsDeleteUserBO(Map globalMap) throws Exception {	
		appDao.baseDeleteUserBOUpdateIsDeleteUserBO(globalMap);
		// The status is set only after the DAO call returns; if the DAO throws, the exception
		// propagates and globalMap keeps its previous isSuccess and message.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	private void baseDeleteUserBODeleteDivisionTenant(Map globalMap) throws Exception {	
		// The message says deleted although the sibling delete step reports saved; callers that
		// compare message text see different strings.
		appDao.baseDeleteUserBODeleteDivisionTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
		
	}

	private void baseUpdateStatusUserBOUpdateStatusUserBO(Map globalMap) throws Exception {	
		appDao.baseUpdateStatusUserBOUpdateStatusUserBO(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBOGetCBBConfig(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("BOCBBIdentityConfigurationService", "getDetailCBBConfiguration", new Object[] {mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// This add-user variant returns only the configuration and does not touch globalMap's
		// isSuccess or message, unlike the reset variant below.
		if (!"N".equals(status)) {
			result.put("configuration", mapOutput.get("configuration"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBOPasswordgeneratorserviceGenerateNewPassword(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
			// The minimum password length comes from globalMap, so the configuration step must
			// have placed minPassLength there before this call.
			mapInput.put("minPassLength", IntegerUtils.initObject(globalMap.get("minPassLength")));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("passwordgeneratorservice", "generateNewPassword", new Object[] {mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("password", mapOutput.get("password"));
			result.put("hashPassword", mapOutput.get("hashPassword"));
			result.put("encryptedPassword", mapOutput.get("encryptedPassword"));
			// On success the remote isSuccess and message replace the ones written by earlier
			// steps; on failure globalMap is left as it was and the message is thrown.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBODisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
			// The tenant list is read from the dataList key, so the step that loads it must have
			// stored a List there first.
			mapInput.put("channelTenantList", (List) globalMap.get("dataList"));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("displayhelperservice", "appendChannelTenantName", new Object[] {mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
			result.put("channelNameDisplay", mapOutput.get("channelNameDisplay"));
			result.put("tenantNameDisplay", mapOutput.get("tenantNameDisplay"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private void baseAddNewUserBOSaveNewUser(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveNewUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	private void baseAddNewUserBOSaveUserUG(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveUserUG(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	private void baseAddNewUserBOSaveBOUserChannelTenant(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveBOUserChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	private List baseAddNewUserBOGetDivisionTenantId(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseAddNewUserBOGetDivisionTenantId(globalMap);

		return result;
	}

	private void baseAddNewUserBOSaveUserDivisionTenant(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveUserDivisionTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBOCallSavePasswordHistoryandSendEmail(Map globalMap) throws Exception {
		Map result = new HashMap();
			SavePasswordHistoryAndSendEmailInput inputVO = new SavePasswordHistoryAndSendEmailInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));
			// The delivery setting is read from regMediaDelivery and passed on as the JSON string
			// of delivery types.
			inputVO.setUsrDeliveryTypeJsonStr(StringUtils.initObject(globalMap.get("regMediaDelivery")));
			inputVO.setHashPassword(StringUtils.initObject(globalMap.get("hashPassword")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setEncryptedPassword(StringUtils.initObject(globalMap.get("encryptedPassword")));
			inputVO.setEmailCenter(StringUtils.initObject(globalMap.get("emailCenter")));
			inputVO.setPassword(StringUtils.initObject(globalMap.get("password")));
			inputVO.setBankWebsite(StringUtils.initObject(globalMap.get("bankWebsite")));
			inputVO.setEmail(StringUtils.initObject(globalMap.get("email")));
			inputVO.setFaxCenter(StringUtils.initObject(globalMap.get("faxCenter")));
			inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
			inputVO.setPhoneCenter(StringUtils.initObject(globalMap.get("phoneCenter")));
			inputVO.setGateWayChannel(StringUtils.initObject(globalMap.get("gateWayChannel")));
			inputVO.setGateWayChannelName(StringUtils.initObject(globalMap.get("gateWayChannelName")));
			// Maps the globalMap key phoneNumber onto the mobile number field; the other fields
			// keep their key names apart from regMediaDelivery.
			inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("phoneNumber")));
	// The whole globalMap goes in next to the value object, so the nested call can read request
	// keys that are not copied into the value object.
	SavePasswordHistoryAndSendEmailOutput outputVO = this.savePasswordHistoryAndSendEmail(inputVO,globalMap);
		String status = (String) outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			// The message is thrown as the exception text, so a failed notification stops the
			// add-user flow after the user rows have already been written.
			throw new CommonException((String) outputVO.getMessage());
		}
	}

	private void baseSavePasswordHistoryAndSendEmailSavePasswordHistory(Map globalMap) throws Exception {	
		appDao.baseSavePasswordHistoryAndSendEmailSavePasswordHistory(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendSmsOnly(Map globalMap) throws Exception {
		Map result = new HashMap();
		// SMS notification for a new user, sent with the full generated password.
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification-SMS", 1, -1);
		Map mapInput = new HashMap();
		// The SMS steps read mobilePhoneNo, but the add-user step stores the number under
		// phoneNumber, so that key is renamed in the input value object.
		mapInput.put("mobilePhoneNo", globalMap.get("mobilePhoneNo"));
		mapInput.put("password", globalMap.get("password"));
		mapInput.put("channel", globalMap.get("gateWayChannel"));
		mapInput.put("language", globalMap.get("language"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
				Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
			ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			// The returned map is always empty; the outcome of this call is left only in
			// globalMap's isSuccess and message.
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendEmailOnly(Map globalMap) throws Exception {
		Map result = new HashMap();
		// Email notification for a new user, sent with the full generated password.
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("password", globalMap.get("password"));
		// The email steps read languageList and send it as languages; the SMS steps read the
		// single language key instead.
		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		mapInput.put("channel", globalMap.get("gateWayChannel"));
		mapInput.put("emailTo", globalMap.get("email"));
		mapInput.put("channelName", globalMap.get("gateWayChannelName"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
				Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
			ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendSms(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification-SMS", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("mobilePhoneNo", globalMap.get("mobilePhoneNo"));
		// Unlike the SMS-only step, this sends passwordSplit as the password and adds corpId. The
		// caller must have put passwordSplit into globalMap before this runs.
		mapInput.put("password", globalMap.get("passwordSplit"));
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("gateWayChannel"));
		mapInput.put("language", globalMap.get("language"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
				Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
			ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendEmail(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		// Sends passwordSplit rather than password, and it takes the languages list from
		// languageList, not from the single language key the SMS steps use.
		mapInput.put("password", globalMap.get("passwordSplit"));
		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		mapInput.put("channel", globalMap.get("gateWayChannel"));
		mapInput.put("emailTo", globalMap.get("email"));
		mapInput.put("channelName", globalMap.get("gateWayChannelName"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
				Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
			ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = (Map) response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseResetUserExecuteWFBOCBBIdentityConfigurationServiceGetDetailCBBConfiguration(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("BOCBBIdentityConfigurationService", "getDetailCBBConfiguration", new Object[] {mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The reset variant also returns structure and copies the remote status into
			// globalMap.
			result.put("structure", mapOutput.get("structure"));
			result.put("configuration", mapOutput.get("configuration"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	@SuppressWarnings("unchecked")
	private Map baseResetUserExecuteWFPasswordgeneratorserviceGenerateNewPassword(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("minPassLength", IntegerUtils.initObject(globalMap.get("minPassLength")));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Same call as the add-user password step, repeated for the reset flow. On success it
		// returns the plain, hashed and encrypted password together.
		Map mapOutput = (Map) callService("passwordgeneratorservice", "generateNewPassword", new Object[] {mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("password", mapOutput.get("password"));
			result.put("hashPassword", mapOutput.get("hashPassword"));
			result.put("encryptedPassword", mapOutput.get("encryptedPassword"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

}
