package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapOutput;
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
 * Service for package menu and service setup. Each public method checks inputMap first, then works
 * on a single globalMap that holds the input and intermediate results, and reports success as "Y"
 * or "N" in the output.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	/**
	 * Adds the given menus, child menus and services to another package,
	 * skipping entries the package already holds.
	 */
	@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryBoxing"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public AddUpdateMenuServiceToOtherPackageOutput addUpdateMenuServiceToOtherPackage(
			AddUpdateMenuServiceToOtherPackageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddUpdateMenuServiceToOtherPackageOutput outputVO = new AddUpdateMenuServiceToOtherPackageOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns "N" and the validator's message at once, before anything is
		// read or saved.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The loops below read packageCode, addMenuList, addServiceList, pckgChnTntIdMap and
			// the selected*Data lookup maps from globalMap.
			copyVOToMap(inputVO, globalMap);
			List addMenuList = ((List) globalMap.get("addMenuList"));
			// A null or empty list skips the loop, and nothing is saved for it.
			if (addMenuList != null && addMenuList.size() > 0) {
				for (int i_addMenuList = 0; i_addMenuList < addMenuList
						.size(); i_addMenuList++) {
					Map addMenuMap = ((Map) addMenuList.get(i_addMenuList));
					// The entry map itself is stored under this key, not a copy. Writes through
					// globalMap.get("addMenuMap_loop") therefore land on addMenuMap, and reads
					// such as addMenuMap.get("tempMenuMap") see them.
					globalMap.put("addMenuMap_loop", addMenuMap);
					((Map) globalMap.get("addMenuMap_loop")).put("parentMenuAddedList",
							((List) globalMap.get("parentMenuAddedList")));
					// The package channel-tenant id is looked up by the entry's channelTenantId.
					// It is only set when that lookup map is present.
					Map pckgChnTntIdMap = ((Map) globalMap.get("pckgChnTntIdMap"));
					if (pckgChnTntIdMap != null) {
						((Map) globalMap.get("addMenuMap_loop")).put("pckgChnTntId",
								StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("addMenuMap_loop"))
										.get("channelTenantId"))));
					}
					((Map) globalMap.get("addMenuMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("addMenuMap_loop")).put("concatedKey",
							((String) ((Map) globalMap
									.get("addMenuMap_loop")).get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("addMenuMap_loop")).get("menuChnTntId"))));
					// The key must match the index keys built by getPackageDataConvertToMap, which
					// are packageCode "|" menuChnTntId. For example, "P1" and "42" give "P1|42".
					Map selectedPackageMenuData = ((Map) globalMap
							.get("selectedPackageMenuData"));
					// When no index is present, tempMenuMap is not set here, so the entry is saved
					// as new.
					if (selectedPackageMenuData != null) {
						((Map) globalMap.get("addMenuMap_loop")).put(
								"tempMenuMap",
								(Map) selectedPackageMenuData.get(((Map) globalMap
										.get("addMenuMap_loop")).get("concatedKey")));
					}
					{
						// A null tempMenuMap means the target package does not hold this menu yet.
						if (addMenuMap.get("tempMenuMap") == null) {
							// The first entry finds no list, so one is created. It is stored both
							// in globalMap and on the entry, so every later entry shares the same
							// list through globalMap.
							if (addMenuMap.get("parentMenuAddedList") == null) {
								List menuAddedList = ((List) globalMap
										.get("parentMenuAddedList"));
								if (menuAddedList == null) {
									menuAddedList = new ArrayList();
								}
								globalMap.put("parentMenuAddedList",
										menuAddedList);
								((Map) globalMap.get("addMenuMap_loop")).put(
										"parentMenuAddedList",
										((List) globalMap
												.get("parentMenuAddedList")));
							}
							// The list holds the parent ids already saved in this call. A parent
							// shared by several entries is therefore saved only once.
							if (!((List) addMenuMap.get("parentMenuAddedList"))
									.contains(((Map) globalMap
											.get("addMenuMap_loop"))
											.get("parentMenuChnTntId"))) {
								((Map) globalMap.get("addMenuMap_loop")).put(
										"uuid", WMSUtils.generateUUID());
								// The save is passed only globalMap. The current entry and its
								// fresh uuid reach it through the addMenuMap_loop key, so both
								// must be set before this call.
								baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(globalMap);

								List parentAddedList = ((List) globalMap.get("parentMenuAddedList"));
								if (parentAddedList == null) {
									parentAddedList = new ArrayList();
									globalMap.put("parentMenuAddedList",
											parentAddedList);
								}
								// The id is recorded only after the save returns. A save that
								// throws stops the loop, and the catch below handles it.
								parentAddedList.add(((Map) globalMap.get("addMenuMap_loop")).get("parentMenuChnTntId"));
							}
						}
					}
				}
				// Removes the per-entry working key once all entries are done.
				globalMap.remove("addMenuMap_loop");
			}
			// This loop runs only after the parent loop has finished, so every parent menu is
			// saved before any child menu.
			List addMenuChildList = ((List) globalMap.get("addMenuList"));
			if (addMenuChildList != null && addMenuChildList.size() > 0) {
				for (int i_addMenuChildList = 0; i_addMenuChildList < addMenuChildList
						.size(); i_addMenuChildList++) {
					Map addMenuChildMap = ((Map) addMenuChildList.get(i_addMenuChildList));
					globalMap.put("addMenuChildMap_loop", addMenuChildMap);
					Map pckgChnTntIdMap = ((Map) globalMap.get("pckgChnTntIdMap"));
					if (pckgChnTntIdMap != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put("pckgChnTntId",
								StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("addMenuChildMap_loop"))
										.get("channelTenantId"))));
					}
					((Map) globalMap.get("addMenuChildMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("addMenuChildMap_loop")).put("concatedKey",
							((String) ((Map) globalMap
									.get("addMenuChildMap_loop")).get("concatedKey"))
											.concat(StringUtils.initObject(((Map) globalMap
													.get("addMenuChildMap_loop")).get("menuChnTntId"))));
					Map selectedPackageMenuData = ((Map) globalMap
							.get("selectedPackageMenuData"));
					if (selectedPackageMenuData != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"tempMenuMap",
								(Map) selectedPackageMenuData.get(((Map) globalMap
										.get("addMenuChildMap_loop")).get("concatedKey")));
					}
					{
						// Child menus are not de-duplicated by parent. Each entry missing from the
						// target package is saved with its own uuid.
						if (addMenuChildMap.get("tempMenuMap") == null) {
							((Map) globalMap.get("addMenuChildMap_loop")).put(
									"uuid", WMSUtils.generateUUID());
							baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(globalMap);

						}
					}
				}
				globalMap.remove("addMenuChildMap_loop");
			}
			// Services are keyed as packageCode "|" serviceMenuId and checked against
			// selectedPackageServiceData.
			List addServiceList = ((List) globalMap.get("addServiceList"));
			if (addServiceList != null && addServiceList.size() > 0) {
				for (int i_addServiceList = 0; i_addServiceList < addServiceList
						.size(); i_addServiceList++) {
					Map addServiceMap = ((Map) addServiceList.get(i_addServiceList));
					globalMap.put("addServiceMap_loop", addServiceMap);
					Map pckgChnTntIdMap = ((Map) globalMap.get("pckgChnTntIdMap"));
					if (pckgChnTntIdMap != null) {
						((Map) globalMap.get("addServiceMap_loop")).put("pckgChnTntId",
								StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("addServiceMap_loop"))
										.get("channelTenantId"))));
					}
					((Map) globalMap.get("addServiceMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("addServiceMap_loop")).put("concatedKey",
							((String) ((Map) globalMap
									.get("addServiceMap_loop")).get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("addServiceMap_loop")).get("serviceMenuId"))));
					Map selectedPackageServiceData = ((Map) globalMap
							.get("selectedPackageServiceData"));
					if (selectedPackageServiceData != null) {
						((Map) globalMap.get("addServiceMap_loop")).put(
								"tempServiceMap",
								(Map) selectedPackageServiceData.get(((Map) globalMap
										.get("addServiceMap_loop")).get("concatedKey")));
					}
					{
						// Only services the target package does not already hold are saved. Each
						// saved service gets a new uuid.
						if (addServiceMap.get("tempServiceMap") == null) {
							((Map) globalMap.get("addServiceMap_loop")).put(
									"uuid", WMSUtils.generateUUID());
							baseAddUpdateMenuServiceToOtherPackageSavePackageService(globalMap);

						}
					}
				}
				globalMap.remove("addServiceMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			// If nothing in globalMap set isSuccess, the call counts as a success and carries any
			// message found in globalMap.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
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
	 * Loads the package charges, limits, service hours, menus and services and
	 * indexes each entry by "packageCode|itemKey".
	 */
	@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryBoxing"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetPackageDataConvertToMapOutput getPackageDataConvertToMap(
			GetPackageDataConvertToMapInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetPackageDataConvertToMapOutput outputVO = new GetPackageDataConvertToMapOutput();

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
			{
				// All five lists are loaded and stored in globalMap before any indexing starts.
				List packageChargeList = baseGetPackageDataConvertToMapGetPackageCharge(
						globalMap);
				globalMap.put("packageChargeList", packageChargeList);
			}
			{
				List packageLimitList = baseGetPackageDataConvertToMapGetPackageLimit(
						globalMap);
				globalMap.put("packageLimitList", packageLimitList);
			}
			{
				List packageServiceHourList = baseGetPackageDataConvertToMapGetPackageServiceHour(
						globalMap);
				globalMap.put("packageServiceHourList", packageServiceHourList);
			}
			{
				List packageMenuList = baseGetPackageDataConvertToMapGetPackageMenu(
						globalMap);
				globalMap.put("packageMenuList", packageMenuList);
			}
			{
				List packageServiceList = baseGetPackageDataConvertToMapGetPackageService(
						globalMap);
				globalMap.put("packageServiceList", packageServiceList);
			}
			List packageChargeList = ((List) globalMap.get("packageChargeList"));
			// The charge index is keyed as packageCode "|" chargeTypeId. For example, "P1" and "7"
			// give "P1|7".
			if (packageChargeList != null && packageChargeList.size() > 0) {
				for (int i_packageChargeList = 0; i_packageChargeList < packageChargeList
						.size(); i_packageChargeList++) {
					Map packageChargeMap = ((Map) packageChargeList
							.get(i_packageChargeList));
					// The row map is stored as it is, so the concatedKey written below is added to
					// the row in packageChargeList too.
					globalMap.put("packageChargeMap_loop", packageChargeMap);
					((Map) globalMap.get("packageChargeMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageChargeMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageChargeMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageChargeMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageChargeMap_loop"))
													.get("chargeTypeId"))));
					Map selectedPackageChargeData = ((Map) globalMap
							.get("selectedPackageChargeData"));
					// The index is created only when the first row arrives. An empty list leaves
					// globalMap without it, unless one was already present.
					if (selectedPackageChargeData == null) {
						selectedPackageChargeData = new HashMap();
						globalMap.put("selectedPackageChargeData",
								selectedPackageChargeData);
					}
					// The index stores the row map itself. If two rows give the same key, the
					// later row replaces the earlier one.
					selectedPackageChargeData.put(
							((Map) globalMap.get("packageChargeMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageChargeMap_loop")));
				}
				globalMap.remove("packageChargeMap_loop");
			}
			// The limit index is keyed as packageCode "|" currMtrxId and follows the same rules as
			// the charge index.
			List packageLimitList = ((List) globalMap.get("packageLimitList"));
			if (packageLimitList != null && packageLimitList.size() > 0) {
				for (int i_packageLimitList = 0; i_packageLimitList < packageLimitList
						.size(); i_packageLimitList++) {
					Map packageLimitMap = ((Map) packageLimitList
							.get(i_packageLimitList));
					globalMap.put("packageLimitMap_loop", packageLimitMap);
					((Map) globalMap.get("packageLimitMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageLimitMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageLimitMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageLimitMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageLimitMap_loop"))
													.get("currMtrxId"))));
					Map selectedPackageLimitData = ((Map) globalMap
							.get("selectedPackageLimitData"));
					if (selectedPackageLimitData == null) {
						selectedPackageLimitData = new HashMap();
						globalMap.put("selectedPackageLimitData",
								selectedPackageLimitData);
					}
					selectedPackageLimitData.put(
							((Map) globalMap.get("packageLimitMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageLimitMap_loop")));
				}
				globalMap.remove("packageLimitMap_loop");
			}
			// Service hours are keyed as packageCode "|" serviceMenuId. This is the same key form
			// as the service index, but it is kept in a separate map.
			List packageServiceHourList = ((List) globalMap.get("packageServiceHourList"));
			if (packageServiceHourList != null && packageServiceHourList.size() > 0) {
				for (int i_packageServiceHourList = 0; i_packageServiceHourList < packageServiceHourList
						.size(); i_packageServiceHourList++) {
					Map packageServiceHourMap = ((Map) packageServiceHourList.get(i_packageServiceHourList));
					globalMap.put("packageServiceHourMap_loop",
							packageServiceHourMap);
					((Map) globalMap.get("packageServiceHourMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageServiceHourMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageServiceHourMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageServiceHourMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageServiceHourMap_loop"))
													.get("serviceMenuId"))));
					Map selectedPackageServiceHourData = ((Map) globalMap
							.get("selectedPackageServiceHourData"));
					if (selectedPackageServiceHourData == null) {
						selectedPackageServiceHourData = new HashMap();
						globalMap.put("selectedPackageServiceHourData",
								selectedPackageServiceHourData);
					}
					selectedPackageServiceHourData.put(
							((Map) globalMap.get("packageServiceHourMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageServiceHourMap_loop")));
				}
				globalMap.remove("packageServiceHourMap_loop");
			}
			List packageMenuList = ((List) globalMap.get("packageMenuList"));
			if (packageMenuList != null && packageMenuList.size() > 0) {
				for (int i_packageMenuList = 0; i_packageMenuList < packageMenuList
						.size(); i_packageMenuList++) {
					Map packageMenuMap = ((Map) packageMenuList.get(i_packageMenuList));
					globalMap.put("packageMenuMap_loop", packageMenuMap);
					((Map) globalMap.get("packageMenuMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageMenuMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageMenuMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageMenuMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageMenuMap_loop"))
													.get("menuChnTntId"))));
					Map selectedPackageMenuData = ((Map) ((Map) globalMap
							.get("packageMenuMap_loop"))
									.get("selectedPackageMenuData"));
					if (selectedPackageMenuData == null) {
						selectedPackageMenuData = new HashMap();
						((Map) globalMap.get("packageMenuMap_loop"))
								.put("selectedPackageMenuData",
										selectedPackageMenuData);
					}
					selectedPackageMenuData.put(
							((Map) globalMap.get("packageMenuMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageMenuMap_loop")));
				}
				globalMap.remove("packageMenuMap_loop");
			}
			// The service index is keyed as packageCode "|" serviceMenuId.
			// addUpdateMenuServiceToOtherPackage looks services up in this index under that key.
			List packageServiceList = ((List) globalMap.get("packageServiceList"));
			if (packageServiceList != null && packageServiceList.size() > 0) {
				for (int i_packageServiceList = 0; i_packageServiceList < packageServiceList
						.size(); i_packageServiceList++) {
					Map packageServiceMap = ((Map) packageServiceList.get(i_packageServiceList));
					globalMap.put("packageServiceMap_loop", packageServiceMap);
					((Map) globalMap.get("packageServiceMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageServiceMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageServiceMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageServiceMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageServiceMap_loop"))
													.get("serviceMenuId"))));
					Map selectedPackageServiceData = ((Map) globalMap
							.get("selectedPackageServiceData"));
					if (selectedPackageServiceData == null) {
						selectedPackageServiceData = new HashMap();
						globalMap.put("selectedPackageServiceData",
								selectedPackageServiceData);
					}
					selectedPackageServiceData.put(
							((Map) globalMap.get("packageServiceMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageServiceMap_loop")));
				}
				globalMap.remove("packageServiceMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			// If nothing in globalMap set isSuccess, the call counts as a success and carries any
			// message found in globalMap.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception is caught and turned into an "N" result with the exception message,
			// and it is not rethrown.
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
