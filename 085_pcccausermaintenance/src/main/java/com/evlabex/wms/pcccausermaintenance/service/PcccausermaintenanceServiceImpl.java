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
				List tempList200 = (List)globalMap.get("userTokenList");
				
				
				Map tempMap200;
				if (tempList200 != null && tempList200.size() > 0 ){
					for(int i =0;i<tempList200.size();i++){
						tempMap200 = (Map)tempList200.get(i);
						globalMap.put("userTokenMap_loop", tempMap200);
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("getTokenMap").toString());//Debug
						// The row takes as tempToken the entry already collected for the same
						// pccUserId, and the branch below tests it. tempMap200 and
						// userTokenMap_loop are the same map object.
						if(globalMap.get("tokenMap") != null) {
							((Map)globalMap.get("userTokenMap_loop")).put("tempToken", StringUtils.initObject(((Map)globalMap.get("tokenMap")).get(((Map)globalMap.get("userTokenMap_loop")).get("pccUserId"))));
						}
				
						// Rows with tokenType "lang.otp" are skipped, so they never add to
						// tokenMap.
						if ((!StringUtils.equals(tempMap200.get("tokenType"), "lang.otp"))) {
							if ((tempMap200.get("tempToken") != null)){
								
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("putMap").toString());//Debug
								
								// Appends ", " and the row's serialNo to the request-wide
								// tempToken in globalMap.
								globalMap.put("tempToken", StringUtils.initObject(globalMap.get("tempToken")).concat(", ".toString()));
								globalMap.put("tempToken", ((String)globalMap.get("tempToken")).concat(StringUtils.initObject(((Map)globalMap.get("userTokenMap_loop")).get("serialNo"))));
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
				List tempList300 = (List)globalMap.get("stillLoginDroplist");
				
				
				Map tempMap300;
				if (tempList300 != null && tempList300.size() > 0 ){
					for(int i =0;i<tempList300.size();i++){
						tempMap300 = (Map)tempList300.get(i);
						globalMap.put("stillLoginMap_loop", tempMap300);
						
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
				// Turns the page number into a row offset, so every later reader of currentPage
				// sees the offset. For example, page 2 with pageSize 10 gives 20. pageSize must be
				// an Integer, or the cast throws and the request fails with "N".
				globalMap.put("currentPage", (IntegerUtils.
				initObject(globalMap.get("currentPage"))).intValue()*((Integer)globalMap.get("pageSize")).intValue());
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("LogCurrentPage").toString());//Debug
				logger.debug("########### CurrentPage ########"+StringUtils.convertToString(globalMap.get("currentPage"))) ;
								
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("prepareList").toString());//Debug
				// Makes sure pccUserList exists before the list query runs. If the input already
				// carried a list, new rows are added after its entries.
				List things300 = (List)globalMap.get("pccUserList");
				if(things300 == null) {
					things300 = new ArrayList();
				}
				globalMap.put("pccUserList",things300);
	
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
				List tempList500 = (List)globalMap.get("userList");
				
				
				Map tempMap500;
				if (tempList500 != null && tempList500.size() > 0 ){
					for(int i =0;i<tempList500.size();i++){
						tempMap500 = (Map)tempList500.get(i);
						globalMap.put("pccUserMap_loop", tempMap500);
						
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
						Map things500 = (Map)globalMap.get("pccUserMap");
						// A fresh map is needed on every row because this object is added to
						// pccUserList. Reusing one map would make every entry show the last row.
						things500 = new HashMap();
						globalMap.put("pccUserMap",things500);
						// "login" holds the display text, not the raw stillLogin code.
						things500.put("login",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("loginDisplay")));
						things500.put("userId",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userId")));
						things500.put("userName",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userName")));
						things500.put("userGroupName",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userGroupName")));
						things500.put("pccUserId",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("pccUserId")));
						things500.put("accountGroupName",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("accountGroupName")));
						things500.put("userRole",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("userRole")));
						things500.put("approvalLevel",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("approvalLevel")));
						things500.put("status",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("status")));
						things500.put("serialNo",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("serialNo")));
						// The key is spelled "emailAddres", and consumers of the list must use
						// that exact spelling.
						things500.put("emailAddres",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("emailAddres")));
						things500.put("phoneNo",StringUtils.initObject(((Map)globalMap.get("pccUserMap_loop")).get("phoneNo")));
						
						
						DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
						append("#").append("LogUSerMAp").toString());//Debug
	
						logger.debug("########### pccUserMap after add email address ########"+StringUtils.convertToString(globalMap.get("pccUserMap"))) ;
						
				DebuggerUtils.addDebuggerFlag(new StringBuilder("searchUserMaintenance").
				append("#").append("addPccUserList").toString());//Debug
						// The list is fetched from globalMap again in case a step in between
						// replaced it.
						things300 = (List)globalMap.get("pccUserList");
						if(things300 == null) {
							things300 = new ArrayList();
							globalMap.put("pccUserList",things300);
						}
						things300.add(globalMap.get("pccUserMap"));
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
}
