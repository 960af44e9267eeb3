package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleOutput;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Read-only lookups for a custom package's menus, service schedules and charge schedules. Each one
 * groups the fetched rows by tenant name and wraps every group in a one-page table. Failures come
 * back as isSuccess "N" with a message instead of an exception. paraMap is the shared workspace,
 * and the "_loop" keys hold the current item only while its loop runs.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {
	
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);

	/**
	 * SUPPORTS joins a caller's transaction when there is one and otherwise runs without one.
	 */
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	@Override
	public GetDetailPackageMenuOutput getDetailPackageMenu(GetDetailPackageMenuInput getDetailPackageMenuInput, Map _REQUEST_MAP) {
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageMenuInput.toString());	
		}		
		GetDetailPackageMenuOutput getDetailPackageMenuOutput = new GetDetailPackageMenuOutput();
		// Validation builds the working map. An "N" result returns at once, before any query runs.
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
			// Input fields are copied into paraMap because the base query reads its parameters
			// from there.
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
						// Rows without a parentMenuCode are parents: they only record their name
						// and id for the children that follow. A child takes the most recent
						// parent seen, so the service list must put each parent before its
						// children.
						paraMap.put("parentCodeTemp", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuName")));
						paraMap.put("parentMenuChnTntId", StringUtils.initObject(((Map) paraMap.get("menu_loop")).get("menuChnTntId")));
					} else {
					
					Map menuTenantList = (Map)paraMap.get("menuTenantList");
					// A fresh map for every child is required, because the map itself is added to
					// packageMenuList. Reusing one map would leave every entry pointing at the
					// last child.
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
				// The scratch key is removed so it is not left in paraMap when that map is copied
				// to the output.
				paraMap.remove("menu_loop");
			}
			// Each group is read below as a map carrying tenantName and the list of its rows under
			// "menuData".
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
					
					// Paging is fixed at page 0 of 1, with 1000 as both page size and total,
					// whatever the real row count in data.
					menuList.put("page", IntegerUtils.initObject(0));
					menuList.put("pages", IntegerUtils.initObject(1));
					menuList.put("totalRecord", IntegerUtils.initObject(1000));
					menuList.put("pageSize", IntegerUtils.initObject(1000));
					// The table shares the group's own row list rather than holding a copy.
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
					// menusList accumulates one entry per tenant, in group order, and is what
					// copyMapToVO carries to the output.
					menusList.add(((Map) paraMap.get("menusGroupMap_loop")).get("convertData"));
				}
				paraMap.remove("menusGroupMap_loop");
			}
			
			// "Y" is set only when copyMapToVO left isSuccess null or empty. A value already
			// present in paraMap is kept as it is.
			copyMapToVO(paraMap, getDetailPackageMenuOutput);
			if(getDetailPackageMenuOutput.getIsSuccess()==null || "".equals(getDetailPackageMenuOutput.getIsSuccess())){
				getDetailPackageMenuOutput.setIsSuccess("Y");
				getDetailPackageMenuOutput.setMessage((String) paraMap.get("message"));
			} 
		}catch (Exception e) {
			// Any failure inside the try becomes isSuccess "N" with the exception's message, which
			// may be null.
			logger.error("Error",e);
			getDetailPackageMenuOutput.setIsSuccess("N");
			getDetailPackageMenuOutput.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(getDetailPackageMenuOutput.toString());	
		}		
		return getDetailPackageMenuOutput;
	}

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
			// Groups the schedule rows by tenant name, with each group's rows under "serviceData".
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
							// serviceDataMapTemp is the same map as the first row. The null check
							// covers a null first entry.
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
					// The same fixed one-page paging as the menu table: page 0 of 1, 1000 per page
					// and in total.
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
					// scheduleList collects one entry per tenant and is what reaches the output.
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
			// Charge rows are grouped by tenant name, with each group's rows under "chargeList".
			paraMap.put("chargeGroup", ListUtils.splitList((List) paraMap.get("packageChargeList"), "tenantName", "chargeList"));
			List chargeGroupList = (List) paraMap.get("chargeGroup");
			if(chargeGroupList != null && chargeGroupList.size() > 0){
				for(int i=0; i < chargeGroupList.size(); i++){
					Map chargeGroupMap = (Map) chargeGroupList.get(i);
					paraMap.put("chargeGroupMap_loop", chargeGroupMap);
					List chargeList = (List) ((Map)paraMap.get("chargeGroupMap_loop")).get("chargeList");
					if(chargeList != null && chargeList.size() > 0){
						// Unlike the other lookups, every row is visited here. tenantCode is
						// overwritten on each pass, so the group ends up with the last row's
						// value.
						for(int k=0; k < chargeList.size(); k++){
							Map chargeMap = (Map) chargeList.get(k);
							paraMap.put("chargeMap_loop", chargeMap);
							
							((Map) paraMap.get("chargeGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map) paraMap.get("chargeMap_loop")).get("tenantCode")));
													
							//Bongkar Charge map
	
							paraMap.put("chargeMapTemp",((Map) paraMap.get("chargeMap_loop")));

							//Pecah
							Map currency = (Map)((Map) paraMap.get("chargeMap_loop")).get("currencyMap");
							// A currencyMap already present on the row is reused, and its value
							// and text are overwritten.
							if (currency == null)
							{
								currency = new HashMap<String, Object>();
								((Map) paraMap.get("chargeMap_loop")).put("currencyMap", currency);
							}
								
							// The currency becomes a value/text pair, id as value and code as
							// text. Tiering below uses the same shape, with the name as text and
							// the id as value.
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
							
							List chargeListNew = (List) ((Map) paraMap.get("chargeGroupMap_loop")).get("chargeListNew");
							if (chargeListNew == null) 
							{
								chargeListNew = new ArrayList();
								((Map) paraMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
							}
								
							// chargeListNew holds the same row maps as chargeList, each now
							// carrying currency and valueTiering.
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
					// The same fixed paging as the other tables: page 0 of 1, 1000 per page and in
					// total.
					chargeTableFormat.put("pageSize", IntegerUtils.initObject(1000));
					chargeTableFormat.put("totalRecord", IntegerUtils.initObject(1000));
					// A group whose chargeList was empty never creates chargeListNew, so its data
					// is null.
					chargeTableFormat.put("data", (List)((Map) paraMap.get("chargeGroupMap_loop")).get("chargeListNew"));
					
					Map convertData = (Map) ((Map)paraMap.get("chargeGroupMap_loop")).get("convertData");
					if(convertData == null){
						convertData = new HashMap<String , Object>();
						((Map) paraMap.get("chargeGroupMap_loop")).put("convertData", convertData);
					}
					convertData.put("tenantName", StringUtils.initObject(((Map) paraMap.get("chargeGroupMap_loop")).get("tenantName")));
					convertData.put("chargeList", (Map)((Map) paraMap.get("chargeGroupMap_loop")).get("chargeTableFormat"));
					convertData.put("tenantCode", StringUtils.initObject(((Map) paraMap.get("chargeGroupMap_loop")).get("tenantCode")));
					
					List scheduleChargeList = (List) paraMap.get("scheduleChargeList");
					if(scheduleChargeList == null){
						scheduleChargeList = new ArrayList();
						paraMap.put("scheduleChargeList", scheduleChargeList);
					}
					// scheduleChargeList collects one entry per tenant for the output.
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
}
