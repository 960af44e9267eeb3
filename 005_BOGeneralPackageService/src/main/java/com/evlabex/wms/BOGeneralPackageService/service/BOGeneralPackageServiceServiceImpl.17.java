package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.ConvertPackageDataToMapFormatForConsolidationDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageMenuAndChargeDataForConsolidationOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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
 * Back-office package service that builds consolidation report data. Each method validates its
 * input map, runs queries into that same map, groups rows by tenantName, and copies the map into
 * the output VO.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetPackageMenuAndChargeDataForConsolidationOutput getPackageMenuAndChargeDataForConsolidation(
			GetPackageMenuAndChargeDataForConsolidationInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetPackageMenuAndChargeDataForConsolidationOutput outputVO = new GetPackageMenuAndChargeDataForConsolidationOutput();
		// Validation returns the working map for the whole call. An "N" result ends the call
		// before any query runs, and only isSuccess and message are set on the output.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
			globalMap.put("queryMenuList", baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(globalMap));
			globalMap.put("packageServiceList", baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(globalMap));
			globalMap.put("packageChargeList", baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(globalMap));

			List menuList = (List)globalMap.get("queryMenuList");
			if (menuList != null && menuList.size() > 0) {
				for (int menuIndex = 0;menuIndex < menuList.size(); menuIndex++) {
					Map menuItem = (Map)menuList.get(menuIndex);
					globalMap.put("menu_loop", menuItem);
					// Rows must arrive with each parent ahead of its children: a parent row (no
					// parentMenuCode) only records its name in parentCodeTemp, and every child
					// after it takes that name until the next parent appears. A child that comes
					// before any parent reads parentCodeTemp before it has been set.
					if (((Map)((Map)globalMap.get("menu_loop"))).get("parentMenuCode") == null) {
						globalMap.put("parentCodeTemp", StringUtils.initObject(((Map)((Map)globalMap.get("menu_loop"))).get("menuName")));
					} else {
						Map menuTenantInfo = (Map)((Map)((Map)((Map)globalMap.get("menu_loop"))).get("menuTenantList"));
						// A new map always replaces whatever menuTenantList the row already held,
						// and it is written back into the row. The list below therefore holds the
						// same map objects that sit inside queryMenuList.
						menuTenantInfo = new HashMap();
						((Map)((Map)globalMap.get("menu_loop"))).put("menuTenantList", menuTenantInfo);
						menuTenantInfo.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
						menuTenantInfo.put("childName", StringUtils.initObject(((Map)((Map)globalMap.get("menu_loop"))).get("menuName")));
						menuTenantInfo.put("tenantName", StringUtils.initObject(((Map)((Map)globalMap.get("menu_loop"))).get("tenantName")));
						// Result lists are created lazily. When a query returns no matching rows,
						// the key stays absent and splitList below receives null.
						List packageMenuList = (List)globalMap.get("packageMenuList");
						if (packageMenuList == null) {
							packageMenuList = new ArrayList();
							globalMap.put("packageMenuList", packageMenuList);
						}
						packageMenuList.add(((Map)((Map)globalMap.get("menu_loop"))).get("menuTenantList"));
					}

				}

				// The loop row is removed so that the last row is not left in the map that
				// copyMapToVO reads.
				globalMap.remove("menu_loop");
			}
			List packageServiceList = (List)globalMap.get("packageServiceList");
			if (packageServiceList != null && packageServiceList.size() > 0) {
				for (int serviceIndex = 0;serviceIndex < packageServiceList.size(); serviceIndex++) {
					Map serviceItem = (Map)packageServiceList.get(serviceIndex);
					globalMap.put("packageServiceMap_loop", serviceItem);
					// Only serviceType "Schedule" goes to scheduleQueryData. Every other value,
					// null included, goes to serviceQueryData.
					if (StringUtils.equals(((Map)globalMap.get("packageServiceMap_loop")).get("serviceType"), "Schedule")) {
						List scheduleQueryData = (List)globalMap.get("scheduleQueryData");
						if (scheduleQueryData == null) {
							scheduleQueryData = new ArrayList();
							globalMap.put("scheduleQueryData", scheduleQueryData);
						}
						scheduleQueryData.add(globalMap.get("packageServiceMap_loop"));
					} else {
						List serviceQueryData = (List)globalMap.get("serviceQueryData");
						if (serviceQueryData == null) {
							serviceQueryData = new ArrayList();
							globalMap.put("serviceQueryData", serviceQueryData);
						}
						serviceQueryData.add(globalMap.get("packageServiceMap_loop"));
					}
				}

				globalMap.remove("packageServiceMap_loop");
			}
			List packageChargeList = (List)globalMap.get("packageChargeList");
			if (packageChargeList != null && packageChargeList.size() > 0) {
				for (int chargeIndex = 0;chargeIndex < packageChargeList.size(); chargeIndex++) {
					Map chargeItem = (Map)packageChargeList.get(chargeIndex);
					globalMap.put("packageChargeMap_loop", chargeItem);
					// Charges split three ways. "Schedule" and "TrxNonFinancial" get their own
					// lists, and every other serviceType, null included, falls into chargeFinData.
					if (StringUtils.equals(((Map)globalMap.get("packageChargeMap_loop")).get("serviceType"), "Schedule")) {
						List chargeScheduleData = (List)globalMap.get("chargeScheduleData");
						if (chargeScheduleData == null) {
							chargeScheduleData = new ArrayList();
							globalMap.put("chargeScheduleData", chargeScheduleData);
						}
						chargeScheduleData.add(globalMap.get("packageChargeMap_loop"));
					} else if (StringUtils.equals(((Map)globalMap.get("packageChargeMap_loop")).get("serviceType"), "TrxNonFinancial")) {
						List chargeNonFinData = (List)globalMap.get("chargeNonFinData");
						if (chargeNonFinData == null) {
							chargeNonFinData = new ArrayList();
							globalMap.put("chargeNonFinData", chargeNonFinData);
						}
						chargeNonFinData.add(globalMap.get("packageChargeMap_loop"));
					} else {
						List chargeFinData = (List)globalMap.get("chargeFinData");
						if (chargeFinData == null) {
							chargeFinData = new ArrayList();
							globalMap.put("chargeFinData", chargeFinData);
						}
						chargeFinData.add(globalMap.get("packageChargeMap_loop"));
					}
				}

				globalMap.remove("packageChargeMap_loop");
			}
			globalMap.put("menusList", ListUtils.splitList((List)globalMap.get("packageMenuList"), "tenantName", "menusList"));
			globalMap.put("serviceList", ListUtils.splitList((List)globalMap.get("serviceQueryData"), "tenantName", "serviceList"));
			globalMap.put("scheduleList", ListUtils.splitList((List)globalMap.get("scheduleQueryData"), "tenantName", "scheduleList"));
			// All three charge groupings use the sub-list key "chargeList", because
			// convertPackageDataToMapFormatForConsolidationData reads "chargeList" from each of
			// them. Menus, services and schedules use their own key names, and those must also
			// match what that method reads.
			globalMap.put("chargeFinList", ListUtils.splitList((List)globalMap.get("chargeFinData"), "tenantName", "chargeList"));
			globalMap.put("chargeNonFinList", ListUtils.splitList((List)globalMap.get("chargeNonFinData"), "tenantName", "chargeList"));
			globalMap.put("chargeScheduleList", ListUtils.splitList((List)globalMap.get("chargeScheduleData"), "tenantName", "chargeList"));
			// The converted maps are merged into globalMap with putAll, so any key returned by the
			// conversion replaces an existing key of the same name before copyMapToVO runs.
			globalMap.putAll(baseGetPackageMenuAndChargeDataForConsolidationCallConvertPackageDataToMapFormatForConsolidationData(globalMap));
			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when copyMapToVO left isSuccess null or empty, so an "N" or
			// other value carried in the map is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertPackageDataToMapFormatForConsolidationDataOutput convertPackageDataToMapFormatForConsolidationData(
			ConvertPackageDataToMapFormatForConsolidationDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertPackageDataToMapFormatForConsolidationDataOutput outputVO = new ConvertPackageDataToMapFormatForConsolidationDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
			List menusList = (List)globalMap.get("menusList");
			if (menusList != null && menusList.size() > 0) {
				for (int menusIndex = 0;menusIndex < menusList.size(); menusIndex++) {
					Map menusItem = (Map)menusList.get(menusIndex);
					globalMap.put("menusMap_loop", menusItem);
					//  - KEY: (tenantName)
					//  - VALUE: (menusList)
					Map menuMap = (Map)globalMap.get("menuMap");
					if (menuMap == null) {
						menuMap = new HashMap();
						globalMap.put("menuMap", menuMap);
					}
					// If two groups share a tenantName, the later one replaces the earlier in
					// menuMap. When menusList is null or empty, menuMap is never created here.
					menuMap.put(((Map)globalMap.get("menusMap_loop")).get("tenantName"), (List)((Map)globalMap.get("menusMap_loop")).get("menusList"));

				}

				globalMap.remove("menusMap_loop");
			}
			List serviceList = (List)globalMap.get("serviceList");
			if (serviceList != null && serviceList.size() > 0) {
				for (int serviceIndex = 0;serviceIndex < serviceList.size(); serviceIndex++) {
					Map serviceItem = (Map)serviceList.get(serviceIndex);
					globalMap.put("serviceMap_loop", serviceItem);
					//  - KEY: (tenantName)
					//  - VALUE: (serviceList)
					Map serviceMap = (Map)globalMap.get("serviceMap");
					if (serviceMap == null) {
						serviceMap = new HashMap();
						globalMap.put("serviceMap", serviceMap);
					}
					// Same rule as menuMap: a repeated tenantName keeps only its last list.
					serviceMap.put(((Map)globalMap.get("serviceMap_loop")).get("tenantName"), (List)((Map)globalMap.get("serviceMap_loop")).get("serviceList"));

				}

				globalMap.remove("serviceMap_loop");
			}
			List scheduleList = (List)globalMap.get("scheduleList");
			if (scheduleList != null && scheduleList.size() > 0) {
				for (int scheduleIndex = 0;scheduleIndex < scheduleList.size(); scheduleIndex++) {
					Map scheduleItem = (Map)scheduleList.get(scheduleIndex);
					globalMap.put("scheduleMap_loop", scheduleItem);
					//  - KEY: (tenantName)
					//  - VALUE: (scheduleList)
					Map scheduleMap = (Map)globalMap.get("scheduleMap");
					if (scheduleMap == null) {
						scheduleMap = new HashMap();
						globalMap.put("scheduleMap", scheduleMap);
					}
					scheduleMap.put(((Map)globalMap.get("scheduleMap_loop")).get("tenantName"), (List)((Map)globalMap.get("scheduleMap_loop")).get("scheduleList"));

				}

				globalMap.remove("scheduleMap_loop");
			}
			List chargeFinList = (List)globalMap.get("chargeFinList");
			if (chargeFinList != null && chargeFinList.size() > 0) {
				for (int chargeFinIndex = 0;chargeFinIndex < chargeFinList.size(); chargeFinIndex++) {
					Map chargeFinItem = (Map)chargeFinList.get(chargeFinIndex);
					globalMap.put("chargeFinMap_loop", chargeFinItem);
					//  - KEY: (tenantName)
					//  - VALUE: (chargeList)
					Map chargeFinMap = (Map)globalMap.get("chargeFinMap");
					if (chargeFinMap == null) {
						chargeFinMap = new HashMap();
						globalMap.put("chargeFinMap", chargeFinMap);
					}
					// Same rule as menuMap, keyed on the "chargeList" sub-list that the splitting
					// step builds for financial charges.
					chargeFinMap.put(((Map)globalMap.get("chargeFinMap_loop")).get("tenantName"), (List)((Map)globalMap.get("chargeFinMap_loop")).get("chargeList"));

				}

				globalMap.remove("chargeFinMap_loop");
			}
			List chargeNonFinList = (List)globalMap.get("chargeNonFinList");
			if (chargeNonFinList != null && chargeNonFinList.size() > 0) {
				for (int chargeNonFinIndex = 0;chargeNonFinIndex < chargeNonFinList.size(); chargeNonFinIndex++) {
					Map chargeNonFinItem = (Map)chargeNonFinList.get(chargeNonFinIndex);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinItem);
					//  - KEY: (tenantName)
					//  - VALUE: (chargeList)
					Map chargeNonFinMap = (Map)globalMap.get("chargeNonFinMap");
					if (chargeNonFinMap == null) {
						chargeNonFinMap = new HashMap();
						globalMap.put("chargeNonFinMap", chargeNonFinMap);
					}
					chargeNonFinMap.put(((Map)globalMap.get("chargeNonFinMap_loop")).get("tenantName"), (List)((Map)globalMap.get("chargeNonFinMap_loop")).get("chargeList"));

				}

				globalMap.remove("chargeNonFinMap_loop");
			}
			List chargeScheduleList = (List)globalMap.get("chargeScheduleList");
			if (chargeScheduleList != null && chargeScheduleList.size() > 0) {
				for (int chargeScheduleIndex = 0;chargeScheduleIndex < chargeScheduleList.size(); chargeScheduleIndex++) {
					Map chargeScheduleItem = (Map)chargeScheduleList.get(chargeScheduleIndex);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleItem);
					//  - KEY: (tenantName)
					//  - VALUE: (chargeList)
					Map chargeScheduleMap = (Map)globalMap.get("chargeScheduleMap");
					if (chargeScheduleMap == null) {
						chargeScheduleMap = new HashMap();
						globalMap.put("chargeScheduleMap", chargeScheduleMap);
					}
					chargeScheduleMap.put(((Map)globalMap.get("chargeScheduleMap_loop")).get("tenantName"), (List)((Map)globalMap.get("chargeScheduleMap_loop")).get("chargeList"));

				}

				globalMap.remove("chargeScheduleMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput getLimitAndServiceHourCustomPackageDataForConsolidationReport(
			GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput outputVO = new GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
			globalMap.put("queryLimitList", baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(globalMap));
			globalMap.put("packageServiceList", baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour(globalMap));
			globalMap.putAll(baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(globalMap));
			// Timezone comes from the first lookup, and the second lookup is consulted only when
			// the first leaves "timezone" null. Both conversions below use the same hourFormat and
			// timezone for every row.
			if (((Map)globalMap).get("timezone") == null) {
				globalMap.putAll(baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}

			List serviceHourList = (List)globalMap.get("packageServiceList");
			if (serviceHourList != null && serviceHourList.size() > 0) {
				for (int hourIndex = 0;hourIndex < serviceHourList.size(); hourIndex++) {
					Map serviceHourItem = (Map)serviceHourList.get(hourIndex);
					// Each service-hour row is changed in place. The splitList call on
					// packageServiceList below must stay after this loop, or the grouped rows will
					// lack startTimeConvert and endTimeConvert.
					globalMap.put("serviceHourMap_loop", serviceHourItem);
					((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
					((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
				}

				globalMap.remove("serviceHourMap_loop");
			}
			// Limits are grouped under "limitList" and service hours under "serviceHourList".
			// Callers reading the output rely on these sub-list key names.
			globalMap.put("packageLimitList", ListUtils.splitList((List)globalMap.get("queryLimitList"), "tenantName", "limitList"));
			globalMap.put("serviceHourList", ListUtils.splitList((List)globalMap.get("packageServiceList"), "tenantName", "serviceHourList"));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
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
