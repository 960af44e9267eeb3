package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.dao.BOGeneralPackageServiceDao;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageMenuTrxOutput;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This service builds package detail responses by collecting rows from the DAO into globalMap,
 * grouping them by tenant, and copying globalMap onto the output object.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	@Autowired
	private BOGeneralPackageServiceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageMenuScheduleOutput getDetailPackageMenuSchedule(GetDetailPackageMenuScheduleInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuScheduleOutput outputVO = new GetDetailPackageMenuScheduleOutput();
		// When validation reports "N", its message is returned at once, and neither the input copy
		// nor the data call happens.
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
			// Input fields must be in globalMap before the base call below, which reads its
			// arguments from globalMap.
			copyVOToMap(inputVO, globalMap);

			// Get List Data
			globalMap.put("packageServiceList", baseGetDetailPackageMenuScheduleGetPackageMenu(globalMap));
 
			// The loop below expects each group map to carry tenantName and to hold its rows under
			// serviceData.
			globalMap.put("scheduleGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"),
					"tenantName", "serviceData"));

			// Looping
			List scheduleGroup_loopList = (List) globalMap.get("scheduleGroup");
			if (scheduleGroup_loopList != null && scheduleGroup_loopList.size() > 0) {

				for (int scheduleGroup_loopIndex = 0; scheduleGroup_loopIndex < scheduleGroup_loopList
						.size(); scheduleGroup_loopIndex++) {
					globalMap.put("shceduleGroupMap_loop",
							(Map) scheduleGroup_loopList.get(scheduleGroup_loopIndex));
					List serviceData_loopList = (List) ((Map) globalMap.get("shceduleGroupMap_loop"))
							.get("serviceData");
					if (serviceData_loopList != null && serviceData_loopList.size() > 0) {

						// This loop only ever runs with index 0, so the first row of each tenant
						// group alone supplies the group's channelTenantId and tenantCode. The
						// size check above makes get(0) in range.
						for (int serviceData_loopIndex = 0; serviceData_loopIndex < 1; serviceData_loopIndex++) {
							globalMap.put("serviceDataMap_loop", (Map) serviceData_loopList.get(serviceData_loopIndex));
							((Map) globalMap.get("shceduleGroupMap_loop")).put("channelTenantId", StringUtils
									.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("shceduleGroupMap_loop")).put("tenantCode", StringUtils
									.initObject(((Map) globalMap.get("serviceDataMap_loop")).get("tenantCode")));
						}
						// The working entry is dropped so it is not left in globalMap when
						// globalMap is copied to the output.
						globalMap.remove("serviceDataMap_loop");
					}
					Map tempMap3 = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList");
					// A new map always replaces anything stored under serviceList, so the group's
					// serviceList holds only the fields set below.
					tempMap3 = new HashMap();
					((Map) globalMap.get("shceduleGroupMap_loop")).put("serviceList", tempMap3);
					// The paging fields are fixed values and are not derived from the size of
					// data. All rows of the group are sent as one page whatever their count.
					tempMap3.put("page", IntegerUtils.initObject(0));
					tempMap3.put("pages", IntegerUtils.initObject(1));
					tempMap3.put("totalRecord", IntegerUtils.initObject(1000));
					tempMap3.put("pageSize", IntegerUtils.initObject(1000));
					tempMap3.put("data", (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceData"));
					Map tempMap4 = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData");
					tempMap4 = new HashMap();
					((Map) globalMap.get("shceduleGroupMap_loop")).put("convertData", tempMap4);
					tempMap4.put("tenantName",
							StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantName")));
					tempMap4.put("channelTenantId", StringUtils
							.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("channelTenantId")));
					tempMap4.put("serviceList", (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList"));
					tempMap4.put("tenantCode",
							StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantCode")));
					// The list is created on first use. When no group is produced, nothing is
					// added to scheduleList here.
					List<Object> tempList2 = (List<Object>) globalMap.get("scheduleList");
					if(tempList2 == null) {
						tempList2 = new ArrayList<Object>();
						globalMap.put("scheduleList", tempList2);
					}
					tempList2.add(((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData"));
				}
				// The working entry is dropped so it is not left in globalMap when globalMap is
				// copied to the output.
				globalMap.remove("shceduleGroupMap_loop");
			}

 			// Write Data to Output
			copyMapToVO(globalMap, outputVO);
			// An isSuccess already set through copyMapToVO is kept. Only a null or empty value
			// defaults to "Y", with the message taken from globalMap.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageMenuTrxOutput getDetailPackageMenuTrx(GetDetailPackageMenuTrxInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuTrxOutput outputVO = new GetDetailPackageMenuTrxOutput();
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
			copyVOToMap(inputVO, globalMap);

			// Get List Data
			globalMap.put("packageServiceList", baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap));
 
			// The loop below expects each group map to carry tenantName and to hold its rows under
			// serviceTypeData.
			globalMap.put("serviceGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"),
					"tenantName", "serviceTypeData"));

			// Looping
			List serviceGroup_loopList = (List) globalMap.get("serviceGroup");
			if (serviceGroup_loopList != null && serviceGroup_loopList.size() > 0) {

				for (int serviceGroup_loopIndex = 0; serviceGroup_loopIndex < serviceGroup_loopList
						.size(); serviceGroup_loopIndex++) {
					globalMap.put("serviceGroupmap_loop",
							(Map) serviceGroup_loopList.get(serviceGroup_loopIndex));
					List serviceTypeData_loopList = (List) ((Map) globalMap.get("serviceGroupmap_loop"))
							.get("serviceTypeData");
					if (serviceTypeData_loopList != null && serviceTypeData_loopList.size() > 0) {

						// This loop only ever runs with index 0, so the first row of each tenant
						// group alone supplies channelTenantId and tenantCode. When that first
						// entry is null, both fields are left unset.
						for (int serviceTypeData_loopIndex = 0; serviceTypeData_loopIndex < 1; serviceTypeData_loopIndex++) {
							globalMap.put("serviceTypeDataMap_loop",
									(Map) serviceTypeData_loopList.get(serviceTypeData_loopIndex));
							globalMap.put("serviceTypeDataTemp", (Map) globalMap.get("serviceTypeDataMap_loop"));
							Map serviceTypeData_temp = (Map) globalMap.get("serviceTypeDataTemp");
							if (serviceTypeData_temp != null) {
								((Map) globalMap.get("serviceGroupmap_loop")).put("channelTenantId",
										StringUtils.initObject(serviceTypeData_temp.get("channelTenantId")));
								((Map) globalMap.get("serviceGroupmap_loop")).put("tenantCode",
										StringUtils.initObject(serviceTypeData_temp.get("tenantCode")));
							}
						}
						globalMap.remove("serviceTypeDataMap_loop");
					}
					Map serviceTypeList_temp = (Map) ((Map) globalMap.get("serviceGroupmap_loop"))
							.get("serviceTypeList");
					// Unlike the other two methods, an existing serviceTypeList map on the group
					// is reused and its fields are overwritten in place.
					if (serviceTypeList_temp == null) {
						serviceTypeList_temp = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put("serviceTypeList",
								serviceTypeList_temp);
					}
					// The paging fields are fixed values and are not derived from the size of
					// data. All rows of the group are sent as one page whatever their count.
					serviceTypeList_temp.put("page", IntegerUtils.initObject(0));
					serviceTypeList_temp.put("pages", IntegerUtils.initObject(1));
					serviceTypeList_temp.put("totalRecord", IntegerUtils.initObject(1000));
					serviceTypeList_temp.put("pageSize", IntegerUtils.initObject(1000));
					serviceTypeList_temp.put("data",
							(List) ((Map) globalMap.get("serviceGroupmap_loop")).get("serviceTypeData"));
					Map convertData_temp = (Map) ((Map) globalMap.get("serviceGroupmap_loop")).get("convertData");
					if (convertData_temp == null) {
						convertData_temp = new HashMap();
						((Map) globalMap.get("serviceGroupmap_loop")).put("convertData", convertData_temp);
					}
					convertData_temp.put("tenantName",
							StringUtils.initObject(((Map) globalMap.get("serviceGroupmap_loop")).get("tenantName")));
					convertData_temp.put("channelTenantId", StringUtils
							.initObject(((Map) globalMap.get("serviceGroupmap_loop")).get("channelTenantId")));
					convertData_temp.put("serviceTypeList",
							(Map) ((Map) globalMap.get("serviceGroupmap_loop")).get("serviceTypeList"));
					convertData_temp.put("tenantCode",
							StringUtils.initObject(((Map) globalMap.get("serviceGroupmap_loop")).get("tenantCode")));
					// The list is created on first use. When no group is produced, nothing is
					// added to serviceList here.
					List<Object> serviceList_temp = (List<Object>) globalMap.get("serviceList");
					if (serviceList_temp == null) {
						serviceList_temp = new ArrayList<Object>();
						globalMap.put("serviceList", serviceList_temp);
					}
					serviceList_temp.add(((Map) globalMap.get("serviceGroupmap_loop")).get("convertData"));
				}
				globalMap.remove("serviceGroupmap_loop");
			}

			// Write Data to Output
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageMenuOutput getDetailPackageMenu(GetDetailPackageMenuInput inputVO,
			Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPackageMenuOutput outputVO = new GetDetailPackageMenuOutput();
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
			// Input fields must be in globalMap before the base call below, which reads its
			// arguments from globalMap.
			copyVOToMap(inputVO, globalMap);

			// Base Program
			globalMap.put("serviceList", baseGetDetailPackageMenuGetPackageMenu(globalMap));

			// Looping
			List menu_loopList = (List) globalMap.get("serviceList");
			if (menu_loopList != null && menu_loopList.size() > 0) {

				for (int menu_loopIndex = 0; menu_loopIndex < menu_loopList.size(); menu_loopIndex++) {
					globalMap.put("menu_loop", (Map) menu_loopList.get(menu_loopIndex));
					// These keys are overwritten on every row, parents and skipped children
					// included. The last row's package fields are what reach dataMap below.
					globalMap.put("packageName", StringUtils
							.initObject(((Map) globalMap.get("menu_loop")).get("packageName")));
					globalMap.put("packageCode", StringUtils
							.initObject(((Map) globalMap.get("menu_loop")).get("packageCode")));
					globalMap.put("defaultPackage", StringUtils
							.initObject(((Map) globalMap.get("menu_loop")).get("defaultPackage")));
					// Parent menus are remembered for the checked child entries that follow them
					if (((Map) menu_loopList.get(menu_loopIndex)).get("parentMenuCode") == null) {
						// The parent's menuName, not its menuCode, is what checked children
						// receive as parentName.
						globalMap.put("parentCodeTemp",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
						globalMap.put("parentMenuChnTntId", StringUtils
								.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));

					} else if (BooleanUtils.equals(((Map) menu_loopList.get(menu_loopIndex)).get("isChecked"),
							Boolean.valueOf(true))) {

						// Mapping

						Map tempMap9 = (Map) ((Map) globalMap.get("menu_loop")).get("menuTenantList");
						// Each checked child gets a fresh menuTenantList map. The same map is also
						// stored back on the row, so the row and packageMenuList share it.
						tempMap9 = new HashMap();
						((Map) globalMap.get("menu_loop")).put("menuTenantList", tempMap9);
						// Mapping
						tempMap9.put("parentName",
								StringUtils.initObject(globalMap.get("parentCodeTemp")));
						tempMap9.put("childName",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
						tempMap9.put("tenantName",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));
						tempMap9.put("menuCode",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuCode")));
						tempMap9.put("isChecked", BooleanUtils
								.initObject(((Map) globalMap.get("menu_loop")).get("isChecked")));
						tempMap9.put("channelTenantId", StringUtils
								.initObject(((Map) globalMap.get("menu_loop")).get("channelTenantId")));
						tempMap9.put("menuChnTntId",
								StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));
						tempMap9.put("parentMenuChnTntId",
								StringUtils.initObject(globalMap.get("parentMenuChnTntId")));
						tempMap9.put("tenantCode",
										StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantCode")));
						List<Object> tempList4 = (List<Object>) globalMap.get("packageMenuList");
						if(tempList4 == null) {
							tempList4 = new ArrayList<Object>();
							globalMap.put("packageMenuList", tempList4);
						}
						tempList4.add(((Map) globalMap.get("menu_loop")).get("menuTenantList"));
					}
				}
				// The working entry is dropped so it is not left in globalMap when globalMap is
				// copied to the output.
				globalMap.remove("menu_loop");
			}
			// Only checked child rows reach packageMenuList, so parent rows and unchecked children
			// never appear in menusGroup.
			globalMap.put("menusGroup", ListUtils.splitList((List) globalMap.get("packageMenuList"),
					"tenantName", "menuData"));

			// mapping
			Map tempMap = (Map) globalMap.get("dataMap");
			if(tempMap == null) {
				tempMap = new HashMap();
				globalMap.put("dataMap", tempMap);
			}
			tempMap.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
			tempMap.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
			tempMap.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));

			// Looping
			List menusGroupMap_loopList = (List) globalMap.get("menusGroup");
			if (menusGroupMap_loopList != null && menusGroupMap_loopList.size() > 0) {

				for (int menusGroupMap_loopIndex = 0; menusGroupMap_loopIndex < menusGroupMap_loopList
						.size(); menusGroupMap_loopIndex++) {
					globalMap.put("menusGroupMap_loop",
							(Map) menusGroupMap_loopList.get(menusGroupMap_loopIndex));
					List menuData_loopList = (List) ((Map) globalMap.get("menusGroupMap_loop"))
							.get("menuData");
					if (menuData_loopList != null && menuData_loopList.size() > 0) {

						// This loop only ever runs with index 0, so the first menu row of each
						// tenant group alone supplies the group's channelTenantId and tenantCode.
						for (int menuData_loopIndex = 0; menuData_loopIndex < 1; menuData_loopIndex++) {
							globalMap.put("menuDataMap_loop", (Map) menuData_loopList.get(menuData_loopIndex));
							((Map) globalMap.get("menusGroupMap_loop")).put("channelTenantId", StringUtils
									.initObject(((Map) globalMap.get("menuDataMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("menusGroupMap_loop")).put("tenantCode", StringUtils
									.initObject(((Map) globalMap.get("menuDataMap_loop")).get("tenantCode")));
						}
						globalMap.remove("menuDataMap_loop");
					}
					Map tempMap2 = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList");
					tempMap2 = new HashMap();
					((Map) globalMap.get("menusGroupMap_loop")).put("menuList", tempMap2);
					// The paging fields are fixed values and are not derived from the size of
					// data. All rows of the group are sent as one page whatever their count.
					tempMap2.put("page", IntegerUtils.initObject(0));
					tempMap2.put("pages", IntegerUtils.initObject(1));
					tempMap2.put("totalRecord", IntegerUtils.initObject(1000));
					tempMap2.put("pageSize", IntegerUtils.initObject(1000));
					tempMap2.put("data", (List) ((Map) globalMap.get("menusGroupMap_loop")).get("menuData"));
					Map tempMap3 = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("convertData");
					tempMap3 = new HashMap<>();
					((Map) globalMap.get("menusGroupMap_loop")).put("convertData", tempMap3);
					tempMap3.put("channelTenantId", StringUtils
							.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("channelTenantId")));
					tempMap3.put("tenantName",
							StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantName")));
					tempMap3.put("menuList", (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList"));
					tempMap3.put("tenantCode",
							StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantCode")));
					// The list is created on first use. When no group is produced, nothing is
					// added to menusList here.
					List<Object> tempList3 = (List<Object>) globalMap.get("menusList");
					if(tempList3 == null) {
						tempList3 = new ArrayList<Object>();
						globalMap.put("menusList", tempList3);
					}
					tempList3.add(((Map) globalMap.get("menusGroupMap_loop")).get("convertData"));
				}
				globalMap.remove("menusGroupMap_loop");
			}

			// Write Data to Output
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
