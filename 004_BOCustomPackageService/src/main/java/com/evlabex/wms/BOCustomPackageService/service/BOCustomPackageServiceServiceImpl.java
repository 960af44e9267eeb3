/*
 * Implements the custom package service: a corporate's package of menus, services, schedules,
 * limits, service hours, charges and inquiry rows, stored per tenant. Each public method validates
 * the request map, copies its input VO into a working map and loops over nested maps, enriching
 * them in place. It hands the whole map to DAO or remote-service helpers, then copies matching
 * keys into the output VO, defaulting isSuccess to "Y"; any exception becomes "N" with its
 * message. Workflow methods chain sibling methods through private wrappers that throw
 * CommonException on "N" and mark the transaction rollback-only. Loop state reaches helpers
 * through "_loop" keys that are removed after each loop.
 */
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataOutput;
import com.evlabex.wms.utils.MapUtils;
import java.util.HashMap;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFDeleteCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFUpdateCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.SearchCustomPackageOutput;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageDetailDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetChannelTenantIdForCurrencyDropListOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReSavePackageForUpdateOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveMenuAndServiceForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveLimitForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveOtherTenantDataOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveServiceHourForOtherTenantOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceInput;
import com.evlabex.wms.BOCustomPackageService.vo.ReApplyOriginalPackageDataToUserGroupServiceOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageInput;
import com.evlabex.wms.BOCustomPackageService.vo.DownloadListingCustomPackageOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveInquiryDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Remote steps go through callService and checksum from BaseConfiguratorService. Local steps call
 * sibling public methods directly on this object, so they run in the same thread and transaction
 * as the workflow method that started them. A sibling receives the caller's working map as its
 * inputMap, and its returned output is merged back by the private wrapper.
 */
