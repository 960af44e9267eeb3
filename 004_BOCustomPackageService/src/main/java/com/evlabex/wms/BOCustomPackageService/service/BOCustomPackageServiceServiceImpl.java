package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.dao.BOCustomPackageServiceDao;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Saves custom package menus, services, schedules, limits and service hours. Each method walks
 * nested request lists and hands every row to an inherited save method through globalMap rather
 * than as an argument.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService
		implements
			BOCustomPackageServiceService {
	@Autowired
	private BOCustomPackageServiceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Saves parent menus, package menus, services and schedules for every package in packageList.
	 * Every saved row gets its own fresh uuid.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveMenuAndServiceOutput saveMenuAndService(SaveMenuAndServiceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveMenuAndServiceOutput outputVO = new SaveMenuAndServiceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Validation failure returns before the input VO is copied, so nothing is saved.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess( (String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// packageList and pckgTntIdMap are read from globalMap after this copy, so the VO
			// fields must land under those keys.
			this.copyVOToMap(inputVO, globalMap);
			Map packageMap_loop;
			Map pckgTntIdMap;
			List packageList = (List) (globalMap.get("packageList"));
			// A missing or empty packageList saves nothing and still reports "Y".
			if(packageList != null && packageList.size()>0){
			
			for(int i=0; i < packageList.size(); i++){
			
				packageMap_loop = (Map) packageList.get(i);
				// The inherited save methods read the current package from globalMap under this
				// key, so the key name must match what they expect.
				globalMap.put("packageMap_loop", packageMap_loop);
				pckgTntIdMap = (Map) (globalMap.get("pckgTntIdMap"));
				// The tenantCode of each package is looked up to set pckgTntId. Without
				// pckgTntIdMap, the package keeps any pckgTntId it already had.
				if(pckgTntIdMap != null){
					((Map) (globalMap.get("packageMap_loop"))).put("pckgTntId",StringUtils.initObject(pckgTntIdMap.get(((Map) (globalMap.get("packageMap_loop"))).get("tenantCode"))));
				}
				
				Map menusList_loop;
				// Each list arrives as a wrapper map whose "data" entry holds the rows. A null
				// wrapper leaves menusTableData as it was.
				menusList_loop = (Map)((Map) (globalMap.get("packageMap_loop"))).get("menusList");
				if(menusList_loop != null){
					((Map) (globalMap.get("packageMap_loop"))).put("menusTableData",  (List)menusList_loop.get("data"));
				}
				
				Map serviceList_loop;
				serviceList_loop = (Map)((Map) (globalMap.get("packageMap_loop"))).get("serviceList");
				if(serviceList_loop != null){
					((Map) (globalMap.get("packageMap_loop"))).put("serviceTableData",  (List)serviceList_loop.get("data"));
				}
				
				Map scheduleList_loop;
				scheduleList_loop = (Map)((Map) (globalMap.get("packageMap_loop"))).get("scheduleList");
				if(scheduleList_loop != null){
					((Map) (globalMap.get("packageMap_loop"))).put("scheduleTableData",  (List)scheduleList_loop.get("data"));
				}
				
				List menusTableData = (List) (((Map) (globalMap.get("packageMap_loop"))).get("menusTableData"));
				if(menusTableData != null && menusTableData.size() > 0){
					Map menusMap_loop;
					
					for(int i1=0; i1 < menusTableData.size(); i1++){
						
						menusMap_loop = (Map) menusTableData.get(i1);
						globalMap.put("menusMap_loop", menusMap_loop);
						// parent menus saved so far; each parent is saved only once
						((Map) (globalMap.get("menusMap_loop"))).put("addedMenuListLocal", (List) (globalMap.get("addedMenuList")));
						// The list holds the same object as addedMenuList, so additions from
						// earlier rows show up here. Null means no parent has been saved yet in
						// this request. addedMenuList is never cleared between packages, so a
						// parent saved for one package is not saved again for a later one.
						if(menusMap_loop.get("addedMenuListLocal") == null){
							((Map) (globalMap.get("menusMap_loop"))).put("uuid", WMSUtils.generateUUID());			
							this.baseSaveMenuAndServiceSaveFirstParent(globalMap);
							List addedMenuList = (List) (globalMap.get("addedMenuList"));
							if(addedMenuList == null){
								addedMenuList = new ArrayList();
								globalMap.put("addedMenuList", addedMenuList);
							}
							// The list is created only once the first parent is saved, so a parent
							// whose id is null is still recorded and matched later.
							addedMenuList.add(((Map) (globalMap.get("menusMap_loop"))).get("parentMenuChnTntId"));
						} else if(!((List) menusMap_loop.get("addedMenuListLocal")).contains(((Map) (globalMap.get("menusMap_loop"))).get("parentMenuChnTntId"))){
							((Map) (globalMap.get("menusMap_loop"))).put("uuid", WMSUtils.generateUUID());			
							this.baseSaveMenuAndServiceSaveParent(globalMap);
							List addedMenuList = (List) (globalMap.get("addedMenuList"));
							if(addedMenuList == null){
								addedMenuList = new ArrayList();
								globalMap.put("addedMenuList", addedMenuList);
							}
							addedMenuList.add(((Map) (globalMap.get("menusMap_loop"))).get("parentMenuChnTntId"));
						}
								
						((Map) (globalMap.get("menusMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSaveMenuAndServiceSaveCustomPackageMenu(globalMap);
					}
					// Removes the last row so it is not left in globalMap when copyMapToVO builds
					// the output.
					globalMap.remove("menusMap_loop");
					
				}
				
				List serviceTableData = (List) (((Map) (globalMap.get("packageMap_loop"))).get("serviceTableData"));
				if(serviceTableData != null && serviceTableData.size() > 0){
					Map serviceMap_loop;
					
					for(int i2=0; i2 < serviceTableData.size(); i2++){
						
						serviceMap_loop = (Map) serviceTableData.get(i2);
						globalMap.put("serviceMap_loop", serviceMap_loop);
						((Map) (globalMap.get("serviceMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSaveMenuAndServiceSaveCustomPackageService(globalMap);
					}
					globalMap.remove("serviceMap_loop");
					
				}
				
				List scheduleTableData = (List) (((Map) (globalMap.get("packageMap_loop"))).get("scheduleTableData"));
				if(scheduleTableData != null && scheduleTableData.size() > 0){
					Map scheduleMap_loop;
					
					for(int i3=0; i3 < scheduleTableData.size(); i3++){
						
						scheduleMap_loop = (Map) scheduleTableData.get(i3);
						globalMap.put("scheduleMap_loop", scheduleMap_loop);
						((Map) (globalMap.get("scheduleMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(globalMap);
					}
					globalMap.remove("scheduleMap_loop");
					
				}
				
			}
			globalMap.remove("packageMap_loop");
			
			}

			// copyMapToVO may already set isSuccess from globalMap. "Y" is filled in only when it
			// is still null or empty.
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Saves every limit row of every package in packageLimitList, using the same per-row globalMap
	 * hand-off as saveMenuAndService.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SavePackageLimitDataOutput savePackageLimitData(SavePackageLimitDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SavePackageLimitDataOutput outputVO = new SavePackageLimitDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);
			Map packageLimitMap_loop;
			Map pckgTntIdMap;
			List packageLimitList = (List) (globalMap.get("packageLimitList"));
			if(packageLimitList != null && packageLimitList.size()>0){
			
			for(int i4=0; i4 < packageLimitList.size(); i4++){
			
				packageLimitMap_loop = (Map) packageLimitList.get(i4);
				globalMap.put("packageLimitMap_loop", packageLimitMap_loop);
				pckgTntIdMap = (Map) (globalMap.get("pckgTntIdMap"));
				if(pckgTntIdMap != null){
					((Map) (globalMap.get("packageLimitMap_loop"))).put("pckgTntId",StringUtils.initObject(pckgTntIdMap.get(((Map) (globalMap.get("packageLimitMap_loop"))).get("tenantCode"))));
				}
				
				Map limitList_loop;
				limitList_loop = (Map)((Map) (globalMap.get("packageLimitMap_loop"))).get("limitList");
				if(limitList_loop != null){
					((Map) (globalMap.get("packageLimitMap_loop"))).put("limitTableData",  (List)limitList_loop.get("data"));
				}
				
				List limitTableData = (List) (((Map) (globalMap.get("packageLimitMap_loop"))).get("limitTableData"));
				if(limitTableData != null && limitTableData.size() > 0){
					Map limitTableDataMap_loop;
					
					for(int i5=0; i5 < limitTableData.size(); i5++){
						
						limitTableDataMap_loop = (Map) limitTableData.get(i5);
						globalMap.put("limitTableDataMap_loop", limitTableDataMap_loop);
						
						Map currency;
						// The currency field is a picker map, and only its "value" is stored as
						// currencyPicked. A row without currency has no currencyPicked.
						currency = (Map)((Map) (globalMap.get("limitTableDataMap_loop"))).get("currency");
						if(currency != null){
							((Map) (globalMap.get("limitTableDataMap_loop"))).put("currencyPicked", StringUtils.initObject(currency.get("value")));
						}
						((Map) (globalMap.get("limitTableDataMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSavePackageLimitDataSaveCustomPackageLimit(globalMap);
					}
					globalMap.remove("limitTableDataMap_loop");
					
				}
				
			}
			globalMap.remove("packageLimitMap_loop");
			
			}

			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Saves service hour rows for each entry in serviceHourList. Start and end times are parsed
	 * first.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveServiceHourOutput saveServiceHour(SaveServiceHourInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveServiceHourOutput outputVO = new SaveServiceHourOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);
			Map serviceHourMap_loop;
			Map pckgTntIdMap;
			List serviceHours = (List) (globalMap.get("serviceHourList"));
			if(serviceHours != null && serviceHours.size()>0){
			
			for(int i6=0; i6 < serviceHours.size(); i6++){
			
				serviceHourMap_loop = (Map) serviceHours.get(i6);
				globalMap.put("serviceHourMap_loop", serviceHourMap_loop);
				pckgTntIdMap = (Map) (globalMap.get("pckgTntIdMap"));
				if(pckgTntIdMap != null){
					((Map) (globalMap.get("serviceHourMap_loop"))).put("pckgTntId",StringUtils.initObject(pckgTntIdMap.get(((Map) (globalMap.get("serviceHourMap_loop"))).get("tenantCode"))));
				}
				
				Map serviceHourList_loop;
				// Each entry's serviceHourList wrapper is read from inside the entry, not from the
				// top-level list of the same name.
				serviceHourList_loop = (Map)((Map) (globalMap.get("serviceHourMap_loop"))).get("serviceHourList");
				if(serviceHourList_loop != null){
					((Map) (globalMap.get("serviceHourMap_loop"))).put("tableData",  (List)serviceHourList_loop.get("data"));
				}
				
				List tableData = (List) (((Map) (globalMap.get("serviceHourMap_loop"))).get("tableData"));
				if(tableData != null && tableData.size() > 0){
					Map tableDataMap_loop;
					
					for(int i7=0; i7 < tableData.size(); i7++){
						
						tableDataMap_loop = (Map) tableData.get(i7);
						// startTimeConvert and endTimeConvert are parsed with the request-wide
						// hourFormat into ...Converted values before the save reads them.
						globalMap.put("tableDataMap_loop", tableDataMap_loop);
						((Map) (globalMap.get("tableDataMap_loop"))).put("startTimeConverted",StringUtils.convertToDate(StringUtils.initObject(((Map) (globalMap.get("tableDataMap_loop"))).get("startTimeConvert")), (String)globalMap.get("hourFormat")));
								
						((Map) (globalMap.get("tableDataMap_loop"))).put("endTimeConverted",StringUtils.convertToDate(StringUtils.initObject(((Map) (globalMap.get("tableDataMap_loop"))).get("endTimeConvert")), (String)globalMap.get("hourFormat")));
								
						((Map) (globalMap.get("tableDataMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSaveServiceHourSaveCustomPackageServiceHour(globalMap);
					}
					globalMap.remove("tableDataMap_loop");
					
				}
				
			}
			globalMap.remove("serviceHourMap_loop");
			
			}

			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
