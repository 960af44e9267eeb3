package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boservicepackageservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFDeletePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailAllPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageMenuHaveServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.SearchServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedInput;
import com.evlabex.wms.boservicepackageservice.vo.ValidateMenuIsCheckedOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows the same shape. It validates inputMap, copies the input VO into the
 * working map, runs its steps on that map and copies the map back into the output VO. An exception
 * never leaves a method: it becomes isSuccess N with the exception message.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {
  
  @Autowired private BoservicepackageserviceDao appDao;

@Override
@Transactional(propagation = Propagation.SUPPORTS,rollbackFor = { Exception.class })
public SearchServicePackageOutput searchServicePackage(SearchServicePackageInput inputVO,Map inputMap){
    if (logger.isDebugEnabled()){logger.info(inputVO.toString());} 
	SearchServicePackageOutput outputVO = new SearchServicePackageOutput();
	// The map returned by validation becomes the working map for the whole call. On N the method
	// returns before any search step runs.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get(IS_SUCCESS))){
	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
	  outputVO.setMessage((String)globalMap.get(MESSAGE));
	  if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	  return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		// putAll overwrites existing keys, so a key returned by a later step replaces the same key
		// from an earlier one.
		globalMap.putAll(baseSearchServicePackageAppendCode(globalMap));
		globalMap.putAll(baseSearchServicePackageAppendName(globalMap));
        // page index is turned into a row offset
        globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize")));
        globalMap.put("packageList", baseSearchServicePackageGetServicePackagesByChannelTenant(globalMap) );
        globalMap.put("totalRecordPackages", baseSearchServicePackageGetTotalRecordPackagesList(globalMap) );
        // totalRecord is the size of the whole totalRecordPackages list, not of one page. It is
        // set before the page count and the table conversion run.
        globalMap.put("totalRecord", ((List)globalMap.get("totalRecordPackages")).size());
        globalMap.putAll(baseSearchServicePackagePagehelperserviceCalculateTotalPage(globalMap));
        globalMap.putAll(baseSearchServicePackagePagehelperserviceConvertToDataTable(globalMap));
		copyMapToVO(globalMap, outputVO);
		// Y is filled in only when nothing during the call set isSuccess. A value set in the map
		// along the way, N included, survives the copy.
		if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}
	} catch(Exception e){
	  logger.error(ERROR, e);
	  outputVO.setIsSuccess("N");
	  outputVO.setMessage(e.getMessage());
	}
if(logger.isDebugEnabled()){logger.info(outputVO.toString());} 
	return outputVO;
}

@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
		AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()){logger.info(inputVO.toString());} 
	AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get(IS_SUCCESS))){
	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
	  outputVO.setMessage((String)globalMap.get(MESSAGE));
	  if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	  return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		if (globalMap.get("searchCriteria")==null){
			globalMap.put("searchCriteria", StringUtils.initObject("%"));
		} else{
			// A criterion of abc becomes %abc%. A missing one becomes a lone %, so the pattern
			// matches any value.
			globalMap.put("searchCriteria", ("%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%")));
		 }
		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get(MESSAGE));
		}
	} catch(Exception e){
	  logger.error(ERROR, e);
	  outputVO.setIsSuccess("N");
	  outputVO.setMessage(e.getMessage());
	}
if(logger.isDebugEnabled()){logger.info(outputVO.toString());} 
	return outputVO;
}

@Override
@Transactional(propagation=Propagation.REQUIRED, rollbackFor = { Exception.class })
public ExecuteWFDeletePackageOutput executeWFDeletePackage(ExecuteWFDeletePackageInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled()){logger.info(inputVO.toString());} 
	ExecuteWFDeletePackageOutput outputVO = new ExecuteWFDeletePackageOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get(IS_SUCCESS))){
	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
	  outputVO.setMessage((String)globalMap.get(MESSAGE));
	  if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	  return outputVO;
	}
	try{
	  copyVOToMap(inputVO, globalMap);
	  Map parentJSON = (Map) globalMap.get("parentJSON");
	  // createdBy is overwritten only when parentJSON is present. Otherwise whatever copyVOToMap
	  // put under that key is kept.
	  if (parentJSON !=null){
	  	  globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
	  }
	  Map detailJSON = (Map) globalMap.get("detailJSON");
	  if (detailJSON !=null){
	  	  globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
	  }
	  // The timestamp is taken once, so both delete steps below record the same updatedDate.
	  globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
	  // The delete flag is updated before the channel-tenant rows are removed. Under REQUIRED,
	  // both steps run in one transaction, joining the caller's if there is one.
	  baseExecuteWFDeletePackageUpdateDeleteFlag(globalMap);
	  baseExecuteWFDeletePackageDeletePackageChannelTenant(globalMap);
	  copyMapToVO(globalMap, outputVO);
	  if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get(MESSAGE));
	  }
	} catch(Exception e){
	  logger.error(ERROR, e);
	  outputVO.setIsSuccess("N");
	  outputVO.setMessage(e.getMessage());
	}
