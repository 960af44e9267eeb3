package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageOutput;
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
 * Each public method validates inputMap, then works on one shared map passed to the base-class
 * helpers. It reports isSuccess "Y" or "N" with a message instead of throwing.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(BoservicepackageserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyChangeToCustomPackageOutput applyChangeToCustomPackage(
			ApplyChangeToCustomPackageInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ApplyChangeToCustomPackageOutput outputVO = new ApplyChangeToCustomPackageOutput();

		// The validation result map becomes the working map for the whole call; on "N" the method
		// returns before the input VO is copied.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			// validation error
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Input VO values are copied into the validated map before any key is read, since
			// every step below reads only globalMap.
			copyVOToMap(inputVO, globalMap);

			// Handle for special customer.
			if (globalMap.get("specialCustomerData") != null){
				Map specialCustomerData = (Map)globalMap.get("specialCustomerData");
				if (specialCustomerData !=null ){
					// The data list replaces any specialCustomerList already in globalMap; a
					// missing "data" key sets it to null.
					globalMap.put("specialCustomerList", (List)specialCustomerData.get("data"));
				}
				List specialCustomers = (List) globalMap
						.get("specialCustomerList");
				if (specialCustomers != null && specialCustomers.size() > 0) {
					for (int i = 0; i < specialCustomers.size(); i++) {
						Map specialCustomer = (Map) specialCustomers.get(i);
						globalMap.put("specialCustomerMap_loop", specialCustomer);
						List customers = (List) globalMap.get("customerList");
						if (customers == null) {
							customers = new ArrayList();
							globalMap.put("customerList", customers);
						}
						// Special customers' values are appended to any customerList from the
						// input, which is created if absent. Duplicates are kept, so the same id
						// would be processed twice.
						customers
								.add(((Map) globalMap.get("specialCustomerMap_loop")).get("value"));

					}
					// Loop keys are removed so they are not left in globalMap when it is copied to
					// the output.
					globalMap.remove("specialCustomerMap_loop");

				}
			}

			// Call get custom package data and convert to map.
			globalMap
					.putAll(baseApplyChangeToCustomPackageCallGetCustomPackageDataConvertToMap(globalMap));

			List customerIds = (List) globalMap.get("customerList");
			if (customerIds != null && customerIds.size() > 0) {
				for (int i = 0; i < customerIds.size(); i++) {
					// Each entry must be a String; another type throws ClassCastException, which
					// ends in isSuccess "N".
					String corporateId = (String) customerIds.get(i);
					Map customerMap = new HashMap();
					customerMap.put("corporateId", corporateId);
					// customerMap is the object the helper calls read under customerMap_loop. That
					// key is removed after the loop, so results put into customerMap do not stay
					// in globalMap for copyMapToVO.
					globalMap.put("customerMap_loop", customerMap);

					// Get tenant.
					customerMap
							.put("pckgTntIdList",
									baseApplyChangeToCustomPackageGetPackageTntId(globalMap));
					List pckgTntIds = (List) ((Map) globalMap
							.get("customerMap_loop")).get("pckgTntIdList");
					if (pckgTntIds != null && pckgTntIds.size() > 0) {
						for (int j = 0; j < pckgTntIds.size(); j++) {
							Map pckgTntIdData = (Map) pckgTntIds.get(j);
							globalMap.put("pckgTntIdMapData_loop", pckgTntIdData);
							// Build Map
							Map pckgTntIdMap = (Map) ((Map) globalMap
									.get("customerMap_loop")).get("pckgTntIdMap");
							if (pckgTntIdMap == null) {
								pckgTntIdMap = new HashMap();
								((Map) globalMap.get("customerMap_loop")).put(
										"pckgTntIdMap", pckgTntIdMap);
							}
							// The map goes from tenantCode to uuid, and a repeated tenantCode
							// keeps the later uuid. customerMap is new for each customer, so
							// pckgTntIdMap is too.
							pckgTntIdMap
									.put(((Map)globalMap.get("pckgTntIdMapData_loop")).get("tenantCode"),
											StringUtils
													.initObject(((Map)globalMap.get("pckgTntIdMapData_loop")).get("uuid")));
						}
						globalMap.remove("pckgTntIdMapData_loop");
					}
					// Call add update data charge, limit, hour to custom package
					// for each corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallAddUpdateDataChargeLimitHourToCustomPackage(globalMap));
					// Call add update menu, service to custom package for each
					// corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallAddUpdateMenuServiceToCustomPackage(globalMap));

					// Call delete update data to custom package for each
					// corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallDeleteUpdateDataToCustomPackage(globalMap));

					// Call update update data to custom package for each
					// corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallUpdateUpdateDataToCustomPackage(globalMap));
				}
				globalMap.remove("customerMap_loop");
			}

			// Only when a customer id list is present.
			if (globalMap.get("customerList") != null) {
				// This runs whenever customerList exists, even when it is empty. Only the exact
				// value "allCustomerUnderPackage" selects the all-customer path; any other value,
				// including null, takes the specific-corporate path.
				if (StringUtils.equals(
						globalMap.get("applyToCustomPackage"),
						"allCustomerUnderPackage")) {
					// Call bo general package service apply update to corporate
					// user group.
					List packageCodeList = (List) globalMap
							.get("packageCodeListUserGroup");
					if (packageCodeList == null) {
						packageCodeList = new ArrayList();
						globalMap.put("packageCodeListUserGroup", packageCodeList);
					}
					// packageCode is appended, so a packageCodeListUserGroup supplied with the
					// input keeps its entries plus this one.
					packageCodeList
							.add(globalMap.get("packageCode"));
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(globalMap));

					// Call bo general package service apply update service hour
					// to user group.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(globalMap));

					// Call bo general package service update package charge
					// data to customer billing charge.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap));

					// Call bo general package service update package limit data
					// to corporate limit usage.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap));
				} else {
					// Call bo general package service apply update to corporate
					// user group for specific corporate.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(globalMap));

					// Call bo general package service apply update service hour
					// to user group for specific corporate.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(globalMap));

					// Call bo general package service update package charge
					// data to customer billing charge for specific customer.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(globalMap));

					// Call bo general package service update package limit data
					// to corporate limit usage for specific customer.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(globalMap));
				}

				// Call delete service data for user group from
				// deletePackageServiceList for each customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(globalMap));

				// Call delete limit data for user group from
				// deletePackageServiceList for each customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(globalMap));

				// Call delete charge data to customer billing charge for each
				// customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteChargeDataToCustomerBillingCharge(globalMap));

				// Call delete limit data to corporate limit usage for each
				// customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteLimitDataToCorporateLimitUsage(globalMap));
			}

			copyMapToVO(globalMap, outputVO);

			// A helper that already set isSuccess through globalMap keeps its result; only null or
			// empty becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			// SYSTEM_ERROR
			outputVO.setIsSuccess("N");
			// Every exception is caught and reported as isSuccess "N" with its message, which may
			// be null; nothing is rethrown to the caller.
			outputVO.setMessage( e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddUpdateMenuServiceToCustomPackageOutput addUpdateMenuServiceToCustomPackage(
			AddUpdateMenuServiceToCustomPackageInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddUpdateMenuServiceToCustomPackageOutput outputVO = new AddUpdateMenuServiceToCustomPackageOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			// validation error
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// Get selected data for parent menu. (addMenuList)
			List addMenus = (List) globalMap.get("addMenuList");
			if (addMenus != null && addMenus.size() > 0) {
				for (int i = 0; i < addMenus.size(); i++) {
					Map addMenu = (Map) addMenus.get(i);
					// addMenu and the map stored under addMenuMap_loop are the same object, so
					// every put through globalMap also writes into the caller's addMenuList entry;
					// the tempMenuMap check below reads it back from addMenu for that reason.
					globalMap.put("addMenuMap_loop", addMenu);
					// Get tenant id from pckgTntIdMap.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map) globalMap.get("addMenuMap_loop")).put(
								"pckgTntId",
								StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("addMenuMap_loop"))
										.get("tenantCode"))));
					}
					// Key for get data from tempMap.
					((Map) globalMap.get("addMenuMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
					((Map) globalMap.get("addMenuMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap.get("addMenuMap_loop"))
									.get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("addMenuMap_loop")).get(
											"menuChnTntId"))));
					// Get tempMap data.
					Map selectedMenuData = (Map) globalMap
							.get("selectedPackageMenuData");
					// The concatedKey built above is corporateId, then "|", then menuChnTntId, so
					// "C01" and "M7" give "C01|M7". A key not found in selectedPackageMenuData
					// leaves tempMenuMap null, and the menu is then inserted.
					if (selectedMenuData != null) {
						((Map) globalMap.get("addMenuMap_loop")).put(
								"tempMenuMap",
								(Map) selectedMenuData
										.get(((Map) globalMap
												.get("addMenuMap_loop"))
												.get("concatedKey")));
					}
					// Check if data exist on tempMap, don't insert.
					if (addMenu.get("tempMenuMap") == null) {
						// Prevent duplicate insert.
						if (addMenu.get("parentMenuAddedList") == null) {
							List parentMenuAddedList = (List) globalMap
									.get("parentMenuAddedList");
							if (parentMenuAddedList == null) {
								parentMenuAddedList = new ArrayList();
							}
							globalMap.put("parentMenuAddedList",
									parentMenuAddedList);
						}
						// parentMenuAddedList in globalMap holds each parentMenuChnTntId already
						// saved in this call, so a parent shared by several entries is saved only
						// once.
						if (!((List) globalMap.get("parentMenuAddedList"))
								.contains(((Map) globalMap
										.get("addMenuMap_loop"))
										.get("parentMenuChnTntId"))) {
							// Gen UUID.
							((Map) globalMap.get("addMenuMap_loop")).put(
									"uuid",
									WMSUtils.generateUUID());
							baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(globalMap);
							List parentMenuAddedList = (List) globalMap
									.get("parentMenuAddedList");
							if (parentMenuAddedList == null) {
								parentMenuAddedList = new ArrayList();
								globalMap.put("parentMenuAddedList",
										parentMenuAddedList);
							}
							parentMenuAddedList
									.add(((Map) globalMap.get("addMenuMap_loop")).get("parentMenuChnTntId"));
						}
					}
				}
				globalMap.remove("addMenuMap_loop");
			}

			// Get selected data for child menu. (addMenuList)
			List addMenuChildren = (List) globalMap.get("addMenuList");
			// This is a second pass over the same addMenuList, run after every parent is saved.
			// Entries already carry pckgTntId, concatedKey and tempMenuMap from the first pass,
			// and the uuid set here replaces the parent uuid on the entry.
			if (addMenuChildren != null && addMenuChildren.size() > 0) {
				for (int i = 0; i < addMenuChildren.size(); i++) {
					Map addMenuChild = (Map) addMenuChildren.get(i);
					globalMap.put("addMenuChildMap_loop", addMenuChild);
					// Get tenant id from pckgTntIdMap.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"pckgTntId",
								StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("addMenuChildMap_loop"))
										.get("tenantCode"))));
					}
					// Key for get data from tempMap.
					((Map) globalMap.get("addMenuChildMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
					((Map) globalMap.get("addMenuChildMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap.get("addMenuChildMap_loop"))
									.get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("addMenuChildMap_loop")).get(
											"menuChnTntId"))));
					// Get tempMap data.
					Map selectedMenuData = (Map) globalMap
							.get("selectedPackageMenuData");
					if (selectedMenuData != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"tempMenuMap",
								(Map) selectedMenuData
										.get(((Map) globalMap
												.get("addMenuChildMap_loop"))
												.get("concatedKey")));
					}
					// Check if data exist on tempMap, don't insert.
					if (addMenuChild.get("tempMenuMap") == null) {
						// Gen UUID.
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"uuid", WMSUtils.generateUUID());
						// Child menus have no duplicate guard: each entry without tempMenuMap is
						// saved with a new uuid.
						baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(globalMap);
					}
				}
				globalMap.remove("addMenuChildMap_loop");
			}

			// Get selected data for service. (addServiceList)
			List addServices = (List) globalMap.get("addServiceList");
			if (addServices != null && addServices.size() > 0) {
				for (int i = 0; i < addServices.size(); i++) {
					Map addService = (Map) addServices.get(i);
					globalMap.put("addServiceMap_loop", addService);
					// Get tenant id from pckgTntIdMap.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					// Without pckgTntIdMap in globalMap the entry gets no pckgTntId, and the
					// lookup below still runs.
					if (pckgTntIdMap != null) {
						((Map) globalMap.get("addServiceMap_loop")).put(
								"pckgTntId",
								StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("addServiceMap_loop"))
										.get("tenantCode"))));
					}
					// Key for get data from tempMap.
					((Map) globalMap.get("addServiceMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
					((Map) globalMap.get("addServiceMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap.get("addServiceMap_loop"))
									.get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("addServiceMap_loop")).get(
											"serviceMenuId"))));
					// Get tempMap data.
					Map selectedServiceData = (Map) globalMap
							.get("selectedPackageServiceData");
					// Service keys use serviceMenuId in place of menuChnTntId, for example
					// "C01|S3", and are looked up in selectedPackageServiceData.
					if (selectedServiceData != null) {
						((Map) globalMap.get("addServiceMap_loop")).put(
								"tempServiceMap",
								(Map) selectedServiceData
										.get(((Map) globalMap
												.get("addServiceMap_loop"))
												.get("concatedKey")));
					}
					// Check if data exist on tempMap, don't insert.
					if (addService.get("tempServiceMap") == null) {
						// Gen UUID.
						((Map) globalMap.get("addServiceMap_loop")).put(
								"uuid", WMSUtils.generateUUID());
						baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(globalMap);
					}
				}
				globalMap.remove("addServiceMap_loop");
			}


			copyMapToVO(globalMap, outputVO);

			// Only a null or empty isSuccess left by the save helpers becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			// SYSTEM_ERROR
			outputVO.setIsSuccess("N");
			// As in applyChangeToCustomPackage, the exception is not rethrown; the caller sees
			// only isSuccess "N" and the message.
			outputVO.setMessage( e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
