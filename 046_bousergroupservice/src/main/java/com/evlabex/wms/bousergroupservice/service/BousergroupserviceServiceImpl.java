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

/**
 * Spring service whose public methods all share one shape. The validator's map becomes the working
 * map. Input fields are copied in, the base* steps read and write that map, and the result is
 * copied back into the output VO. Any exception inside the try ends as isSuccess "N" with the
 * exception's message, so callers get a returned VO rather than a thrown exception, and the
 * transaction proxy sees a normal return.
 */
@Service
public class BousergroupserviceServiceImpl extends BaseConfiguratorService implements BousergroupserviceService {

	@Autowired
	private BousergroupserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(BousergroupserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetUserGroupListFromUserAccessForCreateUserOutput getUserGroupListFromUserAccessForCreateUser(GetUserGroupListFromUserAccessForCreateUserInput inputVO ,Map inputMap){

		if(logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetUserGroupListFromUserAccessForCreateUserOutput outputVO = new GetUserGroupListFromUserAccessForCreateUserOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only an exact "N" from validation stops the call. A null or any other value goes on to
		// the query steps.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try{
			// Input fields have to be in globalMap before the base* step runs, because that step
			// reads its parameters from the map, not from the VO.
			copyVOToMap(inputVO,globalMap);
			globalMap.put("data",baseGetUserGroupListFromUserAccessForCreateUserGetUserGroupDropList(globalMap));
			
			// Set output to outputVO
			copyMapToVO(globalMap, outputVO);

			// Override output
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				// The default applies only when nothing copied from globalMap already set
				// isSuccess, so a step that put its own isSuccess into the map keeps it. The
				// message may be null.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}

		}catch(Exception e){
			logger.error(ERROR,e);
			// The outputVO may already hold fields from copyMapToVO at this point. Only isSuccess
			// and message are overwritten.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
  	}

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
			
			// Wraps the criteria for a LIKE match. For example, "ABC" becomes "%ABC%", and a null
			// criteria becomes "%", which matches everything.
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
			
			// The returned maps are merged in with putAll, so any key they share with the input
			// overwrites it.
			globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(globalMap));
			globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));

			// Page number times page size gives the row offset
			globalMap.put("currentPage",(IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize"))));
			globalMap.put("userGroupListTemp",baseSearchUserGroupGetListUserGroup(globalMap));
			List userGroupList40;
			userGroupList40 = (List) globalMap.get("userGroupList");

			// A list already stored under userGroupList is kept, and this page's rows are appended
			// after its entries.
			if(userGroupList40 == null)
				userGroupList40 = new ArrayList(); //create structure
			globalMap.put("userGroupList",userGroupList40);
			List userGroupMap5 = (List) globalMap.get("userGroupListTemp");
			if( userGroupMap5 != null && userGroupMap5.size() > 0 ){
				for( int cnt5 = 0 ; cnt5 < userGroupMap5.size() ; cnt5++ ){
					Map userGroupMap5Map = (Map) userGroupMap5.get(cnt5);
					// The tenant lookup reads the current row from globalMap, so userGroupMap_loop
					// must be set before the call. This issues one tenant query per group row.
					globalMap.put("userGroupMap_loop", userGroupMap5Map);

					userGroupMap5Map.put("tenantList",baseSearchUserGroupGetTenantList(globalMap));
					logger.debug("===== tenantList : "+StringUtils.convertToString(((Map) globalMap.get("userGroupMap_loop")).get("tenantList")));
					// Reset for each group so tenant names do not carry over from the previous
					// row.
					globalMap.put("tenantDisplay",StringUtils.initObject(""));
					List tenant9 = (List) ((Map) globalMap.get("userGroupMap_loop")).get("tenantList");
					if( tenant9 != null && tenant9.size() > 0 ){
						for( int cnt9 = 0 ; cnt9 < tenant9.size() ; cnt9++ ){
							Map tenant9Map = (Map) tenant9.get(cnt9);
							globalMap.put("tenant_loop", tenant9Map);

							// Every name gets a leading comma, for example ",A,B". The
							// replaceFirst below turns that into "A,B", and a group with no
							// tenants stays "".
							globalMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")).concat(","));
							globalMap.put("tenantDisplay",((String) globalMap.get("tenantDisplay")).concat(StringUtils.initObject(((Map) globalMap.get("tenant_loop")).get("tenantName"))));
						}
						globalMap.remove("tenant_loop");
					}
					// Drop the leading separator
					globalMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")).replaceFirst(",",""));
					Map userGroupMapNew130;
					userGroupMapNew130 = (Map) globalMap.get("userGroupMapNew");

					// A fresh map is needed for each row. Reusing one map would make every entry
					// in userGroupList the same object, holding the last row's values.
					userGroupMapNew130 = new HashMap();
					globalMap.put("userGroupMapNew",userGroupMapNew130);
					userGroupMapNew130.put("userGroupCode",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("userGroupCode")));
					userGroupMapNew130.put("userGroupName",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("userGroupName")));
					userGroupMapNew130.put("channelCode",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("channelCode")));
					userGroupMapNew130.put("channelName",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("channelName")));
					userGroupMapNew130.put("channelTenant",StringUtils.initObject(((Map) globalMap.get("userGroupMap_loop")).get("channelTenant")));
					userGroupMapNew130.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
					logger.debug("===== userGroupNew : "+StringUtils.convertToString(globalMap.get("userGroupMapNew")));
					List userGroupList151;
					userGroupList151 = (List) globalMap.get("userGroupList");

					if(userGroupList151 == null) {
						userGroupList151 = new ArrayList(); //create structure
						globalMap.put("userGroupList",userGroupList151);
					}
					userGroupList151.add(globalMap.get("userGroupMapNew"));
				}
				// Cleared only when rows existed, so the per-row key does not reach copyMapToVO.
				globalMap.remove("userGroupMap_loop");
			}
			logger.debug("===== userGroupList : "+StringUtils.convertToString(globalMap.get("userGroupList")));
			// totalRecord is the size of a second list from its own query, not the size of this
			// page's rows.
			globalMap.put("totalRecordList",baseSearchUserGroupGetTotalRecordList(globalMap));
			globalMap.put("totalRecord",((List) globalMap.get("totalRecordList")).size());
			logger.debug(">>> totalrecord size : "+StringUtils.convertToString(globalMap.get("totalRecord")));
			// The total-page step runs after totalRecord is set and before the data-table
			// conversion, which may read its results.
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
			Map userGroupDetail11;
			userGroupDetail11 = (Map) globalMap.get("userGroupDetail");
      // When no detail row is found, channelCode and channelName keep whatever the input supplied,
      // and an empty detail map is created further down.
      if(userGroupDetail11 != null){
        globalMap.put("channelCode",StringUtils.initObject(userGroupDetail11.get("channelCode")));
        globalMap.put("channelName",StringUtils.initObject(userGroupDetail11.get("channelName")));
        globalMap.put("isAdvanceSetting",BooleanUtils.initObject(userGroupDetail11.get("isAdvanceSetting")));
      }

			globalMap.put("tenantMenuList",baseGetDetailUserGroupGetTenantMenuList(globalMap));

			List tenantMenuMap3 = (List) globalMap.get("tenantMenuList");
			if( tenantMenuMap3 != null && tenantMenuMap3.size() > 0 ){
				for( int cnt3 = 0 ; cnt3 < tenantMenuMap3.size() ; cnt3++ ){
					Map tenantMenuMap3Map = (Map) tenantMenuMap3.get(cnt3);
					globalMap.put("tenantMenuMap_loop", tenantMenuMap3Map);

					((Map) globalMap.get("tenantMenuMap_loop")).put("isAccess",BooleanUtils.initObject("false"));
					if((BooleanUtils.equals(tenantMenuMap3Map.get("isRead"), Boolean.valueOf(true) )
							|| BooleanUtils.equals(tenantMenuMap3Map.get("isCreate"), Boolean.valueOf(true) )
							|| BooleanUtils.equals(tenantMenuMap3Map.get("isUpdate"), Boolean.valueOf(true) )
							|| BooleanUtils.equals(tenantMenuMap3Map.get("isDelete"), Boolean.valueOf(true) ))){
						((Map) globalMap.get("tenantMenuMap_loop")).put("isAccess",BooleanUtils.initObject("true"));
					}
					Map tenantMenuMapNew82;
					tenantMenuMapNew82 = (Map) globalMap.get("tenantMenuMapNew");

					// A new map is built per menu row so each list entry is a distinct object.
					tenantMenuMapNew82 = new HashMap();
					globalMap.put("tenantMenuMapNew",tenantMenuMapNew82);
					tenantMenuMapNew82.put("isAccess",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isAccess")));
					tenantMenuMapNew82.put("userGroupMenuChannelTenantId",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("userGroupMenuChannelTenantId")));
					tenantMenuMapNew82.put("isRead",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isRead")));
					tenantMenuMapNew82.put("isCreate",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isCreate")));
					tenantMenuMapNew82.put("isUpdate",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isUpdate")));
					tenantMenuMapNew82.put("isDelete",BooleanUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("isDelete")));
					tenantMenuMapNew82.put("menuCode",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("menuCode")));
					tenantMenuMapNew82.put("menuName",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("menuName")));
					tenantMenuMapNew82.put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("channelTenantId")));
					tenantMenuMapNew82.put("tenantCode",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantCode")));
					tenantMenuMapNew82.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName")));
					tenantMenuMapNew82.put("parentMenuName",StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("parentMenuName")));
					List tenantMenuListNew93;
					tenantMenuListNew93 = (List) globalMap.get("tenantMenuListNew");

					// Created on first use. With no menu rows, tenantMenuListNew stays unset, and
					// null is passed to splitList unless the input supplied a list.
					if(tenantMenuListNew93 == null) {
						tenantMenuListNew93 = new ArrayList(); //create structure
						globalMap.put("tenantMenuListNew",tenantMenuListNew93);
					}
					tenantMenuListNew93.add(globalMap.get("tenantMenuMapNew"));
				}
				globalMap.remove("tenantMenuMap_loop");
			}

			// Splitting List variable
			globalMap.put("tenantMenuListNew",ListUtils.splitList((List) globalMap.get("tenantMenuListNew"),"tenantName","tableDataList"));
			List tenantMenuMap12 = (List) globalMap.get("tenantMenuListNew");
			if( tenantMenuMap12 != null && tenantMenuMap12.size() > 0 ){
				for( int cnt12 = 0 ; cnt12 < tenantMenuMap12.size() ; cnt12++ ){
					Map tenantMenuMap12Map = (Map) tenantMenuMap12.get(cnt12);
					// The conversion step reads the current group through tenantMenuMap_loop, so
					// the key is set before each call, and the result is merged into that group.
					globalMap.put("tenantMenuMap_loop", tenantMenuMap12Map);

					tenantMenuMap12Map.putAll(baseGetDetailUserGroupPagehelperserviceConvertToDataTable(globalMap));
				}
				globalMap.remove("tenantMenuMap_loop");
			}
			Map channel153;
			channel153 = (Map) globalMap.get("channel");

			if(channel153 == null) {
				channel153 = new HashMap(); //create bean
				globalMap.put("channel",channel153);
			}
			// The channel is exposed as a value/text pair built from channelCode and channelName.
			// It falls back to an empty string when those are unset.
			channel153.put("value",StringUtils.initObject(globalMap.get("channelCode")));
			channel153.put("text",StringUtils.initObject(globalMap.get("channelName")));
			Map userGroupDetail164;
			userGroupDetail164 = (Map) globalMap.get("userGroupDetail");

			if(userGroupDetail164 == null) {
				userGroupDetail164 = new HashMap(); //create bean
				globalMap.put("userGroupDetail",userGroupDetail164);
			}
			// The map is fetched from globalMap, or created and stored there, so these additions
			// are present when copyMapToVO runs.
			userGroupDetail164.put("tenantMenuList",(List) globalMap.get("tenantMenuListNew"));
			userGroupDetail164.put("channel",(Map) globalMap.get("channel"));
			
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
}
