/*
 * Implements user administration over string-keyed maps. It covers user search with paging, status
 * changes (lock, unlock, reset, activate, inactivate, resend), password reset with delivery of the
 * new password, before-and-after data for pending tasks, and the shaping of tenant, menu and
 * report lists. Each public operation validates the incoming map, copies the input bean's readable
 * properties into that working map, runs steps that read and add keys, then copies the map onto an
 * output bean whose isSuccess and message report the outcome. Steps query the DAO, call another
 * configured service through callService, post to the Integration service, or call another public
 * method of this class with the same working map. A password reset runs generation, user update,
 * notification preparation and sending in that order, because sending splits the password by the
 * media count that preparation supplies.
 */
package com.evlabex.wms.bofrontendusermanagerservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bofrontendusermanagerservice.dao.BofrontendusermanagerserviceDao;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerEndWildCardInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerEndWildCardOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.AppendValueUserManagerOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ChangeUserStatusInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ChangeUserStatusOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.CreateSearchReportInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.CreateSearchReportOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ExecuteResetPasswordInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ExecuteResetPasswordOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailUserInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetDetailUserOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetTenantUserInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetTenantUserOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetUserManagerDetailPendingTaskInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.GetUserManagerDetailPendingTaskOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.PrepareDataForSendNotificationInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.PrepareDataForSendNotificationOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ReleaseUserLoginInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.ReleaseUserLoginOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SearchUserByCriteriaInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SearchUserByCriteriaOutput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SendNotificationInput;
import com.evlabex.wms.bofrontendusermanagerservice.vo.SendNotificationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Service Implementation for BOFrontEndUserManagerService
 */
@Service
public class BofrontendusermanagerserviceServiceImpl extends BaseConfiguratorService implements BofrontendusermanagerserviceService {
	/**
	 * Data access for every query and update here; each DAO call receives the whole working map,
	 * so any key placed in globalMap before a call is visible to it.
	 */
	@Autowired
	private BofrontendusermanagerserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(BofrontendusermanagerserviceServiceImpl.class);
	
	/**
	 * START_TIME and TIMEOUT are map keys, not values: their entries are forwarded from globalMap
	 * into every callService request and, as strings, into the Integration request headers.
	 */
	private static final String 	START_TIME						= "_startTime_"; 
	private static final String 	TIMEOUT							= "_timeout_"; 
	/**
	 * Key of the structure entry that is passed along to every nested call and remote service
	 * request.
	 */
	private static final String 	STRUCTURE						= "structure"; 
	/**
	 * Key of the outcome flag; the value "N" means failure in validation results, remote replies
	 * and nested outputs alike, and any other value, including null, is treated as success.
	 */
	private static final String 	IS_SUCCESS						= "isSuccess"; 
	private static final String 	MESSAGE							= "message"; 
	/**
	 * Fixed message text used when logging the exception caught by each public method.
	 */
	private static final String 	ERROR							= "Error"; 

	/**
	 * Search User By Criteria
	 * @param inputVO (SearchUserByCriteriaInput)
	 * @return (SearchUserByCriteriaOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public SearchUserByCriteriaOutput searchUserByCriteria(SearchUserByCriteriaInput inputVO,Map inputMap) {
		// The input bean is written at info level, but only when debug logging is enabled; the
		// same pattern guards the output logging at the end of every method.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchUserByCriteriaOutput outputVO = new SearchUserByCriteriaOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation of the incoming map reports "N", its isSuccess and message are returned
		// at once and no lookup or paging step runs.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// Order matters: userId and userName are first turned into LIKE patterns, then
		// currentPageSize is set to currentPage times pageSize (page 2, size 10 gives 20), users
		// are read, enriched row by row, counted, and only then paged, because the paging steps
		// read totalRecord and totalPage set earlier. A missing pageSize makes the Integer
		// unboxing throw, and the catch below reports N.
		try{
			// Every readable input property is written into globalMap, null values included, so an
			// input field that is null replaces any same-named entry the validated map already
			// had.
			copyVOToMap(inputVO, globalMap);

			/*Set Name and Value from field: userId to searchCriteria*/
			globalMap.putAll(baseSearchUserByCriteriaSetValueUserId(globalMap));

			/*Set Name and Value from field: userName to searchCriteria*/
			globalMap.putAll(baseSearchUserByCriteriaSetValueUserName(globalMap));

			/*set current page size = pagesize * currentpage*/
			globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize")));

			// An absent or empty tenant filter falls back to the channelTenantIdListReturn list
			// already in globalMap, so the user query is still limited to those tenants.
			if(globalMap.get("tenant") == null || ((List)globalMap.get("tenant")).size()==0){
				globalMap.put("tenant", (List)globalMap.get("channelTenantIdListReturn"));
			}

			/*Get All User By Corp Id*/
			globalMap.put("userList", baseSearchUserByCriteriaGetPCCUser(globalMap));

			/*call service getDetailChannelIdentityConfiguration*/
			globalMap.putAll(baseSearchUserByCriteriaPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(globalMap));

			/*
			 * set chgPasswordRegFlag from channel identity configuration
			 */
			Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");
			// When the configuration service returns no configuration map, chgPasswordRegFlag is
			// left unset and each user row gets whatever StringUtils.initObject makes of a missing
			// value.
			if(channelIdentityConfiguration != null){
				globalMap.put("chgPasswordRegFlag",StringUtils.initObject(channelIdentityConfiguration.get("chgPasswordRegFlag")));
			}

			/*set login flag or change password for user item*/
			List userList = (List)globalMap.get("userList");
			// Each row of the user list is enriched in place, so the same row objects later handed
			// to convertToDataTable carry the added flags.
			if(userList != null && userList.size() > 0){
				for(int i = 0; i < userList.size(); i++){
					Map userMap = (Map)userList.get(i);
					// The current row is parked in globalMap under userMap_loop because the
					// per-user DAO call further down receives only globalMap.
					globalMap.put("userMap_loop", userMap);
					/*set userId login chgPasswordRegFlag*/
					((Map)globalMap.get("userMap_loop")).put("chgPasswordRegFlag", StringUtils.initObject(globalMap.get("chgPasswordRegFlag")));

					/*set isStillLogin and release login flag*/
					((Map)globalMap.get("userMap_loop")).put("release", StringUtils.initObject("N"));
					// A row with any loginFlag value counts as still logged in and may be
					// released; a row without one gets the noConstant value and release stays N.
					// The DELETED check that follows runs afterwards so that a deleted user is
					// never offered release even when a loginFlag is present.
					if(userMap.get("loginFlag") != null){
						((Map)globalMap.get("userMap_loop")).put("isStillLogin", StringUtils.initObject(globalMap.get("yesConstant")));
						((Map)globalMap.get("userMap_loop")).put("release", StringUtils.initObject("Y"));
					}else{
						((Map)globalMap.get("userMap_loop")).put("isStillLogin", StringUtils.initObject(globalMap.get("noConstant")));
					}
					
					/*Check status delete for check action release login*/
					if(StringUtils.equalsIgnoreCase(userMap.get("status"),"DELETED")){
						((Map)globalMap.get("userMap_loop")).put("release", StringUtils.initObject("N"));
					}
					
					// Login history is queried once per user, so a page of 10 users makes 10 extra
					// DAO calls before the total count is read.
					userMap.put("loginHistoryMap", baseSearchUserByCriteriaGetPCC(globalMap));

					/*
					 * Set value to loginHistoryCount
					 */
					Map loginHistoryMap = (Map)((Map)globalMap.get("userMap_loop")).get("loginHistoryMap");
					// loginHistoryCount is set only when the history query returns a map;
					// otherwise the row has no such key for the resend test below.
					if(loginHistoryMap != null){
						((Map)globalMap.get("userMap_loop")).put("loginHistoryCount", IntegerUtils.initObject(loginHistoryMap.get("loginHistoryCount")));
					}
					logger.debug("loginHistoryCount = "+StringUtils.convertToString(globalMap.get("loginHistoryCount")));
					logger.debug("chgPasswordRegFlag = "+StringUtils.convertToString(globalMap.get("chgPasswordRegFlag")));
					/*
					 * Set value to status for button resend
					 */
					logger.trace("UserId = "+StringUtils.convertToString(((Map)globalMap.get("userMap_loop")).get("id")));
					// Resend is offered for an ACTIVE-status user who has not registered a
					// password change and has no login history, and for any user in RESET status;
					// every other row gets N.
					if(StringUtils.containsIgnoreCase(userMap.get("status"), "ACTIVE") && BooleanUtils.equals(userMap.get("chgPasswordRegFlag"), false) && IntegerUtils.equals(userMap.get("loginHistoryCount"), 0)){
						((Map)globalMap.get("userMap_loop")).put("resend", StringUtils.initObject("Y"));
					}else if(StringUtils.equalsIgnoreCase(userMap.get("status"), "RESET")){
						((Map)globalMap.get("userMap_loop")).put("resend", StringUtils.initObject("Y"));
					}else{
						((Map)globalMap.get("userMap_loop")).put("resend", StringUtils.initObject("N"));
					}
				}
				// The loop key is dropped so that the last processed row does not remain in
				// globalMap after the loop.
				globalMap.remove("userMap_loop");
			}

