package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetCorporateConsolidationPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetLimitAndServiceHourPackageDataForConsolidationReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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

@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService
		implements BOGeneralPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	
/**
 * Builds one consolidation entry for a corporate's package: corporate and tenant data, standard or
 * custom limits, service hours, and per-tenant menus and charges. Failures come back as isSuccess
 * "N", never as a thrown exception.
 */
@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateConsolidationPackageDataOutput getCorporateConsolidationPackageData(
			GetCorporateConsolidationPackageDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCorporateConsolidationPackageDataOutput outputVO = new GetCorporateConsolidationPackageDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, the method returns at once with the validation result and calls
		// no data step.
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
			 		 // Each step reads its inputs from globalMap and writes its results back into
			 		 // it, so the order of these calls is the order in which keys become
			 		 // available.
			 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetUserChannelTenantByChannelAndTenantList(globalMap) ); 
		 		 globalMap.put( "corporateData",  this.baseGetCorporateConsolidationPackageDataGetCorpData(globalMap) ); 
		 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataChanneltenanthelperserviceGetTenantNameListFromTenantCodeInputList(globalMap) ); 
	
		 List corpDataMap3 = (List) (globalMap.get("corporateData"));
		if ( corpDataMap3 !=null && corpDataMap3.size() >0) {
 		 for( int cnt3=0;cnt3<corpDataMap3.size();cnt3++){Map corpDataMap3Map = (Map)corpDataMap3.get(cnt3);
	 					globalMap.put("corpDataMap_loop",corpDataMap3Map);
 			 List packageChannelTenantIdList4128 = (List) (globalMap.get("packageChannelTenantIdList"));
 			if(packageChannelTenantIdList4128==null){ 
 					packageChannelTenantIdList4128 = new ArrayList(); 
 				globalMap.put("packageChannelTenantIdList", packageChannelTenantIdList4128); 
 			}
 			packageChannelTenantIdList4128.add(((Map)globalMap.get("corpDataMap_loop")).get("packageChannelTenant"));
 			// isSpecial is overwritten on every row, so the last corporate row decides it. For
 			// example, rows flagged true then false leave false, which selects the standard
 			// package calls below. If corporateData is null or empty, isSpecial and
 			// packageChannelTenantIdList are never set here.
 			globalMap.put("isSpecial", BooleanUtils.initObject(((Map)globalMap.get("corpDataMap_loop")).get("isSpecial")) ); 
 		 	}
 		 	// The loop variable is removed so it is not copied into the output by copyMapToVO. The
 		 	// same applies to the other *_loop keys.
 		 	globalMap.remove("corpDataMap_loop");
	} 

		globalMap.put( "packageData",  this.baseGetCorporateConsolidationPackageDataGetPackageData(globalMap) );		Map packageData8128=(Map)globalMap.get("packageData");
		if(packageData8128!=null){ 
			 globalMap.put("packageCode", StringUtils.initObject(packageData8128.get("packageCode"))); 
			 globalMap.put("packageName", StringUtils.initObject(packageData8128.get("packageName"))); 
		}
			 // Builds "code - name". For example, packageCode "P01" and packageName "Gold" give
			 // "P01 - Gold".
			 globalMap.put("packageDisplay", StringUtils.initObject(globalMap.get("packageCode")).concat(" - ")); 
			 globalMap.put("packageDisplay", ((String)globalMap.get("packageDisplay")).concat(StringUtils.initObject(globalMap.get("packageName")))); 
	 // Only a flag equal to false takes the standard package calls; any other value goes to the
	 // custom package calls. Both branches merge their results into globalMap with putAll,
	 // overwriting keys of the same name.
	 if ( BooleanUtils.equals(globalMap.get("isSpecial"), false)) {
			 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourPackageDataForConsolidationReport(globalMap) ); 
		 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetPackageMenuAndChargeDataForConsolidation(globalMap) ); 
		 } else {
			 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetLimitAndServiceHourCustomPackageDataForConsolidationReport(globalMap) ); 
		 		 globalMap.putAll( this.baseGetCorporateConsolidationPackageDataCallGetCustomPackageMenuAndChargeDataForConsolidation(globalMap) ); 
		 }

	 List tenantNameMap18 = (List) (globalMap.get("tenantNameList"));
		if ( tenantNameMap18 !=null && tenantNameMap18.size() >0) {
 		 // chargePackageList and packageList each get exactly one entry per tenant name, in
 		 // tenantNameList order, so index i of both lists refers to the same tenant.
 		 for( int cnt18=0;cnt18<tenantNameMap18.size();cnt18++){String tenantNameMap18Obj = (String)tenantNameMap18.get(cnt18);  Map tenantNameMap18Map = new HashMap(); tenantNameMap18Map.put("tenantName",tenantNameMap18Obj); globalMap.put("tenantNameMap_loop",tenantNameMap18Map);
	 					Map chargeFinMap19129 = (Map) (globalMap.get("chargeFinMap"));
		if(chargeFinMap19129!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("chargeFinList", (List)chargeFinMap19129.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
	
				Map chargeNonFinMap20130 = (Map) (globalMap.get("chargeNonFinMap"));
		if(chargeNonFinMap20130!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("chargeNonFinList", (List)chargeNonFinMap20130.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
	
	
				Map chargeScheduleMap21131 = (Map) (globalMap.get("chargeScheduleMap"));
		if(chargeScheduleMap21131!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("chargeScheduleList", (List)chargeScheduleMap21131.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
	
	
	
				Map menuMap22132 = (Map) (globalMap.get("menuMap"));
		if(menuMap22132!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("menusList", (List)menuMap22132.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
				Map serviceMap23133 = (Map) (globalMap.get("serviceMap"));
		if(serviceMap23133!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("serviceList", (List)serviceMap23133.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
	
	
				Map scheduleMap24134 = (Map) (globalMap.get("scheduleMap"));
		if(scheduleMap24134!=null){ 
			 ((Map)globalMap.get("tenantNameMap_loop")).put("scheduleList", (List)scheduleMap24134.get(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName"))); 
		}
			 			Map chargePackageMapTemp25135 = (Map)( ((Map)globalMap.get("tenantNameMap_loop")).get("chargePackageMapTemp") );
 			// tenantNameMap_loop is a new HashMap on every iteration, so this null check always
 			// passes and each tenant gets its own chargePackageMapTemp. The same holds for
 			// packageMenuMapTemp below.
 			if(chargePackageMapTemp25135==null){ 
 					chargePackageMapTemp25135 = new HashMap(); 
 				((Map)globalMap.get("tenantNameMap_loop")).put("chargePackageMapTemp", chargePackageMapTemp25135); 
 			}
 			// If a source map such as chargeFinMap was null, the loop map has no entry for it. The
 			// key is still put here, with a null value.
 			chargePackageMapTemp25135.put("chargeFinList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("chargeFinList"));
 			chargePackageMapTemp25135.put("chargeNonFinList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("chargeNonFinList"));
 			chargePackageMapTemp25135.put("chargeScheduleList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("chargeScheduleList"));
 			chargePackageMapTemp25135.put("tenantName" , StringUtils.initObject(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName")) ); 
 				 			Map packageMenuMapTemp26136 = (Map)( ((Map)globalMap.get("tenantNameMap_loop")).get("packageMenuMapTemp") );
 			if(packageMenuMapTemp26136==null){ 
 					packageMenuMapTemp26136 = new HashMap(); 
 				((Map)globalMap.get("tenantNameMap_loop")).put("packageMenuMapTemp", packageMenuMapTemp26136); 
 			}
 			packageMenuMapTemp26136.put("menusList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("menusList"));
 			packageMenuMapTemp26136.put("serviceList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("serviceList"));
 			packageMenuMapTemp26136.put("scheduleList" , (List)((Map)globalMap.get("tenantNameMap_loop")).get("scheduleList"));
 			packageMenuMapTemp26136.put("tenantName" , StringUtils.initObject(((Map)globalMap.get("tenantNameMap_loop")).get("tenantName")) ); 
 				 			List chargePackageList27137 = (List)( (globalMap.get("chargePackageList")) );
 			if(chargePackageList27137==null){ 
 					chargePackageList27137 = new ArrayList(); 
 				globalMap.put("chargePackageList", chargePackageList27137); 
 			}
 			chargePackageList27137.add(((Map)globalMap.get("tenantNameMap_loop")).get("chargePackageMapTemp"));
 			 			List packageList28137 = (List)( (globalMap.get("packageList")) );
 			if(packageList28137==null){ 
 					packageList28137 = new ArrayList(); 
 				globalMap.put("packageList", packageList28137); 
 			}
 			packageList28137.add(((Map)globalMap.get("tenantNameMap_loop")).get("packageMenuMapTemp"));
 		}
 		globalMap.remove("tenantNameMap_loop");
	} 
		 			Map allPackageData30137 = (Map)( (globalMap.get("allPackageData")) );
 			if(allPackageData30137==null){ 
 					allPackageData30137 = new HashMap(); 
 				globalMap.put("allPackageData", allPackageData30137); 
 			}
 			allPackageData30137.put("packageList" , (List)globalMap.get("packageList"));
 			allPackageData30137.put("chargePackageList" , (List)globalMap.get("chargePackageList"));
 			allPackageData30137.put("packageLimitList" , (List)globalMap.get("packageLimitList"));
 			allPackageData30137.put("serviceHourList" , (List)globalMap.get("serviceHourList"));
 			allPackageData30137.put("packageDisplay" , StringUtils.initObject(globalMap.get("packageDisplay")) ); 
 				 			List packageConsolidationData31138 = (List)( (globalMap.get("packageConsolidationData")) );
 			if(packageConsolidationData31138==null){ 
 					packageConsolidationData31138 = new ArrayList(); 
 				globalMap.put("packageConsolidationData", packageConsolidationData31138); 
 			}
 			// This appends to any packageConsolidationData already in globalMap rather than
 			// replacing it.
 			packageConsolidationData31138.add(globalMap.get("allPackageData"));

			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when no step left an isSuccess value. A value set by an earlier
			// step is kept.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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
 * Loads the limits and service hours for a package, converts the service hour times to text in the
 * user's timezone, and returns both grouped by tenantName. Failures come back as isSuccess "N".
 */
@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLimitAndServiceHourPackageDataForConsolidationReportOutput getLimitAndServiceHourPackageDataForConsolidationReport(
			GetLimitAndServiceHourPackageDataForConsolidationReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetLimitAndServiceHourPackageDataForConsolidationReportOutput outputVO = new GetLimitAndServiceHourPackageDataForConsolidationReportOutput();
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
			 		 // put stores these keys even when a query returns null, so later steps always
			 		 // find them present.
			 		 globalMap.put( "queryLimitList",  this.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(globalMap) ); 
		 		 globalMap.put( "packageServiceList",  this.baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(globalMap) ); 
		 		 globalMap.putAll( this.baseGetLimitAndServiceHourPackageDataForConsolidationReportBocachedataserviceGetTimezoneByUserId(globalMap) ); 
	 // The second timezone lookup runs only when the first left no timezone. If both fail, the
	 // conversions below get a null timezone.
	 if ( (globalMap.get("timezone")) == null ) {
			 		 globalMap.putAll( this.baseGetLimitAndServiceHourPackageDataForConsolidationReportPCCCacheDataServiceGetTimezoneByUserId(globalMap) ); 
		 }

	 // Each service hour row is changed in place, adding startTimeConvert and endTimeConvert. This
	 // has to run before the rows are split below so the split rows carry the converted times.
	 List serviceHourMap6 = (List) (globalMap.get("packageServiceList"));
		if ( serviceHourMap6 !=null && serviceHourMap6.size() >0) {
 		 for( int cnt6=0;cnt6<serviceHourMap6.size();cnt6++){Map serviceHourMap6Map = (Map)serviceHourMap6.get(cnt6);
	 					globalMap.put("serviceHourMap_loop",serviceHourMap6Map);
	
	
				((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone"))); 
	
	
				((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime")), (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone"))); 
	
		
			}
 		 	globalMap.remove("serviceHourMap_loop");
	} 
		 		 globalMap.put( "packageLimitList",  ListUtils.splitList((List)globalMap.get("queryLimitList"), "tenantName" ,"limitList") ); 
		 		 globalMap.put( "serviceHourList",  ListUtils.splitList((List)globalMap.get("packageServiceList"), "tenantName" ,"serviceHourList") ); 


			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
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
