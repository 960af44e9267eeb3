package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.AddValueLoopDownloadListPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CheckLastLoopListDownloadPendingTaskOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.ConvertDataMapToListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.CountListDownloadPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetAuthTokenChalengeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetIdfromMapLoopFlowDownloadListingOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetTokenTypeOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.IsActionWFStatusCodeApprovedOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NewListForDownloadDetailPendingTaskListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdateStatusBlockedUserAuthOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every operation follows the same shape: validate inputMap, copy the input VO into the resulting
 * map, work on that map, then copy the map back into the output VO. Failures are reported as
 * isSuccess "N" with a message and do not leave the method as exceptions.
 */
@Service
public  class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService{
	private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);
	/**
	 * One shared SecureRandom instance serves every challenge, so a new generator is not created
	 * and seeded per request.
	 */
	private static final SecureRandom CHALLENGE_RANDOM = new SecureRandom();

	private static String newChallenge() {
		// nextInt(1000000) yields 0 to 999999 and %06d left-pads with zeros, so the result is
		// always exactly six digits, e.g. 42 becomes "000042".
		return String.format("%06d", CHALLENGE_RANDOM.nextInt(1000000));
	}
	/**
	 * Wraps data, menuCode and serviceCode into listValueFix and appends it to newList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDataMapToListOutput convertDataMapToList(ConvertDataMapToListInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		ConvertDataMapToListOutput outputVO = new ConvertDataMapToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the input VO is copied, so the output carries only
		// isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				logger.debug("++  dataSampleCuk ++" + StringUtils.convertToString(globalMap.get("data")));

				// Without a parentJSON, menuCode and serviceCode keep whatever values the map
				// already had, possibly none.
				Map parentJsonMenu = (Map)globalMap.get("parentJSON");
				if(parentJsonMenu != null){
					globalMap.put("menuCode",StringUtils.initObject(parentJsonMenu.get("menuCode")));
				}
				Map parentJsonService = (Map)globalMap.get("parentJSON");
				if(parentJsonService != null){
					globalMap.put("serviceCode",StringUtils.initObject(parentJsonService.get("serviceCode")));
				}
				// An existing listValueFix is updated in place rather than replaced, so the map
				// added to newList is the same instance that stays in globalMap.
				Map listValueFix = (Map)globalMap.get("listValueFix");
				if(listValueFix == null){
					listValueFix = new HashMap();
					globalMap.put("listValueFix",listValueFix);
				}
				// The cast fails when data is present but not a Map, and the resulting exception
				// turns the result into isSuccess "N".
				listValueFix.put("allData", (Map)globalMap.get("data"));
				listValueFix.put("menuCode",StringUtils.initObject(globalMap.get("menuCode")));
				listValueFix.put("serviceCode",StringUtils.initObject(globalMap.get("serviceCode")));
				List newList = (List)globalMap.get("newList");
				if(newList == null){
					newList = new ArrayList();
					globalMap.put("newList",newList);
					}
				// This appends without checking for duplicates. Calling the method again adds
				// another entry to the same newList.
				newList.add(globalMap.get("listValueFix"));
				logger.debug("++ dataSampleLogok ++" + StringUtils.convertToString(globalMap.get("dataList")));
			copyMapToVO(globalMap,outputVO);
			// copyMapToVO may already have set isSuccess from the map. "Y" is only a default for a
			// null or empty value, so an "N" left in the map is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception message becomes the output message; for a CommonException this is the
			// message key it was built with.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Copies id and taskInstanceId from loopMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetIdfromMapLoopFlowDownloadListingOutput getIdfromMapLoopFlowDownloadListing(GetIdfromMapLoopFlowDownloadListingInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		GetIdfromMapLoopFlowDownloadListingOutput outputVO = new GetIdfromMapLoopFlowDownloadListingOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// Without a loopMap, id and taskInstanceId keep their previous values in the map.
				Map loopMap = (Map)globalMap.get("loopMap");
				if(loopMap != null){
					globalMap.put("id",StringUtils.initObject(loopMap.get("id")));
					globalMap.put("taskInstanceId",StringUtils.initObject(loopMap.get("taskInstanceId")));
				}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Passes newList through to the output.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public NewListForDownloadDetailPendingTaskListOutput newListForDownloadDetailPendingTaskList(NewListForDownloadDetailPendingTaskListInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		NewListForDownloadDetailPendingTaskListOutput outputVO = new NewListForDownloadDetailPendingTaskListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// This only re-puts the existing value. A non-List value throws a
				// ClassCastException, while a missing value stays null.
				globalMap.put("newList",(List)globalMap.get("newList"));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets countNewList to the size of listId and resets valueLoop to 0.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CountListDownloadPendingTaskListOutput countListDownloadPendingTaskList(CountListDownloadPendingTaskListInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		CountListDownloadPendingTaskListOutput outputVO = new CountListDownloadPendingTaskListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// A missing listId throws a NullPointerException, which is reported as "N". With
				// three ids, countNewList is 3 and valueLoop restarts at 0.
				globalMap.put("countNewList",((List)globalMap.get("listId")).size());
				globalMap.put("valueLoop",IntegerUtils.initObject(0));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Increments valueLoop by one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddValueLoopDownloadListPendingTaskOutput addValueLoopDownloadListPendingTask(AddValueLoopDownloadListPendingTaskInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		AddValueLoopDownloadListPendingTaskOutput outputVO = new AddValueLoopDownloadListPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// This depends on valueLoop already having been initialised, normally by
				// countListDownloadPendingTaskList. Example: 2 becomes 3.
				globalMap.put("valueLoop",IntegerUtils.initObject(globalMap.get("valueLoop")).intValue() + 1);
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets valueLast to "true" when valueLoop equals countValueListId.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckLastLoopListDownloadPendingTaskOutput checkLastLoopListDownloadPendingTask(CheckLastLoopListDownloadPendingTaskInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		CheckLastLoopListDownloadPendingTaskOutput outputVO = new CheckLastLoopListDownloadPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// This compares against countValueListId, not the countNewList set by
				// countListDownloadPendingTaskList. With a count of 3 and valueLoop starting at 0,
				// the third increment makes them equal and valueLast becomes "true". valueLast is
				// never reset to false here, so a value already in the map stays.
				if(IntegerUtils.equals(globalMap.get("valueLoop"),globalMap.get("countValueListId"))){
					globalMap.put("valueLast",StringUtils.initObject("true"));
				}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets isActionApprove to true when parentJSON's actionWfStatusCode is APPROVED, otherwise false.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public IsActionWFStatusCodeApprovedOutput isActionWFStatusCodeApproved(IsActionWFStatusCodeApprovedInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		IsActionWFStatusCodeApprovedOutput outputVO = new IsActionWFStatusCodeApprovedOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				Map parentJson = (Map)globalMap.get("parentJSON");
				if(parentJson != null){
					globalMap.put("actionWfStatusCode",StringUtils.initObject(parentJson.get("actionWfStatusCode")));
				}
				// The flag is set to false first, so a missing parentJSON or any status code other
				// than APPROVED leaves it false.
				globalMap.put("isActionApprove",BooleanUtils.initObject("false"));
				if(StringUtils.equals(globalMap.get("actionWfStatusCode"),"APPROVED")){
					globalMap.put("isActionApprove",BooleanUtils.initObject("true"));
				}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Loads the user and its token, rejects an inactive user or an inactive or locked token,
	 * and sets tokenType and deviceNo for an active token.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTokenTypeOutput getTokenType(GetTokenTypeInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		GetTokenTypeOutput outputVO = new GetTokenTypeOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// The user lookup must run before the token lookup, because an inactive user stops
				// processing before any token is read.
				globalMap.put("user",baseGetTokenTypeGetPCC(globalMap));
				Map user = (Map)globalMap.get("user");
				if(user != null){
					globalMap.put("statusUser",StringUtils.initObject(user.get("statusUser")));
				}
				// An inactive user raises the same message key as an inactive token, so callers
				// cannot tell the two apart from the message. When no user is found, statusUser
				// keeps whatever value the map already held.
				if(!StringUtils.equals(globalMap.get("statusUser"),globalMap.get("statusActiveUser"))){
					throw new CommonException("lang.inactive.token.approve");
				}
				globalMap.put("tokenTypeUser",baseGetTokenTypeGetTokenType(globalMap));
				Map tokenTypeUser = (Map)globalMap.get("tokenTypeUser");
				if(tokenTypeUser != null){
					globalMap.put("status",StringUtils.initObject(tokenTypeUser.get("status")));
				}
				// The order matters: an active token fills tokenType and deviceNo, inactive and
				// locked tokens throw, and any other status passes with tokenType and deviceNo
				// left as they were in the map.
				if(StringUtils.equals(globalMap.get("status"),globalMap.get("statusActive"))){
					Map tokenTypeUserDetail = (Map)globalMap.get("tokenTypeUser");
					if(tokenTypeUserDetail != null){
						globalMap.put("tokenType",StringUtils.initObject(tokenTypeUserDetail.get("tokenType")));
						globalMap.put("deviceNo",StringUtils.initObject(tokenTypeUserDetail.get("deviceNo")));
					}
				}
				// When the token lookup returns null, status keeps any earlier value from the map,
				// and that value still decides which of these checks fires.
				if(StringUtils.equals(globalMap.get("status"),globalMap.get("statusInActive"))){
					throw new CommonException("lang.inactive.token.approve");
				}
				if(StringUtils.equals(globalMap.get("status"),globalMap.get("statusLocked"))){
					throw new CommonException("lang.unlock.token.approve");
				}
				logger.debug("tokenTypeUser " + StringUtils.convertToString(globalMap.get("tokenTypeUser")));
	     		logger.debug("tokenType " + StringUtils.convertToString(globalMap.get("tokenType")));
	     		logger.debug("deviceNo " + StringUtils.convertToString(globalMap.get("deviceNo")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Sets a randomly generated six-digit challenge value.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAuthTokenChalengeOutput getAuthTokenChalenge(GetAuthTokenChalengeInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		GetAuthTokenChalengeOutput outputVO = new GetAuthTokenChalengeOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// A new challenge is drawn on every call and replaces any earlier challenge in the
				// map.
				globalMap.put("challenge",StringUtils.initObject(newChallenge()));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

	/**
	 * Updates the blocked status of the user's auth in its own transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateStatusBlockedUserAuthOutput updateStatusBlockedUserAuth(UpdateStatusBlockedUserAuthInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }

		UpdateStatusBlockedUserAuthOutput outputVO = new UpdateStatusBlockedUserAuthOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		    return outputVO;
	    }
		try {
			copyVOToMap(inputVO,globalMap);
				// With REQUIRES_NEW, Spring runs this update in its own transaction, separate from
				// any caller transaction, when it is called through the proxy.
				baseUpdateStatusBlockedUserAuthUpdatePCC(globalMap);
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}

}
