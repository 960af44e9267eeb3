/*
 * Implements user-group operations over a shared working map: searches that show comma-joined
 * tenant names, per-tenant menu permission tables, creating, replacing and deleting a group with
 * its channel-tenant and menu links, usage checks, and the rows for pending-task and consolidated
 * reports. Each public method validates the request map and copies its input bean's properties
 * into the resulting map. DAO calls, page-helper service calls and sibling operations then read
 * and write keys there, and same-named keys are copied onto the output bean, whose status defaults
 * to Y. Failures become status N with the exception message, and the three writing operations also
 * mark their transaction rollback-only.
 */
package com.evlabex.wms.bousergroupservice.service;

import com.evlabex.wms.bousergroupservice.dao.BousergroupserviceDao;
import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bousergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupFromUserIdInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupFromUserIdOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListByChannelTenantInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListByChannelTenantOutput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListFromUserAccessForCreateUserInput;
import com.evlabex.wms.bousergroupservice.vo.GetUserGroupListFromUserAccessForCreateUserOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupOutput;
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListInput;
import com.evlabex.wms.bousergroupservice.vo.GetAllTenantMenuListOutput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupInput;
import com.evlabex.wms.bousergroupservice.vo.UpdateUserGroupOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupReportOutput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingInput;
import com.evlabex.wms.bousergroupservice.vo.SearchUserGroupWithoutPaggingOutput;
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
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportInput;
import com.evlabex.wms.bousergroupservice.vo.CreateResultReportOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring service bean whose DAO is injected by field, while callService comes from
 * BaseConfiguratorService. No per-call data is kept in fields. Each operation holds its working
 * data in a local globalMap, so concurrent calls share only the DAO and the logger. Sibling
 * operations are called directly with the caller's working map passed in as their request map.
 */
