package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.pcccausermaintenance.dao.PcccausermaintenanceDao;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SearchUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.SearchUserMaintenanceOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckAvaibleUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetListUserForDroplistOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginInput;
import com.evlabex.wms.pcccausermaintenance.vo.DroplistStillLoginOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetAuthencticationLimitSchemeTenantIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserGroupListByCorpIdOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenenceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListInput;
import com.evlabex.wms.pcccausermaintenance.vo.ReleaseUserListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnlockUserOutput;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTenantOfUserGroupOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserInput;
import com.evlabex.wms.pcccausermaintenance.vo.ResetUserOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListInput;
import com.evlabex.wms.pcccausermaintenance.vo.SetauthenticationTypeListOutput;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.AddUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareEditUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.SavePCCUserChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceExecuteWFOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditUserMaintenanceDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.UnAssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueLockUnlockResetOutput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditInput;
import com.evlabex.wms.pcccausermaintenance.vo.PrepareOldValueNewValueUserMaintenanceDeleteEditOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserRegistrationReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryInput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetInsertDeleteUpdateListNoCriteriaOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminFalseOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordInput;
import com.evlabex.wms.pcccausermaintenance.vo.SendPasswordAndGeneratePasswordOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckOldRoleHaveAuthenticationOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePhoneNoOutput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.DeleteUserGroupChannelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetOldTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdInput;
import com.evlabex.wms.pcccausermaintenance.vo.SaveUserChannelTenantByByChannelTenantIdOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.AssignTokenOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationSameRoleMakerOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniquePendingtaskUserAndTokenOutput;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import com.evlabex.wms.utils.DateUtils;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Search service for user maintenance. Each public method runs a fixed chain of steps over one
 * shared globalMap, copies the result into the output VO, and reports failure through isSuccess
 * "N" instead of throwing.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	@Autowired
	private PcccausermaintenanceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);
	
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	/**
	 * Builds one page of users for the table view. Each step reads keys left in globalMap by
	 * earlier steps, so reordering them changes the result.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchUserMaintenanceOutput searchUserMaintenance(
			SearchUserMaintenanceInput inputVO, Map inputMap) {
		// The VO is logged at INFO level, but only when DEBUG is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchUserMaintenanceOutput outputVO = new SearchUserMaintenanceOutput();
		// If validation fails, the method returns before the VO is copied and before any step
		// runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			// The append steps below read criteria from globalMap, so the VO must be copied in
			// first.
			copyVOToMap(inputVO, globalMap);
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogSeacrh").toString());//Debug
				logger.debug("#### in service Search 1.3 ####") ;
	/******************* Start List operation 'APPEND_TENANT' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendTenant").toString());
				// Every append step sees the map as merged by the steps before it, and putAll lets
				// a later step overwrite an earlier key.
				globalMap.putAll(baseSearchUserMaintenanceAppendTenant(globalMap));
	/******************* Start List operation 'APPEND_USERID' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendUserID").toString());
				globalMap.putAll(baseSearchUserMaintenanceAppendUserID(globalMap));
	/******************* Start List operation 'APPEND_USERNAME' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendUserName").toString());
				globalMap.putAll(baseSearchUserMaintenanceAppendUserName(globalMap));
	/******************* Start List operation 'APPEND_USER_GROUP' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendUserGroup").toString());
				globalMap.putAll(baseSearchUserMaintenanceAppendUserGroup(globalMap));
	/******************* Start List operation 'APPEND_USER_ROLE' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendUserRole").toString());
				globalMap.putAll(baseSearchUserMaintenanceAppendUserRole(globalMap));
	/******************* Start List operation 'APPEND_APPROVAL_LEVEL' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendApprovalLevel").toString());
				globalMap.putAll(baseSearchUserMaintenanceAppendApprovalLevel(globalMap));
	/******************* Start List operation 'APPEND_ACCOUNT_GROUP' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("appendAccountGroup").toString());
				globalMap.putAll(baseSearchUserMaintenanceAppendAccountGroup(globalMap));
	/******************* Start List operation 'STILL_LOGIN' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("stillLogin").toString());
				globalMap.putAll(baseSearchUserMaintenanceStillLogin(globalMap));
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogStillLogin").toString());//Debug
				logger.debug("#### append Still Login ####"+StringUtils.convertToString(globalMap.get("login"))) ;
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("GetUserToken").toString());//Debug
	/******************* Start Service operation 'get user token' *******************/
				List get_userTokenResult =  baseSearchUserMaintenanceGetUserToken(globalMap);
				globalMap.put("userTokenList",get_userTokenResult);
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogUserTokeen").toString());//Debug
				logger.debug("############ userTokenList #####################"+StringUtils.convertToString(globalMap.get("userTokenList"))) ;
				
	/******************* Start List operation 'Looping_User_Token' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("loopingUserToken").toString());//Debug
				// Each entry must be a Map. Any other type throws ClassCastException, which the
				// catch below turns into isSuccess "N".
				List userTokenList = (List)globalMap.get("userTokenList");
				
				
				Map userTokenMap;
				if (userTokenList != null && userTokenList.size() > 0 ){
					for(int i =0;i<userTokenList.size();i++){
						userTokenMap = (Map)userTokenList.get(i);
						globalMap.put("userTokenMap_loop", userTokenMap);
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getTokenMap").toString());//Debug
						// The row takes as tempToken the entry already collected for the same
						// pccUserId, and the branch below tests it. userTokenMap and
						// userTokenMap_loop are the same map object.
						if(globalMap.get("tokenMap") != null) {
							((Map)globalMap.get("userTokenMap_loop")).put("tempToken", StringUtils.initObject(((Map)globalMap.get("tokenMap")).get(((Map)globalMap.get("userTokenMap_loop")).get("pccUserId"))));
						}
				
						// Rows with tokenType "lang.otp" are skipped, so they never add to
						// tokenMap.
						if ((!StringUtils.equals(userTokenMap.get("tokenType"), "lang.otp"))) {
							if ((userTokenMap.get("tempToken") != null)){
								
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("putMap").toString());//Debug
								
								// Appends ", " and the row's serialNo to the row's tempToken,
								// which then becomes the user's tokenMap entry.
								((Map)globalMap.get("userTokenMap_loop")).put("tempToken", StringUtils.initObject(((Map)globalMap.get("userTokenMap_loop")).get("tempToken")).concat(", ".toString()));
								((Map)globalMap.get("userTokenMap_loop")).put("tempToken", ((String)((Map)globalMap.get("userTokenMap_loop")).get("tempToken")).concat(StringUtils.initObject(((Map)globalMap.get("userTokenMap_loop")).get("serialNo"))));
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("setUserTokenMap").toString());//Debug
								// tokenMap is created only on first use. If no row qualifies it
								// stays absent, and the serialNo lookup further down is skipped.
								if(globalMap.get("tokenMap") == null) {
									globalMap.put("tokenMap", new HashMap());
								}
								((Map)globalMap.get("tokenMap")).put(((Map)globalMap.get("userTokenMap_loop")).get("pccUserId"), StringUtils.initObject(((Map)globalMap.get("userTokenMap_loop")).get("tempToken")));
								
							}else{
				// This branch handles a row with no tempToken. The row's serialNo becomes the
				// user's tokenMap entry.
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("setTokenMap").toString());//Debug
								if(globalMap.get("tokenMap") == null) {
									globalMap.put("tokenMap", new HashMap());
								}
								((Map)globalMap.get("tokenMap")).put(((Map)globalMap.get("userTokenMap_loop")).get("pccUserId"), StringUtils.initObject(((Map)globalMap.get("userTokenMap_loop")).get("serialNo")));
								
							}
						}
					} 
					// Drops the loop key so the per-row map does not stay in globalMap for later
					// steps or copyMapToVO.
					globalMap.remove("userTokenMap_loop");
				} 
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogTokenMap").toString());//Debug
				logger.debug("#### Token Map####"+StringUtils.convertToString(globalMap.get("tokenMap"))) ;
				
	/******************* Start List operation 'Looping config' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogDroplist").toString());//Debug
				logger.debug("#### Still Login Droplist from config ####"+StringUtils.convertToString(globalMap.get("stillLoginDroplist"))) ;
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("stillLoginDisplayMap").toString());//Debug
	
				// Read from globalMap as left by the steps above. A null or empty list leaves
				// stillLoginDisplayMap absent.
				List stillLoginDroplist = (List)globalMap.get("stillLoginDroplist");
				
				
				Map stillLoginMap;
				if (stillLoginDroplist != null && stillLoginDroplist.size() > 0 ){
					for(int i =0;i<stillLoginDroplist.size();i++){
						stillLoginMap = (Map)stillLoginDroplist.get(i);
						globalMap.put("stillLoginMap_loop", stillLoginMap);
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("createStillLoginDisplayMap").toString());//Debug
				
						// Maps each droplist value to its text. If two entries share a value, the
						// later one wins.
						if(globalMap.get("stillLoginDisplayMap") == null) {
							globalMap.put("stillLoginDisplayMap", new HashMap());
						}
						((Map)globalMap.get("stillLoginDisplayMap")).put(((Map)globalMap.get("stillLoginMap_loop")).get("value"), StringUtils.initObject(((Map)globalMap.get("stillLoginMap_loop")).get("text")));
						
					} 
					globalMap.remove("stillLoginMap_loop");
				} 
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogDisplay").toString());//Debug
				logger.debug("########### stillLoginDisplayMap ########"+StringUtils.convertToString(globalMap.get("stillLoginDisplayMap"))) ;
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getCurrentPage").toString());//Debug			
				// Turns the page number into a row offset for the list and total queries. For
				// example, page 2 with pageSize 10 gives 20. pageSize must be an Integer, or the
				// cast throws and the request fails with "N".
				int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
				globalMap.put("currentPage", currentPage*((Integer)globalMap.get("pageSize")).intValue());
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogCurrentPage").toString());//Debug
				logger.debug("########### CurrentPage ########"+StringUtils.convertToString(globalMap.get("currentPage"))) ;
								
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("prepareList").toString());//Debug
				// Makes sure pccUserList exists before the list query runs. If the input already
				// carried a list, new rows are added after its entries.
				List pccUserList = (List)globalMap.get("pccUserList");
				if(pccUserList == null) {
					pccUserList = new ArrayList();
				}
				globalMap.put("pccUserList",pccUserList);
	
	/******************* Start Service operation 'get pcc user list' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("GetPCCUserList").toString());//Debug
				List get_pccuserResult =  baseSearchUserMaintenanceGetPCCUserList(globalMap);
				globalMap.put("userList",get_pccuserResult);
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogUserList").toString());//Debug
				logger.debug("#### userList 1.3 ####"+StringUtils.convertToString(globalMap.get("userList"))) ;
				
	/******************* Start List operation 'set value to list' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("setValueToList").toString());//Debug
				List userList = (List)globalMap.get("userList");
				
				
				Map userMap;
				if (userList != null && userList.size() > 0 ){
					for(int i =0;i<userList.size();i++){
						userMap = (Map)userList.get(i);
						globalMap.put("pccUserMap_loop", userMap);
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getLoginDisplay").toString());//Debug
			
						// The login text shown to the user comes from the row's stillLogin code
						// via the droplist map.
						if(globalMap.get("stillLoginDisplayMap") != null) {
							((Map)globalMap.get("pccUserMap_loop")).put("loginDisplay", StringUtils.initObject(((Map)globalMap.get("stillLoginDisplayMap")).get(((Map)globalMap.get("pccUserMap_loop")).get("stillLogin"))));
						}
						DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
						append("#").append("LogloginDisplay").toString());//Debug
						logger.debug("########### get loginDisplay ########"+StringUtils.convertToString(((Map)globalMap.get("pccUserMap_loop")).get("loginDisplay"))) ;
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getTokenSerialNo").toString());//Debug
			
						// serialNo is overwritten only when tokenMap exists. Otherwise the row
						// keeps its own value.
						if(globalMap.get("tokenMap") != null) {
							((Map)globalMap.get("pccUserMap_loop")).put("serialNo", StringUtils.initObject(((Map)globalMap.get("tokenMap")).get(((Map)globalMap.get("pccUserMap_loop")).get("pccUserId"))));
						}
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogserialNo").toString());//Debug
						logger.debug("########### serialNo ########"+StringUtils.convertToString(((Map)globalMap.get("pccUserMap_loop")).get("serialNo"))) ;
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("setpccUserMap").toString());//Debug
						Map pccUserMap = (Map)globalMap.get("pccUserMap");
						// A fresh map is needed on every row because this object is added to
						// pccUserList. Reusing one map would make every entry show the last row.
						pccUserMap = new HashMap();
						globalMap.put("pccUserMap",pccUserMap);
						// "login" holds the display text, not the raw stillLogin code.
						pccUserMap.put("login",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("loginDisplay")));
						pccUserMap.put("userId",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userId")));
						pccUserMap.put("userName",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userName")));
						pccUserMap.put("userGroupName",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userGroupName")));
						pccUserMap.put("pccUserId",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("pccUserId")));
						pccUserMap.put("accountGroupName",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("accountGroupName")));
						pccUserMap.put("userRole",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userRole")));
						pccUserMap.put("approvalLevel",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("approvalLevel")));
						pccUserMap.put("status",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("status")));
						pccUserMap.put("serialNo",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("serialNo")));
						// The key is spelled "emailAddres", and consumers of the list must use
						// that exact spelling.
						pccUserMap.put("emailAddres",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("emailAddres")));
						pccUserMap.put("phoneNo",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("phoneNo")));
						
						
						DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
						append("#").append("LogUSerMAp").toString());//Debug
	
						logger.debug("########### pccUserMap after add email address ########"+StringUtils.convertToString(globalMap.get("pccUserMap"))) ;
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("addPccUserList").toString());//Debug
						// The list is fetched from globalMap again in case a step in between
						// replaced it.
						pccUserList = (List)globalMap.get("pccUserList");
						if(pccUserList == null) {
							pccUserList = new ArrayList();
							globalMap.put("pccUserList",pccUserList);
						}
						pccUserList.add(globalMap.get("pccUserMap"));
					}
					globalMap.remove("pccUserMap_loop");
				}
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogpccUserList").toString());//Debug
				logger.debug("########### pccUserList new  ########"+StringUtils.convertToString(globalMap.get("pccUserList"))) ;		
				
	/******************* Start Service operation 'get Total Record LIst' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getTotalRecordLIst").toString());//Debug
				List get_total_record_listResult =  baseSearchUserMaintenanceGetTotalRecordLIst(globalMap);
				globalMap.put("totalRecordList",get_total_record_listResult);
				globalMap.put("currentPage", currentPage);
				
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogTotalRecordList").toString());//Debug
				logger.debug("########### get Total RecordLst ########"+StringUtils.convertToString(globalMap.get("totalRecordList"))) ;
								
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getTotalRecordSize").toString());//Debug
				// totalRecord is the size of the whole returned list. It must be set before the
				// total page calculation reads it. A null list throws here and yields "N".
				globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
				
	/******************* Start Service operation 'pagehelper service calculate total page' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("pagehelperserviceCalculateTotalPage").toString());//Debug
				// The page helper results are merged into globalMap, and the next step and
				// copyMapToVO read them from there.
				globalMap.putAll(baseSearchUserMaintenancePagehelperserviceCalculateTotalPage(globalMap));
	/******************* Start Service operation 'pagehelper service convert to data table' *******************/
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("pagehelperserviceConvertToDataTable").toString());//Debug
				globalMap.putAll(baseSearchUserMaintenancePagehelperserviceConvertToDataTable(globalMap));
				copyMapToVO(globalMap, outputVO);
				// "Y" is filled in only when no step has set isSuccess. An explicit "N" from a
				// step is kept.
				if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get(MESSAGE));
				}
		}catch(Exception e){
			// Every exception is caught here, so it never reaches the transactional proxy and
			// rollbackFor does not apply. The caller sees "N" plus the exception message.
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
	 * Turns the search text into a match-anywhere pattern. For example, "abc" becomes "%abc%".
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
			AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// If validation fails, the method returns before searchCRITERIA is touched.
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
				// A missing criterion becomes a lone "%", so the search matches every value.
				if(globalMap.get("searchCRITERIA") == null) {
					DebuggerUtils.addDebuggerFlag(new StringBuilder("appendWildcardToSearchCriteria").
					append("#").append("SetSearchCriteriaValue").toString());//Debug
					globalMap.put("searchCRITERIA",StringUtils.initObject("%"));
				} else {
					DebuggerUtils.addDebuggerFlag(new StringBuilder("appendWildcardToSearchCriteria").
					append("#").append("AppendSearchCriteria").toString());//Debug
					// The value in globalMap is replaced, so each call adds one more pair of
					// wildcards to whatever value it is given.
					globalMap.put("searchCRITERIA",(new StringBuilder()).append("%").append(StringUtils.initObject(globalMap.get("searchCRITERIA"))).append("%").toString());//searchCRITERIA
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
	
	
	// ----------------------------------------------- getDetailUserMaintenance -----------------------------------------------//

	/**
	 * Service method to get detail user maintenance.
	 * 
	 * @param inputVO VO for input.
	 * 
	 * @param inputMap Map for input.
	 * 
	 * @return GetDetailUserMaintenanceOutput VO for output.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetDetailUserMaintenanceOutput getDetailUserMaintenance(GetDetailUserMaintenanceInput inputVO, Map inputMap) {
		// The input is written at info level, but only when debug logging is enabled.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetDetailUserMaintenanceOutput outputVO = new GetDetailUserMaintenanceOutput();
		// The validated map becomes the working map for the whole call. An "N" in isSuccess
		// returns before the input VO is copied, keeping the validation message.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#GetDetailUser");
			globalMap.put("detailUserList",this.baseGetDetailUserMaintenanceGetDetailUser(globalMap));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setForUserMap");
			List detailUserList = (List) globalMap.get("detailUserList");
			if(detailUserList!=null && detailUserList.size() > 0){
				// Only the first row is used: the loop always breaks after one pass, so extra rows
				// from the lookup are ignored and an empty or null list leaves userMap unset.
				for(int i=0;i<detailUserList.size();i++){
					globalMap.put("detailUserMap_loop",detailUserList.get(i));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setUserMap");
					Map userMap = (Map) globalMap.get("userMap");
					if(userMap ==null){
						userMap= new HashMap();
						globalMap.put("userMap",userMap);
					}
					// The detail row is nested under "userMap" inside the userMap entry and is
					// unwrapped again when detailUserMap is read below.
					userMap.put("userMap",((Map)globalMap.get("detailUserMap_loop")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setRoleId");
					globalMap.put("roleId",StringUtils.initObject(((Map)globalMap.get("detailUserMap_loop")).get("roleId")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setOldPhoneNo");
					globalMap.put("oldPhoneNo",StringUtils.initObject(((Map)globalMap.get("detailUserMap_loop")).get("phoneNo")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#break looping");
					break;
				}
				// The loop scratch key is removed so copyMapToVO does not see it.
				globalMap.remove("detailUserMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#detailUserMapGet");
			Map userMap = (Map) globalMap.get("userMap");
			if(userMap !=null){
				globalMap.put("detailUserMap",(Map)userMap.get("userMap"));
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#getDetailUserMap");
			Map detailUserMap = (Map) globalMap.get("detailUserMap");
			if(detailUserMap !=null){
				// Both values are set only when a detail row exists. Otherwise
				// grantViewPayrollDetail stays unset and the display falls to "lang.no".
				globalMap.put("defaultTenantCode",StringUtils.initObject(detailUserMap.get("defaultTenantCode")));
				globalMap.put("grantViewPayrollDetail",BooleanUtils.initObject(detailUserMap.get("grantViewPayrollDetail")));
			}
			/*
			 * check if user have permission to view payroll detail or not.
			 * display Yes or no following user's permission
			 */
			if(BooleanUtils.equals(globalMap.get("grantViewPayrollDetail"),Boolean.TRUE)){
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setgrantViewPayrollDetailDisplayYes");
				// The display holds a language key, not the final text.
				globalMap.put("grantViewPayrollDetailDisplay",StringUtils.initObject("lang.yes"));
			}
			else{
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#grantViewPayrollDetailDisplayFalse");
				globalMap.put("grantViewPayrollDetailDisplay",StringUtils.initObject("lang.no"));
			}
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogdetailUserMap");
			logger.debug("########### detailUserMap ########" + StringUtils.convertToString(globalMap.get("detailUserMap")));
			logger.debug("#### userMap ####" + StringUtils.convertToString(globalMap.get("userMap")));
			logger.debug("############# grantViewPayrollDetailDisplay #########" + StringUtils.convertToString(globalMap.get("grantViewPayrollDetailDisplay")));
			logger.debug("############# grantViewPayrollDetail #########" + StringUtils.convertToString(globalMap.get("grantViewPayrollDetail")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#loopchannelTenantList");
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList!=null && channelTenantList.size() > 0){
				for(int i=0;i<channelTenantList.size();i++){
					Map channelTenantMap_loop=((Map)channelTenantList.get(i));
					globalMap.put("channelTenantMap_loop",channelTenantMap_loop);
					// The loop does not stop on a match, so if several tenants share the default
					// code, the name of the last one wins. With no match, defaultTenantDisplay
					// stays unset.
					if(StringUtils.equals(channelTenantMap_loop.get("tenantCode"), globalMap.get("defaultTenantCode"))){
						DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setDefaultTenantDisplay");
						globalMap.put("defaultTenantDisplay",StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("tenantName")));	
					}
				}
				// The loop scratch key is removed so copyMapToVO does not see it.
				globalMap.remove("channelTenantMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogdefaultTenantDisplay");
			logger.debug("########### defaultTenantDisplay ########" + StringUtils.convertToString(globalMap.get("defaultTenantDisplay")));
			logger.debug("########### defaultTenant ########" + StringUtils.convertToString(globalMap.get("defaultTenant")));
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setDefaultTenant");
			Map defaultTenant = (Map) globalMap.get("defaultTenant");
			if(defaultTenant ==null){
				defaultTenant= new HashMap();
				globalMap.put("defaultTenant",defaultTenant);
			}
			// The default tenant is stored as a text and value pair, the same shape used for
			// droplist entries.
			defaultTenant.put("text",StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
			defaultTenant.put("value",StringUtils.initObject(globalMap.get("defaultTenantCode")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#prepareAuthenticationDeviceList");
			List dataAuth = (List) globalMap.get("dataAuth");
			if(dataAuth ==null){
				dataAuth=new ArrayList();
			}
			globalMap.put("dataAuth",dataAuth);
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#getPrepareDataAuth");
			List dataAuth1 = (List) globalMap.get("dataAuth");
			if(dataAuth1 ==null){
				dataAuth1=new ArrayList();
			}
			globalMap.put("dataAuth",dataAuth1);
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#GetAuthDeviceList");
			globalMap.put("dataAuth",this.baseGetDetailUserMaintenanceGetAuthDeviceList(globalMap));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogDATAAUTH");
			logger.debug("#### LogDATAAUTH  ####" + StringUtils.convertToString(globalMap.get("dataAuth")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#loopDataAuth");
			List dataAuth2 = (List) globalMap.get("dataAuth");
			if(dataAuth2!=null && dataAuth2.size() > 0){
				for(int i=0;i<dataAuth2.size();i++){
					globalMap.put("dataAuthMap_loop",dataAuth2.get(i));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setDisplay");
					((Map)globalMap.get("dataAuthMap_loop")).put("tokenType",StringUtils.initObject(((Map)globalMap.get("dataAuthMap_loop")).get("tokenTypeDisplay")));
					((Map)globalMap.get("dataAuthMap_loop")).put("serialNo",StringUtils.initObject(((Map)globalMap.get("dataAuthMap_loop")).get("serialNoDisplay")));
					DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setNewList");
					List dataAuthList = (List) globalMap.get("dataAuthList");
					if(dataAuthList ==null){
						dataAuthList= new ArrayList();
						globalMap.put("dataAuthList",dataAuthList);
					}
					dataAuthList.add(((Map)globalMap.get("dataAuthMap_loop")));
				}
				globalMap.remove("dataAuthMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogdataAuthListAftersetdisplay");
			logger.debug("#### dataAuthList after set display ####" + StringUtils.convertToString(globalMap.get("dataAuthList")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#setAuthenticationDeviceList");
			Map authenticationDeviceList = (Map) globalMap.get("authenticationDeviceList");
			if(authenticationDeviceList ==null){
				authenticationDeviceList= new HashMap();
				globalMap.put("authenticationDeviceList",authenticationDeviceList);
			}
			// When no devices were found, dataAuthList is never created, so "data" is put as null
			// rather than an empty list.
			authenticationDeviceList.put("data",(List)globalMap.get("dataAuthList"));
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogauthDeviceList");
			logger.debug("########### authDeviceList ########" + StringUtils.convertToString(globalMap.get("authenticationDeviceList")));
			
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#addToDetailUserMap");
			Map detailUserMap1 = (Map) globalMap.get("detailUserMap");
			if(detailUserMap1 ==null){
				detailUserMap1= new HashMap();
				globalMap.put("detailUserMap",detailUserMap1);
			}
			detailUserMap1.put("authenticationDeviceList",(Map)globalMap.get("authenticationDeviceList"));
			detailUserMap1.put("defaultTenantDisplay",StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
			detailUserMap1.put("defaultTenant",(Map)globalMap.get("defaultTenant"));
			detailUserMap1.put("grantViewPayrollDetailDisplay",StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#callGetOldTenantfromuserlist");
			// Every key in the returned map overrides the entry of the same name in globalMap,
			// including keys already built above.
			globalMap.putAll(this.baseGetDetailUserMaintenanceCallGetOldTenantfromuserlist(globalMap));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#LogDetailUserMap");
			logger.debug("#### detailUserMap ####" + StringUtils.convertToString(globalMap.get("detailUserMap")));
			// isMakerOnly is true only when at least one authentication device was found and the
			// role is exactly USR_MKR. If the device lookup returned null, size() throws here and
			// the catch reports isSuccess N.
			if(((List)globalMap.get("dataAuth")).size()!=0 && StringUtils.equals(globalMap.get("roleId"),"USR_MKR")){
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#isMakerOnlyTrue");
				globalMap.put("isMakerOnly",BooleanUtils.initObject("true"));
			}else{
				DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#isMakerOnlyFalse");
				globalMap.put("isMakerOnly", BooleanUtils.initObject("false"));
			}
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#putIsMakerOnlyToDetailUserMap");
			Map detailUserMap2 = (Map) globalMap.get("detailUserMap");
			if(detailUserMap2 ==null){
				detailUserMap2= new HashMap();
				globalMap.put("detailUserMap",detailUserMap2);
			}
			detailUserMap2.put("isMakerOnly", BooleanUtils.initObject(globalMap.get("isMakerOnly")));
			// tenant is taken as-is from the working map and is null if nothing set it.
			detailUserMap2.put("tenant", (List)globalMap.get("tenant"));
			DebuggerUtils.addDebuggerFlag("getDetailUserMaintenance#Log");
			logger.debug("#### detailUserMap with IsMakerOnly ####" + StringUtils.convertToString(globalMap.get("detailUserMap")));
			copyMapToVO(globalMap, outputVO);
			// isSuccess is set to Y only when nothing in the working map already set a status, so
			// a status written earlier in the call is kept.
			if(null==outputVO.getIsSuccess()||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			// Any exception is caught here and becomes isSuccess N with the exception message,
			// which may be null.
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	// ----------------------------------------------- checkAvaibleUser -----------------------------------------------//

	/**
	 * Service method to check avaible user.
	 * 
	 * @param inputVO VO for input.
	 * 
	 * @param inputMap Map for input.
	 * 
	 * @return CheckAvaibleUserOutput VO for output.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public CheckAvaibleUserOutput checkAvaibleUser(CheckAvaibleUserInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		CheckAvaibleUserOutput outputVO = new CheckAvaibleUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("checkAvaibleUser#setUserId");
			// The lookup sees the upper-cased id, so "abc" and "ABC" are checked as the same user.
			globalMap.put("userID", StringUtils.initObject(globalMap.get("userID")).toUpperCase());
			DebuggerUtils.addDebuggerFlag("checkAvaibleUser#getUserByCorporateIdUserId");
			globalMap.put("userAvaible", this.baseCheckAvaibleUserGetUserByCorporateIdUserId(globalMap));
			// A non-empty result means the id is already taken. A null result throws here and is
			// reported as isSuccess N.
			if(!((Map)globalMap.get("userAvaible")).isEmpty()){
				DebuggerUtils.addDebuggerFlag("checkAvaibleUser#setNotAvaible");
				globalMap.put("checkAVAIBLE", StringUtils.initObject("notAvailable"));
				
			}else{
				DebuggerUtils.addDebuggerFlag("checkAvaibleUser#setUserAvaible");
				globalMap.put("checkAVAIBLE",StringUtils.initObject("Available"));
			}
			copyMapToVO(globalMap, outputVO);
			if(null==outputVO.getIsSuccess()||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	// ----------------------------------------------- getListUserForDroplist -----------------------------------------------//

	/**
	 * Service method to get list user for droplist.
	 * 
	 * @param inputVO VO for input.
	 * 
	 * @param inputMap Map for input.
	 * 
	 * @return GetListUserForDroplistOutput VO for output.
	 */
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetListUserForDroplistOutput getListUserForDroplist(GetListUserForDroplistInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetListUserForDroplistOutput outputVO = new GetListUserForDroplistOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getListUserForDroplist#GetListUserCorporateAdmin");
			globalMap.put("userList",baseGetListUserForDroplistGetListUserCorporateAdmin(globalMap));
			DebuggerUtils.addDebuggerFlag("getListUserForDroplist#CreateNewCollection");
			// This makes sure userListNew is always present, so an empty or null user list yields
			// an empty list in the output rather than none.
			List userListNew = (List) globalMap.get("userListNew");
			if(userListNew ==null){
				userListNew=new ArrayList();
			}
			globalMap.put("userListNew",userListNew);
			DebuggerUtils.addDebuggerFlag("getListUserForDroplist#LoopToConstructDroplistFormat");
			List userListLoop = (List) globalMap.get("userList");
			if(userListLoop!=null && userListLoop.size() > 0){
				for(int i=0;i<userListLoop.size();i++){
					globalMap.put("user_loop",userListLoop.get(i));
					DebuggerUtils.addDebuggerFlag("getListUserForDroplist#ConcatUserIdAndUserName");
					((Map)globalMap.get("user_loop")).put("userId", StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userId")).concat("-"));
					((Map)globalMap.get("user_loop")).put("userId",((String)((Map)globalMap.get("user_loop")).get("userId")).concat(StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userName"))));
					DebuggerUtils.addDebuggerFlag("getListUserForDroplist#CreatenewMapUser");
					Map userNew = (Map) globalMap.get("userNew");
					// A fresh map is made on every pass, so each droplist entry is a separate
					// object and the value read above is discarded.
					userNew= new HashMap();
					globalMap.put("userNew",userNew);
					// The entry value is idUser and its text is the joined id and name label.
					userNew.put("value",StringUtils.initObject(((Map)globalMap.get("user_loop")).get("idUser")));
					userNew.put("text",StringUtils.initObject(((Map)globalMap.get("user_loop")).get("userId")));
					DebuggerUtils.addDebuggerFlag("getListUserForDroplist#AddToNewList");
					List userListNew1 = (List) globalMap.get("userListNew");
					if(userListNew1 ==null){
						userListNew1=new ArrayList();
						globalMap.put("userListNew",userListNew1);
					}
					userListNew1.add(globalMap.get("userNew"));
				}
				globalMap.remove("user_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if(null==outputVO.getIsSuccess()||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	       
	    
	/**
	* Struct Input : GetAuthencticationLimitSchemeTenantIdInput
	* Struct Output : GetAuthencticationLimitSchemeTenantIdOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAuthencticationLimitSchemeTenantIdOutput getAuthencticationLimitSchemeTenantId(GetAuthencticationLimitSchemeTenantIdInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAuthencticationLimitSchemeTenantIdOutput outputVO = new GetAuthencticationLimitSchemeTenantIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's status and message, before the
		// input VO is copied or any lookup runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("getAuthencticationLimitSchemeTenantId#GetAuthLimitSchemeTenant");		
			
			//get Authencticationlimitscheme tenant
			globalMap.put("authLimitSchemeTenant",baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(globalMap));
		
			//getting Authencticationlimitscheme tenant Id 
			DebuggerUtils.addDebuggerFlag("getAuthencticationLimitSchemeTenantId#getId");
			Map AuthenLimitSchemeTenant =(Map) globalMap.get("authLimitSchemeTenant");
			if(AuthenLimitSchemeTenant !=null) {			
				// Stores the tenant id as a string, and only when the tenant lookup returned a
				// map. Otherwise "authLimitSchemeTenantId" stays unset.
				globalMap.put("authLimitSchemeTenantId",StringUtils.initObject(AuthenLimitSchemeTenant.get("id")));
						
			}
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when copyMapToVO left the status null or empty, so a status
			// already present in globalMap is kept.
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	* Struct Input : DroplistStillLoginInput
	* Struct Output : DroplistStillLoginOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public DroplistStillLoginOutput droplistStillLogin(DroplistStillLoginInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DroplistStillLoginOutput outputVO = new DroplistStillLoginOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			 
			//converting getValueFromSysParam to list
			DebuggerUtils.addDebuggerFlag("droplistStillLogin#convertToList");
			// Reads "getValueFromSysParam" from globalMap, so that key has to arrive through
			// inputMap or the copied input VO. The JSON text becomes the "data" list.
			globalMap.put("data",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("getValueFromSysParam"))));	
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	* Struct Input : GetUserGroupListByCorpIdInput
	* Struct Output : GetUserGroupListByCorpIdOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetUserGroupListByCorpIdOutput getUserGroupListByCorpId(GetUserGroupListByCorpIdInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserGroupListByCorpIdOutput outputVO = new GetUserGroupListByCorpIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			
			//getting user group list by corpid
			DebuggerUtils.addDebuggerFlag("getUserGroupListByCorpId#GetUserGroup");		
			// The group list is stored under "data", which is the key copyMapToVO reads for the
			// output.
			globalMap.put("data", baseGetUserGroupListByCorpIdGetUserGroup(globalMap));
					
			DebuggerUtils.addDebuggerFlag("getUserGroupListByCorpId#Log");
			logger.debug("#### data####"+StringUtils.convertToString(globalMap.get("data")));
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	* Struct Input : GetUserRoleInput
	* Struct Output : GetUserRoleOutput
	*/
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetUserRoleOutput getUserRole(GetUserRoleInput inputVO,Map inputMap ) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserRoleOutput outputVO = new GetUserRoleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}
		
		
		try {
			
			//copy inputVO To global map
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("getUserRole#corporatedataserviceGetCorporateById");			
			// Merges every key the corporate lookup returns into globalMap, overwriting input keys
			// with the same name; the passes below read its "corporateMap" entry.
			globalMap.putAll(baseGetUserRoleCorporatedataserviceGetCorporateById(globalMap));
				
			DebuggerUtils.addDebuggerFlag("getUserRole#LogCorpINfo");
			logger.debug("#### get Corporate By Id ####"+StringUtils.convertToString(globalMap.get("corporateMap")));
			
			//get Role
			DebuggerUtils.addDebuggerFlag("getUserRole#GetRole");
			// The role list goes under "data" first; the verifier pass below reads it back from
			// that key.
			globalMap.put("data", baseGetUserRoleGetRole(globalMap));
			
			//looping check verifier
			DebuggerUtils.addDebuggerFlag("getUserRole#verifierCheck");
			List verifierList = (List) globalMap.get("data");			
			if(verifierList != null && verifierList.size()>0){
				for (int i = 0; i < verifierList.size(); i++) {
					Map loopMap = (Map)verifierList.get(i);
					globalMap.put("roleMap_loop",loopMap);					
					DebuggerUtils.addDebuggerFlag("getUserRole#setIsVerifier");
					Map corporateMap= (Map) globalMap.get("corporateMap");
					if(corporateMap !=null){						 
						((Map) globalMap.get("roleMap_loop")).put("isVerifier", BooleanUtils.initObject(corporateMap.get("isVerifier")));
					}
					
					// loopMap and roleMap_loop are the same object, so this reads the flag just
					// copied from corporateMap. When corporateMap is null, it reads whatever
					// isVerifier the role map already held.
					if(BooleanUtils.equals(loopMap.get("isVerifier"), true)){
						DebuggerUtils.addDebuggerFlag("getUserRole#addToRoleList");
						List roleList = (List) globalMap.get("roleList");
						if(roleList==null){
							roleList = new ArrayList();
							globalMap.put("roleList", roleList);			
						}										
						roleList.add(globalMap.get("roleMap_loop"));						
					}else if(StringUtils.notContains(loopMap.get("value"), "_VRF")){
						DebuggerUtils.addDebuggerFlag("getUserRole#addValueToRoleList");
						List roleList = (List) globalMap.get("roleList");
						if(roleList==null){
							roleList = new ArrayList();
							globalMap.put("roleList", roleList);			
						}										
						roleList.add(globalMap.get("roleMap_loop"));						
					}
					
				}
						
				// Clears the per-iteration key so the last visited role does not stay in globalMap
				// after the loop; the next pass reuses the same key.
				globalMap.remove("roleMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getUserRole#LogVerifierCheck");
			logger.debug("########### role List after verifier Check ########"+StringUtils.convertToString(globalMap.get("roleList")));
			
			//release Role
			DebuggerUtils.addDebuggerFlag("getUserRole#releaserCheckLooping");
			// The releaser pass walks only roles kept by the verifier pass. Each later pass
			// narrows the previous list: data, then roleList, then releaserList, then
			// roleUserList.
			List loopingReleaserList=(List) globalMap.get("roleList");
			if(loopingReleaserList != null && loopingReleaserList.size()>0){
				for (int i = 0; i < loopingReleaserList.size(); i++) {
					Map loopMap = (Map)loopingReleaserList.get(i);
					globalMap.put("roleMap_loop",loopMap);
					
					DebuggerUtils.addDebuggerFlag("getUserRole#getIsReleaser");
					Map corporateMap= (Map) globalMap.get("corporateMap");
					if(corporateMap !=null){						 
						((Map) globalMap.get("roleMap_loop")).put("isReleaser", BooleanUtils.initObject(corporateMap.get("isReleaser")));
					}
					
					DebuggerUtils.addDebuggerFlag("getUserRole#LogisReleaser");
					logger.debug("###########  isReleaser ########"+StringUtils.convertToString(((Map) globalMap.get("roleMap_loop")).get("isReleaser")));
					if(BooleanUtils.equals(loopMap.get("isReleaser"), true)){
						DebuggerUtils.addDebuggerFlag("getUserRole#setReleaserList");
						List releaserList = (List) globalMap.get("releaserList");
						if(releaserList==null){
							releaserList = new ArrayList();
							globalMap.put("releaserList", releaserList);			
						}										
						releaserList.add(globalMap.get("roleMap_loop"));
					}else{
						DebuggerUtils.addDebuggerFlag("getUserRole#Log");
						logger.debug("########### else releser ########");
						// With the releaser flag off, roles whose value contains "_RLS" are
						// dropped here.
						if(StringUtils.notContains(loopMap.get("value"), "_RLS")){
							DebuggerUtils.addDebuggerFlag("getUserRole#Logtsa");
							logger.debug("########### not contains _RLS ########");
							DebuggerUtils.addDebuggerFlag("getUserRole#setToLIst");
							List releaserList = (List) globalMap.get("releaserList");
							if(releaserList==null){
								releaserList = new ArrayList();
								globalMap.put("releaserList", releaserList);			
							}										
							releaserList.add(globalMap.get("roleMap_loop"));
						}
					}					
				}
				globalMap.remove("roleMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getUserRole#LogReleaserList");
			logger.debug("#### releaserList ####"+StringUtils.convertToString(globalMap.get("releaserList")));
			
			//approved Role
			DebuggerUtils.addDebuggerFlag("getUserRole#loopingApprove");
			// The approver pass walks only the output of the releaser pass, so a role must pass
			// all three checks to reach roleUserList.
			List loopApproveList = (List) globalMap.get("releaserList");			
			if(loopApproveList != null && loopApproveList.size()>0){
				for (int i = 0; i < loopApproveList.size(); i++) {
					Map loopMap = (Map)loopApproveList.get(i);
					globalMap.put("roleMap_loop",loopMap);

					DebuggerUtils.addDebuggerFlag("getUserRole#LoopReleaserList");
					logger.debug("########### Loop Releaser List########");

					DebuggerUtils.addDebuggerFlag("getUserRole#getIsApprover");
					Map corporateMap= (Map) globalMap.get("corporateMap");
					if(corporateMap !=null){						 
						((Map) globalMap.get("roleMap_loop")).put("isApprover", BooleanUtils.initObject(corporateMap.get("isApprover")));
					}
					
					DebuggerUtils.addDebuggerFlag("getUserRole#LogISApprover");
					logger.debug("########### is Approver value ########"+StringUtils.convertToString(((Map) globalMap.get("roleMap_loop")).get("isApprover")));
					if(BooleanUtils.equals(loopMap.get("isApprover"), true)){
						DebuggerUtils.addDebuggerFlag("getUserRole#addToroleUserList");
						List roleUserList = (List) globalMap.get("roleUserList");
						if(roleUserList==null){
							roleUserList = new ArrayList();
							globalMap.put("roleUserList", roleUserList);			
						}										
						roleUserList.add(globalMap.get("roleMap_loop"));						
					}else if(StringUtils.notContains(loopMap.get("value"), "_APPR")){
						DebuggerUtils.addDebuggerFlag("getUserRole#setRoleUserList");
						List roleUserList = (List) globalMap.get("roleUserList");
						if(roleUserList==null){
							roleUserList = new ArrayList();
							globalMap.put("roleUserList", roleUserList);			
						}										
						roleUserList.add(globalMap.get("roleMap_loop"));						
					}					
				}
				globalMap.remove("roleMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getUserRole#LogroleUserList");
			logger.debug("########### roleUserList ########"+StringUtils.convertToString(globalMap.get("roleUserList")));
			
			//set value makeronly
			DebuggerUtils.addDebuggerFlag("getUserRole#roleSize");
			// Throws a NullPointerException when no role survives the three passes, because
			// "roleUserList" is then never created; the catch below turns that into isSuccess "N"
			// with the exception's message.
			globalMap.put("roleSize", ((List)globalMap.get("roleUserList")).size());
			
			// isMakerOnly is true only when exactly one role survives all three filters. For
			// example, roles A, B_VRF, C_RLS and D_APPR with every corporate flag false leave only
			// A, so roleSize is 1.
			if(IntegerUtils.equals(globalMap.get("roleSize"),1)){
				DebuggerUtils.addDebuggerFlag("getUserRole#setValueMakerOnly");
				globalMap.put("isMakerOnly", BooleanUtils.initObject("true"));
			}else{
				DebuggerUtils.addDebuggerFlag("getUserRole#setIsMakerOnlyFalse");
				globalMap.put("isMakerOnly", BooleanUtils.initObject("false"));
			}
			
			DebuggerUtils.addDebuggerFlag("getUserRole#LogisMakerOnly");
			logger.debug("#### isMakerOnly #####"+StringUtils.convertToString(globalMap.get("isMakerOnly")));
			
			//copy global map to the output result
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null ||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public AddUserMaintenenceDetailPTOutput addUserMaintenenceDetailPT(
			AddUserMaintenenceDetailPTInput addUserMaintenenceDetailPTInput,
			Map addUserMaintenenceDetailPTMap) {
		if(logger.isDebugEnabled())logger.info(addUserMaintenenceDetailPTInput.toString());
		AddUserMaintenenceDetailPTOutput addUserMaintenenceDetailPTOutput = new AddUserMaintenenceDetailPTOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(addUserMaintenenceDetailPTMap);
		// On a failed validation, the output carries only the validation result. The input VO is
		// never copied into the map.
		if("N".equals(globalMap.get("isSuccess"))){
			addUserMaintenenceDetailPTOutput.setIsSuccess((String)globalMap.get("isSuccess"));

			addUserMaintenenceDetailPTOutput.setMessage((String)globalMap.get("message"));

			if(logger.isDebugEnabled())logger.info(addUserMaintenenceDetailPTOutput.toString());
			return addUserMaintenenceDetailPTOutput;
		}	
		// Any exception in the steps below, including a ClassCastException from a value of the
		// wrong type, is logged and turned into isSuccess "N" with the exception message. That
		// message can be null.
		try{
			copyVOToMap(addUserMaintenenceDetailPTInput,globalMap);
						DebuggerUtils.addDebuggerFlag("addUserMaintenenceDetailPT#getDetailDataFromDetailJSON");
			// These values replace the ones copyVOToMap just wrote. Without detailJSON, the VO's
			// own values stay.
			Map getDetailDataFromDetailJSON_detailJSON = (Map) globalMap.get("detailJSON");
			if(getDetailDataFromDetailJSON_detailJSON != null){

				globalMap.put("userId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("userId")));		
				globalMap.put("userName", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("userName")));		
				// gender, userGroup, defaultTenant, role and approvalLevel must be Maps, and
				// tenant, authenticationDeviceList and channelTenantList must be Lists. Any other
				// type throws and ends in "N".
				globalMap.put("gender", (Map)getDetailDataFromDetailJSON_detailJSON.get("gender"));		
				globalMap.put("emailAddres", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("emailAddres")));		
				globalMap.put("phoneNo", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("phoneNo")));		
				globalMap.put("userGroup", (Map)getDetailDataFromDetailJSON_detailJSON.get("userGroup"));		
				globalMap.put("tenant", (List) getDetailDataFromDetailJSON_detailJSON.get("tenant"));		
				globalMap.put("defaultTenant", (Map)getDetailDataFromDetailJSON_detailJSON.get("defaultTenant"));		
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("grantViewPayrollDetail")));		
				globalMap.put("role", (Map)getDetailDataFromDetailJSON_detailJSON.get("role"));		
				globalMap.put("approvalLevel", (Map)getDetailDataFromDetailJSON_detailJSON.get("approvalLevel"));		
				globalMap.put("authenticationDeviceList", (List) getDetailDataFromDetailJSON_detailJSON.get("authenticationDeviceList"));		
				globalMap.put("corpId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("corpId")));		
				globalMap.put("channelTenantList", (List) getDetailDataFromDetailJSON_detailJSON.get("channelTenantList"));		
				globalMap.put("genderDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("genderDisplay")));		
				globalMap.put("roleDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("roleDisplay")));		
				globalMap.put("tenantDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("tenantDisplay")));		
				globalMap.put("userGroupDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("userGroupDisplay")));		
				globalMap.put("defaultTenantDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("defaultTenantDisplay")));		
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("grantViewPayrollDetailDisplay")));		
				globalMap.put("approvalLevelDisplay", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("approvalLevelDisplay")));		
				globalMap.put("adminUserId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("adminUserId")));		
				globalMap.put("adminUserName", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("adminUserName")));		
				globalMap.put("roleId", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("roleId")));		
				globalMap.put("isMakerOnly", StringUtils.initObject(getDetailDataFromDetailJSON_detailJSON.get("isMakerOnly")));		
			}
						DebuggerUtils.addDebuggerFlag("addUserMaintenenceDetailPT#setParentAndDetailDataToNewMap");
			// An existing data map is reused. Only the keys below are overwritten, and any other
			// keys it holds are kept.
			Map addUserMaintenenceDetailPT = (Map) globalMap.get("data");
			if(addUserMaintenenceDetailPT == null){
				addUserMaintenenceDetailPT = new HashMap();
				globalMap.put("data",addUserMaintenenceDetailPT);
			}
			addUserMaintenenceDetailPT.put("userId", StringUtils.initObject(globalMap.get("userId")));
			addUserMaintenenceDetailPT.put("userName", StringUtils.initObject(globalMap.get("userName")));
			addUserMaintenenceDetailPT.put("gender", (Map)globalMap.get("gender"));
			addUserMaintenenceDetailPT.put("emailAddres", StringUtils.initObject(globalMap.get("emailAddres")));
			addUserMaintenenceDetailPT.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			addUserMaintenenceDetailPT.put("userGroup", (Map)globalMap.get("userGroup"));
			addUserMaintenenceDetailPT.put("tenant", (List) globalMap.get("tenant"));
			addUserMaintenenceDetailPT.put("defaultTenant", (Map)globalMap.get("defaultTenant"));
			addUserMaintenenceDetailPT.put("grantViewPayrollDetail", BooleanUtils.initObject(globalMap.get("grantViewPayrollDetail")));
			addUserMaintenenceDetailPT.put("role", (Map)globalMap.get("role"));
			addUserMaintenenceDetailPT.put("approvalLevel", (Map)globalMap.get("approvalLevel"));
			addUserMaintenenceDetailPT.put("authenticationDeviceList", (List) globalMap.get("authenticationDeviceList"));
			addUserMaintenenceDetailPT.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
			addUserMaintenenceDetailPT.put("channelTenantList", (List) globalMap.get("channelTenantList"));
			addUserMaintenenceDetailPT.put("genderDisplay", StringUtils.initObject(globalMap.get("genderDisplay")));
			addUserMaintenenceDetailPT.put("roleDisplay", StringUtils.initObject(globalMap.get("roleDisplay")));
			addUserMaintenenceDetailPT.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
			addUserMaintenenceDetailPT.put("userGroupDisplay", StringUtils.initObject(globalMap.get("userGroupDisplay")));
			addUserMaintenenceDetailPT.put("defaultTenantDisplay", StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
			addUserMaintenenceDetailPT.put("grantViewPayrollDetailDisplay", StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
			addUserMaintenenceDetailPT.put("approvalLevelDisplay", StringUtils.initObject(globalMap.get("approvalLevelDisplay")));
			addUserMaintenenceDetailPT.put("adminUserId", StringUtils.initObject(globalMap.get("adminUserId")));
			addUserMaintenenceDetailPT.put("adminUserName", StringUtils.initObject(globalMap.get("adminUserName")));
			addUserMaintenenceDetailPT.put("roleId", StringUtils.initObject(globalMap.get("roleId")));
			addUserMaintenenceDetailPT.put("isMakerOnly", StringUtils.initObject(globalMap.get("isMakerOnly")));
			copyMapToVO(globalMap, addUserMaintenenceDetailPTOutput);

			// A non-empty isSuccess from copyMapToVO is kept as it is, including "N". Only a null
			// or empty value becomes "Y", with the message taken from globalMap.
			if(addUserMaintenenceDetailPTOutput.getIsSuccess() == null || "".equals(addUserMaintenenceDetailPTOutput.getIsSuccess())){
				addUserMaintenenceDetailPTOutput.setIsSuccess("Y");
				addUserMaintenenceDetailPTOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			addUserMaintenenceDetailPTOutput.setIsSuccess("N");
			addUserMaintenenceDetailPTOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(addUserMaintenenceDetailPTOutput.toString());
		return addUserMaintenenceDetailPTOutput;
	} // end of service addUserMaintenenceDetailPT

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public LockUserOutput lockUser(
			LockUserInput lockUserInput, Map lockUserMap) {
		if(logger.isDebugEnabled())logger.info(lockUserInput.toString());
		LockUserOutput lockUserOutput = new LockUserOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(lockUserMap);
		if("N".equals(globalMap.get("isSuccess"))){
			lockUserOutput.setIsSuccess((String)globalMap.get("isSuccess"));
			lockUserOutput.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(lockUserOutput.toString());
			return lockUserOutput;
		}	
		try{
			copyVOToMap(lockUserInput,globalMap);
						DebuggerUtils.addDebuggerFlag("lockUser#setUpdatedDate");
			// updatedDate is always set here, and detailJSON then supplies pccUserId and updatedBy
			// for the lock update.
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());		
						DebuggerUtils.addDebuggerFlag("lockUser#getDetailJSON");
			Map lockUser = (Map) globalMap.get("detailJSON");
			if(lockUser != null){
				globalMap.put("pccUserId", StringUtils.initObject(lockUser.get("pccUserId")));		
				globalMap.put("updatedBy", StringUtils.initObject(lockUser.get("updatedBy")));		
			}
						DebuggerUtils.addDebuggerFlag("lockUser#LogupdatedStatus");
			logger.debug("############# updatedStatus #######"+StringUtils.convertToString(globalMap.get("updatedStatus")));
						DebuggerUtils.addDebuggerFlag("lockUser#UpdateLockUser");
			baseLockUserUpdateLockUser(globalMap);
			// The last-status update and the success message only follow when the lock update
			// leaves isSuccess as "Y". Any other value skips both.
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")){
								DebuggerUtils.addDebuggerFlag("lockUser#setMessage");
				globalMap.put("message", StringUtils.initObject("lang.user.successfully.locked"));		
								DebuggerUtils.addDebuggerFlag("lockUser#customeruserregistrationserviceUpdateLastStatusOnly");
				// putAll overwrites keys already in globalMap with the returned values, and
				// copyMapToVO then reads the merged map.
				globalMap.putAll(baseLockUserCustomeruserregistrationserviceUpdateLastStatusOnly(globalMap));
			}
			copyMapToVO(globalMap, lockUserOutput);

			if(lockUserOutput.getIsSuccess() == null || "".equals(lockUserOutput.getIsSuccess())){
				lockUserOutput.setIsSuccess("Y");
				lockUserOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			lockUserOutput.setIsSuccess("N");
			lockUserOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(lockUserOutput.toString());
		return lockUserOutput;
	} // end of service lockUser

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public UnlockUserOutput unlockUser(
			UnlockUserInput unlockUserInput, Map unlockUserMap) {
		if(logger.isDebugEnabled())logger.info(unlockUserInput.toString());
		UnlockUserOutput unlockUserOutput = new UnlockUserOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(unlockUserMap);
		if("N".equals(globalMap.get("isSuccess"))){
			unlockUserOutput.setIsSuccess((String)globalMap.get("isSuccess"));
			unlockUserOutput.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(unlockUserOutput.toString());
			return unlockUserOutput;
		}	
		try{
			copyVOToMap(unlockUserInput,globalMap);
						DebuggerUtils.addDebuggerFlag("unlockUser#setUpdatedDate");
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());		
						DebuggerUtils.addDebuggerFlag("unlockUser#getData");
			Map unlockUser = (Map) globalMap.get("detailJSON");
			if(unlockUser != null){
				// pccUserId, updatedBy and currentStatus decide which unlock path runs below.
				globalMap.put("pccUserId", StringUtils.initObject(unlockUser.get("pccUserId")));		
				globalMap.put("updatedBy", StringUtils.initObject(unlockUser.get("updatedBy")));		
				globalMap.put("currentStatus", StringUtils.initObject(unlockUser.get("currentStatus")));
				globalMap.put("channelIdentityConfiguration", (Map)unlockUser.get("channelIdentityConfiguration"));		
				globalMap.put("newValue", (Map)unlockUser.get("newValue"));		
			}
						DebuggerUtils.addDebuggerFlag("unlockUser#getNewValue");
			// newValue may come from detailJSON above or from the input VO. Without it,
			// selectedUserList is left as it was.
			Map newValue = (Map) globalMap.get("newValue");
			if(newValue != null){
				globalMap.put("selectedUserList", (List) newValue.get("selectedUserList"));		
			}
						DebuggerUtils.addDebuggerFlag("unlockUser#LogselectedUserList");
			logger.debug("############# selectedUserList #########"+StringUtils.convertToString(globalMap.get("selectedUserList")));
			logger.debug("############# currentStatus #########"+StringUtils.convertToString(globalMap.get("currentStatus")));
			// LOCKED users go straight back to ACTIVE with no password change.
			if(StringUtils.equals(globalMap.get("currentStatus"), "LOCKED")){
								DebuggerUtils.addDebuggerFlag("unlockUser#Logsss");
				logger.debug("############# curren#########"+StringUtils.convertToString(globalMap.get("currentStatus")));
				logger.debug("############# status #########"+StringUtils.convertToString(globalMap.get("status")));
								DebuggerUtils.addDebuggerFlag("unlockUser#setStatus");
				globalMap.put("status", StringUtils.initObject("ACTIVE"));		
								DebuggerUtils.addDebuggerFlag("unlockUser#UpdateUnlockSetActive");
				baseUnlockUserUpdateUnlockSetActive(globalMap);
			}
			if(StringUtils.equals(globalMap.get("currentStatus"), "INACTIVE")){
								DebuggerUtils.addDebuggerFlag("unlockUser#Log");
				logger.debug("############# currentStatus #########"+StringUtils.convertToString(globalMap.get("currentStatus")));
				logger.debug("############# status #########"+StringUtils.convertToString(globalMap.get("status")));
								// Unlike LOCKED, an INACTIVE user is set to RESET and also gets a
								// new password, not ACTIVE.
								DebuggerUtils.addDebuggerFlag("unlockUser#setNewStatus");
				globalMap.put("status", StringUtils.initObject("RESET"));		
								DebuggerUtils.addDebuggerFlag("unlockUser#getChannelIdentityConfiguration");
				Map channelIdentityConfiguration = (Map) globalMap.get("channelIdentityConfiguration");
				// Without channelIdentityConfiguration, these two keys keep whatever globalMap
				// already held.
				if(channelIdentityConfiguration != null){
					globalMap.put("registrationMediaDeliveryCorpUsr", StringUtils.initObject(channelIdentityConfiguration.get("registrationMediaDeliveryCorpUsr")));		
					globalMap.put("minLengthPass", IntegerUtils.initObject(channelIdentityConfiguration.get("minLengthPass")));		
				}
								DebuggerUtils.addDebuggerFlag("unlockUser#passwordgeneratorserviceGenerateNewPassword");
				// The generated values are merged into globalMap before the reset update, so that
				// update receives them. Swapping these two steps would send the old values.
				globalMap.putAll(baseUnlockUserPasswordgeneratorserviceGenerateNewPassword(globalMap));
								DebuggerUtils.addDebuggerFlag("unlockUser#UpdateUnlockUserSetReset");
				baseUnlockUserUpdateUnlockUserSetReset(globalMap);
			}
			DebuggerUtils.addDebuggerFlag("unlockUser#LogIsSuccess");
			logger.debug("isSuccess" + StringUtils.convertToString(globalMap.get("isSuccess")));
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")){
								// currentStatus is not changed inside either branch, so at most
								// one of the two status updates runs. Any other status runs
								// neither update, and the success message and status write below
								// then depend only on whatever isSuccess already holds.
								DebuggerUtils.addDebuggerFlag("unlockUser#seMessage");
				globalMap.put("message", StringUtils.initObject("lang.user.successfully.unlocked"));		
								DebuggerUtils.addDebuggerFlag("unlockUser#customeruserregistrationserviceUpdateLastStatusOnly");
				globalMap.putAll(baseUnlockUserCustomeruserregistrationserviceUpdateLastStatusOnly(globalMap));
			}
			copyMapToVO(globalMap, unlockUserOutput);

			if(unlockUserOutput.getIsSuccess() == null || "".equals(unlockUserOutput.getIsSuccess())){
				unlockUserOutput.setIsSuccess("Y");
				unlockUserOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			unlockUserOutput.setIsSuccess("N");
			unlockUserOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(unlockUserOutput.toString());
		return unlockUserOutput;
	} // end of service unlockUser

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public ReleaseUserListOutput releaseUserList(
			ReleaseUserListInput releaseUserListInput, Map releaseUserListMap) {
		if(logger.isDebugEnabled())logger.info(releaseUserListInput.toString());
		ReleaseUserListOutput releaseUserListOutput = new ReleaseUserListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(releaseUserListMap);
		if("N".equals(globalMap.get("isSuccess"))){
			releaseUserListOutput.setIsSuccess((String)globalMap.get("isSuccess"));
			releaseUserListOutput.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(releaseUserListOutput.toString());
			return releaseUserListOutput;
		}	
		try{
			copyVOToMap(releaseUserListInput,globalMap);
						DebuggerUtils.addDebuggerFlag("releaseUserList#loopingSelectedUserList");
			// A null or empty selectedUserList adds nothing, and no userIdList is created here.
			// The delete below is still called.
			List selectedUserList = (List) globalMap.get("selectedUserList");
			if(selectedUserList != null && selectedUserList.size() > 0){
				for(int i = 0; i < selectedUserList.size(); i++){
					// Each entry must be a Map, and anything else throws and ends in "N".
					Map selectedUserMap = (Map) selectedUserList.get(i);
					globalMap.put("selectedUserMap_loop", selectedUserMap);
										DebuggerUtils.addDebuggerFlag("releaseUserList#setUserList");
					// If the input already held a userIdList, the pccUserIds are appended to it.
					// Duplicates and null ids are added as they come.
					List userIdList = (List) globalMap.get("userIdList");
					if(userIdList == null){
						userIdList = new ArrayList();
						globalMap.put("userIdList",userIdList);
					}
					userIdList.add(((Map)globalMap.get("selectedUserMap_loop")).get("pccUserId"));
				}
				// Removes the per-item key so it is not left in the map handed to copyMapToVO.
				globalMap.remove("selectedUserMap_loop");
			}
						DebuggerUtils.addDebuggerFlag("releaseUserList#LogUSERIDLIST");
			logger.debug("########### userIdList ########"+StringUtils.convertToString(globalMap.get("userIdList")));
						DebuggerUtils.addDebuggerFlag("releaseUserList#DeleteStillLoginUser");
			baseReleaseUserListDeleteStillLoginUser(globalMap);
			// The release message is set only when the delete leaves isSuccess as "Y".
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")){
								DebuggerUtils.addDebuggerFlag("releaseUserList#setMessage");
				globalMap.put("message", StringUtils.initObject("lang.users.has.released"));		
			}
			copyMapToVO(globalMap, releaseUserListOutput);

			if(releaseUserListOutput.getIsSuccess() == null || "".equals(releaseUserListOutput.getIsSuccess())){
				releaseUserListOutput.setIsSuccess("Y");
				releaseUserListOutput.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e){
			logger.error("Error",e);
			releaseUserListOutput.setIsSuccess("N");
			releaseUserListOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(releaseUserListOutput.toString());
		return releaseUserListOutput;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ResetUserOutput resetUser(ResetUserInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		ResetUserOutput outputVO = new ResetUserOutput();
		// The validation result becomes the working map. When it reports "N", the method returns
		// at once with that flag and message, and no step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin ResetUser
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("resetUser#setUpdatedDate");
			// updatedDate is set before detailJSON is read, and detailJSON never writes that key,
			// so the current date always stands.
			globalMap.put("updatedDate", WMSUtils.getCurrentDate());

			DebuggerUtils.addDebuggerFlag("resetUser#detailJSON");
			// detailJSON is a nested map. Its values replace keys of the same name copied from the
			// input VO. When it is absent, only the VO values remain.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {

				globalMap.put("pccUserId", StringUtils
						.initObject(detailJSON.get("pccUserId")));

				globalMap.put("updatedBy", StringUtils
						.initObject(detailJSON.get("updatedBy")));

				globalMap.put("channelIdentityConfiguration",
						(Map) detailJSON.get("channelIdentityConfiguration"));

				globalMap.put("language", StringUtils
						.initObject(detailJSON.get("language")));

				globalMap.put("emailCenter", StringUtils
						.initObject(detailJSON.get("emailCenter")));

				globalMap.put("bankWebsite", StringUtils
						.initObject(detailJSON.get("bankWebsite")));

				globalMap.put("faxCenter", StringUtils
						.initObject(detailJSON.get("faxCenter")));

				globalMap.put("phoneCenter", StringUtils
						.initObject(detailJSON.get("phoneCenter")));

				globalMap.put("emailAddres", StringUtils
						.initObject(detailJSON.get("emailAddres")));

				globalMap.put("userName", StringUtils
						.initObject(detailJSON.get("userName")));

				globalMap.put("corpId", StringUtils
						.initObject(detailJSON.get("corpId")));

				globalMap.put("userId", StringUtils
						.initObject(detailJSON.get("userId")));

				globalMap.put("phoneNo", StringUtils
						.initObject(detailJSON.get("phoneNo")));

				globalMap.put("corporateName", StringUtils
						.initObject(detailJSON.get("corporateName")));

				globalMap.put("oldValue", (Map) detailJSON.get("oldValue"));

				globalMap.put("selectedUserList",
						(List) detailJSON.get("selectedUserList"));

			}

			DebuggerUtils.addDebuggerFlag("resetUser#loopSelectedUserList");
			List selectedUserList = (List) globalMap.get("selectedUserList");
			// A null or empty selectedUserList skips the loop, and phoneNo keeps its detailJSON
			// value.
			if (selectedUserList != null && selectedUserList.size() > 0) {
				for (int i = 0; i < selectedUserList.size(); i++) {
					Map selectedUserMap = (Map) selectedUserList.get(i);
					globalMap.put("selectedUserMap_loop", selectedUserMap);
					DebuggerUtils.addDebuggerFlag("resetUser#setPhoneno");

					// Each pass overwrites phoneNo. With three selected users, only the third
					// user's phoneNo is left after the loop.
					globalMap.put("phoneNo", StringUtils
							.initObject(((Map) globalMap
									.get("selectedUserMap_loop"))
									.get("phoneNo")));

				}
				// The loop key is removed so it is not copied into the output VO.
				globalMap.remove("selectedUserMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("resetUser#channelIdentityConfiguration");
			Map channelIdentityConfiguration = (Map) globalMap.get("channelIdentityConfiguration");
			// Without channelIdentityConfiguration, none of the channel keys are set. The
			// ldapConfigFlag test below then compares whatever value the map already holds.
			if (channelIdentityConfiguration != null) {

				globalMap.put("mediaDeliverCUList", (List) channelIdentityConfiguration
						.get("registrationMediaDeliveryCorpUsr"));

				globalMap.put("minLengthPass", IntegerUtils
						.initObject(channelIdentityConfiguration.get("maxLengthPassword")));

				globalMap.put("chgPasswordRegFlag", BooleanUtils
						.initObject(channelIdentityConfiguration.get("chgPasswordRegFlag")));

				globalMap.put("ldapConfigFlag", BooleanUtils
						.initObject(channelIdentityConfiguration.get("ldapConfigFlag")));

				globalMap.put("channel", StringUtils
						.initObject(channelIdentityConfiguration.get("fkChannel")));

				globalMap.put("channelName", StringUtils
						.initObject(channelIdentityConfiguration.get("channelName")));

			}

			DebuggerUtils.addDebuggerFlag("resetUser#Log");
			logger.debug("############# channelName 1.5#########"
					+ StringUtils.convertToString(globalMap
							.get("channelName")));
			logger.debug("############# channel 1.5 #########"
					+ StringUtils.convertToString(globalMap
							.get("channel")));
			logger.debug("############# phone no#########"
					+ StringUtils.convertToString(globalMap
							.get("phoneNo")));
			logger.debug("############# ldapConfigFlag #########"
					+ StringUtils.convertToString(globalMap
							.get("ldapConfigFlag")));
			logger.debug("############# selectedUserList #########"
					+ StringUtils.convertToString(globalMap
							.get("selectedUserList")));

			// Password generation, the status change and the update run only when ldapConfigFlag
			// equals false.
			if (BooleanUtils
					.equals(globalMap.get("ldapConfigFlag"), false)) {

				// Begin callSendPasswordAndGeneratePassword
				DebuggerUtils.addDebuggerFlag("resetUser#callSendPasswordAndGeneratePassword");
				// The returned map is merged over globalMap, so its keys replace existing ones
				// before chgPasswordRegFlag and status are used.
				globalMap.putAll(baseResetUserCallSendPasswordAndGeneratePassword(globalMap));

				// chgPasswordRegFlag true leaves the user in RESET. Any other value sets ACTIVE.
				if (BooleanUtils.equals(
						globalMap.get("chgPasswordRegFlag"), true)) {

					DebuggerUtils.addDebuggerFlag("resetUser#setStatusUserReset");
					globalMap.put("status", StringUtils
							.initObject("RESET"));

				} else {
					DebuggerUtils.addDebuggerFlag("resetUser#setStatusUserActive");
					globalMap.put("status", StringUtils
							.initObject("ACTIVE"));

				}

				DebuggerUtils.addDebuggerFlag("resetUser#UpdateResetUser");
				// Begin UpdateResetUser
				baseResetUserUpdateResetUser(globalMap);

			}

			DebuggerUtils.addDebuggerFlag("resetUser#LogdetailJSON");
			logger.debug("############# detailJSON#######"
					+ StringUtils.convertToString(globalMap
							.get("detailJSON")));
			// The last-status update runs only when isSuccessReset is exactly "Y". The value may
			// come from any earlier merged result.
			if (StringUtils.equals(globalMap.get("isSuccessReset"), "Y")) {

				// Begin customeruserregistrationserviceUpdateLastStatusOnly
				DebuggerUtils.addDebuggerFlag("resetUser#customeruserregistrationserviceUpdateLastStatusOnly");
				globalMap.putAll(baseResetUserCustomeruserregistrationserviceUpdateLastStatusOnly(globalMap));

			}

			copyMapToVO(globalMap, outputVO);
			// A null or empty isSuccess after the copy counts as success. A value already set by
			// an earlier step is kept.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SetauthenticationTypeListOutput setauthenticationTypeList(
			SetauthenticationTypeListInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		SetauthenticationTypeListOutput outputVO = new SetauthenticationTypeListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin setauthenticationTypeList
			copyVOToMap(inputVO, globalMap);

			// Begin callGetAuthTypeByChannelList
			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#getAuthTypeByChannelList");
			globalMap.putAll(baseSetauthenticationTypeListGetAuthTypeByChannelList(globalMap));

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#LogDAta");
			logger.debug("########### data token typelist authTypeList ########"
					+ StringUtils.convertToString(globalMap
							.get("authTypeList")));

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#groupAuthTypeByChannelCode");
			// Each element of authenticationList is read below as a map holding channelCode and
			// authTypeByCodeList.
			globalMap.put("authenticationList", ListUtils
					.splitList((List) globalMap.get("authTypeList"),
							"channelCode", "authTypeByCodeList"));

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#loopGroup");
			List authenticationList = (List) globalMap.get("authenticationList");
			if (authenticationList != null && authenticationList.size() > 0) {
				for (int i = 0; i < authenticationList.size(); i++) {
					Map authenticationMap = (Map) authenticationList.get(i);
					globalMap.put("authenticationMap_loop", authenticationMap);
					DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#setAuthTypeByCodeMap");
					// authTypeByCodeMap is created on first use. A map already in globalMap is
					// added to, not replaced.
					Map authTypeByCodeMap = (Map) globalMap.get("authTypeByCodeMap");
					if (authTypeByCodeMap == null) {
						authTypeByCodeMap = new HashMap();
						globalMap.put("authTypeByCodeMap", authTypeByCodeMap);
					}
					// A channelCode that appears twice keeps only its later list, because Map.put
					// replaces the earlier value.
					authTypeByCodeMap
							.put(((Map) globalMap.get("authenticationMap_loop"))
									.get("channelCode"),
									(List) ((Map) globalMap
											.get("authenticationMap_loop"))
											.get("authTypeByCodeList"));

				}
				globalMap.remove("authenticationMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("setauthenticationTypeList#LogGROUP");
			logger.debug("############# authenticationList #########"
					+ StringUtils.convertToString(globalMap
							.get("authenticationList")));
			logger.debug("############## authTypeByCodeMap ########"
					+ StringUtils.convertToString(globalMap
							.get("authTypeByCodeMap")));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap
						.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantOfUserGroupOutput getTenantOfUserGroup(GetTenantOfUserGroupInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		GetTenantOfUserGroupOutput outputVO = new GetTenantOfUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin getTenantOfUserGroup
			copyVOToMap(inputVO, globalMap);

			// Begin GetTenantOfUserGroup
			DebuggerUtils.addDebuggerFlag("getTenantOfUserGroup#GetTenantOfUserGroup");
			// The list returned by the lookup is stored under data, which copyMapToVO then carries
			// to the output.
			globalMap.put("data", baseGetTenantOfUserGroupGetTenantOfUserGroup(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap
						.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelAuthenticationDeviceListOutput getChannelAuthenticationDeviceList(
			GetChannelAuthenticationDeviceListInput inputVO, Map contextParam) {

		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		GetChannelAuthenticationDeviceListOutput outputVO = new GetChannelAuthenticationDeviceListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(contextParam);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try {

			// Begin getChannelAuthenticationDeviceList
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#loopChannelTenantList");
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setChannelCodeList");
					// channelCodeList is appended to, so codes already present from the input stay
					// in front of it and duplicates are kept. It must be complete before the call
					// below runs.
					List channelCodeList = (List) globalMap.get("channelCodeList");
					if (channelCodeList == null) {
						channelCodeList = new ArrayList();
						globalMap.put("channelCodeList", channelCodeList);
					}

					channelCodeList.add(((Map) globalMap
							.get("channelTenantMap_loop")).get("channelCode"));

				}
				globalMap.remove("channelTenantMap_loop");
			}

			// Begin callSetauthenticationTypeList
			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#callSetauthenticationTypeList");
			// The merged result must supply authTypeByCodeMap before the second loop reads it.
			globalMap.putAll(baseGetChannelAuthenticationDeviceListCallSetauthenticationTypeList(globalMap));

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#loopingChannelTenantList");
			channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					
					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setAuthTypeList");
					// Without authTypeByCodeMap, the entry's authTypeList is left untouched. A
					// channelCode with no group gets null.
					Map authTypeByCodeMap = (Map) globalMap.get("authTypeByCodeMap");
					if(null!=authTypeByCodeMap ){
					((Map) globalMap.get("channelTenantMap_loop"))
							.put("authTypeList",
									(List) authTypeByCodeMap
											.get(((Map) globalMap
													.get("channelTenantMap_loop"))
													.get("channelCode")));
					}

					// Begin callGetTokenSerialNo
					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#callGetTokenSerialNo");
					// The token results are merged into the channelTenantList entry itself, which
					// is the same map as channelTenantMap_loop. This must run before hardTokenList
					// and softTokenList are read from that entry.
					channelTenantMap.putAll(baseGetChannelAuthenticationDeviceListCallGetTokenSerialNo(globalMap));

					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setChannelMap");
					// a fresh channel map replaces the previous one on each pass
					Map channelMap = (Map) globalMap.get("channelMap");
					channelMap = new HashMap();
					globalMap.put("channelMap", channelMap);
					channelMap.put("channelCode", StringUtils
							.initObject(((Map) globalMap
									.get("channelTenantMap_loop"))
									.get("channelCode")));

					channelMap.put("channelName", StringUtils
							.initObject(((Map) globalMap
									.get("channelTenantMap_loop"))
									.get("channelName")));

					channelMap.put("authTypeList", (List) ((Map) globalMap
							.get("channelTenantMap_loop"))
							.get("authTypeList"));

					channelMap.put("hardTokenList", (List) ((Map) globalMap
							.get("channelTenantMap_loop"))
							.get("hardTokenList"));

					channelMap.put("softTokenList", (List) ((Map) globalMap
							.get("channelTenantMap_loop"))
							.get("softTokenList"));

					// tokenType and serialNo always start as empty strings here.
					channelMap.put("tokenType", StringUtils
							.initObject(""));

					channelMap.put("serialNo", StringUtils
							.initObject(""));

					DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setData");
					List data = (List) globalMap.get("data");
					// data is created on first use. Items already in it from the input are kept.
					if (data == null) {
						data = new ArrayList();
						globalMap.put("data", data);
					}

					data.add(globalMap.get("channelMap"));
				}
				globalMap.remove("channelTenantMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#setauthenticationDeviceList");
			Map authenticationDeviceList = (Map) globalMap.get("authenticationDeviceList");
			if (authenticationDeviceList == null) {
				authenticationDeviceList = new HashMap();
				globalMap.put("authenticationDeviceList", authenticationDeviceList);
			}

			// authenticationDeviceList holds the same data list, not a copy, so later changes to
			// data show in both.
			authenticationDeviceList.put("data", (List) globalMap
							.get("data"));

			DebuggerUtils.addDebuggerFlag("getChannelAuthenticationDeviceList#LogchannelTenantList");
			logger.debug("########### authenticationDeviceList########"
					+ StringUtils.convertToString(globalMap
							.get("authenticationDeviceList")));
			logger.debug("############# channelTenantList #########"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantList")));
			logger.debug("#### data ####"
					+ StringUtils.convertToString(globalMap
							.get("data")));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {

				// Begin DefaultReturn
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap
						.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())logger.info(outputVO.toString());
		return outputVO;
	}

	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
	@Override
	public GetTokenSerialNoOutput getTokenSerialNo(GetTokenSerialNoInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetTokenSerialNoOutput outputVO = new GetTokenSerialNoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns at once with its flag and message, before any input is
		// copied or devices are read.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			// Later steps read the input fields from globalMap by key, so this copy must come
			// first.
			copyVOToMap(inputVO, globalMap);

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#GetSerialNoList");
globalMap.put("authDeviceList", baseGetTokenSerialNoGetSerialNoList(globalMap));

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#loopData");
List authDeviceList = (List)globalMap.get("authDeviceList");
if (authDeviceList != null && authDeviceList.size() > 0) {
for (int i=0; i<authDeviceList.size(); i++) {
Map authDeviceMap = (Map)authDeviceList.get(i);
globalMap.put("authDeviceMap_loop", authDeviceMap);

// Both the label and the value of each option are the device's serial number.
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#setTextAndValue");
((Map)globalMap.get("authDeviceMap_loop")).put("text", StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("serialNo")));
((Map)globalMap.get("authDeviceMap_loop")).put("value", StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("serialNo")));

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#setData");
// The list is created only on the first device, so it stays null when no device is found, and
// splitList then receives null.
List serialNoLists = (List)globalMap.get("serialNoLists");
if (serialNoLists == null) {
serialNoLists = new ArrayList();
globalMap.put("serialNoLists", serialNoLists);
}
// The device map itself is added, so the text and value set above go along with it.
serialNoLists.add(globalMap.get("authDeviceMap_loop"));
}

// Loop keys are removed so they are not carried into the output by copyMapToVO.
globalMap.remove("authDeviceMap_loop");
}

// group the collected devices by token type
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#groupTokenSerialNo");
globalMap.put("serialNoList", ListUtils.splitList((List)globalMap.get("serialNoLists"), "tokenType", "authDeviceSerialNoList"));

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#loopSerialNoList");
List serialNoList = (List)globalMap.get("serialNoList");
if (serialNoList != null && serialNoList.size() > 0) {
for (int i=0; i<serialNoList.size(); i++) {
Map serialNoMap = (Map)serialNoList.get(i);
globalMap.put("serialNoMap_loop", serialNoMap);

// Only hard and soft token groups are kept; other token types are dropped. If two groups share a
// type, the later one wins.
if (StringUtils.equals(serialNoMap.get("tokenType"), "lang.hard.token")) {
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#hardTokenList");
globalMap.put("hardTokenList", (List)((Map)globalMap.get("serialNoMap_loop")).get("authDeviceSerialNoList"));
}
if (StringUtils.equals(serialNoMap.get("tokenType"), "lang.soft.token")) {
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#setSoftTokenList");
globalMap.put("softTokenList", (List)((Map)globalMap.get("serialNoMap_loop")).get("authDeviceSerialNoList"));
}
}

globalMap.remove("serialNoMap_loop");
}

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#Logdata");
logger.debug("########### serialNoLists########"+StringUtils.convertToString(globalMap.get("serialNoLists")));
logger.debug("############## softTokenList #############"+StringUtils.convertToString(globalMap.get("softTokenList")));
logger.debug("############## hardTokenList ###############"+StringUtils.convertToString(globalMap.get("hardTokenList")));
logger.debug("#### loopSerialNoList ####"+StringUtils.convertToString(globalMap.get("serialNoList")));
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when nothing earlier set a status.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			// Any failure yields "N" with the exception's message.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}


    
/**
 * Steps run in a fixed order because later steps read keys that earlier ones put into globalMap.
 * Returns an output with isSuccess "N" and a message when validation or any step fails.
 */
@Override
    @Transactional(propagation=Propagation.REQUIRED,rollbackFor=Exception.class) 
    public AddUserMaintenanceExecuteWFOutput addUserMaintenanceExecuteWF(AddUserMaintenanceExecuteWFInput inputVO ,Map inputMap){
		// Input and output are logged only when debug logging is enabled, even though they go out
		// at info level.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		AddUserMaintenanceExecuteWFOutput outputVO = new AddUserMaintenanceExecuteWFOutput();
		// Validation happens before the try block. A failure returns early with the validator's
		// own isSuccess and message, and no workflow step runs.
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
	    	copyVOToMap(inputVO,globalMap);
			// Each debugger flag names the step that follows it.
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getParentJSON");
	    	Map	parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#createdDate");
	    	globalMap.put("createdDate", WMSUtils.getCurrentDate());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getDetailJSON");
	    	Map	detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				// gender, userGroup, defaultTenant, role and approvalLevel stay as option maps
				// here. Their "value" ids are pulled out after the channel configuration is
				// loaded.
				globalMap.put("gender", (Map)detailJSON.get("gender"));
				globalMap.put("emailAddres", StringUtils.initObject(detailJSON.get("emailAddres")));
				globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
				globalMap.put("userGroup", (Map)detailJSON.get("userGroup"));
				globalMap.put("tenant", (List<Map>)detailJSON.get("tenant"));
				globalMap.put("defaultTenant", (Map)detailJSON.get("defaultTenant"));
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(detailJSON.get("grantViewPayrollDetail")));
				globalMap.put("role", (Map)detailJSON.get("role"));
				globalMap.put("approvalLevel", (Map)detailJSON.get("approvalLevel"));
				globalMap.put("authenticationDeviceList", (List<Map>)detailJSON.get("authenticationDeviceList"));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channelTenantList", (List<Map>)detailJSON.get("channelTenantList"));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("channelTenantIdList", (List<Map>)detailJSON.get("channelTenantIdList"));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("adminUserId", StringUtils.initObject(detailJSON.get("adminUserId")));
				globalMap.put("adminUserName", StringUtils.initObject(detailJSON.get("adminUserName")));
				globalMap.put("adminUserIdDisplay", StringUtils.initObject(detailJSON.get("adminUserIdDisplay")));
				globalMap.put("roleId", StringUtils.initObject(detailJSON.get("roleId")));
				globalMap.put("isMakerOnly", BooleanUtils.initObject(detailJSON.get("isMakerOnly")));
				globalMap.put("language", StringUtils.initObject(detailJSON.get("language")));
				globalMap.put("emailCenter", StringUtils.initObject(detailJSON.get("emailCenter")));
				globalMap.put("bankWebsite", StringUtils.initObject(detailJSON.get("bankWebsite")));
				globalMap.put("faxCenter", StringUtils.initObject(detailJSON.get("faxCenter")));
				globalMap.put("phoneCenter", StringUtils.initObject(detailJSON.get("phoneCenter")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setUppercaseUserId");
	    	// userId is uppercased before the existence check, so the lookup and the stored user
	    	// use the same form of the id.
	    	globalMap.put("userId", StringUtils.initObject(globalMap.get("userId")).toUpperCase());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#GetUserExist");
	    	globalMap.put("userExist", baseAddUserMaintenanceExecuteWFGetUserExist(globalMap));
	    	// A non-empty userExist map means the id is taken. The thrown CommonException is
	    	// caught below and becomes isSuccess "N" with message "lang.user.already.Exist".
	    	if(!((Map)globalMap.get("userExist")).isEmpty()){
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#errorUserAlreadyExist");
				throw new CommonException("lang.user.already.Exist");
	    	}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callCheckUniquePhoneNo");
	    	
// putAll merges every key the step returns into globalMap, overwriting any key of the same name.
globalMap.putAll(baseAddUserMaintenanceExecuteWFCallCheckUniquePhoneNo(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setId");
	    	globalMap.put("pccUserId", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopChannelTenantList");
	    	// Builds channelTenantMap from tenantCode to channelTenantId. If a tenantCode repeats,
	    	// the later entry wins. If the list is empty or null, channelTenantMap is never
	    	// created.
	    	List<Map> channelTenantList = (List<Map>)globalMap.get("channelTenantList");
			if(channelTenantList!=null && channelTenantList.size()>0){
		    	for(int i=0;i<channelTenantList.size();i++){
		    		Map channelTenantEntry = channelTenantList.get(i);
		    		globalMap.put("channelTenantMap_loop", channelTenantEntry);
	    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setChannelTenantMap");
					Map channelTenantMap = (Map)globalMap.get("channelTenantMap");
					if(channelTenantMap == null){
						channelTenantMap = new HashMap();
						globalMap.put("channelTenantMap", channelTenantMap);
					}
					channelTenantMap.put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
		    	}
		    	// The loop key is removed so it does not leak into later steps or the output copy.
		    	globalMap.remove("channelTenantMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogchannelTenantMap");
	    	logger.debug("########### channelTenantMap ########"+StringUtils.convertToString(globalMap.get("channelTenantMap")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopTenant");
	    	// This must run after channelTenantMap is built. Each tenant entry is updated in
	    	// place, getting the channelTenantId looked up by its "value". Its "text" is also
	    	// appended to tenantNameList. Example: channelTenantList [{tenantCode:"T1",
	    	// channelTenantId:"C9"}] and tenant [{value:"T1", text:"Tenant One"}] give that tenant
	    	// channelTenantId "C9" and tenantNameList ["Tenant One"].
	    	List<Map> tenantList = (List<Map>)globalMap.get("tenant");
			if(tenantList!=null && tenantList.size()>0){
		    	for(int i=0;i<tenantList.size();i++){
		    		Map tenantMap = tenantList.get(i);
		    		globalMap.put("tenantMap_loop", tenantMap);
	    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setchannelTenantId");
					Map channelTenantMap = (Map)globalMap.get("channelTenantMap");
					if(channelTenantMap!=null){
					((Map)globalMap.get("tenantMap_loop")).put("channelTenantId",StringUtils.initObject(channelTenantMap.get(((Map)globalMap.get("tenantMap_loop")).get("value"))));
					}
	    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setTenantNameList");
					List tenantNameList = (List)globalMap.get("tenantNameList");
					if(tenantNameList == null){
						tenantNameList = new ArrayList();
						globalMap.put("tenantNameList", tenantNameList);
					}
					tenantNameList.add(((Map)globalMap.get("tenantMap_loop")).get("text"));
		    	}
		    	globalMap.remove("tenantMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogTenant");
	    	logger.debug("########### tenantNameList########"+StringUtils.convertToString(globalMap.get("tenantNameList")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getTenantDisplay");
	    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFGetTenantDisplay(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#PCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration");
	    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFPCCChannelIdentityConfigurationServiceGetDetailChannelIdentityConfiguration(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getChannelIdentityData");
			// registrationMediaDeliveryCorpUsr is stored under the key mediaDeliverCUList.
			Map	channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");
			if(channelIdentityConfiguration != null){
				globalMap.put("minLengthPass", IntegerUtils.initObject(channelIdentityConfiguration.get("minLengthPass")));
				globalMap.put("ldapConfigFlag", BooleanUtils.initObject(channelIdentityConfiguration.get("ldapConfigFlag")));
				globalMap.put("chgPasswordRegFlag", BooleanUtils.initObject(channelIdentityConfiguration.get("chgPasswordRegFlag")));
				globalMap.put("mediaDeliverCUList", (List<Map>)channelIdentityConfiguration.get("registrationMediaDeliveryCorpUsr"));
			}
			// A password is generated and sent only when ldapConfigFlag is false. Only in that
			// branch is statusUser set: "RESET" when chgPasswordRegFlag is true, "ACTIVE"
			// otherwise.
			if(BooleanUtils.equals(globalMap.get("ldapConfigFlag"),Boolean.valueOf(false))){
		    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#GeneratePasswordAndSendUser");
		    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFGeneratePasswordAndSendUser(globalMap));
		    	if(BooleanUtils.equals(globalMap.get("chgPasswordRegFlag"),Boolean.valueOf(true))){
			    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setStatusUserReset");
					globalMap.put("statusUser", StringUtils.initObject("RESET"));
		    	}else{
			    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setStatusUserActive");
					globalMap.put("statusUser", StringUtils.initObject("ACTIVE"));
		    	}
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getGenderId");
			Map	gender = (Map)globalMap.get("gender");
			if(gender != null){
				globalMap.put("genderId", StringUtils.initObject(gender.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getRoleId");
			// When a role map is present, this roleId replaces the one copied from detailJSON. The
			// maker check further down uses whichever value ends up here.
			Map	role = (Map)globalMap.get("role");
			if(role != null){
				globalMap.put("roleId", StringUtils.initObject(role.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getapprovalLevelId");
			Map	approvalLevel = (Map)globalMap.get("approvalLevel");
			if(approvalLevel != null){
				globalMap.put("approvalLevelId", StringUtils.initObject(approvalLevel.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getdefaultTenantId");
			Map	defaultTenant = (Map)globalMap.get("defaultTenant");
			if(defaultTenant != null){
				globalMap.put("defaultTenantId", StringUtils.initObject(defaultTenant.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#userGroupMap");
			Map	userGroup = (Map)globalMap.get("userGroup");
			if(userGroup != null){
				globalMap.put("userGroupId", StringUtils.initObject(userGroup.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#saveUser");
	    	
// The user is saved only after all ids above are derived, because the save reads them from
// globalMap.
baseAddUserMaintenanceExecuteWFSaveUser(globalMap);
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogIsSuccess");
	    	logger.debug("###########  isSuccess ? ########"+StringUtils.convertToString(globalMap.get("isSuccess")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callSavePCCUserChannelTenant");
	    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFCallSavePCCUserChannelTenant(globalMap));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogSUCCESSAVE");
	    	logger.trace("########### is Success save user channel tenant ########"+StringUtils.convertToString(globalMap.get("isSuccessUserChannelTenant")));
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setUserTypeServiceId");
	    	globalMap.put("userTypeServiceId", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#SaveUserTypeService");
	    	
baseAddUserMaintenanceExecuteWFSaveUserTypeService(globalMap);
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogAfterSaveUserTypeService");
	    	logger.debug("########### After save user type service ########");
	    	// Device steps are skipped only when roleId is "USR_MKR" and isMakerOnly is not true.
	    	if(!StringUtils.equals(globalMap.get("roleId"),"USR_MKR") || BooleanUtils.equals(globalMap.get("isMakerOnly"),Boolean.valueOf(true))){
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callConfirmAuthenticatioDeviceUserMaintenance");
		    	
globalMap.putAll(baseAddUserMaintenanceExecuteWFCallConfirmAuthenticatioDeviceUserMaintenance(globalMap));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#GetAuthDevice");
		    	globalMap.put("authDeviceList", baseAddUserMaintenanceExecuteWFGetAuthDevice(globalMap));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogAuthDevice");
		    	logger.debug("#### authDevice ####"+StringUtils.convertToString(globalMap.get("authDeviceList")));
		    	logger.debug("########### tokenTypeList ########"+StringUtils.convertToString(globalMap.get("tokenTypeList")));
		    	logger.debug("########### serialNoList########"+StringUtils.convertToString(globalMap.get("serialNoList")));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopAuthDevice");
		    	// tokenMap holds two kinds of keys in one map: tokenType maps to authDeviceId, and
		    	// authDeviceId maps to immediateActive. Example: {tokenType:"lang.otp",
		    	// authDeviceId:"D1", immediateActive:true} adds "lang.otp" to "D1" and "D1" to its
		    	// immediateActive value. A repeated tokenType keeps the last device.
		    	List<Map> authDeviceList = (List<Map>)globalMap.get("authDeviceList");
				if(authDeviceList!=null && authDeviceList.size()>0){
			    	for(int i=0;i<authDeviceList.size();i++){
			    		Map authDeviceMap = authDeviceList.get(i);
			    		globalMap.put("authDeviceMap_loop", authDeviceMap);
		    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setIdTokenMap");
						Map tokenMap = (Map)globalMap.get("tokenMap");
						if(tokenMap == null){
							tokenMap = new HashMap();
							globalMap.put("tokenMap", tokenMap);
						}
						tokenMap.put(((Map)globalMap.get("authDeviceMap_loop")).get("tokenType"), StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("authDeviceId")));
						tokenMap.put(((Map)globalMap.get("authDeviceMap_loop")).get("authDeviceId"), StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("immediateActive")));
			    	}
			    	globalMap.remove("authDeviceMap_loop");
				}
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogTokenMap");
		    	logger.debug("#### Token Map ####"+StringUtils.convertToString(globalMap.get("tokenMap")));
				DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#loopAuthTypeList");
		    	// Each requested device entry is updated in place from tokenMap. Its authDeviceId
		    	// must be written before immediateActive, because the second lookup uses the id
		    	// the first one just set.
		    	List<Map> authenticationDeviceList = (List<Map>)globalMap.get("authenticationDeviceList");
				if(authenticationDeviceList!=null && authenticationDeviceList.size()>0){
			    	for(int i=0;i<authenticationDeviceList.size();i++){
			    		Map authenticationDeviceMap = authenticationDeviceList.get(i);
			    		globalMap.put("autheticationDeviceMap_loop", authenticationDeviceMap);
		    			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#getIdOfAuthDevice");
						Map tokenMap = (Map)globalMap.get("tokenMap");
						if(tokenMap!=null){
						((Map)globalMap.get("autheticationDeviceMap_loop")).put("authDeviceId",StringUtils.initObject(tokenMap.get(((Map)globalMap.get("autheticationDeviceMap_loop")).get("tokenType"))));
						((Map)globalMap.get("autheticationDeviceMap_loop")).put("immediateActive",StringUtils.initObject(tokenMap.get(((Map)globalMap.get("autheticationDeviceMap_loop")).get("authDeviceId"))));
						}
						// OTP devices get a new id and an OTP record only. Token assignment, the
						// device update and the token history apply only to other token types.
						if(StringUtils.equals(authenticationDeviceMap.get("tokenType"), "lang.otp")){
					    	DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setidAuthDeviceOTP");
							((Map)globalMap.get("autheticationDeviceMap_loop")).put("idAuthDeviceOTP", WMSUtils.generateUUID());
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#SaveAuthDeviceOTP");
					    	
baseAddUserMaintenanceExecuteWFSaveAuthDeviceOTP(globalMap);
						}else{
							// Both branches use activityType "lang.assign". Only the status
							// differs, between "lang.active" and "lang.inactive".
							if(BooleanUtils.equals(authenticationDeviceMap.get("immediateActive"),Boolean.valueOf(true))){
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setActivityType");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setSatus");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));
							}else{
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setActivityTypes");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
								DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setStatus");
								((Map)globalMap.get("autheticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
							}
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#callAssignToken");
					    	
// The assign-token result is merged into the current device entry, not into globalMap. That entry
// is the same map held under the loop key, so the update and history steps that follow see it.
authenticationDeviceMap.putAll(baseAddUserMaintenanceExecuteWFCallAssignToken(globalMap));
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#UpdateAuthenticationDevice");
					    	
baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(globalMap);
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogAuthDeviceSUccess");
					    	logger.debug("########### save authentication device success? ########"+StringUtils.convertToString(globalMap.get("isSuccessAUTH")));
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#setIdCustomerTokeHist");
					    	// Every non-OTP device gets its own history id, generated fresh on
					    	// each pass through the loop.
					    	globalMap.put("idCustomerTokeHist", WMSUtils.generateUUID());
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#SaveCustomerTokenHistory");
					    	
baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(globalMap);
							DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#LogCusTokenHis");
					    	logger.debug("########### Save Customer Token History ########"+StringUtils.convertToString(globalMap.get("isSuccessCusTokenHist")));
					    	logger.debug("############# userIdDisplay #########"+StringUtils.convertToString(globalMap.get("adminUserId")));
					    	logger.debug("############# authenticationList #########"+StringUtils.convertToString(globalMap.get("adminUserName")));
						}
			    	}
			    	globalMap.remove("autheticationDeviceMap_loop");
				}
	    	}
			DebuggerUtils.addDebuggerFlag("addUserMaintenanceExecuteWF#saveUserRegistrationReportAddUser");
	    	// The registration report is saved last, after the user, the channel tenants and the
	    	// devices.
	    	globalMap.putAll(baseAddUserMaintenanceExecuteWFSaveUserRegistrationReportAddUser(globalMap));
	    	copyMapToVO(globalMap ,outputVO);
			// If no step set isSuccess, the run is reported as "Y", carrying any message the steps
			// left in globalMap.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");

			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
	    return outputVO;
    }

	/*
	 * Gathers the user group, gender, role, approval level and authentication device data
	 * needed to fill the edit user form.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public PrepareEditUserMaintenanceOutput prepareEditUserMaintenance(PrepareEditUserMaintenanceInput input, Map inputMap) {
		// The input is written at info level, but only when debug logging is enabled.
		if(logger.isDebugEnabled()) {
			logger.info(input.toString());
		}
		
		PrepareEditUserMaintenanceOutput output = new PrepareEditUserMaintenanceOutput();
		Map globalMap;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation returns "N", its flag and message go straight into the output and no map
		// processing runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			output.setIsSuccess((String)globalMap.get("isSuccess"));
			output.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(output.toString());
			}
			return output;
		}
		try {
			// Every later step reads only from globalMap, so the input has to be merged in first.
			copyVOToMap(input,globalMap);

			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#loopDetailUserLIst");
			{
				List detailUserList = (List)globalMap.get("detailUserList");
				int loopCount, loopCounter ;
				if(detailUserList==null||detailUserList.size()<=0)
					loopCount=0;
				else loopCount = detailUserList.size();
				// only the first entry of the user list is read
				for(loopCounter=0; loopCounter < loopCount; loopCounter++) {
					globalMap.put("userMap_loop", ((List)globalMap.get("detailUserList")).get(loopCounter));
					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#userGroupMap");
					Map userGroupMap = (Map)globalMap.get("userGroup");
					if(userGroupMap==null) {
						userGroupMap = new HashMap();
						globalMap.put("userGroup",userGroupMap);
					}
					userGroupMap.put("text",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("userGroupDisplay"))));
					userGroupMap.put("value",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("userGroupId"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setGenderMap");
					Map genderMap = (Map)globalMap.get("gender");
					if(genderMap==null) {
						genderMap = new HashMap();
						globalMap.put("gender",genderMap);
					}
					genderMap.put("text",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("genderDisplay"))));
					genderMap.put("value",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("genderDisplay"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setRoleMap");
					Map roleMap = (Map)globalMap.get("role");
					if(roleMap==null) {
						roleMap = new HashMap();
						globalMap.put("role",roleMap);
					}
					roleMap.put("text",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("roleDisplay"))));
					roleMap.put("value",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("roleId"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setApprovalLevelMap");
					Map approvalLevelMap = (Map)globalMap.get("approvalLevel");
					if(approvalLevelMap==null) {
						approvalLevelMap = new HashMap();
						globalMap.put("approvalLevel",approvalLevelMap);
					}
					approvalLevelMap.put("text",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("approvalLevelDisplay"))));
					approvalLevelMap.put("value",StringUtils.initObject((((Map) globalMap.get("userMap_loop")).get("approvalLevelId"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#break looping");
					break;
				}
				// The scratch key is removed so it does not reach copyMapToVO; with an empty list
				// it was never added.
				if(loopCount > 0) globalMap.remove("userMap_loop");
			}
				
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getdetailUserMap");
				Map detailUserMap = (Map)globalMap.get("detailUserMap");
				if(detailUserMap!=null)
	    {
		   // roleId and the existing device map are taken only when the input carries
		   // detailUserMap; otherwise both keys stay as they were.
		   globalMap.put("roleId",StringUtils.initObject(detailUserMap.get("roleId")));
		   globalMap.put("authenticationDeviceListExisting",(Map)detailUserMap.get("authenticationDeviceList"));
     }
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#prepareAuthenticationDeviceExistingList");
			List authenticationDeviceExistingList = (List)globalMap.get("authenticationDeviceExistingList");
			if(authenticationDeviceExistingList==null) authenticationDeviceExistingList = new ArrayList();
			// This defaults to an empty list, but the next step replaces it with the "data" entry
			// whenever the existing-device map is present, and that entry may be null.
			globalMap.put("authenticationDeviceExistingList",authenticationDeviceExistingList);
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getAUthList");
			Map authenticationDeviceListExistingMap = (Map)globalMap.get("authenticationDeviceListExisting");
			if(authenticationDeviceListExistingMap!=null) globalMap.put("authenticationDeviceExistingList",(List)authenticationDeviceListExistingMap.get("data"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogRoleId");
			logger.debug("#### role Id  ####" +StringUtils.convertToString(globalMap.get("roleId")));
			logger.debug("############# authenticationDeviceExistingList #########"+StringUtils.convertToString(globalMap.get("authenticationDeviceExistingList")));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#callGetChannelAuthenticationDeviceList");
			// putAll overwrites any key that globalMap already holds with the returned value.
			// roleId and the existing device list must be set before this call because it receives
			// globalMap.
			globalMap.putAll(basePrepareEditUserMaintenanceCallGetChannelAuthenticationDeviceList(globalMap));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#prepareauthenticationDevicePrepareList");
			List authenticationDevicePrepareList = (List)globalMap.get("authenticationDevicePrepareList");
			if(authenticationDevicePrepareList==null) authenticationDevicePrepareList = new ArrayList();
			globalMap.put("authenticationDevicePrepareList",authenticationDevicePrepareList);
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getListforPrepare");
			Map authenticationDeviceListPrepareMap = (Map)globalMap.get("authenticationDeviceListPrepare");
			// This follows the same rule as the existing list: an empty default, replaced by
			// "data" when authenticationDeviceListPrepare is present.
			if(authenticationDeviceListPrepareMap!=null) globalMap.put("authenticationDevicePrepareList",(List)authenticationDeviceListPrepareMap.get("data"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogauthenticationDevicePrepareList");
			logger.debug("########### authenticationDevicePrepareList #######"+StringUtils.convertToString(globalMap.get("authenticationDevicePrepareList")));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#loopAuthenticationDeviceExistingList");
			{
				List authenticationDeviceExistingList1 = (List)globalMap.get("authenticationDeviceExistingList");
				int loopCount, loopCounter ;
				if(authenticationDeviceExistingList1==null||authenticationDeviceExistingList1.size()<=0)
					loopCount=0;
				else loopCount = authenticationDeviceExistingList1.size();
				for(loopCounter=0; loopCounter < loopCount; loopCounter++) {
					globalMap.put("authenticationDeviceExistingMap_loop", ((List)globalMap.get("authenticationDeviceExistingList")).get(loopCounter));
					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setSerialNoMap");
					Map serialNoMap = (Map)((Map)globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoMap");
					// A new map always replaces any serialNoMap the device entry already had, so
					// the text and value come only from serialNoDisplay.
					serialNoMap = new HashMap();
					((Map)globalMap.get("authenticationDeviceExistingMap_loop")).put("serialNoMap",serialNoMap);
					serialNoMap.put("text",StringUtils.initObject((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoDisplay"))));
					serialNoMap.put("value",StringUtils.initObject((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoDisplay"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setTokenTypeMap");
					Map tokenTypeMap = (Map)((Map)globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeMap");
					tokenTypeMap = new HashMap();
					((Map)globalMap.get("authenticationDeviceExistingMap_loop")).put("tokenTypeMap",tokenTypeMap);
					tokenTypeMap.put("text",StringUtils.initObject((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay"))));
					tokenTypeMap.put("value",StringUtils.initObject((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay"))));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setExistingDataMap");
					Map existingDataMap = (Map)globalMap.get("existingDataMap");
					if(existingDataMap==null) {
						existingDataMap = new HashMap();
						globalMap.put("existingDataMap",existingDataMap);
					}
					// existingDataMap mixes three kinds of key. channelCode maps to the token type
					// map, channelName maps to the serial number map, and tokenTypeDisplay maps to
					// itself. A device with a later matching key overwrites an earlier one.
					existingDataMap.put((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("channelCode")),(Map)((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeMap"));

					existingDataMap.put((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("channelName")),(Map)((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("serialNoMap"));

					existingDataMap.put((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay")),StringUtils.initObject((((Map) globalMap.get("authenticationDeviceExistingMap_loop")).get("tokenTypeDisplay"))));
				}
				// The scratch key is cleared so it is not copied into the output.
				if(loopCount > 0) globalMap.remove("authenticationDeviceExistingMap_loop");
		}
	DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#loopingAuthDeviceList");
			{
				List authenticationDevicePrepareList1 = (List)globalMap.get("authenticationDevicePrepareList");
				int loopCount, loopCounter ;
				if(authenticationDevicePrepareList1==null||authenticationDevicePrepareList1.size()<=0)
					loopCount=0;
				else loopCount = authenticationDevicePrepareList1.size();
				for(loopCounter=0; loopCounter < loopCount; loopCounter++) {
					globalMap.put("authenticationDevicePrepareMap_loop", ((List)globalMap.get("authenticationDevicePrepareList")).get(loopCounter));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#getExistingDataMap");
					Map existingDataMap = (Map)globalMap.get("existingDataMap");
					// softToken and hardToken are looked up under the fixed keys "lang.soft.token"
					// and "lang.hard.token". Those keys exist in existingDataMap only when some
					// existing device had that tokenTypeDisplay.
					if(existingDataMap!=null) {
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("tokenTypeMap",(Map)existingDataMap.get(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelCode")));
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("serialNoMap",(Map)existingDataMap.get(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelName")));
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("softToken",StringUtils.initObject((existingDataMap.get("lang.soft.token"))));
						((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("hardToken",StringUtils.initObject((existingDataMap.get("lang.hard.token"))));
					}
					
					// Soft token is checked first, so an entry with both flags set goes only into
					// softTokenList.
					if(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("softToken")!=null) {

						DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#addsoftTokenToDefault");
						List softTokenList = (List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("softTokenList");
						if(softTokenList==null) {
							softTokenList = new ArrayList();
							((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("softTokenList",softTokenList);
						}
						softTokenList.add((((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("serialNoMap")));
					}
					else if(((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("hardToken")!=null) {

						DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setHardTokenListDefault");
						List hardTokenList = (List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("hardTokenList");
						if(hardTokenList==null) {
							hardTokenList = new ArrayList();
							((Map)globalMap.get("authenticationDevicePrepareMap_loop")).put("hardTokenList",hardTokenList);
						}
						hardTokenList.add((((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("serialNoMap")));
					}

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#channelMap");
					// a fresh channel map replaces the previous one on each pass
					Map channelMap = new HashMap();
					globalMap.put("channelMap",channelMap);
					channelMap.put((Object)"channelCode",StringUtils.initObject((((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelCode"))));

					channelMap.put((Object)"channelName",StringUtils.initObject((((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("channelName"))));

					channelMap.put((Object)"authTypeList",(List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("authTypeList"));

					channelMap.put((Object)"hardTokenList",(List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("hardTokenList"));

					channelMap.put((Object)"softTokenList",(List)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("softTokenList"));

					channelMap.put((Object)"tokenType",(Map)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("tokenTypeMap"));

					channelMap.put((Object)"serialNo",(Map)((Map) globalMap.get("authenticationDevicePrepareMap_loop")).get("serialNoMap"));

					DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setData");
					List data = (List)globalMap.get("data");
					if(data==null) {
						data = new ArrayList();
						globalMap.put("data",data);
					}
					// One channelMap is appended per prepare entry. With an empty prepare list
					// data is never created.
					data.add(globalMap.get("channelMap"));
				}
				// The scratch key is cleared so it is not copied into the output.
				if(loopCount > 0) globalMap.remove("authenticationDevicePrepareMap_loop");
		}

			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setauthenticationDeviceList");
			Map authenticationDeviceListMap = (Map)globalMap.get("authenticationDeviceListMap");
			if(authenticationDeviceListMap==null) {
				authenticationDeviceListMap = new HashMap();
				globalMap.put("authenticationDeviceListMap",authenticationDeviceListMap);
			}
			// authenticationDeviceListMap holds the same list object as globalMap's "data" key.
			authenticationDeviceListMap.put((Object)"data",(List)globalMap.get("data"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogauthenticationDeviceLists");
			// This logs the "authenticationDeviceList" key as it stands in globalMap, not the map
			// built just above.
			logger.debug("#### old authenticationDeviceList ####"+StringUtils.convertToString(globalMap.get("authenticationDeviceList")));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#setPrepareEditMap");
			Map detailUserMap1 = (Map)globalMap.get("detailUserMap");
			if(detailUserMap1==null) {
				detailUserMap1 = new HashMap();
				globalMap.put("detailUserMap",detailUserMap1);
			}
			// These keys make up the form payload. If any source key is absent, the form field is
			// set to null. The tenant list is passed through unchanged.
			detailUserMap1.put((Object)"userGroup",(Map)globalMap.get("userGroup"));
			detailUserMap1.put((Object)"gender",(Map)globalMap.get("gender"));
			detailUserMap1.put((Object)"tenant",(List)globalMap.get("tenant"));
			detailUserMap1.put((Object)"role",(Map)globalMap.get("role"));
			detailUserMap1.put((Object)"approvalLevel",(Map)globalMap.get("approvalLevel"));
			detailUserMap1.put((Object)"authenticationDeviceList",(Map)globalMap.get("authenticationDeviceListMap"));
			DebuggerUtils.addDebuggerFlag("prepareEditUserMaintenance#LogPrepareMap");
			logger.debug("########### detailUserMap PREPARE EDIT DATA########"+StringUtils.convertToString(globalMap.get("detailUserMap")));


		copyMapToVO(globalMap,output);
		// isSuccess defaults to "Y" only when copyMapToVO left it null or empty, so a value
		// already set in the map is kept.
		if(output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
			output.setIsSuccess("Y");
			output.setMessage((String)globalMap.get("message"));
		}
	} catch(Exception e) {
		// The exception is caught here and does not leave the method, so rollbackFor does not
		// apply to it. The caller receives "N" with the exception message, which may be null.
		logger.error("Error", e);
		output.setIsSuccess("N");
		output.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled()) {
		logger.info(output.toString());
	}
	return output;
}

	/**
	 * This saves one user channel tenant row for every entry in tenantLIst. Each row's ids are
	 * resolved through the user group channel tenant lookup built first.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SavePCCUserChannelTenantOutput savePCCUserChannelTenant(SavePCCUserChannelTenantInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		SavePCCUserChannelTenantOutput outputVO = new SavePCCUserChannelTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns before copyVOToMap, so none of the input fields are used.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogUserChannelTenant");
			logger.debug("########### prepare save user channel tenant ########");

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#GetUserGroupChanneTenant");
			globalMap.put("userGroupCTList",
					baseSavePCCUserChannelTenantGetUserGroupChanneTenant(globalMap));

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogUserGroupChannelTenat");
			logger.debug("########### UserGroup channel tenant ########"
					+ StringUtils.convertToString(globalMap.get("userGroupCTList")));

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#loopUserGroupCTList");
			List userGroupCTList = (List) globalMap.get("userGroupCTList");
			if (userGroupCTList != null && userGroupCTList.size() > 0) {
				for (int i = 0; i < userGroupCTList.size(); i++) {
					Map userGroupCT = (Map) userGroupCTList.get(i);
					globalMap.put("userGroupCTMap_loop", userGroupCT);// for loop

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#setUserGroupCTMap");
					Map existingUserGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					if(existingUserGroupCTMap == null) {
						existingUserGroupCTMap = new HashMap();
						globalMap.put("userGroupCTMap",existingUserGroupCTMap);
					}
					// The key is ugChannelTenant and the value is userGroupCTId. A duplicate key
					// keeps the last row's id. An existing userGroupCTMap in globalMap is extended
					// rather than replaced.
					existingUserGroupCTMap.put(
							((Map) globalMap
									.get("userGroupCTMap_loop")).get("ugChannelTenant"),
							StringUtils.initObject(((Map) globalMap
									.get("userGroupCTMap_loop")).get("userGroupCTId")));

				}
				// remove scope of userGroupCT object
				globalMap.remove("userGroupCTMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LoguserGroupCTMap");
			logger.debug("########### userGroupCTMap ########"
					+ StringUtils.convertToString(globalMap.get("userGroupCTMap")));

			DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#loopingToSaveUserChannelTenant");
			List tenantList = (List) globalMap.get("tenantLIst");
			if (tenantList != null && tenantList.size() > 0) {
				for (int i = 0; i < tenantList.size(); i++) {
					Map tenant = (Map) tenantList.get(i);
					// tenantMap_loop is the same object as the list entry, so the ids written into
					// it below also change tenantList itself.
					globalMap.put("tenantMap_loop", tenant);// for loop

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#setId");
					// A new UUID is put into globalMap on every pass, replacing the previous one,
					// before the save call reads globalMap.
					globalMap.put("id", WMSUtils.generateUUID());

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#getChannelTenantId");
					// The second lookup below uses the channelTenantId this step writes, so it
					// must stay first. The chain is tenant "value" to channelTenantId through
					// channelTenantMap, then channelTenantId to userGroupChannelTenantId through
					// userGroupCTMap. If channelTenantMap is absent, the tenant keeps whatever
					// channelTenantId it arrived with.
					Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
					if (channelTenantMap != null) {

						((Map) globalMap
								.get("tenantMap_loop")).put(
										"channelTenantId",
										StringUtils.initObject(channelTenantMap
												.get(((Map) globalMap
														.get("tenantMap_loop")).get("value"))));
					}

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#getUserGroupCTId");
					Map userGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					if (userGroupCTMap != null) {

						((Map) globalMap
								.get("tenantMap_loop"))
								.put("userGroupChannelTenantId",
										StringUtils.initObject(userGroupCTMap
												.get(((Map) globalMap
														.get("tenantMap_loop"))
														.get("channelTenantId"))));
					}

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogPrepareValue");
					logger.debug("########### channelTenantId ########"
							+ StringUtils.convertToString(((Map) globalMap
									.get("tenantMap_loop")).get("channelTenantId")));
					logger.debug("########### userGroupChannelTenantId ########"
							+ StringUtils.convertToString(((Map) globalMap
									.get("tenantMap_loop")).get("userGroupChannelTenantId")));

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#SaveUserChannelTenant");
					baseSavePCCUserChannelTenantSaveUserChannelTenant(globalMap);

					DebuggerUtils.addDebuggerFlag("savePCCUserChannelTenant#LogAfterSaveUGCT");
					logger.debug("########### After Save User Group Channel Tenant ########");

				}
				// remove scope of tenant object
				globalMap.remove("tenantMap_loop");
			}


			copyMapToVO(globalMap, outputVO);

			// "Y" is set only when no step has already put an isSuccess value into globalMap.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// Failures are reported as isSuccess "N" with the exception message, which may be
			// null, rather than being rethrown.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;

	}

	/**
	 * This marks the user deleted, removes their channel tenants and type services, unassigns
	 * devices when the role rule allows, and saves a last status report.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public DeleteUserMaintenanceExecuteWFOutput deleteUserMaintenanceExecuteWF(
			DeleteUserMaintenanceExecuteWFInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		DeleteUserMaintenanceExecuteWFOutput outputVO = new DeleteUserMaintenanceExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag(
					"deleteUserMaintenanceExecuteWF#prepareAuthenticationDeviceList");
			List authenticationDeviceList = (List) globalMap.get("authenticationDeviceList");
			// This guarantees a non-null list in globalMap when detailJSON is missing.
			if (authenticationDeviceList == null)
				authenticationDeviceList = new ArrayList();

			globalMap.put("authenticationDeviceList", authenticationDeviceList);

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#getdetailJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("pccUserId",StringUtils.initObject(detailJSON.get("pccUserId")));
				globalMap.put("createdBy",StringUtils.initObject(detailJSON.get("createdBy")));
				// This replaces the empty list set above with whatever detailJSON holds, which may
				// be null. That is why the device loop checks for null again.
				globalMap.put("authenticationDeviceList",(List)detailJSON.get("authenticationDeviceList"));
				globalMap.put("userName",StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("adminUserId",StringUtils.initObject(detailJSON.get("adminUserId")));
				globalMap.put("roleId",StringUtils.initObject(detailJSON.get("roleId")));
				globalMap.put("roleDisplay",StringUtils.initObject(detailJSON.get("roleDisplay")));
				// isMakerOnly is stored as a Boolean so the maker-only check below can compare it
				// with true.
				globalMap.put("isMakerOnly",BooleanUtils.initObject(detailJSON.get("isMakerOnly")));
				globalMap.put("adminUserName",StringUtils.initObject(detailJSON.get("adminUserName")));
				globalMap.put("adminUserIdDisplay",StringUtils.initObject(detailJSON.get("adminUserIdDisplay")));
				globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId")));
				globalMap.put("defaultTenantDisplay",StringUtils.initObject(detailJSON.get("defaultTenantDisplay")));
			}

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#setDeletedDate");
			// The deletion date is set before the user update, which reads globalMap.
			globalMap.put("deletedDate",WMSUtils.getCurrentDate());

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#UpdateUser");
			baseDeleteUserMaintenanceExecuteWFUpdateUser(globalMap);

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogUPdateUser");
			logger.debug("#### update PCCUSER####"+StringUtils.convertToString(globalMap.get("isSUccessUser")));
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#deleteUserChannelTenant");	
			baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(globalMap);

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogUserChannelTenant");
			logger.debug("########### after delete user channel tenant SUccess########"+StringUtils.convertToString(globalMap.get("isSuccessDeleteUserCahnnelTenant")));
			

			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#DeleteUserTypeService");
			baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(globalMap);
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogisSuccessDeleteTypeServcie");
			logger.debug("#### isSuccessDeleteTypeServcie ####"+StringUtils.convertToString(globalMap.get("isSuccessDeleteTypeServcie")));
			
			// unassign the user's authentication devices for maker-only users or roles other than USR_MKR
			if (BooleanUtils.equals(globalMap.get("isMakerOnly"),(Boolean)true) || !StringUtils.equals(globalMap.get("roleId"), "USR_MKR")) {

				if (globalMap.get("authenticationDeviceList") != null) {//if list of authentication devices not null
					
					DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogauthenticationDeviceList");
					logger.trace("############# list auth device ngak kosong#########"+StringUtils.convertToString(globalMap.get("authenticationDeviceList")));
					

					DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#loopAuthenticationDeviceList");
					List authDeviceList = (List) globalMap.get("authenticationDeviceList");
					if (authDeviceList != null && authDeviceList.size() > 0) {
						for (int i = 0; i < authDeviceList.size(); i++) {
							Map authDevice = (Map) authDeviceList.get(i);
							globalMap.put("authDeviceMap_loop", authDevice);// for loop

							DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#setActivityType");
							((Map) globalMap.get("authDeviceMap_loop"))
									.put("activityType", StringUtils.initObject("lang.unassign"));

							DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#callUnAssignToken");
							// authDeviceMap_loop and authDevice are the same map. The unassign
							// result is merged in before the token history call, so that call can
							// see it.
							authDevice.putAll(baseDeleteUserMaintenanceExecuteWFCallUnAssignToken(
									globalMap));

							DebuggerUtils.addDebuggerFlag(
									"deleteUserMaintenanceExecuteWF#tokenmaintenanceserviceSaveTokenHistory");
							authDevice.putAll(baseDeleteUserMaintenanceExecuteWFTokenmaintenanceserviceSaveTokenHistory(
									globalMap));

						}
						// remove scope of authDevice object
						globalMap.remove("authDeviceMap_loop");
					}
				}				
			}


			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogchannelCodeList");
			logger.debug("#### channelCodeList ####"+StringUtils.convertToString(globalMap.get("channelCodeList")));
			
			
			logger.debug("#### isSuccessUnAssign####"+StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#saveLastUserStatusReport");
			// Results are merged into globalMap before copyMapToVO so their keys can reach the
			// output.
			globalMap.putAll(baseDeleteUserMaintenanceExecuteWFSaveLastUserStatusReport(globalMap));
			
			
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceExecuteWF#LogisSuccessSaveReport");
			logger.debug("######### isSuccessSaveReport #############"+StringUtils.convertToString(globalMap.get("isSuccessSaveReport")));

			
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// As in the save method, errors become isSuccess "N" with the exception message
			// instead of propagating.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;

	}
	
	/**
     * Method    : editUserMaintenanceExecuteWF
     * 
     * Edits a user: updates the user record, its channel tenants, user group and
     * authentication devices, and copies the result into the output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditUserMaintenanceExecuteWFOutput editUserMaintenanceExecuteWF(EditUserMaintenanceExecuteWFInput inputVO, Map inputMap) {

        if(logger.isDebugEnabled()){
        	logger.info(inputVO.toString());
        }

        EditUserMaintenanceExecuteWFOutput outputVO = new EditUserMaintenanceExecuteWFOutput();

        // Service Validation Initial
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // Check is service validation success ?
        boolean isValiate = "N".equals(globalMap.get("isSuccess"));
        // A failed validation returns before anything is written, carrying the validator's "N" and
        // message unchanged.
        if (isValiate) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
            	logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // << START editUserMaintenanceExecuteWF
        try {

			//inputVO ==> globalMap
			this.copyVOToMap(inputVO,globalMap);

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getData");
			Object $getData$detailJSON = globalMap.get("detailJSON");	

			// Without detailJSON nothing is unpacked, and every later step sees only what
			// validation and copyVOToMap put into globalMap. Values read from detailJSON here
			// replace any earlier entries under the same keys.
			if($getData$detailJSON != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getData = (Map)$getData$detailJSON;
				globalMap.put("userName", StringUtils.initObject($getData.get("userName")));
				globalMap.put("gender", (Map)$getData.get("gender"));
				globalMap.put("emailAddres", StringUtils.initObject($getData.get("emailAddres")));
				globalMap.put("pccUserId", StringUtils.initObject($getData.get("pccUserId")));
				globalMap.put("userId", StringUtils.initObject($getData.get("userId")));
				globalMap.put("phoneNo", StringUtils.initObject($getData.get("phoneNo")));
				globalMap.put("userGroup", (Map)$getData.get("userGroup"));
				globalMap.put("tenant", (List)$getData.get("tenant"));
				globalMap.put("defaultTenant", (Map)$getData.get("defaultTenant"));
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject($getData.get("grantViewPayrollDetail")));
				globalMap.put("role", (Map)$getData.get("role"));
				globalMap.put("approvalLevel", (Map)$getData.get("approvalLevel"));
				globalMap.put("authenticationDeviceList", (Map)$getData.get("authenticationDeviceList"));
				globalMap.put("corpId", StringUtils.initObject($getData.get("corpId")));
				globalMap.put("channelTenantList", (List)$getData.get("channelTenantList"));
				globalMap.put("genderDisplay", StringUtils.initObject($getData.get("genderDisplay")));
				globalMap.put("roleDisplay", StringUtils.initObject($getData.get("roleDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject($getData.get("tenantDisplay")));
				globalMap.put("userGroupDisplay", StringUtils.initObject($getData.get("userGroupDisplay")));
				globalMap.put("defaultTenantDisplay", StringUtils.initObject($getData.get("defaultTenantDisplay")));
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject($getData.get("grantViewPayrollDetailDisplay")));
				globalMap.put("approvalLevelDisplay", StringUtils.initObject($getData.get("approvalLevelDisplay")));
				globalMap.put("channel", StringUtils.initObject($getData.get("channel")));
				globalMap.put("createdBy", StringUtils.initObject($getData.get("createdBy")));
				globalMap.put("oldValue", (Map)$getData.get("oldValue"));
				globalMap.put("adminUserId", StringUtils.initObject($getData.get("adminUserId")));
				globalMap.put("newValue", (Map)$getData.get("newValue"));
				globalMap.put("roleId", StringUtils.initObject($getData.get("roleId")));
				globalMap.put("adminUserIdDisplay", StringUtils.initObject($getData.get("adminUserIdDisplay")));
				globalMap.put("adminUserName", StringUtils.initObject($getData.get("adminUserName")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getRole");
			// This must run after detailJSON is unpacked, so a role map's "value" overwrites the
			// roleId taken from detailJSON. When role is absent, that roleId stays.
			Object $getRole$role = globalMap.get("role");	

			if($getRole$role != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getRole = (Map)$getRole$role;
				globalMap.put("roleId", StringUtils.initObject($getRole.get("value")));
				globalMap.put("roleName", StringUtils.initObject($getRole.get("text")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getapprovalLevel");
			Object $getapprovalLevel$approvalLevel = globalMap.get("approvalLevel");	

			if($getapprovalLevel$approvalLevel != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getapprovalLevel = (Map)$getapprovalLevel$approvalLevel;
				globalMap.put("approvalLevelId", StringUtils.initObject($getapprovalLevel.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getdefaultTenant");
			Object $getdefaultTenant$defaultTenant = globalMap.get("defaultTenant");	

			if($getdefaultTenant$defaultTenant != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getdefaultTenant = (Map)$getdefaultTenant$defaultTenant;
				globalMap.put("defaultTenantValue", StringUtils.initObject($getdefaultTenant.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#setUpdatedDate");
			// The timestamp is set before the user update so that update can read it from
			// globalMap.
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#UpdateUser");
			// The user update runs before userGroupId and the old* keys are derived below. It
			// therefore sees only the values already in the map at this point.
			baseEditUserMaintenanceExecuteWFUpdateUser(globalMap);

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#LogisSuccessUpdateUser");
			logger.debug("#### nisSuccessUpdateUser####"+StringUtils.convertToString(globalMap.get("isSuccessUpdateUser")));
			logger.debug("##### oldValue #############"+StringUtils.convertToString(globalMap.get("oldValue")));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getUserGroup");
			Object $getUserGroup$userGroup = globalMap.get("userGroup");	

			if($getUserGroup$userGroup != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getUserGroup = (Map)$getUserGroup$userGroup;
				globalMap.put("userGroupId", StringUtils.initObject($getUserGroup.get("value")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#getOldValue");
			// The old* keys come from the oldValue map in the request, not from a fresh read. Each
			// comparison below pairs one of them with its new counterpart.
			Object $getOldValue$oldValue = globalMap.get("oldValue");	

			if($getOldValue$oldValue != null)
			{
				//Do with Sub Map Set value into Global Map	
				Map $getOldValue = (Map)$getOldValue$oldValue;
				globalMap.put("oldTenantDisplay", StringUtils.initObject($getOldValue.get("tenantDisplay")));
				globalMap.put("oldAuthenticationDeviceList", (Map)$getOldValue.get("authenticationDeviceList"));
				globalMap.put("oldRoleId", StringUtils.initObject($getOldValue.get("roleId")));
				globalMap.put("oldTenant", (List)$getOldValue.get("tenant"));
				globalMap.put("oldUserGroupId", StringUtils.initObject($getOldValue.get("userGroupId")));
				globalMap.put("oldPhoneNo", StringUtils.initObject($getOldValue.get("phoneNo")));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#Logger");
			logger.debug("#### Old Tenant Map ####"+StringUtils.convertToString(globalMap.get("oldTenant")));
			logger.debug("#### New Tenant Map ####"+StringUtils.convertToString(globalMap.get("tenant")));
			logger.debug("############# oldUserGroupId #########"+StringUtils.convertToString(globalMap.get("oldUserGroupId")));
			logger.debug("############# userGroupId#########"+StringUtils.convertToString(globalMap.get("userGroupId")));
			logger.debug("############# oldPhoneNo #########"+StringUtils.convertToString(globalMap.get("oldPhoneNo")));
			logger.debug("############# phoneNo #########"+StringUtils.convertToString(globalMap.get("phoneNo")));
			logger.debug("############# oldAuthenticationDeviceList #########"+StringUtils.convertToString(globalMap.get("oldAuthenticationDeviceList")));

			// Phone uniqueness is checked only when the number changed. Its result is merged with
			// putAll, so any key it returns replaces the current entry.
			if(!StringUtils.equals(globalMap.get("phoneNo"),globalMap.get("oldPhoneNo"))){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callCheckUniquePhoneNo");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallCheckUniquePhoneNo(globalMap));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#loopChannelTenantList");
			Object $loopChannelTenantList$channelTenantList = globalMap.get("channelTenantList");

			// This builds a tenantCode -> channelTenantId map. A repeated tenantCode keeps the
			// last entry's id. An existing channelTenantMap is extended, not replaced. A list
			// element that is not a Map throws, which the catch below reports as "N".
			if($loopChannelTenantList$channelTenantList != null && ((List)$loopChannelTenantList$channelTenantList).size() > 0)
			{
				for(int i=0; i< ((List)$loopChannelTenantList$channelTenantList).size(); i++)
				{

					Object $loopChannelTenantList = ((List)$loopChannelTenantList$channelTenantList).get(i);

					globalMap.put("channelTenantMap_loop",(Map)$loopChannelTenantList);

					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#setChannelTenantMap");
					Object $setChannelTenantMap$channelTenantMap = globalMap.get("channelTenantMap");

					if($setChannelTenantMap$channelTenantMap == null)
					{
						$setChannelTenantMap$channelTenantMap = new HashMap();
						globalMap.put("channelTenantMap",(Map)$setChannelTenantMap$channelTenantMap);
					}

					// tenantCode -> channelTenantId
					((Map)$setChannelTenantMap$channelTenantMap).put(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
				}globalMap.remove("channelTenantMap_loop");

			}
			// This condition and the one below are exact opposites, so exactly one tenant path
			// runs. With the same group, the tenant lists are compared. With a changed group, the
			// old tenants are deleted and the new group is saved.
			if(StringUtils.equals(globalMap.get("userGroupId"),globalMap.get("oldUserGroupId"))){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callInserUpdateDeleteList");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallInserUpdateDeleteList(globalMap));

			// insertList and deleteList are tested for null only. An empty list still triggers its
			// call.
			if(globalMap.get("insertList") != null){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callSaveUserChannelTenantByByChannelTenantId");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallSaveUserChannelTenantByByChannelTenantId(globalMap));
			}
			if(globalMap.get("deleteList") != null){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callDeleteUserGroupChannelTenant");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallDeleteUserGroupChannelTenant(globalMap));
			}
			}
			if(!StringUtils.equals(globalMap.get("userGroupId"),globalMap.get("oldUserGroupId"))){
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#deleteOldTenantList");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFDeleteOldTenantList(globalMap));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#saveNewUserGroup");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFSaveNewUserGroup(globalMap));
			}

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#LogCheckAuthentication");
			logger.debug("############# roleId #########"+StringUtils.convertToString(globalMap.get("roleId")));
			logger.debug("############# isMakerOnly #########"+StringUtils.convertToString(globalMap.get("isMakerOnly")));
			logger.debug("############# oldRoleId #########"+StringUtils.convertToString(globalMap.get("oldRoleId")));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callCheckOldRoleHaveAuthentication");
			// Both role checks run on every path, before the role branch, because
			// oldHaveAuthentication and newHaveAuthentication are read only below.
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallCheckOldRoleHaveAuthentication(globalMap));
		
			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callCheckNewRoleHaveAuthentication");
			globalMap.putAll(baseEditUserMaintenanceExecuteWFCallCheckNewRoleHaveAuthentication(globalMap));

			DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#LogNewHaveAuthentication");
			logger.debug("############# newHaveAuthentication #########"+StringUtils.convertToString(globalMap.get("newHaveAuthentication")));

			// With an unchanged role, "USR_MKR" takes the maker-specific device edit and every
			// other role takes the device-change check. Exactly one of the two runs.
			if(StringUtils.equals(globalMap.get("roleId"),globalMap.get("oldRoleId"))){
				if(!StringUtils.equals(globalMap.get("roleId"),"USR_MKR")){
				DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callEditCheckAuthenticationDeviceChange");
				globalMap.putAll(baseEditUserMaintenanceExecuteWFCallEditCheckAuthenticationDeviceChange(globalMap));
			}
				if(StringUtils.equals(globalMap.get("roleId"),"USR_MKR")){
					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callEditAuthenticationSameRoleMaker");
					globalMap.putAll(baseEditUserMaintenanceExecuteWFCallEditAuthenticationSameRoleMaker(globalMap));
				}
			}else if(!StringUtils.equals(globalMap.get("roleId"),globalMap.get("oldRoleId"))){
				// With a changed role, both flags true leads to the device-change check. Either
				// flag false leads to the role/device edit.
				if(BooleanUtils.equals(globalMap.get("oldHaveAuthentication"),true) && BooleanUtils.equals(globalMap.get("newHaveAuthentication"),true)){
					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#edditCheckAuthenticationDeviceChangeDiffRole");
					globalMap.putAll(baseEditUserMaintenanceExecuteWFEdditCheckAuthenticationDeviceChangeDiffRole(globalMap));
				}
				// This test reads the map after the call above merged its result, so it sees any
				// flag that result replaced.
				if(BooleanUtils.equals(globalMap.get("oldHaveAuthentication"),false) || BooleanUtils.equals(globalMap.get("newHaveAuthentication"),false)){
					DebuggerUtils.addDebuggerFlag("editUserMaintenanceExecuteWF#callEditRoleAuthenticationDeviceDiffRole");
					globalMap.putAll(baseEditUserMaintenanceExecuteWFCallEditRoleAuthenticationDeviceDiffRole(globalMap));
				}
			}

			//globalMap ==> outputVO
			this.copyMapToVO(globalMap,outputVO);
				
			// If OutVO SuccessCode Blank , Initial isSuccess Message 
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
				
        } catch (Exception e) {
            // Any exception from the steps above ends here. The caller gets "N" and the
            // exception's message rather than a thrown error.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        // END editUserMaintenanceExecuteWF >>
        
        if(logger.isDebugEnabled()){
        	logger.info(outputVO.toString());
        }
        return outputVO;
    }

	/**
	 * Builds the payload for deleting a user. It validates inputMap, copies the VO and the
	 * detailJSON fields into globalMap, and may swap in the device list from
	 * authenticationDeviceMap. It then gathers the user fields under data for copyMapToVO. All
	 * steps share globalMap, so each one reads what earlier steps wrote.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteUserMaintenanceDetailPTOutput deleteUserMaintenanceDetailPT(DeleteUserMaintenanceDetailPTInput inputVO, Map inputMap){
		// The input is written at info level, but only when debug is enabled. With debug on, a
		// null inputVO throws here, before the try.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteUserMaintenanceDetailPTOutput outputVO = new DeleteUserMaintenanceDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's isSuccess and message. The
		// input VO is not copied and no later step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
	{
		DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceDetailPT#getDetailDataFromDetailJSON");
		// Copy the detail fields from detailJSON into the global map
		
			java.util.Map detailJson = (java.util.Map)globalMap.get("detailJSON");
			// With no detailJSON nothing is copied, and later steps see only what the validator
			// and copyVOToMap put in globalMap. A detailJSON that is not a Map fails the cast
			// above and ends in isSuccess N.
			if(detailJson != null) {
				
				globalMap.put("userId", StringUtils.initObject(detailJson.get("userId")));
				globalMap.put("userName", StringUtils.initObject(detailJson.get("userName")));
				
				// Map and List fields are cast, not converted. A null passes through, while any
				// other type throws ClassCastException and is reported as isSuccess N.
				globalMap.put("gender", (java.util.Map)detailJson.get("gender"));
				
				globalMap.put("emailAddres", StringUtils.initObject(detailJson.get("emailAddres")));
				globalMap.put("phoneNo", StringUtils.initObject(detailJson.get("phoneNo")));
				
				globalMap.put("userGroup", (java.util.Map)detailJson.get("userGroup"));
				
				globalMap.put("tenant", (java.util.List)detailJson.get("tenant"));
				
				globalMap.put("defaultTenant", (java.util.Map)detailJson.get("defaultTenant"));
				
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(detailJson.get("grantViewPayrollDetail")));
				
				globalMap.put("role", (java.util.Map)detailJson.get("role"));
				
				globalMap.put("approvalLevel", (java.util.Map)detailJson.get("approvalLevel"));
				
				globalMap.put("authenticationDeviceList", (java.util.List)detailJson.get("authenticationDeviceList"));
				
				globalMap.put("corpId", StringUtils.initObject(detailJson.get("corpId")));
				
				globalMap.put("channelTenantList", (java.util.List)detailJson.get("channelTenantList"));
				
				globalMap.put("genderDisplay", StringUtils.initObject(detailJson.get("genderDisplay")));
				globalMap.put("roleDisplay", StringUtils.initObject(detailJson.get("roleDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJson.get("tenantDisplay")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(detailJson.get("userGroupDisplay")));
				globalMap.put("defaultTenantDisplay", StringUtils.initObject(detailJson.get("defaultTenantDisplay")));
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject(detailJson.get("grantViewPayrollDetailDisplay")));
				globalMap.put("approvalLevelDisplay", StringUtils.initObject(detailJson.get("approvalLevelDisplay")));
				globalMap.put("pccUserId", StringUtils.initObject(detailJson.get("pccUserId")));
				globalMap.put("roleId", StringUtils.initObject(detailJson.get("roleId")));
				
				globalMap.put("authenticationDeviceMap", (java.util.Map)detailJson.get("authenticationDeviceMap"));
				globalMap.put("deleteType", StringUtils.initObject(detailJson.get("deleteType")));
				globalMap.put("remark", StringUtils.initObject(detailJson.get("remark")));
				
				globalMap.put("isMakerOnly", BooleanUtils.initObject(detailJson.get("isMakerOnly")));
				
			}
		}
		
		// Runs after the detailJSON copy so that, when isMakerOnly is false or roleId is USR_MKR,
		// the list under authenticationDeviceMap.data replaces the authenticationDeviceList taken
		// from detailJSON. Either condition alone is enough. For example, isMakerOnly false with
		// authenticationDeviceMap {data: [d1, d2]} yields authenticationDeviceList [d1, d2].
		if(BooleanUtils.equals(globalMap.get("isMakerOnly"), (java.lang.Boolean)false) || StringUtils.equals(globalMap.get("roleId"),"USR_MKR")) {
			{
			DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceDetailPT#setAuthenticationDeviceList");
			
			Object authenticationDeviceMap = globalMap.get("authenticationDeviceMap");
			// When authenticationDeviceMap is absent, the list from detailJSON is kept. When it is
			// present without a data entry, the list becomes null. A data value that is not a List
			// raises ClassCastException, which the catch below turns into isSuccess N.
			if(authenticationDeviceMap != null) {
				globalMap.put("authenticationDeviceList", (java.util.List)((java.util.Map)authenticationDeviceMap).get("data"));
			}
			}
		}
		
		
	{
		DebuggerUtils.addDebuggerFlag("deleteUserMaintenanceDetailPT#setParentAndDetailDataToNewMap");
		// An existing map under data is reused and keeps any keys it already has; only the keys
		// listed below are overwritten. A new HashMap is created only when data is missing.
		Object data = globalMap.get("data");
		if(data == null) {
			data = new HashMap();
			globalMap.put("data", data);
		}
		((java.util.Map)data).put("userId", StringUtils.initObject(globalMap.get("userId")));
		((java.util.Map)data).put("userName", StringUtils.initObject(globalMap.get("userName")));
		((java.util.Map)data).put("gender", (java.util.Map)globalMap.get("gender"));
		
		((java.util.Map)data).put("emailAddres", StringUtils.initObject(globalMap.get("emailAddres")));
		((java.util.Map)data).put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
		((java.util.Map)data).put("userGroup", (java.util.Map)globalMap.get("userGroup"));
		
		((java.util.Map)data).put("tenant", (java.util.List)globalMap.get("tenant"));
		
		((java.util.Map)data).put("defaultTenant", (java.util.Map)globalMap.get("defaultTenant"));
		
		((java.util.Map)data).put("grantViewPayrollDetail", BooleanUtils.initObject(globalMap.get("grantViewPayrollDetail")));
		((java.util.Map)data).put("role", (java.util.Map)globalMap.get("role"));
		
		((java.util.Map)data).put("approvalLevel", (java.util.Map)globalMap.get("approvalLevel"));
		
		((java.util.Map)data).put("authenticationDeviceList", (java.util.List)globalMap.get("authenticationDeviceList"));
		
		((java.util.Map)data).put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		((java.util.Map)data).put("channelTenantList", (java.util.List)globalMap.get("channelTenantList"));
		
		((java.util.Map)data).put("genderDisplay", StringUtils.initObject(globalMap.get("genderDisplay")));
		((java.util.Map)data).put("roleDisplay", StringUtils.initObject(globalMap.get("roleDisplay")));
		((java.util.Map)data).put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
		((java.util.Map)data).put("userGroupDisplay", StringUtils.initObject(globalMap.get("userGroupDisplay")));
		((java.util.Map)data).put("defaultTenantDisplay", StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
		((java.util.Map)data).put("grantViewPayrollDetailDisplay", StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
		((java.util.Map)data).put("approvalLevelDisplay", StringUtils.initObject(globalMap.get("approvalLevelDisplay")));
		((java.util.Map)data).put("pccUserId", StringUtils.initObject(globalMap.get("pccUserId")));
		((java.util.Map)data).put("roleId", StringUtils.initObject(globalMap.get("roleId")));
		((java.util.Map)data).put("isMakerOnly", BooleanUtils.initObject(globalMap.get("isMakerOnly")));
		((java.util.Map)data).put("remark", StringUtils.initObject(globalMap.get("remark")));
		
	}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default. If copyMapToVO already set a non-empty isSuccess from
			// globalMap, that value is kept along with its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e) {
			// Any failure in the steps becomes isSuccess N with the exception message, instead of
			// propagating to the caller.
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
	 * Builds the payload for editing a user. It copies the same fields as delete plus oldValue,
	 * takes roleId from role, builds a newValue snapshot, and places both oldValue and newValue
	 * under data. The steps share globalMap and must keep this order.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditUserMaintenanceDetailPTOutput editUserMaintenanceDetailPT(EditUserMaintenanceDetailPTInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		EditUserMaintenanceDetailPTOutput outputVO = new EditUserMaintenanceDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's isSuccess and message. The
		// input VO is not copied and no later step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
	{
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#getDetailDataFromDetailJSON");
		// Copy the detail fields from detailJSON into the global map
		
			java.util.Map detailJson = (java.util.Map)globalMap.get("detailJSON");
			// With no detailJSON nothing is copied, and later steps see only what the validator
			// and copyVOToMap put in globalMap. A detailJSON that is not a Map fails the cast
			// above and ends in isSuccess N.
			if(detailJson != null) {
				
				globalMap.put("userId", StringUtils.initObject(detailJson.get("userId")));
				globalMap.put("userName", StringUtils.initObject(detailJson.get("userName")));
				
				globalMap.put("gender", (java.util.Map)detailJson.get("gender"));
				
				globalMap.put("emailAddres", StringUtils.initObject(detailJson.get("emailAddres")));
				globalMap.put("phoneNo", StringUtils.initObject(detailJson.get("phoneNo")));
				
				globalMap.put("userGroup", (java.util.Map)detailJson.get("userGroup"));
				
				globalMap.put("tenant", (java.util.List)detailJson.get("tenant"));
				
				globalMap.put("defaultTenant", (java.util.Map)detailJson.get("defaultTenant"));
				
				globalMap.put("grantViewPayrollDetail", BooleanUtils.initObject(detailJson.get("grantViewPayrollDetail")));
				
				globalMap.put("role", (java.util.Map)detailJson.get("role"));
				
				globalMap.put("approvalLevel", (java.util.Map)detailJson.get("approvalLevel"));
				
				// In this method authenticationDeviceList is read as a Map or null, and it is
				// carried into newValue and data as a Map as well. A List here raises
				// ClassCastException, and the call ends with isSuccess N.
				globalMap.put("authenticationDeviceList", (java.util.Map)detailJson.get("authenticationDeviceList"));
				
				globalMap.put("corpId", StringUtils.initObject(detailJson.get("corpId")));
				
				globalMap.put("channelTenantList", (java.util.List)detailJson.get("channelTenantList"));
				
				globalMap.put("genderDisplay", StringUtils.initObject(detailJson.get("genderDisplay")));
				globalMap.put("roleDisplay", StringUtils.initObject(detailJson.get("roleDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJson.get("tenantDisplay")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(detailJson.get("userGroupDisplay")));
				globalMap.put("defaultTenantDisplay", StringUtils.initObject(detailJson.get("defaultTenantDisplay")));
				globalMap.put("grantViewPayrollDetailDisplay", StringUtils.initObject(detailJson.get("grantViewPayrollDetailDisplay")));
				globalMap.put("approvalLevelDisplay", StringUtils.initObject(detailJson.get("approvalLevelDisplay")));
				globalMap.put("pccUserId", StringUtils.initObject(detailJson.get("pccUserId")));
				
				globalMap.put("oldValue", (java.util.Map)detailJson.get("oldValue"));
				
				globalMap.put("isMakerOnly", BooleanUtils.initObject(detailJson.get("isMakerOnly")));
				globalMap.put("roleId", StringUtils.initObject(detailJson.get("roleId")));
				
			}
		}
		
		
	{
		// This must run after the detailJSON copy and before newValue is built. A non-null role
		// overrides the roleId taken from detailJSON, so role {value: R1} puts R1 into newValue
		// whatever detailJSON said. Without a role, detailJSON's roleId stands.
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#getRoleId");
		// roleId is taken from the role's value
		
			java.util.Map role = (java.util.Map)globalMap.get("role");
			if(role != null) {
				
				globalMap.put("roleId", StringUtils.initObject(role.get("value")));
				
			}
		}
		
		
	{
		// newValue holds the edited snapshot. data.newValue below points to this same map object,
		// so this block has to run before setParentAndDetailDataToNewMap.
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#setNewValue");
		Object newValue = globalMap.get("newValue");
		// An existing newValue map is reused and keeps its other keys; a new HashMap is created
		// only when none is present.
		if(newValue == null) {
			newValue = new HashMap();
			globalMap.put("newValue", newValue);
		}
		((java.util.Map)newValue).put("pccUserId", StringUtils.initObject(globalMap.get("pccUserId")));
		((java.util.Map)newValue).put("userId", StringUtils.initObject(globalMap.get("userId")));
		((java.util.Map)newValue).put("userName", StringUtils.initObject(globalMap.get("userName")));
		((java.util.Map)newValue).put("genderDisplay", StringUtils.initObject(globalMap.get("genderDisplay")));
		((java.util.Map)newValue).put("roleDisplay", StringUtils.initObject(globalMap.get("roleDisplay")));
		((java.util.Map)newValue).put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
		((java.util.Map)newValue).put("userGroupDisplay", StringUtils.initObject(globalMap.get("userGroupDisplay")));
		((java.util.Map)newValue).put("defaultTenantDisplay", StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
		((java.util.Map)newValue).put("grantViewPayrollDetailDisplay", StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
		((java.util.Map)newValue).put("approvalLevelDisplay", StringUtils.initObject(globalMap.get("approvalLevelDisplay")));
		((java.util.Map)newValue).put("authenticationDeviceList", (java.util.Map)globalMap.get("authenticationDeviceList"));
		
		((java.util.Map)newValue).put("emailAddres", StringUtils.initObject(globalMap.get("emailAddres")));
		((java.util.Map)newValue).put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
		((java.util.Map)newValue).put("roleId", StringUtils.initObject(globalMap.get("roleId")));
		((java.util.Map)newValue).put("isMakerOnly", BooleanUtils.initObject(globalMap.get("isMakerOnly")));
		
	}
	{
		DebuggerUtils.addDebuggerFlag("editUserMaintenanceDetailPT#setParentAndDetailDataToNewMap");
		// An existing map under data is reused and keeps any keys it already has; only the keys
		// listed below are overwritten. A new HashMap is created only when data is missing.
		Object data = globalMap.get("data");
		if(data == null) {
			data = new HashMap();
			globalMap.put("data", data);
		}
		((java.util.Map)data).put("userId", StringUtils.initObject(globalMap.get("userId")));
		((java.util.Map)data).put("userName", StringUtils.initObject(globalMap.get("userName")));
		((java.util.Map)data).put("gender", (java.util.Map)globalMap.get("gender"));
		
		((java.util.Map)data).put("emailAddres", StringUtils.initObject(globalMap.get("emailAddres")));
		((java.util.Map)data).put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
		((java.util.Map)data).put("userGroup", (java.util.Map)globalMap.get("userGroup"));
		
		((java.util.Map)data).put("tenant", (java.util.List)globalMap.get("tenant"));
		
		((java.util.Map)data).put("defaultTenant", (java.util.Map)globalMap.get("defaultTenant"));
		
		((java.util.Map)data).put("grantViewPayrollDetail", BooleanUtils.initObject(globalMap.get("grantViewPayrollDetail")));
		((java.util.Map)data).put("role", (java.util.Map)globalMap.get("role"));
		
		((java.util.Map)data).put("approvalLevel", (java.util.Map)globalMap.get("approvalLevel"));
		
		((java.util.Map)data).put("authenticationDeviceList", (java.util.Map)globalMap.get("authenticationDeviceList"));
		
		((java.util.Map)data).put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		((java.util.Map)data).put("channelTenantList", (java.util.List)globalMap.get("channelTenantList"));
		
		((java.util.Map)data).put("genderDisplay", StringUtils.initObject(globalMap.get("genderDisplay")));
		((java.util.Map)data).put("roleDisplay", StringUtils.initObject(globalMap.get("roleDisplay")));
		((java.util.Map)data).put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
		((java.util.Map)data).put("userGroupDisplay", StringUtils.initObject(globalMap.get("userGroupDisplay")));
		((java.util.Map)data).put("defaultTenantDisplay", StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
		((java.util.Map)data).put("grantViewPayrollDetailDisplay", StringUtils.initObject(globalMap.get("grantViewPayrollDetailDisplay")));
		((java.util.Map)data).put("approvalLevelDisplay", StringUtils.initObject(globalMap.get("approvalLevelDisplay")));
		// oldValue is passed on exactly as delivered in detailJSON. Unlike newValue, it is not
		// rebuilt from individual fields here.
		((java.util.Map)data).put("oldValue", (java.util.Map)globalMap.get("oldValue"));
		
		// The map itself is stored, not a copy. Any later change to globalMap's newValue also
		// shows in data.newValue.
		((java.util.Map)data).put("newValue", (java.util.Map)globalMap.get("newValue"));
		
	}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default. If copyMapToVO already set a non-empty isSuccess from
			// globalMap, that value is kept along with its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e) {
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
	 * Runs baseUnAssignTokenUnAssignToken and, for hard tokens, the gateway call as well. The
	 * gateway result is merged into globalMap before it is mapped to outputVO.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UnAssignTokenOutput unAssignToken(UnAssignTokenInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		UnAssignTokenOutput outputVO = new UnAssignTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's isSuccess and message. The
		// input VO is not copied and no later step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			
		{
	
			DebuggerUtils.addDebuggerFlag("unAssignToken#unAssignToken");
	
			// This is called for every token type. The gateway step below runs in addition only
			// when tokenType equals the exact string lang.hard.token.
			baseUnAssignTokenUnAssignToken(globalMap);
	}
	{
	
			DebuggerUtils.addDebuggerFlag("unAssignToken#LogisSuccessUnAssign");
	
			// isSuccessUnAssign is only logged here. It does not decide whether the gateway step
			// runs or what outcome is reported.
			logger.debug("#### isSuccessUnAssign ####" + StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
		}
	// Hard tokens are also unassigned at the gateway
	if(StringUtils.equals(globalMap.get("tokenType"),"lang.hard.token")) {
		{
	
			DebuggerUtils.addDebuggerFlag("unAssignToken#CallGatewayServiceUnAssignToken");	
	
			// Keys returned by the gateway call overwrite same-named entries in globalMap. An
			// isSuccess or message it returns therefore reaches outputVO through copyMapToVO.
			globalMap.putAll(baseUnAssignTokenCallGatewayServiceUnAssignToken(globalMap));
	}
	}
			copyMapToVO(globalMap, outputVO);
			// Y is only a default, so a non-empty isSuccess coming back from the unassign or
			// gateway steps is kept along with its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e) {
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
     * Read-only lookup, so it joins a caller's transaction if one exists and otherwise runs
     * without one. Exceptions are caught inside and returned as isSuccess "N" rather than thrown,
     * so rollbackFor applies only to what escapes this method.
     */
    @Override
    @Transactional( propagation = Propagation.SUPPORTS, rollbackFor =
    { Exception.class } )
    public GetDetailUserChanelTenantOutput getDetailUserChanelTenant(
        GetDetailUserChanelTenantInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        GetDetailUserChanelTenantOutput outputVO =
            new GetDetailUserChanelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        // Validation failures return before copyVOToMap and the base calls, so a rejected request
        // does no lookup. The output carries only the validator's flag and message.
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#GetDetailUser" );
            globalMap.put( "userList", baseGetDetailUserChanelTenantGetDetailUser( globalMap ) );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LoguserList" );
            logger.debug( "########### userList ########" + StringUtils.convertToString( globalMap.get( "userList" ) ) );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#prepareDetailUserList" );
            List detailUserList = ( List ) globalMap.get( "detailUserList" );
            detailUserList = new ArrayList();
            globalMap.put( "detailUserList", detailUserList );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogDetailUserList" );
            logger.debug( "########### detailUserList ########" + StringUtils.convertToString( globalMap.get( "detailUserList" ) ) );

            // Collect tenant names and attach each user's default tenant display
            List liststatus = null;
            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#loopingToGetUserChannelTenant" );
            liststatus = ( List ) globalMap.get( "userList" );
            if ( liststatus != null && liststatus.size() > 0 )
            {
                for ( int i = 0; i < liststatus.size(); i++ )
                {
                    Map userMap = ( Map ) liststatus.get( i );

                    globalMap.put( "userMap_loop", userMap );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#tenantMap" );
                    Map tenantMap = ( Map ) globalMap.get( "tenantMap" );
                    if ( tenantMap == null )
                    {
                        tenantMap = new HashMap();
                        globalMap.put( "tenantMap", tenantMap );
                    }
                    // tenantMap grows one user at a time, so a default tenant resolves only if its
                    // code came from this user or an earlier one. If user 1 defaults to T2 and
                    // only user 2 carries T2, user 1 gets the initObject value of null.
                    tenantMap.put( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "tenantCODE" ), StringUtils.initObject( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "tenantName" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#getTenantMap" );
                    Map tenantMapForDisplay =
                        ( Map ) globalMap.get( "tenantMap" );
                    if ( tenantMapForDisplay != null )
                    {
                        ( ( Map ) globalMap.get( "userMap_loop" ) ).put( "defaultTenantDisplay", StringUtils.initObject( tenantMapForDisplay.get( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "defaultTenantDisplay" ) ) ) );
                    }

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setDetailUserList" );
                    List userDetailUserList =
                        ( List ) globalMap.get( "detailUserList" );
                    if ( userDetailUserList == null )
                    {
                        userDetailUserList = new ArrayList();
                        globalMap.put(
                            "detailUserList", userDetailUserList );
                    }
                    userDetailUserList.add( globalMap.get( "userMap_loop" ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogdetailUserList" );
                    logger.debug( "########### detailUserList ########" + StringUtils.convertToString( globalMap.get( "detailUserList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setToGLobal" );
                    globalMap.put( "detailUserList", ( List ) globalMap.get( "detailUserList" ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogdetailUserListGlobal" );
                    logger.debug( "########### get Total RecordLst ########" + StringUtils.convertToString( globalMap.get( "detailUserList" ) ) );
                }
                // Drops the per-iteration reference so it is not left in globalMap when
                // copyMapToVO runs. The removal only happens when the user list was non-empty.
                globalMap.remove( "userMap_loop" );
            }

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogPrepareGetAuth" );
            logger.debug( "########### get Prepare Auth ########" );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#GetAuthDeviceList" );
            globalMap.put( "authDeviceList", baseGetDetailUserChanelTenantGetAuthDeviceList( globalMap ) );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogauthDeviceList" );
            logger.debug( "########### authDeviceList ########" + StringUtils.convertToString( globalMap.get( "authDeviceList" ) ) );

            // Attach the authentication device list to every detail user
            List liststatusForAuth = null;
            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#loopdetailUserList" );
            liststatusForAuth = ( List ) globalMap.get( "detailUserList" );
            if ( liststatusForAuth != null && liststatusForAuth.size() > 0 )
            {
                for ( int i = 0; i < liststatusForAuth.size(); i++ )
                {
                    Map userMap = ( Map ) liststatusForAuth.get( i );

                    globalMap.put( "userMap_loop", userMap );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setAuthDeviceList" );
                    ( ( Map ) globalMap.get( "userMap_loop" ) ).put(
                        "authDeviceList",
                        ( ( List ) globalMap.get( "authDeviceList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#Log" );
                    logger.debug( "########### authDeviceList ########" + StringUtils.convertToString( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "authDeviceList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setDetailUserMap" );
                    // Overwritten on every pass, so after the loop "detailUserMap" holds the last
                    // detail user only. With an empty list it keeps whatever the input supplied.
                    globalMap.put(
                        "detailUserMap",
                        ( ( Map ) globalMap.get( "userMap_loop" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogdetailUserMap" );
                    logger.debug( "########### detailUserMap ########" + StringUtils.convertToString( globalMap.get( "detailUserMap" ) ) );
                }
                // Same clean-up as in the first loop, so the last detail user is not left under
                // "userMap_loop".
                globalMap.remove( "userMap_loop" );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            // isSuccess may already come from globalMap through copyMapToVO. It is defaulted to
            // "Y" only when nothing set it, so an earlier "N" is kept.
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            // The message is the exception text. For CommonException this is the language key
            // passed to it, and it may be null for other exceptions.
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Copies display fields of one detail user into top-level keys. Exceptions are caught inside
     * and returned as isSuccess "N" rather than thrown.
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public GetDataFromdetailUserMapOutput getDataFromdetailUserMap(
        GetDataFromdetailUserMapInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        GetDataFromdetailUserMapOutput outputVO =
            new GetDataFromdetailUserMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "getDataFromdetailUserMap#detail" );
            Map detailUserMap = ( Map ) globalMap.get( "detailUserMap" );
            // Without "detailUserMap" none of the display keys are set, yet the call still reports
            // success.
            if ( detailUserMap != null )
            {
                globalMap.put( "userId", StringUtils.initObject( detailUserMap.get( "userId" ) ) );
                globalMap.put( "emailAddres", StringUtils.initObject( detailUserMap.get( "emailAddres" ) ) );
                globalMap.put( "genderDisplay", StringUtils.initObject( detailUserMap.get( "genderDisplay" ) ) );
                globalMap.put( "phoneNo", StringUtils.initObject( detailUserMap.get( "phoneNo" ) ) );

                globalMap.put(
                    "defaultTenantDisplay",
                    StringUtils.initObject( detailUserMap.get( "defaultTenantDisplay" ) ) );
                globalMap.put(
                    "userGroupDisplay",
                    StringUtils.initObject( detailUserMap.get( "userGroupDisplay" ) ) );
                globalMap.put(
                    "tenantDisplay",
                    StringUtils.initObject( detailUserMap.get( "tenantDisplay" ) ) );
                globalMap.put(
                    "grantViewPayrollDetailDisplay",
                    StringUtils.initObject( detailUserMap.get( "grantViewPayrollDetailDisplay" ) ) );
                globalMap.put(
                    "approvalLevelDisplay",
                    StringUtils.initObject( detailUserMap.get( "approvalLevelDisplay" ) ) );

                // Taken as a List without copying, so the output shares the list held by
                // "detailUserMap".
                globalMap.put(
                    "authenticationDeviceList",
                    ( List ) ( detailUserMap.get( "authenticationDeviceList" ) ) );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Reports "N" with the message key "lang.user.already.Exist" when the user id is taken, and
     * "Y" otherwise.
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public CheckUniqueDataOutput checkUniqueData( CheckUniqueDataInput inputVO,
        Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        CheckUniqueDataOutput outputVO = new CheckUniqueDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "checkUniqueData#upperUserId" );
            // The lookup below receives globalMap, so it sees the upper-cased id. "abc" and "ABC"
            // are checked as the same user.
            globalMap.put( "userId",
                StringUtils.initObject( globalMap.get( "userId" ) ).toUpperCase() );

            DebuggerUtils.addDebuggerFlag( "checkUniqueData#PCCUserManagementServiceGetUserByCorporateIdUserId" );
            // putAll merges every key the lookup returns into globalMap, overwriting any input
            // value with the same key. copyMapToVO later reads these merged keys.
            globalMap.putAll( baseCheckUniqueDataPCCUserManagementServiceGetUserByCorporateIdUserId( globalMap ) );

            // An existing user with this id makes the data non-unique
            if ( !( ( Map ) globalMap.get( "pccUser" ) ).isEmpty() )
            {
                DebuggerUtils.addDebuggerFlag( "checkUniqueData#LogUnique" );
                logger.debug( "#### USER ALREADY EXIST ####" );

                DebuggerUtils.addDebuggerFlag( "checkUniqueData#errorUserExist" );
                // Thrown inside the try, so copyMapToVO is skipped and the catch sets isSuccess
                // "N" with this key as the message.
                throw new CommonException( "lang.user.already.Exist" );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Counts users through the base query and compares the count with the maximum in the input
     * "userInfo".
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public CheckMaximumUserCountOutput checkMaximumUserCount(
        CheckMaximumUserCountInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        CheckMaximumUserCountOutput outputVO =
            new CheckMaximumUserCountOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#getDetailUserInfo" );
            // Without "userInfo", "maxUserCount" is not set here, so the comparison below gets
            // whatever globalMap already holds under that key.
            Map userInfo = ( Map ) globalMap.get( "userInfo" );
            if ( userInfo != null )
            {
                globalMap.put( "maxUserCount", IntegerUtils.initObject( userInfo.get( "maxUserCount" ) ) );
            }

            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#GetCountUser" );
            globalMap.put( "userList", baseCheckMaximumUserCountGetCountUser( globalMap ) );

            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#countCreatedUser" );
            // "userList" must be a non-null List. A null or non-list result throws here, and the
            // catch reports it as isSuccess "N".
            globalMap.put( "countCreatedUser", ( ( List ) globalMap.get( "userList" ) ).size() );

            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#LogMAXCOUNT" );
            logger.debug( "########### Max Count User ########" + StringUtils.convertToString( globalMap.get( "maxUserCount" ) ) );
            logger.debug( "########### countCreatedUser ########" + StringUtils.convertToString( globalMap.get( "countCreatedUser" ) ) );

            // Fail when more users exist than the maximum allows
            if ( IntegerUtils.lt( globalMap.get( "maxUserCount" ),
                    globalMap.get( "countCreatedUser" ) ) )
            {
                DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#setMessage" );
                // Handled like the duplicate-user error: caught below and returned as isSuccess
                // "N" with this language key.
                throw new CommonException( "lang.max.created.user.has.exceeded" );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Read-only, like getDetailUserChanelTenant, so it runs inside a caller's transaction only if
     * one is active.
     */
    @Override
    @Transactional( propagation = Propagation.SUPPORTS, rollbackFor =
    { Exception.class } )
    public GetUserDropListByUserGroupIdListAndTenantListOutput getUserDropListByUserGroupIdListAndTenantList(
        GetUserDropListByUserGroupIdListAndTenantListInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        GetUserDropListByUserGroupIdListAndTenantListOutput outputVO =
            new GetUserDropListByUserGroupIdListAndTenantListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "getUserDropListByUserGroupIdListAndTenantList#GetUserDropListData" );
            // Whatever the base query returns is passed to the output under "data" unchanged.
            globalMap.put( "data", baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData( globalMap ) );

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Flattens the input "detailJSON" into globalMap and repacks the chosen fields into "data" for
     * the caller.
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public LockUnlockResetUserDetailPTOutput lockUnlockResetUserDetailPT(
        LockUnlockResetUserDetailPTInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        LockUnlockResetUserDetailPTOutput outputVO =
            new LockUnlockResetUserDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "lockUnlockResetUserDetailPT#getDetailDataFromDetailJSON" );
            Map detailJSON = ( Map ) globalMap.get( "detailJSON" );
            // Without "detailJSON" these keys are not set, and "data" below is still built from
            // whatever globalMap holds.
            if ( detailJSON != null )
            {
                globalMap.put( "userId", StringUtils.initObject( detailJSON.get( "userId" ) ) );
                globalMap.put( "userName", StringUtils.initObject( detailJSON.get( "userName" ) ) );
                // "oldValue" and "newValue" must be maps. Any other type throws
                // ClassCastException, which becomes isSuccess "N".
                globalMap.put( "oldValue", ( Map ) detailJSON.get( "oldValue" ) );
                globalMap.put( "pccUserId", StringUtils.initObject( detailJSON.get( "pccUserId" ) ) );

                globalMap.put( "newValue", ( Map ) detailJSON.get( "newValue" ) );
                globalMap.put( "updatedBy", StringUtils.initObject( detailJSON.get( "updatedBy" ) ) );

                globalMap.put( "currentStatus", StringUtils.initObject( detailJSON.get( "currentStatus" ) ) );
                globalMap.put( "action", StringUtils.initObject( detailJSON.get( "action" ) ) );
            }

            DebuggerUtils.addDebuggerFlag( "lockUnlockResetUserDetailPT#LogAction" );
            logger.debug( "############# action #########" + StringUtils.convertToString( globalMap.get( "action" ) ) );

            DebuggerUtils.addDebuggerFlag( "lockUnlockResetUserDetailPT#setParentAndDetailDataToNewMap" );
            Map data = ( Map ) globalMap.get( "data" );
            // An existing "data" map from the input is reused and its matching entries are
            // overwritten. Otherwise a new map is created.
            if ( data == null )
            {
                data = new HashMap();
                globalMap.put( "data", data );
            }
            // Only these six fields go into "data". "updatedBy" and "currentStatus" stay in
            // globalMap alone.
            data.put( "userId", StringUtils.initObject( globalMap.get( "userId" ) ) );
            data.put( "userName", StringUtils.initObject( globalMap.get( "userName" ) ) );
            data.put( "oldValue", ( Map ) globalMap.get( "oldValue" ) );
            data.put( "newValue", ( Map ) globalMap.get( "newValue" ) );
            data.put( "pccUserId", StringUtils.initObject( globalMap.get( "pccUserId" ) ) );
            data.put( "action", StringUtils.initObject( globalMap.get( "action" ) ) );

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

	// Derives the target status for a lock, unlock or reset action. It returns the selected users
	// in oldValue and the same users with that status in newValue.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public PrepareOldValueNewValueLockUnlockResetOutput prepareOldValueNewValueLockUnlockReset(PrepareOldValueNewValueLockUnlockResetInput prepareOldValueNewValueLockUnlockResetInputVO, Map prepareOldValueNewValueLockUnlockResetInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueLockUnlockResetInputVO.toString());
		}
		PrepareOldValueNewValueLockUnlockResetOutput prepareOldValueNewValueLockUnlockResetOutputVO = new  PrepareOldValueNewValueLockUnlockResetOutput();
		// The validated map becomes the working map. When it carries isSuccess "N", the method
		// returns at once and the input VO is never copied in.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(prepareOldValueNewValueLockUnlockResetInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			prepareOldValueNewValueLockUnlockResetOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			prepareOldValueNewValueLockUnlockResetOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(prepareOldValueNewValueLockUnlockResetOutputVO.toString());
			}
			return prepareOldValueNewValueLockUnlockResetOutputVO;
		}

		try {
			// Input VO fields are copied only after validation passes, so they are added to or
			// overwrite keys already in the validated map.
			copyVOToMap(prepareOldValueNewValueLockUnlockResetInputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#oldValue");
			Map oldValueMap = (Map)globalMap.get("oldValue");
			if(oldValueMap == null){
				oldValueMap = new HashMap();
				globalMap.put("oldValue",oldValueMap);
			}
			// oldValue holds the selected list as received. The loop below builds a separate
			// newSelectedUserList, so this list is never changed.
			oldValueMap.put("selectedUserList",(List)globalMap.get("selectedUserList"));

			// Status rules: lockUser gives INACTIVE, unlockUser from LOCKED gives ACTIVE, and
			// unlockUser from INACTIVE gives RESET. Any other action or status leaves newStatus at
			// whatever value the input carried.
			if( StringUtils.equals(globalMap.get("action"),"lockUser") ) {
				DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatus");
				globalMap.put("newStatus",StringUtils.initObject("INACTIVE"));
			}

			if( StringUtils.equals(globalMap.get("action"),"unlockUser") ) {
				if( StringUtils.equals(globalMap.get("currentStatus"),"LOCKED") ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setNewStatus");
					globalMap.put("newStatus",StringUtils.initObject("ACTIVE"));
				}
			}

			// This cannot clash with the LOCKED branch above, because currentStatus can equal only
			// one of the two values.
			if( StringUtils.equals(globalMap.get("action"),"unlockUser") ) {
				if( StringUtils.equals(globalMap.get("currentStatus"),"INACTIVE") ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatusNew");
					globalMap.put("newStatus",StringUtils.initObject("RESET"));
				}
			}

			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#getChannelIdentityConfiguration");
			Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");

			// Without a configuration map, both flags keep whatever values the input carried.
			if(channelIdentityConfiguration != null) { 
				globalMap.put("chgPasswordRegFlag",BooleanUtils.initObject(channelIdentityConfiguration.get("chgPasswordRegFlag")));

				globalMap.put("ldapConfigFlag",BooleanUtils.initObject(channelIdentityConfiguration.get("ldapConfigFlag")));

			}


			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#LogchgPasswordRegFlag");
			logger.debug("############# chgPasswordRegFlag #########" + StringUtils.convertToString(globalMap.get("chgPasswordRegFlag")));
			logger.debug("############# ldapConfigFlag #########" + StringUtils.convertToString(globalMap.get("ldapConfigFlag")));

			// resetUser changes newStatus only when ldapConfigFlag equals false. Otherwise
			// newStatus stays as it was before this step.
			if( StringUtils.equals(globalMap.get("action"),"resetUser") && BooleanUtils.equals(globalMap.get("ldapConfigFlag"), Boolean.valueOf(false)) ) {
				// RESET when password change on registration is on. Any other value, including a
				// missing flag, gives ACTIVE.
				boolean isChgPasswordReg = BooleanUtils.equals(globalMap.get("chgPasswordRegFlag"), Boolean.valueOf(true));
				if( isChgPasswordReg ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatusForUpdateReset");
					globalMap.put("newStatus",StringUtils.initObject("RESET"));
				}
				// This is the complement of the check above, so a non-LDAP reset always sets
				// newStatus.
				if( !isChgPasswordReg ) {
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setStatusACTIVE");
					globalMap.put("newStatus",StringUtils.initObject("ACTIVE"));

				}
			}

			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#LognewStatus");
			logger.debug("############# newStatus #######" + StringUtils.convertToString(globalMap.get("newStatus")));
			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#loopUser");
			List selectedUserList = (List)globalMap.get("selectedUserList");
			// With a null or empty selection the loop is skipped. newValue is then not created
			// here and can be absent from the output.
			if(selectedUserList != null && selectedUserList.size() > 0){
				for(int selectedIdx = 0; selectedIdx < selectedUserList.size(); selectedIdx++){
					Map selectedMap = (Map)selectedUserList.get(selectedIdx);
					/* put the current list item into selectedMap_loop */
					globalMap.put("selectedMap_loop",selectedMap);


					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#newUserData");
					// newUserData is one map reused for every user, and each key is overwritten
					// per iteration. That is why the list below gets a copy and not this map.
					Map newUserData = (Map)globalMap.get("newUserData");
					if(newUserData == null){
						newUserData = new HashMap();
						globalMap.put("newUserData",newUserData);
					}
					newUserData.put("userId",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userId")));
					// Every selected user gets the same newStatus, and its current status is not
					// carried over.
					newUserData.put("status",StringUtils.initObject(globalMap.get("newStatus")));
					newUserData.put("userName",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userName")));
					newUserData.put("userGroupName",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userGroupName")));
					newUserData.put("accountGroupName",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("accountGroupName")));
					newUserData.put("userRole",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("userRole")));
					newUserData.put("approvalLevel",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("approvalLevel")));
					newUserData.put("login",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("login")));
					newUserData.put("pccUserId",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("pccUserId")));
					newUserData.put("serialNo",StringUtils.initObject(((Map)globalMap.get("selectedMap_loop")).get("serialNo")));
					/* add a copy of the mapped user data to the list, so each user keeps its own entry */
					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#setNewUserList");
					// The list is created once and appended to per user. If the input already held
					// newSelectedUserList, entries are added after the existing ones. For example,
					// three selected users give three new entries.
					List newSelectedUserList = (List)globalMap.get("newSelectedUserList");
					if(newSelectedUserList == null){
						newSelectedUserList = new ArrayList();
						globalMap.put("newSelectedUserList",newSelectedUserList);
					}
					newSelectedUserList.add(new HashMap((Map)globalMap.get("newUserData")));

					DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueLockUnlockReset#newValue");
					Map newValueMap = (Map)globalMap.get("newValue");
					if(newValueMap == null){
						newValueMap = new HashMap();
						globalMap.put("newValue",newValueMap);
					}
					// Put on every pass, but it is always the same list object, so after the loop
					// newValue holds all users.
					newValueMap.put("selectedUserList",(List)globalMap.get("newSelectedUserList"));

				}
				// Removes the loop-only key so it is not copied into the output VO.
				globalMap.remove("selectedMap_loop");
			} 


			copyMapToVO(globalMap, prepareOldValueNewValueLockUnlockResetOutputVO);
			// A blank or null isSuccess means no step reported an outcome, so success is assumed.
			// An explicit value from a step is kept.
			if( "".equals(prepareOldValueNewValueLockUnlockResetOutputVO.getIsSuccess()) || prepareOldValueNewValueLockUnlockResetOutputVO.getIsSuccess() == null) {
				prepareOldValueNewValueLockUnlockResetOutputVO.setIsSuccess("Y");
				prepareOldValueNewValueLockUnlockResetOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			prepareOldValueNewValueLockUnlockResetOutputVO.setIsSuccess("N");
			prepareOldValueNewValueLockUnlockResetOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueLockUnlockResetOutputVO.toString());
		}
		return prepareOldValueNewValueLockUnlockResetOutputVO;
	}

	// Fills the registration report with the display and id fields and corporate details, then
	// saves it.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveUserRegistrationReportOutput saveUserRegistrationReport(SaveUserRegistrationReportInput saveUserRegistrationReportInputVO, Map saveUserRegistrationReportInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(saveUserRegistrationReportInputVO.toString());
		}
		SaveUserRegistrationReportOutput saveUserRegistrationReportOutputVO = new  SaveUserRegistrationReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(saveUserRegistrationReportInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			saveUserRegistrationReportOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			saveUserRegistrationReportOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(saveUserRegistrationReportOutputVO.toString());
			}
			return saveUserRegistrationReportOutputVO;
		}

		try {
			copyVOToMap(saveUserRegistrationReportInputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#setCreatedDate");
			// createdDate is always set to the current date, replacing any value from the input.
			globalMap.put("createdDate",WMSUtils.getCurrentDate());
			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getRole");
			// role, approvalLevel and userGroupMap are option maps: text is the label and value is
			// the id. A missing map leaves both derived keys unset.
			Map roleMap = (Map)globalMap.get("role");

			if(roleMap != null) { 
				globalMap.put("roleName",StringUtils.initObject(roleMap.get("text")));

				globalMap.put("roleId",StringUtils.initObject(roleMap.get("value")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getAapprovalLevel");
			Map approvalLevelMap = (Map)globalMap.get("approvalLevel");

			if(approvalLevelMap != null) { 
				globalMap.put("approvalLevelName",StringUtils.initObject(approvalLevelMap.get("text")));

				globalMap.put("approvalLevelId",StringUtils.initObject(approvalLevelMap.get("value")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getuserGroupMap");
			Map userGroupMap = (Map)globalMap.get("userGroupMap");

			if(userGroupMap != null) { 
				globalMap.put("userGroupDisplay",StringUtils.initObject(userGroupMap.get("text")));

				globalMap.put("userGroupId",StringUtils.initObject(userGroupMap.get("value")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getCorporateById");
			// The lookup result is merged into globalMap, and any key it returns overwrites the
			// existing value.
			globalMap.putAll(baseSaveUserRegistrationReportGetCorporateById(globalMap));


			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#getDetailCorporte");
			// This read depends on the lookup above, which runs first and may supply corporateMap.
			Map corporateMap = (Map)globalMap.get("corporateMap");

			if(corporateMap != null) { 
				globalMap.put("businessUnitCode",StringUtils.initObject(corporateMap.get("businessUnitCode")));

				globalMap.put("businessUnitName",StringUtils.initObject(corporateMap.get("businessUnitName")));

				globalMap.put("branchName",StringUtils.initObject(corporateMap.get("branchName")));

				globalMap.put("branchCode",StringUtils.initObject(corporateMap.get("branchCode")));

				// The corporate name field is stored under customerName.
				globalMap.put("customerName",StringUtils.initObject(corporateMap.get("name")));

			}

			DebuggerUtils.addDebuggerFlag("saveUserRegistrationReport#saveCustomerUserRegistration");
			// The save runs last, so it sees every field derived above. Its returned keys then
			// overwrite globalMap before the output is filled.
			globalMap.putAll(baseSaveUserRegistrationReportSaveCustomerUserRegistration(globalMap));


			copyMapToVO(globalMap, saveUserRegistrationReportOutputVO);
			if( "".equals(saveUserRegistrationReportOutputVO.getIsSuccess()) || saveUserRegistrationReportOutputVO.getIsSuccess() == null) {
				saveUserRegistrationReportOutputVO.setIsSuccess("Y");
				saveUserRegistrationReportOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			saveUserRegistrationReportOutputVO.setIsSuccess("N");
			saveUserRegistrationReportOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(saveUserRegistrationReportOutputVO.toString());
		}
		return saveUserRegistrationReportOutputVO;
	}

	// Passes the input through to the output with no derived fields. Only the success and failure
	// handling applies.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public PrepareOldValueNewValueUserMaintenanceDeleteEditOutput prepareOldValueNewValueUserMaintenanceDeleteEdit(PrepareOldValueNewValueUserMaintenanceDeleteEditInput prepareOldValueNewValueUserMaintenanceDeleteEditInputVO, Map prepareOldValueNewValueUserMaintenanceDeleteEditInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueUserMaintenanceDeleteEditInputVO.toString());
		}
		PrepareOldValueNewValueUserMaintenanceDeleteEditOutput prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO = new  PrepareOldValueNewValueUserMaintenanceDeleteEditOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(prepareOldValueNewValueUserMaintenanceDeleteEditInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.toString());
			}
			return prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO;
		}

		try {
			copyVOToMap(prepareOldValueNewValueUserMaintenanceDeleteEditInputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("prepareOldValueNewValueUserMaintenanceDeleteEdit#Log");


			logger.debug("#### new corpAccountGroupDetailList ####");

			copyMapToVO(globalMap, prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO);
			if( "".equals(prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.getIsSuccess()) || prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.getIsSuccess() == null) {
				prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setIsSuccess("Y");
				prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setIsSuccess("N");
			prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO.toString());
		}
		return prepareOldValueNewValueUserMaintenanceDeleteEditOutputVO;
	}

	// Flattens detailUserMap into top-level output keys. Without detailUserMap, the output carries
	// only the input values.
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetDetailUserMapOutput getDetailUserMap(GetDetailUserMapInput getDetailUserMapInputVO, Map getDetailUserMapInputMap) {

		if(logger.isDebugEnabled()){
			logger.info(getDetailUserMapInputVO.toString());
		}
		GetDetailUserMapOutput getDetailUserMapOutputVO = new  GetDetailUserMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(getDetailUserMapInputMap);
		if( "N".equals(globalMap.get("isSuccess") )  ) {
			getDetailUserMapOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			getDetailUserMapOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(getDetailUserMapOutputVO.toString());
			}
			return getDetailUserMapOutputVO;
		}

		try {
			copyVOToMap(getDetailUserMapInputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getDetailUserMap#getDetail");
			Map detailUserMap = (Map)globalMap.get("detailUserMap");

			if(detailUserMap != null) { 

				globalMap.put("phoneNo",StringUtils.initObject(detailUserMap.get("phoneNo")));

				globalMap.put("roleDisplay",StringUtils.initObject(detailUserMap.get("roleDisplay")));

				globalMap.put("authLimitschemId",StringUtils.initObject(detailUserMap.get("authLimitschemId")));

				// Setting userId twice writes the same value both times, so the result matches a
				// single put.
				globalMap.put("userId",StringUtils.initObject(detailUserMap.get("userId")));

				globalMap.put("defaultTenantDisplay",StringUtils.initObject(detailUserMap.get("defaultTenantDisplay")));

				globalMap.put("userId",StringUtils.initObject(detailUserMap.get("userId")));

				globalMap.put("pccUserId",StringUtils.initObject(detailUserMap.get("pccUserId")));

				globalMap.put("userName",StringUtils.initObject(detailUserMap.get("userName")));

				globalMap.put("emailAddres",StringUtils.initObject(detailUserMap.get("emailAddres")));

				globalMap.put("genderDisplay",StringUtils.initObject(detailUserMap.get("genderDisplay")));

				globalMap.put("userGroupDisplay",StringUtils.initObject(detailUserMap.get("userGroupDisplay")));

				globalMap.put("tenantDisplay",StringUtils.initObject(detailUserMap.get("tenantDisplay")));

				globalMap.put("grantViewPayrollDetailDisplay",StringUtils.initObject(detailUserMap.get("grantViewPayrollDetailDisplay")));

				globalMap.put("approvalLevelDisplay",StringUtils.initObject(detailUserMap.get("approvalLevelDisplay")));

				// Stored as the map object itself, without the string conversion used for the
				// other fields.
				globalMap.put("authenticationDeviceList",(Map)detailUserMap.get("authenticationDeviceList"));

				// This is the only Boolean field in the detail map. The rest are converted with
				// StringUtils.
				globalMap.put("isMakerOnly",BooleanUtils.initObject(detailUserMap.get("isMakerOnly")));

				globalMap.put("roleId",StringUtils.initObject(detailUserMap.get("roleId")));

			}


			copyMapToVO(globalMap, getDetailUserMapOutputVO);
			if( "".equals(getDetailUserMapOutputVO.getIsSuccess()) || getDetailUserMapOutputVO.getIsSuccess() == null) {
				getDetailUserMapOutputVO.setIsSuccess("Y");
				getDetailUserMapOutputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			getDetailUserMapOutputVO.setIsSuccess("N");
			getDetailUserMapOutputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(getDetailUserMapOutputVO.toString());
		}
		return getDetailUserMapOutputVO;
	}

  /**
   * This API is used to search user.
   *
   * @param inputVO : {@link CreateSearchReportInput}
   * @return outputVO : {@link CreateSearchReportOutput}
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CreateSearchReportOutput createSearchReport(CreateSearchReportInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CreateSearchReportOutput outputVO = new CreateSearchReportOutput();

    // validate ServiceImpl
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once with the validation's isSuccess and message.
    // copyVOToMap and every later step are skipped.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage(((String) globalMap.get("message")));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Copy VO to Map
      copyVOToMap(inputVO, globalMap);

      /* AppendTenant */
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogSeacrh");
      logger.debug("#### in service Search ####");
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendTenant");
      // Each step reads globalMap and merges its result back, so later steps can see keys set by
      // earlier ones, and a later result overwrites an earlier key of the same name.
      globalMap.putAll(baseCreateSearchReportAppendTenant(globalMap));

      /* Prepare Data */
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserID");
      globalMap.putAll(baseCreateSearchReportAppendUserID(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserName");
      globalMap.putAll(baseCreateSearchReportAppendUserName(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserGroup");
      globalMap.putAll(baseCreateSearchReportAppendUserGroup(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserRole");
      globalMap.putAll(baseCreateSearchReportAppendUserRole(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendApprovalLevel");
      globalMap.putAll(baseCreateSearchReportAppendApprovalLevel(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendAccountGroup");
      globalMap.putAll(baseCreateSearchReportAppendAccountGroup(globalMap));

      /* append Still Login */
      DebuggerUtils.addDebuggerFlag("createSearchReport#stillLogin");
      globalMap.putAll(baseCreateSearchReportStillLogin(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogStillLogin");
      logger.debug(
          "#### append Still Login ####" + StringUtils.convertToString(globalMap.get("login")));

      /* Get User Token */
      DebuggerUtils.addDebuggerFlag("createSearchReport#GetUserToken");
      // The token list is stored whole rather than merged. A null return leaves the key null and
      // skips the token loop.
      globalMap.put("userTokenList", baseCreateSearchReportGetUserToken(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogUserTokeen");
      logger.debug("############ userTokenList #####################"
          + StringUtils.convertToString(globalMap.get("userTokenList")));

      /* looping */
      DebuggerUtils.addDebuggerFlag("createSearchReport#loopingUserToken");
      // Loop Setting
      List userTokenList = (List) globalMap.get("userTokenList");
      if (userTokenList != null && userTokenList.size() > 0) {
        for (int i = 0; i < userTokenList.size(); i++) {
          // userToken is the same object stored under "userTokenMap_loop", so the tempToken
          // written through that key is the one the check below reads.
          Map userToken = (Map) userTokenList.get(i);
          // Loop Setting
          globalMap.put("userTokenMap_loop", userToken);

          /* get Token Map */
          DebuggerUtils.addDebuggerFlag("createSearchReport#getTokenMap");
          // tokenMap maps pccUserId to serial number text. While it does not exist yet, no
          // tempToken is written here, so the entry takes the else branch unless it already
          // carried a tempToken.
          Map currentTokenMap = (Map) globalMap.get("tokenMap");
          if (currentTokenMap != null) {
            ((Map) globalMap.get("userTokenMap_loop")).put("tempToken",
                StringUtils.initObject(currentTokenMap
                    .get(((Map) globalMap.get("userTokenMap_loop")).get("pccUserId"))));
          }
          if (userToken.get("tempToken") != null) {
            DebuggerUtils.addDebuggerFlag("createSearchReport#putMap");
            ((Map) globalMap.get("userTokenMap_loop")).put("tempToken", StringUtils.initObject(
                ((Map) globalMap.get("userTokenMap_loop")).get("tempToken")).concat(", "));
            ((Map) globalMap.get("userTokenMap_loop")).put("tempToken",
                ((String) ((Map) globalMap.get("userTokenMap_loop")).get("tempToken")).concat(StringUtils
                    .initObject(((Map) globalMap.get("userTokenMap_loop")).get("serialNo"))));

            DebuggerUtils.addDebuggerFlag("createSearchReport#setUserTokenMap");
            Map tokenMapForAdd = (Map) globalMap.get("tokenMap");
            if (tokenMapForAdd == null) {
              tokenMapForAdd = new HashMap();
              globalMap.put("tokenMap", tokenMapForAdd);
            }
            tokenMapForAdd.put(((Map) globalMap.get("userTokenMap_loop")).get("pccUserId"),
                StringUtils.initObject(((Map) globalMap.get("userTokenMap_loop")).get("tempToken")));
          } else {
            DebuggerUtils.addDebuggerFlag("createSearchReport#setTokenMap");
            Map tokenMapForSet = (Map) globalMap.get("tokenMap");
            if (tokenMapForSet == null) {
              tokenMapForSet = new HashMap();
              globalMap.put("tokenMap", tokenMapForSet);
            }
            // Stores the entry's serialNo under its pccUserId. In this branch a later entry for
            // the same pccUserId replaces an earlier one.
            tokenMapForSet.put(((Map) globalMap.get("userTokenMap_loop")).get("pccUserId"),
                StringUtils.initObject(((Map) globalMap.get("userTokenMap_loop")).get("serialNo")));
          }
        } // for
        // Remove Loop Setting
        globalMap.remove("userTokenMap_loop");
      } // userTokenList

      DebuggerUtils.addDebuggerFlag("createSearchReport#LogTokenMap");
      logger.debug("#### Token Map####" + StringUtils.convertToString(globalMap.get("tokenMap")));

      /* Still Login Display */
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogDroplist");
      logger.debug("#### Still Login Droplist from config ####"
          + StringUtils.convertToString(globalMap.get("stillLoginDroplist")));

      /* looping */
      DebuggerUtils.addDebuggerFlag("createSearchReport#stillLoginDisplayMap");
      // Loop Setting
      List stillLoginDroplist = (List) globalMap.get("stillLoginDroplist");
      if (stillLoginDroplist != null && stillLoginDroplist.size() > 0) {
        for (int i = 0; i < stillLoginDroplist.size(); i++) {
          Map stillLoginItem = (Map) stillLoginDroplist.get(i);
          // Loop Setting
          globalMap.put("stillLoginMap_loop", stillLoginItem);
          DebuggerUtils.addDebuggerFlag("createSearchReport#createStillLoginDisplayMap");
          Map stillLoginDisplayMap = (Map) globalMap.get("stillLoginDisplayMap");
          if (stillLoginDisplayMap == null) {
            stillLoginDisplayMap = new HashMap();
            globalMap.put("stillLoginDisplayMap", stillLoginDisplayMap);
          }
          // Builds a lookup from droplist "value" to display "text". When values repeat, the last
          // item wins.
          stillLoginDisplayMap.put(((Map) globalMap.get("stillLoginMap_loop")).get("value"),
              StringUtils.initObject(((Map) globalMap.get("stillLoginMap_loop")).get("text")));
        } // for
        // Remove Loop Setting
        globalMap.remove("stillLoginMap_loop");
      } // stillLoginDroplist

      DebuggerUtils.addDebuggerFlag("createSearchReport#LogDisplay");
      logger.debug("########### stillLoginDisplayMap ########"
          + StringUtils.convertToString(globalMap.get("stillLoginDisplayMap")));

      /* Prepare User */
      DebuggerUtils.addDebuggerFlag("createSearchReport#prepareList");
      // pccUserList is put into the map even when it is empty, so the output carries a list when
      // no users are found. An existing list from the input is kept and appended to.
      List pccUserList = (List) globalMap.get("pccUserList");
      if (pccUserList == null) {
        pccUserList = new ArrayList();
      }
      globalMap.put("pccUserList", pccUserList);
      /* Get PCC User List */
      DebuggerUtils.addDebuggerFlag("createSearchReport#GetPCCUserList");
      // The user list is stored whole. A null or empty result skips the loop and leaves
      // pccUserList as prepared above.
      globalMap.put("userList", baseCreateSearchReportGetPCCUserList(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogUserList");
      logger.debug("#### userList ####" + StringUtils.convertToString(globalMap.get("userList")));

      /* looping */
      DebuggerUtils.addDebuggerFlag("createSearchReport#setValueToList");
      // Loop Setting
      List userList = (List) globalMap.get("userList");
      if (userList != null && userList.size() > 0) {
        for (int i = 0; i < userList.size(); i++) {
          // The loginDisplay and serialNo writes below go into the userList entries themselves,
          // not into copies.
          Map pccUser = (Map) userList.get(i);
          // Loop Setting
          globalMap.put("pccUserMap_loop", pccUser);
          DebuggerUtils.addDebuggerFlag("createSearchReport#getLoginDisplay");
          Map stillLoginDisplayMapValue = (Map) globalMap.get("stillLoginDisplayMap");
          // With no display map (no droplist items), loginDisplay stays as the user entry already
          // had it, and "login" below is built from that.
          if (stillLoginDisplayMapValue != null) {
            ((Map) globalMap.get("pccUserMap_loop")).put("loginDisplay",
                StringUtils
                    .initObject(stillLoginDisplayMapValue
                        .get(((Map) globalMap.get("pccUserMap_loop")).get("stillLogin"))));
          }

          DebuggerUtils.addDebuggerFlag("createSearchReport#LogloginDisplay");
          logger
              .debug("########### get loginDisplay ########" + StringUtils.convertToString(
                  ((Map) globalMap.get("pccUserMap_loop")).get("loginDisplay")));

          /* Get Serial No */
          DebuggerUtils.addDebuggerFlag("createSearchReport#getTokenSerialNo");
          Map tokenMap = (Map) globalMap.get("tokenMap");
          // When tokenMap exists, serialNo is replaced on every user entry. This includes users
          // with no token, whose lookup yields null before initObject.
          if (tokenMap != null) {
            ((Map) globalMap.get("pccUserMap_loop")).put("serialNo", StringUtils
                .initObject(tokenMap.get(((Map) globalMap.get("pccUserMap_loop")).get("pccUserId"))));
          }

          DebuggerUtils.addDebuggerFlag("createSearchReport#LogserialNo");
          logger.debug("########### serialNo ########"
              + StringUtils.convertToString(((Map) globalMap.get("pccUserMap_loop")).get("serialNo")));

          DebuggerUtils.addDebuggerFlag("createSearchReport#setpccUserMap");
          Map pccUserMap = (Map) globalMap.get("pccUserMap");
          // A fresh map is needed for each user because the same object is appended to pccUserList
          // below; reusing one map would leave every list entry pointing at the last user's
          // values.
          pccUserMap = new HashMap();
          globalMap.put("pccUserMap", pccUserMap);

          pccUserMap.put("login",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("loginDisplay")));
          pccUserMap.put("userId",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userId")));
          pccUserMap.put("userName",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userName")));
          pccUserMap.put("userGroupName",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userGroupName")));
          pccUserMap.put("pccUserId",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("pccUserId")));
          pccUserMap.put("accountGroupName", StringUtils
              .initObject(((Map) globalMap.get("pccUserMap_loop")).get("accountGroupName")));
          pccUserMap.put("userRole",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userRole")));
          pccUserMap.put("approvalLevel",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("approvalLevel")));
          pccUserMap.put("status",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("status")));
          pccUserMap.put("serialNo",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("serialNo")));

          DebuggerUtils.addDebuggerFlag("createSearchReport#LogUSerMAp");
          logger.debug(
              "########### pccUserMap ########" + StringUtils.convertToString(globalMap.get("pccUserMap")));

          /* add list */
          DebuggerUtils.addDebuggerFlag("createSearchReport#addPccUserList");
          List pccUserListForAdd = (List) globalMap.get("pccUserList");
          if (pccUserListForAdd == null) {
            pccUserListForAdd = new ArrayList();
            globalMap.put("pccUserList", pccUserListForAdd);
          }
          pccUserListForAdd.add(globalMap.get("pccUserMap"));
        } // for
        // Remove Loop Setting
        globalMap.remove("pccUserMap_loop");
      } // userList

      DebuggerUtils.addDebuggerFlag("createSearchReport#LogpccUserList");
      logger.debug("########### pccUserList ########"
          + StringUtils.convertToString(globalMap.get("pccUserList")));

      // Copy Map to VO
      copyMapToVO(globalMap, outputVO);
      // Defaults to "Y" only when copyMapToVO left isSuccess blank. A value copied from the map is
      // kept.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception ends here, with isSuccess "N" and the exception message sent to the output.
      // Because the method then returns normally, rollbackFor does not take effect for these
      // failures.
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
   * This API is used to prepare data for result screen.
   *
   * @param inputVO : {@link CreateDetailResultReportInput}
   * @return outputVO : {@link CreateDetailResultReportOutput}
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CreateDetailResultReportOutput createDetailResultReport(
      CreateDetailResultReportInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CreateDetailResultReportOutput outputVO = new CreateDetailResultReportOutput();

    // validate ServiceImpl
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once with the validation's isSuccess and message.
    // copyVOToMap and every later step are skipped.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage(((String) globalMap.get("message")));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Copy VO to Map
      copyVOToMap(inputVO, globalMap);

      /* Create Result */
      DebuggerUtils.addDebuggerFlag("createDetailResultReport#createResult");
      // Create List
      List resultList = (List) globalMap.get("result");
      // Any "result" list from the input is discarded, so result always holds exactly one entry,
      // the resultMap.
      resultList = new ArrayList();
      globalMap.put("result", resultList);

      /* Set to Map */
      DebuggerUtils.addDebuggerFlag("createDetailResultReport#setToResultMap");
      // An existing resultMap from the input is reused, so its other keys are returned along with
      // iconMessage.
      Map resultMap = (Map) globalMap.get("resultMap");
      if (resultMap == null) {
        resultMap = new HashMap();
        globalMap.put("resultMap", resultMap);
      }
      resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

      /* add to list */
      DebuggerUtils.addDebuggerFlag("createDetailResultReport#addToResult");
      List addedResultList = (List) globalMap.get("result");
      if (addedResultList == null) {
        addedResultList = new ArrayList();
        globalMap.put("result", addedResultList);
      }
      addedResultList.add(globalMap.get("resultMap"));

      // Copy Map to VO
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception ends here, with isSuccess "N" and the exception message sent to the output.
      // Because the method then returns normally, rollbackFor does not take effect for these
      // failures.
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
   * This API is used to validate that the authentication type is given.
   *
   * @param inputVO : {@link ValidateAuthenticationTypeMandatoryInput}
   * @return outputVO : {@link ValidateAuthenticationTypeMandatoryOutput}
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ValidateAuthenticationTypeMandatoryOutput validateAuthenticationTypeMandatory(
      ValidateAuthenticationTypeMandatoryInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ValidateAuthenticationTypeMandatoryOutput outputVO =
        new ValidateAuthenticationTypeMandatoryOutput();

    // validate ServiceImpl
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once with the validation's isSuccess and message. The device
    // checks are skipped.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage(((String) globalMap.get("message")));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Copy VO to Map
      copyVOToMap(inputVO, globalMap);
      // The device checks run for every role except USR_MKR, and for USR_MKR only when isMakerOnly
      // is true.
      if (!StringUtils.equals(globalMap.get("roleId"), "USR_MKR")
          || BooleanUtils.equals(globalMap.get("isMakerOnly"), true)) {

        /* authenticationDeviceList */
        DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#loopAuthenticationDeviceList");
        // Loop Setting
        List authenticationDeviceList = (List) globalMap.get("authenticationDeviceList");
        if (authenticationDeviceList != null && authenticationDeviceList.size() > 0) {
          for (int i = 0; i < authenticationDeviceList.size(); i++) {
            // The first device that fails a check throws and ends the loop, so later devices are
            // not checked.
            Map authenticationDevice = (Map) authenticationDeviceList.get(i);
            // Loop Setting
            globalMap.put("authenticationDeviceMap_loop", authenticationDevice);
            DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#setAction");
            ((Map) globalMap.get("authenticationDeviceMap_loop")).put("action",
                StringUtils.initObject(globalMap.get("action")));
            // ADD requires a non-empty tokenType, and any tokenType other than "lang.otp" also
            // requires a non-empty serialNo.
            if (StringUtils.equals(authenticationDevice.get("action"), "ADD")) {

              if (StringUtils.emptyString(authenticationDevice.get("tokenType"))
                  || authenticationDevice.get("tokenType") == null) {

                /* Set Message Error */
                DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#setMessage");
                throw new CommonException(
                    "lang.error.message.authentication.type.is.mandatory");
              }
              if (!StringUtils.equals(authenticationDevice.get("tokenType"),
                  "lang.otp")) {
                DebuggerUtils
                    .addDebuggerFlag("validateAuthenticationTypeMandatory#LogData");
                logger.debug("#### new action ####" + StringUtils
                    .convertToString(((Map) globalMap.get("authenticationDeviceMap_loop")).get("action")));
                if (authenticationDevice.get("serialNo") == null
                    || StringUtils.emptyString(authenticationDevice.get("serialNo"))) {

                  /* Set Error Message */
                  DebuggerUtils
                      .addDebuggerFlag("validateAuthenticationTypeMandatory#setErrorMessage");
                  throw new CommonException(
                      "lang.error.message.serial.no.is.mandatory");
                }
              }
            } else {
              DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#tokenType");
              // Outside ADD, tokenType is read as a Map and its "value" is copied to
              // tokenTypeValue. When tokenType is absent, tokenTypeValue is not set here, so the
              // serial number becomes mandatory unless the entry already had a tokenTypeValue of
              // "lang.otp".
              Map tokenTypeMap = (Map) ((Map) globalMap.get("authenticationDeviceMap_loop"))
                  .get("tokenType");
              if (tokenTypeMap != null) {
                ((Map) globalMap.get("authenticationDeviceMap_loop")).put("tokenTypeValue",
                    StringUtils.initObject(tokenTypeMap.get("value")));
              }

              if (!StringUtils.equals(authenticationDevice.get("tokenTypeValue"),
                  "lang.otp")) {

                // In this branch serialNo is cast to a Map. A serialNo of any other type raises a
                // ClassCastException, which the catch turns into isSuccess "N" with that
                // exception's message.
                if (authenticationDevice.get("serialNo") == null
                    || ((Map) authenticationDevice.get("serialNo")).isEmpty()) {

                  DebuggerUtils
                      .addDebuggerFlag("validateAuthenticationTypeMandatory#setErrorSerialNoMandatory");
                  throw new CommonException(
                      "lang.error.message.serial.no.is.mandatory");

                }
              }
            } // else
          } // for
          // Remove Loop Setting
          globalMap.remove("authenticationDeviceMap_loop");
        } // authenticationDeviceList
      } // role Maker

      // Copy Map to VO
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception ends here, including the CommonException thrown by the checks, with
      // isSuccess "N" and the text given to the exception as the message. Because the method
      // returns normally, rollbackFor does not take effect.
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
	 * Compares dbList with selectedList by each entry's "value". A selected entry whose keyMap
	 * stays null after the lookup goes to insertList; a db entry whose keyMap stays null goes to
	 * deleteList. The entries in both input lists are changed in place: each gets a "keyMap" key,
	 * and the result lists hold those same map objects.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetInsertDeleteUpdateListNoCriteriaOutput getInsertDeleteUpdateListNoCriteria(GetInsertDeleteUpdateListNoCriteriaInput inputVO, Map inputMap) {
		// The VO is logged at info level, but only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInsertDeleteUpdateListNoCriteriaOutput outputVO = new GetInsertDeleteUpdateListNoCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// On failed validation, returns at once with the validator's message, and the input VO is
		// never read.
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

			/*---  List DB  -----*/

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#loopDbList");
			List dbList = (List) globalMap.get("dbList");
			if (dbList != null && dbList.size() > 0) {
				for (int i = 0; i < dbList.size(); i++) {
					Map dbEntry = (Map) dbList.get(i);
					// The loop entry is also stored in globalMap under dbMap_loop, which the
					// following lines read back.
					globalMap.put("dbMap_loop", dbEntry);

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setDBMap");
					Map dbMap = (Map) globalMap.get("dbMap");
					if (dbMap == null) {
						dbMap = new HashMap();
						globalMap.put("dbMap", dbMap);
					}
					// Keyed by "value", so db entries with the same value collapse into one key,
					// and the last one wins.
					dbMap.put(((Map) globalMap.get("dbMap_loop")).get("value"), StringUtils.initObject(((Map) globalMap.get("dbMap_loop")).get("value")));

				}

				// The scratch loop key is removed before copyMapToVO runs.
				globalMap.remove("dbMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#LogDbMap");
			logger.debug("#### dbMap####" + StringUtils.convertToString(globalMap.get("dbMap")));

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#loopingSelectedData");
			List selectedList = (List) globalMap.get("selectedList");
			if (selectedList != null && selectedList.size() > 0) {
				for (int i = 0; i < selectedList.size(); i++) {
					Map selectedEntry = (Map) selectedList.get(i);
					globalMap.put("selectedDataMap_loop", selectedEntry);

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#getDBMap");
					Map dbMap = (Map) globalMap.get("dbMap");
					if (dbMap != null) {
						((Map) globalMap.get("selectedDataMap_loop")).put("keyMap", StringUtils.initObject(dbMap.get(((Map) globalMap.get("selectedDataMap_loop")).get("value"))));
					}

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#LogKeyMap");
					logger.debug("#### KEY MAP in selected LIst####" + StringUtils.convertToString(((Map) globalMap.get("selectedDataMap_loop")).get("keyMap")));

					/*---  Add new Map <<selected not find in DBMAP> --  */

					if (selectedEntry.get("keyMap") == null) {
						DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setInsertList");
						List insertList = (List) globalMap.get("insertList");
						if (insertList == null) {
							insertList = new ArrayList();
							globalMap.put("insertList", insertList);
						}
						insertList.add(globalMap.get("selectedDataMap_loop"));
					}

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setSelectedMap");
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if (selectedMap == null) {
						selectedMap = new HashMap();
						globalMap.put("selectedMap", selectedMap);
					}
					// selectedMap must be complete before the delete loop below, which looks up db
					// entries in it. If selectedList is null or empty, this map is not built here,
					// and db entries are not tagged in the delete loop.
					selectedMap.put(((Map) globalMap.get("selectedDataMap_loop")).get("value"),
							StringUtils.initObject(((Map) globalMap.get("selectedDataMap_loop")).get("keyMap")));

				}

				globalMap.remove("selectedDataMap_loop");
			}

			/*---  DB entries not found in the selected map go to the delete list  -----*/

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#loopingDBList");
			List dbListForDelete = (List) globalMap.get("dbList");
			if (dbListForDelete != null && dbListForDelete.size() > 0) {
				for (int i = 0; i < dbListForDelete.size(); i++) {
					Map dbEntry = (Map) dbListForDelete.get(i);
					globalMap.put("dbMap_loop", dbEntry);

					DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#getUpdatedMap");
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if (selectedMap != null) {
						((Map) globalMap.get("dbMap_loop")).put("keyMap", StringUtils.initObject(selectedMap.get(((Map) globalMap.get("dbMap_loop")).get("value"))));
					}

					// dbEntry is the same map as dbMap_loop, so this checks the keyMap tag set
					// just above.
					if (dbEntry.get("keyMap") == null) {
						DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#setDeleteList");
						List deleteList = (List) globalMap.get("deleteList");
						if (deleteList == null) {
							deleteList = new ArrayList();
							globalMap.put("deleteList", deleteList);
						}
						deleteList.add(globalMap.get("dbMap_loop"));
					}

				}

				globalMap.remove("dbMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getInsertDeleteUpdateListNoCriteria#LogResultLIst");
			logger.debug("#### Insert List DETAIL ####" + StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("#### delete List DETAIL ####" + StringUtils.convertToString(globalMap.get("deleteList")));

			copyMapToVO(globalMap, outputVO);
			// A success flag already set by the copied map is kept. Otherwise the call is reported
			// as "Y".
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
	 * SUPPORTS joins the caller's transaction if one exists. Otherwise the call runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetUserPickListByCorporateAndCorpAdminFalseOutput getUserPickListByCorporateAndCorpAdminFalse(GetUserPickListByCorporateAndCorpAdminFalseInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserPickListByCorporateAndCorpAdminFalseOutput outputVO = new GetUserPickListByCorporateAndCorpAdminFalseOutput();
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

			DebuggerUtils.addDebuggerFlag("getUserPickListByCorporateAndCorpAdminFalse#GetPCCUserByCorpIdAndCorpAdminFlagFalse");
			// The pick list is stored under listUserPickList so copyMapToVO can carry it to the
			// output.
			globalMap.put("listUserPickList", baseGetUserPickListByCorporateAndCorpAdminFalseGetPCCUserByCorpIdAndCorpAdminFlagFalse(globalMap));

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
	 * Generates a new password, splits it across the delivery media in mediaDeliverCUList, and
	 * sends the email and phone parts separately.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SendPasswordAndGeneratePasswordOutput sendPasswordAndGeneratePassword(SendPasswordAndGeneratePasswordInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SendPasswordAndGeneratePasswordOutput outputVO = new SendPasswordAndGeneratePasswordOutput();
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

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#countMediaDeliverCAListSize");
			// A missing mediaDeliverCUList throws here. That exception ends up as an "N" result.
			globalMap.put("mediaDeliverCUListSize", (((List) globalMap.get("mediaDeliverCUList"))).size());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#addLanguageToList");
			List languageList = (List) globalMap.get("languageList");
			if (languageList == null) {
				languageList = new ArrayList();
				globalMap.put("languageList", languageList);
			}
			// Appends to any languageList already in the input. A null language is added as null.
			languageList.add(globalMap.get("language"));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#passwordgeneratorserviceGenerateNewPassword");
			globalMap.putAll(baseSendPasswordAndGeneratePasswordPasswordgeneratorserviceGenerateNewPassword(globalMap));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#countPasswordLength");
			globalMap.put("passwordLength", StringUtils.initObject(globalMap.get("generatedPassword")).length());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#mediaDeliverDividePassLength");
			// An empty media list makes this divide by zero. The ArithmeticException is reported
			// as "N".
			globalMap.put("dividedPassword", IntegerUtils.initObject(globalMap.get("passwordLength")).intValue() / ((Integer) globalMap.get("mediaDeliverCUListSize")).intValue());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#modulusPassword");
			// With a password of length 10 and 3 media, dividedPassword is 3 and modulusPassword
			// is 1.
			globalMap.put("modulusPassword", IntegerUtils.initObject(globalMap.get("passwordLength")).intValue() % ((Integer) globalMap.get("mediaDeliverCUListSize")).intValue());

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#passwordgeneratorserviceSubstringPassword");
			globalMap.putAll(baseSendPasswordAndGeneratePasswordPasswordgeneratorserviceSubstringPassword(globalMap));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#getPswrdFromDataMap");
			Map substringPswrd = (Map) globalMap.get("substringPswrd");
			if (substringPswrd != null) {
				globalMap.put("emailPswrd", StringUtils.initObject(substringPswrd.get("lang.email")));
				globalMap.put("phonePswrd", StringUtils.initObject(substringPswrd.get("lang.phone")));
			}

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#concatCorpNameAndUserName");
			// displayValue becomes "corporateName - username", for example "Corp A - user1".
			globalMap.put("displayValue", StringUtils.initObject(globalMap.get("corporateName")).concat(" - "));
			globalMap.put("displayValue", ((String) globalMap.get("displayValue")).concat(StringUtils.initObject(globalMap.get("username"))));

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#Log2");
			logger.debug("emailCenter ~~> " + StringUtils.convertToString(globalMap.get("emailCenter")));
			logger.debug("corporateName ~~> " + StringUtils.convertToString(globalMap.get("corporateName")));
			// Password parts are only logged as "****" or "null", so their values never reach the
			// log.
			logger.debug("emailPswrd ~~> " + (globalMap.get("emailPswrd") != null ? "****" : "null"));
			logger.debug("languageList ~~> " + StringUtils.convertToString(globalMap.get("languageList")));
			logger.debug("bankWebsite ~~> " + StringUtils.convertToString(globalMap.get("bankWebsite")));
			logger.debug("emailAddress ~~> " + StringUtils.convertToString(globalMap.get("emailAddress")));
			logger.debug("channelName ~~> " + StringUtils.convertToString(globalMap.get("channelName")));
			logger.debug("faxCenter ~~> " + StringUtils.convertToString(globalMap.get("faxCenter")));
			logger.debug("username ~~> " + StringUtils.convertToString(globalMap.get("username")));
			logger.debug("phoneCenter ~~> " + StringUtils.convertToString(globalMap.get("phoneCenter")));
			logger.debug("userUUID ~~> " + StringUtils.convertToString(globalMap.get("userUUID")));
			logger.debug("userId ==>" + StringUtils.convertToString(globalMap.get("userId")));
			logger.debug("phonePswrd ==>" + (globalMap.get("phonePswrd") != null ? "****" : "null"));
			logger.debug("emailPswrd ==>" + (globalMap.get("emailPswrd") != null ? "****" : "null"));
			logger.debug("mobilePhoneNo ==>" + StringUtils.convertToString(globalMap.get("mobilePhoneNo")));

			// SMS is sent only when a phone part exists, and always before the email.
			if (globalMap.get("phonePswrd") != null) {
				DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#LogCallPhoneNotification");
				logger.debug("############# Call Phone Notification #########");

				DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#callSMSNotification");
				// putAll merges the returned keys into globalMap. Keys such as isSuccess or
				// message from the later email call overwrite those from this one.
				globalMap.putAll(baseSendPasswordAndGeneratePasswordCallSMSNotification(globalMap));
			}

			if (globalMap.get("emailPswrd") != null) {
				DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#sendEmail");
				globalMap.putAll(baseSendPasswordAndGeneratePasswordSendEmail(globalMap));
			}

			DebuggerUtils.addDebuggerFlag("sendPasswordAndGeneratePassword#LogIntegration");
			logger.debug("isSuccess ~>~>" + StringUtils.convertToString(globalMap.get("isSuccess")));
			logger.debug("message  ~>~>" + StringUtils.convertToString(globalMap.get("message")));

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
    public EditCheckAuthenticationDeviceChangeOutput editCheckAuthenticationDeviceChange(EditCheckAuthenticationDeviceChangeInput inputVO, Map inputMap) {
        // The input is logged at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        EditCheckAuthenticationDeviceChangeOutput outputVO = new EditCheckAuthenticationDeviceChangeOutput();
        
        // Helper instance
        ValidationUtils validator = ValidationUtils.getInstance();

        // input validation
        Map globalMap = validator.validateServiceImpl(inputMap);
        // On failed validation nothing is copied or processed. The validator's own isSuccess and
        // message are returned as they are.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }    
            // immediately return due to ValidateServiceImpl
            return outputVO;
        }
        
        try {
            //copyPropertiesToMap
            copyVOToMap(inputVO, globalMap);
            //prepareVariables

            /////////////////////////// OldAuthenticationList ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#prepareoldAuthenticationList");
            // Ensures the key holds a list even when the caller sent none.
            List oldAuthenticationList = (List)globalMap.get("oldAuthenticationList");
            if (oldAuthenticationList == null) {
                oldAuthenticationList = new ArrayList();
            }
            globalMap.put("oldAuthenticationList", oldAuthenticationList);

            /////////////////////////// getDatainOldAuthentication ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getDatainOldAuthentication");
            // When a device list result is present, its "data" replaces the list prepared above,
            // even if "data" is null. The null check before the loop covers that case.
            Map oldAuthenticationDeviceResult = (Map)globalMap.get("oldAuthenticationDeviceList");
            if (oldAuthenticationDeviceResult != null) {
                globalMap.put("oldAuthenticationList", (List)oldAuthenticationDeviceResult.get("data"));
            }

            /////////////////////////// GetTokenAuthenticationMap ///////////////////////////            
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getOldValueMap");
            List oldAuthenticationDeviceMapTokenList = (List)globalMap.get("oldAuthenticationList");
            // An empty or null old list leaves oldAuthenticationDeviceMap unset, which disables
            // the old-value lookups below.
            if (oldAuthenticationDeviceMapTokenList != null && oldAuthenticationDeviceMapTokenList.size() > 0) {
                for (int i = 0; i < oldAuthenticationDeviceMapTokenList.size(); i++) {   
                    Map oldAuthenticationMap = (Map)oldAuthenticationDeviceMapTokenList.get(i);
                    globalMap.put("oldAuthenticationDeviceMap_loop", oldAuthenticationMap);

                    /////////////////////////// setOldAuthenticationDeviceMap ///////////////////////////
                    // Lookup chain: channelCode -> tokenType -> serialNo -> authDeviceId.
                    // The map is created on first use.
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setOldAuthenticationDeviceMap");
                    Map oldAuthenticationDeviceMap = (Map)globalMap.get("oldAuthenticationDeviceMap");
                    if (oldAuthenticationDeviceMap == null) {
                        oldAuthenticationDeviceMap = new HashMap();
                        globalMap.put("oldAuthenticationDeviceMap", oldAuthenticationDeviceMap);
                    }
                    // Every key of one old row lands in a single flat map, so tokenType,
                    // channelCode and serialNo values share one key space. For a row {channelCode
                    // C1, tokenType T1, serialNo S1, authDeviceId D1} this stores T1->S1, C1->T1
                    // and S1->D1. A later row whose tokenType, channelCode or serialNo equals an
                    // earlier key replaces that earlier mapping, so the last row wins.
                    oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo")));
                    oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("channelCode"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType")));
                    oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("authDeviceId")));
                }
                // Drops the per-row scratch entry so the last old row is not left in globalMap
                // when it is copied to outputVO.
                globalMap.remove("oldAuthenticationDeviceMap_loop");
            }


            ////Log OldAuthenticationList ///////
             DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogoldAuthenticationList");
             logger.debug("############# oldAuthenticationList #######" + StringUtils.convertToString(globalMap.get("oldAuthenticationList")));



            /////////////////////////// AuthenticationDeviceListSelected ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#prepareAuthenticationDeviceListSelected");
            // Ensures the key holds a list even when the caller sent none.
            List authenticationDeviceListSelected = (List)globalMap.get("authenticationDeviceListSelected");
            if (authenticationDeviceListSelected == null) {
                authenticationDeviceListSelected = new ArrayList();
            }
            globalMap.put("authenticationDeviceListSelected", authenticationDeviceListSelected);
            
            /////////////////////////// getDatainAuthenticationDeviceMap ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getauthenticationDeviceListSelected");
            // As with the old list, a present result replaces the prepared list with its "data",
            // which may be null.
            Map authenticationDeviceListResult = (Map)globalMap.get("authenticationDeviceList");
            if (authenticationDeviceListResult != null) {
                globalMap.put("authenticationDeviceListSelected", (List)authenticationDeviceListResult.get("data"));
            }
            ////Log authenticationDeviceListSelected ///////
             DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogauthenticationDeviceListSelected");
             logger.debug("######## authenticationDeviceListSelected #############" + StringUtils.convertToString(globalMap.get("authenticationDeviceListSelected")));

            /////////////////////////// EditCheckAuthenticationDeviceChange ///////////////////////////            
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#loopAuthenticationDeviceList");
            List authenticationDeviceList = (List)globalMap.get("authenticationDeviceListSelected");
            // Each selected entry is processed on its own, and one failing step ends the whole
            // loop through the catch below.
            if (authenticationDeviceList != null && authenticationDeviceList.size() > 0) {
                for (int i = 0; i < authenticationDeviceList.size(); i++) {   
                    Map authenticationMap = (Map)authenticationDeviceList.get(i);
                    globalMap.put("authenticationDeviceMap_loop", authenticationMap);
                    
                    ////////////////////////// Get tokenType Selected ////////////////////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getTokenTypeSelected");
                    // authenticationMap and the loop entry in globalMap are the same object.
                    // Flattening tokenType here therefore changes the list element itself, and the
                    // comparison below reads the plain value rather than the nested map.
                    Map tokenTypeMap = (Map)(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType"));
                    if ((tokenTypeMap) != null) {
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("tokenType", StringUtils.initObject(tokenTypeMap.get("value")));
                    }
                    
                    ////////////////// Get Serial No Selected /////////////////
                    
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getSerialNoSelected");
                    Map serialNoMap = (Map)(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNo"));
                    if (serialNoMap != null) {
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("serialNo", StringUtils.initObject(serialNoMap.get("serialNo")));
                    }
                    
                    //////////////// get Old Authentication Device Map /////////////////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getOldAuthenticationDeviceMap");
                    // Holds the mapping built from every old row, not only the row for this
                    // entry's channel.
                    Map oldAuthenticationDeviceMap = (Map)globalMap.get("oldAuthenticationDeviceMap");
                    if(oldAuthenticationDeviceMap != null)
                    {
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("oldTokenType",StringUtils.initObject(oldAuthenticationDeviceMap.get(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode"))));
                        
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("oldSerialNo",StringUtils.initObject(oldAuthenticationDeviceMap.get(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType"))));
                        
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("oldAuthDeviceId",StringUtils.initObject(oldAuthenticationDeviceMap.get(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo"))));                        
                    }
                    
                    ////Log Initialization ///////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogerCategory");
                    logger.debug("############# tokenType #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
                    logger.debug("############# oldTokenType#########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
                    logger.debug("############# serialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNo")));
                    logger.debug("############# oldSerialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                    logger.debug("############# oldAuthenticationDeviceMap #########" + StringUtils.convertToString(globalMap.get("oldAuthenticationDeviceMap")));
                    logger.debug("############# oldAuthDeviceId #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));


                    // Same token type as the old assignment for this channel: only a changed
                    // serial number leads to any work. Same type and same serial leaves the entry
                    // untouched. A different type always unassigns the old device if there is one,
                    // then assigns the new one.
                    if(StringUtils.equals(authenticationMap.get("tokenType"), (((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType"))))
                    {
                    ////Log Token Edit Same ///////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogTokenEquals");
                    logger.debug("###### . TokenTypeEqual #####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
                    logger.debug("############# Token Type #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
                    logger.debug("############# oldSerialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                    logger.debug("############# oldAuthDeviceId #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));                
                        
                        // Compares the displayed serial against the serial found through the old
                        // tokenType, so this only detects a change within the same channel and
                        // token type.
                        if(!StringUtils.equals(authenticationMap.get("serialNoDisplay"), ((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")))
                        {
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogSerialNoDIff");
                                logger.debug("#### Serial No Different ####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay")));
                                logger.debug("############# old SerialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                                logger.debug("############# oldAuthDeviceId #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));
                                
                            // Reads the oldAuthDeviceId written into this same map by the lookup
                            // chain above. Unassigning is skipped when no old device was found for
                            // the channel.
                            if((authenticationMap.get("oldAuthDeviceId")) != null)
                            {
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#unAssignOldToken");
                                // The base steps read their input from globalMap, so
                                // "authenticationDeviceMap_loop" must point at the current entry
                                // before each call. Their results are merged back into the entry,
                                // where later steps in this iteration can see them.
                                authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeUnAssignOldToken(globalMap));
                                
                                ////Log AuthDevice Id Unassign ///////
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogUnASSignTOKen");
                                logger.debug("#### new corpAccountGroupDetailList ####" + StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
                                logger.debug("#### new authDeviceIdList ####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));
                                logger.debug("############# oldSerialNo #######" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                                
                                
                                //////////////////////////////// SaveUnAssignTokenHistory ////////////////////////////////
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#saveUnAssignTokenHistory");
                                authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeSaveUnAssignTokenHistory(globalMap));
                            }
                            
                            /////////////////////////////// SetActivity Type................Status /////////////////////////////// 
                            if(BooleanUtils.equals(authenticationMap.get("immediateActive"), true))
                            {
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setActivityType");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.activate"));

                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setstatus");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));
                            }

                            else{
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setActivityTypes");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));

                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setStatus");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
                                }

                            //////////////////// Call Assign Token  ///////////////////////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callAssignToken");
                            
                            
                            authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallAssignToken(globalMap));
                            
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#Log");
                            logger.debug("############# channelCode#########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
                            logger.trace("############# status new #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("status")));

                            /////////////////// Assign New Token ///////////////////////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#assignNewToken");
                            // The result of this step is not merged into the entry, unlike the
                            // steps around it.
                            baseEditCheckAuthenticationDeviceChangeAssignNewToken(globalMap);       
                            
                            /////////////////// Save Assign Token History /////////////////////////////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callSaveAssignTokenHistory");
                            authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallSaveAssignTokenHistory(globalMap));
                        }
                    }

                    ///////////////////////////////// Token Type Different //////////////////////////
                
                     else{
                                
                            ////Log Token Difference ///////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogTokenTypeDifferent");
                            logger.debug("########### Token Type Different #####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
                            logger.debug("########### Old Token Type Different #####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
                                //////////////// Unassign Old Token /////////////////
                                if((authenticationMap.get("oldAuthDeviceId")) != null)
                            {
                                    // The different-type branch uses its own unassign and history
                                    // steps, distinct from those of the same-type branch.
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callUnAssignToken");
                                    authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallUnAssignToken(globalMap));
                                    
                                    ////Log Unassign Status ///////
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogUnassignStatus");
                                   logger.debug("#### isSuccessUnAssign ####" + StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
                                   
                                    ///////////////////////////// SaveTokenHistory/////////////////////////////////////
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#tokenmaintenanceserviceSaveTokenHistory");
                                    authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeTokenmaintenanceserviceSaveTokenHistory(globalMap));
                            } 
                                
                                // Same status rules as the same-type branch: immediateActive true
                                // gives activate/active, and anything else gives assign/inactive.
                                // They must be set before the assign call below.
                                if(BooleanUtils.equals(authenticationMap.get("immediateActive"), true))
                                {
                                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setstatusAndActivity");
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.activate"));
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));

                                }

                                else{

                                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setStatusAndActivityType");
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
                                    }
                        
                        ///////////////// Call Assign New Token  ///////////////////
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callAssignNewToken");
                        // The assign call reads activityType and status set just above.
                        authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallAssignNewToken(globalMap));
                        
                        ///////////////// Update Assign DataToken /////////////                      
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#UpdateAssignTokenAuthenticationDevice");
                        baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice(globalMap);
                        
                        ////////////////////////////  Save Token History /////////////////////////////
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#saveTokenHistoryAssignTokenDifTokenType");
                        authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeSaveTokenHistoryAssignTokenDifTokenType(globalMap));
                        
                        /////Log isSuccessSaveHistory and isSuccessAssignToken ///////  
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogIsSuccess");
                        
                        logger.debug("#### isSuccessSaveHistory ####" + StringUtils.convertToString(globalMap.get("isSuccessSaveHistory")));
                        logger.debug("#### isSuccessAssignToken ####" + StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));
                        }
                }//for next authenticationDeviceList
                // Drops the per-entry scratch key so the last entry is not left in globalMap when
                // it is copied to outputVO.
                globalMap.remove("authenticationDeviceMap_loop");
            }
            copyMapToVO(globalMap, outputVO);
            // If no step put an isSuccess value into the output, the run counts as a success. An
            // empty string is treated the same as null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            // Unexpected exception has been thrown, so report failure
            logger.error("Error", e);
            // The exception is caught and not rethrown, so callers see failure only through
            // isSuccess "N". rollbackFor applies to exceptions leaving the method, so it is not
            // triggered by this one.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        // The output is logged at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Re-links authentication devices when a user's role changes into or out of USR_MKR. It marks
     * and assigns the selected devices, or unassigns the old ones, then copies the working map
     * into the output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditAuthenticationDeviceDiffRoleOutput editAuthenticationDeviceDiffRole(
            EditAuthenticationDeviceDiffRoleInput editauthenticationdevicediffroleinput, Map defaultParam) {

        // The input is printed only when debug logging is on, although at info level.
        if (logger.isDebugEnabled()) {
            logger.info(editauthenticationdevicediffroleinput.toString());
        }

        EditAuthenticationDeviceDiffRoleOutput output = new EditAuthenticationDeviceDiffRoleOutput();

        // The returned map is the working state for the whole call. Every later step reads and
        // writes it by key.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        // Only the exact value "N" stops the call. Any other isSuccess, including none, goes on to
        // the steps.
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            // Input fields are read below by key (roleId, oldRoleId, the device lists), so they
            // must be in globalMap before any step runs.
            copyVOToMap(editauthenticationdevicediffroleinput, globalMap);

            /**
             * Name: LogEditAuthenticationDeviceDiffRole
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogEditAuthenticationDeviceDiffRole");
            logger.debug("############# editAuthenticationDeviceDiffRole role Id #########"
                    + StringUtils.convertToString(globalMap.get("roleId")));
            logger.debug("############# editAuthenticationDeviceDiffRole oldRoleId #########"
                    + StringUtils.convertToString(globalMap.get("oldRoleId")));
            /**
             * Name: prepareoldAuthenticationList
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#prepareoldAuthenticationList");
            // Defaults to an empty list so later steps see a list even when the input has none.
            List oldAuthenticationList = (List) globalMap.get("oldAuthenticationList");
            // START : Set oldAuthentication if null
            if (oldAuthenticationList == null) {
                oldAuthenticationList = new ArrayList<Map>();
            }
            globalMap.put("oldAuthenticationList", oldAuthenticationList);
            // END : Set oldAuthentication if null

            /**
             * Name: getDatainOldAuthentication
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getDatainOldAuthentication");
            // A wrapper map with a "data" list takes precedence over a plain
            // oldAuthenticationList. If "data" is absent, the key is set back to null, which the
            // size check below allows for.
            Map getOldAuthenticationDeviceResult = (Map) globalMap.get("oldAuthenticationDeviceList");
            if (getOldAuthenticationDeviceResult != null) {
                globalMap.put("oldAuthenticationList", (List) getOldAuthenticationDeviceResult.get("data"));
            }

            /**
             * Name: getOldValueMap
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getOldValueMap");
            List oldAuthenticationDeviceList = (List) globalMap.get("oldAuthenticationList");
            if (oldAuthenticationDeviceList != null && oldAuthenticationDeviceList.size() > 0) {
                for (int x_i = 0; x_i < oldAuthenticationDeviceList.size(); x_i++) {

                    Map mOldAuthenticationDeviceMap = (Map) oldAuthenticationDeviceList.get(x_i);

                    // The loop element is published in globalMap under a _loop key and read back
                    // from there. The same pattern below lets base steps that receive only
                    // globalMap see the current device.
                    globalMap.put("oldAuthenticationDeviceMap_loop", mOldAuthenticationDeviceMap);
                    /**
                     * Name: setOldAuthenticationDeviceMap
                     */
                    DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#setOldAuthenticationDeviceMap");
                    // One map is built up across all iterations and is reused if the input already
                    // supplied one. Equal keys from later devices overwrite earlier entries.
                    Map oldAuthenticationDeviceMap = (Map) globalMap.get("oldAuthenticationDeviceMap");
                    // START : Set oldAuthenticationDeviceMap if null
                    if (oldAuthenticationDeviceMap == null) {
                        oldAuthenticationDeviceMap = new HashMap();
                        globalMap.put("oldAuthenticationDeviceMap", oldAuthenticationDeviceMap);
                    }
                    // END : Set oldAuthenticationDeviceMap if null
                    oldAuthenticationDeviceMap.put(
                            ((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType"),
                            StringUtils.initObject(((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo")));
                    // Holds two kinds of key in the same map. For a device {tokenType "T",
                    // serialNo "S1", channelCode "C"} it gains T -> S1 and C -> T.
                    oldAuthenticationDeviceMap.put(
                            ((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("channelCode"),
                            StringUtils.initObject(((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType")));
                }
                // Remove Loop variable
                globalMap.remove("oldAuthenticationDeviceMap_loop");
            }

            /**
             * Name: prepareAuthenticationDeviceListSelected
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#prepareAuthenticationDeviceListSelected");
            // Same defaulting as the old list. A wrapper map under authenticationDeviceList with a
            // "data" list replaces it below.
            List authenticationDeviceListSelected = (List) globalMap.get("authenticationDeviceListSelected");
            // START : Set authenticationDeviceListSelected if null
            if (authenticationDeviceListSelected == null) {
                authenticationDeviceListSelected = new ArrayList<Map>();
            }
            globalMap.put("authenticationDeviceListSelected", authenticationDeviceListSelected);
            // END : Set authenticationDeviceListSelected if null

            /**
             * Name: getauthenticationDeviceListSelected
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getauthenticationDeviceListSelected");
            Map getAuthenticationDeviceListResult = (Map) globalMap.get("authenticationDeviceList");
            if (getAuthenticationDeviceListResult != null) {
                globalMap.put("authenticationDeviceListSelected", (List) getAuthenticationDeviceListResult.get("data"));
            }

            /**
             * Name: LogAuthenticationDeviceListSelected
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogAuthenticationDeviceListSelected");
            logger.debug("############# authenticationDeviceListSelected #########"
                    + StringUtils.convertToString(globalMap.get("authenticationDeviceListSelected")));
            logger.debug("############# oldAuthenticationList #########"
                    + StringUtils.convertToString(globalMap.get("oldAuthenticationList")));
            logger.debug("############# oldRoleId #########" + StringUtils.convertToString(globalMap.get("oldRoleId")));
            // Only a change into or out of USR_MKR touches tokens. USR_MKR to USR_MKR enters the
            // outer else but matches neither inner branch, so nothing is changed.
            logger.debug("############# roleId #########" + StringUtils.convertToString(globalMap.get("roleId")));
            // Neither the old nor the new role is a maker: no token changes
            if (!StringUtils.equals(globalMap.get("oldRoleId"), "USR_MKR")
                    && !StringUtils.equals(globalMap.get("roleId"), "USR_MKR")) {
            } else {
                // Maker moved to another role: assign the selected tokens
                if (StringUtils.equals(globalMap.get("oldRoleId"), "USR_MKR")
                        && !StringUtils.equals(globalMap.get("roleId"), "USR_MKR"))
                {
                    /**
                     * Name: loopAuthenticationDeviceList
                     */
                    DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#loopAuthenticationDeviceList");
                    // Each device runs through assign, PCC update and history in that order. An
                    // exception stops the loop at that device, and later devices are not
                    // processed.
                    List authenticationDeviceList = (List) globalMap.get("authenticationDeviceListSelected");
                    if (authenticationDeviceList != null && authenticationDeviceList.size() > 0) {
                        for (int x_i = 0; x_i < authenticationDeviceList.size(); x_i++) {

                            Map mAuthenticationDeviceMap = (Map) authenticationDeviceList.get(x_i);

                            globalMap.put("authenticationDeviceMap_loop", mAuthenticationDeviceMap);
                            /**
                             * Name: LogAssignToken
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogAssignToken");
                            logger.debug("############# #### ASSIGN TOKEN MAKER TO APPR #############");
                            // Only a value matching Boolean true activates the token right away.
                            // Every other value assigns it as inactive.
                            if (BooleanUtils.equals(((Map) globalMap.get("authenticationDeviceMap_loop")).get("immediateActive")
                                    , Boolean.valueOf(true))) {
                                /**
                                 * Name: setstatusAndActivity
                                 */
                                DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#setstatusAndActivity");
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("activityType", StringUtils.initObject("lang.activate"));
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("status", StringUtils.initObject("lang.active"));

                            } else {
                                /**
                                 * Name: setStatusAndActivityType
                                 */
                                DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#setStatusAndActivityType");
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("activityType", StringUtils.initObject("lang.assign"));
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("status", StringUtils.initObject("lang.inactive"));
                            }

                            /**
                             * Name: getSerialNoAndTokenType
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getSerialNoAndTokenType");

                            // The device's serialNo field is itself a map holding serialNo and
                            // tokenType. When it is null, globalMap keeps the values from the
                            // previous device or from the input, and the steps below use those.
                            Map getSerialNo = (Map) ((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNo");
                            if (getSerialNo != null) {
                                globalMap.put("serialNo", StringUtils.initObject(getSerialNo.get("serialNo")));
                                globalMap.put("tokenType", StringUtils.initObject(getSerialNo.get("tokenType")));
                            }

                            /**
                             * Name: LogSerialNo
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogSerialNo");
                            logger.debug("############# serialNo #########"
                                    + StringUtils.convertToString(globalMap.get("serialNo")));
                            logger.debug("############# tokenType #########"
                                    + StringUtils.convertToString(globalMap.get("tokenType")));
                            /**
                             * Name: callAssignToken
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#callAssignToken");
                            // The assign step's result is merged into the list element itself, so
                            // the selected list carries each device's outcome into the output.
                            mAuthenticationDeviceMap.putAll(baseEditAuthenticationDeviceDiffRoleCallAssignToken(globalMap));
                            /**
                             * Name: UpdatePCCAuthDevice
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#UpdatePCCAuthDevice");
                            // Runs after the assign step, so it sees whatever that step left in
                            // globalMap for this device.
                            baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice(globalMap);
                            /**
                             * Name: tokenmaintenanceserviceSaveTokenHistory
                             */
                            DebuggerUtils
                                    .addDebuggerFlag("editAuthenticationDeviceDiffRole#tokenmaintenanceserviceSaveTokenHistory");
                            // History is written after the assign and the update, and its result
                            // is merged into the element as well.
                            mAuthenticationDeviceMap.putAll(baseEditAuthenticationDeviceDiffRoleTokenmaintenanceserviceSaveTokenHistory(globalMap));
                            /**
                             * Name: LogIsSuccess
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogIsSuccess");
                            // These flags are only logged here. They do not change the flow or the
                            // final isSuccess.
                            logger.debug("#### isSuccessSaveHistory ####"
                                    + StringUtils.convertToString(globalMap.get("isSuccessSaveHistory")));
                            logger.debug("#### isSuccessAssignToken ####"
                                    + StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));

                        }
                        // Remove Loop variable
                        globalMap.remove("authenticationDeviceMap_loop");
                    }
                } else
                {
                    // Another role moved to maker: unassign the old tokens
                    if (StringUtils.equals(globalMap.get("roleId"), "USR_MKR")
                            && !StringUtils.equals(globalMap.get("oldRoleId"), "USR_MKR")) {
                        /**
                         * Name: LogUnASSignTOKen
                         */
                        DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogUnASSignTOKen");
                        logger.debug("#### UnASSIGN TOKEN APPR TO MAKER ####");
                        /**
                         * Name: loopOldAuthenticationList
                         */
                        DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#loopOldAuthenticationList");
                        // This is either the input's oldAuthenticationList or the "data" list from
                        // oldAuthenticationDeviceList, whichever was set last above.
                        List authenticationOldList = (List) globalMap.get("oldAuthenticationList");
                        if (authenticationOldList != null && authenticationOldList.size() > 0) {
                            for (int x_i = 0; x_i < authenticationOldList.size(); x_i++) {

                                Map mOldAuthenticationMap = (Map) authenticationOldList.get(x_i);

                                globalMap.put("oldAuthenticationMap_loop", mOldAuthenticationMap);
                                /**
                                 * Name: callUnAssignToken
                                 */
                                DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#callUnAssignToken");
                                // Unlike the assign branch, no status or activityType is set on
                                // the element before the call.
                                mOldAuthenticationMap.putAll(baseEditAuthenticationDeviceDiffRoleCallUnAssignToken(globalMap));
                                /**
                                 * Name: UnassignTokenSaveTokenHistory
                                 */
                                DebuggerUtils
                                        .addDebuggerFlag("editAuthenticationDeviceDiffRole#UnassignTokenSaveTokenHistory");
                                mOldAuthenticationMap.putAll(baseEditAuthenticationDeviceDiffRoleUnassignTokenSaveTokenHistory(globalMap));

                            }
                            // Removes the loop key so it does not reach the output through
                            // copyMapToVO.
                            globalMap.remove("oldAuthenticationMap_loop");

                        }
                    }

                }
            }

            // A step may leave isSuccess or message in globalMap. Only a blank isSuccess after
            // copying is defaulted to "Y", so an "N" set by a step is kept.
            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // The exception is caught inside the transactional method and never leaves it.
            // rollbackFor therefore does not apply, and writes already made for earlier devices
            // are not undone by this annotation.
            logger.error("Error", e);
            output.setIsSuccess("N");
            // The message may be null for exceptions created without one.
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

    /**
     * Read-only lookup. SUPPORTS joins a caller's transaction if there is one and otherwise runs
     * without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserPickListByCorporateAndCorpAdminTrueOutput getUserPickListByCorporateAndCorpAdminTrue(GetUserPickListByCorporateAndCorpAdminTrueInput getuserpicklistbycorporateandcorpadmintrueinput, Map defaultParam) {

        if (logger.isDebugEnabled()) {
            logger.info(getuserpicklistbycorporateandcorpadmintrueinput.toString());
        }

        GetUserPickListByCorporateAndCorpAdminTrueOutput output = new GetUserPickListByCorporateAndCorpAdminTrueOutput();

        // Same validation gate as the other methods: "N" returns at once with the validator's
        // message.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            copyVOToMap(getuserpicklistbycorporateandcorpadmintrueinput, globalMap);

            /**
             * Name: GetPCCUserByCorpIdAndCorpAdminFlagTrue
             */
            DebuggerUtils.addDebuggerFlag("getUserPickListByCorporateAndCorpAdminTrue#GetPCCUserByCorpIdAndCorpAdminFlagTrue");
            // The list reaches the output only through the listUserPickList key, copied by
            // copyMapToVO.
            List getPCCUserByCorpIdAndCorpAdminFlagTrue = baseGetUserPickListByCorporateAndCorpAdminTrueGetPCCUserByCorpIdAndCorpAdminFlagTrue(globalMap);

            globalMap.put("listUserPickList", getPCCUserByCorpIdAndCorpAdminFlagTrue);

            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            output.setIsSuccess("N");
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

    /**
     * Checks each entered device for uniqueness and collects parallel tokenType and serialNo lists
     * for the confirm screen.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConfirmAuthenticatioDeviceUserMaintenanceOutput confirmAuthenticatioDeviceUserMaintenance(ConfirmAuthenticatioDeviceUserMaintenanceInput confirmauthenticatiodeviceusermaintenanceinput, Map defaultParam) {

        if (logger.isDebugEnabled()) {
            logger.info(confirmauthenticatiodeviceusermaintenanceinput.toString());
        }

        ConfirmAuthenticatioDeviceUserMaintenanceOutput output = new ConfirmAuthenticatioDeviceUserMaintenanceOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            copyVOToMap(confirmauthenticatiodeviceusermaintenanceinput, globalMap);

            /**
             * Name: looptTokenTypeList
             */
            DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#looptTokenTypeList");
            // With a null or empty device list, tokenTypeList and serialNoList are never created
            // by this method.
            List getAuthenticationDevice = (List) globalMap.get("authenticationDeviceList");
            if (getAuthenticationDevice != null && getAuthenticationDevice.size() > 0) {
                for (int x_i = 0; x_i < getAuthenticationDevice.size(); x_i++) {

                    Map mTokenTypeMap = (Map) getAuthenticationDevice.get(x_i);

                    globalMap.put("tokenTypeMap_loop", mTokenTypeMap);
                    // OTP devices use the phone number as serial number
                    if (!StringUtils.equals(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType"), "lang.otp")) {
                    } else
                    {
                        if (StringUtils.equals(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType"), "lang.otp")) {
                            /**
                             * Name: setSerialNo
                             */
                            DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#setSerialNo");
                            ((Map) globalMap.get("tokenTypeMap_loop")).put("serialNo",
                                    StringUtils.initObject(((globalMap.get("phoneNo")))));
                        }

                    }
                    /**
                     * Name: checkUniqueAuthDevice
                     */
                    DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#checkUniqueAuthDevice");
                    // Runs after the OTP serialNo is replaced, so an OTP device is checked against
                    // the phone number, not the entered serial.
                    Map checkUniqueAuthDeviceSubFlow = baseConfirmAuthenticatioDeviceUserMaintenanceCheckUniqueAuthDevice(globalMap);

                    // The check result is merged into the device element, so each device in the
                    // output carries its own uniqueness outcome.
                    mTokenTypeMap.putAll(checkUniqueAuthDeviceSubFlow);
                    /**
                     * Name: tokenTypeList
                     */
                    DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#tokenTypeList");
                    // tokenTypeList and serialNoList grow in step, so index i of each describes
                    // the same device. Duplicates are kept, and lists already in the input are
                    // appended to. For devices [{tokenType "lang.otp"}, {tokenType "X", serialNo
                    // "123"}] with phoneNo "555", the lists become ["lang.otp", "X"] and ["555",
                    // "123"].
                    List tokenTypeList = (List) globalMap.get("tokenTypeList");

                    // START : Set tokenTypeList if null
                    if (tokenTypeList == null) {
                        tokenTypeList = new ArrayList<Map>();
                        globalMap.put("tokenTypeList", tokenTypeList);
                    }
                    // END : Set tokenTypeList if null
                    tokenTypeList.add(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType"));
                    /**
                     * Name: setSerialNoList
                     */
                    DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#setSerialNoList");
                    List serialNoList = (List) globalMap.get("serialNoList");

                    // START : Set serialNoList if null
                    if (serialNoList == null) {
                        serialNoList = new ArrayList<Map>();
                        globalMap.put("serialNoList", serialNoList);
                    }
                    // END : Set serialNoList if null
                    serialNoList.add(((Map) globalMap.get("tokenTypeMap_loop")).get("serialNo"));

                }
                //Remove Loop variable
                globalMap.remove("tokenTypeMap_loop");

            }

            // As in the other methods, only a blank isSuccess after copying becomes "Y".
            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            output.setIsSuccess("N");
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

    /**
     * Same shape as getUserPickListByCorporateAndCorpAdminTrue, but with a different lookup step.
     * The result is also exposed as listUserPickList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserPickListByCorpIdAndCorpAdminFlagOutput getUserPickListByCorpIdAndCorpAdminFlag(GetUserPickListByCorpIdAndCorpAdminFlagInput getuserpicklistbycorpidandcorpadminflaginput, Map defaultParam) {

        if (logger.isDebugEnabled()) {
            logger.info(getuserpicklistbycorpidandcorpadminflaginput.toString());
        }

        GetUserPickListByCorpIdAndCorpAdminFlagOutput output = new GetUserPickListByCorpIdAndCorpAdminFlagOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            copyVOToMap(getuserpicklistbycorpidandcorpadminflaginput, globalMap);

            /**
             * Name: GetPCCUserByCorpIdAndCorpAdminFlag
             */
            DebuggerUtils.addDebuggerFlag("getUserPickListByCorpIdAndCorpAdminFlag#GetPCCUserByCorpIdAndCorpAdminFlag");
            // Whatever the step returns, including null, is stored as is under listUserPickList.
            List getPCCUserByCorpIdAndCorpAdminFlagSubFlow = baseGetUserPickListByCorpIdAndCorpAdminFlagGetPCCUserByCorpIdAndCorpAdminFlag(globalMap);

            globalMap.put("listUserPickList", getPCCUserByCorpIdAndCorpAdminFlagSubFlow);

            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            output.setIsSuccess("N");
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

	/**
	 * getOldTenant
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetOldTenantOutput getOldTenant(GetOldTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetOldTenantOutput outputVO = new GetOldTenantOutput();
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

			// loop to get old tenant
			DebuggerUtils.addDebuggerFlag("getOldTenant#loopingUserList");
			List userList = (List) globalMap.get("detailUserList");
			if (userList != null && userList.size() > 0) {
				for (int i = 0; i < userList.size(); i++) {
					Map userMap = (Map) userList.get(i);
					globalMap.put("userMap_loop", userMap);

					// set old tenant
					DebuggerUtils.addDebuggerFlag("getOldTenant#setTenantMap");
					Map tenantMap = (Map) globalMap.get("tenantMap");
					// A new map is created for every user on purpose. If one map were reused,
					// every entry added to the tenant list would point at the same object and show
					// only the last user's values.
					tenantMap = new HashMap<>();
					globalMap.put("tenantMap", tenantMap);
					tenantMap.put("text",
							StringUtils.initObject(((Map) globalMap.get("userMap_loop")).get("tenantName")));
					tenantMap.put("value",
							StringUtils.initObject(((Map) globalMap.get("userMap_loop")).get("tenantCode")));

					// add old tenant to list
					DebuggerUtils.addDebuggerFlag("getOldTenant#tenantList");
					// If "tenant" is already in globalMap, entries are appended to it rather than
					// replacing it. Duplicates are kept, so two users with tenantCode "a" give two
					// entries with value "a".
					List tenantList = (List) globalMap.get("tenant");
					if (tenantList == null) {
						tenantList = new ArrayList<>();
						globalMap.put("tenant", tenantList);
					}
					tenantList.add(globalMap.get("tenantMap"));

				}
				// The loop item lives in globalMap because the steps read it from there. It is
				// removed so the last user does not stay behind for later steps or for
				// copyMapToVO.
				globalMap.remove("userMap_loop");
			}
			// end loop

			DebuggerUtils.addDebuggerFlag("getOldTenant#LogRoleId");
			logger.debug("#### Old Tennant List  ####" + StringUtils.convertToString(globalMap.get("tenant")));
			copyMapToVO(globalMap, outputVO);
			// "Y" is only a default. If a step already set isSuccess in globalMap, copyMapToVO
			// carries that value through unchanged.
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

	// **end getOldTenant

	/**
	 * checkUniquePhoneNo
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckUniquePhoneNoOutput checkUniquePhoneNo(CheckUniquePhoneNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckUniquePhoneNoOutput outputVO = new CheckUniquePhoneNoOutput();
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

			DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#prepateUserData");
			Map uniquePhoneNoMap = (Map) globalMap.get("userUniquePhoneNo");
			if (uniquePhoneNoMap == null) {
				uniquePhoneNoMap = new HashMap<>();
			}
			globalMap.put("userUniquePhoneNo", uniquePhoneNoMap);

			DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#GetPccUniquePhoneNo");
			// This replaces the empty map prepared above with the lookup result. A non-empty
			// result means another user already holds this phone number.
			globalMap.put("userUniquePhoneNo", baseCheckUniquePhoneNoGetPccUniquePhoneNo(globalMap));

			DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#LogUserData");
			logger.debug("##### userUniquePhoneNo  ########" + StringUtils.convertToString(globalMap.get("userUniquePhoneNo")));

			if (!((Map) globalMap.get("userUniquePhoneNo")).isEmpty()) {
				DebuggerUtils.addDebuggerFlag("checkUniquePhoneNo#showErrorMessage");
				// This is caught below, so the caller receives isSuccess "N" with this message key
				// as the message.
				throw new CommonException("lang.this.phone.no.has.used.by.other.user");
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

	// **end checkUniquePhoneNo

	/**
	 * saveUserChannelTenantByByChannelTenantId
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveUserChannelTenantByByChannelTenantIdOutput saveUserChannelTenantByByChannelTenantId(SaveUserChannelTenantByByChannelTenantIdInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveUserChannelTenantByByChannelTenantIdOutput outputVO = new SaveUserChannelTenantByByChannelTenantIdOutput();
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

			// loop to get channel tenant from tenant list
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#loopTenantLIst");
			List tenantList = (List) globalMap.get("tenantList");
			if (tenantList != null && tenantList.size() > 0) {
				for (int i = 0; i < tenantList.size(); i++) {
					Map tenantMap = (Map) tenantList.get(i);
					globalMap.put("tenantMap_loop", tenantMap);

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#getChannelTenantId");
					Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
					// channelTenantMap maps a tenant's "value" to its channel tenant id. If the
					// map is absent, the tenant entry keeps whatever channelTenantId it already
					// had.
					if (channelTenantMap != null) {
						((Map) globalMap.get("tenantMap_loop"))
								.put("channelTenantId",
										StringUtils.initObject(
												channelTenantMap.get(((Map) globalMap.get("tenantMap_loop")).get("value"))));
					}

					// add channel tenant id to list
					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#setChannelTenantIdList");
					List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
					if (channelTenantIdList == null) {
						channelTenantIdList = new ArrayList<>();
						globalMap.put("channelTenantIdList", channelTenantIdList);
					}
					// One id is added per tenant entry, including null or repeated ids, so this
					// list always has the same length as tenantList.
					channelTenantIdList.add(((Map) globalMap.get("tenantMap_loop")).get("channelTenantId"));

				}
				globalMap.remove("tenantMap_loop");
			}
			// end loop

			// get user group channel tenant id
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#GetIdOfUserGroupChannelTenant");
			// The existing user-group ids must be loaded and indexed into userGroupCTMap before
			// the save loop, because each save reads its idUserGroupCT from that map.
			globalMap.put("userGroupChannelTenantList",
					baseSaveUserChannelTenantByByChannelTenantIdGetIdOfUserGroupChannelTenant(globalMap));

			// loop to map channel tenant id to user group channel tenant id
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#loopUserGroupChannelTenantList");
			List userGroupChannelTenantList = (List) globalMap.get("userGroupChannelTenantList");
			if (userGroupChannelTenantList != null && userGroupChannelTenantList.size() > 0) {
				for (int i = 0; i < userGroupChannelTenantList.size(); i++) {
					Map userGroupChannelTenantMap = (Map) userGroupChannelTenantList.get(i);
					globalMap.put("userGroupChannelTenantMap_loop", userGroupChannelTenantMap);

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#setUserGroupCTMap");
					Map userGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					if (userGroupCTMap == null) {
						userGroupCTMap = new HashMap<>();
						globalMap.put("userGroupCTMap", userGroupCTMap);
					}
					// The map is keyed by idChannelTenant. If a later row has the same key, it
					// overwrites the earlier one, so only the last id per channel tenant survives.
					userGroupCTMap.put(((Map) globalMap.get("userGroupChannelTenantMap_loop")).get("idChannelTenant"),
							StringUtils.initObject(((Map) globalMap.get("userGroupChannelTenantMap_loop")).get("idUserGroupChannelTenant")));

				}
				globalMap.remove("userGroupChannelTenantMap_loop");
			}
			// **end loop

			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#LoguserGroupCTMap");
			logger.debug("############# userGroupCTMap #########" + StringUtils.convertToString(globalMap.get("userGroupCTMap")));
			logger.debug("############# channelTenantIdList #########" + StringUtils.convertToString(globalMap.get("channelTenantIdList")));
			logger.debug(
					"############# userGroupChannelTenantList #########" + StringUtils.convertToString(globalMap.get("userGroupChannelTenantList")));

			// loop to save and update user channel tenant
			DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#loopForSave");
			List channelTenantIds = (List) globalMap.get("channelTenantIdList");
			if (channelTenantIds != null && channelTenantIds.size() > 0) {
				for (int i = 0; i < channelTenantIds.size(); i++) {
					String channelTenantId = (String) channelTenantIds.get(i);
					// A fresh params map is built for each id, so each save sees only the current
					// channelTenantId and idUserGroupCT.
					Map channelTenantParams = new HashMap<>();
					channelTenantParams.put("channelTenantId", channelTenantId);
					globalMap.put("channelTenanMap_loop", channelTenantParams);

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#setIdUserGroupCT");
					Map existingUserGroupCTMap = (Map) globalMap.get("userGroupCTMap");
					// This lookup uses Map key equality. channelTenantId finds a match only if it
					// has the same type and value as the idChannelTenant keys stored above.
					if (existingUserGroupCTMap != null) {
						((Map) globalMap.get("channelTenanMap_loop")).put("idUserGroupCT", StringUtils.initObject(
								existingUserGroupCTMap.get(((Map) globalMap.get("channelTenanMap_loop")).get("channelTenantId"))));
					}

					DebuggerUtils.addDebuggerFlag("saveUserChannelTenantByByChannelTenantId#SavePCC");
					// The save runs once per entry in channelTenantIdList, in list order, and
					// reads the current item from "channelTenanMap_loop".
					baseSaveUserChannelTenantByByChannelTenantIdSavePCC(globalMap);
				}

				globalMap.remove("channelTenanMap_loop");
			}
			// **end for loop
			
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

	// **end saveUserChannelTenantByByChannelTenantId

	/**
	 * deleteUserGroupChannelTenant
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteUserGroupChannelTenantOutput deleteUserGroupChannelTenant(DeleteUserGroupChannelTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteUserGroupChannelTenantOutput outputVO = new DeleteUserGroupChannelTenantOutput();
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

			// loop for deleting user channel tenant
			DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#loopdeleteListTenant");
			List deleteTenantList = (List) globalMap.get("deleteTenantList");
			if (deleteTenantList != null && deleteTenantList.size() > 0) {
				for (int i = 0; i < deleteTenantList.size(); i++) {
					Map deleteMap = (Map) deleteTenantList.get(i);
					globalMap.put("deleteMap_loop", deleteMap);

					DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#getChannelTenantId");
					Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
					// The resolved channelTenantId is written into the current delete entry, not
					// into globalMap. The soft delete reads it through "deleteMap_loop".
					if (channelTenantMap != null) {
						((Map) globalMap.get("deleteMap_loop")).put("channelTenantId",
								StringUtils.initObject(channelTenantMap.get(((Map) globalMap.get("deleteMap_loop")).get("value"))));
					}

					DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#softDeleteUserChannelTenant");
					// Each tenant in deleteTenantList is soft-deleted in its own call. If a call
					// throws, the loop stops there and the method reports "N".
					baseDeleteUserGroupChannelTenantSoftDeleteUserChannelTenant(globalMap);

					DebuggerUtils.addDebuggerFlag("deleteUserGroupChannelTenant#LogDeleteUserGroupCT");
					// The soft delete may set isSuccess in globalMap. If it does, that value
					// reaches the output through copyMapToVO instead of the "Y" default.
					logger.debug("#### update user channel tenant ####" + StringUtils.convertToString(globalMap.get("isSuccess")));
					logger.debug("############# channelTenantId #########" + StringUtils.convertToString(globalMap.get("channelTenantId")));

				}
				globalMap.remove("deleteMap_loop");
			}
			// **end for loop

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

	// **end deleteUserGroupChannelTenant

	/**
	 * checkOldRoleHaveAuthentication
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckOldRoleHaveAuthenticationOutput checkOldRoleHaveAuthentication(CheckOldRoleHaveAuthenticationInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckOldRoleHaveAuthenticationOutput outputVO = new CheckOldRoleHaveAuthenticationOutput();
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

			DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#prepareoldAuthenticationList");
			List oldAuthList = (List) globalMap.get("oldAuthenticationList");
			if (oldAuthList == null) {
				oldAuthList = new ArrayList<>();
			}
			// The list starts out empty so that a missing device result leads to false rather than
			// to a missing flag.
			globalMap.put("oldAuthenticationList", oldAuthList);

			DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#getDatainOldAuthentication");
			Map oldAuthenticationDeviceMap = (Map) globalMap.get("oldAuthenticationDeviceList");
			if (oldAuthenticationDeviceMap != null) {
				// When the device map is present, its "data" list replaces the default list, even
				// when "data" is null. The check below treats null the same as empty.
				globalMap.put("oldAuthenticationList", (List) oldAuthenticationDeviceMap.get("data"));
			}

			DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#LogoldAuthenticationList");
			logger.debug("############# oldAuthenticationList check flag#########" + StringUtils.convertToString(globalMap.get("oldAuthenticationList")));

			// Worked example: a "data" list with 2 entries sets oldHaveAuthentication to true,
			// while null, an empty list or no device map sets it to false.
			if (globalMap.get("oldAuthenticationList") != null && ((List) globalMap.get("oldAuthenticationList")).size() != 0) {
				DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#setoldHaveAuthenticationTrue");
				globalMap.put("oldHaveAuthentication", BooleanUtils.initObject("true"));
			} else {
				DebuggerUtils.addDebuggerFlag("checkOldRoleHaveAuthentication#setOldHaveAuthenticationFalse");
				globalMap.put("oldHaveAuthentication", BooleanUtils.initObject("false"));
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

	/**
	 * Assigns or unassigns devices depending on how the old and new "have authentication" flags
	 * differ. All three branches test both flags, so at most one runs, and none runs when both
	 * flags are false.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public EditAuthenticationSameRoleMakerOutput editAuthenticationSameRoleMaker(EditAuthenticationSameRoleMakerInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			// Logged at info level but only printed when debug is enabled.
			logger.info(inputVO.toString());
		}
		EditAuthenticationSameRoleMakerOutput outputVO = new EditAuthenticationSameRoleMakerOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before copyVOToMap, so no VO field reaches globalMap and no
		// step runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogEditAuthenticationDeviceDiffRole");
			logger.debug("############# editAuthenticationDeviceDiffRole role Id #########"+StringUtils.convertToString(globalMap.get("roleId")));
			logger.debug("############# editAuthenticationDeviceDiffRole oldRoleId #########"+StringUtils.convertToString(globalMap.get("oldRoleId")));    	
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#prepareoldAuthenticationList");
			List oldAuthenticationList = (List)globalMap.get("oldAuthenticationList");
			if ((oldAuthenticationList==null)) {
				oldAuthenticationList = new ArrayList();
			}
			globalMap.put("oldAuthenticationList", oldAuthenticationList);
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getDatainOldAuthentication");
			Map oldAuthenticationDeviceList = (Map)globalMap.get("oldAuthenticationDeviceList");
			if ((oldAuthenticationDeviceList!=null)) {
				// When the old device list is present, its "data" replaces the default, even if
				// that data is null. The check on the following lines covers that null.
				globalMap.put("oldAuthenticationList", (List)oldAuthenticationDeviceList.get("data"));
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getOldValueMap");
			List oldDeviceList = (List)globalMap.get("oldAuthenticationList");
			if ((oldDeviceList!=null) && (oldDeviceList.size()>0)) {
				for (int i=0;i<oldDeviceList.size();i++) {
					Map oldAuthenticationDevice = (Map)oldDeviceList.get(i);
				// The current element is published under a "_loop" key, so the steps below and the
				// base helpers read it from globalMap.
				globalMap.put("oldAuthenticationDeviceMap_loop",oldAuthenticationDevice);
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#setOldAuthenticationDeviceMap");
					Map oldAuthenticationDeviceMap = (Map)globalMap.get("oldAuthenticationDeviceMap");
					if ((oldAuthenticationDeviceMap==null)) {
						oldAuthenticationDeviceMap = new HashMap();
						globalMap.put("oldAuthenticationDeviceMap", oldAuthenticationDeviceMap);
					}
					// Both puts share one map, so a channelCode equal to some tokenType replaces
					// that entry. A later element with the same tokenType or channelCode also
					// overwrites an earlier one.
					oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo")));
					oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("channelCode"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType")));
				
				}
				// The "_loop" key is removed only when the list had elements. An empty or null
				// list never set it.
				globalMap.remove("oldAuthenticationDeviceMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#prepareAuthenticationDeviceListSelected");
			List authenticationDeviceListSelected = (List)globalMap.get("authenticationDeviceListSelected");
			if ((authenticationDeviceListSelected==null)) {
				authenticationDeviceListSelected = new ArrayList();
			}
			globalMap.put("authenticationDeviceListSelected", authenticationDeviceListSelected);
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getauthenticationDeviceListSelected");
			Map authenticationDeviceList = (Map)globalMap.get("authenticationDeviceList");
			if ((authenticationDeviceList!=null)) {
				globalMap.put("authenticationDeviceListSelected", (List)authenticationDeviceList.get("data"));
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogAuthenticationDeviceListSelected");
			logger.debug("############# authenticationDeviceListSelected #########"+StringUtils.convertToString(globalMap.get("authenticationDeviceListSelected")));
			logger.debug("############# oldAuthenticationList #########"+StringUtils.convertToString(globalMap.get("oldAuthenticationList")));
			logger.debug("############# oldRoleId #########"+StringUtils.convertToString(globalMap.get("oldRoleId")));
			logger.debug("############# roleId #########"+StringUtils.convertToString(globalMap.get("roleId")));
			// New user gains authentication: assign each selected device.
			if ( BooleanUtils.equals(globalMap.get("newHaveAuthentication"), true) && BooleanUtils.equals(globalMap.get("oldHaveAuthentication"), false) ){
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#loopAuthenticationDeviceList");
				List selectedDeviceList = (List)globalMap.get("authenticationDeviceListSelected");
				if ((selectedDeviceList!=null) && (selectedDeviceList.size()>0)) {
					for (int i=0;i<selectedDeviceList.size();i++) {
						Map authenticationDeviceMap = (Map)selectedDeviceList.get(i);
					globalMap.put("authenticationDeviceMap_loop",authenticationDeviceMap);
						DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogAssignToken");
						logger.debug("############# #### ASSIGN TOKEN MAKER TO APPR #############");
						// immediateActive decides whether the device goes straight to active or is
						// only assigned and left inactive.
						if ( BooleanUtils.equals(((Map)globalMap.get("authenticationDeviceMap_loop")).get("immediateActive"), true) ){
							DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#setstatusAndActivity");
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.activate"));
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));
						}else {
							DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#setStatusAndActivityType");
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
							((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
						}
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getSerialNoAndTokenType");
					// serialNo here is a nested map holding both serialNo and tokenType. When it
					// is absent, globalMap keeps the values from the previous element, or from the
					// input on the first one.
					Map serialNoMap = (Map)((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNo");
					if ((serialNoMap!=null)) {
						globalMap.put("serialNo", StringUtils.initObject(serialNoMap.get("serialNo")));
						globalMap.put("tokenType", StringUtils.initObject(serialNoMap.get("tokenType")));
					}
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogSerialNo");
					logger.debug("############# serialNo #########"+StringUtils.convertToString(globalMap.get("serialNo")));
					logger.debug("############# tokenType #########"+StringUtils.convertToString(globalMap.get("tokenType")));
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#callAssignToken");
					// Results are merged into the list element itself, so they remain in
					// authenticationDeviceListSelected inside globalMap. The order is assign
					// token, then update the device record, then write history.
					authenticationDeviceMap.putAll(baseEditAuthenticationSameRoleMakerCallAssignToken(globalMap));
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#UpdatePCCAuthDevice");
					baseEditAuthenticationSameRoleMakerUpdatePCCAuthDevice(globalMap);
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#saveTokenHistoryForAssignToken");
					authenticationDeviceMap.putAll(baseEditAuthenticationSameRoleMakerSaveTokenHistoryForAssignToken(globalMap));
					DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogIsSuccess");
					logger.debug("#### isSuccessSaveHistory ####"+StringUtils.convertToString(globalMap.get("isSuccessSaveHistory")));
					logger.debug("#### isSuccessAssignToken ####"+StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));
				
					}
					globalMap.remove("authenticationDeviceMap_loop");
				}
			}
			DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogOldHaveAuthentication");
			logger.debug("############# oldHaveAuthentication #########"+StringUtils.convertToString(globalMap.get("oldHaveAuthentication")));
			// Old user had authentication and the new one does not: unassign every old device.
			if ( BooleanUtils.equals(globalMap.get("oldHaveAuthentication"), true) && BooleanUtils.equals(globalMap.get("newHaveAuthentication"), false) ){
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogUnASSignTOKen");
				logger.debug("#### UnASSIGN TOKEN OLD MAKER ####");
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#getOldAuthDeviceList");
				Map oldAuthDeviceListMap = (Map)globalMap.get("oldAuthenticationDeviceList");
				if ((oldAuthDeviceListMap!=null)) {
					// If oldAuthenticationDeviceList is null, oldAuthDeviceList keeps whatever
					// value came in with the input.
					globalMap.put("oldAuthDeviceList", (List)oldAuthDeviceListMap.get("data"));
				}
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#LogoldAuthDeviceList");
				logger.debug("############# UnAssign oldAuthDeviceList #########"+StringUtils.convertToString(globalMap.get("oldAuthDeviceList")));
				logger.debug("############# UnAssign  oldAuthenticationDeviceList#########"+StringUtils.convertToString(globalMap.get("oldAuthenticationDeviceList")));    	
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#loopOldAuthenticationList");
				List oldAuthDeviceList = (List)globalMap.get("oldAuthDeviceList");
				if ((oldAuthDeviceList!=null) && (oldAuthDeviceList.size()>0)) {
					for (int i=0;i<oldAuthDeviceList.size();i++) {
						Map oldAuthenticationMap = (Map)oldAuthDeviceList.get(i);
					globalMap.put("oldAuthenticationMap_loop",oldAuthenticationMap);
						DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#callUnAssignToken");
						// Unassign and history results are merged into each old element, as in the
						// assign loop.
						oldAuthenticationMap.putAll(baseEditAuthenticationSameRoleMakerCallUnAssignToken(globalMap));
						DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#tokenmaintenanceserviceSaveTokenHistory");
						oldAuthenticationMap.putAll(baseEditAuthenticationSameRoleMakerTokenmaintenanceserviceSaveTokenHistory(globalMap));
					}
					globalMap.remove("oldAuthenticationMap_loop");
				}
			}
			// Both old and new have authentication: the helper decides what changed, and its
			// result is merged into globalMap so it reaches the output.
			if ( BooleanUtils.equals(globalMap.get("oldHaveAuthentication"), true) && BooleanUtils.equals(globalMap.get("newHaveAuthentication"), true) ){
				DebuggerUtils.addDebuggerFlag("editAuthenticationSameRoleMaker#callEditCheckAuthenticationDeviceChange");
				globalMap.putAll(baseEditAuthenticationSameRoleMakerCallEditCheckAuthenticationDeviceChange(globalMap));
			}
			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when no step set isSuccess, so an "N" or other value written
			// by a helper is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	 * Checks that the device is unique for the user, then registers hard tokens with the gateway.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public AssignTokenOutput assignToken(AssignTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AssignTokenOutput outputVO = new AssignTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("assignToken#UniqueAuthenticatioDeviceUserMaintenance");
			// The uniqueness result is merged before the token type check, so a tokenType returned
			// by the helper is the one tested.
			globalMap.putAll(baseAssignTokenUniqueAuthenticatioDeviceUserMaintenance(globalMap));
			// Only hard tokens go through the gateway. For every other type, this method runs the
			// uniqueness step alone.
			if ( StringUtils.equals(globalMap.get("tokenType"), "lang.hard.token") ){
				DebuggerUtils.addDebuggerFlag("assignToken#tokenmaintenanceserviceCallGatewayServiceAssignToken");
				globalMap.putAll(baseAssignTokenTokenmaintenanceserviceCallGatewayServiceAssignToken(globalMap));
			}
			DebuggerUtils.addDebuggerFlag("assignToken#LogAssignToken");
			logger.debug("############# Assign Token Service #########"+StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	 * Checks that the token type and serial number pair is not already used by the user.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput confirmUniqueAuthenticatioDeviceUserMaintenance(ConfirmUniqueAuthenticatioDeviceUserMaintenanceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput outputVO = new ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			if ( StringUtils.equals(globalMap.get("tokenType"), "lang.otp") ){
				DebuggerUtils.addDebuggerFlag("confirmUniqueAuthenticatioDeviceUserMaintenance#setSerialNo");
				// For OTP the phone number stands as the serial number, so uniqueness is checked
				// on the phone number.
				globalMap.put("serialNo", StringUtils.initObject(globalMap.get("phoneNo")));
			}
			DebuggerUtils.addDebuggerFlag("confirmUniqueAuthenticatioDeviceUserMaintenance#pcccaauthenticationdevicemonitoringserviceUniqueTokenTypeAndSerialNoForUser");
			// The helper's result, including any isSuccess and message, is merged into globalMap
			// and so reaches the output.
			globalMap.putAll(baseConfirmUniqueAuthenticatioDeviceUserMaintenancePcccaauthenticationdevicemonitoringserviceUniqueTokenTypeAndSerialNoForUser(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	 * This function collects the user id and the serial numbers of the
	 * authentication devices into the unique pending task map.
	 * @param inputVO	input values, copied into the working map.
	 * @param inputMap	data map containing header.
	 * @return outputVO	flag and message if fails.
	*/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckUniquePendingtaskUserAndTokenOutput checkUniquePendingtaskUserAndToken(
			CheckUniquePendingtaskUserAndTokenInput inputVO, Map inputMap) {

		// The input is written only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckUniquePendingtaskUserAndTokenOutput outputVO = new CheckUniquePendingtaskUserAndTokenOutput();
		Map globalMap = null;

		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Validation failure returns before the input is copied or any map is built. Only the
		// status and message are passed back.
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

			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#setuniquePtMap");
			
			// Reuses a uniquePtMap already present in the working map, for example one copied from
			// the input, and adds to it rather than replacing it.
			Map uniquePtMap = (Map) globalMap.get("uniquePtMap");
			if (uniquePtMap == null) {
				uniquePtMap = new HashMap();
				globalMap.put("uniquePtMap", uniquePtMap);
			}
			uniquePtMap.put(globalMap.get("userId"),
					BooleanUtils.initObject("true"));

			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#dataList");
			List dataList = (List) globalMap.get("data");
			if (dataList == null) {
				dataList = new ArrayList();
			}
			globalMap.put("data", dataList);
			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#getAuthenticationDeviceList");
			Map authenticationDeviceListMap = (Map) globalMap
					.get("authenticationDeviceList");
			if (authenticationDeviceListMap != null) {
				// This replaces the empty default from above with the device list's own "data",
				// which may be null. The null check before the loop covers that case.
				globalMap.put("data",
						(List) authenticationDeviceListMap.get("data"));
			}

			// mark every device serial number as taken
			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#loopAuthenticationDeviceList");
			// Reads back whichever list ended up under "data": the device list's data if present,
			// otherwise the caller's own "data" or an empty list.
			List authenticationDeviceList = (List) globalMap.get("data");
			if (authenticationDeviceList != null
					&& authenticationDeviceList.size() > 0) {
				for (int i = 0; i < authenticationDeviceList.size(); i++) {
					Map authenticationDeviceMap = (Map) authenticationDeviceList
							.get(i);
					// Each element is put into the working map and read back on the next lines, so
					// the map always holds the current element while its serial is recorded.
					globalMap.put("authenticationDeviceMap_loop",
							authenticationDeviceMap);

					DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#setUniquePT");
					
					Map loopUniquePtMap = (Map) globalMap.get("uniquePtMap");
					if (loopUniquePtMap == null) {
						loopUniquePtMap = new HashMap();
						globalMap.put("uniquePtMap", loopUniquePtMap);
					}
					// User ids and serial numbers share one key space, so a serial equal to a user
					// id, or a repeated serial, collapses into one entry. A missing
					// serialNoDisplay becomes a null key, which HashMap accepts.
					loopUniquePtMap
							.put(((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay"),
									BooleanUtils.initObject("true"));
				}
				// Removes the loop entry before copyMapToVO, so the last device is not left in the
				// working map. The entry is only ever set inside this non-empty branch.
				globalMap.remove("authenticationDeviceMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("checkUniquePendingtaskUserAndToken#LoguniquePtMap");
			logger.debug("############# uniquePtMap #########"
					+ StringUtils.convertToString(globalMap.get("uniquePtMap")));

			copyMapToVO(globalMap, outputVO);

			// Defaults to "Y" only when copyMapToVO left no status. A status already in the
			// working map, for example from validation, is kept.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	
	private Map baseSearchUserMaintenanceAppendTenant(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantIdList", (java.util.List) globalMap.get("tenantIdList"));
		mapInput.put("tenant", (java.util.List) globalMap.get("tenant"));
		
		// This later put overwrites the initObject value set above, so the raw "structure" is what
		// is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments, so the timing and ancestor entries go along
		// with the request data.
		Map mapOutput = (Map) callService("pcccaaccountsetupservice",
				"appendDataToTenantList", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("tenant", mapOutput.get("tenant"));
			// On success the remote status and message are also written into the working map, so
			// later steps see them.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	/**
	 * Runs the user id through the wildcard helper and returns the result under the same key. The
	 * helpers below follow the same pattern for their own keys.
	 */
	private Map baseSearchUserMaintenanceAppendUserID(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userId")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userId", outputVO.getSearchCRITERIA());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendUserName(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userName", outputVO.getSearchCRITERIA());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendUserGroup(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userGroup")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userGroup", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendUserRole(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("userRole")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userRole", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSearchUserMaintenanceAppendApprovalLevel(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("approvalLevel")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("approvalLevel", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private Map baseSearchUserMaintenanceAppendAccountGroup(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("accountGroup")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("accountGroup", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseSearchUserMaintenanceStillLogin(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCRITERIA(StringUtils.initObject(globalMap.get("login")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			// Unlike the other wildcard helpers, this one also returns the structure from the
			// helper output.
			result.put("structure", outputVO.getStructure());
			result.put("login", outputVO.getSearchCRITERIA());

		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	private List baseSearchUserMaintenanceGetUserToken(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		// Returns whatever the DAO returns. The list created above is discarded.
		result = appDao.baseSearchUserMaintenanceGetUserToken(globalMap);
		return result;
	}

	private List baseSearchUserMaintenanceGetPCCUserList(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserMaintenanceGetPCCUserList(globalMap);
		return result;
	}

	private List baseSearchUserMaintenanceGetTotalRecordLIst(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserMaintenanceGetTotalRecordLIst(globalMap);
		return result;
	}

	private Map baseSearchUserMaintenancePagehelperserviceCalculateTotalPage(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// Both counts are passed through IntegerUtils.initObject before the page count is computed
		// remotely.
		mapInput.put("totalRecord",
				IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",
				IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice",
				"calculateTotalPage", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("totalPage", mapOutput.get("totalPage"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	private Map baseSearchUserMaintenancePagehelperserviceConvertToDataTable(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// The user list is sent as tableData, and the converted result comes back under
		// "returnMap".
		mapInput.put("tableData", (java.util.List) globalMap.get("pccUserList"));
		mapInput.put("totalRecord",
				IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",
				IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",
				IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",
				IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice",
				"convertToDataTable", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// The converted table is stored under "pccUserMap", not under the remote key name.
			result.put("pccUserMap", mapOutput.get("returnMap"));
			
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	
	private List baseGetDetailUserMaintenanceGetDetailUser(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailUserMaintenanceGetDetailUser(globalMap);
		return result;
	}

	private List baseGetDetailUserMaintenanceGetAuthDeviceList(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetDetailUserMaintenanceGetAuthDeviceList(globalMap);
		return result;
	}

	private Map baseGetDetailUserMaintenanceCallGetOldTenantfromuserlist(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		GetOldTenantInput inputVO = new GetOldTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailUserList(
				(java.util.List) globalMap.get("detailUserList"));
		// Calls the local getOldTenant with the detail list. On success, that step's status and
		// message also go into the working map.
		GetOldTenantOutput outputVO = getOldTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("tenant", outputVO.getTenant());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	
	private Map baseCheckAvaibleUserGetUserByCorporateIdUserId(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		result = appDao.baseCheckAvaibleUserGetUserByCorporateIdUserId(
				globalMap);
		return result;
	}

	private List baseGetListUserForDroplistGetListUserCorporateAdmin(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetListUserForDroplistGetListUserCorporateAdmin(globalMap);
		return result;
	}

	private Map baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao
				.baseGetAuthencticationLimitSchemeTenantIdGetAuthLimitSchemeTenant(
						globalMap);
		return result;
	}

	private List baseGetUserGroupListByCorpIdGetUserGroup(
			Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetUserGroupListByCorpIdGetUserGroup(globalMap);
		return result;
	}

	private Map baseGetUserRoleCorporatedataserviceGetCorporateById(Map globalMap)
			throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("corporatedataservice",
				"getCorporateById", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("corpId", globalMap.get("corpId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class,
				HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null", so these headers are never
		// absent.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map goes through checksum before being attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("corporateMap", mapOutput.get("corporateMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}

	private List baseGetUserRoleGetRole(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetUserRoleGetRole(globalMap);
		return result;
	}

	private void baseLockUserUpdateLockUser(Map globalMap) throws Exception {

		// Status and message are set only after the update returns. If the DAO throws, the working
		// map is left unchanged.
		appDao.baseLockUserUpdateLockUser(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");

	}

	private Map baseLockUserCustomeruserregistrationserviceUpdateLastStatusOnly(
			Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure",
				StringUtils.initObject(globalMap.get("structure")));
		// The remote customerId is taken from pccUserId, and the status sent is always "LOCKED".
		mapInput.put("customerId",
				StringUtils.initObject(globalMap.get("pccUserId")));
		mapInput.put("lastStatus", StringUtils.initObject("LOCKED"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("customeruserregistrationservice",
				"updateLastStatusOnly", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The remote status and message replace whatever the lock update wrote into the
			// working map.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private void baseUnlockUserUpdateUnlockSetActive(Map globalMap)
			throws Exception {
		// As with locking, the success status and message are written only after the DAO call
		// completes without throwing.
		appDao.baseUnlockUserUpdateUnlockSetActive(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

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
	private Map baseAddUserMaintenanceExecuteWFCallAssignToken(Map globalMap)throws Exception{
		Map result = new HashMap();
		AssignTokenInput inputVO = new AssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		// The "autheticationDeviceMap_loop" entry must be a Map. If it is absent, the cast gives
		// null and the get call throws NullPointerException before assignToken runs.
		inputVO.setSerialNo(StringUtils.initObject(((Map) globalMap.get("autheticationDeviceMap_loop")).get("serialNo")));
		inputVO.setTokenType(StringUtils.initObject(((Map) globalMap.get("autheticationDeviceMap_loop")).get("tokenType")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		// The tenant is taken from defaultTenantId here. The unassign step below reads
		// defaultTenantDisplay instead.
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantId")));
		AssignTokenOutput outputVO = assignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure, so a null or any other status is treated as
		// success and processing continues.
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		// On failure globalMap is left untouched, so isSuccess and message keep whatever an
		// earlier step wrote.
		throw new CommonException(outputVO.getMessage());
	}

	private void baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(Map globalMap)throws Exception{
		appDao.baseAddUserMaintenanceExecuteWFUpdateAuthenticationDevice(globalMap);
		// The flag and message are set only after the DAO call returns. If it throws, neither is
		// written.
		globalMap.put("isSuccessAUTH", "Y");
		// Every step overwrites "message", so the caller sees only the message of the last step
		// that ran.
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(Map globalMap)throws Exception{
		appDao.baseAddUserMaintenanceExecuteWFSaveCustomerTokenHistory(globalMap);
		globalMap.put("isSuccessCusTokenHist", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseAddUserMaintenanceExecuteWFSaveUserRegistrationReportAddUser(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveUserRegistrationReportInput inputVO = new SaveUserRegistrationReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRole((Map) globalMap.get("role"));
		inputVO.setApprovalLevel((Map) globalMap.get("approvalLevel"));
		inputVO.setUserGroupMap((Map) globalMap.get("userGroupMap"));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setCreatedByName(StringUtils.initObject(globalMap.get("adminUserName")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCreatedById(StringUtils.initObject(globalMap.get("adminUserId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName")));
		inputVO.setUuidPCCUser(StringUtils.initObject(globalMap.get("pccUserId")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		SaveUserRegistrationReportOutput outputVO = saveUserRegistrationReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	private Map basePrepareEditUserMaintenanceCallGetChannelAuthenticationDeviceList(Map globalMap)throws Exception{
		Map result = new HashMap();
		GetChannelAuthenticationDeviceListInput inputVO = new GetChannelAuthenticationDeviceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantList((List) globalMap.get("channelTenantList"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetChannelAuthenticationDeviceListOutput outputVO = getChannelAuthenticationDeviceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("authenticationDeviceListPrepare", outputVO.getAuthenticationDeviceList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Returns the DAO's list as it is, with no null or empty check.
	 */
	private List baseSavePCCUserChannelTenantGetUserGroupChanneTenant(Map globalMap)throws Exception{
		List result = new ArrayList();
		result = appDao.baseSavePCCUserChannelTenantGetUserGroupChanneTenant(globalMap);
		return result;
	}

	private void baseSavePCCUserChannelTenantSaveUserChannelTenant(Map globalMap)throws Exception{
		appDao.baseSavePCCUserChannelTenantSaveUserChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUserMaintenanceExecuteWFUpdateUser(Map globalMap)throws Exception{
		appDao.baseDeleteUserMaintenanceExecuteWFUpdateUser(globalMap);
		// The key is written exactly as spelled, and a lookup with different casing finds nothing.
		globalMap.put("isSUccessUser", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(Map globalMap)throws Exception{
		appDao.baseDeleteUserMaintenanceExecuteWFDeleteUserChannelTenant(globalMap);
		// The key spelling is kept as it stands and must match wherever the flag is read.
		globalMap.put("isSuccessDeleteUserCahnnelTenant", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(Map globalMap)throws Exception{
		appDao.baseDeleteUserMaintenanceExecuteWFDeleteUserTypeService(globalMap);
		globalMap.put("isSuccessDeleteTypeServcie", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private Map baseDeleteUserMaintenanceExecuteWFCallUnAssignToken(Map globalMap)throws Exception{
		Map result = new HashMap();
		UnAssignTokenInput inputVO = new UnAssignTokenInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Reads "authDeviceMap_loop", a different key from the add flow's device map. It must be a
		// Map or the get call throws NullPointerException.
		inputVO.setTokenType(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("tokenType")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setChannel(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("channelCode")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setSerialNo(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("serialNo")));
		inputVO.setAuthDeviceId(StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("authDeviceId")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantDisplay")));
		UnAssignTokenOutput outputVO = unAssignToken(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			// Unlike the other steps, this one does not write isSuccess to globalMap. The unassign
			// flag is returned in the result map instead.
			result.put("isSuccessUnAssign", outputVO.getIsSuccessUnAssign());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	private Map baseDeleteUserMaintenanceExecuteWFTokenmaintenanceserviceSaveTokenHistory(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo", StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("serialNo")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("activityType", StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("activityType")));
		mapInput.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
		mapInput.put("userName", StringUtils.initObject(globalMap.get("userName")));
		mapInput.put("status", StringUtils.initObject("lang.reserved"));
		// The history record's created date comes from the user's updatedDate, converted to a long
		// by DateUtils.
		mapInput.put("createdDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
		mapInput.put("tokenType", StringUtils.initObject(((Map) globalMap.get("authDeviceMap_loop")).get("tokenType")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("activity_by_user_nm", StringUtils.initObject(globalMap.get("adminUserId")));
		mapInput.put("activity_by_user_id", StringUtils.initObject(globalMap.get("adminUserIdDisplay")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		// This later put replaces the initObject value from the first "structure" put, so the raw
		// structure object is what gets sent.
		mapInput.put("structure", globalMap.get("structure"));
		// Start time, timeout and ancestor list are passed through unchanged from globalMap, so
		// the called service gets the caller's values.
		mapInput.put("_startTime_", globalMap.get("_startTime_")); 
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments. The reply is cast to Map and its isSuccess to
		// String, so a reply of another type throws ClassCastException.
		Map mapOutput = (Map)callService("tokenmaintenanceservice", "saveTokenHistory",new Object[] { 
			mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String)mapOutput.get("message"));
	}

	private Map baseDeleteUserMaintenanceExecuteWFSaveLastUserStatusReport(Map globalMap)throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("customerId", StringUtils.initObject(globalMap.get("pccUserId")));
		// The last status is always the fixed value "DELETE" for this flow.
		mapInput.put("lastStatus", StringUtils.initObject("DELETE"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_")); 
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("customeruserregistrationservice", "updateLastStatusOnly",new Object[] { 
			mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The result is stored under isSuccessSaveReport, so an isSuccess written by an
			// earlier step is not replaced.
			globalMap.put("isSuccessSaveReport", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		}
		throw new CommonException((String)mapOutput.get("message"));
	}

	private void baseEditUserMaintenanceExecuteWFUpdateUser(Map globalMap)throws Exception{
		appDao.baseEditUserMaintenanceExecuteWFUpdateUser(globalMap);
		globalMap.put("isSuccessUpdateUser", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The phone uniqueness check is a gate: an "N" reply throws, which stops the edit before later
	 * steps run.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallCheckUniquePhoneNo(Map globalMap)throws Exception{
		Map result = new HashMap();
		CheckUniquePhoneNoInput inputVO = new CheckUniquePhoneNoInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo")));
		CheckUniquePhoneNoOutput outputVO = checkUniquePhoneNo(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Compares the selected tenants ("tenant") against the stored ones ("oldTenant"). The insert
	 * and delete lists go into the result map, not globalMap.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallInserUpdateDeleteList(Map globalMap)throws Exception{
		Map result = new HashMap();
		GetInsertDeleteUpdateListNoCriteriaInput inputVO = new GetInsertDeleteUpdateListNoCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSelectedList((List) globalMap.get("tenant"));
		inputVO.setDbList((List) globalMap.get("oldTenant"));
		GetInsertDeleteUpdateListNoCriteriaOutput outputVO = getInsertDeleteUpdateListNoCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("insertList", outputVO.getInsertList());
			result.put("deleteList", outputVO.getDeleteList());
			// No isSuccess or message is written on success, so earlier values in globalMap
			// remain.
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	private Map baseEditUserMaintenanceExecuteWFCallSaveUserChannelTenantByByChannelTenantId(Map globalMap)throws Exception{
		Map result = new HashMap();
		SaveUserChannelTenantByByChannelTenantIdInput inputVO = new SaveUserChannelTenantByByChannelTenantIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		// Reads "insertList" from globalMap as a List, so the caller must place it there before
		// this step.
		inputVO.setTenantList((List) globalMap.get("insertList"));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		SaveUserChannelTenantByByChannelTenantIdOutput outputVO = saveUserChannelTenantByByChannelTenantId(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Removes only the tenants in deleteList, which leaves unchanged tenants in place.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallDeleteUserGroupChannelTenant(Map globalMap)throws Exception{
		Map result = new HashMap();
		DeleteUserGroupChannelTenantInput inputVO = new DeleteUserGroupChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setDeleteTenantList((List) globalMap.get("deleteList"));
		DeleteUserGroupChannelTenantOutput outputVO = deleteUserGroupChannelTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Passes the whole oldTenant list plus pccUserId, so every previously stored tenant is removed
	 * rather than only the difference.
	 */
	private Map baseEditUserMaintenanceExecuteWFDeleteOldTenantList(Map globalMap)throws Exception{
		Map result = new HashMap();
		DeleteUserGroupChannelTenantInput inputVO = new DeleteUserGroupChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setDeleteTenantList((List) globalMap.get("oldTenant"));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		DeleteUserGroupChannelTenantOutput outputVO = deleteUserGroupChannelTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Saves the full selected tenant list under the user group. This matches the step above that
	 * clears all old tenants first.
	 */
	private Map baseEditUserMaintenanceExecuteWFSaveNewUserGroup(Map globalMap)throws Exception{
		Map result = new HashMap();
		SavePCCUserChannelTenantInput inputVO = new SavePCCUserChannelTenantInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		inputVO.setTenantLIst((List) globalMap.get("tenant"));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		SavePCCUserChannelTenantOutput outputVO = savePCCUserChannelTenant(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * The step succeeds whether or not the old role had an authentication device. That answer is
	 * returned in the result map as oldHaveAuthentication.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallCheckOldRoleHaveAuthentication(Map globalMap)throws Exception{
		Map result = new HashMap();
		CheckOldRoleHaveAuthenticationInput inputVO = new CheckOldRoleHaveAuthenticationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map) globalMap.get("oldAuthenticationDeviceList"));
		CheckOldRoleHaveAuthenticationOutput outputVO = checkOldRoleHaveAuthentication(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			result.put("oldHaveAuthentication", outputVO.getOldHaveAuthentication());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}
		throw new CommonException(outputVO.getMessage());
	}

	/**
	 * Reuses the old-role authentication check on the new device list. Its "old" result is
	 * therefore the answer for the new role.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallCheckNewRoleHaveAuthentication(Map globalMap) throws Exception{
		Map result = new HashMap();
		CheckOldRoleHaveAuthenticationInput inputVO = new CheckOldRoleHaveAuthenticationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// the new device list is checked through the "old role" check
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		// Only an "isSuccess" of exactly "N" counts as failure. A null or any other value takes
		// the success branch.
		CheckOldRoleHaveAuthenticationOutput outputVO = checkOldRoleHaveAuthentication(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			// This is stored under "newHaveAuthentication" because the old-role check was run on
			// the new device list. The same-role maker step reads that key back from globalMap.
			result.put("newHaveAuthentication",outputVO.getOldHaveAuthentication()); 
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Both the old and new device lists go to the same check, so it can compare them. Both are
	 * cast straight from globalMap, and a value that is not a Map throws ClassCastException.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallEditCheckAuthenticationDeviceChange(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditCheckAuthenticationDeviceChangeInput inputVO = new EditCheckAuthenticationDeviceChangeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setIsMakerOnly(BooleanUtils.initObject(globalMap.get("isMakerOnly"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setUpdatedDate(DateUtils.convertToLong(globalMap.get("updatedDate"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setAdminUserName(StringUtils.initObject(globalMap.get("adminUserName"))); 
		inputVO.setAdminUserIdDisplay(StringUtils.initObject(globalMap.get("adminUserIdDisplay"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		// The tenant comes from "defaultTenantValue", not from a "tenant" key.
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		EditCheckAuthenticationDeviceChangeOutput outputVO = editCheckAuthenticationDeviceChange(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// A failed check stops the workflow with the callee's message, and nothing is written to
		// globalMap.
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Needs "oldHaveAuthentication" and "newHaveAuthentication" in globalMap. The new flag is
	 * written by the new-role authentication step above.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallEditAuthenticationSameRoleMaker(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditAuthenticationSameRoleMakerInput inputVO = new EditAuthenticationSameRoleMakerInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldRoleId(StringUtils.initObject(globalMap.get("oldRoleId"))); 
		inputVO.setOldHaveAuthentication(BooleanUtils.initObject(globalMap.get("oldHaveAuthentication"))); 
		inputVO.setNewHaveAuthentication(BooleanUtils.initObject(globalMap.get("newHaveAuthentication"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setAdminUserName(StringUtils.initObject(globalMap.get("adminUserName"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		// This input carries "adminUserNameDisplay", while the device-change check carries
		// "adminUserIdDisplay".
		inputVO.setAdminUserNameDisplay(StringUtils.initObject(globalMap.get("adminUserNameDisplay"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		EditAuthenticationSameRoleMakerOutput outputVO = editAuthenticationSameRoleMaker(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Builds its input from the same keys as the device-change step above and calls the same
	 * check. If the check gains an input, both builders need it.
	 */
	private Map baseEditUserMaintenanceExecuteWFEdditCheckAuthenticationDeviceChangeDiffRole(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditCheckAuthenticationDeviceChangeInput inputVO = new EditCheckAuthenticationDeviceChangeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setIsMakerOnly(BooleanUtils.initObject(globalMap.get("isMakerOnly"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setUpdatedDate(DateUtils.convertToLong(globalMap.get("updatedDate"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setAdminUserName(StringUtils.initObject(globalMap.get("adminUserName"))); 
		inputVO.setAdminUserIdDisplay(StringUtils.initObject(globalMap.get("adminUserIdDisplay"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		EditCheckAuthenticationDeviceChangeOutput outputVO = editCheckAuthenticationDeviceChange(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Carries both role ids and both device lists, but no admin name or display fields.
	 */
	private Map baseEditUserMaintenanceExecuteWFCallEditRoleAuthenticationDeviceDiffRole(Map globalMap) throws Exception{
		Map result = new HashMap();
		EditAuthenticationDeviceDiffRoleInput inputVO = new EditAuthenticationDeviceDiffRoleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setOldAuthenticationDeviceList((Map)(globalMap.get("oldAuthenticationDeviceList"))); 
		inputVO.setAuthenticationDeviceList((Map)(globalMap.get("authenticationDeviceList"))); 
		inputVO.setOldRoleId(StringUtils.initObject(globalMap.get("oldRoleId"))); 
		inputVO.setRoleId(StringUtils.initObject(globalMap.get("roleId"))); 
		inputVO.setPccUserId(StringUtils.initObject(globalMap.get("pccUserId"))); 
		inputVO.setUserName(StringUtils.initObject(globalMap.get("userName"))); 
		inputVO.setAdminUserId(StringUtils.initObject(globalMap.get("adminUserId"))); 
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode"))); 
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId"))); 
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId"))); 
		inputVO.setPhoneNo(StringUtils.initObject(globalMap.get("phoneNo"))); 
		inputVO.setTenant(StringUtils.initObject(globalMap.get("defaultTenantValue"))); 
		EditAuthenticationDeviceDiffRoleOutput outputVO = editAuthenticationDeviceDiffRole(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status)) 
		{
			throw new CommonException(outputVO.getMessage());
		}
		else{
			result.put("structure",outputVO.getStructure());
			  
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The flags are set only after the DAO call returns. If it throws, they are not written.
	 */
	private void baseUnAssignTokenUnAssignToken(Map globalMap) throws Exception{
		appDao.baseUnAssignTokenUnAssignToken(globalMap);
		  
		// The result goes under its own key, not "isSuccess", so later steps that write
		// "isSuccess" leave it in place. "message" is replaced with fixed text.
		globalMap.put("isSuccessUnAssign","Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Reads the tenant from "tenant", unlike the edit steps, which use "defaultTenantValue".
	 */
	private Map baseUnAssignTokenCallGatewayServiceUnAssignToken(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId"))); 
		mapInput.put("channel",StringUtils.initObject(globalMap.get("channel"))); 
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId"))); 
		mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo"))); 
		mapInput.put("tenant",StringUtils.initObject(globalMap.get("tenant"))); 
		// This later put replaces the converted "structure" above, so the service receives the raw
		// object from globalMap.
		mapInput.put("structure",globalMap.get("structure")); 
		// The timing and ancestry keys are forwarded unconverted with each downstream call. A
		// missing key goes through as null.
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		// The same map is passed as both call arguments.
		Map mapOutput = (Map)callService("tokenmaintenanceservice","callGatewayServiceUnAssignToken", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

	private List baseGetDetailUserChanelTenantGetDetailUser(Map globalMap) throws Exception{
		List result= new ArrayList();
		// The empty list is always replaced, so callers get exactly what the DAO returns.
		result = appDao.baseGetDetailUserChanelTenantGetDetailUser(globalMap);
		return result;
	}

	private List baseGetDetailUserChanelTenantGetAuthDeviceList(Map globalMap) throws Exception{
		List result= new ArrayList();
		result = appDao.baseGetDetailUserChanelTenantGetAuthDeviceList(globalMap);
		return result;
	}

	private Map baseCheckUniqueDataPCCUserManagementServiceGetUserByCorporateIdUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId"))); 
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId"))); 
		mapInput.put("structure",globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		// The service's "pccUser" is passed back unchanged. It is only set in the result when the
		// call does not report "N".
		Map mapOutput = (Map)callService("PCCUserManagementService","getUserByCorporateIdUserId", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			result.put("pccUser",mapOutput.get("pccUser"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Returns the DAO's rows as they are. Any counting or limit check happens in the caller.
	 */
	private List baseCheckMaximumUserCountGetCountUser(Map globalMap) throws Exception{
		List result= new ArrayList();
		result = appDao.baseCheckMaximumUserCountGetCountUser(globalMap);
		return result;
	}

	private List baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData(Map globalMap) throws Exception{
		List result= new ArrayList();
		result = appDao.baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData(globalMap);
		return result;
	}

	private Map baseSaveUserRegistrationReportGetCorporateById(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("corporatedataservice","getCorporateById",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("corpId",globalMap.get("corpId"));
		// Unlike the other remote steps, this one builds a typed POST. The timing and ancestry
		// values go in headers, not in the body.
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null", so a header is always
		// present. For example, an absent "_timeout_" is sent as "null".
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		// The headers are passed through checksum before being attached.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		// This is the same rule as in the other steps with the test inverted: anything but "N" is
		// success.
		if (!"N".equals(status)) {
			  
			result.put("structure",mapOutput.get("structure"));
			result.put("corporateMap",mapOutput.get("corporateMap"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Most values are converted through StringUtils.initObject. "channelTenantIdList" is cast to
	 * List, and a non-List value throws ClassCastException.
	 */
	private Map baseSaveUserRegistrationReportSaveCustomerUserRegistration(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList")); 
		mapInput.put("approvalLevelName",StringUtils.initObject(globalMap.get("approvalLevelName"))); 
		// The creation date is converted to a long before sending.
		mapInput.put("createdDate",DateUtils.convertToLong(globalMap.get("createdDate"))); 
		mapInput.put("businessUnitCode",StringUtils.initObject(globalMap.get("businessUnitCode"))); 
		mapInput.put("roleName",StringUtils.initObject(globalMap.get("roleName"))); 
		mapInput.put("roleCode",StringUtils.initObject(globalMap.get("roleCode"))); 
		mapInput.put("createdByName",StringUtils.initObject(globalMap.get("createdByName"))); 
		mapInput.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay"))); 
		mapInput.put("businessUnitName",StringUtils.initObject(globalMap.get("businessUnitName"))); 
		mapInput.put("customerName",StringUtils.initObject(globalMap.get("customerName"))); 
		// The report status is always "RESET", whatever globalMap holds.
		mapInput.put("lastStatus",StringUtils.initObject("RESET")); 
		mapInput.put("approvalLevelId",StringUtils.initObject(globalMap.get("approvalLevelId"))); 
		mapInput.put("branchCode",StringUtils.initObject(globalMap.get("branchCode"))); 
		mapInput.put("channelDisplay",StringUtils.initObject(globalMap.get("channelDisplay"))); 
		mapInput.put("branchName",StringUtils.initObject(globalMap.get("branchName"))); 
		mapInput.put("createdById",StringUtils.initObject(globalMap.get("createdById"))); 
		mapInput.put("userGroupName",StringUtils.initObject(globalMap.get("userGroupName"))); 
		mapInput.put("userGroupCode",StringUtils.initObject(globalMap.get("userGroupCode"))); 
		mapInput.put("corpId",StringUtils.initObject(globalMap.get("corpId"))); 
		mapInput.put("userName",StringUtils.initObject(globalMap.get("userName"))); 
		mapInput.put("uuidPCCUser",StringUtils.initObject(globalMap.get("uuidPCCUser"))); 
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId"))); 
		// This replaces the converted "structure" put at the top of the map.
		mapInput.put("structure",globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		Map mapOutput = (Map)callService("customeruserregistrationservice","saveCustomerUserRegistration", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Both "tenantIdList" and "tenant" must be Lists or null. Any other type fails on the cast.
	 */
	private Map baseCreateSearchReportAppendTenant(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantIdList",(List)globalMap.get("tenantIdList")); 
		mapInput.put("tenant",(List)globalMap.get("tenant")); 
		mapInput.put("structure",globalMap.get("structure")); 
		mapInput.put("_startTime_",globalMap.get("_startTime_")); 
		mapInput.put("_timeout_",globalMap.get("_timeout_")); 
		mapInput.put("ancestorList",globalMap.get("ancestorList")); 
		Map mapOutput = (Map)callService("pcccaaccountsetupservice","appendDataToTenantList", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		else{
			result.put("structure",mapOutput.get("structure"));
			// The service's "tenant" is returned to the caller. globalMap's "tenant" is not
			// updated here.
			result.put("tenant",mapOutput.get("tenant"));
			  
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
		}
		return result;
	}
	
	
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