if(logger.isDebugEnabled()){logger.info(outputVO.toString());} 
	return outputVO;
}

@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetDetailAllPackageMenuOutput getDetailAllPackageMenu(GetDetailAllPackageMenuInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()){logger.info(inputVO.toString());} 
	GetDetailAllPackageMenuOutput outputVO = new GetDetailAllPackageMenuOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get(IS_SUCCESS))){
	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
	  outputVO.setMessage((String)globalMap.get(MESSAGE));
	  if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	  return outputVO;
	}
	try{
      copyVOToMap(inputVO, globalMap);
      
      globalMap.put("serviceList", baseGetDetailAllPackageMenuGetDetailPackageMenuService(globalMap) );
      List serviceList = (List) globalMap.get("serviceList");
      if (serviceList != null   && serviceList.size() > 0){
          for(int i = 0; i < serviceList.size();i++){ 
          	 Map serviceMap = (Map) serviceList.get(i);
             globalMap.put("menu_loop",serviceMap);
             // These keys are overwritten on every row, so the output carries the package values
             // of the last row.
             globalMap.put("packageName", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("packageName")));
             globalMap.put("packageCode", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("packageCode")));
             globalMap.put("defaultPackage", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("defaultPackage")));
             // A row with no parentMenuCode is a parent. Its name and id are kept on its own row
             // map, and no list entry is made for it.
             if (serviceMap.get("parentMenuCode")==null){
            	 ((Map)globalMap.get("menu_loop")).put("parentCodeTemp",StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("menuName")));
            	 ((Map)globalMap.get("menu_loop")).put("parentMenuChnTntId",StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("menuChnTntId")));
             } else{
            	 Map menuTenantMap = (Map) globalMap.get("menuTenantList");
            	 // A new map is needed for each child row, because every one is added to
            	 // packageMenuList. Reusing one map would leave every list entry pointing at the
            	 // last row.
            	 menuTenantMap = new HashMap();
            	 globalMap.put("menuTenantList", menuTenantMap);
            	 menuTenantMap.put("parentName",StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("parentCodeTemp")));
            	 menuTenantMap.put("childName",StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("menuName")));
            	 menuTenantMap.put("tenantName",StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("tenantCode")));
            	 menuTenantMap.put("isChecked",BooleanUtils.initObject(((Map)globalMap.get("menu_loop")).get("isChecked")));
            	 menuTenantMap.put("parentMenuChnTntId", StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("parentMenuChnTntId")));
              	 menuTenantMap.put("menuChnTntId",StringUtils.initObject(((Map)globalMap.get("menu_loop")).get("menuChnTntId")));
            	 List packageMenuList = (List) globalMap.get("packageMenuList");
                 if (packageMenuList == null) {
                 	packageMenuList = new ArrayList();
                 	globalMap.put("packageMenuList", packageMenuList);
                 }
                 packageMenuList.add(globalMap.get("menuTenantList"));
             }
          }
          globalMap.remove("menu_loop");   
      }
      globalMap.put("menusList", ListUtils.splitList((List)globalMap.get("packageMenuList"),"tenantName","menuList"));
      
      copyMapToVO(globalMap, outputVO);
      
      if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get(MESSAGE));
	  }
	} catch(Exception e){
	  logger.error(ERROR, e);
	  outputVO.setIsSuccess("N");
	  outputVO.setMessage(e.getMessage());
	}
if(logger.isDebugEnabled()){logger.info(outputVO.toString());} 
	return outputVO;
}

