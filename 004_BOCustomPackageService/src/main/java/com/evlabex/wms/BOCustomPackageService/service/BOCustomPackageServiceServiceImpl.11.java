package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceOutput;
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
 * Re-applies original package data to user groups, covering both per-currency limits and service
 * hours. All state passes between steps through globalMap.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReApplyOriginalPackageDataToUserGroupLimitOutput reApplyOriginalPackageDataToUserGroupLimit(ReApplyOriginalPackageDataToUserGroupLimitInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ReApplyOriginalPackageDataToUserGroupLimitOutput outputVO = new ReApplyOriginalPackageDataToUserGroupLimitOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// On validation failure the method returns before any lookup or update runs.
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
			globalMap.put("userGroupDataList", baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(globalMap));
			
			List updateDataList = (List) globalMap.get("updateLimitList");
			
			if (updateDataList != null && updateDataList.size() > 0) {
				for (int i=0; i<updateDataList.size(); i++) {
					Map updateData = (Map) updateDataList.get(i);
					
					globalMap.put("updateDataMap_loop", updateData);
					
					// Group-by
	Map convertedUpdateData = (Map) globalMap.get("convertedUpdateData");
					if (convertedUpdateData == null) {
						convertedUpdateData = new HashMap();
						globalMap.put("convertedUpdateData", convertedUpdateData);
					}
					
					// Update rows are keyed by srvcMenuCurrMtrx. If two rows share a key, the
					// later one replaces the earlier.
					convertedUpdateData.put(((Map) globalMap.get("updateDataMap_loop")).get("srvcMenuCurrMtrx"), (Map) globalMap.get("updateDataMap_loop"));
				}
				
				// Remove the loop entry so the last row does not stay in globalMap for later steps
				// or for copyMapToVO.
				globalMap.remove("updateDataMap_loop");
			}
			
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitConfiguratorServiceGetConfigProperties(globalMap));
			
			Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
			// counterRate is set only when the config lookup returned configPropertiesMap.
			if (configPropertiesMap != null) {
				globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
			}
			
			// These merges must run before the group loop, which reads currencyMap and
			// currencyMapFormat from globalMap.
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitExchangerateserviceGetAllExchangeRate(globalMap));
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(globalMap));
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(globalMap));
			
			List userGroupDataList2 = (List) globalMap.get("userGroupDataList");
			
			if (userGroupDataList2 != null && userGroupDataList2.size() > 0) {
				for (int j=0; j<userGroupDataList2.size(); j++) {
					Map userGroupData = (Map) userGroupDataList2.get(j);
					
					globalMap.put("userGroupDataMap_loop", userGroupData);
					
					List userGroupLimitIdList = (List) globalMap.get("userGroupLimitIdList");
					if (userGroupLimitIdList == null) {
						userGroupLimitIdList = new ArrayList();
						globalMap.put("userGroupLimitIdList", userGroupLimitIdList);
					}
					
					// Every group's userGroupLimitId is collected here, including groups that have
					// no matching update row.
					userGroupLimitIdList.add(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupLimitId"));
					
					Map convertedUpdateData = (Map) globalMap.get("convertedUpdateData");
					// This picks the update row with the same srvcMenuCurrMtrx as this group. A
					// group with no match gets null and is skipped by the check below.
					if (convertedUpdateData != null) {
						((Map) globalMap.get("userGroupDataMap_loop")).put("updateDataMap", (Map) convertedUpdateData.get(((Map) globalMap.get("userGroupDataMap_loop")).get("srvcMenuCurrMtrx")));
					}
					
					if (userGroupData.get("updateDataMap") != null) {
						Map updateDataMap = (Map) ((Map) globalMap.get("userGroupDataMap_loop")).get("updateDataMap");
						if (updateDataMap != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("currencyIdTemp", StringUtils.initObject(updateDataMap.get("currencyId")));
							((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxAmountDayTemp", BigDecimalUtils.initObject(updateDataMap.get("maxTrxAmountDay")));
							((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxDayTemp", IntegerUtils.initObject(updateDataMap.get("maxTrxDay")));
							((Map) globalMap.get("userGroupDataMap_loop")).put("channelTenantId", StringUtils.initObject(updateDataMap.get("channelTenantId")));
						}
						
						
						
						Map currencyMapFormat = (Map) globalMap.get("currencyMapFormat");
						if (currencyMapFormat != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("userGroupCurrencyCode", StringUtils.initObject(currencyMapFormat.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyId"))));
						}
						
						
						
						// updateCurrencyCode comes from the update's currency (currencyIdTemp),
						// while userGroupCurrencyCode above comes from the group's own currencyId.
						Map currencyMapFormat2 = (Map) globalMap.get("currencyMapFormat");
						if (currencyMapFormat2 != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrencyCode", StringUtils.initObject(currencyMapFormat2.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp"))));
						}
						
						
						
						// This is keyed by channelTenantId, which was just overwritten from the
						// update row.
						Map currencyMap = (Map) globalMap.get("currencyMap");
						if (currencyMap != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("localCurrencyCode", StringUtils.initObject(currencyMap.get(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId"))));
						}
						
						
						
						// userGroupData is the same map as userGroupDataMap_loop. The helpers
						// below read the Temp values and currency codes set above, so those puts
						// must come first. Their results are merged back into the row.
						userGroupData.putAll(baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
						
						userGroupData.putAll(baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
						
						((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrency", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp")));
						
						// The new daily amount is the smaller of the group's current
						// maxTrxAmountDay and the converted trxAmountEquivalent. For example, 5000
						// against 3000 gives 3000, and 2000 against 3000 keeps 2000.
						if (BigDecimalUtils.gt(userGroupData.get("maxTrxAmountDay"), ((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent"))) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent")));
						} else {
							((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDay")));
						}
						
						baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(globalMap);
					}
				}
				
				// Remove the loop entry so the last group row is not carried into copyMapToVO.
				globalMap.remove("userGroupDataMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);

			// copyMapToVO may already have set isSuccess. Default to "Y" only when it left the
			// value empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e) {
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
	public ReApplyOriginalPackageDataToUserGroupServiceOutput reApplyOriginalPackageDataToUserGroupService(ReApplyOriginalPackageDataToUserGroupServiceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ReApplyOriginalPackageDataToUserGroupServiceOutput outputVO = new ReApplyOriginalPackageDataToUserGroupServiceOutput();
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
			globalMap.put("userGroupServiceList", baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(globalMap));
			
			List userGroupServiceList = (List) globalMap.get("userGroupServiceList");
			
			if (userGroupServiceList != null && userGroupServiceList.size() > 0) {
				for (int i=0; i<userGroupServiceList.size(); i++) {
					Map userGroupService = (Map) userGroupServiceList.get(i);
					
					globalMap.put("userGroupServiceMap_loop", userGroupService);
					
					// This is the id list already collected for this row's serviceMenuId. It is
					// null on the first row for that menu, which sends the row to the branch that
					// creates the list.
					Map userGroupServiceMapFormat = (Map) globalMap.get("userGroupServiceMapFormat");
					if (userGroupServiceMapFormat != null) {
						((Map) globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp", (List) userGroupServiceMapFormat.get(((Map) globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId")));
					}
					
					// This groups userGroupServiceId values by serviceMenuId into
					// userGroupServiceMapFormat. The first row for a menu starts a new list. Later
					// rows for the same menu append to the list already stored there, so the
					// re-put stores the same list object again.
					if (userGroupService.get("userGroupServiceIdListTemp") == null) {
						List userGroupServiceIdList = (List) ((Map) globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdList");
						if (userGroupServiceIdList == null) {
							userGroupServiceIdList = new ArrayList();
							((Map) globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdList", userGroupServiceIdList);
						}
						
						userGroupServiceIdList.add(((Map) globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceId"));
						
						Map userGroupServiceMapFormat2 = (Map) globalMap.get("userGroupServiceMapFormat");
						if (userGroupServiceMapFormat2 == null) { userGroupServiceMapFormat2 = new HashMap(); globalMap.put("userGroupServiceMapFormat", userGroupServiceMapFormat2); }
						userGroupServiceMapFormat2.put(((Map) globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId"), (List) ((Map) globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdList"));
						
					} else {
						List userGroupServiceIdListTemp = (List) ((Map) globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdListTemp");
						if (userGroupServiceIdListTemp == null) {
							userGroupServiceIdListTemp = new ArrayList();
							((Map) globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp", userGroupServiceIdListTemp);
						}
						
						userGroupServiceIdListTemp.add(((Map) globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceId"));
						
						Map userGroupServiceMapFormat3 = (Map) globalMap.get("userGroupServiceMapFormat");
						if (userGroupServiceMapFormat3 == null) { userGroupServiceMapFormat3 = new HashMap(); globalMap.put("userGroupServiceMapFormat", userGroupServiceMapFormat3); }
						userGroupServiceMapFormat3.put(((Map) globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId"), (List) ((Map) globalMap.get("userGroupServiceMap_loop")).get("userGroupServiceIdListTemp"));
					}
				}
				
				// Remove the loop entry before the service-hour pass, which uses its own loop key.
				globalMap.remove("userGroupServiceMap_loop");
			}
			
			List serviceHourUpdateList = (List) globalMap.get("serviceHourUpdateList");
			
			if (serviceHourUpdateList != null && serviceHourUpdateList.size() > 0) {
				for (int k=0; k<serviceHourUpdateList.size(); k++) {
					Map serviceHourUpdate = (Map) serviceHourUpdateList.get(k);
					
					globalMap.put("serviceHourUpdateMap_loop", serviceHourUpdate);
					
					Map userGroupServiceMapFormat4 = (Map) globalMap.get("userGroupServiceMapFormat");
					// This attaches every grouped userGroupServiceId for the update's
					// serviceMenuId. If no group row matched, the value is null and the update row
					// is skipped.
					if (userGroupServiceMapFormat4 != null) {
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdList", (List) userGroupServiceMapFormat4.get(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("serviceMenuId")));
					}
					
					if (serviceHourUpdate.get("userGroupServiceIdList") != null) {
						
						// Ids are updated in batches of 1000
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSize", ((List<?>) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).size());
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")) / 1000);
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdModulus", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")) % 1000);
						
						// Round the batch count up when there is a remainder. For example, 2500
						// ids give 2 full batches plus 500, so loopCount becomes 3. Exactly 2000
						// ids give 2 batches with no extra one. An empty list gives 0 batches, so
						// the while loop never runs.
						if (IntegerUtils.gt(serviceHourUpdate.get("userGroupServiceIdModulus"), 0)) {
							((Map) globalMap.get("serviceHourUpdateMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount")) + 1);
						}
						
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
						
						// serviceHourUpdate and serviceHourUpdateMap_loop are the same map, so
						// reads through either one see the counters written in this loop.
						while (IntegerUtils.lt(serviceHourUpdate.get("currentLoop"), ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))) {
							
							((Map) globalMap.get("serviceHourUpdateMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")) + 1);
							
							// The last batch ends at userGroupServiceIdSize rather than at
							// (currentLoop + 1) * 1000, so a short final batch does not run past
							// the list. With 2500 ids the batches are [0,1000), [1000,2000) and
							// [2000,2500). The last batch always goes through the LastCount
							// update, even when it is a full 1000.
							if (IntegerUtils.equals(serviceHourUpdate.get("endOfLoop"), ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))) {
								
								((Map) globalMap.get("serviceHourUpdateMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")) * 1000);
								
								((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSubList", ((List<?>) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).subList(((Integer) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("startIndex")), (Integer) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")));
								
								baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(globalMap);
								
							} else {
								
								((Map) globalMap.get("serviceHourUpdateMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")) * 1000);
								((Map) globalMap.get("serviceHourUpdateMap_loop")).put("endIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")) + 1);
								((Map) globalMap.get("serviceHourUpdateMap_loop")).put("endIndex", ((Integer) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("endIndex")) * 1000);
								
								((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSubList", ((List<?>) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).subList(((Integer) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("startIndex")), ((Integer) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("endIndex"))));
								
								baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(globalMap);
								
							}
							
							((Map) globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")) + 1);
						}
						
					}
				}
				
				globalMap.remove("serviceHourUpdateMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
}