@Service
public
class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService
		implements
			BOCustomPackageServiceService {
	/**
	 * Every database step goes through this DAO. Each private wrapper hands it the whole working
	 * map, so the DAO can read any key the current loop placed there, including the "_loop"
	 * entries that point at the row being saved.
	 */
	@Autowired
	private BOCustomPackageServiceDao appDao;
	
	/**
	 * Each method guards its input and output dumps with isDebugEnabled but writes them at info
	 * level, so the VO dumps appear only when debug logging is enabled for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);
	/**
	 * The remote-call helpers copy _startTime_, _timeout_ and ancestorList from the working map
	 * into every outgoing request; they spell these keys as literals rather than through these
	 * constants.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * isSuccess holds "Y" or "N". Every public method returns at once when validation puts "N"
	 * here, and every private wrapper throws when a called step answers "N".
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Saves the menu, service and schedule rows of every package entry in packageList. pckgTntId
	 * for an entry is looked up in pckgTntIdMap by its tenantCode, so executeWFAdd and
	 * reSavePackageForUpdate fill that map before calling here. Every saved row receives a fresh
	 * uuid just before its DAO insert.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveMenuAndServiceOutput saveMenuAndService(SaveMenuAndServiceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveMenuAndServiceOutput outputVO = new SaveMenuAndServiceOutput();
		// validateServiceImpl turns the request map into the working map. When it reports
		// isSuccess "N", its message is returned unchanged and no input is copied or saved.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess( (String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Every readable property of the input VO is copied in, nulls included, so a null VO
			// field replaces any key of the same name already in the working map. This is how
			// packageList and pckgTntIdMap reach the loop below.
			this.copyVOToMap(inputVO, globalMap);
			Map packageMap_loop;
			Map pckgTntIdMap;
			List packageList = (List) (globalMap.get("packageList"));
			if(packageList != null && packageList.size()>0){
			
			// Each package entry is published as packageMap_loop so the DAO wrappers can read the
			// entry's pckgTntId and other fields through the working map.
			for(int i=0; i < packageList.size(); i++){
			
				packageMap_loop = (Map) packageList.get(i);
				globalMap.put("packageMap_loop", packageMap_loop);
				// pckgTntIdMap maps a tenant code to the uuid of that tenant's package row. For
				// example, {T1: u1} gives an entry with tenantCode T1 the pckgTntId u1. If the map
				// is absent, the entry keeps whatever pckgTntId it already carried.
				pckgTntIdMap = (Map) (globalMap.get("pckgTntIdMap"));
				if(pckgTntIdMap != null){
					((Map) (globalMap.get("packageMap_loop"))).put("pckgTntId",StringUtils.initObject(pckgTntIdMap.get(((Map) (globalMap.get("packageMap_loop"))).get("tenantCode"))));
				}
				
				Map menusList_loop;
				// menusList, serviceList and scheduleList arrive as UI table objects. Only their
				// data lists are needed, and these are lifted to menusTableData, serviceTableData
				// and scheduleTableData for the loops below. A missing table object simply leaves
				// its loop empty.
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
					
					for(int j=0; j < menusTableData.size(); j++){
						
						menusMap_loop = (Map) menusTableData.get(j);
						globalMap.put("menusMap_loop", menusMap_loop);
						// parent menus saved so far; each parent is saved only once
						((Map) (globalMap.get("menusMap_loop"))).put("addedMenuListLocal", (List) (globalMap.get("addedMenuList")));
						// addedMenuListLocal is the live addedMenuList itself, so null means no
						// parent has been saved yet in this call; that parent goes through
						// SaveFirstParent and starts the list. Later rows save their parent
						// through SaveParent only when its parentMenuChnTntId is not yet listed.
						// Example: rows whose parents are P1, P1, P2 save P1 as the first parent,
						// skip it on the second row, then save P2. addedMenuList is never cleared
						// here, so it spans every package entry of the call.
						if(menusMap_loop.get("addedMenuListLocal") == null){
							((Map) (globalMap.get("menusMap_loop"))).put("uuid", WMSUtils.generateUUID());			
							this.baseSaveMenuAndServiceSaveFirstParent(globalMap);
							List addedMenuList = (List) (globalMap.get("addedMenuList"));
							if(addedMenuList == null){
								addedMenuList = new ArrayList();
								globalMap.put("addedMenuList", addedMenuList);
							}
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
					// The loop keys are removed so that a stale row is not left in the working map
					// for the next package entry or for a later helper that reads the same key.
					globalMap.remove("menusMap_loop");
					
				}
				
				List serviceTableData = (List) (((Map) (globalMap.get("packageMap_loop"))).get("serviceTableData"));
				if(serviceTableData != null && serviceTableData.size() > 0){
					Map serviceMap_loop;
					
					// Service rows need no parent bookkeeping; each one only gets a fresh uuid and
					// is inserted with the current package entry still available as
					// packageMap_loop.
					for(int j=0; j < serviceTableData.size(); j++){
						
						serviceMap_loop = (Map) serviceTableData.get(j);
						globalMap.put("serviceMap_loop", serviceMap_loop);
						((Map) (globalMap.get("serviceMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSaveMenuAndServiceSaveCustomPackageService(globalMap);
					}
					globalMap.remove("serviceMap_loop");
					
				}
				
				List scheduleTableData = (List) (((Map) (globalMap.get("packageMap_loop"))).get("scheduleTableData"));
				if(scheduleTableData != null && scheduleTableData.size() > 0){
					Map scheduleMap_loop;
					
					// Schedule rows follow the same pattern as service rows: a uuid for each row,
					// then one insert per row.
					for(int j=0; j < scheduleTableData.size(); j++){
						
						scheduleMap_loop = (Map) scheduleTableData.get(j);
						globalMap.put("scheduleMap_loop", scheduleMap_loop);
						((Map) (globalMap.get("scheduleMap_loop"))).put("uuid", WMSUtils.generateUUID());			
						this.baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(globalMap);
					}
					globalMap.remove("scheduleMap_loop");
					
				}
				
			}
			globalMap.remove("packageMap_loop");
			
			}

			// Each DAO wrapper has already put isSuccess "Y" and "Data has been saved." into the
			// map, so copyMapToVO normally fills both fields. The fallback here applies only when
			// nothing set isSuccess, for example when packageList was empty and no row was saved.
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
	 * Saves each tenant's limit rows. For every entry in packageLimitList, pckgTntId is set from
	 * pckgTntIdMap, limitList is unwrapped to its data list, and each limit row is inserted with a
	 * fresh uuid after its currency drop-down has been flattened.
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
			
			for(int i=0; i < packageLimitList.size(); i++){
			
				packageLimitMap_loop = (Map) packageLimitList.get(i);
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
				
				// An entry without a limitList, or with an empty data list, saves nothing but
				// still counts as success.
				List limitTableData = (List) (((Map) (globalMap.get("packageLimitMap_loop"))).get("limitTableData"));
				if(limitTableData != null && limitTableData.size() > 0){
					Map limitTableDataMap_loop;
					
					for(int j=0; j < limitTableData.size(); j++){
						
						limitTableDataMap_loop = (Map) limitTableData.get(j);
						globalMap.put("limitTableDataMap_loop", limitTableDataMap_loop);
						
						Map currency;
						currency = (Map)((Map) (globalMap.get("limitTableDataMap_loop"))).get("currency");
						// The currency drop-down object {text, value} is reduced to its value. For
						// example {text: "USD", value: "c9"} gives currencyPicked "c9".
						// getDetailPackageLimit builds this same {value, text} shape when reading
						// limits back, so the read output can be saved again.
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
	 * Saves service-hour rows per tenant. It works like the limit save, but before the insert each
	 * row's display times are parsed with the caller's hourFormat.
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
			
			for(int i=0; i < serviceHours.size(); i++){
			
				serviceHourMap_loop = (Map) serviceHours.get(i);
				globalMap.put("serviceHourMap_loop", serviceHourMap_loop);
				pckgTntIdMap = (Map) (globalMap.get("pckgTntIdMap"));
				if(pckgTntIdMap != null){
					((Map) (globalMap.get("serviceHourMap_loop"))).put("pckgTntId",StringUtils.initObject(pckgTntIdMap.get(((Map) (globalMap.get("serviceHourMap_loop"))).get("tenantCode"))));
				}
				
				Map serviceHourList_loop;
				serviceHourList_loop = (Map)((Map) (globalMap.get("serviceHourMap_loop"))).get("serviceHourList");
				if(serviceHourList_loop != null){
					((Map) (globalMap.get("serviceHourMap_loop"))).put("tableData",  (List)serviceHourList_loop.get("data"));
				}
				
				// serviceHourList.data holds the editable table rows. An entry without it saves
				// nothing.
				List tableData = (List) (((Map) (globalMap.get("serviceHourMap_loop"))).get("tableData"));
				if(tableData != null && tableData.size() > 0){
					Map tableDataMap_loop;
					
					for(int j=0; j < tableData.size(); j++){
						
						tableDataMap_loop = (Map) tableData.get(j);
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
	/**
	 * Saves three charge tables for each tenant entry in chargePackageList: financial
	 * (chargeFinList), non-financial (chargeNonFinList) and scheduled (chargeScheduleList). Each
	 * table is unwrapped from its data list, and every row gets a uuid and flattened currency and
	 * tiering values before its insert.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = {Exception.class} )
	public SaveChargeDataOutput saveChargeData(SaveChargeDataInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		SaveChargeDataOutput outputVO=new SaveChargeDataOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			//Start Nested Loop
			List chargePackageList=(List)globalMap.get("chargePackageList");
			// Entries are handled one tenant at a time; pckgTntId comes from pckgTntIdMap by
			// tenantCode, as in the other save methods.
			if(null!=chargePackageList&&chargePackageList.size()>0){
				for(int i=0;i<chargePackageList.size();i++){
					Map chargePackageMap=(Map) chargePackageList.get(i);
					globalMap.put("chargePackageMap_loop",chargePackageMap);
					//Add Key Value
					if(null!=((Map)globalMap.get("pckgTntIdMap"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("pckgTntId", StringUtils.initObject(((Map)globalMap.get("pckgTntIdMap")).get(((Map)globalMap.get("chargePackageMap_loop")).get("tenantCode"))));
					}
					if(null!=((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("tableFinData",(List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList")).get("data"));
					}
					if(null!=((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("tableNonFinData",(List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList")).get("data"));
					}
					if(null!=((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("tableScheduleData",(List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList")).get("data"));
					}
					//End Add Key Value
					List tableFinData=(List)((Map)globalMap.get("chargePackageMap_loop")).get("tableFinData");
					// Financial rows store the currency id as currencyPicked. Non-financial and
					// scheduled rows below store it as currencyId. The tiering drop-down becomes
					// tieringId in all three tables. For example valueTiering {text: "Tier A",
					// value: "t1"} gives tieringId "t1".
					if(null!=tableFinData&&tableFinData.size()>0){
						for(int j=0;j<tableFinData.size();j++){
							Map tableFinDataMap=(Map) tableFinData.get(j);
							globalMap.put("tableFinDataMap_loop",tableFinDataMap);
							//Add Key Value
							if(null!=((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("currency"))){
								((Map)globalMap.get("tableFinDataMap_loop")).put("currencyPicked", StringUtils.initObject(((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("currency")).get("value")));
							}
							if(null!=((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("valueTiering"))){
								((Map)globalMap.get("tableFinDataMap_loop")).put("tieringId", StringUtils.initObject(((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("valueTiering")).get("value")));
							}
							((Map)globalMap.get("tableFinDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							//End Add Key Value
							//Execute SaveCustomPackageChargeFin
							baseSaveChargeDataSaveCustomPackageChargeFin(globalMap);
						}
						//Removed Key Value
						globalMap.remove("tableFinDataMap_loop");
					}
					List tableNonFinData=(List)((Map)globalMap.get("chargePackageMap_loop")).get("tableNonFinData");
					if(null!=tableNonFinData&&tableNonFinData.size()>0){
						for(int j=0;j<tableNonFinData.size();j++){
							Map tableNonFinDataMap=(Map) tableNonFinData.get(j);
							globalMap.put("tableNonFinDataMap_loop",tableNonFinDataMap);
							//Add Key Value
							if(null!=((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("currency"))){
								((Map)globalMap.get("tableNonFinDataMap_loop")).put("currencyId", StringUtils.initObject(((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("currency")).get("value")));
							}
							if(null!=((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("valueTiering"))){
								((Map)globalMap.get("tableNonFinDataMap_loop")).put("tieringId", StringUtils.initObject(((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("valueTiering")).get("value")));
							}
							((Map)globalMap.get("tableNonFinDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							//End Add Key Value
							//Execute SaveCustomPackageNonFin
							baseSaveChargeDataSaveCustomPackageNonFin(globalMap);
						}
						//Removed Key Value
						globalMap.remove("tableNonFinDataMap_loop");
					}
					// The scheduled charge table is read from tableScheduleData, which was lifted
					// from chargeScheduleList.data above.
					List chargeScheduleData=(List)((Map)globalMap.get("chargePackageMap_loop")).get("tableScheduleData");
					if(null!=chargeScheduleData&&chargeScheduleData.size()>0){
						for(int j=0;j<chargeScheduleData.size();j++){
							Map chargeScheduleMap=(Map) chargeScheduleData.get(j);
							globalMap.put("chargeScheduleMap_loop",chargeScheduleMap);
							//Add Key Value
							if(null!=((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("currency"))){
								((Map)globalMap.get("chargeScheduleMap_loop")).put("currencyId", StringUtils.initObject(((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("currency")).get("value")));
							}
							if(null!=((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("valueTiering"))){
								((Map)globalMap.get("chargeScheduleMap_loop")).put("tieringId", StringUtils.initObject(((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("valueTiering")).get("value")));
							}
							((Map)globalMap.get("chargeScheduleMap_loop")).put("uuid", WMSUtils.generateUUID());
							//End Add Key Value
							//Execute SaveCustomPackageScheduleCharge
							baseSaveChargeDataSaveCustomPackageScheduleCharge(globalMap);
						}
						//Removed Key Value
						globalMap.remove("chargeScheduleMap_loop");
					}
				}
				//Removed Key Value
				globalMap.remove("chargePackageMap_loop");
			}
			
			
				
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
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
	 * Looks up the package assigned for a channel and returns it as one drop-down option {text:
	 * packageName, value: packageCode} in data, together with packageDisplay.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = {Exception.class} )
	public GetCorporatePackageByChannelOutput getCorporatePackageByChannel(GetCorporatePackageByChannelInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		GetCorporatePackageByChannelOutput outputVO=new GetCorporatePackageByChannelOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			if(null!=((Map)globalMap.get("channelTenantMap"))){
				globalMap.put("channelTenantIdList", (List)((Map)globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));
			}
			//Execute GetPCC
			globalMap.put("packageMap", baseGetCorporatePackageByChannelGetPCC(globalMap));
			//cast the value to string
			if(null!=((Map)globalMap.get("packageMap"))){
				globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("packageMap")).get("packageCode")));
			}
			//cast the value to string
			if(null!=((Map)globalMap.get("packageMap"))){
				globalMap.put("packageName", StringUtils.initObject(((Map)globalMap.get("packageMap")).get("packageName")));
			}
			// packageDisplay is built as "code - name". For example, packageCode "P01" and
			// packageName "Gold" give "P01 - Gold".
			globalMap.put("packageDisplay", StringUtils.initObject(globalMap.get("packageCode")).concat(" - "));
			globalMap.put("packageDisplay", ((String)globalMap.get("packageDisplay")).concat(StringUtils.initObject(globalMap.get("packageName"))));
			//AddKeyValue
			if(null==((Map)globalMap.get("dataMap"))){
				globalMap.put("dataMap",new HashMap());
			}
			((Map)globalMap.get("dataMap")).put("text", StringUtils.initObject(globalMap.get("packageName")));
			((Map)globalMap.get("dataMap")).put("value", StringUtils.initObject(globalMap.get("packageCode")));
			//AddKeyValue
			if(null==((List)globalMap.get("data"))){
				globalMap.put("data",new ArrayList());
			}
			((List)globalMap.get("data")).add(globalMap.get("dataMap"));
			
				
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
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
	 * Workflow step that creates a custom package from an approved request. detailJSON carries the
	 * request body and parentJSON the creator. In order, it marks the corporate as special,
	 * inserts the package row under a new uuidPackage, and inserts one tenant row per tenant while
	 * recording its uuid in pckgTntIdMap. It then saves menus and services, limits, service hours,
	 * charges and inquiry rows, and finally copies the original package's data for the remaining
	 * tenants.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = {Exception.class} )
	public ExecuteWFAddOutput executeWFAdd(ExecuteWFAddInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		ExecuteWFAddOutput outputVO=new ExecuteWFAddOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			if(null!=((Map)globalMap.get("parentJSON"))){
				globalMap.put("createdBy", StringUtils.initObject(((Map)globalMap.get("parentJSON")).get("createdBy")));
			}
			// detailJSON fields are copied to top-level keys because the DAO calls and the later
			// input VOs read them from the working map, not from detailJSON.
			if(null!=((Map)globalMap.get("detailJSON"))){
				globalMap.put("packageList", (List)((Map)globalMap.get("detailJSON")).get("packageList"));
				globalMap.put("packageLimitList", (List)((Map)globalMap.get("detailJSON")).get("packageLimitList"));
				globalMap.put("serviceHourList", (List)((Map)globalMap.get("detailJSON")).get("serviceHourList"));
				globalMap.put("chargePackageList", (List)((Map)globalMap.get("detailJSON")).get("chargePackageList"));
				globalMap.put("channelCode", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("channelCode")));
				globalMap.put("tenantIdList", (List)((Map)globalMap.get("detailJSON")).get("tenantIdList"));
				globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("packageCode")));
				globalMap.put("corporateId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateId")));
				globalMap.put("channelTenantIdList", (List)((Map)globalMap.get("detailJSON")).get("channelTenantIdList"));
			}
			//Execute UpdateIsSpecial
			baseExecuteWFAddUpdateIsSpecial(globalMap);
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// uuidPackage becomes the id of the new package row and is later passed to
			// saveOtherTenantData as customPackageId.
			globalMap.put("uuidPackage", WMSUtils.generateUUID());
			//Execute SaveCustomPackage
			baseExecuteWFAddSaveCustomPackage(globalMap);
			List tenantIdList=(List)globalMap.get("tenantIdList");
			if(null!=tenantIdList&&tenantIdList.size()>0){
				// Each tenant code gets its own package-tenant row with a new uuid.
				for(int i=0;i<tenantIdList.size();i++){
					String tenantCode=(String) tenantIdList.get(i);
					//Add Key Value
					Map tenantMap=new HashMap();
					tenantMap.put("tenantCode",tenantCode);
					globalMap.put("tenantMap_loop",tenantMap);
					//End Add Key Value
					((Map)globalMap.get("tenantMap_loop")).put("uuid", WMSUtils.generateUUID());
					// pckgTntIdMap must be complete before the save calls below, because each of
					// them looks up pckgTntId by tenant code in it. Example: tenantIdList [T1, T2]
					// yields two tenant rows with uuids u1 and u2, and pckgTntIdMap {T1: u1, T2:
					// u2}.
					if(null==((Map)globalMap.get("pckgTntIdMap"))){
						globalMap.put("pckgTntIdMap",new HashMap());
					}
					((Map)globalMap.get("pckgTntIdMap")).put(((Map)globalMap.get("tenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("tenantMap_loop")).get("uuid")));
					//Execute SaveCustomPackageTnt
					baseExecuteWFAddSaveCustomPackageTnt(globalMap);
				}
				//Removed Key Value
				globalMap.remove("tenantMap_loop");
			}
			
			
				
			// Each call builds an input VO from the working map, runs the sibling method on this
			// object and merges its result map. A "N" result throws CommonException, which the
			// catch below turns into a rollback. saveOtherTenantData receives tenantIdList as
			// addedTenantList and skips those tenants, so only tenants not chosen in the request
			// receive the original package data.
			globalMap.putAll(baseExecuteWFAddCallSaveMenuAndService(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSavePackageLimitData(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveServiceHour(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveChargeData(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveInquiryData(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveOtherTenantData(globalMap));
				
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			// The exception is caught, so Spring would not roll back on its own. setRollbackOnly
			// marks the current transaction so that the package, tenant and detail rows already
			// written in it are discarded instead of committed.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Builds the data shown for a pending approval task from its detailJSON. For an update action
	 * it returns the trimmed request as newValue beside the stored oldValue; for any other action
	 * it returns every list from the request as it is.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = {Exception.class} )
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		GetDetailPendingTaskOutput outputVO=new GetDetailPendingTaskOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			if(null!=((Map)globalMap.get("detailJSON"))){
				globalMap.put("packageList", (List)((Map)globalMap.get("detailJSON")).get("packageList"));
				globalMap.put("packageLimitList", (List)((Map)globalMap.get("detailJSON")).get("packageLimitList"));
				globalMap.put("serviceHourList", (List)((Map)globalMap.get("detailJSON")).get("serviceHourList"));
				globalMap.put("chargePackageList", (List)((Map)globalMap.get("detailJSON")).get("chargePackageList"));
				globalMap.put("channelDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("channelDisplay")));
				globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("packageCode")));
				globalMap.put("customer", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("customer")));
				globalMap.put("packageDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("packageDisplay")));
				globalMap.put("oldValue", (Map)((Map)globalMap.get("detailJSON")).get("oldValue"));
				globalMap.put("menusList", (List)((Map)globalMap.get("detailJSON")).get("menusList"));
				globalMap.put("serviceList", (List)((Map)globalMap.get("detailJSON")).get("serviceList"));
				globalMap.put("scheduleList", (List)((Map)globalMap.get("detailJSON")).get("scheduleList"));
				globalMap.put("chargeFinList", (List)((Map)globalMap.get("detailJSON")).get("chargeFinList"));
				globalMap.put("chargeNonFinList", (List)((Map)globalMap.get("detailJSON")).get("chargeNonFinList"));
				globalMap.put("chargeScheduleList", (List)((Map)globalMap.get("detailJSON")).get("chargeScheduleList"));
				globalMap.put("actionTypeName", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("actionTypeName")));
			}
			// actionUpdateName comes from the input. Only when it equals the task's actionTypeName
			// is detailJSON trimmed. The removed keys are display strings, oldValue and package
			// identifiers that the output either carries separately (packageDisplay, customer,
			// channelDisplay, oldValue, packageList) or does not show, so newValue holds only the
			// detail lists.
			if(StringUtils.equals(globalMap.get("actionTypeName"),globalMap.get("actionUpdateName"))){
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"packageDisplay"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"channelDisplay"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"customer"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"oldValue"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"corporateId"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"packageCode"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"customPackageId"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"packageList"));
				//AddKeyValue
				if(null==((Map)globalMap.get("data"))){
					globalMap.put("data",new HashMap());
				}
				((Map)globalMap.get("data")).put("newValue",(Map)globalMap.get("detailJSON"));
				((Map)globalMap.get("data")).put("oldValue",(Map)globalMap.get("oldValue"));
				((Map)globalMap.get("data")).put("packageDisplay", StringUtils.initObject(globalMap.get("packageDisplay")));
				((Map)globalMap.get("data")).put("customer", StringUtils.initObject(globalMap.get("customer")));
				((Map)globalMap.get("data")).put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
				((Map)globalMap.get("data")).put("packageList",(List)globalMap.get("packageList"));
			}
			else{
				//AddKeyValue
				if(null==((Map)globalMap.get("data"))){
					globalMap.put("data",new HashMap());
				}
				((Map)globalMap.get("data")).put("packageList",(List)globalMap.get("packageList"));
				((Map)globalMap.get("data")).put("packageLimitList",(List)globalMap.get("packageLimitList"));
				((Map)globalMap.get("data")).put("serviceHourList",(List)globalMap.get("serviceHourList"));
				((Map)globalMap.get("data")).put("chargePackageList",(List)globalMap.get("chargePackageList"));
				((Map)globalMap.get("data")).put("customer", StringUtils.initObject(globalMap.get("customer")));
				((Map)globalMap.get("data")).put("packageDisplay", StringUtils.initObject(globalMap.get("packageDisplay")));
				((Map)globalMap.get("data")).put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
				((Map)globalMap.get("data")).put("chargeScheduleList",(List)globalMap.get("chargeScheduleList"));
				((Map)globalMap.get("data")).put("chargeNonFinList",(List)globalMap.get("chargeNonFinList"));
				((Map)globalMap.get("data")).put("chargeFinList",(List)globalMap.get("chargeFinList"));
				((Map)globalMap.get("data")).put("serviceList",(List)globalMap.get("serviceList"));
				((Map)globalMap.get("data")).put("menusList",(List)globalMap.get("menusList"));
				((Map)globalMap.get("data")).put("scheduleList",(List)globalMap.get("scheduleList"));
			}
			
				
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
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
	 * Paged search of custom packages. It builds a channel filter list, fills missing corporate
	 * and package filters, converts the page index to a row offset, formats display names, counts
	 * the matches, and uses pagehelperservice to compute totalPage and wrap the rows as a table in
	 * packageList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public SearchCustomPackageOutput searchCustomPackage(SearchCustomPackageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SearchCustomPackageOutput outputVO = new SearchCustomPackageOutput();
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
			// 単一のchannelCodeがある場合想定
			if(globalMap.get("channelCode") !=  null) {
				List channelList = (List) globalMap.get("channelList");
				if(channelList == null) {
					channelList = new ArrayList();
					globalMap.put("channelList", channelList);
				}
				channelList.add(globalMap.get("channelCode"));
			}else {
				// 複数のchannelTenantがある場合
				List channelTenantList = (List) globalMap.get("channelTenantList");
				if(channelTenantList != null && channelTenantList.size() >0) {
					// Collects distinct channel codes. Each entry is handed the live channelList,
					// so its contains check sees codes added by earlier entries. Example: entries
					// C1/T1, C1/T2, C2/T1 give channelList [C1, C2]; the first entry finds no list
					// yet, so it creates one.
					for(int i=0;i<channelTenantList.size();i++) {
						// Loop_key
						Map channelTenantMap = (Map) channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						((Map) globalMap.get("channelTenantMap_loop")).put("channelList", (List) globalMap.get("channelList"));
						if(channelTenantMap.get("channelList") == null) {
							List channelList = (List) globalMap.get("channelList");
							if(channelList == null) {
								channelList = new ArrayList();
								globalMap.put("channelList", channelList);
							}
							channelList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
						}else if(!((List) channelTenantMap.get("channelList")).contains(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))) {
							List channelList = (List) globalMap.get("channelList");
							if(channelList == null) {
								channelList = new ArrayList();
								globalMap.put("channelList", channelList);
							}
							channelList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
						}
					}
					// クリア：Loop_key
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// A missing corporateId or packageCode filter is replaced by "%", so the query always
			// receives a value for both filters.
			if(globalMap.get("corporateId") ==  null) {
				globalMap.put("corporateId", StringUtils.initObject("%"));
			}
			if(globalMap.get("packageCode") ==  null) {
				globalMap.put("packageCode", StringUtils.initObject("%"));
			}
			// The query receives currentPage as a row offset: page index times pageSize. For
			// example, page 2 with pageSize 10 gives 20. pageSize must be present, because
			// unboxing a null Integer throws, and the catch then reports "N".
			Integer pageIndex = IntegerUtils.initObject(globalMap.get("currentPage"));
			globalMap.put("currentPage", pageIndex * (Integer) globalMap.get("pageSize"));
			globalMap.put("packageListQuery", baseSearchCustomPackageGetCustomPackage(globalMap));
			List packageListQuery = (List) globalMap.get("packageListQuery");
			if(packageListQuery != null && packageListQuery.size() >0) {
				for(int i=0;i<packageListQuery.size();i++) {
					// Loop_key
					Map packageListMap = (Map) packageListQuery.get(i);
					globalMap.put("packageListMap_loop", packageListMap);
					((Map) globalMap.get("packageListMap_loop")).put("channelName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelCode")).concat(" - "));
					((Map) globalMap.get("packageListMap_loop")).put("channelName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("channelName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelNameDisplay"))));
					((Map) globalMap.get("packageListMap_loop")).put("corporateName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateId")).concat(" - "));
					((Map) globalMap.get("packageListMap_loop")).put("corporateName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("corporateName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateNameDisplay"))));
					((Map) globalMap.get("packageListMap_loop")).put("packageName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageCode")).concat(" - "));
					((Map) globalMap.get("packageListMap_loop")).put("packageName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("packageName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageNameDisplay"))));
				}
				// クリア:Loop_key
				globalMap.remove("packageListMap_loop");
			}
			// The count query runs with the same filters, so totalRecord counts every match, not
			// just the current page.
			globalMap.put("totalRecordMap", baseSearchCustomPackageGetCount(globalMap));
			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			if(totalRecordMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			// The page index replaces the offset again, because convertToDataTable reports
			// currentPage back to the caller as a page number.
			globalMap.put("currentPage", pageIndex);
			// calculateTotalPage needs totalRecord and pageSize. convertToDataTable then needs the
			// totalPage it returns, so these two calls must stay in this order.
			globalMap.putAll(baseSearchCustomPackagePagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseSearchCustomPackagePagehelperserviceConvertToDataTable(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));;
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
	 * Deletes a custom package when the request is approved. It collects the corporate's
	 * channel-tenant ids and package code, clears the special flag, and then, through local and
	 * remote calls, re-applies package limits, service hours, charges and limit usage to the
	 * corporate with isSpecial false.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public ExecuteWFDeleteCustomPackageOutput executeWFDeleteCustomPackage(ExecuteWFDeleteCustomPackageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteWFDeleteCustomPackageOutput outputVO = new ExecuteWFDeleteCustomPackageOutput();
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
			// customPackageId, corporateId and channelCode from detailJSON identify what is
			// deleted and whose rows are read next; createdBy comes from parentJSON.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("customPackageId", StringUtils.initObject(detailJSON.get("customPackageId")));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
			}
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			baseExecuteWFDeleteCustomPackageDeleteCustomPackage(globalMap);
			globalMap.put("corporateData", baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(globalMap));
			List corporateData = (List) globalMap.get("corporateData");
			if(corporateData != null && corporateData.size() >0) {
				// Every row adds its channelTenantId, but packageCode is overwritten each time, so
				// the last row's code is the one used. Example: rows (ct1, P01) and (ct2, P01)
				// give channelTenantIdList [ct1, ct2] and packageCode P01.
				for(int i=0;i<corporateData.size();i++) {
					// Loop_key
					Map corporateDataMap = (Map) corporateData.get(i);
					globalMap.put("corporateDataMap_loop", corporateDataMap);
					{
						// Append some element to:channelTenantIdList
						List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
						if(channelTenantIdList == null) {
							channelTenantIdList = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList);
						}
						channelTenantIdList.add(((Map) globalMap.get("corporateDataMap_loop")).get("channelTenantId"));
					}
					globalMap.put("packageCode", StringUtils.initObject(((Map) globalMap.get("corporateDataMap_loop")).get("packageCode")));
				}
				// クリア:Loop_key
				globalMap.remove("corporateDataMap_loop");
			}
			baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(globalMap);
			{
				// Append some element to:packageCodeList
				List packageCodeList = (List) globalMap.get("packageCodeList");
				if(packageCodeList == null) {
					packageCodeList = new ArrayList();
					globalMap.put("packageCodeList", packageCodeList);
				}
				packageCodeList.add(globalMap.get("packageCode"));
			}
			// These three lists drive the re-apply steps. updateLimitList is indexed by
			// srvcMenuCurrMtrx in the limit re-apply, serviceHourUpdateList is matched by
			// serviceMenuId in the service re-apply, and updateChargeList goes to the billing
			// update.
			globalMap.put("updateLimitList", baseExecuteWFDeleteCustomPackageGetUpdateLimitList(globalMap));
			globalMap.put("serviceHourUpdateList", baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(globalMap));
			globalMap.put("updateChargeList", baseExecuteWFDeleteCustomPackageGetUpdateChargeList(globalMap));
			// Each step overwrites isSuccess and message in the map, so the returned message comes
			// from the last remote call, not the "Data has been deleted." written by the first
			// step.
			globalMap.putAll(baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupLimit(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupService(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap));
			globalMap.putAll(baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));;
			}	
		} catch (Exception e) {
			// As in executeWFAdd, the caught exception would not trigger rollbackFor, so the
			// transaction is marked rollback-only here and the delete is undone along with every
			// later write.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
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
	 * Applies an approved change to an existing custom package. It reads the stored limit, charge
	 * and service-hour rows, works out what to update, deletes the tenant rows, saves the whole
	 * package again through reSavePackageForUpdate, and then pushes the changes to the corporate's
	 * user groups, billing charges and limit usage.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public ExecuteWFUpdateCustomPackageOutput executeWFUpdateCustomPackage(ExecuteWFUpdateCustomPackageInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteWFUpdateCustomPackageOutput outputVO = new ExecuteWFUpdateCustomPackageOutput();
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
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("customPackageId", StringUtils.initObject(detailJSON.get("customPackageId")));
				globalMap.put("tenantIdList", (List) detailJSON.get("tenantIdList"));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("packageLimitList", (List) detailJSON.get("packageLimitList"));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("chargePackageList", (List) detailJSON.get("chargePackageList"));
				globalMap.put("serviceHourList", (List) detailJSON.get("serviceHourList"));
			}
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// Stored rows are read before anything is deleted. convertDataBaseToMapFormat indexes
			// them, and each getUpdateAndAddData call receives that index together with the
			// requested list, producing updateLimitList, serviceHourUpdateList and
			// updateChargeList for the final four calls.
			globalMap.put("dataBaseLimitList", baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(globalMap));
			globalMap.put("dataBaseChargeList", baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(globalMap));
			globalMap.put("dataBaseServiceHourList", baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(globalMap));
			List tenantIdList = (List) globalMap.get("tenantIdList");
			if(tenantIdList != null && tenantIdList.size() >0) {
				// Old package-tenant rows are deleted one tenant code at a time.
				// reSavePackageForUpdate then inserts new ones with fresh uuids and saves every
				// detail row against them.
				for(int i=0;i<tenantIdList.size();i++) {
					String tenantCode = (String) tenantIdList.get(i);
					Map tenantIdMap = new HashMap();
					tenantIdMap.put("tenantCode", tenantCode);
					// Loop_key
					globalMap.put("tenantIdMap_loop", tenantIdMap);
					baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(globalMap);
				}
				// クリア:Loop_key
				globalMap.remove("tenantIdMap_loop");
			}
			globalMap.putAll(baseExecuteWFUpdateCustomPackageCallReSavePackageForUpdate(globalMap));
			{
				// Append some element to:corporateList
				List corporateList = (List) globalMap.get("corporateList");
				if(corporateList == null) {
					corporateList = new ArrayList();
					globalMap.put("corporateList", corporateList);
				}
				corporateList.add(globalMap.get("corporateId"));
			}
			// These four remote calls must follow the re-save, and each reads the update lists
			// computed above together with tenantIdList as tenantCodeList.
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(globalMap));
			globalMap.putAll(baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));;
			}	
		} catch (Exception e) {
			// The rollback mark covers the tenant deletions and the re-save together, so a failure
			// in any remote step leaves the stored package as it was.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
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
	 * Loads the corporate custom package data and indexes each of its lists
	 * by tenant code into the matching "converted...Map" entries.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertDataToMapForCompareOutput convertDataToMapForCompare(
			ConvertDataToMapForCompareInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConvertDataToMapForCompareOutput outputVO = new ConvertDataToMapForCompareOutput();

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

			// getCustomPackageValue loads the stored custom package, and its eight lists are
			// merged into the working map before they are indexed below.
			globalMap.putAll(baseConvertDataToMapForCompareGetCorporateCustomPackageData(globalMap));

			List menusList = (List)globalMap.get("menusList");
			if(menusList != null && menusList.size()>0) {
				for(int i=0;i<menusList.size();i++) {
					Map menusMap = (Map)menusList.get(i);
					globalMap.put("menusMap_loop",menusMap);
					Map convertedMenusMap = (Map)globalMap.get("convertedMenusMap");
					if(convertedMenusMap == null) {
						convertedMenusMap = new HashMap();
						globalMap.put("convertedMenusMap",convertedMenusMap);
					}
					// Entries are keyed by tenantCode, so a later entry with the same code
					// replaces an earlier one. For example, [T1:a, T2:b, T1:c] gives {T1: c, T2:
					// b}. The compareDataFor methods look rows up by these same keys.
					convertedMenusMap.put(((Map)globalMap.get("menusMap_loop")).get("tenantCode"),(Map)globalMap.get("menusMap_loop"));
				}
				globalMap.remove("menusMap_loop");
			}
			// Each remaining list is indexed the same way into its own converted map; an absent or
			// empty list leaves its map unset rather than empty.
			List serviceList = (List)globalMap.get("serviceList");
			if(serviceList != null && serviceList.size()>0) {
				for(int i=0;i<serviceList.size();i++) {
					Map serviceMap = (Map)serviceList.get(i);
					globalMap.put("serviceMap_loop",serviceMap);
					Map convertedServiceMap = (Map)globalMap.get("convertedServiceMap");
					if(convertedServiceMap == null) {
						convertedServiceMap = new HashMap();
						globalMap.put("convertedServiceMap",convertedServiceMap);
					}
					convertedServiceMap.put(((Map)globalMap.get("serviceMap_loop")).get("tenantCode"),(Map)globalMap.get("serviceMap_loop"));
				}
				globalMap.remove("serviceMap_loop");
			}
			List scheduleList = (List)globalMap.get("scheduleList");
			if(scheduleList != null && scheduleList.size()>0) {
				for(int i=0;i<scheduleList.size();i++) {
					Map scheduleMap = (Map)scheduleList.get(i);
					globalMap.put("scheduleMap_loop",scheduleMap);
					Map convertedScheduleMap = (Map)globalMap.get("convertedScheduleMap");
					if(convertedScheduleMap == null) {
						convertedScheduleMap = new HashMap();
						globalMap.put("convertedScheduleMap",convertedScheduleMap);
					}
					convertedScheduleMap.put(((Map)globalMap.get("scheduleMap_loop")).get("tenantCode"),(Map)globalMap.get("scheduleMap_loop"));
				}
				globalMap.remove("scheduleMap_loop");
			}
			List chargeFinList = (List)globalMap.get("chargeFinList");
			if(chargeFinList != null && chargeFinList.size()>0) {
				for(int i=0;i<chargeFinList.size();i++) {
					Map chargeFinMap = (Map)chargeFinList.get(i);
					globalMap.put("chargeFinMap_loop",chargeFinMap);
					Map convertedChargeFinMap = (Map)globalMap.get("convertedChargeFinMap");
					if(convertedChargeFinMap == null) {
						convertedChargeFinMap = new HashMap();
						globalMap.put("convertedChargeFinMap",convertedChargeFinMap);
					}
					convertedChargeFinMap.put(((Map)globalMap.get("chargeFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeFinMap_loop"));
				}
				globalMap.remove("chargeFinMap_loop");
			}
			List chargeNonFinList = (List)globalMap.get("chargeNonFinList");
			if(chargeNonFinList != null && chargeNonFinList.size()>0) {
				for(int i=0;i<chargeNonFinList.size();i++) {
					Map chargeNonFinMap = (Map)chargeNonFinList.get(i);
					globalMap.put("chargeNonFinMap_loop",chargeNonFinMap);
					Map convertedChargeNonFinMap = (Map)globalMap.get("convertedChargeNonFinMap");
					if(convertedChargeNonFinMap == null) {
						convertedChargeNonFinMap = new HashMap();
						globalMap.put("convertedChargeNonFinMap",convertedChargeNonFinMap);
					}
					convertedChargeNonFinMap.put(((Map)globalMap.get("chargeNonFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeNonFinMap_loop"));
				}
				globalMap.remove("chargeNonFinMap_loop");
			}
			List chargeScheduleList = (List)globalMap.get("chargeScheduleList");
			if(chargeScheduleList != null && chargeScheduleList.size()>0) {
				for(int i=0;i<chargeScheduleList.size();i++) {
					Map chargeScheduleMap = (Map)chargeScheduleList.get(i);
					globalMap.put("chargeScheduleMap_loop",chargeScheduleMap);
					Map convertedChargeScheduleMap = (Map)globalMap.get("convertedChargeScheduleMap");
					if(convertedChargeScheduleMap == null) {
						convertedChargeScheduleMap = new HashMap();
						globalMap.put("convertedChargeScheduleMap",convertedChargeScheduleMap);
					}
					convertedChargeScheduleMap.put(((Map)globalMap.get("chargeScheduleMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeScheduleMap_loop"));
				}
				globalMap.remove("chargeScheduleMap_loop");
			}
			List packageLimitList = (List)globalMap.get("packageLimitList");
			if(packageLimitList != null && packageLimitList.size()>0) {
				for(int i=0;i<packageLimitList.size();i++) {
					Map packageLimitMap = (Map)packageLimitList.get(i);
					globalMap.put("packageLimitMap_loop",packageLimitMap);
					Map convertedPackageLimitMap = (Map)globalMap.get("convertedPackageLimitMap");
					if(convertedPackageLimitMap == null) {
						convertedPackageLimitMap = new HashMap();
						globalMap.put("convertedPackageLimitMap",convertedPackageLimitMap);
					}
					convertedPackageLimitMap.put(((Map)globalMap.get("packageLimitMap_loop")).get("tenantCode"),(Map)globalMap.get("packageLimitMap_loop"));
				}
				globalMap.remove("packageLimitMap_loop");
			}
			List serviceHourList = (List)globalMap.get("serviceHourList");
			if(serviceHourList != null && serviceHourList.size()>0) {
				for(int i=0;i<serviceHourList.size();i++) {
					Map serviceHourMap = (Map)serviceHourList.get(i);
					globalMap.put("serviceHourMap_loop",serviceHourMap);
					Map convertedServiceHourMap = (Map)globalMap.get("convertedServiceHourMap");
					if(convertedServiceHourMap == null) {
						convertedServiceHourMap = new HashMap();
						globalMap.put("convertedServiceHourMap",convertedServiceHourMap);
					}
					convertedServiceHourMap.put(((Map)globalMap.get("serviceHourMap_loop")).get("tenantCode"),(Map)globalMap.get("serviceHourMap_loop"));
				}
				globalMap.remove("serviceHourMap_loop");
			}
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
	 * Builds the new menu, service and schedule lists, taking the converted
	 * entry for the same tenant code where one exists.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForMenuOutput compareDataForMenu(
			CompareDataForMenuInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CompareDataForMenuOutput outputVO = new CompareDataForMenuOutput();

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

			List menusList = (List)globalMap.get("menusList");
			if(menusList != null && menusList.size()>0) {
				for(int i=0;i<menusList.size();i++) {
					Map menusMap = (Map)menusList.get(i);
					globalMap.put("menusMap_loop",menusMap);
					Map convertedMenusMap = (Map)globalMap.get("convertedMenusMap");
					// If convertedMenusMap is absent, no tempMenuMap is written, so each row is
					// copied through unchanged. The output list always has one entry per input
					// row, in the same order.
					if(convertedMenusMap != null) {
						((Map)globalMap.get("menusMap_loop")).put("tempMenuMap",(Map)convertedMenusMap.get(((Map)globalMap.get("menusMap_loop")).get("tenantCode")));
					}
					// menusMap is the same object as "menusMap_loop", so this reads the value
					// just written. For example, rows A and C with converted {A: A'} give
					// newMenusList [A', C], where C carries tempMenuMap=null.
					if(menusMap.get("tempMenuMap") == null) {
						List newMenusList = (List)globalMap.get("newMenusList");
						if(newMenusList == null) {
							newMenusList = new ArrayList();
							globalMap.put("newMenusList",newMenusList);
						}
						newMenusList.add(globalMap.get("menusMap_loop"));
					} else {
						List newMenusList = (List)globalMap.get("newMenusList");
						if(newMenusList == null) {
							newMenusList = new ArrayList();
							globalMap.put("newMenusList",newMenusList);
						}
						newMenusList.add(((Map)globalMap.get("menusMap_loop")).get("tempMenuMap"));
					}
				}
				globalMap.remove("menusMap_loop");
			}
			List serviceList = (List)globalMap.get("serviceList");
			if(serviceList != null && serviceList.size()>0) {
				for(int i=0;i<serviceList.size();i++) {
					// Services and schedules below follow the same rule as menus, using
					// convertedServiceMap and convertedScheduleMap.
					Map serviceMap = (Map)serviceList.get(i);
					globalMap.put("serviceMap_loop",serviceMap);
					Map convertedServiceMap = (Map)globalMap.get("convertedServiceMap");
					if(convertedServiceMap != null) {
						((Map)globalMap.get("serviceMap_loop")).put("tempServiceMap",(Map)convertedServiceMap.get(((Map)globalMap.get("serviceMap_loop")).get("tenantCode")));
					}
					if(serviceMap.get("tempServiceMap") == null) {
						List newServiceList = (List)globalMap.get("newServiceList");
						if(newServiceList == null) {
							newServiceList = new ArrayList();
							globalMap.put("newServiceList",newServiceList);
						}
						newServiceList.add(globalMap.get("serviceMap_loop"));
					} else {
						List newServiceList = (List)globalMap.get("newServiceList");
						if(newServiceList == null) {
							newServiceList = new ArrayList();
							globalMap.put("newServiceList",newServiceList);
						}
						newServiceList.add(((Map)globalMap.get("serviceMap_loop")).get("tempServiceMap"));
					}
				}
				globalMap.remove("serviceMap_loop");
			}
			List scheduleList = (List)globalMap.get("scheduleList");
			if(scheduleList != null && scheduleList.size()>0) {
				for(int i=0;i<scheduleList.size();i++) {
					Map scheduleMap = (Map)scheduleList.get(i);
					globalMap.put("scheduleMap_loop",scheduleMap);
					Map convertedScheduleMap = (Map)globalMap.get("convertedScheduleMap");
					if(convertedScheduleMap != null) {
						((Map)globalMap.get("scheduleMap_loop")).put("tempScheduleMap",(Map)convertedScheduleMap.get(((Map)globalMap.get("scheduleMap_loop")).get("tenantCode")));
					}
					if(scheduleMap.get("tempScheduleMap") == null) {
						List newScheduleList = (List)globalMap.get("newScheduleList");
						if(newScheduleList == null) {
							newScheduleList = new ArrayList();
							globalMap.put("newScheduleList",newScheduleList);
						}
						newScheduleList.add(globalMap.get("scheduleMap_loop"));
					} else {
						List newScheduleList = (List)globalMap.get("newScheduleList");
						if(newScheduleList == null) {
							newScheduleList = new ArrayList();
							globalMap.put("newScheduleList",newScheduleList);
						}
						newScheduleList.add(((Map)globalMap.get("scheduleMap_loop")).get("tempScheduleMap"));
					}
				}
				globalMap.remove("scheduleMap_loop");
			}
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
	 * Builds the new package limit list, taking the converted entry for the
	 * same tenant code where one exists.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForLimitOutput compareDataForLimit(
			CompareDataForLimitInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CompareDataForLimitOutput outputVO = new CompareDataForLimitOutput();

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

			// Each incoming limit entry is replaced by the converted entry for its tenant code
			// when one exists. Example: entries for T1 and T3 with converted {T1: L1'} give
			// newPackageLimitList [L1', T3's own entry].
			List packageLimitList = (List)globalMap.get("packageLimitList");
			if(packageLimitList != null && packageLimitList.size()>0) {
				for(int i=0;i<packageLimitList.size();i++) {
					Map packageLimitMap = (Map)packageLimitList.get(i);
					globalMap.put("packageLimitMap_loop",packageLimitMap);
					Map convertedPackageLimitMap = (Map)globalMap.get("convertedPackageLimitMap");
					if(convertedPackageLimitMap != null) {
						((Map)globalMap.get("packageLimitMap_loop")).put("tempLimitMap",(Map)convertedPackageLimitMap.get(((Map)globalMap.get("packageLimitMap_loop")).get("tenantCode")));
					}
					if(packageLimitMap.get("tempLimitMap") == null) {
						List newPackageLimitList = (List)globalMap.get("newPackageLimitList");
						if(newPackageLimitList == null) {
							newPackageLimitList = new ArrayList();
							globalMap.put("newPackageLimitList",newPackageLimitList);
						}
						newPackageLimitList.add(globalMap.get("packageLimitMap_loop"));
					} else {
						List newPackageLimitList = (List)globalMap.get("newPackageLimitList");
						if(newPackageLimitList == null) {
							newPackageLimitList = new ArrayList();
							globalMap.put("newPackageLimitList",newPackageLimitList);
						}
						newPackageLimitList.add(((Map)globalMap.get("packageLimitMap_loop")).get("tempLimitMap"));
					}
				}
				globalMap.remove("packageLimitMap_loop");
			}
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
	 * Reads the package menus and returns them grouped per tenant, each group holding a one-page
	 * table of child menus with their parent's name and id.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	@Override
	public GetDetailPackageMenuOutput getDetailPackageMenu(GetDetailPackageMenuInput getDetailPackageMenuInput, Map _REQUEST_MAP) {
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageMenuInput.toString());	
		}		
		GetDetailPackageMenuOutput getDetailPackageMenuOutput = new GetDetailPackageMenuOutput();
		Map paraMap = ValidationUtils.getInstance().validateServiceImpl(_REQUEST_MAP);
		if("N".equals(paraMap.get("isSuccess"))){
			getDetailPackageMenuOutput.setIsSuccess((String) paraMap.get("isSuccess"));
			getDetailPackageMenuOutput.setMessage((String) paraMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(getDetailPackageMenuOutput.toString());	
			}
			return getDetailPackageMenuOutput;
		} 

		try {
			copyVOToMap(getDetailPackageMenuInput,paraMap);
			paraMap.put("serviceList", baseGetDetailPackageMenuGetCustomPackageMenu(paraMap));
			List serviceList = (List) paraMap.get("serviceList");
			if(serviceList != null && serviceList.size() > 0){
				for(int i=0; i < serviceList.size(); i++){
					Map menuMap = (Map) serviceList.get(i);
					//put object map loop kedalam map global
					paraMap.put("menu_loop", menuMap);
					
					//kondisi jika parentMenuCode null
					if(((Map) paraMap.get("menu_loop")).get("parentMenuCode") == null){
						paraMap.put("parentCodeTemp", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuName")));
						paraMap.put("parentMenuChnTntId", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuChnTntId")));
					} else {
					
					Map menuTenantList = (Map)paraMap.get("menuTenantList");
					// A new map is created for every child, so earlier entries in packageMenuList
					// are not overwritten by later rows.
					menuTenantList =  new HashMap<String , Object>();
					paraMap.put("menuTenantList", menuTenantList);
					
					menuTenantList.put("parentName", StringUtils.initObject(paraMap.get("parentCodeTemp")));
					menuTenantList.put("childName", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuName")));
					menuTenantList.put("tenantName", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("tenantName")));
					menuTenantList.put("menuCode", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuCode")));
					menuTenantList.put("isChecked", BooleanUtils.initObject(((Map) paraMap.get("menu_loop")).get("isChecked")));
					menuTenantList.put("menuChnTntId", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuChnTntId")));
					menuTenantList.put("parentMenuChnTntId", StringUtils.initObject(paraMap.get("parentMenuChnTntId")));
					menuTenantList.put("tenantCode", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("tenantCode")));
					
					
					List packageMenuList = (List) paraMap.get("packageMenuList"); 
					if(packageMenuList == null){
						packageMenuList = new ArrayList();
						paraMap.put("packageMenuList", packageMenuList); 
					}
					packageMenuList.add(paraMap.get("menuTenantList")); 
					
					}
					
				}
				paraMap.remove("menu_loop");
			}
			// splitList groups the child entries by tenantName; each group is read back with its
			// rows under menuData and its tenantName.
			paraMap.put("menusGroup", ListUtils.splitList((List) paraMap.get("packageMenuList"), "tenantName", "menuData"));
			List menusGroup = (List) paraMap.get("menusGroup");
			if(menusGroup != null && menusGroup.size() > 0){
				for(int i=0; i < menusGroup.size(); i++){
					Map menusGroupMap = (Map) menusGroup.get(i);
					paraMap.put("menusGroupMap_loop", menusGroupMap);
					
					List menuData = (List) ((Map)paraMap.get("menusGroupMap_loop")).get("menuData");
					if(menuData != null && menuData.size() > 0){
						// tenantCode diambil dari entri pertama saja
						int k=0;
						if(k<menuData.size()){
							Map menuDataMap = (Map) menuData.get(k);
							paraMap.put("menuDataMap_loop", menuDataMap);
							
							((Map) paraMap.get("menusGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map) paraMap.get("menuDataMap_loop")).get("tenantCode")));
						}
						paraMap.remove("menuDataMap_loop");
					}
					
					Map menuList = (Map) ((Map)paraMap.get("menusGroupMap_loop")).get("menuList");
					if(menuList == null)  { 
						menuList = new HashMap<String , Object>();
						((Map) paraMap.get("menusGroupMap_loop")).put("menuList", menuList);
					}
					
					// The paging values are fixed: page 0, pages 1, totalRecord 1000 and pageSize
					// 1000, whatever the real row count. The whole group is returned as one page.
					menuList.put("page", IntegerUtils.initObject(0));
					menuList.put("pages", IntegerUtils.initObject(1));
					menuList.put("totalRecord", IntegerUtils.initObject(1000));
					menuList.put("pageSize", IntegerUtils.initObject(1000));
					menuList.put("data", (List)((Map) paraMap.get("menusGroupMap_loop")).get("menuData"));	

					
					Map convertData = (Map) ((Map)paraMap.get("menusGroupMap_loop")).get("convertData");
					if(convertData == null)  { 
						convertData =  new HashMap<String , Object>();
						((Map) paraMap.get("menusGroupMap_loop")).put("convertData", convertData);
					}
					
					convertData.put("tenantName", StringUtils.initObject(((Map) paraMap.get("menusGroupMap_loop")).get("tenantName")));
					convertData.put("menuList", (Map)((Map) paraMap.get("menusGroupMap_loop")).get("menuList"));	
					convertData.put("tenantCode", StringUtils.initObject(((Map) paraMap.get("menusGroupMap_loop")).get("tenantCode")));	
					
					List menusList = (List) paraMap.get("menusList"); 
					if(menusList == null){
						menusList = new ArrayList();
						paraMap.put("menusList", menusList);
					}
					// menusList collects one {tenantName, menuList, tenantCode} object per tenant
					// group, in the order splitList returns the groups.
					menusList.add(((Map) paraMap.get("menusGroupMap_loop")).get("convertData"));
				}
				paraMap.remove("menusGroupMap_loop");
			}
			
			copyMapToVO(paraMap, getDetailPackageMenuOutput);
			if(getDetailPackageMenuOutput.getIsSuccess()==null || "".equals(getDetailPackageMenuOutput.getIsSuccess())){
				getDetailPackageMenuOutput.setIsSuccess("Y");
				getDetailPackageMenuOutput.setMessage((String) paraMap.get("message"));
			} 
		}catch (Exception e) {
			logger.error("Error",e);
			getDetailPackageMenuOutput.setIsSuccess("N");
			getDetailPackageMenuOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageMenuOutput.toString());	
		}		
		return getDetailPackageMenuOutput;
	}

	/**
	 * Reads the package's service schedules and returns them grouped per tenant as one-page
	 * tables, each carrying the tenant code of its first row.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	@Override
	public GetDetailPackageMenuScheduleOutput getDetailPackageMenuSchedule(GetDetailPackageMenuScheduleInput getDetailPackageMenuScheduleInput, Map _REQUEST_MAP) {
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageMenuScheduleInput.toString());	
		}		
		GetDetailPackageMenuScheduleOutput getDetailPackageMenuScheduleOutput = new GetDetailPackageMenuScheduleOutput();
		Map paraMap = ValidationUtils.getInstance().validateServiceImpl(_REQUEST_MAP);
		if("N".equals(paraMap.get("isSuccess"))){
			getDetailPackageMenuScheduleOutput.setIsSuccess((String) paraMap.get("isSuccess"));
			getDetailPackageMenuScheduleOutput.setMessage((String) paraMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(getDetailPackageMenuScheduleOutput.toString());	
			}
			return getDetailPackageMenuScheduleOutput;
		} 

		try {
			copyVOToMap(getDetailPackageMenuScheduleInput,paraMap);
			 
			paraMap.put("packageServiceList", baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(paraMap));
			paraMap.put("scheduleGroup", ListUtils.splitList((List) paraMap.get("packageServiceList"), "tenantName", "serviceData"));
			List scheduleGroupList = (List) paraMap.get("scheduleGroup");
			if(scheduleGroupList != null && scheduleGroupList.size() > 0){
				for(int i=0; i < scheduleGroupList.size(); i++){
					Map of = (Map) scheduleGroupList.get(i);
					paraMap.put("shceduleGroupMap_loop", of);
					List serviceData = (List) ((Map)paraMap.get("shceduleGroupMap_loop")).get("serviceData");
					if(serviceData != null && serviceData.size() > 0){
						// tenantCode diambil dari entri pertama saja
						int k=0;
						if(k<serviceData.size()){
							Map serviceDatamap = (Map) serviceData.get(k);
							paraMap.put("serviceDataMap_loop", serviceDatamap);
							// serviceDataMapTemp is the same map as the first row, so the null
							// check passes whenever the group has a first row.
							paraMap.put("serviceDataMapTemp",((Map) paraMap.get("serviceDataMap_loop")));
							
							Map serviceDataMapTemp = (Map) paraMap.get("serviceDataMapTemp");
							if (serviceDataMapTemp != null) {
							((Map) paraMap.get("shceduleGroupMap_loop")).put("tenantCode", StringUtils.initObject(serviceDataMapTemp.get("tenantCode")));
							}
						}
						paraMap.remove("serviceDataMap_loop");
					}
					 
					Map serviceList = (Map) ((Map)paraMap.get("shceduleGroupMap_loop")).get("serviceList");
					if(serviceList == null){
						serviceList = new HashMap<String , Object>();
						((Map) paraMap.get("shceduleGroupMap_loop")).put("serviceList", serviceList);
					}
					// As with menus, the paging fields are fixed to one page of up to 1000 rows.
					serviceList.put("page", IntegerUtils.initObject(0));
					serviceList.put("pages", IntegerUtils.initObject(1));
					serviceList.put("totalRecord", IntegerUtils.initObject(1000));
					serviceList.put("pageSize", IntegerUtils.initObject(1000));
					serviceList.put("data", (List)((Map) paraMap.get("shceduleGroupMap_loop")).get("serviceData"));
					
					Map convertData = (Map) ((Map)paraMap.get("shceduleGroupMap_loop")).get("convertData");
					if(convertData == null){
						convertData = new HashMap<String , Object>();
						((Map) paraMap.get("shceduleGroupMap_loop")).put("convertData", convertData);
					}
					convertData.put("tenantName", StringUtils.initObject(((Map) paraMap.get("shceduleGroupMap_loop")).get("tenantName")));
					convertData.put("serviceList", (Map)((Map) paraMap.get("shceduleGroupMap_loop")).get("serviceList"));
					convertData.put("tenantCode", StringUtils.initObject(((Map) paraMap.get("shceduleGroupMap_loop")).get("tenantCode")));
					
					List scheduleList = (List) paraMap.get("scheduleList");
					if(scheduleList == null){
						scheduleList = new ArrayList();
						paraMap.put("scheduleList", scheduleList);
					}
					scheduleList.add(((Map) paraMap.get("shceduleGroupMap_loop")).get("convertData"));
				}
				paraMap.remove("shceduleGroupMap_loop");
			}
			copyMapToVO(paraMap, getDetailPackageMenuScheduleOutput);
			if(getDetailPackageMenuScheduleOutput.getIsSuccess()==null || "".equals(getDetailPackageMenuScheduleOutput.getIsSuccess())){
				getDetailPackageMenuScheduleOutput.setIsSuccess("Y");
				getDetailPackageMenuScheduleOutput.setMessage((String) paraMap.get("message"));
			} 
		}catch (Exception e) {
			logger.error("Error",e);
			getDetailPackageMenuScheduleOutput.setIsSuccess("N");
			getDetailPackageMenuScheduleOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageMenuScheduleOutput.toString());	
		}		
		return getDetailPackageMenuScheduleOutput;
	}

	/**
	 * Reads the package's scheduled charges and returns them grouped per tenant. Every row's
	 * currency and tiering fields are turned into the {value, text} drop-down objects that
	 * saveChargeData flattens again.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	@Override
	public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput getDetailPackageChargeTrxScheduleInput, Map _REQUEST_MAP) {
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageChargeTrxScheduleInput.toString());	
		}		
		GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxScheduleOutput = new GetDetailPackageChargeTrxScheduleOutput();
		Map paraMap = ValidationUtils.getInstance().validateServiceImpl(_REQUEST_MAP);
		if("N".equals(paraMap.get("isSuccess"))){
			getDetailPackageChargeTrxScheduleOutput.setIsSuccess((String) paraMap.get("isSuccess"));
			getDetailPackageChargeTrxScheduleOutput.setMessage((String) paraMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(getDetailPackageChargeTrxScheduleOutput.toString());	
			}
			return getDetailPackageChargeTrxScheduleOutput;
		} 

		try {
			copyVOToMap(getDetailPackageChargeTrxScheduleInput,paraMap);
			paraMap.put("packageChargeList", baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(paraMap));
			paraMap.put("chargeGroup", ListUtils.splitList((List) paraMap.get("packageChargeList"), "tenantName", "chargeList"));
			List chargeGroupList = (List) paraMap.get("chargeGroup");
			if(chargeGroupList != null && chargeGroupList.size() > 0){
				for(int i=0; i < chargeGroupList.size(); i++){
					Map chargeGroupMap = (Map) chargeGroupList.get(i);
					paraMap.put("chargeGroupMap_loop", chargeGroupMap);
					List chargeList = (List) ((Map)paraMap.get("chargeGroupMap_loop")).get("chargeList");
					if(chargeList != null && chargeList.size() > 0){
						for(int k=0; k < chargeList.size(); k++){
							Map chargeMap = (Map) chargeList.get(k);
							paraMap.put("chargeMap_loop", chargeMap);
							
							((Map) paraMap.get("chargeGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map) paraMap.get("chargeMap_loop")).get("tenantCode")));
													
							//Bongkar Charge map
	
							paraMap.put("chargeMapTemp",((Map) paraMap.get("chargeMap_loop")));

							//Pecah
							Map currency = (Map)((Map) paraMap.get("chargeMap_loop")).get("currencyMap");
							if (currency == null)
							{
								currency = new HashMap<String, Object>();
								((Map) paraMap.get("chargeMap_loop")).put("currencyMap", currency);
							}
								
							// Example: currencyId "c9" and currencyCode "USD" give currency
							// {value: "c9", text: "USD"}; tieringId and tieringName give
							// valueTiering the same way.
							currency.put("value", StringUtils.initObject(((Map)paraMap.get("chargeMap_loop")).get("currencyId")));
							currency.put("text", StringUtils.initObject(((Map)paraMap.get("chargeMap_loop")).get("currencyCode")));
							
							Map valueTiering = (Map)((Map) paraMap.get("chargeMap_loop")).get("valueTiering");
							if (valueTiering == null)
							{
								valueTiering = new HashMap<String, Object>();
								((Map) paraMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
							}
								
							valueTiering.put("text", StringUtils.initObject(((Map)paraMap.get("chargeMap_loop")).get("tieringName")));
							valueTiering.put("value", StringUtils.initObject(((Map)paraMap.get("chargeMap_loop")).get("tieringId")));	

							
							//Ganti Charge map ke format baru
							Map chargeMapTemp = (Map)paraMap.get("chargeMapTemp");
							if (chargeMapTemp == null)
							{
								chargeMapTemp = new HashMap<String, Object>();
								paraMap.put("chargeMapTemp", chargeMapTemp);
							}
							
							chargeMapTemp.put("currency",((Map) paraMap.get("chargeMap_loop")).get("currencyMap"));
							chargeMapTemp.put("valueTiering",((Map) paraMap.get("chargeMap_loop")).get("valueTiering"));
							
							// chargeListNew is kept on the group map, so each tenant's table lists
							// only its own rows.
							List chargeListNew = (List) ((Map) paraMap.get("chargeGroupMap_loop")).get("chargeListNew");
							if (chargeListNew == null) 
							{
								chargeListNew = new ArrayList();
								((Map) paraMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
							}
								
							chargeListNew.add(paraMap.get("chargeMapTemp")); 
						}
						paraMap.remove("chargeMap_loop");
					}
					
					Map chargeTableFormat = (Map) ((Map)paraMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
					if(chargeTableFormat == null){
						chargeTableFormat = new HashMap<String , Object>();
						((Map) paraMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
					}
					chargeTableFormat.put("page", IntegerUtils.initObject(0));
					chargeTableFormat.put("pages", IntegerUtils.initObject(1));
					chargeTableFormat.put("pageSize", IntegerUtils.initObject(1000));
					chargeTableFormat.put("totalRecord", IntegerUtils.initObject(1000));
					chargeTableFormat.put("data", (List)((Map) paraMap.get("chargeGroupMap_loop")).get("chargeListNew"));
					
					Map convertData = (Map) ((Map)paraMap.get("chargeGroupMap_loop")).get("convertData");
					if(convertData == null){
						convertData = new HashMap<String , Object>();
						((Map) paraMap.get("chargeGroupMap_loop")).put("convertData", convertData);
					}
					convertData.put("tenantName", StringUtils.initObject(((Map) paraMap.get("chargeGroupMap_loop")).get("tenantName")));
					convertData.put("chargeList", (Map)((Map) paraMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
					convertData.put("tenantCode", StringUtils.initObject(((Map) paraMap.get("chargeGroupMap_loop")).get("tenantCode")));
					
					// scheduleChargeList collects one {tenantName, chargeList, tenantCode} object
					// per tenant group.
					List scheduleChargeList = (List) paraMap.get("scheduleChargeList");
					if(scheduleChargeList == null){
						scheduleChargeList = new ArrayList();
						paraMap.put("scheduleChargeList", scheduleChargeList);
					}
					scheduleChargeList.add(((Map) paraMap.get("chargeGroupMap_loop")).get("convertData"));
				}
				paraMap.remove("chargeGroupMap_loop");
			}
			copyMapToVO(paraMap, getDetailPackageChargeTrxScheduleOutput);
			if(getDetailPackageChargeTrxScheduleOutput.getIsSuccess()==null || "".equals(getDetailPackageChargeTrxScheduleOutput.getIsSuccess())){
				getDetailPackageChargeTrxScheduleOutput.setIsSuccess("Y");
				getDetailPackageChargeTrxScheduleOutput.setMessage((String) paraMap.get("message"));
			} 
		}catch (Exception e) {
			logger.error("Error",e);
			getDetailPackageChargeTrxScheduleOutput.setIsSuccess("N");
			getDetailPackageChargeTrxScheduleOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageChargeTrxScheduleOutput.toString());	
		}		
		return getDetailPackageChargeTrxScheduleOutput;
	}

    /**
     * Reads the financial charges and returns them grouped per tenant in the same shape as the
     * scheduled charges, under trxChargeList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailPackageChargeTrxFinOutput outputVO = new GetDetailPackageChargeTrxFinOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(globalMap));
            // group the charges by tenant
            globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName", "chargeList"));
            {//Mulai group iterator 2 chargeGroup
                List chargeGroup = (List) globalMap.get("chargeGroup");
                if (chargeGroup != null && chargeGroup.size() > 0) {
                    for (int i=0; i<chargeGroup.size(); i++) {
                        Map chargeGroupMap = (Map) chargeGroup.get(i);
                        globalMap.put("chargeGroupMap_loop", chargeGroupMap);
                        {//Mulai group iterator 3 chargeList
                            List chargeList = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeList");
                            if (chargeList != null && chargeList.size() > 0) {
                                for (int j=0; j<chargeList.size(); j++) {
                                    Map chargeMap = (Map) chargeList.get(j);
                                    globalMap.put("chargeMap_loop", chargeMap);
                                    ((Map)globalMap.get("chargeGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tenantCode")));
                                    // chargeMapTemp refers to the row itself, so the row returned
                                    // in chargeListNew is the database row with currency and
                                    // valueTiering objects added.
                                    globalMap.put("chargeMapTemp", (Map) globalMap.get("chargeMap_loop"));
                                    Map currencyMap = (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap");
                                    if (currencyMap == null) {
                                        currencyMap = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                                    }
                                    // Financial charges take the currency text from currencyCode.
                                    currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyId")));
                                    currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyCode")));
                                    Map valueTiering = (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering");
                                    if (valueTiering == null) {
                                        valueTiering = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                                    }
                                    valueTiering.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringId")));
                                    valueTiering.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringName")));
                                    Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
                                    if (chargeMapTemp == null) {
                                        chargeMapTemp = new HashMap();
                                        globalMap.put("chargeMapTemp", chargeMapTemp);
                                    }
                                    chargeMapTemp.put("currency", (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap"));
                                    chargeMapTemp.put("valueTiering", (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering"));
                                    List chargeListNew = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
                                    if (chargeListNew == null) {
                                        chargeListNew = new ArrayList();
                                        ((Map)globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                                    }
                                    chargeListNew.add(globalMap.get("chargeMapTemp"));
                                }// end group iterator 3 chargeList
                                globalMap.remove("chargeMap_loop");
                            }
                        }
                        // wrap the tenant's charges in a single-page table
                        Map chargeTableFormat = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat");
                        if (chargeTableFormat == null) {
                            chargeTableFormat = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("chargeTableFormat", chargeTableFormat);
                        }
                        chargeTableFormat.put("page", IntegerUtils.initObject(0));
                        chargeTableFormat.put("pages", IntegerUtils.initObject(1));
                        chargeTableFormat.put("totalRecord", IntegerUtils.initObject(1000));
                        chargeTableFormat.put("pageSize", IntegerUtils.initObject(1000));
                        chargeTableFormat.put("data", (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                        Map convertData = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("convertData");
                        if (convertData == null) {
                            convertData = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                        }
                        convertData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantName")));
                        convertData.put("chargeList", (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
                        convertData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
                        List trxChargeList = (List) globalMap.get("trxChargeList");
                        if (trxChargeList == null) {
                            trxChargeList = new ArrayList();
                            globalMap.put("trxChargeList", trxChargeList);
                        }
                        trxChargeList.add(((Map)globalMap.get("chargeGroupMap_loop")).get("convertData"));
                    }//end group iterator 2 chargeGroup
                    globalMap.remove("chargeGroupMap_loop");
                }
            }
            this.copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    /**
     * Reads the non-financial charges and returns them grouped per tenant under chargeNonFinList,
     * in the same shape as the other charge reads.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailPackageChargeTrxNonFinOutput outputVO = new GetDetailPackageChargeTrxNonFinOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(globalMap));
            // group the charges by tenant
            globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName", "chargeList"));
            {//Mulai group iterator 2 chargeGroup
                List chargeGroup = (List) globalMap.get("chargeGroup");
                if (chargeGroup != null && chargeGroup.size() > 0) {
                    for (int i=0; i<chargeGroup.size(); i++) {
                        Map chargeGroupMap = (Map) chargeGroup.get(i);
                        globalMap.put("chargeGroupMap_loop", chargeGroupMap);
                        {//Mulai group iterator 3 chargeList
                            List chargeList = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeList");
                            if (chargeList != null && chargeList.size() > 0) {
                                for (int j=0; j<chargeList.size(); j++) {
                                    Map chargeMap = (Map) chargeList.get(j);
                                    globalMap.put("chargeMap_loop", chargeMap);
                                    globalMap.put("chargeMapTemp", (Map) globalMap.get("chargeMap_loop"));
                                    ((Map)globalMap.get("chargeGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tenantCode")));
                                    Map currencyMap = (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap");
                                    if (currencyMap == null) {
                                        currencyMap = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
                                    }
                                    // Non-financial charges take the currency text from
                                    // currencyName, while the financial and scheduled reads use
                                    // currencyCode.
                                    currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyId")));
                                    currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("currencyName")));
                                    Map valueTiering = (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering");
                                    if (valueTiering == null) {
                                        valueTiering = new HashMap();
                                        ((Map)globalMap.get("chargeMap_loop")).put("valueTiering", valueTiering);
                                    }
                                    valueTiering.put("text", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringName")));
                                    valueTiering.put("value", StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("tieringId")));
                                    Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
                                    if(chargeMapTemp == null)
                                    {
                                        chargeMapTemp = new HashMap();
                                        globalMap.put("chargeMapTemp", chargeMapTemp);
                                    }
                                    chargeMapTemp.put("currency", (Map) ((Map)globalMap.get("chargeMap_loop")).get("currencyMap"));
                                    chargeMapTemp.put("valueTiering", (Map) ((Map)globalMap.get("chargeMap_loop")).get("valueTiering"));
                                    List chargeListNew = (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
                                    if(chargeListNew == null)
                                    {
                                        chargeListNew = new ArrayList();
                                        ((Map)globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
                                    }
                                    chargeListNew.add(globalMap.get("chargeMapTemp"));
                                }// end group iterator 3 chargeList
                                globalMap.remove("chargeMap_loop");
                            }
                        }
                        // wrap the tenant's charges in a single-page table
                        Map tableData = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("tableData");
                        if (tableData == null) {
                            tableData = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("tableData", tableData);
                        }
                        tableData.put("page", IntegerUtils.initObject(0));
                        tableData.put("pages", IntegerUtils.initObject(1));
                        tableData.put("pageSize", IntegerUtils.initObject(1000));
                        tableData.put("totalRecord", IntegerUtils.initObject(1000));
                        tableData.put("data", (List) ((Map)globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));
                        Map convertData = (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("convertData");
                        if (convertData == null) {
                            convertData = new HashMap();
                            ((Map)globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
                        }
                        convertData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantName")));
                        convertData.put("chargeList", (Map) ((Map)globalMap.get("chargeGroupMap_loop")).get("tableData"));
                        convertData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
                        List chargeNonFinList = (List) globalMap.get("chargeNonFinList");
                        if(chargeNonFinList == null)
                        {
                            chargeNonFinList = new ArrayList();
                            globalMap.put("chargeNonFinList", chargeNonFinList);
                        }
                        chargeNonFinList.add(((Map)globalMap.get("chargeGroupMap_loop")).get("convertData"));
                    }//end group iterator 2 chargeGroup
                    globalMap.remove("chargeGroupMap_loop");
                }
            }
            this.copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

    /**
     * Reads the package limits and returns them grouped per tenant under packageLimitList, each
     * row carrying a currency drop-down object.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }
        GetDetailPackageLimitOutput outputVO = new GetDetailPackageLimitOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            globalMap.put("packagesLimitList", baseGetDetailPackageLimitGetCustomPackageLimit(globalMap));
            // group the limits by tenant
            globalMap.put("packageLimitGroup", ListUtils.splitList((List) globalMap.get("packagesLimitList"), "tenantName", "limitData"));
            {//Mulai group iterator 2 packageLimitGroup
                List packageLimitGroup = (List) globalMap.get("packageLimitGroup");
                if (packageLimitGroup != null && packageLimitGroup.size() > 0) {
                    for (int i=0; i<packageLimitGroup.size(); i++) {
                        Map packageLimitGroupMap = (Map) packageLimitGroup.get(i);
                        globalMap.put("packageLimitGroupMap_loop", packageLimitGroupMap);
                        // limitDataNew lives in the working map rather than on the group, so it is
                        // removed at the start of each group; otherwise the second tenant's table
                        // would also list the first tenant's limits.
                        globalMap.remove("limitDataNew");
                        {//Mulai group iterator 3 limitData
                            List limitData = (List) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitData");
                            if (limitData != null && limitData.size() > 0) {
                                for (int j=0; j<limitData.size(); j++) {
                                    Map limitDataMap = (Map) limitData.get(j);
                                    globalMap.put("limitDataMap_loop", limitDataMap);
                                    ((Map)globalMap.get("packageLimitGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("tenantCode")));
                                    // limitMapTemp refers to the same row map, so the row itself
                                    // gains the currency key, for example {value: "c9", text:
                                    // "USD"}.
                                    globalMap.put("limitMapTemp", (Map) globalMap.get("limitDataMap_loop"));
                                    Map currencyMap = (Map) ((Map)globalMap.get("limitDataMap_loop")).get("currencyMap");
                                    if(currencyMap == null)
                                    {
                                        currencyMap = new HashMap();
                                        ((Map)globalMap.get("limitDataMap_loop")).put("currencyMap", currencyMap);
                                    }
                                    currencyMap.put("value", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyId")));
                                    currencyMap.put("text", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyCode")));
                                    Map limitMapTemp = (Map) globalMap.get("limitMapTemp");
                                    if (limitMapTemp == null) {
                                        limitMapTemp = new HashMap();
                                        globalMap.put("limitMapTemp", limitMapTemp);
                                    }
                                    limitMapTemp.put("currency", (Map) ((Map)globalMap.get("limitDataMap_loop")).get("currencyMap"));
                                    List limitDataNew = (List) globalMap.get("limitDataNew");
                                    if (limitDataNew == null) {
                                        limitDataNew = new ArrayList();
                                        globalMap.put("limitDataNew", limitDataNew);
                                    }
                                    limitDataNew.add(globalMap.get("limitMapTemp"));
                                }// end group iterator 3 limitData
                                globalMap.remove("limitDataMap_loop");
                            }
                        }
                        // wrap the limits in a single-page table
                        Map limitList = (Map) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList");
                        if (limitList == null) {
                            limitList = new HashMap();
                            ((Map)globalMap.get("packageLimitGroupMap_loop")).put("limitList", limitList);
                        }
                        // Limits get only a currency object; they carry no tiering, unlike the
                        // charge reads.
                        limitList.put("data", (List) globalMap.get("limitDataNew"));
                        limitList.put("page", IntegerUtils.initObject(0));
                        limitList.put("pages", IntegerUtils.initObject(1));
                        limitList.put("pageSize", IntegerUtils.initObject(1000));
                        limitList.put("totalRecord", IntegerUtils.initObject(1000));
                        Map returnMap = (Map) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap");
                        if(returnMap == null)
                        {
                            returnMap = new HashMap();
                            ((Map)globalMap.get("packageLimitGroupMap_loop")).put("returnMap", returnMap);
                        }
                        returnMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantName")));
                        returnMap.put("limitList", (Map) ((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList"));
                        returnMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantCode")));
                        List packageLimitList = (List) globalMap.get("packageLimitList");
                        if(packageLimitList == null)
                        {
                            packageLimitList = new ArrayList();
                            globalMap.put("packageLimitList", packageLimitList);
                        }
                        packageLimitList.add(((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap"));
                    }//end group iterator 2 packageLimitGroup
                    globalMap.remove("packageLimitGroupMap_loop");
                }
            }
            this.copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch(Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
        return outputVO;
    }

	/**
	 * Reads the package service hours, formats their start and end times for the user, and returns
	 * them grouped per tenant as one-page tables.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(
			GetDetailPackageServiceHourInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPackageServiceHourOutput outputVO = new GetDetailPackageServiceHourOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// The rows are read first and the user's timezone second; both must be in the map
			// before the time conversion below.
			globalMap.put("packageServiceList", baseGetDetailPackageServiceHourGetCustomPackageServiceHour(globalMap));

			globalMap.putAll(baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(globalMap));

			List LOOP_1_list = (List) globalMap.get("packageServiceList");
			if (LOOP_1_list != null && LOOP_1_list.size() > 0) {

				for (int LOOP_1_i = 0; LOOP_1_i < LOOP_1_list.size(); LOOP_1_i++) {
					Map LOOP_1_map = (Map) LOOP_1_list.get(LOOP_1_i);
					// startTime and endTime are stored as numbers and are converted to strings in
					// hourFormat and the user's timezone. saveServiceHour reads these same
					// startTimeConvert and endTimeConvert keys when the data is saved back.
					globalMap.put("serviceHourMap_loop", LOOP_1_map);

					((Map) globalMap.get("serviceHourMap_loop")).put(
							"startTimeConvert",
							DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap
									.get("serviceHourMap_loop")).get("startTime")),
									(String) globalMap.get("hourFormat"),
									(String) globalMap.get("timezone")));

					((Map) globalMap.get("serviceHourMap_loop")).put(
							"endTimeConvert",
							DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap
									.get("serviceHourMap_loop")).get("endTime")),
									(String) globalMap.get("hourFormat"),
									(String) globalMap.get("timezone")));

					List serviceHourList = (List) globalMap
							.get("serviceHourListConvert");
					if (serviceHourList == null) {
						serviceHourList = new ArrayList();
						globalMap.put("serviceHourListConvert", serviceHourList);
					}

					serviceHourList.add(globalMap.get("serviceHourMap_loop"));
				}

				globalMap.remove("serviceHourMap_loop");
			}
			// serviceHourListConvert holds every converted row; grouping by tenantName happens
			// only after every time has been converted.
			globalMap.put("serviceHourGroup", ListUtils.splitList((List) globalMap
						.get("serviceHourListConvert"), "tenantName",
						"serviceHourData"));

			List LOOP_2_list = (List) globalMap.get("serviceHourGroup");
			if (LOOP_2_list != null && LOOP_2_list.size() > 0) {

				for (int LOOP_2_i = 0; LOOP_2_i < LOOP_2_list.size(); LOOP_2_i++) {
					Map LOOP_2_map = (Map) LOOP_2_list.get(LOOP_2_i);
					globalMap.put("serviceHourGroupMap_loop", LOOP_2_map);

					// only the first entry of the group supplies the tenant code
					List LOOP_3_list = (List) ((Map) globalMap
							.get("serviceHourGroupMap_loop"))
							.get("serviceHourData");
					if (LOOP_3_list != null && LOOP_3_list.size() > 0) {

						for (int LOOP_3_i = 0; LOOP_3_i < LOOP_3_list.size(); LOOP_3_i++) {
							Map LOOP_3_map = (Map) LOOP_3_list.get(LOOP_3_i);
							globalMap.put("serviceHourDataMap_loop", LOOP_3_map);

							((Map) globalMap.get("serviceHourGroupMap_loop"))
									.put("tenantCode", StringUtils
											.initObject(((Map) globalMap
													.get("serviceHourDataMap_loop"))
													.get("tenantCode")));

							// The loop stops after the first row, so each group's tenantCode comes
							// from its first row.
							break;
						}

						globalMap.remove("serviceHourDataMap_loop");
					}

					Map serviceHourTable = (Map) ((Map) globalMap
							.get("serviceHourGroupMap_loop"))
							.get("serviceHourTable");
					if (serviceHourTable == null) {
						serviceHourTable = new HashMap();
						((Map) globalMap.get("serviceHourGroupMap_loop")).put(
								"serviceHourTable", serviceHourTable);
					}

					serviceHourTable.put(
							"data",
							(List) ((Map) globalMap.get("serviceHourGroupMap_loop"))
									.get("serviceHourData"));
					serviceHourTable.put("page", IntegerUtils.initObject(0));
					serviceHourTable.put("pages", IntegerUtils.initObject(1));
					serviceHourTable.put("totalRecord", IntegerUtils
							.initObject(1000));
					serviceHourTable
							.put("pageSize", IntegerUtils.initObject(1000));

					Map returnMap = (Map) ((Map) globalMap
							.get("serviceHourGroupMap_loop")).get("returnMap");
					if (returnMap == null) {
						returnMap = new HashMap();
						((Map) globalMap.get("serviceHourGroupMap_loop")).put(
								"returnMap", returnMap);
					}

					returnMap.put("tenantName", StringUtils
							.initObject(((Map) globalMap
									.get("serviceHourGroupMap_loop"))
									.get("tenantName")));
					returnMap.put("serviceHourList", ((Map) globalMap
							.get("serviceHourGroupMap_loop"))
							.get("serviceHourTable"));
					returnMap.put("tenantCode", StringUtils
							.initObject(((Map) globalMap
									.get("serviceHourGroupMap_loop"))
									.get("tenantCode")));

					// serviceHourList collects one {tenantName, serviceHourList, tenantCode}
					// object per tenant group.
					List serviceHourList = (List) globalMap
							.get("serviceHourList");
					if (serviceHourList == null) {
						serviceHourList = new ArrayList();
						globalMap.put("serviceHourList", serviceHourList);
					}

					serviceHourList.add(((Map) globalMap
							.get("serviceHourGroupMap_loop")).get("returnMap"));
				}

				globalMap.remove("serviceHourGroupMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Reads the package's services and returns them grouped per tenant as one-page tables under
	 * serviceList, each carrying the tenant code of its first row.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(
			GetDetailPackageMenuTrxInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailPackageMenuTrxOutput outputVO = new GetDetailPackageMenuTrxOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			globalMap.put("packageServiceList", baseGetDetailPackageMenuTrxGetCustomPackageService(globalMap));

			globalMap.put("serviceGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"), "tenantName", "serviceTypeData"));

			List LOOP_1_list = (List) globalMap.get("serviceGroup");
			if (LOOP_1_list != null && LOOP_1_list.size() > 0) {

				for (int LOOP_1_i = 0; LOOP_1_i < LOOP_1_list.size(); LOOP_1_i++) {
					Map LOOP_1_map = (Map) LOOP_1_list.get(LOOP_1_i);
					globalMap.put("serviceGroupmap_loop", LOOP_1_map);

					// only the first entry of the group supplies the tenant code
					List LOOP_2_list = (List) ((Map) globalMap
							.get("serviceGroupmap_loop"))
							.get("serviceTypeData");
					if (LOOP_2_list != null && LOOP_2_list.size() > 0) {

						for (int LOOP_2_i = 0; LOOP_2_i < LOOP_2_list.size(); LOOP_2_i++) {
							Map LOOP_2_map = (Map) LOOP_2_list.get(LOOP_2_i);
							globalMap.put("serviceTypeDataMap_loop", LOOP_2_map);

							{
								// serviceTypeDataTemp is the row itself, so the null check only
								// guards against a null entry in the list.
								globalMap.put("serviceTypeDataTemp",
										(Map) globalMap
												.get("serviceTypeDataMap_loop"));

								Map serviceTypeDataTemp = (Map) globalMap
										.get("serviceTypeDataTemp");
								{
									if (serviceTypeDataTemp != null) {
										((Map) globalMap
												.get("serviceGroupmap_loop"))
												.put("tenantCode",
														StringUtils
																.initObject(serviceTypeDataTemp
																		.get("tenantCode")));
									}
								}
							}

							// The loop stops after the first row, so the group's tenantCode comes
							// from its first row only.
							break;
						}

						globalMap.remove("serviceTypeDataMap_loop");
					}

					Map serviceTypeList = (Map) ((Map) globalMap
							.get("serviceGroupmap_loop"))
							.get("serviceTypeList");
					if (serviceTypeList == null) {
						serviceTypeList = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put(
								"serviceTypeList", serviceTypeList);
					}

					serviceTypeList.put("page", IntegerUtils.initObject(0));
					serviceTypeList.put("pages", IntegerUtils.initObject(1));
					serviceTypeList.put("totalRecord", IntegerUtils
							.initObject(1000));
					serviceTypeList
							.put("pageSize", IntegerUtils.initObject(1000));
					serviceTypeList.put(
							"data",
							(List) ((Map) globalMap
									.get("serviceGroupmap_loop"))
									.get("serviceTypeData"));

					Map convertData = (Map) ((Map) globalMap
							.get("serviceGroupmap_loop")).get("convertData");
					if (convertData == null) {
						convertData = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put(
								"convertData", convertData);
					}

					convertData.put("tenantName", StringUtils
							.initObject(((Map) globalMap
									.get("serviceGroupmap_loop"))
									.get("tenantName")));
					convertData.put("serviceTypeList", ((Map) globalMap
							.get("serviceGroupmap_loop"))
							.get("serviceTypeList"));
					convertData
							.put("tenantCode", StringUtils
									.initObject(((Map) globalMap
											.get("serviceGroupmap_loop"))
											.get("tenantCode")));

					List serviceList = (List) globalMap.get("serviceList");
					if (serviceList == null) {
						serviceList = new ArrayList();
						globalMap.put("serviceList", serviceList);
					}

					serviceList.add(((Map) globalMap.get("serviceGroupmap_loop"))
							.get("convertData"));
				}

				globalMap.remove("serviceGroupmap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Reads one custom package's header and returns display strings for its corporate and package.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCustomPackageDetailDataOutput getCustomPackageDetailData(
			GetCustomPackageDetailDataInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCustomPackageDetailDataOutput outputVO = new GetCustomPackageDetailDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			// The query receives the channel-tenant ids listed for the requested channelCode in
			// channelTenantMap.
			if (channelTenantMap != null) {
				globalMap
						.put("channelTenantIdList", (List) channelTenantMap
								.get(globalMap.get("channelCode")));
			}

			globalMap.put("detail", baseGetCustomPackageDetailDataGetCustomPackageDetail(globalMap));

			Map detail = (Map) globalMap.get("detail");
			if (detail != null) {
				globalMap.put("packageCode", StringUtils
						.initObject(detail.get("packageCode")));
				globalMap.put("packageName", StringUtils
						.initObject(detail.get("packageName")));
				globalMap.put("corporateId", StringUtils
						.initObject(detail.get("corporateId")));
				globalMap.put("corporateName", StringUtils
						.initObject(detail.get("corporateName")));
				globalMap.put("channelName", StringUtils
						.initObject(detail.get("channelName")));
			}

			// Both displays are "id - name". For example, corporateId "C001" and corporateName
			// "Acme" give "C001 - Acme".
			globalMap.put("corporateDisplay", StringUtils
					.initObject(globalMap.get("corporateId")).concat(
							" - "));
			globalMap.put(
					"corporateDisplay",
					((String) globalMap.get("corporateDisplay"))
							.concat(StringUtils.initObject(globalMap
									.get("corporateName"))));
			globalMap.put("packageDisplay", StringUtils
					.initObject(globalMap.get("packageCode")).concat(
							" - "));
			globalMap.put(
					"packageDisplay",
					((String) globalMap.get("packageDisplay"))
							.concat(StringUtils.initObject(globalMap
									.get("packageName"))));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Loads every part of a stored custom package through the eight detail read methods and also
	 * returns the lists bundled together as oldValue.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCustomPackageValueOutput getCustomPackageValue(GetCustomPackageValueInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCustomPackageValueOutput outputVO = new GetCustomPackageValueOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// Every loader reads corporateId, channelCode and tenantIdList;
			// getDetailPackageServiceHour also needs hourFormat and userId. Each result map is
			// merged, so afterwards the working map holds menusList, scheduleList, serviceList,
			// chargeScheduleList, chargeFinList, chargeNonFinList, packageLimitList and
			// serviceHourList. A loader's "N" throws inside its wrapper and stops the rest.
			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageMenu(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageMenuSchedule(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageMenuTrx(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageChargeTrxSchedule(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageChargeTrxFin(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageChargeTrxNonFin(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageLimit(globalMap));

			globalMap.putAll(baseGetCustomPackageValueCallGetDetailPackageServiceHour(globalMap));

			{

				// oldValue bundles the eight lists under one key. An oldValue already present in
				// the working map is reused and has these entries overwritten.
				Map oldValue = (Map) globalMap.get("oldValue");
				if (oldValue == null) {
					oldValue = new HashMap();
					globalMap.put("oldValue", oldValue);
				}

				oldValue.put("menusList", (List) globalMap.get("menusList"));
				oldValue.put("serviceList", (List) globalMap.get("serviceList"));
				oldValue.put("scheduleList", (List) globalMap.get("scheduleList"));
				oldValue.put("packageLimitList", (List) globalMap.get("packageLimitList"));
				oldValue.put("serviceHourList", (List) globalMap.get("serviceHourList"));
				oldValue.put("chargeFinList", (List) globalMap.get("chargeFinList"));
				oldValue.put("chargeNonFinList", (List) globalMap.get("chargeNonFinList"));
				oldValue.put("chargeScheduleList", (List) globalMap.get("chargeScheduleList"));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Builds newChargeFinList, newChargeNonFinList and newChargeScheduleList. Each incoming row is
	 * replaced by the converted row for its tenant code when one exists, and kept otherwise.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForChargeOutput compareDataForCharge(CompareDataForChargeInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		CompareDataForChargeOutput outputVO = new CompareDataForChargeOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List chargeFinList = (List) globalMap.get("chargeFinList");
			if (chargeFinList != null && chargeFinList.size() > 0) {
				Map chargeFinMap;
				Map convertedChargeFinMap;
				List newChargeFinList;
				for (int i = 0; i < chargeFinList.size(); i++) {
					chargeFinMap = (Map) chargeFinList.get(i);
					globalMap.put("chargeFinMap_loop", chargeFinMap);
					convertedChargeFinMap = (Map) globalMap.get("convertedChargeFinMap");
					if (convertedChargeFinMap != null) {
						((Map) globalMap.get("chargeFinMap_loop")).put("chargeFinTempMap", (Map) convertedChargeFinMap.get(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode")));
					}
					
					// chargeFinMap is the same object as chargeFinMap_loop, so this reads the
					// value just written. For example, rows T1 and T2 with converted {T1: F1'}
					// give [F1', T2's own row].
					if (chargeFinMap.get("chargeFinTempMap") == null) {
						newChargeFinList = (List) globalMap.get("newChargeFinList");
						if (newChargeFinList == null) {
							newChargeFinList = new ArrayList();
							globalMap.put("newChargeFinList", newChargeFinList);
						}
						newChargeFinList.add(globalMap.get("chargeFinMap_loop"));
					} else {
						newChargeFinList = (List) globalMap.get("newChargeFinList");
						if (newChargeFinList == null) {
							newChargeFinList = new ArrayList();
							globalMap.put("newChargeFinList", newChargeFinList);
						}
						newChargeFinList.add(((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap"));
					}
				}
				globalMap.remove("chargeFinMap_loop");
			}
			List chargeNonFinList = (List) globalMap.get("chargeNonFinList");
			if (chargeNonFinList != null && chargeNonFinList.size() > 0) {
				Map chargeNonFinMap;
				Map convertedChargeFinList;
				List newChargeNonFinList;
				for (int i = 0; i < chargeNonFinList.size(); i++) {
					chargeNonFinMap = (Map) chargeNonFinList.get(i);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);
					// The key convertedChargeNonFinMap holds a map by tenantCode, just like
					// convertedChargeFinMap above.
					convertedChargeFinList = (Map) globalMap.get("convertedChargeNonFinMap");
					if (convertedChargeFinList != null) {
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTempMap", (Map) convertedChargeFinList.get(((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode")));
					}
					
					if (chargeNonFinMap.get("chargeNonFinTempMap") == null) {
						newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
						if (newChargeNonFinList == null) {
							newChargeNonFinList = new ArrayList();
							globalMap.put("newChargeNonFinList", newChargeNonFinList);
						}
						newChargeNonFinList.add(globalMap.get("chargeNonFinMap_loop"));
					} else {
						newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
						if (newChargeNonFinList == null) {
							newChargeNonFinList = new ArrayList();
							globalMap.put("newChargeNonFinList", newChargeNonFinList);
						}
						newChargeNonFinList.add(((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap"));
					}
				}
				globalMap.remove("chargeNonFinMap_loop");
			}
			List chargeScheduleList = (List) globalMap.get("chargeScheduleList");
			if (chargeScheduleList != null && chargeScheduleList.size() > 0) {
				Map chargeScheduleMap;
				Map convertedChargescheduleList;
				List newChargeScheduleList;
				for (int i = 0; i < chargeScheduleList.size(); i++) {
					chargeScheduleMap = (Map) chargeScheduleList.get(i);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);
					// The lookup key must match the key copied from inputVO.
					convertedChargescheduleList = (Map) globalMap.get("convertedChargeScheduleMap");
					if (convertedChargescheduleList != null) {
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTempMap", (Map) convertedChargescheduleList.get(((Map) globalMap.get("chargeScheduleMap_loop")).get("tenantCode")));
					}
					
					if (chargeScheduleMap.get("chargeScheduleTempMap") == null) {
						newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
						if (newChargeScheduleList == null) {
							newChargeScheduleList = new ArrayList();
							globalMap.put("newChargeScheduleList", newChargeScheduleList);
						}
						newChargeScheduleList.add(globalMap.get("chargeScheduleMap_loop"));
					} else {
						newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
						if (newChargeScheduleList == null) {
							newChargeScheduleList = new ArrayList();
							globalMap.put("newChargeScheduleList", newChargeScheduleList);
						}
						newChargeScheduleList.add(((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap"));
					}
				}
				globalMap.remove("chargeScheduleMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Builds newServiceHourList, replacing each incoming entry with the converted entry for its
	 * tenant code when one exists. Example: entries T1 and T2 with converted {T2: S2'} give [T1's
	 * own entry, S2'].
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForServiceHourOutput compareDataForServiceHour(CompareDataForServiceHourInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		CompareDataForServiceHourOutput outputVO = new CompareDataForServiceHourOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List serviceHourList = (List) globalMap.get("serviceHourList");
			if (serviceHourList != null && serviceHourList.size() > 0) {
				Map serviceHourMap;
				Map convertedServiceHourMap;
				List newServiceHourList;
				for (int i = 0; i < serviceHourList.size(); i++) {
					serviceHourMap = (Map) serviceHourList.get(i);
					globalMap.put("serviceHourMap_loop", serviceHourMap);
					convertedServiceHourMap = (Map) globalMap.get("convertedServiceHourMap");
					if (convertedServiceHourMap != null) {
						((Map) globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", (Map) convertedServiceHourMap.get(((Map) globalMap.get("serviceHourMap_loop")).get("tenantCode")));
					}
					
					if (serviceHourMap.get("tempServiceHourMap") == null) {
						newServiceHourList = (List) globalMap.get("newServiceHourList");
						if (newServiceHourList == null) {
							newServiceHourList = new ArrayList();
							globalMap.put("newServiceHourList", newServiceHourList);
						}
						newServiceHourList.add(globalMap.get("serviceHourMap_loop"));
					} else {
						newServiceHourList = (List) globalMap.get("newServiceHourList");
						if (newServiceHourList == null) {
							newServiceHourList = new ArrayList();
							globalMap.put("newServiceHourList", newServiceHourList);
						}
						newServiceHourList.add(((Map) globalMap.get("serviceHourMap_loop")).get("tempServiceHourMap"));
					}
				}
				globalMap.remove("serviceHourMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Runs the charge, service-hour, menu and limit comparisons in turn on the input's lists and
	 * converted maps. The merged results are the new lists; the first "N" throws and stops the
	 * rest.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataOriginalPackageWithCustomOutput compareDataOriginalPackageWithCustom(CompareDataOriginalPackageWithCustomInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		CompareDataOriginalPackageWithCustomOutput outputVO = new CompareDataOriginalPackageWithCustomOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge(globalMap));

			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour(globalMap));

			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForMenu(globalMap));

			globalMap.putAll(baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Saves a package's tenant rows and details again for an update. It works like executeWFAdd
	 * but keeps the existing customPackageId instead of inserting a new package row, and it does
	 * not copy data for other tenants.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReSavePackageForUpdateOutput reSavePackageForUpdate(ReSavePackageForUpdateInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		ReSavePackageForUpdateOutput outputVO = new ReSavePackageForUpdateOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// createdBy and every detail list come from the request's parentJSON and detailJSON,
			// as in executeWFAdd; customPackageId is also taken so the tenant rows attach to the
			// existing package.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("packageList", (List) detailJSON.get("packageList"));
				globalMap.put("packageLimitList", (List) detailJSON.get("packageLimitList"));
				globalMap.put("serviceHourList", (List) detailJSON.get("serviceHourList"));
				globalMap.put("chargePackageList", (List) detailJSON.get("chargePackageList"));
				globalMap.put("channelCode", StringUtils.initObject(detailJSON.get("channelCode")));
				globalMap.put("tenantIdList", (List) detailJSON.get("tenantIdList"));
				globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
				globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
				globalMap.put("customPackageId", StringUtils.initObject(detailJSON.get("customPackageId")));
				globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
			}
			// The special flag is set before the tenant rows are inserted, in the same order
			// executeWFAdd uses.
			baseReSavePackageForUpdateUpdateIsSpecial(globalMap);
			List tenantIdList = (List) globalMap.get("tenantIdList");
			if (tenantIdList != null && tenantIdList.size() > 0) {
				Map tenantMap;
				String uuid;
				// Each tenant gets a new uuid recorded in pckgTntIdMap. For example, [T1] gives
				// {T1: u7}, and every detail row saved below for T1 receives pckgTntId u7.
				for (int i = 0; i < tenantIdList.size(); i++) {
					String tenantCode = (String) tenantIdList.get(i);
					tenantMap = new HashMap();
					tenantMap.put("tenantCode", tenantCode);
					globalMap.put("tenantMap_loop", tenantMap);
					uuid=WMSUtils.generateUUID();
					((Map) globalMap.get("tenantMap_loop")).put("uuid", uuid);
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap == null) {
						pckgTntIdMap = new HashMap();
						globalMap.put("pckgTntIdMap", pckgTntIdMap);
					}
					pckgTntIdMap.put(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("uuid")));
					baseReSavePackageForUpdateSaveCustomPackageTnt(globalMap);
				}
				globalMap.remove("tenantMap_loop");
			}
			// The five save calls read pckgTntIdMap, so they must follow the tenant loop. A "N"
			// from any of them throws, and this method then reports "N";
			// executeWFUpdateCustomPackage turns that into a rollback.
			globalMap.putAll(baseReSavePackageForUpdateCallSaveMenuAndService(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSavePackageLimitData(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSaveServiceHour(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSaveChargeData(globalMap));

			globalMap.putAll(baseReSavePackageForUpdateCallSaveInquiryData(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * Returns the channel-tenant ids whose entry matches both the requested channelCode and
	 * tenantCode.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantIdForCurrencyDropListOutput getChannelTenantIdForCurrencyDropList(GetChannelTenantIdForCurrencyDropListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetChannelTenantIdForCurrencyDropListOutput outputVO = new GetChannelTenantIdForCurrencyDropListOutput();
		Map globalMap = null;
		globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if (("N".equals(globalMap.get("isSuccess")))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				Map channelTenantMap;
				for (int i = 0; i < channelTenantList.size(); i++) {
					channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					// Both codes must match. Example: entries (C1, T1, id1), (C1, T2, id2), (C2,
					// T1, id3) with channelCode C1 and tenantCode T1 give [id1].
					if (StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode")) && StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCode"))) {
						List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
						if (channelTenantIdList == null) {
							channelTenantIdList = new ArrayList();
							globalMap.put("channelTenantIdList", channelTenantIdList);
						}
						channelTenantIdList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Copies the original package's menus, services and schedules to the tenants that the request
	 * did not choose, skipping every tenant in addedTenantList.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveMenuAndServiceForOtherTenantOutput saveMenuAndServiceForOtherTenant(SaveMenuAndServiceForOtherTenantInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		SaveMenuAndServiceForOtherTenantOutput outputVO = new SaveMenuAndServiceForOtherTenantOutput();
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

			List menusList_activeList = (List) globalMap.get("menusList");
			if(menusList_activeList != null && menusList_activeList.size() > 0) {
				
				for(int i=0; i<menusList_activeList.size(); i++) {
					
					Map menusListMap = (Map) menusList_activeList.get(i);
					globalMap.put("menuTenantMap_loop", menusListMap);
					
					((Map) globalMap.get("menuTenantMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));
					if(((List) menusListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("menuTenantMap_loop")).get("tenantCode"))) {
						continue;
					}
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("menuTenantMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("menuTenantMap_loop")).get("tenantCode"))));
					}
					
					// Each tenant entry carries its table under menuList; its data list holds the
					// menu rows.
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
							// Parents are saved once per call, tracked in addedMenuList as in
							// saveMenuAndService. The uuid for the parent and menu inserts is
							// written on the tenant entry, menuTenantMap_loop.
							if(menusTableDataMap.get("addedMenuListLocal") == null) {
								((Map) globalMap.get("menuTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
								
								baseSaveMenuAndServiceForOtherTenantSaveFirstParent(globalMap);
								
								List addedMenuList = (List) globalMap.get("addedMenuList");
								if(addedMenuList == null) {
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);
								}
								addedMenuList.add(((Map) globalMap.get("menuTenantMap_loop")).get("parentMenuChnTntId"));
							} else if(!((List) menusTableDataMap.get("addedMenuListLocal")).contains(((Map) globalMap.get("menuTenantMap_loop")).get("parentMenuChnTntId"))) {
								((Map) globalMap.get("menuTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
								
								baseSaveMenuAndServiceForOtherTenantSaveParent(globalMap);
								
								List addedMenuList = (List) globalMap.get("addedMenuList");
								if(addedMenuList == null) {
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);
								}
								addedMenuList.add(((Map) globalMap.get("menuTenantMap_loop")).get("parentMenuChnTntId"));
							}
							
							((Map) globalMap.get("menuTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(globalMap);															
						}
						globalMap.remove("menusMap_loop");					
					}
				}
				globalMap.remove("menuTenantMap_loop");
			}
			
			// Service entries are skipped for added tenants and then unwrapped from
			// serviceTypeList.data; each service row gets its own uuid.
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
					// Schedule entries receive the package-tenant id under the key pckgChnTntId,
					// whereas menu and service entries use pckgTntId. Their rows come from
					// serviceList.data.
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("scheduleMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("scheduleMap_loop")).get("tenantCode"))));
					}
					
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
	 * Copies the original package's financial, non-financial and scheduled charges to tenants not
	 * in addedTenantList, flattening each row's currency to currencyId before the insert.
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
					
					// Each charge entry carries its table under chargeList; its data list holds
					// the rows.
					Map finTableList_temp = (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeList");
					if(finTableList_temp != null) {
						((Map) globalMap.get("chargeFinMap_loop")).put("finTableList", (List) finTableList_temp.get("data"));
					}					
					
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null) {
						((Map) globalMap.get("chargeFinMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode"))));
					}
					
					List finTableList_activeList = (List) ((Map) globalMap.get("chargeFinMap_loop")).get("finTableList");
					if(finTableList_activeList != null && finTableList_activeList.size() > 0) {
						
						for(int j=0; j<finTableList_activeList.size(); j++) {
							
							Map finTableListMap = (Map) finTableList_activeList.get(j);
							globalMap.put("finTableMap_loop", finTableListMap);

							((Map) globalMap.get("finTableMap_loop")).put("uuid", WMSUtils.generateUUID());
							
							Map currency_temp = (Map) ((Map) globalMap.get("finTableMap_loop")).get("currency");
							// Example: currency {text: "USD", value: "c9"} gives currencyId "c9".
							// Unlike saveChargeData, these rows are not given a tieringId.
							if(currency_temp != null) {
								((Map) globalMap.get("finTableMap_loop")).put("currencyId", StringUtils.initObject(currency_temp.get("value")));
							}
														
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
					if(((List) chargeNonFinListMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode"))) {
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
					
					List chargeNonFinTableList_activeList = (List) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTableList");
					if(chargeNonFinTableList_activeList != null && chargeNonFinTableList_activeList.size() > 0) {						
						for(int j=0; j<chargeNonFinTableList_activeList.size(); j++) {
							
							Map chargeNonFinTableListMap = (Map) chargeNonFinTableList_activeList.get(j);
							globalMap.put("chargeNonFinTableMap_loop", chargeNonFinTableListMap);
							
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
					
					Map chargeList_temp = (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeList");
					if(chargeList_temp != null) {
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTableList", (List) chargeList_temp.get("data"));
					}					
					
					List chargeScheduleTableList_activeList = (List) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTableList");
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
	 * Gives tenants of the package that were not part of the request their own package-tenant rows
	 * and copies of the original package's details. It lists the package's tenants, loads the
	 * original package data for their channel tenants, inserts rows for the tenants not in
	 * addedTenantList, and then calls the four other-tenant save methods.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveOtherTenantDataOutput saveOtherTenantData(SaveOtherTenantDataInput inputVO, Map inputMap)
	{
		if ( logger.isDebugEnabled() )
        {
            logger.info(inputVO.toString());
        }

        SaveOtherTenantDataOutput outputVO = new SaveOtherTenantDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ( "N".equals(globalMap.get("isSuccess")) )
        {
        	outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        	outputVO.setMessage((String) globalMap.get("message"));
        	if ( logger.isDebugEnabled() )
        	{
        		logger.info(outputVO.toString());
        	}
        	return outputVO;
        }

        try
        {
        	copyVOToMap(inputVO, globalMap);

			// Each returned row supplies a tenantCode and a channelTenantId, collected into
			// tenantIdList and channelTenantIdList.
			globalMap.put("tenantCodeList", baseSaveOtherTenantDataGetPackageTenant(globalMap));
			List tenantCodeList = (List) globalMap.get("tenantCodeList");
			if ( tenantCodeList != null && tenantCodeList.size() > 0 )
			{
				for ( int i = 0; i < tenantCodeList.size(); i++ )
				{
					Map tenantCodeMap = (Map) tenantCodeList.get(i);
					globalMap.put("tenantCodeMap_loop", tenantCodeMap);
					List tenantIdList = (List) globalMap.get("tenantIdList");
					if ( tenantIdList == null )
					{
						tenantIdList = new ArrayList();
						globalMap.put("tenantIdList", tenantIdList);
					}
					tenantIdList.add(((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode"));
					List channelTenantIdList = (List) globalMap.get("channelTenantIdList");
					if ( channelTenantIdList == null )
					{
						channelTenantIdList = new ArrayList();
						globalMap.put("channelTenantIdList", channelTenantIdList);
					}
					channelTenantIdList.add(((Map) globalMap.get("tenantCodeMap_loop")).get("channelTenantId"));
				}
				globalMap.remove("tenantCodeMap_loop");
			}

			// getAllPackageData is asked for the package identified by code, across the collected
			// channel tenants, with createdBy sent as userId. It returns the lists that the
			// other-tenant saves read.
			globalMap.putAll(baseSaveOtherTenantDataBOGeneralPackageServiceGetAllPackageData(globalMap));

			List tenantIdList = (List) globalMap.get("tenantIdList");
			if ( tenantIdList != null && tenantIdList.size() > 0 )
			{
				for ( int i = 0; i < tenantIdList.size(); i++ )
				{
					String tenantCode = (String) tenantIdList.get(i);
					Map tenantMap = new HashMap();
					tenantMap.put("tenantCode", tenantCode);
					globalMap.put("tenantMap_loop", tenantMap);

					((Map) globalMap.get("tenantMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));

					// Only tenants missing from addedTenantList get a new row and uuid. Example:
					// package tenants [T1, T2, T3] with addedTenantList [T1] create rows for T2
					// and T3 and add them to pckgTntIdMap.
					if ( !((List) tenantMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("tenantMap_loop")).get("tenantCode")) )
					{
						((Map) globalMap.get("tenantMap_loop")).put("uuid", WMSUtils.generateUUID());
						Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
						if ( pckgTntIdMap == null )
						{
							pckgTntIdMap = new HashMap();
							globalMap.put("pckgTntIdMap", pckgTntIdMap);
						}
						pckgTntIdMap.put(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("uuid")));
						baseSaveOtherTenantDataSaveCustomPackageTnt(globalMap);
					}
				}
				globalMap.remove("tenantMap_loop");
			}

			// These saves read pckgTntIdMap and addedTenantList, so they must follow the tenant
			// loop. Each one skips the added tenants again.
			globalMap.putAll(baseSaveOtherTenantDataCallSaveMenuAndServiceForOtherTenant(globalMap));
			globalMap.putAll(baseSaveOtherTenantDataCallSaveChargeForOtherTenant(globalMap));
			globalMap.putAll(baseSaveOtherTenantDataCallSaveServiceHourForOtherTenant(globalMap));
			globalMap.putAll(baseSaveOtherTenantDataCallSaveLimitForOtherTenant(globalMap));
			copyMapToVO(globalMap, outputVO);
        	if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
        	{
        		outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
        	}

        }
        catch(Exception e)
        {
        	logger.error("Error", e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }

        if ( logger.isDebugEnabled() )
        {
        	logger.info(outputVO.toString());
        }

		return outputVO;
	}

	/**
	 * Copies the original package's limits to tenants not in addedTenantList. Each row's currency
	 * is flattened to currencyPicked and given a uuid before its insert, as in
	 * savePackageLimitData.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveLimitForOtherTenantOutput saveLimitForOtherTenant(SaveLimitForOtherTenantInput inputVO, Map inputMap)
	{
		if ( logger.isDebugEnabled() )
        {
            logger.info(inputVO.toString());
        }

        SaveLimitForOtherTenantOutput outputVO = new SaveLimitForOtherTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ( "N".equals(globalMap.get("isSuccess")) )
        {
        	outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        	outputVO.setMessage((String) globalMap.get("message"));
        	if ( logger.isDebugEnabled() )
        	{
        		logger.info(outputVO.toString());
        	}
        	return outputVO;
        }

        try
        {
        	copyVOToMap(inputVO, globalMap);

			List packageLimitList = (List) globalMap.get("packageLimitList");
			if ( packageLimitList != null && packageLimitList.size() > 0 )
			{
				for ( int i = 0; i < packageLimitList.size(); i++ )
				{
					Map packageLimitMap = (Map) packageLimitList.get(i);
					globalMap.put("packageLimitMap_loop", packageLimitMap);

					((Map) globalMap.get("packageLimitMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));

					// Added tenants are skipped; for the others pckgTntId comes from pckgTntIdMap
					// by tenant code.
					if ( !((List) packageLimitMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("packageLimitMap_loop")).get("tenantCode")) )
					{
						Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
						if ( pckgTntIdMap != null )
						{
							((Map) globalMap.get("packageLimitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("packageLimitMap_loop")).get("tenantCode"))));
						}
						Map limitList = (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("limitList");
						if ( limitList != null )
						{
							((Map) globalMap.get("packageLimitMap_loop")).put("limitTableData", (List) limitList.get("data"));
						}
						List limitTableData = (List) ((Map) globalMap.get("packageLimitMap_loop")).get("limitTableData");
						if ( limitTableData != null && limitTableData.size() > 0 )
						{
							for ( int j = 0; j < limitTableData.size(); j++ )
							{
								Map limitTableDataMap = (Map) limitTableData.get(j);
								globalMap.put("limitTableDataMap_loop", limitTableDataMap);

								Map currency = (Map) ((Map) globalMap.get("limitTableDataMap_loop")).get("currency");
								if ( currency != null )
								{
									((Map) globalMap.get("limitTableDataMap_loop")).put("currencyPicked", StringUtils.initObject(currency.get("value")));
								}
								((Map) globalMap.get("limitTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
								baseSaveLimitForOtherTenantSaveCustomPackageLimit(globalMap);
							}
							globalMap.remove("limitTableDataMap_loop");
						}
					}
				}
				globalMap.remove("packageLimitMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
        	if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
        	{
        		outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
        	}

        }
        catch(Exception e)
        {
        	logger.error("Error", e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }

        if ( logger.isDebugEnabled() )
        {
        	logger.info(outputVO.toString());
        }

		return outputVO;
	}

	/**
	 * Copies the original package's service hours to tenants not in addedTenantList. Each row's
	 * display times are parsed with hourFormat before its insert, as in saveServiceHour.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveServiceHourForOtherTenantOutput saveServiceHourForOtherTenant(SaveServiceHourForOtherTenantInput inputVO, Map inputMap)
	{
		if ( logger.isDebugEnabled() )
        {
            logger.info(inputVO.toString());
        }

        SaveServiceHourForOtherTenantOutput outputVO = new SaveServiceHourForOtherTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ( "N".equals(globalMap.get("isSuccess")) )
        {
        	outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
        	outputVO.setMessage((String) globalMap.get("message"));
        	if ( logger.isDebugEnabled() )
        	{
        		logger.info(outputVO.toString());
        	}
        	return outputVO;
        }

        try
        {
        	copyVOToMap(inputVO, globalMap);

			List serviceHourList = (List) globalMap.get("serviceHourList");
			if ( serviceHourList != null && serviceHourList.size() > 0 )
			{
				for ( int i = 0; i < serviceHourList.size(); i++ )
				{
					Map serviceHourMap = (Map) serviceHourList.get(i);
					globalMap.put("serviceHourMap_loop", serviceHourMap);

					((Map) globalMap.get("serviceHourMap_loop")).put("addedTenantListLocal", (List) globalMap.get("addedTenantList"));

					// Added tenants are skipped; the rows for the other tenants come from the
					// entry's serviceHourList.data.
					if ( !((List) serviceHourMap.get("addedTenantListLocal")).contains(((Map) globalMap.get("serviceHourMap_loop")).get("tenantCode")) )
					{
						Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
						if ( pckgTntIdMap != null )
						{
							((Map) globalMap.get("serviceHourMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("serviceHourMap_loop")).get("tenantCode"))));
						}
						Map serviceHourList6105 = (Map) ((Map) globalMap.get("serviceHourMap_loop")).get("serviceHourList");
						if ( serviceHourList6105 != null )
						{
							((Map) globalMap.get("serviceHourMap_loop")).put("tableData", (List) serviceHourList6105.get("data"));
						}
						List tableData = (List) ((Map) globalMap.get("serviceHourMap_loop")).get("tableData");
						if ( tableData != null && tableData.size() > 0 )
						{
							for ( int j = 0; j < tableData.size(); j++ )
							{
								Map tableDataMap = (Map) tableData.get(j);
								globalMap.put("tableDataMap_loop", tableDataMap);

								((Map) globalMap.get("tableDataMap_loop")).put("startTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map) globalMap.get("tableDataMap_loop")).get("startTimeConvert")), (String) globalMap.get("hourFormat")));
								((Map) globalMap.get("tableDataMap_loop")).put("endTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map) globalMap.get("tableDataMap_loop")).get("endTimeConvert")), (String) globalMap.get("hourFormat")));
								((Map) globalMap.get("tableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
								baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(globalMap);
							}
							globalMap.remove("tableDataMap_loop");
						}
					}
				}
				globalMap.remove("serviceHourMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
        	if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
        	{
        		outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
        	}

        }
        catch(Exception e)
        {
        	logger.error("Error", e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }

        if ( logger.isDebugEnabled() )
        {
        	logger.info(outputVO.toString());
        }

		return outputVO;
	}

	/**
	 * Re-applies package limits to the corporate's user groups. For every user-group limit that
	 * matches an updated package limit, the package's daily maximum is converted into the user
	 * group's currency and the user group's own daily maximum is capped at that amount.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReApplyOriginalPackageDataToUserGroupLimitOutput reApplyOriginalPackageDataToUserGroupLimit(ReApplyOriginalPackageDataToUserGroupLimitInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		ReApplyOriginalPackageDataToUserGroupLimitOutput outputVO = new ReApplyOriginalPackageDataToUserGroupLimitOutput();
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
			// The user-group limit rows are read first. Their srvcMenuCurrMtrx values are what is
			// matched against updateLimitList below.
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
					
					// Updated limits are indexed by srvcMenuCurrMtrx; a later entry with the same
					// value replaces an earlier one. Example: [(M1, a), (M2, b)] gives {M1: a, M2:
					// b}.
					convertedUpdateData.put(((Map) globalMap.get("updateDataMap_loop")).get("srvcMenuCurrMtrx"), (Map) globalMap.get("updateDataMap_loop"));
				}
				
				globalMap.remove("updateDataMap_loop");
			}
			
			// counter_rate from the configuration properties becomes counterRate, the rate type
			// later sent to calculateAmountEquivalentForLimit.
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitConfiguratorServiceGetConfigProperties(globalMap));
			
			Map configPropertiesMap = (Map) globalMap.get("configPropertiesMap");
			if (configPropertiesMap != null) {
				globalMap.put("counterRate", StringUtils.initObject(configPropertiesMap.get("counter_rate")));
			}
			
			// Exchange rates, local currency codes per channel tenant (currencyMap) and currency
			// codes per currency id (currencyMapFormat) are loaded once, before the loop, for
			// every row's conversion.
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitExchangerateserviceGetAllExchangeRate(globalMap));
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(globalMap));
			globalMap.putAll(baseReApplyOriginalPackageDataToUserGroupLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(globalMap));
			
			List userGroupDataList = (List) globalMap.get("userGroupDataList");
			
			if (userGroupDataList != null && userGroupDataList.size() > 0) {
				for (int j=0; j<userGroupDataList.size(); j++) {
					Map userGroupData = (Map) userGroupDataList.get(j);
					
					globalMap.put("userGroupDataMap_loop", userGroupData);
					
					// userGroupLimitIdList collects every row's id, whether or not the row is
					// updated below.
					List userGroupLimitIdList = (List) globalMap.get("userGroupLimitIdList");
					if (userGroupLimitIdList == null) {
						userGroupLimitIdList = new ArrayList();
						globalMap.put("userGroupLimitIdList", userGroupLimitIdList);
					}
					
					userGroupLimitIdList.add(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupLimitId"));
					
					Map convertedUpdateData = (Map) globalMap.get("convertedUpdateData");
					if (convertedUpdateData != null) {
						((Map) globalMap.get("userGroupDataMap_loop")).put("updateDataMap", (Map) convertedUpdateData.get(((Map) globalMap.get("userGroupDataMap_loop")).get("srvcMenuCurrMtrx")));
					}
					
					// Rows with no matching updated limit are left untouched.
					if (userGroupData.get("updateDataMap") != null) {
						Map updateDataMap = (Map) ((Map) globalMap.get("userGroupDataMap_loop")).get("updateDataMap");
						// The updated limit supplies the currency, daily amount, daily count and
						// channelTenantId. channelTenantId must be set before the local currency
						// lookup below, which is keyed by it.
						if (updateDataMap != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("currencyIdTemp", StringUtils.initObject(updateDataMap.get("currencyId")));
							((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxAmountDayTemp", BigDecimalUtils.initObject(updateDataMap.get("maxTrxAmountDay")));
							((Map) globalMap.get("userGroupDataMap_loop")).put("maxTrxDayTemp", IntegerUtils.initObject(updateDataMap.get("maxTrxDay")));
							((Map) globalMap.get("userGroupDataMap_loop")).put("channelTenantId", StringUtils.initObject(updateDataMap.get("channelTenantId")));
						}
						
						
						
						// Two currency codes are resolved: the user group's own, from its
						// currencyId, and the updated limit's, from currencyIdTemp.
						Map currencyMapFormat = (Map) globalMap.get("currencyMapFormat");
						if (currencyMapFormat != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("userGroupCurrencyCode", StringUtils.initObject(currencyMapFormat.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyId"))));
						}
						
						
						
						Map currencyMapFormat2 = (Map) globalMap.get("currencyMapFormat");
						if (currencyMapFormat2 != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrencyCode", StringUtils.initObject(currencyMapFormat2.get(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp"))));
						}
						
						
						
						Map currencyMap = (Map) globalMap.get("currencyMap");
						if (currencyMap != null) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("localCurrencyCode", StringUtils.initObject(currencyMap.get(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId"))));
						}
						
						
						
						// userGroupData is the same map as userGroupDataMap_loop, so the
						// currencyMatrixCode merged here is what the next call sends. The two
						// calls must stay in this order.
						userGroupData.putAll(baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceGetCurrencyMatrixCode(globalMap));
						
						userGroupData.putAll(baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceCalculateAmountEquivalentForLimit(globalMap));
						
						((Map) globalMap.get("userGroupDataMap_loop")).put("updateCurrency", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyIdTemp")));
						
						// The user group keeps the smaller of its own daily maximum and the
						// converted package maximum. Example: a user group at 5,000,000 with an
						// equivalent of 3,000,000 is set to 3,000,000; at 2,000,000 it stays
						// 2,000,000.
						if (BigDecimalUtils.gt(userGroupData.get("maxTrxAmountDay"), ((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent"))) {
							((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("trxAmountEquivalent")));
						} else {
							((Map) globalMap.get("userGroupDataMap_loop")).put("updateMaxAmountTrxDay", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDay")));
						}
						
						baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(globalMap);
					}
				}
				
				globalMap.remove("userGroupDataMap_loop");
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

	/**
	 * Re-applies updated service hours to user groups. It groups the user-group service ids by
	 * serviceMenuId, then, for each updated service hour, updates the matching ids in batches of
	 * 1000.
	 */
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
					
					// userGroupServiceMapFormat maps serviceMenuId to a list of user-group service
					// ids. The row is first given the list already collected for its menu, if any.
					Map userGroupServiceMapFormat = (Map) globalMap.get("userGroupServiceMapFormat");
					if (userGroupServiceMapFormat != null) {
						((Map) globalMap.get("userGroupServiceMap_loop")).put("userGroupServiceIdListTemp", (List) userGroupServiceMapFormat.get(((Map) globalMap.get("userGroupServiceMap_loop")).get("serviceMenuId")));
					}
					
					// The first row of a menu starts a new list; later rows append to that same
					// list object. Example: rows (S1, g1), (S1, g2), (S2, g3) give {S1: [g1, g2],
					// S2: [g3]}.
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
				
				globalMap.remove("userGroupServiceMap_loop");
			}
			
			List serviceHourUpdateList = (List) globalMap.get("serviceHourUpdateList");
			
			if (serviceHourUpdateList != null && serviceHourUpdateList.size() > 0) {
				for (int k=0; k<serviceHourUpdateList.size(); k++) {
					Map serviceHourUpdate = (Map) serviceHourUpdateList.get(k);
					
					globalMap.put("serviceHourUpdateMap_loop", serviceHourUpdate);
					
					Map userGroupServiceMapFormat = (Map) globalMap.get("userGroupServiceMapFormat");
					if (userGroupServiceMapFormat != null) {
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdList", (List) userGroupServiceMapFormat.get(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("serviceMenuId")));
					}
					
					// Service-hour updates whose menu has no user-group ids are skipped.
					if (serviceHourUpdate.get("userGroupServiceIdList") != null) {
						
						// Ids are updated in batches of 1000
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdSize", ((List<?>) ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdList")).size());
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")) / 1000);
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("userGroupServiceIdModulus", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSize")) % 1000);
						
						// The loop count is size / 1000, plus one when there is a remainder.
						// Example: 2500 ids give 2 with remainder 500, so 3 loops; exactly 2000
						// ids give 2 loops.
						if (IntegerUtils.gt(serviceHourUpdate.get("userGroupServiceIdModulus"), 0)) {
							((Map) globalMap.get("serviceHourUpdateMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount")) + 1);
						}
						
						((Map) globalMap.get("serviceHourUpdateMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
						
						// serviceHourUpdate is the same map as serviceHourUpdateMap_loop, so this
						// check reads the counters written through either name.
						while (IntegerUtils.lt(serviceHourUpdate.get("currentLoop"), ((Map) globalMap.get("serviceHourUpdateMap_loop")).get("loopCount"))) {
							
							((Map) globalMap.get("serviceHourUpdateMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map) globalMap.get("serviceHourUpdateMap_loop")).get("currentLoop")) + 1);
							
							// The last batch always runs UpdateUserGroupServiceLastCount on ids
							// from currentLoop * 1000 to the end. Earlier batches run
							// UpdateUserGroupService on exactly 1000 ids. Example: 2500 ids give
							// [0,1000), [1000,2000) and then [2000,2500) as the last count.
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

	/**
	 * Returns every matching custom package without paging, for a download. It applies the same
	 * channel, corporate and package filters as searchCustomPackage, and every row carries the
	 * header labels.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DownloadListingCustomPackageOutput downloadListingCustomPackage(DownloadListingCustomPackageInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DownloadListingCustomPackageOutput outputVO = new DownloadListingCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

            // One channelCode becomes a one-item channelList. Otherwise the channel codes in
            // channelTenantList are collected without repeats, as in searchCustomPackage.
            if (globalMap.get("channelCode") != null) {
		List channelList = (List) globalMap.get("channelList");
		if (channelList == null) {
			channelList = new ArrayList();
			globalMap.put("channelList",channelList);
		}
		channelList.add(globalMap.get("channelCode"));
            }
            else {
            		List channelTenantList = (List) globalMap.get("channelTenantList");
            		if (channelTenantList != null && channelTenantList.size() > 0) {
					for(int i = 0; i < channelTenantList.size(); i++){
						Map channelTenantMap = (Map) channelTenantList.get(i);
                	globalMap.put("channelTenantMap_loop", channelTenantMap);
                												((Map) globalMap.get("channelTenantMap_loop")).put("channelList", (List) globalMap.get("channelList"));
                						{List entryChannelList = (List) channelTenantMap.get("channelList");
                if(entryChannelList == null){
		List channelList = (List) globalMap.get("channelList");
		if (channelList == null) {
			channelList = new ArrayList();
			globalMap.put("channelList",channelList);
		}
		channelList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
                }
                else{
                if(!entryChannelList.contains(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))){
		List channelList = (List) globalMap.get("channelList");
		if (channelList == null) {
			channelList = new ArrayList();
			globalMap.put("channelList",channelList);
		}
		channelList.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"));
                }
                }
            } 

}
                						globalMap.remove("channelTenantMap_loop");
            } 
}

            // As in the search, missing filters are replaced by "%" before the query.
            if (globalMap.get("corporateId") == null) {
		globalMap.put("corporateId",StringUtils.initObject("%"));
            }

            if (globalMap.get("packageCode") == null) {
		globalMap.put("packageCode",StringUtils.initObject("%"));
            }

			//Package List
			
            globalMap.put("packageListQuery",baseDownloadListingCustomPackageGetCustomPackage(globalMap));

            List packageList = (List) globalMap.get("packageListQuery");

            if (packageList != null) {
		if(packageList.size() > 0){

		for(int j = 0; j < packageList.size(); j++){
			Map packageMap = (Map) packageList.get(j);
                	// Each row carries the column headers from the request and "code - display"
                	// names. For example, packageCode P01 with packageNameDisplay Gold gives "P01
                	// - Gold".
                	globalMap.put("packageListMap_loop", packageMap);
                						((Map) globalMap.get("packageListMap_loop")).put("channelHeader", StringUtils.initObject(globalMap.get("channelHeader")));
                						((Map) globalMap.get("packageListMap_loop")).put("customerHeader", StringUtils.initObject(globalMap.get("customerHeader")));
                						((Map) globalMap.get("packageListMap_loop")).put("packageHeader", StringUtils.initObject(globalMap.get("packageHeader")));
                						((Map) globalMap.get("packageListMap_loop")).put("channelName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelCode")).concat(" - "));
                						((Map) globalMap.get("packageListMap_loop")).put("channelName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("channelName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("channelNameDisplay"))));
                						((Map) globalMap.get("packageListMap_loop")).put("corporateName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateId")).concat(" - "));
                						((Map) globalMap.get("packageListMap_loop")).put("corporateName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("corporateName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("corporateNameDisplay"))));
                						((Map) globalMap.get("packageListMap_loop")).put("packageName", StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageCode")).concat(" - "));
                						((Map) globalMap.get("packageListMap_loop")).put("packageName", ((String) ((Map) globalMap.get("packageListMap_loop")).get("packageName")).concat(StringUtils.initObject(((Map) globalMap.get("packageListMap_loop")).get("packageNameDisplay"))));
                						}
                						globalMap.remove("packageListMap_loop");
            } 
}

			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			
			
		}catch(Exception e){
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
	 * Saves one inquiry row for each inquiry-type service menu of the given channel tenants,
	 * linking each row to its tenant's package-tenant id.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveInquiryDataOutput saveInquiryData(SaveInquiryDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SaveInquiryDataOutput outputVO = new SaveInquiryDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

						// getInquiryTypeServiceMenuData returns serviceMenuChnTntIdMapList, one
						// map per service menu and channel tenant, each with a tenantCode.
						globalMap.putAll(baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(globalMap));
				
			List serviceMenuList = (List) globalMap.get("serviceMenuChnTntIdMapList");

            if (serviceMenuList != null) {
		if (serviceMenuList.size() > 0) {
		// Each menu gets pckgTntId from pckgTntIdMap by its tenant code, when that map is present,
		// and a fresh uuid before its insert.
		for(int i = 0; i < serviceMenuList.size(); i++){
			Map serviceMenu = (Map) serviceMenuList.get(i);
                	globalMap.put("serviceMenuChnTntIdMap_loop", serviceMenu);
                						{Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
                if(pckgTntIdMap != null){
		((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).get("tenantCode"))));
                }
                }
                						((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("uuid", WMSUtils.generateUUID());
                						baseSaveInquiryDataSaveBO(globalMap);
				}
		globalMap.remove("serviceMenuChnTntIdMap_loop");
            } 
}

			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			
			
		}catch(Exception e){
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
	 * Each DAO wrapper writes isSuccess "Y" and a fixed message after its call, so the last
	 * wrapper to run decides the message that copyMapToVO later returns. A DAO exception skips
	 * both writes and propagates to the public method's catch.
	 */
	private void baseSaveMenuAndServiceSaveFirstParent(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveFirstParent(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveParent(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveParent(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveCustomPackageMenu(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveCustomPackageMenu(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveCustomPackageService(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveCustomPackageService(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(Map globalMap) throws Exception {

		appDao.baseSaveMenuAndServiceSaveCustomPackageServiceSchedule(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSavePackageLimitDataSaveCustomPackageLimit(Map globalMap) throws Exception {

		appDao.baseSavePackageLimitDataSaveCustomPackageLimit(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveServiceHourSaveCustomPackageServiceHour(Map globalMap) throws Exception {

		appDao.baseSaveServiceHourSaveCustomPackageServiceHour(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveChargeDataSaveCustomPackageChargeFin(Map globalMap) throws Exception {

		appDao.baseSaveChargeDataSaveCustomPackageChargeFin(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveChargeDataSaveCustomPackageNonFin(Map globalMap) throws Exception {

		appDao.baseSaveChargeDataSaveCustomPackageNonFin(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	private void baseSaveChargeDataSaveCustomPackageScheduleCharge(Map globalMap) throws Exception {

		appDao.baseSaveChargeDataSaveCustomPackageScheduleCharge(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	/**
	 * Returns the single row the DAO gives for the channel-tenant lookup; a null result leaves
	 * packageMap null in the caller.
	 */
	private Map baseGetCorporatePackageByChannelGetPCC(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseGetCorporatePackageByChannelGetPCC(globalMap);

	return result;
	}
	

	/**
	 * Marks the corporate as special for the package being added; it reads the keys executeWFAdd
	 * copied from detailJSON.
	 */
	private void baseExecuteWFAddUpdateIsSpecial(Map globalMap) throws Exception {

		appDao.baseExecuteWFAddUpdateIsSpecial(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	/**
	 * Inserts the package row using uuidPackage and createdDate from the working map.
	 */
	private void baseExecuteWFAddSaveCustomPackage(Map globalMap) throws Exception {

		appDao.baseExecuteWFAddSaveCustomPackage(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	/**
	 * Inserts one package-tenant row; the tenant code and uuid are read from tenantMap_loop.
	 */
	private void baseExecuteWFAddSaveCustomPackageTnt(Map globalMap) throws Exception {

		appDao.baseExecuteWFAddSaveCustomPackageTnt(globalMap);
globalMap.put("isSuccess", "Y");
globalMap.put("message", "Data has been saved.");
	}
	

	/**
	 * Builds a SaveMenuAndServiceInput from the working map and calls saveMenuAndService. A "N"
	 * result becomes a CommonException carrying the same message; otherwise only structure is
	 * returned, and isSuccess and message are copied back into the working map.
	 */
	private Map baseExecuteWFAddCallSaveMenuAndService(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageList((List) globalMap.get("packageList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		SaveMenuAndServiceOutput outputVO = saveMenuAndService(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	/**
	 * Calls savePackageLimitData with the limit list and pckgTntIdMap. On success it returns an
	 * empty map and leaves isSuccess and message as they were; on "N" it throws with the same
	 * message.
	 */
	private Map baseExecuteWFAddCallSavePackageLimitData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageLimitList((List) globalMap.get("packageLimitList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		SavePackageLimitDataOutput outputVO = savePackageLimitData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	/**
	 * Service hours also need hourFormat, copied into the input VO so that saveServiceHour can
	 * parse the display times.
	 */
	private Map baseExecuteWFAddCallSaveServiceHour(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveServiceHourInput inputVO = new SaveServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceHourList((List) globalMap.get("serviceHourList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		SaveServiceHourOutput outputVO = saveServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	private Map baseExecuteWFAddCallSaveChargeData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveChargeDataInput inputVO = new SaveChargeDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargePackageList((List) globalMap.get("chargePackageList"));
		inputVO.setPckgTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		SaveChargeDataOutput outputVO = saveChargeData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	/**
	 * The inquiry save takes pckgTntIdMap as pckgChnTntIdMap, along with inquiryConstant and
	 * channelTenantIdList.
	 */
	private Map baseExecuteWFAddCallSaveInquiryData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgTntIdMap"));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		SaveInquiryDataOutput outputVO = saveInquiryData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	/**
	 * addedTenantList is set from tenantIdList, so saveOtherTenantData skips every tenant the
	 * request already covered. customPackageId is the uuidPackage inserted earlier, and code is
	 * the packageCode.
	 */
	private Map baseExecuteWFAddCallSaveOtherTenantData(Map globalMap) throws Exception {

		Map result = new HashMap();
		SaveOtherTenantDataInput inputVO = new SaveOtherTenantDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setCustomPackageId(StringUtils.initObject(globalMap.get("uuidPackage")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("packageCode")));
		inputVO.setAddedTenantList((List) globalMap.get("tenantIdList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		SaveOtherTenantDataOutput outputVO = saveOtherTenantData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
		result.put("structure", outputVO.getStructure());
globalMap.put("isSuccess", outputVO.getIsSuccess());
globalMap.put("message", outputVO.getMessage());

		} else{
			throw new CommonException(outputVO.getMessage());
		}

	return result;
	}
	

	/**
	 * Returns the page of custom packages for the filters, channelList and row offset in the
	 * working map.
	 */
	private List baseSearchCustomPackageGetCustomPackage(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseSearchCustomPackageGetCustomPackage(globalMap);

	return result;
	}
	

	/**
	 * Returns one map whose totalRecord counts every match.
	 */
	private Map baseSearchCustomPackageGetCount(Map globalMap) throws Exception {

		Map result = new HashMap();
		result = appDao.baseSearchCustomPackageGetCount(globalMap);

	return result;
	}
	

	/**
	 * Sends totalRecord and pageSize to pagehelperservice.calculateTotalPage, passing the same
	 * request map as both call arguments. The trace keys _startTime_, _timeout_ and ancestorList
	 * are forwarded, and an "N" answer throws with the remote message.
	 */
	private Map baseSearchCustomPackagePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
mapInput.put("structure", globalMap.get("structure"));
mapInput.put("_startTime_",globalMap.get("_startTime_"));
mapInput.put("_timeout_",globalMap.get("_timeout_"));
mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
		result.put("totalPage", mapOutput.get("totalPage"));

		} else{
			throw new CommonException((String) mapOutput.get("message"));
		}

	return result;
	}

	/**
	 * Sends the page rows with totalRecord, pageSize, totalPage and currentPage to
	 * convertToDataTable; the table it returns under returnMap is exposed as packageList.
	 */
	private Map baseSearchCustomPackagePagehelperserviceConvertToDataTable(Map globalMap) throws Exception  {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)(globalMap.get("packageListQuery")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("packageList", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Deletes the custom package found by the keys in the working map; on success the message
	 * becomes "Data has been deleted.".
	 */
	private void baseExecuteWFDeleteCustomPackageDeleteCustomPackage(Map globalMap) throws Exception {
		appDao.baseExecuteWFDeleteCustomPackageDeleteCustomPackage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Returns the corporate's channel-tenant rows, each carrying channelTenantId and packageCode.
	 */
	private List baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetCorpChannelTenant(globalMap);
		return result;
	}
	
	/**
	 * Updates the corporate's special flag after the package is deleted.
	 */
	private void baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(Map globalMap) throws Exception {
		appDao.baseExecuteWFDeleteCustomPackageUpdateCorporateIsSpecial(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * These three reads supply the lists that executeWFDeleteCustomPackage passes to the re-apply
	 * and billing steps.
	 */
	private List baseExecuteWFDeleteCustomPackageGetUpdateLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetUpdateLimitList(globalMap);
		return result;
	}
	
	private List baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetServiceHourUpdateList(globalMap);
		return result;
	}
	
	private List baseExecuteWFDeleteCustomPackageGetUpdateChargeList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFDeleteCustomPackageGetUpdateChargeList(globalMap);
		return result;
	}
	
	/**
	 * Calls reApplyOriginalPackageDataToUserGroupLimit with updateLimitList, channelTenantIdList
	 * and corporateId; a "N" result throws with its message.
	 */
	private Map baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReApplyOriginalPackageDataToUserGroupLimitInput inputVO = new ReApplyOriginalPackageDataToUserGroupLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUpdateLimitList((List)globalMap.get("updateLimitList"));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));

		ReApplyOriginalPackageDataToUserGroupLimitOutput outputVO =  reApplyOriginalPackageDataToUserGroupLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Calls reApplyOriginalPackageDataToUserGroupService with serviceHourUpdateList and
	 * corporateId.
	 */
	private Map baseExecuteWFDeleteCustomPackageCallReApplyOriginalPackageDataToUserGroupService(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReApplyOriginalPackageDataToUserGroupServiceInput inputVO = new ReApplyOriginalPackageDataToUserGroupServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceHourUpdateList((List)globalMap.get("serviceHourUpdateList"));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		
		ReApplyOriginalPackageDataToUserGroupServiceOutput outputVO =  reApplyOriginalPackageDataToUserGroupService(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Sends the charge update list, package codes, channel tenants and createdBy to
	 * BOGeneralPackageService with isSpecial false. The remote isSuccess and message replace the
	 * working map's values.
	 */
	private Map baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List)(globalMap.get("updateChargeList")));
		mapInput.put("packageCodeList", (List)(globalMap.get("packageCodeList")));
		mapInput.put("channelTenantIdList", (List)(globalMap.get("channelTenantIdList")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Same remote pattern for limit usage, with isSpecial false and no createdBy.
	 */
	private Map baseExecuteWFDeleteCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)(globalMap.get("updateLimitList")));
		mapInput.put("packageCodeList", (List)(globalMap.get("packageCodeList")));
		mapInput.put("channelTenantIdList", (List)(globalMap.get("channelTenantIdList")));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Reads the stored rows that executeWFUpdateCustomPackage compares against the requested
	 * change.
	 */
	private List baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFUpdateCustomPackageGetCustomPackageLimitList(globalMap);
		return result;
	}
	
	private List baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFUpdateCustomPackageGetCustomPackageChargeList(globalMap);
		return result;
	}
	
	private List baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseExecuteWFUpdateCustomPackageGetCustomPackageServiceHour(globalMap);
		return result;
	}
	
	/**
	 * Sends the three stored lists to convertDataBaseToMapFormat and returns its
	 * convertedLimitDataMap, convertedChargeMap and convertedServiceHourDataMap for the three
	 * getUpdateAndAddData calls.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("dataBaseLimitList", (List)(globalMap.get("dataBaseLimitList")));
		mapInput.put("dataBaseChargeList", (List)(globalMap.get("dataBaseChargeList")));
		mapInput.put("dataBaseServiceHourList", (List)(globalMap.get("dataBaseServiceHourList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "convertDataBaseToMapFormat", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("convertedLimitDataMap", mapOutput.get("convertedLimitDataMap"));
			result.put("convertedChargeMap", mapOutput.get("convertedChargeMap"));
			result.put("convertedServiceHourDataMap", mapOutput.get("convertedServiceHourDataMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Sends the requested packageLimitList with convertedLimitDataMap and returns updateLimitList.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("packageLimitList", (List)(globalMap.get("packageLimitList")));
		mapInput.put("convertedLimitDataMap", (Map)(globalMap.get("convertedLimitDataMap")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "getUpdateAndAddDataForLimit", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("updateLimitList", mapOutput.get("updateLimitList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Service hours also send hourFormat and createdBy; the result is serviceHourUpdateList.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourList", (List)(globalMap.get("serviceHourList")));
		mapInput.put("convertedServiceHourDataMap", (Map)(globalMap.get("convertedServiceHourDataMap")));
		mapInput.put("hourFormat", StringUtils.initObject(globalMap.get("hourFormat")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "getUpdateAndAddDataForServiceHour", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("serviceHourUpdateList", mapOutput.get("serviceHourUpdateList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Sends chargePackageList with convertedChargeMap and returns updateChargeList.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("chargePackageList", (List)(globalMap.get("chargePackageList")));
		mapInput.put("convertedChargeMap", (Map)(globalMap.get("convertedChargeMap")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "getUpdateAndAddDataForCharge", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("updateChargeList", mapOutput.get("updateChargeList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Deletes the package-tenant row of the tenant in tenantIdMap_loop.
	 */
	private void baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(Map globalMap) throws Exception {
		appDao.baseExecuteWFUpdateCustomPackageDeleteCustomPackageTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Passes the whole detailJSON and parentJSON to reSavePackageForUpdate, which reads every list
	 * itself, plus hourFormat and inquiryConstant.
	 */
	private Map baseExecuteWFUpdateCustomPackageCallReSavePackageForUpdate(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReSavePackageForUpdateInput inputVO = new ReSavePackageForUpdateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		
		ReSavePackageForUpdateOutput outputVO =  reSavePackageForUpdate(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * tenantIdList is sent under the name tenantCodeList, together with corporateList and
	 * updateLimitList.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)(globalMap.get("updateLimitList")));
		mapInput.put("tenantCodeList", (List)(globalMap.get("tenantIdList")));
		mapInput.put("corporateList", (List)(globalMap.get("corporateList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroupForSpecificCorporate", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Sends serviceHourUpdateList and corporateList; a "N" answer throws with the remote message.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List)(globalMap.get("serviceHourUpdateList")));
		mapInput.put("corporateList", (List)(globalMap.get("corporateList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroupForSpecificCorporate", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Sends updateChargeList, createdBy, corporateList and tenantIdList as tenantCodeList.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List)(globalMap.get("updateChargeList")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("corporateList", (List)(globalMap.get("corporateList")));
		mapInput.put("tenantCodeList", (List)(globalMap.get("tenantIdList")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput =  (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	
	/**
	 * Sends updateLimitList, corporateList and tenantIdList as tenantCodeList for the limit-usage
	 * update.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)globalMap.get("updateLimitList"));
		mapInput.put("corporateList", (List)globalMap.get("corporateList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			
			result.put("structure", mapOutput.get("structure"));

			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
            throw new CommonException((String)mapOutput.get("message"));
        }
		
		return result;
	}
	
	
	/**
	 * Calls getCustomPackageValue and copies its eight lists into the result under the names that
	 * the convert loops read.
	 */
	private Map baseConvertDataToMapForCompareGetCorporateCustomPackageData(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetCustomPackageValueInput inputVO = new GetCustomPackageValueInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		GetCustomPackageValueOutput outputVO = getCustomPackageValue(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("menusList", outputVO.getMenusList());
			result.put("scheduleList", outputVO.getScheduleList());
			result.put("serviceList", outputVO.getServiceList());
			result.put("chargeScheduleList", outputVO.getChargeScheduleList());
			result.put("chargeFinList", outputVO.getChargeFinList());
			result.put("chargeNonFinList", outputVO.getChargeNonFinList());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			result.put("serviceHourList", outputVO.getServiceHourList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * Returns the menu rows in the order the DAO gives them; getDetailPackageMenu depends on
	 * parents coming before their children.
	 */
	private List baseGetDetailPackageMenuGetCustomPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuGetCustomPackageMenu(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageLimitGetCustomPackageLimit(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageLimitGetCustomPackageLimit(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageServiceHourGetCustomPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageServiceHourGetCustomPackageServiceHour(globalMap);
		
		return result;
	}
	
	
	/**
	 * Asks bocachedataservice for the user's timezone with a POST body of structure and userId.
	 * Header values go through String.valueOf, so a missing key is sent as the text "null".
	 */
	private Map baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			
			result.put("timezone", mapOutput.get("timezone"));

		} else {
            throw new CommonException((String)mapOutput.get("message"));
        }
		
		return result;
	}
	
	
	private List baseGetDetailPackageMenuTrxGetCustomPackageService(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuTrxGetCustomPackageService(globalMap);
		
		return result;
	}
	
	
	/**
	 * Returns the single package header row, or null, which leaves the display fields in the
	 * caller unchanged.
	 */
	private Map baseGetCustomPackageDetailDataGetCustomPackageDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetCustomPackageDetailDataGetCustomPackageDetail(globalMap);
		
		return result;
	}
	
	
	/**
	 * Each loader wrapper copies corporateId, channelCode and tenantIdList into its input VO and
	 * maps the output getter to the list name that getCustomPackageValue expects.
	 */
	private Map baseGetCustomPackageValueCallGetDetailPackageMenu(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuInput inputVO = new GetDetailPackageMenuInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageMenuOutput outputVO = getDetailPackageMenu(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("menusList", outputVO.getMenusList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageMenuSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuScheduleInput inputVO = new GetDetailPackageMenuScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageMenuScheduleOutput outputVO = getDetailPackageMenuSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("scheduleList", outputVO.getScheduleList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageMenuTrx(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuTrxInput inputVO = new GetDetailPackageMenuTrxInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageMenuTrxOutput outputVO = getDetailPackageMenuTrx(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("serviceList", outputVO.getServiceList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * The scheduled charge output is read through getScheduleChargeList and stored as
	 * chargeScheduleList.
	 */
	private Map baseGetCustomPackageValueCallGetDetailPackageChargeTrxSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageChargeTrxScheduleOutput outputVO = getDetailPackageChargeTrxSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("chargeScheduleList", outputVO.getScheduleChargeList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * The financial output is read through getTrxChargeList and stored as chargeFinList.
	 */
	private Map baseGetCustomPackageValueCallGetDetailPackageChargeTrxFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageChargeTrxFinOutput outputVO = getDetailPackageChargeTrxFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("chargeFinList", outputVO.getTrxChargeList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageChargeTrxNonFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageChargeTrxNonFinOutput outputVO = getDetailPackageChargeTrxNonFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("chargeNonFinList", outputVO.getChargeNonFinList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageLimitOutput outputVO = getDetailPackageLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * Service hours also pass hourFormat and userId, which the timezone lookup and time formatting
	 * need.
	 */
	private Map baseGetCustomPackageValueCallGetDetailPackageServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageServiceHourOutput outputVO = getDetailPackageServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("serviceHourList", outputVO.getServiceHourList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * Passes the three converted charge maps and three charge lists to compareDataForCharge and
	 * returns the three new lists.
	 */
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setConvertedChargeFinMap((Map)globalMap.get("convertedChargeFinMap"));
		inputVO.setConvertedChargeNonFinMap((Map)globalMap.get("convertedChargeNonFinMap"));
		inputVO.setConvertedChargeScheduleMap((Map)globalMap.get("convertedChargeScheduleMap"));
		inputVO.setChargeFinList((List)globalMap.get("chargeFinList"));
		inputVO.setChargeNonFinList((List)globalMap.get("chargeNonFinList"));
		inputVO.setChargeScheduleList((List)globalMap.get("chargeScheduleList"));
		CompareDataForChargeOutput outputVO = compareDataForCharge(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("newChargeFinList", outputVO.getNewChargeFinList());
			result.put("newChargeNonFinList", outputVO.getNewChargeNonFinList());
			result.put("newChargeScheduleList", outputVO.getNewChargeScheduleList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * Passes serviceHourList and convertedServiceHourMap to compareDataForServiceHour and returns
	 * newServiceHourList.
	 */
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceHourList((List)globalMap.get("serviceHourList"));
		inputVO.setConvertedServiceHourMap((Map)globalMap.get("convertedServiceHourMap"));
		CompareDataForServiceHourOutput outputVO = compareDataForServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("newServiceHourList", outputVO.getNewServiceHourList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}

	/**
	 * Passes the menu, service and schedule lists with their converted maps to compareDataForMenu
	 * and returns the three new lists.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForMenu(Map globalMap) throws Exception {
		Map output = new HashMap();
		CompareDataForMenuInput inputVO = new CompareDataForMenuInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setConvertedMenusMap((Map)globalMap.get("convertedMenusMap"));
			inputVO.setConvertedServiceMap((Map)globalMap.get("convertedServiceMap"));
			inputVO.setConvertedScheduleMap((Map)globalMap.get("convertedScheduleMap"));
			inputVO.setMenusList((List)globalMap.get("menusList"));
			inputVO.setScheduleList((List)globalMap.get("scheduleList"));
			inputVO.setServiceList((List)globalMap.get("serviceList"));
		}
		CompareDataForMenuOutput outputVO = compareDataForMenu(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			output.put("newMenusList", outputVO.getNewMenusList());
			output.put("newServiceList", outputVO.getNewServiceList());
			output.put("newScheduleList", outputVO.getNewScheduleList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * Passes packageLimitList and convertedPackageLimitMap and returns newPackageLimitList.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit(Map globalMap) throws Exception {
		Map output = new HashMap();
		CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setConvertedPackageLimitMap((Map)globalMap.get("convertedPackageLimitMap"));
			inputVO.setPackageLimitList((List)globalMap.get("packageLimitList"));
		}
		CompareDataForLimitOutput outputVO = compareDataForLimit(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			output.put("newPackageLimitList", outputVO.getNewPackageLimitList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * Sets the special flag for an update, reading the keys reSavePackageForUpdate copied from
	 * detailJSON.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseReSavePackageForUpdateUpdateIsSpecial(Map globalMap) throws Exception {
		appDao.baseReSavePackageForUpdateUpdateIsSpecial(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseReSavePackageForUpdateSaveCustomPackageTnt(Map globalMap) throws Exception {
		appDao.baseReSavePackageForUpdateSaveCustomPackageTnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveMenuAndService(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPackageList((List)globalMap.get("packageList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
		}
		SaveMenuAndServiceOutput outputVO = saveMenuAndService(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * On success this returns an empty map and leaves isSuccess and message as they were; only a
	 * "N" result has an effect, by throwing.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSavePackageLimitData(Map globalMap) throws Exception {
		Map output = new HashMap();
		SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPackageLimitList((List)globalMap.get("packageLimitList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
		}
		SavePackageLimitDataOutput outputVO = savePackageLimitData(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveServiceHour(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveServiceHourInput inputVO = new SaveServiceHourInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setServiceHourList((List)globalMap.get("serviceHourList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		}
		SaveServiceHourOutput outputVO = saveServiceHour(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveChargeData(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveChargeDataInput inputVO = new SaveChargeDataInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setChargePackageList((List)globalMap.get("chargePackageList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
		}
		SaveChargeDataOutput outputVO = saveChargeData(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReSavePackageForUpdateCallSaveInquiryData(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPckgChnTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
			inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		}
		SaveInquiryDataOutput outputVO = saveInquiryData(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	/**
	 * These wrappers run the other-tenant inserts; each reads its row from the "_loop" key set by
	 * the calling loop.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveFirstParent(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveFirstParent(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveParent(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveParent(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveCustomPackageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveCustomPackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(Map globalMap) throws Exception {
		appDao.baseSaveMenuAndServiceForOtherTenantSaveCustomPackageScheduleService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(Map globalMap) throws Exception {
		appDao.baseSaveChargeForOtherTenantSaveCustomPackageChargeFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(Map globalMap) throws Exception {
		appDao.baseSaveChargeForOtherTenantSaveCustomPackageChargeNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(Map globalMap) throws Exception {
		appDao.baseSaveChargeForOtherTenantSaveCustomPackageChargeSchedule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the package's tenant rows, each with tenantCode and channelTenantId.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private List baseSaveOtherTenantDataGetPackageTenant(Map globalMap) throws Exception {
		List output = new ArrayList();
		output = appDao.baseSaveOtherTenantDataGetPackageTenant(globalMap);
		return output;
	}

	/**
	 * createdBy is sent as userId; the nine returned lists are exposed under the same names for
	 * the other-tenant saves.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataBOGeneralPackageServiceGetAllPackageData(Map globalMap) throws Exception {
		Map output = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("code",StringUtils.initObject(globalMap.get("code")));
		mapInput.put("hourFormat",StringUtils.initObject(globalMap.get("hourFormat")));
		mapInput.put("userId",StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("BOGeneralPackageService", "getAllPackageData",  new Object[]{mapInput,mapInput});
		{
			String isSuccess = (String)mapOutput.get("isSuccess");
			if("N".equals(isSuccess)) throw new CommonException((String) mapOutput.get("message"));
		}
		{
			output.put("structure", mapOutput.get("structure"));
			output.put("scheduleList", mapOutput.get("scheduleList"));
			output.put("serviceList", mapOutput.get("serviceList"));
			output.put("menusList", mapOutput.get("menusList"));
			output.put("chargeScheduleList", mapOutput.get("chargeScheduleList"));
			output.put("chargeFinList", mapOutput.get("chargeFinList"));
			output.put("chargeNonFinList", mapOutput.get("chargeNonFinList"));
			output.put("packageLimitList", mapOutput.get("packageLimitList"));
			output.put("serviceHourList", mapOutput.get("serviceHourList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveOtherTenantDataSaveCustomPackageTnt(Map globalMap) throws Exception {
		appDao.baseSaveOtherTenantDataSaveCustomPackageTnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The four other-tenant wrappers pass pckgTntIdMap and addedTenantList with their lists; a "N"
	 * result from any of them throws.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveMenuAndServiceForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveMenuAndServiceForOtherTenantInput inputVO = new SaveMenuAndServiceForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
			inputVO.setMenusList((List)globalMap.get("menusList"));
			inputVO.setScheduleList((List)globalMap.get("scheduleList"));
			inputVO.setServiceList((List)globalMap.get("serviceList"));
		}
		SaveMenuAndServiceForOtherTenantOutput outputVO = saveMenuAndServiceForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveChargeForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveChargeForOtherTenantInput inputVO = new SaveChargeForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setChargeFinList((List)globalMap.get("chargeFinList"));
			inputVO.setChargeNonFinList((List)globalMap.get("chargeNonFinList"));
			inputVO.setChargeScheduleList((List)globalMap.get("chargeScheduleList"));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
		}
		SaveChargeForOtherTenantOutput outputVO = saveChargeForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveServiceHourForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveServiceHourForOtherTenantInput inputVO = new SaveServiceHourForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setServiceHourList((List)globalMap.get("serviceHourList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
		}
		SaveServiceHourForOtherTenantOutput outputVO = saveServiceHourForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseSaveOtherTenantDataCallSaveLimitForOtherTenant(Map globalMap) throws Exception {
		Map output = new HashMap();
		SaveLimitForOtherTenantInput inputVO = new SaveLimitForOtherTenantInput();
		{
			inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
			inputVO.setPackageLimitList((List)globalMap.get("packageLimitList"));
			inputVO.setPckgTntIdMap((Map)globalMap.get("pckgTntIdMap"));
			inputVO.setAddedTenantList((List)globalMap.get("addedTenantList"));
		}
		SaveLimitForOtherTenantOutput outputVO = saveLimitForOtherTenant(inputVO, globalMap);
		{
			String isSuccess = outputVO.getIsSuccess();
			if("N".equals(isSuccess)) throw new CommonException(outputVO.getMessage());
		}
		{
			output.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		return output;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveLimitForOtherTenantSaveCustomPackageLimit(Map globalMap) throws Exception {
		appDao.baseSaveLimitForOtherTenantSaveCustomPackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(Map globalMap) throws Exception {
		appDao.baseSaveServiceHourForOtherTenantSaveCustomPackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the user-group limit rows, each with srvcMenuCurrMtrx, currencyId, maxTrxAmountDay
	 * and userGroupLimitId.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private List baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(Map globalMap) throws Exception {
		List output = new ArrayList();
		output = appDao.baseReApplyOriginalPackageDataToUserGroupLimitGetUserGroupData(globalMap);
		return output;
	}

	/**
	 * A GET whose path ends with the structure value; for example structure "abc" gives
	 * "getConfigProperties/abc". The returned attributeMap becomes configPropertiesMap.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private Map baseReApplyOriginalPackageDataToUserGroupLimitConfiguratorServiceGetConfigProperties(Map globalMap) throws Exception {
		Map output = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerParams = new HashMap();
		headerParams.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerParams.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerParams.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerParams));
		ResponseEntity<Map> responseEntity = callService(metaTopic, param);
		Map mapOutput = responseEntity.getBody();
		{
			String isSuccess = (String) mapOutput.get("isSuccess");
			if("N".equals(isSuccess)) throw new CommonException((String) mapOutput.get("message"));
		}
		{
			output.put("configPropertiesMap", mapOutput.get("attributeMap"));
		}
		return output;
	}

	private Map baseReApplyOriginalPackageDataToUserGroupLimitExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput is passed as both call arguments. The second put of "structure" above
		// replaces the first, so the raw globalMap value is sent, not the initObject result.
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Posts channelTenantIdList and returns currencyMap, which the limit re-apply uses to find
	 * each channel tenant's local currency code.
	 */
	private Map baseReApplyOriginalPackageDataToUserGroupLimitBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getLocalCurrencyMapFormatByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", globalMap.get("_startTime_") + "");
		headerInput.put("ancestorList", globalMap.get("ancestorList") + "");
		headerInput.put("_timeout_", globalMap.get("_timeout_") + "");
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("currencyMap", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * The remote currencyMap is stored as currencyMapFormat, so it does not overwrite the
	 * local-currency currencyMap loaded just before.
	 */
	private Map baseReApplyOriginalPackageDataToUserGroupLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyFormatedToMapByChannelTenantIdList", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", globalMap.get("_startTime_") + "");
		headerInput.put("ancestorList", globalMap.get("ancestorList") + "");
		headerInput.put("_timeout_", globalMap.get("_timeout_") + "");
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("currencyMapFormat", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Sends the updated limit's currency as fromCurrencyCode and the user group's currency as
	 * toCurrencyCode, with the local currency code, and returns currencyMatrixCode.
	 */
	private Map baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Sends the updated limit's daily amount (maxTrxAmountDayTemp) with the matrix code, rates and
	 * rate type, to get it expressed in the user group's currency.
	 */
	private Map baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDayTemp")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			if (mapOutput.get("trxAmountEquivalent") != null) {
				// The amount goes through String.valueOf, so a number of any type or a numeric
				// string becomes a BigDecimal; a missing amount stays null.
				result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
			} else {
				result.put("trxAmountEquivalent", null);
			}
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Writes the capped daily maximum and currency held in userGroupDataMap_loop.
	 */
	private void baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(Map globalMap) throws Exception {
		appDao.baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the user-group service rows, each with serviceMenuId and userGroupServiceId.
	 */
	private List baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(globalMap);
		return result;
	}

	/**
	 * Updates the last batch of ids, taken from userGroupServiceIdSubList; the other batches go
	 * through UpdateUserGroupService.
	 */
	private void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(Map globalMap) throws Exception {
		appDao.baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(Map globalMap) throws Exception {
		appDao.baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns every matching package row, with no offset or page size applied.
	 */
	private List baseDownloadListingCustomPackageGetCustomPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDownloadListingCustomPackageGetCustomPackage(globalMap);
		return result;
	}

	/**
	 * Sends inquiryConstant and channelTenantIdList and returns serviceMenuChnTntIdMapList for the
	 * inquiry save loop.
	 */
	private Map baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("inquiryConstant", StringUtils.initObject(globalMap.get("inquiryConstant")));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("BOGeneralPackageService", "getInquiryTypeServiceMenuData", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("serviceMenuChnTntIdMapList", mapOutput.get("serviceMenuChnTntIdMapList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Inserts one inquiry row for the service menu held in serviceMenuChnTntIdMap_loop.
	 */
	private void baseSaveInquiryDataSaveBO(Map globalMap) throws Exception {
		appDao.baseSaveInquiryDataSaveBO(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Puts every readable bean property into the map under its property name, nulls included.
	 * Introspection also lists getClass, so a "class" entry holding the VO's class is added as
	 * well.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Sets every writable property from the map entry of the same name, so map keys with no
	 * matching setter are ignored. A BigInteger is narrowed with intValue, which keeps only its
	 * low 32 bits. A value of the wrong type makes invoke throw, and the caller's catch then
	 * reports "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null)
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
		}
	}
}