			/*get totalRecord row query*/
			globalMap.put("totalRecordMap", baseSearchUserByCriteriaGetTotalRecord(globalMap));

			// totalRecord is taken from the count query and feeds both calculateTotalPage and
			// convertToDataTable.
			Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
			if(totalRecordMap != null){
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			/*call service pagehelperservice*/
			globalMap.putAll(baseSearchUserByCriteriaPagehelperserviceCalculateTotalPage(globalMap));

			/*call service pagehelperservice*/
			globalMap.putAll(baseSearchUserByCriteriaPagehelperserviceConvertToDataTable(globalMap));

			// Values whose keys match output setters are copied across, including searchResult
			// from convertToDataTable and the isSuccess and message left by the last remote call.
			copyMapToVO(globalMap, outputVO);
			// Output isSuccess is forced to Y only when no step left a value for it in globalMap.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			// Any exception from a step, including a CommonException raised from an N reply, ends
			// the operation here with isSuccess N and the exception message.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Change User Status
	 * @param inputVO (ChangeUserStatusInput)
	 * @return (ChangeUserStatusOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public ChangeUserStatusOutput changeUserStatus(ChangeUserStatusInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ChangeUserStatusOutput outputVO = new ChangeUserStatusOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Same early return as in every public method: a failed validation of the incoming map is
		// reported without touching any user.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// After this copy, parentJSON and detailJSON, if the input bean has them, are readable
			// from globalMap.
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * create by and created name for logging
			 */
			Map parentJSON = (Map)globalMap.get("parentJSON");
			// createdBy is lifted out of parentJSON so that the DAO updates, which see only
			// globalMap, can record who made the change.
			if(parentJSON != null){
				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
			}
			
			/*
			 * get value from detail json and set global variable
			 */
			Map detailJSON = (Map)globalMap.get("detailJSON");
			// Fields from detailJSON overwrite any same-named entries copied from the input bean;
			// when detailJSON is absent, those copied values are used as they are.
			if(detailJSON != null){
				globalMap.put("corpId",StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("email",StringUtils.initObject(detailJSON.get("email")));
				globalMap.put("status",StringUtils.initObject(detailJSON.get("status")));
				globalMap.put("action",StringUtils.initObject(detailJSON.get("action")));
				globalMap.put("id",StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("language",StringUtils.initObject(detailJSON.get("language")));
				globalMap.put("channelCodeCMSIB",StringUtils.initObject(detailJSON.get("channelCodeCMSIB")));
				globalMap.put("emailCenter",StringUtils.initObject(detailJSON.get("emailCenter")));
				globalMap.put("bankWebsite",StringUtils.initObject(detailJSON.get("bankWebsite")));
				globalMap.put("faxCenter",StringUtils.initObject(detailJSON.get("faxCenter")));
				globalMap.put("phoneCenter",StringUtils.initObject(detailJSON.get("phoneCenter")));
			}
			
			/*
			 * Normalize status and action to trimmed upper case
			 */
			logger.trace("Detail JSON"+StringUtils.convertToString(globalMap.get("detailJSON")));
			logger.trace("Log Get User Id"+StringUtils.convertToString(globalMap.get("userId")));
			// Status and action are trimmed and upper-cased so that, for example, " unlock "
			// becomes "UNLOCK" for the checks below and for the DAO updates that read them.
			globalMap.put("status", StringUtils.initObject(globalMap.get("status")).trim());
			globalMap.put("status", StringUtils.initObject(globalMap.get("status")).toUpperCase());
			globalMap.put("action", StringUtils.initObject(globalMap.get("action")).trim());
			globalMap.put("action", StringUtils.initObject(globalMap.get("action")).toUpperCase());
			logger.debug("-----LOG1102070034 STATUS-----"+StringUtils.convertToString(globalMap.get("status")));
			logger.debug("-----LOG1102070034 ACTION-----"+StringUtils.convertToString(globalMap.get("action")));
			
			// Unlock needs both the UNLOCK action and a LOCKED status; an UNLOCK for a user whose
			// status is ACTIVE matches none of the later actions and ends with the message "action
			// not available".
			if((StringUtils.equalsIgnoreCase(globalMap.get("action"),"UNLOCK"))&&(StringUtils.equalsIgnoreCase(globalMap.get("status"),"LOCKED"))){
				baseChangeUserStatusUpdateStatusLockedToActive(globalMap);
				globalMap.put("message", StringUtils.initObject("Unlock Successfull"));
			}
			else{
				// LOCK applies whatever the current status is.
				if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"LOCK")){
					baseChangeUserStatusUpdateStatusToLocked(globalMap);
					globalMap.put("message", StringUtils.initObject("Lock Successfull"));
				}else{
					// RESET starts from the status RESET and may switch to PRINT before
					// executeResetPassword runs with that status.
					if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"RESET")){
						/*
						 * Set default value of statusForReset
						 */
						globalMap.put("statusForReset",StringUtils.initObject("RESET"));

						// The DAO count result decides whether the channel configuration is
						// consulted at all; a null result keeps statusForReset at RESET.
						globalMap.put("checkResult",baseChangeUserStatusGetCountUserIfCMS(globalMap));

						if(globalMap.get("checkResult") != null){

							/*
							 * call service getDetailChannelIdentityConfiguration
							 */
							globalMap.putAll(baseChangeUserStatusPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(globalMap));

							/*
							 * Set registered delivery media
							 */
							Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");
							// mediaReg is taken from the configuration's
							// registerMediaDeliveryCorpAdm list; when the configuration map is
							// missing, mediaReg is not set and the contains test below throws, so
							// the catch reports N.
							if(channelIdentityConfiguration != null){
								globalMap.put("mediaReg", (List)channelIdentityConfiguration.get("registerMediaDeliveryCorpAdm"));
							}
							logger.debug("----Reg Media ------ >"+StringUtils.convertToString(globalMap.get("mediaReg")));
							// A registered pin-mailer medium changes the reset status to PRINT,
							// for example a media list containing lang.email and lang.pin.mailer.
							if(((List)globalMap.get("mediaReg")).contains("lang.pin.mailer")){
								/*
								 * set status print if user entered pin mailer
								 */
								globalMap.put("statusForReset",StringUtils.initObject("PRINT"));
							}
						}
						logger.debug("------ new STatus is ----->"+StringUtils.convertToString(globalMap.get("statusForReset")));

						// The reset reuses the full executeResetPassword flow with this globalMap;
						// its message becomes the reply message, and an N from it is rethrown as
						// CommonException.
						globalMap.putAll(baseChangeUserStatusCallExecuteResetPassword(globalMap));
					}else{
						// Activation runs the same password reset with status RESET, and its
						// message is then replaced by the fixed activation text.
						if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"ACTIVATE")){
							globalMap.putAll(baseChangeUserStatusCallExecuteResetPasswordActivateUser(globalMap));
							globalMap.put("message", StringUtils.initObject("Activate User Successfull"));
						}else{
							if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"INACTIVATE")){
								// Inactivation branches on the current status: LOCKED uses one DAO
								// update, RESET or ACTIVE uses another.
								if(StringUtils.equalsIgnoreCase(globalMap.get("status"),"LOCKED")){
									baseChangeUserStatusUpdateStatusLockedToInactivate(globalMap);
									globalMap.put("message", StringUtils.initObject("Inactivate User Successfull"));
								}else{
									if(StringUtils.equalsIgnoreCase(globalMap.get("status"),"RESET")||StringUtils.equalsIgnoreCase(globalMap.get("status"),"ACTIVE")){
										baseChangeUserStatusUpdateStatusResetToInactivate(globalMap);
										globalMap.put("message", StringUtils.initObject("Inactivate User Successfull"));
									}else{
										// No exception is raised here; the message is returned,
										// and isSuccess is whatever globalMap already holds or,
										// failing that, Y from the fallback below.
										globalMap.put("message", StringUtils.initObject("Status is not permitted"));
									}
								}
							}else{
								// Resend issues a fresh password through executeResetPassword with
								// status RESET, without the PRINT check that the RESET action
								// makes.
								if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"RESEND")){
									/*
									 * resend credentials through a password reset
									 */
									globalMap.putAll(baseChangeUserStatusCallExecuteResetPasswordResend(globalMap));
								}else{
									// Any other action changes nothing and returns this message.
									globalMap.put("message", StringUtils.initObject("action not available"));
									logger.debug("Masuk Else Action"+StringUtils.convertToString(globalMap.get("action")));
								}
							}
						}
					}
				}
			}
			logger.debug("Print Action"+StringUtils.convertToString(globalMap.get("action")));
			// For the DAO branches, the fixed "Data has been saved." message set by the helper has
			// already been replaced by the action-specific text, so that text is what the caller
			// receives.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Execute Reset Password
	 * @param inputVO (ExecuteResetPasswordInput)
	 * @return (ExecuteResetPasswordOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public ExecuteResetPasswordOutput executeResetPassword(ExecuteResetPasswordInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ExecuteResetPasswordOutput outputVO = new ExecuteResetPasswordOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// The steps run in a fixed order: a new password is generated, the user and its channel
		// configuration are read, the user row is updated, then notification data is prepared and
		// sent. The update runs before sending, so a failed send relies on the rollback marking in
		// the send helper to undo it.
		try{
			// The status chosen by the caller (RESET or PRINT) and the id are copied into
			// globalMap here, which is where the update DAO later reads them.
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * call service generateNewPassword
			 */
			globalMap.putAll(baseExecuteResetPasswordPasswordgeneratorserviceGenerateNewPassword(globalMap));
			/*
			 * get channel user by id
			 */
			globalMap.put("getChannel",baseExecuteResetPasswordGetChannelUserById(globalMap));
			// The user row supplies the recipient and identity fields that the notification steps
			// read: mobile number, email address, user and corporate names.
			Map channelUser = (Map)globalMap.get("getChannel");
			if(channelUser != null){
				globalMap.put("channel",StringUtils.initObject(channelUser.get("channel")));
				globalMap.put("corpAdminFlag",BooleanUtils.initObject(channelUser.get("corpAdminFlag")));
				globalMap.put("mobilePhoneNo",StringUtils.initObject(channelUser.get("mobilePhoneNo")));
				globalMap.put("corpId",StringUtils.initObject(channelUser.get("corpId")));
				globalMap.put("userId",StringUtils.initObject(channelUser.get("userId")));
				globalMap.put("userName",StringUtils.initObject(channelUser.get("userName")));
				globalMap.put("emailAddress",StringUtils.initObject(channelUser.get("emailAddress")));
				globalMap.put("corporateName",StringUtils.initObject(channelUser.get("corporateName")));
			}
			// The media settings are read as JSON strings from the channel identity configuration.
			globalMap.put("channelIdentity", baseExecuteResetPasswordGetChannelIdentityConfiguration(globalMap));
			Map channelIdentity = (Map)globalMap.get("channelIdentity");
			// When no configuration row is found, the media keys stay unset and the conversion
			// below runs on whatever StringUtils.initObject makes of a missing value.
			if(channelIdentity != null){
				globalMap.put("mediaCorpUser",StringUtils.initObject(channelIdentity.get("mediaCorpUser")));
				globalMap.put("mediaCorpAdmin",StringUtils.initObject(channelIdentity.get("mediaCorpAdmin")));
			}
			
			/*
			 * Convert media to list depend on corp admin
			 */
			if(BooleanUtils.equals(globalMap.get("corpAdminFlag"), true)){
				// Only the admin media list is converted for a corporate admin user; mediaCorpUser
				// keeps its raw string in that case, and the reverse holds for other users.
				globalMap.put("mediaCorpAdmin", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("mediaCorpAdmin"))));
				logger.info("Process To Service Send Media");
			}else{
				// Non-admin users get their media string converted into a list, leaving
				// mediaCorpAdmin untouched.
				globalMap.put("mediaCorpUser", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("mediaCorpUser"))));
				logger.info("Process To Service Send Media");
			}
			/*
			 * update user password, status, update time
			 */
			baseExecuteResetPasswordUpdatePCC(globalMap);
			/*
			 * call service prepareDataForSendNotification
			 */
			globalMap.putAll(baseExecuteResetPasswordPrepareNotification(globalMap));
			/*
			 * call service sendNotification
			 */
			globalMap.putAll(baseExecuteResetPasswordCallSendNotification(globalMap));
			// The output receives password-related keys only if it has matching setters; isSuccess
			// comes from the last helper that set it.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Append Value User Manager
	 * @param inputVO (AppendValueUserManagerInput)
	 * @return (AppendValueUserManagerOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public AppendValueUserManagerOutput appendValueUserManager(AppendValueUserManagerInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AppendValueUserManagerOutput outputVO = new AppendValueUserManagerOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * Set value to searchcriteria for wild card
			 */
			if(globalMap.get("searchCriteria") == null){
				// A missing criterion becomes the lone wildcard, so the LIKE match accepts every
				// value.
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}else{
				// The criterion is trimmed before wrapping, so surrounding spaces do not become
				// part of the pattern.
				globalMap.put("searchCriteria", StringUtils.initObject(globalMap.get("searchCriteria")).trim());
				// The trimmed value is wrapped on both sides for a contains match, for example "
				// ab " becomes "%ab%" and an empty string becomes "%%".
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			logger.trace("searchCriteria"+StringUtils.convertToString(globalMap.get("searchCriteria")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Append Value User Manager End Wild Card
	 * @param inputVO (AppendValueUserManagerEndWildCardInput)
	 * @return (AppendValueUserManagerEndWildCardOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public AppendValueUserManagerEndWildCardOutput appendValueUserManagerEndWildCard(AppendValueUserManagerEndWildCardInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AppendValueUserManagerEndWildCardOutput outputVO = new AppendValueUserManagerEndWildCardOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * set value to seach Criteria for User Id and User Name at screen
			 */
			if(globalMap.get("searchCriteria") == null){
				// A missing criterion becomes the lone wildcard, matching every value.
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}else{
				globalMap.put("searchCriteria", StringUtils.initObject(globalMap.get("searchCriteria")).trim());
				// Only a trailing wildcard is added, so the match is by prefix: "ab " becomes
				// "ab%".
				globalMap.put("searchCriteria", StringUtils.initObject(globalMap.get("searchCriteria")).concat("%"));
			}
			logger.trace("searchCriteria end"+StringUtils.convertToString(globalMap.get("searchCriteria")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Get PCC User Manager Detail Pending Task
	 * @param inputVO (GetUserManagerDetailPendingTaskInput)
	 * @return (GetUserManagerDetailPendingTaskOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetUserManagerDetailPendingTaskOutput getUserManagerDetailPendingTask(GetUserManagerDetailPendingTaskInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetUserManagerDetailPendingTaskOutput outputVO = new GetUserManagerDetailPendingTaskOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// After this copy, detailJSON from the input bean is available for the field
			// extraction below.
			copyVOToMap(inputVO, globalMap);
			logger.debug("------- Start get task detail -------");

			/*
			 * get value detail json
			 */
			Map detailJSON = (Map)globalMap.get("detailJSON");
			// Identity fields and the requested action come from detailJSON and override copied
			// input values with the same names.
			if(detailJSON != null){
				globalMap.put("corpId",StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("status",StringUtils.initObject(detailJSON.get("status")));
				globalMap.put("email",StringUtils.initObject(detailJSON.get("email")));
				globalMap.put("action",StringUtils.initObject(detailJSON.get("action")));
				globalMap.put("id",StringUtils.initObject(detailJSON.get("id")));
			}
			/*
			 * get old value
			 */
			globalMap.putAll(baseGetUserManagerDetailPendingTaskCallGetDetailUser(globalMap));
			/*
			 * Set oldData for previous role data	
			 */
			Map oldUserData = (Map)globalMap.get("oldUserData");
			// Role, branch and username come from the stored user, so the new record built below
			// repeats them and differs mainly in status.
			if(oldUserData != null){
				globalMap.put("roleName", StringUtils.initObject(oldUserData.get("roleName")));
				globalMap.put("branchName", StringUtils.initObject(oldUserData.get("branchName")));
				globalMap.put("username", StringUtils.initObject(oldUserData.get("username")));
			}
			/*
			 * Set new status from the requested action
			 */
			if((StringUtils.containsIgnoreCase(globalMap.get("action"),"LOCK"))&&(StringUtils.containsIgnoreCase(globalMap.get("status"),"ACTIVE"))){
				// LOCK on a user whose status contains ACTIVE proposes LOCKED.
				globalMap.put("newStatus", StringUtils.initObject("LOCKED"));
			}
			// This check must stay after the LOCK check: "UNLOCK" also contains "LOCK", so an
			// unlock of an active user is first given LOCKED and is then overwritten here with
			// ACTIVE.
			if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"UNLOCK")){
				globalMap.put("newStatus", StringUtils.initObject("ACTIVE"));
			}
			// A reset proposes RESET, or PRINT when the CMS configuration lists the pin-mailer
			// medium, mirroring the choice changeUserStatus makes for the same action.
			if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"RESET")){
				globalMap.put("newStatus", StringUtils.initObject("RESET"));
				globalMap.put("checkResult",baseGetUserManagerDetailPendingTaskGetCountUserIfCMS(globalMap));
				if(globalMap.get("checkResult") != null){
					/*
					 * call service getDetailChannelIdentityConfiguration
					 */
					globalMap.putAll(baseGetUserManagerDetailPendingTaskPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(globalMap));
					/*
					 * Set registered delivery media
					 */

					Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");
					if(channelIdentityConfiguration != null){
						globalMap.put("mediaReg", (List)channelIdentityConfiguration.get("registerMediaDeliveryCorpAdm"));
					}
					// When the count query returned a map but the configuration has no media list,
					// mediaReg is unset and this test throws, so the method reports N.
					if(((List)globalMap.get("mediaReg")).contains("lang.pin.mailer")){
						globalMap.put("newStatus", StringUtils.initObject("PRINT"));
					}
				}
			}
			// Activation is shown as moving to RESET, matching the password reset that
			// changeUserStatus performs for ACTIVATE.
			if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"ACTIVATE")){
				globalMap.put("newStatus", StringUtils.initObject("RESET"));
			}

			// An action outside these five leaves newStatus unset, and the new record's status is
			// whatever StringUtils.initObject returns for a missing value.
			if(StringUtils.equalsIgnoreCase(globalMap.get("action"),"INACTIVATE")){
				globalMap.put("newStatus", StringUtils.initObject("INACTIVE"));
			}

			/*
			 * Set newData for status new and data old
			 */
			Map newUserData = (Map)globalMap.get("newUserData");
			// An existing newUserData map from the input is reused and its entries overwritten;
			// otherwise a new one is created and registered in globalMap.
			if(newUserData == null){
				newUserData = new HashMap<>();
				globalMap.put("newUserData",newUserData);
			}
			// The new record combines identity values from detailJSON, descriptive values from the
			// old record and the proposed status.
			newUserData.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
			newUserData.put("userId", StringUtils.initObject(globalMap.get("userId")));
			newUserData.put("username", StringUtils.initObject(globalMap.get("username")));
			newUserData.put("status", StringUtils.initObject(globalMap.get("newStatus")));
			newUserData.put("branchName", StringUtils.initObject(globalMap.get("branchName")));
			newUserData.put("email", StringUtils.initObject(globalMap.get("email")));
			newUserData.put("roleName", StringUtils.initObject(globalMap.get("roleName")));
			logger.debug("############ DETAIL JSON new Data ############"+StringUtils.convertToString(globalMap.get("newUserData")));
			logger.debug("############ DETAIL JSON old Data ##########"+StringUtils.convertToString(globalMap.get("oldUserData")));
			/*
			 * Set new list and old list
			 */
			List newUserList = (List)globalMap.get("newUserList");
			// Lists already present in globalMap are appended to, so with no such input each list
			// holds exactly one record.
			if(newUserList == null){
				newUserList = new ArrayList<>();
				globalMap.put("newUserList",newUserList);
			}
			newUserList.add(globalMap.get("newUserData"));
			// The old record is added as returned by getDetailUser, possibly null when no user
			// matched.
			List oldUserList = (List)globalMap.get("oldUserList");
			if(oldUserList == null){
				oldUserList = new ArrayList<>();
				globalMap.put("oldUserList",oldUserList);
			}
			oldUserList.add(globalMap.get("oldUserData"));
			/*
			 * Set newValue and oldValue
			 */
			Map newValue = (Map)globalMap.get("newValue");
			// newValue and oldValue each wrap their list under bankUserList.
			if(newValue == null){
				newValue = new HashMap<>();
				globalMap.put("newValue",newValue);
			}
			newValue.put("bankUserList", (List)globalMap.get("newUserList"));
			Map oldValue = (Map)globalMap.get("oldValue");
			if(oldValue == null){
				oldValue = new HashMap<>();
				globalMap.put("oldValue",oldValue);
			}
			oldValue.put("bankUserList", (List)globalMap.get("oldUserList"));
			/*
			 * Set data with value new and old value
			 */
			Map data = (Map)globalMap.get("data");
			// The result has the shape data = {oldValue: {bankUserList: [old]}, newValue:
			// {bankUserList: [new]}}, returned through the output's data property if it has one.
			if(data == null){
				data = new HashMap<>();
				globalMap.put("data",data);
			}
			data.put("oldValue", (Map)globalMap.get("oldValue"));
			data.put("newValue", (Map)globalMap.get("newValue"));
			logger.debug("--------- End of getDetail ---------");

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Get Detail Package Menu Trx
	 * @param inputVO (GetDetailPackageMenuTrxInput)
	 * @return (GetDetailPackageMenuTrxOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(GetDetailPackageMenuTrxInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuTrxOutput outputVO = new GetDetailPackageMenuTrxOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// The DAO reads the package to look up from the keys copied here.
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * get service and segment menu for the service list
			 */
			globalMap.put("packageServiceList", baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap));
			/*
			 * split list and convert to service group   
			 */
			globalMap.put("serviceGroup",ListUtils.splitList((List)globalMap.get("packageServiceList"),"tenantName","serviceTypeData"));
			// The flat service rows are grouped with ListUtils.splitList on tenantName; each group
			// map is then read for its tenantName and its serviceTypeData list of rows.
			List serviceGroupList = (List)globalMap.get("serviceGroup");
			if(serviceGroupList != null && serviceGroupList.size() > 0){
				for(int i = 0; i < serviceGroupList.size(); i++){
					Map serviceGroupmap = (Map)serviceGroupList.get(i);
					globalMap.put("serviceGroupmap_loop", serviceGroupmap);


					/*
					 * Take tenant data from the first service type entry
					 */
					List serviceTypeData = (List)((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeData");
					// A group with an empty or missing row list gets no channelTenantId or
					// tenantCode.
					if(serviceTypeData != null && serviceTypeData.size() > 0){
						int index = 0;
						// Only the first row is read, since all rows in a group share the tenant;
						// the index test always passes once the list is known to be non-empty.
						if(index < serviceTypeData.size()){
							Map serviceTypeDataMap = (Map)serviceTypeData.get(index);
							globalMap.put("serviceTypeDataMap_loop", serviceTypeDataMap);



							/*
							 * Save value to serviceTypeDataTemp
							 */
							globalMap.put("serviceTypeDataTemp",(Map)globalMap.get("serviceTypeDataMap_loop"));
							// The first row's channelTenantId and tenantCode are copied onto the
							// group map so that convertData below can read them from there.
							Map serviceTypeDataTemp = (Map)globalMap.get("serviceTypeDataTemp");
							if(serviceTypeDataTemp != null){
								((Map)globalMap.get("serviceGroupmap_loop")).put("channelTenantId",StringUtils.initObject(serviceTypeDataTemp.get("channelTenantId")));
								((Map)globalMap.get("serviceGroupmap_loop")).put("tenantCode",StringUtils.initObject(serviceTypeDataTemp.get("tenantCode")));
							}
						}
						// The loop key is removed so that no row of this group remains in
						// globalMap when the next group is processed.
						globalMap.remove("serviceTypeDataMap_loop");
					}

					/*
					 * Set value to serviceTypeList
					 */
					Map serviceTypeList = (Map)((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeList");
					// A serviceTypeList already on the group is reused; otherwise a new map is
					// attached to it.
					if(serviceTypeList == null){
						serviceTypeList = new HashMap<>();
						((Map)globalMap.get("serviceGroupmap_loop")).put("serviceTypeList",serviceTypeList);
					}
					// The paging values are fixed: page 0 of 1 pages with totalRecord and pageSize
					// 1000, whatever the list size, so a group of 3 services still reports 1000
					// records and the whole list is presented as one page.
					serviceTypeList.put("page", IntegerUtils.initObject(0));
					serviceTypeList.put("pages", IntegerUtils.initObject(1));
					serviceTypeList.put("totalRecord", IntegerUtils.initObject(1000));
					serviceTypeList.put("pageSize", IntegerUtils.initObject(1000));
					// The group's full row list is passed through unchanged as the page data.
					serviceTypeList.put("data", (List)((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeData"));

					/*
					 * Set Value to Service Group
					 */
					Map convertData = (Map)((Map)globalMap.get("serviceGroupmap_loop")).get("convertData");
					// convertData is the group entry the caller receives: tenant name, id and code
					// plus the fixed-paging service list.
					if(convertData == null){
						convertData = new HashMap<>();
						((Map)globalMap.get("serviceGroupmap_loop")).put("convertData",convertData);
					}
					convertData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("serviceGroupmap_loop")).get("tenantName")));
					convertData.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceGroupmap_loop")).get("channelTenantId")));
					convertData.put("serviceTypeList", (Map)((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeList"));
					convertData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceGroupmap_loop")).get("tenantCode")));
					/*
					 * Put to service list
					 */
					List serviceList = (List)globalMap.get("serviceList");
					// serviceList gathers one convertData per group in splitList order and is
					// created on first use.
					if(serviceList == null){
						serviceList = new ArrayList<>();
						globalMap.put("serviceList",serviceList);
					}
					// With three tenants in the rows, serviceList ends up with three entries.
					serviceList.add(((Map)globalMap.get("serviceGroupmap_loop")).get("convertData"));
				}
				// The loop key is removed so that the last group does not remain in globalMap
				// after the loop.
				globalMap.remove("serviceGroupmap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Get Tenant User
	 * @param inputVO (GetTenantUserInput)
	 * @return (GetTenantUserOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetTenantUserOutput getTenantUser(GetTenantUserInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetTenantUserOutput outputVO = new GetTenantUserOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// The user-tenant query reads its filter, such as the channel tenant id, from the
			// copied input keys.
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * Function for get list user tenant by channel tenant id
			 */
			globalMap.put("userTenantList", baseGetTenantUserGetUserTenant(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Get Detail User
	 * @param inputVO (GetDetailUserInput)
	 * @return (GetDetailUserOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetDetailUserOutput getDetailUser(GetDetailUserInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailUserOutput outputVO = new GetDetailUserOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// The stored user record, looked up by id, is returned under oldValue;
			// getUserManagerDetailPendingTask reads it as the previous state.
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * get old value by id
			 */
			globalMap.put("oldValue", baseGetDetailUserGetDetailUser(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Create search report
	 * @param inputVO (CreateSearchReportInput)
	 * @return (CreateSearchReportOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CreateSearchReportOutput createSearchReport(CreateSearchReportInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreateSearchReportOutput outputVO = new CreateSearchReportOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			
			/*
			 * take user report rows from userManagementMap
			 */
			Map userManagementMap = (Map)globalMap.get("userManagementMap");
			// The report rows are the data list inside userManagementMap; without that map no rows
			// are produced and results stays empty.
			if(userManagementMap != null){
				globalMap.put("userManagementList",(List)userManagementMap.get("data"));
			}

			// results is always started empty here, so any results value that came with the input
			// is discarded.
			List newResults = (List)globalMap.get("results");
			newResults = new ArrayList<>();
			globalMap.put("results",newResults);

			/*
			 * loop user Report
			 */
			List userManagementList = (List)globalMap.get("userManagementList");
			// Each input row becomes one output row; an empty or missing list returns an empty
			// results list.
			if(userManagementList != null && userManagementList.size() > 0){
				for(int i = 0; i < userManagementList.size(); i++){
					Map userManagementItem = (Map)userManagementList.get(i);
					globalMap.put("userManagementMap_loop", userManagementItem);

					/*
					 * Set value to new userManagementMap
					 */
					Map freshMap = (Map)globalMap.get("userManagementMapNew");
					// A new map is created for every row; without it each iteration would write
					// into the same map and results would hold repeated references to the last
					// row.
					freshMap = new HashMap<>();
					globalMap.put("userManagementMapNew",freshMap);
					/*
					 * Set Value to user management map new
					 */
					Map userManagementMapNew = (Map)globalMap.get("userManagementMapNew");
					// This null check never fires, because a new map was stored just above.
					if(userManagementMapNew == null){
						userManagementMapNew = new HashMap<>();
						globalMap.put("userManagementMapNew",userManagementMapNew);
					}
					// Output rows keep the input column names, except that fk_role_id is filled
					// from roleName so the report shows the role name.
					userManagementMapNew.put("corp_name", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("corp_name")));
					userManagementMapNew.put("user_id", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("user_id")));
					userManagementMapNew.put("user_name", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("user_name")));
					/*
					 * show roleName in Search Report
					 */
					userManagementMapNew.put("fk_role_id", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("roleName")));
					userManagementMapNew.put("status", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("status")));
					userManagementMapNew.put("branchName", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("branchName")));
					userManagementMapNew.put("email", StringUtils.initObject(((Map)globalMap.get("userManagementMap_loop")).get("email")));

					/*
					 *  Set value to another map 
					 */
					globalMap.put("userManagementMapNew", MapUtils.putAll((Map)globalMap.get("userManagementMapNew"), (Map)globalMap.get("additionalMap")));
					/*
					 * Set value to results	
					 */
					List results = (List)globalMap.get("results");
					// Each row has already been merged with additionalMap through MapUtils.putAll,
					// so every row carries the same extra entries; the merged row is what is added
					// to results.
					if(results == null){
						results = new ArrayList<>();
						globalMap.put("results",results);
					}
					results.add(globalMap.get("userManagementMapNew"));
				}
				// The loop key is removed so that the last row does not remain in globalMap after
				// the loop.
				globalMap.remove("userManagementMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Release User Login
	 * @param inputVO (ReleaseUserLoginInput)
	 * @return (ReleaseUserLoginOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class)
	public ReleaseUserLoginOutput releaseUserLogin(ReleaseUserLoginInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ReleaseUserLoginOutput outputVO = new ReleaseUserLoginOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			
			// The DAO removes the stored login flag for the user identified by the copied keys,
			// after which searchUserByCriteria shows the user as not logged in.
			baseReleaseUserLoginDeleteUserLoginFlag(globalMap);
			// The helper's "Data has been deleted." is replaced by the successReleaseMessage the
			// caller supplied in the input or the incoming map.
			globalMap.put("message",StringUtils.initObject(globalMap.get("successReleaseMessage")));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Prepare Data For Send Notification
	 * @param inputVO (PrepareDataForSendNotificationInput)
	 * @return (PrepareDataForSendNotificationOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public PrepareDataForSendNotificationOutput prepareDataForSendNotification(PrepareDataForSendNotificationInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		PrepareDataForSendNotificationOutput outputVO = new PrepareDataForSendNotificationOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// channelCodeCMSIB and language, copied here, select the configuration and the
			// notification language.
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("cek start prepareDataForSendNotification ====="+StringUtils.convertToString(globalMap.get("channelCodeCMSIB")));
			logger.debug("cek isi language ===== "+StringUtils.convertToString(globalMap.get("language")));
			
			/*
			 * call service getDetailChannelIdentityConfiguration 
			 */
			globalMap.putAll(basePrepareDataForSendNotificationPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(globalMap));


			/*
			 * set conf value to minimum password length, ldap config, and Media
			 */
			Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");
			// The configuration is looked up for the request's channel code, not the fixed CMS
			// channel used by the status flows.
			if(channelIdentityConfiguration != null){
				globalMap.put("minPassLength",IntegerUtils.initObject(channelIdentityConfiguration.get("minLengthPass")));
				globalMap.put("ldapConfigFlag",BooleanUtils.initObject(channelIdentityConfiguration.get("ldapConfigFlag")));
				// The registered media list decides how many parts the password is later split
				// into.
				globalMap.put("mediaDeliverCAList", (List)channelIdentityConfiguration.get("registerMediaDeliveryCorpAdm"));
			}

			// A configuration without a media list makes this size call throw, so the method
			// reports N and the reset that called it rolls back.
			globalMap.put("mediaDeliverCAListSize",((List)globalMap.get("mediaDeliverCAList")).size());
			/*
			 * Set value to list of language
			 */
			List languageList = (List)globalMap.get("languageList");
			// A languageList already present is appended to, so the calling flow normally gets a
			// one-element list holding the request language.
			if(languageList == null){
				languageList = new ArrayList<>();
				globalMap.put("languageList",languageList);
			}
			// The language may be null; it is added all the same.
			languageList.add(globalMap.get("language"));

			/*
			 * get channel for get channel name
			 */
			globalMap.put("channelMap", basePrepareDataForSendNotificationGetChannel(globalMap));
			/*
			 * set channel name
			 */
			Map channelMap = (Map)globalMap.get("channelMap");
			// The channel name shown in notifications comes from the DAO channel row's name field.
			if(channelMap != null){
				globalMap.put("channelName", StringUtils.initObject(channelMap.get("name")));
			}
			logger.debug("FINISH PREPARE");
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Send Notification
	 * @param inputVO (SendNotificationInput)
	 * @return (SendNotificationOutput)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public SendNotificationOutput sendNotification(SendNotificationInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SendNotificationOutput outputVO = new SendNotificationOutput();
		/*		Validate ServiceImpl		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("START sendNotification =====");
			// The length of the generated password is the basis for splitting it across the
			// delivery media.
			globalMap.put("passwordLength",StringUtils.initObject(globalMap.get("generatedPassword")).length());
			// Integer division gives the length of each part, for example 10 characters over 3
			// media gives 3. A media count of 0 throws ArithmeticException, which the catch below
			// reports as N.
			globalMap.put("dividedPassword",(IntegerUtils.initObject(globalMap.get("passwordLength")) / ((Integer)globalMap.get("mediaDeliverCAListSize"))));
			// The remainder, 1 for 10 characters over 3 media, is passed on so that
			// substringPassword can place the leftover characters.
			globalMap.put("modulusPassword",(IntegerUtils.initObject(globalMap.get("passwordLength")) % ((Integer)globalMap.get("mediaDeliverCAListSize"))));
			/*
			 * Call service substring password
			 */
			globalMap.putAll(baseSendNotificationPasswordgeneratorserviceSubstringPassword2(globalMap));
			// substringPswrd maps media codes to password parts; a medium without a part is absent
			// from the map.
			Map substringPswrd = (Map)globalMap.get("substringPswrd");
			if(substringPswrd != null){
				// Parts are read by the same codes used in the media list: lang.email, lang.phone
				// and lang.pin.mailer.
				globalMap.put("emailPswrd",StringUtils.initObject(substringPswrd.get("lang.email")));
				globalMap.put("phonePswrd",StringUtils.initObject(substringPswrd.get("lang.phone")));
				// The pin-mailer part is kept in globalMap but is not sent by either delivery call
				// below.
				globalMap.put("pinMailerPswrd",StringUtils.initObject(substringPswrd.get("lang.pin.mailer")));
			}
			// displayValue joins corporate name and user name, for example "CorpA" and "user1"
			// give "CorpA - user1".
			globalMap.put("displayValue", StringUtils.initObject(globalMap.get("corporateName")).concat(" - "));
			globalMap.put("displayValue", ((String)globalMap.get("displayValue")).concat(StringUtils.initObject(globalMap.get("userName"))));
			logger.debug("CEK ISI displayValue ===== "+StringUtils.convertToString(globalMap.get("displayValue")));
			logger.debug("CEK ISI passwordLength ===== "+StringUtils.convertToString(globalMap.get("passwordLength")));
			logger.debug("CEK ISI mediaDeliverCAListSize ===== "+StringUtils.convertToString(globalMap.get("mediaDeliverCAListSize")));
			logger.debug("CEK ISI dividedPassword ===== "+StringUtils.convertToString(globalMap.get("dividedPassword")));
			logger.debug("CEK ISI modulusPassword ===== "+StringUtils.convertToString(globalMap.get("modulusPassword")));
			/*
			 * check password for every media
			 */
			if(globalMap.get("emailPswrd") != null){
				// Email is sent only when an email part exists; it carries that part, not the
				// whole password.
				logger.debug("CONTAINS EMAIL");
				globalMap.putAll(baseSendNotificationIntegrationApiSENDEmail(globalMap));
				logger.debug("isSuccess ~>~>"+StringUtils.convertToString(globalMap.get("isSuccess")));
				logger.debug("message  ~>~>"+StringUtils.convertToString(globalMap.get("message")));
			}
			// SMS runs after email, so when both are sent the SMS reply's isSuccess and message
			// are the ones kept; an N from either throws and stops the method.
			if(globalMap.get("phonePswrd") != null){
				logger.debug("CONTAINS PHONE");
				globalMap.putAll(baseSendNotificationIntegrationApiSENDSMS(globalMap));
				logger.debug("isSuccess ~>~>"+StringUtils.convertToString(globalMap.get("isSuccess")));
				logger.debug("message  ~>~>"+StringUtils.convertToString(globalMap.get("message")));
			}

			// Delivery results reach the caller through the isSuccess and message left in
			// globalMap by the last delivery call.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		}catch(Exception e){

			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Turns the userId filter into a contains pattern by running appendValueUserManager with the
	 * shared map; the pattern comes back under userId and replaces the raw value once merged.
	 */
	private Map baseSearchUserByCriteriaSetValueUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendValueUserManagerInput inputVO = new AppendValueUserManagerInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
		// The nested call works on this same globalMap, so it also writes its structure and
		// searchCriteria keys there.
		AppendValueUserManagerOutput outputVO =appendValueUserManager(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// Any non-N status counts as success, including a null one.
		if(!"N".equals(status)){
			result.put("userId", outputVO.getSearchCriteria());
		}else{
			// The nested failure message is rethrown so that the outer catch reports it.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Same as the userId step but for userName, so both filters become "%value%" patterns, or "%"
	 * when absent.
	 */
	private Map baseSearchUserByCriteriaSetValueUserName(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendValueUserManagerInput inputVO = new AppendValueUserManagerInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userName")));
		AppendValueUserManagerOutput outputVO =appendValueUserManager(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * The empty list is only a placeholder; the DAO result replaces it, so the caller receives
	 * whatever the DAO returns.
	 */
	private List baseSearchUserByCriteriaGetPCCUser(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseSearchUserByCriteriaGetPCCUser(globalMap);
		return result;
	}
	/**
	 * Fetches the identity configuration for the fixed channel "CMS" through the configuration
	 * service and returns it under channelIdentityConfiguration.
	 */
	private Map baseSearchUserByCriteriaPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channel", StringUtils.initObject("CMS"));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		// The timing and call-chain entries are forwarded so that the called service shares this
		// request's start time, timeout and ancestor list.
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both the bean and the map argument of the called operation.
		Map mapOutput = (Map)callService("PCCChannelIdentityConfigurationService","getDetailChannelIdentityConfiguration",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		// On success the remote isSuccess and message are also written straight into globalMap, so
		// they become the default reply of searchUserByCriteria unless a later step replaces them.
		if(!"N".equals(status)){
			result.put("channelIdentityConfiguration", mapOutput.get("channelIdentityConfiguration"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			// A remote N becomes a CommonException carrying the remote message.
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Per-user login history; the DAO reads the current row from userMap_loop in globalMap.
	 */
	private Map baseSearchUserByCriteriaGetPCC(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseSearchUserByCriteriaGetPCC(globalMap);
		return result;
	}
	/**
	 * The count used for paging, returned as a map whose totalRecord entry the caller reads.
	 */
	private Map baseSearchUserByCriteriaGetTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseSearchUserByCriteriaGetTotalRecord(globalMap);
		return result;
	}
	/**
	 * Asks the paging service for totalPage from totalRecord and pageSize; structure is taken from
	 * the reply as well.
	 */
	private Map baseSearchUserByCriteriaPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// A missing count is converted by IntegerUtils.initObject before being sent.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The reply's isSuccess and message are written into globalMap, so an N from this step
		// stops the search before table conversion.
		Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));
			result.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Asks the paging service to wrap the enriched user rows and paging figures into a table
	 * structure.
	 */
	private Map baseSearchUserByCriteriaPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// These rows carry the release, isStillLogin, resend and loginHistoryCount flags added in
		// the search loop.
		mapInput.put("tableData", (List)globalMap.get("userList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// totalPage must already be in globalMap, which is why calculateTotalPage runs first.
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// Only returnMap is taken from the reply and returned as searchResult.
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			result.put("searchResult", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * The unlock update; the success flag and generic message set here are overwritten by the
	 * caller's action message.
	 */
	private void baseChangeUserStatusUpdateStatusLockedToActive(Map globalMap) throws Exception{
		appDao.baseChangeUserStatusUpdateStatusLockedToActive(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * The lock update, with the same flag and message handling as the unlock helper.
	 */
	private void baseChangeUserStatusUpdateStatusToLocked(Map globalMap) throws Exception{
		appDao.baseChangeUserStatusUpdateStatusToLocked(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Returns the DAO map, or whatever null the DAO yields; the caller checks only for null, not
	 * the counted value.
	 */
	private Map baseChangeUserStatusGetCountUserIfCMS(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseChangeUserStatusGetCountUserIfCMS(globalMap);
		return result;
	}
	/**
	 * Same configuration lookup for the "CMS" channel as in the search flow, used to find the
	 * registered media for a reset.
	 */
	private Map baseChangeUserStatusPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channel", StringUtils.initObject("CMS"));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("PCCChannelIdentityConfigurationService","getDetailChannelIdentityConfiguration",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			result.put("channelIdentityConfiguration", mapOutput.get("channelIdentityConfiguration"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Runs the full password reset for the RESET action, passing the status chosen earlier (RESET
	 * or PRINT) and the contact details used in the notification.
	 */
	private Map baseChangeUserStatusCallExecuteResetPassword(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteResetPasswordInput inputVO = new ExecuteResetPasswordInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		// statusForReset, not the user's current status, is what the reset writes.
		inputVO.setStatus(StringUtils.initObject(globalMap.get("statusForReset")));
		inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));
		inputVO.setChannelCodeCMSIB(StringUtils.initObject(globalMap.get("channelCodeCMSIB")));
		inputVO.setEmailCenter(StringUtils.initObject(globalMap.get("emailCenter")));
		inputVO.setBankWebsite(StringUtils.initObject(globalMap.get("bankWebsite")));
		inputVO.setFaxCenter(StringUtils.initObject(globalMap.get("faxCenter")));
		inputVO.setPhoneCenter(StringUtils.initObject(globalMap.get("phoneCenter")));
		// The nested reset works on this same globalMap, so everything it adds, such as password
		// and media keys, remains there afterwards.
		ExecuteResetPasswordOutput outputVO =executeResetPassword(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// Success copies the reset's isSuccess and message into globalMap; the returned map stays
		// empty.
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Activation reset: only structure, id and the fixed status RESET are set, so language and
	 * contact fields reach the reset through globalMap rather than the input bean.
	 */
	private Map baseChangeUserStatusCallExecuteResetPasswordActivateUser(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteResetPasswordInput inputVO = new ExecuteResetPasswordInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		// Activation always writes RESET, never PRINT.
		inputVO.setStatus("RESET");
		ExecuteResetPasswordOutput outputVO =executeResetPassword(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Inactivation of a LOCKED user; success is flagged here and the caller sets the final
	 * message.
	 */
	private void baseChangeUserStatusUpdateStatusLockedToInactivate(Map globalMap) throws Exception{
		appDao.baseChangeUserStatusUpdateStatusLockedToInactivate(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Inactivation of a RESET or ACTIVE user; the DAO update differs from the LOCKED case.
	 */
	private void baseChangeUserStatusUpdateStatusResetToInactivate(Map globalMap) throws Exception{
		appDao.baseChangeUserStatusUpdateStatusResetToInactivate(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Resend reset: the same fields as activation and the fixed status RESET.
	 */
	private Map baseChangeUserStatusCallExecuteResetPasswordResend(Map globalMap) throws Exception{
		Map result = new HashMap();
		ExecuteResetPasswordInput inputVO = new ExecuteResetPasswordInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		inputVO.setStatus("RESET");
		ExecuteResetPasswordOutput outputVO =executeResetPassword(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Asks the password generator for a new password of minimum length 8; the plain, hashed and
	 * encrypted forms are returned for the update and notification steps.
	 */
	private Map baseExecuteResetPasswordPasswordgeneratorserviceGenerateNewPassword(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// The minimum is fixed at 8 here; the minPassLength read later from the channel
		// configuration does not affect generation.
		mapInput.put("minPassLength", IntegerUtils.initObject(8));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("passwordgeneratorservice","generateNewPassword",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			// The plain password is later sent as generatedPassword; the hashed and encrypted
			// forms are merged into globalMap for the update DAO.
			result.put("password", mapOutput.get("password"));
			result.put("hashPassword", mapOutput.get("hashPassword"));
			result.put("encryptedPassword", mapOutput.get("encryptedPassword"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Reads the user row by the id in globalMap; a null result leaves the identity fields unset.
	 */
	private Map baseExecuteResetPasswordGetChannelUserById(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseExecuteResetPasswordGetChannelUserById(globalMap);
		return result;
	}
	/**
	 * Reads the channel identity configuration holding the media JSON strings.
	 */
	private Map baseExecuteResetPasswordGetChannelIdentityConfiguration(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseExecuteResetPasswordGetChannelIdentityConfiguration(globalMap);
		return result;
	}
	/**
	 * Writes the new password data and status; the flags set here are later replaced by the
	 * notification steps' outcome.
	 */
	private void baseExecuteResetPasswordUpdatePCC(Map globalMap) throws Exception{
		appDao.baseExecuteResetPasswordUpdatePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Failures here, including an N reply turned into CommonException, are stored as isSuccess N
	 * with the message in globalMap. The transaction is then marked rollback-only and the exception
	 * is rethrown, so executeResetPassword stops before the notification step.
	 */
	private Map baseExecuteResetPasswordPrepareNotification(Map globalMap) throws Exception{
		Map result = new HashMap();
		try{
			PrepareDataForSendNotificationInput inputVO = new PrepareDataForSendNotificationInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));
			inputVO.setChannelCodeCMSIB(StringUtils.initObject(globalMap.get("channelCodeCMSIB")));
			PrepareDataForSendNotificationOutput outputVO =prepareDataForSendNotification(inputVO,globalMap);
			String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){
				// Only these output fields are merged back into the reset flow; any other key the
				// preparation left in the shared map stays there as well.
				result.put("structure", outputVO.getStructure());
				result.put("minPassLength", outputVO.getMinPassLength());
				result.put("ldapConfigFlag", outputVO.getLdapConfigFlag());
				result.put("mediaDeliverCAList", outputVO.getMediaDeliverCAList());
				result.put("mediaDeliverCAListSize", outputVO.getMediaDeliverCAListSize());
				result.put("languageList", outputVO.getLanguageList());
				result.put("channelName", outputVO.getChannelName());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
			}else{
				throw new CommonException(outputVO.getMessage());
			}
		}catch(Exception e){
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
			// currentTransactionStatus requires an active transaction; executeResetPassword
			// declares REQUIRED, so the user update done earlier is rolled back.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			throw e;
		}
		return result;
	}
	/**
	 * Sends the new password by the prepared media; on any failure the reset transaction is marked
	 * for rollback and the exception propagates.
	 */
	private Map baseExecuteResetPasswordCallSendNotification(Map globalMap) throws Exception{
		Map result = new HashMap();
		try{
			SendNotificationInput inputVO = new SendNotificationInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setEmailCenter(StringUtils.initObject(globalMap.get("emailCenter")));
			inputVO.setCorporateName(StringUtils.initObject(globalMap.get("corporateName")));
			// languageList and the media list come from the preparation step, which must have run
			// first.
			inputVO.setLanguageList((List)globalMap.get("languageList"));
			inputVO.setBankWebsite(StringUtils.initObject(globalMap.get("bankWebsite")));
			inputVO.setEmailAddress(StringUtils.initObject(globalMap.get("emailAddress")));
			inputVO.setChannelName(StringUtils.initObject(globalMap.get("channelName")));
			inputVO.setFaxCenter(StringUtils.initObject(globalMap.get("faxCenter")));
			inputVO.setPhoneCenter(StringUtils.initObject(globalMap.get("phoneCenter")));
			// The plain generated password is sent under generatedPassword and split per medium
			// inside sendNotification.
			inputVO.setGeneratedPassword(StringUtils.initObject(globalMap.get("password")));
			inputVO.setMediaDeliverCAListSize(IntegerUtils.initObject(globalMap.get("mediaDeliverCAListSize")));
			inputVO.setMediaDeliverCAList((List)globalMap.get("mediaDeliverCAList"));
			inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
			inputVO.setChannelCodeCMSIB(StringUtils.initObject(globalMap.get("channelCodeCMSIB")));
			inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
			inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("mobilePhoneNo")));
			inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
			inputVO.setSingleLanguage(StringUtils.initObject(globalMap.get("language")));
			// The nested send uses this same globalMap, so the parts and delivery replies it
			// stores stay visible here.
			SendNotificationOutput outputVO =sendNotification(inputVO,globalMap);
			String status = outputVO.getIsSuccess();
			if(!"N".equals(status)){
				// Only isSuccess is copied on success; the message left by the last delivery call
				// is already in globalMap.
				result.put("structure", outputVO.getStructure());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
			}else{
				throw new CommonException(outputVO.getMessage());
			}
		}catch(Exception e){
			// Same as for preparation: the transaction is marked rollback-only and the exception
			// is rethrown, so its message reaches the caller.
			globalMap.put("isSuccess", "N");
			globalMap.put("message", e.getMessage());
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			throw e;
		}
		return result;
	}
	/**
	 * Loads the stored user by id through getDetailUser and returns it as oldUserData for the
	 * pending-task comparison.
	 */
	private Map baseGetUserManagerDetailPendingTaskCallGetDetailUser(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetDetailUserInput inputVO = new GetDetailUserInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		// The nested call also runs on this globalMap and writes its own copied keys there.
		GetDetailUserOutput outputVO =getDetailUser(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			// The user map the DAO returned is passed through unchanged as oldUserData.
			result.put("oldUserData", outputVO.getOldValue());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * The pending-task counterpart of the CMS count query; only whether it returns null matters to
	 * the caller.
	 */
	private Map baseGetUserManagerDetailPendingTaskGetCountUserIfCMS(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetUserManagerDetailPendingTaskGetCountUserIfCMS(globalMap);
		return result;
	}
	/**
	 * Configuration lookup for channel "CMS", used in the pending-task view to decide between
	 * RESET and PRINT.
	 */
	private Map baseGetUserManagerDetailPendingTaskPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channel", StringUtils.initObject("CMS"));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("PCCChannelIdentityConfigurationService","getDetailChannelIdentityConfiguration",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			result.put("channelIdentityConfiguration", mapOutput.get("channelIdentityConfiguration"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Returns the flat package service rows that the caller groups by tenant.
	 */
	private List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap);
		return result;
	}
	/**
	 * Returns the user-tenant rows for the filter in globalMap.
	 */
	private List baseGetTenantUserGetUserTenant(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetTenantUserGetUserTenant(globalMap);
		return result;
	}
	/**
	 * Returns the user record by id, or whatever the DAO yields when none matches.
	 */
	private Map baseGetDetailUserGetDetailUser(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetDetailUserGetDetailUser(globalMap);
		return result;
	}
	/**
	 * Deletes the user's login flag; the caller replaces the message with successReleaseMessage.
	 */
	private void baseReleaseUserLoginDeleteUserLoginFlag(Map globalMap) throws Exception{
		appDao.baseReleaseUserLoginDeleteUserLoginFlag(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	/**
	 * Configuration lookup keyed by the request's channelCodeCMSIB instead of "CMS".
	 */
	private Map basePrepareDataForSendNotificationPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// The channel code comes from the reset flow's input, so an empty code reaches the service
		// as given.
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channelCodeCMSIB")));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("PCCChannelIdentityConfigurationService","getDetailChannelIdentityConfiguration",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			result.put("channelIdentityConfiguration", mapOutput.get("channelIdentityConfiguration"));
			// Unlike the other lookups, only isSuccess is copied into globalMap; the message is
			// left as it was.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Returns the channel row whose name becomes channelName in notifications.
	 */
	private Map basePrepareDataForSendNotificationGetChannel(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.basePrepareDataForSendNotificationGetChannel(globalMap);
		return result;
	}
	/**
	 * Asks the password generator to cut the password into one part per delivery medium, using the
	 * quotient and remainder computed by sendNotification.
	 */
	private Map baseSendNotificationPasswordgeneratorserviceSubstringPassword2(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// The list order and codes decide the keys of the returned parts map, which
		// sendNotification reads as lang.email, lang.phone and lang.pin.mailer.
		mapInput.put("mediaDeliverList", (List)globalMap.get("mediaDeliverCAList"));
		mapInput.put("mediaDeliverListSize", IntegerUtils.initObject(globalMap.get("mediaDeliverCAListSize")));
		mapInput.put("password", StringUtils.initObject(globalMap.get("generatedPassword")));
		// With 10 characters and 3 media, 3 and 1 are sent here.
		mapInput.put("dividedPassword", IntegerUtils.initObject(globalMap.get("dividedPassword")));
		mapInput.put("modulusPassword", IntegerUtils.initObject(globalMap.get("modulusPassword")));
		
		/*-----Register Service-----*/
		mapInput.put(STRUCTURE,  globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// substringPassword is called through callService; its reply's substringPswrd map is the
		// only value taken back.
		Map mapOutput = (Map)callService("passwordgeneratorservice","substringPassword",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			// The reply's isSuccess and message are not copied, so globalMap keeps the values set
			// before this call.
			result.put("substringPswrd", mapOutput.get("substringPswrd"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Posts the email part of the password with the user and channel details to the Integration
	 * notification endpoint.
	 */
	private Map baseSendNotificationIntegrationApiSENDEmail(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic;
		
		/*------Invoke Service------*/
		metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification",  1, -1);
		// The body carries only the email part of the password, together with the language list
		// and the contact and website details shown in the message.
		Map mapInput = new HashMap();
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("corporateName", globalMap.get("corporateName"));
		// The password field holds the email part from substringPswrd, not the full generated
		// password.
		mapInput.put("password", globalMap.get("emailPswrd"));
		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		mapInput.put("channel", globalMap.get("channelCodeCMSIB"));
		mapInput.put("emailTo", globalMap.get("emailAddress"));
		mapInput.put("channelName", globalMap.get("channelName"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("userId", globalMap.get("userId"));
		// The request is a POST whose response body is read as a Map.
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		//header
		Map headerInput = new HashMap();
		/*-----Register Service-----*/
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)).toString());
		// Header values are turned into strings with String.valueOf, so a missing entry is sent as
		// the text "null".
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")).toString());
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)).toString());
		// The header map passes through checksum, inherited from the base service, before being
		// attached.
		param.setRequestHeaderMapping(checksum(headerInput));
		
		
		// The reply body must contain isSuccess; an N becomes a CommonException, while any other
		// value is copied into globalMap with its message.
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();      
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Posts the phone part of the password to the Integration SMS endpoint for the user's mobile
	 * number.
	 */
	private Map baseSendNotificationIntegrationApiSENDSMS(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic;
		
		/*------Invoke Service------*/
		metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification-SMS",  1, -1);
		Map mapInput = new HashMap();
		// The mobile number comes from the user row read by executeResetPassword.
		mapInput.put("mobilePhoneNo", globalMap.get("mobilePhoneNo"));
		// Only the phone part of the password is sent, never the full password.
		mapInput.put("password", globalMap.get("phonePswrd"));
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("channelCodeCMSIB"));
		// SMS uses singleLanguage, one value, while email receives the whole languageList.
		mapInput.put("language", globalMap.get("singleLanguage"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		//header
		Map headerInput = new HashMap();
		/*-----Register Service-----*/
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)).toString());
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")).toString());
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)).toString());
		// Headers are built exactly as for email: stringified timing and ancestor entries passed
		// through checksum.
		param.setRequestHeaderMapping(checksum(headerInput));
		
		
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();      
		String status = (String)mapOutput.get("isSuccess");		
		if(!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Copies every readable bean property into the map by property name through JavaBeans
	 * introspection, null values included, so a null field overwrites an existing entry. The class
	 * property that every object exposes through getClass is copied too, under the key "class".
	 */
	private void copyVOToMap(Object vo,Map map)throws IntrospectionException,IllegalAccessException,InvocationTargetException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// Properties are visited in the order Introspector returns them.
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			// Write-only properties have no getter and are skipped.
			if (reader != null)
				map.put(pd.getName(),reader.invoke(vo));
		}
	}

	/**
	 * Sets every writable bean property from the map entry with the same name, passing null where
	 * the key is missing. BigInteger values are narrowed to int first; a value the setter cannot
	 * accept makes invoke throw, which the calling method's catch turns into isSuccess N.
	 */
	private void copyMapToVO(Map map,Object vo)throws IntrospectionException,IllegalAccessException,InvocationTargetException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method writer = pd.getWriteMethod();
			if (writer != null){
				// A numeric value held as a BigInteger, such as 42, is passed as the int 42;
				// intValue keeps only the low 32 bits of larger values.
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo,new Object[]{((BigInteger)map.get(pd.getName())).intValue()});
				else
					writer.invoke(vo,new Object[]{map.get(pd.getName())});
			}
		}
	}
}
