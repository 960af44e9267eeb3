package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Every base* helper takes the whole globalMap, so loop state is handed to them under keys ending
 * in "_loop". Each such key must be put before the helper call and is removed after its loop, so
 * no later helper sees a stale entry. The removal only runs when the list was non-empty.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);


	
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditUserGroupOutput editUserGroup(EditUserGroupInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		EditUserGroupOutput outputVO = new EditUserGroupOutput();
		
		
		/*
		* Validate service input	
		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before any write, with the validator's own isSuccess and
		// message.
		if ("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		
		
		// Any exception from here on is caught at line 661 and reported as isSuccess "N". The
		// method never throws it to the caller.
		try{
			
			/*
			* Assign VO to Map	
			*/
			copyVOToMap(inputVO,globalMap);
			
			
			/*
			* Get parent and detail	
			*/
			globalMap.putAll(baseEditUserGroupCallGetParentAndDetailJSON(globalMap));
			
			
			/*
			* currentDate = getCurrentTimestamp()	
			*/
			globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
			
			
			/*
			* Update User Group	
			*/
			baseEditUserGroupUpdateUserGroup(globalMap);
			
			
			/*
			* SELECT USER_GROUP_CHANNEL_TENANT	
			*/
			globalMap.put("userGroupChannelTenantList",baseEditUserGroupGetUserGroupChannelTenant(globalMap));
			
			
			/*
			* CALL DELETE EXISTING CHILD USER_GROUP	
			*/
			globalMap.putAll(baseEditUserGroupCallDeleteExistingChildUserGroup(globalMap));
			
			
			/*
			* channelList = new empty list
			*/
			List channelList = (List)((Map) globalMap).get("channelList");
			// The list is always rebuilt from listFeature, so any channelList already in globalMap
			// is dropped. It holds one channelName per feature, in order, and duplicates are kept.
			// It must be in globalMap before line 162, which receives globalMap.
			channelList = new ArrayList();
			((Map) globalMap).put("channelList", channelList);
			
			/*
			* For LOOP ; channelLoop = listFeature	
			*/
			List listFeature = (List)globalMap.get("listFeature");
			if(listFeature != null && listFeature.size() > 0){
				for(int iListFeature=0; iListFeature<listFeature.size(); iListFeature++){
					Map channelLoop = (Map)listFeature.get(iListFeature);
					globalMap.put("channel_loop",channelLoop);
				
					
					/*
					* channelList.add(channel_loop.channelName)	
					*/
					List channelList1 = (List)((Map) globalMap).get("channelList");
					if(channelList1==null){
						channelList1= new ArrayList();
						((Map) globalMap).put("channelList", channelList1);
					}
					channelList1.add(((Map)globalMap.get("channel_loop")).get("channelName"));
				
				}
				globalMap.remove("channel_loop");
			}
			
			
			/*
			* tenantList = new empty list
			*/
			List tenantList = (List)((Map) globalMap).get("tenantList");
			// Same as channelList: rebuilt from the "value" of each tenant entry, in order, with
			// duplicates kept. It must be complete before line 162 and before the tenant match at
			// line 243.
			tenantList = new ArrayList();
			((Map) globalMap).put("tenantList", tenantList);
			
			/*
			* For LOOP ; tenantMap = tenant	
			*/
			List tenant = (List)globalMap.get("tenant");
			if(tenant != null && tenant.size() > 0){
				for(int iTenant=0; iTenant<tenant.size(); iTenant++){
					Map tenantMap = (Map)tenant.get(iTenant);
					globalMap.put("tenantMap_loop",tenantMap);
				
					
					/*
					* tenantList.add(tenantMap.value)	
					*/
					List tenantList1 = (List)((Map) globalMap).get("tenantList");
					if(tenantList1==null){
						tenantList1= new ArrayList();
						((Map) globalMap).put("tenantList", tenantList1);
					}
					tenantList1.add(((Map)globalMap.get("tenantMap_loop")).get("value"));
				
				}
				globalMap.remove("tenantMap_loop");
			}
			
			
			/*
			* =========== SAVE USER_GROUP_CHANNEL_TENANT ============	
			*/
			globalMap.put("channelTenantList",baseEditUserGroupGetChannelTenantList(globalMap));
			
			
			/*
			* For LOOP ; channelTenantMap = channelTenantList	
			*/
			List channelTenantList = (List)globalMap.get("channelTenantList");
			// Merge step: every new channel-tenant row is matched against the rows already stored
			// for this user group. This must finish before the save loop at line 227, which
			// decides between insert and update by the copied id.
			if(channelTenantList != null && channelTenantList.size() > 0){
				for(int iChannelTenantList=0; iChannelTenantList<channelTenantList.size(); iChannelTenantList++){
					Map channelTenantMap = (Map)channelTenantList.get(iChannelTenantList);
					globalMap.put("channelTenantMap_loop",channelTenantMap);
				
					
					/*
					* For LOOP ; userGroupChannelTenant = userGroupChannelTenantList	
					*/
					List userGroupChannelTenantList = (List)globalMap.get("userGroupChannelTenantList");
					if(userGroupChannelTenantList != null && userGroupChannelTenantList.size() > 0){
						for(int iUserGroupChannelTenantList=0; iUserGroupChannelTenantList<userGroupChannelTenantList.size(); iUserGroupChannelTenantList++){
							Map userGroupChannelTenant = (Map)userGroupChannelTenantList.get(iUserGroupChannelTenantList);
							globalMap.put("userGroupChannelTenant_loop",userGroupChannelTenant);
						
							
							/*
							* userGroupChannelTenantLoop.channelTenantIdTemp = channelTenantMapLoop.channelTenantId	
							*/
							((Map)globalMap.get("userGroupChannelTenant_loop")).put("channelTenantIdTemp",StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
							
							
							logger.debug("==== START");
							logger.debug("====== channelTenantID : "+ StringUtils.convertToString(((Map)globalMap.get("userGroupChannelTenant_loop")).get("channelTenantId")));
							logger.debug("====== channelTenantIDTemp : "+ StringUtils.convertToString(((Map)globalMap.get("userGroupChannelTenant_loop")).get("channelTenantIdTemp")));
							
							
							/*
							* IF userGroupChannelTenantLoop.channelTenantIdTemp = userGroupChannelTenant.channelTenantId	
							*/
							if(StringUtils.equals(userGroupChannelTenant.get("channelTenantId"),((Map)globalMap.get("userGroupChannelTenant_loop")).get("channelTenantIdTemp")) ){
								
								
								/*
								* channelTenantMapLoop.userGroupChannelTenantId = userGroupChannelTenantLoop.userGroupChannelTenantId	
								*/
								((Map)globalMap.get("channelTenantMap_loop")).put("userGroupChannelTenantId",StringUtils.initObject(((Map)globalMap.get("userGroupChannelTenant_loop")).get("userGroupChannelTenantId")));
								
							}
							
						
						}
						globalMap.remove("userGroupChannelTenant_loop");
					}
					
				
				}
				globalMap.remove("channelTenantMap_loop");
			}
			
			
			logger.debug("==== channelTenantList after merge : " +StringUtils.convertToString(globalMap.get("channelTenantList")));
			
			
			/*
			* For LOOP ; channelTenant = channelTenantList	
			*/
			List channelTenantList1 = (List)globalMap.get("channelTenantList");
			if(channelTenantList1 != null && channelTenantList1.size() > 0){
				for(int iChannelTenantList1=0; iChannelTenantList1<channelTenantList1.size(); iChannelTenantList1++){
					Map channelTenant = (Map)channelTenantList1.get(iChannelTenantList1);
					globalMap.put("channelTenant_loop",channelTenant);
				
					
					logger.debug("==== channelCode : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("channelCode")));
					logger.debug("==== channelName : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("channelName")));
					logger.debug("==== tenantCode : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("tenantCode")));
					logger.debug("==== tenantName : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("tenantName")));
					
					
					/*
					* For LOOP ; tenantMap = tenantList	
					*/
					List tenantList2 = (List)globalMap.get("tenantList");
					if(tenantList2 != null && tenantList2.size() > 0){
						for(int iTenantList2=0; iTenantList2<tenantList2.size(); iTenantList2++){
							// tenantList holds the "value" of each input tenant entry. A
							// non-String value throws here and ends the call as "N".
							String tenantCode = (String)tenantList2.get(iTenantList2);
							Map tenantCodeMap = new HashMap();
							tenantCodeMap.put("tenantCode",tenantCode);
							globalMap.put("tenantMap_loop",tenantCodeMap);
						
							
							/*
							* IF tenantMapTemp.tenantCode = channelTenantLoop.tenantCode	
							*/
							if(StringUtils.equals(tenantCodeMap.get("tenantCode"),((Map)globalMap.get("channelTenant_loop")).get("tenantCode")) ){
								
								
								logger.debug("==== tenantCode from channelTenantList : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("tenantCode")));
								logger.debug("==== tenantCode from tenantList"+StringUtils.convertToString(((Map)globalMap.get("tenantMap_loop")).get("tenantCode")));
								logger.debug("==== accountGroupCode : "+StringUtils.convertToString(globalMap.get("accountGroupCode")));
								logger.debug("==== corporateId"+StringUtils.convertToString(globalMap.get("corporateId")));
								
								
								// baseEditUserGroupGetAccountGroup finds the tenant through
								// "tenantMap_loop", which is rebuilt here from the plain tenant
								// code. The same key name was used and removed by the loop at line
								// 138.
								tenantCodeMap.put("accountGroupDetail",baseEditUserGroupGetAccountGroup(globalMap));
								
								logger.debug("=== accountGroupDetail : "+StringUtils.convertToString(((Map)globalMap.get("tenantMap_loop")).get("accountGroupDetail")));
								
								
								Map accountGroupDetail = (Map)((Map) globalMap.get("tenantMap_loop")).get("accountGroupDetail");
								// With no account group found, accountGroupTenantId is left as it
								// was on the row. If the tenant code appears several times in
								// tenantList, the last lookup that returns a map wins.
								if(accountGroupDetail != null){
									((Map) globalMap.get("channelTenant_loop")).put("accountGroupTenantId", StringUtils.initObject(accountGroupDetail.get("accountGroupTenantId")));
								}
								
							}
							
						
						}
						globalMap.remove("tenantMap_loop");
					}
					
					
					logger.debug("=== accountGroupTenantId : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("accountGroupTenantId")));
					
					
					/*
					* IF channelTenantLoop.userGroupChannelTenantId IS NULL	
					*/
					if(channelTenant.get("userGroupChannelTenantId") == null ){
						
						
						/*
						* channelTenantLoop.userGroupChannelTenantId = generateUUID()	
						*/
						((Map)globalMap.get("channelTenant_loop")).put("userGroupChannelTenantId",WMSUtils.generateUUID());
						
						
						baseEditUserGroupSaveUserGroupChannelTenant(globalMap);
						
					}else{
					
						
						baseEditUserGroupUpdatePCCUserGroupChannelTenant(globalMap);
						
					
					}
					
					
					/*
					* For LOOP ; channelFeatureMap = listFeature	
					*/
					List listFeature1 = (List)globalMap.get("listFeature");
					// Features are matched to the current row by channelName; menu services and
					// limits are then matched by tenantName. Lookup results are stored on the list
					// entries themselves.
					if(listFeature1 != null && listFeature1.size() > 0){
						for(int iListFeature1=0; iListFeature1<listFeature1.size(); iListFeature1++){
							Map channelFeatureMap = (Map)listFeature1.get(iListFeature1);
							globalMap.put("channelFeatureMap_loop",channelFeatureMap);
						
							
							/*
							* IF channelFeatureMapLoop.channelName = channelTenantLoop.channelName	
							*/
							if(StringUtils.equals(channelFeatureMap.get("channelName"),((Map)globalMap.get("channelTenant_loop")).get("channelName")) ){
								
								
								/*
								* For LOOP ; tenantMenuServiceMap = channelFeatureMapLoop.tenantMenuServiceList	
								*/
								List tenantMenuServiceList = (List)((Map) ((Map)globalMap.get("channelFeatureMap_loop"))).get("tenantMenuServiceList");
								if(tenantMenuServiceList != null && tenantMenuServiceList.size() > 0){
									for(int iTenantMenuServiceList=0; iTenantMenuServiceList<tenantMenuServiceList.size(); iTenantMenuServiceList++){
										Map tenantMenuServiceMap = (Map)tenantMenuServiceList.get(iTenantMenuServiceList);
										globalMap.put("tenantMenuService_loop",tenantMenuServiceMap);
									
										
										/*
										* IF tenantMenuServiceMapLoop.tenantName = channelTenantLoop.tenantName	
										*/
										if(StringUtils.equals(tenantMenuServiceMap.get("tenantName"),((Map)globalMap.get("channelTenant_loop")).get("tenantName")) ){
											
											
											/*
											* detailPackage	
											*/
											tenantMenuServiceMap.put("detailPackage",baseEditUserGroupGetPackage(globalMap));
											
											
											Map detailPackage = (Map)((Map) ((Map)globalMap.get("tenantMenuService_loop"))).get("detailPackage");
											if(detailPackage != null){
												((Map) globalMap.get("tenantMenuService_loop")).put("isSpecialPackage", BooleanUtils.initObject(detailPackage.get("isSpecialPackage")));
												((Map) globalMap.get("tenantMenuService_loop")).put("packageCode", StringUtils.initObject(detailPackage.get("packageCode")));
											}
											Map serviceMapDetail = (Map)((Map) ((Map)globalMap.get("tenantMenuService_loop"))).get("serviceMapDetail");
											if(serviceMapDetail != null){
												((Map) globalMap.get("tenantMenuService_loop")).put("dataService", (List)serviceMapDetail.get("data"));
											}
											Map menuMapDetail = (Map)((Map) ((Map)globalMap.get("tenantMenuService_loop"))).get("menuMapDetail");
											if(menuMapDetail != null){
												((Map) globalMap.get("tenantMenuService_loop")).put("dataMenu", (List)menuMapDetail.get("data"));
											}
											
											
											/*
											* For LOOP ; dataMenu = dataMenu	
											*/
											List dataMenu = (List)((Map) ((Map)globalMap.get("tenantMenuService_loop"))).get("dataMenu");
											if(dataMenu != null && dataMenu.size() > 0){
												for(int iDataMenu=0; iDataMenu<dataMenu.size(); iDataMenu++){
													Map dataMenu1 = (Map)dataMenu.get(iDataMenu);
													globalMap.put("data_loop",dataMenu1);
												
													
													/*
													* =========== SAVE USER_GROUP_MENU ==========
													*/
													((Map)globalMap.get("data_loop")).put("userGroupMenuId",WMSUtils.generateUUID());
													
													
													// The menu row is saved before its parent is looked
													// up. A parent row with a fresh UUID is saved for
													// every menu entry, whether or not parentMenuMap was
													// found.
													baseEditUserGroupSaveUserGroupMenu(globalMap);
													
													
													/*
													* setting parent menu	
													*/
													dataMenu1.put("parentMenuMap",baseEditUserGroupGetParentMenu(globalMap));
													
													
													Map parentMenuMap = (Map)((Map) ((Map)globalMap.get("data_loop"))).get("parentMenuMap");
													if(parentMenuMap != null){
														((Map) globalMap.get("data_loop")).put("menuChannelTenantParent", StringUtils.initObject(parentMenuMap.get("menuChannelTenantParent")));
													}
													
													
													/*
													* =========== SAVE PARENT USER_GROUP_MENU ==========	
													*/
													((Map)globalMap.get("data_loop")).put("userGroupMenuIdParent",WMSUtils.generateUUID());
													
													
													baseEditUserGroupSaveUserGroupParentMenu(globalMap);
													
													
													/*
													* setting menu type code	
													*/
													dataMenu1.put("menuDetail",baseEditUserGroupGetPCCCUMenuChannelTenant(globalMap));
													
													
													Map menuDetail = (Map)((Map) ((Map)globalMap.get("data_loop"))).get("menuDetail");
													if(menuDetail != null){
														((Map) globalMap.get("data_loop")).put("menuTypeCode", StringUtils.initObject(menuDetail.get("menuTypeCode")));
													}
													
													
													logger.debug("===== menuTypeCode : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("menuTypeCode")));
													
													
													/*
													* IF dataMenuLoop.menuTypeCode = MT	
													*/
													if(StringUtils.equals(dataMenu1.get("menuTypeCode"),"MT") ){
														
														
														/*
														* SERVICE_MENU_CHANNEL_TENANT_ID	
														*/
														
														
														logger.debug("==== menuChannelTenant : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("menuChannelTenant")));
														
														
														/*
														* serviceMenuChannelTenantId	
														*/
														dataMenu1.put("serviceMenuChannelTenantMap",baseEditUserGroupGetServiceMenuChannelTenantId(globalMap));
														
														
														Map serviceMenuChannelTenantMap = (Map)((Map) ((Map)globalMap.get("data_loop"))).get("serviceMenuChannelTenantMap");
														if(serviceMenuChannelTenantMap != null){
															((Map) globalMap.get("data_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenantMap.get("serviceMenuChannelTenantId")));
														}
														
														
														logger.debug("===== serviceMenuChannelTenantId : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("serviceMenuChannelTenantId")));
														
														
														/*
														* IF dataMenuLoop.serviceMenuChannelTenantId IS NOT NULL	
														*/
														if(dataMenu1.get("serviceMenuChannelTenantId") != null ){
															
															
															logger.debug("===== serviceMenuChannelTenantId NOT NULL : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("serviceMenuChannelTenantId")));
															
															
															/*
															* =========== SAVE USER_GROUP_SERVICE ===========
															*/
															((Map)globalMap.get("data_loop")).put("userGroupServiceId",WMSUtils.generateUUID());
															
															
															baseEditUserGroupSaveUserGroupService2(globalMap);
															
														
														}
														
													
													}
													
													
													/*
													* IF dataMenuLoop.menuTypeCode = TRX OR dataMenuLoop.menuTypeCode = BULK_TRX	
													*/
													if(StringUtils.equals(dataMenu1.get("menuTypeCode"),"TRX") || StringUtils.equals(dataMenu1.get("menuTypeCode"),"BULK_TRX") ){
														
														
														/*
														* For LOOP ; dataServiceMap = dataService	
														*/
														List dataService = (List)((Map) ((Map)globalMap.get("tenantMenuService_loop"))).get("dataService");
														if(dataService != null && dataService.size() > 0){
															for(int iDataService=0; iDataService<dataService.size(); iDataService++){
																Map dataServiceMap = (Map)dataService.get(iDataService);
																globalMap.put("dataServiceMap_loop",dataServiceMap);
															
																
																// The package flag found at line 346 is copied onto
																// each service entry. It picks the plain or the
																// special-package lookup below.
																dataServiceMap.put("isSpecialPackage",BooleanUtils.initObject(((Map) ((Map)globalMap.get("tenantMenuService_loop"))).get("isSpecialPackage")));
																
																
																/*
																* IF dataServiceMapLoop.isSpecialPackage = false	
																*/
																if(BooleanUtils.equals(dataServiceMap.get("isSpecialPackage"), false) ){
																	
																	
																	/*
																	* serviceMenuChannelTenantId	
																	*/
																	dataServiceMap.put("serviceMenuChannelTenantMap",baseEditUserGroupGetServiceMenuChannelTenant1(globalMap));
																	
																	
																}else{
																	
																	
																	/*
																	* serviceMenuChannelTenantMap for a special package	
																	*/
																	dataServiceMap.put("serviceMenuChannelTenantMap",baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap));
																	
																
																}
																
																
																/*
																* IF dataServiceMapLoop.serviceMenuChannelTenantMap IS NOT EMPTY	
																*/
																if(!((Map) dataServiceMap.get("serviceMenuChannelTenantMap")).isEmpty() ){
																	
																	
																	Map serviceMenuChannelTenant = (Map)((Map) ((Map)globalMap.get("dataServiceMap_loop"))).get("serviceMenuChannelTenantMap");
																	if(serviceMenuChannelTenant != null){
																		((Map) globalMap.get("dataServiceMap_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenant.get("serviceMenuChannelTenantId")));
																		((Map) globalMap.get("dataServiceMap_loop")).put("startTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("startTime")));
																		((Map) globalMap.get("dataServiceMap_loop")).put("endTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("endTime")));
																		((Map) globalMap.get("dataServiceMap_loop")).put("supportHolidayFix", BooleanUtils.initObject(serviceMenuChannelTenant.get("supportHoliday")));
																	}
																	
																	
																	logger.debug("==== serviceMenuChannelTenantMap : "+StringUtils.convertToString(((Map)globalMap.get("dataServiceMap_loop")).get("serviceMenuChannelTenantMap")));
																	
																	
																	/*
																	* =========== SAVE USER_GROUP_SERVICE ===========
																	*/
																	((Map)globalMap.get("dataServiceMap_loop")).put("userGroupServiceId",WMSUtils.generateUUID());
																	
																	
																	baseEditUserGroupSaveUserGroupService3(globalMap);
																	
																
																}
																
															
															}
															globalMap.remove("dataServiceMap_loop");
														}
														
													
													}
													
												
												}
												globalMap.remove("data_loop");
											}
											
										
										}
										
									
									}
									globalMap.remove("tenantMenuService_loop");
								}
								
								
								/*
								* For LOOP ; tenantLimitMap = channelFeatureMapLoop.tenantLimitList	
								*/
								List tenantLimitList = (List)((Map) ((Map)globalMap.get("channelFeatureMap_loop"))).get("tenantLimitList");
								if(tenantLimitList != null && tenantLimitList.size() > 0){
									for(int iTenantLimitList=0; iTenantLimitList<tenantLimitList.size(); iTenantLimitList++){
										Map tenantLimitMap = (Map)tenantLimitList.get(iTenantLimitList);
										globalMap.put("tenantLimitMap_loop",tenantLimitMap);
									
										
										/*
										* IF tenantLimitMapLoop.tenantName = channelTenantLoop.tenantName	
										*/
										if(StringUtils.equals(tenantLimitMap.get("tenantName"),((Map)globalMap.get("channelTenant_loop")).get("tenantName")) ){
											
											
											/*
											* For LOOP ; limitList = tenantLimitMapLoop.limitServiceList	
											*/
											List limitServiceList = (List)((Map) ((Map)globalMap.get("tenantLimitMap_loop"))).get("limitServiceList");
											if(limitServiceList != null && limitServiceList.size() > 0){
												for(int iLimitServiceList=0; iLimitServiceList<limitServiceList.size(); iLimitServiceList++){
													Map limitList = (Map)limitServiceList.get(iLimitServiceList);
													globalMap.put("limitServiceMap_loop",limitList);
												
													
													Map limitListMap = (Map)((Map) ((Map)globalMap.get("limitServiceMap_loop"))).get("limitListMap");
													if(limitListMap != null){
														((Map) globalMap.get("limitServiceMap_loop")).put("dataLimit", (List)limitListMap.get("data"));
													}
													
													
													/*
													* For LOOP ; userLimitLoop = limitServiceMapLoop.dataLimit	
													*/
													List dataLimit = (List)((Map) ((Map)globalMap.get("limitServiceMap_loop"))).get("dataLimit");
													if(dataLimit != null && dataLimit.size() > 0){
														for(int iDataLimit=0; iDataLimit<dataLimit.size(); iDataLimit++){
															Map userLimitLoop = (Map)dataLimit.get(iDataLimit);
															// This reuses the "data_loop" key from the menu
															// loop. That is only sound because line 550 removed
															// it first, and baseEditUserGroupSaveUserGroupLimit
															// reads the current limit entry from it.
															globalMap.put("data_loop",userLimitLoop);
														
															
															/*
															* =========== SAVE USER_GROUP_LIMIT ===========
															*/
															((Map)globalMap.get("data_loop")).put("userGroupLimitId",WMSUtils.generateUUID());
															((Map)globalMap.get("data_loop")).put("maxTrxDayArray",StringUtils.split(StringUtils.initObject(((Map)globalMap.get("data_loop")).get("maxTrxDay")),"\\."));
															((Map)globalMap.get("data_loop")).put("maxTrxDay",ListUtils.getObject((List)((Map)globalMap.get("data_loop")).get("maxTrxDayArray"),0));
															
															
															baseEditUserGroupSaveUserGroupLimit(globalMap);
															
														
														}
														globalMap.remove("data_loop");
													}
													
												
												}
												globalMap.remove("limitServiceMap_loop");
											}
											
										
										}
										
									
									}
									globalMap.remove("tenantLimitMap_loop");
								}
								
							
							}
							
						
						}
						globalMap.remove("channelFeatureMap_loop");
					}
					
				
				}
				globalMap.remove("channelTenant_loop");
			}
			
			
			/*
			* assign Map to VO	
			*/
			copyMapToVO(globalMap,outputVO);
			
			
			/*
			* setting output	
			*/
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
			
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			// The message is taken from the exception as it is and may be null.
			outputVO.setMessage(e.getMessage());
		}
		
		
		if (logger.isDebugEnabled()) {			
			logger.info(outputVO.toString());
		}
		
		
		return outputVO;
	}
	
	
	

}
