package com.evlabex.wms.bousergroupservice.service;

import com.evlabex.wms.bousergroupservice.dao.BousergroupserviceDao;
import com.evlabex.wms.bousergroupservice.vo.CheckUsedUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.CheckUsedUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupForUpdateInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupForUpdateOutput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeInput;
import com.evlabex.wms.bousergroupservice.vo.GetGroupingListByUGCodeOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupDataForConsolidateReportInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupDataForConsolidateReportOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Every public method follows the same pattern. It validates inputMap and copies the input VO into
 * the resulting globalMap. Each step reads and writes named keys in that map, and copyMapToVO then
 * fills the output from it. Failures are reported through isSuccess "N" and a message, not thrown.
 */
@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {
	@Autowired
	private BousergroupserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BousergroupserviceServiceImpl.class);

	/**
	 * MethodName : createReportPendingTask
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreateReportPendingTaskOutput  outputVO = new CreateReportPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only an exact "N" stops processing. A null or any other value lets the method continue.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{		
			
	   			// The input VO is copied in only after validation, so its fields overlay the
	   			// validated map.
	   			copyVOToMap(inputVO, globalMap);
	   		// "oldValues" is always replaced by a new empty list here, whatever the input held.
	   		// The report builders then start from an empty list.
	   		List oldValues = (List)globalMap.get("oldValues");
	   			oldValues = new ArrayList();
	   			globalMap.put("oldValues" , oldValues );
	   		// The whole old-value part runs only when "oldValue" is present. This covers the field
	   		// mapping, the report call and the tagging loop.
	   		if((globalMap.get("oldValue") != null)){
	   			Map oldValueMap = (Map)globalMap.get("oldValue");
	   			if(oldValueMap != null){
	   			// These keys are overwritten again from "newValue" further down. The old-value
	   			// report therefore has to be built before that block runs.
	   			globalMap.put("isAdvanceSetting" , BooleanUtils.initObject(oldValueMap.get("isAdvanceSetting")));
	   			globalMap.put("code" , StringUtils.initObject(oldValueMap.get("userGroupCode")));
	   			globalMap.put("name" , StringUtils.initObject(oldValueMap.get("userGroupName")));
	   			globalMap.put("channel" , StringUtils.initObject(oldValueMap.get("channelName")));
	   			globalMap.put("desc" , StringUtils.initObject(oldValueMap.get("description")));
	   			}
	   		List oldValues1 = (List)globalMap.get("oldValues");
	   			oldValues1 = new ArrayList();
	   			globalMap.put("oldValues" , oldValues1 );
	   		Map oldValue = (Map)globalMap.get("oldValue");
	   		if(oldValue != null){
	   			// Old menu lists go under "tenantMenuList" and "tenantMenuSimpleList". The new
	   			// ones use separate "new..." keys, so both sets stay available.
	   			globalMap.put("tenantMenuList" , (List)oldValue.get("tenantMenuList"));
	   			globalMap.put("tenantMenuSimpleList" , (List)oldValue.get("tenantMenuSimpleList"));
	   		}
	   		// The old row's own isAdvanceSetting decides between the advanced and the simple
	   		// report builder.
	   		if(BooleanUtils.equals(globalMap.get("isAdvanceSetting") , true)){
	   				globalMap.putAll(baseCreateReportPendingTaskCallCreateResultReport(globalMap));
	   		}else{
	   				globalMap.putAll(baseCreateReportPendingTaskCallCreateResultReportSimple(globalMap));
	   		}
	   		//inside Loop
	   		List  value_loopInnerloop = (List )(globalMap.get("oldValues" ));
	   		if(value_loopInnerloop != null && value_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < value_loopInnerloop.size(); i++){
	   				Map value_loopInnerloopItem = (Map)value_loopInnerloop.get(i);
	   				// Each entry is published under "value_loop" and changed in place. This marks
	   				// every row of "oldValues" with typeValue "lang.old.value". The key is removed
	   				// after the loop.
	   				globalMap.put("value_loop", value_loopInnerloopItem);
	   			((Map)globalMap.get("value_loop")).put("typeValue" , StringUtils.initObject("lang.old.value"));
	   			}
	   			globalMap.remove("value_loop");
	   		}
	   		}
	   		// This block is independent of the old-value block. Its isAdvanceSetting comes from
	   		// "newValue", so the new report may use a different mode than the old one.
	   		if(globalMap.get("newValue") != null){
	   			Map newValueMap = (Map)globalMap.get("newValue");
	   			if(newValueMap != null){
	   			globalMap.put("isAdvanceSetting" , BooleanUtils.initObject(newValueMap.get("isAdvanceSetting")));
	   			globalMap.put("code" , StringUtils.initObject(newValueMap.get("userGroupCode")));
	   			globalMap.put("name" , StringUtils.initObject(newValueMap.get("userGroupName")));
	   			globalMap.put("desc" , StringUtils.initObject(newValueMap.get("description")));
	   			globalMap.put("channel" , StringUtils.initObject(newValueMap.get("channelName")));
	   			}
	   		List newValues = (List)globalMap.get("newValues");
	   			newValues = new ArrayList();
	   			globalMap.put("newValues" , newValues );
	   		Map newValue = (Map)globalMap.get("newValue");
	   		if(newValue != null){
	   			globalMap.put("newTenantMenuList" , (List)newValue.get("tenantMenuList"));
	   			globalMap.put("newTenantMenuSimpleList" , (List)newValue.get("tenantMenuSimpleList"));
	   		}
	   		logger.debug("newTenantMenuList" + StringUtils.convertToString(globalMap.get("newTenantMenuList")));
	   		logger.debug("newTenantMenuSimpleList" + StringUtils.convertToString(globalMap.get("newTenantMenuSimpleList")));
	   		logger.debug("isAdvanceSetting" +  StringUtils.convertToString(globalMap.get("isAdvanceSetting")));
	   		if(BooleanUtils.equals(globalMap.get("isAdvanceSetting") , true)){
	   				logger.debug("advance setting");
	   				globalMap.putAll(baseCreateReportPendingTaskCallCreateResultReportNewValueAdvance(globalMap));
	   		}else{
	   				logger.debug("not advance setting");
	   				globalMap.putAll(baseCreateReportPendingTaskCallCreateResultReportNewSimple(globalMap));
	   		}
	   		//inside Loop
	   		List  value_loopInnerloop = (List )(globalMap.get("newValues" ));
	   		if(value_loopInnerloop != null && value_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < value_loopInnerloop.size(); i++){
	   				Map value_loopInnerloopItem = (Map)value_loopInnerloop.get(i);
	   				globalMap.put("value_loop", value_loopInnerloopItem);
	   			((Map)globalMap.get("value_loop")).put("typeValue" , StringUtils.initObject("lang.new.value"));
	   			}
	   			globalMap.remove("value_loop");
	   		}
	   		}
	   			// The old and new rows are combined under "oldValues". For example, 2 old rows and
	   			// 3 new rows give 5 entries, each carrying its typeValue tag.
	   			globalMap.put("oldValues" ,ListUtils.addAll((List)(List)globalMap.get("oldValues") , (List)globalMap.get("newValues")));
	   		Map pendingTask = (Map)globalMap.get("pendingTask");
	   		// The pending task is created if absent and registered in globalMap. Its "oldValues"
	   		// then hold the combined list.
	   		if(pendingTask == null){
	   			pendingTask = new HashMap();
	   			globalMap.put("pendingTask" ,  pendingTask );
	   		}
	   			pendingTask.put("oldValues" , (List)globalMap.get("oldValues"));
	   			List results = (List)globalMap.get("results");
	   		// If the input supplied "results", the pending task is appended to that list rather
	   		// than replacing it.
	   		if(results == null){
	   			results = new ArrayList();
	   			globalMap.put("results" ,  results );
	   		}
	   			results.add((Object)globalMap.get("pendingTask"));
			
				copyMapToVO(globalMap, outputVO);
			
			// "Y" is set only when no step left a non-empty isSuccess. A value produced by an
			// earlier step is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e ){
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
	 * MethodName : checkUsedUserGroup
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CheckUsedUserGroupOutput checkUsedUserGroup(CheckUsedUserGroupInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CheckUsedUserGroupOutput  outputVO = new CheckUsedUserGroupOutput();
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
	   			// A group counts as in use if any user belongs to it or any approval matrix refers
	   			// to it. Users are checked first, so the approval-matrix query runs only when the
	   			// user list is empty.
	   			globalMap.put("userList" , baseCheckUsedUserGroupGetListUserGroup(globalMap));
	   		if(!(((List)globalMap.get("userList")).size() == 0)){
	   			// This is thrown only to reach the catch block. The caller sees isSuccess "N" with
	   			// the message key "lang.user.group.still.used".
	   			throw new CommonException("lang.user.group.still.used");
	   		}
	   			globalMap.put("approvalMatrixList" , baseCheckUsedUserGroupGetListApprovalMatrix(globalMap));
	   		if(!(((List)globalMap.get("approvalMatrixList")).size() == 0)){
	   			throw new CommonException("lang.user.group.still.used");
	   		}
			
				copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e ){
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
	 * MethodName : getDetailUserGroupForUpdate
	 * Description : ดึงข้อมูล usergroup
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailUserGroupForUpdateOutput getDetailUserGroupForUpdate(GetDetailUserGroupForUpdateInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailUserGroupForUpdateOutput  outputVO = new GetDetailUserGroupForUpdateOutput();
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
	   			globalMap.put("userGroupDetail" , baseGetDetailUserGroupForUpdateGetDetailUserGroup(globalMap));
	   		Map userGroupDetail = (Map)globalMap.get("userGroupDetail");
	   		// A missing detail becomes an empty map, so the menu list and channel are still
	   		// attached.
	   		if(userGroupDetail == null){
	   			userGroupDetail = new HashMap();
	   			globalMap.put("userGroupDetail" ,  userGroupDetail );
	   		}
	   			// tenantMenuList and channel come from globalMap, meaning the request input, not
	   			// from the detail lookup.
	   			userGroupDetail.put("tenantMenuList" , (List)globalMap.get("tenantMenuList"));
	   			userGroupDetail.put("channel" , (Map)globalMap.get("channel"));
			
				copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e ){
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
	 * MethodName : getUserGroupDataForConsolidateReport
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetUserGroupDataForConsolidateReportOutput getUserGroupDataForConsolidateReport(GetUserGroupDataForConsolidateReportInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetUserGroupDataForConsolidateReportOutput  outputVO = new GetUserGroupDataForConsolidateReportOutput();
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
	   	logger.debug("-----xxx---- Start getting user group data for consolidate report ----xxx---");
	   		// Ids already given in the input are kept, and ids from the lookup are appended
	   		// without removing duplicates. For example, input [7] with lookup ids 7 and 9 gives
	   		// [7, 7, 9].
	   		List channelTenantIds =  (List)globalMap.get("channelTenantIds");
	   		if(channelTenantIds == null){
	   			channelTenantIds = new ArrayList();
	   		}
	   			globalMap.put("channelTenantIds" , channelTenantIds );
	   			// This lookup runs with "channelTenantIds" already set in globalMap, possibly as
	   			// an empty list.
	   			globalMap.put("channelTenantIdList" , baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(globalMap));
	   		//inside Loop
	   		List  channelTenantMap_loopInnerloop = (List )(globalMap.get("channelTenantIdList" ));
	   		if(channelTenantMap_loopInnerloop != null && channelTenantMap_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < channelTenantMap_loopInnerloop.size(); i++){
	   				Map channelTenantMap_loopInnerloopItem = (Map)channelTenantMap_loopInnerloop.get(i);
	   				globalMap.put("channelTenantMap_loop", channelTenantMap_loopInnerloopItem);
	   			List channelTenantIds1 =  (List)globalMap.get("channelTenantIds");
	   			if(channelTenantIds1 == null){
	   				channelTenantIds1 = new ArrayList();
	   				globalMap.put("channelTenantIds", channelTenantIds1);
	   			}
	   			channelTenantIds1.add((Object)((Map)globalMap.get("channelTenantMap_loop")).get("id"));
	   			}
	   			globalMap.remove("channelTenantMap_loop");
	   		}
	   		logger.debug("------ channelTenantIds ---- " +  StringUtils.convertToString(globalMap.get("channelTenantIds")));
	   			// The listing queries run after the id collection loop, so they see the complete
	   			// "channelTenantIds".
	   			globalMap.put("userGroupList" , baseGetUserGroupDataForConsolidateReportGetUserGroup(globalMap));
	   		logger.debug("------- user group -----" +  StringUtils.convertToString(globalMap.get("userGroupList")));
	   			globalMap.put("menuListing" , baseGetUserGroupDataForConsolidateReportGetMenuListing(globalMap));
	   		logger.debug("#### menuListing  ####" +  StringUtils.convertToString(globalMap.get("menuListing")));
	   			globalMap.put("serviceListing" , baseGetUserGroupDataForConsolidateReportGetServiceListing(globalMap));
	   		logger.debug("#### serviceListing ####" +  StringUtils.convertToString(globalMap.get("serviceListing")));
	   			globalMap.put("limitListing" , baseGetUserGroupDataForConsolidateReportGetLimitListing(globalMap));
	   		logger.debug("#### Limit listing ####" +   StringUtils.convertToString(globalMap.get("limitListing")));
	   			globalMap.put("userListing" , baseGetUserGroupDataForConsolidateReportGetUserListing(globalMap));
	   		logger.trace("#### user Listing ####" +  StringUtils.convertToString(globalMap.get("userListing")));
	   			// Each listing is split by "ugCode" into entries holding a "groupingList". These
	   			// grouped lists are built before the per-group loop below.
	   			globalMap.put("menuListingGroup" , ListUtils.splitList((List)globalMap.get("menuListing") , "ugCode" , "groupingList"));
	   			globalMap.put("serviceListingGroup" , ListUtils.splitList((List)globalMap.get("serviceListing") , "ugCode" , "groupingList"));
	   			globalMap.put("limitListingGroup" , ListUtils.splitList((List)globalMap.get("limitListing") , "ugCode" , "groupingList"));
	   			globalMap.put("userListingGroup" , ListUtils.splitList((List)globalMap.get("userListing") , "ugCode" , "groupingList"));
	   		//inside Loop
	   		List  userGroupDetailMap_loopInnerloop = (List )(globalMap.get("userGroupList" ));
	   		if(userGroupDetailMap_loopInnerloop != null && userGroupDetailMap_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < userGroupDetailMap_loopInnerloop.size(); i++){
	   				Map userGroupDetailMap_loopInnerloopItem = (Map)userGroupDetailMap_loopInnerloop.get(i);
	   				// Each user group map is published under "userGroupDetailMap_loop" and
	   				// enriched in place. The results of the four per-group calls are merged into
	   				// it, so "userGroupList" carries menu, service, limit and user lists on
	   				// return.
	   				globalMap.put("userGroupDetailMap_loop", userGroupDetailMap_loopInnerloopItem);
	   			((Map)globalMap.get("userGroupDetailMap_loop")).putAll(baseGetUserGroupDataForConsolidateReportCallGetMenuListByUGCode(globalMap));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).putAll(baseGetUserGroupDataForConsolidateReportCallGetServiceListByUGCode(globalMap));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).putAll(baseGetUserGroupDataForConsolidateReportCallGetLimitListByUGCode(globalMap));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).putAll(baseGetUserGroupDataForConsolidateReportCallGetUserListByUGCode(globalMap));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).put("menuList" , (List)((Map)globalMap.get("userGroupDetailMap_loop")).get("menuList"));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).put("serviceList" , (List)((Map)globalMap.get("userGroupDetailMap_loop")).get("serviceList"));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).put("limitList" , (List)((Map)globalMap.get("userGroupDetailMap_loop")).get("limitList"));
	   			((Map)globalMap.get("userGroupDetailMap_loop")).put("userList" , (List)((Map)globalMap.get("userGroupDetailMap_loop")).get("userList"));
	   			logger.debug("------ set Value for User Group ------" + StringUtils.convertToString(((Map)globalMap.get("userGroupDetailMap_loop")).get("ugCode")));
	   			}
	   			globalMap.remove("userGroupDetailMap_loop");
	   		}
	   		logger.trace("====== End Result ========>" +  StringUtils.convertToString(globalMap.get("userGroupList")));
			
				copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e ){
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
	 * MethodName : getGroupingListByUGCode
	 * Description : ดึงข้อมูล usergroup
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetGroupingListByUGCodeOutput getGroupingListByUGCode(GetGroupingListByUGCodeInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetGroupingListByUGCodeOutput  outputVO = new GetGroupingListByUGCodeOutput();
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
	   		// The input "returnList", or an empty list, is the result when no group matches.
	   		List returnList =  (List)globalMap.get("returnList");
	   		if(returnList == null){
	   			returnList = new ArrayList();
	   		}
	   			globalMap.put("returnList" , returnList );
	   		//inside Loop
	   		List  inputMapItem_loopInnerloop = (List )(globalMap.get("inputGroupList" ));
	   		if(inputMapItem_loopInnerloop != null && inputMapItem_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < inputMapItem_loopInnerloop.size(); i++){
	   				Map inputMapItem_loopInnerloopItem = (Map)inputMapItem_loopInnerloop.get(i);
	   				globalMap.put("inputMapItem_loop", inputMapItem_loopInnerloopItem);
	   		// The ugCode is matched against "inputCode" ignoring case. The first match wins, and
	   		// its groupingList replaces returnList, even if that groupingList is null.
	   		if(StringUtils.equalsIgnoreCase(((Map)globalMap.get("inputMapItem_loop")).get("ugCode") , globalMap.get("inputCode"))){
	   			globalMap.put("returnList" , (List)((Map)globalMap.get("inputMapItem_loop")).get("groupingList"));
	   			logger.debug("------- ReturnList is  ------ " +  StringUtils.convertToString(globalMap.get("returnList")));
	   			logger.debug("------- UG Code is -----" +  StringUtils.convertToString(((Map)globalMap.get("inputMapItem_loop")).get("ugCode")));
	   			break;
	   		}
	   			}
	   			// This still runs after the break, so "inputMapItem_loop" never stays in
	   			// globalMap.
	   			globalMap.remove("inputMapItem_loop");
	   		}
			
				copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e ){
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
	 * The list created first is discarded. The caller gets exactly what the DAO returns.
	 */
	private List baseGetUserGroupListFromUserAccessForCreateUserGetUserGroupDropList(Map globalMap) throws Exception{
 		List result = new ArrayList();
 		result = appDao.baseGetUserGroupListFromUserAccessForCreateUserGetUserGroupDropList(globalMap);
 		return result;
}
 
	private List baseGetUserGroupFromUserIdGetUserGroupByUserId(Map globalMap) throws Exception{
 		List result = new ArrayList();
 		result = appDao.baseGetUserGroupFromUserIdGetUserGroupByUserId(globalMap);
 		return result;
}
 
	private List baseGetUserGroupListByChannelTenantGetBOUserGroup(Map globalMap) throws Exception{
 		List result = new ArrayList();
 		result = appDao.baseGetUserGroupListByChannelTenantGetBOUserGroup(globalMap);
 		return result;
}
 
}
