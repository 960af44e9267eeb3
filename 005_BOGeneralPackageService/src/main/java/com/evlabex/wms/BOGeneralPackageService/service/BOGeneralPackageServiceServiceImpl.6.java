package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateServiceHourTouserGroupOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Back-office service for two bulk updates. Each method keeps all inputs, lookups and loop state
 * in one map, globalMap. The base* calls receive only globalMap, so the current row reaches them
 * through the "*_loop" keys.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	/**
	 * Groups the user group service ids by serviceMenuId, then updates them for each entry in
	 * serviceHourUpdateList, in batches of at most 1000 ids.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyUpdateServiceHourTouserGroupOutput applyUpdateServiceHourTouserGroup(ApplyUpdateServiceHourTouserGroupInput inputVO, Map inputMap) { 
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ApplyUpdateServiceHourTouserGroupOutput outputVO = new ApplyUpdateServiceHourTouserGroupOutput();
		// The map returned by validation becomes globalMap. On "N" the method returns before any
		// data is read or written.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);	
			globalMap.put("userGroupServiceList",baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(globalMap));
			List<Map> userGroupServiceList_0 = (List<Map>)globalMap.get("userGroupServiceList"); 
			// Builds userGroupServiceMapFormat as serviceMenuId -> list of userGroupServiceId. An
			// empty or null result leaves the map unset, so every later lookup finds no ids.
			if(userGroupServiceList_0 != null && userGroupServiceList_0.size() > 0){
				for(int userGroupServiceList_0_index = 0; userGroupServiceList_0_index < userGroupServiceList_0.size(); userGroupServiceList_0_index++){
				Map userGroupServiceMap_0 = userGroupServiceList_0.get(userGroupServiceList_0_index);
				// The base* calls see the current row only under this key. It is the same object
				// as userGroupServiceMap_0, which is why the checks below can read from either
				// one.
				globalMap.put("userGroupServiceMap_loop",userGroupServiceMap_0);
				Map userGroupServiceMapFormat_0 = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat_0 != null){
					((Map)globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp",(List)userGroupServiceMapFormat_0.get(((Map)globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId")));
				}
				// This is the first row for this serviceMenuId, so a new list is registered in the
				// format map.
				if(userGroupServiceMap_0.get("userGroupServiceIdListTemp") == null){
				List list = (List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdList");
				if(list == null){
					list = new ArrayList();
					((Map)globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdList",list);
				}				
				list.add(((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceId"));
				Map userGroupServiceMapFormat_1 = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat_1 == null){
					userGroupServiceMapFormat_1 = new HashMap();
					globalMap.put("userGroupServiceMapFormat",userGroupServiceMapFormat_1);
				}
				userGroupServiceMapFormat_1.put(((Map)globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId"),(List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdList"));
				} else {
				// Later rows append to the list the format map already holds. The map keeps that
				// same object, so the entry grows in place.
				List list = (List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdListTemp");
				if(list == null){
					list = new ArrayList();
					((Map)globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp",list);
				}				
				list.add(((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceId"));
				Map userGroupServiceMapFormat_2 = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat_2 == null){
					userGroupServiceMapFormat_2 = new HashMap();
					globalMap.put("userGroupServiceMapFormat",userGroupServiceMapFormat_2);
				}
				userGroupServiceMapFormat_2.put(((Map)globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId"),(List)((Map)globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdListTemp"));
				} 
			}
			// The last row is removed so it does not stay in globalMap.
			globalMap.remove("userGroupServiceMap_loop");
		} 
		List<Map> serviceHourUpdateList_0 = (List<Map>)globalMap.get("serviceHourUpdateList"); 
		if(serviceHourUpdateList_0 != null && serviceHourUpdateList_0.size() > 0){
			for(int serviceHourUpdateList_0_index = 0; serviceHourUpdateList_0_index < serviceHourUpdateList_0.size(); serviceHourUpdateList_0_index++){
			Map serviceHourUpdateMap_0 = serviceHourUpdateList_0.get(serviceHourUpdateList_0_index);
			globalMap.put("serviceHourUpdateMap_loop",serviceHourUpdateMap_0);
			Map userGroupServiceMapFormat_3 = (Map)globalMap.get("userGroupServiceMapFormat");
				if(userGroupServiceMapFormat_3 != null){
					((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdList",(List)userGroupServiceMapFormat_3.get(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("serviceMenuId")));
				}
			// Menus with no grouped ids are skipped. An empty list gives loopCount 0, so nothing
			// is updated.
			if(serviceHourUpdateMap_0.get("userGroupServiceIdList") != null){
			// The ids are updated in batches of 1000
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSize" , ((List)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).size());
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("loopCount" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")).intValue() / 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdModulus" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")).intValue() % 1000);
			// loopCount is rounded up. For example, 2500 ids give 2500 / 1000 = 2 with remainder
			// 500, so loopCount is 3. Exactly 2000 ids give loopCount 2.
			if(IntegerUtils.gt(serviceHourUpdateMap_0.get("userGroupServiceIdModulus"), 0)){
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("loopCount" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("loopCount")).intValue() + 1);
			}
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
			// Each update receives userGroupServiceIdSubList, which is a view of
			// userGroupServiceIdList and not a copy.
			while(IntegerUtils.lt(serviceHourUpdateMap_0.get("currentLoop"), ((Map)globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))){
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("endOfLoop" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() + 1);
			// The final batch always ends at userGroupServiceIdSize and goes to the LastCount
			// update, even when it is a full 1000. With 2500 ids the batches are [0,1000),
			// [1000,2000) and [2000,2500).
			if(IntegerUtils.equals(serviceHourUpdateMap_0.get("endOfLoop"), ((Map)globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))){
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("startIndex" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() * 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSubList" , ((List)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).subList((Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")));
			baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(globalMap);
			} else {
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("startIndex" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() * 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("endIndex" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() + 1);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("endIndex" , ((Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("endIndex")).intValue() * 1000);
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSubList" , ((List)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).subList((Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("startIndex"), (Integer)((Map)globalMap.get("serviceHourUpdateMap_loop")).get("endIndex")));
			// A full batch: for currentLoop 1, indices 1000 to 2000.
			baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(globalMap);
			}
			((Map)globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop" , IntegerUtils.initObject(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")).intValue() + 1);
			}
			}
			}
			globalMap.remove("serviceHourUpdateMap_loop");
		} 
			copyMapToVO(globalMap, outputVO);	
			// "Y" is set only when copyMapToVO left isSuccess empty, so a status already placed in
			// globalMap is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));	
			}
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * For each user group limit row that has a matching update entry, caps the daily amount limit
	 * at the converted equivalent and writes the row.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput applyUpdateToCorporateUserGroupForSpecificCorporate(ApplyUpdateToCorporateUserGroupForSpecificCorporateInput inputVO, Map inputMap) { 
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput outputVO = new ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);	
			// The user group rows are loaded before the update entries are indexed. They are
			// processed only after the lookups below are merged in.
			globalMap.put("userGroupDataList",baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(globalMap));
			List<Map> updateLimitList_0 = (List<Map>)globalMap.get("updateLimitList"); 
			if(updateLimitList_0 != null && updateLimitList_0.size() > 0){
				// Indexes updateLimitList by srvcMenuCurrMtrx. When two entries share a key, the
				// later one wins.
				for(int updateLimitList_0_index = 0; updateLimitList_0_index < updateLimitList_0.size(); updateLimitList_0_index++){
				Map updateDataMap_0 = updateLimitList_0.get(updateLimitList_0_index);
				globalMap.put("updateDataMap_loop",updateDataMap_0);
				Map convertedUpdateData_0 = (Map)globalMap.get("convertedUpdateData");
					if(convertedUpdateData_0 == null){
						convertedUpdateData_0 = new HashMap();
						globalMap.put("convertedUpdateData",convertedUpdateData_0);
					}
					convertedUpdateData_0.put(((Map)globalMap.get("updateDataMap_loop")).get("srvcMenuCurrMtrx"),(Map)globalMap.get("updateDataMap_loop"));
			} 
			globalMap.remove("updateDataMap_loop");
			}
			// counterRate is set only when configPropertiesMap is present.
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateConfiguratorServiceGetConfigProperties(globalMap));
			Map configPropertiesMap_0 = (Map)globalMap.get("configPropertiesMap"); 
			if(configPropertiesMap_0 != null){
			((Map)globalMap).put("counterRate" , StringUtils.initObject(((Map)configPropertiesMap_0).get("counter_rate")));
			}
			// The row loop reads currencyMapFormat and currencyMap from globalMap, so these merges
			// must come before it.
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateExchangerateserviceGetAllExchangeRate(globalMap));		
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateBocachedataserviceGetLocalCurrencyMapFormatByTenantCodeList(globalMap));		
			globalMap.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateParametermaintenancedataserviceGetCurrencyFormatedToMapByTenantCodeList(globalMap));		
			List<Map> userGroupDataList_0 = (List<Map>)globalMap.get("userGroupDataList"); 
			if(userGroupDataList_0 != null && userGroupDataList_0.size() > 0){
				for(int userGroupDataList_0_index = 0; userGroupDataList_0_index < userGroupDataList_0.size(); userGroupDataList_0_index++){
				Map userGroupDataMap_0 = userGroupDataList_0.get(userGroupDataList_0_index);
				globalMap.put("userGroupDataMap_loop",userGroupDataMap_0);
				// Every row's userGroupLimitId is collected, including rows with no matching
				// update entry.
				List list = (List)globalMap.get("userGroupLimitIdList");
				if(list == null){
					list = new ArrayList();
					globalMap.put("userGroupLimitIdList",list);
				}				
				list.add(((Map)globalMap.get("userGroupDataMap_loop")).get("userGroupLimitId"));
				Map convertedUpdateData_1 = (Map)globalMap.get("convertedUpdateData");
				if(convertedUpdateData_1 != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("updateDataMap",(Map)convertedUpdateData_1.get(((Map)globalMap.get("userGroupDataMap_loop")).get("srvcMenuCurrMtrx")));
				}
				// Only rows whose srvcMenuCurrMtrx matches an update entry are recalculated and
				// written.
				if(userGroupDataMap_0.get("updateDataMap") != null){
				Map updateDataMap_1 = (Map)((Map)globalMap.get("userGroupDataMap_loop")).get("updateDataMap");
				if(updateDataMap_1 != null){
				((Map)globalMap.get("userGroupDataMap_loop")).put("currencyIdTemp" , StringUtils.initObject(((Map)updateDataMap_1).get("currencyId")));
				((Map)globalMap.get("userGroupDataMap_loop")).put("maxTrxAmountDayTemp" , BigDecimalUtils.initObject(((Map)updateDataMap_1).get("maxTrxAmountDay")));
				((Map)globalMap.get("userGroupDataMap_loop")).put("maxTrxDayTemp" , IntegerUtils.initObject(((Map)updateDataMap_1).get("maxTrxDay")));
				((Map)globalMap.get("userGroupDataMap_loop")).put("tenantCode" , StringUtils.initObject(((Map)updateDataMap_1).get("tenantCode")));
				}
				Map currencyMapFormat_0 = (Map)globalMap.get("currencyMapFormat");
				if(currencyMapFormat_0 != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("userGroupCurrencyCode",StringUtils.initObject(currencyMapFormat_0.get(((Map)globalMap.get("userGroupDataMap_loop")).get("currencyId"))));
				}
				Map currencyMapFormat_1 = (Map)globalMap.get("currencyMapFormat");
				if(currencyMapFormat_1 != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("updateCurrencyCode",StringUtils.initObject(currencyMapFormat_1.get(((Map)globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp"))));
				}
				Map currencyMap_0 = (Map)globalMap.get("currencyMap");
				if(currencyMap_0 != null){
					((Map)globalMap.get("userGroupDataMap_loop")).put("localCurrencyCode",StringUtils.initObject(currencyMap_0.get(((Map)globalMap.get("userGroupDataMap_loop")).get("tenantCode"))));
				}
					// Both results are merged into the current row. trxAmountEquivalent, read
					// below, is not set anywhere else in this method.
					userGroupDataMap_0.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceGetCurrencyMatrixCode(globalMap));		
					userGroupDataMap_0.putAll(baseApplyUpdateToCorporateUserGroupForSpecificCorporateHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));		
				((Map)globalMap.get("userGroupDataMap_loop")).put("updateCurrency" , StringUtils.initObject(((Map)globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp")));
				
				// The limit is only ever lowered. It becomes the smaller of the current
				// maxTrxAmountDay and trxAmountEquivalent: 5000 against 3000 gives 3000, while
				// 2000 against 3000 keeps 2000. Equal values keep the current limit.
				if(BigDecimalUtils.gt(userGroupDataMap_0.get("maxTrxAmountDay"), ((Map)globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent"))){
				((Map)globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay" , BigDecimalUtils.initObject(((Map)globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent")));
				} else {
				
				((Map)globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay" , StringUtils.initObject(((Map)globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDay")));
				}
				// Each matched row is written on its own, inside the same loop.
				baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(globalMap);
				} 
			}
			// The last row is removed so it does not stay in globalMap.
			globalMap.remove("userGroupDataMap_loop");
		}
			copyMapToVO(globalMap, outputVO);	
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));	
			}
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		} 
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
}
