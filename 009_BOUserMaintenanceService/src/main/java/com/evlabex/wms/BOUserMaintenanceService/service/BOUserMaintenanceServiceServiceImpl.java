/*
 * Handles back-office bank user maintenance: searching users with paging, building a download
 * table, resolving channel-tenant ids, reading user details and branch or division lists, locking,
 * unlocking, updating and releasing users, and assembling before/after user records. Each public
 * method follows one shape: validate the incoming map, copy the input VO's properties into that
 * working map, run map-driven steps, then copy the map back into the output VO by property name
 * and report isSuccess and message. The steps are DAO calls that take the whole map as parameters,
 * calls to other services through callService, or calls back into this class's own small public
 * methods through private helpers. Each helper turns an inner 'N' into a CommonException, so the
 * outer method ends as 'N'. State is shared only through the per-call map, whose key names are the
 * contract between steps, the DAO and the VOs.
 */
package com.evlabex.wms.BOUserMaintenanceService.service;

import com.evlabex.wms.BOUserMaintenanceService.dao.BOUserMaintenanceServiceDao;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendEmptyDataInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendEmptyDataOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendWildcardIfEmptyInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.AppendWildcardIfEmptyOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.BankUserAddExecuteWFInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.BankUserAddExecuteWFOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBankUserEditDetailPTInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBankUserEditDetailPTOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBranchByTenantIdUserInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetBranchByTenantIdUserOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetChannelTenantIdsByChannelNameAndTenantNameListInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetChannelTenantIdsByChannelNameAndTenantNameListOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDataDownloadTableInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDataDownloadTableOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDetailsByUserIdInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDetailsByUserIdOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDivisionByTenantInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetDivisionByTenantOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetSearchUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetSearchUserBOOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.LockUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.LockUserBOOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.ReleaseUserLoginFlagInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.ReleaseUserLoginFlagOutput;
import com.evlabex.wms.BOUserMaintenanceService.vo.UnlockUserBOInput;
import com.evlabex.wms.BOUserMaintenanceService.vo.UnlockUserBOOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Public methods report failure through isSuccess 'N' and the exception message in the output VO
 * instead of throwing, so callers must check that flag.
 */
@Service
public class BOUserMaintenanceServiceServiceImpl extends BaseConfiguratorService implements BOUserMaintenanceServiceService{

/**
 * Every query and update receives globalMap itself as its parameter map, so the key names set in
 * this class are what the DAO statements read.
 */
@Autowired
private BOUserMaintenanceServiceDao appDao;

private static final Logger logger = LoggerFactory.getLogger(BOUserMaintenanceServiceServiceImpl.class);

/**
 * These timing keys are copied from globalMap into every map handed to callService, so the called
 * service sees the same start time and timeout values as this call.
 */
private static final String START_TIME = "_startTime_";
private static final String TIMEOUT = "_timeout_";
/**
 * This key holds the request structure, which is forwarded to inner calls and to other services
 * alike.
 */
private static final String STRUCTURE = "structure";
/**
 * Status protocol for every method and helper: 'N' means failure and stops the flow or throws,
 * while an empty or missing value at the end of a method is turned into 'Y'.
 */
private static final String IS_SUCCESS = "isSuccess";
private static final String MESSAGE = "message";
private static final String ERROR = "Error";

/**
 * Show all the bank user infomation list.
 * 
 */
@Override
@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetSearchUserBOOutput getSearchUserBO(GetSearchUserBOInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetSearchUserBOOutput outputVO = new GetSearchUserBOOutput();
	// validateServiceImpl produces the working map from the incoming one; a result carrying
	// isSuccess 'N' ends the call at once with that status and message, before the input VO is
	// read.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		// Input VO properties are laid on top of the validated map, so a property with the same
		// name as a map key replaces it, even when the property is null.
		copyVOToMap(inputVO, globalMap);

		logger.debug("----Testversion 1");

		// Each of the five steps below sends one value through appendEmptyData or
		// appendWildcardIfEmpty and merges back the single key it returns: userId, userName and
		// status come back wrapped as '%value%', while branchCd and divisionCd are replaced by '%'
		// only when null.
		globalMap.putAll(baseGetSearchUserBOAppendUserId(globalMap));

		globalMap.putAll(baseGetSearchUserBOAppendUserName(globalMap));

		globalMap.putAll(baseGetSearchUserBOCallAppendBranch(globalMap));

		globalMap.putAll(baseGetSearchUserBOCallAppendDivision(globalMap));

		globalMap.putAll(baseGetSearchUserBOAppendStatus(globalMap));

		// Upper-casing runs after the wildcard steps, so a userName of 'abc' is stored as '%ABC%'
		// before the query.
		globalMap.put("userName", StringUtils.initObject((globalMap.get("userName"))).toUpperCase());

		globalMap.put("divisionCd", StringUtils.initObject((globalMap.get("divisionCd"))).toUpperCase());

		globalMap.put("branchCd", StringUtils.initObject((globalMap.get("branchCd"))).toUpperCase());

		// Replaces channelTenantIdList with the ids resolved from channelCode and tenantCodeList;
		// the four resolution cases are described in getUserChannelTenantByChannelAndTenantList.
		globalMap.putAll(baseGetSearchUserBOCallGetUserChannelTenantByChannelAndTenantList(globalMap));

		// Turns the page number into a row offset, so currentPage 2 with pageSize 10 becomes 20.
		// pageSize must already be an Integer: if it is missing or of another type, this line
		// throws and the catch below reports 'N'.
		globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")).intValue());

		// login is compared ignoring case. Only YES or NO sets the isYes or isNo marker, and any
		// other value, null included, sets neither.
		if (StringUtils.equalsIgnoreCase(globalMap.get("login") , "YES")){
			logger.debug("---- Login is YES");
			globalMap.put("isYes", StringUtils.initObject("YES"));
		}

		if (StringUtils.equalsIgnoreCase(globalMap.get("login") , "NO")){
			logger.debug("-----> Login is NO");
			globalMap.put("isNo", StringUtils.initObject("NO"));
		}

		logger.debug("----- User ID = "+ StringUtils.convertToString(globalMap.get("userId")));
		logger.debug("----- Username = "+ StringUtils.convertToString(globalMap.get("userName")));

		// Fetches the current page of rows; the DAO receives globalMap with the offset, filters
		// and markers prepared above.
		globalMap.put("searchResultQuery", baseGetSearchUserBOGetSearchUserBO(globalMap));

		logger.debug("--->go to this 2 !");
		List searchResultQuery = (List) globalMap.get("searchResultQuery");

		if(searchResultQuery != null && searchResultQuery.size() > 0) {
			for(int i = 0; i < searchResultQuery.size(); i++) {
				Map userMap = (Map) searchResultQuery.get(i);

				globalMap.put("userMap_loop", userMap);

				logger.debug("----->Create new atribute");
				// A row gets displayRelease 'Y' only when its login contains YES and its status
				// contains ACTIVE or LOCKED, all as case-insensitive substring tests; otherwise it
				// gets 'N'. The row map is changed in place, so the flag appears in
				// searchResultQuery itself.
				if (StringUtils.containsIgnoreCase(userMap.get("login"), "YES") &&
						(StringUtils.containsIgnoreCase(userMap.get("status"), "ACTIVE") || StringUtils.containsIgnoreCase(userMap.get("status"), "LOCKED"))) {
					((Map) globalMap.get("userMap_loop")).put("displayRelease", StringUtils.initObject("Y"));
				} else {
					((Map) globalMap.get("userMap_loop")).put("displayRelease", StringUtils.initObject("N"));
				}
			}
			// The loop key is only a scratch slot, and removing it keeps it out of copyMapToVO and
			// out of later calls that receive globalMap.
			globalMap.remove("userMap_loop");
		}

		// The total is the size of a second, unpaged DAO query rather than anything taken from the
		// paged one, so 25 matching users with pageSize 10 give a totalRecord of 25.
		globalMap.put("totalRecordList", baseGetSearchUserBOGetAllBankUsers(globalMap));

		globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());

