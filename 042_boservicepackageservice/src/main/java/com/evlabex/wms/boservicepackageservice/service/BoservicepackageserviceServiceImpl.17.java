package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service methods share one pattern: validate the input map, copy the input VO into it, work on
 * that map, then copy the map back into the output VO.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

  private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);

  /**
   * Groups the custom package charge, limit, service hour, menu and service rows into maps keyed
   * by corporate id and a per-section id. The customers come from the input, or from the package
   * when applyToCustomPackage is "allCustomerUnderPackage".
   */
  @Override
  @Transactional(
    propagation = Propagation.REQUIRED,
    rollbackFor = Exception.class
  )
  public GetCustomPackageDataConvertToMapOutput getCustomPackageDataConvertToMap(GetCustomPackageDataConvertToMapInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    
    GetCustomPackageDataConvertToMapOutput outputVO = new GetCustomPackageDataConvertToMapOutput();
    // The validated map becomes the working map for the whole call. On "N", its status and message
    // are returned and nothing else runs.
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
      if (StringUtils.equals(globalMap.get("applyToCustomPackage"), "allCustomerUnderPackage")) {
        globalMap.put("customerQueryList", baseGetCustomPackageDataConvertToMapGetCustomerList(globalMap));
        List customerQueryList = (List) globalMap.get("customerQueryList");
        Map customerQueryMap;
        if (customerQueryList != null && customerQueryList.size() > 0) {
          for (int i = 0; i < customerQueryList.size(); i++) {
            customerQueryMap = (Map) customerQueryList.get(i);
          
            globalMap.put("customerQueryMap_loop", customerQueryMap);
            
            // If globalMap already holds a customerList, the query results are appended to it
            // rather than replacing it.
            List customerList = (List) globalMap.get("customerList");
            if (customerList == null) {
              customerList = new java.util.ArrayList();
              globalMap.put("customerList", customerList);
            }
            
            // A row without corporateId adds null to the list.
            customerList.add(((Map) globalMap.get("customerQueryMap_loop")).get("corporateId"));
          }
          
          // Removed after the loop so the last row does not stay behind in globalMap.
          globalMap.remove("customerQueryMap_loop");
        }
      }
      
      // The five queries run only when globalMap holds a customerList, either from the input or
      // built above. Without one, every selected map is left unset.
      if (globalMap.get("customerList") != null) {
        globalMap.put("customPackageChargeList", baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(globalMap));
        globalMap.put("customPackageLimitList", baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(globalMap));
        globalMap.put("customPackageServiceHourList", baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(globalMap));
        globalMap.put("customPackageMenuList", baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(globalMap));
        globalMap.put("customPackageServiceList", baseGetCustomPackageDataConvertToMapGetCustomPackageService(globalMap));
      }
      List packageChargeList = (List) globalMap.get("customPackageChargeList");
      Map packageChargeMap;
      if (packageChargeList != null && packageChargeList.size() > 0) {
        for (int i = 0; i < packageChargeList.size(); i++) {
          packageChargeMap = (Map) packageChargeList.get(i);
        
          globalMap.put("packageChargeMap_loop", packageChargeMap);
          
          ((Map) globalMap.get("packageChargeMap_loop")).put("concatedKey", StringUtils.initObject(((Map) globalMap.get("packageChargeMap_loop")).get("corporateId")).concat("|"));
          ((Map) globalMap.get("packageChargeMap_loop")).put("concatedKey", ((String) ((Map) globalMap.get("packageChargeMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map) globalMap.get("packageChargeMap_loop")).get("chargeTypeId"))));
          
          Map selectedCustomPackageChargeData = (Map) globalMap.get("selectedCustomPackageChargeData");
          if (selectedCustomPackageChargeData == null) {
            selectedCustomPackageChargeData = new HashMap();
            globalMap.put("selectedCustomPackageChargeData", selectedCustomPackageChargeData);
          }
          
          selectedCustomPackageChargeData.put(((Map) globalMap.get("packageChargeMap_loop")).get("concatedKey"), (Map) globalMap.get("packageChargeMap_loop"));
        }
        
        // Dropped after the loop so only the selected map remains in globalMap.
        globalMap.remove("packageChargeMap_loop");
      }
      List packageLimitList = (List) globalMap.get("customPackageLimitList");
      Map packageLimitMap;
      if (packageLimitList != null && packageLimitList.size() > 0) {
        for (int i = 0; i < packageLimitList.size(); i++) {
          packageLimitMap = (Map) packageLimitList.get(i);
        
          globalMap.put("packageLimitMap_loop", packageLimitMap);
          
          ((Map) globalMap.get("packageLimitMap_loop")).put("concatedKey", StringUtils.initObject(((Map) globalMap.get("packageLimitMap_loop")).get("corporateId")).concat("|"));
          ((Map) globalMap.get("packageLimitMap_loop")).put("concatedKey", ((String) ((Map) globalMap.get("packageLimitMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map) globalMap.get("packageLimitMap_loop")).get("currMtrxId"))));
          
          Map selectedCustomPackageLimitData = (Map) globalMap.get("selectedCustomPackageLimitData");
          if (selectedCustomPackageLimitData == null) {
            selectedCustomPackageLimitData = new HashMap();
            globalMap.put("selectedCustomPackageLimitData", selectedCustomPackageLimitData);
          }
          
          selectedCustomPackageLimitData.put(((Map) globalMap.get("packageLimitMap_loop")).get("concatedKey"), (Map) globalMap.get("packageLimitMap_loop"));
        }
        
        globalMap.remove("packageLimitMap_loop");
      }
      List packageServiceHourList = (List) globalMap.get("customPackageServiceHourList");
      Map packageServiceHourMap;
      if (packageServiceHourList != null && packageServiceHourList.size() > 0) {
        for (int i = 0; i < packageServiceHourList.size(); i++) {
          packageServiceHourMap = (Map) packageServiceHourList.get(i);
        
          globalMap.put("packageServiceHourMap_loop", packageServiceHourMap);
          
          ((Map) globalMap.get("packageServiceHourMap_loop")).put("concatedKey", StringUtils.initObject(((Map) globalMap.get("packageServiceHourMap_loop")).get("corporateId")).concat("|"));
          ((Map) globalMap.get("packageServiceHourMap_loop")).put("concatedKey", ((String) ((Map) globalMap.get("packageServiceHourMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map) globalMap.get("packageServiceHourMap_loop")).get("serviceMenuId"))));
          
          Map selectedCustomPackageServiceHourData = (Map) globalMap.get("selectedCustomPackageServiceHourData");
          if (selectedCustomPackageServiceHourData == null) {
            selectedCustomPackageServiceHourData = new HashMap();
            globalMap.put("selectedCustomPackageServiceHourData", selectedCustomPackageServiceHourData);
          }
          
          selectedCustomPackageServiceHourData.put(((Map) globalMap.get("packageServiceHourMap_loop")).get("concatedKey"), (Map) globalMap.get("packageServiceHourMap_loop"));
        }
        
        globalMap.remove("packageServiceHourMap_loop");
      }
      List packageMenuList = (List) globalMap.get("customPackageMenuList");
      Map packageMenuMap;
      if (packageMenuList != null && packageMenuList.size() > 0) {
        for (int i = 0; i < packageMenuList.size(); i++) {
          packageMenuMap = (Map) packageMenuList.get(i);
        
          globalMap.put("packageMenuMap_loop", packageMenuMap);
          
          ((Map) globalMap.get("packageMenuMap_loop")).put("concatedKey", StringUtils.initObject(((Map) globalMap.get("packageMenuMap_loop")).get("corporateId")).concat("|"));
          ((Map) globalMap.get("packageMenuMap_loop")).put("concatedKey", ((String) ((Map) globalMap.get("packageMenuMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map) globalMap.get("packageMenuMap_loop")).get("menuChnTntId"))));
          
          // Unlike the other four sections, this map is read from and stored on the current row,
          // not on globalMap.
          Map selectedCustomPackageMenuData = (Map) ((Map) globalMap.get("packageMenuMap_loop")).get("selectedCustomPackageMenuData");
          if (selectedCustomPackageMenuData == null) {
            selectedCustomPackageMenuData = new HashMap();
            ((Map) globalMap.get("packageMenuMap_loop")).put("selectedCustomPackageMenuData", selectedCustomPackageMenuData);
          }
          
          selectedCustomPackageMenuData.put(((Map) globalMap.get("packageMenuMap_loop")).get("concatedKey"), (Map) globalMap.get("packageMenuMap_loop"));
        }
        
        globalMap.remove("packageMenuMap_loop");
      }
      List packageServiceList = (List) globalMap.get("customPackageServiceList");
      Map packageServiceMap;
      if (packageServiceList != null && packageServiceList.size() > 0) {
        for (int i = 0; i < packageServiceList.size(); i++) {
          packageServiceMap = (Map) packageServiceList.get(i);
        
          globalMap.put("packageServiceMap_loop", packageServiceMap);
          
          ((Map) globalMap.get("packageServiceMap_loop")).put("concatedKey", StringUtils.initObject(((Map) globalMap.get("packageServiceMap_loop")).get("corporateId")).concat("|"));
          ((Map) globalMap.get("packageServiceMap_loop")).put("concatedKey", ((String) ((Map) globalMap.get("packageServiceMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map) globalMap.get("packageServiceMap_loop")).get("serviceMenuId"))));
          
          Map selectedCustomPackageServiceData = (Map) globalMap.get("selectedCustomPackageServiceData");
          if (selectedCustomPackageServiceData == null) {
            selectedCustomPackageServiceData = new HashMap();
            globalMap.put("selectedCustomPackageServiceData", selectedCustomPackageServiceData);
          }
          
          selectedCustomPackageServiceData.put(((Map) globalMap.get("packageServiceMap_loop")).get("concatedKey"), (Map) globalMap.get("packageServiceMap_loop"));
        }
        
        globalMap.remove("packageServiceMap_loop");
      }
      copyMapToVO(globalMap, outputVO);
      // A status already set by copyMapToVO is kept; "Y" is filled in only when it is empty.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
      
    }catch (Exception e) {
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
   * For each entry in serviceDeleteList, deletes the user group service ids listed under its
   * serviceMenuId in userGroupServiceMapFormat, at most 1000 ids per call. Nothing is deleted when
   * userGroupServiceMapFormat is absent.
   */
  @Override
  @Transactional(
    propagation = Propagation.REQUIRED,
    rollbackFor = Exception.class
  )
  public DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput deleteServiceDataForUserGroupFromDeletePackageServiceList(DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    
    DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput();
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
      if (globalMap.get("userGroupServiceMapFormat") != null) {
        List serviceDeleteList = (List) globalMap.get("serviceDeleteList");
        Map serviceDeleteMap;
        if (serviceDeleteList != null && serviceDeleteList.size() > 0) {
          for (int i = 0; i < serviceDeleteList.size(); i++) {
            serviceDeleteMap = (Map) serviceDeleteList.get(i);
          
            // The base delete calls take only globalMap, so the current entry and its batch
            // sublist are put there before each call.
            globalMap.put("serviceDeleteMap_loop", serviceDeleteMap);
            
            Map userGroupServiceMapFormat = (Map) globalMap.get("userGroupServiceMapFormat");
            if (userGroupServiceMapFormat != null) {
              ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdList", (List) userGroupServiceMapFormat.get(((Map) globalMap.get("serviceDeleteMap_loop")).get("serviceMenuId")));
            }
            
            // The lookup above puts null when userGroupServiceMapFormat has no entry for this
            // serviceMenuId. Such entries are skipped without any delete.
            if (serviceDeleteMap.get("userGroupServiceIdList") != null) {
              // Delete the ids in batches of 1000
              ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdSize", ((java.util.List) (List) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdList")).size());
              ((Map) globalMap.get("serviceDeleteMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdSize")).intValue() / 1000);
              ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdModulus", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdSize")).intValue() % 1000);
              // serviceDeleteMap and the "serviceDeleteMap_loop" entry are the same map object, so
              // reads through either name see the values just put. These checks depend on that.
              if (IntegerUtils.gt(serviceDeleteMap.get("userGroupServiceIdModulus"), 0)) {
                ((Map) globalMap.get("serviceDeleteMap_loop")).put("loopCount", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("loopCount")).intValue() + 1);
              }
              
              ((Map) globalMap.get("serviceDeleteMap_loop")).put("currentLoop", IntegerUtils.initObject(0));
              // Worked example: 2500 ids give loopCount 3 and batches [0,1000), [1000,2000) and
              // [2000,2500); 2000 ids give loopCount 2 and no extra pass; an empty list gives
              // loopCount 0 and no delete call.
              while (IntegerUtils.lt(serviceDeleteMap.get("currentLoop"), ((Map) globalMap.get("serviceDeleteMap_loop")).get("loopCount"))) {
                ((Map) globalMap.get("serviceDeleteMap_loop")).put("endOfLoop", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() + 1);
                // The final pass always goes through the "Last" delete and ends its sublist at the
                // list size, so a short remainder never reads past the end. This holds even when
                // the size is an exact multiple of 1000.
                if (IntegerUtils.equals(serviceDeleteMap.get("endOfLoop"), ((Map) globalMap.get("serviceDeleteMap_loop")).get("loopCount"))) {
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() * 1000);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdSubList", ((List) (List) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdList")).subList((Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdSize")));
                  baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(globalMap);
                }else {
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() * 1000);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("endIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() + 1);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("endIndex", ((Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("endIndex")).intValue() * 1000);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdSubList", ((List) (List) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdList")).subList((Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("endIndex")));
                  baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(globalMap);
                }
                
                ((Map) globalMap.get("serviceDeleteMap_loop")).put("currentLoop", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() + 1);
              }
              
            }
          }
          
          // Clears the last entry once every row has been processed.
          globalMap.remove("serviceDeleteMap_loop");
        }
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
      
    }catch (Exception e) {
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