@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public ValidateMenuIsCheckedOutput validateMenuIsChecked(ValidateMenuIsCheckedInput inputVO,Map inputMap) {
	if (logger.isDebugEnabled()){logger.info(inputVO.toString());} 
	ValidateMenuIsCheckedOutput outputVO = new ValidateMenuIsCheckedOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get(IS_SUCCESS))){
	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
	  outputVO.setMessage((String)globalMap.get(MESSAGE));
	  if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	  return outputVO;
	}
	try{
	  copyVOToMap(inputVO, globalMap);
	  List packageListFilter = (List) globalMap.get("packageListFilter");
	  if (packageListFilter != null && packageListFilter.size() > 0){
		  for(int i = 0; i < packageListFilter.size();i++){ 
		  	 Map packageFilter = (Map) packageListFilter.get(i);
		     globalMap.put("tenantMap_loop",packageFilter);
		     List menuMap = (List) ((Map)globalMap.get("tenantMap_loop")).get("menusListFilter");
		     if (menuMap != null && menuMap.size() > 0) {
			     for (int j = 0; j < menuMap.size(); j++) {
			       Map menuMapItem = (Map) menuMap.get(j);
			       globalMap.put("menuMap_loop", menuMapItem);
			       globalMap.put("menusMenuCode",StringUtils.initObject(((Map)globalMap.get("menuMap_loop")).get("menuCode")));
			       List menusMenuCodeList = (List) globalMap.get("menusMenuCodeList");
	               if (menusMenuCodeList == null){
	            	   menusMenuCodeList = new ArrayList();
	            	   globalMap.put("menusMenuCodeList", menusMenuCodeList);
	               }
	               menusMenuCodeList.add(globalMap.get("menusMenuCode"));
			     }
			     globalMap.remove("menuMap_loop");
		     }
		     // The menus of this entry are collected before its services are checked. The code
		     // list is never cleared between entries, so a service also matches menus gathered
		     // from earlier entries.
		     List serviceMap = (List) ((Map)globalMap.get("tenantMap_loop")).get("serviceListFilter");
		     if (serviceMap != null && serviceMap.size() > 0){
			     for (int k = 0; k < serviceMap.size(); k++) {
				     Map serviceMapItem = (Map) serviceMap.get(k);
				     globalMap.put("serviceMap_loop",serviceMapItem);
				     ((Map)globalMap.get("serviceMap_loop")).put("menusMenuCodeList",(List) globalMap.get("menusMenuCodeList"));
				     // every checked service needs its menu checked as well
				     if (!((List) serviceMapItem.get("menusMenuCodeList")).contains(((Map)globalMap.get("serviceMap_loop")).get("menuCode"))){
				    	 // The first service whose menu code is missing stops both loops. It lands
				    	 // in the catch below, which reports N.
				    	 throw new CommonException("lang.please.check.menu.for.service");
				     }
				}
		     	globalMap.remove("serviceMap_loop");
		     }
		  }
		  globalMap.remove("tenantMap_loop");
	  }
	  copyMapToVO(globalMap, outputVO);
	  if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get(MESSAGE));
	  }
	} catch(Exception e){
	  logger.error(ERROR, e);
	  outputVO.setIsSuccess("N");
	  outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled()){logger.info(outputVO.toString());} 
	return outputVO;
}

@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetPackageMenuHaveServiceOutput getPackageMenuHaveService(GetPackageMenuHaveServiceInput inputVO,Map inputMap) {
	if (logger.isDebugEnabled()){logger.info(inputVO.toString());} 
	GetPackageMenuHaveServiceOutput outputVO = new GetPackageMenuHaveServiceOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get(IS_SUCCESS))){
	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
	  outputVO.setMessage((String)globalMap.get(MESSAGE));
	  if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	  return outputVO;
	}
	try{
	  copyVOToMap(inputVO, globalMap);
      globalMap.put("menuChnTntMapList", baseGetPackageMenuHaveServiceGetMenuHaveService(globalMap) );
      List menuChnTntMapList = (List) globalMap.get("menuChnTntMapList");
      if (menuChnTntMapList != null && menuChnTntMapList.size() > 0){
    	  for(int i = 0; i < menuChnTntMapList.size();i++){ 
		    Map menuChnTntMap = (Map) menuChnTntMapList.get(i);
		    globalMap.put("menuChnTntMap_loop",menuChnTntMap);
            List menuServiceList  = (List) globalMap.get("menuServiceList");
            if (menuServiceList == null) {
            	menuServiceList = new ArrayList();
            	globalMap.put("menuServiceList", menuServiceList);
            }
            // Each row adds its menuChnTntId as is, so duplicates stay and a row lacking the key
            // adds null. When there are no rows, menuServiceList is not created here.
            menuServiceList.add(((Map)globalMap.get("menuChnTntMap_loop")).get("menuChnTntId"));
    	  }
    	  globalMap.remove("menuChnTntMap_loop");
      }
	  copyMapToVO(globalMap, outputVO);
	  if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String)globalMap.get(MESSAGE));
	  }
	} catch(Exception e){
	  logger.error(ERROR, e);
	  outputVO.setIsSuccess("N");
	  outputVO.setMessage(e.getMessage());
	}
	if(logger.isDebugEnabled()){logger.info(outputVO.toString());} 
	return outputVO;
}
	
  private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);
  private static final String START_TIME = "_startTime_";
  private static final String TIMEOUT = "_timeout_";

  private static final String STRUCTURE = "structure";
  private static final String IS_SUCCESS = "isSuccess";
  private static final String MESSAGE = "message";
  private static final String ERROR = "Error";
}
