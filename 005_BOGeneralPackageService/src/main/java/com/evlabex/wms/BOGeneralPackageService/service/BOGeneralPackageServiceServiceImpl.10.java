package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForServiceHourOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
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
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	/**
	 * Merges the input into a working map, walks the service hour rows and
	 * builds the list of rows to add and the list of rows to update.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUpdateAndAddDataForServiceHourOutput getUpdateAndAddDataForServiceHour(GetUpdateAndAddDataForServiceHourInput entity, Map map) {

		if(logger.isDebugEnabled()) {
			logger.info(entity.toString());
		}
		
		GetUpdateAndAddDataForServiceHourOutput vo = new GetUpdateAndAddDataForServiceHourOutput();
		
		// A failed validation returns early, before the input is merged or any row is processed.
		Map result = ValidationUtils.getInstance().validateServiceImpl(map);
		
		if("N".equals(result.get("isSuccess"))) {
			vo.setIsSuccess((String) result.get("isSuccess"));
			vo.setMessage((String) result.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(vo.toString());
			}

			return vo;
		}
		
		try{
			/* Mapping inbound data. */
			copyVOToMap(entity, result);
			
			// The hourFormat and timezone read in the loop are taken from the working map after
			// this merge.
			result.putAll(baseGetUpdateAndAddDataForServiceHourBocachedataserviceGetTimezoneByUserId(result));
			
			
			List serviceHourListSelectList = (List) result.get("serviceHourList");
			if ( (serviceHourListSelectList != null) && (serviceHourListSelectList.size() > 0)) {
				for(int serviceHourListSelect_ix=0; serviceHourListSelect_ix < serviceHourListSelectList.size(); serviceHourListSelect_ix+=1) {
					Map serviceHourMapColl = (Map)serviceHourListSelectList.get(serviceHourListSelect_ix);
					result.put("serviceHourMap_loop", serviceHourMapColl);
					// The row's serviceHourList is a map whose data list becomes the row's
					// tableDataList.
					Map _tableDataListSelectMap = (Map) ((Map)result.get("serviceHourMap_loop")).get("serviceHourList");
					if (_tableDataListSelectMap != null) {
						((Map)result.get("serviceHourMap_loop")).put("tableDataList", (List) _tableDataListSelectMap.get("data"));
					}
					List tableDataListSelectList = (List) ((Map)result.get("serviceHourMap_loop")).get("tableDataList");
					if ( (tableDataListSelectList != null) && (tableDataListSelectList.size() > 0)) {
						for(int tableDataListSelect_ix=0; tableDataListSelect_ix < tableDataListSelectList.size(); tableDataListSelect_ix+=1) {
							Map tableDataMapColl = (Map)tableDataListSelectList.get(tableDataListSelect_ix);
							result.put("tableDataMap_loop", tableDataMapColl);
							
							{
								Map mytmpMap = (Map) result.get("serviceHourInputmap");
								if(mytmpMap == null){
									mytmpMap = new HashMap();
									result.put("serviceHourInputmap", mytmpMap);
								}
								// Rows are keyed by serviceMenuId, so a duplicate id keeps only
								// the last row seen.
								mytmpMap.put((((Map)result.get("tableDataMap_loop")).get("serviceMenuId")), (Map)result.get("tableDataMap_loop"));
							}
	
							{
								Map mytmpMap = (Map) result.get("convertedServiceHourDataMap");
								// Without convertedServiceHourDataMap no row gets a
								// tempServiceHourMap, and every row goes to the add list.
								if(mytmpMap != null){
									((Map)result.get("tableDataMap_loop")).put("tempServiceHourMap", (Map) mytmpMap.get(((Map)result.get("tableDataMap_loop")).get("serviceMenuId")));
								}
							}
	
							// A row with no stored entry for its serviceMenuId counts as new. The
							// row map itself goes into addServiceHourList, so any later change to
							// it shows in that list too.
							if(tableDataMapColl.get(("tempServiceHourMap")) == null) {
								List mytmpList = (List) result.get("addServiceHourList");
								if(mytmpList == null){
									mytmpList = new ArrayList();
									result.put("addServiceHourList", mytmpList);
								}
								mytmpList.add((Map)result.get("tableDataMap_loop"));
							} else {
								
								Map tempServiceHourSelectMap = (Map) ((Map)result.get("tableDataMap_loop")).get("tempServiceHourMap");
								if(tempServiceHourSelectMap != null) {
									result.put(("tempEndTime"), (DateUtils.convertToLong(tempServiceHourSelectMap.get("endTime"))));
									result.put(("tempStartTime"), (DateUtils.convertToLong(tempServiceHourSelectMap.get("startTime"))));
									result.put(("tempSupportHoliday"), (BooleanUtils.initObject(tempServiceHourSelectMap.get("supportHoliday"))));
								}
							
								// Stored start and end are epoch values. They are rendered with
								// hourFormat and timezone so they can be compared with the row's
								// own formatted strings.
								result.put(("tempStartTimeConvert"), (DateUtils.convertToString(DateUtils.convertToLong(result.get("tempStartTime")),(String)result.get("hourFormat"),(String)result.get("timezone"))));
								result.put(("tempEndTimeConvert"), (DateUtils.convertToString(DateUtils.convertToLong(result.get("tempEndTime")),(String)result.get("hourFormat"),(String)result.get("timezone"))));
								
									if(!BooleanUtils.equals((tableDataMapColl.get(("supportHoliday"))), ((result.get("tempSupportHoliday"))))) {
										Map mytmpMap = (Map) ((Map)result.get("tableDataMap_loop")).get("updateDataMap");
										if(mytmpMap == null){
											mytmpMap = new HashMap();
											((Map)result.get("tableDataMap_loop")).put("updateDataMap", mytmpMap);
										}
										mytmpMap.put(("serviceMenuId"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("serviceMenuId"))));
										mytmpMap.put(("updateSupportHoliday"), (BooleanUtils.initObject(((Map)result.get("tableDataMap_loop")).get("supportHoliday"))));
										mytmpMap.put(("channelTenantId"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("channelTenantId"))));
										mytmpMap.put(("tenantCode"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("tenantCode"))));
									}
	
								((Map)result.get("tableDataMap_loop")).put(("endTimeConverted"), (StringUtils.convertToDate(StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("endTimeConvert")), (String)result.get("hourFormat"))));
								
	
									// Times are compared as formatted strings in hourFormat and
									// the user's timezone, so differences smaller than the format
									// shows are not reported.
									if(!StringUtils.equals((tableDataMapColl.get(("endTimeConvert"))), ((result.get("tempEndTimeConvert"))))) {
										Map mytmpMap = (Map) ((Map)result.get("tableDataMap_loop")).get("updateDataMap");
										if(mytmpMap == null){
											mytmpMap = new HashMap();
											((Map)result.get("tableDataMap_loop")).put("updateDataMap", mytmpMap);
										}
										mytmpMap.put(("serviceMenuId"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("serviceMenuId"))));
										mytmpMap.put(("updateEndTimeConverted"), (DateUtils.convertToLong(((Map)result.get("tableDataMap_loop")).get("endTimeConverted"))));
										mytmpMap.put(("channelTenantId"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("channelTenantId"))));
										mytmpMap.put(("tenantCode"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("tenantCode"))));
									}
	
								((Map)result.get("tableDataMap_loop")).put(("startTimeConverted"), (StringUtils.convertToDate(StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("startTimeConvert")), (String)result.get("hourFormat"))));
								
	
									if(!StringUtils.equals((tableDataMapColl.get(("startTimeConvert"))), ((result.get("tempStartTimeConvert"))))) {
										Map mytmpMap = (Map) ((Map)result.get("tableDataMap_loop")).get("updateDataMap");
										if(mytmpMap == null){
											mytmpMap = new HashMap();
											((Map)result.get("tableDataMap_loop")).put("updateDataMap", mytmpMap);
										}
										mytmpMap.put(("serviceMenuId"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("serviceMenuId"))));
										mytmpMap.put(("updateStartTimeConverted"), (DateUtils.convertToLong(((Map)result.get("tableDataMap_loop")).get("startTimeConverted"))));
										mytmpMap.put(("channelTenantId"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("channelTenantId"))));
										mytmpMap.put(("tenantCode"), (StringUtils.initObject(((Map)result.get("tableDataMap_loop")).get("tenantCode"))));
									}
								// updateDataMap exists only when at least one of the three checks
								// above found a difference, so unchanged rows produce no update
								// entry.
								if(tableDataMapColl.get(("updateDataMap")) != null) {
									Map mytmpMap = (Map) ((Map)result.get("tableDataMap_loop")).get("updateDataMap");
									if(mytmpMap == null){
										mytmpMap = new HashMap();
										((Map)result.get("tableDataMap_loop")).put("updateDataMap", mytmpMap);
									}
									// Besides the update* keys for changed fields, every update
									// entry carries the current values of all three fields.
									mytmpMap.put(("supportHoliday"), (BooleanUtils.initObject(((Map)result.get("tableDataMap_loop")).get("supportHoliday"))));
									mytmpMap.put(("startTimeConverted"), (DateUtils.convertToLong(((Map)result.get("tableDataMap_loop")).get("startTimeConverted"))));
									mytmpMap.put(("endTimeConverted"), (DateUtils.convertToLong(((Map)result.get("tableDataMap_loop")).get("endTimeConverted"))));
									List mytmpList = (List) result.get("serviceHourUpdateList");
									if(mytmpList == null){
										mytmpList = new ArrayList();
										result.put("serviceHourUpdateList", mytmpList);
									}
									mytmpList.add(((Map)result.get("tableDataMap_loop")).get("updateDataMap"));
								}
							}
						}
						// Loop-only keys are removed so that copyMapToVO does not copy them to the
						// output.
						result.remove("tableDataMap_loop");
					}
				}
				result.remove("serviceHourMap_loop");
			}

			/* Mapping outbound data. */
			copyMapToVO(result, vo);
			// An empty or missing isSuccess after the outbound copy counts as success.
			if(vo.getIsSuccess() == null || "".equals(vo.getIsSuccess())){
				vo.setIsSuccess("Y");
				vo.setMessage((String) result.get("message"));
			}
		} catch(Exception ex) {
				logger.error("Error", ex);
				vo.setIsSuccess("N");
				vo.setMessage(ex.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		
		return vo;
	}


}
