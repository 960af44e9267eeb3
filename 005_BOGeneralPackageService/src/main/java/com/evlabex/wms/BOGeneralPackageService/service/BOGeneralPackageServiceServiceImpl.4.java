package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllBOPackageDroplistOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetAllPackageDataOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDropListServicePackageByChannelTenantIdListOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetPackageDetailPendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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
 * Every public method follows one pattern: validate inputMap, copy the input VO into the shared
 * globalMap, run steps that read and write that map, then copy the map back into the output VO.
 * Exceptions are caught and never rethrown, so rollbackFor never sees them, and SUPPORTS starts no
 * transaction of its own.
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService{
	
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	

/**
 * Loads a package's service hours, formats their start and end times, groups the rows by
 * tenantName and returns one single-page table per tenant in serviceHourList.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDetailPackageServiceHourOutput getDetailPackageServiceHour(GetDetailPackageServiceHourInput inputVO,Map inputMap){
					
			// Input is logged at info level, but only when debug is enabled.
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetDetailPackageServiceHourOutput outputVO = new GetDetailPackageServiceHourOutput();		
			
			// The validation result becomes the working map; on "N" its message is returned before
			// any lookup runs.
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				globalMap.put("packageServiceList",baseGetDetailPackageServiceHourGetDetailPackageServiceHour(globalMap));
		
				// The time conversions below read hourFormat and timezone from globalMap, so this
				// merge must run before the loop; putAll overwrites any same-named keys already
				// present.
				globalMap.putAll(baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(globalMap));
		
				List packageServiceList = (List)globalMap.get("packageServiceList");
				if(packageServiceList != null && packageServiceList.size() > 0){
					for(int i=0; i< packageServiceList.size(); i++){
						Map packageServiceMap = (Map)packageServiceList.get(i);
						// The row map is changed in place, so startTimeConvert and endTimeConvert
						// also appear on the entries of packageServiceList.
						globalMap.put("serviceHourMap_loop",packageServiceMap);
		
						((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert",DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime")),(String)globalMap.get("hourFormat"),(String)globalMap.get("timezone")));
		
						((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert",DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime")),(String)globalMap.get("hourFormat"),(String)globalMap.get("timezone")));
		
		
						// The list is created on the first row only, so with no rows
						// serviceHourListConvert stays unset and splitList receives null.
						List serviceHourListConvert = (List)globalMap.get("serviceHourListConvert");
						if(serviceHourListConvert == null){
							serviceHourListConvert = new ArrayList();
							globalMap.put("serviceHourListConvert",serviceHourListConvert);
						}
						serviceHourListConvert.add(globalMap.get("serviceHourMap_loop"));
		
					} 		
					globalMap.remove("serviceHourMap_loop");
				}
		
				// Each group map carries tenantName and its rows under serviceHourData; the loop
				// below relies on those two keys.
				globalMap.put("serviceHourGroup",ListUtils.splitList(((List)globalMap.get("serviceHourListConvert")),"tenantName","serviceHourData"));	
		
				List serviceHourGroups = (List)globalMap.get("serviceHourGroup");
				if(serviceHourGroups != null && serviceHourGroups.size() > 0){
					for(int i=0; i< serviceHourGroups.size(); i++){
						Map serviceHourGroupMap = (Map)serviceHourGroups.get(i);
						globalMap.put("serviceHourGroupMap_loop",serviceHourGroupMap);
		
						List serviceHourData = (List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData");
						if(serviceHourData != null && serviceHourData.size() > 0){
							// only the first entry of the group supplies the tenant fields
							for(int j=0; j< 1; j++){
								Map serviceHourDataMap = (Map)serviceHourData.get(j);
								globalMap.put("serviceHourDataMap_loop",serviceHourDataMap);
		
								((Map)globalMap.get("serviceHourGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("channelTenantId")));
		
								((Map)globalMap.get("serviceHourGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("tenantCode")));
		
							} 		
							globalMap.remove("serviceHourDataMap_loop");
						}
		
		
						// A serviceHourTable already on the group is reused rather than replaced.
						Map serviceHourTable = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable");
						if(serviceHourTable == null){
							serviceHourTable = new HashMap();
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("serviceHourTable",serviceHourTable);
						}
		
		
						// Paging values are fixed, not counted: every row sits in page 0 of 1, and
						// totalRecord and pageSize stay 1000 whatever the row count.
						serviceHourTable.put("data",(List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData"));
						serviceHourTable.put("page",IntegerUtils.initObject(0));
						serviceHourTable.put("pages",IntegerUtils.initObject(1));
						serviceHourTable.put("totalRecord",IntegerUtils.initObject(1000));
						serviceHourTable.put("pageSize",IntegerUtils.initObject(1000));
		
						Map returnMap = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap");
						if(returnMap == null){
							returnMap = new HashMap();
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("returnMap",returnMap);
						}
		
		
						returnMap.put("tenantName",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantName")));
		
						returnMap.put("serviceHourList",(Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable"));
		
						returnMap.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("channelTenantId")));
		
						returnMap.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantCode")));
		
		
						// One returnMap is added per tenant group, in the order splitList returned
						// the groups.
						List serviceHourList = (List)globalMap.get("serviceHourList");
						if(serviceHourList == null){
							serviceHourList = new ArrayList();
							globalMap.put("serviceHourList",serviceHourList);
						}
						serviceHourList.add(((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap"));
		
					} 		
					// Loop scratch keys are removed so that only result keys remain in globalMap
					// for copyMapToVO.
					globalMap.remove("serviceHourGroupMap_loop");
				}

				copyMapToVO(globalMap,outputVO);		
				// An isSuccess already copied from the map is kept; "Y" is only the default when
				// none was set.
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				// The caller sees "N" with the exception's message, which can be null.
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getDetailPackageServiceHour



/**
 * Flattens a pending task's detailJSON and parentJSON into one data map for display.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetPackageDetailPendingTaskOutput getPackageDetailPendingTask(GetPackageDetailPendingTaskInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetPackageDetailPendingTaskOutput outputVO = new GetPackageDetailPendingTaskOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				// Both source maps are optional. When one is absent, its fields keep whatever
				// globalMap already held and still pass through initObject into data.
				Map detailJSON = (Map)globalMap.get("detailJSON");
				if(detailJSON != null){
					globalMap.put("packageCode",StringUtils.initObject(detailJSON.get("code")));
					globalMap.put("packageName",StringUtils.initObject(detailJSON.get("name")));
					globalMap.put("defaultPackage",StringUtils.initObject(detailJSON.get("defaultPackage")));
				}
		
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if(parentJSON != null){
					globalMap.put("menuName",StringUtils.initObject(parentJSON.get("menuName")));
					globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
					globalMap.put("createdDate",StringUtils.initObject(parentJSON.get("createdDate")));
					globalMap.put("displayValue",StringUtils.initObject(parentJSON.get("displayValue")));
					globalMap.put("actionTypeName",StringUtils.initObject(parentJSON.get("actionTypeName")));
		
				}
		
				// A data map already in globalMap is reused, and the keys below overwrite its
				// entries.
				Map data = (Map)globalMap.get("data");
				if(data == null){
					data = new HashMap();
					globalMap.put("data",data);
				}
		
		
				data.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
		
				data.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
		
				data.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
		
				data.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
		
				data.put("createdDate",StringUtils.initObject(globalMap.get("createdDate")));
		
				data.put("packageCode",StringUtils.initObject(globalMap.get("packageCode")));
		
				data.put("packageName",StringUtils.initObject(globalMap.get("packageName")));
		
				data.put("defaultPackage",StringUtils.initObject(globalMap.get("defaultPackage")));

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getPackageDetailPendingTask



/**
 * Returns the package droplist as servicePackageList; any failure comes back as "N".
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetAllBOPackageDroplistOutput getAllBOPackageDroplist(GetAllBOPackageDroplistInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetAllBOPackageDroplistOutput outputVO = new GetAllBOPackageDroplistOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				globalMap.put("servicePackageList",baseGetAllBOPackageDroplistGetBOPackage(globalMap));

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getAllBOPackageDroplist



/**
 * Merges eight package detail lookups into one result.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetAllPackageDataOutput getAllPackageData(GetAllPackageDataInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetAllPackageDataOutput outputVO = new GetAllPackageDataOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		
				// Order matters: each call receives the map already merged with the earlier
				// results, and a later result overwrites an earlier one on the same key.
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageMenuSchedule(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageMenuTrx(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageMenu(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageChargeTrxSchedule(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageChargeTrxFin(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageChargeTrxNonFin(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageLimit(globalMap));
		
				globalMap.putAll(baseGetAllPackageDataCallGetDetailPackageServiceHour(globalMap));

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getAllPackageData



/**
 * Builds droplist entries for the packages of the tenants linked to the given channelCode.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDropListServicePackageByChannelTenantIdListOutput getDropListServicePackageByChannelTenantIdList(GetDropListServicePackageByChannelTenantIdListInput inputVO,Map inputMap){
					
			if (logger.isDebugEnabled()){
				logger.info(inputVO.toString());
			}			
			GetDropListServicePackageByChannelTenantIdListOutput outputVO = new GetDropListServicePackageByChannelTenantIdListOutput();		
			
			Map globalMap=ValidationUtils.getInstance().validateServiceImpl(inputMap);
			if(("N").equals(globalMap.get("isSuccess"))){
				outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
				outputVO.setMessage((String)globalMap.get("message"));
				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}	
				return outputVO;
			} //End if			
						
			try{
				copyVOToMap(inputVO,globalMap);
		

				// Only null is replaced with "%"; an empty packageCode is passed on unchanged.
				if(globalMap.get("packageCode") == null){
					globalMap.put("packageCode",StringUtils.initObject("%"));
				}
		
				Map channelTenantMap = (Map)globalMap.get("channelTenantMap");
				if(channelTenantMap != null){
					// When channelTenantMap has no entry for channelCode, channelTenantIdList is
					// set to null. When channelTenantMap itself is absent, the key is left
					// untouched.
					globalMap.put("channelTenantIdList",(List)channelTenantMap.get(globalMap.get("channelCode")));
				}
		
				globalMap.put("packageList",baseGetDropListServicePackageByChannelTenantIdListGetPackage(globalMap));
		
				List packageItems = (List)globalMap.get("packageList");
				if(packageItems != null && packageItems.size() > 0){
					for(int i=0; i< packageItems.size(); i++){
						Map packageMap = (Map)packageItems.get(i);
						// displayValue is built as value, " - ", then text; for example value
						// "P01" and text "Gold" give "P01 - Gold".
						globalMap.put("packageMap_loop",packageMap);
		
						((Map)globalMap.get("packageMap_loop")).put("displayValue",StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("value")).concat(" - "));
		
						((Map)globalMap.get("packageMap_loop")).put("displayValue",((String)((Map)globalMap.get("packageMap_loop")).get("displayValue")).concat(StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("text"))));
		
						Map dataMap = (Map)((Map)globalMap.get("packageMap_loop")).get("dataMap");
						// Each row always gets a fresh dataMap, so an existing one is never
						// carried over.
						dataMap = new HashMap();
						((Map)globalMap.get("packageMap_loop")).put("dataMap",dataMap);
		
		
						// The entry's text is the combined displayValue, not the raw text.
						dataMap.put("value",StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("value")));
		
						dataMap.put("text",StringUtils.initObject(((Map)globalMap.get("packageMap_loop")).get("displayValue")));
		
		
						// data is created on the first package only, so it stays unset when the
						// lookup returns nothing.
						List data = (List)globalMap.get("data");
						if(data == null){
							data = new ArrayList();
							globalMap.put("data",data);
						}
						data.add(((Map)globalMap.get("packageMap_loop")).get("dataMap"));
		
					} 		
					globalMap.remove("packageMap_loop");
				}

				copyMapToVO(globalMap,outputVO);		
				if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
				{
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String)globalMap.get("message"));
				}
			}catch(Exception e){
				logger.error("Error",e);
				outputVO.setIsSuccess("N");
				outputVO.setMessage(e.getMessage());
					
				
			}

				if (logger.isDebugEnabled()){
					logger.info(outputVO.toString());
				}
				return outputVO;
	}//End getDropListServicePackageByChannelTenantIdList



}
