package com.evlabex.wms.BOCustomPackageService.service;

import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.BOCustomPackageService.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Each method runs the same frame: validate inputMap, copy the input VO into the working map,
 * transform lists held under fixed keys, then copy the map back onto the output VO.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends
		BaseConfiguratorService implements BOCustomPackageServiceService {

	private static final Logger logger = LoggerFactory
			.getLogger(BOCustomPackageServiceServiceImpl.class);
	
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

		// The working map comes from the validator, not from inputMap directly. An "N" result
		// stops the method before any data is loaded.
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
			// The input VO is copied first, so the base loader below can read its fields from
			// globalMap.
			copyVOToMap(inputVO, globalMap);

			// Keys returned by the loader overwrite any same-named keys already copied from the
			// input VO.
			globalMap.putAll(baseConvertDataToMapForCompareGetCorporateCustomPackageData(globalMap));

			List menusMap1 = (List)globalMap.get("menusList");
			if(menusMap1 != null && menusMap1.size()>0) {
				for(int cnt1=0;cnt1<menusMap1.size();cnt1++) {
					Map menusMap1Map = (Map)menusMap1.get(cnt1);
					globalMap.put("menusMap_loop",menusMap1Map);
					Map convertedMenusMap233 = (Map)globalMap.get("convertedMenusMap");
					// The converted map is created only when the list has at least one row. A null
					// or empty list leaves the key absent, unless the input VO already supplied
					// it.
					if(convertedMenusMap233 == null) {
						convertedMenusMap233 = new HashMap();
						globalMap.put("convertedMenusMap",convertedMenusMap233);
					}
					// Rows are keyed by tenantCode, so a later row with the same code replaces an
					// earlier one. For example, rows A(x=1), B, A(x=2) give two entries: A(x=2)
					// and B. The stored value is the row map itself from the list.
					convertedMenusMap233.put(((Map)globalMap.get("menusMap_loop")).get("tenantCode"),(Map)globalMap.get("menusMap_loop"));
				}
				// The scratch loop key is removed so it is not carried into copyMapToVO. If a row
				// throws mid-loop, the key is left behind, but the catch then reports failure.
				globalMap.remove("menusMap_loop");
			}
			List serviceMap4 = (List)globalMap.get("serviceList");
			if(serviceMap4 != null && serviceMap4.size()>0) {
				for(int cnt4=0;cnt4<serviceMap4.size();cnt4++) {
					Map serviceMap4Map = (Map)serviceMap4.get(cnt4);
					globalMap.put("serviceMap_loop",serviceMap4Map);
					Map convertedServiceMap534 = (Map)globalMap.get("convertedServiceMap");
					if(convertedServiceMap534 == null) {
						convertedServiceMap534 = new HashMap();
						globalMap.put("convertedServiceMap",convertedServiceMap534);
					}
					convertedServiceMap534.put(((Map)globalMap.get("serviceMap_loop")).get("tenantCode"),(Map)globalMap.get("serviceMap_loop"));
				}
				globalMap.remove("serviceMap_loop");
			}
			List scheduleMap7 = (List)globalMap.get("scheduleList");
			if(scheduleMap7 != null && scheduleMap7.size()>0) {
				for(int cnt7=0;cnt7<scheduleMap7.size();cnt7++) {
					Map scheduleMap7Map = (Map)scheduleMap7.get(cnt7);
					globalMap.put("scheduleMap_loop",scheduleMap7Map);
					Map convertedScheduleMap835 = (Map)globalMap.get("convertedScheduleMap");
					if(convertedScheduleMap835 == null) {
						convertedScheduleMap835 = new HashMap();
						globalMap.put("convertedScheduleMap",convertedScheduleMap835);
					}
					convertedScheduleMap835.put(((Map)globalMap.get("scheduleMap_loop")).get("tenantCode"),(Map)globalMap.get("scheduleMap_loop"));
				}
				globalMap.remove("scheduleMap_loop");
			}
			List chargeFinMap10 = (List)globalMap.get("chargeFinList");
			if(chargeFinMap10 != null && chargeFinMap10.size()>0) {
				for(int cnt10=0;cnt10<chargeFinMap10.size();cnt10++) {
					Map chargeFinMap10Map = (Map)chargeFinMap10.get(cnt10);
					globalMap.put("chargeFinMap_loop",chargeFinMap10Map);
					Map convertedChargeFinMap1136 = (Map)globalMap.get("convertedChargeFinMap");
					if(convertedChargeFinMap1136 == null) {
						convertedChargeFinMap1136 = new HashMap();
						globalMap.put("convertedChargeFinMap",convertedChargeFinMap1136);
					}
					convertedChargeFinMap1136.put(((Map)globalMap.get("chargeFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeFinMap_loop"));
				}
				globalMap.remove("chargeFinMap_loop");
			}
			List chargeNonFinMap13 = (List)globalMap.get("chargeNonFinList");
			if(chargeNonFinMap13 != null && chargeNonFinMap13.size()>0) {
				for(int cnt13=0;cnt13<chargeNonFinMap13.size();cnt13++) {
					Map chargeNonFinMap13Map = (Map)chargeNonFinMap13.get(cnt13);
					globalMap.put("chargeNonFinMap_loop",chargeNonFinMap13Map);
					Map convertedChargeNonFinMap1437 = (Map)globalMap.get("convertedChargeNonFinMap");
					if(convertedChargeNonFinMap1437 == null) {
						convertedChargeNonFinMap1437 = new HashMap();
						globalMap.put("convertedChargeNonFinMap",convertedChargeNonFinMap1437);
					}
					convertedChargeNonFinMap1437.put(((Map)globalMap.get("chargeNonFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeNonFinMap_loop"));
				}
				globalMap.remove("chargeNonFinMap_loop");
			}
			List chargeScheduleMap16 = (List)globalMap.get("chargeScheduleList");
			if(chargeScheduleMap16 != null && chargeScheduleMap16.size()>0) {
				for(int cnt16=0;cnt16<chargeScheduleMap16.size();cnt16++) {
					Map chargeScheduleMap16Map = (Map)chargeScheduleMap16.get(cnt16);
					globalMap.put("chargeScheduleMap_loop",chargeScheduleMap16Map);
					Map convertedChargeScheduleMap1738 = (Map)globalMap.get("convertedChargeScheduleMap");
					if(convertedChargeScheduleMap1738 == null) {
						convertedChargeScheduleMap1738 = new HashMap();
						globalMap.put("convertedChargeScheduleMap",convertedChargeScheduleMap1738);
					}
					convertedChargeScheduleMap1738.put(((Map)globalMap.get("chargeScheduleMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeScheduleMap_loop"));
				}
				globalMap.remove("chargeScheduleMap_loop");
			}
			List packageLimitMap19 = (List)globalMap.get("packageLimitList");
			if(packageLimitMap19 != null && packageLimitMap19.size()>0) {
				for(int cnt19=0;cnt19<packageLimitMap19.size();cnt19++) {
					Map packageLimitMap19Map = (Map)packageLimitMap19.get(cnt19);
					globalMap.put("packageLimitMap_loop",packageLimitMap19Map);
					Map convertedPackageLimitMap2039 = (Map)globalMap.get("convertedPackageLimitMap");
					if(convertedPackageLimitMap2039 == null) {
						convertedPackageLimitMap2039 = new HashMap();
						globalMap.put("convertedPackageLimitMap",convertedPackageLimitMap2039);
					}
					convertedPackageLimitMap2039.put(((Map)globalMap.get("packageLimitMap_loop")).get("tenantCode"),(Map)globalMap.get("packageLimitMap_loop"));
				}
				globalMap.remove("packageLimitMap_loop");
			}
			List serviceHourMap22 = (List)globalMap.get("serviceHourList");
			if(serviceHourMap22 != null && serviceHourMap22.size()>0) {
				for(int cnt22=0;cnt22<serviceHourMap22.size();cnt22++) {
					Map serviceHourMap22Map = (Map)serviceHourMap22.get(cnt22);
					globalMap.put("serviceHourMap_loop",serviceHourMap22Map);
					Map convertedServiceHourMap2340 = (Map)globalMap.get("convertedServiceHourMap");
					if(convertedServiceHourMap2340 == null) {
						convertedServiceHourMap2340 = new HashMap();
						globalMap.put("convertedServiceHourMap",convertedServiceHourMap2340);
					}
					convertedServiceHourMap2340.put(((Map)globalMap.get("serviceHourMap_loop")).get("tenantCode"),(Map)globalMap.get("serviceHourMap_loop"));
				}
				globalMap.remove("serviceHourMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// "Y" is set only when nothing in globalMap already put a non-empty isSuccess on the
			// VO. An "N" coming from the loader is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any failure, including a ClassCastException from a row that is not a Map, becomes
			// isSuccess "N" with the exception message. The method never throws.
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
			// This method reads the converted...Map entries from globalMap. They must arrive
			// through the input VO or inputMap, because nothing here builds them.
			copyVOToMap(inputVO, globalMap);

			List menusMap0 = (List)globalMap.get("menusList");
			if(menusMap0 != null && menusMap0.size()>0) {
				for(int cnt0=0;cnt0<menusMap0.size();cnt0++) {
					Map menusMap0Map = (Map)menusMap0.get(cnt0);
					globalMap.put("menusMap_loop",menusMap0Map);
					Map convertedMenusMap141 = (Map)globalMap.get("convertedMenusMap");
					// The lookup writes "tempMenuMap" into the input row itself, and it writes
					// null when no converted entry shares the tenantCode. When convertedMenusMap
					// is absent, nothing is written, and the check below sees whatever the row
					// already held.
					if(convertedMenusMap141 != null) {
						((Map)globalMap.get("menusMap_loop")).put("tempMenuMap",(Map)convertedMenusMap141.get(((Map)globalMap.get("menusMap_loop")).get("tenantCode")));
					}
					// menusMap0Map is the same object as "menusMap_loop", so this reads the value
					// just written. For example, rows A and C with converted {A: A'} give
					// newMenusList [A', C], where C carries tempMenuMap=null.
					if(menusMap0Map.get("tempMenuMap") == null) {
						List newMenusList342 = (List)globalMap.get("newMenusList");
						// Rows are appended in input order. If globalMap already holds
						// newMenusList from the input, the rows are added after its existing
						// items.
						if(newMenusList342 == null) {
							newMenusList342 = new ArrayList();
							globalMap.put("newMenusList",newMenusList342);
						}
						newMenusList342.add(globalMap.get("menusMap_loop"));
					} else {
						List newMenusList642 = (List)globalMap.get("newMenusList");
						if(newMenusList642 == null) {
							newMenusList642 = new ArrayList();
							globalMap.put("newMenusList",newMenusList642);
						}
						// The converted entry is added in place of the input row. The row keeps
						// its tempMenuMap key, but it does not itself appear in the list.
						newMenusList642.add(((Map)globalMap.get("menusMap_loop")).get("tempMenuMap"));
					}
				}
				globalMap.remove("menusMap_loop");
			}
			List serviceMap9 = (List)globalMap.get("serviceList");
			if(serviceMap9 != null && serviceMap9.size()>0) {
				for(int cnt9=0;cnt9<serviceMap9.size();cnt9++) {
					Map serviceMap9Map = (Map)serviceMap9.get(cnt9);
					globalMap.put("serviceMap_loop",serviceMap9Map);
					Map convertedServiceMap1042 = (Map)globalMap.get("convertedServiceMap");
					if(convertedServiceMap1042 != null) {
						((Map)globalMap.get("serviceMap_loop")).put("tempServiceMap",(Map)convertedServiceMap1042.get(((Map)globalMap.get("serviceMap_loop")).get("tenantCode")));
					}
					// This is the same rule as for menus: a matching converted service by
					// tenantCode replaces the row, and otherwise the row itself is kept.
					if(serviceMap9Map.get("tempServiceMap") == null) {
						List newServiceList1243 = (List)globalMap.get("newServiceList");
						if(newServiceList1243 == null) {
							newServiceList1243 = new ArrayList();
							globalMap.put("newServiceList",newServiceList1243);
						}
						newServiceList1243.add(globalMap.get("serviceMap_loop"));
					} else {
						List newServiceList1543 = (List)globalMap.get("newServiceList");
						if(newServiceList1543 == null) {
							newServiceList1543 = new ArrayList();
							globalMap.put("newServiceList",newServiceList1543);
						}
						newServiceList1543.add(((Map)globalMap.get("serviceMap_loop")).get("tempServiceMap"));
					}
				}
				globalMap.remove("serviceMap_loop");
			}
			List scheduleMap18 = (List)globalMap.get("scheduleList");
			if(scheduleMap18 != null && scheduleMap18.size()>0) {
				for(int cnt18=0;cnt18<scheduleMap18.size();cnt18++) {
					Map scheduleMap18Map = (Map)scheduleMap18.get(cnt18);
					globalMap.put("scheduleMap_loop",scheduleMap18Map);
					Map convertedScheduleMap1943 = (Map)globalMap.get("convertedScheduleMap");
					if(convertedScheduleMap1943 != null) {
						((Map)globalMap.get("scheduleMap_loop")).put("tempScheduleMap",(Map)convertedScheduleMap1943.get(((Map)globalMap.get("scheduleMap_loop")).get("tenantCode")));
					}
					// Schedules follow the same replace-or-keep rule, using tempScheduleMap.
					if(scheduleMap18Map.get("tempScheduleMap") == null) {
						List newScheduleList2144 = (List)globalMap.get("newScheduleList");
						if(newScheduleList2144 == null) {
							newScheduleList2144 = new ArrayList();
							globalMap.put("newScheduleList",newScheduleList2144);
						}
						newScheduleList2144.add(globalMap.get("scheduleMap_loop"));
					} else {
						List newScheduleList2444 = (List)globalMap.get("newScheduleList");
						if(newScheduleList2444 == null) {
							newScheduleList2444 = new ArrayList();
							globalMap.put("newScheduleList",newScheduleList2444);
						}
						newScheduleList2444.add(((Map)globalMap.get("scheduleMap_loop")).get("tempScheduleMap"));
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

			List packageLimitMap0 = (List)globalMap.get("packageLimitList");
			if(packageLimitMap0 != null && packageLimitMap0.size()>0) {
				for(int cnt0=0;cnt0<packageLimitMap0.size();cnt0++) {
					Map packageLimitMap0Map = (Map)packageLimitMap0.get(cnt0);
					globalMap.put("packageLimitMap_loop",packageLimitMap0Map);
					Map convertedPackageLimitMap144 = (Map)globalMap.get("convertedPackageLimitMap");
					// The lookup writes "tempLimitMap" into the input row, and null when no
					// tenantCode matches. With no convertedPackageLimitMap present, the row's
					// existing tempLimitMap value decides the branch.
					if(convertedPackageLimitMap144 != null) {
						((Map)globalMap.get("packageLimitMap_loop")).put("tempLimitMap",(Map)convertedPackageLimitMap144.get(((Map)globalMap.get("packageLimitMap_loop")).get("tenantCode")));
					}
					// A matched limit row is replaced by its converted entry, and an unmatched row
					// is added as is. Input order is preserved.
					if(packageLimitMap0Map.get("tempLimitMap") == null) {
						List newPackageLimitList345 = (List)globalMap.get("newPackageLimitList");
						if(newPackageLimitList345 == null) {
							newPackageLimitList345 = new ArrayList();
							globalMap.put("newPackageLimitList",newPackageLimitList345);
						}
						newPackageLimitList345.add(globalMap.get("packageLimitMap_loop"));
					} else {
						List newPackageLimitList645 = (List)globalMap.get("newPackageLimitList");
						if(newPackageLimitList645 == null) {
							newPackageLimitList645 = new ArrayList();
							globalMap.put("newPackageLimitList",newPackageLimitList645);
						}
						newPackageLimitList645.add(((Map)globalMap.get("packageLimitMap_loop")).get("tempLimitMap"));
					}
				}
				globalMap.remove("packageLimitMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// Default success applies only when copyMapToVO left isSuccess null or empty.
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

}
