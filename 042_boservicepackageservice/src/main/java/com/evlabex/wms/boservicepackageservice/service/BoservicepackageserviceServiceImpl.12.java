package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseInput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service for copying and syncing service package data. Every method follows the same
 * pattern: validate inputMap, use the returned globalMap as the working state for the whole call,
 * copy the input VO into it, process it, and copy it back out to the output VO.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService{

    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetDeleteDataForMenuServiceOutput getDeleteDataForMenuService(GetDeleteDataForMenuServiceInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDeleteDataForMenuServiceOutput outputVO = new GetDeleteDataForMenuServiceOutput();
		// The map returned here is the only state shared between the steps below. Loop items,
		// lookup maps and results are all read and written through it by key.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A validation failure returns its own isSuccess and message before any data is touched.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// Any exception inside this block is logged, caught and reported as isSuccess N with the
		// exception's message. Later lists are then left unprocessed.
		try {
// Process flow here <br/>
// ====================<br/>
// 1. Iterate each default Menu and add to deleteMenuList if it is not found in the input menus<br/>
// 2. Iterate each default Service and add to deleteServiceList if it is not found in the input services<br/>
//

			copyVOToMap(inputVO, globalMap);

//BEGIN CUSTOM DELETE MENU LOOP
			
			List menusMap0 = (List)globalMap.get("defaultMenuList");
			if (menusMap0 != null && menusMap0.size() > 0) {
				for (int cnt0=0;cnt0<menusMap0.size();cnt0++) {
					Map menusMap0Map = (Map) menusMap0.get(cnt0);
					// The default menu map itself is published under menusMap_loop, not a copy. So
					// menuTempMap is written into the caller's defaultMenuList entries, and
					// deleteMenuList holds those same objects.
					globalMap.put("menusMap_loop", menusMap0Map);
//BEGIN LOOP FOR ASSET DELETE MENU 
					Map menusInputMap = (Map)globalMap.get("menusInputMap");
					// When menusInputMap is absent, nothing is written. Any default menu that does
					// not already carry a menuTempMap is then queued for deletion.
					if (menusInputMap != null) {
						((Map)globalMap.get("menusMap_loop")).put("menuTempMap", (Map)menusInputMap.get(((Map)globalMap.get("menusMap_loop")).get("menuChnTntId")));
					}
//END LOOP FOR ASSET DELETE MENU 

					if (menusMap0Map.get("menuTempMap") == null) {
						// The list is created only on the first menu that needs deleting. If
						// nothing is missing, deleteMenuList stays unset rather than empty.
						List deleteMenuList3 = (List)globalMap.get("deleteMenuList");
						if (deleteMenuList3 == null) {
							deleteMenuList3 = new ArrayList();
							globalMap.put("deleteMenuList", deleteMenuList3);
						}
						deleteMenuList3.add(globalMap.get("menusMap_loop"));
					}
				}
				// Cleared so the last loop item is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("menusMap_loop");
			}
//END CUSTOM DELETE MENU LOOP

//BEGIN CUSTOM DELETE SERVICE LOOP
			
			List serviceMap6 = (List)globalMap.get("defaultServiceList");
			if (serviceMap6 != null && serviceMap6.size() > 0) {
				for (int cnt6=0;cnt6<serviceMap6.size();cnt6++) {
					Map serviceMap6Map = (Map) serviceMap6.get(cnt6);
					globalMap.put("serviceMap_loop", serviceMap6Map);
//BEGIN LOOP FOR ASSET DELETE SERVICE 
					Map serviceInputMap = (Map)globalMap.get("serviceInputMap");
					// Lookup is by serviceMenuId. With no serviceInputMap, every default service
					// without its own tempServiceMap goes to deleteServiceList.
					if (serviceInputMap != null) {
						((Map)globalMap.get("serviceMap_loop")).put("tempServiceMap", (Map)serviceInputMap.get(((Map)globalMap.get("serviceMap_loop")).get("serviceMenuId")));
					}
//END LOOP FOR ASSET DELETE SERVICE 

					if (serviceMap6Map.get("tempServiceMap") == null) {
						List deleteServiceList9 = (List)globalMap.get("deleteServiceList");
						if (deleteServiceList9 == null) {
							deleteServiceList9 = new ArrayList();
							globalMap.put("deleteServiceList", deleteServiceList9);
						}
						deleteServiceList9.add(globalMap.get("serviceMap_loop"));
					}
				}
				// Cleared so the last loop item is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("serviceMap_loop");
			}
//END CUSTOM DELETE SERVICE LOOP


			copyMapToVO(globalMap, outputVO);
			// A blank isSuccess becomes Y. An N or other value already placed in globalMap is kept
			// as is.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public AddUpdateDataChargeLimitHourToOtherPackageOutput addUpdateDataChargeLimitHourToOtherPackage(AddUpdateDataChargeLimitHourToOtherPackageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddUpdateDataChargeLimitHourToOtherPackageOutput outputVO = new AddUpdateDataChargeLimitHourToOtherPackageOutput();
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
// Process flow here <br/>
// ====================<br/>
// 1. Iterate all Data Charge, get previous charge record by Key : (packageCode | charge type). Key is <br/>
//    available in Selected Package Charge Data<br/>
// 2. Save Data Charge that has no previous record<br/>
// 3. Iterate all Data Limit, get previous limit record by Key : (packageCode | srvcMenuCurrMtrx) <br/>
//    Key is available in Selected Package Limit Data<br/>
// 4. Save Data Limit that has no previous record<br/>
// 5. Iterate all Data Service Hour, get previous service hour record by Key : (packageCode | serviceMenuId) <br/>
//    Key is available in Selected Package Service Hour Data<br/>
// 6. Save Data Service Hour that has no previous record<br/>
//

			copyVOToMap(inputVO, globalMap);

//BEGIN CUSTOM UPDATE ADD CHARGE LOOP
			
			List chargeMap0 = (List)globalMap.get("addChargeList");
			// Charges, then limits, then service hours are handled in that order. An exception in
			// any save skips everything after it.
			if (chargeMap0 != null && chargeMap0.size() > 0) {
				for (int cnt0=0;cnt0<chargeMap0.size();cnt0++) {
					Map chargeMap0Map = (Map) chargeMap0.get(cnt0);
					globalMap.put("chargeMap_loop", chargeMap0Map);
//BEGIN LOOP FOR ASSET ADD CHARGE 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					// With no pckgChnTntIdMap, the item keeps whatever pckgChnTntId it already
					// had.
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("chargeMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("chargeMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey", StringUtils.initObject
(globalMap.get("packageCode")).concat("|"));
//BEGIN PROCESS - single value with looping now (charge type)
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey", ((String)((Map)globalMap.get("chargeMap_loop")).get("concatedKey")).concat(StringUtils.initObject
(((Map)globalMap.get("chargeMap_loop")).get("chargeTypeId"))));
//END PROCESS - single value with looping now (charge type)
					Map selectedPackageChargeData = (Map)globalMap.get("selectedPackageChargeData");
					// The key is packageCode, a pipe, then chargeTypeId. For example, packageCode
					// PKG01 and chargeTypeId 5 give PKG01|5. selectedPackageChargeData must be
					// keyed the same way for existing charges to be found.
					if (selectedPackageChargeData != null) {
						((Map)globalMap.get("chargeMap_loop")).put("tempChargeScheduleData", StringUtils.initObject
(selectedPackageChargeData.get(((Map)globalMap.get("chargeMap_loop")).get("concatedKey"))));
					}
//END LOOP FOR ASSET ADD CHARGE 


					if (chargeMap0Map.get("tempChargeFinData") == null && chargeMap0Map.get("tempChargeNonFinData") == null && chargeMap0Map.get("tempChargeScheduleData") == null) {
						// Process FOREIGN OBJECT currency: take currencyId from its value
						// Start process processRefCodeValueList currency
						Map currency7 = (Map)((Map)globalMap.get("chargeMap_loop")).get("currency");
						// currencyId is taken from the currency entry's value. Without a currency
						// entry, the item keeps any currencyId it had.
						if (currency7 != null) {
							// 1. assign to globalMap.loopVariable (non list)
							((Map)globalMap.get("chargeMap_loop")).put("currencyId", StringUtils.initObject
(currency7.get("value")));
						}
						// End process processRefCodeValueList currency
						((Map)globalMap.get("chargeMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Only charges with none of tempChargeFinData, tempChargeNonFinData or
						// tempChargeScheduleData reach this save. The first two are never set in
						// this method, so they come from the input item. The save is given only
						// globalMap, so the current charge is reachable through chargeMap_loop,
						// and each saved row gets the fresh uuid set above.
						baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(globalMap);
					}
				}
				// Cleared so the last charge is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("chargeMap_loop");
			}
//END CUSTOM UPDATE ADD CHARGE LOOP

//BEGIN CUSTOM UPDATE ADD LIMIT LOOP
			
			List limitMap11 = (List)globalMap.get("addLimitList");
			if (limitMap11 != null && limitMap11.size() > 0) {
				for (int cnt11=0;cnt11<limitMap11.size();cnt11++) {
					Map limitMap11Map = (Map) limitMap11.get(cnt11);
					globalMap.put("limitMap_loop", limitMap11Map);
//BEGIN LOOP FOR ASSET ADD LIMIT 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("limitMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("limitMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("limitMap_loop")).put("concatedKey", StringUtils.initObject
(globalMap.get("packageCode")).concat("|"));
					((Map)globalMap.get("limitMap_loop")).put("concatedKey", ((String)((Map)globalMap.get("limitMap_loop")).get("concatedKey")).concat(StringUtils.initObject
(((Map)globalMap.get("limitMap_loop")).get("srvcMenuCurrMtrx"))));
					// The limit key is packageCode, a pipe, then srvcMenuCurrMtrx. For example,
					// PKG01 and USD give PKG01|USD.
					Map selectedPackageLimitData = (Map)globalMap.get("selectedPackageLimitData");
					if (selectedPackageLimitData != null) {
						((Map)globalMap.get("limitMap_loop")).put("tempLimitData", (Map)selectedPackageLimitData.get(((Map)globalMap.get("limitMap_loop")).get("concatedKey")));
					}
//END LOOP FOR ASSET ADD LIMIT 


					if (limitMap11Map.get("tempLimitData") == null) {

						// Process FOREIGN OBJECT currency: take currencyId from its value
						// Start process processRefCodeValueList currency
						Map currency18 = (Map)((Map)globalMap.get("limitMap_loop")).get("currency");
						// Same currency handling as for charges. Without a currency entry,
						// currencyId is left as the item had it.
						if (currency18 != null) {
							// 1. assign to globalMap.loopVariable (non list)
							((Map)globalMap.get("limitMap_loop")).put("currencyId", StringUtils.initObject
(currency18.get("value")));
						}
						// End process processRefCodeValueList currency
						((Map)globalMap.get("limitMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Only limits with no matching entry in selectedPackageLimitData are
						// saved, each with a new uuid.
						baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(globalMap);
					}
				}
				// Cleared so the last limit is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("limitMap_loop");
			}
//END CUSTOM UPDATE ADD LIMIT LOOP

//BEGIN CUSTOM UPDATE SERVICE HOUR LOOP (ADD)
			
			List serviceHourMap22 = (List)globalMap.get("addServiceHourList");
			if (serviceHourMap22 != null && serviceHourMap22.size() > 0) {
				for (int cnt22=0;cnt22<serviceHourMap22.size();cnt22++) {
					Map serviceHourMap22Map = (Map) serviceHourMap22.get(cnt22);
					globalMap.put("serviceHourMap_loop", serviceHourMap22Map);
//BEGIN LOOP FOR ASSET SERVICE HOUR (ADD)
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("serviceHourMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey", StringUtils.initObject
(globalMap.get("packageCode")).concat("|"));
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey", ((String)((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")).concat(StringUtils.initObject
(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId"))));
					// The service hour key is packageCode, a pipe, then serviceMenuId.
					Map selectedPackageServiceHourData = (Map)globalMap.get("selectedPackageServiceHourData");
					if (selectedPackageServiceHourData != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", (Map)selectedPackageServiceHourData.get(((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")));
					}
//END LOOP FOR ASSET SERVICE HOUR (ADD)


					if (serviceHourMap22Map.get("tempServiceHourMap") == null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat")));
						((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat")));
						// Start and end times are parsed with hourFormat from globalMap only for
						// service hours being saved. Existing ones are not converted.
						baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(globalMap);
					}
				}
				// Cleared so the last service hour is not left in globalMap when it is copied to
				// the output.
				globalMap.remove("serviceHourMap_loop");
			}
//END CUSTOM UPDATE SERVICE HOUR LOOP (ADD)


			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public CheckPackageStillInUseOutput checkPackageStillInUse(CheckPackageStillInUseInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckPackageStillInUseOutput outputVO = new CheckPackageStillInUseOutput();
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
// Process flow here <br/>
// ====================<br/>
// 1. Get Corporate associated with this Service Package <br/>
// 2. If any Corporate is found, fail with lang.package.still.used<br/>
//

			copyVOToMap(inputVO, globalMap);

			globalMap.put("corporateList", baseCheckPackageStillInUseGetPackageData(globalMap));

			// corporateList comes straight from the lookup. Any corporate still linked to the
			// package makes this call fail with lang.package.still.used.
			if (((List)globalMap.get("corporateList")).size() != 0) {
				// Thrown so the catch below reports isSuccess N with this message key.
				throw new CommonException("lang.package.still.used");
			}


			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdateUpdateDataToOtherPackageOutput updateUpdateDataToOtherPackage(UpdateUpdateDataToOtherPackageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateUpdateDataToOtherPackageOutput outputVO = new UpdateUpdateDataToOtherPackageOutput();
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
// Process flow here <br/>
// ====================<br/>
// 1. Update Input Charge Data <br/>
// 2. Update Input Limit Data <br/>
// 3. Update Input Service Hour <br/>
//

			copyVOToMap(inputVO, globalMap);

//BEGIN CUSTOM UPDATE BATCH UPDATE CHARGE LOOP
			
			List updateChargeMap0 = (List)globalMap.get("updateChargeList");
			// Unlike the add method, no existence check is made. Every item in updateChargeList is
			// sent to the update.
			if (updateChargeMap0 != null && updateChargeMap0.size() > 0) {
				for (int cnt0=0;cnt0<updateChargeMap0.size();cnt0++) {
					Map updateChargeMap0Map = (Map) updateChargeMap0.get(cnt0);
					globalMap.put("updateChargeMap_loop", updateChargeMap0Map);
//BEGIN LOOP FOR ASSET BATCH UPDATE CHARGE 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("updateChargeMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("updateChargeMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
					// The update receives only globalMap, so the current charge is reachable under
					// updateChargeMap_loop.
					baseUpdateUpdateDataToOtherPackageUpdateChargeData(globalMap);
				}
				// Cleared so the last charge is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("updateChargeMap_loop");
			}
//END CUSTOM UPDATE BATCH UPDATE CHARGE LOOP

//BEGIN CUSTOM UPDATE BATCH UPDATE LIMIT LOOP
			
			List updateLimitMap5 = (List)globalMap.get("updateLimitList");
			if (updateLimitMap5 != null && updateLimitMap5.size() > 0) {
				for (int cnt5=0;cnt5<updateLimitMap5.size();cnt5++) {
					Map updateLimitMap5Map = (Map) updateLimitMap5.get(cnt5);
					globalMap.put("updateLimitMap_loop", updateLimitMap5Map);
//BEGIN LOOP FOR ASSET BATCH UPDATE LIMIT 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					// With no pckgChnTntIdMap, the item keeps any pckgChnTntId it had before the
					// update.
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("updateLimitMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("updateLimitMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("updateLimitMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
					// Every item in updateLimitList is updated, each with its own updatedDate.
					baseUpdateUpdateDataToOtherPackageUpdateLimitData(globalMap);
				}
				// Cleared so the last limit is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("updateLimitMap_loop");
			}
//END CUSTOM UPDATE BATCH UPDATE LIMIT LOOP

//BEGIN CUSTOM SERVICE HOUR UPDATE (BATCH)
			
			List serviceHourUpdateMap10 = (List)globalMap.get("serviceHourUpdateList");
			if (serviceHourUpdateMap10 != null && serviceHourUpdateMap10.size() > 0) {
				for (int cnt10=0;cnt10<serviceHourUpdateMap10.size();cnt10++) {
					Map serviceHourUpdateMap10Map = (Map) serviceHourUpdateMap10.get(cnt10);
					globalMap.put("serviceHourUpdateMap_loop", serviceHourUpdateMap10Map);
//BEGIN LOOP FOR ASSET SERVICE HOUR UPDATE
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("serviceHourUpdateMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("serviceHourUpdateMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
					// Every item in serviceHourUpdateList is updated, each with its own
					// updatedDate.
					baseUpdateUpdateDataToOtherPackageUpdateServiceHour(globalMap);
				}
				// Cleared so the last service hour is not left in globalMap when it is copied to
				// the output.
				globalMap.remove("serviceHourUpdateMap_loop");
			}
//END CUSTOM SERVICE HOUR UPDATE (BATCH)


			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

}
