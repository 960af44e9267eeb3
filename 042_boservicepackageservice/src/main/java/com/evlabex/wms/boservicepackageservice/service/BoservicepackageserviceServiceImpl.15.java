package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageOutput;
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
 * Each public operation validates the input map, copies the input VO into that map, and runs its
 * steps in a fixed order, with every step reading from and writing to the same shared map.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService{

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	/**
	 * Service Implementation - Apply Change To Other Package
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyChangeToOtherPackageOutput applyChangeToOtherPackage(ApplyChangeToOtherPackageInput inputVO, Map inputMap)
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
		ApplyChangeToOtherPackageOutput outputVO = new ApplyChangeToOtherPackageOutput();
		// The returned map is the working map for the whole call. An isSuccess of "N" means
		// validation failed, and the method returns that message before any step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// Any exception from a step is caught below and reported as isSuccess "N" with the
		// exception message. It is not rethrown to the caller.
		try 
		{
			//copy vo to map 
			this.copyVOToMap(inputVO, globalMap);
			
			// Proses Perulangan
			Map selectedPackageResult = (Map) globalMap.get("selectedPackage");
			// A selectedPackage wrapper carries its rows under "data". When the wrapper is
			// present, its rows replace any selectedPackageList copied from the VO.
			if (selectedPackageResult != null) {
				globalMap.put("selectedPackageList",  (List) selectedPackageResult.get("data"));
			}
			List selectedPackageList = (List) globalMap.get("selectedPackageList");				
			if( (selectedPackageList != null) && (selectedPackageList.size() > 0) ) {
				for (int ctr1=0;ctr1<selectedPackageList.size(); ctr1++) {
					globalMap.put("selectedPackageMap_loop",(Map) selectedPackageList.get(ctr1));
					// The list is created lazily and then appended to. If packageCodeList already
					// came in with the VO, the selected values are added after its entries, and
					// duplicates are not removed.
					List packageCodeList = (List) globalMap.get("packageCodeList");
					if (packageCodeList == null) {
						packageCodeList = new ArrayList();
						globalMap.put("packageCodeList", packageCodeList);
					}
					packageCodeList.add(((Map)globalMap.get("selectedPackageMap_loop")).get("value"));
				}
				globalMap.remove("selectedPackageMap_loop");
			}
			// Call Service 	Get Package Data - Convert To Map
			Map baseApplyChangeToOtherPackageCallGetPackageDataConvertToMapResult = baseApplyChangeToOtherPackageCallGetPackageDataConvertToMap(globalMap);
			// putAll overwrites any key of the same name in the working map, packageCodeList
			// included, so the loop below uses whatever this call leaves there.
			globalMap.putAll(baseApplyChangeToOtherPackageCallGetPackageDataConvertToMapResult);	

			// Proses Perulangan

			List packageCodes = (List) globalMap.get("packageCodeList");				
			if( (packageCodes != null) && (packageCodes.size() > 0) ) {
				for (int ctr1=0;ctr1<packageCodes.size(); ctr1++) {
					// Each code must be a String. Any other type throws ClassCastException, which
					// ends the whole call with "N".
					String packageCodeValue = (String) packageCodes.get(ctr1);
					Map packageCodeEntry = new HashMap();
					packageCodeEntry.put("packageCode", packageCodeValue);
					// The entry is registered before the helper calls because they read
					// packageCode through packageCodeMap_loop. Both names refer to the same map,
					// so later puts on the entry are visible to them.
					globalMap.put("packageCodeMap_loop",packageCodeEntry);

					// Assign to Map - Assign Variable 
					packageCodeEntry.put("pckgChnTntIdList"	,baseApplyChangeToOtherPackageGetPackageChnTntData(globalMap));
	
					// Proses Perulangan
					List chnTntIdDataList = (List) ((Map)globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdList");
					if( (chnTntIdDataList != null) && (chnTntIdDataList.size() > 0) ) {
						for (int ctr2=0;ctr2<chnTntIdDataList.size(); ctr2++) {
							Map chnTntIdData = (Map) chnTntIdDataList.get(ctr2);
							globalMap.put("pckgChnTntIdMapData_loop",chnTntIdData);
							// Builds channelTenantId to uuid for this package. If a
							// channelTenantId repeats, the later row's uuid replaces the earlier
							// one.
							Map chnTntIdMap = (Map) ((Map)globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap");
							if (chnTntIdMap == null) {
								chnTntIdMap = new HashMap();
								((Map)globalMap.get("packageCodeMap_loop")).put("pckgChnTntIdMap", chnTntIdMap);
							}
							chnTntIdMap.put(((Map)globalMap.get("pckgChnTntIdMapData_loop")).get("channelTenantId"), StringUtils.initObject(((Map)globalMap.get("pckgChnTntIdMapData_loop")).get("uuid")));
						}
						// The loop variable is removed so the later per-package calls cannot see
						// the last row.
						globalMap.remove("pckgChnTntIdMapData_loop");
					}
					// Call Service 	Add Update Data Charge Limit Hour To Other Package
					Map baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackageResult = baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackage(globalMap);
					// Results are merged into this package's entry, not the working map. The three
					// calls after it in this iteration can therefore read them, and they are
					// dropped when the entry is removed.
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackageResult);	
					// Call Service 	Add Update Menu Service To Other Package
					Map baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackageResult = baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackage(globalMap);
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackageResult);	
					// Call Service 	Delete Update Data To Other Package
					Map baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackageResult = baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackage(globalMap);
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackageResult);	
					// Call Service 	Update Update Data To Other Package
					Map baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackageResult = baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackage(globalMap);
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackageResult);	
				}
				// After the loop, no per-package data remains in the working map. The calls below
				// see only the global keys.
				globalMap.remove("packageCodeMap_loop");
			}
			// Call Service 	BO.General.PackageService - Apply Update To Corporate User Group
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(globalMap);
			// These calls run after every package has been processed, with the update calls first
			// and the delete calls after them. Each call's result is merged into the working map
			// before the next call runs.
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupResult);	
			
			// Call Service 	BO.General.PackageService - Apply Update Service Hour To User Group
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupResult);	
			
			// Call Service 	BO.General.PackageService - Update Package Charge Data To Customer Billing Charge For Regular Customer
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerResult);	
			
			// Call Service 	BO.General.PackageService - Update Package Limit Data To Corporate Limit Usage For Regular Customer
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerResult);	
			
			// Call Service 	Delete Service Data For User Group From Delete Package Service List
			Map baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceListResult = baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceListResult);	
			
			// Call Service 	Delete Limit Data For User Group From Delete Package Service List
			Map baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceListResult = baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceListResult);	
			
			// Call Service 	Delete Charge Data To Customer Billing Charge
			Map baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingChargeResult = baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingCharge(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingChargeResult);	
			
			// Call Service 	Delete Limit Data To Corporate Limit Usage
			Map baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsageResult = baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsage(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsageResult);	
			
			//copy map to vo 			
			this.copyMapToVO(globalMap, outputVO);
	
			// A status set by a step is kept. The call defaults to "Y" only when no step set one,
			// or a step left it empty.
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
			{
				outputVO.setIsSuccess("Y");			
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}	
		catch(Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{					
			logger.info(outputVO.toString())	;
		}
		return outputVO;		
	}
	
	
	/**
	 * Service Implementation - Add Update Data Charge Limit Hour To Custom Package
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddUpdateDataChargeLimitHourToCustomPackageOutput addUpdateDataChargeLimitHourToCustomPackage(AddUpdateDataChargeLimitHourToCustomPackageInput inputVO, Map inputMap)
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
		AddUpdateDataChargeLimitHourToCustomPackageOutput outputVO = new AddUpdateDataChargeLimitHourToCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try 
		{
			//copy vo to map 
			this.copyVOToMap(inputVO, globalMap);
			
			// Proses Perulangan
			List chargeList = (List) globalMap.get("addChargeList");				
			if( (chargeList != null) && (chargeList.size() > 0) ) {
				for (int ctr1=0;ctr1<chargeList.size(); ctr1++) {
					// The item map from addChargeList is changed in place, so pckgTntId,
					// concatedKey and the other added keys stay on the caller's list entries.
					globalMap.put("chargeMap_loop",(Map) chargeList.get(ctr1));

					// Assign to Map - Assign Variable 
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					// pckgTntId is looked up by the item's tenantCode. When pckgTntIdMap is
					// absent, the key is not set at all.
					if (pckgTntIdMap != null) {
						((Map)globalMap.get("chargeMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("chargeMap_loop")).get("tenantCode"))));
					}
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey"	,StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
	
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey"	,((String)((Map)globalMap.get("chargeMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("chargeTypeId"))));

					// Assign to Map - Assign Variable 
					Map selectedPackageChargeData = (Map) globalMap.get("selectedPackageChargeData");	
					// The key is corporateId, then "|", then chargeTypeId. For example, "C01" and
					// "7" give "C01|7". A charge is saved only when none of the three temp fields
					// is null-free. The Fin and NonFin fields are never set here, so they can only
					// come from the input item.
					if (selectedPackageChargeData != null) {
						((Map)globalMap.get("chargeMap_loop")).put("tempChargeScheduleData"	,StringUtils.initObject(selectedPackageChargeData.get(((Map)globalMap.get("chargeMap_loop")).get("concatedKey"))));
					}

					// Proses Percabangan
					if ((((Map)((Map)globalMap.get("chargeMap_loop"))).get("tempChargeFinData") == null)
	&&	(((Map)((Map)globalMap.get("chargeMap_loop"))).get("tempChargeNonFinData") == null)
	&&	(((Map)((Map)globalMap.get("chargeMap_loop"))).get("tempChargeScheduleData") == null)
					) {
						// Assign to Map - Assign Variable 
						Map currency = (Map) ((Map)globalMap.get("chargeMap_loop")).get("currency"); 
						// If the item has no currency map, currencyId is not written and keeps any
						// value it came in with.
						if (currency != null) {
							((Map)globalMap.get("chargeMap_loop")).put("currencyId"	,StringUtils.initObject(currency.get("value")));
						}
						// Assign to Map - Assign Value From Utility
						((Map)globalMap.get("chargeMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Call Service 	Save Custom Package Charge
						baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(globalMap);

					}

				}
				// Removing the loop variable keeps the last charge out of the limit and
				// service-hour steps.
				globalMap.remove("chargeMap_loop");
			}
			// Proses Perulangan
			List limitList = (List) globalMap.get("addLimitList");				
			if( (limitList != null) && (limitList.size() > 0) ) {
				for (int ctr1=0;ctr1<limitList.size(); ctr1++) {
					// The limit key is corporateId, then "|", then srvcMenuCurrMtrx. A limit is
					// saved with a fresh uuid only when selectedPackageLimitData has no entry for
					// that key.
					globalMap.put("limitMap_loop",(Map) limitList.get(ctr1));

					// Assign to Map - Assign Variable 
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map)globalMap.get("limitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("limitMap_loop")).get("tenantCode"))));
					}
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("limitMap_loop")).put("concatedKey"	,StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
	
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("limitMap_loop")).put("concatedKey"	,((String)((Map)globalMap.get("limitMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("limitMap_loop")).get("srvcMenuCurrMtrx"))));

					// Assign to Map - Assign Variable 
					Map selectedPackageLimitData = (Map) globalMap.get("selectedPackageLimitData");	
					// The value found must be a Map, or the cast throws and the whole call ends
					// with "N".
					if (selectedPackageLimitData != null) {
						((Map)globalMap.get("limitMap_loop")).put("tempLimitData"	,(Map)selectedPackageLimitData.get(((Map)globalMap.get("limitMap_loop")).get("concatedKey")));
					}

					// Proses Percabangan
					if ((((Map)((Map)globalMap.get("limitMap_loop"))).get("tempLimitData") == null)
					) {
						// Assign to Map - Assign Variable 
						Map currency = (Map) ((Map)globalMap.get("limitMap_loop")).get("currency"); 
						if (currency != null) {
							((Map)globalMap.get("limitMap_loop")).put("currencyId"	,StringUtils.initObject(currency.get("value")));
						}
						// Assign to Map - Assign Value From Utility
						((Map)globalMap.get("limitMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Call Service 	Save Custom Package Limit
						baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(globalMap);

					}

				}
				globalMap.remove("limitMap_loop");
			}
			// Proses Perulangan
			List serviceHourList = (List) globalMap.get("addServiceHourList");				
			if( (serviceHourList != null) && (serviceHourList.size() > 0) ) {
				for (int ctr1=0;ctr1<serviceHourList.size(); ctr1++) {
					// The service-hour key is corporateId, then "|", then serviceMenuId. Unlike
					// charges and limits, no uuid is generated in this step.
					globalMap.put("serviceHourMap_loop",(Map) serviceHourList.get(ctr1));

					// Assign to Map - Assign Variable 
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("tenantCode"))));
					}
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey"	,StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
	
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey"	,((String)((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId"))));

					// Assign to Map - Assign Variable 
					Map selectedPackageServiceHourData = (Map) globalMap.get("selectedPackageServiceHourData");	
					// When no service hour exists for the key, startTimeConvert and endTimeConvert
					// are parsed using hourFormat from the working map before the save.
					if (selectedPackageServiceHourData != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap"	,(Map)selectedPackageServiceHourData.get(((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")));
					}

					// Proses Percabangan
					if ((((Map)((Map)globalMap.get("serviceHourMap_loop"))).get("tempServiceHourMap") == null)
					) {
						// Assign to Map - Calculate String To Date
						((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConverted"	,StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat")) );
		
						// Assign to Map - Calculate String To Date
						((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConverted"	,StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat")) );
		
						// Call Service 	Save Custom Package Service Hour
						baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(globalMap);

					}

				}
				globalMap.remove("serviceHourMap_loop");
			}
			//copy map to vo 			
			this.copyMapToVO(globalMap, outputVO);
	
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
			{
				outputVO.setIsSuccess("Y");			
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}	
		catch(Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{					
			logger.info(outputVO.toString())	;
		}
		return outputVO;		
	}
	
	
}
