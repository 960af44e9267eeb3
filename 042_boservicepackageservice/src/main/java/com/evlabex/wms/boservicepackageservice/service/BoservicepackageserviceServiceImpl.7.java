package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataOriginalPackageWithCustomOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertChargeDataToMapOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CompareDataForServiceHourOutput compareDataForServiceHour(CompareDataForServiceHourInput inputVO,Map inputMap){  
	    // The input is logged at info level, but only when debug is enabled.
	    if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CompareDataForServiceHourOutput outputVO = new CompareDataForServiceHourOutput();
		// The validated map becomes the working state for the whole call. An "N" result returns at
		// once, before the input VO is read.
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl((java.util.Map)inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{ 
			this.copyVOToMap(inputVO, globalMap);
			java.util.List serviceHourList = (java.util.List)globalMap.get("serviceHourList");
			if(serviceHourList!=null){
				if(serviceHourList.size()>0){
					for(int i=0;i<serviceHourList.size();i++){
						java.util.Map serviceHourMap = (java.util.Map)serviceHourList.get(i);
						globalMap.put("serviceHourMap_loop",serviceHourMap) ; 
						// look up the converted service hours of the same tenant
						java.util.Map convertedServiceHourMap = (java.util.Map)globalMap.get("convertedServiceHourMap");
						if(convertedServiceHourMap!=null){
							((java.util.Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap",(java.util.Map)convertedServiceHourMap.get(((java.util.Map)globalMap.get("serviceHourMap_loop")).get("tenantCode")));
						}
						// serviceHourMap and "serviceHourMap_loop" are the same object, so this
						// sees the lookup just made. Entries whose tenant has no converted data
						// are passed through unchanged.
						if(serviceHourMap.get("tempServiceHourMap")==null){
							java.util.List newServiceHourList = (java.util.List)globalMap.get("newServiceHourList");
							if(newServiceHourList==null){
								newServiceHourList = new java.util.ArrayList();
								globalMap.put("newServiceHourList",newServiceHourList);
							}
							newServiceHourList.add(globalMap.get("serviceHourMap_loop"));
						}else{
						// merge the tenant's stored service hours with the current entry
						java.util.Map storedServiceHourMap = (java.util.Map)((java.util.Map)globalMap.get("serviceHourMap_loop")).get("tempServiceHourMap");
						if(storedServiceHourMap!=null){
							globalMap.put("servicePackageData",(java.util.Map)storedServiceHourMap.get("serviceHourList"));
						}
						// The comparison gets the whole globalMap, including servicePackageData
						// set just above. Its result is merged into the loop entry, and the
						// "returnMap" read below comes from that merge.
						serviceHourMap.putAll(this.baseCompareDataForServiceHourCallCompareServiceHourDataToGetNewList(globalMap));
						java.util.Map tempServiceHourMap = (java.util.Map)((java.util.Map)globalMap.get("serviceHourMap_loop")).get("tempServiceHourMap");
						if(tempServiceHourMap==null){
							tempServiceHourMap = new java.util.HashMap();
							((java.util.Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", tempServiceHourMap);
						}
						// This writes into the same map object held in convertedServiceHourMap
						// under this tenantCode. A later entry with the same tenant therefore
						// compares against the merged list, not the original stored one.
						tempServiceHourMap.put("serviceHourList",(java.util.Map)((java.util.Map)globalMap.get("serviceHourMap_loop")).get("returnMap"));
						java.util.List newServiceHourList = (java.util.List)globalMap.get("newServiceHourList");
						if(newServiceHourList==null){
							newServiceHourList = new java.util.ArrayList();
							globalMap.put("newServiceHourList",newServiceHourList);
						}
						// The tenant's map is added, not the loop entry. Two entries with one
						// tenantCode add the same map object twice.
						newServiceHourList.add(((java.util.Map)globalMap.get("serviceHourMap_loop")).get("tempServiceHourMap"));
						}
					}
					// The scratch loop key is dropped before copyMapToVO. It only exists when the
					// list had entries.
					globalMap.remove("serviceHourMap_loop");
				}
			}
			this.copyMapToVO(globalMap,outputVO);
			// "Y" is set only when nothing earlier filled isSuccess. An "N" copied from globalMap
			// by copyMapToVO is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
			
		}catch(Exception e){ 
			// The exception is caught and turned into isSuccess "N". Nothing propagates out, so
			// rollbackFor never takes effect for errors raised in this block.
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage()); 
		} 
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CompareDataOriginalPackageWithCustomOutput compareDataOriginalPackageWithCustom(CompareDataOriginalPackageWithCustomInput inputVO,Map inputMap){  
	    if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CompareDataOriginalPackageWithCustomOutput outputVO = new CompareDataOriginalPackageWithCustomOutput();
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl((java.util.Map)inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{ 
			this.copyVOToMap(inputVO, globalMap);
			// compare charges, service hours and limits in turn
			globalMap.putAll(this.baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge(globalMap));
			globalMap.putAll(this.baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour(globalMap));
			globalMap.putAll(this.baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit(globalMap));
			this.copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
			
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage()); 
		} 
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConvertChargeDataToMapOutput convertChargeDataToMap(ConvertChargeDataToMapInput inputVO,Map inputMap){  
	    if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConvertChargeDataToMapOutput outputVO = new ConvertChargeDataToMapOutput();
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl((java.util.Map)inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{ 
			this.copyVOToMap(inputVO, globalMap);
			java.util.List chargeList = (java.util.List)globalMap.get("chargeList");
			if(chargeList!=null){
				if(chargeList.size()>0){
					for(int i=0;i<chargeList.size();i++){
						java.util.Map chargeMap = (java.util.Map)chargeList.get(i);
						globalMap.put("chargeMap_loop",chargeMap) ; 
						java.util.Map convertedChargeDataMap = (java.util.Map)globalMap.get("convertedChargeDataMap");
						if(convertedChargeDataMap==null){
							convertedChargeDataMap = new java.util.HashMap();
							globalMap.put("convertedChargeDataMap",convertedChargeDataMap);
						}
						// index each charge by its charge type id
						convertedChargeDataMap.put(((java.util.Map)globalMap.get("chargeMap_loop")).get("chargeTypeId"),(java.util.Map)globalMap.get("chargeMap_loop"));
					}
					// The scratch loop key is dropped before copyMapToVO.
					globalMap.remove("chargeMap_loop");
				}
			}
			this.copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
			
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage()); 
		} 
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CompareChargeDataToGetNewListOutput compareChargeDataToGetNewList(CompareChargeDataToGetNewListInput inputVO,Map inputMap){  
	    if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CompareChargeDataToGetNewListOutput outputVO = new CompareChargeDataToGetNewListOutput();
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl((java.util.Map)inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{ 
			this.copyVOToMap(inputVO, globalMap);
			java.util.Map servicePackageData = (java.util.Map)globalMap.get("servicePackageData");
			if(servicePackageData!=null){
				globalMap.put("servicePackageList",(java.util.List)servicePackageData.get("data"));
			}
			java.util.Map defaultPackageData = (java.util.Map)globalMap.get("defaultPackageData");
			if(defaultPackageData!=null){
				globalMap.put("defaultPackageList",(java.util.List)defaultPackageData.get("data"));
			}
			// servicePackageList and defaultPackageList are put into globalMap first, so they are
			// present in the map this conversion receives.
			globalMap.putAll(this.baseCompareChargeDataToGetNewListCallConvertChargeDataToMap(globalMap));
			// prefer the package's own charge over the default one with the same charge type
			java.util.List defaultPackageList = (java.util.List)globalMap.get("defaultPackageList");
			if(defaultPackageList!=null){
				if(defaultPackageList.size()>0){
					for(int i=0;i<defaultPackageList.size();i++){
						java.util.Map defaultPackageMap_1 = (java.util.Map)defaultPackageList.get(i);
						globalMap.put("defaultPackageMap_loop",defaultPackageMap_1) ; 
						java.util.Map convertedChargeDataMap = (java.util.Map)globalMap.get("convertedChargeDataMap");
						// "tempPackageData" is written into the default entry maps themselves and
						// stays there after the call.
						if(convertedChargeDataMap!=null){
							((java.util.Map)globalMap.get("defaultPackageMap_loop")).put("tempPackageData",(java.util.Map)convertedChargeDataMap.get(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("chargeTypeId")));
						}
						// Only default entries are walked. A default entry with a matching package
						// entry is replaced by that entry, and one without is kept as is. Package
						// entries with no default counterpart never reach newDataList.
						if(defaultPackageMap_1.get("tempPackageData")==null){
							java.util.List newDataList = (java.util.List)globalMap.get("newDataList");
							if(newDataList==null){
								newDataList = new java.util.ArrayList();
								globalMap.put("newDataList",newDataList);
							}
							newDataList.add(globalMap.get("defaultPackageMap_loop"));
						}else{
						java.util.List newDataList = (java.util.List)globalMap.get("newDataList");
						if(newDataList==null){
							newDataList = new java.util.ArrayList();
							globalMap.put("newDataList",newDataList);
						}
						newDataList.add(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("tempPackageData"));
						}
					}
					// The scratch loop key is dropped before copyMapToVO.
					globalMap.remove("defaultPackageMap_loop");
				}
			}
			// An existing "returnMap" in globalMap is reused and only these five keys are
			// overwritten.
			java.util.Map returnMap = (java.util.Map)globalMap.get("returnMap");
			if(returnMap==null){
				returnMap = new java.util.HashMap();
				globalMap.put("returnMap",returnMap);
			}
			// If the default list is missing or empty, newDataList was never created and "data" is
			// null.
			returnMap.put("data",(java.util.List)globalMap.get("newDataList"));
			// Paging values are fixed and do not follow the list size. Three entries still report
			// page 0, pages 1, totalRecord 1000 and pageSize 1000.
			returnMap.put("page",com.evlabex.wms.utils.IntegerUtils.initObject(0));
			returnMap.put("pages",com.evlabex.wms.utils.IntegerUtils.initObject(1));
			returnMap.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(1000));
			returnMap.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(1000));
			this.copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
			
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage()); 
		} 
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CompareChargeDataToGetNewListOutput compareLimitDataToGetNewList(CompareChargeDataToGetNewListInput inputVO,Map inputMap){  
	    if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CompareChargeDataToGetNewListOutput outputVO = new CompareChargeDataToGetNewListOutput();
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl((java.util.Map)inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{ 
			this.copyVOToMap(inputVO, globalMap);
			java.util.Map servicePackageData = (java.util.Map)globalMap.get("servicePackageData");
			if(servicePackageData!=null){
				globalMap.put("servicePackageList",(java.util.List)servicePackageData.get("data"));
			}
			java.util.Map defaultPackageData = (java.util.Map)globalMap.get("defaultPackageData");
			if(defaultPackageData!=null){
				globalMap.put("defaultPackageList",(java.util.List)defaultPackageData.get("data"));
			}
			// servicePackageList and defaultPackageList are put into globalMap first, so they are
			// present in the map this conversion receives.
			globalMap.putAll(this.baseCompareLimitDataToGetNewListCallConvertLimitListToMap(globalMap));
			// prefer the package's own limit over the default one with the same menu/currency key
			java.util.List defaultPackageList = (java.util.List)globalMap.get("defaultPackageList");
			if(defaultPackageList!=null){
				if(defaultPackageList.size()>0){
					for(int i=0;i<defaultPackageList.size();i++){
						java.util.Map defaultPackageMap_1 = (java.util.Map)defaultPackageList.get(i);
						globalMap.put("defaultPackageMap_loop",defaultPackageMap_1) ; 
						java.util.Map convertedLimitDataMap = (java.util.Map)globalMap.get("convertedLimitDataMap");
						// Limits are matched on "srvcMenuCurrMtrx", so default and package entries
						// must carry the same value there to be paired.
						if(convertedLimitDataMap!=null){
							((java.util.Map)globalMap.get("defaultPackageMap_loop")).put("tempPackageData",(java.util.Map)convertedLimitDataMap.get(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("srvcMenuCurrMtrx")));
						}
						// Same pairing rule as for charges. Unmatched default entries are kept,
						// and matched ones are replaced by the package entry.
						if(defaultPackageMap_1.get("tempPackageData")==null){
							java.util.List newDataList = (java.util.List)globalMap.get("newDataList");
							if(newDataList==null){
								newDataList = new java.util.ArrayList();
								globalMap.put("newDataList",newDataList);
							}
							newDataList.add(globalMap.get("defaultPackageMap_loop"));
						}else{
						java.util.List newDataList = (java.util.List)globalMap.get("newDataList");
						if(newDataList==null){
							newDataList = new java.util.ArrayList();
							globalMap.put("newDataList",newDataList);
						}
						newDataList.add(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("tempPackageData"));
						}
					}
					globalMap.remove("defaultPackageMap_loop");
				}
			}
			java.util.Map returnMap = (java.util.Map)globalMap.get("returnMap");
			if(returnMap==null){
				returnMap = new java.util.HashMap();
				globalMap.put("returnMap",returnMap);
			}
			returnMap.put("data",(java.util.List)globalMap.get("newDataList"));
			returnMap.put("page",com.evlabex.wms.utils.IntegerUtils.initObject(0));
			returnMap.put("pages",com.evlabex.wms.utils.IntegerUtils.initObject(1));
			returnMap.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(1000));
			returnMap.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(1000));
			this.copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
			
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage()); 
		} 
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CompareServiceHourDataToGetNewListOutput compareServiceHourDataToGetNewList(CompareServiceHourDataToGetNewListInput inputVO,Map inputMap){  
	    if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CompareServiceHourDataToGetNewListOutput outputVO = new CompareServiceHourDataToGetNewListOutput();
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl((java.util.Map)inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{ 
			this.copyVOToMap(inputVO, globalMap);
			java.util.Map servicePackageData = (java.util.Map)globalMap.get("servicePackageData");
			if(servicePackageData!=null){
				globalMap.put("servicePackageList",(java.util.List)servicePackageData.get("data"));
			}
			java.util.Map defaultPackageData = (java.util.Map)globalMap.get("defaultPackageData");
			if(defaultPackageData!=null){
				globalMap.put("defaultPackageList",(java.util.List)defaultPackageData.get("data"));
			}
			// servicePackageList and defaultPackageList are put into globalMap first, so they are
			// present in the map this conversion receives.
			globalMap.putAll(this.baseCompareServiceHourDataToGetNewListCallConvertServiceHourListToMap(globalMap));
			// prefer the package's own service hours over the default ones for the same service menu
			java.util.List defaultPackageList = (java.util.List)globalMap.get("defaultPackageList");
			if(defaultPackageList!=null){
				if(defaultPackageList.size()>0){
					for(int i=0;i<defaultPackageList.size();i++){
						java.util.Map defaultPackageMap_1 = (java.util.Map)defaultPackageList.get(i);
						globalMap.put("defaultPackageMap_loop",defaultPackageMap_1) ; 
						java.util.Map convertedServiceHourDataMap = (java.util.Map)globalMap.get("convertedServiceHourDataMap");
						// Service hours are matched on "serviceMenuId".
						if(convertedServiceHourDataMap!=null){
							((java.util.Map)globalMap.get("defaultPackageMap_loop")).put("tempPackageData",(java.util.Map)convertedServiceHourDataMap.get(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("serviceMenuId")));
						}
						if(defaultPackageMap_1.get("tempPackageData")==null){
							java.util.List newDataList = (java.util.List)globalMap.get("newDataList");
							if(newDataList==null){
								newDataList = new java.util.ArrayList();
								globalMap.put("newDataList",newDataList);
							}
							newDataList.add(globalMap.get("defaultPackageMap_loop"));
						}else{
						java.util.List newDataList = (java.util.List)globalMap.get("newDataList");
						if(newDataList==null){
							newDataList = new java.util.ArrayList();
							globalMap.put("newDataList",newDataList);
						}
						newDataList.add(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("tempPackageData"));
						}
					}
					globalMap.remove("defaultPackageMap_loop");
				}
			}
			java.util.Map returnMap = (java.util.Map)globalMap.get("returnMap");
			if(returnMap==null){
				returnMap = new java.util.HashMap();
				globalMap.put("returnMap",returnMap);
			}
			returnMap.put("data",(java.util.List)globalMap.get("newDataList"));
			returnMap.put("page",com.evlabex.wms.utils.IntegerUtils.initObject(0));
			returnMap.put("pages",com.evlabex.wms.utils.IntegerUtils.initObject(1));
			returnMap.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(1000));
			returnMap.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(1000));
			this.copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
			
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage()); 
		} 
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
}
