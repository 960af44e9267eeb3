package com.evlabex.wms.pcccausermaintenance.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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

@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	@Autowired
	private PcccausermaintenanceDao appDao;
	
	
	/**
	 * Sends one field through appendWildcardToSearchCriteria and returns a map holding only the
	 * rewritten value. The five methods below repeat this pattern for other keys.
	 */
	private Map baseCreateSearchReportAppendUserID(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		// The search criteria come from "userId" and the result is put back under the same key, so
		// the caller can merge it into globalMap in place of the original value.
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userId")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		// Only the exact value "N" counts as failure; a null or any other status is taken as
		// success. All the steps below follow this same rule.
		if(!"N".equals(status)) {
			result.put("userId" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseCreateSearchReportAppendUserName(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userName")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("userName" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseCreateSearchReportAppendUserGroup(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userGroup")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("userGroup" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseCreateSearchReportAppendUserRole(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userRole")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("userRole" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseCreateSearchReportAppendApprovalLevel(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("approvalLevel")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("approvalLevel" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseCreateSearchReportAppendAccountGroup(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("accountGroup")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("accountGroup" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseCreateSearchReportStillLogin(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("login")));

		// Call to another service
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			// Unlike the other append steps, this one also returns the structure from the output,
			// so callers get the updated structure along with the login criteria.
			result.put("structure" ,outputVO.getStructure());
			result.put("login" ,outputVO.getSearchCRITERIA());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Get token list for Search User
	 */
	private List baseCreateSearchReportGetUserToken(Map globalMap)throws Exception{
		List result = new ArrayList();
		
		// The list created above is always replaced by the DAO result, so the DAO's return value
		// is what the caller gets.
		result = appDao.baseCreateSearchReportGetUserToken(globalMap);
		
		return result;
	}
	
	/**
	 * Call a sql
	 * Get user list for select underlying user (for pick list)
	 */
	private List baseCreateSearchReportGetPCCUserList(Map globalMap)throws Exception{
		List result = new ArrayList();
		
		result = appDao.baseCreateSearchReportGetPCCUserList(globalMap);
		
		return result;
	}
	
	/**
	 * Call a sql
	 * GetPCCUserByCorpId (for sub user)
	 */
	private List baseGetUserPickListByCorporateAndCorpAdminFalseGetPCCUserByCorpIdAndCorpAdminFlagFalse(Map globalMap)throws Exception{
		List result = new ArrayList();
		
		result = appDao.baseGetUserPickListByCorporateAndCorpAdminFalseGetPCCUserByCorpIdAndCorpAdminFlagFalse(globalMap);
		
		return result;
	}
	
	private Map baseSendPasswordAndGeneratePasswordPasswordgeneratorserviceGenerateNewPassword(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		

		// Call to another service
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// The input key is "minLengthPass" but the service expects "minPassLength"; renaming
		// either side breaks the link.
		mapInput.put("minPassLength", IntegerUtils.initObject(globalMap.get("minLengthPass")));
		
		// This replaces the value put a few lines above, so the service gets the raw "structure"
		// object rather than the StringUtils.initObject result.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map instance is passed as both arguments to the service. Callers read
		// "password", "hashPassword" and "encryptedPassword" from the reply.
		Map mapOutput = (Map) callService("passwordgeneratorservice" ,"generateNewPassword" ,new Object[]{mapInput, mapInput} );
			
		// Set output to result map
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("generatedPassword" ,mapOutput.get("password"));
			result.put("hashPassword" ,mapOutput.get("hashPassword"));
			result.put("encryptedPassword" ,mapOutput.get("encryptedPassword"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
		return result;
	}
	
	private Map baseSendPasswordAndGeneratePasswordPasswordgeneratorserviceSubstringPassword(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		

		// Call to another service
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// The CU-specific list and size are passed under the generic names the password service
		// reads.
		mapInput.put("mediaDeliverList" ,(List<Map>) globalMap.get("mediaDeliverCUList"));
		mapInput.put("mediaDeliverListSize" ,IntegerUtils.initObject(globalMap.get("mediaDeliverCUListSize")));
		mapInput.put("password", StringUtils.initObject(globalMap.get("generatedPassword")));
		mapInput.put("dividedPassword", IntegerUtils.initObject(globalMap.get("dividedPassword")));
		mapInput.put("modulusPassword", IntegerUtils.initObject(globalMap.get("modulusPassword")));
		
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The service returns "substringPswrd", which is copied to the result under the same key.
		Map mapOutput = (Map) callService("passwordgeneratorservice" ,"substringPassword" ,new Object[]{mapInput, mapInput} );
			
		// Set output to result map
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("substringPswrd" ,mapOutput.get("substringPswrd"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
		return result;
	}
	
	/**
	 * Sends the SMS notification through the Integration topic, posting a map body and the timing
	 * headers after checksum.
	 */
	private Map baseSendPasswordAndGeneratePasswordCallSMSNotification(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		MetaTopic metaTopic = 
				new MetaTopic("Integration",
  							"api/doCreateUserNotification-SMS",
							1,
							-1);

		Map mapInput = new HashMap();
		mapInput.put("mobilePhoneNo", globalMap.get("mobilePhoneNo"));
		// The SMS carries "phonePswrd", while the email step sends "emailPswrd", so each channel
		// can get a different part of the password.
		mapInput.put("password", globalMap.get("phonePswrd"));
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("language", globalMap.get("language"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = 
				new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);  // set request body data.
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null" rather than leaving the header
		// out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// Set output to result map
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			// On success the reply's status and message go into globalMap, not into result; the
			// returned map is always empty.
			globalMap.put("isSuccess" ,mapOutput.get("isSuccess"));
			globalMap.put("message" ,mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
		return result;
	}
	
	/**
	 * Sends the new-user email through the Integration topic in the same way as the SMS step.
	 */
	private Map baseSendPasswordAndGeneratePasswordSendEmail(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		MetaTopic metaTopic = 
				new MetaTopic("Integration",
  							"api/doCreateUserNotification",
							1,
							-1);

		Map mapInput = new HashMap();
		mapInput.put("corpId",globalMap.get("corpId"));
		// The list under "languageList" is sent as "languages".
		mapInput.put("languages",globalMap.get("languageList"));
		mapInput.put("bankWebsite",globalMap.get("bankWebsite"));
		mapInput.put("channel",globalMap.get("channel"));
		mapInput.put("emailTo",globalMap.get("emailAddress"));
		mapInput.put("faxCenter",globalMap.get("faxCenter"));
		// The source key is the lowercase "username", unlike "userName" used by the other steps.
		mapInput.put("userName",globalMap.get("username"));
		mapInput.put("userId",globalMap.get("userId"));
		mapInput.put("emailCenter",globalMap.get("emailCenter"));
		mapInput.put("corporateName",globalMap.get("corporateName"));
		mapInput.put("password",globalMap.get("emailPswrd"));
		mapInput.put("channelName",globalMap.get("channelName"));
		mapInput.put("phoneCenter",globalMap.get("phoneCenter"));
		ServiceParameter<Map, Map> param = 
				new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);  // set request body data.
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		// Set output to result map
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			globalMap.put("isSuccess" ,mapOutput.get("isSuccess"));
			globalMap.put("message" ,mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
		return result;
	}
	
	/**
	 * Unassigns the device's old token; on an "N" status the output message is thrown.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeUnAssignOldToken(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		UnAssignTokenInput inputVO = new UnAssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This expects globalMap to hold "authenticationDeviceMap_loop" as a Map; if that entry is
		// missing, the cast yields null and the get call throws a NullPointerException. The old
		// serial number and old auth device id are read here, so the device being replaced is the
		// one unassigned.
		inputVO.setTokenType(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannel(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setSerialNo(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
		inputVO.setAuthDeviceId(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		// Call to another service
		UnAssignTokenOutput outputVO = unAssignToken(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure" ,outputVO.getStructure());
			result.put("isSuccessUnAssign" ,outputVO.getIsSuccessUnAssign());
			// The message is copied into globalMap even on success, so a later step's message
			// replaces it.
			globalMap.put("message" ,outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Save un assign
	 * Save token history after token unassigned
	 */
	private Map baseEditCheckAuthenticationDeviceChangeSaveUnAssignTokenHistory(Map globalMap)throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		// This records the old serial number, the one just unassigned, not the new one.
		mapInput.put("serialNo", StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
		// "createdBy" takes the admin's internal id, while "activity_by_user_id" below takes the
		// display id.
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activityType", StringUtils.initObject("lang.unassign"));
		mapInput.put("channelCode", StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject("lang.reserved"));
		// The history entry is dated with the flow's "updatedDate", converted to a long, not with
		// the current time.
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType", StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserName")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		
		// This replaces the initObject value put above with the raw "structure" object.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map instance is passed as both arguments to the service.
		Map mapOutput = (Map) callService("tokenmaintenanceservice" ,"saveTokenHistory" ,new Object[]{mapInput, mapInput} );
			
		// Set output to result map
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			result.put("structure" ,mapOutput.get("structure"));
			globalMap.put("isSuccess" ,mapOutput.get("isSuccess"));
			globalMap.put("message" ,mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
		return result;
	}
	
	/**
	 * Assigns the new token for the current loop entry, using the user's corporate id, name and
	 * phone number.
	 */
	private Map baseEditCheckAuthenticationDeviceChangeCallAssignToken(Map globalMap) throws Exception{
		// Initialize on start flow
		Map result = new HashMap();

		// Get input/Set input value
		AssignTokenInput inputVO = new AssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setChannel(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
		// The new token is assigned by "serialNoDisplay" from the loop map, whereas the unassign
		// step uses "oldSerialNo".
		inputVO.setSerialNo(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay")));
		inputVO.setTokenType(StringUtils.initObject(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));

		// Call to another service
		AssignTokenOutput outputVO = assignToken(inputVO ,globalMap);
			
		// Set output to result map
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure" ,outputVO.getStructure());
			// Status and message are written to globalMap, so they replace those from the unassign
			// and history steps.
			globalMap.put("isSuccess" ,outputVO.getIsSuccess());
			globalMap.put("message" ,outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private void baseEditCheckAuthenticationDeviceChangeAssignNewToken(Map globalMap) throws Exception{
		// Store the new token assignment and report success
		appDao.baseEditCheckAuthenticationDeviceChangeAssignNewToken(globalMap);
			
		// These flags are set only once the DAO call returns. If it throws, the exception
		// propagates and the flags keep their earlier values.
		globalMap.put("isSuccess" ,"Y");
		globalMap.put("message" ,"Data has been saved.");
	}
}