@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {

	/**
	 * Every query and write goes through this DAO. It is always handed the whole working map
	 * rather than typed arguments, so whatever a query needs must already be stored in that map
	 * under the key the query reads.
	 */
	@Autowired
	private BousergroupserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(BousergroupserviceServiceImpl.class);

	/**
	 * Key text for call-context values. The page-helper input maps below use the same text as
	 * literals when they forward the start time and timeout.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Keys under which validation, the DAO write helpers and the page-helper wrappers leave the
	 * status flag, Y or N, and its message. copyMapToVO carries both onto the output bean, and the
	 * closing check of each operation reads the flag again.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged alongside every caught exception.
	 */
	private static final String ERROR = "Error";

	/**
	 * Returns the DAO's user-group drop list under the key data. Like every public operation here
	 * it runs in a fixed order: validate, copy the input into the map, work on the map, copy the
	 * map onto the output, then default the status. SUPPORTS propagation joins a caller's
	 * transaction when there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetUserGroupListFromUserAccessForCreateUserOutput getUserGroupListFromUserAccessForCreateUser(GetUserGroupListFromUserAccessForCreateUserInput inputVO ,Map inputMap){

		// Input and output are logged at info level, but only when debug is enabled, so switching
		// the logger to debug is what turns this tracing on.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetUserGroupListFromUserAccessForCreateUserOutput outputVO = new GetUserGroupListFromUserAccessForCreateUserOutput();

		// The validator returns the working map for this call. An N status from it stops the
		// operation before the input bean is read, and its message is returned unchanged.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			// Copies every readable property of the input bean into the map, including null ones,
			// so the bean's values replace any keys the validator left under the same names.
			copyVOToMap(inputVO,globalMap);
			// The list goes under the key data, the name of the output property copyMapToVO fills
			// from it. If either name changes, the output property is set to null instead.
			globalMap.put("data",baseGetUserGroupListFromUserAccessForCreateUserGetUserGroupDropList(globalMap));
			
			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				// A status already copied from the map wins. Only a missing or empty one becomes
				// Y, paired with whatever message the map holds.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			// Any failure, including reflection errors from the bean copies, becomes an N status
			// carrying the exception's message. Nothing is rethrown to the caller.
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}

	/**
	 * One DAO query, with parameters taken from the keys copied from the input bean, whose rows
	 * are published as userGroupList for the output bean.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetUserGroupFromUserIdOutput getUserGroupFromUserId(GetUserGroupFromUserIdInput inputVO ,Map inputMap){

		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetUserGroupFromUserIdOutput outputVO = new GetUserGroupFromUserIdOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			globalMap.put("userGroupList",baseGetUserGroupFromUserIdGetUserGroupByUserId(globalMap));
			
			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}

	/**
	 * Same shape as the other single-query lookups. The DAO rows are published as
	 * userGroupDroplist, the key copyMapToVO reads for the output.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetUserGroupListByChannelTenantOutput getUserGroupListByChannelTenant(GetUserGroupListByChannelTenantInput inputVO ,Map inputMap){

		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetUserGroupListByChannelTenantOutput outputVO = new GetUserGroupListByChannelTenantOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			globalMap.put("userGroupDroplist",baseGetUserGroupListByChannelTenantGetBOUserGroup(globalMap));
			
			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}

	/**
	 * Turns a search criterion into a LIKE pattern. Callers in this class pass their own working
	 * map as inputMap. The nested call therefore validates that map and works on whatever map the
	 * validator returns for it.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO ,Map inputMap){

		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			
			// Without a criterion the pattern is built from a lone % wildcard. Otherwise the
			// criterion is wrapped on both sides: ADM becomes %ADM%, and an empty string becomes
			// %%, which in a LIKE match accepts everything.
			if(globalMap.get("searchCriteria") == null){
	    	globalMap.put("searchCriteria",StringUtils.initObject("%"));
	  	}
	  	else{
	    	globalMap.put("searchCriteria","%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
	  	}

			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}

	/**
	 * Returns one page of user groups whose code and name match the request's patterns. Each row
	 * is reduced to six display fields, including a comma-joined tenant list. The result also
	 * carries the total record count and the page count. The page-helper service turns the page
	 * rows into the table returned under userGroupMap.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public SearchUserGroupOutput searchUserGroup(SearchUserGroupInput inputVO ,Map inputMap){

		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		SearchUserGroupOutput outputVO = new SearchUserGroupOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			
			// Both criteria are rewritten in the map as LIKE patterns before the list query reads
			// them. After these two calls the map no longer holds the raw code and name.
			globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(globalMap));
			globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));

			// Page number times page size gives the row offset
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			// currentPage temporarily holds the row offset, because the list query reads it under
			// that key: page 2 with pageSize 10 gives 20. pageSize is cast straight to Integer and
			// unboxed, so a missing pageSize fails the whole call with N.
			globalMap.put("currentPage",(currentPage * ((Integer) globalMap.get("pageSize"))));
			// The raw rows go to userGroupListTemp. The reshaped rows are appended to
			// userGroupList, which starts from any list already stored under that key.
			globalMap.put("userGroupListTemp",baseSearchUserGroupGetListUserGroup(globalMap));
			List userGroupList;
			userGroupList = (List) globalMap.get("userGroupList");

			if(userGroupList == null)
				userGroupList = new ArrayList(); //create structure
			globalMap.put("userGroupList",userGroupList);
			List userGroupListTemp = (List) globalMap.get("userGroupListTemp");
			if( userGroupListTemp != null && userGroupListTemp.size() > 0 ){
				for( int i = 0 ; i < userGroupListTemp.size() ; i++ ){
					Map userGroupMap = (Map) userGroupListTemp.get(i);
					globalMap.put("userGroupMap_loop", userGroupMap);

					// One tenant query runs per group row. The current row is published under
					// userGroupMap_loop first, because the DAO receives only the map. The result
					// is also stored on the raw row itself as tenantList.
					userGroupMap.put("tenantList",baseSearchUserGroupGetTenantList(globalMap));
					logger.debug("===== tenantList : "+StringUtils.convertToString(((Map) globalMap.get("userGroupMap_loop")).get("tenantList")));
					// Reset for every group row, so tenant names never carry over from the
					// previous group.
					globalMap.put("tenantDisplay",StringUtils.initObject(""));
					List tenantList = (List) ((Map) globalMap.get("userGroupMap_loop")).get("tenantList");
					if( tenantList != null && tenantList.size() > 0 ){
						for( int j = 0 ; j < tenantList.size() ; j++ ){
							Map tenantMap = (Map) tenantList.get(j);
							globalMap.put("tenant_loop", tenantMap);

							// Every tenant name is prefixed with a comma: tenants A and B give
							// ,A,B, and the first-comma removal after the loop trims this to A,B.
							// With no tenants the value stays empty.
							globalMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")).concat(","));
							globalMap.put("tenantDisplay",((String) globalMap.get("tenantDisplay")).concat(StringUtils.initObject(((Map) globalMap.get("tenant_loop")).get("tenantName"))));
						}
						globalMap.remove("tenant_loop");
					}
					// Drop the leading separator
					globalMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")).replaceFirst(",",""));
					Map userGroupMapNew;
					userGroupMapNew = (Map) globalMap.get("userGroupMapNew");

					// A fresh map per row is needed. Reusing one map would make every list entry
					// the same object, holding only the last row's values.
					userGroupMapNew = new HashMap();
					globalMap.put("userGroupMapNew",userGroupMapNew);
					userGroupMapNew.put("userGroupCode",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("userGroupCode")));
					userGroupMapNew.put("userGroupName",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("userGroupName")));
					userGroupMapNew.put("channelCode",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("channelCode")));
					userGroupMapNew.put("channelName",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("channelName")));
					userGroupMapNew.put("channelTenant",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("channelTenant")));
					userGroupMapNew.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
					logger.debug("===== userGroupNew : "+StringUtils.convertToString(globalMap.get("userGroupMapNew")));
					List resultUserGroupList;
					resultUserGroupList = (List) globalMap.get("userGroupList");

					if(resultUserGroupList == null) {
						resultUserGroupList = new ArrayList(); //create structure
						globalMap.put("userGroupList",resultUserGroupList);
					}
					resultUserGroupList.add(globalMap.get("userGroupMapNew"));
				}
				globalMap.remove("userGroupMap_loop");
			}
			logger.debug("===== userGroupList : "+StringUtils.convertToString(globalMap.get("userGroupList")));
			// The total is the row count of a second query, not the size of the page. For example,
			// 45 matching groups give totalRecord 45 whatever the page size is.
			globalMap.put("totalRecordList",baseSearchUserGroupGetTotalRecordList(globalMap));
			globalMap.put("totalRecord",((List) globalMap.get("totalRecordList")).size());
			// The page number replaces the offset again, so the page helper receives the page
			// index rather than the row offset.
			globalMap.put("currentPage", currentPage);
			logger.debug(">>> totalrecord size : "+StringUtils.convertToString(globalMap.get("totalRecord")));
			// Order matters: calculateTotalPage puts totalPage into the map, and
			// convertToDataTable then reads it. The second call also overwrites isSuccess and
			// message with the page helper's own values, and those are what the output reports.
			globalMap.putAll(baseSearchUserGroupPagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseSearchUserGroupPagehelperserviceConvertToDataTable(globalMap));
			
			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}

	/**
	 * Loads a group and its tenant-menu permission rows and adds a derived isAccess flag to each
	 * row. The rows are grouped by tenant name, and each tenant's rows become a table through the
	 * page helper. The returned group detail carries that table list and a channel value/text
	 * pair.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetDetailUserGroupOutput getDetailUserGroup(GetDetailUserGroupInput inputVO ,Map inputMap){

		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetDetailUserGroupOutput outputVO = new GetDetailUserGroupOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			copyVOToMap(inputVO,globalMap);
			globalMap.put("userGroupDetail",baseGetDetailUserGroupGetDetailUserGroup(globalMap));
			Map userGroupDetail;
			userGroupDetail = (Map) globalMap.get("userGroupDetail");
      // Channel and advanced-setting values are lifted to top-level keys. When the DAO returns no
      // detail, these keys keep whatever the input or validation put there.
      if(userGroupDetail != null){
        globalMap.put("channelCode",StringUtils.initObject(userGroupDetail.get("channelCode")));
        globalMap.put("channelName",StringUtils.initObject(userGroupDetail.get("channelName")));
        globalMap.put("isAdvanceSetting",BooleanUtils.initObject(userGroupDetail.get("isAdvanceSetting")));
      }

			globalMap.put("tenantMenuList",baseGetDetailUserGroupGetTenantMenuList(globalMap));

			List tenantMenuList = (List) globalMap.get("tenantMenuList");
			if( tenantMenuList != null && tenantMenuList.size() > 0 ){
				for( int i = 0 ; i < tenantMenuList.size() ; i++ ){
					Map tenantMenuMap = (Map) tenantMenuList.get(i);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap);

					((Map) globalMap.get("tenantMenuMap_loop")).put("isAccess",BooleanUtils.initObject("false"));
					if((BooleanUtils.equals(tenantMenuMap.get("isRead"), Boolean.valueOf(true) )
							|| BooleanUtils.equals(tenantMenuMap.get("isCreate"), Boolean.valueOf(true) )
							|| BooleanUtils.equals(tenantMenuMap.get("isUpdate"), Boolean.valueOf(true) )
							|| BooleanUtils.equals(tenantMenuMap.get("isDelete"), Boolean.valueOf(true) ))){
						((Map) globalMap.get("tenantMenuMap_loop")).put("isAccess",BooleanUtils.initObject("true"));
					}
					Map tenantMenuMapNew;
					tenantMenuMapNew = (Map) globalMap.get("tenantMenuMapNew");

					// Each row is copied into a fresh map holding only the listed fields, so other
					// columns returned by the DAO, such as parentMenuCode, do not reach the
					// output.
					tenantMenuMapNew = new HashMap();
					globalMap.put("tenantMenuMapNew",tenantMenuMapNew);
					tenantMenuMapNew.put("isAccess",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isAccess")));
					tenantMenuMapNew.put("userGroupMenuChannelTenantId",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("userGroupMenuChannelTenantId")));
					tenantMenuMapNew.put("isRead",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isRead")));
					tenantMenuMapNew.put("isCreate",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isCreate")));
					tenantMenuMapNew.put("isUpdate",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isUpdate")));
					tenantMenuMapNew.put("isDelete",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isDelete")));
					tenantMenuMapNew.put("menuCode",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("menuCode")));
					tenantMenuMapNew.put("menuName",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("menuName")));
					tenantMenuMapNew.put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("channelTenantId")));
					tenantMenuMapNew.put("tenantCode",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantCode")));
					tenantMenuMapNew.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName")));
					tenantMenuMapNew.put("parentMenuName",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("parentMenuName")));
					List tenantMenuListNew;
					tenantMenuListNew = (List) globalMap.get("tenantMenuListNew");

					// The list is created on the first row unless the map already holds one under
					// this key. The new rows are appended in DAO order.
					if(tenantMenuListNew == null) {
						tenantMenuListNew = new ArrayList(); //create structure
						globalMap.put("tenantMenuListNew",tenantMenuListNew);
					}
					tenantMenuListNew.add(globalMap.get("tenantMenuMapNew"));
				}
				globalMap.remove("tenantMenuMap_loop");
			}

			// Splitting List variable
			globalMap.put("tenantMenuListNew",ListUtils.splitList((List) globalMap.get("tenantMenuListNew"),"tenantName","tableDataList"));
			// The loop below reads tableDataList from every entry of the split result. The
			// splitList arguments tenantName and tableDataList must therefore stay consistent with
			// what the converter helper reads.
			List tenantMenuListNew = (List) globalMap.get("tenantMenuListNew");
			if( tenantMenuListNew != null && tenantMenuListNew.size() > 0 ){
				for( int i = 0 ; i < tenantMenuListNew.size() ; i++ ){
					Map tenantMenuMap = (Map) tenantMenuListNew.get(i);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap);

					// The entry is published under tenantMenuMap_loop because the converter helper
					// reads the rows from that key. The converted table is then merged back into
					// the entry under tableDataList, replacing the raw rows.
					tenantMenuMap.putAll(baseGetDetailUserGroupPagehelperserviceConvertToDataTable(globalMap));
				}
				globalMap.remove("tenantMenuMap_loop");
			}
			Map channel;
			channel = (Map) globalMap.get("channel");

			// channel pairs the channel code as value with the channel name as text. It is reused
			// if the map already holds one.
			if(channel == null) {
				channel = new HashMap(); //create bean
				globalMap.put("channel",channel);
			}
			channel.put("value",StringUtils.initObject(globalMap.get("channelCode")));
			channel.put("text",StringUtils.initObject(globalMap.get("channelName")));
			Map resultUserGroupDetail;
			resultUserGroupDetail = (Map) globalMap.get("userGroupDetail");

			// When the group was not found, an empty detail map is created, so the output still
			// carries the tenant tables and the channel pair instead of null.
			if(resultUserGroupDetail == null) {
				resultUserGroupDetail = new HashMap(); //create bean
				globalMap.put("userGroupDetail",resultUserGroupDetail);
			}
			resultUserGroupDetail.put("tenantMenuList",(List) globalMap.get("tenantMenuListNew"));
			resultUserGroupDetail.put("channel",(Map) globalMap.get("channel"));
			
			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}


	/**
	 * Unpacks a pending task's detailJSON into top-level keys. When the task also holds the
	 * group's previous state, that state is rebuilt in the shape of its own advanced-setting mode,
	 * and detailJSON is trimmed to the list its new mode uses. The result is a data map with
	 * oldValue and newValue. No DAO call is made.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public GetDetailPendingTaskOutput getDetailPendingTask(
			GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance()
				.validateServiceImpl(inputMap);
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

			// detailJSON supplies the new values. When it is absent, the fields keep whatever the
			// input bean copied in.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(detailJSON.get("userGroupName")));
				globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantMenuList", (List) detailJSON.get("tenantMenuList"));
				globalMap.put("tenantMenuSimpleList", (List) detailJSON.get("tenantMenuSimpleList"));
				globalMap.put("isAdvanceSetting", BooleanUtils.initObject(detailJSON.get("isAdvanceSetting")));
				globalMap.put("oldUserGroupDetail", (Map) detailJSON.get("oldUserGroupDetail"));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
				globalMap.put("screenState", StringUtils.initObject(detailJSON.get("screenState")));
			}

			if (globalMap.get("oldUserGroupDetail") != null) {
				Map oldUserGroupDetail = (Map) globalMap.get("oldUserGroupDetail");
				if (oldUserGroupDetail != null) {
					globalMap.put("oldUserGroupCode", StringUtils.initObject(oldUserGroupDetail.get("userGroupCode")));
					globalMap.put("oldUserGroupName", StringUtils.initObject(oldUserGroupDetail.get("userGroupName")));
					globalMap.put("oldDescription", StringUtils.initObject(oldUserGroupDetail.get("description")));
					globalMap.put("oldChannelCode", StringUtils.initObject(oldUserGroupDetail.get("channelCode")));
					globalMap.put("oldChannelName", StringUtils.initObject(oldUserGroupDetail.get("channelName")));
					globalMap.put("oldIsAdvanceSetting", BooleanUtils.initObject(oldUserGroupDetail.get("isAdvanceSetting")));
					globalMap.put("oldTenantMenuList", (List) oldUserGroupDetail.get("tenantMenuList"));
				}
				// The previous state keeps its menu list under tenantMenuList when it was in
				// advanced mode and under tenantMenuSimpleList otherwise. In both cases the list
				// is the old detail's tenantMenuList.
				if (BooleanUtils.equals(globalMap.get("oldIsAdvanceSetting"), Boolean.valueOf(true))) { // advance
					Map oldUserGroupDetailNew = (Map) globalMap.get("oldUserGroupDetailNew");
					if (oldUserGroupDetailNew == null) {
						oldUserGroupDetailNew = new HashMap();
						globalMap.put("oldUserGroupDetailNew", oldUserGroupDetailNew);
					}
					oldUserGroupDetailNew.put("userGroupCode", StringUtils.initObject(globalMap.get("oldUserGroupCode")));
					oldUserGroupDetailNew.put("userGroupName", StringUtils.initObject(globalMap.get("oldUserGroupName")));
					oldUserGroupDetailNew.put("description", StringUtils.initObject(globalMap.get("oldDescription")));
					oldUserGroupDetailNew.put("channelCode", StringUtils.initObject(globalMap.get("oldChannelCode")));
					oldUserGroupDetailNew.put("channelName", StringUtils.initObject(globalMap.get("oldChannelName")));
					oldUserGroupDetailNew.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("oldIsAdvanceSetting")));
					oldUserGroupDetailNew.put("tenantMenuList", (List) globalMap.get("oldTenantMenuList"));
				} else {
					Map oldUserGroupDetailNew = (Map) globalMap.get("oldUserGroupDetailNew");
					if (oldUserGroupDetailNew == null) {
						oldUserGroupDetailNew = new HashMap();
						globalMap.put("oldUserGroupDetailNew", oldUserGroupDetailNew);
					}
					oldUserGroupDetailNew.put("userGroupCode", StringUtils.initObject(globalMap.get("oldUserGroupCode")));
					oldUserGroupDetailNew.put("userGroupName", StringUtils.initObject(globalMap.get("oldUserGroupName")));
					oldUserGroupDetailNew.put("description", StringUtils.initObject(globalMap.get("oldDescription")));
					oldUserGroupDetailNew.put("channelCode", StringUtils.initObject(globalMap.get("oldChannelCode")));
					oldUserGroupDetailNew.put("channelName", StringUtils.initObject(globalMap.get("oldChannelName")));
					oldUserGroupDetailNew.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("oldIsAdvanceSetting")));
					oldUserGroupDetailNew.put("tenantMenuSimpleList", (List) globalMap.get("oldTenantMenuList"));
				}

				// The new state drops the list its mode does not use: advanced mode keeps
				// tenantMenuList and simple mode keeps tenantMenuSimpleList. The stored value is
				// what MapUtils.remove returns. This trimming happens only when a previous state
				// exists; otherwise detailJSON keeps both lists.
				if (BooleanUtils.equals(globalMap.get("isAdvanceSetting"), Boolean.valueOf(true))) {
					globalMap.put("detailJSON", MapUtils.remove((Map) globalMap.get("detailJSON"), "tenantMenuSimpleList"));
				} else {
					globalMap.put("detailJSON", MapUtils.remove((Map) globalMap.get("detailJSON"), "tenantMenuList"));
				}
			}

			// data is reused if the map already holds one. oldValue stays null when the task
			// carried no previous state.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("userGroupCode", StringUtils.initObject(globalMap.get("userGroupCode")));
			data.put("userGroupName", StringUtils.initObject(globalMap.get("userGroupName")));
			data.put("description", StringUtils.initObject(globalMap.get("description")));
			data.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
			data.put("tenantMenuList", (List) globalMap.get("tenantMenuList"));
			data.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
			data.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
			data.put("oldValue", (Map) globalMap.get("oldUserGroupDetailNew"));
			data.put("newValue", (Map) globalMap.get("detailJSON"));
			data.put("tenantMenuSimpleList", (List) globalMap.get("tenantMenuSimpleList"));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));
			data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));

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
	 * Deletes a group and its links inside one REQUIRED transaction. Menu-channel-tenant rows go
	 * first, then channel-tenant rows, then the group row itself. The acting user comes from
	 * parentJSON's createdBy and is stored as updatedBy for the DAO.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public DeleteSingleUserGroupOutput deleteSingleUserGroup(
			DeleteSingleUserGroupInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteSingleUserGroupOutput outputVO = new DeleteSingleUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance()
				.validateServiceImpl(inputMap);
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
			}

			// Each helper records Y and the message Data has been deleted. in the map after its
			// DAO call returns, so copyMapToVO returns that message on success.
			baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(globalMap);			
			baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);			
			baseDeleteSingleUserGroupDeleteUserGroup(globalMap);			

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			// The catch swallows the exception, so without this call Spring would see a normal
			// return and commit. Marking the transaction rollback-only undoes deletes already
			// done, for example link rows removed before the group delete failed.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Creates a group. It inserts the group row, then for each tenant a channel-tenant link with a
	 * new UUID, then for each permission row a menu link. A parent-menu link is also written once
	 * per distinct parent menu code within that tenant. All inserts share one REQUIRED
	 * transaction, which is marked rollback-only on any failure.
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public SaveUserGroupOutput saveUserGroup(SaveUserGroupInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveUserGroupOutput outputVO = new SaveUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance()
				.validateServiceImpl(inputMap);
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

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(detailJSON.get("userGroupName")));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
				globalMap.put("isAdvanceSetting", BooleanUtils.initObject(detailJSON.get("isAdvanceSetting")));
				globalMap.put("tenantMenuList", (List) detailJSON.get("tenantMenuList"));
				globalMap.put("tenantMenuSimpleList", (List) detailJSON.get("tenantMenuSimpleList"));
			}

			// In simple mode the simple list replaces tenantMenuList, so the single loop below
			// handles both modes.
			if (BooleanUtils.equals(globalMap.get("isAdvanceSetting"), Boolean.valueOf(false))) {
				globalMap.put("tenantMenuList",(List)globalMap.get("tenantMenuSimpleList")); 
			}

			globalMap.put("userGroupDetail", baseSaveUserGroupGetUserGroup(globalMap));

			// createdDate is taken once before any insert, so every insert that reads it gets the
			// same value.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

			baseSaveUserGroupSaveBOUserGroup(globalMap);

			List tenantMenu = ((List) globalMap.get("tenantMenuList"));
			if (tenantMenu != null && (tenantMenu.size() > 0)) {
				for (int tenantMenuIndex = 0; tenantMenuIndex < tenantMenu.size(); tenantMenuIndex++) {
					Map tenantMenuMap = (Map) tenantMenu.get(tenantMenuIndex);
					// The current tenant entry is published under tenantMenu_loop for the DAO,
					// which gets only the map. The channel-tenant lookup result is also kept on
					// the entry itself as channelTenantDetail.
					globalMap.put("tenantMenu_loop", tenantMenuMap);

					tenantMenuMap.put("channelTenantDetail", baseSaveUserGroupGetChannelTenant(globalMap));

					Map channelTenantDetail = (Map) ((Map) globalMap.get("tenantMenu_loop")).get("channelTenantDetail");
					if (channelTenantDetail != null) {
						// channelTenantId is a top-level key. When the lookup returns null, the
						// key is not reset and keeps its earlier value.
						globalMap.put("channelTenantId", StringUtils.initObject(channelTenantDetail.get("channelTenantId")));
					}

					// A new UUID per tenant identifies its channel-tenant link. It stays in the
					// map while that tenant's menu rows are saved.
					globalMap.put("boUgChannelTenantId", WMSUtils.generateUUID());

					baseSaveUserGroupSaveBOUGChannelTenant(globalMap);

					logger.debug("===== table data list for ADD : " + StringUtils.convertToString(((Map) globalMap.get("tenantMenu_loop")).get("tableDataList")));
					// The rows to save are the data list inside the entry's tableDataList. When
					// tableDataList is absent, the data key keeps its earlier value.
					Map tableDataList = (Map)((Map)globalMap.get("tenantMenu_loop")).get("tableDataList");
					if ( tableDataList != null)
						globalMap.put("data", (List)tableDataList.get("data"));

					List parentMenuList = (List) ((Map) globalMap.get("tenantMenu_loop")).get("parentMenuList");
					
					// Each tenant starts a fresh parentMenuList stored on the tenant entry. Every
					// row below receives the same list object, so a parent code added while
					// handling one row is seen by all later rows of that tenant.
					parentMenuList = new ArrayList();
					((Map) globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuList);

					List dataTable = (List) globalMap.get("data");
					if (dataTable != null && (dataTable.size() > 0)) {
						for (int dataIndex = 0; dataIndex < dataTable.size(); dataIndex++) {
							Map dataTableMap = (Map) dataTable.get(dataIndex);
							globalMap.put("dataTable_loop", dataTableMap);
							
							((Map) globalMap.get("dataTable_loop")).put("isAdvanceSettingLoop", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
							((Map) globalMap.get("dataTable_loop")).put("parentMenuList",(List)((Map) globalMap.get("tenantMenu_loop")).get("parentMenuList"));
							
							// A row is saved only if at least one of isRead, isCreate, isUpdate,
							// isDelete or isAccess is true. A row with all five false or missing
							// writes nothing.
							if (BooleanUtils.equals(dataTableMap.get("isRead"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isCreate"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isUpdate"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isDelete"), Boolean.valueOf(true))
									|| BooleanUtils.equals(dataTableMap.get("isAccess"), Boolean.valueOf(true))

							) {
								
								
								// In simple mode isAccess decides all four flags. When true, all
								// four become true. When false, a row that reached this point
								// because some flag was true has all four set false and is still
								// saved. In advanced mode the four flags are saved as sent.
								// Example: simple mode with isAccess true and isRead false saves
								// four true flags.
								if(BooleanUtils.equals(dataTableMap.get("isAccess"), Boolean.valueOf(true)) && BooleanUtils.equals( dataTableMap.get("isAdvanceSettingLoop"), Boolean.valueOf(false))){
									
									((Map) globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("true"));
									((Map) globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("true"));
									((Map) globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("true"));
									((Map) globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("true"));
									
								}else if(BooleanUtils.equals(dataTableMap.get("isAccess"), Boolean.valueOf(false)) && BooleanUtils.equals( dataTableMap.get("isAdvanceSettingLoop"), Boolean.valueOf(false))){
									
									((Map) globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("false"));
									((Map) globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("false"));
									((Map) globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("false"));
									((Map) globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("false"));
									
									logger.debug("==== isAdvanceSetting False and isAcccess False");
									logger.debug("======= boMenuChannelTenantId : " + StringUtils.convertToString( ((Map) globalMap.get("dataTable_loop")).get("id")));
									logger.debug("======= isRead : "   + StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isRead")));
									logger.debug("======= isCreate : " +  StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isCreate")));
									logger.debug("====== isUpdate : "+ StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isUpdate")));
									logger.debug("====== isDelete ; " +StringUtils.convertToString(  ((Map) globalMap.get("dataTable_loop")).get("isDelete")));
									logger.debug("====== boUgChannelTenantId :  " + StringUtils.convertToString( globalMap.get("boUgChannelTenantId")));
									
									
								}
									
								// Every saved row gets its own UUID under boUGMenuChannelTenantId,
								// replaced on the next row.
								globalMap.put("boUGMenuChannelTenantId", WMSUtils.generateUUID());

								baseSaveUserGroupSaveBOUGMenuChannelTenant(globalMap);

								// The parent-menu link is written once per parent code per tenant:
								// rows under parents P, P and Q save parent links for P and Q
								// only. The lookup fetches the parent's menu-channel-tenant id and
								// stores it on the row as boParentMenuChannelTenantId when found.
								// The parent link gets its own UUID under uuidParentMenu.
								if (!((List)dataTableMap.get("parentMenuList")).contains(((Map) globalMap.get("dataTable_loop")).get("parentMenuCode"))){
									dataTableMap.put("parentMenuChannelTenantMap", baseSaveUserGroupGetIDMenuChannelTenant(globalMap));

									Map parentMenuChannelTenantMap = (Map) ((Map) globalMap.get("dataTable_loop")).get("parentMenuChannelTenantMap");
									if (parentMenuChannelTenantMap != null) {
										((Map) globalMap.get("dataTable_loop")).put("boParentMenuChannelTenantId", StringUtils.initObject(parentMenuChannelTenantMap.get("boMenuChannelTenantId")));
									}

									globalMap.put("uuidParentMenu", WMSUtils.generateUUID());

									baseSaveUserGroupSaveParentBOUGMenuChannelTenant(globalMap);
									
									parentMenuList = (List)((Map) globalMap.get("tenantMenu_loop")).get("parentMenuList");
									if (parentMenuList == null){
										parentMenuList = new ArrayList();
										((Map) globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuList);
									}
									parentMenuList.add(((Map) globalMap.get("dataTable_loop")).get("parentMenuCode"));
								}
									
							}

						}
						globalMap.remove("dataTable_loop");
					}
				}
				globalMap.remove("tenantMenu_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Replaces a group's settings. After confirming the group exists, it updates the group row and
	 * deletes all of the group's menu-channel-tenant and channel-tenant links. It then re-inserts
	 * the links from the request the same way saveUserGroup does, so links missing from the
	 * request are gone afterwards. Everything shares one REQUIRED transaction, which is marked
	 * rollback-only on failure.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateUserGroupOutput updateUserGroup(UpdateUserGroupInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		UpdateUserGroupOutput outputVO = new UpdateUserGroupOutput();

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

				Map parentJson = (Map)globalMap.get("parentJSON");
				if(parentJson != null){
					globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
				}

				Map detailJson = (Map)globalMap.get("detailJSON");
				if(detailJson != null){
					globalMap.put("userGroupCode", StringUtils.initObject(detailJson.get("userGroupCode")));
					globalMap.put("userGroupName", StringUtils.initObject(detailJson.get("userGroupName")));
					globalMap.put("description", StringUtils.initObject(detailJson.get("description")));
					globalMap.put("channelCode", StringUtils.initObject(detailJson.get("channelCode")));
					globalMap.put("isAdvanceSetting", BooleanUtils.initObject(detailJson.get("isAdvanceSetting")));
					globalMap.put("tenantMenuList", (List)detailJson.get("tenantMenuList"));
					globalMap.put("tenantMenuSimpleList", (List)detailJson.get("tenantMenuSimpleList"));
				}

			// Simple mode reuses the simple list as tenantMenuList, so one loop serves both modes.
			if(BooleanUtils.equals(globalMap.get("isAdvanceSetting"), false)){
				globalMap.put("tenantMenuList", (List)globalMap.get("tenantMenuSimpleList"));
			}

			globalMap.put("userGroupDetail", baseUpdateUserGroupGetUserGroup(globalMap));
			logger.debug("====== UPDATE - userGroupDetail : "+StringUtils.convertToString(globalMap.get("userGroupDetail")));
			// An empty lookup result ends the update with the message key
			// lang.message.data.not.found. The throw reaches the catch below, which reports N and
			// marks rollback-only. A null result fails at the same point, through the isEmpty
			// call.
			if(((Map)globalMap.get("userGroupDetail")).isEmpty()){
				logger.debug("====== not exist ======");
				throw new CommonException("lang.message.data.not.found");
			}else{
				logger.debug("======== user group exist =======");
				globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
				// Links are deleted after the group row update and before the re-insert, so
				// re-insertion starts from no links. If a later insert fails, rollback also
				// restores the deleted links.
				baseUpdateUserGroupUpdateBOUserGroup(globalMap);
				baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(globalMap);
				baseUpdateUserGroupDeleteUserGroupChannelTenant(globalMap);
				List tenantMenuList = (List)globalMap.get("tenantMenuList");
				if(tenantMenuList != null && tenantMenuList.size() > 0){
					for(int l=0; l<tenantMenuList.size(); l++){
						Map tenantMenuMap = (Map)tenantMenuList.get(l);
						globalMap.put("tenantMenu_loop", tenantMenuMap);
						logger.debug("===== tenantMenu : "+StringUtils.convertToString(((Map)globalMap.get("tenantMenu_loop")).get("tenantName")));
						logger.debug("===== TENANT MENU : "+StringUtils.convertToString(globalMap.get("tenantMenu_loop")));
						// The tenant entry is published under tenantMenu_loop before the lookup,
						// since the DAO sees only the map. The lookup result is kept on the entry
						// as channelTenantDetail.
						tenantMenuMap.put("channelTenantDetail", baseUpdateUserGroupGetChannelTenant(globalMap));
						
						logger.debug("================= channelTenantDetail : "+StringUtils.convertToString(((Map)globalMap.get("tenantMenu_loop")).get("channelTenantDetail")));
						Map channelTenantDetail = (Map)((Map)globalMap.get("tenantMenu_loop")).get("channelTenantDetail");
						if(channelTenantDetail != null){
							globalMap.put("channelTenantId", StringUtils.initObject(channelTenantDetail.get("channelTenantId")));
						}

						//Save BO User Group Channel Tenant
						globalMap.put("boUgChannelTenantId", WMSUtils.generateUUID());
						logger.debug("========================== Start to save bo ug channel tenant");
						logger.debug("======== boUgChannelTenantId : "+StringUtils.convertToString(globalMap.get("boUgChannelTenantId")));
						logger.debug("======== channelTenantId : "+StringUtils.convertToString(globalMap.get("channelTenantId")));
						logger.debug("======== userGroupCode : "+StringUtils.convertToString(globalMap.get("userGroupCode")));
						baseUpdateUserGroupSaveBOUGChannelTenant(globalMap);

						//Save parent menu & menu bo user tenant channel
						logger.debug("===== table data list for update : "+StringUtils.convertToString(((Map)globalMap.get("tenantMenu_loop")).get("tableDataList")));
						Map tableDataMap = (Map)((Map)globalMap.get("tenantMenu_loop")).get("tableDataList");
						if(tableDataMap != null){
							globalMap.put("data", (List)tableDataMap.get("data"));
						}
						logger.debug("======= start Loop DATA : "+StringUtils.convertToString(globalMap.get("data")));
						List parentMenuList = (List)((Map)globalMap.get("tenantMenu_loop")).get("parentMenuList");
						// The parent list is reset for each tenant. Parent links are therefore
						// deduplicated within a tenant but written again for every tenant that
						// uses the same parent.
						parentMenuList = new ArrayList();
						((Map)globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuList);
						List dataTable = (List)globalMap.get("data");
						if(dataTable != null && dataTable.size() > 0){
							for(int k=0; k<dataTable.size(); k++){
								Map dataTableMap = (Map)dataTable.get(k);
								globalMap.put("dataTable_loop", dataTableMap);
								((Map)globalMap.get("dataTable_loop")).put("isAdvanceSettingLoop", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
								
								logger.debug("====== dataTable : "+StringUtils.convertToString(globalMap.get("dataTable_loop")));
								((Map)globalMap.get("dataTable_loop")).put("parentMenuList", (List)((Map)globalMap.get("tenantMenu_loop")).get("parentMenuList"));
								logger.debug("======= boMenuChannelTenantId : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("id")));
								logger.debug("======= isRead : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isRead")));
								logger.debug("======= isCreate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isCreate")));
								logger.debug("====== isUpdate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isUpdate")));
								logger.debug("====== isDelete ; "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isDelete")));
								logger.debug("====== boUgChannelTenantId :  "+StringUtils.convertToString(globalMap.get("boUgChannelTenantId")));

								// The same permission rules as in saveUserGroup apply. A row is
								// written only when some flag or isAccess is true, and in simple
								// mode isAccess true sets all four flags true while isAccess false
								// sets them all false.
								if(BooleanUtils.equals(dataTableMap.get("isRead"), true) ||
									BooleanUtils.equals(dataTableMap.get("isCreate"), true) ||
									BooleanUtils.equals(dataTableMap.get("isUpdate"), true) ||
									BooleanUtils.equals(dataTableMap.get("isDelete"), true) ||
									BooleanUtils.equals(dataTableMap.get("isAccess"), true)){

									if(BooleanUtils.equals(dataTableMap.get("isAccess"), true) && BooleanUtils.equals(dataTableMap.get("isAdvanceSettingLoop"), false)){
										((Map)globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("true"));
										((Map)globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("true"));
										((Map)globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("true"));
										((Map)globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("true"));
									}else if(BooleanUtils.equals(dataTableMap.get("isAccess"), false) && BooleanUtils.equals(dataTableMap.get("isAdvanceSettingLoop"), false)){
										((Map)globalMap.get("dataTable_loop")).put("isRead", BooleanUtils.initObject("false"));
										((Map)globalMap.get("dataTable_loop")).put("isCreate", BooleanUtils.initObject("false"));
										((Map)globalMap.get("dataTable_loop")).put("isUpdate", BooleanUtils.initObject("false"));
										((Map)globalMap.get("dataTable_loop")).put("isDelete", BooleanUtils.initObject("false"));
										logger.debug("==== isAdvanceSetting False and isAcccess False");
										logger.debug("======= boMenuChannelTenantId : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("id")));
										logger.debug("======= isRead : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isRead")));
										logger.debug("======= isCreate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isCreate")));
										logger.debug("====== isUpdate : "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isUpdate")));
										logger.debug("====== isDelete ; "+StringUtils.convertToString(((Map)globalMap.get("dataTable_loop")).get("isDelete")));
										logger.debug("====== boUgChannelTenantId :  "+StringUtils.convertToString(globalMap.get("boUgChannelTenantId")));
									}

									//Save BO User Group Menu Channel Tenant
									globalMap.put("boUGMenuChannelTenantId", WMSUtils.generateUUID());
									baseUpdateUserGroupSaveBOUGMenuChannelTenant(globalMap);

									//Get BO Menu Channel Tenant ID For Parent Menu and 
									//Set BO Menu Channel Tenant ID For Menu with same parent menu
									
									if(!((List)dataTableMap.get("parentMenuList")).contains(((Map)globalMap.get("dataTable_loop")).get("parentMenuCode"))){

										dataTableMap.put("parentMenuChannelTenantMap", baseUpdateUserGroupGetIDMenuChannelTenant(globalMap));
										Map parentMenuChannelTenantMap = (Map)((Map)globalMap.get("dataTable_loop")).get("parentMenuChannelTenantMap");
										if(parentMenuChannelTenantMap != null){
											((Map)globalMap.get("dataTable_loop")).put("boParentMenuChannelTenantId", StringUtils.initObject(parentMenuChannelTenantMap.get("boMenuChannelTenantId")));
										}
										
										//Save - parent menu detail
										globalMap.put("uuidParentMenu", WMSUtils.generateUUID());
										baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(globalMap);

										//insert parent menu into loop var
										List parentMenuListForRow = (List)((Map)globalMap.get("tenantMenu_loop")).get("parentMenuList");
										if(parentMenuListForRow == null){
											parentMenuListForRow = new ArrayList();
											((Map)globalMap.get("tenantMenu_loop")).put("parentMenuList", parentMenuListForRow);
										}
										parentMenuListForRow.add(((Map)globalMap.get("dataTable_loop")).get("parentMenuCode"));
									}
								}
							}//for2
							globalMap.remove("dataTable_loop");
						}
					}//for1
					globalMap.remove("tenantMenu_loop");
				}
			}
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Builds a blank permission grid for a channel. Every tenant menu row from the DAO gets all
	 * five flags set false, and the rows are grouped by tenant name and converted into one table
	 * per tenant. Unlike getDetailUserGroup, each row keeps id and parentMenuCode.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllTenantMenuListOutput getAllTenantMenuList(GetAllTenantMenuListInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetAllTenantMenuListOutput outputVO = new GetAllTenantMenuListOutput();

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

			// channelTenantMap maps a channel code to a list of channel-tenant ids. The list for
			// the requested channel is published as channelTenantIdList before the menu query.
			// With no channel code or no map, that key keeps any earlier value.
			if(globalMap.get("channelCode") != null){
				//Get Channel Tenant List
				Map channelTenantMap = (Map)globalMap.get("channelTenantMap");
				if(channelTenantMap != null){
					globalMap.put("channelTenantIdList", (List)channelTenantMap.get(globalMap.get("channelCode")));	
				}
			}

			//Get Tenant Menu List
			globalMap.put("tenantMenuListTemp", baseGetAllTenantMenuListGetTenantMenuList(globalMap));
			// tenantMenuList is reused if the map already holds one, otherwise it starts empty.
			// The blank rows are appended to it.
			List tenantMenuList = (List)globalMap.get("tenantMenuList");
			if(tenantMenuList == null){
				tenantMenuList = new ArrayList();
			}
			globalMap.put("tenantMenuList", tenantMenuList);
			List tenantMenuTempList = (List)globalMap.get("tenantMenuListTemp");
			if(tenantMenuTempList != null && tenantMenuTempList.size() > 0){
				for(int j=0; j<tenantMenuTempList.size(); j++){
					Map tenantMenuMap = (Map)tenantMenuTempList.get(j);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap);
					// A fresh map per row keeps the list entries distinct objects.
					Map tenantMenuMapNew = (Map)globalMap.get("tenantMenuMapNew");
					tenantMenuMapNew = new HashMap();
					globalMap.put("tenantMenuMapNew", tenantMenuMapNew);
					tenantMenuMapNew.put("id", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("id")));
					tenantMenuMapNew.put("channelTenant", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("channelTenant")));
					tenantMenuMapNew.put("menuCode", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("menuCode")));
					tenantMenuMapNew.put("menuName", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("menuName")));
					tenantMenuMapNew.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("tenantCode")));
					tenantMenuMapNew.put("tenantName", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("tenantName")));
					tenantMenuMapNew.put("parentMenuCode", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("parentMenuCode")));
					tenantMenuMapNew.put("parentMenuName", StringUtils.initObject(((Map)globalMap.get("tenantMenuMap_loop")).get("parentMenuName")));
					tenantMenuMapNew.put("isRead", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isCreate", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isUpdate", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isDelete", BooleanUtils.initObject("false"));
					tenantMenuMapNew.put("isAccess",BooleanUtils.initObject("false"));
					
					List tenantMenuListTmp = (List)globalMap.get("tenantMenuList");
					if(tenantMenuListTmp == null){
						tenantMenuListTmp = new ArrayList();
						globalMap.put("tenantMenuList", tenantMenuListTmp);
					}
					//Add Tenant Menu
					tenantMenuListTmp.add(globalMap.get("tenantMenuMapNew"));
				}
				globalMap.remove("tenantMenuMap_loop");
			}

			// The split result replaces the flat list under the same key, so after this line
			// tenantMenuList holds grouped entries. The local variable is read again for that
			// reason.
			globalMap.put("tenantMenuList", ListUtils.splitList((List)globalMap.get("tenantMenuList"), "tenantName", "tableDataList"));
			tenantMenuList = (List)globalMap.get("tenantMenuList");
			//Get DataTable List Per Tenant
			if(tenantMenuList != null && tenantMenuList.size() > 0){
				for(int k=0; k<tenantMenuList.size(); k++){
					Map tenantMenuMap = (Map)tenantMenuList.get(k);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap);
					tenantMenuMap.putAll(baseGetAllTenantMenuListPagehelperserviceConvertToDataTable(globalMap));
				}
				globalMap.remove("tenantMenuMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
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
	 * Reads a group through getDetailUserGroup and flattens it into top-level fields. The same
	 * menu list is exposed under both tenantMenuList and tenantMenuSimpleList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDeleteDetailUserGroupOutput getDeleteDetailUserGroup(GetDeleteDetailUserGroupInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetDeleteDetailUserGroupOutput outputVO = new GetDeleteDetailUserGroupOutput();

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
			 // The nested call gets this method's working map as its request map. Its structure
			 // and userGroupDetail results are merged back, and the helper also writes the nested
			 // status and message into this map.
			 globalMap.putAll(baseGetDeleteDetailUserGroupCallGetDetailUserGroup(globalMap));
			
			Map userGroupDetail = (Map)globalMap.get("userGroupDetail");
			if(userGroupDetail != null){
				globalMap.put("userGroupCode", StringUtils.initObject(userGroupDetail.get("userGroupCode")));
				globalMap.put("userGroupName", StringUtils.initObject(userGroupDetail.get("userGroupName")));
				globalMap.put("description", StringUtils.initObject(userGroupDetail.get("description")));
				globalMap.put("isAdvanceSetting", BooleanUtils.initObject(userGroupDetail.get("isAdvanceSetting")));
				globalMap.put("channelCode", StringUtils.initObject(userGroupDetail.get("channelCode")));
				globalMap.put("channelName", StringUtils.initObject(userGroupDetail.get("channelName")));
				globalMap.put("tenantMenuList", (List)userGroupDetail.get("tenantMenuList"));
			}
			// Both keys then refer to one list object, whichever mode the group uses. A null list
			// makes both keys null.
			globalMap.put("tenantMenuSimpleList", (List)globalMap.get("tenantMenuList"));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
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
	 * Runs the unpaged search and, for CSV output, stamps each result row with the title values
	 * from the request.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SearchUserGroupReportOutput searchUserGroupReport(SearchUserGroupReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchUserGroupReportOutput outputVO = new SearchUserGroupReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ( "N".equals( globalMap.get( "isSuccess" ))) {
			outputVO.setIsSuccess( (String) globalMap.get( "isSuccess" ));
			outputVO.setMessage( (String) globalMap.get( "message" ));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		    return outputVO;
		}

		try {
			copyVOToMap( inputVO, globalMap );
			globalMap.putAll( baseSearchUserGroupReportCallSearchUserGroupWithoutPagging( globalMap ) );

			// The format check uses StringUtils.contains on fileFormatterId; for any other format
			// the rows are returned unchanged. Each CSV row receives titleCode, titleName,
			// titleChannel and titleTenant, the same four values on every row.
			if (StringUtils.contains( globalMap.get( "fileFormatterId" ), "csv" )) {
				List userGroupList = (List)globalMap.get( "userGroupList" );
				if ( userGroupList != null && userGroupList.size()>0 ) {

					for(int i=0; i<userGroupList.size(); i++) {
						Map userGroupMap = (Map)userGroupList.get( i );
						globalMap.put( "userGroup_loop", userGroupMap );

							((Map)globalMap.get( "userGroup_loop" )).put( "titleCode", StringUtils.initObject( globalMap.get( "titleCode" ))  );
							((Map)globalMap.get( "userGroup_loop" )).put( "titleName", StringUtils.initObject( globalMap.get( "titleName" ))  );
							((Map)globalMap.get( "userGroup_loop" )).put( "titleChannel", StringUtils.initObject( globalMap.get( "titleChannel" ))  );
							((Map)globalMap.get( "userGroup_loop" )).put( "titleTenant", StringUtils.initObject( globalMap.get( "titleTenant" ))  );
					}
					globalMap.remove( "userGroup_loop" );
				}
			}
			copyMapToVO( globalMap, outputVO );

			if ( outputVO.getIsSuccess() == null || "".equals( outputVO.getIsSuccess() )) {
					outputVO.setIsSuccess( "Y" );
					outputVO.setMessage( (String) globalMap.get( "message" ));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess( "N" );
			outputVO.setMessage( e.getMessage() );
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Uses the same matching and row shaping as searchUserGroup but returns every matching group
	 * at once. It computes no offset, total count or page conversion.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class )
	public SearchUserGroupWithoutPaggingOutput searchUserGroupWithoutPagging(SearchUserGroupWithoutPaggingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchUserGroupWithoutPaggingOutput outputVO = new SearchUserGroupWithoutPaggingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ( "N".equals( globalMap.get( "isSuccess" ))) {
			outputVO.setIsSuccess( (String) globalMap.get( "isSuccess" ));
			outputVO.setMessage( (String) globalMap.get( "message" ));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		    return outputVO;
		}

		try {
			copyVOToMap( inputVO, globalMap );
			globalMap.putAll( baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupCode( globalMap ) );
			globalMap.putAll( baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupName( globalMap ) );
			globalMap.put( "userGroupListTemp", baseSearchUserGroupWithoutPaggingGetListUserGroup( globalMap ) );
			// Starts userGroupList from any list already stored under that key, otherwise from a
			// new one. The reshaped rows are appended to it.
			globalMap.put( "userGroupList", ((List)globalMap.get( "userGroupList" ))==null?new ArrayList():(List)globalMap.get( "userGroupList" )  );
			List userGroupListTemp = (List)globalMap.get( "userGroupListTemp" );
			if ( userGroupListTemp != null && userGroupListTemp.size()>0 ) {

				for(int i=0; i<userGroupListTemp.size(); i++) {
					Map userGroupMap = (Map)userGroupListTemp.get( i );
					globalMap.put( "userGroupMap_loop", userGroupMap );

						// One tenant query runs per group. The group row is published under
						// userGroupMap_loop first, and the result is also kept on the row as
						// tenantList.
						userGroupMap.put( "tenantList", baseSearchUserGroupWithoutPaggingGetTenantList( globalMap )  );
						logger.debug("=====" + " tenantList : " + StringUtils.convertToString( ((Map)globalMap.get( "userGroupMap_loop" )).get( "tenantList" ) ));
						globalMap.put( "tenantDisplay", StringUtils.initObject( ""  ) );
						List tenantList = (List)((Map)globalMap.get( "userGroupMap_loop" )).get( "tenantList" );
						if ( tenantList != null && tenantList.size()>0 ) {

							for(int j=0; j<tenantList.size(); j++) {
								Map map = (Map)tenantList.get( j );
								globalMap.put( "tenant_loop", map );

									// Tenant names are joined as in searchUserGroup: ,A,B is
									// trimmed to A,B after the loop, and no tenants leave an empty
									// string.
									globalMap.put( "tenantDisplay", StringUtils.initObject( globalMap.get( "tenantDisplay" ) ).concat( "," ) );
									globalMap.put( "tenantDisplay", 
										((String)globalMap.get( "tenantDisplay" )).concat( StringUtils.initObject( ((Map)globalMap.get( "tenant_loop" )).get( "tenantName" ) ) )
									);
							}
							globalMap.remove( "tenant_loop" );
						}
						globalMap.put( "tenantDisplay", StringUtils.initObject( globalMap.get( "tenantDisplay" ) ).replaceFirst( ",", "" )  );
						// A new map per row keeps the list entries distinct.
						globalMap.put( "userGroupMapNew", new HashMap() );
						((Map)globalMap.get( "userGroupMapNew" )).put( "userGroupCode", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "userGroupCode" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "userGroupName", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "userGroupName" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "channelCode", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "channelCode" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "channelName", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "channelName" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "channelTenant", StringUtils.initObject( ((Map)globalMap.get( "userGroupMap_loop" )).get( "channelTenant" ))  );
						((Map)globalMap.get( "userGroupMapNew" )).put( "tenantDisplay", StringUtils.initObject( globalMap.get( "tenantDisplay" ))  );
						logger.debug("=====" + " userGroupNew : " + StringUtils.convertToString( globalMap.get( "userGroupMapNew" ) ));
						List userGroupList = (List)globalMap.get( "userGroupList" );
						if ( userGroupList == null ) {
							userGroupList = new ArrayList();
							globalMap.put( "userGroupList", userGroupList );
						}
						userGroupList.add( globalMap.get( "userGroupMapNew" ) );
				}
				globalMap.remove( "userGroupMap_loop" );
			}
			copyMapToVO( globalMap, outputVO );

			if ( outputVO.getIsSuccess() == null || "".equals( outputVO.getIsSuccess() )) {
					outputVO.setIsSuccess( "Y" );
					outputVO.setMessage( (String) globalMap.get( "message" ));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess( "N" );
			outputVO.setMessage( e.getMessage() );
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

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
	   		// oldValues is always reset to an empty list, so with no oldValue the report holds
	   		// only new rows.
	   		List oldValues = (List)globalMap.get("oldValues");
	   			oldValues = new ArrayList();
	   			globalMap.put("oldValues" , oldValues );
	   		if((globalMap.get("oldValue") != null)){
	   			Map oldValueMap = (Map)globalMap.get("oldValue");
	   			if(oldValueMap != null){
	   			// The old state's header fields go to the generic keys code, name, channel and
	   			// desc that the report helpers read. The new-state block later overwrites the same
	   			// keys.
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
	   			globalMap.put("tenantMenuList" , (List)oldValue.get("tenantMenuList"));
	   			globalMap.put("tenantMenuSimpleList" , (List)oldValue.get("tenantMenuSimpleList"));
	   		}
	   		// The old state's mode picks the detail list: tenantMenuList when advanced,
	   		// tenantMenuSimpleList otherwise. The helper returns the rows under oldValues,
	   		// replacing the empty list set above.
	   		if(BooleanUtils.equals(globalMap.get("isAdvanceSetting") , true)){
	   				globalMap.putAll(baseCreateReportPendingTaskCallCreateResultReport(globalMap));
	   		}else{
	   				globalMap.putAll(baseCreateReportPendingTaskCallCreateResultReportSimple(globalMap));
	   		}
	   		//inside Loop
	   		List  value_loopInnerloop = (List )(globalMap.get("oldValues" ));
	   		// Each old row gets typeValue lang.old.value. The tag is set on the row maps
	   		// themselves.
	   		if(value_loopInnerloop != null && value_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < value_loopInnerloop.size(); i++){
	   				Map value_loopInnerloopItem = (Map)value_loopInnerloop.get(i);
	   				globalMap.put("value_loop", value_loopInnerloopItem);
	   			((Map)globalMap.get("value_loop")).put("typeValue" , StringUtils.initObject("lang.old.value"));
	   			}
	   			globalMap.remove("value_loop");
	   		}
	   		}
	   		if(globalMap.get("newValue") != null){
	   			Map newValueMap = (Map)globalMap.get("newValue");
	   			if(newValueMap != null){
	   			// isAdvanceSetting is overwritten from newValue, so the mode used for the new rows
	   			// is read from the new state, not carried over from the old one.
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
	   		// The mode selects newTenantMenuList or newTenantMenuSimpleList as details. The chosen
	   		// helper returns the rows under newValues.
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
	   			// The result of ListUtils.addAll on the old and new lists is stored under
	   			// oldValues. The typeValue tags set above are what distinguish the two sets.
	   			globalMap.put("oldValues" ,ListUtils.addAll((List)globalMap.get("oldValues") , (List)globalMap.get("newValues")));
	   		// pendingTask and results are reused if present, so a results list passed in keeps its
	   		// entries and gains one more.
	   		Map pendingTask = (Map)globalMap.get("pendingTask");
	   		if(pendingTask == null){
	   			pendingTask = new HashMap();
	   			globalMap.put("pendingTask" ,  pendingTask );
	   		}
	   			pendingTask.put("oldValues" , (List)globalMap.get("oldValues"));
	   			List results = (List)globalMap.get("results");
	   		if(results == null){
	   			results = new ArrayList();
	   			globalMap.put("results" ,  results );
	   		}
	   			results.add(globalMap.get("pendingTask"));
			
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
	   			globalMap.put("userList" , baseCheckUsedUserGroupGetListUserGroup(globalMap));
	   		if(!(((List)globalMap.get("userList")).size() == 0)){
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
	   		if(userGroupDetail == null){
	   			userGroupDetail = new HashMap();
	   			globalMap.put("userGroupDetail" ,  userGroupDetail );
	   		}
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
	   		// channelTenantIds starts from any list already in the map. Each id the DAO finds is
	   		// appended to it, so ids passed in come before the found ones.
	   		List channelTenantIds =  (List)globalMap.get("channelTenantIds");
	   		if(channelTenantIds == null){
	   			channelTenantIds = new ArrayList();
	   		}
	   			globalMap.put("channelTenantIds" , channelTenantIds );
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
	   			// Only the id field of each DAO row is collected. The user-group and listing
	   			// queries run after this loop, so they see the completed list.
	   			channelTenantIds1.add(((Map)globalMap.get("channelTenantMap_loop")).get("id"));
	   			}
	   			globalMap.remove("channelTenantMap_loop");
	   		}
	   		logger.debug("------ channelTenantIds ---- " +  StringUtils.convertToString(globalMap.get("channelTenantIds")));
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
	   			// splitList is keyed by ugCode and writes each group's rows under groupingList,
	   			// the key getGroupingListByUGCode reads when it picks one group's slice.
	   			globalMap.put("menuListingGroup" , ListUtils.splitList((List)globalMap.get("menuListing") , "ugCode" , "groupingList"));
	   			globalMap.put("serviceListingGroup" , ListUtils.splitList((List)globalMap.get("serviceListing") , "ugCode" , "groupingList"));
	   			globalMap.put("limitListingGroup" , ListUtils.splitList((List)globalMap.get("limitListing") , "ugCode" , "groupingList"));
	   			globalMap.put("userListingGroup" , ListUtils.splitList((List)globalMap.get("userListing") , "ugCode" , "groupingList"));
	   		//inside Loop
	   		List  userGroupDetailMap_loopInnerloop = (List )(globalMap.get("userGroupList" ));
	   		if(userGroupDetailMap_loopInnerloop != null && userGroupDetailMap_loopInnerloop.size() > 0){
	   			for(int i = 0 ; i < userGroupDetailMap_loopInnerloop.size(); i++){
	   				Map userGroupDetailMap_loopInnerloopItem = (Map)userGroupDetailMap_loopInnerloop.get(i);
	   				// Four lookups per group row select the row's ugCode slice from each split
	   				// listing. A group absent from a listing gets that call's starting returnList,
	   				// which is a new empty list when none is present.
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
	/**
	 * Builds the report rows of one user group: one row per entry of details, each carrying the
	 * group's header values; with no details, one row of header values alone.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CreateResultReportOutput createResultReport(CreateResultReportInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreateResultReportOutput outputVO = new CreateResultReportOutput();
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
			// results is always a new list, so the output never includes rows from an earlier
			// call.
			List results = new ArrayList();
			globalMap.put("results", results);
			List details = (List)globalMap.get("details");
			if(details != null && details.size() > 0){
				for(int i = 0 ; i < details.size(); i++){
					// Each detail is copied into a new map, so the caller's detail maps stay
					// unchanged. The header values then overwrite same-named keys; for example, a
					// detail with its own code gets the group's code.
					Map row = new HashMap((Map)details.get(i));
					putReportHeader(globalMap, row);
					results.add(row);
				}
			}else{
				Map row = new HashMap();
				putReportHeader(globalMap, row);
				results.add(row);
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
	 * Copies eight header values from the working map onto one row. The strings pass through
	 * StringUtils.initObject and isAdvanceSetting through BooleanUtils.initObject. Any same-named
	 * values already on the row are overwritten.
	 */
	private void putReportHeader(Map globalMap, Map row){
		row.put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
		row.put("code", StringUtils.initObject(globalMap.get("code")));
		row.put("name", StringUtils.initObject(globalMap.get("name")));
		row.put("channel", StringUtils.initObject(globalMap.get("channel")));
		row.put("isAdvanceSetting", BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		row.put("desc", StringUtils.initObject(globalMap.get("desc")));
		row.put("remark", StringUtils.initObject(globalMap.get("remark")));
		row.put("titlePage", StringUtils.initObject(globalMap.get("titlePage")));
	}

	/**
	 * Picks the groupingList of the first entry whose ugCode equals inputCode ignoring case, so
	 * inputCode ug01 matches UG01. With no match the result is the starting returnList: the one
	 * already in the map, or a new empty list.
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
	   		if(StringUtils.equalsIgnoreCase(((Map)globalMap.get("inputMapItem_loop")).get("ugCode") , globalMap.get("inputCode"))){
	   			globalMap.put("returnList" , (List)((Map)globalMap.get("inputMapItem_loop")).get("groupingList"));
	   			logger.debug("------- ReturnList is  ------ " +  StringUtils.convertToString(globalMap.get("returnList")));
	   			logger.debug("------- UG Code is -----" +  StringUtils.convertToString(((Map)globalMap.get("inputMapItem_loop")).get("ugCode")));
	   			// Stops at the first match, so a later entry with the same code is never used. The
	   			// loop key is still removed after the loop.
	   			break;
	   		}
	   			}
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
	 * Returns exactly what the DAO returns. The empty list created first is replaced, so a null
	 * from the DAO is passed on as null; the other list and map wrappers below follow the same
	 * pattern.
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

	/**
	 * Runs appendWildcardToSearchCriteria on userGroupCode and returns the pattern under
	 * userGroupCode for the caller to merge. Any status other than N counts as success. N becomes
	 * a CommonException carrying the nested message, which the caller's catch turns into its own
	 * N.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupCode",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * The same wrapping for userGroupName. The caller merges both results, replacing the raw
	 * criteria.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupName",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Reads the offset stored under currentPage and the patterns stored under userGroupCode and
	 * userGroupName from the map it is handed.
	 */
	private List baseSearchUserGroupGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupGetListUserGroup(globalMap);
		return result;
	}
	private List baseSearchUserGroupGetTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupGetTenantList(globalMap);
		return result;
	}
	private List baseSearchUserGroupGetTotalRecordList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupGetTotalRecordList(globalMap);
		return result;
	}
	/**
	 * Asks the page-helper service through callService for the page count derived from totalRecord
	 * and pageSize, returned as totalPage. mapInput is sent as both call arguments. structure is
	 * put twice, and the second put keeps the raw value. Start time, timeout and ancestorList are
	 * forwarded unchanged.
	 */
	private Map baseSearchUserGroupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("totalPage",mapOutput.get("totalPage"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Sends the page rows from userGroupList with the paging figures and returns the converted
	 * table as userGroupMap along with structure. It also writes the service's status and message
	 * straight into the working map, where they become the search's final status.
	 */
	private Map baseSearchUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)globalMap.get("userGroupList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			result.put("userGroupMap",mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * A null from the DAO passes through, and getDetailUserGroup handles it with its own null
	 * checks.
	 */
	private Map baseGetDetailUserGroupGetDetailUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetDetailUserGroupGetDetailUserGroup(globalMap);
		return result;
	}
	private List baseGetDetailUserGroupGetTenantMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailUserGroupGetTenantMenuList(globalMap);
		return result;
	}
	/**
	 * Converts one tenant's rows, read from tenantMenuMap_loop. It passes fixed paging values of
	 * 1000 records, page size 1000, one page and page 0 instead of counts derived from the rows.
	 * The table comes back under tableDataList.
	 */
	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)((Map)globalMap.get("tenantMenuMap_loop")).get("tableDataList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("tableDataList",mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Each delete helper runs one DAO delete and then records Y with the deleted message. The
	 * status is written only after the DAO call returns, so a DAO that throws leaves it untouched.
	 */
	private void baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseDeleteSingleUserGroupDeleteUserGroupMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseDeleteSingleUserGroupDeleteUserGroup(Map globalMap) throws Exception {
		appDao.baseDeleteSingleUserGroupDeleteUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	/**
	 * Called by saveUserGroup, which stores the result under userGroupDetail.
	 */
	private Map baseSaveUserGroupGetUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveUserGroupGetUserGroup(globalMap);
		return result;
	}
	/**
	 * The write helpers for saveUserGroup each run one DAO insert and then record Y with the
	 * message Data has been saved.
	 */
	private void baseSaveUserGroupSaveBOUserGroup(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveBOUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * The result is kept on the tenant entry as channelTenantDetail. A null from the DAO passes
	 * through.
	 */
	private Map baseSaveUserGroupGetChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveUserGroupGetChannelTenant(globalMap);
		return result;
	}
	private void baseSaveUserGroupSaveBOUGChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveBOUGChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private void baseSaveUserGroupSaveBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * Returns the parent menu's channel-tenant row, from which saveUserGroup reads
	 * boMenuChannelTenantId.
	 */
	private Map baseSaveUserGroupGetIDMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveUserGroupGetIDMenuChannelTenant(globalMap);
		return result;
	}
	private void baseSaveUserGroupSaveParentBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveUserGroupSaveParentBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	/**
	 * updateUserGroup calls isEmpty on this result. An empty map means the group does not exist,
	 * and a null fails that check with an exception.
	 */
	private Map baseUpdateUserGroupGetUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseUpdateUserGroupGetUserGroup(globalMap);
		return result;
	}
	/**
	 * The update-path write helpers mirror the save ones: one DAO call each, then status Y with a
	 * saved or deleted message.
	 */
	private void baseUpdateUserGroupUpdateBOUserGroup(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupUpdateBOUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private void baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupDeleteUserGroupMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private void baseUpdateUserGroupDeleteUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupDeleteUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	private Map baseUpdateUserGroupGetChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseUpdateUserGroupGetChannelTenant(globalMap);
		return result;
	}
	private void baseUpdateUserGroupSaveBOUGChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupSaveBOUGChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private void baseUpdateUserGroupSaveBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupSaveBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private Map baseUpdateUserGroupGetIDMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseUpdateUserGroupGetIDMenuChannelTenant(globalMap);
		return result;
	}
	private void baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateUserGroupSaveParentBOUGMenuChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	private List baseGetAllTenantMenuListGetTenantMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllTenantMenuListGetTenantMenuList(globalMap);
		return result;
	}
	/**
	 * Uses the same fixed-page conversion as the detail helper, reading the current tenant's rows
	 * from tenantMenuMap_loop.
	 */
	private Map baseGetAllTenantMenuListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)((Map)globalMap.get("tenantMenuMap_loop")).get("tableDataList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("tableDataList",mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	/**
	 * Calls getDetailUserGroup with only structure and userGroupCode and returns its structure and
	 * userGroupDetail. The nested status and message are copied into the working map, and an N
	 * status becomes a CommonException.
	 */
	private Map baseGetDeleteDetailUserGroupCallGetDetailUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupCode(StringUtils.initObject(globalMap.get("userGroupCode")));
		GetDetailUserGroupOutput outputVO = getDetailUserGroup(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("userGroupDetail",outputVO.getUserGroupDetail());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Calls the unpaged search with code, name, channel and tenant from the working map and
	 * returns its rows as userGroupList. An N status becomes a CommonException.
	 */
	private Map baseSearchUserGroupReportCallSearchUserGroupWithoutPagging(Map globalMap) throws Exception {
		Map result = new HashMap();
		SearchUserGroupWithoutPaggingInput inputVO = new SearchUserGroupWithoutPaggingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupCode(StringUtils.initObject(globalMap.get("userGroupCode")));
		inputVO.setUserGroupName(StringUtils.initObject(globalMap.get("userGroupName")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenant((List)globalMap.get("tenant"));
		SearchUserGroupWithoutPaggingOutput outputVO = searchUserGroupWithoutPagging(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("userGroupList",outputVO.getUserGroupList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * Wildcard wrapping for the unpaged search, identical to the paged version: the code pattern
	 * comes back under userGroupCode.
	 */
	private Map baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupCode",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * The name pattern comes back under userGroupName for the unpaged search.
	 */
	private Map baseSearchUserGroupWithoutPaggingCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupName",outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	private List baseSearchUserGroupWithoutPaggingGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupWithoutPaggingGetListUserGroup(globalMap);
		return result;
	}
	private List baseSearchUserGroupWithoutPaggingGetTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchUserGroupWithoutPaggingGetTenantList(globalMap);
		return result;
	}
	/**
	 * Runs createResultReport for the old state with tenantMenuList as details and returns the
	 * rows under oldValues. The header values include iconHeader. The nested status and message
	 * are written into the working map.
	 */
	private Map baseCreateReportPendingTaskCallCreateResultReport(Map globalMap) throws Exception {
		Map result = new HashMap();
		CreateResultReportInput inputVO = new CreateResultReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconHeader(StringUtils.initObject(globalMap.get("iconHeader")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		inputVO.setDetails((List)globalMap.get("tenantMenuList"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		CreateResultReportOutput outputVO = createResultReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("oldValues",outputVO.getResults());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	/**
	 * The simple-mode twin of the helper above: details come from tenantMenuSimpleList, and the
	 * rows return under oldValues.
	 */
	private Map baseCreateReportPendingTaskCallCreateResultReportSimple(Map globalMap) throws Exception {
		Map result = new HashMap();
		CreateResultReportInput inputVO = new CreateResultReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconHeader(StringUtils.initObject(globalMap.get("iconHeader")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		inputVO.setDetails((List)globalMap.get("tenantMenuSimpleList"));
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		CreateResultReportOutput outputVO = createResultReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("oldValues",outputVO.getResults());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Builds the new-state report in advanced mode: details come from newTenantMenuList, and the
	 * rows return under newValues.
	 */
	private Map baseCreateReportPendingTaskCallCreateResultReportNewValueAdvance(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		CreateResultReportInput inputVO = new CreateResultReportInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//set vo value from map
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//set vo value from map
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		//set vo value from map
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		//set vo value from map
		inputVO.setDetails((List) globalMap.get("newTenantMenuList"));
		//set vo value from map
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		//set vo value from map
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		//set vo value from map
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		//call service action
		CreateResultReportOutput outputVO = this.createResultReport(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		// Only the N branch acts here. Any other status falls through to collect the rows.
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("newValues", outputVO.getResults());
		//post process
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		//return process
		return returnMap;
	}

	/**
	 * Builds the simple-mode new-state report from newTenantMenuSimpleList, with the rows returned
	 * under newValues.
	 */
	private Map baseCreateReportPendingTaskCallCreateResultReportNewSimple(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		CreateResultReportInput inputVO = new CreateResultReportInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//set vo value from map
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//set vo value from map
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		//set vo value from map
		inputVO.setIsAdvanceSetting(BooleanUtils.initObject(globalMap.get("isAdvanceSetting")));
		//set vo value from map
		inputVO.setDetails((List) globalMap.get("newTenantMenuSimpleList"));
		//set vo value from map
		inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
		//set vo value from map
		inputVO.setTitlePage(StringUtils.initObject(globalMap.get("titlePage")));
		//set vo value from map
		inputVO.setDesc(StringUtils.initObject(globalMap.get("desc")));
		//call service action
		CreateResultReportOutput outputVO = this.createResultReport(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("newValues", outputVO.getResults());
		//post process
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		//return process
		return returnMap;
	}

	/**
	 * Any row returned here makes checkUsedUserGroup fail. A null from the DAO makes its size
	 * check throw instead.
	 */
	private List baseCheckUsedUserGroupGetListUserGroup(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseCheckUsedUserGroupGetListUserGroup(globalMap);
		//return process
		return returnMap;
	}

	/**
	 * The second usage check, which runs only when the first returned no rows.
	 */
	private List baseCheckUsedUserGroupGetListApprovalMatrix(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseCheckUsedUserGroupGetListApprovalMatrix(globalMap);
		//return process
		return returnMap;
	}

	/**
	 * A null from the DAO passes through and becomes an empty detail map in
	 * getDetailUserGroupForUpdate.
	 */
	private Map baseGetDetailUserGroupForUpdateGetDetailUserGroup(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		returnMap = appDao.baseGetDetailUserGroupForUpdateGetDetailUserGroup(globalMap);
		//return process
		return returnMap;
	}

	/**
	 * Rows whose id values are appended to channelTenantIds.
	 */
	private List baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetChannelTenantIdList(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetUserGroup(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetUserGroup(globalMap);
		//return process
		return returnMap;
	}

	/**
	 * The menu, service, limit and user listings are each fetched for all groups at once and split
	 * by ugCode afterwards, so every row needs a ugCode for the split.
	 */
	private List baseGetUserGroupDataForConsolidateReportGetMenuListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetMenuListing(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetServiceListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetServiceListing(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetLimitListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetLimitListing(globalMap);
		//return process
		return returnMap;
	}

	private List baseGetUserGroupDataForConsolidateReportGetUserListing(Map globalMap) throws Exception {
		//init process
		List returnMap = new ArrayList();
		returnMap = appDao.baseGetUserGroupDataForConsolidateReportGetUserListing(globalMap);
		//return process
		return returnMap;
	}

	/**
	 * Selects from menuListingGroup the slice for the current group's ugCode, read from
	 * userGroupDetailMap_loop, and returns it as menuList. Unlike the report helpers, it copies no
	 * status into the working map.
	 */
	private Map baseGetUserGroupDataForConsolidateReportCallGetMenuListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("menuListingGroup"));
		//set vo value from map
		inputVO.setInputCode(StringUtils.initObject(((Map)globalMap.get("userGroupDetailMap_loop")).get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("menuList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	/**
	 * The same selection over serviceListingGroup, returned as serviceList.
	 */
	private Map baseGetUserGroupDataForConsolidateReportCallGetServiceListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("serviceListingGroup"));
		//set vo value from map
		inputVO.setInputCode(StringUtils.initObject(((Map)globalMap.get("userGroupDetailMap_loop")).get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("serviceList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	/**
	 * The same selection over limitListingGroup, returned as limitList.
	 */
	private Map baseGetUserGroupDataForConsolidateReportCallGetLimitListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("limitListingGroup"));
		//set vo value from map
		inputVO.setInputCode(StringUtils.initObject(((Map)globalMap.get("userGroupDetailMap_loop")).get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("limitList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	/**
	 * The same selection over userListingGroup, returned as userList.
	 */
	private Map baseGetUserGroupDataForConsolidateReportCallGetUserListByUGCode(Map globalMap) throws Exception {
		//init process
		Map returnMap = new HashMap();
		GetGroupingListByUGCodeInput inputVO = new GetGroupingListByUGCodeInput();
		//copy map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//set vo value from map
		inputVO.setInputGroupList((List) globalMap.get("userListingGroup"));
		//set vo value from map
		inputVO.setInputCode(StringUtils.initObject(((Map)globalMap.get("userGroupDetailMap_loop")).get("ugCode")));
		//call service action
		GetGroupingListByUGCodeOutput outputVO = this.getGroupingListByUGCode(inputVO, globalMap);
		// check is success
		String isSuccessReturnMessage = outputVO.getIsSuccess();
		if(!"N".equals(isSuccessReturnMessage)){

		}else{
			// throw exception
			throw new CommonException(outputVO.getMessage());
		}
		//copy VO to Map map temp
		returnMap.put("structure", outputVO.getStructure());
		//set temp value from vo
		returnMap.put("userList", outputVO.getReturnList());
		//return process
		return returnMap;
	}

	// ################################################ //
    // ####    UTILITY FUNCTION FOR COPY POJO TO MAP AND MAP TO POJO  ### //
    // ################################################ //

    private void copyVOToMap(Object _vo, Map _map) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {

        // Introspector also reports the class property from getClass, so the map gains a class key
        // holding the bean's Class. Every readable property is written even when null, replacing
        // any earlier value.
        BeanInfo voInfo = Introspector.getBeanInfo(_vo.getClass());

        for (PropertyDescriptor pd : voInfo.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                _map.put(pd.getName(), reader.invoke(_vo));
            }
        }
    }

    private void copyMapToVO(Map _map, Object _vo) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {

        // Every writable property is set from the map, so an absent key writes null and clears the
        // property. A setter with a primitive parameter would make invoke throw on that null, and
        // callers report the failure as N.
        BeanInfo voInfo = Introspector.getBeanInfo(_vo.getClass());

        for (PropertyDescriptor pd : voInfo.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // BigInteger values are narrowed with intValue, so int or Integer setters accept
                // them. Values outside int range keep only their low 32 bits: 2^32 + 5 becomes 5.
                if (_map.get(pd.getName()) != null && _map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(_vo, ((BigInteger) _map.get(pd.getName())).intValue());
                } else {
                    writer.invoke(_vo, _map.get(pd.getName()));
                }
            }

        }
    }
}
