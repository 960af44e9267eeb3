/*
 * Serves back-office user administration: lookup by user id and password, user search and detail,
 * creation, editing, status change, deletion and reset, leave periods, channel-tenant and
 * user-group assignments, tokens, and password change, expiry alert and history trimming. Each
 * public method validates inputMap into a working globalMap and returns isSuccess "N" at once if
 * validation fails. Otherwise it copies the input VO's properties into the map, runs its steps on
 * the map, and copies the map onto a new output VO by property name. Steps are private base*
 * helpers that call the DAO, another method here, or a remote service through callService. A
 * helper throws CommonException when its callee reports "N".
 */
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
import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListOutput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelAndTenantAccesOutput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.ResetUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailInput;
import com.evlabex.wms.bousermanagementservice.vo.SavePasswordHistoryAndSendEmailOutput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFInput;
import com.evlabex.wms.bousermanagementservice.vo.EditBOUserExecuteWFOutput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.ForceChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelTenantIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantIdOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserChannelListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserMenuCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuInput;
import com.evlabex.wms.bousermanagementservice.vo.GetMapOfUserMenuOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserGroupListFromUserIdOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleFromSessionOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampOutput;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantExcludeListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserDroplistByChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeUserAccesWithUserGroupChannelTenantOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructLeaveRequestResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.bousermanagementservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousermanagementservice.vo.CreateResultReportOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesInput;
import com.evlabex.wms.bousermanagementservice.vo.GetAuthenticationConstantFromConfigPropertiesOutput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserInput;
import com.evlabex.wms.bousermanagementservice.vo.RegisterTokenForEditUserOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckPasswordExpiredAlertOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteChangePasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteHistoryMaxPasswordOutput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryInput;
import com.evlabex.wms.bousermanagementservice.vo.SaveChangePasswordHistoryOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
/**
 * A Spring service bean. Its only instance state is the injected appDao, plus the static logger.
 * Everything a call works on lives in the globalMap it gets from validateServiceImpl, and data
 * moves between steps only through keys in that map.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService{

    /**
     * Field-injected DAO. Every database step goes through it and always receives the whole
     * globalMap as its parameter object, so the keys a statement needs must already be in
     * globalMap when its helper is called.
     */
    @Autowired
    private BousermanagementserviceDao appDao;

	    /**
	     * Input and output VOs are logged with logger.info, but only inside isDebugEnabled checks.
	     * They therefore appear only when debug logging is on for this class, and then at info
	     * level.
	     */
	    private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

	    private static final String START_TIME = "_startTime_";
	    private static final String TIMEOUT = "_timeout_";
	    private static final String STRUCTURE = "structure";
	    /**
	     * Keys of the status pair carried in globalMap. validateServiceImpl, the base* helpers and
	     * copyMapToVO all read or write isSuccess and message under these names. The first few
	     * methods use these constants; the later methods spell the same keys as literals.
	     */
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
		// validateServiceImpl turns inputMap into the working map for this call. When it reports
		// isSuccess "N", its isSuccess and message are copied to the output and the method returns
		// before the DAO is touched.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// This return happens before copyVOToMap, so no field of the input VO reaches globalMap
		// and no helper runs. The output carries only the validation status and message.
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

			// The DAO row for the user, or null when the DAO returns none, is stored under "user".
			// copyMapToVO later hands it to the output's user property by that name.
			globalMap.put("user", baseGetUserByUserIdAndPasswordGetBackOfficeUser(globalMap));

			// copyMapToVO calls every setter of the output with the map value of the same name.
			// The output therefore also carries any input or inputMap value whose name matches an
			// output property, and setters whose key is absent receive null.
			copyMapToVO(globalMap, outputVO);

			// An isSuccess copied from globalMap is kept when set, for example "Y" written by a
			// helper or "N" left by validation. Only a null or empty status becomes "Y", together
			// with whatever message the map holds.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Every exception from the copies, the DAO or a helper ends here. It is logged with
			// its stack trace, and the output reports "N" with the exception's message. Nothing is
			// rethrown to the caller.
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

			// Each Append step runs appendEmptyData on one filter and writes the LIKE pattern back
			// under the same key. For example, userId "AB" becomes "%AB%", and a null criterion
			// becomes "%", which matches anything. The five steps touch different keys, so their
			// order does not change the result.
			globalMap.putAll(baseGetSearchUserBOAppendUserId(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendUserName(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendBranch(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendDivision(globalMap));

			globalMap.putAll(baseGetSearchUserBOAppendStatus(globalMap));

			// Replaces channelTenantIdList with the ids narrowed by channelCode and tenantCodeList
			// through getUserChannelTenantByChannelAndTenantList. The search and count queries
			// below therefore see only those channel-tenant ids, not the list the caller sent.
			globalMap.putAll(baseGetSearchUserBOCallGetUserChannelTenantByChannelAndTenantList(globalMap));

			// Turns the page number into a row offset for the queries, for example page 2 with page
			// size 10 gives 20; the page number is put back after them. A missing pageSize fails on
			// the Integer unboxing, and the catch below reports it as "N".
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * ((Integer) globalMap.get("pageSize")));

			// The search query runs while currentPage holds the row offset, so the DAO statement
			// receives it together with pageSize as the window of rows to return.
			globalMap.put("searchResultQuery", baseGetSearchUserBOGetSearchUserBO(globalMap));

			// The count query receives the same filters. Its whole result map is kept under
			// totalRecordMap, and only its totalRecord field is lifted out below.
			globalMap.put("totalRecordMap", baseGetSearchUserBOGetTotalRecord(globalMap));
			// Puts the page number back over the offset, for example 20 back to 2 with page size
			// 10. The data-table step below then gets the page and not the offset.
			globalMap.put("currentPage", currentPage);

			Map totalRecordMap =  (Map)globalMap.get("totalRecordMap");
			// totalRecord is set only when the count query returns a map, and the page total
			// calculated below depends on it.
			if (totalRecordMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}

			// pagehelperservice.calculateTotalPage receives totalRecord and pageSize, and its
			// totalPage is merged into globalMap. A reply of "N" throws CommonException, so the
			// whole search returns "N".
			globalMap.putAll(baseGetSearchUserBOPagehelperserviceCalculateTotalPage(globalMap));

			// convertToDataTable packs searchResultQuery together with totalRecord, pageSize,
			// totalPage and currentPage into one table map. That map is returned to the caller as
			// searchResult.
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

			// The user row is stored under "user". When it is null, none of the flat fields below
			// are set, and the drop-list pairs are built from whatever those keys already hold
			// from the input.
			globalMap.put("user", baseGetDetailUserBOGetUserDetail(globalMap));

			Map user =  (Map)globalMap.get("user");
			// Fields are copied out of the row so that the text/value pairs below and the output's
			// flat properties can read them by name.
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

			// Each pair map holds text for display and value for the code, for example branchMap
			// {text: branchDisplay, value: branch}. A map already supplied under the key is filled
			// in place; otherwise a new one is stored before it is filled.
			Map branchMap =  (Map)globalMap.get("branchMap");
			if (branchMap == null) {
				branchMap =  new HashMap();
				globalMap.put("branchMap", branchMap);
			}
			branchMap.put("text", StringUtils.initObject(globalMap.get("branchDisplay")));
			branchMap.put("value", StringUtils.initObject(globalMap.get("branch")));

			// The division pair is built the same way, with divisionDisplay as text and division
			// as value.
			Map divisionMap =  (Map)globalMap.get("divisionMap");
			if (divisionMap == null) {
				divisionMap =  new HashMap();
				globalMap.put("divisionMap", divisionMap);
			}
			divisionMap.put("text", StringUtils.initObject(globalMap.get("divisionDisplay")));
			divisionMap.put("value", StringUtils.initObject(globalMap.get("division")));

			// The role pair uses roleDisplay as text and role as value. role is also the key the
			// APPROVER test below reads.
			Map roleMap =  (Map)globalMap.get("roleMap");
			if (roleMap == null) {
				roleMap =  new HashMap();
				globalMap.put("roleMap", roleMap);
			}
			roleMap.put("text", StringUtils.initObject(globalMap.get("roleDisplay")));
			roleMap.put("value", StringUtils.initObject(globalMap.get("role")));

			// The main tenant pair uses mainTenantName as text and mainTenantCd as value.
			Map mainTenantMap =  (Map)globalMap.get("mainTenantMap");
			if (mainTenantMap == null) {
				mainTenantMap =  new HashMap();
				globalMap.put("mainTenantMap", mainTenantMap);
			}
			mainTenantMap.put("text", StringUtils.initObject(globalMap.get("mainTenantName")));
			mainTenantMap.put("value", StringUtils.initObject(globalMap.get("mainTenantCd")));

			// Token details are loaded only when StringUtils.contains finds APPROVER in the role
			// code. For other roles this method sets none of tokenNoMap, tokenType, tokenNo or
			// authTypeMap.
			if (StringUtils.contains(globalMap.get("role"),"APPROVER")) {
				globalMap.put("tokenNoMap", baseGetDetailUserBOGetTokenNo(globalMap));

				// tokenType and tokenNo are lifted from the token row only when the DAO returned
				// one. Otherwise the keys keep any value they already had.
				Map tokenNoMap =  (Map)globalMap.get("tokenNoMap");
				if (tokenNoMap != null) {
					globalMap.put("tokenType", StringUtils.initObject(tokenNoMap.get("tokenType")));
					globalMap.put("tokenNo", StringUtils.initObject(tokenNoMap.get("tokenNo")));
				}

				// authTypeMap uses tokenType for both text and value, so the drop list shows the
				// raw token type as its label.
				Map authTypeMap =  (Map)globalMap.get("authTypeMap");
				if (authTypeMap == null) {
					authTypeMap =  new HashMap();
					globalMap.put("authTypeMap", authTypeMap);
				}
				authTypeMap.put("text", StringUtils.initObject(globalMap.get("tokenType")));
				authTypeMap.put("value", StringUtils.initObject(globalMap.get("tokenType")));

				// hardTokenConstant is not loaded in this method, so this branch is taken only
				// when the caller or the input VO supplies that key.
				if (StringUtils.equals(globalMap.get("tokenType"),globalMap.get("hardTokenConstant"))) {
					// tokenUser is the same map object stored as "user" by the user detail lookup
					// above, when it returned one. Writing into it changes the "user" map sent back, and
					// the "authType" in it now holds tokenType. The flat "authType" key set
					// above from that user map is not updated.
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

			// The user map sent back, including the authType and tokenNo written into it above, is
			// what getDataForDetailPendingTaskInput reads back through getUser.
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

		try {
			// Copy data from VO to Map
			copyVOToMap(inputVO, globalMap);

			// The DAO row for a user with the given id goes under userData. A null or empty row
			// means no user matched.
			globalMap.put("userData", baseCheckUserExistCheckUserAlreadyExist(globalMap));

			// isExist is set to true, through BooleanUtils.initObject("true"), only for a
			// non-empty row. When nothing matches, the key is left as the input had it, so the
			// output's isExist is null unless the caller sent one.
			if (globalMap.get("userData") != null && !((Map) globalMap.get("userData")).isEmpty()) {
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

			// Builds a LIKE pattern from criteria. A null becomes "%", which matches anything, and
			// any other value is wrapped, so "jo" becomes "%jo%". Callers read the result from the
			// output's criteria.
			if (globalMap.get("criteria") == null) {
				globalMap.put("criteria", StringUtils.initObject("%"));
			}
			else {
				// Only the pattern changes here. structure and the other keys pass straight back
				// to the output, and no database call is made.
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

			// userGroupListPicked holds drop-list entries. Each entry's value field, the group
			// code, is appended in order to userGroupCodeList, which the channel-tenant query
			// receives.
			List userGroupList =  (List)globalMap.get("userGroupListPicked");
			if (userGroupList != null && userGroupList.size()>0) {
			for (int i=0;i<userGroupList.size();i++){
				Map userGroupMap = (Map)userGroupList.get(i);
				globalMap.put("userGroupMap_loop", userGroupMap);

				// userGroupCodeList is created on first use. With no picked groups the key stays
				// absent, and the branch below skips the query.
				List userGroupCodeList =  (List)globalMap.get("userGroupCodeList");
				if (userGroupCodeList == null) {
					userGroupCodeList =  new ArrayList();
					globalMap.put("userGroupCodeList", userGroupCodeList);
				}
				userGroupCodeList.add(((Map)globalMap.get("userGroupMap_loop")).get("value"));
			}
			// The loop key is removed so the last picked group does not stay in globalMap after
			// the loop.
			globalMap.remove("userGroupMap_loop");

			}

			// With no picked groups, the session's channel-tenant list is run through
			// ListUtils.clearList instead of querying, and that result becomes the table data.
			if (globalMap.get("userGroupCodeList") == null) {

				globalMap.put("channelTenantListQuery", ListUtils.clearList(((List)globalMap.get("channelTenantListSession"))));
			}
			else {
				// With groups, the DAO query receives globalMap holding userGroupCodeList, and the
				// rows it returns become the table data.
				globalMap.put("channelTenantListQuery", baseGetListTenantFromUserGroupGetChannelTenantList(globalMap));
			}

			// assignList is shaped as one data-table page: page 0 of 1 pages, with totalRecord and
			// pageSize fixed at 1000 whatever the real row count. A map supplied under assignList
			// is filled in place.
			Map assignList =  (Map)globalMap.get("assignList");
			if (assignList == null) {
				assignList =  new HashMap();
				globalMap.put("assignList", assignList);
			}
			assignList.put("data", (List)globalMap.get("channelTenantListQuery"));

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


  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public GetUserLeaveDateListOutput getUserLeaveDateList(GetUserLeaveDateListInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetUserLeaveDateListOutput outputVO = new GetUserLeaveDateListOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // The user's leave rows are loaded first, then the timezone from bocachedataservice. Both
      // must be in globalMap before the loop formats the dates.
      globalMap.put("userLeaveDateListQuery",
          this.baseGetUserLeaveDateListGetBOUserLeaveDateList(globalMap));
      // Only timezone is merged here. dateFormat must come from the input, since convertToString
      // below reads both keys.
      globalMap.putAll(this.baseGetUserLeaveDateListBocachedataserviceGetTimezoneByUserId(globalMap));
      // currentDate is read once, so every returned entry carries the same value.
      globalMap.put("currentDate", WMSUtils.getCurrentDate());
      List userLeaveDateListQueryForeach = (java.util.List) globalMap
          .get("userLeaveDateListQuery");
      if (userLeaveDateListQueryForeach != null && userLeaveDateListQueryForeach.size() > 0) {
        for (int userLeaveDateListQueryCounter =
            0; userLeaveDateListQueryCounter < userLeaveDateListQueryForeach
                .size(); userLeaveDateListQueryCounter++) {
          // Each row gets startLeaveDateConvert and finishLeaveDateConvert: its dates turned to
          // long and formatted with dateFormat in timezone. The row map from the query is changed
          // in place.
          java.util.Map userLeaveDateListQueryMap = (java.util.Map) userLeaveDateListQueryForeach
              .get(userLeaveDateListQueryCounter);
          globalMap.put("userLeaveDateListQueryMap_loop", userLeaveDateListQueryMap);
          logger.debug(
              "-------Date Format--------" + StringUtils.convertToString(globalMap.get("dateFormat")));
          logger.debug("----time zone--------" + StringUtils.convertToString(globalMap.get("timezone")));
          logger.debug("----finish leave date-----"
              + StringUtils.convertToString(globalMap.get("finishLeaveDate")));
          logger.debug(
              "-----start leave date------" + StringUtils.convertToString(globalMap.get("startLeaveDate")));
          ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).put("startLeaveDateConvert",
              DateUtils.convertToString(
                  DateUtils.convertToLong(((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop"))
                      .get("startLeaveDate")),
                  (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
          ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).put("finishLeaveDateConvert",
              DateUtils.convertToString(
                  DateUtils.convertToLong(((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop"))
                      .get("finishLeaveDate")),
                  (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
          // Any returnMap already on the row is replaced by a new map on each pass, so only the
          // fields set below reach the output.
          java.util.Map returnMap = (java.util.Map) ((java.util.Map) globalMap
              .get("userLeaveDateListQueryMap_loop")).get("returnMap");
          returnMap = new java.util.HashMap();
          ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).put("returnMap", returnMap);
          // returnMap carries userLeaveId, the shared currentDate as a long, and the formatted
          // start and finish strings in place of the raw dates.
          returnMap.put("userLeaveId", StringUtils.initObject(
              ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).get("userLeaveId")));
          returnMap.put("currentDate", DateUtils.convertToLong(globalMap.get("currentDate")));
          returnMap.put("startLeaveDate", StringUtils.initObject(((java.util.Map) globalMap.get(
              "userLeaveDateListQueryMap_loop")).get("startLeaveDateConvert")));
          returnMap.put("finishLeaveDate", StringUtils.initObject(((java.util.Map) globalMap.get(
              "userLeaveDateListQueryMap_loop")).get("finishLeaveDateConvert")));
          returnMap.put("startLeaveDateLong",
              DateUtils.convertToLong(globalMap.get("startLeaveDateLong")));
          // userLeaveDateList is created on first use. With no leave rows it stays absent and the
          // output's list is null.
          java.util.List userLeaveDateList = (java.util.List) globalMap.get("userLeaveDateList");
          if (userLeaveDateList == null) {
            userLeaveDateList = new java.util.ArrayList();
            globalMap.put("userLeaveDateList", userLeaveDateList);
          }
          userLeaveDateList.add(((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop"))
              .get("returnMap"));
        } // end foreach field userLeaveDateListQueryForeach
        // Removed after the loop so the last row does not remain in globalMap under the loop key.
        globalMap.remove("userLeaveDateListQueryMap_loop");
      } // end if fill field userLeaveDateListQueryForeach
      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public DeleteUserBOOutput deleteUserBO(DeleteUserBOInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    DeleteUserBOOutput outputVO = new DeleteUserBOOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // The workflow payload arrives as detailJSON, the user acted on, and parentJSON, the
      // requester. Their fields are lifted to top-level keys because the DAO helpers receive
      // globalMap itself.
      java.util.Map detailJSON = (java.util.Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("userId", (StringUtils.initObject(detailJSON.get("userId"))));
      }
      // createdBy comes from parentJSON. Without parentJSON the key keeps any value the input
      // gave.
      java.util.Map parentJSON = (java.util.Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", (StringUtils.initObject(parentJSON.get("createdBy"))));
      }

      // The user is marked deleted first, then its division-tenant rows are removed. Each helper
      // writes isSuccess "Y" and a message, so the output shows "Data has been deleted." from the
      // second helper.
      this.baseDeleteUserBOUpdateIsDeleteUserBO(globalMap);

      this.baseDeleteUserBODeleteDivisionTenant(globalMap);

      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public UpdateStatusUserBOOutput updateStatusUserBO(UpdateStatusUserBOInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateStatusUserBOOutput outputVO = new UpdateStatusUserBOOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // userId and status are taken from detailJSON. Without detailJSON the update uses whatever
      // userId and status the input carried.
      java.util.Map detailJSON = (java.util.Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("userId", (StringUtils.initObject(detailJSON.get("userId"))));
        globalMap.put("status", (StringUtils.initObject(detailJSON.get("status"))));
      }
      java.util.Map parentJSON = (java.util.Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", (StringUtils.initObject(parentJSON.get("createdBy"))));
      }
      // updatedDate is stamped before the update, which receives globalMap with userId, status,
      // createdBy and this timestamp.
      globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

      // This is a single DAO update. On success the helper writes "Y" and "Data has been saved."
      // into globalMap, and those reach the output.
      this.baseUpdateStatusUserBOUpdateStatusUserBO(globalMap);

      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public AddNewUserBOOutput addNewUserBO(AddNewUserBOInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AddNewUserBOOutput outputVO = new AddNewUserBOOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // Every field of the new user is lifted from detailJSON. assignList and userGroupListPicked
      // are taken as the payload's own map and list, so the uuids added in the loops below land in
      // the payload's entries.
      java.util.Map detailJSON = (java.util.Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("userId", (StringUtils.initObject(detailJSON.get("userId"))));
        globalMap.put("userName", (StringUtils.initObject(detailJSON.get("userName"))));
        globalMap.put("npk", (StringUtils.initObject(detailJSON.get("npk"))));
        globalMap.put("assignList", (java.util.Map) detailJSON.get("assignList"));
        globalMap.put("userGroupListPicked", (java.util.List) detailJSON.get("userGroupListPicked"));
        globalMap.put("email", (StringUtils.initObject(detailJSON.get("email"))));
        globalMap.put("phoneNumber", (StringUtils.initObject(detailJSON.get("phoneNumber"))));
        globalMap.put("roleCode", (StringUtils.initObject(detailJSON.get("roleCode"))));
        globalMap.put("divisionCode", (StringUtils.initObject(detailJSON.get("divisionCode"))));
        globalMap.put("branchCode", (StringUtils.initObject(detailJSON.get("branchCode"))));
        // The payload key is spelled isPwdNeveerExp, while the key set in globalMap is
        // isPwdNeverExp; both names are used exactly as written.
        globalMap.put("isPwdNeverExp", (BooleanUtils.initObject(detailJSON.get("isPwdNeveerExp"))));
        globalMap.put("mainTenantCd", (StringUtils.initObject(detailJSON.get("mainTenantCd"))));
        globalMap.put("authType", (StringUtils.initObject(detailJSON.get("authType"))));
        globalMap.put("tokenNo", (StringUtils.initObject(detailJSON.get("tokenNo"))));
      }
      // createdBy comes from parentJSON, the requester of the workflow.
      java.util.Map parentJSON = (java.util.Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", (StringUtils.initObject(parentJSON.get("createdBy"))));
      }
      // A single createdDate is stamped here and stays in globalMap for every insert below, so all
      // rows written for the new user see the same value.
      globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
      // Loads the CBB configuration. The four settings lifted from it decide password generation,
      // the initial status, the minimum password length and the delivery media. Without a
      // configuration these keys stay unset.
      globalMap.putAll(this.baseAddNewUserBOGetCBBConfig(globalMap));
      java.util.Map configuration = (java.util.Map) globalMap.get("configuration");
      if (configuration != null) {
        globalMap.put("changePassFlag",
            (BooleanUtils.initObject(configuration.get("changePassRegistration"))));
        globalMap.put("minPassLength", (IntegerUtils.initObject(configuration.get("minPassLength"))));
        globalMap.put("enableLDAPConfig",
            (BooleanUtils.initObject(configuration.get("enableLDAPConfig"))));
        globalMap.put("regMediaDelivery",
            (StringUtils.initObject(configuration.get("regMediaDelivery"))));
      }
      // A password is generated only when enableLDAPConfig is false. That step puts password,
      // hashPassword and encryptedPassword into globalMap for the user insert and for the send at
      // the end.
      if (BooleanUtils.equals(globalMap.get("enableLDAPConfig"), (Boolean.valueOf(false)))) {
        globalMap.putAll(this.baseAddNewUserBOPasswordgeneratorserviceGenerateNewPassword(globalMap));
      }
      // changePassRegistration true makes the new user start in RESET status; otherwise the user
      // starts ACTIVE.
      if (BooleanUtils.equals(globalMap.get("changePassFlag"), (Boolean.valueOf(true)))) {
        globalMap.put("status", ((StringUtils.initObject("RESET"))));
      } else {
        globalMap.put("status", ((StringUtils.initObject("ACTIVE"))));
      }
      // dataList is the channel-tenant rows of assignList.data. It feeds both the display-name
      // lookup and the tenant code list.
      java.util.Map assignList = (java.util.Map) globalMap.get("assignList");
      if (assignList != null) {
        globalMap.put("dataList", (java.util.List) assignList.get("data"));
      }
      // appendChannelTenantName returns channelTenantIdList plus channel and tenant display names
      // for dataList. channelTenantIdList drives the channel-tenant inserts below.
      globalMap.putAll(this.baseAddNewUserBODisplayhelperserviceAppendChannelTenantName(globalMap));
      List dataListForeach = (java.util.List) globalMap.get("dataList");
      // tenantCodeList collects each row's tenantCode in order, duplicates included, and is
      // created on first use.
      if (dataListForeach != null && dataListForeach.size() > 0) {
        for (int dataListCounter = 0; dataListCounter < dataListForeach
            .size(); dataListCounter++) {
          java.util.Map dataMap = (java.util.Map) dataListForeach.get(dataListCounter);
          globalMap.put("dataMap_loop", dataMap);
          java.util.List tenantCodeList =
              (java.util.List) globalMap.get("tenantCodeList");
          if (tenantCodeList == null) {
            tenantCodeList = new java.util.ArrayList();
            globalMap.put("tenantCodeList", tenantCodeList);
          }
          tenantCodeList.add(((java.util.Map) globalMap.get("dataMap_loop")).get("tenantCode"));
        } // end foreach field dataListForeach
        globalMap.remove("dataMap_loop");
      } // end if fill field dataListForeach
      // userId is upper-cased just before the first insert, so the user row and every later insert
      // see the upper-case id, while the earlier steps saw it as sent.
      globalMap.put("userId",
          (StringUtils.initObject(globalMap.get("userId"))).toUpperCase());

      // The user row is inserted before its group, channel-tenant and division rows, which are
      // written afterwards with the same globalMap.
      this.baseAddNewUserBOSaveNewUser(globalMap);

      // Each picked group gets a fresh uuid and is exposed as userGroupMap_loop while its insert
      // runs. The uuid is written into the payload's own entry.
      List userGroupListPickedForeach =
          (java.util.List) globalMap.get("userGroupListPicked");
      if (userGroupListPickedForeach != null && userGroupListPickedForeach.size() > 0) {
        for (int userGroupListPickedCounter =
            0; userGroupListPickedCounter < userGroupListPickedForeach
                .size(); userGroupListPickedCounter++) {
          java.util.Map userGroupMap = (java.util.Map) userGroupListPickedForeach
              .get(userGroupListPickedCounter);
          globalMap.put("userGroupMap_loop", userGroupMap);
          ((java.util.Map) globalMap.get("userGroupMap_loop")).put("uuid", WMSUtils.generateUUID());

          this.baseAddNewUserBOSaveUserUG(globalMap);

        } // end foreach field userGroupListPickedForeach
        globalMap.remove("userGroupMap_loop");
      } // end if fill field userGroupListPickedForeach
      // channelTenantIdList holds plain strings, so each one is wrapped in a new map with its own
      // uuidChannelTenant. A non-String entry makes the cast throw, and the call reports "N".
      List channelTenantIdListForeach = (java.util.List) globalMap.get("channelTenantIdList");
      if (channelTenantIdListForeach != null && channelTenantIdListForeach.size() > 0) {
        for (int channelTenantIdListCounter =
            0; channelTenantIdListCounter < channelTenantIdListForeach
                .size(); channelTenantIdListCounter++) {
          String channelId = (String) channelTenantIdListForeach.get(channelTenantIdListCounter);
          java.util.Map channelTenantMap = new java.util.HashMap();
          channelTenantMap.put("channelTenantId", channelId);
          globalMap.put("channelTenantMap_loop", channelTenantMap);
          ((java.util.Map) globalMap.get("channelTenantMap_loop")).put("uuidChannelTenant",
              WMSUtils.generateUUID());

          this.baseAddNewUserBOSaveBOUserChannelTenant(globalMap);

        } // end foreach field channelTenantIdListForeach
        globalMap.remove("channelTenantMap_loop");
      } // end if fill field channelTenantIdListForeach

      // Division-tenant rows are queried after the channel-tenant inserts. Each row gets a
      // divisionUUID and is exposed as divisionMap_loop while it is saved.
      List divisionTenantIdList = this.baseAddNewUserBOGetDivisionTenantId(globalMap);
      globalMap.put("divisionList", divisionTenantIdList);

      List divisionListForeach = (java.util.List) globalMap.get("divisionList");
      if (divisionListForeach != null && divisionListForeach.size() > 0) {
        for (int divisionListCounter =
            0; divisionListCounter < divisionListForeach
                .size(); divisionListCounter++) {
          java.util.Map divisionMap = (java.util.Map) divisionListForeach.get(divisionListCounter);
          globalMap.put("divisionMap_loop", divisionMap);
          ((java.util.Map) globalMap.get("divisionMap_loop")).put("divisionUUID",
              WMSUtils.generateUUID());

          this.baseAddNewUserBOSaveUserDivisionTenant(globalMap);

        } // end foreach field divisionListForeach
        globalMap.remove("divisionMap_loop");
      } // end if fill field divisionListForeach
      // Sends the generated password through savePasswordHistoryAndSendEmail, with
      // regMediaDelivery as the delivery list. A failure there throws CommonException, and the
      // whole call reports "N".
      if (BooleanUtils.equals(globalMap.get("enableLDAPConfig"), (Boolean.valueOf(false)))) {
        globalMap.putAll(this.baseAddNewUserBOCallSavePasswordHistoryandSendEmail(globalMap));
      }
      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SavePasswordHistoryAndSendEmailOutput savePasswordHistoryAndSendEmail(SavePasswordHistoryAndSendEmailInput inputVO,
			Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		SavePasswordHistoryAndSendEmailOutput outputVO = new SavePasswordHistoryAndSendEmailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);
			// uuid and createdDate are put into globalMap so the history insert that follows can
			// read them.
			globalMap.put("uuid", WMSUtils.generateUUID());
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// The history row is saved before any message is sent, so a failed send comes after an
			// insert that already ran.
			this.baseSavePasswordHistoryAndSendEmailSavePasswordHistory(globalMap);
			// The single language is wrapped in languageList, the form the email payloads send as
			// languages. A list already in globalMap gets the language appended to it.
			List list_loop = (List) globalMap.get("languageList");
			if (list_loop == null) {
				list_loop = new ArrayList();
				globalMap.put("languageList", list_loop);
			}
			list_loop.add(globalMap.get("language"));
			// usrDeliveryTypeJsonStr is a JSON array of delivery types, for example
			// ["lang.email","lang.phone"]. Its size decides how the password is split.
			globalMap.put("usrDeliveryTypeList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("usrDeliveryTypeJsonStr"))));
			globalMap.put("usrDeliveryTypeSize", ((List) globalMap.get("usrDeliveryTypeList")).size());
			// passwordLength counts the characters of the plain password from the input.
			globalMap.put("passwordLength", StringUtils.initObject(globalMap.get("password")).length());
			// splitSize and modulusSize divide the password across delivery types: length 11 over
			// 2 types gives 5 and 1, and over 3 types gives 3 and 2. With no delivery types the
			// division throws ArithmeticException, which the catch below reports as "N".
			globalMap.put("splitSize", (IntegerUtils.initObject(globalMap.get("passwordLength")) / (Integer) globalMap.get("usrDeliveryTypeSize")));
			globalMap.put("modulusSize", (IntegerUtils.initObject(globalMap.get("passwordLength")) % (Integer) globalMap.get("usrDeliveryTypeSize")));
			// the password is split into parts, one per delivery channel
			List listforeach = (List) globalMap.get("usrDeliveryTypeList");
			if (listforeach != null && listforeach.size() > 0) {
				for (int i = 0; i < listforeach.size(); i++) {
					String listStr_loop = (String) listforeach.get(i);
					Map map_loop = new HashMap();
					map_loop.put("usrDeliveryType", listStr_loop);
					globalMap.put("usrDeliveryTypeMap_loop", map_loop);
					// startIndex, endIndex and sendCount are reset on every pass, so sendCount is
					// 1 when compared. The "Only" branch is therefore taken only when there is a
					// single delivery type.
					globalMap.put("startIndex", IntegerUtils.initObject(0));
					globalMap.put("endIndex", IntegerUtils.initObject(0));
					globalMap.put("sendCount", IntegerUtils.initObject(0));
					globalMap.put("sendCount", IntegerUtils.initObject(globalMap.get("sendCount")) + 1);
					((Map) globalMap.get("usrDeliveryTypeMap_loop")).put("startIndex", IntegerUtils.initObject(globalMap.get("startIndex")));
					((Map) globalMap.get("usrDeliveryTypeMap_loop")).put("endIndex", IntegerUtils.initObject(globalMap.get("endIndex")));
					((Map) globalMap.get("usrDeliveryTypeMap_loop")).put("sendCount", IntegerUtils.initObject(globalMap.get("sendCount")));
					// When sendCount reaches the number of delivery types, the "Only" variants are
					// called with globalMap and the loop ends. No passwordSplit is set for them.
					if (IntegerUtils.equals((map_loop.get("sendCount")), globalMap.get("usrDeliveryTypeSize"))) {
						// The Only senders send the whole password rather than a part. Each writes
						// its reply's isSuccess and message into globalMap.
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.phone")) {
							map_loop.putAll(this.baseSavePasswordHistoryAndSendEmailSendSmsOnly(globalMap));
						}
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.email")) {
							map_loop.putAll(this.baseSavePasswordHistoryAndSendEmailSendEmailOnly(globalMap));
						}
						// Ends the loop right after an Only send.
						break;
					} else {
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.phone")) {
							// Phone advances startIndex once by splitSize and endIndex twice by
							// splitSize plus modulusSize. With length 11 and 2 types (splitSize 5,
							// modulusSize 1), it sends substring(5, 11), the second half.
							globalMap.put("startIndex", IntegerUtils.initObject(globalMap.get("startIndex")) + (Integer) globalMap.get("splitSize"));
							globalMap.put("endIndex", IntegerUtils.initObject(globalMap.get("endIndex")) + (Integer) globalMap.get("splitSize"));
							globalMap.put("endIndex", (Integer) globalMap.get("endIndex") + (Integer) globalMap.get("splitSize") + (Integer) globalMap.get("modulusSize"));
							globalMap.put("passwordSplit", StringUtils.initObject(globalMap.get("password"))
									.substring((Integer) globalMap.get("startIndex"), (Integer) globalMap.get("endIndex")));
							map_loop.putAll(this.baseSavePasswordHistoryAndSendEmailSendSms(globalMap));
						}
						// Email sends substring(startIndex, startIndex + splitSize). With the
						// indices reset to 0 that is the first splitSize characters, for example
						// the first 5 of 11.
						if (StringUtils.equals((map_loop.get("usrDeliveryType")), "lang.email")) {
							globalMap.put("endIndex", IntegerUtils.initObject(globalMap.get("endIndex")) + (Integer) globalMap.get("splitSize"));
							globalMap.put("passwordSplit", StringUtils.initObject(globalMap.get("password"))
									.substring((Integer) globalMap.get("startIndex"), (Integer) globalMap.get("endIndex")));
							map_loop.putAll(this.baseSavePasswordHistoryAndSendEmailSendEmail(globalMap));
						}
					}
				}
				// Only the loop scratch entry is removed. startIndex, endIndex, sendCount and
				// passwordSplit stay in globalMap and may reach the output.
				globalMap.remove("usrDeliveryTypeMap_loop");
			}
			// The output gets the status and message of the last sender reached, since each sender
			// writes them into globalMap.
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Resets a user. The order is: load the CBB configuration, generate a password, save history
	 * and send it, then update the user record. Each step reads keys that the earlier steps put
	 * into globalMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ResetUserExecuteWFOutput resetUserExecuteWF(ResetUserExecuteWFInput inputVO, Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ResetUserExecuteWFOutput outputVO = new ResetUserExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);
			// Only identity and contact fields are lifted from detailJSON. phoneNumber later goes
			// to the sender as mobilePhoneNo.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("email", StringUtils.initObject(detailJSON.get("email")));
				globalMap.put("phoneNumber", StringUtils.initObject(detailJSON.get("phoneNumber")));
			}
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// The CBB configuration supplies minPassLength for the generator, regMediaDelivery for
			// the delivery list, and changePassRegistration for the final status.
			globalMap.putAll(this.baseResetUserExecuteWFBOCBBIdentityConfigurationServiceGetDetailCBBConfiguration(globalMap));
			Map configuration = (Map) globalMap.get("configuration");
			if (configuration != null) {
				globalMap.put("minPassLength", IntegerUtils.initObject(configuration.get("minPassLength")));
				globalMap.put("regMediaDelivery", StringUtils.initObject(configuration.get("regMediaDelivery")));
				globalMap.put("changePassFlag", BooleanUtils.initObject(configuration.get("changePassRegistration")));
			}
			// The password is generated and sent here without the enableLDAPConfig check that
			// addNewUserBO applies.
			globalMap.putAll(this.baseResetUserExecuteWFPasswordgeneratorserviceGenerateNewPassword(globalMap));
			// A send failure throws here, before the user update, so this call does not change the
			// user row.
			globalMap.putAll(this.baseResetUserExecuteWFCallSavePasswordHistoryAndSendEmail(globalMap));
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			// changePassRegistration true puts the user in RESET, otherwise ACTIVE; addNewUserBO
			// applies the same rule to new users.
			if (BooleanUtils.equals(globalMap.get("changePassFlag"), Boolean.valueOf(true))) {
				globalMap.put("status", StringUtils.initObject("RESET"));
			} else {
				globalMap.put("status", StringUtils.initObject("ACTIVE"));
			}
			// The update receives globalMap with status, updatedDate, createdBy and the generated
			// password keys.
			this.baseResetUserExecuteWFUpdateUserToReset(globalMap);
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public DeleteLeaveDataOutput deleteLeaveData(DeleteLeaveDataInput inputVO, Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DeleteLeaveDataOutput outputVO = new DeleteLeaveDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);
			// The keys identifying the leave rows come straight from the input VO through
			// copyVOToMap. The DAO helper receives globalMap and writes "Data has been deleted."
			// on success.
			this.baseDeleteLeaveDataDeleteLeaveData(globalMap);
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserChannelAndTenantAccesOutput getUserChannelAndTenantAcces(GetUserChannelAndTenantAccesInput inputVO,
			Map inputParams) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetUserChannelAndTenantAccesOutput outputVO = new GetUserChannelAndTenantAccesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputParams);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);
			// userId is upper-cased before the query, the same form addNewUserBO stores.
			globalMap.put("userId", StringUtils.initObject(globalMap.get("userId")).toUpperCase());
			// channelTenantList holds the user's channel-tenant access rows from the DAO.
			globalMap.put("channelTenantList", this.baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(globalMap));
			List listforeach = (List) globalMap.get("channelTenantList");
			// selection collects each row's _id in order. It is created on first use, so with no
			// rows it stays absent.
			if (listforeach != null && listforeach.size() > 0) {
				for (int i = 0; i < listforeach.size(); i++) {
					Map map_loop = (Map) listforeach.get(i);
					globalMap.put("channelTenantMap_loop", map_loop);
					List list_loop = (List) globalMap.get("selection");
					if (list_loop == null) {
						list_loop = new ArrayList();
						globalMap.put("selection", list_loop);
					}
					list_loop.add(((Map) globalMap.get("channelTenantMap_loop")).get("_id"));
				}
				globalMap.remove("channelTenantMap_loop");
			}
			// A null query result makes size() throw, and the call reports "N". An empty list
			// gives listSize 0.
			globalMap.put("listSize", ((List) globalMap.get("channelTenantList")).size());
			// The table uses listSize as totalRecord, with pageSize 1 and a single page. Its
			// result comes back under returnMap.
			globalMap.putAll(this.baseGetUserChannelAndTenantAccesPagehelperserviceConvertToDataTable(globalMap));
			// returnMap here is the table map just returned by convertToDataTable. selection and
			// selectionData are added to that same map, so one object carries both the rows and
			// the selection.
			Map returnMap = (Map) globalMap.get("returnMap");
			if (returnMap == null) {
				returnMap = new HashMap();
				globalMap.put("returnMap", returnMap);
			}
			returnMap.put("selection", (List) globalMap.get("selection"));
			returnMap.put("selectionData", (List) globalMap.get("channelTenantList"));
			this.copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * editBOUserExecuteWF
	 *
	 * @param inputVO ({@link EditBOUserExecuteWFInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link EditBOUserExecuteWFOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditBOUserExecuteWFOutput editBOUserExecuteWF(EditBOUserExecuteWFInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  EditBOUserExecuteWFOutput outputVO = new EditBOUserExecuteWFOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
		// All edited fields come from detailJSON. userGroupListPicked and assignList are the
		// payload's own list and map, so the uuids added below land in them.
		Map detailJSON = (Map)globalMap.get("detailJSON");
                if(detailJSON!=null) {globalMap.put("userName",StringUtils.initObject(detailJSON.get("userName")));
                globalMap.put("branchCode",StringUtils.initObject(detailJSON.get("branchCode")));
                globalMap.put("divisionCode",StringUtils.initObject(detailJSON.get("divisionCode")));
                globalMap.put("roleCode",StringUtils.initObject(detailJSON.get("roleCode")));
                globalMap.put("email",StringUtils.initObject(detailJSON.get("email")));
                globalMap.put("phoneNumber",StringUtils.initObject(detailJSON.get("phoneNumber")));
                // Here the key stays isPwdNeveerExp as in the payload, while addNewUserBO stores
                // the same value as isPwdNeverExp.
                globalMap.put("isPwdNeveerExp",BooleanUtils.initObject(detailJSON.get("isPwdNeveerExp")));
                globalMap.put("userGroupListPicked",((List) detailJSON.get("userGroupListPicked")));
                globalMap.put("assignList",(Map) detailJSON.get("assignList"));
                globalMap.put("mainTenantCd",StringUtils.initObject(detailJSON.get("mainTenantCd")));
                globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId")));
                globalMap.put("authType",StringUtils.initObject(detailJSON.get("authType")));
                globalMap.put("tokenNo",StringUtils.initObject(detailJSON.get("tokenNo")));} 
		Map parentJSON = (Map)globalMap.get("parentJSON");
                if(parentJSON!=null) {globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));} 
		// updatedDate is stamped once and stays in globalMap for every write below.
		globalMap.put("updatedDate",WMSUtils.getCurrentTimestamp());
		// The steps run in this order: old group rows are deleted, display names are looked up,
		// the user row is updated, and old channel-tenant and division-tenant rows are deleted.
		// Then groups, channel-tenants and divisions are written again from the payload. A failure
		// at any step throws, and the output reports "N".
		baseEditBOUserExecuteWFDeleteBOUserUG(globalMap);
		Map assignListMap = (Map)globalMap.get("assignList");
		// dataList is assignList.data, the channel-tenant rows the user should have after the
		// edit.
		if(assignListMap!=null) {globalMap.put("dataList",((List) assignListMap.get("data")));} 
		globalMap.putAll(baseEditBOUserExecuteWFDisplayhelperserviceAppendChannelTenantName(globalMap));
		baseEditBOUserExecuteWFUpdateBOUser(globalMap);
		baseEditBOUserExecuteWFDeleteBOUserChannelTenant(globalMap);
		baseEditBOUserExecuteWFDeleteUserDivisionTenant(globalMap);
                // Each picked group gets a new uuidUserGroup and is exposed as userGroupMap_loop
                // while its insert runs.
                List userGroupList = (List)globalMap.get("userGroupListPicked");
                if(userGroupList!=null && userGroupList.size()>0){
                    for(int i=0;i<userGroupList.size();i++) {Map userGroupMap = (Map)userGroupList.get(i);  globalMap.put("userGroupMap_loop",userGroupMap); 
                        ((Map)globalMap.get("userGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
baseEditBOUserExecuteWFSaveNewUserGroup(globalMap);  }
globalMap.remove("userGroupMap_loop");  }
                // Each channel-tenant row gets a new uuidChannelTenant and is inserted. Its
                // tenantCode is appended to tenantCodeList afterwards, so the list names only
                // tenants already written.
                List dataList = (List)globalMap.get("dataList");
                if(dataList!=null && dataList.size()>0){
                    for(int i=0;i<dataList.size();i++) {Map dataMap = (Map)dataList.get(i);  globalMap.put("dataMap_loop",dataMap); 
                        ((Map)globalMap.get("dataMap_loop")).put("uuidChannelTenant", WMSUtils.generateUUID());
baseEditBOUserExecuteWFSaveBOUserChannelTenant(globalMap); 
List tenantCodeList = (List) globalMap.get("tenantCodeList"); if(tenantCodeList==null){ tenantCodeList=new ArrayList(); globalMap.put("tenantCodeList", tenantCodeList); } tenantCodeList.add(((Map)globalMap.get("dataMap_loop")).get("tenantCode"));   }
globalMap.remove("dataMap_loop");  }
		// Division tenants are queried only after the channel-tenant rows and tenantCodeList are
		// rebuilt. Each one gets a divisionUUID and is saved through divisionMap_loop.
		globalMap.put("divisionList",baseEditBOUserExecuteWFGetDivisionTenantList(globalMap));
                List divisionList = (List)globalMap.get("divisionList");
                if(divisionList!=null && divisionList.size()>0){
                    for(int i=0;i<divisionList.size();i++) {Map divisionMap = (Map)divisionList.get(i);  globalMap.put("divisionMap_loop",divisionMap); 
                        ((Map)globalMap.get("divisionMap_loop")).put("divisionUUID",WMSUtils.generateUUID());
                        baseEditBOUserExecuteWFSaveDivisionUserTenant(globalMap);  }
globalMap.remove("divisionMap_loop");  }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	  }
	  if(logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	  }    
	  return outputVO;
	}
	
	/**
	 * forceChangePassword
	 *
	 * @param inputVO ({@link ForceChangePasswordInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link ForceChangePasswordOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ForceChangePasswordOutput forceChangePassword(ForceChangePasswordInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  ForceChangePasswordOutput outputVO = new ForceChangePasswordOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
		// Loads the user's stored password record. Its passwordKey, passwordUser and statusUser
		// are lifted out below.
		globalMap.put("user",baseForceChangePasswordGetPasswordBO(globalMap));
// The old and new passwords arrive encrypted. Each is decrypted by StringUtils.decrypt, with
// hashOldPassword or hashNewPassword from the input as the second argument.
globalMap.put("oldPassword", StringUtils.decrypt(StringUtils.initObject(globalMap.get("encryptOldPassword")), (String) globalMap.get("hashOldPassword")));
globalMap.put("newPassword", StringUtils.decrypt(StringUtils.initObject(globalMap.get("encryptNewPassword")), (String) globalMap.get("hashNewPassword")));
		Map user = (Map)globalMap.get("user");
		if(user!=null) {globalMap.put("passwordKey",StringUtils.initObject(user.get("passwordKey")));
                globalMap.put("passwordUser",StringUtils.initObject(user.get("passwordUser")));
                globalMap.put("statusUser",StringUtils.initObject(user.get("statusUser")));} 
globalMap.put("passwordUserDecrypt", StringUtils.decrypt(StringUtils.initObject(globalMap.get("passwordUser")), (String) globalMap.get("passwordKey")));
                // hashPassword is the MD5 result of WMSUtils.generateHash over a one-element list
                // holding the decrypted old password. It is compared with the stored passwordKey
                // below.
                List hashInput = new ArrayList();
                hashInput.add(String.valueOf(globalMap.get("oldPassword")));
                globalMap.put("hashPassword", WMSUtils.generateHash(hashInput, "MD5"));
		// Three checks run in this order, and the first failure throws CommonException: the same
		// hash for old and new, a stored key that does not match the old password's hash, and a
		// new password that differs from the confirmation.
		if(StringUtils.equals(globalMap.get("hashOldPassword"),globalMap.get("hashNewPassword"))) {
                    throw new CommonException("lang.message.error.current.password.cannot.same.with.new.password");
                }
		if(!StringUtils.equals(globalMap.get("passwordKey"),globalMap.get("hashPassword"))) {
                    throw new CommonException("lang.password.incorrect");
                }
		// The new password and its confirmation are compared in their encrypted form, as sent.
		if(!StringUtils.equals(globalMap.get("encryptNewPassword"),globalMap.get("encryptConfirmPassword"))) {
                    throw new CommonException("lang.password.is.not.match");
                }
		globalMap.put("newPassword",StringUtils.initObject(globalMap.get("newPassword")));
		globalMap.put("updatedDate",WMSUtils.getCurrentTimestamp());
                // newPasswordKey is the MD5 result for the decrypted new password. The password
                // update and the history save below read it.
                List newHashInput = new ArrayList();
                newHashInput.add(String.valueOf(globalMap.get("newPassword")));
                globalMap.put("newPasswordKey", WMSUtils.generateHash(newHashInput, "MD5"));
globalMap.put("passwordNew", StringUtils.encrypt(StringUtils.initObject(globalMap.get("newPasswordKey")), (String) globalMap.get("newPasswordKey")));
  		// The CBB configuration supplies maxHistoryPassword, the bound used when trimming history
  		// below.
  		globalMap.putAll(baseForceChangePasswordBOCBBIdentityConfigurationServiceGetDetailCBBConfiguration(globalMap));
  		Map configuration = (Map)globalMap.get("configuration");
  		if(configuration!=null) {globalMap.put("maxHistoryPassword",IntegerUtils.initObject(configuration.get("maxHistoryPassword")));} 
                logger.debug("configuration " + StringUtils.convertToString(globalMap.get("configuration")));
                logger.debug("maxHistoryPassword " + StringUtils.convertToString(globalMap.get("maxHistoryPassword")));
  		// When the history lookup returns a row, its id is put under value and the change is
  		// refused with lang.password.history before anything is written.
  		globalMap.put("resultPassword",baseForceChangePasswordGetBOPasswordHistory(globalMap));
  		Map resultPassword = (Map)globalMap.get("resultPassword");
  		if(resultPassword!=null) {globalMap.put("value",StringUtils.initObject(resultPassword.get("id")));} 
		if(globalMap.get("value")!=null) {
                    throw new CommonException("lang.password.history");
                }
		// Writes happen in this order: the password update, then the history row through the
		// remote saveChangePasswordHistory call, then trimming of old history.
		baseForceChangePasswordUpdatePassword(globalMap);
		globalMap.put("idPassHistory",WMSUtils.generateUUID());
		globalMap.put("datePassHistory",WMSUtils.getCurrentTimestamp());
		globalMap.putAll(baseForceChangePasswordSavePasswordHistory(globalMap));
		// listOfStringId gathers the id of each history row in query order and is created on first
		// use.
		globalMap.put("listMapId",baseForceChangePasswordGetIdHistoryForDelete(globalMap));
                List listMapIds = (List)globalMap.get("listMapId");
                if(listMapIds!=null && listMapIds.size()>0){
                    for(int i=0;i<listMapIds.size();i++) {Map listMap = (Map)listMapIds.get(i);  globalMap.put("listMap_loop",listMap);
  List listOfStringId = (List) globalMap.get("listOfStringId"); if(listOfStringId==null){ listOfStringId=new ArrayList(); globalMap.put("listOfStringId", listOfStringId); } listOfStringId.add(((Map)globalMap.get("listMap_loop")).get("id"));   }
globalMap.remove("listMap_loop");  }
                //USE SIZE list in global Map
		globalMap.put("countList",((List<?>)globalMap.get("listOfStringId")).size());
                // Trimming runs only when there are more ids than maxHistoryPassword. Ids from
                // index maxHistoryPassword + 1 to the end are sent for deletion: with a maximum of
                // 3 and 6 ids, indexes 4 and 5 go and 4 ids stay.
                if(IntegerUtils.gt(globalMap.get("countList"), globalMap.get("maxHistoryPassword"))) {
                    globalMap.put("maxHistoryPasswordNew",IntegerUtils.initObject(globalMap.get("maxHistoryPassword"))+1);
                    globalMap.put("listOfStringIdNew",((List<?>)globalMap.get("listOfStringId")).subList((Integer) globalMap.get("maxHistoryPasswordNew"),(Integer) globalMap.get("countList")));
                    logger.debug("countList " + StringUtils.convertToString(globalMap.get("countList")));
                    logger.debug("maxHistoryPasswordNew " + StringUtils.convertToString(globalMap.get("maxHistoryPasswordNew")));
                    logger.debug("listOfStringId " + StringUtils.convertToString(globalMap.get("listOfStringId")));
                    logger.debug("listOfStringIdNew " + StringUtils.convertToString(globalMap.get("listOfStringIdNew")));
                    // The ids are sent to the remote deleteChangePassword call as
                    // listOfStringIdNew.
                    globalMap.putAll(baseForceChangePasswordDeleteChangePassword(globalMap));
			
		}
                //END USE SIZE list in global Map
		if(StringUtils.equals(globalMap.get("statusUser"),"RESET")) {baseForceChangePasswordUpdateUserStatus(globalMap);} 
		// This success message replaces the messages written by the helpers, so the output shows
		// lang.change.password.successfully when every step passed.
		globalMap.put("message",StringUtils.initObject("lang.change.password.successfully"));
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	  }
	  if(logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	  }    
	  return outputVO;
	}
	
	/**
	 * getListOfUserTenantId
	 *
	 * @param inputVO ({@link GetListOfUserTenantIdInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link GetListOfUserTenantIdOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListOfUserTenantIdOutput getListOfUserTenantId(GetListOfUserTenantIdInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  GetListOfUserTenantIdOutput outputVO = new GetListOfUserTenantIdOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
		// tempTenantMap works as a seen-set keyed by tenant code, so each code goes into
		// tenantIdList once, in first-seen order. For example, codes A, B, A give [A, B]. A map
		// passed in the input is used as the starting set.
		Map tempTenantMap = (Map)globalMap.get("tempTenantMap");
		if(tempTenantMap==null){ tempTenantMap=new HashMap(); }
		globalMap.put("tempTenantMap",tempTenantMap);
                List channelTenantList = (List)globalMap.get("channelTenantList");
                if(channelTenantList!=null && channelTenantList.size()>0){
                    for(int i=0;i<channelTenantList.size();i++) {Map channelTenantMap = (Map)channelTenantList.get(i);  globalMap.put("channelTenantMap_loop",channelTenantMap);
                        // tempTenantCode is looked up in the seen-set and written onto the row
                        // itself. A row counts as new when that value comes out null.
                        if(globalMap.get("tempTenantMap")!=null) {((Map)globalMap.get("channelTenantMap_loop")).put("tempTenantCode",StringUtils.initObject(((Map)globalMap.get("tempTenantMap")).get(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))));}
                        // New codes are appended to tenantIdList and recorded in the seen-set with
                        // the code as value.
                        if(channelTenantMap.get("tempTenantCode")==null){
  List tenantIdList = (List) globalMap.get("tenantIdList"); if(tenantIdList==null){ tenantIdList=new ArrayList(); globalMap.put("tenantIdList", tenantIdList); } tenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"));
  Map seenTenantMap = (Map) globalMap.get("tempTenantMap"); if(seenTenantMap==null){ seenTenantMap=new HashMap(); globalMap.put("tempTenantMap", seenTenantMap); }
                            seenTenantMap.put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));  }}
globalMap.remove("channelTenantMap_loop");  }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	  }
	  if(logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	  }    
	  return outputVO;
	}
	
	/**
	 * getListOfUserChannelTenantId
	 *
	 * @param inputVO ({@link GetListOfUserChannelTenantIdInput})
	 * @param inputMap Contains the variable information transferred
	 * @return {@link GetListOfUserChannelTenantIdOutput}
	 */
	@Override	
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListOfUserChannelTenantIdOutput getListOfUserChannelTenantId(GetListOfUserChannelTenantIdInput inputVO, Map inputMap) {
	  if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	  }
	  GetListOfUserChannelTenantIdOutput outputVO = new GetListOfUserChannelTenantIdOutput();        
	  Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	  if("N".equals(globalMap.get("isSuccess"))) {
		outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
		outputVO.setMessage((String)globalMap.get("message"));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	  }
	  try {
		copyVOToMap(inputVO, globalMap);
                // Copies the channelTenantId of every row in order, duplicates included. With no
                // rows, channelTenantIdList stays absent and the output's list is null.
                List channelTenantList = (List)globalMap.get("channelTenantList");
                if(channelTenantList!=null && channelTenantList.size()>0){
                    for(int i=0;i<channelTenantList.size();i++) {Map channelTenantMap = (Map)channelTenantList.get(i);  globalMap.put("channelTenantMap_loop",channelTenantMap); 
                   List channelTenantIdList = (List) globalMap.get("channelTenantIdList"); if(channelTenantIdList==null){ channelTenantIdList=new ArrayList(); globalMap.put("channelTenantIdList", channelTenantIdList); } channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));   }
globalMap.remove("channelTenantMap_loop");  }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {	
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	  } catch (Exception e) {
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	  }
	  if(logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	  }    
	  return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetListOfUserChannelListOutput getListOfUserChannelList(
			GetListOfUserChannelListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserChannelListOutput outputVO = new GetListOfUserChannelListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Builds a channel drop list with one entry per distinct channelCode, in first-seen
			// order. tempChannelMap serves as the seen-set.
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if ((channelTenantList != null) && (channelTenantList.size() > 0)) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					// tempChannelCode is written onto each row from the seen-set. The row is
					// treated as a new channel when that value is null.
					Map tempChannelMap = (Map) globalMap.get("tempChannelMap");
					if (tempChannelMap != null) {
						((Map) globalMap.get("channelTenantMap_loop"))
								.put("tempChannelCode", 
										StringUtils.initObject(tempChannelMap
												.get(
														((Map) globalMap
																.get("channelTenantMap_loop"))
																.get("channelCode"))));
					}
					if (channelTenantMap.get("tempChannelCode") == null) {
						Map channelMap = (Map) globalMap.get("channelMap");
						// A new channelMap is made for each new channel because channelList stores
						// the map object itself. Reusing one map would make every entry show the
						// last channel.
						channelMap = new HashMap();
						globalMap.put("channelMap", channelMap);
						channelMap
								.put("value", 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelCode")));
						channelMap
								.put("text", 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelName")));
						channelMap
								.put("key", 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelName")));
						List channelList = (List) globalMap.get("channelList");
						if (channelList == null) {
							channelList = new ArrayList();
							globalMap.put("channelList", channelList);
						}
						// Each entry is {value: channelCode, text: channelName, key: channelName}.
						channelList.add(globalMap.get("channelMap"));
						Map tempChannelMapOrNew = (Map) globalMap
								.get("tempChannelMap");
						if (tempChannelMapOrNew == null) {
							tempChannelMapOrNew = new HashMap();
							globalMap.put("tempChannelMap", tempChannelMapOrNew);
						}
						// Recording the code in the seen-set makes later rows of the same channel
						// skip adding an entry.
						tempChannelMapOrNew
								.put(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelCode"), 
										StringUtils.initObject(((Map) globalMap
												.get("channelTenantMap_loop"))
												.get("channelCode")));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetMapOfUserChannelTenantOutput getMapOfUserChannelTenant(
			GetMapOfUserChannelTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetMapOfUserChannelTenantOutput outputVO = new GetMapOfUserChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Builds a map from channelCode to its list of channelTenantId. For example, rows (C1,
			// 10), (C2, 11), (C1, 12) give {C1: [10, 12], C2: [11]}. A map passed in the input is
			// the starting point.
			Map returnChannelTenantMap = (Map) globalMap
					.get("returnChannelTenantMap");
			if (returnChannelTenantMap == null) {
				returnChannelTenantMap = new HashMap();
			}
			globalMap.put("returnChannelTenantMap", returnChannelTenantMap);
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if ((channelTenantList != null) && (channelTenantList.size() > 0)) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					Map loopReturnChannelTenantMap = (Map) globalMap
							.get("returnChannelTenantMap");
					// tempChannelCode is set on the row from whatever the result map holds for its
					// channel, so a channel seen before gets a value.
					if (loopReturnChannelTenantMap != null) {
						((Map) globalMap.get("channelTenantMap_loop"))
								.put("tempChannelCode", 
										StringUtils.initObject(loopReturnChannelTenantMap
												.get(
														((Map) globalMap
																.get("channelTenantMap_loop"))
																.get("channelCode"))));
					}
					if (channelTenantMap.get("tempChannelCode") == null) {
						List channelTenantIdList = (List) globalMap
								.get("channelTenantIdList");
						// A new list for each first-seen channel keeps each channel's ids apart.
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
						channelTenantIdList
								.add(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelTenantId"));
						Map returnChannelTenantMapOrNew = (Map) globalMap
								.get("returnChannelTenantMap");
						if (returnChannelTenantMapOrNew == null) {
							returnChannelTenantMapOrNew = new HashMap();
							globalMap.put("returnChannelTenantMap",
									returnChannelTenantMapOrNew);
						}
						returnChannelTenantMapOrNew
								.put(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelCode"), 
										(List) globalMap.get("channelTenantIdList"));
					} else {
						// For a seen channel, its stored list is fetched, the id is appended, and
						// the same list is put back under the channel code.
						Map returnChannelTenantMapCurrent = (Map) globalMap
								.get("returnChannelTenantMap");
						if (returnChannelTenantMapCurrent != null) {
							globalMap
									.put("tempChannelTenantIdList", 
											(List) returnChannelTenantMapCurrent
													.get(((Map) globalMap
															.get("channelTenantMap_loop"))
															.get("channelCode")));
						}
						List tempChannelTenantIdList = (List) globalMap
								.get("tempChannelTenantIdList");
						if (tempChannelTenantIdList == null) {
							tempChannelTenantIdList = new ArrayList();
							globalMap.put("tempChannelTenantIdList",
									tempChannelTenantIdList);
						}
						tempChannelTenantIdList
								.add(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelTenantId"));
						Map returnChannelTenantMapOrNew = (Map) globalMap
								.get("returnChannelTenantMap");
						if (returnChannelTenantMapOrNew == null) {
							returnChannelTenantMapOrNew = new HashMap();
							globalMap.put("returnChannelTenantMap",
									returnChannelTenantMapOrNew);
						}
						returnChannelTenantMapOrNew
								.put(((Map) globalMap.get("channelTenantMap_loop"))
										.get("channelCode"), 
										(List) globalMap.get("tempChannelTenantIdList"));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetListOfUserMenuCodeOutput getListOfUserMenuCode(
			GetListOfUserMenuCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserMenuCodeOutput outputVO = new GetListOfUserMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Walks two levels: menuMap.data, then each item's children. Top-level items are not
			// added themselves; only their children are.
			Map menuMap = (Map) globalMap.get("menuMap");
			if (menuMap != null) {
				globalMap.put("menuList", (List) menuMap.get("data"));
			}
			List menuList = (List) globalMap.get("menuList");
			if ((menuList != null) && (menuList.size() > 0)) {
				for (int i = 0; i < menuList.size(); i++) {
					Map menuListMap = (Map) menuList.get(i);
					globalMap.put("menuListMap_loop", menuListMap);
					List childrenMenuList = (List) ((Map) globalMap
							.get("menuListMap_loop")).get("children");
					if ((childrenMenuList != null)
							&& (childrenMenuList.size() > 0)) {
						for (int j = 0; j < childrenMenuList.size(); j++) {
							Map childrenMenuMap = (Map) childrenMenuList.get(j);
							globalMap.put("childrenMenuMap_loop",
									childrenMenuMap);
							// returnMenuMap maps codes to themselves as a lookup set. It holds
							// every child's menuCode, plus the child's menuCodeAdditional when
							// present.
							if (((Map) globalMap.get("childrenMenuMap_loop"))
									.get("menuCodeAdditional") != null) {
								Map returnMenuMap = (Map) globalMap
										.get("returnMenuMap");
								if (returnMenuMap == null) {
									returnMenuMap = new HashMap();
									globalMap.put("returnMenuMap",
											returnMenuMap);
								}
								returnMenuMap.put(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCodeAdditional"), 
										StringUtils.initObject(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCodeAdditional")));
								returnMenuMap.put(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCode"), 
										StringUtils.initObject(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCode")));
							} else {
								// A child without menuCodeAdditional adds only its menuCode.
								Map returnMenuMap = (Map) globalMap
										.get("returnMenuMap");
								if (returnMenuMap == null) {
									returnMenuMap = new HashMap();
									globalMap.put("returnMenuMap",
											returnMenuMap);
								}
								returnMenuMap
										.put(((Map) globalMap
												.get("childrenMenuMap_loop"))
												.get("menuCode"), 
												StringUtils.initObject(((Map) globalMap
														.get("childrenMenuMap_loop"))
														.get("menuCode")));
							}
						}
						globalMap.remove("childrenMenuMap_loop");
					}
				}
				globalMap.remove("menuListMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetMapOfUserMenuOutput getMapOfUserMenu(
			GetMapOfUserMenuInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetMapOfUserMenuOutput outputVO = new GetMapOfUserMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// menuMap.data is the menu tree, and only its second level, each item's children, is
			// read.
			Map menuMap = (Map) globalMap.get("menuMap");
			if (menuMap != null) {
				globalMap.put("menuList", (List) menuMap.get("data"));
			}
			List menuList = (List) globalMap.get("menuList");
			if ((menuList != null) && (menuList.size() > 0)) {
				for (int i = 0; i < menuList.size(); i++) {
					Map menuListMap = (Map) menuList.get(i);
					globalMap.put("menuListMap_loop", menuListMap);
					List childrenMenuList = (List) ((Map) globalMap
							.get("menuListMap_loop")).get("children");
					if ((childrenMenuList != null)
							&& (childrenMenuList.size() > 0)) {
						for (int j = 0; j < childrenMenuList.size(); j++) {
							Map childrenMenuMap = (Map) childrenMenuList.get(j);
							globalMap.put("childrenMenuMap_loop",
									childrenMenuMap);
							// Maps each child's menuCodePrimary to its name. A later child with
							// the same code overwrites the earlier name.
							Map returnMenuMap = (Map) globalMap
									.get("returnMenuMap");
							if (returnMenuMap == null) {
								returnMenuMap = new HashMap();
								globalMap.put("returnMenuMap", returnMenuMap);
							}
							returnMenuMap.put(((Map) globalMap.get("childrenMenuMap_loop")).get("menuCodePrimary"), 
									StringUtils.initObject(((Map) globalMap.get("childrenMenuMap_loop")).get("name")));
						}
						globalMap.remove("childrenMenuMap_loop");
					}
				}
				globalMap.remove("menuListMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserRoleFromSessionOutput getUserRoleFromSession(
			GetUserRoleFromSessionInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserRoleFromSessionOutput outputVO = new GetUserRoleFromSessionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// role comes from the session's userInfo. Without userInfo, the output's role is
			// whatever the input carried.
			Map userInfo = (Map) globalMap.get("userInfo");
			if (userInfo != null) {
				globalMap.put("role", StringUtils.initObject(userInfo.get("role")));
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserGroupListFromUserIdOutput getUserGroupListFromUserId(
			GetUserGroupListFromUserIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserGroupListFromUserIdOutput outputVO = new GetUserGroupListFromUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// userId is upper-cased before the query, the same form addNewUserBO stores.
			globalMap
					.put("userId", 
							StringUtils.initObject(globalMap.get("userId"))
									.toUpperCase());
			globalMap.put("userGroupList", baseGetUserGroupListFromUserIdGetUserGroupList(globalMap));
			List userGroupList = (List) globalMap.get("userGroupList");
			if ((userGroupList != null) && (userGroupList.size() > 0)) {
				for (int i = 0; i < userGroupList.size(); i++) {
					Map userGroupMap = (Map) userGroupList.get(i);
					globalMap.put("userGroupMap_loop", userGroupMap);
					// Each group row gets a fresh userGroupEdit {text: userGroupName, value:
					// userGroupCode}, written onto the row itself.
					Map userGroupEdit = (Map) ((Map) globalMap
							.get("userGroupMap_loop")).get("userGroupEdit");
					userGroupEdit = new HashMap();
					((Map) globalMap.get("userGroupMap_loop")).put(
							"userGroupEdit", userGroupEdit);
					userGroupEdit
							.put("text", 
									StringUtils.initObject(((Map) globalMap
											.get("userGroupMap_loop"))
											.get("userGroupName")));
					userGroupEdit
							.put("value", 
									StringUtils.initObject(((Map) globalMap
											.get("userGroupMap_loop"))
											.get("userGroupCode")));
					// The same pair objects are appended to userGroupEditList, which
					// getDataForDetailPendingTaskInput takes as userGroupListPicked.
					List userGroupEditList = (List) globalMap
							.get("userGroupEditList");
					if (userGroupEditList == null) {
						userGroupEditList = new ArrayList();
						globalMap.put("userGroupEditList", userGroupEditList);
					}
					userGroupEditList
							.add(((Map) globalMap.get("userGroupMap_loop"))
									.get("userGroupEdit"));
				}
				globalMap.remove("userGroupMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if ((outputVO.getIsSuccess() == null)
					|| ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetListOfUserTenantListByChannelCodeOutput getListOfUserTenantListByChannelCode(
			GetListOfUserTenantListByChannelCodeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserTenantListByChannelCodeOutput outputVO = new GetListOfUserTenantListByChannelCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Builds a tenant drop list for one channel. Only rows whose channelCode equals
			// inputChannelCode count, and each tenant is added once.
			List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {				
				for (int i = 0; i < channelTenantList.size(); i++) {					
					Map<String, Object> channelTenantMap = channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					if (StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("inputChannelCode"))) {
						Map<String, Object> tempTenantMap = (Map<String, Object>) globalMap.get("tempTenantMap");
						if (tempTenantMap != null) {							
							((Map<String, Object>) globalMap.get("channelTenantMap_loop")).put("tempTenantCode", StringUtils.initObject(tempTenantMap.get(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
						}
						// A row whose tenantCode is not yet in tempTenantMap becomes a new {value:
						// tenantCode, text: tenantName} entry. The map is made fresh because
						// tenantList keeps the map object itself.
						if (channelTenantMap.get("tempTenantCode") == null) {							
							Map<String, Object> tenantMap = (Map<String, Object>) globalMap.get("tenantMap");
							tenantMap = new HashMap<String, Object>();
							globalMap.put("tenantMap", tenantMap);							
							tenantMap.put("value", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
							tenantMap.put("text", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantName")));
							List<Map<String, Object>> tenantList = (List<Map<String, Object>>) globalMap.get("tenantList");
							if (tenantList == null) {								
								tenantList = new ArrayList<Map<String, Object>>();
								globalMap.put("tenantList", tenantList);							
							}
							tenantList.add((Map) globalMap.get("tenantMap"));
							// Recording the code makes later rows of the same tenant skip adding
							// an entry. For example, rows (C1, T1), (C1, T1), (C1, T2) give [T1,
							// T2] for C1.
							Map<Object, Object> seenTenantMap = (Map<Object, Object>) globalMap.get("tempTenantMap");
							if (seenTenantMap == null) {								
								seenTenantMap = new HashMap<Object, Object>();
								globalMap.put("tempTenantMap", seenTenantMap);							
							}
							seenTenantMap.put(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
						}
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return (outputVO);
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetListOfUserTenantListOutput getListOfUserTenantList(GetListOfUserTenantListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserTenantListOutput outputVO = new GetListOfUserTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Builds a tenant drop list across all channels. Each tenant code appears once, in
			// first-seen order, whatever channel its rows belong to.
			List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {				
				for (int i = 0; i < channelTenantList.size(); i++) {					
					Map<String, Object> channelTenantMap = channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					Map<String, Object> tempTenantMap = (Map<String, Object>) globalMap.get("tempTenantMap");
					if (tempTenantMap != null) {						
						((Map<String, Object>) globalMap.get("channelTenantMap_loop")).put("tempTenantCode", StringUtils.initObject(tempTenantMap.get(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
					}
					if (channelTenantMap.get("tempTenantCode") == null) {						
						Map<String, Object> tenantMap = (Map<String, Object>) globalMap.get("tenantMap");
						tenantMap = new HashMap<String, Object>();
						globalMap.put("tenantMap", tenantMap);						
						tenantMap.put("value", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
						tenantMap.put("text", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantName")));
						// Entries carry key as well as value and text, with both key and text set
						// to tenantName.
						tenantMap.put("key", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantName")));
						List<Map<String, Object>> tenantList = (List<Map<String, Object>>) globalMap.get("tenantList");
						if (tenantList == null) {							
							tenantList = new ArrayList<Map<String, Object>>();
							globalMap.put("tenantList", tenantList);						
						}
						tenantList.add((Map) globalMap.get("tenantMap"));
						// tempTenantMap is the seen-set. Tenant codes already present in a map
						// passed in the input are skipped.
						Map<Object, Object> seenTenantMap = (Map<Object, Object>) globalMap.get("tempTenantMap");
						if (seenTenantMap == null) {							
							seenTenantMap = new HashMap<Object, Object>();
							globalMap.put("tempTenantMap", seenTenantMap);						
						}
						seenTenantMap.put(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return (outputVO);
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(
			GetUserChannelTenantByChannelAndTenantListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserChannelTenantByChannelAndTenantListOutput outputVO = new GetUserChannelTenantByChannelAndTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Four cases on channelCode and tenantCodeList: channel only, tenants only, both with
			// a non-empty list, and otherwise. The last case also covers a channel with an empty
			// tenant list. Each case fills channelTenantIdListReturn.
			if (globalMap.get("channelCode") != null && globalMap.get("tenantCodeList") == null) {
				logger.debug("-------------------tenant List is null------------------");
				Map<String, Object> channelTenantMap = (Map<String, Object>) globalMap.get("channelTenantMap");
				if (channelTenantMap != null) {					
					// Channel only: the result is the list stored under the channel code in
					// channelTenantMap. Without that map the result stays unset.
					globalMap.put("channelTenantIdListReturn", (List) channelTenantMap.get(globalMap.get("channelCode")));
				}
			} else if (globalMap.get("channelCode") == null && globalMap.get("tenantCodeList") != null) {
				logger.debug("-------------------channel is null------------------");
				// Tenants only: every row whose tenantCode is in tenantCodeList contributes its
				// channelTenantId, in row order.
				List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantList != null && channelTenantList.size() > 0) {					
					for (int i = 0; i < channelTenantList.size(); i++) {						
						Map<String, Object> channelTenantMap = channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						((Map<String, Object>) globalMap.get("channelTenantMap_loop")).put("tenantCodeListLocal", (List) globalMap.get("tenantCodeList"));
						// The code list is first written onto the row as tenantCodeListLocal, and
						// the check reads it from there, so the row maps passed in gain that key.
						if (((List<String>) channelTenantMap.get("tenantCodeListLocal")).contains(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))) {							
							List<Object> channelTenantIdListReturn = (List<Object>) globalMap.get("channelTenantIdListReturn");
							if (channelTenantIdListReturn == null) {								
								channelTenantIdListReturn = new ArrayList<Object>();
								globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);							
							}
							channelTenantIdListReturn.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			} else if (globalMap.get("channelCode") != null && globalMap.get("tenantCodeList") != null && ((List) globalMap.get("tenantCodeList")).size() != 0) {
				logger.debug("-------------------both is not empty------------------");
				// Both given: tenantCodeList is first turned into mappedTenant, a lookup keyed by
				// tenant code.
				List<String> tenantCodeList = (List<String>) globalMap.get("tenantCodeList");
				if (tenantCodeList != null && tenantCodeList.size() > 0) {					
					for (int i = 0; i < tenantCodeList.size(); i++) {						
						String tenantCode = tenantCodeList.get(i);						
						Map<String, Object> tenantCodeMap = new HashMap<String, Object>();
						tenantCodeMap.put("tenantCode", tenantCode);
						globalMap.put("tenantCodeMap_loop", tenantCodeMap);
						Map<Object, Object> mappedTenant = (Map<Object, Object>) globalMap.get("mappedTenant");
						if (mappedTenant == null) {							
							mappedTenant = new HashMap<Object, Object>();
							globalMap.put("mappedTenant", mappedTenant);							
						}
						mappedTenant.put(((Map<String, Object>) globalMap.get("tenantCodeMap_loop")).get("tenantCode"), StringUtils.initObject(((Map<String, Object>) globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
					}
					globalMap.remove("tenantCodeMap_loop");
				}
				List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantList != null && channelTenantList.size() > 0) {					
					for (int i = 0; i < channelTenantList.size(); i++) {						
						Map<String, Object> channelTenantMap = channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						// Rows of the chosen channel whose tenant code is in mappedTenant
						// contribute their channelTenantId. checkTenantCode is written onto each
						// such row.
						if (StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))) {							
							Map<String, Object> mappedTenant = (Map<String, Object>) globalMap.get("mappedTenant");
							if (mappedTenant != null) {								
								((Map<String, Object>) globalMap.get("channelTenantMap_loop")).put("checkTenantCode", StringUtils.initObject(mappedTenant.get(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
							}
							if (channelTenantMap.get("checkTenantCode") != null) {								
								List<Object> channelTenantIdListReturn = (List<Object>) globalMap.get("channelTenantIdListReturn");
								if (channelTenantIdListReturn == null) {									
									channelTenantIdListReturn = new ArrayList<Object>();
									globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);								
								}
								channelTenantIdListReturn.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			} else {
				logger.debug("-------------------both is empty------------------");
				// Neither filter is usable, so the caller's channelTenantIdList passes through
				// unchanged.
				globalMap.put("channelTenantIdListReturn", (List) globalMap.get("channelTenantIdList"));
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return (outputVO);
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetChannelTenantFromTenantInputOutput getChannelTenantFromTenantInput(
			GetChannelTenantFromTenantInputInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetChannelTenantFromTenantInputOutput outputVO = new GetChannelTenantFromTenantInputOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Four ifs on channelList and tenantCodeInput. Their conditions exclude each other, so
			// exactly one runs, and it fills channelTenantIdListReturn.
			if (globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") == null) {
				logger.debug("-------------------both is empty------------------");
				globalMap.put("channelTenantIdListReturn", (List) globalMap.get("channelTenantIdList"));
			}
			// Tenant only: the ids of rows whose tenantCode equals tenantCodeInput, in row order.
			if (globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") != null) {
				logger.trace("-------------------channel is null------------------");
				List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantList != null && channelTenantList.size() > 0) {					
					for (int i = 0; i < channelTenantList.size(); i++) {						
						Map<String, Object> channelTenantMap = channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						if (StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCodeInput"))) {							
							List<Object> channelTenantIdListReturn = (List<Object>) globalMap.get("channelTenantIdListReturn");
							if (channelTenantIdListReturn == null) {								
								channelTenantIdListReturn = new ArrayList<Object>();
								globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);							
							}
							channelTenantIdListReturn.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// Channels only: for each listed channel, in list order, the ids of that channel's
			// rows. A channel listed twice adds its ids twice.
			if (globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") == null) {
				logger.debug("-------------------tenant is null------------------");
				List channelList = (List) globalMap.get("channelList");
				if (channelList != null && channelList.size() > 0) {					
					for (int i = 0; i < channelList.size(); i++) {						
						// channelList holds plain strings. Each is wrapped in a map so the
						// comparison reads the code through channelMap_loop.
						String channelCode = (String) channelList.get(i);						
						Map<String, Object> channelMap = new HashMap<String, Object>();
						channelMap.put("channelCode", channelCode);
						globalMap.put("channelMap_loop", channelMap);
						List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
						if (channelTenantList != null && channelTenantList.size() > 0) {							
							for (int j = 0; j < channelTenantList.size(); j++) {								
								Map<String, Object> channelTenantMap = channelTenantList.get(j);
								globalMap.put("channelTenantMap_loop", channelTenantMap);
								if (StringUtils.equals(channelTenantMap.get("channelCode"), ((Map<String, Object>) globalMap.get("channelMap_loop")).get("channelCode"))) {									
									List<Object> channelTenantIdListReturn = (List<Object>) globalMap.get("channelTenantIdListReturn");
									if (channelTenantIdListReturn == null) {										
										channelTenantIdListReturn = new ArrayList<Object>();
										globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);									
									}
									channelTenantIdListReturn.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
								}
							}
							globalMap.remove("channelTenantMap_loop");
						}
					}
					globalMap.remove("channelMap_loop");
				}
			}
			// Both given: the tenant's rows are scanned in row order, and a row's id is added once
			// for each listed channel equal to its channelCode.
			if (globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") != null) {
				logger.trace("-------------------both is not empty------------------");
				List<Map<String, Object>> channelTenantList = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantList != null && channelTenantList.size() > 0) {					
					for (int i = 0; i < channelTenantList.size(); i++) {						
						Map<String, Object> channelTenantMap = channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						if (StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCodeInput"))) {							
							List channelList = (List) globalMap.get("channelList");
							if (channelList != null && channelList.size() > 0) {								
								for (int j = 0; j < channelList.size(); j++) {									
									String channelCode = (String) channelList.get(j);									
									Map<String, Object> channelMap = new HashMap<String, Object>();
									channelMap.put("channelCode", channelCode);
									globalMap.put("channelMap_loop", channelMap);
									if (StringUtils.equals(channelMap.get("channelCode"), ((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelCode"))) {										
										List<Object> channelTenantIdListReturn = (List<Object>) globalMap.get("channelTenantIdListReturn");
										if (channelTenantIdListReturn == null) {											
											channelTenantIdListReturn = new ArrayList<Object>();
											globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);										
										}
										channelTenantIdListReturn.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
									}
								}
								globalMap.remove("channelMap_loop");
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return (outputVO);
	}




	@Override
	@Transactional(propagation=Propagation.SUPPORTS ,rollbackFor={Exception.class} )
	public ConvertUserGroupListToMapOutput convertUserGroupListToMap(ConvertUserGroupListToMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertUserGroupListToMapOutput outputVO = new ConvertUserGroupListToMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Turns the group list into returnUserGroupMap, a lookup keyed by userGroupCode with
			// the code as value. Duplicate codes collapse to one entry.
			List 	userGroupList= (List)globalMap.get("userGroupList");
			if(userGroupList!= null && userGroupList.size()>0 ) {
				for (int i = 0; i < userGroupList.size(); i++) {
					Map userGroup = (Map) userGroupList.get(i);
					//set value for map temp
					globalMap.put("userGroupMap_loop",userGroup);
					Map	returnUserGroupMap= (Map)globalMap.get("returnUserGroupMap");
					if(returnUserGroupMap== null){
						returnUserGroupMap= new HashMap();
						globalMap.put("returnUserGroupMap", returnUserGroupMap);
					}
					returnUserGroupMap.put(((Map)globalMap.get("userGroupMap_loop")).get("userGroupCode"), StringUtils.initObject(((Map)globalMap.get("userGroupMap_loop")).get("userGroupCode")));
				}
				globalMap.remove("userGroupMap_loop");
			}
	
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED ,rollbackFor={Exception.class} )
	public AddUserLeaveDataOutput addUserLeaveData(AddUserLeaveDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AddUserLeaveDataOutput outputVO = new AddUserLeaveDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// userLeaveData is a table map whose data list holds the leave periods to save.
			Map 	userLeaveDataHolder= (Map)globalMap.get("userLeaveData");
			if(userLeaveDataHolder != null ) {
				globalMap.put("userLeaveDataList", (List)userLeaveDataHolder.get("data") ) ;
			}
			List 	userLeaveDataList= (List)globalMap.get("userLeaveDataList");
			if(userLeaveDataList!= null && userLeaveDataList.size()>0 ) {
				for (int i = 0; i < userLeaveDataList.size(); i++) {
					Map userLeaveData = (Map) userLeaveDataList.get(i);
					//set value for map temp
					globalMap.put("userLeaveDataMap_loop",userLeaveData);
					((Map)globalMap.get("userLeaveDataMap_loop")).put("uuid", WMSUtils.generateUUID());
					// leave starts at the beginning of its first day and ends at the end of its last day
					((Map)globalMap.get("userLeaveDataMap_loop")).put("startLeaveDate", DateUtils.clearTime(DateUtils.convertToLong(((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate"))));
					((Map)globalMap.get("userLeaveDataMap_loop")).put("finishLeaveDate", DateUtils.setEod(DateUtils.convertToLong(((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate"))));
					// Each row is changed in place, given a uuid and normalized dates, and saved
					// while exposed as userLeaveDataMap_loop. If an insert throws, the remaining
					// rows are not saved.
					baseAddUserLeaveDataSaveBOUserLeave(globalMap);
				}
				globalMap.remove("userLeaveDataMap_loop");
			}
	
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.SUPPORTS ,rollbackFor={Exception.class} )
	public ConvertUserLeaveUIDataToTimeStampOutput convertUserLeaveUIDataToTimeStamp(ConvertUserLeaveUIDataToTimeStampInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertUserLeaveUIDataToTimeStampOutput outputVO = new ConvertUserLeaveUIDataToTimeStampOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Converts the UI date strings in userLeaveData.data to timestamps using dateFormat,
			// and checks the order of each period.
			Map 	userLeaveDataHolder= (Map)globalMap.get("userLeaveData");
			if(userLeaveDataHolder != null ) {
				globalMap.put("userLeaveDataList", (List)userLeaveDataHolder.get("data") ) ;
			}
			List 	userLeaveDataList= (List)globalMap.get("userLeaveDataList");
			if(userLeaveDataList!= null && userLeaveDataList.size()>0 ) {
				for (int i = 0; i < userLeaveDataList.size(); i++) {
					Map userLeaveData = (Map) userLeaveDataList.get(i);
					//set value for map temp
					globalMap.put("userLeaveDataMap_loop",userLeaveData);
					((Map)globalMap.get("userLeaveDataMap_loop")).put("startLeaveDateConvert", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")),  (String) globalMap.get("dateFormat")));
					((Map)globalMap.get("userLeaveDataMap_loop")).put("finishLeaveDateConvert", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")),  (String) globalMap.get("dateFormat")));
					// The order check compares the row's raw startLeaveDate and finishLeaveDate
					// values. A finish before the start stops the whole conversion with
					// lang.finishDate.greater.startDate.
					if( DateUtils.before(userLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) ) {
						throw new CommonException("lang.finishDate.greater.startDate");
					}
					// newReturnMap on the row is reused if present; otherwise it is created and
					// stored on the row.
					Map 	newReturnMap= (Map)((Map)globalMap.get("userLeaveDataMap_loop")).get("newReturnMap");
					if(newReturnMap== null){
						newReturnMap= new HashMap();
						((Map)globalMap.get("userLeaveDataMap_loop")).put("newReturnMap", newReturnMap);
					}
					// The converted start and finish pass through LongUtils.initObject and are the
					// only fields of each returned entry.
					newReturnMap.put("startLeaveDate", LongUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDateConvert")));
					newReturnMap.put("finishLeaveDate", LongUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDateConvert")));
					// convertedUserLeaveData lists one entry per row, in order, and is created on
					// first use.
					List 	convertedUserLeaveData= (List)globalMap.get("convertedUserLeaveData");
					if(convertedUserLeaveData== null){
						convertedUserLeaveData= new ArrayList();
						globalMap.put("convertedUserLeaveData", convertedUserLeaveData);
					}
					convertedUserLeaveData.add(((Map)globalMap.get("userLeaveDataMap_loop")).get("newReturnMap"));
				}
				globalMap.remove("userLeaveDataMap_loop");
			}
	
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED ,rollbackFor={Exception.class} )
	public CheckUserLeaveDataWithDBOutput checkUserLeaveDataWithDB(CheckUserLeaveDataWithDBInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckUserLeaveDataWithDBOutput outputVO = new CheckUserLeaveDataWithDBOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// currentDate is put into globalMap for the query of existing leave.
			globalMap.put("currentDate", WMSUtils.getCurrentDate());
			// Existing leave rows come from the database, while frontUserLeaveData.data holds the
			// new periods sent from the UI.
			globalMap.put("userLeaveData",baseCheckUserLeaveDataWithDBGetUserLeaveData(globalMap));
			Map 	frontUserLeaveDataHolder= (Map)globalMap.get("frontUserLeaveData");
			if(frontUserLeaveDataHolder != null ) {
				globalMap.put("frontUserLeaveDataList", (List)frontUserLeaveDataHolder.get("data") ) ;
			}
			// The timezone merged here, together with dateFormat from the input, is used to format
			// the returned dates.
			globalMap.putAll(baseCheckUserLeaveDataWithDBGetUserIdTimezone(globalMap));
			// A null query result makes size() throw, which is reported as "N".
			if( ((List)globalMap.get("userLeaveData")).size()!=0) {
				List 	userLeaveDataList= (List)globalMap.get("userLeaveData");
				if(userLeaveDataList!= null && userLeaveDataList.size()>0 ) {
					for (int i = 0; i < userLeaveDataList.size(); i++) {
						Map userLeaveData = (Map) userLeaveDataList.get(i);
						//set value for map temp
						globalMap.put("userLeaveDataMap_loop",userLeaveData);
						// Every new period is checked against every existing one. The first
						// overlap found throws, and nothing is returned.
						List 	frontUserLeaveDataList= (List)globalMap.get("frontUserLeaveDataList");
						if(frontUserLeaveDataList!= null && frontUserLeaveDataList.size()>0 ) {
							for (int j = 0; j < frontUserLeaveDataList.size(); j++) {
								Map frontUserLeaveData = (Map) frontUserLeaveDataList.get(j);
								//set value for map temp
								globalMap.put("frontUserLeaveDataMap_loop",frontUserLeaveData);
								// reject new leave that overlaps an existing one
								if( DateUtils.after(frontUserLeaveData.get("startLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) && DateUtils.before(frontUserLeaveData.get("startLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								if( DateUtils.after(frontUserLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) && DateUtils.before(frontUserLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								if( DateUtils.before(frontUserLeaveData.get("startLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) && DateUtils.after(frontUserLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								// Four tests run per pair: the new start strictly inside the
								// existing range, the new finish strictly inside, the new range
								// strictly enclosing the existing one, or an equal start or
								// finish. An existing period 10 to 20 against a new period 5 to 25
								// fails the third test.
								if( DateUtils.equals(frontUserLeaveData.get("startLeaveDate"),  ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate"))|| DateUtils.equals(frontUserLeaveData.get("finishLeaveDate"),  ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("startLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
								((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("finishLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
								// userViewData on the row is reused if present. It holds the
								// formatted start and finish.
								Map 	userViewData= (Map)((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData");
								if(userViewData== null){
									userViewData= new HashMap();
									((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("userViewData", userViewData);
								}
								userViewData.put("startLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDateConvert")));
								userViewData.put("finishLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDateConvert")));
								List 	userLeaveDataListData= (List)globalMap.get("userLeaveDataList");
								if(userLeaveDataListData== null){
									userLeaveDataListData= new ArrayList();
									globalMap.put("userLeaveDataList", userLeaveDataListData);
								}
								// A new period's view data is added only on the last pass of the
								// outer loop. Each period therefore appears once, although it was
								// checked against every existing row.
								if (i == userLeaveDataList.size() - 1) {
									userLeaveDataListData.add(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData"));
								}
							}
							globalMap.remove("frontUserLeaveDataMap_loop");
						}
					}
					globalMap.remove("userLeaveDataMap_loop");
				}
			} else	{
				// With no existing leave, every new period is formatted and listed without any
				// overlap test.
				List 	frontUserLeaveDataList= (List)globalMap.get("frontUserLeaveDataList");
				if(frontUserLeaveDataList!= null && frontUserLeaveDataList.size()>0 ) {
					for (int i = 0; i < frontUserLeaveDataList.size(); i++) {
						Map frontUserLeaveData = (Map) frontUserLeaveDataList.get(i);
						//set value for map temp
						globalMap.put("frontUserLeaveDataMap_loop",frontUserLeaveData);
						((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("startLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
						((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("finishLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
						Map 	userViewData= (Map)((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData");
						if(userViewData== null){
							userViewData= new HashMap();
							((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("userViewData", userViewData);
						}
						userViewData.put("startLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDateConvert")));
						userViewData.put("finishLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDateConvert")));
						List 	userLeaveDataListData= (List)globalMap.get("userLeaveDataList");
						if(userLeaveDataListData== null){
							userLeaveDataListData= new ArrayList();
							globalMap.put("userLeaveDataList", userLeaveDataListData);
						}
						userLeaveDataListData.add(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData"));
					}
					globalMap.remove("frontUserLeaveDataMap_loop");
				}
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetDetailPendingTaskOutput voOutput = new GetDetailPendingTaskOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        // actionTypeName comes from the task data. It is compared with actionUpdateName from the
        // input to choose the shape of data.
        Map data = ((Map) (map.get("data")));
        if (data != null) {
            map.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));
        }
        // Every field shown on the task detail is lifted from detailJSON, including the old*
        // values that an update carries.
        Map detailJSON = ((Map) (map.get("detailJSON")));
        if (detailJSON != null) {
            map.put("userId", StringUtils.initObject(detailJSON.get("userId")));
            map.put("userName", StringUtils.initObject(detailJSON.get("userName")));
            map.put("npk", StringUtils.initObject(detailJSON.get("npk")));
            map.put("branchDisplay", StringUtils.initObject(detailJSON.get("branchDisplay")));
            map.put("divisionDisplay", StringUtils.initObject(detailJSON.get("divisionDisplay")));
            map.put("email", StringUtils.initObject(detailJSON.get("email")));
            map.put("phoneNumber", StringUtils.initObject(detailJSON.get("phoneNumber")));
            map.put("isPwdNeveerExp", BooleanUtils.initObject(detailJSON.get("isPwdNeveerExp")));
            map.put("roleDisplay", StringUtils.initObject(detailJSON.get("roleDisplay")));
            map.put("authType", StringUtils.initObject(detailJSON.get("authType")));
            map.put("tokenNo", StringUtils.initObject(detailJSON.get("tokenNo")));
            map.put("userGroupListPicked", ((List) (detailJSON.get("userGroupListPicked"))));
            map.put("assignList", ((Map) (detailJSON.get("assignList"))));
            map.put("mainTenantName", StringUtils.initObject(detailJSON.get("mainTenantName")));
            map.put("status", StringUtils.initObject(detailJSON.get("status")));
            map.put("oldUserGroupListPicked", ((List) (detailJSON.get("oldUserGroupListPicked"))));
            map.put("oldValue", ((Map) (detailJSON.get("oldValue"))));
            map.put("oldAssignList", ((Map) (detailJSON.get("oldAssignList"))));
            map.put("roleCode", StringUtils.initObject(detailJSON.get("roleCode")));
            map.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            map.put("resetFlag", BooleanUtils.initObject(detailJSON.get("resetFlag")));
        }

        // Not an update: data gets the flat user fields, as strings except for the group list, the
        // assign list and isPwdNeveerExp.
        if (!StringUtils.equals(map.get("actionUpdateName"), map.get("actionTypeName"))) {
            Map resultData = null;

            resultData = ((Map) (map.get("data")));
            if (resultData == null) {
                resultData = new HashMap();
                map.put("data", resultData);
            }
            resultData.put("userId", StringUtils.initObject(map.get("userId")));
            resultData.put("userName", StringUtils.initObject(map.get("userName")));
            resultData.put("mainTenantName", StringUtils.initObject(map.get("mainTenantName")));
            resultData.put("npk", StringUtils.initObject(map.get("npk")));
            resultData.put("branchDisplay", StringUtils.initObject(map.get("branchDisplay")));
            resultData.put("divisionDisplay", StringUtils.initObject(map.get("divisionDisplay")));
            resultData.put("email", StringUtils.initObject(map.get("email")));
            resultData.put("phoneNumber", StringUtils.initObject(map.get("phoneNumber")));
            resultData.put("authType", StringUtils.initObject(map.get("authType")));
            resultData.put("roleDisplay", StringUtils.initObject(map.get("roleDisplay")));
            resultData.put("tokenNo", StringUtils.initObject(map.get("tokenNo")));
            resultData.put("status", StringUtils.initObject(map.get("status")));
            resultData.put("userGroupListPicked", ((List) (map.get("userGroupListPicked"))));
            resultData.put("assignList", ((Map) (map.get("assignList"))));
            resultData.put("isPwdNeveerExp", BooleanUtils.initObject(map.get("isPwdNeveerExp")));
            resultData.put("roleCode", StringUtils.initObject(map.get("roleCode")));
            resultData.put("remark", StringUtils.initObject(map.get("remark")));

        }
        else if (BooleanUtils.equals(map.get("resetFlag"), true )) {
            Map targetMap = null;

            // Update with resetFlag true: oldValue is taken from detailJSON and marked RESET, and
            // data carries oldValue and newValue.
            map.put("oldValue", ((Map) (map.get("detailJSON"))));
            targetMap = ((Map) (map.get("oldValue")));
            if (targetMap == null) {
                targetMap = new HashMap();
                map.put("oldValue", targetMap);
            }
            targetMap.put("status", StringUtils.initObject("RESET"));
            targetMap = ((Map) (map.get("data")));
            if (targetMap == null) {
                targetMap = new HashMap();
                map.put("data", targetMap);
            }
            targetMap.put("oldValue", ((Map) (map.get("oldValue"))));
            targetMap.put("newValue", ((Map) (map.get("detailJSON"))));
        }
        else {
            Map targetMap = null;

            // Any other update: oldValue gets the old assign list and groups. data carries
            // oldValue, and newValue is detailJSON after its old* keys are removed.
            targetMap = ((Map) (map.get("oldValue")));
            if (targetMap == null) {
                targetMap = new HashMap();
                map.put("oldValue", targetMap);
            }
            // The old assignList and groups must be read into oldValue before the remove calls
            // below strip the old* keys from detailJSON.
            targetMap.put("assignList", ((Map) (map.get("oldAssignList"))));
            targetMap.put("userGroupListPicked", ((List) (map.get("oldUserGroupListPicked"))));
            map.put("detailJSON", MapUtils.remove(((Map) (map.get("detailJSON"))), "oldValue"));
            map.put("detailJSON", MapUtils.remove(((Map) (map.get("detailJSON"))), "oldUserGroupListPicked"));
            map.put("detailJSON", MapUtils.remove(((Map) (map.get("detailJSON"))), "oldAssignList"));
            targetMap = ((Map) (map.get("data")));
            if (targetMap == null) {
                targetMap = new HashMap();
                map.put("data", targetMap);
            }
            targetMap.put("oldValue", ((Map) (map.get("oldValue"))));
            targetMap.put("newValue", ((Map) (map.get("detailJSON"))));
        }


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetChannelTenantInputForPendingTaskOutput voOutput = new GetChannelTenantInputForPendingTaskOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        // Unwraps assignList.data into channelTenantList. Without assignList, the key keeps its
        // input value.
        Map assignList = ((Map) (map.get("assignList")));
        if (assignList != null) {
            map.put("channelTenantList", ((List) (assignList.get("data"))));
        }


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDataForDetailPendingTaskInputOutput getDataForDetailPendingTaskInput(GetDataForDetailPendingTaskInputInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetDataForDetailPendingTaskInputOutput voOutput = new GetDataForDetailPendingTaskInputOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        // Chains four calls on one map: user detail, channel-tenant access, user groups and
        // channel-tenant input. Later calls read keys put by earlier ones. The access and group
        // calls use userId, and the last uses the assignList that the access call returns.
        map.putAll(baseGetDataForDetailPendingTaskInputCallGetDetailUserBO(map));
        Map user = ((Map) (map.get("user")));
        if (user != null) {
            map.put("userId", StringUtils.initObject(user.get("userId")));
            map.put("userName", StringUtils.initObject(user.get("userName")));
            map.put("npk", StringUtils.initObject(user.get("npk")));
            map.put("branchDisplay", StringUtils.initObject(user.get("branchDisplay")));
            map.put("divisionDisplay", StringUtils.initObject(user.get("divisionDisplay")));
            map.put("email", StringUtils.initObject(user.get("email")));
            map.put("phoneNumber", StringUtils.initObject(user.get("phoneNumber")));
            map.put("isPwdNeveerExp", BooleanUtils.initObject(user.get("isPwdNeveerExp")));
            // roleDisplay is taken from the user row's roleName field.
            map.put("roleDisplay", StringUtils.initObject(user.get("roleName")));
            map.put("authType", StringUtils.initObject(user.get("authType")));
            map.put("tokenNo", StringUtils.initObject(user.get("tokenNo")));
            map.put("mainTenantName", StringUtils.initObject(user.get("mainTenantName")));
            map.put("status", StringUtils.initObject(user.get("status")));
        }

        // assignList becomes the access table map, rows plus selection, from
        // getUserChannelAndTenantAcces.
        map.putAll(baseGetDataForDetailPendingTaskInputCallGetUserChannelAndTenantAcces(map));

        // userGroupListPicked becomes the text/value pairs from getUserGroupListFromUserId.
        map.putAll(baseGetDataForDetailPendingTaskInputCallGetUserGroupListFromUserId(map));

        // channelTenantList is the data list unwrapped from that assignList.
        map.putAll(baseGetDataForDetailPendingTaskInputCallGetChannelTenantInputForPendingTask(map));


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetUserRoleDropListOutput getUserRoleDropList(GetUserRoleDropListInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetUserRoleDropListOutput voOutput = new GetUserRoleDropListOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        // The role rows from the DAO go out unchanged under data.
        map.put("data", baseGetUserRoleDropListGetRoleDropList(map));


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public MergeDataChannelTenantOutput mergeDataChannelTenant(MergeDataChannelTenantInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    MergeDataChannelTenantOutput voOutput = new MergeDataChannelTenantOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        // channelTenantListBack and channelTenantListSession both hold channel-tenant rows. Each
        // session row is replaced in the result by the back row with the same channelTenantId,
        // when there is one.
        List channelTenantListBack = (List) map.get("channelTenantListBack");
        if (channelTenantListBack != null && channelTenantListBack.size() > 0) {
            for (int i = 0; i < channelTenantListBack.size(); i++) {
                Map channelTenantMapBack = (Map) channelTenantListBack.get(i);

                map.put("channelTenantMapBack_loop", channelTenantMapBack);

                // On the first pass over the back list only, every session entry appends exactly one
                // item to channelTenantListReturn. That item is the back entry with the same
                // channelTenantId, otherwise the session entry.
                List channelTenantListSession = (List) map.get("channelTenantListSession");
                if (i == 0 && channelTenantListSession != null && channelTenantListSession.size() > 0) {
                    for (int j = 0; j < channelTenantListSession.size(); j++) {
                        Map channelTenantMapSession = (Map) channelTenantListSession.get(j);

                        map.put("channelTenantMapSession_loop", channelTenantMapSession);
                        // findBackEntryByChannelTenantId returns the first back row with the same
                        // channelTenantId, or null. That result replaces channelTenantMapBack_loop
                        // for this session row.
                        map.put("channelTenantMapBack_loop", findBackEntryByChannelTenantId(channelTenantListBack, channelTenantMapSession.get("channelTenantId")));

                        // a matching session entry is replaced by the back entry, which is also marked as selected
                        if (map.get("channelTenantMapBack_loop") != null) {
                            Map mapForIf1_if4 = null;

                            mapForIf1_if4 = ((map));
                            //if no array List
                            List channelTenantListReturn = (List) mapForIf1_if4.get("channelTenantListReturn");
                            // The result lists are created only on first use. If nothing ever
                            // matches, selectionList and selectionData stay absent, and the
                            // returnTable selection entries set below receive nulls.
                            if (channelTenantListReturn == null) {
                                channelTenantListReturn = new ArrayList();
                                mapForIf1_if4.put("channelTenantListReturn", channelTenantListReturn);
                            }
                            channelTenantListReturn.add(map.get("channelTenantMapBack_loop"));

                            Map mapForIf1_if5 = null;

                            mapForIf1_if5 = ((map));
                            //if no array List
                            List selectionData = (List) mapForIf1_if5.get("selectionData");
                            if (selectionData == null) {
                                selectionData = new ArrayList();
                                mapForIf1_if5.put("selectionData", selectionData);
                            }
                            selectionData.add(map.get("channelTenantMapBack_loop"));

                            Map mapForIf2_if6 = null;

                            mapForIf2_if6 = ((map));
                            //if no array List
                            List selectionList = (List) mapForIf2_if6.get("selectionList");
                            if (selectionList == null) {
                                selectionList = new ArrayList();
                                mapForIf2_if6.put("selectionList", selectionList);
                            }
                            selectionList.add((((Map) (map.get("channelTenantMapBack_loop")))).get("_id"));
                        }
                        else {
                            Map mapForIf3_if4 = null;

                            mapForIf3_if4 = ((map));
                            //if no array List
                            List channelTenantListReturn = (List) mapForIf3_if4.get("channelTenantListReturn");
                            if (channelTenantListReturn == null) {
                                channelTenantListReturn = new ArrayList();
                                mapForIf3_if4.put("channelTenantListReturn", channelTenantListReturn);
                            }
                            // A session row with no back match is kept as it is and is not added
                            // to the selection.
                            channelTenantListReturn.add(map.get("channelTenantMapSession_loop"));
                        }
                    }
                    //remove field from map because of scope.
                    map.remove("channelTenantMapSession_loop");
                }
            }
            //remove field from map because of scope.
            map.remove("channelTenantMapBack_loop");
        }

        // The table for channelTenantListReturn uses fixed paging, whatever the row count:
        // totalRecord 100, pageSize 10, one page, page 0.
        map.putAll(baseMergeDataChannelTenantPagehelperserviceConvertToDataTable(map));

        // returnTable is the table map just returned, and the selection ids and selected rows are
        // added to it.
        Map returnTable = ((Map) (map.get("returnTable")));
        if (returnTable == null) {
            returnTable = new HashMap();
            map.put("returnTable", returnTable);
        }
        returnTable.put("selection", ((List) (map.get("selectionList"))));
        returnTable.put("selectionData", ((List) (map.get("selectionData"))));


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}

    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    @Override
    public RegisterTokenOutput registerToken(RegisterTokenInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        RegisterTokenOutput outputVO = new RegisterTokenOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
// The first tenant code, read by ListUtils.getObject at index 0, is the tenant sent to the token
// API.
globalMap.put("tenant", ListUtils.getObject((List)globalMap.get("tenantCodeList"), 0));
globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
// The five authentication constants are loaded first, because the branches below compare authType
// against them.
globalMap.putAll(baseRegisterTokenCallGetAuthenticationConstantFromConfigProperties(globalMap));
// Hard token: assign it through the Integration API, then save the token row. Soft token: the
// first device's deviceNo becomes mobileTokenNo and is saved. A failed API call throws before the
// save.
if(StringUtils.equals(globalMap.get("authType"), globalMap.get("hardTokenConstant"))){
globalMap.putAll(baseRegisterTokenIntegrationApi(globalMap));
baseRegisterTokenSaveHardToken(globalMap);
}else if(StringUtils.equals(globalMap.get("authType"), globalMap.get("softTokenConstant"))){
globalMap.put("deviceNoMap", ListUtils.getObject((List)globalMap.get("deviceNoList"), 0));
Map deviceNoMap = (Map)globalMap.get("deviceNoMap");
if(deviceNoMap != null){
globalMap.put("mobileTokenNo", StringUtils.initObject(deviceNoMap.get("deviceNo")));
}
baseRegisterTokenSaveSoftToken(globalMap);
}
// The OTP check sits outside the if/else, so it runs after either branch whenever authType matches
// otpConstant.
if(StringUtils.equals(globalMap.get("authType"), globalMap.get("otpConstant"))){
globalMap.put("uuidOTP", WMSUtils.generateUUID());
baseRegisterTokenSaveOtp(globalMap);
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public MergeUserAccesWithUserGroupChannelTenantOutput mergeUserAccesWithUserGroupChannelTenant(MergeUserAccesWithUserGroupChannelTenantInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        MergeUserAccesWithUserGroupChannelTenantOutput outputVO = new MergeUserAccesWithUserGroupChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
// Merges the channel-tenant rows derived from user groups with the user's current assignments.
// Each group row is replaced by the assigned row with the same channelTenantId when one exists.
Map userGroupChannelTenant = (Map)globalMap.get("userGroupChannelTenant");
if(userGroupChannelTenant != null){
globalMap.put("userGroupChannelTenantList", (List)userGroupChannelTenant.get("data"));
}
Map assignList = (Map)globalMap.get("assignList");
if(assignList != null){
globalMap.put("assignDataList", (List)assignList.get("data"));
}
// convertedAssignList indexes the assigned rows by channelTenantId. A later row with the same id
// replaces the earlier one.
List assignDataList = (List)globalMap.get("assignDataList");
if(assignDataList != null && assignDataList.size() > 0){
for(int i = 0; i < assignDataList.size(); i++){
Map assignDataMap = (Map)assignDataList.get(i);
globalMap.put("assignDataMap_loop", assignDataMap);
Map convertedAssignList = (Map)globalMap.get("convertedAssignList");
if(convertedAssignList == null){
 convertedAssignList = new HashMap();
globalMap.put("convertedAssignList", convertedAssignList);
}
convertedAssignList.put(((Map)globalMap.get("assignDataMap_loop")).get("channelTenantId"), (Map)globalMap.get("assignDataMap_loop"));
}
globalMap.remove("assignDataMap_loop");
}
List userGroupChannelTenantList = (List)globalMap.get("userGroupChannelTenantList");
if(userGroupChannelTenantList != null && userGroupChannelTenantList.size() > 0){
for(int j = 0; j < userGroupChannelTenantList.size(); j++){
Map userGroupChannelTenantMap = (Map)userGroupChannelTenantList.get(j);
globalMap.put("userGroupChannelTenantMap_loop", userGroupChannelTenantMap);
Map convertedAssignMap = (Map)globalMap.get("convertedAssignList");
if(convertedAssignMap != null){
((Map)globalMap.get("userGroupChannelTenantMap_loop")).put("compareResult", (Map)convertedAssignMap.get(((Map)globalMap.get("userGroupChannelTenantMap_loop")).get("channelTenantId")));
}
// compareResult is written onto each group row. When it is null, the id is not assigned and the
// group row itself is kept.
if(userGroupChannelTenantMap.get("compareResult") == null){
List newAssignList = (List)globalMap.get("newAssignList");
if(newAssignList == null){
 newAssignList = new ArrayList();
globalMap.put("newAssignList", newAssignList);
}
newAssignList.add(globalMap.get("userGroupChannelTenantMap_loop"));
}else{
List newAssignListRef = (List)globalMap.get("newAssignList");
if(newAssignListRef == null){
 newAssignListRef = new ArrayList();
globalMap.put("newAssignList", newAssignListRef);
}
// An assigned match is added in place of the group row, so the merged list shows the assigned
// row's own fields.
newAssignListRef.add(((Map)globalMap.get("userGroupChannelTenantMap_loop")).get("compareResult"));
}
}
globalMap.remove("userGroupChannelTenantMap_loop");
}
// The selection ids and selected rows are carried over from assignList unchanged. Assigned rows
// whose id is not among the group rows do not appear in data.
Map assignListRef = (Map)globalMap.get("assignList");
if(assignListRef != null){
globalMap.put("selectionData", (List)assignListRef.get("selectionData"));
globalMap.put("selection", (List)assignListRef.get("selection"));
}
// mergeAssignList is always rebuilt as one fixed page: page 0 of 1, with totalRecord and pageSize
// 1000.
Map mergeAssignList = (Map)globalMap.get("mergeAssignList");
 mergeAssignList = new HashMap();
globalMap.put("mergeAssignList", mergeAssignList);
mergeAssignList.put("data", (List)globalMap.get("newAssignList"));
mergeAssignList.put("selectionData", (List)globalMap.get("selectionData"));
mergeAssignList.put("selection", (List)globalMap.get("selection"));
mergeAssignList.put("page", IntegerUtils.initObject(0));
mergeAssignList.put("pages", IntegerUtils.initObject(1));
mergeAssignList.put("totalRecord", IntegerUtils.initObject(1000));
mergeAssignList.put("pageSize", IntegerUtils.initObject(1000));
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetChannelTenanListByChannelOutput outputVO = new GetChannelTenanListByChannelOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
List channelTenantList = (List)globalMap.get("channelTenantList");
if(channelTenantList != null && channelTenantList.size() > 0){
for(int i = 0; i < channelTenantList.size(); i++){
Map channelTenantMap = (Map)channelTenantList.get(i);
globalMap.put("channelTenantMap_loop", channelTenantMap);
// Keeps the rows whose channelCode equals the requested one, as the same map objects, in row
// order. With no match, channelTenantListReturn stays absent.
if(StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))){
List channelTenantListReturn = (List)globalMap.get("channelTenantListReturn");
if(channelTenantListReturn == null){
 channelTenantListReturn = new ArrayList();
globalMap.put("channelTenantListReturn", channelTenantListReturn);
}
channelTenantListReturn.add(globalMap.get("channelTenantMap_loop"));
}
}
globalMap.remove("channelTenantMap_loop");
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
    @Override
    public GetListOfUserTenantExcludeListOutput getListOfUserTenantExcludeList(GetListOfUserTenantExcludeListInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetListOfUserTenantExcludeListOutput outputVO = new GetListOfUserTenantExcludeListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
List channelTenantList = (List)globalMap.get("channelTenantList");
if(channelTenantList != null && channelTenantList.size() > 0){
for(int i = 0; i < channelTenantList.size(); i++){
Map channelTenantMap = (Map)channelTenantList.get(i);
globalMap.put("channelTenantMap_loop", channelTenantMap);
// Builds the same tenant drop list as getListOfUserTenantList, minus the tenant equal to
// tenantCodeExclude.
Map tempTenantMap = (Map)globalMap.get("tempTenantMap");
if(tempTenantMap != null){
((Map)globalMap.get("channelTenantMap_loop")).put("tempTenantCode", StringUtils.initObject(tempTenantMap.get(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
}
((Map)globalMap.get("channelTenantMap_loop")).put("tenantCodeExclude", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
if(channelTenantMap.get("tempTenantCode")==null){
// tenantCodeExclude is first written onto each row and compared from there. The excluded tenant
// never enters the seen-set, so each of its rows is skipped in turn.
if(!StringUtils.equals(channelTenantMap.get("tenantCodeExclude"), ((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))){
Map tenantMap = (Map)globalMap.get("tenantMap");
 tenantMap = new HashMap();
globalMap.put("tenantMap", tenantMap);
tenantMap.put("value", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));
tenantMap.put("text", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
tenantMap.put("key", StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));
List tenantList = (List)globalMap.get("tenantList");
if(tenantList == null){
 tenantList = new ArrayList();
globalMap.put("tenantList", tenantList);
}
tenantList.add(globalMap.get("tenantMap"));
Map tempTenantMapRef = (Map)globalMap.get("tempTenantMap");
if(tempTenantMapRef == null){
 tempTenantMapRef = new HashMap();
globalMap.put("tempTenantMap", tempTenantMapRef);
}
tempTenantMapRef.put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode")));
}
}
}
globalMap.remove("channelTenantMap_loop");
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }	

    @Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
    @Override
    public GetUserDroplistByChannelTenantOutput getUserDroplistByChannelTenant(GetUserDroplistByChannelTenantInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
        GetUserDroplistByChannelTenantOutput outputVO = new GetUserDroplistByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
		    }
            return outputVO;
        }
        try{		
            copyVOToMap(inputVO, globalMap);
// The DAO returns the users for the channel-tenant filter, and each becomes a drop-list entry.
globalMap.put("userList", baseGetUserDroplistByChannelTenantGetUSerBO(globalMap));
List userList = (List)globalMap.get("userList");
if(userList != null && userList.size() > 0){
for(int i = 0; i < userList.size(); i++){
Map userMap = (Map)userList.get(i);
globalMap.put("userMap_loop", userMap);
// The label is "userId - userName", for example "ADMIN1 - Admin", built in two concat steps
// through the text key.
globalMap.put("text", StringUtils.initObject(((Map)globalMap.get("userMap_loop")).get("userId")).concat(" - "));
globalMap.put("text", ((String)globalMap.get("text")).concat(StringUtils.initObject(((Map)globalMap.get("userMap_loop")).get("userName"))));
Map newMap = (Map)globalMap.get("newMap");
 // A fresh newMap is made for each user because newUserList keeps the map object itself.
 newMap = new HashMap();
globalMap.put("newMap", newMap);
newMap.put("text", StringUtils.initObject(globalMap.get("text")));
newMap.put("value", StringUtils.initObject(((Map)globalMap.get("userMap_loop")).get("userId")));
List newUserList = (List)globalMap.get("newUserList");
if(newUserList == null){
 newUserList = new ArrayList();
globalMap.put("newUserList", newUserList);
}
newUserList.add(globalMap.get("newMap"));
}
globalMap.remove("userMap_loop");
}
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch (Exception e) {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
        return outputVO;
    }

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RegisterTokenForEditUserOutput registerTokenForEditUser(RegisterTokenForEditUserInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		RegisterTokenForEditUserOutput outputVO = new RegisterTokenForEditUserOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


			// The first tenant code is the tenant sent to the token API.
			globalMap.put("tenant", ListUtils.getObject((List)globalMap.get("tenantCodeList"), 0));
			// Loads the user's current auth device row. Its tokenSerialNo, tokenType and
			// tokenStatus decide the branch below.
			globalMap.put("tokenMap", baseRegisterTokenForEditUserGetUserAuthDevice(globalMap));

/*** Mapping Data ***/ 

Map tokenMap = (Map) globalMap.get("tokenMap");
			// Without a device row, tokenType and tokenSerialNo keep whatever the input gave, and
			// the branch below is decided by those values.
			if(tokenMap != null) {
				globalMap.put("tokenSerialNo", StringUtils.initObject(tokenMap.get("tokenSerialNo")));
				globalMap.put("tokenType", StringUtils.initObject(tokenMap.get("tokenType")));
				globalMap.put("tokenStatus", StringUtils.initObject(tokenMap.get("tokenStatus")));
			}
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// Constants are loaded after the device row, so the comparisons below use the
			// configured values.
			globalMap.putAll(baseRegisterTokenForEditUserCallGetAuthenticationConstantFromConfigProperties(globalMap));

/*** Condition ***/ 

if (StringUtils.equals(globalMap.get("tokenType"), globalMap.get("authType"))) {

/*** Condition ***/ 

if (StringUtils.equals(globalMap.get("authType"), globalMap.get("hardTokenConstant")) && !StringUtils.equals(globalMap.get("tokenNo"), globalMap.get("tokenSerialNo"))) {
 
					{
// Same type, hard token, new serial: unassign the old serial remotely, delete its row, assign the
// new number remotely, then save it. The same type in any other case changes nothing.
globalMap.putAll(baseRegisterTokenForEditUserUnAssignToken(globalMap));

baseRegisterTokenForEditUserDeleteCurrentToken(globalMap);

globalMap.putAll(baseRegisterTokenForEditUserReAssignNewTokenNo(globalMap));

baseRegisterTokenForEditUserSaveNewToken(globalMap);

}

}

} else {

// Type changed: the user's token rows are deleted first, then the new type is registered as in
// registerToken.
baseRegisterTokenForEditUserDeleteUserToken(globalMap);

if (StringUtils.equals(globalMap.get("authType"), globalMap.get("hardTokenConstant"))) {

globalMap.putAll(baseRegisterTokenForEditUserIntegrationApi(globalMap));

baseRegisterTokenForEditUserSaveHardToken(globalMap);

} else if (StringUtils.equals(globalMap.get("authType"), globalMap.get("softTokenConstant"))) {
// The first device entry's deviceNo becomes mobileTokenNo for the soft token row.
globalMap.put("deviceNoMap", ListUtils.getObject((List)globalMap.get("deviceNoList"), 0));
				
Map deviceNoMap = (Map) globalMap.get("deviceNoMap");
				if(deviceNoMap != null) {
					globalMap.put("mobileTokenNo", StringUtils.initObject(deviceNoMap.get("deviceNo")));
				}
baseRegisterTokenForEditUserSaveSoftToken(globalMap);

}

/*** Condition ***/ 

if (StringUtils.equals(globalMap.get("authType"), globalMap.get("otpConstant"))) {globalMap.put("uuidOTP", WMSUtils.generateUUID());

// An OTP row is saved only in the changed-type branch, with a fresh uuidOTP.
baseRegisterTokenForEditUserSaveOtp(globalMap);

}

}

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAuthenticationConstantFromConfigPropertiesOutput getAuthenticationConstantFromConfigProperties(GetAuthenticationConstantFromConfigPropertiesInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAuthenticationConstantFromConfigPropertiesOutput outputVO = new GetAuthenticationConstantFromConfigPropertiesOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


/*** Constant Value ***/ 
globalMap.put("hardTokenConstant", StringUtils.initObject("hard.token.constant"));

/*** Constant Value ***/ 
globalMap.put("softTokenConstant", StringUtils.initObject("soft.token.constant"));

/*** Constant Value ***/ 
globalMap.put("otpConstant", StringUtils.initObject("otp.constant"));

/*** Constant Value ***/ 
globalMap.put("authStatusInactive", StringUtils.initObject("authentication.status.inactive"));

/*** Constant Value ***/ 
globalMap.put("gatewayChannelConstant", StringUtils.initObject("gateway.bo.channel.constant"));
// The five property keys are appended in this order to keys, after any keys already there, and
// sent to getConfigPropertiesByKeys.
List keys = (List) globalMap.get("keys"); 
				if(keys == null) {
					keys = new ArrayList();
					globalMap.put("keys", keys);
				}
				keys.add(globalMap.get("hardTokenConstant"));
List keys1 = (List) globalMap.get("keys"); 
				if(keys1 == null) {
					keys1 = new ArrayList();
					globalMap.put("keys", keys1);
				}
				keys1.add(globalMap.get("softTokenConstant"));
List keys2 = (List) globalMap.get("keys"); 
				if(keys2 == null) {
					keys2 = new ArrayList();
					globalMap.put("keys", keys2);
				}
				keys2.add(globalMap.get("otpConstant"));
List keys3 = (List) globalMap.get("keys"); 
				if(keys3 == null) {
					keys3 = new ArrayList();
					globalMap.put("keys", keys3);
				}
				keys3.add(globalMap.get("authStatusInactive"));
List keys4 = (List) globalMap.get("keys"); 
				if(keys4 == null) {
					keys4 = new ArrayList();
					globalMap.put("keys", keys4);
				}
				keys4.add(globalMap.get("gatewayChannelConstant"));
// attributeMap comes back keyed by property key.
globalMap.putAll(baseGetAuthenticationConstantFromConfigPropertiesConfiguratorServiceGetConfigPropertiesByKeys(globalMap));

/*** Mapping Data ***/ 

Map attributeMap = (Map) globalMap.get("attributeMap");
			// Each constant is replaced by the configured value under its property key. Without
			// attributeMap, the property keys themselves stay as the values.
			if(attributeMap != null) {
				globalMap.put("hardTokenConstant", StringUtils.initObject(attributeMap.get(globalMap.get("hardTokenConstant"))));
				globalMap.put("softTokenConstant", StringUtils.initObject(attributeMap.get(globalMap.get("softTokenConstant"))));
				globalMap.put("otpConstant", StringUtils.initObject(attributeMap.get(globalMap.get("otpConstant"))));
				globalMap.put("authStatusInactive", StringUtils.initObject(attributeMap.get(globalMap.get("authStatusInactive"))));
				globalMap.put("gatewayChannelConstant", StringUtils.initObject(attributeMap.get(globalMap.get("gatewayChannelConstant"))));
			}

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateResultReportOutput createResultReport(CreateResultReportInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CreateResultReportOutput outputVO = new CreateResultReportOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


/*** Mapping Data ***/ 

Map userDetail = (Map) globalMap.get("userDetail");
			// The user's assignList table map is unwrapped to its data list.
			if(userDetail != null) {
				globalMap.put("assignListMap", (Map)userDetail.get("assignList"));
			}
Map assignListMap = (Map) globalMap.get("assignListMap");
			if(assignListMap != null) {
				globalMap.put("assignList", (List)assignListMap.get("data"));
			}

/*** Mapping Data ***/ 

Map resultUserDetail = (Map) globalMap.get("userDetail");
			// userDetail is changed in place: assignList becomes the plain list and iconHeader is
			// added. A missing userDetail is created.
			if(resultUserDetail == null) {
				resultUserDetail = new HashMap();
				globalMap.put("userDetail", resultUserDetail);
			}
			resultUserDetail.put("assignList", (List) globalMap.get("assignList"));
			resultUserDetail.put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
List results = (List) globalMap.get("results"); 
				if(results == null) {
					results = new ArrayList();
					globalMap.put("results", results);
				}
				// userDetail is appended to results, after any entries the input list already had.
				results.add(globalMap.get("userDetail"));

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);

			// Runs the same filter steps as getSearchUserBO, the LIKE patterns for five fields and
			// the narrowed channel-tenant ids, without paging.
			globalMap.putAll(baseConstructSearchReportAppendUserId(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendUserName(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendBranch(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendDivision(globalMap));
			globalMap.putAll(baseConstructSearchReportAppendStatus(globalMap));
			globalMap.putAll(baseConstructSearchReportCallGetUserChannelTenantByChannelAndTenantList(globalMap));
			// A separate DAO query, with no offset or count, returns all matching users.
			globalMap.put("searchResultQuery", baseConstructSearchReportGetSearchUserBO(globalMap));

/*** Mapping Data ***/ 

Map additionalMap = (Map) globalMap.get("additionalMap");
			// The seven column titles come from additionalMap.
			if(additionalMap != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
			}

/*** Looping ***/ 

List tempData = (List)globalMap.get("searchResultQuery");
			// Every row gets the same seven titles, written onto the row maps themselves.
			if(tempData != null && tempData.size() > 0){
				for(int cnt = 0; cnt < tempData.size(); cnt++){
					Map tempDataMap = (Map)tempData.get(cnt);
					globalMap.put("tempData_loop", tempDataMap);
					((Map)globalMap.get("tempData_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
				((Map)globalMap.get("tempData_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
				((Map)globalMap.get("tempData_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				((Map)globalMap.get("tempData_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				((Map)globalMap.get("tempData_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
				((Map)globalMap.get("tempData_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
				((Map)globalMap.get("tempData_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
				}
				globalMap.remove("tempData_loop");
			}

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructLeaveRequestResultReportOutput constructLeaveRequestResultReport(ConstructLeaveRequestResultReportInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConstructLeaveRequestResultReportOutput outputVO = new ConstructLeaveRequestResultReportOutput();
		// start validate

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// end validate

		try {
			copyVOToMap(inputVO, globalMap);


/*** Mapping Data ***/ 

Map tempResult = (Map) globalMap.get("tempResult");
			// tempResult collects the header fields and the converted leave list. A map passed in
			// the input is filled in place.
			if(tempResult == null) {
				tempResult = new HashMap();
				globalMap.put("tempResult", tempResult);
			}
			tempResult.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			tempResult.put("userId", StringUtils.initObject(globalMap.get("userId")));
			tempResult.put("userName", StringUtils.initObject(globalMap.get("userName")));
			tempResult.put("branchDisplay", StringUtils.initObject(globalMap.get("branchDisplay")));
			tempResult.put("divisionDisplay", StringUtils.initObject(globalMap.get("divisionDisplay")));
			tempResult.put("userLeaveDataConvert", (List) globalMap.get("userLeaveDataConvert"));
List result = (List) globalMap.get("result"); 
				if(result == null) {
					result = new ArrayList();
					globalMap.put("result", result);
				}
				// tempResult is appended to result, after any entries the input list had.
				result.add(globalMap.get("tempResult"));

	// end service logic here....

			// copy map to vo 
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || ("").equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckPasswordExpiredAlertOutput checkPasswordExpiredAlert(CheckPasswordExpiredAlertInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        CheckPasswordExpiredAlertOutput outputVO = new CheckPasswordExpiredAlertOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // ===================== Process ==================== //
            // Check password expired alert

// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            globalMap.put("userId", StringUtils.initObject(globalMap.get("userId")).toUpperCase());
            // Loads the password history for the upper-cased user. The first row's createdDate
            // starts the validity period.
            globalMap.put("passwordHistoryList", baseCheckPasswordExpiredAlertGetPasswordHistory(globalMap));
            // The CBB configuration supplies passExpAction, passwordValidityDay,
            // passwordExpAlertDay and enableLDAPConfig.
            globalMap.putAll(baseCheckPasswordExpiredAlertGetDetailCBBConfiguration(globalMap));

            Map configuration = (Map) globalMap.get("configuration");
            if (configuration != null) {
                globalMap.put("passExpAction", StringUtils.initObject(configuration.get("passExpAction")));
            }

            if (configuration != null) {
                globalMap.put("passwordValidityDay", IntegerUtils.initObject(configuration.get("passwordValidityDay")));
            }

            if (configuration != null) {
                globalMap.put("passwordExpAlertDay", IntegerUtils.initObject(configuration.get("passwordExpAlertDay")));
            }

            if (configuration != null) {
                globalMap.put("enableLDAPConfig", BooleanUtils.initObject(configuration.get("enableLDAPConfig")));
            }

            // The alert is computed only when history exists and enableLDAPConfig is false. A null
            // history list makes size() throw, which is reported as "N".
            if ((((List) globalMap.get("passwordHistoryList")).size() != 0)
                    && BooleanUtils.equals(globalMap.get("enableLDAPConfig"), false)) {
                List passwordHistory = (List) globalMap.get("passwordHistoryList");
                if (passwordHistory != null && passwordHistory.size() > 0) {
                    // only the first history entry is taken
                    int cnt = 0;
                    // createdDate in globalMap is overwritten by the history row's value,
                    // converted to a long.
                    if (cnt < passwordHistory.size()) {
                        Map passwordHistoryMap = (Map) passwordHistory.get(cnt);
                        globalMap.put("passwordHistoryMap_loop", passwordHistoryMap);
                        globalMap.put("createdDate", DateUtils.convertToLong(((Map) globalMap.get("passwordHistoryMap_loop")).get("createdDate")));
                    }
                    globalMap.remove("passwordHistoryMap_loop");
                }
                logger.debug("createdDate >>> " + StringUtils.convertToString(globalMap.get("createdDate")));

                // For example, validity 90 days and alert 7 days from creation day D give a
                // valid-until date of D+90 and an alert window from D+83 through D+89.
                globalMap.put("passwordValidDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer) globalMap.get("passwordValidityDay")));
                globalMap.put("dayForExpAlert", IntegerUtils.initObject(globalMap.get("passwordValidityDay")) - (Integer) globalMap.get("passwordExpAlertDay"));
                globalMap.put("passwordExpAlertStartDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer) globalMap.get("dayForExpAlert")));
                logger.debug("passwordExpAlertStartDate >>>" + StringUtils.convertToString(globalMap.get("passwordExpAlertStartDate")));

                globalMap.put("dayForExpAlertMax", IntegerUtils.initObject(globalMap.get("passwordValidityDay")) - 1);
                globalMap.put("passwordExpAlertEndDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("createdDate")), (Integer) globalMap.get("dayForExpAlertMax")));
                logger.debug("passwordExpAlertEndDate >>> " + StringUtils.convertToString(globalMap.get("passwordExpAlertEndDate")));

                globalMap.put("today", WMSUtils.getCurrentTimestamp());
                // dayExpired is the raw difference between the alert end date and now, in the
                // units of those timestamps.
                globalMap.put("dayExpired", LongUtils.initObject(globalMap.get("passwordExpAlertEndDate")) - (Long) globalMap.get("today"));
                logger.debug("dayExpired >>>" + StringUtils.convertToString(globalMap.get("dayExpired")));
                // alertExpired becomes true only when now lies in the alert window, both ends
                // included; otherwise the key is left unset.
                if (DateUtils.afterInclusive(globalMap.get("today"), globalMap.get("passwordExpAlertStartDate"))
                        && DateUtils.beforeInclusive(globalMap.get("today"), globalMap.get("passwordExpAlertEndDate"))) {
                    logger.info("logExpiredAlert >>> ");
                    globalMap.put("alertExpired", BooleanUtils.initObject("true"));

                }

            }

            // =================== End Process ================== //
            // copy global map to output vo 
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteHistoryMaxPasswordOutput deleteHistoryMaxPassword(DeleteHistoryMaxPasswordInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        DeleteHistoryMaxPasswordOutput outputVO = new DeleteHistoryMaxPasswordOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // ===================== Process ==================== //
            // Delete History Data Max Password

// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            globalMap.put("listMapId", baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(globalMap));

            // listOfStringId gathers the ids in query order. With no rows it stays absent and
            // size() throws, which is reported as "N".
            List listMapId = (List) globalMap.get("listMapId");
            if (listMapId != null && listMapId.size() > 0) {
                for (int cnt = 0; cnt < listMapId.size(); cnt++) {
                    Map listMap = (Map) listMapId.get(cnt);
                    globalMap.put("listMap_loop", listMap);
                    List listOfStringId = (List) globalMap.get("listOfStringId");
                    if (listOfStringId == null) {
                        listOfStringId = new ArrayList();
                        globalMap.put("listOfStringId", listOfStringId);
                    }
                    listOfStringId.add(((Map) globalMap.get("listMap_loop")).get("id"));
                }
                globalMap.remove("listMap_loop");
            }

            globalMap.put("countList", ((List<String>) (List) globalMap.get("listOfStringId")).size());
            globalMap.put("maxHistoryPasswordNew", IntegerUtils.initObject(globalMap.get("maxHistoryPassword")) + 1);

            // maxHistoryPassword must be in the input. When there are at least that many ids,
            // those from index maxHistoryPassword to the end are deleted, keeping the first
            // maxHistoryPassword. For example, a maximum of 3 with 5 ids deletes indexes 3 and 4.
            // At exactly the maximum the list is empty, but the delete still runs.
            if (IntegerUtils.gte(globalMap.get("countList"), globalMap.get("maxHistoryPassword"))) {
                globalMap.put("listOfStringIdNew", ((List<String>) (List) globalMap.get("listOfStringId")).subList((Integer) globalMap.get("maxHistoryPassword"), (Integer) globalMap.get("countList")));
                logger.debug("countList " + StringUtils.convertToString(globalMap.get("countList")));
                logger.debug("maxHistoryPasswordNew " + StringUtils.convertToString(globalMap.get("maxHistoryPasswordNew")));
                logger.debug("listOfStringId " + StringUtils.convertToString(globalMap.get("listOfStringId")));
                logger.debug("listOfStringIdNew " + StringUtils.convertToString(globalMap.get("listOfStringIdNew")));
                baseDeleteHistoryMaxPasswordDeleteBO(globalMap);
            }

            // =================== End Process ================== //
            // copy global map to output vo 
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * REQUIRES_NEW gives this insert its own transaction when it is called through the Spring
     * proxy. forceChangePassword requests this method name from the service named
     * bousermanagementservice through callService.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public SaveChangePasswordHistoryOutput saveChangePasswordHistory(SaveChangePasswordHistoryInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        SaveChangePasswordHistoryOutput outputVO = new SaveChangePasswordHistoryOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // ===================== Process ==================== //
            // Save Change Password History
// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            baseSaveChangePasswordHistorySavePasswordHistory(globalMap);

            // =================== End Process ================== //
            // copy global map to output vo 
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * This method is also REQUIRES_NEW when called through the Spring proxy. It receives
     * listOfStringIdNew, the history ids to delete, from forceChangePassword's call.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public DeleteChangePasswordOutput deleteChangePassword(DeleteChangePasswordInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        DeleteChangePasswordOutput outputVO = new DeleteChangePasswordOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // ===================== Process ==================== //
            // Delete Change Password
// copy input vo to global hashmap
            copyVOToMap(inputVO, globalMap);

// process
            baseDeleteChangePasswordDeleteBO(globalMap);

            // =================== End Process ================== //
            // copy global map to output vo 
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * The empty HashMap is replaced by the DAO result, so a null from the DAO is returned as null.
     * The other DAO read helpers follow the same pattern.
     */
    private Map baseGetUserByUserIdAndPasswordGetBackOfficeUser(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetUserByUserIdAndPasswordGetBackOfficeUser(globalMap);

        return result;
    }

    /**
     * Runs appendEmptyData on this class, with globalMap as its inputMap, and returns {userId:
     * pattern}. An "N" result becomes a CommonException carrying that message.
     */
    private Map baseGetSearchUserBOAppendUserId(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("userId")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("userId", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Works the same way for userName: the output's criteria comes back under userName.
     */
    private Map baseGetSearchUserBOAppendUserName(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("userName")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("userName", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Works the same way for branchCd: the wrapped pattern comes back under branchCd.
     */
    private Map baseGetSearchUserBOAppendBranch(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("branchCd")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("branchCd", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Works the same way for divisionCd: the wrapped pattern comes back under divisionCd.
     */
    private Map baseGetSearchUserBOAppendDivision(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("divisionCd")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("divisionCd", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Works the same way for the user status filter. The local variable named status holds
     * isSuccess, not the user status.
     */
    private Map baseGetSearchUserBOAppendStatus(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setCriteria(StringUtils.initObject(globalMap.get("status")));
// getting ouput
        AppendEmptyDataOutput outputVO = appendEmptyData(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("status", outputVO.getCriteria());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Passes the channel-tenant map, list and id list, plus channelCode and tenantCodeList, to
     * getUserChannelTenantByChannelAndTenantList. Its return list comes back as
     * channelTenantIdList, replacing the caller's list.
     */
    private Map baseGetSearchUserBOCallGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

// init service rule
        GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
// set parameter
        inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
// set parameter
        inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
// set parameter
        inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
// set parameter
        inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
// set parameter
        inputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));
// getting ouput
        GetUserChannelTenantByChannelAndTenantListOutput outputVO = getUserChannelTenantByChannelAndTenantList(inputVO, globalMap);

// getting status if success or not
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

// getting result
            result.put("channelTenantIdList", outputVO.getChannelTenantIdListReturn());
        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Returns the search rows from the DAO, read while currentPage holds the row offset.
     */
    private List baseGetSearchUserBOGetSearchUserBO(Map globalMap) throws Exception {
        // init result object
        List result = new ArrayList();

        result = appDao.baseGetSearchUserBOGetSearchUserBO(globalMap);

        return result;
    }

    /**
     * Returns the count row from the DAO, or null when there is none.
     */
    private Map baseGetSearchUserBOGetTotalRecord(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetSearchUserBOGetTotalRecord(globalMap);

        return result;
    }

    /**
     * Calls pagehelperservice.calculateTotalPage with one map passed as both arguments. The map
     * carries the tracing keys _startTime_, _timeout_ and ancestorList alongside the paging
     * values.
     */
    private Map baseGetSearchUserBOPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        // The raw structure value replaces the initObject one put above.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Packs the search rows into a data table. returnMap from the reply comes back as
     * searchResult.
     */
    private Map baseGetSearchUserBOPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResultQuery"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            result.put("searchResult", mapOutput.get("returnMap"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Returns the user detail row from the DAO, or null when there is none.
     */
    private Map baseGetDetailUserBOGetUserDetail(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetDetailUserBOGetUserDetail(globalMap);

        return result;
    }

    /**
     * Returns the user's token row, or null when there is none.
     */
    private Map baseGetDetailUserBOGetTokenNo(Map globalMap) throws Exception {
        // init result object
        Map result = new HashMap();

        result = appDao.baseGetDetailUserBOGetTokenNo(globalMap);

        return result;
    }

	/**
	 * Returns the existing-user check row, or null when there is none.
	 */
	private Map baseCheckUserExistCheckUserAlreadyExist(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseCheckUserExistCheckUserAlreadyExist(globalMap);

		return result;
	}

	/**
	 * Returns the channel-tenant rows for the picked user-group codes.
	 */
	private List baseGetListTenantFromUserGroupGetChannelTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListTenantFromUserGroupGetChannelTenantList(globalMap);

		return result;
	}

	/**
	 * Returns the user's leave rows.
	 */
	private List baseGetUserLeaveDateListGetBOUserLeaveDateList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetUserLeaveDateListGetBOUserLeaveDateList(globalMap);

		return result;
	}

	/**
	 * Calls bocachedataservice.getTimezoneByUserId by HTTP POST. The tracing values go as headers,
	 * each through String.valueOf, so a missing one is sent as the text "null". The header map
	 * passes through checksum first.
	 */
	@SuppressWarnings("unchecked")
	private Map baseGetUserLeaveDateListBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("structure", globalMap.get("structure"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
				Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
				headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
				headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
			ResponseEntity<Map> response = callService(metaTopic, param);
		// The reply body is read directly. An isSuccess of "N" becomes a CommonException;
		// otherwise only timezone is returned.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * After the DAO call returns, "Y" and a message are written into globalMap. copyMapToVO later
	 * moves them onto the output, so the last helper's message is what the caller sees. The other
	 * void DAO helpers follow the same pattern.
	 */
	private void baseDeleteUserBOUpdateIsDeleteUserBO(Map globalMap) throws Exception {	
		appDao.baseDeleteUserBOUpdateIsDeleteUserBO(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Writes "Data has been deleted." after the division-tenant delete returns.
	 */
	private void baseDeleteUserBODeleteDivisionTenant(Map globalMap) throws Exception {	
		appDao.baseDeleteUserBODeleteDivisionTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
		
	}

	/**
	 * Runs the status update, then writes "Data has been saved.".
	 */
	private void baseUpdateStatusUserBOUpdateStatusUserBO(Map globalMap) throws Exception {	
		appDao.baseUpdateStatusUserBOUpdateStatusUserBO(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Fetches the CBB configuration from BOCBBIdentityConfigurationService through callService and
	 * returns only configuration.
	 */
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
		if (!"N".equals(status)) {
			result.put("configuration", mapOutput.get("configuration"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Asks passwordgeneratorservice for a password of at least minPassLength. It returns
	 * structure, password, hashPassword and encryptedPassword, and writes the reply's status and
	 * message straight into globalMap.
	 */
	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBOPasswordgeneratorserviceGenerateNewPassword(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
			mapInput.put("minPassLength", IntegerUtils.initObject(globalMap.get("minPassLength")));
				mapInput.put("structure", globalMap.get("structure"));
				mapInput.put("_startTime_", globalMap.get("_startTime_"));
				mapInput.put("_timeout_", globalMap.get("_timeout_"));
				mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("passwordgeneratorservice", "generateNewPassword", new Object[] {mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The structure from the reply replaces globalMap's structure when the result is
			// merged.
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

	/**
	 * Sends dataList as channelTenantList to displayhelperservice.appendChannelTenantName and
	 * returns its id list and display names.
	 */
	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBODisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception {
		Map result = new HashMap();
			Map mapInput = new HashMap();
			mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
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

	/**
	 * Inserts the new user row, then marks success in globalMap.
	 */
	private void baseAddNewUserBOSaveNewUser(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveNewUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Inserts a group row for the current userGroupMap_loop entry.
	 */
	private void baseAddNewUserBOSaveUserUG(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveUserUG(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Inserts a channel-tenant row for the current channelTenantMap_loop entry.
	 */
	private void baseAddNewUserBOSaveBOUserChannelTenant(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveBOUserChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Returns the division-tenant rows for the new user.
	 */
	private List baseAddNewUserBOGetDivisionTenantId(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseAddNewUserBOGetDivisionTenantId(globalMap);

		return result;
	}

	/**
	 * Inserts a division-tenant row for the current divisionMap_loop entry.
	 */
	private void baseAddNewUserBOSaveUserDivisionTenant(Map globalMap) throws Exception {	
		appDao.baseAddNewUserBOSaveUserDivisionTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Builds the input VO for savePasswordHistoryAndSendEmail from globalMap. regMediaDelivery
	 * goes in as usrDeliveryTypeJsonStr and phoneNumber as mobilePhoneNo.
	 */
	@SuppressWarnings("unchecked")
	private Map baseAddNewUserBOCallSavePasswordHistoryandSendEmail(Map globalMap) throws Exception {
		Map result = new HashMap();
			SavePasswordHistoryAndSendEmailInput inputVO = new SavePasswordHistoryAndSendEmailInput();
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));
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
			inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("phoneNumber")));
	// Called directly on this object, with globalMap as its inputMap. Its status and message are
	// written into globalMap, and structure is returned.
	SavePasswordHistoryAndSendEmailOutput outputVO = this.savePasswordHistoryAndSendEmail(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Inserts the password history row.
	 */
	private void baseSavePasswordHistoryAndSendEmailSavePasswordHistory(Map globalMap) throws Exception {	
		appDao.baseSavePasswordHistoryAndSendEmailSavePasswordHistory(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

	/**
	 * Sends the whole password by SMS through the Integration endpoint
	 * api/doCreateUserNotification-SMS. The result map stays empty, and the reply's status goes
	 * into globalMap.
	 */
	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendSmsOnly(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification-SMS", 1, -1);
		Map mapInput = new HashMap();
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
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Sends the whole password by email through api/doCreateUserNotification, with languageList as
	 * languages and email as emailTo.
	 */
	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendEmailOnly(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("password", globalMap.get("password"));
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
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Sends the SMS with passwordSplit as the password, plus corpId, which no other sender
	 * includes.
	 */
	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendSms(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification-SMS", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("mobilePhoneNo", globalMap.get("mobilePhoneNo"));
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
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Sends the email with passwordSplit as the password; the other fields match the
	 * whole-password email.
	 */
	@SuppressWarnings("unchecked")
	private Map baseSavePasswordHistoryAndSendEmailSendEmail(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doCreateUserNotification", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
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
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Loads the CBB configuration for a reset. It also returns structure and writes the reply's
	 * status into globalMap.
	 */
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
			result.put("structure", mapOutput.get("structure"));
			result.put("configuration", mapOutput.get("configuration"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Generates the password for a reset, with the same request and result keys as for a new user.
	 */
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



	/**
	 * Builds the same input VO as for a new user. Here the "N" check comes first and throws before
	 * the result is built.
	 */
	private Map baseResetUserExecuteWFCallSavePasswordHistoryAndSendEmail(Map globalMap) throws Exception{
		Map result   = new HashMap();
		SavePasswordHistoryAndSendEmailInput inputVO = new SavePasswordHistoryAndSendEmailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setLanguage(StringUtils.initObject(globalMap.get("language")));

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

		inputVO.setMobilePhoneNo(StringUtils.initObject(globalMap.get("phoneNumber")));


		SavePasswordHistoryAndSendEmailOutput outputVO = savePasswordHistoryAndSendEmail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		return result;
	}



	/**
	 * Updates the user row to the reset state.
	 */
	private void baseResetUserExecuteWFUpdateUserToReset(Map globalMap) throws Exception{
			appDao.baseResetUserExecuteWFUpdateUserToReset(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Deletes the leave rows.
	 */
	private void baseDeleteLeaveDataDeleteLeaveData(Map globalMap) throws Exception{
			appDao.baseDeleteLeaveDataDeleteLeaveData(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	/**
	 * Returns the user's channel-tenant access rows.
	 */
	private List baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseGetUserChannelAndTenantAccesGetBOUserChannelTenantAccess(globalMap);

		return result;
	}



	/**
	 * Builds the table for access rows: totalRecord is listSize, pageSize 1, one page, page 0.
	 */
	private Map baseGetUserChannelAndTenantAccesPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("tableData", (List) globalMap.get("channelTenantList"));

		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("listSize")));

		mapInput.put("pageSize", IntegerUtils.initObject(1));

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
		result.put("returnMap", mapOutput.get("returnMap"));

		return result;
	}



	/**
	 * Deletes the user's group rows before they are inserted again.
	 */
	private void baseEditBOUserExecuteWFDeleteBOUserUG(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFDeleteBOUserUG(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	/**
	 * Looks up display names for the edited channel-tenant rows and writes the reply's status into
	 * globalMap.
	 */
	private Map baseEditBOUserExecuteWFDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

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
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}



	/**
	 * Updates the user row.
	 */
	private void baseEditBOUserExecuteWFUpdateBOUser(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFUpdateBOUser(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Deletes the user's channel-tenant rows before they are inserted again.
	 */
	private void baseEditBOUserExecuteWFDeleteBOUserChannelTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFDeleteBOUserChannelTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	/**
	 * Deletes the user's division-tenant rows before they are inserted again.
	 */
	private void baseEditBOUserExecuteWFDeleteUserDivisionTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFDeleteUserDivisionTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been deleted.");
	}



	/**
	 * Inserts a group row for the current userGroupMap_loop.
	 */
	private void baseEditBOUserExecuteWFSaveNewUserGroup(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFSaveNewUserGroup(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Inserts a channel-tenant row for the current dataMap_loop.
	 */
	private void baseEditBOUserExecuteWFSaveBOUserChannelTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFSaveBOUserChannelTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Returns the division-tenant rows for the edited user.
	 */
	private List baseEditBOUserExecuteWFGetDivisionTenantList(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseEditBOUserExecuteWFGetDivisionTenantList(globalMap);

		return result;
	}



	/**
	 * Inserts a division-tenant row for the current divisionMap_loop.
	 */
	private void baseEditBOUserExecuteWFSaveDivisionUserTenant(Map globalMap) throws Exception{
			appDao.baseEditBOUserExecuteWFSaveDivisionUserTenant(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Returns the stored password record, or null when there is none.
	 */
	private Map baseForceChangePasswordGetPasswordBO(Map globalMap) throws Exception{
		Map result   = new HashMap();
			result = appDao.baseForceChangePasswordGetPasswordBO(globalMap);

		return result;
	}



	/**
	 * Loads the CBB configuration for a password change; only configuration is returned.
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



	/**
	 * Returns the history row found for the new password, or null when there is none.
	 */
	private Map baseForceChangePasswordGetBOPasswordHistory(Map globalMap) throws Exception{
		Map result   = new HashMap();
			result = appDao.baseForceChangePasswordGetBOPasswordHistory(globalMap);

		return result;
	}



	/**
	 * Updates the password.
	 */
	private void baseForceChangePasswordUpdatePassword(Map globalMap) throws Exception{
			appDao.baseForceChangePasswordUpdatePassword(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Calls the saveChangePasswordHistory method of bousermanagementservice through callService,
	 * with userId, newPasswordKey, passwordNew, idPassHistory and datePassHistory.
	 */
	private Map baseForceChangePasswordSavePasswordHistory(Map globalMap) throws Exception{
		Map result   = new HashMap();
		Map mapInput = new HashMap<>();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));

		mapInput.put("newPasswordKey", StringUtils.initObject(globalMap.get("newPasswordKey")));

		mapInput.put("passwordNew", StringUtils.initObject(globalMap.get("passwordNew")));

		mapInput.put("idPassHistory", StringUtils.initObject(globalMap.get("idPassHistory")));

		// datePassHistory is sent as a long.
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



	/**
	 * Returns the history ids, in query order, for trimming.
	 */
	private List baseForceChangePasswordGetIdHistoryForDelete(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseForceChangePasswordGetIdHistoryForDelete(globalMap);

		return result;
	}



	/**
	 * Calls deleteChangePassword through callService with listOfStringIdNew.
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



	/**
	 * Updates the user's status after the password change.
	 */
	private void baseForceChangePasswordUpdateUserStatus(Map globalMap) throws Exception{
			appDao.baseForceChangePasswordUpdateUserStatus(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Returns the user's group rows.
	 */
	private List baseGetUserGroupListFromUserIdGetUserGroupList(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseGetUserGroupListFromUserIdGetUserGroupList(globalMap);

		return result;
	}



	/**
	 * Inserts a leave row for the current userLeaveDataMap_loop.
	 */
	private void baseAddUserLeaveDataSaveBOUserLeave(Map globalMap) throws Exception{
			appDao.baseAddUserLeaveDataSaveBOUserLeave(globalMap);
			globalMap.put("isSuccess", "Y");
		    	globalMap.put("message", "Data has been saved.");
	}



	/**
	 * Returns the existing leave rows.
	 */
	private List baseCheckUserLeaveDataWithDBGetUserLeaveData(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseCheckUserLeaveDataWithDBGetUserLeaveData(globalMap);

		return result;
	}



	/**
	 * Sends the same timezone request as the leave listing, but also writes the reply's status and
	 * message into globalMap.
	 */
	private Map baseCheckUserLeaveDataWithDBGetUserIdTimezone(Map globalMap) throws Exception{
		Map result   = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);

		Map mapInput = new HashMap<>();

		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("userId", globalMap.get("userId"));


		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);



		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)){
			throw new CommonException((String) mapOutput.get("message"));
		}
		result.put("timezone", mapOutput.get("timezone"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		return result;
	}



	/**
	 * Calls getDetailUserBO directly, with globalMap as its inputMap, and returns the output's
	 * user.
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
	 * Calls getUserChannelAndTenantAcces and returns its returnMap as assignList.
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



	/**
	 * Calls getUserGroupListFromUserId and returns userGroupEditList as userGroupListPicked.
	 */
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
	 * Calls getChannelTenantInputForPendingTask with assignList and returns channelTenantList.
	 */
	private Map baseGetDataForDetailPendingTaskInputCallGetChannelTenantInputForPendingTask(Map globalMap) throws Exception{
		Map result   = new HashMap();
		GetChannelTenantInputForPendingTaskInput inputVO = new GetChannelTenantInputForPendingTaskInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));

		inputVO.setAssignList((Map) globalMap.get("assignList"));


		GetChannelTenantInputForPendingTaskOutput outputVO = getChannelTenantInputForPendingTask(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if("N".equals(status)){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("channelTenantList", outputVO.getChannelTenantList());

		return result;
	}



	/**
	 * Returns the role drop-list rows.
	 */
	private List baseGetUserRoleDropListGetRoleDropList(Map globalMap) throws Exception{
		List result   = new ArrayList();
			result = appDao.baseGetUserRoleDropListGetRoleDropList(globalMap);

		return result;
	}



	/**
	 * Builds a table with fixed paging: totalRecord 100, pageSize 10, one page, page 0.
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
		result.put("returnTable", mapOutput.get("returnMap"));

		return result;
	}

	/**
	 * A linear search that returns the first row whose channelTenantId matches, or null. Later
	 * duplicates are never reached, and backList must not be null.
	 */
	private Map findBackEntryByChannelTenantId(List backList, Object channelTenantId) {
		for (int i = 0; i < backList.size(); i++) {
			Map backEntry = (Map) backList.get(i);
			if (StringUtils.equals(channelTenantId, backEntry.get("channelTenantId"))) {
				return backEntry;
			}
		}
		return null;
	}

	/**
	 * Loads the constants through getAuthenticationConstantFromConfigProperties and returns them
	 * with structure.
	 */
	private Map baseRegisterTokenCallGetAuthenticationConstantFromConfigProperties(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		GetAuthenticationConstantFromConfigPropertiesInput inputVO = new GetAuthenticationConstantFromConfigPropertiesInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    

		GetAuthenticationConstantFromConfigPropertiesOutput outputVO = this.getAuthenticationConstantFromConfigProperties(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("structure", outputVO.getStructure());
		returnValues.put("hardTokenConstant", outputVO.getHardTokenConstant());
		returnValues.put("softTokenConstant", outputVO.getSoftTokenConstant());
		returnValues.put("otpConstant", outputVO.getOtpConstant());
		returnValues.put("authStatusInactive", outputVO.getAuthStatusInactive());
		returnValues.put("gatewayChannelConstant", outputVO.getGatewayChannelConstant());
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Calls api/doAssignToken on Integration with the gateway channel, the user, the tenant, and
	 * tokenNo as serialNo. returnValues stays empty.
	 */
	private Map baseRegisterTokenIntegrationApi(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doAssignToken", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("serialNo", globalMap.get("tokenNo"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Inserts the hard token row.
	 */
	private void baseRegisterTokenSaveHardToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenSaveHardToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Inserts the soft token row.
	 */
	private void baseRegisterTokenSaveSoftToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenSaveSoftToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Inserts the OTP row.
	 */
	private void baseRegisterTokenSaveOtp(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenSaveOtp(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the users for the channel-tenant filter.
	 */
	private List baseGetUserDroplistByChannelTenantGetUSerBO(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseGetUserDroplistByChannelTenantGetUSerBO(globalMap);
		return resultList;
	}

	/**
	 * Returns the current auth device row, or null when there is none.
	 */
	private Map baseRegisterTokenForEditUserGetUserAuthDevice(Map globalMap) throws Exception {
		Map resultRow = new HashMap();
		resultRow = this.appDao.baseRegisterTokenForEditUserGetUserAuthDevice(globalMap);
		return resultRow;
	}

	/**
	 * Loads the constants the same way as for registerToken.
	 */
	private Map baseRegisterTokenForEditUserCallGetAuthenticationConstantFromConfigProperties(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		GetAuthenticationConstantFromConfigPropertiesInput inputVO = new GetAuthenticationConstantFromConfigPropertiesInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    

		GetAuthenticationConstantFromConfigPropertiesOutput outputVO = this.getAuthenticationConstantFromConfigProperties(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("structure", outputVO.getStructure());
		returnValues.put("hardTokenConstant", outputVO.getHardTokenConstant());
		returnValues.put("softTokenConstant", outputVO.getSoftTokenConstant());
		returnValues.put("otpConstant", outputVO.getOtpConstant());
		returnValues.put("authStatusInactive", outputVO.getAuthStatusInactive());
		returnValues.put("gatewayChannelConstant", outputVO.getGatewayChannelConstant());
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Unassigns the current serial, tokenSerialNo, not the new tokenNo, through
	 * api/doUnAssignTokenBO.
	 */
	private Map baseRegisterTokenForEditUserUnAssignToken(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doUnAssignTokenBO", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("tokenNo", globalMap.get("tokenSerialNo"));
		mapInput.put("tokenType", globalMap.get("authType"));
		mapInput.put("userId", globalMap.get("userId"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Deletes the current token row.
	 */
	private void baseRegisterTokenForEditUserDeleteCurrentToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserDeleteCurrentToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Assigns the new tokenNo through api/doAssignTokenBO.
	 */
	private Map baseRegisterTokenForEditUserReAssignNewTokenNo(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doAssignTokenBO", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("tokenNo", globalMap.get("tokenNo"));
		mapInput.put("tokenType", globalMap.get("authType"));
		mapInput.put("userId", globalMap.get("userId"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Saves the new token row.
	 */
	private void baseRegisterTokenForEditUserSaveNewToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveNewToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Deletes the user's token rows when the type changes.
	 */
	private void baseRegisterTokenForEditUserDeleteUserToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserDeleteUserToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Sends the same doAssignToken request as registerToken.
	 */
	private Map baseRegisterTokenForEditUserIntegrationApi(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("Integration",
	    "api/doAssignToken", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("channel", globalMap.get("gatewayChannelConstant"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("serialNo", globalMap.get("tokenNo"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Inserts the hard token row for an edited user.
	 */
	private void baseRegisterTokenForEditUserSaveHardToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveHardToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Inserts the soft token row for an edited user.
	 */
	private void baseRegisterTokenForEditUserSaveSoftToken(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveSoftToken(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Inserts the OTP row for an edited user.
	 */
	private void baseRegisterTokenForEditUserSaveOtp(Map globalMap) throws Exception {

		
		this.appDao.baseRegisterTokenForEditUserSaveOtp(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Calls configuratorService.getConfigPropertiesByKeys with keys and returns attributeMap.
	 */
	private Map baseGetAuthenticationConstantFromConfigPropertiesConfiguratorServiceGetConfigPropertiesByKeys(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		
		MetaTopic metaTopic = new MetaTopic("configuratorService",
	    "getConfigPropertiesByKeys", 1, -1);

		Map mapInput = new HashMap();
		mapInput.put("keys", globalMap.get("keys"));
		mapInput.put("structure", globalMap.get("structure"));
	    ServiceParameter serviceParameter = new ServiceParameter<>(Map.class, HttpMethod.POST);
	    serviceParameter.setRequestBody(mapInput);
	    Map headerInput = new HashMap();
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    serviceParameter.setRequestHeaderMapping(checksum(headerInput));
	    ResponseEntity<Map> responseEntity = this.callService(metaTopic, serviceParameter);
	    Map mapOutput = responseEntity.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			returnValues.put("attributeMap", mapOutput.get("attributeMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Works like the search helper for userId and returns the LIKE pattern.
	 */
	private Map baseConstructSearchReportAppendUserId(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("userId")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("userId", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Works the same way for userName.
	 */
	private Map baseConstructSearchReportAppendUserName(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("userName")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("userName", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Works the same way for branchCd.
	 */
	private Map baseConstructSearchReportAppendBranch(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("branchCd")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("branchCd", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Works the same way for divisionCd.
	 */
	private Map baseConstructSearchReportAppendDivision(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("divisionCd")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("divisionCd", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Works the same way for the status filter.
	 */
	private Map baseConstructSearchReportAppendStatus(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		AppendEmptyDataInput inputVO = new AppendEmptyDataInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setCriteria(StringUtils.initObject(globalMap.get("status")));
	    

		AppendEmptyDataOutput outputVO = this.appendEmptyData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("status", outputVO.getCriteria());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Works like the search helper: the narrowed ids come back as channelTenantIdList.
	 */
	private Map baseConstructSearchReportCallGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		

		GetUserChannelTenantByChannelAndTenantListInput inputVO = new GetUserChannelTenantByChannelAndTenantListInput();
	    inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	    	
	    inputVO.setChannelTenantMap((Map)globalMap.get("channelTenantMap"));
	    	
	    inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
	    	
	    inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
	    	
	    inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
	    	
	    inputVO.setTenantCodeList((List)globalMap.get("tenantCodeList"));
	    

		GetUserChannelTenantByChannelAndTenantListOutput outputVO = this.getUserChannelTenantByChannelAndTenantList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			returnValues.put("channelTenantIdList", outputVO.getChannelTenantIdListReturn());
	
		return returnValues;
		
		} else {
		throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Returns all matching users for the report, without paging.
	 */
	private List baseConstructSearchReportGetSearchUserBO(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseConstructSearchReportGetSearchUserBO(globalMap);
		return resultList;
	}

	/**
	 * Returns the password history rows for the user.
	 */
	private List baseCheckPasswordExpiredAlertGetPasswordHistory(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseCheckPasswordExpiredAlertGetPasswordHistory(globalMap);
		return resultList;
	}

	/**
	 * Loads the CBB configuration for the expiry alert; only configuration is returned.
	 */
	private Map baseCheckPasswordExpiredAlertGetDetailCBBConfiguration(Map globalMap) throws Exception {

		Map returnValues = new HashMap();
		
		

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
	    Map mapOutput = (Map)this.callService("BOCBBIdentityConfigurationService",
	    "getDetailCBBConfiguration", new Object[]{mapInput, mapInput});
	    
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			returnValues.put("configuration", mapOutput.get("configuration"));
	
		return returnValues;
		
		} else {
		throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Returns the history ids, in query order.
	 */
	private List baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(Map globalMap) throws Exception {
		List resultList = new ArrayList();
		resultList = this.appDao.baseDeleteHistoryMaxPasswordGetIdHistoryForDelete(globalMap);
		return resultList;
	}

	/**
	 * Deletes the history ids in listOfStringIdNew.
	 */
	private void baseDeleteHistoryMaxPasswordDeleteBO(Map globalMap) throws Exception {

		
		this.appDao.baseDeleteHistoryMaxPasswordDeleteBO(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Inserts a history row.
	 */
	private void baseSaveChangePasswordHistorySavePasswordHistory(Map globalMap) throws Exception {

		
		this.appDao.baseSaveChangePasswordHistorySavePasswordHistory(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Deletes the history rows.
	 */
	private void baseDeleteChangePasswordDeleteBO(Map globalMap) throws Exception {

		
		this.appDao.baseDeleteChangePasswordDeleteBO(globalMap);
		globalMap.put("isSuccess", "Y");
		
		globalMap.put("message", "Data has been deleted.");
	}




	/**
	 * Puts every readable bean property of source into target by name. This includes the class
	 * property that Introspector reports for getClass, so target also gains a class entry. A null
	 * source throws NullPointerException.
	 */
	private void copyVOToMap(Object source, Map target) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(source.getClass());
		for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
			Method method = pd.getReadMethod();
			if (method != null) {
				target.put(pd.getName(), method.invoke(source));
			}
		}
	}

	/**
	 * Calls every setter of target with the map value of the same name, passing null for absent
	 * keys. A null for a primitive setter, or a value of the wrong type, makes invoke throw, and
	 * the caller reports "N".
	 */
	private void copyMapToVO(Map source, Object target) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(target.getClass());
		for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
			Method method = pd.getWriteMethod();
			if (method != null) {
				// A BigInteger value is narrowed with intValue before the setter call.
				if (source.get(pd.getName()) != null && source.get(pd.getName()) instanceof BigInteger)
					method.invoke(target, ((BigInteger) source.get(pd.getName())).intValue());
				else
					method.invoke(target, source.get(pd.getName()));
			}
		}
	}
}
