package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.dao.BousermanagementserviceDao;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserExistInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserExistOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows the same flow. It validates the input map and stops on "N", copies
 * the VO into the map, runs steps that share globalMap, then copies the map back to the output VO.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService{

    @Autowired
    private BousermanagementserviceDao appDao;

	    private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

	    private static final String START_TIME = "_startTime_";
	    private static final String TIMEOUT = "_timeout_";
	    private static final String STRUCTURE = "structure";
	    private static final String IS_SUCCESS = "isSuccess";
	    private static final String MESSAGE = "message";
	    private static final String ERROR = "Error";
    /**
     * Get User By User Id And Password 
     *
     * @see com.evlabex.wms.bousermanagementservice.service.BousermanagementserviceService#getUserByUserIdAndPassword(com.evlabex.wms.bousermanagementservice.vo.GetUserByUserIdAndPasswordInput, java.util.Map)
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUserByUserIdAndPasswordOutput getUserByUserIdAndPassword(GetUserByUserIdAndPasswordInput inputVO, Map inputMap){

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserByUserIdAndPasswordOutput outputVO = new GetUserByUserIdAndPasswordOutput();
		// globalMap comes from the validation step and carries isSuccess and message. An "N"
		// returns before any data access.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			// The looked-up user is stored under "user" so copyMapToVO can map it to the output.
			globalMap.put("user", baseGetUserByUserIdAndPasswordGetBackOfficeUser(globalMap));

			copyMapToVO(globalMap, outputVO);

			// A step may set isSuccess itself. Success is filled in only when it was left null or
			// empty, so a step's "N" is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Get Search User BO 
     *
     * @see com.evlabex.wms.bousermanagementservice.service.BousermanagementserviceService#getSearchUserBO(com.evlabex.wms.bousermanagementservice.vo.GetSearchUserBOInput, java.util.Map)
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetSearchUserBOOutput getSearchUserBO(GetSearchUserBOInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetSearchUserBOOutput outputVO = new GetSearchUserBOOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			// Each step reads keys that earlier steps wrote and merges its result back into
			// globalMap, so the order of these calls matters.
			globalMap.putAll(baseGetSearchUserBOAppendUserId(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendUserName(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendBranch(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendDivision(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendStatus(globalMap));

			globalMap.putAll(baseGetSearchUserBOCallGetUserChannelTenantByChannelAndTenantList(globalMap));

			// Turns the page number into a row offset before the search runs, for example page 2
			// with page size 10 gives 20. From here on currentPage holds the offset, not the page
			// number, and the later paging steps see that value. A missing pageSize fails on the
			// Integer unboxing, and the catch below reports it as "N".
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));

			globalMap.put("searchResultQuery", baseGetSearchUserBOGetSearchUserBO(globalMap));

			globalMap.put("totalRecordMap", baseGetSearchUserBOGetTotalRecord(globalMap));

			Map totalRecordMap =  (Map)globalMap.get("totalRecordMap");
			// totalRecord is set only when the count query returns a map, and the page total at
			// line 147 depends on it.
			if (totalRecordMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}

			globalMap.putAll(baseGetSearchUserBOPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetSearchUserBOPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Get Detail User BO 
     *
     * @see com.evlabex.wms.bousermanagementservice.service.BousermanagementserviceService#getDetailUserBO(com.evlabex.wms.bousermanagementservice.vo.GetDetailUserBOInput, java.util.Map)
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailUserBOOutput getDetailUserBO(GetDetailUserBOInput inputVO, Map inputMap){

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailUserBOOutput outputVO = new GetDetailUserBOOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			globalMap.put("user", baseGetDetailUserBOGetUserDetail(globalMap));

			// If the detail lookup returns null, these flat keys keep whatever the input supplied.
			Map user =  (Map)globalMap.get("user");
			if (user != null) {
				globalMap.put("branch", StringUtils.initObject(user.get("branch")));
				globalMap.put("branchDisplay", StringUtils.initObject(user.get("branchDisplay")));
				globalMap.put("divisionDisplay", StringUtils.initObject(user.get("divisionDisplay")));
				globalMap.put("division", StringUtils.initObject(user.get("division")));
				globalMap.put("role", StringUtils.initObject(user.get("role")));
				globalMap.put("roleDisplay", StringUtils.initObject(user.get("roleDisplay")));
				globalMap.put("mainTenantName", StringUtils.initObject(user.get("mainTenantName")));
				globalMap.put("mainTenantCd", StringUtils.initObject(user.get("mainTenantCd")));
				globalMap.put("authType", StringUtils.initObject(user.get("authType")));
			}

			// Each display pair reuses a map already in globalMap. Only its "text" and "value"
			// keys are overwritten.
			Map branchMap =  (Map)globalMap.get("branchMap");
			if (branchMap == null) {
				branchMap =  new HashMap();
				globalMap.put("branchMap", branchMap);
			}
			branchMap.put("text", StringUtils.initObject(globalMap.get("branchDisplay")));
			branchMap.put("value", StringUtils.initObject(globalMap.get("branch")));

			Map divisionMap =  (Map)globalMap.get("divisionMap");
			if (divisionMap == null) {
				divisionMap =  new HashMap();
				globalMap.put("divisionMap", divisionMap);
			}
			divisionMap.put("text", StringUtils.initObject(globalMap.get("divisionDisplay")));
			divisionMap.put("value", StringUtils.initObject(globalMap.get("division")));

			Map roleMap =  (Map)globalMap.get("roleMap");
			if (roleMap == null) {
				roleMap =  new HashMap();
				globalMap.put("roleMap", roleMap);
			}
			roleMap.put("text", StringUtils.initObject(globalMap.get("roleDisplay")));
			roleMap.put("value", StringUtils.initObject(globalMap.get("role")));

			Map mainTenantMap =  (Map)globalMap.get("mainTenantMap");
			if (mainTenantMap == null) {
				mainTenantMap =  new HashMap();
				globalMap.put("mainTenantMap", mainTenantMap);
			}
			mainTenantMap.put("text", StringUtils.initObject(globalMap.get("mainTenantName")));
			mainTenantMap.put("value", StringUtils.initObject(globalMap.get("mainTenantCd")));

			// The token lookup and the authType and tokenNo updates run only for roles that match
			// APPROVER.
			if (StringUtils.contains(globalMap.get("role"),"APPROVER")) {
				globalMap.put("tokenNoMap", baseGetDetailUserBOGetTokenNo(globalMap));

				Map tokenNoMap =  (Map)globalMap.get("tokenNoMap");
				if (tokenNoMap != null) {
					globalMap.put("tokenType", StringUtils.initObject(tokenNoMap.get("tokenType")));
					globalMap.put("tokenNo", StringUtils.initObject(tokenNoMap.get("tokenNo")));
				}

				Map authTypeMap =  (Map)globalMap.get("authTypeMap");
				if (authTypeMap == null) {
					authTypeMap =  new HashMap();
					globalMap.put("authTypeMap", authTypeMap);
				}
				// Text and value both hold tokenType, because the code keeps no separate display
				// name for it.
				authTypeMap.put("text", StringUtils.initObject(globalMap.get("tokenType")));
				authTypeMap.put("value", StringUtils.initObject(globalMap.get("tokenType")));

				// hardTokenConstant is read from globalMap, so it must come from the input or the
				// validated map. Only hard tokens also copy tokenNo into the user map.
				if (StringUtils.equals(globalMap.get("tokenType"),globalMap.get("hardTokenConstant"))) {
					// tokenUser is the same map object stored as "user" at line 197 when that
					// lookup returned one. Writing into it changes the "user" map sent back, and
					// the "authType" in it now holds tokenType. The flat "authType" key set at
					// line 209 is not updated.
					Map tokenUser =  (Map)globalMap.get("user");
					if (tokenUser == null) {
						tokenUser =  new HashMap();
						globalMap.put("user", tokenUser);
					}
					tokenUser.put("authType", StringUtils.initObject(globalMap.get("tokenType")));
					tokenUser.put("tokenNo", StringUtils.initObject(globalMap.get("tokenNo")));
				}
				else {
					/* not a hard token: only the auth type is set */
					Map tokenUser =  (Map)globalMap.get("user");
					if (tokenUser == null) {
						tokenUser =  new HashMap();
						globalMap.put("user", tokenUser);
					}
					tokenUser.put("authType", StringUtils.initObject(globalMap.get("tokenType")));
				}
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Check User Exist 
     *
     * @see com.evlabex.wms.bousermanagementservice.service.BousermanagementserviceService#checkUserExist(com.evlabex.wms.bousermanagementservice.vo.CheckUserExistInput, java.util.Map)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckUserExistOutput checkUserExist(CheckUserExistInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckUserExistOutput outputVO = new CheckUserExistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// This method uses REQUIRED, unlike the SUPPORTS methods here, so it always runs inside a
		// transaction. Exceptions are caught inside the method and never reach the transactional
		// proxy, so rollbackFor does not act on them.
		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			globalMap.put("userData", baseCheckUserExistCheckUserAlreadyExist(globalMap));

			// isExist is set only when a row is found. Otherwise any isExist already in the input
			// stays as it was, so a missing user does not force it to false here.
			if (globalMap.get("userData") != null) {
				globalMap.put("isExist", BooleanUtils.initObject("true"));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Append Empty Data 
     *
     * @see com.evlabex.wms.bousermanagementservice.service.BousermanagementserviceService#appendEmptyData(com.evlabex.wms.bousermanagementservice.vo.AppendEmptyDataInput, java.util.Map)
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendEmptyDataOutput outputVO = new AppendEmptyDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			if (globalMap.get("criteria") == null) {
				globalMap.put("criteria", StringUtils.initObject("%"));
			}
			else {
				// Wraps the criteria for a pattern match, for example "abc" becomes "%abc%". A
				// null criteria becomes "%" alone.
				globalMap.put("criteria", "%".concat(StringUtils.initObject(globalMap.get("criteria"))).concat("%"));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Get List Tenant From User Group 
     *
     * @see com.evlabex.wms.bousermanagementservice.service.BousermanagementserviceService#getListTenantFromUserGroup(com.evlabex.wms.bousermanagementservice.vo.GetListTenantFromUserGroupInput, java.util.Map)
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListTenantFromUserGroupOutput getListTenantFromUserGroup(GetListTenantFromUserGroupInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListTenantFromUserGroupOutput outputVO = new GetListTenantFromUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			List userGroupList =  (List)globalMap.get("userGroupListPicked");
			if (userGroupList != null && userGroupList.size()>0) {
			for (int i=0;i<userGroupList.size();i++){
				Map userGroupMap = (Map)userGroupList.get(i);
				globalMap.put("userGroupMap_loop", userGroupMap);

				List userGroupCodeList =  (List)globalMap.get("userGroupCodeList");
				if (userGroupCodeList == null) {
					userGroupCodeList =  new ArrayList();
					globalMap.put("userGroupCodeList", userGroupCodeList);
				}
				// Each picked group adds its "value" to userGroupCodeList. An existing list from
				// the input is reused and appended to, not replaced.
				userGroupCodeList.add(((Map)globalMap.get("userGroupMap_loop")).get("value"));
			}
			// The loop variable is removed so it does not reach the output VO through copyMapToVO.
			globalMap.remove("userGroupMap_loop");

			}

			// This branch runs only when no groups were picked and no code list came in with the
			// input. The tenant list is then built from channelTenantListSession, not from a
			// query.
			if (globalMap.get("userGroupCodeList") == null) {

				// The list given to ListUtils.clearList is taken from the session key as it
				// stands.
				globalMap.put("channelTenantListQuery", ListUtils.clearList((List)((List)globalMap.get("channelTenantListSession"))));
			}
			else {
				globalMap.put("channelTenantListQuery", baseGetListTenantFromUserGroupGetChannelTenantList(globalMap));
			}

			Map assignList =  (Map)globalMap.get("assignList");
			if (assignList == null) {
				assignList =  new HashMap();
				globalMap.put("assignList", assignList);
			}
			assignList.put("data", (List)globalMap.get("channelTenantListQuery"));

			// The paging fields are fixed as one page, page 0, with total and page size of 1000.
			// They do not depend on how many tenants the list holds.
			assignList.put("pages", IntegerUtils.initObject(1));

			assignList.put("page", IntegerUtils.initObject(0));

			assignList.put("totalRecord", IntegerUtils.initObject(1000));

			assignList.put("pageSize", IntegerUtils.initObject(1000));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
}
