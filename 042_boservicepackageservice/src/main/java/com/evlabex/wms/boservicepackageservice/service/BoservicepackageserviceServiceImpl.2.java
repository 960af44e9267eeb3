package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Package configuration service. Every method passes its working state through one map
 * (globalMap): input fields, per-item "_loop" entries and results. Writes such as uuid go straight
 * into the caller's list items.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	/**
	 * Saves a new package and one package-channel-tenant row per channel tenant id, then runs the
	 * menu, limit, service hour, charge and inquiry steps in that order.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public ExecuteWFAddNewPackageOutput executeWFAddNewPackage(ExecuteWFAddNewPackageInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		ExecuteWFAddNewPackageOutput outputVO = new ExecuteWFAddNewPackageOutput();
		// When validation returns isSuccess "N", the method returns before anything is written.
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			// Fields are lifted from the nested parentJSON and detailJSON objects to the top
			// level. When either object is absent, the values from copyVOToMap stay.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
				globalMap.put("defaultPackage", StringUtils.initObject(detailJSON.get("defaultPackage")));
				globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));
				globalMap.put("packageList", (List)detailJSON.get("packageList"));
				globalMap.put("chargePackageList", (List)detailJSON.get("chargePackageList"));
				globalMap.put("serviceHourList", (List)detailJSON.get("serviceHourList"));
				globalMap.put("packageLimitList", (List)detailJSON.get("packageLimitList"));
				globalMap.put("channelTenantIdList", (List)detailJSON.get("channelTenantIdList"));
			}

			// A single timestamp is taken for the call, so every row saved in it shares
			// createdDate.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			
			baseExecuteWFAddNewPackageSavePackage(globalMap);
			List channelTenantIdList = (List)globalMap.get("channelTenantIdList");						

			if(channelTenantIdList != null && channelTenantIdList.size() > 0){
				for (int i = 0; i < channelTenantIdList.size(); i++) {
					// A channel tenant id that is not a String throws here. The exception is
					// caught below and reported as isSuccess "N".
					String channelTenantId = (String)channelTenantIdList.get(i);
					Map channelTenantIdMap = new HashMap();
					channelTenantIdMap.put("channelTenantId", channelTenantId);				
					globalMap.put("channelTenantMap_loop", channelTenantIdMap);
					((Map)globalMap.get("channelTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
					


					

					// Each channel tenant id is mapped to the uuid generated for it just above.
					// The map stays in globalMap, so the save steps that follow can look up
					// pckgChnTntId by channelTenantId. A repeated id in the list keeps the uuid of
					// its last occurrence.
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap == null){
						pckgChnTntIdMap = new HashMap(); 
						globalMap.put("pckgChnTntIdMap", pckgChnTntIdMap);
					}
					pckgChnTntIdMap.put(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("uuid")));
					
					baseExecuteWFAddNewPackageSavePackageChannelTenant(globalMap);
				}
				// The loop entry is removed so later steps and copyMapToVO do not see the last
				// channel tenant.
				globalMap.remove("channelTenantMap_loop");
			}

			// These steps run only after the package and its channel tenants are saved. Each
			// step's result is merged into globalMap, so later steps see earlier outputs, and
			// equal keys are overwritten.
			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveMenuAndService(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSavePackageLimitData(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveServiceHour(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveChargeList(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveInquiryData(globalMap));

			copyMapToVO(globalMap, outputVO);
			
			// "Y" is set only when the copied result carries no isSuccess. A value already
			// present, such as "N", is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){			
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * For each package item, saves its menus (parents at most once per call), its services and its
	 * schedules, each with a fresh uuid.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SaveMenuAndServiceOutput saveMenuAndService(SaveMenuAndServiceInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveMenuAndServiceOutput outputVO = new SaveMenuAndServiceOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			List packageList = (List)globalMap.get("packageList");

			if(packageList != null && packageList.size() > 0){
				for (int i = 0; i < packageList.size(); i++) {
					Map packageMap = (Map)packageList.get(i);
					globalMap.put("packageMap_loop", packageMap);




					// pckgChnTntId is filled only when a pckgChnTntIdMap was supplied. Otherwise
					// the item keeps whatever pckgChnTntId it already had.
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("packageMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("packageMap_loop")).get("channelTenantId"))));						
					}
					
					






					List menusList = (List)((Map)globalMap.get("packageMap_loop")).get("menusListFilter");

					if(menusList != null && menusList.size() > 0){
						for (int j = 0; j < menusList.size(); j++) {
							Map menusMap = (Map)menusList.get(j);
							globalMap.put("menusMap_loop", menusMap);
							((Map)globalMap.get("menusMap_loop")).put("addedMenuListLocal", (List)globalMap.get("addedMenuList"));
							




							// menusMap is the same object as menusMap_loop. addedMenuListLocal
							// therefore holds the shared addedMenuList itself, not a copy, and it
							// grows across packages. The first menu of the call saves its parent
							// as the first parent. Later menus save a parent only when its
							// parentMenuChnTntId has not been added yet.
							if(menusMap.get("addedMenuListLocal") == null){
								((Map)globalMap.get("menusMap_loop")).put("uuid", WMSUtils.generateUUID());
								baseSaveMenuAndServiceSaveFirstParentMenu(globalMap);
								List addedMenuList = (List)globalMap.get("addedMenuList");
								if(addedMenuList == null){
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);									
								}						
								addedMenuList.add(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"));										
								
							}else if(!((List)menusMap.get("addedMenuListLocal")).contains(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"))){
								((Map)globalMap.get("menusMap_loop")).put("uuid", WMSUtils.generateUUID());
								baseSaveMenuAndServiceSaveParentMenu(globalMap);
								List addedMenuList = (List)globalMap.get("addedMenuList");
								if(addedMenuList == null){
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);									
								}						
								addedMenuList.add(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"));										
								

							}
							

							((Map)globalMap.get("menusMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveMenuAndServiceSaveChildMenu(globalMap);
						}
						// The last loop item is removed here and after the other loops, so it
						// cannot leak into the next package or into the output.
						globalMap.remove("menusMap_loop");
					}



					List serviceList = (List)((Map)globalMap.get("packageMap_loop")).get("serviceListFilter");

					if(serviceList != null && serviceList.size() > 0){
						for (int j = 0; j < serviceList.size(); j++) {
							Map serviceMap = (Map)serviceList.get(j);
							globalMap.put("serviceMap_loop", serviceMap);
							((Map)globalMap.get("serviceMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveMenuAndServiceSavePackageService(globalMap);
						}
						globalMap.remove("serviceMap_loop");
					}



					List scheduleList = (List)((Map)globalMap.get("packageMap_loop")).get("scheduleListFilter");

					if(scheduleList != null && scheduleList.size() > 0){
						for (int j = 0; j < scheduleList.size(); j++) {
							Map scheduleMap = (Map)scheduleList.get(j);
							globalMap.put("scheduleMap_loop", scheduleMap);
							((Map)globalMap.get("scheduleMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveMenuAndServiceSaveScheduleService(globalMap);
						}
						globalMap.remove("scheduleMap_loop");
					}

				}
				globalMap.remove("packageMap_loop");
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
		
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Saves one package limit row per entry in each item's limit data, each with a fresh uuid.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SavePackageLimitDataOutput savePackageLimitData(SavePackageLimitDataInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		SavePackageLimitDataOutput outputVO = new SavePackageLimitDataOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			List packageLimitList = (List)globalMap.get("packageLimitList");

			if(packageLimitList != null && packageLimitList.size() > 0){
				for (int i = 0; i < packageLimitList.size(); i++) {
					Map packageLimitMap = (Map)packageLimitList.get(i);
					globalMap.put("packageLimitMap_loop", packageLimitMap);




					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("packageLimitMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("packageLimitMap_loop")).get("channelTenantId"))));						
					}

					




					// limitList is an object whose "data" entry holds the rows. Without it, any
					// limitTableData already on the item is used.
					Map limitList = (Map)((Map)globalMap.get("packageLimitMap_loop")).get("limitList");
					if(limitList != null){						
						((Map)globalMap.get("packageLimitMap_loop")).put("limitTableData", (List)limitList.get("data"));
					}

					List limitTableDataList = (List)((Map)globalMap.get("packageLimitMap_loop")).get("limitTableData");

					if(limitTableDataList != null && limitTableDataList.size() > 0){
						for (int j = 0; j < limitTableDataList.size(); j++) {
							Map limitTableDataMap = (Map)limitTableDataList.get(j);
							globalMap.put("limitTableDataMap_loop", limitTableDataMap);
							








							// currency is an object, and only its "value" entry becomes
							// currencyId.
							Map currencyId = (Map)((Map)globalMap.get("limitTableDataMap_loop")).get("currency");
							if(currencyId != null){
								((Map)globalMap.get("limitTableDataMap_loop")).put("currencyId", StringUtils.initObject(currencyId.get("value")));							
							}
							((Map)globalMap.get("limitTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSavePackageLimitDataSavePackageLimit(globalMap);
						}
						globalMap.remove("limitTableDataMap_loop");
					}

				}
				globalMap.remove("packageLimitMap_loop");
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
		
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Saves one service hour row per table entry. Start and end times are converted before saving.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SaveServiceHourOutput saveServiceHour(SaveServiceHourInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveServiceHourOutput outputVO = new SaveServiceHourOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			List serviceHourList = (List)globalMap.get("serviceHourList");

			if(serviceHourList != null && serviceHourList.size() > 0){
				for (int i = 0; i < serviceHourList.size(); i++) {
					Map serviceHourMap = (Map)serviceHourList.get(i);
					globalMap.put("serviceHourMap_loop", serviceHourMap);




					// The nested serviceHourList is an object whose "data" entry holds the rows.
					// Without it, any tableDataList already on the item is used.
					Map serviceHour = (Map)((Map)globalMap.get("serviceHourMap_loop")).get("serviceHourList");
					if(serviceHour != null){						
						((Map)globalMap.get("serviceHourMap_loop")).put("tableDataList", (List)serviceHour.get("data"));
					}

					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("serviceHourMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("channelTenantId"))));						
					}


					List tableDataList = (List)((Map)globalMap.get("serviceHourMap_loop")).get("tableDataList");

					if(tableDataList != null && tableDataList.size() > 0){
						for (int j = 0; j < tableDataList.size(); j++) {
							Map tableDataMap = (Map)tableDataList.get(j);
							globalMap.put("tableDataMap_loop", tableDataMap);






							((Map)globalMap.get("tableDataMap_loop")).put("startTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat")));
						









							((Map)globalMap.get("tableDataMap_loop")).put("endTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat")));





							((Map)globalMap.get("tableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveServiceHourSaveServiceHour(globalMap);
						}
						globalMap.remove("tableDataMap_loop");
					}

				}
				globalMap.remove("serviceHourMap_loop");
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
		
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
}
