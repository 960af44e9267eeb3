package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Each method validates the raw input map, copies the input VO into it, then builds lists of
 * entries to add or delete by matching default rows against lookup maps. The result goes back into
 * the output VO, with isSuccess "Y" or "N".
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
    private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

	/**
	 * For each package, collects its menus, services and schedules that have no converted
	 * counterpart into addMenuList and addServiceList. Entries from every package go into the same
	 * lists.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAddForMenuAndServiceOutput getAddForMenuAndService(GetAddForMenuAndServiceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetAddForMenuAndServiceOutput outputVO = new GetAddForMenuAndServiceOutput();
		// A validation result of "N" returns before the try block, so nothing is copied or
		// collected for invalid input.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
        try {

    		copyVOToMap(inputVO, globalMap);

    		// menus, services and schedules of each package that are not in the converted maps are collected for adding
    		List packageMap = (List)globalMap.get("packageList");
    		if(packageMap != null && packageMap.size() > 0) {
    			for(int cnt = 0 ; cnt < packageMap.size() ; cnt++) {
    				Map packageMap0 = (Map)packageMap.get(cnt);
    				globalMap.put("packageMap_loop", packageMap0);

    	List menusMap1 = (List)((Map)globalMap.get("packageMap_loop")).get("menusListFilter");
	    			
	    if(menusMap1 != null && menusMap1.size() > 0) {
	        for(int cnt1 = 0 ; cnt1 < menusMap1.size() ; cnt1++) {
				Map menusMap1_0 = (Map)menusMap1.get(cnt1);
				globalMap.put("menusMap_loop", menusMap1_0);
				                
				// When convertedMenusMap exists, the lookup result is always written, even when it
				// is null. When it is absent, any tempMenuMap already on the row is left in place
				// and decides line 77.
				if(globalMap.get("convertedMenusMap") != null) {
				    ((Map)globalMap.get("menusMap_loop")).put("tempMenuMap", (Map)((Map)globalMap.get("convertedMenusMap")).get(((Map)globalMap.get("menusMap_loop")).get("menuChnTntId")));
				}
				
				Map menusInputMap2103 = (Map)globalMap.get("menusInputMap");
				if(menusInputMap2103 == null) {
				    menusInputMap2103 = new HashMap();
				    globalMap.put("menusInputMap", menusInputMap2103);
				}
				// The same row is stored under both its own id and its parent id. A later row with
				// a matching id or parent id replaces an earlier one, so the last row wins.
				menusInputMap2103.put(((Map)globalMap.get("menusMap_loop")).get("menuChnTntId"), (Map)globalMap.get("menusMap_loop"));
				menusInputMap2103.put(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"), (Map)globalMap.get("menusMap_loop"));           
				
				// menusMap1_0 is the same object as menusMap_loop, so this sees the value written
				// just above.
				if(menusMap1_0.get("tempMenuMap") == null) {
				    List addMenuList5105 = (List)globalMap.get("addMenuList");
				    // The list is created only when the first entry is added. If the key already
				    // holds a list, new entries are appended to it.
				    if(addMenuList5105 == null) {
				        addMenuList5105 = new ArrayList();
				        globalMap.put("addMenuList", addMenuList5105);
				    }
				    addMenuList5105.add(globalMap.get("menusMap_loop"));
				}
				            
	        }
	        // The scratch key is removed only when the list was non-empty, since an empty list
	        // never sets it.
	        globalMap.remove("menusMap_loop");
		}
    				    
    	List serviceMap8 = (List)((Map)globalMap.get("packageMap_loop")).get("serviceListFilter");
	    			
	    if(serviceMap8 != null && serviceMap8.size() > 0) {
	        for(int cnt8 = 0 ; cnt8 < serviceMap8.size() ; cnt8++) {
				Map serviceMap8_7 = (Map)serviceMap8.get(cnt8);
				globalMap.put("serviceMap_loop", serviceMap8_7);
				                
				if(globalMap.get("convertedServiceMap") != null) {
				    ((Map)globalMap.get("serviceMap_loop")).put("tempServiceMap", (Map)((Map)globalMap.get("convertedServiceMap")).get(((Map)globalMap.get("serviceMap_loop")).get("serviceMenuId")));
				}
				
				Map serviceInputMap10106 = (Map)globalMap.get("serviceInputMap");
				if(serviceInputMap10106 == null) {
				    serviceInputMap10106 = new HashMap();
				    globalMap.put("serviceInputMap", serviceInputMap10106);
				}
				serviceInputMap10106.put(((Map)globalMap.get("serviceMap_loop")).get("serviceMenuId"), (Map)globalMap.get("serviceMap_loop"));
				            
				if(serviceMap8_7.get("tempServiceMap") == null) {
				    List addServiceList12107 = (List)globalMap.get("addServiceList");
				    if(addServiceList12107 == null) {
				        addServiceList12107 = new ArrayList();
				        globalMap.put("addServiceList", addServiceList12107);
				    }
				    addServiceList12107.add(globalMap.get("serviceMap_loop"));
				}
				            
	        }
	        globalMap.remove("serviceMap_loop");
		}
    				    
    	// Schedules are matched against convertedServiceMap and keyed by serviceMenuId, like
    	// services. A schedule therefore overwrites a service with the same id in serviceInputMap,
    	// and missing schedules land in addServiceList rather than a separate list.
    	List scheduleMap15 = (List)((Map)globalMap.get("packageMap_loop")).get("scheduleListFilter");
	    			
	    if(scheduleMap15 != null && scheduleMap15.size() > 0) {
	        for(int cnt15 = 0 ; cnt15 < scheduleMap15.size() ; cnt15++) {
				Map scheduleMap15_14 = (Map)scheduleMap15.get(cnt15);
				globalMap.put("scheduleMap_loop", scheduleMap15_14);
				                
				if(globalMap.get("convertedServiceMap") != null) {
				    ((Map)globalMap.get("scheduleMap_loop")).put("tempScheduleMap", (Map)((Map)globalMap.get("convertedServiceMap")).get(((Map)globalMap.get("scheduleMap_loop")).get("serviceMenuId")));
				}
				
				Map serviceInputMap17108 = (Map)globalMap.get("serviceInputMap");
				if(serviceInputMap17108 == null) {
				    serviceInputMap17108 = new HashMap();
				    globalMap.put("serviceInputMap", serviceInputMap17108);
				}
				serviceInputMap17108.put(((Map)globalMap.get("scheduleMap_loop")).get("serviceMenuId"), (Map)globalMap.get("scheduleMap_loop"));
				            
				if(scheduleMap15_14.get("tempScheduleMap") == null) {
				    List addServiceList19109 = (List)globalMap.get("addServiceList");
				    if(addServiceList19109 == null) {
				        addServiceList19109 = new ArrayList();
				        globalMap.put("addServiceList", addServiceList19109);
				    }
				    addServiceList19109.add(globalMap.get("scheduleMap_loop"));
				}
				            
	        }
	        globalMap.remove("scheduleMap_loop");
		}
    				
    			}
    			globalMap.remove("packageMap_loop");
    		} 
    		
    		copyMapToVO(globalMap, outputVO);
    		
    		
    		// The "Y" default applies only when copyMapToVO left isSuccess null or empty. A value
    		// carried over from globalMap is kept.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
    			outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
    		}
    		
        } catch (Exception e) {
        	logger.error("Error",e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
        return outputVO;
	}

	/**
	 * Collects each entry of defaultLimitIdList whose srvcMenuCurrMtrx has no entry in
	 * limitInputMap into deleteLimitList.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDeleteDataForLimitOutput getDeleteDataForLimit(GetDeleteDataForLimitInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetDeleteDataForLimitOutput outputVO = new GetDeleteDataForLimitOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
        try {

    		copyVOToMap(inputVO, globalMap);

    		// default limits without a matching entry in limitInputMap are collected for deletion
    		List limitIdMap = (List)globalMap.get("defaultLimitIdList");
    		if(limitIdMap != null && limitIdMap.size() > 0) {
    			for(int cnt = 0 ; cnt < limitIdMap.size() ; cnt++) {
    				Map limitIdMap0 = (Map)limitIdMap.get(cnt);
    				globalMap.put("limitIdMap_loop", limitIdMap0);

    	Map limitInputMap1109 = (Map)globalMap.get("limitInputMap");
	    // Without limitInputMap, tempLimitMap is not written, so a row with no prior value is
	    // always collected for deletion.
	    if(limitInputMap1109 != null) {
	        ((Map)globalMap.get("limitIdMap_loop")).put("tempLimitMap", (Map)limitInputMap1109.get(((Map)globalMap.get("limitIdMap_loop")).get("srvcMenuCurrMtrx")));
	    }
	    
	    if(limitIdMap0.get("tempLimitMap") == null){
	        List deleteLimitList3110 = (List)globalMap.get("deleteLimitList");
	        if(deleteLimitList3110 == null) {
	            deleteLimitList3110 = new ArrayList();
	            globalMap.put("deleteLimitList", deleteLimitList3110);
	        }
	        deleteLimitList3110.add(globalMap.get("limitIdMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("limitIdMap_loop");
    		} 
    		
    		copyMapToVO(globalMap, outputVO);

    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
    			outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
    		}
    		
        } catch (Exception e) {
        	logger.error("Error",e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
        return outputVO;
	}

	/**
	 * Checks the financial, non-financial and schedule default charges against the same
	 * chargeInputMap by chargeTypeId. All misses go into one deleteChargeList, in that order.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDeleteDataForChargeOutput getDeleteDataForCharge(GetDeleteDataForChargeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetDeleteDataForChargeOutput outputVO = new GetDeleteDataForChargeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
        try {

    		copyVOToMap(inputVO, globalMap);

    		// default charges without a matching entry in chargeInputMap are collected for deletion
    		List chargeFinMap = (List)globalMap.get("defaultChargeFinIdList");
    		if(chargeFinMap != null && chargeFinMap.size() > 0) {
    			for(int cnt = 0 ; cnt < chargeFinMap.size() ; cnt++) {
    				Map chargeFinMap0 = (Map)chargeFinMap.get(cnt);
    				globalMap.put("chargeFinMap_loop", chargeFinMap0);

    	// The lookup map is re-read for every row. Each row gets its own temp key name, while the
    	// lookup key stays chargeTypeId.
    	Map chargeInputMap1110 = (Map)globalMap.get("chargeInputMap");
	    if(chargeInputMap1110 != null) {
	        ((Map)globalMap.get("chargeFinMap_loop")).put("tempChargeFinMap", (Map)chargeInputMap1110.get(((Map)globalMap.get("chargeFinMap_loop")).get("chargeTypeId")));
	    }
	    
	    if(chargeFinMap0.get("tempChargeFinMap") == null){
	        List deleteChargeList3111 = (List)globalMap.get("deleteChargeList");
	        if(deleteChargeList3111 == null) {
	            deleteChargeList3111 = new ArrayList();
	            globalMap.put("deleteChargeList", deleteChargeList3111);
	        }
	        deleteChargeList3111.add(globalMap.get("chargeFinMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("chargeFinMap_loop");
    		} 

    		List chargeNonFinMap = (List)globalMap.get("defaultChargeNonFinIdList");
    		if(chargeNonFinMap != null && chargeNonFinMap.size() > 0) {
    			for(int cnt = 0 ; cnt < chargeNonFinMap.size() ; cnt++) {
    				Map chargeNonFinMap0 = (Map)chargeNonFinMap.get(cnt);
    				globalMap.put("chargeNonFinMap_loop", chargeNonFinMap0);

    	Map chargeInputMap7111 = (Map)globalMap.get("chargeInputMap");
	    if(chargeInputMap7111 != null) {
	        ((Map)globalMap.get("chargeNonFinMap_loop")).put("tempChargeNonFinMap", (Map)chargeInputMap7111.get(((Map)globalMap.get("chargeNonFinMap_loop")).get("chargeTypeId")));
	    }
	    
	    if(chargeNonFinMap0.get("tempChargeNonFinMap") == null){
	        // Appends to the list the financial pass may already have created, so both kinds share
	        // deleteChargeList.
	        List deleteChargeList9112 = (List)globalMap.get("deleteChargeList");
	        if(deleteChargeList9112 == null) {
	            deleteChargeList9112 = new ArrayList();
	            globalMap.put("deleteChargeList", deleteChargeList9112);
	        }
	        deleteChargeList9112.add(globalMap.get("chargeNonFinMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("chargeNonFinMap_loop");
    		} 

    		List chargeScheduleMap = (List)globalMap.get("defaultChargeScheduleIdList");
    		if(chargeScheduleMap != null && chargeScheduleMap.size() > 0) {
    			for(int cnt = 0 ; cnt < chargeScheduleMap.size() ; cnt++) {
    				Map chargeScheduleMap0 = (Map)chargeScheduleMap.get(cnt);
    				globalMap.put("chargeScheduleMap_loop", chargeScheduleMap0);

    	Map chargeInputMap13112 = (Map)globalMap.get("chargeInputMap");
	    if(chargeInputMap13112 != null) {
	        ((Map)globalMap.get("chargeScheduleMap_loop")).put("tempScheduleMap", (Map)chargeInputMap13112.get(((Map)globalMap.get("chargeScheduleMap_loop")).get("chargeTypeId")));
	    }
	    
	    if(chargeScheduleMap0.get("tempScheduleMap") == null){
	        List deleteChargeList15113 = (List)globalMap.get("deleteChargeList");
	        if(deleteChargeList15113 == null) {
	            deleteChargeList15113 = new ArrayList();
	            globalMap.put("deleteChargeList", deleteChargeList15113);
	        }
	        deleteChargeList15113.add(globalMap.get("chargeScheduleMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("chargeScheduleMap_loop");
    		} 
    				
    		
    		copyMapToVO(globalMap, outputVO);
    		
    		
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
    			outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
    		}
    		
        } catch (Exception e) {
        	logger.error("Error",e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
        return outputVO;
	}

	/**
	 * Unlike the other methods, this uses REQUIRED, so a transaction is started when the caller
	 * has none. The others only join an existing one.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetDeleteDataForServiceHourOutput getDeleteDataForServiceHour(GetDeleteDataForServiceHourInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
    	}
		
		GetDeleteDataForServiceHourOutput outputVO = new GetDeleteDataForServiceHourOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
        try {

    		copyVOToMap(inputVO, globalMap);

    		// default service hours without a matching entry in serviceHourInputMap are collected for deletion
    		List serviceHourMap = (List)globalMap.get("defaultServiceHourIdList");
    		// Each default service hour whose serviceMenuId has no entry in serviceHourInputMap is
    		// collected into deleteServiceHourList.
    		if(serviceHourMap != null && serviceHourMap.size() > 0) {
    			for(int cnt = 0 ; cnt < serviceHourMap.size() ; cnt++) {
    				Map serviceHourMap0 = (Map)serviceHourMap.get(cnt);
    				globalMap.put("serviceHourMap_loop", serviceHourMap0);

    	Map serviceHourInputMap1113 = (Map)globalMap.get("serviceHourInputMap");
	    // When serviceHourInputMap is absent, no row gets a lookup result, so every row with no
	    // prior tempServiceHourMap is marked for deletion.
	    if(serviceHourInputMap1113 != null) {
	        ((Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", (Map)serviceHourInputMap1113.get(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId")));
	    }
	    
	    if(serviceHourMap0.get("tempServiceHourMap") == null){
	        List deleteServiceHourList3114 = (List)globalMap.get("deleteServiceHourList");
	        if(deleteServiceHourList3114 == null) {
	            deleteServiceHourList3114 = new ArrayList();
	            globalMap.put("deleteServiceHourList", deleteServiceHourList3114);
	        }
	        deleteServiceHourList3114.add(globalMap.get("serviceHourMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("serviceHourMap_loop");
    		} 
    		
    		copyMapToVO(globalMap, outputVO);

    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
    			outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
    		}
    		
        } catch (Exception e) {
        	logger.error("Error",e);
        	outputVO.setIsSuccess("N");
        	outputVO.setMessage(e.getMessage());
        }
        
        if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
        return outputVO;
	}


}
