package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Input;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Output;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Service layer for user-group drop lists and per-tenant menu/account maps. Each public method
 * works on one shared globalMap: it is validated, filled from the input VO, built up step by step,
 * then copied to the output VO.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements
		PcccausergroupserviceService {
			
	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);
	
	/**
	 * Get User Group Scope User Group
	 * Service Name:getUserGroupScopeUserGroupDropListByExcludeMenu
	 */
	@Override
	@Transactional(
			propagation=Propagation.SUPPORTS,
			rollbackFor=Exception.class)
	public GetUserGroupScopeUserGroupDropListByExcludeMenuOutput getUserGroupScopeUserGroupDropListByExcludeMenu(GetUserGroupScopeUserGroupDropListByExcludeMenuInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetUserGroupScopeUserGroupDropListByExcludeMenuOutput outputVO = new GetUserGroupScopeUserGroupDropListByExcludeMenuOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		
		// If validation fails, return at once with its flag and message, before the input VO is
		// copied or any query runs.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		// Any exception from here on is caught and returned as isSuccess "N" with its message.
		// Because it never leaves the method, rollbackFor does not trigger a rollback.
		try {
		//Step-1 Map input para to Global Map
		copyVOToMap(inputVO, globalMap);
		
		//Step-2 Get User Group With Menu
		globalMap.put("userGroupMenuAccess",baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(globalMap));
		
		//Step-3 For Each LOOP
		
			//Variable Set
		{
			Map dataMap195 = (Map) globalMap.get("dataMap");
			// dataMap is always reset to an empty map, whatever the caller passed in; the value
			// read just before is discarded.
			dataMap195 = new HashMap();
			globalMap.put("dataMap", dataMap195);
		}
			//Variable Set
		{
			// A caller-supplied userGroupExclude is kept and only added to, so excludes from the
			// input still apply in step 4.
			List userGroupExclude296 = (List) globalMap.get("userGroupExclude");
			
			if(userGroupExclude296==null){
				userGroupExclude296 = new ArrayList();
			}
			globalMap.put("userGroupExclude", userGroupExclude296);
		}
	List loopMap3 = (List) globalMap.get("userGroupMenuAccess");
	if(loopMap3!=null){
		if(loopMap3.size()>0){
		for(int cnt3=0;cnt3<loopMap3.size();cnt3++){
			Map loopMap3Map = (Map)loopMap3.get(cnt3);
		globalMap.put("loopMap_loop", loopMap3Map);

				//Step-3-1 If Layer
		{
			//Step-3-1-1 If:GOTO:
			{
				
				// Rows for MNU_BENEFICIARY_LIST put their group id into the exclude list and every
				// other row puts it into the "all" list. A group with several menus can land in
				// both lists, and the same id can appear more than once in one list.
				if(StringUtils.equals(((Map)globalMap.get("loopMap_loop")).get("menuCode"), "MNU_BENEFICIARY_LIST"))
				{
					//Step-3-1-1-1 Insert User Group Exclude
		{
			//Variable Set
		{
			List userGroupExclude596 = (List) globalMap.get("userGroupExclude");
			
			if(userGroupExclude596==null){
				userGroupExclude596 = new ArrayList();
				globalMap.put("userGroupExclude", userGroupExclude596);
			}
		}
		
			List<Object> userGroupExclude596List = (List<Object>) globalMap.get("userGroupExclude");
			userGroupExclude596List.add(((Map)globalMap.get("loopMap_loop")).get("id"));

		}
				}
				else
				{
					//Step-3-1-2 Insert All User Group
		{
			//Variable Set
		{
			List userGroupAll896 = (List) globalMap.get("userGroupAll");
			
			if(userGroupAll896==null){
				userGroupAll896 = new ArrayList();
				globalMap.put("userGroupAll", userGroupAll896);
			}
		}
		
			List<Object> userGroupAll896List = (List<Object>) globalMap.get("userGroupAll");
			userGroupAll896List.add(((Map)globalMap.get("loopMap_loop")).get("id"));

		}
				}
			}
		}
			//END For Each LOOP
		}
		// Clear the loop variable so the last row is not left in globalMap when it is copied to
		// the output.
		globalMap.remove("loopMap_loop");
		} }//END For Each LOOP
		
		//Step-4 For Each LOOP
		
	List userGroupMap11 = (List) globalMap.get("userGroupAll");
	// If no row reached the "all" list, userGroupFilter is never created here and keeps whatever
	// the input held, which may be nothing.
	if(userGroupMap11!=null){
		if(userGroupMap11.size()>0){
		for(int cnt11=0;cnt11<userGroupMap11.size();cnt11++){
			// Ids in userGroupAll must be Strings. Any other type throws ClassCastException, which
			// the catch turns into "N".
			String userGroupMap11Obj = (String)userGroupMap11.get(cnt11);
			Map userGroupMap11Map = new HashMap();userGroupMap11Map.put("id",userGroupMap11Obj);
		globalMap.put("userGroupMap_loop", userGroupMap11Map);

				//Step-4-1 If A doesn't contain in B
		{
			//Step-4-1-1 If:GOTO:
			{
				
				// Keeps every id not in the exclude list, including repeats. For example, all =
				// [G1, G1, G2] with exclude = [G2] gives filter = [G1, G1].
				if(StringUtils.notContains(((Map)globalMap.get("userGroupMap_loop")).get("id"), globalMap.get("userGroupExclude")))
				{
					//Step-4-1-1-1 Insert User Group Filter
		{
			//Variable Set
		{
			List userGroupFilter1396 = (List) globalMap.get("userGroupFilter");
			
			if(userGroupFilter1396==null){
				userGroupFilter1396 = new ArrayList();
				globalMap.put("userGroupFilter", userGroupFilter1396);
			}
		}
		
			List<Object> userGroupFilter1396List = (List<Object>) globalMap.get("userGroupFilter");
			userGroupFilter1396List.add(((Map)globalMap.get("userGroupMap_loop")).get("id"));

		}
				}
			}
		}
			//END For Each LOOP
		}
		globalMap.remove("userGroupMap_loop");
		} }//END For Each LOOP
		//Step-5 GOTO:
		globalMap.put("userGroupDroplist",baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(globalMap));
		
		//Step-6 Map global map to output para
		copyMapToVO(globalMap, outputVO);
		
		// Only fill in success when no step has already set isSuccess. Any status set along the
		// way is left as it is.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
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
	@Transactional(
			propagation=Propagation.SUPPORTS,
			rollbackFor=Exception.class)
	public GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput getServiceMenuAccountMapByUserGroupChTenantIdBackup(GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput outputVO = new GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
		//Step-1 Map input para to Global Map
		copyVOToMap(inputVO, globalMap);
		
		//Step-2 Get Service Menu Account List
		globalMap.put("serviceMenuAccountList",baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(globalMap));
		
		//Step-3 For Each LOOP
		
			//Variable Set
		{
			// groupMap always starts empty. It builds userGroupChTenantId -> serviceMenuCode ->
			// corporateAccountNo -> {accountGroupDetailId, isDebit, isCredit, isInquiry}.
			Map groupMap196 = (Map) globalMap.get("groupMap");
			groupMap196 = new HashMap();
			globalMap.put("groupMap", groupMap196);
		}
	List detailMap2 = (List) globalMap.get("serviceMenuAccountList");
	if(detailMap2!=null){
		if(detailMap2.size()>0){
		for(int cnt2=0;cnt2<detailMap2.size();cnt2++){
			Map detailMap2Map = (Map)detailMap2.get(cnt2);
		globalMap.put("detailMap_loop", detailMap2Map);

			{
				//Step-3-1 Append Text
		((Map)globalMap.get("detailMap_loop")).put("serviceMenuCode",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("serviceCode")).concat(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("menuCode"))));

			}
			{
				//Step-3-2 Assign
		((Map)globalMap.get("detailMap_loop")).put("groupMap",(Map)globalMap.get("groupMap"));

			}

				//Step-3-3 If Layer
		{
			//Step-3-3-1 If:GOTO:
			{
				
				// detailMap2Map is the same object as detailMap_loop, so values put on the row
				// just above are visible here.
				if(detailMap2Map.get("groupMap") != null && ((Map) detailMap2Map.get("groupMap")).containsKey(((Map)globalMap.get("detailMap_loop")).get("userGroupChTenantId")))
				{
					//Step-3-3-1-1 Assign
		{
			Map groupMap697= (Map)((Map)globalMap.get("detailMap_loop")).get("groupMap");
			if(groupMap697!=null){((Map)globalMap.get("detailMap_loop")).put("serviceMenuMap",(Map)groupMap697.get(((Map)globalMap.get("detailMap_loop")).get("userGroupChTenantId")));}
		}

						//Step-3-3-1-1-1 If Layer
		{
			//Step-3-3-1-1-1-1 If:GOTO:
			{
				
				// Tenant already known. If its service menu is also known, the existing accountMap
				// is fetched, and it is already reachable from groupMap.
				if(detailMap2Map.get("serviceMenuMap") != null && ((Map) detailMap2Map.get("serviceMenuMap")).containsKey(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode")))
				{
					//Step-3-3-1-1-1-1-1 Assign
		{
			Map serviceMenuMap898= (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
			if(serviceMenuMap898!=null){((Map)globalMap.get("detailMap_loop")).put("accountMap",(Map)serviceMenuMap898.get(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode")));}
		}

									//Step-3-3-1-1-1-1-1-1 Variable Set
			Map detailAccountMap999 = (Map) ((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
			
			if(detailAccountMap999==null){
				detailAccountMap999 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap999);
			}
									//Step-3-3-1-1-1-1-1-2 Assign
		detailAccountMap999.put("accountGroupDetailId",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
									//Step-3-3-1-1-1-1-1-3 Assign
		detailAccountMap999.put("isDebit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isDebit")));
									//Step-3-3-1-1-1-1-1-4 Assign
		detailAccountMap999.put("isCredit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isCredit")));
									//Step-3-3-1-1-1-1-1-5 Assign
		detailAccountMap999.put("isInquiry",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isInquiry")));
		//Step-3-3-1-1-1-1-1-6 Insert Account Per User Group
		{
			//Variable Set
		{
			Map accountMap10100 = (Map) ((Map)globalMap.get("detailMap_loop")).get("accountMap");
			
			if(accountMap10100==null){
				accountMap10100 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("accountMap", accountMap10100);
			}
		}
		
		Map detailAccountMapNeedSync10001 = (Map)((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
		Map accountMapNeedSync10002 = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		// A repeated corporateAccountNo under the same tenant and service menu overwrites the
		// earlier account entry. No re-linking is needed because this accountMap already sits
		// inside groupMap.
		accountMapNeedSync10002.put(((Map)globalMap.get("detailMap_loop")).get("corporateAccountNo"),detailAccountMapNeedSync10001);
		}

								}else{//Step-3-3-1-1-1-2 ELSE:GOTO:
			{
									//Step-3-3-1-1-1-2-1 Variable Set
			Map detailAccountMap13101 = (Map) ((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
			
			// Tenant known but service menu new. A fresh accountMap is created and linked into the
			// tenant's existing serviceMenuMap.
			if(detailAccountMap13101==null){
				detailAccountMap13101 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap13101);
			}
									//Step-3-3-1-1-1-2-2 Assign
		detailAccountMap13101.put("accountGroupDetailId",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
									//Step-3-3-1-1-1-2-3 Assign
		detailAccountMap13101.put("isDebit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isDebit")));
									//Step-3-3-1-1-1-2-4 Assign
		detailAccountMap13101.put("isCredit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isCredit")));
									//Step-3-3-1-1-1-2-5 Assign
		detailAccountMap13101.put("isInquiry",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isInquiry")));
		//Step-3-3-1-1-1-2-6 Insert Account Per User Group
		{
			//Variable Set
		{
			Map accountMap14102 = (Map) ((Map)globalMap.get("detailMap_loop")).get("accountMap");
			
			if(accountMap14102==null){
				accountMap14102 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("accountMap", accountMap14102);
			}
		}
		
		Map detailAccountMapNeedSync14003 = (Map)((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
		Map accountMapNeedSync14004 = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		accountMapNeedSync14004.put(((Map)globalMap.get("detailMap_loop")).get("corporateAccountNo"),detailAccountMapNeedSync14003);
		}
									//Step-3-3-1-1-1-2-7 Insert Service Menu per user group
		{
			//Variable Set
		{
			Map serviceMenuMap15103 = (Map) ((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
			
			if(serviceMenuMap15103==null){
				serviceMenuMap15103 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap15103);
			}
		}
		
		Map accountMapNeedSync15005 = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		Map serviceMenuMapNeedSync15006 = (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
		serviceMenuMapNeedSync15006.put(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode"),accountMapNeedSync15005);
		}
		}
								}
							}
			}
					//END If Layer
				}else{//Step-3-3-2 ELSE:GOTO:
			{
					//Step-3-3-2-1 Variable Set
			Map detailAccountMap19104 = (Map) ((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
			
			// Tenant not seen before. The account, service-menu and tenant levels are all created
			// for this row.
			if(detailAccountMap19104==null){
				detailAccountMap19104 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap19104);
			}
					//Step-3-3-2-2 Assign
		detailAccountMap19104.put("accountGroupDetailId",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
					//Step-3-3-2-3 Assign
		detailAccountMap19104.put("isDebit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isDebit")));
					//Step-3-3-2-4 Assign
		detailAccountMap19104.put("isCredit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isCredit")));
					//Step-3-3-2-5 Assign
		detailAccountMap19104.put("isInquiry",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isInquiry")));
		//Step-3-3-2-6 Insert Account Per User Group
		{
			//Variable Set
		{
			Map accountMap20105 = (Map) ((Map)globalMap.get("detailMap_loop")).get("accountMap");
			
			if(accountMap20105==null){
				accountMap20105 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("accountMap", accountMap20105);
			}
		}
		
		Map detailAccountMapNeedSync20007 = (Map)((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
		Map accountMapNeedSync20008 = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		accountMapNeedSync20008.put(((Map)globalMap.get("detailMap_loop")).get("corporateAccountNo"),detailAccountMapNeedSync20007);
		}
					//Step-3-3-2-7 Insert Service Menu per user group
		{
			//Variable Set
		{
			Map serviceMenuMap21106 = (Map) ((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
			
			if(serviceMenuMap21106==null){
				serviceMenuMap21106 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap21106);
			}
		}
		
		Map accountMapNeedSync21009 = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		Map serviceMenuMapNeedSync21010 = (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
		serviceMenuMapNeedSync21010.put(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode"),accountMapNeedSync21009);
		}
				{
					//Step-3-3-2-8 Insert User Group Per Tenant Id
		{
			//Variable Set
		{
			// groupMap on the row was assigned the shared map in step 3-2, so it is never null
			// here. The put below writes straight into the shared groupMap.
			Map groupMap22107 = (Map) ((Map)globalMap.get("detailMap_loop")).get("groupMap");
			
			if(groupMap22107==null){
				groupMap22107 = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("groupMap", groupMap22107);
			}
		}
		
		Map serviceMenuMapNeedSync22011 = (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
		Map groupMapNeedSync22012 = (Map)((Map)globalMap.get("detailMap_loop")).get("groupMap");
		groupMapNeedSync22012.put(((Map)globalMap.get("detailMap_loop")).get("userGroupChTenantId"),serviceMenuMapNeedSync22011);
		}

				}
			}
			}
			}
		}
			//END If Layer
			{
				//Step-3-4 Assign
		globalMap.put("groupMap",MapUtils.putAll((Map)globalMap.get("groupMap"),(Map)((Map)globalMap.get("detailMap_loop")).get("groupMap")));

			}
			//END For Each LOOP
		}
		// Remove the row variable so it is not left in globalMap when it is copied to the output.
		globalMap.remove("detailMap_loop");
		} }//END For Each LOOP
		
		//Step-4 Map global map to output para
		copyMapToVO(globalMap, outputVO);
		
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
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
	@Transactional(
			propagation=Propagation.SUPPORTS,
			rollbackFor=Exception.class)
	public GetUserGroupDropListBySpecificOrExcludeTenant2Output getUserGroupDropListBySpecificOrExcludeTenant2(GetUserGroupDropListBySpecificOrExcludeTenant2Input inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetUserGroupDropListBySpecificOrExcludeTenant2Output outputVO = new GetUserGroupDropListBySpecificOrExcludeTenant2Output();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
		//Step-1 Map input para to Global Map
		copyVOToMap(inputVO, globalMap);

			{
				//Step-2 If Statement
		if(globalMap.get("tenantCodeExclude")!=null){
			// putAll merges the lookup result into globalMap, so any key it returns replaces the
			// input value of the same name.
			globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeExclude(globalMap));
		}

				//Step-3 If Statement
		if(globalMap.get("tenantCodeInput")!=null){
			// Runs after the exclude lookup when both codes are given, so on a key clash this
			// result wins.
			globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeInput(globalMap));
		}

				//Step-4 GOTO:
		globalMap.put("data",baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(globalMap));

			}
		//Step-5 Map global map to output para
		copyMapToVO(globalMap, outputVO);
		
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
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

	/**
	 * Builds a wildcard search value for userGroupCode from structure and the raw criteria. The
	 * result holds only userGroupCode, for callers to merge.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO , globalMap);
		String status = outputVO.getIsSuccess();
		// Any status other than "N", including null, counts as success.
		if(!"N".equals(status)){
			result.put("userGroupCode",outputVO.getSearchCriteria());
			return result;
		}else{
			// Failure is rethrown with the helper's message, so the caller's catch reports it as
			// "N".
			throw new CommonException(outputVO.getMessage());
		}
	}
	}
