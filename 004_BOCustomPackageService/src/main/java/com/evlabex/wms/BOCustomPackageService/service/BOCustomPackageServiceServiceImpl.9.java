package com.evlabex.wms.BOCustomPackageService.service;

import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

	/**
	 * Copies a custom package's menus, services and schedules to other tenants. All work runs
	 * against one shared map, and the inherited save methods receive only that map. The menu,
	 * service and schedule sections run in that fixed order, each guarded by a null-or-empty check
	 * on its list.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveMenuAndServiceForOtherTenantOutput saveMenuAndServiceForOtherTenant(SaveMenuAndServiceForOtherTenantInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		SaveMenuAndServiceForOtherTenantOutput outputVO = new SaveMenuAndServiceForOtherTenantOutput();
		// The validation result becomes the working map for the whole call. An isSuccess of "N"
		// returns its message before any save runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// The input fields are copied into globalMap so the loops below can read menusList,
			// serviceList, scheduleList, addedTenantList and pckgTntIdMap from it.
			copyVOToMap(inputVO, globalMap);

			List menusList_activeList = (List) globalMap.get("menusList");
			if(menusList_activeList != null && menusList_activeList.size() > 0) {
				
				for(int i=0; i<menusList_activeList.size(); i++) {
					
					Map menusListMap = (Map) menusList_activeList.get(i);
					// The current tenant row is published under menuTenantMap_loop because the
					// save calls take only globalMap. Later writes such as uuid and pckgTntId land
					// on the row map itself.
					globalMap.put("menuTenantMap_loop", menusListMap);
					
					((Map) globalMap.get("menuTenantMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));
					// Tenant codes already in addedTenantList are skipped. That list has to be
					// present, since a null list throws here and the method returns "N" with the
					// exception message.
					if(((List) menusListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("menuTenantMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					// The package-tenant id is looked up by the row's tenantCode. When
					// pckgTntIdMap is absent, the row keeps whatever pckgTntId it already had.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("menuTenantMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("menuTenantMap_loop")).get("tenantCode"))));
					}
					
					// menuList is a wrapper map whose "data" entry holds the table rows that get
					// saved.
					Map menuList_temp = (Map) ((Map) globalMap.get("menuTenantMap_loop")).get("menuList");
					if(menuList_temp != null) {
						((Map) globalMap.get("menuTenantMap_loop")).put("menusTableData", (List) menuList_temp.get("data"));
					}
					
					List menusTableData_activeList = (List) ((Map) globalMap.get("menuTenantMap_loop")).get("menusTableData");
					if(menusTableData_activeList != null && menusTableData_activeList.size() > 0) {					
						for(int j=0; j<menusTableData_activeList.size(); j++) {
							
							Map menusTableDataMap = (Map) menusTableData_activeList.get(j);
							globalMap.put("menusMap_loop", menusTableDataMap);
							
							((Map) globalMap.get("menusMap_loop")).put("addedMenuListLocal", (List) globalMap.get("addedMenuList"));
							// addedMenuList only exists after the first parent save, so a null
							// list marks the first menu of the whole call. That first menu goes
							// through the "first parent" save.
							if(menusTableDataMap.get("addedMenuListLocal") == null) {
								((Map) globalMap.get("menuTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
								
								// The parentMenuChnTntId appended just below is read from the
								// tenant row after this save.
								baseSaveMenuAndServiceForOtherTenantSaveFirstParent(globalMap);
								
								// The list is created lazily, which keeps the null check above
								// true only until the first parent is recorded.
								List addedMenuList = (List) globalMap.get("addedMenuList");
								if(addedMenuList == null) {
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);
								}
								addedMenuList.add(((Map) globalMap.get("menuTenantMap_loop")).get("parentMenuChnTntId"));
							} else if(!((List) menusTableDataMap.get("addedMenuListLocal")).contains(((Map) globalMap.get("menuTenantMap_loop")).get("parentMenuChnTntId"))) {
								((Map) globalMap.get("menuTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
								
								// A parent already listed in addedMenuList is not saved again.
								// Each parentMenuChnTntId is written at most once per call across
								// all tenants.
								baseSaveMenuAndServiceForOtherTenantSaveParent(globalMap);
								
								List addedMenuList = (List) globalMap.get("addedMenuList");
								if(addedMenuList == null) {
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);
								}
								addedMenuList.add(((Map) globalMap.get("menuTenantMap_loop")).get("parentMenuChnTntId"));
							}
							
							((Map) globalMap.get("menuTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							// This runs for every menu row, whether or not a parent was saved. A
							// fresh uuid is set just before, so each inserted row gets its own id
							// instead of the previous row's.
							baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(globalMap);															
						}
						// The finished loop key is removed so the last row is not left in
						// globalMap for later sections or for copyMapToVO.
						globalMap.remove("menusMap_loop");					
					}
				}
				globalMap.remove("menuTenantMap_loop");
			}
			
			List serviceList_activeList = (List) globalMap.get("serviceList");
			if(serviceList_activeList != null && serviceList_activeList.size() > 0) {
				
				for(int i=0; i<serviceList_activeList.size(); i++) {
					
					Map serviceListMap = (Map) serviceList_activeList.get(i);
					globalMap.put("serviceMap_loop", serviceListMap);
					
					((Map) globalMap.get("serviceMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));										
					if(((List) serviceListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("serviceMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("serviceMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("serviceMap_loop")).get("tenantCode"))));
					}
					
					Map serviceTypeList_temp = (Map) ((Map) globalMap.get("serviceMap_loop")).get("serviceTypeList");
					if(serviceTypeList_temp != null) {
						((Map) globalMap.get("serviceMap_loop")).put("serviceTableDataList", (List) serviceTypeList_temp.get("data"));
					}
					
					List serviceTableDataList_activeList = (List) ((Map) globalMap.get("serviceMap_loop")).get("serviceTableDataList");
					if(serviceTableDataList_activeList != null && serviceTableDataList_activeList.size() > 0) {										
						for(int k=0; k<serviceTableDataList_activeList.size(); k++) {
							
							Map serviceTableDataListMap = (Map) serviceTableDataList_activeList.get(k);
							globalMap.put("serviceTableDataMap_loop", serviceTableDataListMap);							
							
							((Map) globalMap.get("serviceTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							// Every service row gets its own uuid and one save. Unlike menus, no
							// parent row is written here.
							baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(globalMap);
						}
						globalMap.remove("serviceTableDataMap_loop");					
					}					
				}
				globalMap.remove("serviceMap_loop");
			}
			
			List scheduleList_activeList = (List) globalMap.get("scheduleList");
			if(scheduleList_activeList != null && scheduleList_activeList.size() > 0) {
				
				for(int i=0; i<scheduleList_activeList.size(); i++) {
					
					Map scheduleListMap = (Map) scheduleList_activeList.get(i);
					globalMap.put("scheduleMap_loop", scheduleListMap);
								
					((Map) globalMap.get("scheduleMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));										
					if(((List) scheduleListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("scheduleMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("scheduleMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("scheduleMap_loop")).get("tenantCode"))));
					}
					
					// The schedule rows come from the "data" list of this row's serviceList
					// wrapper. This serviceList is not the top-level serviceList handled above.
					Map serviceList_temp = (Map) ((Map) globalMap.get("scheduleMap_loop")).get("serviceList");
					if(serviceList_temp != null) {
						((Map) globalMap.get("scheduleMap_loop")).put("scheduleTableDataList", (List) serviceList_temp.get("data"));
					}
					
					List scheduleTableDataList_activeList = (List) ((Map) globalMap.get("scheduleMap_loop")).get("scheduleTableDataList");
					if(scheduleTableDataList_activeList != null && scheduleTableDataList_activeList.size() > 0) {
						for(int l=0; l<scheduleTableDataList_activeList.size(); l++) {
							
							Map scheduleTableDataListMap = (Map) scheduleTableDataList_activeList.get(l);
							globalMap.put("scheduleTableDataMap_loop", scheduleTableDataListMap);
							
							((Map) globalMap.get("scheduleTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(globalMap);
						}
						globalMap.remove("scheduleTableDataMap_loop");
					}
				}
				globalMap.remove("scheduleMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			
			// isSuccess is set to "Y" only when copyMapToVO left it null or empty. A status
			// already copied from globalMap is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
			    outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Copies a custom package's financial, non-financial and schedule charges to other tenants. It
	 * uses the same shared-map pattern as the menu and service copy, with sections run in that
	 * order.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveChargeForOtherTenantOutput saveChargeForOtherTenant(SaveChargeForOtherTenantInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		SaveChargeForOtherTenantOutput outputVO = new SaveChargeForOtherTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);

			List chargeFinList_activeList = (List) globalMap.get("chargeFinList");
			if(chargeFinList_activeList != null && chargeFinList_activeList.size() > 0) {
				
				for(int i=0; i<chargeFinList_activeList.size(); i++) {
					
					Map chargeFinListMap = (Map) chargeFinList_activeList.get(i);
					globalMap.put("chargeFinMap_loop", chargeFinListMap);
					
					((Map) globalMap.get("chargeFinMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));										
					if(((List) chargeFinListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					// The wrapper's "data" list is stored on the charge row as finTableList.
					Map finTableList_temp = (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeList");
					if(finTableList_temp != null) {
						((Map) globalMap.get("chargeFinMap_loop")).put("finTableList", (List) finTableList_temp.get("data"));
					}					
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("chargeFinMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode"))));
					}
					
					List finTableList_activeList = (List) globalMap.get("finTableList");
					if(finTableList_activeList != null && finTableList_activeList.size() > 0) {
						
						for(int j=0; j<finTableList_activeList.size(); j++) {
							
							Map finTableListMap = (Map) finTableList_activeList.get(j);
							globalMap.put("finTableMap_loop", finTableListMap);

							((Map) globalMap.get("finTableMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							// currency is an option map, and only its "value" entry is stored as
							// currencyId. When currency is absent, currencyId is left as it was.
							Map currency_temp = (Map) ((Map) globalMap.get("finTableMap_loop")).get("currency");
							if(currency_temp != null) {
								((Map) globalMap.get("finTableMap_loop")).put("currencyId", StringUtils.initObject(currency_temp.get("value")));
							}
														
							// Each financial table row gets a new uuid before this save, so
							// repeated rows never share an id.
							baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(globalMap);
						}
						globalMap.remove("finTableMap_loop");
					}
				}
				globalMap.remove("chargeFinMap_loop");
			}
			
			List chargeNonFinList_activeList = (List) globalMap.get("chargeNonFinList");
			if(chargeNonFinList_activeList != null && chargeNonFinList_activeList.size() > 0) {
				
				for(int i=0; i<chargeNonFinList_activeList.size(); i++) {
					
					Map chargeNonFinListMap = (Map) chargeNonFinList_activeList.get(i);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinListMap);																					
					
					((Map) globalMap.get("chargeNonFinMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));
					if(StringUtils.equals(chargeNonFinListMap.get("addedTenantListLocal"), ((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("chargeNonFinMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode"))));
					}
					
					Map chargeList_temp = (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeList");
					if(chargeList_temp != null) {
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTableList", (List) chargeList_temp.get("data"));
					}					
					
					List chargeNonFinTableList_activeList = (List) globalMap.get("chargeNonFinTableList");
					if(chargeNonFinTableList_activeList != null && chargeNonFinTableList_activeList.size() > 0) {						
						for(int j=0; j<chargeNonFinTableList_activeList.size(); j++) {
							
							Map chargeNonFinTableListMap = (Map) chargeNonFinTableList_activeList.get(j);
							globalMap.put("chargeNonFinTableMap_loop", chargeNonFinTableListMap);
							
							// currencyId and uuid are set on the table row itself, and the save
							// reads it through chargeNonFinTableMap_loop.
							Map currency_temp = (Map) ((Map) globalMap.get("chargeNonFinTableMap_loop")).get("currency");
							if(currency_temp != null) {
								((Map) globalMap.get("chargeNonFinTableMap_loop")).put("currencyId", StringUtils.initObject(currency_temp.get("value")));
							}
														
							((Map) globalMap.get("chargeNonFinTableMap_loop")).put("uuid", WMSUtils.generateUUID());
														
							baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(globalMap);
						}
						globalMap.remove("chargeNonFinTableMap_loop");
					}
				}
				globalMap.remove("chargeNonFinMap_loop");
			}
			
			List chargeScheduleList_activeList = (List) globalMap.get("chargeScheduleList");
			if(chargeScheduleList_activeList != null && chargeScheduleList_activeList.size() > 0) {
				
				for(int i=0; i<chargeScheduleList_activeList.size(); i++) {
					
					Map chargeScheduleListMap = (Map) chargeScheduleList_activeList.get(i);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleListMap);
					
					((Map) globalMap.get("chargeScheduleMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));										
					if(((List) chargeScheduleListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("chargeScheduleMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("chargeScheduleMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("chargeScheduleMap_loop")).get("tenantCode"))));
					}
					
					// Schedule charges read their rows from the same chargeList key as the other
					// charge types. The rows are stored on the row map as chargeScheduleTableList.
					Map chargeList_temp = (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeList");
					if(chargeList_temp != null) {
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTableList", (List) chargeList_temp.get("data"));
					}					
					
					List chargeScheduleTableList_activeList = (List) globalMap.get("chargeScheduleTableList");
					if(chargeScheduleTableList_activeList != null && chargeScheduleTableList_activeList.size() > 0) {						
						for(int j=0; j<chargeScheduleTableList_activeList.size(); j++) {
							
							Map chargeScheduleTableListMap = (Map) chargeScheduleTableList_activeList.get(j);
							globalMap.put("chargeScheduleTableMap_loop", chargeScheduleTableListMap);
							
							Map currency_temp = (Map) ((Map) globalMap.get("chargeScheduleTableMap_loop")).get("currency");
							if(currency_temp != null) {
								((Map) globalMap.get("chargeScheduleTableMap_loop")).put("currencyId", StringUtils.initObject(currency_temp.get("value")));
							}
														
							((Map) globalMap.get("chargeScheduleTableMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(globalMap);								
						}
						globalMap.remove("chargeScheduleTableMap_loop");
					}
				}
				globalMap.remove("chargeScheduleMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
	
			// The default of "Y" and the message apply only when no status came back through
			// copyMapToVO.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
			    outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
}
