package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Each method validates inputMap, works on the map that validation returns, and reports its
 * outcome through isSuccess and message instead of throwing.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService{

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	/**
	 * <p>
	 * The createListOfServiceMenuIdForService method.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CreateListOfServiceMenuIdForServiceOutput createListOfServiceMenuIdForService(CreateListOfServiceMenuIdForServiceInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateListOfServiceMenuIdForServiceOutput outputVO = new CreateListOfServiceMenuIdForServiceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On a validation failure the input VO is never copied and no work is done. Only isSuccess
		// and message are returned.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
				copyVOToMap(inputVO,globalMap);
				// idList always starts empty, replacing whatever copyVOToMap left under that key,
				// so no ids carry over into the result.
				List idList = (List) globalMap.get("idList");
				idList = new ArrayList();
				globalMap.put("idList", idList);
				{
					List serviceList = (List) globalMap.get("serviceList");
					if(serviceList != null && serviceList.size() > 0) {
						for(int i = 0; i < serviceList.size(); i++) {
							Map serviceMap = (Map) serviceList.get(i);
							globalMap.put("serviceMap_loop", serviceMap);
							{
								// When serviceTypeList is present, its data list replaces the
								// entry's dataList. When it is absent, a dataList already on the
								// entry is read instead. In both cases the entry map is modified.
								Map serviceTypeList = (Map) ((Map)globalMap.get("serviceMap_loop")).get("serviceTypeList");
								if (serviceTypeList != null) {
									((Map)globalMap.get("serviceMap_loop")).put("dataList",(List) serviceTypeList.get("data"));
								}
								List dataList = (List) ((Map)globalMap.get("serviceMap_loop")).get("dataList");
								if(dataList != null && dataList.size() > 0) {
									for(int j = 0; j < dataList.size(); j++) {
										Map dataMap = (Map) dataList.get(j);
										globalMap.put("dataMap_loop", dataMap);
										{
											List currentIdList = (List) globalMap.get("idList");
											if(currentIdList == null){currentIdList = new ArrayList();globalMap.put("idList", currentIdList);}
											// Ids are appended in service order, then in item
											// order. Duplicates and null serviceMenuId values are
											// kept.
											currentIdList.add(((Map)globalMap.get("dataMap_loop")).get("serviceMenuId"));
										}
									}
									globalMap.remove("dataMap_loop");
								}
							}
						}
						// Loop keys are removed so they are not left in globalMap when copyMapToVO
						// reads it.
						globalMap.remove("serviceMap_loop");
					}
				}
				copyMapToVO(globalMap,outputVO);
				// A blank isSuccess after the copy means no step reported a failure, so the call
				// is marked "Y" with globalMap's message.
				if(outputVO.getIsSuccess() == null|| "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
		}catch(Exception e){
			logger.error("Error", e);
			// Any exception in the work becomes an "N" result carrying the exception's message; it
			// is not rethrown to the caller.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

		/**
	 * <p>
	 * The createListOfServiceMenuIdForSchedule method.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CreateListOfServiceMenuIdOutput createListOfServiceMenuIdForSchedule(CreateListOfServiceMenuIdInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateListOfServiceMenuIdOutput outputVO = new CreateListOfServiceMenuIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
				copyVOToMap(inputVO,globalMap);
				// idList always starts empty, replacing whatever copyVOToMap left under that key.
				List idList = (List) globalMap.get("idList");
				idList = new ArrayList();
				globalMap.put("idList", idList);
				{
					List scheduleList = (List) globalMap.get("scheduleList");
					if(scheduleList != null && scheduleList.size() > 0) {
						for(int i = 0; i < scheduleList.size(); i++) {
							Map scheduleMap = (Map) scheduleList.get(i);
							globalMap.put("scheduleMap_loop", scheduleMap);
							{
								// This follows the same rule as services: a present serviceList
								// replaces the schedule entry's dataList, otherwise the entry's
								// own dataList is read. The entry map is modified.
								Map serviceList = (Map) ((Map)globalMap.get("scheduleMap_loop")).get("serviceList");
								if (serviceList != null) {
									((Map)globalMap.get("scheduleMap_loop")).put("dataList",(List) serviceList.get("data"));
								}
								List dataList = (List) ((Map)globalMap.get("scheduleMap_loop")).get("dataList");
								if(dataList != null && dataList.size() > 0) {
									for(int j = 0; j < dataList.size(); j++) {
										Map dataMap = (Map) dataList.get(j);
										globalMap.put("dataMap_loop", dataMap);
										{
											List currentIdList = (List) globalMap.get("idList");
											if(currentIdList == null){currentIdList = new ArrayList();globalMap.put("idList", currentIdList);}
											// Ids are appended in schedule order, then in item
											// order. Duplicates and nulls are kept.
											currentIdList.add(((Map)globalMap.get("dataMap_loop")).get("serviceMenuId"));
										}
									}
									globalMap.remove("dataMap_loop");
								}
							}
						}
						globalMap.remove("scheduleMap_loop");
					}
				}
				copyMapToVO(globalMap,outputVO);
				if(outputVO.getIsSuccess() == null|| "".equals(outputVO.getIsSuccess())){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	/**
	 * <p>
	 * Groups the package's services by tenant name and marks those found in the compare id list as checked.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEditPackageMenuTrxOutput getEditPackageMenuTrx(GetEditPackageMenuTrxInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetEditPackageMenuTrxOutput outputVO = new GetEditPackageMenuTrxOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO,globalMap);
			globalMap.put("packageServiceList",baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap));
			globalMap.put("serviceGroup",ListUtils.splitList((List) globalMap.get("packageServiceList"),"tenantName","serviceTypeData"));
				{
				List serviceGroup = (List) globalMap.get("serviceGroup");
				if(serviceGroup != null && serviceGroup.size() > 0) {
					for(int i = 0; i < serviceGroup.size(); i++) {
						Map serviceGroupmap = (Map) serviceGroup.get(i);
						globalMap.put("serviceGroupmap_loop", serviceGroupmap);
						{
							List serviceTypeData = (List) ((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeData");
							if(serviceTypeData != null && serviceTypeData.size() > 0) {
								for(int j = 0; j < serviceTypeData.size(); j++) {
									Map serviceTypeDatamap = (Map) serviceTypeData.get(j);
									globalMap.put("serviceTypeDataMap_loop", serviceTypeDatamap);
									{
										((Map)globalMap.get("serviceTypeDataMap_loop")).put("compareIdList", (List) globalMap.get("serviceIdCompareList"));
										// contains() uses equals, so serviceMenuId must match the
										// list elements in type as well as value: a String "7"
										// never matches an Integer 7. If serviceIdCompareList is
										// absent, this throws a NullPointerException, which the
										// catch below turns into isSuccess "N".
										if(((List)serviceTypeDatamap.get("compareIdList")).contains(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceMenuId"))){
											
											// Each item gets a new map, so list entries never
											// share state. The two branches differ only in
											// isChecked.
											Map tempServiceTypeData = (Map) globalMap.get("tempServiceTypeData");
											tempServiceTypeData = new HashMap();
											globalMap.put("tempServiceTypeData", tempServiceTypeData);
											tempServiceTypeData.put("isChecked", BooleanUtils.initObject("true"));

											tempServiceTypeData.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("channelTenantId")));

											tempServiceTypeData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("tenantCode")));

											tempServiceTypeData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("tenantName")));

											tempServiceTypeData.put("serviceMenuId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceMenuId")));

											tempServiceTypeData.put("serviceName", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceName")));

											tempServiceTypeData.put("serviceType", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceType")));

											tempServiceTypeData.put("menuCode", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("menuCode")));

											tempServiceTypeData.put("menuName", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("menuName")));

											tempServiceTypeData.put("menuChnTntId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("menuChnTntId")));

											// The list is created on a group's first item and
											// keeps the items in their serviceTypeData order.
											List newServiceTypeDataList = (List) ((Map)globalMap.get("serviceGroupmap_loop")).get("newServiceTypeDataList");
											if(newServiceTypeDataList == null){newServiceTypeDataList = new ArrayList();((Map)globalMap.get("serviceGroupmap_loop")).put("newServiceTypeDataList", newServiceTypeDataList);}
											newServiceTypeDataList.add(globalMap.get("tempServiceTypeData"));
										}else{

											Map tempServiceTypeData = (Map) globalMap.get("tempServiceTypeData");
											tempServiceTypeData = new HashMap();
											globalMap.put("tempServiceTypeData", tempServiceTypeData);
											tempServiceTypeData.put("isChecked", BooleanUtils.initObject("false"));

											tempServiceTypeData.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("channelTenantId")));

											tempServiceTypeData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("tenantCode")));

											tempServiceTypeData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("tenantName")));

											tempServiceTypeData.put("serviceMenuId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceMenuId")));

											tempServiceTypeData.put("serviceType", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceType")));

											tempServiceTypeData.put("serviceName", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("serviceName")));

											tempServiceTypeData.put("menuCode", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("menuCode")));

											tempServiceTypeData.put("menuName", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("menuName")));

											tempServiceTypeData.put("menuChnTntId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("menuChnTntId")));

											List newServiceTypeDataList = (List) ((Map)globalMap.get("serviceGroupmap_loop")).get("newServiceTypeDataList");
											if(newServiceTypeDataList == null){newServiceTypeDataList = new ArrayList();((Map)globalMap.get("serviceGroupmap_loop")).put("newServiceTypeDataList", newServiceTypeDataList);}
											newServiceTypeDataList.add(globalMap.get("tempServiceTypeData"));
										}
										((Map)globalMap.get("serviceGroupmap_loop")).put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("channelTenantId")));

										((Map)globalMap.get("serviceGroupmap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceTypeDataMap_loop")).get("tenantCode")));

									}
								}
								globalMap.remove("serviceTypeDataMap_loop");
							}
							Map serviceTypeList = (Map) ((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeList");
							serviceTypeList = new HashMap();
							((Map)globalMap.get("serviceGroupmap_loop")).put("serviceTypeList", serviceTypeList);
							// These paging values are fixed rather than counted: a group with 3
							// items still reports page 0 of 1 pages, with totalRecord and pageSize
							// 1000.
							serviceTypeList.put("page", IntegerUtils.initObject(0));

							serviceTypeList.put("pages", IntegerUtils.initObject(1));

							serviceTypeList.put("totalRecord", IntegerUtils.initObject(1000));

							serviceTypeList.put("pageSize", IntegerUtils.initObject(1000));

							// This is null when the group had no serviceTypeData items, because
							// newServiceTypeDataList is only created on the first item.
							serviceTypeList.put("data", (List) ((Map)globalMap.get("serviceGroupmap_loop")).get("newServiceTypeDataList"));

							Map convertData = (Map) ((Map)globalMap.get("serviceGroupmap_loop")).get("convertData");
							convertData = new HashMap();
							((Map)globalMap.get("serviceGroupmap_loop")).put("convertData", convertData);
							// The group's channelTenantId and tenantCode were overwritten by each
							// item above, so they hold the last item's values. A group with no
							// items keeps whatever its map already held.
							convertData.put("tenantName", StringUtils.initObject(((Map)globalMap.get("serviceGroupmap_loop")).get("tenantName")));

							convertData.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceGroupmap_loop")).get("channelTenantId")));

							convertData.put("serviceTypeList", (Map) ((Map)globalMap.get("serviceGroupmap_loop")).get("serviceTypeList"));

							convertData.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceGroupmap_loop")).get("tenantCode")));

							// If globalMap already holds a serviceList, the groups are appended to
							// it rather than replacing it.
							List serviceList = (List) globalMap.get("serviceList");
							if(serviceList == null){serviceList = new ArrayList();globalMap.put("serviceList", serviceList);}
							serviceList.add(((Map)globalMap.get("serviceGroupmap_loop")).get("convertData"));
						}
					}
					// The loop key is removed so it is not left in globalMap when copyMapToVO
					// reads it.
					globalMap.remove("serviceGroupmap_loop");
				}
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null|| "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
}
