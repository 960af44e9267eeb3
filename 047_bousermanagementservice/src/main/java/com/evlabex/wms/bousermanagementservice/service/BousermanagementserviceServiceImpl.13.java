package com.evlabex.wms.bousermanagementservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bousermanagementservice.dao.BousermanagementserviceDao;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailInput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailOutput;
import com.evlabex.wms.exception.CommonException;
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

/**
 * Each private step below reads its inputs from the shared globalMap and hands back a result; some
 * also write isSuccess and message into globalMap. Across these steps only an isSuccess of "N"
 * from a callee aborts, by throwing CommonException with the callee's message. Any other value,
 * including null, lets the step go on.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService{

		@Autowired
		private BousermanagementserviceDao appDao;



	/**
	 * Builds the password-history and email request from globalMap and calls
	 * savePasswordHistoryAndSendEmail on this service. Only the returned structure goes into the
	 * result; the status and message are copied into globalMap for the steps that follow.
	 */
	private Map baseResetUserExecuteWFCallSavePasswordHistoryAndSendEmail(Map globalMap) throws Exception{
		Map result   = new HashMap();
		SavePasswordHistoryAndSendEmailInput inputVO = new SavePasswordHistoryAndSendEmailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));

		// The key is regMediaDelivery, but it fills the delivery-type JSON field, so renaming
		// either side breaks the link.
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

		// The phone number comes from the key phoneNumber, not from a key named mobilePhoneNo.
		inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("phoneNumber")));


		SavePasswordHistoryAndSendEmailOutput outputVO = savePasswordHistoryAndSendEmail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		// This overwrites any earlier isSuccess and message, so globalMap always holds the status
		// of the last step that wrote one.
		globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		return result;
	}



	/**
	 * The DAO writes from globalMap. Success is recorded only after it returns; if it throws,
	 * isSuccess and message keep their previous values.
	 */
	private void baseResetUserExecuteWFUpdateUserToReset(Map globalMap) throws Exception{
			appDao.baseResetUserExecuteWFUpdateUserToReset(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	private void baseDeleteLeaveDataDeleteLeaveData(Map globalMap) throws Exception{
			appDao.baseDeleteLeaveDataDeleteLeaveData(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	/**
	 * The empty list is always replaced, so callers get exactly what the DAO returns.
	 */
	private List baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(globalMap);

		return result;
	}



	/**
	 * Shows the whole channel-tenant list as a single table page. totalRecord comes from listSize,
	 * and the paging values are fixed.
	 */
	private Map baseGetUserChannelAndTenantAccesPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("tableData", (List) globalMap.get("channelTenantList"));

		// IntegerUtils converts listSize, so the record count does not have to be an Integer
		// already.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("listSize")));

		// The fixed paging values say one page in total with the current page at 0, whatever the
		// list length.
		mapInput.put("pageSize", IntegerUtils.initObject(1));

		mapInput.put("totalPage", IntegerUtils.initObject(1));

		mapInput.put("currentPage", IntegerUtils.initObject(0));

		// This replaces the structure value set above, so the raw globalMap entry is what gets
		// sent. The last three keys pass the caller's start time, timeout and ancestor list on
		// unchanged.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		// The cast assumes the callee returns isSuccess as a String.
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("returnMap", mapOutput.get("returnMap"));

		return result;
	}



	private void baseEditBOUserExecuteWFDeleteBOUserUG(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFDeleteBOUserUG(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	private Map baseEditBOUserExecuteWFDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		// The rows are read from dataList, but the helper expects them under channelTenantList.
		mapInput.put("channelTenantList", (List) globalMap.get("dataList"));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));

		result.put("channelNameDisplay", mapOutput.get("channelNameDisplay"));

		result.put("tenantNameDisplay", mapOutput.get("tenantNameDisplay"));
		// The helper's own status and message replace what the previous step left in globalMap.
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}



	private void baseEditBOUserExecuteWFUpdateBOUser(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFUpdateBOUser(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	private void baseEditBOUserExecuteWFDeleteBOUserChannelTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFDeleteBOUserChannelTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	private void baseEditBOUserExecuteWFDeleteUserDivisionTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFDeleteUserDivisionTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	private void baseEditBOUserExecuteWFSaveNewUserGroup(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFSaveNewUserGroup(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	private void baseEditBOUserExecuteWFSaveBOUserChannelTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFSaveBOUserChannelTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * The empty list is always replaced by the DAO's return value.
	 */
	private List baseEditBOUserExecuteWFGetDivisionTenantList(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseEditBOUserExecuteWFGetDivisionTenantList(globalMap);

		return result;
	}



	private void baseEditBOUserExecuteWFSaveDivisionUserTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFSaveDivisionUserTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * The empty map is always replaced by the DAO's return value.
	 */
	private Map baseForceChangePasswordGetPasswordBO(Map globalMap) throws Exception{
		Map result   = new HashMap();
			result = appDao.baseForceChangePasswordGetPasswordBO(globalMap);

		return result;
	}



	/**
	 * Sends only the structure and call context; the callee's configuration entry is passed on
	 * as-is.
	 */
	private Map baseForceChangePasswordBOCBBIdentityConfigurationServiceGetDetailCBBConfiguration(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("BOCBBIdentityConfigurationService", "getDetailCBBConfiguration", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("configuration", mapOutput.get("configuration"));

		return result;
	}



	private Map baseForceChangePasswordGetBOPasswordHistory(Map globalMap) throws Exception{
		Map result   = new HashMap();
			result = appDao.baseForceChangePasswordGetBOPasswordHistory(globalMap);

		return result;
	}



	private void baseForceChangePasswordUpdatePassword(Map globalMap) throws Exception{
			appDao.baseForceChangePasswordUpdatePassword(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Calls saveChangePasswordHistory through callService rather than directly, so it runs as a
	 * separate service call with the forwarded context.
	 */
	private Map baseForceChangePasswordSavePasswordHistory(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("newPasswordKey", StringUtils.initObject(globalMap.get("newPasswordKey")));

		mapInput.put("passwordNew", StringUtils.initObject(globalMap.get("passwordNew")));

		mapInput.put("idPassHistory", StringUtils.initObject(globalMap.get("idPassHistory")));

		// datePassHistory is converted to a long before it is sent, so the callee receives a
		// numeric date value rather than the original object.
		mapInput.put("datePassHistory", DateUtils.convertToLong(globalMap.get("datePassHistory")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("bousermanagementservice", "saveChangePasswordHistory", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		return result;
	}



	private List baseForceChangePasswordGetIdHistoryForDelete(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseForceChangePasswordGetIdHistoryForDelete(globalMap);

		return result;
	}



	/**
	 * listOfStringIdNew must be a List or null; any other type fails the cast with
	 * ClassCastException before the call.
	 */
	private Map baseForceChangePasswordDeleteChangePassword(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("listOfStringIdNew", (List) globalMap.get("listOfStringIdNew"));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The delete also goes through callService, like the history save above.
		Map mapOutput = (Map) callService("bousermanagementservice", "deleteChangePassword", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		return result;
	}



	private void baseForceChangePasswordUpdateUserStatus(Map globalMap) throws Exception{
			appDao.baseForceChangePasswordUpdateUserStatus(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	private List baseGetUserGroupListFromUserIdGetUserGroupList(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseGetUserGroupListFromUserIdGetUserGroupList(globalMap);

		return result;
	}



	private void baseAddUserLeaveDataSaveBOUserLeave(Map globalMap) throws Exception{
			appDao.baseAddUserLeaveDataSaveBOUserLeave(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	private List baseCheckUserLeaveDataWithDBGetUserLeaveData(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseCheckUserLeaveDataWithDBGetUserLeaveData(globalMap);

		return result;
	}



	/**
	 * Looks up the user's timezone through a typed POST call instead of the callService(name,
	 * method, args) form used elsewhere.
	 */
	private Map baseCheckUserLeaveDataWithDBGetUserIdTimezone(Map globalMap) throws Exception{
		Map result   = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap<>();

		// structure and userId are sent without initObject conversion, unlike the other calls, so
		// null values reach the body as null.
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("userId", globalMap.get("userId"));


		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null". For example, an absent
		// _timeout_ is sent as the header value "null", not left out.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The headers are sent as returned by checksum, not as the raw map.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);



		Map mapOutput = (Map) response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		// The status and message are copied into globalMap only after the "N" check has passed.
		result.put("timezone", mapOutput.get("timezone"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		return result;
	}



	/**
	 * Wraps getDetailUserBO for the pending-task screen and keeps only the user.
	 */
	private Map baseGetDataForDetailPendingTaskInputCallGetDetailUserBO(Map globalMap) throws Exception{
		Map result   = new HashMap();
		GetDetailUserBOInput inputVO = new GetDetailUserBOInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));


		GetDetailUserBOOutput outputVO = getDetailUserBO(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("user", outputVO.getUser());

		return result;
	}



	/**
	 * The callee's returnMap is stored as assignList. That is the key the channel-tenant step
	 * reads from globalMap, so for that step to see it, this value has to be in globalMap under
	 * assignList first.
	 */
	private Map baseGetDataForDetailPendingTaskInputCallGetUserChannelAndTenantAcces(Map globalMap) throws Exception{
		Map result   = new HashMap();
		GetUserChannelAndTenantAccesInput inputVO = new GetUserChannelAndTenantAccesInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));


		GetUserChannelAndTenantAccesOutput outputVO = getUserChannelAndTenantAcces(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("assignList", outputVO.getReturnMap());

		return result;
	}



	private Map baseGetDataForDetailPendingTaskInputCallGetUserGroupListFromUserId(Map globalMap) throws Exception{
		Map result   = new HashMap();
		GetUserGroupListFromUserIdInput inputVO = new GetUserGroupListFromUserIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));


		GetUserGroupListFromUserIdOutput outputVO = getUserGroupListFromUserId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("userGroupListPicked", outputVO.getUserGroupEditList());

		return result;
	}



	/**
	 * Needs assignList from the channel and tenant access step. A missing entry is passed on as
	 * null, and a non-Map value fails the cast.
	 */
	private Map baseGetDataForDetailPendingTaskInputCallGetChannelTenantInputForPendingTask(Map globalMap) throws Exception{
		Map result   = new HashMap();
		GetChannelTenantInputForPendingTaskInput inputVO = new GetChannelTenantInputForPendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		// The assign list is passed through without conversion.
		inputVO.setAssignList((Map) globalMap.get("assignList"));


		GetChannelTenantInputForPendingTaskOutput outputVO = getChannelTenantInputForPendingTask(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("channelTenantList", outputVO.getChannelTenantList());

		return result;
	}



	private List baseGetUserRoleDropListGetRoleDropList(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseGetUserRoleDropListGetRoleDropList(globalMap);

		return result;
	}



	/**
	 * Paging values are constants and not derived from channelTenantListReturn. For example, a
	 * list of 3 rows is still described as totalRecord 100, pageSize 10 and totalPage 1.
	 */
	private Map baseMergeDataChannelTenantPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("tableData", (List) globalMap.get("channelTenantListReturn"));

		mapInput.put("totalRecord", IntegerUtils.initObject(100));

		mapInput.put("pageSize", IntegerUtils.initObject(10));

		mapInput.put("totalPage", IntegerUtils.initObject(1));

		mapInput.put("currentPage", IntegerUtils.initObject(0));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		// The callee's returnMap is returned under returnTable, not returnMap.
		result.put("returnTable", mapOutput.get("returnMap"));

		return result;
	}




}
