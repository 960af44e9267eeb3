package com.evlabex.wms.BOCustomPackageService.service;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddInput;
import com.evlabex.wms.BOCustomPackageService.vo.ExecuteWFAddOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCorporatePackageByChannelOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataInput;
import com.evlabex.wms.BOCustomPackageService.vo.SaveChargeDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.MapUtils;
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
 * Each operation follows the same pattern. It validates the raw input map, copies the input VO
 * into the returned map (globalMap), runs steps that read and write that one map, and copies the
 * map back into the output VO. Keys therefore act as the interface between steps, so renaming a
 * key breaks whichever step reads it.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService{
	private static final Logger logger = LoggerFactory.getLogger(BOCustomPackageServiceServiceImpl.class);
	/**
	 * Saves the financial, non-financial and schedule charge rows of every charge package. Any
	 * exception is caught below and reported as isSuccess "N" with its message; the method returns
	 * normally.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = {Exception.class} )
	public SaveChargeDataOutput saveChargeData(SaveChargeDataInput inputVO,Map inputMap) {
		// The input is written at info level, but only when debug is enabled.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		SaveChargeDataOutput outputVO=new SaveChargeDataOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the try block, so exceptions thrown by
		// validateServiceImpl itself are not turned into an "N" output here.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			//Start Nested Loop
			List chargePackageList=(List)globalMap.get("chargePackageList");
			if(null!=chargePackageList&&chargePackageList.size()>0){
				for(int i_1=0;i_1<chargePackageList.size();i_1++){
					Map chargePackageMap=(Map) chargePackageList.get(i_1);
					// The current entry is published under a "_loop" key because the save steps
					// receive only globalMap. The puts below change this same map object, which is
					// the caller's list element.
					globalMap.put("chargePackageMap_loop",chargePackageMap);
					//Add Key Value
					if(null!=((Map)globalMap.get("pckgTntIdMap"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("pckgTntId", StringUtils.initObject(((Map)globalMap.get("pckgTntIdMap")).get(((Map)globalMap.get("chargePackageMap_loop")).get("tenantCode"))));
					}
					// Each charge list is a map whose "data" entry holds the rows. Only that inner
					// list is iterated.
					if(null!=((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("tableFinData",(List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList")).get("data"));
					}
					if(null!=((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("tableNonFinData",(List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList")).get("data"));
					}
					if(null!=((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList"))){
						((Map)globalMap.get("chargePackageMap_loop")).put("tableScheduleData",(List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList")).get("data"));
					}
					//End Add Key Value
					List tableFinData=(List)((Map)globalMap.get("chargePackageMap_loop")).get("tableFinData");
					// A null or empty row list skips both the loop and the removal of its "_loop"
					// key.
					if(null!=tableFinData&&tableFinData.size()>0){
						for(int i_2=0;i_2<tableFinData.size();i_2++){
							Map tableFinDataMap=(Map) tableFinData.get(i_2);
							globalMap.put("tableFinDataMap_loop",tableFinDataMap);
							//Add Key Value
							if(null!=((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("currency"))){
								((Map)globalMap.get("tableFinDataMap_loop")).put("currencyPicked", StringUtils.initObject(((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("currency")).get("value")));
							}
							// The row's tiering is reduced to the "value" of its tiering map. The
							// same is done for all three row kinds.
							if(null!=((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("valueTiering"))){
								((Map)globalMap.get("tableFinDataMap_loop")).put("tieringId", StringUtils.initObject(((Map)((Map)globalMap.get("tableFinDataMap_loop")).get("valueTiering")).get("value")));
							}
							((Map)globalMap.get("tableFinDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							//End Add Key Value
							//Execute SaveCustomPackageChargeFin
							baseSaveChargeDataSaveCustomPackageChargeFin(globalMap);
						}
						//Removed Key Value
						globalMap.remove("tableFinDataMap_loop");
					}
					// The fin rows keep their currency under currencyPicked, while these rows and
					// the schedule rows use currencyId. Changing either name changes what the save
					// call finds in globalMap.
					List tableNonFinData=(List)((Map)globalMap.get("chargePackageMap_loop")).get("tableNonFinData");
					if(null!=tableNonFinData&&tableNonFinData.size()>0){
						for(int i_3=0;i_3<tableNonFinData.size();i_3++){
							Map tableNonFinDataMap=(Map) tableNonFinData.get(i_3);
							globalMap.put("tableNonFinDataMap_loop",tableNonFinDataMap);
							//Add Key Value
							if(null!=((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("currency"))){
								((Map)globalMap.get("tableNonFinDataMap_loop")).put("currencyId", StringUtils.initObject(((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("currency")).get("value")));
							}
							if(null!=((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("valueTiering"))){
								((Map)globalMap.get("tableNonFinDataMap_loop")).put("tieringId", StringUtils.initObject(((Map)((Map)globalMap.get("tableNonFinDataMap_loop")).get("valueTiering")).get("value")));
							}
							((Map)globalMap.get("tableNonFinDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							//End Add Key Value
							//Execute SaveCustomPackageNonFin
							baseSaveChargeDataSaveCustomPackageNonFin(globalMap);
						}
						//Removed Key Value
						globalMap.remove("tableNonFinDataMap_loop");
					}
					List chargeScheduleData=(List)((Map)globalMap.get("chargePackageMap_loop")).get("tableScheduleData");
					if(null!=chargeScheduleData&&chargeScheduleData.size()>0){
						for(int i_4=0;i_4<chargeScheduleData.size();i_4++){
							Map chargeScheduleMap=(Map) chargeScheduleData.get(i_4);
							globalMap.put("chargeScheduleMap_loop",chargeScheduleMap);
							//Add Key Value
							if(null!=((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("currency"))){
								((Map)globalMap.get("chargeScheduleMap_loop")).put("currencyId", StringUtils.initObject(((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("currency")).get("value")));
							}
							if(null!=((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("valueTiering"))){
								((Map)globalMap.get("chargeScheduleMap_loop")).put("tieringId", StringUtils.initObject(((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("valueTiering")).get("value")));
							}
							((Map)globalMap.get("chargeScheduleMap_loop")).put("uuid", WMSUtils.generateUUID());
							//End Add Key Value
							//Execute SaveCustomPackageScheduleCharge
							baseSaveChargeDataSaveCustomPackageScheduleCharge(globalMap);
						}
						//Removed Key Value
						globalMap.remove("chargeScheduleMap_loop");
					}
				}
				//Removed Key Value
				globalMap.remove("chargePackageMap_loop");
			}
			
			
				
			// If a step placed isSuccess in globalMap, it reaches the output here and the "Y"
			// default below is skipped.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = {Exception.class} )
	public GetCorporatePackageByChannelOutput getCorporatePackageByChannel(GetCorporatePackageByChannelInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		GetCorporatePackageByChannelOutput outputVO=new GetCorporatePackageByChannelOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			if(null!=((Map)globalMap.get("channelTenantMap"))){
				// The tenant id list is selected by channelCode from channelTenantMap. With no
				// map, no list is set before GetPCC runs.
				globalMap.put("channelTenantIdList", (List)((Map)globalMap.get("channelTenantMap")).get(globalMap.get("channelCode")));
			}
			//Execute GetPCC
			globalMap.put("packageMap", baseGetCorporatePackageByChannelGetPCC(globalMap));
			//cast the value to string
			if(null!=((Map)globalMap.get("packageMap"))){
				globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("packageMap")).get("packageCode")));
			}
			//cast the value to string
			if(null!=((Map)globalMap.get("packageMap"))){
				globalMap.put("packageName", StringUtils.initObject(((Map)globalMap.get("packageMap")).get("packageName")));
			}
			// Builds "code - name". For example, packageCode "P01" and packageName "Basic" give
			// "P01 - Basic".
			globalMap.put("packageDisplay", StringUtils.initObject(globalMap.get("packageCode")).concat(" - "));
			globalMap.put("packageDisplay", ((String)globalMap.get("packageDisplay")).concat(StringUtils.initObject(globalMap.get("packageName"))));
			//AddKeyValue
			if(null==((Map)globalMap.get("dataMap"))){
				// The map is created only when absent. An existing dataMap from the input is
				// updated in place rather than replaced.
				globalMap.put("dataMap",new HashMap());
			}
			((Map)globalMap.get("dataMap")).put("text", StringUtils.initObject(globalMap.get("packageName")));
			((Map)globalMap.get("dataMap")).put("value", StringUtils.initObject(globalMap.get("packageCode")));
			//AddKeyValue
			if(null==((List)globalMap.get("data"))){
				// The new entry is appended, so a data list already present in the input keeps its
				// entries ahead of this one.
				globalMap.put("data",new ArrayList());
			}
			((List)globalMap.get("data")).add(globalMap.get("dataMap"));
			
				
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = {Exception.class} )
	public ExecuteWFAddOutput executeWFAdd(ExecuteWFAddInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		ExecuteWFAddOutput outputVO=new ExecuteWFAddOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			if(null!=((Map)globalMap.get("parentJSON"))){
				globalMap.put("createdBy", StringUtils.initObject(((Map)globalMap.get("parentJSON")).get("createdBy")));
			}
			// These values are unpacked before any save runs, because every later step reads them
			// from the top level of globalMap.
			if(null!=((Map)globalMap.get("detailJSON"))){
				globalMap.put("packageList", (List)((Map)globalMap.get("detailJSON")).get("packageList"));
				globalMap.put("packageLimitList", (List)((Map)globalMap.get("detailJSON")).get("packageLimitList"));
				globalMap.put("serviceHourList", (List)((Map)globalMap.get("detailJSON")).get("serviceHourList"));
				globalMap.put("chargePackageList", (List)((Map)globalMap.get("detailJSON")).get("chargePackageList"));
				globalMap.put("channelCode", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("channelCode")));
				globalMap.put("tenantIdList", (List)((Map)globalMap.get("detailJSON")).get("tenantIdList"));
				globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("packageCode")));
				globalMap.put("corporateId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateId")));
				globalMap.put("channelTenantIdList", (List)((Map)globalMap.get("detailJSON")).get("channelTenantIdList"));
			}
			//Execute UpdateIsSpecial
			baseExecuteWFAddUpdateIsSpecial(globalMap);
			// createdDate and uuidPackage are set once and shared by every later save in this
			// call.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			globalMap.put("uuidPackage", WMSUtils.generateUUID());
			//Execute SaveCustomPackage
			baseExecuteWFAddSaveCustomPackage(globalMap);
			List tenantIdList=(List)globalMap.get("tenantIdList");
			if(null!=tenantIdList&&tenantIdList.size()>0){
				for(int i_6=0;i_6<tenantIdList.size();i_6++){
					// Each tenant id must be a String; anything else throws, and the catch turns
					// it into an "N" result.
					String tenantCode=(String) tenantIdList.get(i_6);
					//Add Key Value
					Map tenantMap=new HashMap();
					tenantMap.put("tenantCode",tenantCode);
					globalMap.put("tenantMap_loop",tenantMap);
					//End Add Key Value
					((Map)globalMap.get("tenantMap_loop")).put("uuid", WMSUtils.generateUUID());
					// pckgTntIdMap maps a tenant code to the uuid of its package-tenant row. A
					// duplicate tenant code saves a second row, and the map keeps only the later
					// uuid.
					if(null==((Map)globalMap.get("pckgTntIdMap"))){
						globalMap.put("pckgTntIdMap",new HashMap());
					}
					((Map)globalMap.get("pckgTntIdMap")).put(((Map)globalMap.get("tenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("tenantMap_loop")).get("uuid")));
					//Execute SaveCustomPackageTnt
					baseExecuteWFAddSaveCustomPackageTnt(globalMap);
				}
				//Removed Key Value
				globalMap.remove("tenantMap_loop");
			}
			
			
				
			// Order matters here. Each call sees the results merged by the calls before it, and a
			// later result overwrites any earlier key of the same name. These calls run after
			// pckgTntIdMap is filled.
			globalMap.putAll(baseExecuteWFAddCallSaveMenuAndService(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSavePackageLimitData(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveServiceHour(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveChargeData(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveInquiryData(globalMap));
			globalMap.putAll(baseExecuteWFAddCallSaveOtherTenantData(globalMap));
				
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = {Exception.class} )
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		//Declare Output
 		GetDetailPendingTaskOutput outputVO=new GetDetailPendingTaskOutput();
		
 		//Validate Server
 		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));;
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{
			//Copy Input to Hashmap
			copyVOToMap(inputVO, globalMap);
			//Begin Code Flow
			if(null!=((Map)globalMap.get("detailJSON"))){
				globalMap.put("packageList", (List)((Map)globalMap.get("detailJSON")).get("packageList"));
				globalMap.put("packageLimitList", (List)((Map)globalMap.get("detailJSON")).get("packageLimitList"));
				globalMap.put("serviceHourList", (List)((Map)globalMap.get("detailJSON")).get("serviceHourList"));
				globalMap.put("chargePackageList", (List)((Map)globalMap.get("detailJSON")).get("chargePackageList"));
				globalMap.put("channelDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("channelDisplay")));
				globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("packageCode")));
				globalMap.put("customer", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("customer")));
				globalMap.put("packageDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("packageDisplay")));
				globalMap.put("oldValue", (Map)((Map)globalMap.get("detailJSON")).get("oldValue"));
				globalMap.put("menusList", (List)((Map)globalMap.get("detailJSON")).get("menusList"));
				globalMap.put("serviceList", (List)((Map)globalMap.get("detailJSON")).get("serviceList"));
				globalMap.put("scheduleList", (List)((Map)globalMap.get("detailJSON")).get("scheduleList"));
				globalMap.put("chargeFinList", (List)((Map)globalMap.get("detailJSON")).get("chargeFinList"));
				globalMap.put("chargeNonFinList", (List)((Map)globalMap.get("detailJSON")).get("chargeNonFinList"));
				globalMap.put("chargeScheduleList", (List)((Map)globalMap.get("detailJSON")).get("chargeScheduleList"));
				globalMap.put("actionTypeName", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("actionTypeName")));
			}
			// For an update action, the response is a newValue and oldValue pair. For any other
			// action, it holds the full lists.
			if(StringUtils.equals(globalMap.get("actionTypeName"),globalMap.get("actionUpdateName"))){
				// These keys are removed so that newValue holds only the changed package content,
				// without display fields or identifiers.
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"packageDisplay"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"channelDisplay"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"customer"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"oldValue"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"corporateId"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"packageCode"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"customPackageId"));
				globalMap.put("detailJSON", MapUtils.remove(((Map)globalMap.get("detailJSON")),"packageList"));
				//AddKeyValue
				if(null==((Map)globalMap.get("data"))){
					globalMap.put("data",new HashMap());
				}
				((Map)globalMap.get("data")).put("newValue",(Map)globalMap.get("detailJSON"));
				((Map)globalMap.get("data")).put("oldValue",(Map)globalMap.get("oldValue"));
				((Map)globalMap.get("data")).put("packageDisplay", StringUtils.initObject(globalMap.get("packageDisplay")));
				((Map)globalMap.get("data")).put("customer", StringUtils.initObject(globalMap.get("customer")));
				((Map)globalMap.get("data")).put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
				((Map)globalMap.get("data")).put("packageList",(List)globalMap.get("packageList"));
			}
			else{
				//AddKeyValue
				if(null==((Map)globalMap.get("data"))){
					globalMap.put("data",new HashMap());
				}
				((Map)globalMap.get("data")).put("packageList",(List)globalMap.get("packageList"));
				((Map)globalMap.get("data")).put("packageLimitList",(List)globalMap.get("packageLimitList"));
				((Map)globalMap.get("data")).put("serviceHourList",(List)globalMap.get("serviceHourList"));
				((Map)globalMap.get("data")).put("chargePackageList",(List)globalMap.get("chargePackageList"));
				((Map)globalMap.get("data")).put("customer", StringUtils.initObject(globalMap.get("customer")));
				((Map)globalMap.get("data")).put("packageDisplay", StringUtils.initObject(globalMap.get("packageDisplay")));
				((Map)globalMap.get("data")).put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
				((Map)globalMap.get("data")).put("chargeScheduleList",(List)globalMap.get("chargeScheduleList"));
				((Map)globalMap.get("data")).put("chargeNonFinList",(List)globalMap.get("chargeNonFinList"));
				((Map)globalMap.get("data")).put("chargeFinList",(List)globalMap.get("chargeFinList"));
				((Map)globalMap.get("data")).put("serviceList",(List)globalMap.get("serviceList"));
				((Map)globalMap.get("data")).put("menusList",(List)globalMap.get("menusList"));
				((Map)globalMap.get("data")).put("scheduleList",(List)globalMap.get("scheduleList"));
			}
			
				
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	
}
