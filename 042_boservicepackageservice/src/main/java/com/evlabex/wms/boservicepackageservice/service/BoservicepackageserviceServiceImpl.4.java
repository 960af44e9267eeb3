package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Each method works on one untyped map. Input is copied into it, results are added under fixed
 * keys, and the map is then copied onto the output object.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService{

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		GetDetailPackageLimitOutput outputVO = new GetDetailPackageLimitOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// The validated map becomes the working map for the rest of the call. On "N" the method
		// returns at once, with only isSuccess and message set.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
	            logger.info(outputVO.toString());
	        }
			return outputVO;
		}
		try{
			/*********************************************
			*	Step 2.   Copy data from inputVO to globalMap
			*********************************************/
			copyVOToMap(inputVO, globalMap);
			/*********************************************
			*	Step 3.   Call base service
			*********************************************/
			// fetch available service packages detail
			globalMap.put("packagesLimitList", baseGetDetailPackageLimitGetDetailLimit(globalMap) );
			
			/*********************************************
			*	Step 4.   Call internal logics
			*********************************************/
			// split package limit by group of tenantName
			globalMap.put("packageLimitGroup", ListUtils.splitList((List)globalMap.get("packagesLimitList"),"tenantName", "limitData"));
			
			
			/*********************************************
			*	Step 5.   Loop run data by condition
			*********************************************/
			List packageLimitGroupMap2 = (List)globalMap.get("packageLimitGroup");
			if ( packageLimitGroupMap2 != null && packageLimitGroupMap2.size() > 0 ){
				for (int cnt2 = 0; cnt2 < packageLimitGroupMap2.size(); cnt2++ ){
					Map packageLimitGroupMap2Map = (Map) packageLimitGroupMap2.get(cnt2);
					globalMap.put("packageLimitGroupMap_loop", packageLimitGroupMap2Map);
					List limitDataMap3 = (List)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitData");
					if ( limitDataMap3 != null && limitDataMap3.size() > 0 ){
						for (int cnt3 = 0; cnt3 < limitDataMap3.size(); cnt3++ ){
							Map limitDataMap3Map = (Map) limitDataMap3.get(cnt3);
							globalMap.put("limitDataMap_loop", limitDataMap3Map);
							((Map)globalMap.get("packageLimitGroupMap_loop")).put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("channelTenantId")));
							((Map)globalMap.get("packageLimitGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("tenantCode")));
							// temp obj for ingest value into lists
							globalMap.put("limitMapTemp", (Map)globalMap.get("limitDataMap_loop"));
							Map currencyMap624 = (Map)((Map)globalMap.get("limitDataMap_loop")).get("currencyMap");
							// An existing currencyMap on the entry is reused and its value and
							// text are overwritten; otherwise a new one is attached to the entry.
							if ( currencyMap624 == null ){
								currencyMap624 = new HashMap();
								((Map)globalMap.get("limitDataMap_loop")).put("currencyMap", currencyMap624);
							}
							currencyMap624.put("value",StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyId")));
							currencyMap624.put("text",StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyName")));
							Map limitMapTemp725 = (Map)globalMap.get("limitMapTemp");
							if ( limitMapTemp725 == null ){
								limitMapTemp725 = new HashMap();
								globalMap.put("limitMapTemp", limitMapTemp725);
							}
							//rebuild limit data
							limitMapTemp725.put("currency", (Map)((Map)globalMap.get("limitDataMap_loop")).get("currencyMap"));
							List limitDataNew826 = (List)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew");
							if ( limitDataNew826 == null ){
								limitDataNew826 = new ArrayList();
								((Map)globalMap.get("packageLimitGroupMap_loop")).put("limitDataNew", limitDataNew826);
							}
							limitDataNew826.add(globalMap.get("limitMapTemp"));
						}
						globalMap.remove("limitDataMap_loop");
					}
					// Prepare data
					Map limitList1026 = (Map)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList");
							// A fresh map is always created here, whatever the get above returned,
							// so any limitList already on the group is replaced.
							limitList1026 = new HashMap();
					((Map)globalMap.get("packageLimitGroupMap_loop")).put("limitList", limitList1026);
					// When the group's limitData was null or empty the inner loop never ran, so
					// limitDataNew, and therefore data, is null.
					limitList1026.put("data",(List)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew"));
					// Paging is fixed: the whole group goes out as page 0 of 1, with pageSize and
					// totalRecord both 1000 whatever the real count. A group of 3 entries still
					// reports totalRecord 1000.
					limitList1026.put("page",IntegerUtils.initObject(0));
					limitList1026.put("pages",IntegerUtils.initObject(1));
					limitList1026.put("pageSize",IntegerUtils.initObject(1000));
					limitList1026.put("totalRecord",IntegerUtils.initObject(1000));
					// Rebuild return data item
					Map returnMap1127 = (Map)((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap");
							// As with limitList, returnMap is always a new map, never the one read
							// above.
							returnMap1127 = new HashMap();
					((Map)globalMap.get("packageLimitGroupMap_loop")).put("returnMap", returnMap1127);
					returnMap1127.put("tenantName",StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantName")));
					returnMap1127.put("limitList",(Map)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList"));
					returnMap1127.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("channelTenantId")));
					returnMap1127.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantCode")));
					// add data to packageLimitList
					List packageLimitList1228 = (List)globalMap.get("packageLimitList");
					// If globalMap already holds a packageLimitList, for example from the input,
					// groups are appended to it rather than to a new list.
					if ( packageLimitList1228 == null ){
						packageLimitList1228 = new ArrayList();
						globalMap.put("packageLimitList", packageLimitList1228);
					}
					packageLimitList1228.add(((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap"));
				}
				// The loop scratch key is dropped once the loop ends. limitMapTemp is not removed
				// and stays in globalMap.
				globalMap.remove("packageLimitGroupMap_loop");
			}
			
			/*********************************************
			*	Step 6.   Copy data from globalMap to outputVO
			*********************************************/
			copyMapToVO(globalMap, outputVO);
			
			// An isSuccess already set through copyMapToVO is kept. Only a null or empty one
			// becomes "Y", with the map's message.
			if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			// Any exception inside the try is reported as "N" with its message, which may be null.
			// Because it never leaves the method, the rollbackFor rule is not triggered by these
			// exceptions.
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(GetDetailPackageServiceHourInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		GetDetailPackageServiceHourOutput outputVO = new GetDetailPackageServiceHourOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
	            logger.info(outputVO.toString());
	        }
			return outputVO;
		}
		try{
			/*********************************************
			*	Step 2.   Copy data from inputVO to globalMap
			*********************************************/
			copyVOToMap(inputVO, globalMap);
			/*********************************************
			*	Step 3.   Call base service
			*********************************************/
			// fetch service hour detail
			 globalMap.put("packageServiceList", baseGetDetailPackageServiceHourGetDetailPackageServiceHour(globalMap) );
			 
			 // fetch user timezone
	         globalMap.putAll( baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(globalMap) );
			
			/*********************************************
			*	Step 5.   Loop run data by condition
			*********************************************/
			List serviceHourMap2 = (List)globalMap.get("packageServiceList");
			if ( serviceHourMap2 != null && serviceHourMap2.size() > 0 ){
				for (int cnt2 = 0; cnt2 < serviceHourMap2.size(); cnt2++ ){
					Map serviceHourMap2Map = (Map) serviceHourMap2.get(cnt2);
					// startTime and endTime are converted with hourFormat and timezone from
					// globalMap. The results are stored beside the originals on the same entry.
					globalMap.put("serviceHourMap_loop", serviceHourMap2Map);
					((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert", 
							DateUtils.convertToString(
							DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime"))
							, (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
					((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert", 
							DateUtils.convertToString(
							DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime"))
							, (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
					List serviceHourListConvert528 = (List)globalMap.get("serviceHourListConvert");
					if ( serviceHourListConvert528 == null ){
						serviceHourListConvert528 = new ArrayList();
						globalMap.put("serviceHourListConvert", serviceHourListConvert528);
					}
					// The converted list holds the same maps as packageServiceList, so that list
					// carries the new keys too.
					serviceHourListConvert528.add(globalMap.get("serviceHourMap_loop"));
				}
				globalMap.remove("serviceHourMap_loop");
			}
			// split service hour list by group of tenantName
			globalMap.put("serviceHourGroup", ListUtils.splitList((List)globalMap.get("serviceHourListConvert"),"tenantName", "serviceHourData"));
			
			List serviceHourGroupMap8 = (List)globalMap.get("serviceHourGroup");
			// Groups whose serviceHourData is null or empty keep any channelTenantId and
			// tenantCode already on the group map.
			if ( serviceHourGroupMap8 != null && serviceHourGroupMap8.size() > 0 ){
				for (int cnt8 = 0; cnt8 < serviceHourGroupMap8.size(); cnt8++ ){
					Map serviceHourGroupMap8Map = (Map) serviceHourGroupMap8.get(cnt8);
					globalMap.put("serviceHourGroupMap_loop", serviceHourGroupMap8Map);
					List serviceHourDataMap9 = (List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData");
					if ( serviceHourDataMap9 != null && serviceHourDataMap9.size() > 0 ){
						// tenant data is taken from the first entry of the group only
						int cnt9 = 0;
						if ( cnt9 < serviceHourDataMap9.size() ){
							Map serviceHourDataMap9Map = (Map) serviceHourDataMap9.get(cnt9);
							globalMap.put("serviceHourDataMap_loop", serviceHourDataMap9Map);
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("channelTenantId")));
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("tenantCode")));
						}
						globalMap.remove("serviceHourDataMap_loop");
					}
					// Prepare data
					Map serviceHourTable1328 = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable");
					if ( serviceHourTable1328 == null ){
						serviceHourTable1328 = new HashMap();
						((Map)globalMap.get("serviceHourGroupMap_loop")).put("serviceHourTable", serviceHourTable1328);
					}
					// data is the group's own serviceHourData list, whose entries already hold
					// startTimeConvert and endTimeConvert.
					serviceHourTable1328.put("data",(List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData"));
					serviceHourTable1328.put("page",IntegerUtils.initObject(0));
					serviceHourTable1328.put("pages",IntegerUtils.initObject(1));
					// This is the same fixed paging as the limit list: page 0 of 1, with
					// totalRecord and pageSize both 1000 regardless of size.
					serviceHourTable1328.put("totalRecord",IntegerUtils.initObject(1000));
					serviceHourTable1328.put("pageSize",IntegerUtils.initObject(1000));
					// Rebuild return data item
					Map returnMap1429 = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap");
					if ( returnMap1429 == null ){
						returnMap1429 = new HashMap();
						((Map)globalMap.get("serviceHourGroupMap_loop")).put("returnMap", returnMap1429);
					}
					returnMap1429.put("tenantName",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantName")));
					returnMap1429.put("serviceHourList",(Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable"));
					returnMap1429.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("channelTenantId")));
					returnMap1429.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantCode")));
					// add data to serviceHourList
					List serviceHourList1530 = (List)globalMap.get("serviceHourList");
					// If globalMap already holds a serviceHourList, groups are appended to it
					// rather than to a new list.
					if ( serviceHourList1530 == null ){
						serviceHourList1530 = new ArrayList();
						globalMap.put("serviceHourList", serviceHourList1530);
					}
					serviceHourList1530.add(((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap"));
				}
				globalMap.remove("serviceHourGroupMap_loop");
			}
			
			/*********************************************
			*	Step 6.   Copy data from globalMap to outputVO
			*********************************************/
			copyMapToVO(globalMap, outputVO);
			
			if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor={Exception.class})
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
            // The input is written only when debug is enabled, though at info level.
            logger.info(inputVO.toString());
        }
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
	            logger.info(outputVO.toString());
	        }
			return outputVO;
		}
		try{
			/*********************************************
			*	Step 2.   Copy data from inputVO to globalMap
			*********************************************/
			copyVOToMap(inputVO, globalMap);
			
			/*********************************************
			*	Step 4.   Call internal logics
			*********************************************/
			Map detailJSON030 = (Map)globalMap.get("detailJSON");
			// Without detailJSON none of these keys are set, and anything of the same name from
			// the input stays in globalMap.
			if ( detailJSON030 != null ){
				globalMap.put("packageList", (List)detailJSON030.get("packageList"));
				globalMap.put("packageLimitList", (List)detailJSON030.get("packageLimitList"));
				globalMap.put("serviceHourList", (List)detailJSON030.get("serviceHourList"));
				globalMap.put("chargePackageList", (List)detailJSON030.get("chargePackageList"));
				globalMap.put("defaultPackage", StringUtils.initObject(detailJSON030.get("defaultPackage")));
				globalMap.put("packageCode", StringUtils.initObject(detailJSON030.get("packageCode")));
				globalMap.put("packageName", StringUtils.initObject(detailJSON030.get("packageName")));
				globalMap.put("menusList", (List)detailJSON030.get("menusList"));
				globalMap.put("serviceList", (List)detailJSON030.get("serviceList"));
				globalMap.put("scheduleList", (List)detailJSON030.get("scheduleList"));
				globalMap.put("chargeFinList", (List)detailJSON030.get("chargeFinList"));
				globalMap.put("chargeNonFinList", (List)detailJSON030.get("chargeNonFinList"));
				globalMap.put("chargeScheduleList", (List)detailJSON030.get("chargeScheduleList"));
				globalMap.put("oldValue", (Map)detailJSON030.get("oldValue"));
				globalMap.put("applyToCustomPackage", StringUtils.initObject(detailJSON030.get("applyToCustomPackage")));
				globalMap.put("specialCustomerData", (Map)detailJSON030.get("specialCustomerData"));
				globalMap.put("selectedPackage", (Map)detailJSON030.get("selectedPackage"));
				// applyToOtherPackage is the only flag converted as a boolean; the other scalar
				// fields go through StringUtils.initObject.
				globalMap.put("applyToOtherPackage", BooleanUtils.initObject(detailJSON030.get("applyToOtherPackage")));
				globalMap.put("actionTypeName", StringUtils.initObject(detailJSON030.get("actionTypeName")));
			}
			
			// Both action names are read from globalMap, not from constants. When detailJSON is
			// absent, actionTypeName is whatever the input put there.
			if ( StringUtils.equals(globalMap.get("actionTypeName"), globalMap.get("actionTypeDeleteName")) ){
				Map data231 = (Map)globalMap.get("data");
				if ( data231 == null ){
					data231 = new HashMap();
					globalMap.put("data", data231);
				}
				data231.put("menusList", (List)globalMap.get("menusList"));
				data231.put("serviceHourList", (List)globalMap.get("serviceHourList"));
				data231.put("serviceList", (List)globalMap.get("serviceList"));
				data231.put("scheduleList", (List)globalMap.get("scheduleList"));
				data231.put("packageLimitList", (List)globalMap.get("packageLimitList"));
				data231.put("chargeFinList", (List)globalMap.get("chargeFinList"));
				data231.put("chargeNonFinList", (List)globalMap.get("chargeNonFinList"));
				data231.put("chargeScheduleList", (List)globalMap.get("chargeScheduleList"));
				data231.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
				data231.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
				data231.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));
				// Every delete result carries deleteFlag. packageList and chargePackageList are
				// not included on this path.
				data231.put("deleteFlag", BooleanUtils.initObject("true"));
			}else if ( StringUtils.equals(globalMap.get("actionTypeName"), globalMap.get("actionTypeUpdateName")) ){
				// Remove key means do not return them back
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"oldValue"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"applyToOtherPackage"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"selectedPackage"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"specialCustomerData"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"applyToCustomPackage"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"actionTypeName"));
				Map data632 = (Map)globalMap.get("data");
				if ( data632 == null ){
					data632 = new HashMap();
					globalMap.put("data", data632);
				}
				data632.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
				data632.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
				data632.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));
				data632.put("newValue", (Map)globalMap.get("detailJSON"));
				data632.put("oldValue", (Map)globalMap.get("oldValue"));
				data632.put("applyToCustomPackage", StringUtils.initObject(globalMap.get("applyToCustomPackage")));
				data632.put("specialCustomerData", (Map)globalMap.get("specialCustomerData"));
				data632.put("selectedPackage", (Map)globalMap.get("selectedPackage"));
				data632.put("applyToOtherPackage", BooleanUtils.initObject(globalMap.get("applyToOtherPackage")));
			}else{
				// Any action that is neither delete nor update lands here. packageList is returned
				// under the key packageListFilter.
				Map data933 = (Map)globalMap.get("data");
				if ( data933 == null ){
					data933 = new HashMap();
					globalMap.put("data", data933);
				}
				data933.put("packageListFilter", (List)globalMap.get("packageList"));
				data933.put("packageLimitList", (List)globalMap.get("packageLimitList"));
				data933.put("serviceHourList", (List)globalMap.get("serviceHourList"));
				data933.put("chargePackageList", (List)globalMap.get("chargePackageList"));
				data933.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));
				data933.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
				data933.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
			}
			
			/*********************************************
			*	Step 6.   Copy data from globalMap to outputVO
			*********************************************/
			copyMapToVO(globalMap, outputVO);
			
			if ( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) ){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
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