		// Order matters here: calculateTotalPage must run first, because convertToDataTable reads
		// the totalPage it leaves in globalMap.
		globalMap.putAll(baseGetSearchUserBOPagehelperserviceCalculateTotalPage(globalMap));

		globalMap.putAll(baseGetSearchUserBOPagehelperserviceConvertToDataTable(globalMap));

		// Output properties are filled by name from globalMap, so keys such as searchResult and
		// totalPage reach the caller only if the output VO has setters with those names.
		copyMapToVO(globalMap, outputVO);
		// When no step set isSuccess, the call counts as a success, and the message is whatever a
		// step left under the message key, possibly null.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		// Any failure, including an inner 'N' that a helper turned into a CommonException, is
		// reported as 'N' with the exception message and is not rethrown.
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
public AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	AppendEmptyDataOutput outputVO = new AppendEmptyDataOutput();
	// The private helpers call this method with the caller's globalMap as inputMap, so validation
	// runs again on that shared context before criteria is read.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// A null criteria becomes a lone '%'. Any other value is wrapped on both sides, so 'ab'
		// becomes '%ab%'. The result goes back under criteria, which copyMapToVO then sets on the
		// output.
		if (globalMap.get("criteria") != null){
			globalMap.put("criteria", "%".concat(StringUtils.initObject(globalMap.get("criteria"))).concat("%"));
		}else{
			globalMap.put("criteria", StringUtils.initObject("%"));
		}

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(GetUserChannelTenantByChannelAndTenantListInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetUserChannelTenantByChannelAndTenantListOutput outputVO = new GetUserChannelTenantByChannelAndTenantListOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		// Case one is a channel with no tenant list: the ids are the list stored in
		// channelTenantMap under that channel code. If there is no channelTenantMap, nothing is
		// set, and the output gets whatever channelTenantIdListReturn the map already held, if
		// any.
		if((!(globalMap.get("channelCode") == null)) && (globalMap.get("tenantCodeList") == null)){
			logger.debug("-------------------tenant List is null------------------");
			Map MapchannelTenantMap = (Map)globalMap.get("channelTenantMap");
			if((!(MapchannelTenantMap == null))){
				globalMap.put("channelTenantIdListReturn", (List) MapchannelTenantMap.get(globalMap.get("channelCode")));
			}
		}else if((globalMap.get("channelCode") == null) && (!(globalMap.get("tenantCodeList") == null) && !(((List)globalMap.get("tenantCodeList")).size()==0))){
			// Case two is no channel but a non-empty tenant list. Every channelTenantList row is
			// checked against every requested tenant code, and each match appends the row's
			// channelTenantId. With rows {T1, id 5} and {T2, id 6} and tenants [T2], the result is
			// [6]. A tenant code listed twice adds its id twice.
			logger.trace("-------------------channel is null------------------");
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if(!(channelTenantList == null) && channelTenantList.size() > 0){
				for(int i = 0; i < channelTenantList.size(); i++){
					Map channelTenantMap = (Map)channelTenantList.get(i);
			    	globalMap.put("channelTenantMap_loop", channelTenantMap);
			    	Map MapchannelTenantMap = (Map)globalMap.get("channelTenantMap_loop");
			        if(!(MapchannelTenantMap == null)){
			            // The row's tenant code, passed through initObject, is held under
			            // tenantCodeMap, and each requested code in the inner loop is compared
			            // with it.
			            globalMap.put("tenantCodeMap", StringUtils.initObject(MapchannelTenantMap.get("tenantCode")));
			        }

			        List tenantListCode = (List)globalMap.get("tenantCodeList");
				    if(!(tenantListCode == null) && tenantListCode.size() > 0){
				    	for(int j = 0; j < tenantListCode.size(); j++){
				    		String tenantCodeString = (String)tenantListCode.get(j);
				    		Map tenantCodeMap = new HashMap();
				    		tenantCodeMap.put("tenantCode", tenantCodeString);
				    		globalMap.put("tenantCode_loop", tenantCodeMap);
				            if(StringUtils.equals(tenantCodeMap.get("tenantCode"), globalMap.get("tenantCodeMap"))){
				            	List channelTenantIdList = (List)globalMap.get("channelTenantIdListReturn");
				            	// The result list is created only on the first match, so when
				            	// nothing matches, channelTenantIdListReturn stays as it was
				            	// instead of becoming an empty list.
				            	if(channelTenantIdList == null){
				            		channelTenantIdList = new ArrayList();
				            		globalMap.put("channelTenantIdListReturn", channelTenantIdList);
				            	}
				                channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
				            }
				    	}
				    	globalMap.remove("tenantCode_loop");
				    }
				}
				globalMap.remove("channelTenantMap_loop");
			}

		}else if((!(globalMap.get("channelCode") == null)) && (!(globalMap.get("tenantCodeList") == null) && !(((List)globalMap.get("tenantCodeList")).size()==0))){
			// Case three is a channel and a non-empty tenant list together. The requested codes
			// are first gathered into mappedTenant as code-to-code entries that act as a lookup
			// set, and then only rows of the requested channel are checked against it.
			logger.debug("-------------------both is not empty------------------");
			List tenantCodeList = (List)globalMap.get("tenantCodeList");
			if((!(tenantCodeList == null) && tenantCodeList.size() > 0)){
				for(int i = 0; i < tenantCodeList.size(); i++){
					String tenantCode = (String)tenantCodeList.get(i);
					Map tenantCodeMap = new HashMap();
					tenantCodeMap.put("tenantCode", tenantCode);
					globalMap.put("tenantCodeMap_loop", tenantCodeMap);
					// collects every requested tenant code for the lookup below
					Map mappedTenant = (Map)globalMap.get("mappedTenant");
					// mappedTenant is read from globalMap before one is created, so any entries
					// already under that key stay and take part in the lookup.
					if((mappedTenant == null)){
						mappedTenant = new HashMap();
						globalMap.put("mappedTenant", mappedTenant);
					}
					mappedTenant.put(((Map)globalMap.get("tenantCodeMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
				}
				globalMap.remove("tenantCodeMap_loop");
			}
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if(!(channelTenantList == null) && channelTenantList.size() > 0){
				for(int i = 0; i < channelTenantList.size(); i++){
					Map channelTenantMap = (Map)channelTenantList.get(i);
			    	globalMap.put("channelTenantMap_loop", channelTenantMap);
			    	// For each row of the requested channel, a checkTenantCode entry is written
			    	// into the row itself from the lookup, and the row's channelTenantId is added
			    	// when that entry is non-null.
			    	if(StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))){
			            Map mappedTenant = (Map)globalMap.get("mappedTenant");
			            if((!(mappedTenant == null))){
			            	((Map)globalMap.get("channelTenantMap_loop")).put("checkTenantCode", StringUtils.initObject(mappedTenant.get(((Map)globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
			            }
			            // channelTenantMap and the _loop entry refer to the same row map, so this
			            // reads the checkTenantCode written just above.
			            if(!(channelTenantMap.get("checkTenantCode")==null)){
			            	List channelTenantIdList = (List)globalMap.get("channelTenantIdListReturn");
			                if(channelTenantIdList == null){
			                	channelTenantIdList = new ArrayList();
			                	globalMap.put("channelTenantIdListReturn", channelTenantIdList);
			                }
			                channelTenantIdList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
			            }
			        }
			    }
				globalMap.remove("channelTenantMap_loop");
			}
		}else{
			// This branch is reached when none of the cases above applies, which includes a
			// channel with a non-null but empty tenant list. The input channelTenantIdList is then
			// passed through unchanged.
			logger.debug("-------------------both is empty------------------");
			globalMap.put("channelTenantIdListReturn", (List)globalMap.get("channelTenantIdList"));
		}

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public LockUserBOOutput lockUserBO(LockUserBOInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	LockUserBOOutput outputVO = new LockUserBOOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// The lock update runs in a REQUIRED transaction. The helper then sets isSuccess 'Y' and
		// 'Data has been saved.' in globalMap, and the output's status and message are taken from
		// there.
		baseLockUserBOLockUserBO(globalMap);

		logger.info("===>>END CALL LOCK SERVICE==USERID=>>>"+ StringUtils.convertToString(globalMap.get("userId")));

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
public UnlockUserBOOutput unlockUserBO(UnlockUserBOInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	UnlockUserBOOutput outputVO = new UnlockUserBOOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// Same flow as lockUserBO but with SUPPORTS propagation, so the update joins a caller's
		// transaction when one exists and otherwise runs without one being started here.
		baseUnlockUserBOUnlockUserBO(globalMap);

		logger.trace("===>>START CALL UNLOCK SERVICE==USERID=>>>"+ StringUtils.convertToString(globalMap.get("userId")));

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public GetBranchByTenantIdUserOutput getBranchByTenantIdUser(GetBranchByTenantIdUserInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetBranchByTenantIdUserOutput outputVO = new GetBranchByTenantIdUserOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// The DAO's list goes out under branchList, and the whole globalMap serves as the query's
		// parameter source.
		globalMap.put("branchList", baseGetBranchByTenantIdUserGetBranchByTenantId(globalMap));

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetDetailsByUserIdOutput getDetailsByUserId(GetDetailsByUserIdInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetDetailsByUserIdOutput outputVO = new GetDetailsByUserIdOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);


		// Asks bousermanagementservice for the user's channel-tenant ids. Besides merging
		// structure and channelTenantIdList, the helper writes that service's isSuccess and
		// message straight into globalMap, so its non-empty status is the one the final check
		// keeps.
		globalMap.putAll(baseGetDetailsByUserIdBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap));

		// The single account map from the DAO is stored under searchDetailsResult. The DAO call
		// comes after the id merge, so it receives the resolved channelTenantIdList.
		globalMap.put("searchDetailsResult", baseGetDetailsByUserIdGetACCOUNT(globalMap));

		logger.debug("===>> USER ID"+ StringUtils.convertToString(globalMap.get("userId")));

		logger.debug("===>> TENANT CODE"+ StringUtils.convertToString(globalMap.get("tenantCode")));

		logger.debug("===>> USER DETAILS"+ StringUtils.convertToString(globalMap.get("searchDetailsResult")));

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public BankUserAddExecuteWFOutput bankUserAddExecuteWF(BankUserAddExecuteWFInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	BankUserAddExecuteWFOutput outputVO = new BankUserAddExecuteWFOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// createdBy comes from parentJSON and the user fields from detailJSON. When either map is
		// absent, the matching keys keep whatever value globalMap already had, if any.
		Map parentJSON = (Map)globalMap.get("parentJSON");
		if((!(parentJSON == null))){
			globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
		}

		Map detailJSON = (Map)globalMap.get("detailJSON");

		if((!(detailJSON == null))){
			globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId")));
			globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
			globalMap.put("division", StringUtils.initObject(detailJSON.get("division")));
			globalMap.put("branch", StringUtils.initObject(detailJSON.get("branch")));
			globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
			globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
			globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
			globalMap.put("login", StringUtils.initObject(detailJSON.get("login")));
			globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
		}

		logger.debug("devqa->>>>>>>>>>>"+StringUtils.convertToString(globalMap.get("detailJSON")));
		// currentDate is added last so the update receives it together with the fields set above.
		globalMap.put("currentDate", WMSUtils.getCurrentDate());

		// The update's own result is not read. The helper records success after the DAO call
		// returns, and a DAO exception skips that step and ends in the catch.
		baseBankUserAddExecuteWFUpdateBO(globalMap);

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public GetBankUserEditDetailPTOutput getBankUserEditDetailPT(GetBankUserEditDetailPTInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetBankUserEditDetailPTOutput outputVO = new GetBankUserEditDetailPTOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		logger.debug("-------> Start calling the detail");
		// Builds a before/after pair of user records from the request alone, without any DAO or
		// service call.
		Map detailJSON = (Map)globalMap.get("detailJSON");
		if((!(detailJSON == null))){
			globalMap.put("userId", StringUtils.initObject(detailJSON.get("userId") ));
			globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName") ));
			globalMap.put("division", StringUtils.initObject(detailJSON.get("division") ));
			globalMap.put("branch", StringUtils.initObject(detailJSON.get("branch") ));
			globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant") ));
			globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel") ));
			globalMap.put("status", StringUtils.initObject(detailJSON.get("status") ));
			globalMap.put("login", StringUtils.initObject(detailJSON.get("login") ));
			globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark") ));
			globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode") ));
			globalMap.put("oldStatus", StringUtils.initObject(detailJSON.get("oldStatus") ));
		}

		// oldUserData and newUserData take the same fields from globalMap except status, where old
		// uses oldStatus and new uses status. With oldStatus ACTIVE and status LOCKED, the status
		// entries are the only difference.
		Map oldUserData = (Map)globalMap.get("oldUserData");
		if((oldUserData == null)){
			oldUserData = new HashMap();
			globalMap.put("oldUserData", oldUserData);
		}
		oldUserData.put("userId", StringUtils.initObject(globalMap.get("userId") ));
		oldUserData.put("userName", StringUtils.initObject(globalMap.get("userName") ));
		oldUserData.put("division", StringUtils.initObject(globalMap.get("division") ));
		oldUserData.put("branch", StringUtils.initObject(globalMap.get("branch") ));
		oldUserData.put("tenant", StringUtils.initObject(globalMap.get("tenant") ));
		oldUserData.put("channelCode", StringUtils.initObject(globalMap.get("channelCode") ));
		oldUserData.put("status", StringUtils.initObject(globalMap.get("oldStatus") ));
		oldUserData.put("login", StringUtils.initObject(globalMap.get("login") ));
		oldUserData.put("remark", StringUtils.initObject(globalMap.get("remark") ));

		Map newUserData = (Map)globalMap.get("newUserData");
		if((newUserData == null)){
			newUserData = new HashMap();
			globalMap.put("newUserData", newUserData);
		}
		newUserData.put("userId", StringUtils.initObject(globalMap.get("userId") ));
		newUserData.put("userName", StringUtils.initObject(globalMap.get("userName") ));
		newUserData.put("division", StringUtils.initObject(globalMap.get("division") ));
		newUserData.put("branch", StringUtils.initObject(globalMap.get("branch") ));
		newUserData.put("tenant", StringUtils.initObject(globalMap.get("tenant") ));
		newUserData.put("channelCode", StringUtils.initObject(globalMap.get("channelCode") ));
		newUserData.put("status", StringUtils.initObject(globalMap.get("status") ));
		newUserData.put("login", StringUtils.initObject(globalMap.get("login") ));
		newUserData.put("remark", StringUtils.initObject(globalMap.get("remark") ));

		logger.debug("############ DETAIL JSON new Data ############"+StringUtils.convertToString(globalMap.get("newUserData")));

		logger.debug("############ DETAIL JSON old Data ##########"+StringUtils.convertToString(globalMap.get("oldUserData")));

		// Lists and maps are read from globalMap before being created, so anything already under
		// newUserList, oldUserList, newValue, oldValue or data is extended instead of replaced.
		// Starting from nothing, each list holds exactly one record.
		List newUserList = (List)globalMap.get("newUserList");
		if((newUserList == null)){
			newUserList = new ArrayList();
			globalMap.put("newUserList", newUserList);
		}
		newUserList.add(globalMap.get("newUserData"));

		List oldUserList = (List)globalMap.get("oldUserList");
		if((oldUserList == null)){
			oldUserList = new ArrayList();
			globalMap.put("oldUserList", oldUserList);
		}
		oldUserList.add(globalMap.get("oldUserData"));

		Map newValue = (Map)globalMap.get("newValue");
		if((newValue == null)){
			newValue = new HashMap();
			globalMap.put("newValue", newValue);
		}
		newValue.put("bankUserList", (List)globalMap.get("newUserList") );

		Map oldValue = (Map)globalMap.get("oldValue");
		if((oldValue == null)){
			oldValue = new HashMap();
			globalMap.put("oldValue", oldValue);
		}
		oldValue.put("bankUserList", (List)globalMap.get("oldUserList") );

		// The final shape is data = {oldValue: {bankUserList: [old]}, newValue: {bankUserList:
		// [new]}}, which is offered to copyMapToVO under the data key.
		Map data = (Map)globalMap.get("data");
		if((data == null)){
			data = new HashMap();
			globalMap.put("data", data);
		}
		data.put("oldValue", (Map)globalMap.get("oldValue") );
		data.put("newValue", (Map)globalMap.get("newValue") );

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public ReleaseUserLoginFlagOutput releaseUserLoginFlag(ReleaseUserLoginFlagInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	ReleaseUserLoginFlagOutput outputVO = new ReleaseUserLoginFlagOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// Deletes through the DAO, and the helper then reports 'Data has been deleted.'; nothing
		// else in globalMap changes.
		baseReleaseUserLoginFlagDeleteBO(globalMap);

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public GetDivisionByTenantOutput getDivisionByTenant(GetDivisionByTenantInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetDivisionByTenantOutput outputVO = new GetDivisionByTenantOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// The DAO's division list goes out under listDivision.
		globalMap.put("listDivision", baseGetDivisionByTenantGetDIVISION(globalMap));

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
public AppendWildcardIfEmptyOutput appendWildcardIfEmpty(AppendWildcardIfEmptyInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	AppendWildcardIfEmptyOutput outputVO = new AppendWildcardIfEmptyOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// Only null is replaced by '%'. A non-null value is returned as given, unlike
		// appendEmptyData, which wraps it, so 'BR01' stays 'BR01'.
		if(globalMap.get("searchCriteria") == null){
			globalMap.put("searchCriteria", StringUtils.initObject("%") );
		}

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public GetChannelTenantIdsByChannelNameAndTenantNameListOutput getChannelTenantIdsByChannelNameAndTenantNameList(GetChannelTenantIdsByChannelNameAndTenantNameListInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetChannelTenantIdsByChannelNameAndTenantNameListOutput outputVO = new GetChannelTenantIdsByChannelNameAndTenantNameListOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		logger.debug("--------------StartGetChannelTenant----------------");
		// Both keys are read and written back unchanged, so the output carries channelTenandIdList
		// and channelTenantList as the input supplied them, if the output VO has properties with
		// those exact names.
		globalMap.put("channelTenandIdList", (List)globalMap.get("channelTenandIdList"));

		globalMap.put("channelTenantList", (List)globalMap.get("channelTenantList"));

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
public GetDataDownloadTableOutput getDataDownloadTable(GetDataDownloadTableInput inputVO, Map inputMap){
	if (logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetDataDownloadTableOutput outputVO = new GetDataDownloadTableOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		// The filters are prepared exactly as in getSearchUserBO, but no offset is computed and no
		// total or page count is fetched, so nothing here limits the rows to one page.
		globalMap.putAll(baseGetDataDownloadTableCallAppendEmptyData(globalMap));

		globalMap.putAll(baseGetDataDownloadTableAppendUserName(globalMap));

		globalMap.putAll(baseGetDataDownloadTableCallAppendBranch(globalMap));

		globalMap.putAll(baseGetDataDownloadTableCallAppendDivision(globalMap));

		globalMap.putAll(baseGetDataDownloadTableAppendStatus(globalMap));


		// As in the search, upper-casing follows the wildcard steps, so the wrapped forms are what
		// get upper-cased.
		globalMap.put("userName", StringUtils.initObject((globalMap.get("userName"))).toUpperCase());

		globalMap.put("divisionCd", StringUtils.initObject((globalMap.get("divisionCd"))).toUpperCase());

		globalMap.put("branchCd", StringUtils.initObject((globalMap.get("branchCd"))).toUpperCase());

		// Swaps channelTenantIdList for the resolved ids through the same four-case method the
		// search uses.
		globalMap.putAll(baseGetDataDownloadTableCallGetUserChannelTenantByChannelAndTenantList(globalMap));

		if (StringUtils.equalsIgnoreCase(globalMap.get("login") , "YES")){
			globalMap.put("isYes", StringUtils.initObject("YES"));
		}

		if (StringUtils.equalsIgnoreCase(globalMap.get("login") , "NO")) {
			globalMap.put("isNo", StringUtils.initObject("NO"));
		}

		// Unlike the search, the rows receive no displayRelease flag.
		globalMap.put("searchResultQuery", baseGetDataDownloadTableGetSearchUserBO(globalMap));

		// title1 to title9 are copied from additionalMap when it is present. Without it, the title
		// keys keep whatever globalMap held, possibly nothing.
		Map additionalMap = (Map) globalMap.get("additionalMap");

		if (additionalMap != null) {

			globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
			globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
			globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
			globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
			globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
			globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
			globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
			globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8")));
			globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9")));
		}

		List tableList = (List) globalMap.get("searchResultQuery");

		// Every row map receives the same nine titles, changed in place so searchResultQuery
		// carries them, and an absent title is written as initObject of null.
		if (tableList != null && tableList.size() > 0){
			for(int i = 0; i < tableList.size(); i ++){
				Map tableMap = (Map) tableList.get(i);
				globalMap.put("titleMap_loop", tableMap);
				((Map) globalMap.get("titleMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
				((Map) globalMap.get("titleMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
				((Map) globalMap.get("titleMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				((Map) globalMap.get("titleMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				((Map) globalMap.get("titleMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
				((Map) globalMap.get("titleMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
				((Map) globalMap.get("titleMap_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
				((Map) globalMap.get("titleMap_loop")).put("title8", StringUtils.initObject(globalMap.get("title8")));
				((Map) globalMap.get("titleMap_loop")).put("title9", StringUtils.initObject(globalMap.get("title9")));
			}
			globalMap.remove("titleMap_loop");
		}

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
	}catch(Exception e){
		logger.error("Error", e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){
		logger.info(outputVO.toString());
	}
	return outputVO;
}

/**
 * Wraps userId through appendEmptyData, with globalMap passed as the inner call's map. An 'N'
 * result becomes a CommonException; on success only the userId key is returned, and the caller
 * merges it.
 */
private Map baseGetSearchUserBOAppendUserId(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendEmptyDataInput input = new AppendEmptyDataInput();
	input.setStructure(StringUtils.initObject(globalMap.get("structure")));
	input.setCriteria(StringUtils.initObject(globalMap.get("userId")));

	AppendEmptyDataOutput output = appendEmptyData(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("userId", output.getCriteria());

		return returnMap;
	}
}

/**
 * Same as the userId helper, applied to userName.
 */
private Map baseGetSearchUserBOAppendUserName(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendEmptyDataInput input = new AppendEmptyDataInput();
	input.setStructure(StringUtils.initObject(globalMap.get("structure")));
	input.setCriteria(StringUtils.initObject(globalMap.get("userName")));

	AppendEmptyDataOutput output = appendEmptyData(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("userName", output.getCriteria());

		return returnMap;
	}
}

/**
 * Routes branchCd through appendWildcardIfEmpty, so only a null branch becomes '%', and returns
 * the result under branchCd.
 */
private Map baseGetSearchUserBOCallAppendBranch(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendWildcardIfEmptyInput input = new AppendWildcardIfEmptyInput();
	input.setStructure(StringUtils.initObject(globalMap.get("structure")));
	input.setSearchCriteria(StringUtils.initObject(globalMap.get("branchCd")));

	AppendWildcardIfEmptyOutput output = appendWildcardIfEmpty(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("branchCd", output.getSearchCriteria());

		return returnMap;
	}
}

/**
 * Same as the branch helper, applied to divisionCd.
 */
private Map baseGetSearchUserBOCallAppendDivision(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendWildcardIfEmptyInput input = new AppendWildcardIfEmptyInput();
	input.setStructure(StringUtils.initObject(globalMap.get("structure")));
	input.setSearchCriteria(StringUtils.initObject(globalMap.get("divisionCd")));

	AppendWildcardIfEmptyOutput output = appendWildcardIfEmpty(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("divisionCd", output.getSearchCriteria());

		return returnMap;
	}
}

/**
 * Wraps status the same way as userId, so the status filter becomes '%value%'.
 */
private Map baseGetSearchUserBOAppendStatus(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendEmptyDataInput input = new AppendEmptyDataInput();
	input.setStructure(StringUtils.initObject(globalMap.get("structure")));
	input.setCriteria(StringUtils.initObject(globalMap.get("status")));

	AppendEmptyDataOutput output = appendEmptyData(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("status", output.getCriteria());

		return returnMap;
	}
}

/**
 * Builds the inner input from globalMap: the map and lists are passed as they are, and only
 * channelTenantIdListReturn is read back to replace channelTenantIdList in the caller's map, null
 * included when no case produced ids.
 */
private Map baseGetSearchUserBOCallGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	GetUserChannelTenantByChannelAndTenantListInput input = new GetUserChannelTenantByChannelAndTenantListInput();
	input.setStructure(StringUtils.initObject(globalMap.get("structure")));
	input.setChannelTenantMap((java.util.Map)globalMap.get("channelTenantMap"));
	input.setChannelTenantList((java.util.List)globalMap.get("channelTenantList"));
	input.setChannelTenantIdList((java.util.List)globalMap.get("channelTenantIdList"));
	// channelCode passes through initObject, so whether the callee sees a null channel, and
	// therefore which case it takes, depends on what initObject returns for null.
	input.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
	input.setTenantCodeList((java.util.List)globalMap.get("tenantCodeList"));

	GetUserChannelTenantByChannelAndTenantListOutput output = getUserChannelTenantByChannelAndTenantList(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("channelTenantIdList", output.getChannelTenantIdListReturn());

		return returnMap;
	}
}

/**
 * Returns the DAO's page of rows as it comes; the caller guards against null or empty.
 */
private List baseGetSearchUserBOGetSearchUserBO(Map globalMap) throws Exception{

	List searchResultQuery = new ArrayList();

	searchResultQuery = appDao.baseGetSearchUserBOGetSearchUserBO(globalMap);

	return searchResultQuery;

}

/**
 * Returns the unpaged DAO result, whose size the caller takes as totalRecord, so a null result
 * fails there and ends the search with 'N'.
 */
private List baseGetSearchUserBOGetAllBankUsers(Map globalMap) throws Exception{

	List totalRecordList = new ArrayList();

	totalRecordList = appDao.baseGetSearchUserBOGetAllBankUsers(globalMap);

	return totalRecordList;

}

/**
 * Sends totalRecord and pageSize, along with structure, the timing keys and ancestorList, to
 * pagehelperservice.calculateTotalPage. An 'N' reply throws; otherwise only totalPage is returned.
 */
private Map baseGetSearchUserBOPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	Map serviceMap = new HashMap();

	serviceMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
	serviceMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	serviceMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	serviceMap.put(STRUCTURE, globalMap.get(STRUCTURE));
	serviceMap.put(START_TIME, globalMap.get(START_TIME));
	serviceMap.put(TIMEOUT, globalMap.get(TIMEOUT));
	serviceMap.put("ancestorList", globalMap.get("ancestorList"));

	// The same serviceMap fills both argument slots of the remote call.
	Map output = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{serviceMap,serviceMap});

	String isSuccess = (String)output.get(IS_SUCCESS);

	if("N".equals(isSuccess)){
		throw new CommonException((String)output.get(MESSAGE));
	}else{
		returnMap.put("totalPage", output.get("totalPage"));

		return returnMap;
	}

}

/**
 * Sends the page rows as tableData with the paging numbers to convertToDataTable and returns the
 * reply's returnMap entry under searchResult.
 */
private Map baseGetSearchUserBOPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	Map serviceMap = new HashMap();

	serviceMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
	serviceMap.put("tableData", (java.util.List)globalMap.get("searchResultQuery"));
	serviceMap.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
	serviceMap.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
	serviceMap.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
	// currentPage here is already the row offset computed in getSearchUserBO, not the page number:
	// page 2 of size 10 arrives as 20.
	serviceMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
	serviceMap.put(STRUCTURE, globalMap.get(STRUCTURE));
	serviceMap.put(START_TIME, globalMap.get(START_TIME));
	serviceMap.put(TIMEOUT, globalMap.get(TIMEOUT));
	serviceMap.put("ancestorList", globalMap.get("ancestorList"));

	Map output = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{serviceMap,serviceMap});

	String isSuccess = (String)output.get(IS_SUCCESS);

	if("N".equals(isSuccess)){
		throw new CommonException((String)output.get(MESSAGE));
	}else{
		returnMap.put("searchResult", output.get("returnMap"));

		return returnMap;
	}

}

/**
 * The success flag and message are set only after the DAO call returns, so a DAO exception leaves
 * them unset and reaches lockUserBO's catch.
 */
private void baseLockUserBOLockUserBO(Map globalMap) throws Exception{


	appDao.baseLockUserBOLockUserBO(globalMap);

	globalMap.put(IS_SUCCESS, "Y");
	globalMap.put(MESSAGE, "Data has been saved.");
}

/**
 * Same pattern as the lock helper: the status is recorded only once the unlock update returns.
 */
private void baseUnlockUserBOUnlockUserBO(Map globalMap) throws Exception{

	appDao.baseUnlockUserBOUnlockUserBO(globalMap);

	globalMap.put(IS_SUCCESS, "Y");
	globalMap.put(MESSAGE, "Data has been saved.");
}

private List baseGetBranchByTenantIdUserGetBranchByTenantId(Map globalMap) throws Exception{

	List branchList = new ArrayList();

	branchList = appDao.baseGetBranchByTenantIdUserGetBranchByTenantId(globalMap);

	return branchList;
}

/**
 * Calls bousermanagementservice with channelTenantMap, channelTenantList and channelTenantIdList,
 * but without channelCode or tenantCodeList. An 'N' reply throws a CommonException with the
 * reply's message.
 */
private Map baseGetDetailsByUserIdBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	Map serviceMap = new HashMap();

	serviceMap.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
	serviceMap.put("channelTenantMap", (java.util.Map)globalMap.get("channelTenantMap"));
	serviceMap.put("channelTenantList", (java.util.List)globalMap.get("channelTenantList"));
	serviceMap.put("channelTenantIdList", (java.util.List)globalMap.get("channelTenantIdList"));
	serviceMap.put(STRUCTURE, globalMap.get(STRUCTURE));
	serviceMap.put(START_TIME, globalMap.get(START_TIME));
	serviceMap.put(TIMEOUT, globalMap.get(TIMEOUT));
	serviceMap.put("ancestorList", globalMap.get("ancestorList"));

	Map output = (Map)callService("bousermanagementservice", "getUserChannelTenantByChannelAndTenantList", new Object[]{serviceMap,serviceMap});

	String isSuccess = (String)output.get(IS_SUCCESS);

	if("N".equals(isSuccess)){
		throw new CommonException((String)output.get(MESSAGE));
	}else{
		// The reply's structure replaces the caller's after putAll, and its isSuccess and message
		// go straight into globalMap, not through the returned map.
		returnMap.put(STRUCTURE, output.get(STRUCTURE));
		returnMap.put("channelTenantIdList", output.get("channelTenantIdListReturn"));
		globalMap.put(IS_SUCCESS, output.get(IS_SUCCESS));
		globalMap.put(MESSAGE, output.get(MESSAGE));

		return returnMap;
	}

}

/**
 * Returns the DAO's single result map for the user, as it comes.
 */
private Map baseGetDetailsByUserIdGetACCOUNT(Map globalMap) throws Exception{

	Map searchDetailsResult = new HashMap();

	searchDetailsResult = appDao.baseGetDetailsByUserIdGetACCOUNT(globalMap);

	return searchDetailsResult;
}

/**
 * Success is recorded only after the update returns without throwing.
 */
private void baseBankUserAddExecuteWFUpdateBO(Map globalMap) throws Exception{


	appDao.baseBankUserAddExecuteWFUpdateBO(globalMap);

	globalMap.put(IS_SUCCESS, "Y");
	globalMap.put(MESSAGE, "Data has been saved.");
}

/**
 * Same shape as the lock helper, but with a delete message.
 */
private void baseReleaseUserLoginFlagDeleteBO(Map globalMap) throws Exception{


	appDao.baseReleaseUserLoginFlagDeleteBO(globalMap);

	globalMap.put(IS_SUCCESS, "Y");
	globalMap.put(MESSAGE, "Data has been deleted.");
}

/**
 * Returns the DAO's division list as it comes.
 */
private List baseGetDivisionByTenantGetDIVISION(Map globalMap) throws Exception{

	List listDivision = new ArrayList();

	listDivision = appDao.baseGetDivisionByTenantGetDIVISION(globalMap);

	return listDivision;
}

/**
 * Download-path twin of baseGetSearchUserBOAppendUserId, wrapping userId as '%value%'.
 */
private Map baseGetDataDownloadTableCallAppendEmptyData(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendEmptyDataInput input = new AppendEmptyDataInput();
	input.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	input.setCriteria(StringUtils.initObject(globalMap.get("userId")));

	AppendEmptyDataOutput output = appendEmptyData(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("userId", output.getCriteria());

		return returnMap;
	}
}

private Map baseGetDataDownloadTableAppendUserName(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendEmptyDataInput input = new AppendEmptyDataInput();
	input.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	input.setCriteria(StringUtils.initObject(globalMap.get("userName")));

	AppendEmptyDataOutput output = appendEmptyData(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("userName", output.getCriteria());

		return returnMap;
	}
}

private Map baseGetDataDownloadTableCallAppendBranch(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendWildcardIfEmptyInput input = new AppendWildcardIfEmptyInput();
	input.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	input.setSearchCriteria(StringUtils.initObject(globalMap.get("branchCd")));

	AppendWildcardIfEmptyOutput output = appendWildcardIfEmpty(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("branchCd", output.getSearchCriteria());

		return returnMap;
	}
}

private Map baseGetDataDownloadTableCallAppendDivision(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendWildcardIfEmptyInput input = new AppendWildcardIfEmptyInput();
	input.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	input.setSearchCriteria(StringUtils.initObject(globalMap.get("divisionCd")));

	AppendWildcardIfEmptyOutput output = appendWildcardIfEmpty(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("divisionCd", output.getSearchCriteria());

		return returnMap;
	}
}

private Map baseGetDataDownloadTableAppendStatus(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	AppendEmptyDataInput input = new AppendEmptyDataInput();
	input.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	input.setCriteria(StringUtils.initObject(globalMap.get("status")));

	AppendEmptyDataOutput output = appendEmptyData(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("status", output.getCriteria());

		return returnMap;
	}
}

/**
 * Download-path twin of the search's channel-tenant helper, with the same inputs and the same
 * single returned key.
 */
private Map baseGetDataDownloadTableCallGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{

	Map returnMap = new HashMap();

	GetUserChannelTenantByChannelAndTenantListInput input = new GetUserChannelTenantByChannelAndTenantListInput();
	input.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	input.setChannelTenantMap((java.util.Map)globalMap.get("channelTenantMap"));
	input.setChannelTenantList((java.util.List)globalMap.get("channelTenantList"));
	input.setChannelTenantIdList((java.util.List)globalMap.get("channelTenantIdList"));
	input.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
	input.setTenantCodeList((java.util.List)globalMap.get("tenantCodeList"));

	GetUserChannelTenantByChannelAndTenantListOutput output = getUserChannelTenantByChannelAndTenantList(input, globalMap);

	String isSuccess = output.getIsSuccess();

	if("N".equals(isSuccess)){
		throw new CommonException(output.getMessage());
	}else{
		returnMap.put("channelTenantIdList", output.getChannelTenantIdListReturn());

		return returnMap;
	}
}

/**
 * Runs the download query, which receives the same prepared filters as the search but no row
 * offset.
 */
private List baseGetDataDownloadTableGetSearchUserBO(Map globalMap) throws Exception{

	List searchResultQuery = new ArrayList();

	searchResultQuery = appDao.baseGetDataDownloadTableGetSearchUserBO(globalMap);

	return searchResultQuery;
}

// copies every readable bean property of the VO into the map
@SuppressWarnings({ "rawtypes", "unchecked" })
private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,  IllegalAccessException {
	// Introspector also reports getClass as a read-only property named class, so the map gains a
	// class entry as well.
	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		Method reader = pd.getReadMethod();
		if (reader != null){
			// Null property values are stored too, so a key can exist with a null value and
			// replace a non-null value left by validation.
			map.put(pd.getName(), reader.invoke(vo));
		}
	}
}

// sets every writable bean property of the VO from the map; BigInteger values are narrowed to int
@SuppressWarnings({ "rawtypes" })
private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,  IllegalAccessException {
	// Every writable property is set, so a property with no map key is set to null, and a
	// primitive setter given null makes Method.invoke throw IllegalArgumentException.
	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		Method writer = pd.getWriteMethod();
		if (writer != null){
			// intValue keeps only the low 32 bits, so a BigInteger of 4294967301 arrives as 5.
			// Values of other types go to the setter unchanged.
			if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger )
			{
				writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
			}else {
				writer.invoke(vo,map.get(pd.getName()));
			}
		}
	}
}
}
