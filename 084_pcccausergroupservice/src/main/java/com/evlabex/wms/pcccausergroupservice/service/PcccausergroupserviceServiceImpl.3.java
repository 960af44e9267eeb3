package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Saves a user group with its channel-tenant, menu, service and limit rows. Every step shares one
 * map, globalMap, and each loop puts its current element there under a "_loop" key before calling
 * the base methods. Each key is removed after its loop so later steps do not find a stale element.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements
		PcccausergroupserviceService {
	/**
	 * LOGGER
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

	
	/**
	 * saveUserGroup
	 * @param inputVO
	 * @param map
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveUserGroupOutput saveUserGroup(SaveUserGroupInput inputVO, @SuppressWarnings("rawtypes") Map map) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveUserGroupOutput _output = new SaveUserGroupOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);
		
		// A validation result of "N" returns its message before anything is saved.
		if("N".equals(((Map) globalMap).get("isSuccess"))){
			_output.setIsSuccess((String) ((Map) globalMap).get("isSuccess"));
			_output.setMessage((String) ((Map) globalMap).get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(_output.toString());
			}
			return _output;
		}else{
			try {
				
				copyVOToMap(inputVO, globalMap);
				// The parent and detail values are merged over the copied input, so a key in both
				// keeps the looked-up value.
				globalMap.putAll(baseSaveUserGroupCallGetParentAndDetailJSON(globalMap));
				// userGroupId and currentDate stay in globalMap, so every later save call in this
				// method receives the same values.
				globalMap.put("userGroupId", WMSUtils.generateUUID());
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
				baseSaveUserGroupSaveUserGroup(globalMap);
				
				/** NOTE: the channel list is always rebuilt from listFeature */
				List channelList = ((List<Map>) ((Map) globalMap).get("channelList"));
				// Any channelList already in the map is discarded. It holds only the channelName
				// values from listFeature, and a null or empty listFeature leaves it empty.
				channelList = new ArrayList<Map>();
				((Map) globalMap).put("channelList", channelList);
				
				List<Map> listFeature = ((List<Map>) ((Map) globalMap).get("listFeature"));
				if(listFeature != null){
					if(listFeature.size() > 0){
						for(int i = 0; i < listFeature.size(); i++){
							Map channel_loop = ((Map) listFeature.get(i));
							((Map) globalMap).put("channel_loop", channel_loop);
							
							channelList = ((List<Map>) ((Map) globalMap).get("channelList"));
							if(channelList == null){
								channelList = new ArrayList<Map>();
								((Map) globalMap).put("channelList", channelList);
							}
							channelList.add(((Map) ((Map) globalMap).get("channel_loop")).get("channelName"));
						}
						((Map) globalMap).remove("channel_loop");
					}
				}
				
				/** NOTE: check input data in tenant */
				List tenantList = ((List<Map>) ((Map) globalMap).get("tenantList"));
				// tenantList is rebuilt from the "value" of each tenant entry. For example, tenant
				// [{value:"T1"},{value:"T2"}] gives ["T1","T2"].
				tenantList = new ArrayList<Map>();
				((Map) globalMap).put("tenantList", tenantList);
				
				List<Map> listTenant = ((List<Map>) ((Map) globalMap).get("tenant"));
				if(listTenant != null){
					if(listTenant.size() > 0){
						for(int j = 0; j < listTenant.size(); j++){
							Map tenantMap = ((Map) listTenant.get(j));
							((Map) globalMap).put("tenantMap_loop", tenantMap);
							
							tenantList = ((List<Map>) ((Map) globalMap).get("tenantList"));
							if(tenantList == null){
								tenantList = new ArrayList<Map>();
								((Map) globalMap).put("tenantList", tenantList);
							}
							tenantList.add(((Map) ((Map) globalMap).get("tenantMap_loop")).get("value"));
						}
						((Map) globalMap).remove("tenantMap_loop");
					}
				}
				
				
				/** NOTE: get the channel tenant list */
				((Map) globalMap).put("channelTenantList", baseSaveUserGroupGetChannelTenantList(globalMap));
				logger.debug("==== channel tenant list : "+ StringUtils.convertToString(((Map) globalMap).get("channelTenantList")));
				// globalMap already holds the rebuilt channelList and tenantList when the channel
				// tenant list is fetched. A null or empty result saves no channel-tenant rows.
				List<Map> channelTenantList = ((List<Map>) ((Map) globalMap).get("channelTenantList"));
				if(channelTenantList != null){
					if(channelTenantList.size() > 0){
						for(int k = 0; k < channelTenantList.size(); k++){
							Map channelTenantMap = ((Map) channelTenantList.get(k));
							((Map) globalMap).put("channelTenant_loop", channelTenantMap);
							logger.debug("==== channelCode : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("channelTenant_loop")).get("channelCode")));
							logger.debug("==== channelName : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("channelTenant_loop")).get("channelName")));
							logger.debug("==== tenantCode : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("channelTenant_loop")).get("tenantCode")));
							logger.debug("==== tenantName : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("channelTenant_loop")).get("tenantName")));
							
							tenantList = ((List<Map>) ((Map) globalMap).get("tenantList"));
							if(tenantList != null){
								if(tenantList.size() > 0){
									for(int m = 0; m < tenantList.size(); m++){
										String tenant = (String) tenantList.get(m);
										Map tenantCodeMap = new HashMap();
										tenantCodeMap.put("tenantCode", tenant);
										((Map) globalMap).put("tenantMap_loop", tenantCodeMap);
										 
										// Only tenant codes equal to this channel tenant's
										// tenantCode fetch an account group. If the code appears
										// more than once, the last match sets
										// accountGroupTenantId. If nothing matches, the entry
										// keeps whatever accountGroupTenantId it already had.
										if(StringUtils.equals(((Map) ((Map) globalMap).get("tenantMap_loop")).get("tenantCode"), ((Map) ((Map) globalMap).get("channelTenant_loop")).get("tenantCode"))){
											logger.debug("==== tenantCode from channelTenantList : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("channelTenant_loop")).get("tenantCode")));
											logger.debug("==== tenantCode from tenantList"+ StringUtils.convertToString(((Map) ((Map) globalMap).get("tenantMap_loop")).get("tenantCode")));
											logger.debug("==== accountGroupCode : "+ StringUtils.convertToString(((Map) globalMap).get("accountGroupCode")));
											logger.debug("==== corporateId"+ StringUtils.convertToString(((Map) globalMap).get("corporateId")));
											// tenantMap_loop holds the current tenant code and
											// channelTenant_loop the current channel tenant when
											// this lookup runs.
											tenantCodeMap.put("accountGroupDetail", baseSaveUserGroupGetAccountGroup(globalMap));
											
											logger.debug("=== accountGroupDetail : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("tenantMap_loop")).get("accountGroupDetail")));
											
											Map accountGroupDetail = (Map) ((Map) ((Map) globalMap).get("tenantMap_loop")).get("accountGroupDetail");
											if(accountGroupDetail != null){
												((Map) ((Map) globalMap).get("channelTenant_loop")).put("accountGroupTenantId", StringUtils.initObject(accountGroupDetail.get("accountGroupTenantId")));
											}
										}
									}
									((Map) globalMap).remove("tenantMap_loop");
								}
							}
							
							
							logger.debug("=== accountGroupTenantId : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("channelTenant_loop")).get("accountGroupTenantId")));
							
							((Map) ((Map) globalMap).get("channelTenant_loop")).put("userGroupChannelTenantId", WMSUtils.generateUUID());
							
								// One channel-tenant row is saved per channel tenant, after
								// accountGroupTenantId is resolved, with a new
								// userGroupChannelTenantId each time.
								baseSaveUserGroupSaveUserGroupChannelTenant(globalMap);
								
								List<Map> listFeature_feature = ((List<Map>) ((Map) globalMap).get("listFeature"));
								if(listFeature_feature != null){
									if(listFeature_feature.size() > 0){
										for(int f = 0; f < listFeature_feature.size(); f++){
											Map featureMap = ((Map) listFeature_feature.get(f));
											((Map) globalMap).put("channelFeatureMap_loop", featureMap);
											 
											// Features are matched to the channel tenant by
											// channelName, and tenant menu services and tenant
											// limits by tenantName. Entries that do not match are
											// skipped.
											if(StringUtils.equals(featureMap.get("channelName"), ((Map) ((Map) globalMap).get("channelTenant_loop")).get("channelName"))){
												List<Map> tenantMenuServiceList = ((List<Map>) ((Map) ((Map) globalMap).get("channelFeatureMap_loop")).get("tenantMenuServiceList"));
												if(tenantMenuServiceList != null){
													if(tenantMenuServiceList.size() > 0){
														for(int s = 0; s < tenantMenuServiceList.size(); s++){
															Map tenantMenuServiceMap = ((Map) tenantMenuServiceList.get(s));
															((Map) globalMap).put("tenantMenuService_loop", tenantMenuServiceMap);
															 
															if(StringUtils.equals(tenantMenuServiceMap.get("tenantName"), ((Map) ((Map) globalMap).get("channelTenant_loop")).get("tenantName"))){
																// tenantMenuServiceMap is the object stored under
																// tenantMenuService_loop, so the package detail is
																// read back through that key. isSpecialPackage and
																// packageCode are copied only when a package was
																// found.
																tenantMenuServiceMap.put("detailPackage", baseSaveUserGroupGetPackage(globalMap));
																
																Map detailPackage = (Map) ((Map) ((Map) globalMap).get("tenantMenuService_loop")).get("detailPackage");
																if(detailPackage != null){
																	((Map) ((Map) globalMap).get("tenantMenuService_loop")).put("isSpecialPackage", BooleanUtils.initObject(detailPackage.get("isSpecialPackage")));
																	((Map) ((Map) globalMap).get("tenantMenuService_loop")).put("packageCode", StringUtils.initObject(detailPackage.get("packageCode")));
																}
																
																Map serviceMapDetail = (Map) ((Map) ((Map) globalMap).get("tenantMenuService_loop")).get("serviceMapDetail");
																if(serviceMapDetail != null){
																	((Map) ((Map) globalMap).get("tenantMenuService_loop")).put("dataService", (List<Map>) serviceMapDetail.get("data"));
																}
																
																Map menuMapDetail = (Map) ((Map) ((Map) globalMap).get("tenantMenuService_loop")).get("menuMapDetail");
																if(menuMapDetail != null){
																	((Map) ((Map) globalMap).get("tenantMenuService_loop")).put("dataMenu", (List<Map>) menuMapDetail.get("data"));
																}
																
																List<Map> dataMenu = (List<Map>) ((Map) ((Map) globalMap).get("tenantMenuService_loop")).get("dataMenu");
																if(dataMenu != null){
																	if(dataMenu.size() > 0){
																		for(int d = 0; d < dataMenu.size(); d++){
																			Map dataMenuMap = ((Map) dataMenu.get(d));
																			((Map) globalMap).put("data_loop", dataMenuMap);
																			
																			((Map) ((Map) globalMap).get("data_loop")).put("userGroupMenuId", WMSUtils.generateUUID());
																			
																			baseSaveUserGroupSaveUserGroupMenu(globalMap);
																			
																			dataMenuMap.put("parentMenuMap", baseSaveUserGroupGetParentMenu(globalMap));
																			
																			Map parentMenuMap = (Map) ((Map) ((Map) globalMap).get("data_loop")).get("parentMenuMap");
																			if(parentMenuMap != null){
																				((Map) ((Map) globalMap).get("data_loop")).put("menuChannelTenantParent", StringUtils.initObject(parentMenuMap.get("menuChannelTenantParent")));
																			}
																			((Map) ((Map) globalMap).get("data_loop")).put("userGroupMenuIdParent", WMSUtils.generateUUID());
																			
																			// A parent-menu row with a fresh id is saved for
																			// every menu entry, whether or not a parent menu was
																			// found.
																			baseSaveUserGroupSaveUserGroupParentMenu(globalMap);
																			
																			dataMenuMap.put("menuDetail", baseSaveUserGroupGetPCCCUMenuChannelTenant(globalMap));
																			
																			Map menuDetail = (Map) ((Map) ((Map) globalMap).get("data_loop")).get("menuDetail");
																			if(menuDetail != null){
																				((Map) ((Map) globalMap).get("data_loop")).put("menuTypeCode", StringUtils.initObject(menuDetail.get("menuTypeCode")));
																			}
																			
																			logger.debug("===== menuTypeCode : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("data_loop")).get("menuTypeCode")));
																			
																			// An exact "MT" saves one service row, and only when
																			// the lookup gave a serviceMenuChannelTenantId. A
																			// code containing "TRX" saves rows from dataService.
																			// A menuTypeCode stays unchanged when no menu detail
																			// was found.
																			if(StringUtils.equals(dataMenuMap.get("menuTypeCode"), "MT")){
																				logger.debug("==== menuChannelTenant : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("data_loop")).get("menuChannelTenant")));
																				
																				dataMenuMap.put("serviceMenuChannelTenantMap", baseSaveUserGroupGetServiceMenuChannelTenantId(globalMap));
																				
																				Map serviceMenuChannelTenantMap = (Map) ((Map) ((Map) globalMap).get("data_loop")).get("serviceMenuChannelTenantMap");
																				if(serviceMenuChannelTenantMap != null){
																					((Map) ((Map) globalMap).get("data_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenantMap.get("serviceMenuChannelTenantId")));
																				}
																				
																				logger.debug("===== serviceMenuChannelTenantId : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("data_loop")).get("serviceMenuChannelTenantId")));
																				
																				if(dataMenuMap.get("serviceMenuChannelTenantId") != null){
																					logger.debug("===== serviceMenuChannelTenantId NOT NULL : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("data_loop")).get("serviceMenuChannelTenantId")));
																					
																					((Map) ((Map) globalMap).get("data_loop")).put("userGroupServiceId", WMSUtils.generateUUID());
																					
																					baseSaveUserGroupSaveUserGroupService2(globalMap);
																				}
																			}
																			
																			if(StringUtils.contains(dataMenuMap.get("menuTypeCode"), "TRX")){
																				List<Map> dataServiceList = (List<Map>) ((Map) ((Map) globalMap).get("tenantMenuService_loop")).get("dataService");
																				if(dataServiceList != null){
																					if(dataServiceList.size() > 0){
																						for(int n = 0; n < dataServiceList.size(); n++){
																							Map dataServiceMap = ((Map) dataServiceList.get(n));
																							((Map) globalMap).put("dataServiceMap_loop", dataServiceMap);
																							((Map) ((Map) globalMap).get("dataServiceMap_loop")).put("isSpecialPackage", BooleanUtils.initObject(((Map) ((Map) globalMap).get("tenantMenuService_loop")).get("isSpecialPackage")));
																							
																							// Only an explicit false picks the regular lookup.
																							// Any other value, after initObject, picks the
																							// special-package lookup.
																							if(BooleanUtils.equals(dataServiceMap.get("isSpecialPackage"), Boolean.valueOf(false))){
																								dataServiceMap.put("serviceMenuChannelTenantMap", baseSaveUserGroupGetServiceMenuChannelTenant(globalMap));
																							}else{
																								dataServiceMap.put("serviceMenuChannelTenantMap", baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap));
																							}
																							
																							// An empty lookup result skips the service row for
																							// this entry. A null result throws here, and the
																							// outer catch turns that into isSuccess "N" for the
																							// whole save.
																							if(!((Map) dataServiceMap.get("serviceMenuChannelTenantMap")).isEmpty()){
																								Map serviceMenuChannelTenant = (Map) ((Map) ((Map) globalMap).get("dataServiceMap_loop")).get("serviceMenuChannelTenantMap");
																								if(serviceMenuChannelTenant != null){
																									((Map) ((Map) globalMap).get("dataServiceMap_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenant.get("serviceMenuChannelTenantId")));
																									((Map) ((Map) globalMap).get("dataServiceMap_loop")).put("startTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("startTime")));
																									((Map) ((Map) globalMap).get("dataServiceMap_loop")).put("endTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("endTime")));
																									((Map) ((Map) globalMap).get("dataServiceMap_loop")).put("supportHolidayFix", BooleanUtils.initObject(serviceMenuChannelTenant.get("supportHoliday")));
																								}
																								 
																								logger.debug("==== serviceMenuChannelTenantMap : "+ StringUtils.convertToString(((Map) ((Map) globalMap).get("dataServiceMap_loop")).get("serviceMenuChannelTenantMap")));
																										
																								((Map) ((Map) globalMap).get("dataServiceMap_loop")).put("userGroupServiceId", WMSUtils.generateUUID());
																								baseSaveUserGroupSaveUserGroupService1(globalMap);
																							}
																						}
																						((Map) globalMap).remove("dataServiceMap_loop");
																					}
																				}																				
																			}
																		}
																		((Map) globalMap).remove("data_loop");
																	}
																}
																
															}
														}
														((Map) globalMap).remove("tenantMenuService_loop");
													}
												}
												
												List<Map> tenantLimitList = ((List<Map>) ((Map) ((Map) globalMap).get("channelFeatureMap_loop")).get("tenantLimitList"));
												if(tenantLimitList != null){
													if(tenantLimitList.size() > 0){
														for(int l = 0; l < tenantLimitList.size(); l++){
															Map tenantLimitMap = ((Map) tenantLimitList.get(l));
															((Map) globalMap).put("tenantLimitMap_loop", tenantLimitMap);
															
															if(StringUtils.equals(tenantLimitMap.get("tenantName"), ((Map) ((Map) globalMap).get("channelTenant_loop")).get("tenantName"))){
																List<Map> limitServiceList = ((List<Map>) ((Map) ((Map) globalMap).get("tenantLimitMap_loop")).get("limitServiceList"));
																if(limitServiceList != null){
																	if(limitServiceList.size() > 0){
																		for(int q = 0; q < limitServiceList.size(); q++){
																			Map limitServiceMap = ((Map) limitServiceList.get(q));
																			((Map) globalMap).put("limitServiceMap_loop", limitServiceMap);
																			
																			// Each limit service's limitListMap.data rows are
																			// saved one by one, each with a new
																			// userGroupLimitId.
																			Map limitListMap = (Map) ((Map) ((Map) globalMap).get("limitServiceMap_loop")).get("limitListMap");
																			if(limitListMap != null){
																				((Map) ((Map) globalMap).get("limitServiceMap_loop")).put("dataLimit", (List<Map>) limitListMap.get("data"));
																			}
																			
																			List<Map> dataLimit = (List<Map>) ((Map) ((Map) globalMap).get("limitServiceMap_loop")).get("dataLimit");
																			if(dataLimit != null){
																				if(dataLimit.size() > 0){
																					for(int r = 0; r < dataLimit.size(); r++){
																						Map dataLimitMap = ((Map) dataLimit.get(r));
																						((Map) globalMap).put("data_loop", dataLimitMap);
																						
																						logger.debug("=== insert limit from data_loop : "+ StringUtils.convertToString(((Map) globalMap).get("data_loop")));
																						
																						((Map) ((Map) globalMap).get("data_loop")).put("userGroupLimitId", WMSUtils.generateUUID());
																						
																						baseSaveUserGroupSaveUserGroupLimit(globalMap);
																					}
																					((Map) globalMap).remove("data_loop");
																				}
																			}
																			
																		}
																		
																		((Map) globalMap).remove("limitServiceMap_loop");
																	}
																}
																
															}
														}
														((Map) globalMap).remove("tenantLimitMap_loop");
													}
												}
												
											}
										}
										((Map) globalMap).remove("channelFeatureMap_loop");
									}
								}
							
						}
						((Map) globalMap).remove("channelTenant_loop");
					}
				}
				
				copyMapToVO(globalMap, _output);

				// isSuccess defaults to "Y" only when the copied map left it null or empty. A
				// value set by the map is kept.
				if(_output.getIsSuccess() == null || "".equals(_output.getIsSuccess())){
					_output.setIsSuccess("Y");
					_output.setMessage((String) ((Map) globalMap).get("message"));}
				
				} catch (Exception e) {
				// Any exception here ends the save with isSuccess "N" and the exception's message.
				logger.error("Error", e);
				_output.setIsSuccess("N");
				_output.setMessage(e.getMessage());
				}
		}
		if (logger.isDebugEnabled()) {
			logger.info(_output.toString());
		}
		return _output;
	}
	
}
