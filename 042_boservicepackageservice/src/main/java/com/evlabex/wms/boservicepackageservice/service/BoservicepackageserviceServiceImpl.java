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
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFAddNewPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SavePackageLimitDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveChargeListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareDataForMenuOutput;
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
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdForServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfServiceMenuIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuTrxOutput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ExecuteWFEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuScheduleOutput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ReAddPackageForEditPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAddForMenuAndServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForLimitOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForServiceHourOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseInput;
import com.evlabex.wms.boservicepackageservice.vo.CheckPackageStillInUseOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDeleteDataForMenuServiceOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteUpdateDataToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.UpdateUpdateDataToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateDataChargeLimitHourToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToOtherPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.AddUpdateMenuServiceToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageInput;
import com.evlabex.wms.boservicepackageservice.vo.ApplyChangeToCustomPackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.GetCustomPackageDataConvertToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultInput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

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
		     List menusListFilter = (List) ((Map)globalMap.get("tenantMap_loop")).get("menusListFilter");
		     if (menusListFilter != null && menusListFilter.size() > 0) {
			     for (int j = 0; j < menusListFilter.size(); j++) {
			       Map menuMapItem = (Map) menusListFilter.get(j);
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
		     List serviceListFilter = (List) ((Map)globalMap.get("tenantMap_loop")).get("serviceListFilter");
		     if (serviceListFilter != null && serviceListFilter.size() > 0){
			     for (int k = 0; k < serviceListFilter.size(); k++) {
				     Map serviceMapItem = (Map) serviceListFilter.get(k);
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


	/**
	 * Saves a new package and one package-channel-tenant row per channel tenant id, then runs the
	 * menu, limit, service hour, charge and inquiry steps in that order.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public ExecuteWFAddNewPackageOutput executeWFAddNewPackage(ExecuteWFAddNewPackageInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		ExecuteWFAddNewPackageOutput outputVO = new ExecuteWFAddNewPackageOutput();
		// When validation returns isSuccess "N", the method returns before anything is written.
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			// Fields are lifted from the nested parentJSON and detailJSON objects to the top
			// level. When either object is absent, the values from copyVOToMap stay.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
				globalMap.put("defaultPackage", StringUtils.initObject(detailJSON.get("defaultPackage")));
				globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));
				globalMap.put("packageList", (List)detailJSON.get("packageList"));
				globalMap.put("chargePackageList", (List)detailJSON.get("chargePackageList"));
				globalMap.put("serviceHourList", (List)detailJSON.get("serviceHourList"));
				globalMap.put("packageLimitList", (List)detailJSON.get("packageLimitList"));
				globalMap.put("channelTenantIdList", (List)detailJSON.get("channelTenantIdList"));
			}

			// A single timestamp is taken for the call, so every row saved in it shares
			// createdDate.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			
			baseExecuteWFAddNewPackageSavePackage(globalMap);
			List channelTenantIdList = (List)globalMap.get("channelTenantIdList");						

			if(channelTenantIdList != null && channelTenantIdList.size() > 0){
				for (int i = 0; i < channelTenantIdList.size(); i++) {
					// A channel tenant id that is not a String throws here. The exception is
					// caught below and reported as isSuccess "N".
					String channelTenantId = (String)channelTenantIdList.get(i);
					Map channelTenantIdMap = new HashMap();
					channelTenantIdMap.put("channelTenantId", channelTenantId);				
					globalMap.put("channelTenantMap_loop", channelTenantIdMap);
					((Map)globalMap.get("channelTenantMap_loop")).put("uuid", WMSUtils.generateUUID());
					


					

					// Each channel tenant id is mapped to the uuid generated for it just above.
					// The map stays in globalMap, so the save steps that follow can look up
					// pckgChnTntId by channelTenantId. A repeated id in the list keeps the uuid of
					// its last occurrence.
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap == null){
						pckgChnTntIdMap = new HashMap(); 
						globalMap.put("pckgChnTntIdMap", pckgChnTntIdMap);
					}
					pckgChnTntIdMap.put(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId"), StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("uuid")));
					
					baseExecuteWFAddNewPackageSavePackageChannelTenant(globalMap);
				}
				// The loop entry is removed so later steps and copyMapToVO do not see the last
				// channel tenant.
				globalMap.remove("channelTenantMap_loop");
			}

			// These steps run only after the package and its channel tenants are saved. Each
			// step's result is merged into globalMap, so later steps see earlier outputs, and
			// equal keys are overwritten.
			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveMenuAndService(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSavePackageLimitData(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveServiceHour(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveChargeList(globalMap));

			globalMap.putAll(baseExecuteWFAddNewPackageCallSaveInquiryData(globalMap));

			copyMapToVO(globalMap, outputVO);
			
			// "Y" is set only when the copied result carries no isSuccess. A value already
			// present, such as "N", is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){			
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * For each package item, saves its menus (parents at most once per call), its services and its
	 * schedules, each with a fresh uuid.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SaveMenuAndServiceOutput saveMenuAndService(SaveMenuAndServiceInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveMenuAndServiceOutput outputVO = new SaveMenuAndServiceOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			List packageList = (List)globalMap.get("packageList");

			if(packageList != null && packageList.size() > 0){
				for (int i = 0; i < packageList.size(); i++) {
					Map packageMap = (Map)packageList.get(i);
					globalMap.put("packageMap_loop", packageMap);




					// pckgChnTntId is filled only when a pckgChnTntIdMap was supplied. Otherwise
					// the item keeps whatever pckgChnTntId it already had.
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("packageMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("packageMap_loop")).get("channelTenantId"))));						
					}
					
					






					List menusList = (List)((Map)globalMap.get("packageMap_loop")).get("menusListFilter");

					if(menusList != null && menusList.size() > 0){
						for (int j = 0; j < menusList.size(); j++) {
							Map menusMap = (Map)menusList.get(j);
							globalMap.put("menusMap_loop", menusMap);
							((Map)globalMap.get("menusMap_loop")).put("addedMenuListLocal", (List)globalMap.get("addedMenuList"));
							




							// menusMap is the same object as menusMap_loop. addedMenuListLocal
							// therefore holds the shared addedMenuList itself, not a copy, and it
							// grows across packages. The first menu of the call saves its parent
							// as the first parent. Later menus save a parent only when its
							// parentMenuChnTntId has not been added yet.
							if(menusMap.get("addedMenuListLocal") == null){
								((Map)globalMap.get("menusMap_loop")).put("uuid", WMSUtils.generateUUID());
								baseSaveMenuAndServiceSaveFirstParentMenu(globalMap);
								List addedMenuList = (List)globalMap.get("addedMenuList");
								if(addedMenuList == null){
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);									
								}						
								addedMenuList.add(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"));										
								
							}else if(!((List)menusMap.get("addedMenuListLocal")).contains(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"))){
								((Map)globalMap.get("menusMap_loop")).put("uuid", WMSUtils.generateUUID());
								baseSaveMenuAndServiceSaveParentMenu(globalMap);
								List addedMenuList = (List)globalMap.get("addedMenuList");
								if(addedMenuList == null){
									addedMenuList = new ArrayList();
									globalMap.put("addedMenuList", addedMenuList);									
								}						
								addedMenuList.add(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"));										
								

							}
							

							((Map)globalMap.get("menusMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveMenuAndServiceSaveChildMenu(globalMap);
						}
						// The last loop item is removed here and after the other loops, so it
						// cannot leak into the next package or into the output.
						globalMap.remove("menusMap_loop");
					}



					List serviceList = (List)((Map)globalMap.get("packageMap_loop")).get("serviceListFilter");

					if(serviceList != null && serviceList.size() > 0){
						for (int j = 0; j < serviceList.size(); j++) {
							Map serviceMap = (Map)serviceList.get(j);
							globalMap.put("serviceMap_loop", serviceMap);
							((Map)globalMap.get("serviceMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveMenuAndServiceSavePackageService(globalMap);
						}
						globalMap.remove("serviceMap_loop");
					}



					List scheduleList = (List)((Map)globalMap.get("packageMap_loop")).get("scheduleListFilter");

					if(scheduleList != null && scheduleList.size() > 0){
						for (int j = 0; j < scheduleList.size(); j++) {
							Map scheduleMap = (Map)scheduleList.get(j);
							globalMap.put("scheduleMap_loop", scheduleMap);
							((Map)globalMap.get("scheduleMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveMenuAndServiceSaveScheduleService(globalMap);
						}
						globalMap.remove("scheduleMap_loop");
					}

				}
				globalMap.remove("packageMap_loop");
			}


			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){			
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
	
	/**
	 * Saves one package limit row per entry in each item's limit data, each with a fresh uuid.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SavePackageLimitDataOutput savePackageLimitData(SavePackageLimitDataInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		SavePackageLimitDataOutput outputVO = new SavePackageLimitDataOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			List packageLimitList = (List)globalMap.get("packageLimitList");

			if(packageLimitList != null && packageLimitList.size() > 0){
				for (int i = 0; i < packageLimitList.size(); i++) {
					Map packageLimitMap = (Map)packageLimitList.get(i);
					globalMap.put("packageLimitMap_loop", packageLimitMap);




					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("packageLimitMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("packageLimitMap_loop")).get("channelTenantId"))));						
					}

					




					// limitList is an object whose "data" entry holds the rows. Without it, any
					// limitTableData already on the item is used.
					Map limitList = (Map)((Map)globalMap.get("packageLimitMap_loop")).get("limitList");
					if(limitList != null){						
						((Map)globalMap.get("packageLimitMap_loop")).put("limitTableData", (List)limitList.get("data"));
					}

					List limitTableDataList = (List)((Map)globalMap.get("packageLimitMap_loop")).get("limitTableData");

					if(limitTableDataList != null && limitTableDataList.size() > 0){
						for (int j = 0; j < limitTableDataList.size(); j++) {
							Map limitTableDataMap = (Map)limitTableDataList.get(j);
							globalMap.put("limitTableDataMap_loop", limitTableDataMap);
							








							// currency is an object, and only its "value" entry becomes
							// currencyId.
							Map currencyId = (Map)((Map)globalMap.get("limitTableDataMap_loop")).get("currency");
							if(currencyId != null){
								((Map)globalMap.get("limitTableDataMap_loop")).put("currencyId", StringUtils.initObject(currencyId.get("value")));							
							}
							((Map)globalMap.get("limitTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSavePackageLimitDataSavePackageLimit(globalMap);
						}
						globalMap.remove("limitTableDataMap_loop");
					}

				}
				globalMap.remove("packageLimitMap_loop");
			}


			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){			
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
	
	/**
	 * Saves one service hour row per table entry. Start and end times are converted before saving.
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SaveServiceHourOutput saveServiceHour(SaveServiceHourInput inputVO,Map inputMap){
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveServiceHourOutput outputVO = new SaveServiceHourOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);								
		if("N".equals(globalMap.get("isSuccess"))){	
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try{			
			copyVOToMap(inputVO, globalMap);

			List serviceHourList = (List)globalMap.get("serviceHourList");

			if(serviceHourList != null && serviceHourList.size() > 0){
				for (int i = 0; i < serviceHourList.size(); i++) {
					Map serviceHourMap = (Map)serviceHourList.get(i);
					globalMap.put("serviceHourMap_loop", serviceHourMap);




					// The nested serviceHourList is an object whose "data" entry holds the rows.
					// Without it, any tableDataList already on the item is used.
					Map serviceHour = (Map)((Map)globalMap.get("serviceHourMap_loop")).get("serviceHourList");
					if(serviceHour != null){						
						((Map)globalMap.get("serviceHourMap_loop")).put("tableDataList", (List)serviceHour.get("data"));
					}

					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("serviceHourMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("channelTenantId"))));						
					}


					List tableDataList = (List)((Map)globalMap.get("serviceHourMap_loop")).get("tableDataList");

					if(tableDataList != null && tableDataList.size() > 0){
						for (int j = 0; j < tableDataList.size(); j++) {
							Map tableDataMap = (Map)tableDataList.get(j);
							globalMap.put("tableDataMap_loop", tableDataMap);






							((Map)globalMap.get("tableDataMap_loop")).put("startTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat")));
						









							((Map)globalMap.get("tableDataMap_loop")).put("endTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("tableDataMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat")));





							((Map)globalMap.get("tableDataMap_loop")).put("uuid", WMSUtils.generateUUID());
							baseSaveServiceHourSaveServiceHour(globalMap);
						}
						globalMap.remove("tableDataMap_loop");
					}

				}
				globalMap.remove("serviceHourMap_loop");
			}


			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){			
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


/* ++++ Service ++++ */

	/**
	 * getDetailPackageChargeTrxSchedule
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
    		logger.info( inputVO.toString());
    	}
		GetDetailPackageChargeTrxScheduleOutput outputVO = new GetDetailPackageChargeTrxScheduleOutput();
		//validate input map
		Map data = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//else service Process
		if("N".equals(data.get("isSuccess"))){
			// A validation failure returns before the input VO is mapped, carrying the validator's
			// isSuccess and message. No query runs.
			outputVO.setIsSuccess((String) data.get("isSuccess"));
			outputVO.setMessage((String) data.get("message"));
			
			if(logger.isDebugEnabled()){
		    	logger.info( outputVO.toString());
		    }
			return outputVO;
		} 
    	try{
    		/* MAPPING */
    		copyVOToMap(inputVO, data);
    		// Each entry of chargeGroup is read below as a map holding tenantName and a chargeList
    		// of charge rows.
    		data.put("packageChargeList", this.baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(data));
    		data.put("chargeGroup", ListUtils.splitList((List) data.get("packageChargeList"), "tenantName", "chargeList"));
    		// A null or empty group list skips all mapping, so only the query result and the
    		// grouping stay in data.
    		if(data.get("chargeGroup") != null && ((List) data.get("chargeGroup")).size() > 0 ){
    			for (int i = 0; i < ((List) data.get("chargeGroup")).size(); i++) {
    				Map<String, Object> chargeGroupMap = (Map) ((List) data.get("chargeGroup")).get(i);
    				data.put("chargeGroupMap_loop", chargeGroupMap );
    				if(((Map) data.get("chargeGroupMap_loop")).get("chargeList") != null && ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size() > 0){
    					for (int j = 0; j < ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size(); j++) {
    						Map<String, Object> chargeMap = (Map) ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).get(j);
    						data.put("chargeMap_loop", chargeMap );
    						// chargeMapTemp is the same map object as the charge row, not a copy.
    						// The currency added below therefore lands in the row inside
    						// packageChargeList, and that same row is appended to chargeListNew.
    						// The next two puts write channelTenantId and tenantCode onto the
    						// group on every pass, so the last charge wins: rows with
    						// channelTenantId 5 then 7 leave 7 on the group.
    						data.put("chargeMapTemp",(Map) data.get("chargeMap_loop"));
    						((Map) data.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("channelTenantId")));
    						((Map) data.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("tenantCode")));
    						// currencyMap is created on the row only when absent. An existing one
    						// is reused and its value and text are overwritten from currencyId and
    						// currencyCode.
    						Object targetMap = ((Map) data.get("chargeMap_loop")).get("currencyMap");
    						if (targetMap != null) {
    						} else {
    							targetMap = new HashMap<String, Object>();
    							((Map) data.get("chargeMap_loop")).put("currencyMap",targetMap);
    						}
    						((Map) targetMap).put("value",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyId")));
    						((Map) targetMap).put("text",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyCode")));
    						targetMap =(Map) data.get("chargeMapTemp");
    						if (targetMap != null) {
    						} else {
    							targetMap = new HashMap<String, Object>();
    							data.put("chargeMapTemp",targetMap);
    						}
    						((Map) targetMap).put("currency",(Map) ((Map) data.get("chargeMap_loop")).get("currencyMap"));
    						Object chargeListNew = ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew");
    						if (chargeListNew != null) {
    						} else {
    							chargeListNew = new ArrayList();
    							((Map) data.get("chargeGroupMap_loop")).put("chargeListNew",chargeListNew);
    						}
    						((List) chargeListNew).add(data.get("chargeMapTemp"));
    					}
    					// Drop the per-row scratch key so only result keys remain in data when it
    					// is mapped to the output.
    					data.remove("chargeMap_loop");
    				}
    				/* MAPPING */
    				Object chargeTableFormat = ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat");
    				// The table gets fixed paging values (page 0, pages 1, pageSize 1000,
    				// totalRecord 1000) that do not depend on how many rows chargeListNew holds.
    				// Its data is read from the group as is; the inner loop creates chargeListNew
    				// only when the group has at least one charge.
    				if (chargeTableFormat != null) {
    				} else {
    					chargeTableFormat = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("chargeTableFormat",chargeTableFormat);
    				}
    				((Map) chargeTableFormat).put("page",IntegerUtils.initObject(0));
    				((Map) chargeTableFormat).put("pages",IntegerUtils.initObject(1));
    				((Map) chargeTableFormat).put("pageSize",IntegerUtils.initObject(1000));
    				((Map) chargeTableFormat).put("totalRecord",IntegerUtils.initObject(1000));
    				((Map) chargeTableFormat).put("data",(List) ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew"));
    				// convertData is the per-group result: tenantName, the table, and the
    				// channelTenantId and tenantCode left by the last charge of the group.
    				Object convertData = ((Map) data.get("chargeGroupMap_loop")).get("convertData");
    				if (convertData != null) {
    				} else {
    					convertData = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("convertData",convertData);
    				}
    				((Map) convertData).put("tenantName",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantName")));
    				((Map) convertData).put("chargeList",(Map) ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat"));
    				((Map) convertData).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("channelTenantId")));
    				((Map) convertData).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantCode")));
    				// scheduleChargeList lives in data and gains one convertData entry per group,
    				// in chargeGroup order. When there are no groups it is never created.
    				Object scheduleChargeList = data.get("scheduleChargeList");
    				if (scheduleChargeList != null) {
    				} else {
    					scheduleChargeList = new ArrayList();
    					data.put("scheduleChargeList",scheduleChargeList);
    				}
    				((List) scheduleChargeList).add(((Map) data.get("chargeGroupMap_loop")).get("convertData"));
    			}
    			// Drop the per-group scratch key before data is mapped to the output. chargeGroup
    			// and packageChargeList stay in data.
    			data.remove("chargeGroupMap_loop");
    		}
    		/* MAPPING */
    		copyMapToVO(data, outputVO);
    		// copyMapToVO can already have set isSuccess from data. Y is set only when it came out
    		// null or empty, and the message is then taken from data.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
        		outputVO.setIsSuccess("Y");
		    	outputVO.setMessage((String) data.get("message"));
        	}
    	}catch(Exception e){
    		// Catching here keeps the exception from reaching the transactional proxy, so
    		// rollbackFor never takes effect for it. The caller sees isSuccess N and the
    		// exception's message, which may be null.
    		logger.error("Error", e);
		    outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
    	}
    	if(logger.isDebugEnabled()){
    		logger.info( outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * getDetailPackageChargeTrxFin
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
    		logger.info( inputVO.toString());
    	}
		GetDetailPackageChargeTrxFinOutput outputVO = new GetDetailPackageChargeTrxFinOutput();
		//validate input map
		Map data = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//else service Process
		if("N".equals(data.get("isSuccess"))){
			// A validation failure returns before mapping or querying, with the validator's flag
			// and message.
			outputVO.setIsSuccess((String) data.get("isSuccess"));
			outputVO.setMessage((String) data.get("message"));
			
			if(logger.isDebugEnabled()){
		    	logger.info( outputVO.toString());
		    }
			return outputVO;
		} 
    	try{
    		/* MAPPING */
    		copyVOToMap(inputVO, data);
    		// Same grouping as getDetailPackageChargeTrxSchedule; only the query, the currency
    		// source and the result key trxChargeList differ.
    		data.put("packageChargeList", this.baseGetDetailPackageChargeTrxFinGetServicesTransactional(data));
    		data.put("chargeGroup", ListUtils.splitList((List) data.get("packageChargeList"), "tenantName", "chargeList"));
    		if(data.get("chargeGroup") != null && ((List) data.get("chargeGroup")).size() > 0 ){
    			for (int i = 0; i < ((List) data.get("chargeGroup")).size(); i++) {
    				Map<String, Object> chargeGroupMap = (Map) ((List) data.get("chargeGroup")).get(i);
    				data.put("chargeGroupMap_loop", chargeGroupMap );
    				if(((Map) data.get("chargeGroupMap_loop")).get("chargeList") != null && ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size() > 0){
    					for (int j = 0; j < ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size(); j++) {
    						Map<String, Object> chargeMap = (Map) ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).get(j);
    						data.put("chargeMap_loop", chargeMap );
    						// chargeMapTemp is the charge row itself, so currency is written into
    						// the row from packageChargeList. channelTenantId and tenantCode on
    						// the group end up holding the last charge's values.
    						data.put("chargeMapTemp",(Map) data.get("chargeMap_loop"));
    						((Map) data.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("channelTenantId")));
    						((Map) data.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("tenantCode")));
    						Object targetMap = ((Map) data.get("chargeMap_loop")).get("currencyMap");
    						if (targetMap != null) {
    						} else {
    							targetMap = new HashMap<String, Object>();
    							((Map) data.get("chargeMap_loop")).put("currencyMap",targetMap);
    						}
    						((Map) targetMap).put("value",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyId")));
    						((Map) targetMap).put("text",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyCode")));
    						targetMap =(Map) data.get("chargeMapTemp");
    						if (targetMap != null) {
    						} else {
    							targetMap = new HashMap<String, Object>();
    							data.put("chargeMapTemp",targetMap);
    						}
    						((Map) targetMap).put("currency",(Map) ((Map) data.get("chargeMap_loop")).get("currencyMap"));
    						Object chargeListNew = ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew");
    						if (chargeListNew != null) {
    						} else {
    							chargeListNew = new ArrayList();
    							((Map) data.get("chargeGroupMap_loop")).put("chargeListNew",chargeListNew);
    						}
    						((List) chargeListNew).add(data.get("chargeMapTemp"));
    					}
    					data.remove("chargeMap_loop");
    				}
    				/* MAPPING */
    				Object chargeTableFormat = ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat");
    				if (chargeTableFormat != null) {
    				} else {
    					chargeTableFormat = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("chargeTableFormat",chargeTableFormat);
    				}
    				((Map) chargeTableFormat).put("page",IntegerUtils.initObject(0));
    				((Map) chargeTableFormat).put("pages",IntegerUtils.initObject(1));;
    				((Map) chargeTableFormat).put("totalRecord",IntegerUtils.initObject(1000));
    				((Map) chargeTableFormat).put("pageSize",IntegerUtils.initObject(1000));
    				((Map) chargeTableFormat).put("data",(List) ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew"));
    				Object convertData = ((Map) data.get("chargeGroupMap_loop")).get("convertData");
    				if (convertData != null) {
    				} else {
    					convertData = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("convertData",convertData);
    				}
    				((Map) convertData).put("tenantName",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantName")));
    				((Map) convertData).put("chargeList",(Map) ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat"));
    				((Map) convertData).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("channelTenantId")));
    				((Map) convertData).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantCode")));
    				// trxChargeList gains one convertData entry per group, in chargeGroup order,
    				// and is absent when there are no groups.
    				Object trxChargeList = data.get("trxChargeList");
    				if (trxChargeList != null) {
    				} else {
    					trxChargeList = new ArrayList();
    					data.put("trxChargeList",trxChargeList);
    				}
    				((List) trxChargeList).add(((Map) data.get("chargeGroupMap_loop")).get("convertData"));
    			}
    			data.remove("chargeGroupMap_loop");
    		}
    		/* MAPPING */
    		copyMapToVO(data, outputVO);
    		// Y is set only when copyMapToVO left isSuccess null or empty.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
        		outputVO.setIsSuccess("Y");
		    	outputVO.setMessage((String) data.get("message"));
        	}
    	}catch(Exception e){
    		// The exception is swallowed here, so the caller gets N and e.getMessage(), and no
    		// rollback is triggered by it.
    		logger.error("Error", e);
		    outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
    	}
    	if(logger.isDebugEnabled()){
    		logger.info( outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * getDetailPackageChargeTrxNonFin
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
    		logger.info( inputVO.toString());
    	}
		GetDetailPackageChargeTrxNonFinOutput outputVO = new GetDetailPackageChargeTrxNonFinOutput();
		//validate input map
		Map data = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//else service Process
		if("N".equals(data.get("isSuccess"))){
			// A validation failure returns before mapping or querying, with the validator's flag
			// and message.
			outputVO.setIsSuccess((String) data.get("isSuccess"));
			outputVO.setMessage((String) data.get("message"));
			
			if(logger.isDebugEnabled()){
		    	logger.info( outputVO.toString());
		    }
			return outputVO;
		} 
    	try{
    		/* MAPPING */
    		copyVOToMap(inputVO, data);
    		data.put("packageChargeList", this.baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(data));
    		data.put("chargeGroup", ListUtils.splitList((List) data.get("packageChargeList"), "tenantName", "chargeList"));
    		if(data.get("chargeGroup") != null && ((List) data.get("chargeGroup")).size() > 0 ){
    			for (int i = 0; i < ((List) data.get("chargeGroup")).size(); i++) {
    				Map<String, Object> chargeGroupMap = (Map) ((List) data.get("chargeGroup")).get(i);
    				data.put("chargeGroupMap_loop", chargeGroupMap );
    				if(((Map) data.get("chargeGroupMap_loop")).get("chargeList") != null && ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size() > 0){
    					for (int j = 0; j < ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size(); j++) {
    						Map<String, Object> chargeMap = (Map) ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).get(j);
    						data.put("chargeMap_loop", chargeMap );
    						((Map) data.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("channelTenantId")));
    						// chargeMapTemp is the charge row itself. channelTenantId, set on the
    						// group just above, ends up holding the last charge's value.
    						data.put("chargeMapTemp",(Map) data.get("chargeMap_loop"));
    						// Unlike the other two methods, the currency text here comes from
    						// currencyName, and no tenantCode is copied to the group or to
    						// convertData.
    						Object targetMap = ((Map) data.get("chargeMap_loop")).get("currencyMap");
    						if (targetMap != null) {
    						} else {
    							targetMap = new HashMap<String, Object>();
    							((Map) data.get("chargeMap_loop")).put("currencyMap",targetMap);
    						}
    						((Map) targetMap).put("value",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyId")));
    						((Map) targetMap).put("text",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyName")));
    						targetMap =  (Map) data.get("chargeMapTemp");
    						if (targetMap != null) {
    						} else {
    							targetMap = new HashMap<String, Object>();
    							data.put("chargeMapTemp",targetMap);
    						}
    						((Map) targetMap).put("currency",(Map) ((Map) data.get("chargeMap_loop")).get("currencyMap"));
    						Object chargeListNew = ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew");
    						if (chargeListNew != null) {
    						} else {
    							chargeListNew = new ArrayList();
    							((Map) data.get("chargeGroupMap_loop")).put("chargeListNew",chargeListNew);
    						}
    						((List) chargeListNew).add(data.get("chargeMapTemp"));
    					}
    					data.remove("chargeMap_loop");
    				}
    				/* MAPPING */
    				Object tableData = ((Map) data.get("chargeGroupMap_loop")).get("tableData");
    				// The table is stored under tableData here, where the other two methods use
    				// chargeTableFormat. Paging values are the same fixed numbers.
    				if (tableData != null) {
    				} else {
    					tableData = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("tableData",tableData);
    				}
    				((Map) tableData).put("page",IntegerUtils.initObject(0));
    				((Map) tableData).put("pages",IntegerUtils.initObject(1));
    				((Map) tableData).put("pageSize",IntegerUtils.initObject(1000));
    				((Map) tableData).put("totalRecord",IntegerUtils.initObject(1000));
    				((Map) tableData).put("data",(List) ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew"));
    				Object convertData = ((Map) data.get("chargeGroupMap_loop")).get("convertData");
    				if (convertData != null) {
    				} else {
    					convertData = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("convertData",convertData);
    				}
    				((Map) convertData).put("tenantName",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantName")));
    				((Map) convertData).put("chargeList",(Map) ((Map) data.get("chargeGroupMap_loop")).get("tableData"));
    				((Map) convertData).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("channelTenantId")));
    				// chargeNonFinList gains one convertData entry per group, in chargeGroup
    				// order, and is absent when there are no groups.
    				Object chargeNonFinList = data.get("chargeNonFinList");
    				if (chargeNonFinList != null) {
    				} else {
    					chargeNonFinList = new ArrayList();
    					data.put("chargeNonFinList",chargeNonFinList);
    				}
    				((List) chargeNonFinList).add(((Map) data.get("chargeGroupMap_loop")).get("convertData"));
    			}
    			data.remove("chargeGroupMap_loop");
    		}
    		/* MAPPING */
    		copyMapToVO(data, outputVO);
    		// Y is set only when copyMapToVO left isSuccess null or empty.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
        		outputVO.setIsSuccess("Y");
		    	outputVO.setMessage((String) data.get("message"));
        	}
    	}catch(Exception e){
    		// The exception is swallowed here, so the caller gets N and e.getMessage(), and no
    		// rollback is triggered by it.
    		logger.error("Error", e);
		    outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
    	}
    	if(logger.isDebugEnabled()){
    		logger.info( outputVO.toString());
    	}
		return outputVO;
	}
	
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
			List packageLimitGroup = (List)globalMap.get("packageLimitGroup");
			if ( packageLimitGroup != null && packageLimitGroup.size() > 0 ){
				for (int i = 0; i < packageLimitGroup.size(); i++ ){
					Map packageLimitGroupMap = (Map) packageLimitGroup.get(i);
					globalMap.put("packageLimitGroupMap_loop", packageLimitGroupMap);
					List limitData = (List)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitData");
					if ( limitData != null && limitData.size() > 0 ){
						for (int j = 0; j < limitData.size(); j++ ){
							Map limitDataMap = (Map) limitData.get(j);
							globalMap.put("limitDataMap_loop", limitDataMap);
							((Map)globalMap.get("packageLimitGroupMap_loop")).put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("channelTenantId")));
							((Map)globalMap.get("packageLimitGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("tenantCode")));
							// temp obj for ingest value into lists
							globalMap.put("limitMapTemp", (Map)globalMap.get("limitDataMap_loop"));
							Map currencyMap = (Map)((Map)globalMap.get("limitDataMap_loop")).get("currencyMap");
							// An existing currencyMap on the entry is reused and its value and
							// text are overwritten; otherwise a new one is attached to the entry.
							if ( currencyMap == null ){
								currencyMap = new HashMap();
								((Map)globalMap.get("limitDataMap_loop")).put("currencyMap", currencyMap);
							}
							currencyMap.put("value",StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyId")));
							currencyMap.put("text",StringUtils.initObject(((Map)globalMap.get("limitDataMap_loop")).get("currencyName")));
							Map limitMapTemp = (Map)globalMap.get("limitMapTemp");
							if ( limitMapTemp == null ){
								limitMapTemp = new HashMap();
								globalMap.put("limitMapTemp", limitMapTemp);
							}
							//rebuild limit data
							limitMapTemp.put("currency", (Map)((Map)globalMap.get("limitDataMap_loop")).get("currencyMap"));
							List limitDataNew = (List)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew");
							if ( limitDataNew == null ){
								limitDataNew = new ArrayList();
								((Map)globalMap.get("packageLimitGroupMap_loop")).put("limitDataNew", limitDataNew);
							}
							limitDataNew.add(globalMap.get("limitMapTemp"));
						}
						globalMap.remove("limitDataMap_loop");
					}
					// Prepare data
					Map limitList = (Map)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList");
							// A fresh map is always created here, whatever the get above returned,
							// so any limitList already on the group is replaced.
							limitList = new HashMap();
					((Map)globalMap.get("packageLimitGroupMap_loop")).put("limitList", limitList);
					// When the group's limitData was null or empty the inner loop never ran, so
					// limitDataNew, and therefore data, is null.
					limitList.put("data",(List)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew"));
					// Paging is fixed: the whole group goes out as page 0 of 1, with pageSize and
					// totalRecord both 1000 whatever the real count. A group of 3 entries still
					// reports totalRecord 1000.
					limitList.put("page",IntegerUtils.initObject(0));
					limitList.put("pages",IntegerUtils.initObject(1));
					limitList.put("pageSize",IntegerUtils.initObject(1000));
					limitList.put("totalRecord",IntegerUtils.initObject(1000));
					// Rebuild return data item
					Map returnMap = (Map)((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap");
							// As with limitList, returnMap is always a new map, never the one read
							// above.
							returnMap = new HashMap();
					((Map)globalMap.get("packageLimitGroupMap_loop")).put("returnMap", returnMap);
					returnMap.put("tenantName",StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantName")));
					returnMap.put("limitList",(Map)((Map)globalMap.get("packageLimitGroupMap_loop")).get("limitList"));
					returnMap.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("channelTenantId")));
					returnMap.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("packageLimitGroupMap_loop")).get("tenantCode")));
					// add data to packageLimitList
					List packageLimitList = (List)globalMap.get("packageLimitList");
					// If globalMap already holds a packageLimitList, for example from the input,
					// groups are appended to it rather than to a new list.
					if ( packageLimitList == null ){
						packageLimitList = new ArrayList();
						globalMap.put("packageLimitList", packageLimitList);
					}
					packageLimitList.add(((Map)globalMap.get("packageLimitGroupMap_loop")).get("returnMap"));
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
			List packageServiceList = (List)globalMap.get("packageServiceList");
			if ( packageServiceList != null && packageServiceList.size() > 0 ){
				for (int i = 0; i < packageServiceList.size(); i++ ){
					Map serviceHourMap = (Map) packageServiceList.get(i);
					// startTime and endTime are converted with hourFormat and timezone from
					// globalMap. The results are stored beside the originals on the same entry.
					globalMap.put("serviceHourMap_loop", serviceHourMap);
					((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConvert", 
							DateUtils.convertToString(
							DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("startTime"))
							, (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
					((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConvert", 
							DateUtils.convertToString(
							DateUtils.convertToLong(((Map)globalMap.get("serviceHourMap_loop")).get("endTime"))
							, (String)globalMap.get("hourFormat"), (String)globalMap.get("timezone")));
					List serviceHourListConvert = (List)globalMap.get("serviceHourListConvert");
					if ( serviceHourListConvert == null ){
						serviceHourListConvert = new ArrayList();
						globalMap.put("serviceHourListConvert", serviceHourListConvert);
					}
					// The converted list holds the same maps as packageServiceList, so that list
					// carries the new keys too.
					serviceHourListConvert.add(globalMap.get("serviceHourMap_loop"));
				}
				globalMap.remove("serviceHourMap_loop");
			}
			// split service hour list by group of tenantName
			globalMap.put("serviceHourGroup", ListUtils.splitList((List)globalMap.get("serviceHourListConvert"),"tenantName", "serviceHourData"));
			
			List serviceHourGroup = (List)globalMap.get("serviceHourGroup");
			// Groups whose serviceHourData is null or empty keep any channelTenantId and
			// tenantCode already on the group map.
			if ( serviceHourGroup != null && serviceHourGroup.size() > 0 ){
				for (int i = 0; i < serviceHourGroup.size(); i++ ){
					Map serviceHourGroupMap = (Map) serviceHourGroup.get(i);
					globalMap.put("serviceHourGroupMap_loop", serviceHourGroupMap);
					List serviceHourData = (List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData");
					if ( serviceHourData != null && serviceHourData.size() > 0 ){
						// tenant data is taken from the first entry of the group only
						int index = 0;
						if ( index < serviceHourData.size() ){
							Map serviceHourDataMap = (Map) serviceHourData.get(index);
							globalMap.put("serviceHourDataMap_loop", serviceHourDataMap);
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("channelTenantId")));
							((Map)globalMap.get("serviceHourGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("serviceHourDataMap_loop")).get("tenantCode")));
						}
						globalMap.remove("serviceHourDataMap_loop");
					}
					// Prepare data
					Map serviceHourTable = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable");
					if ( serviceHourTable == null ){
						serviceHourTable = new HashMap();
						((Map)globalMap.get("serviceHourGroupMap_loop")).put("serviceHourTable", serviceHourTable);
					}
					// data is the group's own serviceHourData list, whose entries already hold
					// startTimeConvert and endTimeConvert.
					serviceHourTable.put("data",(List)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourData"));
					serviceHourTable.put("page",IntegerUtils.initObject(0));
					serviceHourTable.put("pages",IntegerUtils.initObject(1));
					// This is the same fixed paging as the limit list: page 0 of 1, with
					// totalRecord and pageSize both 1000 regardless of size.
					serviceHourTable.put("totalRecord",IntegerUtils.initObject(1000));
					serviceHourTable.put("pageSize",IntegerUtils.initObject(1000));
					// Rebuild return data item
					Map returnMap = (Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap");
					if ( returnMap == null ){
						returnMap = new HashMap();
						((Map)globalMap.get("serviceHourGroupMap_loop")).put("returnMap", returnMap);
					}
					returnMap.put("tenantName",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantName")));
					returnMap.put("serviceHourList",(Map)((Map)globalMap.get("serviceHourGroupMap_loop")).get("serviceHourTable"));
					returnMap.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("channelTenantId")));
					returnMap.put("tenantCode",StringUtils.initObject(((Map)globalMap.get("serviceHourGroupMap_loop")).get("tenantCode")));
					// add data to serviceHourList
					List serviceHourList = (List)globalMap.get("serviceHourList");
					// If globalMap already holds a serviceHourList, groups are appended to it
					// rather than to a new list.
					if ( serviceHourList == null ){
						serviceHourList = new ArrayList();
						globalMap.put("serviceHourList", serviceHourList);
					}
					serviceHourList.add(((Map)globalMap.get("serviceHourGroupMap_loop")).get("returnMap"));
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
			Map detailJSON = (Map)globalMap.get("detailJSON");
			// Without detailJSON none of these keys are set, and anything of the same name from
			// the input stays in globalMap.
			if ( detailJSON != null ){
				globalMap.put("packageList", (List)detailJSON.get("packageList"));
				globalMap.put("packageLimitList", (List)detailJSON.get("packageLimitList"));
				globalMap.put("serviceHourList", (List)detailJSON.get("serviceHourList"));
				globalMap.put("chargePackageList", (List)detailJSON.get("chargePackageList"));
				globalMap.put("defaultPackage", StringUtils.initObject(detailJSON.get("defaultPackage")));
				globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
				globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));
				globalMap.put("menusList", (List)detailJSON.get("menusList"));
				globalMap.put("serviceList", (List)detailJSON.get("serviceList"));
				globalMap.put("scheduleList", (List)detailJSON.get("scheduleList"));
				globalMap.put("chargeFinList", (List)detailJSON.get("chargeFinList"));
				globalMap.put("chargeNonFinList", (List)detailJSON.get("chargeNonFinList"));
				globalMap.put("chargeScheduleList", (List)detailJSON.get("chargeScheduleList"));
				globalMap.put("oldValue", (Map)detailJSON.get("oldValue"));
				globalMap.put("applyToCustomPackage", StringUtils.initObject(detailJSON.get("applyToCustomPackage")));
				globalMap.put("specialCustomerData", (Map)detailJSON.get("specialCustomerData"));
				globalMap.put("selectedPackage", (Map)detailJSON.get("selectedPackage"));
				// applyToOtherPackage is the only flag converted as a boolean; the other scalar
				// fields go through StringUtils.initObject.
				globalMap.put("applyToOtherPackage", BooleanUtils.initObject(detailJSON.get("applyToOtherPackage")));
				globalMap.put("actionTypeName", StringUtils.initObject(detailJSON.get("actionTypeName")));
			}
			
			// Both action names are read from globalMap, not from constants. When detailJSON is
			// absent, actionTypeName is whatever the input put there.
			if ( StringUtils.equals(globalMap.get("actionTypeName"), globalMap.get("actionTypeDeleteName")) ){
				Map data = (Map)globalMap.get("data");
				if ( data == null ){
					data = new HashMap();
					globalMap.put("data", data);
				}
				data.put("menusList", (List)globalMap.get("menusList"));
				data.put("serviceHourList", (List)globalMap.get("serviceHourList"));
				data.put("serviceList", (List)globalMap.get("serviceList"));
				data.put("scheduleList", (List)globalMap.get("scheduleList"));
				data.put("packageLimitList", (List)globalMap.get("packageLimitList"));
				data.put("chargeFinList", (List)globalMap.get("chargeFinList"));
				data.put("chargeNonFinList", (List)globalMap.get("chargeNonFinList"));
				data.put("chargeScheduleList", (List)globalMap.get("chargeScheduleList"));
				data.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
				data.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
				data.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));
				// Every delete result carries deleteFlag. packageList and chargePackageList are
				// not included on this path.
				data.put("deleteFlag", BooleanUtils.initObject("true"));
			}else if ( StringUtils.equals(globalMap.get("actionTypeName"), globalMap.get("actionTypeUpdateName")) ){
				// Remove key means do not return them back
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"oldValue"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"applyToOtherPackage"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"selectedPackage"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"specialCustomerData"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"applyToCustomPackage"));
				globalMap.put("detailJSON",MapUtils.remove((Map)globalMap.get("detailJSON"),"actionTypeName"));
				Map data = (Map)globalMap.get("data");
				if ( data == null ){
					data = new HashMap();
					globalMap.put("data", data);
				}
				data.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
				data.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
				data.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));
				data.put("newValue", (Map)globalMap.get("detailJSON"));
				data.put("oldValue", (Map)globalMap.get("oldValue"));
				data.put("applyToCustomPackage", StringUtils.initObject(globalMap.get("applyToCustomPackage")));
				data.put("specialCustomerData", (Map)globalMap.get("specialCustomerData"));
				data.put("selectedPackage", (Map)globalMap.get("selectedPackage"));
				data.put("applyToOtherPackage", BooleanUtils.initObject(globalMap.get("applyToOtherPackage")));
			}else{
				// Any action that is neither delete nor update lands here. packageList is returned
				// under the key packageListFilter.
				Map data = (Map)globalMap.get("data");
				if ( data == null ){
					data = new HashMap();
					globalMap.put("data", data);
				}
				data.put("packageListFilter", (List)globalMap.get("packageList"));
				data.put("packageLimitList", (List)globalMap.get("packageLimitList"));
				data.put("serviceHourList", (List)globalMap.get("serviceHourList"));
				data.put("chargePackageList", (List)globalMap.get("chargePackageList"));
				data.put("defaultPackage", StringUtils.initObject(globalMap.get("defaultPackage")));
				data.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
				data.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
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

	/**
	 * @see com.evlabex.wms.boservicepackageservice.service.BoservicepackageserviceService#saveChargeList(com.evlabex.wms.boservicepackageservice.vo.SaveChargeListInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public SaveChargeListOutput saveChargeList(SaveChargeListInput inputVO, Map inputMap)
	{
		// Both input and output are logged at info level, but only when debug is enabled.
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SaveChargeListOutput outputVO = new SaveChargeListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// On validation failure, return before copyVOToMap. The output then carries only isSuccess
		// and message from the validation result.
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}

		try
		{
			Map chargePackageMap = null;
			Map finTableDataMap = null;
			Map nonFinTableDataMap = null;
			Map scheduleTableDataMap = null;

			copyVOToMap(inputVO, globalMap);

			List chargePackageList = (List)globalMap.get("chargePackageList");
			// A null or empty chargePackageList skips all saving, and the method still reports
			// "Y".
			if(0 < (null != chargePackageList ? chargePackageList.size() : 0))
			{
				for(int loopIndex = 0; loopIndex < chargePackageList.size(); loopIndex++)
				{
					chargePackageMap = (Map) chargePackageList.get(loopIndex);
					// The sub-services take only globalMap, so the current package must be
					// published under this key before they run. Every helper in the loop reads it
					// back from globalMap.
					globalMap.put("chargePackageMap_loop", chargePackageMap);

					//START : Service Loop

					if(null != globalMap.get("pckgChnTntIdMap"))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("pckgChnTntId",StringUtils.initObject(((Map)globalMap.get("pckgChnTntIdMap")).get(((Map)globalMap.get("chargePackageMap_loop")).get("channelTenantId"))));
					}

					// The charge lists arrive as maps whose "data" entry holds the rows. If a list
					// is absent, any finTableData already on the package map is used unchanged.
					if(null != ((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList")))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("finTableData", (List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeFinList")).get("data"));
					}

					if(null != ((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList")))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("nonFinTableData", (List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeNonFinList")).get("data"));
					}

					if(null != ((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList")))
					{
						((Map)globalMap.get("chargePackageMap_loop")).put("scheduleTableData", (List)((Map)((Map)globalMap.get("chargePackageMap_loop")).get("chargeScheduleList")).get("data"));
					}

					List finTableDataList = (List)((Map)globalMap.get("chargePackageMap_loop")).get("finTableData");
					if(0 < (null != finTableDataList ? finTableDataList.size() : 0))
					{
						for(int loopIndex2 = 0; loopIndex2 < finTableDataList.size(); loopIndex2++)
						{
							// Each row gets a fresh UUID before its save. The row map is changed
							// in place, so the uuid, tieringId and currencyId stay on it after the
							// call.
							finTableDataMap = (Map) finTableDataList.get(loopIndex2);
							globalMap.put("finTableDataMap_loop", finTableDataMap);

							//START : Fin Charge Loop

							((Map)globalMap.get("finTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());

							// tieringId and currencyId come from the "value" entry of these maps.
							// They are left unset when the map is absent.
							if(null != ((Map)((Map)globalMap.get("finTableDataMap_loop")).get("valueTiering")))
							{
								((Map)globalMap.get("finTableDataMap_loop")).put("tieringId",StringUtils.initObject(((Map)((Map)globalMap.get("finTableDataMap_loop")).get("valueTiering")).get("value")));
							}

							if(null != ((Map)((Map)globalMap.get("finTableDataMap_loop")).get("currency")))
							{
								((Map)globalMap.get("finTableDataMap_loop")).put("currencyId",StringUtils.initObject(((Map)((Map)globalMap.get("finTableDataMap_loop")).get("currency")).get("value")));
							}
							//SUB SERVICE START: Save Package Fin Charge
							baseSaveChargeListSavePackageFinCharge(globalMap);
							//SUB SERVICE END: Save Package Fin Charge

							//END : Fin Charge Loop
						}
						// Drops the last fin row so later sub-services and copyMapToVO do not see
						// a stale row. The key is only ever set when the list was non-empty.
						globalMap.remove("finTableDataMap_loop");
					}

					// Non-fin rows of a package are saved only after all its fin rows, and
					// schedule rows last.
					List nonFinTableDataList = (List)((Map)globalMap.get("chargePackageMap_loop")).get("nonFinTableData");
					if(0 < (null != nonFinTableDataList ? nonFinTableDataList.size() : 0))
					{
						for(int loopIndex2 = 0; loopIndex2 < nonFinTableDataList.size(); loopIndex2++)
						{
							nonFinTableDataMap = (Map) nonFinTableDataList.get(loopIndex2);
							globalMap.put("nonFinTableDataMap_loop", nonFinTableDataMap);

							//START : NonFin Charge Loop

							((Map)globalMap.get("nonFinTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());

							if(null != ((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("currency")))
							{
								((Map)globalMap.get("nonFinTableDataMap_loop")).put("currencyId",StringUtils.initObject(((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("currency")).get("value")));
							}

							if(null != ((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("valueTiering")))
							{
								((Map)globalMap.get("nonFinTableDataMap_loop")).put("tieringId",StringUtils.initObject(((Map)((Map)globalMap.get("nonFinTableDataMap_loop")).get("valueTiering")).get("value")));
							}
							//SUB SERVICE START: Save Package NonFin Charge
							baseSaveChargeListSavePackageChargeNonFin(globalMap);
							//SUB SERVICE END: Save Package NonFin Charge

							//END : NonFin Charge Loop
						}
						globalMap.remove("nonFinTableDataMap_loop");
					}

					List scheduleTableDataList = (List)((Map)globalMap.get("chargePackageMap_loop")).get("scheduleTableData");
					if(0 < (null != scheduleTableDataList ? scheduleTableDataList.size() : 0))
					{
						for(int loopIndex2 = 0; loopIndex2 < scheduleTableDataList.size(); loopIndex2++)
						{
							scheduleTableDataMap = (Map) scheduleTableDataList.get(loopIndex2);
							globalMap.put("scheduleTableDataMap_loop", scheduleTableDataMap);

							//START : Charge Schedule Loop

							((Map)globalMap.get("scheduleTableDataMap_loop")).put("uuid", WMSUtils.generateUUID());

							if(null != ((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("currency")))
							{
								((Map)globalMap.get("scheduleTableDataMap_loop")).put("currencyId",StringUtils.initObject(((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("currency")).get("value")));
							}

							if(null != ((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("valueTiering")))
							{
								((Map)globalMap.get("scheduleTableDataMap_loop")).put("tieringId",StringUtils.initObject(((Map)((Map)globalMap.get("scheduleTableDataMap_loop")).get("valueTiering")).get("value")));
							}
							//SUB SERVICE START: Save Package Charge Schedule
							baseSaveChargeListSavePackageChargeSchedule(globalMap);
							//SUB SERVICE END: Save Package Charge Schedule

							//END : Charge Schedule Loop
						}
						globalMap.remove("scheduleTableDataMap_loop");
					}

					//END : Service Loop
				}
				// Removed only after the last package, so copyMapToVO never sees a loop row.
				globalMap.remove("chargePackageMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			// If no sub-service set isSuccess, success is assumed and any message left in
			// globalMap is passed on.
			if(null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	/**
	 * @see com.evlabex.wms.boservicepackageservice.service.BoservicepackageserviceService#convertDataToMapForCompare(com.evlabex.wms.boservicepackageservice.vo.ConvertDataToMapForCompareInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ConvertDataToMapForCompareOutput convertDataToMapForCompare(ConvertDataToMapForCompareInput inputVO, Map inputMap)
	{
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		ConvertDataToMapForCompareOutput outputVO = new ConvertDataToMapForCompareOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}

		try
		{
			Map chargeFinMap = null;
			Map chargeNonFinMap = null;
			Map chargeScheduleMap = null;
			Map packageLimitMap = null;
			Map serviceHourMap = null;

			copyVOToMap(inputVO, globalMap);

			// Merges the package data into globalMap, overwriting any keys already there,
			// including ones copied from inputVO. The charge, limit and service-hour lists below
			// are read from this merge.
			globalMap.putAll(baseConvertDataToMapForCompareCallGetAllPackageDataByServiceMenuId(globalMap));

			if(0 < (null != globalMap.get("chargeFinList") ? ((List)globalMap.get("chargeFinList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("chargeFinList")).size(); loopIndex++)
				{
					chargeFinMap = (Map) ( (List) globalMap.get("chargeFinList")).get(loopIndex);
					globalMap.put("chargeFinMap_loop", chargeFinMap);

					//START : Convert Charge Fin For Compare Loop

					if(null==globalMap.get("convertedChargeFinMap"))
					{
						globalMap.put("convertedChargeFinMap", new HashMap());
					}
					((Map)globalMap.get("convertedChargeFinMap")).put(((Map)globalMap.get("chargeFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeFinMap_loop"));

					//END : Convert Charge Fin For Compare Loop
				}
				globalMap.remove("chargeFinMap_loop");
			}

			if(0 < (null != globalMap.get("chargeNonFinList") ? ((List)globalMap.get("chargeNonFinList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("chargeNonFinList")).size(); loopIndex++)
				{
					chargeNonFinMap = (Map) ( (List) globalMap.get("chargeNonFinList")).get(loopIndex);
					globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);

					//START : Convert Charge NonFin For Compare Loop

					if(null==globalMap.get("convertedChargeNonFinMap"))
					{
						globalMap.put("convertedChargeNonFinMap", new HashMap());
					}
					((Map)globalMap.get("convertedChargeNonFinMap")).put(((Map)globalMap.get("chargeNonFinMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeNonFinMap_loop"));

					//END : Convert Charge NonFin For Compare Loop
				}
				globalMap.remove("chargeNonFinMap_loop");
			}

			if(0 < (null != globalMap.get("chargeScheduleList") ? ((List)globalMap.get("chargeScheduleList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("chargeScheduleList")).size(); loopIndex++)
				{
					chargeScheduleMap = (Map) ( (List) globalMap.get("chargeScheduleList")).get(loopIndex);
					globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);

					//START : Convert Charge Schedule For Compare Loop

					if(null==globalMap.get("convertedChargeScheduleMap"))
					{
						globalMap.put("convertedChargeScheduleMap", new HashMap());
					}
					((Map)globalMap.get("convertedChargeScheduleMap")).put(((Map)globalMap.get("chargeScheduleMap_loop")).get("tenantCode"),(Map)globalMap.get("chargeScheduleMap_loop"));

					//END : Convert Charge Schedule For Compare Loop
				}
				globalMap.remove("chargeScheduleMap_loop");
			}

			if(0 < (null != globalMap.get("packageLimitList") ? ((List)globalMap.get("packageLimitList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("packageLimitList")).size(); loopIndex++)
				{
					packageLimitMap = (Map) ( (List) globalMap.get("packageLimitList")).get(loopIndex);
					globalMap.put("packageLimitMap_loop", packageLimitMap);

					//START : Convert Package Limit For Compare Loop

					if(null==globalMap.get("convertedPackageLimitMap"))
					{
						globalMap.put("convertedPackageLimitMap", new HashMap());
					}
					((Map)globalMap.get("convertedPackageLimitMap")).put(((Map)globalMap.get("packageLimitMap_loop")).get("tenantCode"),(Map)globalMap.get("packageLimitMap_loop"));

					//END : Convert Package Limit For Compare Loop
				}
				globalMap.remove("packageLimitMap_loop");
			}

			if(0 < (null != globalMap.get("serviceHourList") ? ((List)globalMap.get("serviceHourList")).size() : 0))
			{
				for(int loopIndex = 0; loopIndex < ((List)globalMap.get("serviceHourList")).size(); loopIndex++)
				{
					serviceHourMap = (Map) ( (List) globalMap.get("serviceHourList")).get(loopIndex);
					globalMap.put("serviceHourMap_loop", serviceHourMap);

					//START : Convert Service Hour For Compare Loop

					if(null==globalMap.get("convertedServiceHourMap"))
					{
						globalMap.put("convertedServiceHourMap", new HashMap());
					}
					((Map)globalMap.get("convertedServiceHourMap")).put(((Map)globalMap.get("serviceHourMap_loop")).get("tenantCode"),(Map)globalMap.get("serviceHourMap_loop"));

					//END : Convert Service Hour For Compare Loop
				}
				globalMap.remove("serviceHourMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if(null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	/**
	 * @see com.evlabex.wms.boservicepackageservice.service.BoservicepackageserviceService#getAllPackageDataByServiceMenuId(com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GetAllPackageDataByServiceMenuIdOutput getAllPackageDataByServiceMenuId(GetAllPackageDataByServiceMenuIdInput inputVO, Map inputMap)
	{
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetAllPackageDataByServiceMenuIdOutput outputVO = new GetAllPackageDataByServiceMenuIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}

		try
		{
			// The five lookups run in this order and each result is merged into globalMap. A later
			// lookup sees earlier results as input and overwrites any key they share.
			copyVOToMap(inputVO, globalMap);

			//SUB SERVICE START: Get Detail Package Charge Trx Schedule
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxSchedule(globalMap));
			//SUB SERVICE END: Get Detail Package Charge Trx Schedule

			//SUB SERVICE START: Get Detail Package Charge Trx Fin
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxFin(globalMap));
			//SUB SERVICE END: Get Detail Package Charge Trx Fin

			//SUB SERVICE START: Get Detail Package Charge Trx NonFin
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxNonFin(globalMap));
			//SUB SERVICE END: Get Detail Package Charge Trx NonFin

			//SUB SERVICE START: Get Detail Package Limit
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageLimit(globalMap));
			//SUB SERVICE END: Get Detail Package Limit

			//SUB SERVICE START: Get Detail Package Service Hour
			globalMap.putAll(baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageServiceHour(globalMap));
			//SUB SERVICE END: Get Detail Package Service Hour

			copyMapToVO(globalMap, outputVO);

			if(null == outputVO.getIsSuccess() || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}

	
	/*
	 * Service: compareDataForMenu  
	 */
	@Override
	@Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForMenuOutput compareDataForMenu(CompareDataForMenuInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		// This is logged at info level but only when debug is enabled. With debug on, a null
		// inputVO throws here, before the try, so the caller gets the exception instead of an N
		// result.
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString()); 
		CompareDataForMenuOutput outputVO = new CompareDataForMenuOutput();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
		// A validation failure returns before copyVOToMap, so the output carries only isSuccess
		// and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess") );
			outputVO.setMessage((String) globalMap.get("message") );
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> menusList = (List<Map<String , Object>>) globalMap.get("menusList");
			// With a null or empty menusList nothing below runs. newMenusList is then absent
			// unless globalMap already held it, and menusMap_loop is never added.
			if(menusList!= null && menusList.size() > 0) {

				for(int i=0; i<menusList.size(); i++) {
					Map<String , Object> menusMap = menusList.get(i);
					// The lookup result below is written through menusMap_loop but read back
					// through menusMap, so both must refer to the same row map.
					globalMap.put("menusMap_loop", menusMap);

					/* 1. Set: convertedMenusMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempMenuMap
					 */
					if((Map) globalMap.get("convertedMenusMap") != null) { 
						((Map) globalMap.get("menusMap_loop")).put("tempMenuMap" , (Map) ((Map) globalMap.get("convertedMenusMap")).get(((Map) globalMap.get("menusMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(menusMap.get("tempMenuMap") == null ){
						// An existing newMenusList in globalMap is appended to, not replaced;
						// otherwise one is created on first use.
						List newMenusList = (List) globalMap.get("newMenusList");
						if(newMenusList == null) {
							newMenusList = new ArrayList<>();
							globalMap.put("newMenusList", newMenusList);
						}
						// A row with no match, or any row when convertedMenusMap is absent, goes
						// in unchanged. A matched row is replaced by its converted entry. For
						// example, rows A, B, C with a convertedMenusMap holding A and C give
						// newMenusList = [converted A, row B, converted C]: one entry per row, in
						// input order.
						newMenusList.add(globalMap.get("menusMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
						List newMenusList = (List) globalMap.get("newMenusList");
						if(newMenusList == null) {
							newMenusList = new ArrayList<>();
							globalMap.put("newMenusList", newMenusList);
						}
						newMenusList.add(((Map) globalMap.get("menusMap_loop")).get("tempMenuMap")); 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "menusMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> serviceList = (List<Map<String , Object>>) globalMap.get("serviceList");
			if(serviceList!= null && serviceList.size() > 0) {

				for(int i=0; i<serviceList.size(); i++) {
					Map<String , Object> serviceMap = serviceList.get(i);
					globalMap.put("serviceMap_loop", serviceMap);

					/* 1. Set: convertedServiceMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempServiceMap
					 */
					if((Map) globalMap.get("convertedServiceMap") != null) { 
						((Map) globalMap.get("serviceMap_loop")).put("tempServiceMap" , (Map) ((Map) globalMap.get("convertedServiceMap")).get(((Map) globalMap.get("serviceMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(serviceMap.get("tempServiceMap") == null ){
						List newServiceList = (List) globalMap.get("newServiceList");
						if(newServiceList == null) {
							newServiceList = new ArrayList<>();
							globalMap.put("newServiceList", newServiceList);
						}
						// Same rule as for menus: unmatched rows go in as they are, and matched
						// rows are replaced by their convertedServiceMap entry.
						newServiceList.add(globalMap.get("serviceMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
						List newServiceList = (List) globalMap.get("newServiceList");
						if(newServiceList == null) {
							newServiceList = new ArrayList<>();
							globalMap.put("newServiceList", newServiceList);
						}
						newServiceList.add(((Map) globalMap.get("serviceMap_loop")).get("tempServiceMap")); 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "serviceMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> scheduleList = (List<Map<String , Object>>) globalMap.get("scheduleList");
			if(scheduleList!= null && scheduleList.size() > 0) {

				for(int i=0; i<scheduleList.size(); i++) {
					Map<String , Object> scheduleMap = scheduleList.get(i);
					globalMap.put("scheduleMap_loop", scheduleMap);

					/* 1. Set: convertedScheduleMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempScheduleMap
					 */
					if((Map) globalMap.get("convertedScheduleMap") != null) { 
						((Map) globalMap.get("scheduleMap_loop")).put("tempScheduleMap" , (Map) ((Map) globalMap.get("convertedScheduleMap")).get(((Map) globalMap.get("scheduleMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(scheduleMap.get("tempScheduleMap") == null ){
						List newScheduleList = (List) globalMap.get("newScheduleList");
						if(newScheduleList == null) {
							newScheduleList = new ArrayList<>();
							globalMap.put("newScheduleList", newScheduleList);
						}
						// Same rule as for menus, using convertedScheduleMap.
						newScheduleList.add(globalMap.get("scheduleMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
						List newScheduleList = (List) globalMap.get("newScheduleList");
						if(newScheduleList == null) {
							newScheduleList = new ArrayList<>();
							globalMap.put("newScheduleList", newScheduleList);
						}
						newScheduleList.add(((Map) globalMap.get("scheduleMap_loop")).get("tempScheduleMap")); 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "scheduleMap_loop"); 
			}
			
			// This must follow the loops, because the new*List results exist only in globalMap
			// until this copy.
			copyMapToVO(globalMap, outputVO);
			// Y is filled in only when nothing copied from globalMap set isSuccess; a value that
			// came from globalMap is kept as is.
			if("".equals(outputVO.getIsSuccess()) || outputVO.getIsSuccess() == null) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message") );
			}
		
		} catch (Exception e) {
			// Any failure after validation is turned into an N result and not rethrown. That
			// includes a ClassCastException from a list entry that is not a Map. The message is
			// null when the exception has none.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}
	
	/*
	 * Service: compareDataForLimit  
	 */
	@Override
	@Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForLimitOutput compareDataForLimit(CompareDataForLimitInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString()); 
		CompareDataForLimitOutput outputVO = new CompareDataForLimitOutput();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
		// As in compareDataForMenu, a validation failure returns before any input is copied into
		// globalMap.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess") );
			outputVO.setMessage((String) globalMap.get("message") );
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> packageLimitList = (List<Map<String , Object>>) globalMap.get("packageLimitList");
			// With a null or empty packageLimitList, newPackageLimitList is left absent unless
			// globalMap already held it.
			if(packageLimitList!= null && packageLimitList.size() > 0) {

				for(int i=0; i<packageLimitList.size(); i++) {
					Map<String , Object> packageLimitMap = packageLimitList.get(i);
					// The base call below receives only globalMap, so the current row is put here
					// first. The row is stored, not copied, so later writes through this key
					// change the input row.
					globalMap.put("packageLimitMap_loop", packageLimitMap);

					/* 1. Set: convertedPackageLimitMap
					 * 2. Loop : tenantCode
					 * 3. Output to: tempLimitMap
					 */
					if((Map) globalMap.get("convertedPackageLimitMap") != null) { 
						((Map) globalMap.get("packageLimitMap_loop")).put("tempLimitMap" , (Map) ((Map) globalMap.get("convertedPackageLimitMap")).get(((Map) globalMap.get("packageLimitMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(packageLimitMap.get("tempLimitMap") == null ){
						// An existing newPackageLimitList in globalMap is appended to; otherwise
						// one is created here.
						List newPackageLimitList = (List) globalMap.get("newPackageLimitList");
						if(newPackageLimitList == null) {
							newPackageLimitList = new ArrayList<>();
							globalMap.put("newPackageLimitList", newPackageLimitList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newPackageLimitList.add(globalMap.get("packageLimitMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Child: compareLimitData. 
					if( ( (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap") != null ) ) {
						// This is overwritten for each matched row and not removed after the loop.
						// The last matched row's limitList is still in globalMap when copyMapToVO
						// runs.
						globalMap.put("servicePackageData", (Map) ((Map) ((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap")).get("limitList") ); 
					}
					((Map) globalMap.get("packageLimitMap_loop")).putAll( baseCompareDataForLimitCallCompareLimitDataToGetNewList(globalMap) ); 
					// Here tempLimitMap is the value looked up in convertedPackageLimitMap.
					// limitList is written into that value in place, not into a new map.
					Map tempLimitMap = (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap");
					if(tempLimitMap == null) {
						tempLimitMap = new HashMap<>();
						((Map) globalMap.get("packageLimitMap_loop")).put("tempLimitMap", tempLimitMap);
					}
					// This is the returnMap left on the row after the base result was merged into
					// it. It is null when neither the base result nor the row has one.
					tempLimitMap.put("limitList", (Map) ((Map) globalMap.get("packageLimitMap_loop")).get("returnMap") ); 
					List newPackageLimitList = (List) globalMap.get("newPackageLimitList");
					if(newPackageLimitList == null) {
						newPackageLimitList = new ArrayList<>();
						globalMap.put("newPackageLimitList", newPackageLimitList);
					}
					newPackageLimitList.add(((Map) globalMap.get("packageLimitMap_loop")).get("tempLimitMap")); 
					// Child: compareLimitData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "packageLimitMap_loop"); 
			}
			
			// This must follow the loop, because newPackageLimitList exists only in globalMap
			// until now.
			copyMapToVO(globalMap, outputVO);
			if("".equals(outputVO.getIsSuccess()) || outputVO.getIsSuccess() == null) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message") );
			}
		
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}
	
	/*
	 * Service: compareDataForCharge  
	 */
	@Override
	@Transactional (propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CompareDataForChargeOutput compareDataForCharge(CompareDataForChargeInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString()); 
		CompareDataForChargeOutput outputVO = new CompareDataForChargeOutput();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap); 
		// As in compareDataForMenu, a validation failure returns before any input is copied into
		// globalMap.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess") );
			outputVO.setMessage((String) globalMap.get("message") );
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> chargeFinList = (List<Map<String , Object>>) globalMap.get("chargeFinList");
			if(chargeFinList!= null && chargeFinList.size() > 0) {

				for(int i=0; i<chargeFinList.size(); i++) {
					Map<String , Object> chargeFinMap = chargeFinList.get(i);
					// The base call below receives only globalMap, so the current row is put here
					// before it runs.
					globalMap.put("chargeFinMap_loop", chargeFinMap);

					/* 1. Set: convertedChargeFinMap
					 * 2. Loop : tenantCode
					 * 3. Output to: chargeFinTempMap
					 */
					if((Map) globalMap.get("convertedChargeFinMap") != null) { 
						((Map) globalMap.get("chargeFinMap_loop")).put("chargeFinTempMap" , (Map) ((Map) globalMap.get("convertedChargeFinMap")).get(((Map) globalMap.get("chargeFinMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(chargeFinMap.get("chargeFinTempMap") == null ){
						List newChargeFinList = (List) globalMap.get("newChargeFinList");
						if(newChargeFinList == null) {
							newChargeFinList = new ArrayList<>();
							globalMap.put("newChargeFinList", newChargeFinList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newChargeFinList.add(globalMap.get("chargeFinMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Include: compareChargeFinData. 
					if( ( (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap") != null ) ) {
						// This is overwritten for each matched row and left in globalMap after the
						// loop.
						globalMap.put("servicePackageFinData", (Map) ((Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap")).get("chargeList") ); 
					}
					((Map) globalMap.get("chargeFinMap_loop")).putAll( baseCompareDataForChargeCompareChargeFinDataToGetNewList(globalMap) ); 
					Map chargeFinTempMap = (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap");
					if(chargeFinTempMap == null) {
						chargeFinTempMap = new HashMap<>();
						((Map) globalMap.get("chargeFinMap_loop")).put("chargeFinTempMap", chargeFinTempMap);
					}
					chargeFinTempMap.put("chargeList", (Map) ((Map) globalMap.get("chargeFinMap_loop")).get("returnMap") ); 
					List newChargeFinList = (List) globalMap.get("newChargeFinList");
					if(newChargeFinList == null) {
						newChargeFinList = new ArrayList<>();
						globalMap.put("newChargeFinList", newChargeFinList);
					}
					newChargeFinList.add(((Map) globalMap.get("chargeFinMap_loop")).get("chargeFinTempMap")); 
					// Include: compareChargeFinData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "chargeFinMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> chargeNonFinList = (List<Map<String , Object>>) globalMap.get("chargeNonFinList");
			if(chargeNonFinList!= null && chargeNonFinList.size() > 0) {

				for(int i=0; i<chargeNonFinList.size(); i++) {
					Map<String , Object> chargeNonFinMap = chargeNonFinList.get(i);
					// The base call below receives only globalMap, so the current row is put here
					// before it runs.
					globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);

					/* 1. Set: convertedChargeNonFinMap
					 * 2. Loop : tenantCode
					 * 3. Output to: chargeNonFinTempMap
					 */
					if((Map) globalMap.get("convertedChargeNonFinMap") != null) { 
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTempMap" , (Map) ((Map) globalMap.get("convertedChargeNonFinMap")).get(((Map) globalMap.get("chargeNonFinMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(chargeNonFinMap.get("chargeNonFinTempMap") == null ){
						List newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
						if(newChargeNonFinList == null) {
							newChargeNonFinList = new ArrayList<>();
							globalMap.put("newChargeNonFinList", newChargeNonFinList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newChargeNonFinList.add(globalMap.get("chargeNonFinMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Include: compareChargeNonFinData. 
					if( ( (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap") != null ) ) {
						globalMap.put("servicePackageNonFinData", (Map) ((Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap")).get("chargeList") ); 
					}
					((Map) globalMap.get("chargeNonFinMap_loop")).putAll( baseCompareDataForChargeCompareChargeNonFinDataToGetNewList(globalMap) ); 
					// Here chargeNonFinTempMap is the value looked up for this row's tenantCode.
					// chargeList is written into that value in place.
					Map chargeNonFinTempMap = (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap");
					if(chargeNonFinTempMap == null) {
						chargeNonFinTempMap = new HashMap<>();
						((Map) globalMap.get("chargeNonFinMap_loop")).put("chargeNonFinTempMap", chargeNonFinTempMap);
					}
					// This is the returnMap left on the row after the base result was merged into
					// it. It is null when neither has one.
					chargeNonFinTempMap.put("chargeList", (Map) ((Map) globalMap.get("chargeNonFinMap_loop")).get("returnMap") ); 
					List newChargeNonFinList = (List) globalMap.get("newChargeNonFinList");
					if(newChargeNonFinList == null) {
						newChargeNonFinList = new ArrayList<>();
						globalMap.put("newChargeNonFinList", newChargeNonFinList);
					}
					newChargeNonFinList.add(((Map) globalMap.get("chargeNonFinMap_loop")).get("chargeNonFinTempMap")); 
					// Include: compareChargeNonFinData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "chargeNonFinMap_loop"); 
			}
			
			// Iterate Start.
			@SuppressWarnings("unchecked")
			List<Map<String , Object>> chargeScheduleList = (List<Map<String , Object>>) globalMap.get("chargeScheduleList");
			if(chargeScheduleList!= null && chargeScheduleList.size() > 0) {

				for(int i=0; i<chargeScheduleList.size(); i++) {
					Map<String , Object> chargeScheduleMap = chargeScheduleList.get(i);
					// The base call below receives only globalMap, so the current row is put here
					// before it runs.
					globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);

					/* 1. Set: convertedChargeScheduleMap
					 * 2. Loop : tenantCode
					 * 3. Output to: chargeScheduleTempMap
					 */
					if((Map) globalMap.get("convertedChargeScheduleMap") != null) { 
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTempMap" , (Map) ((Map) globalMap.get("convertedChargeScheduleMap")).get(((Map) globalMap.get("chargeScheduleMap_loop")).get("tenantCode")) ); 
					}

					// Begin: If we can not find same tenantCode then we will take it as a new row.
					if(chargeScheduleMap.get("chargeScheduleTempMap") == null ){
						List newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
						if(newChargeScheduleList == null) {
							newChargeScheduleList = new ArrayList<>();
							globalMap.put("newChargeScheduleList", newChargeScheduleList);
						}
						// Unmatched rows skip the base call and go in unchanged.
						newChargeScheduleList.add(globalMap.get("chargeScheduleMap_loop")); 
					} // End: If we can not find same tenantCode then we will take it as a new row.
					  // Begin: We will compare. 
					else{
					// Include: compareChargeScheduleData. 
					if( ( (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap") != null ) ) {
						globalMap.put("servicePackageScheduleData", (Map) ((Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap")).get("chargeList") ); 
					}
					((Map) globalMap.get("chargeScheduleMap_loop")).putAll( baseCompareDataForChargeCompareChargeScheduleDataToGetNewList(globalMap) ); 
					Map chargeScheduleTempMap = (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap");
					if(chargeScheduleTempMap == null) {
						chargeScheduleTempMap = new HashMap<>();
						((Map) globalMap.get("chargeScheduleMap_loop")).put("chargeScheduleTempMap", chargeScheduleTempMap);
					}
					chargeScheduleTempMap.put("chargeList", (Map) ((Map) globalMap.get("chargeScheduleMap_loop")).get("returnMap") ); 
					List newChargeScheduleList = (List) globalMap.get("newChargeScheduleList");
					if(newChargeScheduleList == null) {
						newChargeScheduleList = new ArrayList<>();
						globalMap.put("newChargeScheduleList", newChargeScheduleList);
					}
					newChargeScheduleList.add(((Map) globalMap.get("chargeScheduleMap_loop")).get("chargeScheduleTempMap")); 
					// Include: compareChargeScheduleData. 
					} // End: We will compare. 
				} 
				// Iterate End.  
				globalMap.remove( "chargeScheduleMap_loop"); 
			}
			
			// This must follow all three loops, because the new charge lists exist only in
			// globalMap until this copy.
			copyMapToVO(globalMap, outputVO);
			if("".equals(outputVO.getIsSuccess()) || outputVO.getIsSuccess() == null) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message") );
			}
		
		} catch (Exception e) {
			// Any failure in the three loops ends the whole call with N. Lists built by earlier
			// loops are not copied to the output, because copyMapToVO has not run yet.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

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
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
						java.util.Map defaultPackageMap = (java.util.Map)defaultPackageList.get(i);
						globalMap.put("defaultPackageMap_loop",defaultPackageMap) ; 
						java.util.Map convertedChargeDataMap = (java.util.Map)globalMap.get("convertedChargeDataMap");
						// "tempPackageData" is written into the default entry maps themselves and
						// stays there after the call.
						if(convertedChargeDataMap!=null){
							((java.util.Map)globalMap.get("defaultPackageMap_loop")).put("tempPackageData",(java.util.Map)convertedChargeDataMap.get(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("chargeTypeId")));
						}
						// Only default entries are walked. A default entry with a matching package
						// entry is replaced by that entry, and one without is kept as is. Package
						// entries with no default counterpart never reach newDataList.
						if(defaultPackageMap.get("tempPackageData")==null){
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
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
						java.util.Map defaultPackageMap = (java.util.Map)defaultPackageList.get(i);
						globalMap.put("defaultPackageMap_loop",defaultPackageMap) ; 
						java.util.Map convertedLimitDataMap = (java.util.Map)globalMap.get("convertedLimitDataMap");
						// Limits are matched on "srvcMenuCurrMtrx", so default and package entries
						// must carry the same value there to be paired.
						if(convertedLimitDataMap!=null){
							((java.util.Map)globalMap.get("defaultPackageMap_loop")).put("tempPackageData",(java.util.Map)convertedLimitDataMap.get(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("srvcMenuCurrMtrx")));
						}
						// Same pairing rule as for charges. Unmatched default entries are kept,
						// and matched ones are replaced by the package entry.
						if(defaultPackageMap.get("tempPackageData")==null){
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
		java.util.Map globalMap = com.evlabex.wms.utils.ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
						java.util.Map defaultPackageMap = (java.util.Map)defaultPackageList.get(i);
						globalMap.put("defaultPackageMap_loop",defaultPackageMap) ; 
						java.util.Map convertedServiceHourDataMap = (java.util.Map)globalMap.get("convertedServiceHourDataMap");
						// Service hours are matched on "serviceMenuId".
						if(convertedServiceHourDataMap!=null){
							((java.util.Map)globalMap.get("defaultPackageMap_loop")).put("tempPackageData",(java.util.Map)convertedServiceHourDataMap.get(((java.util.Map)globalMap.get("defaultPackageMap_loop")).get("serviceMenuId")));
						}
						if(defaultPackageMap.get("tempPackageData")==null){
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


	/**
	 * Indexes limitList entries by their srvcMenuCurrMtrx value into convertedLimitDataMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertLimitListToMapOutput convertLimitListToMap(
			ConvertLimitListToMapInput inputVO, Map commonMap) {

		// Input and output are written only when debug logging is enabled, even though they are
		// logged at info level.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ConvertLimitListToMapOutput outputVO = new ConvertLimitListToMapOutput();
		// A failed validation returns right away with its isSuccess and message, so the input is
		// never copied or processed.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            // Every key read below comes from globalMap after this copy. A convertedLimitDataMap
            // already present in the input is extended rather than replaced.
            copyVOToMap(inputVO, globalMap);

            List limitList = (List) globalMap.get("limitList");

            if (limitList != null && limitList.size() > 0) {
                for (int limitMap_Index = 0; limitMap_Index < limitList.size(); limitMap_Index++) {

                    Map limitMap = (Map) limitList.get(limitMap_Index);
                    globalMap.put("limitMap_loop", limitMap);

                    Map convertedLimitDataMap = (Map) globalMap.get("convertedLimitDataMap");
                    // Created on the first entry only. A null or empty limitList leaves no
                    // convertedLimitDataMap unless the input already carried one.
                    if (convertedLimitDataMap == null) {
                        convertedLimitDataMap = new HashMap();
                        globalMap.put("convertedLimitDataMap", convertedLimitDataMap);
                    }

                    // A later entry with the same key replaces an earlier one. For example, two
                    // entries with srvcMenuCurrMtrx "A" leave one key "A" holding the second
                    // entry. A missing key is stored under null.
                    convertedLimitDataMap.put(((Map)globalMap.get("limitMap_loop")).get("srvcMenuCurrMtrx"), (Map)globalMap.get("limitMap_loop"));

                }

                // The per-item scratch entry is removed so it does not stay in globalMap when
                // globalMap is copied into the output.
                globalMap.remove("limitMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			// Only a blank status becomes "Y". A status already copied from globalMap, such as
			// "N", is kept.
			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			// Any exception, including a ClassCastException from a list element that is not a Map,
			// ends the call with "N" and the exception message.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Same pattern as convertLimitListToMap, but keyed by serviceMenuId into
	 * convertedServiceHourDataMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertServiceHourListToMapOutput convertServiceHourListToMap(
			ConvertServiceHourListToMapInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ConvertServiceHourListToMapOutput outputVO = new ConvertServiceHourListToMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            List serviceHourList = (List) globalMap.get("serviceHourList");

            if (serviceHourList != null && serviceHourList.size() > 0) {
                for (int serviceHourMap_Index = 0; serviceHourMap_Index < serviceHourList.size(); serviceHourMap_Index++) {

                    Map serviceHourMap = (Map) serviceHourList.get(serviceHourMap_Index);
                    globalMap.put("serviceHourMap_loop", serviceHourMap);

                    Map convertedServiceHourDataMap = (Map) globalMap.get("convertedServiceHourDataMap");
                    if (convertedServiceHourDataMap == null) {
                        convertedServiceHourDataMap = new HashMap();
                        globalMap.put("convertedServiceHourDataMap", convertedServiceHourDataMap);
                    }

                    // Duplicate serviceMenuId values keep only the last entry.
                    convertedServiceHourDataMap.put(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId"), (Map)globalMap.get("serviceHourMap_loop"));

                }

                globalMap.remove("serviceHourMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Flattens menusList[].menuList.data[].menuChnTntId into one list, in input order.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateListOfMenuChnTntIdOutput createListOfMenuChnTntId(
			CreateListOfMenuChnTntIdInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		CreateListOfMenuChnTntIdOutput outputVO = new CreateListOfMenuChnTntIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            List menusList = (List) globalMap.get("menusList");

            if (menusList != null && menusList.size() > 0) {
                for (int menusMap_Index = 0; menusMap_Index < menusList.size(); menusMap_Index++) {

                    Map menusMap = (Map) menusList.get(menusMap_Index);
                    globalMap.put("menusMap_loop", menusMap);

                    // Writes dataList back into the input element. If menuList is absent, a
                    // dataList already on the element is used as is.
                    Map menuList = (Map) ((Map) globalMap.get("menusMap_loop")).get("menuList");
                    if (menuList != null) {
                        ((Map) globalMap.get("menusMap_loop")).put("dataList", (List) menuList.get("data"));
                    }

                    List dataList = (List) ((Map) globalMap.get("menusMap_loop")).get("dataList");

                    if (dataList != null && dataList.size() > 0) {
                        for (int dataMap_Index = 0; dataMap_Index < dataList.size(); dataMap_Index++) {

                            Map dataMap = (Map) dataList.get(dataMap_Index);
                            globalMap.put("dataMap_loop", dataMap);

                            List menuChnTntIdList = (List) globalMap.get("menuChnTntIdList");
                            if (menuChnTntIdList == null) {
                                menuChnTntIdList = new ArrayList();
                                globalMap.put("menuChnTntIdList", menuChnTntIdList);
                            }

                            // Duplicates and nulls are kept. For example, two groups with data ids
                            // [1, 2] and [3] give [1, 2, 3].
                            menuChnTntIdList.add(((Map)globalMap.get("dataMap_loop")).get("menuChnTntId"));

                        }

                        globalMap.remove("dataMap_loop");

                    }
                }

                globalMap.remove("menusMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Builds one row per child menu, marked checked when its menuChnTntId is in the input
	 * menuChnTntIdList, and then regroups the rows by tenantName into menusList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEditPackageMenuOutput getEditPackageMenu(
			GetEditPackageMenuInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetEditPackageMenuOutput outputVO = new GetEditPackageMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            globalMap.put("serviceList", baseGetEditPackageMenuGetPackageMenu(globalMap));

            List menuList = (List) globalMap.get("serviceList");

            if (menuList != null && menuList.size() > 0) {
                for (int menu_Index = 0; menu_Index < menuList.size(); menu_Index++) {

                    Map menu = (Map) menuList.get(menu_Index);
                    globalMap.put("menu_loop", menu);

                    ((Map) globalMap.get("menu_loop")).put("menuChnTntIdList", (List) globalMap.get("menuChnTntIdList"));

                    // Relies on order. A menu without parentMenuCode sets the parent name and id
                    // used by the children that follow it, and it produces no row itself. A child
                    // that comes before any parent uses whatever parentCodeTemp and
                    // parentMenuChnTntId hold at that point.
                    if (menu.get("parentMenuCode") == null) {

                        globalMap.put("parentCodeTemp", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));

                        globalMap.put("parentMenuChnTntId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));

                    } else {

                        // If the input has no menuChnTntIdList, the first child menu throws here
                        // and the call returns "N".
                        if (((List) menu.get("menuChnTntIdList")).contains(((Map) globalMap.get("menu_loop")).get("menuChnTntId"))) {

                            Map menuTenantMap = (Map) globalMap.get("menuTenantList");
                            // A new map per row is needed. Reusing one map would make every
                            // element of packageMenuList the same object.
                            menuTenantMap = new HashMap();
                            globalMap.put("menuTenantList", menuTenantMap);
                            menuTenantMap.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
                            menuTenantMap.put("childName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
                            menuTenantMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));
                            menuTenantMap.put("menuCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuCode")));
                            menuTenantMap.put("isChecked", BooleanUtils.initObject("true"));
                            menuTenantMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("channelTenantId")));
                            menuTenantMap.put("menuChnTntId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));
                            menuTenantMap.put("parentMenuChnTntId", StringUtils.initObject(globalMap.get("parentMenuChnTntId")));
                            menuTenantMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantCode")));

                            List packageMenuList = (List) globalMap.get("packageMenuList");
                            if (packageMenuList == null) {
                                packageMenuList = new ArrayList();
                                globalMap.put("packageMenuList", packageMenuList);
                            }

                            packageMenuList.add(globalMap.get("menuTenantList"));

                        } else {

                            // Same fields as the checked branch, with isChecked false.
                            Map menuTenantMap = (Map) globalMap.get("menuTenantList");
                            menuTenantMap = new HashMap();
                            globalMap.put("menuTenantList", menuTenantMap);
                            menuTenantMap.put("isChecked", BooleanUtils.initObject("false"));
                            menuTenantMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantCode")));
                            menuTenantMap.put("childName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
                            menuTenantMap.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
                            menuTenantMap.put("menuCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuCode")));
                            menuTenantMap.put("parentMenuChnTntId", StringUtils.initObject(globalMap.get("parentMenuChnTntId")));
                            menuTenantMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("channelTenantId")));
                            menuTenantMap.put("menuChnTntId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));
                            menuTenantMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));

                            List packageMenuList = (List) globalMap.get("packageMenuList");
                            if (packageMenuList == null) {
                                packageMenuList = new ArrayList();
                                globalMap.put("packageMenuList", packageMenuList);
                            }

                            packageMenuList.add(globalMap.get("menuTenantList"));

                        }

                    }
                }

                globalMap.remove("menu_loop");

            }            globalMap.put("menusGroup", ListUtils.splitList((List) globalMap.get("packageMenuList"), "tenantName", "menuData"));

            // Each group must carry its rows under menuData and its tenantName. Both are read
            // below.
            List menusGroupList = (List) globalMap.get("menusGroup");

            if (menusGroupList != null && menusGroupList.size() > 0) {
                for (int menusGroupMap_Index = 0; menusGroupMap_Index < menusGroupList.size(); menusGroupMap_Index++) {

                    Map menusGroupMap = (Map) menusGroupList.get(menusGroupMap_Index);
                    globalMap.put("menusGroupMap_loop", menusGroupMap);

                    List menuDataList = (List) ((Map) globalMap.get("menusGroupMap_loop")).get("menuData");

                    if (menuDataList != null && menuDataList.size() > 0) {
                        // only the first menu entry of the group supplies the tenant data
                        int menuDataMap_Index = 0;
                        if (menuDataMap_Index < menuDataList.size()) {

                            Map menuDataMap = (Map) menuDataList.get(menuDataMap_Index);
                            globalMap.put("menuDataMap_loop", menuDataMap);

                            ((Map) globalMap.get("menusGroupMap_loop")).put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menuDataMap_loop")).get("channelTenantId")));

                            ((Map) globalMap.get("menusGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menuDataMap_loop")).get("tenantCode")));

                        }

                        // The channelTenantId and tenantCode of the first row stand for the whole
                        // tenant group.
                        globalMap.remove("menuDataMap_loop");

                    }

                    Map menuListMap = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList");
                    if (menuListMap == null) {
                        menuListMap = new HashMap();
                        ((Map) globalMap.get("menusGroupMap_loop")).put("menuList", menuListMap);
                    }

                    // The paging values are fixed and do not reflect the row count. A group with 3
                    // rows still reports page 0 of 1 with totalRecord 1000 and pageSize 1000.
                    menuListMap.put("page", IntegerUtils.initObject(0));

                    menuListMap.put("pages", IntegerUtils.initObject(1));

                    menuListMap.put("totalRecord", IntegerUtils.initObject(1000));

                    menuListMap.put("pageSize", IntegerUtils.initObject(1000));

                    // data and menuData are the same list instance.
                    menuListMap.put("data", (List) ((Map) globalMap.get("menusGroupMap_loop")).get("menuData"));

                    Map convertDataMap = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("convertData");
                    if (convertDataMap == null) {
                        convertDataMap = new HashMap();
                        ((Map) globalMap.get("menusGroupMap_loop")).put("convertData", convertDataMap);
                    }

                    convertDataMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("channelTenantId")));

                    convertDataMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantName")));

                    convertDataMap.put("menuList", (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList"));

                    convertDataMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantCode")));

                    // The resulting shape, menusList[].menuList.data[] with menuChnTntId on each
                    // row, is the shape createListOfMenuChnTntId reads. A menusList carried in the
                    // input is appended to.
                    List menusList = (List) globalMap.get("menusList");
                    if (menusList == null) {
                        menusList = new ArrayList();
                        globalMap.put("menusList", menusList);
                    }

                    menusList.add(((Map) globalMap.get("menusGroupMap_loop")).get("convertData"));

                }

                globalMap.remove("menusGroupMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Unlike the other methods, which use SUPPORTS, REQUIRED starts a transaction when the caller
	 * has none.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetPackageDetailDataOutput getPackageDetailData(
			GetPackageDetailDataInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetPackageDetailDataOutput outputVO = new GetPackageDetailDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            // The lookup receives the whole globalMap, so every input field copied above is
            // available to it.
            globalMap.put("packageData", baseGetPackageDetailDataGetpackageDetail(globalMap));

            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}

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

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetEditPackageMenuScheduleOutput getEditPackageMenuSchedule(
            GetEditPackageMenuScheduleInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetEditPackageMenuScheduleOutput outputVO = new GetEditPackageMenuScheduleOutput();
        // When validation reports isSuccess N, the method returns at once with that message,
        // before any input is copied or any work is done.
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
            // Input fields become map keys here. Everything below reads and writes globalMap
            // rather than the VO.
            copyVOToMap(inputVO, globalMap);
            globalMap.put("packageServiceList", baseGetEditPackageMenuScheduleGetPackageMenu(globalMap));

            // The loop below expects each group to be a map that carries tenantName and a
            // serviceData list.
            globalMap.put("scheduleGroup", ListUtils.splitList((List) globalMap.get("packageServiceList"), "tenantName", "serviceData"));

            // -> START: Forloop : loopscheduleGroup
            List scheduleGroupList = (List) globalMap.get("scheduleGroup");
            if (scheduleGroupList != null && scheduleGroupList.size() > 0) {
                for (int groupIndex = 0; groupIndex < scheduleGroupList.size(); groupIndex++) {
                    Map scheduleGroup = (Map) scheduleGroupList.get(groupIndex);
                    globalMap.put("shceduleGroupMap_loop", scheduleGroup);

                    List serviceDataList = (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceData");
                    if (serviceDataList != null && serviceDataList.size() > 0) {
                        for (int serviceIndex = 0; serviceIndex < serviceDataList.size(); serviceIndex++) {
                            Map serviceData = (Map) serviceDataList.get(serviceIndex);
                            globalMap.put("serviceDataMap_loop", serviceData);
                            // serviceDataMapTemp refers to the same map as the loop item, so
                            // isChecked and compareIdList are written into the original service
                            // entry, not a copy.
                            globalMap.put("serviceDataMapTemp", (Map) globalMap.get("serviceDataMap_loop"));

                            ((Map) globalMap.get("serviceDataMap_loop")).put("compareIdList", (List) globalMap.get("scheduleIdCompareList"));

                            // mark the service as checked when its menu id is in the compare list
                            if (((List) serviceData.get("compareIdList")).contains(((Map) globalMap.get("serviceDataMap_loop")).get("serviceMenuId"))) {
                                Map serviceDataMapTemp = (Map) globalMap.get("serviceDataMapTemp");
                                if (serviceDataMapTemp == null) {
                                    serviceDataMapTemp = new HashMap();
                                    globalMap.put("serviceDataMapTemp", serviceDataMapTemp);
                                }
                                serviceDataMapTemp.put("isChecked", BooleanUtils.initObject("true"));

                                // Checked and unchecked services both go into newServiceDataList,
                                // in their original order. Only the isChecked flag tells them
                                // apart.
                                List newServiceDataList = (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("newServiceDataList");
                                if (newServiceDataList == null) {
                                    newServiceDataList = new ArrayList();
                                    ((Map) globalMap.get("shceduleGroupMap_loop")).put("newServiceDataList", newServiceDataList);
                                }
                                newServiceDataList.add(globalMap.get("serviceDataMapTemp"));
                            } else {
                                Map serviceDataMapTemp = (Map) globalMap.get("serviceDataMapTemp");
                                if (serviceDataMapTemp == null) {
                                    serviceDataMapTemp = new HashMap();
                                    globalMap.put("serviceDataMapTemp", serviceDataMapTemp);
                                }
                                serviceDataMapTemp.put("isChecked", BooleanUtils.initObject("false"));

                                List newServiceDataList = (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("newServiceDataList");
                                if (newServiceDataList == null) {
                                    newServiceDataList = new ArrayList();
                                    ((Map) globalMap.get("shceduleGroupMap_loop")).put("newServiceDataList", newServiceDataList);
                                }
                                newServiceDataList.add(globalMap.get("serviceDataMapTemp"));
                            }

                            // channelTenantId and tenantCode are overwritten on every pass, so the
                            // group keeps the values of its last service.
                            Map tempServiceData = (Map) globalMap.get("serviceDataMapTemp");

                            if (tempServiceData != null) {
                                ((Map) globalMap.get("shceduleGroupMap_loop")).put("channelTenantId", StringUtils.initObject(tempServiceData.get("channelTenantId")));
                                ((Map) globalMap.get("shceduleGroupMap_loop")).put("tenantCode", StringUtils.initObject(tempServiceData.get("tenantCode")));
                            }
                        }
                        // Removes the per-item scratch entry so it does not stay in globalMap
                        // after the loop.
                        globalMap.remove("serviceDataMap_loop");
                    }

                    Map serviceList = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList");
                    if (serviceList == null) {
                        serviceList = new HashMap();
                        ((Map) globalMap.get("shceduleGroupMap_loop")).put("serviceList", serviceList);
                    }
                    // The paging values are fixed, not derived from the data. Every group reports
                    // one page of up to 1000 records, whatever its real size.
                    serviceList.put("page", IntegerUtils.initObject(0));
                    serviceList.put("pages", IntegerUtils.initObject(1));
                    serviceList.put("totalRecord", IntegerUtils.initObject(1000));
                    serviceList.put("pageSize", IntegerUtils.initObject(1000));
                    // If a group has no services, newServiceDataList was never created, and data
                    // is null.
                    serviceList.put("data", (List) ((Map) globalMap.get("shceduleGroupMap_loop")).get("newServiceDataList"));

                    Map convertData = (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData");
                    if (convertData == null) {
                        convertData = new HashMap();
                        ((Map) globalMap.get("shceduleGroupMap_loop")).put("convertData", convertData);
                    }
                    convertData.put("tenantName", StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantName")));
                    convertData.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("channelTenantId")));
                    convertData.put("serviceList", (Map) ((Map) globalMap.get("shceduleGroupMap_loop")).get("serviceList"));
                    convertData.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("shceduleGroupMap_loop")).get("tenantCode")));

                    // scheduleList is created on first use and gets one convertData map per tenant
                    // group. If there are no groups, no list is created here.
                    List scheduleList = (List) globalMap.get("scheduleList");
                    if (scheduleList == null) {
                        scheduleList = new ArrayList();
                        globalMap.put("scheduleList", scheduleList);
                    }

                    scheduleList.add(((Map) globalMap.get("shceduleGroupMap_loop")).get("convertData"));
                }
                globalMap.remove("shceduleGroupMap_loop");
            }

            copyMapToVO(globalMap, outputVO);

            // Defaults to Y only when nothing earlier set isSuccess, so a failure flag copied from
            // globalMap is kept.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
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

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ExecuteWFEditPackageOutput executeWFEditPackage(ExecuteWFEditPackageInput inputVO,
            Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ExecuteWFEditPackageOutput outputVO = new ExecuteWFEditPackageOutput();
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
            // Input lists are stored under ...InputList names, for example chargePackageList
            // becomes chargePackageInputList. This keeps them separate from the database data
            // loaded below.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));

                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));
                globalMap.put("chargePackageInputList", (List) detailJSON.get("chargePackageList"));
                globalMap.put("packageLimitInputList", (List) detailJSON.get("packageLimitList"));
                globalMap.put("serviceHourInputList", (List) detailJSON.get("serviceHourList"));
                globalMap.put("packageInputList", (List) detailJSON.get("packageList"));
                globalMap.put("applyToOtherPackage", BooleanUtils.initObject(detailJSON.get("applyToOtherPackage")));
                globalMap.put("applyToCustomPackage", StringUtils.initObject(detailJSON.get("applyToCustomPackage")));
                globalMap.put("selectedPackage", (Map) detailJSON.get("selectedPackage"));
                globalMap.put("specialCustomerData", (Map) detailJSON.get("specialCustomerData"));
                globalMap.put("tenantCodeList", (List) detailJSON.get("tenantCodeList"));
            }

            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            List packageCodeListEdit = (List) globalMap.get("packageCodeListEdit");
            if (packageCodeListEdit == null) {
                packageCodeListEdit = new ArrayList();
                globalMap.put("packageCodeListEdit", packageCodeListEdit);
            }

            // The edited package's own code is always added. If detailJSON was absent, the value
            // added is whatever packageCode already held in globalMap.
            packageCodeListEdit.add(globalMap.get("packageCode"));
            // The diff against the database is skipped only when the edit is limited to the
            // current package. That means applyToOtherPackage is not true and applyToCustomPackage
            // equals updateCurrentPackage.
            if (BooleanUtils.equals(globalMap.get("applyToOtherPackage"), Boolean.valueOf(true))
                    || !StringUtils.equals(globalMap.get("applyToCustomPackage"), "updateCurrentPackage")) {
                // The database data must be loaded and converted before the update, add and delete
                // sets are computed from it. Each putAll overwrites keys of the same name, so
                // later results win.
                globalMap.putAll(baseExecuteWFEditPackageCallGetDatabasePackageData(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetAddForMenuAndService(globalMap));

                // Delete sets are computed after all add and update sets, each from the keys the
                // earlier steps left in globalMap.
                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForCharge(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForLimit(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForServiceHour(globalMap));

                globalMap.putAll(baseExecuteWFEditPackageCallGetDeleteDataForMenuService(globalMap));

            }

            baseExecuteWFEditPackageUpdatePackageName(globalMap);

            // Must run before the re-add call. reAddPackageForEditPackage reads
            // packageChannelTenantData to build its delete lists.
            globalMap.put("packageChannelTenantData", baseExecuteWFEditPackageGetPackageChannelTenantUUID(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallReAddPackageForEditPackage(globalMap));

            // User-group, billing charge and limit usage updates run only after the package itself
            // has been rebuilt by the re-add step.
            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap));

            // Deletes for user groups, billing charges and limit usage run after the updates
            // above.
            globalMap.putAll(baseExecuteWFEditPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallDeleteChargeDataToCustomerBillingCharge(globalMap));

            globalMap.putAll(baseExecuteWFEditPackageCallDeleteLimitDataToCorporateLimitUsage(globalMap));

            // Runs only when applyToOtherPackage is exactly true.
            if (BooleanUtils.equals(globalMap.get("applyToOtherPackage"), Boolean.valueOf(true))) {
                globalMap.putAll(baseExecuteWFEditPackageCallApplyChangeToOtherPackage(globalMap));
            }

            // Runs whenever applyToCustomPackage is non-null, including the value
            // updateCurrentPackage.
            if (globalMap.get("applyToCustomPackage") != null) {
                globalMap.putAll(baseExecuteWFEditPackageCallApplyChangeToCustomPackage(globalMap));
            }

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }

        } catch (Exception e) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ReAddPackageForEditPackageOutput reAddPackageForEditPackage(
            ReAddPackageForEditPackageInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ReAddPackageForEditPackageOutput outputVO = new ReAddPackageForEditPackageOutput();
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
            // createdBy comes only from parentJSON. Without it, any value already in globalMap is
            // kept.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("defaultPackage", StringUtils.initObject(detailJSON.get("defaultPackage")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));

                globalMap.put("packageList", (List) detailJSON.get("packageList"));
                globalMap.put("chargePackageList", (List) detailJSON.get("chargePackageList"));
                globalMap.put("serviceHourList", (List) detailJSON.get("serviceHourList"));
                globalMap.put("packageLimitList", (List) detailJSON.get("packageLimitList"));
                globalMap.put("channelTenantIdList", (List) detailJSON.get("channelTenantIdList"));

            }
            // One timestamp per call, set before every save, so all rows written by this call
            // share the same createdDate.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());

            List packageChannelTenantDataList = (List) globalMap.get("packageChannelTenantData");
            if (packageChannelTenantDataList != null && packageChannelTenantDataList.size() > 0) {
                for (int index = 0; index < packageChannelTenantDataList.size(); index++) {
                    Map packageChannelTenantData = (Map) packageChannelTenantDataList.get(index);
                    globalMap.put("packageChannelTenantDataMap_loop", packageChannelTenantData);

                    // These lists are created on first use and appended to. Values already present
                    // under the same keys are kept and extended.
                    List channelTenantIdListDelete = (List) globalMap.get("channelTenantIdListDelete");
                    if (channelTenantIdListDelete == null) {
                        channelTenantIdListDelete = new ArrayList();
                        globalMap.put("channelTenantIdListDelete", channelTenantIdListDelete);
                    }

                    channelTenantIdListDelete.add(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("channelTenantId"));

                    Map pckgChnTntIdMap = (Map) globalMap.get("pckgChnTntIdMap");
                    if (pckgChnTntIdMap == null) {
                        pckgChnTntIdMap = new HashMap();
                        globalMap.put("pckgChnTntIdMap", pckgChnTntIdMap);
                    }
                    // Maps channelTenantId to its uuid. For a duplicate channelTenantId, the last
                    // uuid wins, while both ids stay in the two lists.
                    pckgChnTntIdMap.put(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("channelTenantId"), StringUtils.initObject(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("uuid")));

                    List packageChannelTenantIdList = (List) globalMap.get("packageChannelTenantIdList");
                    if (packageChannelTenantIdList == null) {
                        packageChannelTenantIdList = new ArrayList();
                        globalMap.put("packageChannelTenantIdList", packageChannelTenantIdList);
                    }
                    packageChannelTenantIdList.add(((Map) globalMap.get("packageChannelTenantDataMap_loop")).get("uuid"));
                }
                globalMap.remove("packageChannelTenantDataMap_loop");
            }

            // All deletes run before any save, so the package content is replaced by the lists
            // from detailJSON rather than merged with it.
            baseReAddPackageForEditPackageDeletePackageCharge(globalMap);

            baseReAddPackageForEditPackageDeletePackageLimit(globalMap);

            baseReAddPackageForEditPackageDeletePackageServiceHour(globalMap);

            baseReAddPackageForEditPackageDeletePackageMenu(globalMap);

            baseReAddPackageForEditPackageDeletePackageService(globalMap);

            // Saves start with menu and service, and each result is merged into globalMap before
            // the next save reads it.
            globalMap.putAll(baseReAddPackageForEditPackageCallSaveMenuAndService(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSavePackageLimitData(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSaveServiceHour(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSaveChargeList(globalMap));

            globalMap.putAll(baseReAddPackageForEditPackageCallSaveInquiryData(globalMap));

            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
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
    		List packageList = (List)globalMap.get("packageList");
    		if(packageList != null && packageList.size() > 0) {
    			for(int cnt = 0 ; cnt < packageList.size() ; cnt++) {
    				Map packageMap = (Map)packageList.get(cnt);
    				globalMap.put("packageMap_loop", packageMap);

    	List menusListFilter = (List)((Map)globalMap.get("packageMap_loop")).get("menusListFilter");
	    			
	    if(menusListFilter != null && menusListFilter.size() > 0) {
	        for(int j = 0 ; j < menusListFilter.size() ; j++) {
				Map menusMap = (Map)menusListFilter.get(j);
				globalMap.put("menusMap_loop", menusMap);
				                
				// When convertedMenusMap exists, the lookup result is always written, even when it
				// is null. When it is absent, any tempMenuMap already on the row is left in place
				// and decides the tempMenuMap check below.
				if(globalMap.get("convertedMenusMap") != null) {
				    ((Map)globalMap.get("menusMap_loop")).put("tempMenuMap", (Map)((Map)globalMap.get("convertedMenusMap")).get(((Map)globalMap.get("menusMap_loop")).get("menuChnTntId")));
				}
				
				Map menusInputMap = (Map)globalMap.get("menusInputMap");
				if(menusInputMap == null) {
				    menusInputMap = new HashMap();
				    globalMap.put("menusInputMap", menusInputMap);
				}
				// The same row is stored under both its own id and its parent id. A later row with
				// a matching id or parent id replaces an earlier one, so the last row wins.
				menusInputMap.put(((Map)globalMap.get("menusMap_loop")).get("menuChnTntId"), (Map)globalMap.get("menusMap_loop"));
				menusInputMap.put(((Map)globalMap.get("menusMap_loop")).get("parentMenuChnTntId"), (Map)globalMap.get("menusMap_loop"));           
				
				// menusMap is the same object as menusMap_loop, so this sees the value written
				// just above.
				if(menusMap.get("tempMenuMap") == null) {
				    List addMenuList = (List)globalMap.get("addMenuList");
				    // The list is created only when the first entry is added. If the key already
				    // holds a list, new entries are appended to it.
				    if(addMenuList == null) {
				        addMenuList = new ArrayList();
				        globalMap.put("addMenuList", addMenuList);
				    }
				    addMenuList.add(globalMap.get("menusMap_loop"));
				}
				            
	        }
	        // The scratch key is removed only when the list was non-empty, since an empty list
	        // never sets it.
	        globalMap.remove("menusMap_loop");
		}
    				    
    	List serviceListFilter = (List)((Map)globalMap.get("packageMap_loop")).get("serviceListFilter");
	    			
	    if(serviceListFilter != null && serviceListFilter.size() > 0) {
	        for(int j = 0 ; j < serviceListFilter.size() ; j++) {
				Map serviceMap = (Map)serviceListFilter.get(j);
				globalMap.put("serviceMap_loop", serviceMap);
				                
				if(globalMap.get("convertedServiceMap") != null) {
				    ((Map)globalMap.get("serviceMap_loop")).put("tempServiceMap", (Map)((Map)globalMap.get("convertedServiceMap")).get(((Map)globalMap.get("serviceMap_loop")).get("serviceMenuId")));
				}
				
				Map serviceInputMap = (Map)globalMap.get("serviceInputMap");
				if(serviceInputMap == null) {
				    serviceInputMap = new HashMap();
				    globalMap.put("serviceInputMap", serviceInputMap);
				}
				serviceInputMap.put(((Map)globalMap.get("serviceMap_loop")).get("serviceMenuId"), (Map)globalMap.get("serviceMap_loop"));
				            
				if(serviceMap.get("tempServiceMap") == null) {
				    List addServiceList = (List)globalMap.get("addServiceList");
				    if(addServiceList == null) {
				        addServiceList = new ArrayList();
				        globalMap.put("addServiceList", addServiceList);
				    }
				    addServiceList.add(globalMap.get("serviceMap_loop"));
				}
				            
	        }
	        globalMap.remove("serviceMap_loop");
		}
    				    
    	// Schedules are matched against convertedServiceMap and keyed by serviceMenuId, like
    	// services. A schedule therefore overwrites a service with the same id in serviceInputMap,
    	// and missing schedules land in addServiceList rather than a separate list.
    	List scheduleListFilter = (List)((Map)globalMap.get("packageMap_loop")).get("scheduleListFilter");
	    			
	    if(scheduleListFilter != null && scheduleListFilter.size() > 0) {
	        for(int j = 0 ; j < scheduleListFilter.size() ; j++) {
				Map scheduleMap = (Map)scheduleListFilter.get(j);
				globalMap.put("scheduleMap_loop", scheduleMap);
				                
				if(globalMap.get("convertedServiceMap") != null) {
				    ((Map)globalMap.get("scheduleMap_loop")).put("tempScheduleMap", (Map)((Map)globalMap.get("convertedServiceMap")).get(((Map)globalMap.get("scheduleMap_loop")).get("serviceMenuId")));
				}
				
				Map serviceInputMap = (Map)globalMap.get("serviceInputMap");
				if(serviceInputMap == null) {
				    serviceInputMap = new HashMap();
				    globalMap.put("serviceInputMap", serviceInputMap);
				}
				serviceInputMap.put(((Map)globalMap.get("scheduleMap_loop")).get("serviceMenuId"), (Map)globalMap.get("scheduleMap_loop"));
				            
				if(scheduleMap.get("tempScheduleMap") == null) {
				    List addServiceList = (List)globalMap.get("addServiceList");
				    if(addServiceList == null) {
				        addServiceList = new ArrayList();
				        globalMap.put("addServiceList", addServiceList);
				    }
				    addServiceList.add(globalMap.get("scheduleMap_loop"));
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
    		List defaultLimitIdList = (List)globalMap.get("defaultLimitIdList");
    		if(defaultLimitIdList != null && defaultLimitIdList.size() > 0) {
    			for(int cnt = 0 ; cnt < defaultLimitIdList.size() ; cnt++) {
    				Map limitIdMap = (Map)defaultLimitIdList.get(cnt);
    				globalMap.put("limitIdMap_loop", limitIdMap);

    	Map limitInputMap = (Map)globalMap.get("limitInputMap");
	    // Without limitInputMap, tempLimitMap is not written, so a row with no prior value is
	    // always collected for deletion.
	    if(limitInputMap != null) {
	        ((Map)globalMap.get("limitIdMap_loop")).put("tempLimitMap", (Map)limitInputMap.get(((Map)globalMap.get("limitIdMap_loop")).get("srvcMenuCurrMtrx")));
	    }
	    
	    if(limitIdMap.get("tempLimitMap") == null){
	        List deleteLimitList = (List)globalMap.get("deleteLimitList");
	        if(deleteLimitList == null) {
	            deleteLimitList = new ArrayList();
	            globalMap.put("deleteLimitList", deleteLimitList);
	        }
	        deleteLimitList.add(globalMap.get("limitIdMap_loop"));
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
    		List defaultChargeFinIdList = (List)globalMap.get("defaultChargeFinIdList");
    		if(defaultChargeFinIdList != null && defaultChargeFinIdList.size() > 0) {
    			for(int cnt = 0 ; cnt < defaultChargeFinIdList.size() ; cnt++) {
    				Map chargeFinMap = (Map)defaultChargeFinIdList.get(cnt);
    				globalMap.put("chargeFinMap_loop", chargeFinMap);

    	// The lookup map is re-read for every row. Each row gets its own temp key name, while the
    	// lookup key stays chargeTypeId.
    	Map chargeInputMap = (Map)globalMap.get("chargeInputMap");
	    if(chargeInputMap != null) {
	        ((Map)globalMap.get("chargeFinMap_loop")).put("tempChargeFinMap", (Map)chargeInputMap.get(((Map)globalMap.get("chargeFinMap_loop")).get("chargeTypeId")));
	    }
	    
	    if(chargeFinMap.get("tempChargeFinMap") == null){
	        List deleteChargeList = (List)globalMap.get("deleteChargeList");
	        if(deleteChargeList == null) {
	            deleteChargeList = new ArrayList();
	            globalMap.put("deleteChargeList", deleteChargeList);
	        }
	        deleteChargeList.add(globalMap.get("chargeFinMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("chargeFinMap_loop");
    		} 

    		List defaultChargeNonFinIdList = (List)globalMap.get("defaultChargeNonFinIdList");
    		if(defaultChargeNonFinIdList != null && defaultChargeNonFinIdList.size() > 0) {
    			for(int cnt = 0 ; cnt < defaultChargeNonFinIdList.size() ; cnt++) {
    				Map chargeNonFinMap = (Map)defaultChargeNonFinIdList.get(cnt);
    				globalMap.put("chargeNonFinMap_loop", chargeNonFinMap);

    	Map chargeInputMap = (Map)globalMap.get("chargeInputMap");
	    if(chargeInputMap != null) {
	        ((Map)globalMap.get("chargeNonFinMap_loop")).put("tempChargeNonFinMap", (Map)chargeInputMap.get(((Map)globalMap.get("chargeNonFinMap_loop")).get("chargeTypeId")));
	    }
	    
	    if(chargeNonFinMap.get("tempChargeNonFinMap") == null){
	        // Appends to the list the financial pass may already have created, so both kinds share
	        // deleteChargeList.
	        List deleteChargeList = (List)globalMap.get("deleteChargeList");
	        if(deleteChargeList == null) {
	            deleteChargeList = new ArrayList();
	            globalMap.put("deleteChargeList", deleteChargeList);
	        }
	        deleteChargeList.add(globalMap.get("chargeNonFinMap_loop"));
	    }
	        
    				
    			}
    			globalMap.remove("chargeNonFinMap_loop");
    		} 

    		List defaultChargeScheduleIdList = (List)globalMap.get("defaultChargeScheduleIdList");
    		if(defaultChargeScheduleIdList != null && defaultChargeScheduleIdList.size() > 0) {
    			for(int cnt = 0 ; cnt < defaultChargeScheduleIdList.size() ; cnt++) {
    				Map chargeScheduleMap = (Map)defaultChargeScheduleIdList.get(cnt);
    				globalMap.put("chargeScheduleMap_loop", chargeScheduleMap);

    	Map chargeInputMap = (Map)globalMap.get("chargeInputMap");
	    if(chargeInputMap != null) {
	        ((Map)globalMap.get("chargeScheduleMap_loop")).put("tempScheduleMap", (Map)chargeInputMap.get(((Map)globalMap.get("chargeScheduleMap_loop")).get("chargeTypeId")));
	    }
	    
	    if(chargeScheduleMap.get("tempScheduleMap") == null){
	        List deleteChargeList = (List)globalMap.get("deleteChargeList");
	        if(deleteChargeList == null) {
	            deleteChargeList = new ArrayList();
	            globalMap.put("deleteChargeList", deleteChargeList);
	        }
	        deleteChargeList.add(globalMap.get("chargeScheduleMap_loop"));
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
    		List defaultServiceHourIdList = (List)globalMap.get("defaultServiceHourIdList");
    		// Each default service hour whose serviceMenuId has no entry in serviceHourInputMap is
    		// collected into deleteServiceHourList.
    		if(defaultServiceHourIdList != null && defaultServiceHourIdList.size() > 0) {
    			for(int cnt = 0 ; cnt < defaultServiceHourIdList.size() ; cnt++) {
    				Map serviceHourMap = (Map)defaultServiceHourIdList.get(cnt);
    				globalMap.put("serviceHourMap_loop", serviceHourMap);

    	Map serviceHourInputMap = (Map)globalMap.get("serviceHourInputMap");
	    // When serviceHourInputMap is absent, no row gets a lookup result, so every row with no
	    // prior tempServiceHourMap is marked for deletion.
	    if(serviceHourInputMap != null) {
	        ((Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", (Map)serviceHourInputMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId")));
	    }
	    
	    if(serviceHourMap.get("tempServiceHourMap") == null){
	        List deleteServiceHourList = (List)globalMap.get("deleteServiceHourList");
	        if(deleteServiceHourList == null) {
	            deleteServiceHourList = new ArrayList();
	            globalMap.put("deleteServiceHourList", deleteServiceHourList);
	        }
	        deleteServiceHourList.add(globalMap.get("serviceHourMap_loop"));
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetDeleteDataForMenuServiceOutput getDeleteDataForMenuService(GetDeleteDataForMenuServiceInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDeleteDataForMenuServiceOutput outputVO = new GetDeleteDataForMenuServiceOutput();
		// The map returned here is the only state shared between the steps below. Loop items,
		// lookup maps and results are all read and written through it by key.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A validation failure returns its own isSuccess and message before any data is touched.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// Any exception inside this block is logged, caught and reported as isSuccess N with the
		// exception's message. Later lists are then left unprocessed.
		try {
// Process flow here <br/>
// ====================<br/>
// 1. Iterate each default Menu and add to deleteMenuList if it is not found in the input menus<br/>
// 2. Iterate each default Service and add to deleteServiceList if it is not found in the input services<br/>
//

			copyVOToMap(inputVO, globalMap);

//BEGIN CUSTOM DELETE MENU LOOP
			
			List defaultMenuList = (List)globalMap.get("defaultMenuList");
			if (defaultMenuList != null && defaultMenuList.size() > 0) {
				for (int i=0;i<defaultMenuList.size();i++) {
					Map menusMap = (Map) defaultMenuList.get(i);
					// The default menu map itself is published under menusMap_loop, not a copy. So
					// menuTempMap is written into the caller's defaultMenuList entries, and
					// deleteMenuList holds those same objects.
					globalMap.put("menusMap_loop", menusMap);
//BEGIN LOOP FOR ASSET DELETE MENU 
					Map menusInputMap = (Map)globalMap.get("menusInputMap");
					// When menusInputMap is absent, nothing is written. Any default menu that does
					// not already carry a menuTempMap is then queued for deletion.
					if (menusInputMap != null) {
						((Map)globalMap.get("menusMap_loop")).put("menuTempMap", (Map)menusInputMap.get(((Map)globalMap.get("menusMap_loop")).get("menuChnTntId")));
					}
//END LOOP FOR ASSET DELETE MENU 

					if (menusMap.get("menuTempMap") == null) {
						// The list is created only on the first menu that needs deleting. If
						// nothing is missing, deleteMenuList stays unset rather than empty.
						List deleteMenuList = (List)globalMap.get("deleteMenuList");
						if (deleteMenuList == null) {
							deleteMenuList = new ArrayList();
							globalMap.put("deleteMenuList", deleteMenuList);
						}
						deleteMenuList.add(globalMap.get("menusMap_loop"));
					}
				}
				// Cleared so the last loop item is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("menusMap_loop");
			}
//END CUSTOM DELETE MENU LOOP

//BEGIN CUSTOM DELETE SERVICE LOOP
			
			List defaultServiceList = (List)globalMap.get("defaultServiceList");
			if (defaultServiceList != null && defaultServiceList.size() > 0) {
				for (int i=0;i<defaultServiceList.size();i++) {
					Map serviceMap = (Map) defaultServiceList.get(i);
					globalMap.put("serviceMap_loop", serviceMap);
//BEGIN LOOP FOR ASSET DELETE SERVICE 
					Map serviceInputMap = (Map)globalMap.get("serviceInputMap");
					// Lookup is by serviceMenuId. With no serviceInputMap, every default service
					// without its own tempServiceMap goes to deleteServiceList.
					if (serviceInputMap != null) {
						((Map)globalMap.get("serviceMap_loop")).put("tempServiceMap", (Map)serviceInputMap.get(((Map)globalMap.get("serviceMap_loop")).get("serviceMenuId")));
					}
//END LOOP FOR ASSET DELETE SERVICE 

					if (serviceMap.get("tempServiceMap") == null) {
						List deleteServiceList = (List)globalMap.get("deleteServiceList");
						if (deleteServiceList == null) {
							deleteServiceList = new ArrayList();
							globalMap.put("deleteServiceList", deleteServiceList);
						}
						deleteServiceList.add(globalMap.get("serviceMap_loop"));
					}
				}
				// Cleared so the last loop item is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("serviceMap_loop");
			}
//END CUSTOM DELETE SERVICE LOOP


			copyMapToVO(globalMap, outputVO);
			// A blank isSuccess becomes Y. An N or other value already placed in globalMap is kept
			// as is.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public AddUpdateDataChargeLimitHourToOtherPackageOutput addUpdateDataChargeLimitHourToOtherPackage(AddUpdateDataChargeLimitHourToOtherPackageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddUpdateDataChargeLimitHourToOtherPackageOutput outputVO = new AddUpdateDataChargeLimitHourToOtherPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
// Process flow here <br/>
// ====================<br/>
// 1. Iterate all Data Charge, get previous charge record by Key : (packageCode | charge type). Key is <br/>
//    available in Selected Package Charge Data<br/>
// 2. Save Data Charge that has no previous record<br/>
// 3. Iterate all Data Limit, get previous limit record by Key : (packageCode | srvcMenuCurrMtrx) <br/>
//    Key is available in Selected Package Limit Data<br/>
// 4. Save Data Limit that has no previous record<br/>
// 5. Iterate all Data Service Hour, get previous service hour record by Key : (packageCode | serviceMenuId) <br/>
//    Key is available in Selected Package Service Hour Data<br/>
// 6. Save Data Service Hour that has no previous record<br/>
//

			copyVOToMap(inputVO, globalMap);

//BEGIN CUSTOM UPDATE ADD CHARGE LOOP
			
			List addChargeList = (List)globalMap.get("addChargeList");
			// Charges, then limits, then service hours are handled in that order. An exception in
			// any save skips everything after it.
			if (addChargeList != null && addChargeList.size() > 0) {
				for (int i=0;i<addChargeList.size();i++) {
					Map chargeMap = (Map) addChargeList.get(i);
					globalMap.put("chargeMap_loop", chargeMap);
//BEGIN LOOP FOR ASSET ADD CHARGE 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					// With no pckgChnTntIdMap, the item keeps whatever pckgChnTntId it already
					// had.
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("chargeMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("chargeMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey", StringUtils.initObject
(globalMap.get("packageCode")).concat("|"));
//BEGIN PROCESS - single value with looping now (charge type)
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey", ((String)((Map)globalMap.get("chargeMap_loop")).get("concatedKey")).concat(StringUtils.initObject
(((Map)globalMap.get("chargeMap_loop")).get("chargeTypeId"))));
//END PROCESS - single value with looping now (charge type)
					Map selectedPackageChargeData = (Map)globalMap.get("selectedPackageChargeData");
					// The key is packageCode, a pipe, then chargeTypeId. For example, packageCode
					// PKG01 and chargeTypeId 5 give PKG01|5. selectedPackageChargeData must be
					// keyed the same way for existing charges to be found.
					if (selectedPackageChargeData != null) {
						((Map)globalMap.get("chargeMap_loop")).put("tempChargeScheduleData", StringUtils.initObject
(selectedPackageChargeData.get(((Map)globalMap.get("chargeMap_loop")).get("concatedKey"))));
					}
//END LOOP FOR ASSET ADD CHARGE 


					if (chargeMap.get("tempChargeFinData") == null && chargeMap.get("tempChargeNonFinData") == null && chargeMap.get("tempChargeScheduleData") == null) {
						// Process FOREIGN OBJECT currency: take currencyId from its value
						// Start process processRefCodeValueList currency
						Map currency = (Map)((Map)globalMap.get("chargeMap_loop")).get("currency");
						// currencyId is taken from the currency entry's value. Without a currency
						// entry, the item keeps any currencyId it had.
						if (currency != null) {
							// 1. assign to globalMap.loopVariable (non list)
							((Map)globalMap.get("chargeMap_loop")).put("currencyId", StringUtils.initObject
(currency.get("value")));
						}
						// End process processRefCodeValueList currency
						((Map)globalMap.get("chargeMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Only charges with none of tempChargeFinData, tempChargeNonFinData or
						// tempChargeScheduleData reach this save. The first two are never set in
						// this method, so they come from the input item. The save is given only
						// globalMap, so the current charge is reachable through chargeMap_loop,
						// and each saved row gets the fresh uuid set above.
						baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(globalMap);
					}
				}
				// Cleared so the last charge is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("chargeMap_loop");
			}
//END CUSTOM UPDATE ADD CHARGE LOOP

//BEGIN CUSTOM UPDATE ADD LIMIT LOOP
			
			List addLimitList = (List)globalMap.get("addLimitList");
			if (addLimitList != null && addLimitList.size() > 0) {
				for (int i=0;i<addLimitList.size();i++) {
					Map limitMap = (Map) addLimitList.get(i);
					globalMap.put("limitMap_loop", limitMap);
//BEGIN LOOP FOR ASSET ADD LIMIT 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("limitMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("limitMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("limitMap_loop")).put("concatedKey", StringUtils.initObject
(globalMap.get("packageCode")).concat("|"));
					((Map)globalMap.get("limitMap_loop")).put("concatedKey", ((String)((Map)globalMap.get("limitMap_loop")).get("concatedKey")).concat(StringUtils.initObject
(((Map)globalMap.get("limitMap_loop")).get("srvcMenuCurrMtrx"))));
					// The limit key is packageCode, a pipe, then srvcMenuCurrMtrx. For example,
					// PKG01 and USD give PKG01|USD.
					Map selectedPackageLimitData = (Map)globalMap.get("selectedPackageLimitData");
					if (selectedPackageLimitData != null) {
						((Map)globalMap.get("limitMap_loop")).put("tempLimitData", (Map)selectedPackageLimitData.get(((Map)globalMap.get("limitMap_loop")).get("concatedKey")));
					}
//END LOOP FOR ASSET ADD LIMIT 


					if (limitMap.get("tempLimitData") == null) {

						// Process FOREIGN OBJECT currency: take currencyId from its value
						// Start process processRefCodeValueList currency
						Map currency = (Map)((Map)globalMap.get("limitMap_loop")).get("currency");
						// Same currency handling as for charges. Without a currency entry,
						// currencyId is left as the item had it.
						if (currency != null) {
							// 1. assign to globalMap.loopVariable (non list)
							((Map)globalMap.get("limitMap_loop")).put("currencyId", StringUtils.initObject
(currency.get("value")));
						}
						// End process processRefCodeValueList currency
						((Map)globalMap.get("limitMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Only limits with no matching entry in selectedPackageLimitData are
						// saved, each with a new uuid.
						baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(globalMap);
					}
				}
				// Cleared so the last limit is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("limitMap_loop");
			}
//END CUSTOM UPDATE ADD LIMIT LOOP

//BEGIN CUSTOM UPDATE SERVICE HOUR LOOP (ADD)
			
			List addServiceHourList = (List)globalMap.get("addServiceHourList");
			if (addServiceHourList != null && addServiceHourList.size() > 0) {
				for (int i=0;i<addServiceHourList.size();i++) {
					Map serviceHourMap = (Map) addServiceHourList.get(i);
					globalMap.put("serviceHourMap_loop", serviceHourMap);
//BEGIN LOOP FOR ASSET SERVICE HOUR (ADD)
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("serviceHourMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey", StringUtils.initObject
(globalMap.get("packageCode")).concat("|"));
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey", ((String)((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")).concat(StringUtils.initObject
(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId"))));
					// The service hour key is packageCode, a pipe, then serviceMenuId.
					Map selectedPackageServiceHourData = (Map)globalMap.get("selectedPackageServiceHourData");
					if (selectedPackageServiceHourData != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap", (Map)selectedPackageServiceHourData.get(((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")));
					}
//END LOOP FOR ASSET SERVICE HOUR (ADD)


					if (serviceHourMap.get("tempServiceHourMap") == null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat")));
						((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConverted", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat")));
						// Start and end times are parsed with hourFormat from globalMap only for
						// service hours being saved. Existing ones are not converted.
						baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(globalMap);
					}
				}
				// Cleared so the last service hour is not left in globalMap when it is copied to
				// the output.
				globalMap.remove("serviceHourMap_loop");
			}
//END CUSTOM UPDATE SERVICE HOUR LOOP (ADD)


			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public CheckPackageStillInUseOutput checkPackageStillInUse(CheckPackageStillInUseInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckPackageStillInUseOutput outputVO = new CheckPackageStillInUseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
// Process flow here <br/>
// ====================<br/>
// 1. Get Corporate associated with this Service Package <br/>
// 2. If any Corporate is found, fail with lang.package.still.used<br/>
//

			copyVOToMap(inputVO, globalMap);

			globalMap.put("corporateList", baseCheckPackageStillInUseGetPackageData(globalMap));

			// corporateList comes straight from the lookup. Any corporate still linked to the
			// package makes this call fail with lang.package.still.used.
			if (((List)globalMap.get("corporateList")).size() != 0) {
				// Thrown so the catch below reports isSuccess N with this message key.
				throw new CommonException("lang.package.still.used");
			}


			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    @Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public UpdateUpdateDataToOtherPackageOutput updateUpdateDataToOtherPackage(UpdateUpdateDataToOtherPackageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		UpdateUpdateDataToOtherPackageOutput outputVO = new UpdateUpdateDataToOtherPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
// Process flow here <br/>
// ====================<br/>
// 1. Update Input Charge Data <br/>
// 2. Update Input Limit Data <br/>
// 3. Update Input Service Hour <br/>
//

			copyVOToMap(inputVO, globalMap);

//BEGIN CUSTOM UPDATE BATCH UPDATE CHARGE LOOP
			
			List updateChargeList = (List)globalMap.get("updateChargeList");
			// Unlike the add method, no existence check is made. Every item in updateChargeList is
			// sent to the update.
			if (updateChargeList != null && updateChargeList.size() > 0) {
				for (int i=0;i<updateChargeList.size();i++) {
					Map updateChargeMap = (Map) updateChargeList.get(i);
					globalMap.put("updateChargeMap_loop", updateChargeMap);
//BEGIN LOOP FOR ASSET BATCH UPDATE CHARGE 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("updateChargeMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("updateChargeMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
					// The update receives only globalMap, so the current charge is reachable under
					// updateChargeMap_loop.
					baseUpdateUpdateDataToOtherPackageUpdateChargeData(globalMap);
				}
				// Cleared so the last charge is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("updateChargeMap_loop");
			}
//END CUSTOM UPDATE BATCH UPDATE CHARGE LOOP

//BEGIN CUSTOM UPDATE BATCH UPDATE LIMIT LOOP
			
			List updateLimitList = (List)globalMap.get("updateLimitList");
			if (updateLimitList != null && updateLimitList.size() > 0) {
				for (int i=0;i<updateLimitList.size();i++) {
					Map updateLimitMap = (Map) updateLimitList.get(i);
					globalMap.put("updateLimitMap_loop", updateLimitMap);
//BEGIN LOOP FOR ASSET BATCH UPDATE LIMIT 
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					// With no pckgChnTntIdMap, the item keeps any pckgChnTntId it had before the
					// update.
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("updateLimitMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("updateLimitMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("updateLimitMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
					// Every item in updateLimitList is updated, each with its own updatedDate.
					baseUpdateUpdateDataToOtherPackageUpdateLimitData(globalMap);
				}
				// Cleared so the last limit is not left in globalMap when it is copied to the
				// output.
				globalMap.remove("updateLimitMap_loop");
			}
//END CUSTOM UPDATE BATCH UPDATE LIMIT LOOP

//BEGIN CUSTOM SERVICE HOUR UPDATE (BATCH)
			
			List serviceHourUpdateList = (List)globalMap.get("serviceHourUpdateList");
			if (serviceHourUpdateList != null && serviceHourUpdateList.size() > 0) {
				for (int i=0;i<serviceHourUpdateList.size();i++) {
					Map serviceHourUpdateMap = (Map) serviceHourUpdateList.get(i);
					globalMap.put("serviceHourUpdateMap_loop", serviceHourUpdateMap);
//BEGIN LOOP FOR ASSET SERVICE HOUR UPDATE
					// Process FOREIGN OBJECT channel tenant: look up package channel tenant by channelTenantId
					// Start process channelTenant
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if (pckgChnTntIdMap != null) {
						// 1. assign to globalMap.loopVariable (non list)
						((Map)globalMap.get("serviceHourUpdateMap_loop")).put("pckgChnTntId", StringUtils.initObject
(pckgChnTntIdMap.get(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("channelTenantId"))));
					}
					// End process processDomainList channelTenant
					((Map)globalMap.get("serviceHourUpdateMap_loop")).put("updatedDate", WMSUtils.getCurrentTimestamp());
					// Every item in serviceHourUpdateList is updated, each with its own
					// updatedDate.
					baseUpdateUpdateDataToOtherPackageUpdateServiceHour(globalMap);
				}
				// Cleared so the last service hour is not left in globalMap when it is copied to
				// the output.
				globalMap.remove("serviceHourUpdateMap_loop");
			}
//END CUSTOM SERVICE HOUR UPDATE (BATCH)


			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
     * Runs three steps in a fixed order: charge rows, then limit rows, then service-hour rows. The
     * base helpers receive only globalMap, so each row is exposed there under a "<name>_loop" key
     * for the length of its call.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateUpdateDataToCustomPackageOutput  updateUpdateDataToCustomPackage(UpdateUpdateDataToCustomPackageInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		UpdateUpdateDataToCustomPackageOutput outputVO = new UpdateUpdateDataToCustomPackageOutput();
		// The returned map becomes the working map for the whole call. An isSuccess of "N" returns
		// before inputVO is read at all.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// Only the exact value "N" stops the call here; a missing or any other value continues.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

    	try {
    		// Every list below is read from globalMap rather than from inputVO, so this copy must
    		// run before them.
    		copyVOToMap(inputVO, globalMap);
			List updateChargeList = (List)globalMap.get("updateChargeList");

			// A null or empty list skips this step without error.
			if(updateChargeList != null && updateChargeList.size() > 0){
				for(int i=0;i<updateChargeList.size();i++){
					Map updateChargeMap = (Map)updateChargeList.get(i);
					// The row Map itself is stored, not a copy, so the pckgTntId and updatedDate
					// puts below change the element inside the input list.
					globalMap.put("updateChargeMap_loop", updateChargeMap);


					// Re-read on every row. When pckgTntIdMap is absent, the row keeps whatever
					// pckgTntId it already had. When it is present, the value is looked up by the
					// row's tenantCode.
					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("updateChargeMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("updateChargeMap_loop")).get("tenantCode"))));
					}

				

((Map)globalMap.get("updateChargeMap_loop")).put("updatedDate",	WMSUtils.getCurrentTimestamp() );
				// updatedDate is stamped just before each helper call, so rows in one request can
				// carry different timestamps.
				baseUpdateUpdateDataToCustomPackageUpdateChargeData(globalMap);
				}
				// Cleared once the loop ends so the last row is not left in globalMap for the
				// later steps or for copyMapToVO. It is only put when the list is non-empty, so
				// the removal sits inside the same check.
				globalMap.remove("updateChargeMap_loop");
			}

			List updateLimitList = (List)globalMap.get("updateLimitList");

			if(updateLimitList != null && updateLimitList.size() > 0){
				for(int i=0;i<updateLimitList.size();i++){
					Map updateLimitMap = (Map)updateLimitList.get(i);
					globalMap.put("updateLimitMap_loop", updateLimitMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("updateLimitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("updateLimitMap_loop")).get("tenantCode"))));
					}

				

((Map)globalMap.get("updateLimitMap_loop")).put("updatedDate",	WMSUtils.getCurrentTimestamp() );
				baseUpdateUpdateDataToCustomPackageUpdateLimitData(globalMap);
				}
				globalMap.remove("updateLimitMap_loop");
			}

			List serviceHourUpdateList = (List)globalMap.get("serviceHourUpdateList");

			if(serviceHourUpdateList != null && serviceHourUpdateList.size() > 0){
				for(int i=0;i<serviceHourUpdateList.size();i++){
					Map serviceHourUpdateMap = (Map)serviceHourUpdateList.get(i);
					globalMap.put("serviceHourUpdateMap_loop", serviceHourUpdateMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("serviceHourUpdateMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("serviceHourUpdateMap_loop")).get("tenantCode"))));
					}

				

((Map)globalMap.get("serviceHourUpdateMap_loop")).put("updatedDate",	WMSUtils.getCurrentTimestamp() );
				baseUpdateUpdateDataToCustomPackageUpdateServiceHour(globalMap);
				}
				globalMap.remove("serviceHourUpdateMap_loop");
			}

			// isSuccess is defaulted to "Y" only when copyMapToVO left it null or empty. A value
			// already set in globalMap, such as "N", is kept as is.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				// The message is taken from globalMap only on this default path; otherwise it is
				// whatever copyMapToVO set.
				outputVO.setMessage((String)globalMap.get("message"));
			}

    	} catch (Exception e) {
    		// Any exception from the copies or the helpers is turned into isSuccess "N" with the
    		// exception's message, and the output is returned instead of the exception being
    		// thrown.
    		logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
    	}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
    	return outputVO;
    }

    /**
     * Runs five delete steps in order: charge, limit, service hour, menu, then service. Unlike the
     * update path, no updatedDate is stamped on these rows.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteUpdateDataToOtherPackageOutput  deleteUpdateDataToOtherPackage(DeleteUpdateDataToOtherPackageInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteUpdateDataToOtherPackageOutput outputVO = new DeleteUpdateDataToOtherPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

    	try {
    		copyVOToMap(inputVO, globalMap);
			List deleteChargeList = (List)globalMap.get("deleteChargeList");

			if(deleteChargeList != null && deleteChargeList.size() > 0){
				for(int i=0;i<deleteChargeList.size();i++){
					Map deleteChargeMap = (Map)deleteChargeList.get(i);
					globalMap.put("deleteChargeMap_loop", deleteChargeMap);


					// For other packages the lookup key is the row's channelTenantId, and the
					// result is stored as pckgChnTntId. This differs from the tenantCode and
					// pckgTntId pair used for custom packages.
					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteChargeMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteChargeMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(globalMap);
				}
				// Removed after the loop for the same reason as in the update path: later steps
				// must not see a stale row.
				globalMap.remove("deleteChargeMap_loop");
			}

			List deleteLimitList = (List)globalMap.get("deleteLimitList");

			if(deleteLimitList != null && deleteLimitList.size() > 0){
				for(int i=0;i<deleteLimitList.size();i++){
					Map deleteLimitMap = (Map)deleteLimitList.get(i);
					globalMap.put("deleteLimitMap_loop", deleteLimitMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteLimitMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteLimitMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageLimit(globalMap);
				}
				globalMap.remove("deleteLimitMap_loop");
			}

			List deleteServiceHourList = (List)globalMap.get("deleteServiceHourList");

			if(deleteServiceHourList != null && deleteServiceHourList.size() > 0){
				for(int i=0;i<deleteServiceHourList.size();i++){
					Map deleteServiceHourMap = (Map)deleteServiceHourList.get(i);
					globalMap.put("deleteServiceHourMap_loop", deleteServiceHourMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteServiceHourMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteServiceHourMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(globalMap);
				}
				globalMap.remove("deleteServiceHourMap_loop");
			}

			List deleteMenuList = (List)globalMap.get("deleteMenuList");

			if(deleteMenuList != null && deleteMenuList.size() > 0){
				for(int i=0;i<deleteMenuList.size();i++){
					Map deleteMenuMap = (Map)deleteMenuList.get(i);
					globalMap.put("deleteMenuMap_loop", deleteMenuMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteMenuMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteMenuMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageMenu(globalMap);
				}
				globalMap.remove("deleteMenuMap_loop");
			}

			List deleteServiceList = (List)globalMap.get("deleteServiceList");

			if(deleteServiceList != null && deleteServiceList.size() > 0){
				for(int i=0;i<deleteServiceList.size();i++){
					Map deleteServiceMap = (Map)deleteServiceList.get(i);
					globalMap.put("deleteServiceMap_loop", deleteServiceMap);


					Map pckgChnTntIdMap = (Map)globalMap.get("pckgChnTntIdMap");
					if(pckgChnTntIdMap != null){
						((Map)globalMap.get("deleteServiceMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map)globalMap.get("deleteServiceMap_loop")).get("channelTenantId"))));
					}

				

				baseDeleteUpdateDataToOtherPackageDeletePackageService(globalMap);
				}
				globalMap.remove("deleteServiceMap_loop");
			}

			// The same result rule as the update path applies: "Y" is set only when nothing
			// earlier set isSuccess.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

    	} catch (Exception e) {
    		logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
    	}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
    	return outputVO;
    }

    /**
     * Runs the same five delete steps as the other-package delete, in the same order. Here every
     * row is keyed by tenantCode, and the looked-up value is stored as pckgTntId.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteUpdateDataToCustomPackageOutput  deleteUpdateDataToCustomPackage(DeleteUpdateDataToCustomPackageInput inputVO,Map inputMap) {
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteUpdateDataToCustomPackageOutput outputVO = new DeleteUpdateDataToCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

    	try {
    		copyVOToMap(inputVO, globalMap);
			List deleteChargeList = (List)globalMap.get("deleteChargeList");

			if(deleteChargeList != null && deleteChargeList.size() > 0){
				for(int i=0;i<deleteChargeList.size();i++){
					Map deleteChargeMap = (Map)deleteChargeList.get(i);
					globalMap.put("deleteChargeMap_loop", deleteChargeMap);


					// pckgTntIdMap may be absent. In that case the row goes to its helper without
					// a pckgTntId being set here.
					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteChargeMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteChargeMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(globalMap);
				}
				// Cleared after the loop so the next list's helpers do not find the previous row
				// in globalMap.
				globalMap.remove("deleteChargeMap_loop");
			}

			List deleteLimitList = (List)globalMap.get("deleteLimitList");

			if(deleteLimitList != null && deleteLimitList.size() > 0){
				for(int i=0;i<deleteLimitList.size();i++){
					Map deleteLimitMap = (Map)deleteLimitList.get(i);
					globalMap.put("deleteLimitMap_loop", deleteLimitMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteLimitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteLimitMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(globalMap);
				}
				globalMap.remove("deleteLimitMap_loop");
			}

			List deleteServiceHourList = (List)globalMap.get("deleteServiceHourList");

			if(deleteServiceHourList != null && deleteServiceHourList.size() > 0){
				for(int i=0;i<deleteServiceHourList.size();i++){
					Map deleteServiceHourMap = (Map)deleteServiceHourList.get(i);
					globalMap.put("deleteServiceHourMap_loop", deleteServiceHourMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteServiceHourMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteServiceHourMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(globalMap);
				}
				globalMap.remove("deleteServiceHourMap_loop");
			}

			List deleteMenuList = (List)globalMap.get("deleteMenuList");

			if(deleteMenuList != null && deleteMenuList.size() > 0){
				for(int i=0;i<deleteMenuList.size();i++){
					Map deleteMenuMap = (Map)deleteMenuList.get(i);
					globalMap.put("deleteMenuMap_loop", deleteMenuMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteMenuMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteMenuMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(globalMap);
				}
				globalMap.remove("deleteMenuMap_loop");
			}

			List deleteServiceList = (List)globalMap.get("deleteServiceList");

			if(deleteServiceList != null && deleteServiceList.size() > 0){
				for(int i=0;i<deleteServiceList.size();i++){
					Map deleteServiceMap = (Map)deleteServiceList.get(i);
					globalMap.put("deleteServiceMap_loop", deleteServiceMap);


					Map pckgTntIdMap = (Map)globalMap.get("pckgTntIdMap");
					if(pckgTntIdMap != null){
						((Map)globalMap.get("deleteServiceMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("deleteServiceMap_loop")).get("tenantCode"))));
					}

				

				baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(globalMap);
				}
				globalMap.remove("deleteServiceMap_loop");
			}

			// isSuccess is defaulted to "Y" only when copyMapToVO left it null or empty, and the
			// message then comes from globalMap.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

    	} catch (Exception e) {
    		logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
    	}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
    	return outputVO;
    }

	/**
	 * Adds the given menus, child menus and services to another package,
	 * skipping entries the package already holds.
	 */
	@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryBoxing"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public AddUpdateMenuServiceToOtherPackageOutput addUpdateMenuServiceToOtherPackage(
			AddUpdateMenuServiceToOtherPackageInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddUpdateMenuServiceToOtherPackageOutput outputVO = new AddUpdateMenuServiceToOtherPackageOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns "N" and the validator's message at once, before anything is
		// read or saved.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The loops below read packageCode, addMenuList, addServiceList, pckgChnTntIdMap and
			// the selected*Data lookup maps from globalMap.
			copyVOToMap(inputVO, globalMap);
			List addMenuList = ((List) globalMap.get("addMenuList"));
			// A null or empty list skips the loop, and nothing is saved for it.
			if (addMenuList != null && addMenuList.size() > 0) {
				for (int i_addMenuList = 0; i_addMenuList < addMenuList
						.size(); i_addMenuList++) {
					Map addMenuMap = ((Map) addMenuList.get(i_addMenuList));
					// The entry map itself is stored under this key, not a copy. Writes through
					// globalMap.get("addMenuMap_loop") therefore land on addMenuMap, and reads
					// such as addMenuMap.get("tempMenuMap") see them.
					globalMap.put("addMenuMap_loop", addMenuMap);
					((Map) globalMap.get("addMenuMap_loop")).put("parentMenuAddedList",
							((List) globalMap.get("parentMenuAddedList")));
					// The package channel-tenant id is looked up by the entry's channelTenantId.
					// It is only set when that lookup map is present.
					Map pckgChnTntIdMap = ((Map) globalMap.get("pckgChnTntIdMap"));
					if (pckgChnTntIdMap != null) {
						((Map) globalMap.get("addMenuMap_loop")).put("pckgChnTntId",
								StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("addMenuMap_loop"))
										.get("channelTenantId"))));
					}
					((Map) globalMap.get("addMenuMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("addMenuMap_loop")).put("concatedKey",
							((String) ((Map) globalMap
									.get("addMenuMap_loop")).get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("addMenuMap_loop")).get("menuChnTntId"))));
					// The key must match the index keys built by getPackageDataConvertToMap, which
					// are packageCode "|" menuChnTntId. For example, "P1" and "42" give "P1|42".
					Map selectedPackageMenuData = ((Map) globalMap
							.get("selectedPackageMenuData"));
					// When no index is present, tempMenuMap is not set here, so the entry is saved
					// as new.
					if (selectedPackageMenuData != null) {
						((Map) globalMap.get("addMenuMap_loop")).put(
								"tempMenuMap",
								(Map) selectedPackageMenuData.get(((Map) globalMap
										.get("addMenuMap_loop")).get("concatedKey")));
					}
					{
						// A null tempMenuMap means the target package does not hold this menu yet.
						if (addMenuMap.get("tempMenuMap") == null) {
							// The first entry finds no list, so one is created. It is stored both
							// in globalMap and on the entry, so every later entry shares the same
							// list through globalMap.
							if (addMenuMap.get("parentMenuAddedList") == null) {
								List menuAddedList = ((List) globalMap
										.get("parentMenuAddedList"));
								if (menuAddedList == null) {
									menuAddedList = new ArrayList();
								}
								globalMap.put("parentMenuAddedList",
										menuAddedList);
								((Map) globalMap.get("addMenuMap_loop")).put(
										"parentMenuAddedList",
										((List) globalMap
												.get("parentMenuAddedList")));
							}
							// The list holds the parent ids already saved in this call. A parent
							// shared by several entries is therefore saved only once.
							if (!((List) addMenuMap.get("parentMenuAddedList"))
									.contains(((Map) globalMap
											.get("addMenuMap_loop"))
											.get("parentMenuChnTntId"))) {
								((Map) globalMap.get("addMenuMap_loop")).put(
										"uuid", WMSUtils.generateUUID());
								// The save is passed only globalMap. The current entry and its
								// fresh uuid reach it through the addMenuMap_loop key, so both
								// must be set before this call.
								baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(globalMap);

								List parentAddedList = ((List) globalMap.get("parentMenuAddedList"));
								if (parentAddedList == null) {
									parentAddedList = new ArrayList();
									globalMap.put("parentMenuAddedList",
											parentAddedList);
								}
								// The id is recorded only after the save returns. A save that
								// throws stops the loop, and the catch below handles it.
								parentAddedList.add(((Map) globalMap.get("addMenuMap_loop")).get("parentMenuChnTntId"));
							}
						}
					}
				}
				// Removes the per-entry working key once all entries are done.
				globalMap.remove("addMenuMap_loop");
			}
			// This loop runs only after the parent loop has finished, so every parent menu is
			// saved before any child menu.
			List addMenuChildList = ((List) globalMap.get("addMenuList"));
			if (addMenuChildList != null && addMenuChildList.size() > 0) {
				for (int i_addMenuChildList = 0; i_addMenuChildList < addMenuChildList
						.size(); i_addMenuChildList++) {
					Map addMenuChildMap = ((Map) addMenuChildList.get(i_addMenuChildList));
					globalMap.put("addMenuChildMap_loop", addMenuChildMap);
					Map pckgChnTntIdMap = ((Map) globalMap.get("pckgChnTntIdMap"));
					if (pckgChnTntIdMap != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put("pckgChnTntId",
								StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("addMenuChildMap_loop"))
										.get("channelTenantId"))));
					}
					((Map) globalMap.get("addMenuChildMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("addMenuChildMap_loop")).put("concatedKey",
							((String) ((Map) globalMap
									.get("addMenuChildMap_loop")).get("concatedKey"))
											.concat(StringUtils.initObject(((Map) globalMap
													.get("addMenuChildMap_loop")).get("menuChnTntId"))));
					Map selectedPackageMenuData = ((Map) globalMap
							.get("selectedPackageMenuData"));
					if (selectedPackageMenuData != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"tempMenuMap",
								(Map) selectedPackageMenuData.get(((Map) globalMap
										.get("addMenuChildMap_loop")).get("concatedKey")));
					}
					{
						// Child menus are not de-duplicated by parent. Each entry missing from the
						// target package is saved with its own uuid.
						if (addMenuChildMap.get("tempMenuMap") == null) {
							((Map) globalMap.get("addMenuChildMap_loop")).put(
									"uuid", WMSUtils.generateUUID());
							baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(globalMap);

						}
					}
				}
				globalMap.remove("addMenuChildMap_loop");
			}
			// Services are keyed as packageCode "|" serviceMenuId and checked against
			// selectedPackageServiceData.
			List addServiceList = ((List) globalMap.get("addServiceList"));
			if (addServiceList != null && addServiceList.size() > 0) {
				for (int i_addServiceList = 0; i_addServiceList < addServiceList
						.size(); i_addServiceList++) {
					Map addServiceMap = ((Map) addServiceList.get(i_addServiceList));
					globalMap.put("addServiceMap_loop", addServiceMap);
					Map pckgChnTntIdMap = ((Map) globalMap.get("pckgChnTntIdMap"));
					if (pckgChnTntIdMap != null) {
						((Map) globalMap.get("addServiceMap_loop")).put("pckgChnTntId",
								StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("addServiceMap_loop"))
										.get("channelTenantId"))));
					}
					((Map) globalMap.get("addServiceMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("addServiceMap_loop")).put("concatedKey",
							((String) ((Map) globalMap
									.get("addServiceMap_loop")).get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("addServiceMap_loop")).get("serviceMenuId"))));
					Map selectedPackageServiceData = ((Map) globalMap
							.get("selectedPackageServiceData"));
					if (selectedPackageServiceData != null) {
						((Map) globalMap.get("addServiceMap_loop")).put(
								"tempServiceMap",
								(Map) selectedPackageServiceData.get(((Map) globalMap
										.get("addServiceMap_loop")).get("concatedKey")));
					}
					{
						// Only services the target package does not already hold are saved. Each
						// saved service gets a new uuid.
						if (addServiceMap.get("tempServiceMap") == null) {
							((Map) globalMap.get("addServiceMap_loop")).put(
									"uuid", WMSUtils.generateUUID());
							baseAddUpdateMenuServiceToOtherPackageSavePackageService(globalMap);

						}
					}
				}
				globalMap.remove("addServiceMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			// If nothing in globalMap set isSuccess, the call counts as a success and carries any
			// message found in globalMap.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
	 * Loads the package charges, limits, service hours, menus and services and
	 * indexes each entry by "packageCode|itemKey".
	 */
	@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryBoxing"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetPackageDataConvertToMapOutput getPackageDataConvertToMap(
			GetPackageDataConvertToMapInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetPackageDataConvertToMapOutput outputVO = new GetPackageDataConvertToMapOutput();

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
			{
				// All five lists are loaded and stored in globalMap before any indexing starts.
				List packageChargeList = baseGetPackageDataConvertToMapGetPackageCharge(
						globalMap);
				globalMap.put("packageChargeList", packageChargeList);
			}
			{
				List packageLimitList = baseGetPackageDataConvertToMapGetPackageLimit(
						globalMap);
				globalMap.put("packageLimitList", packageLimitList);
			}
			{
				List packageServiceHourList = baseGetPackageDataConvertToMapGetPackageServiceHour(
						globalMap);
				globalMap.put("packageServiceHourList", packageServiceHourList);
			}
			{
				List packageMenuList = baseGetPackageDataConvertToMapGetPackageMenu(
						globalMap);
				globalMap.put("packageMenuList", packageMenuList);
			}
			{
				List packageServiceList = baseGetPackageDataConvertToMapGetPackageService(
						globalMap);
				globalMap.put("packageServiceList", packageServiceList);
			}
			List packageChargeList = ((List) globalMap.get("packageChargeList"));
			// The charge index is keyed as packageCode "|" chargeTypeId. For example, "P1" and "7"
			// give "P1|7".
			if (packageChargeList != null && packageChargeList.size() > 0) {
				for (int i_packageChargeList = 0; i_packageChargeList < packageChargeList
						.size(); i_packageChargeList++) {
					Map packageChargeMap = ((Map) packageChargeList
							.get(i_packageChargeList));
					// The row map is stored as it is, so the concatedKey written below is added to
					// the row in packageChargeList too.
					globalMap.put("packageChargeMap_loop", packageChargeMap);
					((Map) globalMap.get("packageChargeMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageChargeMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageChargeMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageChargeMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageChargeMap_loop"))
													.get("chargeTypeId"))));
					Map selectedPackageChargeData = ((Map) globalMap
							.get("selectedPackageChargeData"));
					// The index is created only when the first row arrives. An empty list leaves
					// globalMap without it, unless one was already present.
					if (selectedPackageChargeData == null) {
						selectedPackageChargeData = new HashMap();
						globalMap.put("selectedPackageChargeData",
								selectedPackageChargeData);
					}
					// The index stores the row map itself. If two rows give the same key, the
					// later row replaces the earlier one.
					selectedPackageChargeData.put(
							((Map) globalMap.get("packageChargeMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageChargeMap_loop")));
				}
				globalMap.remove("packageChargeMap_loop");
			}
			// The limit index is keyed as packageCode "|" currMtrxId and follows the same rules as
			// the charge index.
			List packageLimitList = ((List) globalMap.get("packageLimitList"));
			if (packageLimitList != null && packageLimitList.size() > 0) {
				for (int i_packageLimitList = 0; i_packageLimitList < packageLimitList
						.size(); i_packageLimitList++) {
					Map packageLimitMap = ((Map) packageLimitList
							.get(i_packageLimitList));
					globalMap.put("packageLimitMap_loop", packageLimitMap);
					((Map) globalMap.get("packageLimitMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageLimitMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageLimitMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageLimitMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageLimitMap_loop"))
													.get("currMtrxId"))));
					Map selectedPackageLimitData = ((Map) globalMap
							.get("selectedPackageLimitData"));
					if (selectedPackageLimitData == null) {
						selectedPackageLimitData = new HashMap();
						globalMap.put("selectedPackageLimitData",
								selectedPackageLimitData);
					}
					selectedPackageLimitData.put(
							((Map) globalMap.get("packageLimitMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageLimitMap_loop")));
				}
				globalMap.remove("packageLimitMap_loop");
			}
			// Service hours are keyed as packageCode "|" serviceMenuId. This is the same key form
			// as the service index, but it is kept in a separate map.
			List packageServiceHourList = ((List) globalMap.get("packageServiceHourList"));
			if (packageServiceHourList != null && packageServiceHourList.size() > 0) {
				for (int i_packageServiceHourList = 0; i_packageServiceHourList < packageServiceHourList
						.size(); i_packageServiceHourList++) {
					Map packageServiceHourMap = ((Map) packageServiceHourList.get(i_packageServiceHourList));
					globalMap.put("packageServiceHourMap_loop",
							packageServiceHourMap);
					((Map) globalMap.get("packageServiceHourMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageServiceHourMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageServiceHourMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageServiceHourMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageServiceHourMap_loop"))
													.get("serviceMenuId"))));
					Map selectedPackageServiceHourData = ((Map) globalMap
							.get("selectedPackageServiceHourData"));
					if (selectedPackageServiceHourData == null) {
						selectedPackageServiceHourData = new HashMap();
						globalMap.put("selectedPackageServiceHourData",
								selectedPackageServiceHourData);
					}
					selectedPackageServiceHourData.put(
							((Map) globalMap.get("packageServiceHourMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageServiceHourMap_loop")));
				}
				globalMap.remove("packageServiceHourMap_loop");
			}
			List packageMenuList = ((List) globalMap.get("packageMenuList"));
			if (packageMenuList != null && packageMenuList.size() > 0) {
				for (int i_packageMenuList = 0; i_packageMenuList < packageMenuList
						.size(); i_packageMenuList++) {
					Map packageMenuMap = ((Map) packageMenuList.get(i_packageMenuList));
					globalMap.put("packageMenuMap_loop", packageMenuMap);
					((Map) globalMap.get("packageMenuMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageMenuMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageMenuMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageMenuMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageMenuMap_loop"))
													.get("menuChnTntId"))));
					Map selectedPackageMenuData = ((Map) globalMap
							.get("selectedPackageMenuData"));
					if (selectedPackageMenuData == null) {
						selectedPackageMenuData = new HashMap();
						globalMap.put("selectedPackageMenuData",
								selectedPackageMenuData);
					}
					selectedPackageMenuData.put(
							((Map) globalMap.get("packageMenuMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageMenuMap_loop")));
				}
				globalMap.remove("packageMenuMap_loop");
			}
			// The service index is keyed as packageCode "|" serviceMenuId.
			// addUpdateMenuServiceToOtherPackage looks services up in this index under that key.
			List packageServiceList = ((List) globalMap.get("packageServiceList"));
			if (packageServiceList != null && packageServiceList.size() > 0) {
				for (int i_packageServiceList = 0; i_packageServiceList < packageServiceList
						.size(); i_packageServiceList++) {
					Map packageServiceMap = ((Map) packageServiceList.get(i_packageServiceList));
					globalMap.put("packageServiceMap_loop", packageServiceMap);
					((Map) globalMap.get("packageServiceMap_loop")).put(
							"concatedKey",
							StringUtils.initObject(((Map) globalMap
									.get("packageServiceMap_loop"))
											.get("packageCode"))
									.concat("|"));
					((Map) globalMap.get("packageServiceMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap
									.get("packageServiceMap_loop"))
											.get("concatedKey"))
									.concat(StringUtils.initObject(((Map) globalMap
											.get("packageServiceMap_loop"))
													.get("serviceMenuId"))));
					Map selectedPackageServiceData = ((Map) globalMap
							.get("selectedPackageServiceData"));
					if (selectedPackageServiceData == null) {
						selectedPackageServiceData = new HashMap();
						globalMap.put("selectedPackageServiceData",
								selectedPackageServiceData);
					}
					selectedPackageServiceData.put(
							((Map) globalMap.get("packageServiceMap_loop"))
									.get("concatedKey"),
							((Map) globalMap.get("packageServiceMap_loop")));
				}
				globalMap.remove("packageServiceMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			// If nothing in globalMap set isSuccess, the call counts as a success and carries any
			// message found in globalMap.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception is caught and turned into an "N" result with the exception message,
			// and it is not rethrown.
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
	 * Service Implementation - Apply Change To Other Package
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyChangeToOtherPackageOutput applyChangeToOtherPackage(ApplyChangeToOtherPackageInput inputVO, Map inputMap)
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
		ApplyChangeToOtherPackageOutput outputVO = new ApplyChangeToOtherPackageOutput();
		// The returned map is the working map for the whole call. An isSuccess of "N" means
		// validation failed, and the method returns that message before any step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// Any exception from a step is caught below and reported as isSuccess "N" with the
		// exception message. It is not rethrown to the caller.
		try 
		{
			//copy vo to map 
			this.copyVOToMap(inputVO, globalMap);
			
			// Proses Perulangan
			Map selectedPackageResult = (Map) globalMap.get("selectedPackage");
			// A selectedPackage wrapper carries its rows under "data". When the wrapper is
			// present, its rows replace any selectedPackageList copied from the VO.
			if (selectedPackageResult != null) {
				globalMap.put("selectedPackageList",  (List) selectedPackageResult.get("data"));
			}
			List selectedPackageList = (List) globalMap.get("selectedPackageList");				
			if( (selectedPackageList != null) && (selectedPackageList.size() > 0) ) {
				for (int i=0;i<selectedPackageList.size(); i++) {
					globalMap.put("selectedPackageMap_loop",(Map) selectedPackageList.get(i));
					// The list is created lazily and then appended to. If packageCodeList already
					// came in with the VO, the selected values are added after its entries, and
					// duplicates are not removed.
					List packageCodeList = (List) globalMap.get("packageCodeList");
					if (packageCodeList == null) {
						packageCodeList = new ArrayList();
						globalMap.put("packageCodeList", packageCodeList);
					}
					packageCodeList.add(((Map)globalMap.get("selectedPackageMap_loop")).get("value"));
				}
				globalMap.remove("selectedPackageMap_loop");
			}
			// Call Service 	Get Package Data - Convert To Map
			Map baseApplyChangeToOtherPackageCallGetPackageDataConvertToMapResult = baseApplyChangeToOtherPackageCallGetPackageDataConvertToMap(globalMap);
			// putAll overwrites any key of the same name in the working map, packageCodeList
			// included, so the loop below uses whatever this call leaves there.
			globalMap.putAll(baseApplyChangeToOtherPackageCallGetPackageDataConvertToMapResult);	

			// Proses Perulangan

			List packageCodes = (List) globalMap.get("packageCodeList");				
			if( (packageCodes != null) && (packageCodes.size() > 0) ) {
				for (int i=0;i<packageCodes.size(); i++) {
					// Each code must be a String. Any other type throws ClassCastException, which
					// ends the whole call with "N".
					String packageCodeValue = (String) packageCodes.get(i);
					Map packageCodeEntry = new HashMap();
					packageCodeEntry.put("packageCode", packageCodeValue);
					// The entry is registered before the helper calls because they read
					// packageCode through packageCodeMap_loop. Both names refer to the same map,
					// so later puts on the entry are visible to them.
					globalMap.put("packageCodeMap_loop",packageCodeEntry);

					// Assign to Map - Assign Variable 
					packageCodeEntry.put("pckgChnTntIdList"	,baseApplyChangeToOtherPackageGetPackageChnTntData(globalMap));
	
					// Proses Perulangan
					List chnTntIdDataList = (List) ((Map)globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdList");
					if( (chnTntIdDataList != null) && (chnTntIdDataList.size() > 0) ) {
						for (int j=0;j<chnTntIdDataList.size(); j++) {
							Map chnTntIdData = (Map) chnTntIdDataList.get(j);
							globalMap.put("pckgChnTntIdMapData_loop",chnTntIdData);
							// Builds channelTenantId to uuid for this package. If a
							// channelTenantId repeats, the later row's uuid replaces the earlier
							// one.
							Map chnTntIdMap = (Map) ((Map)globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap");
							if (chnTntIdMap == null) {
								chnTntIdMap = new HashMap();
								((Map)globalMap.get("packageCodeMap_loop")).put("pckgChnTntIdMap", chnTntIdMap);
							}
							chnTntIdMap.put(((Map)globalMap.get("pckgChnTntIdMapData_loop")).get("channelTenantId"), StringUtils.initObject(((Map)globalMap.get("pckgChnTntIdMapData_loop")).get("uuid")));
						}
						// The loop variable is removed so the later per-package calls cannot see
						// the last row.
						globalMap.remove("pckgChnTntIdMapData_loop");
					}
					// Call Service 	Add Update Data Charge Limit Hour To Other Package
					Map baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackageResult = baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackage(globalMap);
					// Results are merged into this package's entry, not the working map. The three
					// calls after it in this iteration can therefore read them, and they are
					// dropped when the entry is removed.
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackageResult);	
					// Call Service 	Add Update Menu Service To Other Package
					Map baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackageResult = baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackage(globalMap);
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackageResult);	
					// Call Service 	Delete Update Data To Other Package
					Map baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackageResult = baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackage(globalMap);
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackageResult);	
					// Call Service 	Update Update Data To Other Package
					Map baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackageResult = baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackage(globalMap);
					packageCodeEntry.putAll(baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackageResult);	
				}
				// After the loop, no per-package data remains in the working map. The calls below
				// see only the global keys.
				globalMap.remove("packageCodeMap_loop");
			}
			// Call Service 	BO.General.PackageService - Apply Update To Corporate User Group
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(globalMap);
			// These calls run after every package has been processed, with the update calls first
			// and the delete calls after them. Each call's result is merged into the working map
			// before the next call runs.
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupResult);	
			
			// Call Service 	BO.General.PackageService - Apply Update Service Hour To User Group
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupResult);	
			
			// Call Service 	BO.General.PackageService - Update Package Charge Data To Customer Billing Charge For Regular Customer
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerResult);	
			
			// Call Service 	BO.General.PackageService - Update Package Limit Data To Corporate Limit Usage For Regular Customer
			Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerResult = baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerResult);	
			
			// Call Service 	Delete Service Data For User Group From Delete Package Service List
			Map baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceListResult = baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceListResult);	
			
			// Call Service 	Delete Limit Data For User Group From Delete Package Service List
			Map baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceListResult = baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceListResult);	
			
			// Call Service 	Delete Charge Data To Customer Billing Charge
			Map baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingChargeResult = baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingCharge(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingChargeResult);	
			
			// Call Service 	Delete Limit Data To Corporate Limit Usage
			Map baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsageResult = baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsage(globalMap);
			globalMap.putAll(baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsageResult);	
			
			//copy map to vo 			
			this.copyMapToVO(globalMap, outputVO);
	
			// A status set by a step is kept. The call defaults to "Y" only when no step set one,
			// or a step left it empty.
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
			{
				outputVO.setIsSuccess("Y");			
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}	
		catch(Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{					
			logger.info(outputVO.toString())	;
		}
		return outputVO;		
	}
	
	
	/**
	 * Service Implementation - Add Update Data Charge Limit Hour To Custom Package
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddUpdateDataChargeLimitHourToCustomPackageOutput addUpdateDataChargeLimitHourToCustomPackage(AddUpdateDataChargeLimitHourToCustomPackageInput inputVO, Map inputMap)
	{
		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}
		AddUpdateDataChargeLimitHourToCustomPackageOutput outputVO = new AddUpdateDataChargeLimitHourToCustomPackageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try 
		{
			//copy vo to map 
			this.copyVOToMap(inputVO, globalMap);
			
			// Proses Perulangan
			List chargeList = (List) globalMap.get("addChargeList");				
			if( (chargeList != null) && (chargeList.size() > 0) ) {
				for (int i=0;i<chargeList.size(); i++) {
					// The item map from addChargeList is changed in place, so pckgTntId,
					// concatedKey and the other added keys stay on the caller's list entries.
					globalMap.put("chargeMap_loop",(Map) chargeList.get(i));

					// Assign to Map - Assign Variable 
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					// pckgTntId is looked up by the item's tenantCode. When pckgTntIdMap is
					// absent, the key is not set at all.
					if (pckgTntIdMap != null) {
						((Map)globalMap.get("chargeMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("chargeMap_loop")).get("tenantCode"))));
					}
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey"	,StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
	
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("chargeMap_loop")).put("concatedKey"	,((String)((Map)globalMap.get("chargeMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("chargeTypeId"))));

					// Assign to Map - Assign Variable 
					Map selectedPackageChargeData = (Map) globalMap.get("selectedPackageChargeData");	
					// The key is corporateId, then "|", then chargeTypeId. For example, "C01" and
					// "7" give "C01|7". A charge is saved only when none of the three temp fields
					// is null-free. The Fin and NonFin fields are never set here, so they can only
					// come from the input item.
					if (selectedPackageChargeData != null) {
						((Map)globalMap.get("chargeMap_loop")).put("tempChargeScheduleData"	,StringUtils.initObject(selectedPackageChargeData.get(((Map)globalMap.get("chargeMap_loop")).get("concatedKey"))));
					}

					// Proses Percabangan
					if (((((Map)globalMap.get("chargeMap_loop"))).get("tempChargeFinData") == null)
	&&	((((Map)globalMap.get("chargeMap_loop"))).get("tempChargeNonFinData") == null)
	&&	((((Map)globalMap.get("chargeMap_loop"))).get("tempChargeScheduleData") == null)
					) {
						// Assign to Map - Assign Variable 
						Map currency = (Map) ((Map)globalMap.get("chargeMap_loop")).get("currency"); 
						// If the item has no currency map, currencyId is not written and keeps any
						// value it came in with.
						if (currency != null) {
							((Map)globalMap.get("chargeMap_loop")).put("currencyId"	,StringUtils.initObject(currency.get("value")));
						}
						// Assign to Map - Assign Value From Utility
						((Map)globalMap.get("chargeMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Call Service 	Save Custom Package Charge
						baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(globalMap);

					}

				}
				// Removing the loop variable keeps the last charge out of the limit and
				// service-hour steps.
				globalMap.remove("chargeMap_loop");
			}
			// Proses Perulangan
			List limitList = (List) globalMap.get("addLimitList");				
			if( (limitList != null) && (limitList.size() > 0) ) {
				for (int i=0;i<limitList.size(); i++) {
					// The limit key is corporateId, then "|", then srvcMenuCurrMtrx. A limit is
					// saved with a fresh uuid only when selectedPackageLimitData has no entry for
					// that key.
					globalMap.put("limitMap_loop",(Map) limitList.get(i));

					// Assign to Map - Assign Variable 
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map)globalMap.get("limitMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("limitMap_loop")).get("tenantCode"))));
					}
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("limitMap_loop")).put("concatedKey"	,StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
	
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("limitMap_loop")).put("concatedKey"	,((String)((Map)globalMap.get("limitMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("limitMap_loop")).get("srvcMenuCurrMtrx"))));

					// Assign to Map - Assign Variable 
					Map selectedPackageLimitData = (Map) globalMap.get("selectedPackageLimitData");	
					// The value found must be a Map, or the cast throws and the whole call ends
					// with "N".
					if (selectedPackageLimitData != null) {
						((Map)globalMap.get("limitMap_loop")).put("tempLimitData"	,(Map)selectedPackageLimitData.get(((Map)globalMap.get("limitMap_loop")).get("concatedKey")));
					}

					// Proses Percabangan
					if (((((Map)globalMap.get("limitMap_loop"))).get("tempLimitData") == null)
					) {
						// Assign to Map - Assign Variable 
						Map currency = (Map) ((Map)globalMap.get("limitMap_loop")).get("currency"); 
						if (currency != null) {
							((Map)globalMap.get("limitMap_loop")).put("currencyId"	,StringUtils.initObject(currency.get("value")));
						}
						// Assign to Map - Assign Value From Utility
						((Map)globalMap.get("limitMap_loop")).put("uuid", WMSUtils.generateUUID());
						// Call Service 	Save Custom Package Limit
						baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(globalMap);

					}

				}
				globalMap.remove("limitMap_loop");
			}
			// Proses Perulangan
			List serviceHourList = (List) globalMap.get("addServiceHourList");				
			if( (serviceHourList != null) && (serviceHourList.size() > 0) ) {
				for (int i=0;i<serviceHourList.size(); i++) {
					// The service-hour key is corporateId, then "|", then serviceMenuId. Unlike
					// charges and limits, no uuid is generated in this step.
					globalMap.put("serviceHourMap_loop",(Map) serviceHourList.get(i));

					// Assign to Map - Assign Variable 
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("pckgTntId", StringUtils.initObject(pckgTntIdMap.get(((Map)globalMap.get("serviceHourMap_loop")).get("tenantCode"))));
					}
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey"	,StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
	
					// Assign to Map - Assign Variable 
					((Map)globalMap.get("serviceHourMap_loop")).put("concatedKey"	,((String)((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId"))));

					// Assign to Map - Assign Variable 
					Map selectedPackageServiceHourData = (Map) globalMap.get("selectedPackageServiceHourData");	
					// When no service hour exists for the key, startTimeConvert and endTimeConvert
					// are parsed using hourFormat from the working map before the save.
					if (selectedPackageServiceHourData != null) {
						((Map)globalMap.get("serviceHourMap_loop")).put("tempServiceHourMap"	,(Map)selectedPackageServiceHourData.get(((Map)globalMap.get("serviceHourMap_loop")).get("concatedKey")));
					}

					// Proses Percabangan
					if (((((Map)globalMap.get("serviceHourMap_loop"))).get("tempServiceHourMap") == null)
					) {
						// Assign to Map - Calculate String To Date
						((Map)globalMap.get("serviceHourMap_loop")).put("startTimeConverted"	,StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("startTimeConvert")), (String)globalMap.get("hourFormat")) );
		
						// Assign to Map - Calculate String To Date
						((Map)globalMap.get("serviceHourMap_loop")).put("endTimeConverted"	,StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("serviceHourMap_loop")).get("endTimeConvert")), (String)globalMap.get("hourFormat")) );
		
						// Call Service 	Save Custom Package Service Hour
						baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(globalMap);

					}

				}
				globalMap.remove("serviceHourMap_loop");
			}
			//copy map to vo 			
			this.copyMapToVO(globalMap, outputVO);
	
			if( outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()) )
			{
				outputVO.setIsSuccess("Y");			
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}	
		catch(Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{					
			logger.info(outputVO.toString())	;
		}
		return outputVO;		
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ApplyChangeToCustomPackageOutput applyChangeToCustomPackage(
			ApplyChangeToCustomPackageInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ApplyChangeToCustomPackageOutput outputVO = new ApplyChangeToCustomPackageOutput();

		// The validation result map becomes the working map for the whole call; on "N" the method
		// returns before the input VO is copied.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			// validation error
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Input VO values are copied into the validated map before any key is read, since
			// every step below reads only globalMap.
			copyVOToMap(inputVO, globalMap);

			// Handle for special customer.
			if (globalMap.get("specialCustomerData") != null){
				Map specialCustomerData = (Map)globalMap.get("specialCustomerData");
				if (specialCustomerData !=null ){
					// The data list replaces any specialCustomerList already in globalMap; a
					// missing "data" key sets it to null.
					globalMap.put("specialCustomerList", (List)specialCustomerData.get("data"));
				}
				List specialCustomers = (List) globalMap
						.get("specialCustomerList");
				if (specialCustomers != null && specialCustomers.size() > 0) {
					for (int i = 0; i < specialCustomers.size(); i++) {
						Map specialCustomer = (Map) specialCustomers.get(i);
						globalMap.put("specialCustomerMap_loop", specialCustomer);
						List customers = (List) globalMap.get("customerList");
						if (customers == null) {
							customers = new ArrayList();
							globalMap.put("customerList", customers);
						}
						// Special customers' values are appended to any customerList from the
						// input, which is created if absent. Duplicates are kept, so the same id
						// would be processed twice.
						customers
								.add(((Map) globalMap.get("specialCustomerMap_loop")).get("value"));

					}
					// Loop keys are removed so they are not left in globalMap when it is copied to
					// the output.
					globalMap.remove("specialCustomerMap_loop");

				}
			}

			// Call get custom package data and convert to map.
			globalMap
					.putAll(baseApplyChangeToCustomPackageCallGetCustomPackageDataConvertToMap(globalMap));

			List customerIds = (List) globalMap.get("customerList");
			if (customerIds != null && customerIds.size() > 0) {
				for (int i = 0; i < customerIds.size(); i++) {
					// Each entry must be a String; another type throws ClassCastException, which
					// ends in isSuccess "N".
					String corporateId = (String) customerIds.get(i);
					Map customerMap = new HashMap();
					customerMap.put("corporateId", corporateId);
					// customerMap is the object the helper calls read under customerMap_loop. That
					// key is removed after the loop, so results put into customerMap do not stay
					// in globalMap for copyMapToVO.
					globalMap.put("customerMap_loop", customerMap);

					// Get tenant.
					customerMap
							.put("pckgTntIdList",
									baseApplyChangeToCustomPackageGetPackageTntId(globalMap));
					List pckgTntIds = (List) ((Map) globalMap
							.get("customerMap_loop")).get("pckgTntIdList");
					if (pckgTntIds != null && pckgTntIds.size() > 0) {
						for (int j = 0; j < pckgTntIds.size(); j++) {
							Map pckgTntIdData = (Map) pckgTntIds.get(j);
							globalMap.put("pckgTntIdMapData_loop", pckgTntIdData);
							// Build Map
							Map pckgTntIdMap = (Map) ((Map) globalMap
									.get("customerMap_loop")).get("pckgTntIdMap");
							if (pckgTntIdMap == null) {
								pckgTntIdMap = new HashMap();
								((Map) globalMap.get("customerMap_loop")).put(
										"pckgTntIdMap", pckgTntIdMap);
							}
							// The map goes from tenantCode to uuid, and a repeated tenantCode
							// keeps the later uuid. customerMap is new for each customer, so
							// pckgTntIdMap is too.
							pckgTntIdMap
									.put(((Map)globalMap.get("pckgTntIdMapData_loop")).get("tenantCode"),
											StringUtils
													.initObject(((Map)globalMap.get("pckgTntIdMapData_loop")).get("uuid")));
						}
						globalMap.remove("pckgTntIdMapData_loop");
					}
					// Call add update data charge, limit, hour to custom package
					// for each corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallAddUpdateDataChargeLimitHourToCustomPackage(globalMap));
					// Call add update menu, service to custom package for each
					// corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallAddUpdateMenuServiceToCustomPackage(globalMap));

					// Call delete update data to custom package for each
					// corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallDeleteUpdateDataToCustomPackage(globalMap));

					// Call update update data to custom package for each
					// corporate id.
					customerMap
							.putAll(baseApplyChangeToCustomPackageCallUpdateUpdateDataToCustomPackage(globalMap));
				}
				globalMap.remove("customerMap_loop");
			}

			// Only when a customer id list is present.
			if (globalMap.get("customerList") != null) {
				// This runs whenever customerList exists, even when it is empty. Only the exact
				// value "allCustomerUnderPackage" selects the all-customer path; any other value,
				// including null, takes the specific-corporate path.
				if (StringUtils.equals(
						globalMap.get("applyToCustomPackage"),
						"allCustomerUnderPackage")) {
					// Call bo general package service apply update to corporate
					// user group.
					List packageCodeList = (List) globalMap
							.get("packageCodeListUserGroup");
					if (packageCodeList == null) {
						packageCodeList = new ArrayList();
						globalMap.put("packageCodeListUserGroup", packageCodeList);
					}
					// packageCode is appended, so a packageCodeListUserGroup supplied with the
					// input keeps its entries plus this one.
					packageCodeList
							.add(globalMap.get("packageCode"));
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(globalMap));

					// Call bo general package service apply update service hour
					// to user group.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(globalMap));

					// Call bo general package service update package charge
					// data to customer billing charge.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(globalMap));

					// Call bo general package service update package limit data
					// to corporate limit usage.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(globalMap));
				} else {
					// Call bo general package service apply update to corporate
					// user group for specific corporate.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(globalMap));

					// Call bo general package service apply update service hour
					// to user group for specific corporate.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(globalMap));

					// Call bo general package service update package charge
					// data to customer billing charge for specific customer.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(globalMap));

					// Call bo general package service update package limit data
					// to corporate limit usage for specific customer.
					globalMap
							.putAll(baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(globalMap));
				}

				// Call delete service data for user group from
				// deletePackageServiceList for each customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(globalMap));

				// Call delete limit data for user group from
				// deletePackageServiceList for each customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(globalMap));

				// Call delete charge data to customer billing charge for each
				// customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteChargeDataToCustomerBillingCharge(globalMap));

				// Call delete limit data to corporate limit usage for each
				// customer selected.
				globalMap
						.putAll(baseApplyChangeToCustomPackageCallDeleteLimitDataToCorporateLimitUsage(globalMap));
			}

			copyMapToVO(globalMap, outputVO);

			// A helper that already set isSuccess through globalMap keeps its result; only null or
			// empty becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			// SYSTEM_ERROR
			outputVO.setIsSuccess("N");
			// Every exception is caught and reported as isSuccess "N" with its message, which may
			// be null; nothing is rethrown to the caller.
			outputVO.setMessage( e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddUpdateMenuServiceToCustomPackageOutput addUpdateMenuServiceToCustomPackage(
			AddUpdateMenuServiceToCustomPackageInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddUpdateMenuServiceToCustomPackageOutput outputVO = new AddUpdateMenuServiceToCustomPackageOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			// validation error
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// Get selected data for parent menu. (addMenuList)
			List addMenus = (List) globalMap.get("addMenuList");
			if (addMenus != null && addMenus.size() > 0) {
				for (int i = 0; i < addMenus.size(); i++) {
					Map addMenu = (Map) addMenus.get(i);
					// addMenu and the map stored under addMenuMap_loop are the same object, so
					// every put through globalMap also writes into the caller's addMenuList entry;
					// the tempMenuMap check below reads it back from addMenu for that reason.
					globalMap.put("addMenuMap_loop", addMenu);
					// Get tenant id from pckgTntIdMap.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map) globalMap.get("addMenuMap_loop")).put(
								"pckgTntId",
								StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("addMenuMap_loop"))
										.get("tenantCode"))));
					}
					// Key for get data from tempMap.
					((Map) globalMap.get("addMenuMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
					((Map) globalMap.get("addMenuMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap.get("addMenuMap_loop"))
									.get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("addMenuMap_loop")).get(
											"menuChnTntId"))));
					// Get tempMap data.
					Map selectedMenuData = (Map) globalMap
							.get("selectedPackageMenuData");
					// The concatedKey built above is corporateId, then "|", then menuChnTntId, so
					// "C01" and "M7" give "C01|M7". A key not found in selectedPackageMenuData
					// leaves tempMenuMap null, and the menu is then inserted.
					if (selectedMenuData != null) {
						((Map) globalMap.get("addMenuMap_loop")).put(
								"tempMenuMap",
								(Map) selectedMenuData
										.get(((Map) globalMap
												.get("addMenuMap_loop"))
												.get("concatedKey")));
					}
					// Check if data exist on tempMap, don't insert.
					if (addMenu.get("tempMenuMap") == null) {
						// Prevent duplicate insert.
						if (globalMap.get("parentMenuAddedList") == null) {
							List parentMenuAddedList = (List) globalMap
									.get("parentMenuAddedList");
							if (parentMenuAddedList == null) {
								parentMenuAddedList = new ArrayList();
							}
							globalMap.put("parentMenuAddedList",
									parentMenuAddedList);
						}
						// parentMenuAddedList in globalMap holds each parentMenuChnTntId already
						// saved in this call, so a parent shared by several entries is saved only
						// once.
						if (!((List) globalMap.get("parentMenuAddedList"))
								.contains(((Map) globalMap
										.get("addMenuMap_loop"))
										.get("parentMenuChnTntId"))) {
							// Gen UUID.
							((Map) globalMap.get("addMenuMap_loop")).put(
									"uuid",
									WMSUtils.generateUUID());
							baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(globalMap);
							List parentMenuAddedList = (List) globalMap
									.get("parentMenuAddedList");
							if (parentMenuAddedList == null) {
								parentMenuAddedList = new ArrayList();
								globalMap.put("parentMenuAddedList",
										parentMenuAddedList);
							}
							parentMenuAddedList
									.add(((Map) globalMap.get("addMenuMap_loop")).get("parentMenuChnTntId"));
						}
					}
				}
				globalMap.remove("addMenuMap_loop");
			}

			// Get selected data for child menu. (addMenuList)
			List addMenuChildren = (List) globalMap.get("addMenuList");
			// This is a second pass over the same addMenuList, run after every parent is saved.
			// Entries already carry pckgTntId, concatedKey and tempMenuMap from the first pass,
			// and the uuid set here replaces the parent uuid on the entry.
			if (addMenuChildren != null && addMenuChildren.size() > 0) {
				for (int i = 0; i < addMenuChildren.size(); i++) {
					Map addMenuChild = (Map) addMenuChildren.get(i);
					globalMap.put("addMenuChildMap_loop", addMenuChild);
					// Get tenant id from pckgTntIdMap.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					if (pckgTntIdMap != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"pckgTntId",
								StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("addMenuChildMap_loop"))
										.get("tenantCode"))));
					}
					// Key for get data from tempMap.
					((Map) globalMap.get("addMenuChildMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
					((Map) globalMap.get("addMenuChildMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap.get("addMenuChildMap_loop"))
									.get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("addMenuChildMap_loop")).get(
											"menuChnTntId"))));
					// Get tempMap data.
					Map selectedMenuData = (Map) globalMap
							.get("selectedPackageMenuData");
					if (selectedMenuData != null) {
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"tempMenuMap",
								(Map) selectedMenuData
										.get(((Map) globalMap
												.get("addMenuChildMap_loop"))
												.get("concatedKey")));
					}
					// Check if data exist on tempMap, don't insert.
					if (addMenuChild.get("tempMenuMap") == null) {
						// Gen UUID.
						((Map) globalMap.get("addMenuChildMap_loop")).put(
								"uuid", WMSUtils.generateUUID());
						// Child menus have no duplicate guard: each entry without tempMenuMap is
						// saved with a new uuid.
						baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(globalMap);
					}
				}
				globalMap.remove("addMenuChildMap_loop");
			}

			// Get selected data for service. (addServiceList)
			List addServices = (List) globalMap.get("addServiceList");
			if (addServices != null && addServices.size() > 0) {
				for (int i = 0; i < addServices.size(); i++) {
					Map addService = (Map) addServices.get(i);
					globalMap.put("addServiceMap_loop", addService);
					// Get tenant id from pckgTntIdMap.
					Map pckgTntIdMap = (Map) globalMap.get("pckgTntIdMap");
					// Without pckgTntIdMap in globalMap the entry gets no pckgTntId, and the
					// lookup below still runs.
					if (pckgTntIdMap != null) {
						((Map) globalMap.get("addServiceMap_loop")).put(
								"pckgTntId",
								StringUtils.initObject(pckgTntIdMap.get(((Map) globalMap.get("addServiceMap_loop"))
										.get("tenantCode"))));
					}
					// Key for get data from tempMap.
					((Map) globalMap.get("addServiceMap_loop")).put("concatedKey",
							StringUtils.initObject(globalMap.get("corporateId")).concat("|"));
					((Map) globalMap.get("addServiceMap_loop")).put(
							"concatedKey",
							((String) ((Map) globalMap.get("addServiceMap_loop"))
									.get("concatedKey")).concat(StringUtils.initObject(((Map)globalMap.get("addServiceMap_loop")).get(
											"serviceMenuId"))));
					// Get tempMap data.
					Map selectedServiceData = (Map) globalMap
							.get("selectedPackageServiceData");
					// Service keys use serviceMenuId in place of menuChnTntId, for example
					// "C01|S3", and are looked up in selectedPackageServiceData.
					if (selectedServiceData != null) {
						((Map) globalMap.get("addServiceMap_loop")).put(
								"tempServiceMap",
								(Map) selectedServiceData
										.get(((Map) globalMap
												.get("addServiceMap_loop"))
												.get("concatedKey")));
					}
					// Check if data exist on tempMap, don't insert.
					if (addService.get("tempServiceMap") == null) {
						// Gen UUID.
						((Map) globalMap.get("addServiceMap_loop")).put(
								"uuid", WMSUtils.generateUUID());
						baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(globalMap);
					}
				}
				globalMap.remove("addServiceMap_loop");
			}


			copyMapToVO(globalMap, outputVO);

			// Only a null or empty isSuccess left by the save helpers becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			// SYSTEM_ERROR
			outputVO.setIsSuccess("N");
			// As in applyChangeToCustomPackage, the exception is not rethrown; the caller sees
			// only isSuccess "N" and the message.
			outputVO.setMessage( e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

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
          
          Map selectedCustomPackageMenuData = (Map) globalMap.get("selectedCustomPackageMenuData");
          if (selectedCustomPackageMenuData == null) {
            selectedCustomPackageMenuData = new HashMap();
            globalMap.put("selectedCustomPackageMenuData", selectedCustomPackageMenuData);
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
              ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdSize", ((List) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdList")).size());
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
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdSubList", ((List) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdList")).subList((Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdSize")));
                  baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(globalMap);
                }else {
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("startIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() * 1000);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("endIndex", IntegerUtils.initObject(((Map) globalMap.get("serviceDeleteMap_loop")).get("currentLoop")).intValue() + 1);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("endIndex", ((Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("endIndex")).intValue() * 1000);
                  ((Map) globalMap.get("serviceDeleteMap_loop")).put("userGroupServiceIdSubList", ((List) ((Map) globalMap.get("serviceDeleteMap_loop")).get("userGroupServiceIdList")).subList((Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("startIndex"), (Integer) ((Map) globalMap.get("serviceDeleteMap_loop")).get("endIndex")));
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
	/**
	 * Deletes user group limit ids for each row of "limitDeleteList". Nothing is deleted unless
	 * "userGroupLimitIdList" is present. It joins a caller's transaction or starts one.
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput deleteLimitDataForUserGroupFromDeletePackageServiceList(DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput();
		// If validation fails, the method returns at once with the validator's isSuccess and
		// message, before inputVO is copied or anything is deleted.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
            return outputVO;
        }
		try {
			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("userGroupLimitIdList") != null){
			List limitDeleteList = (List) globalMap.get("limitDeleteList");
			if(limitDeleteList != null && limitDeleteList.size() > 0){
			for(int i = 0;i < limitDeleteList.size();i++){
			Map limitDeleteMap = (Map) limitDeleteList.get(i);
			globalMap.put("limitDeleteMap_loop",limitDeleteMap);
				// ids are deleted in chunks of 1000; the final chunk goes to the "Last" helper
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdSize",((List)globalMap.get("userGroupLimitIdList")).size());
				((Map)globalMap.get("limitDeleteMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdSize")).intValue()/1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdModulus",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdSize")).intValue()%1000);
				// A remainder adds one more, shorter pass. With 2500 ids, loopCount is 2500/1000 =
				// 2 and the remainder is 500, so loopCount becomes 3. With 3000 ids the remainder
				// is 0 and loopCount stays 3. With 0 ids loopCount is 0, the loop never runs and
				// nothing is deleted.
				if( IntegerUtils.gt(limitDeleteMap.get("userGroupLimitIdModulus"),0)){
					((Map)globalMap.get("limitDeleteMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("loopCount")).intValue()+1);
				}
				((Map)globalMap.get("limitDeleteMap_loop")).put("currentLoop",IntegerUtils.initObject(0));
				// limitDeleteMap is the same map object stored under "limitDeleteMap_loop", so
				// the counters written through globalMap are the ones read here.
				while(IntegerUtils.lt(limitDeleteMap.get("currentLoop"),((Map)globalMap.get("limitDeleteMap_loop")).get("loopCount"))){
				((Map)globalMap.get("limitDeleteMap_loop")).put("endOfLoop",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()+1);
				// Only the pass where currentLoop + 1 equals loopCount takes this branch, so the
				// "Last" helper runs exactly once per row with a non-empty id list.
				if(IntegerUtils.equals(limitDeleteMap.get("endOfLoop"),((Map)globalMap.get("limitDeleteMap_loop")).get("loopCount"))){
					((Map)globalMap.get("limitDeleteMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdSubList",((List)globalMap.get("userGroupLimitIdList")).subList(((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("userGroupLimitIdSize")).intValue()));
					// The helper gets globalMap, where the current row sits under
					// "limitDeleteMap_loop" along with its sub-list and indexes.
					baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(globalMap);
				}else{
				((Map)globalMap.get("limitDeleteMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("endIndex",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()+1);
				((Map)globalMap.get("limitDeleteMap_loop")).put("endIndex",((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("endIndex")).intValue()*1000);
				((Map)globalMap.get("limitDeleteMap_loop")).put("userGroupLimitIdSubList",((List)globalMap.get("userGroupLimitIdList")).subList(((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("limitDeleteMap_loop")).get("endIndex")).intValue()));
						 // Every pass except the last covers a full window [currentLoop*1000,
						 // (currentLoop+1)*1000). For 2500 ids these are [0,1000) and [1000,2000).
						 baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(globalMap);
				}
					((Map)globalMap.get("limitDeleteMap_loop")).put("currentLoop",IntegerUtils.initObject(((Map)globalMap.get("limitDeleteMap_loop")).get("currentLoop")).intValue()+1);
				}
			}
			// The working entry is dropped before copyMapToVO, so the last row's map is not left
			// in globalMap. This runs only when the row list was non-empty.
			globalMap.remove("limitDeleteMap_loop");
			}
			}
			copyMapToVO(globalMap, outputVO);
			// An isSuccess already copied from globalMap is kept. Only a null or empty value is
			// turned into "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			 outputVO.setIsSuccess("Y");
            	outputVO.setMessage((String)globalMap.get("message"));
			}
        }
        catch (Exception e) {
        	// Any exception ends in isSuccess "N" with the exception's message, and it is not
        	// thrown on to the caller.
        	logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * For each row of "deleteChargeList", deletes the billing charge ids listed for its
	 * chargeTypeId in "corporateChargeBillingMapFormat". Nothing is deleted if that format map is
	 * absent.
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteChargeDataToCustomerBillingChargeOutput deleteChargeDataToCustomerBillingCharge(DeleteChargeDataToCustomerBillingChargeInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteChargeDataToCustomerBillingChargeOutput outputVO = new DeleteChargeDataToCustomerBillingChargeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
            return outputVO;
        }
		try {
			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("corporateChargeBillingMapFormat") != null){
			List deleteChargeList = (List) globalMap.get("deleteChargeList");
			if(deleteChargeList != null && deleteChargeList.size() > 0){
			for(int i = 0;i < deleteChargeList.size();i++){
			Map deleteChargeMap = (Map) deleteChargeList.get(i);
			globalMap.put("deleteChargeMap_loop",deleteChargeMap);
				// Each row looks up its own id list by chargeTypeId. A chargeTypeId with no entry
				// gives null, and the null check below then skips that row.
				Map corporateChargeBillingMapFormat = (Map) globalMap.get("corporateChargeBillingMapFormat");
					if(corporateChargeBillingMapFormat != null){
					((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdList",(List)corporateChargeBillingMapFormat.get(((Map)globalMap.get("deleteChargeMap_loop")).get("chargeTypeId"))); 
				} 
			{
				// ids are deleted in chunks of 1000; the final chunk goes to the "Last" helper
				if(deleteChargeMap.get("corporateBillingChargeIdList") != null){
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdSize",((List)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdList")).size());
				((Map)globalMap.get("deleteChargeMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSize")).intValue()/1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdModulus",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSize")).intValue()%1000);
				// With 1500 ids, loopCount is 1 and the remainder is 500, so loopCount becomes 2.
				// The passes then cover [0,1000), and [1000,1500) through the "Last" helper.
				if( IntegerUtils.gt(deleteChargeMap.get("corporateBillingChargeIdModulus"),0)){
					((Map)globalMap.get("deleteChargeMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("loopCount")).intValue()+1);
				}
				((Map)globalMap.get("deleteChargeMap_loop")).put("currentLoop",IntegerUtils.initObject(0));
				// deleteChargeMap and "deleteChargeMap_loop" are one object, so the loop sees
				// the counters written just above.
				while(IntegerUtils.lt(deleteChargeMap.get("currentLoop"),((Map)globalMap.get("deleteChargeMap_loop")).get("loopCount"))){
				((Map)globalMap.get("deleteChargeMap_loop")).put("endOfLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()+1);
				if(IntegerUtils.equals(deleteChargeMap.get("endOfLoop"),((Map)globalMap.get("deleteChargeMap_loop")).get("loopCount"))){
					((Map)globalMap.get("deleteChargeMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdSubList",((List)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdList")).subList(((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdSize")).intValue()));
					baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(globalMap);
				}else{
				((Map)globalMap.get("deleteChargeMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("endIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()+1);
				((Map)globalMap.get("deleteChargeMap_loop")).put("endIndex",((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("endIndex")).intValue()*1000);
				((Map)globalMap.get("deleteChargeMap_loop")).put("corporateBillingChargeIdSubList",((List)((Map)globalMap.get("deleteChargeMap_loop")).get("corporateBillingChargeIdList")).subList(((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteChargeMap_loop")).get("endIndex")).intValue()));
						 // Non-final passes always delete exactly 1000 ids.
						 baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(globalMap);
				}
					((Map)globalMap.get("deleteChargeMap_loop")).put("currentLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteChargeMap_loop")).get("currentLoop")).intValue()+1);
				}
			} 
			}
			}
			// This runs only after at least one row was processed. The per-row entry is removed
			// before the map is copied to the output.
			globalMap.remove("deleteChargeMap_loop");
			}
			}
			copyMapToVO(globalMap, outputVO);
			// An isSuccess already set is left unchanged. A blank one means success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			 outputVO.setIsSuccess("Y");
            	outputVO.setMessage((String)globalMap.get("message"));
			}
        }
        catch (Exception e) {
        	logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * For each row of "deleteLimitList", deletes the corporate limit usage ids found under its
	 * srvcMenuCurrMtrx in "corporateTrxLimitUsageMapFormat". Nothing is deleted if that format map
	 * is absent.
	 */
	@Override	
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteLimitDataToCorporateLimitUsageOutput deleteLimitDataToCorporateLimitUsage(DeleteLimitDataToCorporateLimitUsageInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteLimitDataToCorporateLimitUsageOutput outputVO = new DeleteLimitDataToCorporateLimitUsageOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
            return outputVO;
        }
		try {
			copyVOToMap(inputVO, globalMap);
			if(globalMap.get("corporateTrxLimitUsageMapFormat") != null){
			List deleteLimitList = (List) globalMap.get("deleteLimitList");
			if(deleteLimitList != null && deleteLimitList.size() > 0){
			for(int i = 0;i < deleteLimitList.size();i++){
			Map deleteLimitMap = (Map) deleteLimitList.get(i);
			globalMap.put("deleteLimitMap_loop",deleteLimitMap);
				// Each row looks up its id list by srvcMenuCurrMtrx. A key that is absent leaves
				// the list null, and the row deletes nothing.
				Map corporateTrxLimitUsageMapFormat = (Map) globalMap.get("corporateTrxLimitUsageMapFormat");
					if(corporateTrxLimitUsageMapFormat != null){
					((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdList",(List)corporateTrxLimitUsageMapFormat.get(((Map)globalMap.get("deleteLimitMap_loop")).get("srvcMenuCurrMtrx"))); 
				} 
			{
				// ids are deleted in chunks of 1000; the final chunk goes to the "Last" helper
				if(deleteLimitMap.get("corporateTrxLimitUsageIdList") != null){
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdSize",((List)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdList")).size());
				((Map)globalMap.get("deleteLimitMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()/1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdModulus",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()%1000);
				// A non-zero remainder adds a final partial pass. For 999 ids, loopCount goes from
				// 0 to 1, and that single pass is handled by the "Last" helper as [0,999).
				if( IntegerUtils.gt(deleteLimitMap.get("corporateTrxLimitUsageIdModulus"),0)){
					((Map)globalMap.get("deleteLimitMap_loop")).put("loopCount",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("loopCount")).intValue()+1);
				}
				((Map)globalMap.get("deleteLimitMap_loop")).put("currentLoop",IntegerUtils.initObject(0));
				// deleteLimitMap is the same map as "deleteLimitMap_loop", so writes made
				// through globalMap are visible to this condition.
				while(IntegerUtils.lt(deleteLimitMap.get("currentLoop"),((Map)globalMap.get("deleteLimitMap_loop")).get("loopCount"))){
				((Map)globalMap.get("deleteLimitMap_loop")).put("endOfLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()+1);
				if(IntegerUtils.equals(deleteLimitMap.get("endOfLoop"),((Map)globalMap.get("deleteLimitMap_loop")).get("loopCount"))){
					((Map)globalMap.get("deleteLimitMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList(((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdSize")).intValue()));
					baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(globalMap);
				}else{
				((Map)globalMap.get("deleteLimitMap_loop")).put("startIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()*1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("endIndex",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()+1);
				((Map)globalMap.get("deleteLimitMap_loop")).put("endIndex",((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("endIndex")).intValue()*1000);
				((Map)globalMap.get("deleteLimitMap_loop")).put("corporateTrxLimitUsageIdSubList",((List)((Map)globalMap.get("deleteLimitMap_loop")).get("corporateTrxLimitUsageIdList")).subList(((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("startIndex")).intValue(),((Integer)((Map)globalMap.get("deleteLimitMap_loop")).get("endIndex")).intValue()));
						 // Each earlier pass deletes one full window of 1000 ids.
						 baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(globalMap);
				}
					((Map)globalMap.get("deleteLimitMap_loop")).put("currentLoop",IntegerUtils.initObject(((Map)globalMap.get("deleteLimitMap_loop")).get("currentLoop")).intValue()+1);
				}
			} 
			}
			}
			// The working entry is cleared before copyMapToVO. It is removed only when the row
			// list was non-empty.
			globalMap.remove("deleteLimitMap_loop");
			}
			}
			copyMapToVO(globalMap, outputVO);
			// Only a null or empty isSuccess is replaced with "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			 outputVO.setIsSuccess("Y");
            	outputVO.setMessage((String)globalMap.get("message"));
			}
        }
        catch (Exception e) {
        	logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one, so this
     * read-only flow never starts its own.
     */
    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public DownloadListingServicePackageOutput downloadListingServicePackage(
            DownloadListingServicePackageInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            // This logs at info level but only when debug is enabled, so the VO dump appears only
            // with debug logging switched on.
            logger.info(inputVO.toString());
        }
        DownloadListingServicePackageOutput outputVO = new DownloadListingServicePackageOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        // A validation failure returns before any DAO call, passing on the validator's own flag
        // and message.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            // Later steps take their inputs only from globalMap by key, so the VO fields must be
            // copied in first.
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Download Listing Service Package */
            // BaseDownloadListingServicePackage
            // AppendCode
            Map appendCodeMap = baseDownloadListingServicePackageAppendCode(
                    globalMap);
            // Each step's result is merged back into globalMap so the next step can read it, and a
            // key it returns replaces any earlier value under that key.
            globalMap.putAll(appendCodeMap);
            // AppendName
            Map appendNameMap = baseDownloadListingServicePackageAppendName(
                    globalMap);
            globalMap.putAll(appendNameMap);
            // getServicePackagesByChannelTenant
            List packageList = baseDownloadListingServicePackageGetServicePackagesByChannelTenant(
                    globalMap);
            globalMap.put("packageList", packageList);
            // packageList_headerMapToBodyList
            if (packageList != null && packageList.size() > 0) {
                // The row maps are the same objects already stored under "packageList", so the
                // header values put here change that list in place.
                for (int i = 0; i < packageList.size(); i++) {
                    Map packageMap = (Map) packageList.get(i);
                    globalMap.put("packageMap_loop", packageMap);
                    ((Map) globalMap.get("packageMap_loop")).put("channellHeader", StringUtils.initObject(globalMap.get("channellHeader")));
                    ((Map) globalMap.get("packageMap_loop")).put("packageCodeHeader", StringUtils.initObject(globalMap.get("packageCodeHeader")));
                    ((Map) globalMap.get("packageMap_loop")).put("packageNameHeader", StringUtils.initObject(globalMap.get("packageNameHeader")));
                }
                // This temporary key is removed so it does not reach copyMapToVO. On an empty or
                // null list it was never added.
                globalMap.remove("packageMap_loop");
            }
            this.copyMapToVO(globalMap, outputVO);
            // A step may already have put isSuccess in globalMap. The default "Y" is used only
            // when nothing set it, and the message may then be null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            // The exception is handled here and not rethrown, so it never leaves the method and
            // the annotation's rollbackFor rule does not apply to it.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public MergeServicePackageDataForEditResultOutput mergeServicePackageDataForEditResult(
            MergeServicePackageDataForEditResultInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        MergeServicePackageDataForEditResultOutput outputVO = new MergeServicePackageDataForEditResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Merge Service Package Data For Edit */
            // downloadList_headerMapToBodyList
            List downloadList = (List) globalMap.get("downloadList");
            // downloadList comes from the input itself, and each row gets the three flag values
            // from globalMap written into it in place.
            if (downloadList != null && downloadList.size() > 0) {
                for (int i = 0; i < downloadList.size(); i++) {
                    Map downloadMap = (Map) downloadList.get(i);
                    globalMap.put("downloadMap_loop", downloadMap);
                    ((Map) globalMap.get("downloadMap_loop")).put("radioButtonTrue", StringUtils.initObject(globalMap.get("radioButtonTrue")));
                    ((Map) globalMap.get("downloadMap_loop")).put("radioButtonFalse", StringUtils.initObject(globalMap.get("radioButtonFalse")));
                    ((Map) globalMap.get("downloadMap_loop")).put("submitSuccess", StringUtils.initObject(globalMap.get("submitSuccess")));
                }
                globalMap.remove("downloadMap_loop");
            }
            globalMap.put("downloadList", (List) globalMap.get("downloadList"));

            this.copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    @Override
    @Transactional(
            propagation = Propagation.SUPPORTS,
            rollbackFor = Exception.class
    )
    public GetDatabasePackageDataOutput getDatabasePackageData(
            GetDatabasePackageDataInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDatabasePackageDataOutput outputVO = new GetDatabasePackageDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Get Database Package Data */
            // BaseGetDatabasePackageData
            // getPackageChargeData
            List packageChargeList = baseGetDatabasePackageDataGetPackageChargeData(
                    globalMap);
            globalMap.put("packageChargeList", packageChargeList);
            // getPackageMenu
            List menuList = baseGetDatabasePackageDataGetPackageMenu(globalMap);
            globalMap.put("menuList", menuList);
            // getDetailPackageMenuService
            List packageServiceList = baseGetDatabasePackageDataGetDetailPackageMenuService(
                    globalMap);
            globalMap.put("packageServiceList", packageServiceList);
            // getDetailLimit
            List packagesLimitList = baseGetDatabasePackageDataGetDetailLimit(
                    globalMap);
            globalMap.put("packagesLimitList", packagesLimitList);
            // getDetailPackageServiceHour
            List packageServiceHourList = baseGetDatabasePackageDataGetDetailPackageServiceHour(
                    globalMap);
            globalMap.put("packageServiceHourList", packageServiceHourList);
            this.copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * REQUIRED makes the menu inserts below run in the caller's transaction or in a new one.
     */
    @Override
    @Transactional(
            propagation = Propagation.REQUIRED,
            rollbackFor = Exception.class
    )
    // insert boservicepackageservice data
    public SaveInquiryDataOutput saveInquiryData(SaveInquiryDataInput inputVO,
                                                 Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        SaveInquiryDataOutput outputVO = new SaveInquiryDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
                inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled())
                logger.info(outputVO.toString());
            return outputVO;
        }

        try {
            this.copyVOToMap(inputVO, globalMap);
            /* Flow Service Save Inquiry Data */
            // BaseSaveInquiryData
            // BO_GeneralPackageService_GetInquiryTypeServiceMenuData
            Map serviceMenuChnTntIdMapListMap = baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(
                    globalMap);
            // The merged result is expected to supply "serviceMenuChnTntIdMapList" and may supply
            // "pckgChnTntIdMap", which are both read below.
            globalMap.putAll(serviceMenuChnTntIdMapListMap);
            // serviceMenuChnTntIdMapList_headerMapToBodyList
            List serviceMenuChnTntIdMapList = (List) globalMap.get("serviceMenuChnTntIdMapList");
            if (serviceMenuChnTntIdMapList != null && serviceMenuChnTntIdMapList.size() > 0) {
                for (int i = 0; i < serviceMenuChnTntIdMapList.size(); i++) {
                    Map serviceMenuChnTntIdMap = (Map) serviceMenuChnTntIdMapList.get(i);
                    // The save call receives only globalMap, so this key is the way the current
                    // row reaches it. It has to point at that row before the call.
                    globalMap.put("serviceMenuChnTntIdMap_loop", serviceMenuChnTntIdMap);
                    // The lookup is keyed by the row's channelTenantId. If no map is present the
                    // row gets no pckgChnTntId entry at all.
                    Map pckgChnTntIdMap = (Map) globalMap.get("pckgChnTntIdMap");
                    if (pckgChnTntIdMap != null)
                        ((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("pckgChnTntId", StringUtils.initObject(pckgChnTntIdMap.get(((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).get("channelTenantId"))));
                    ((Map) globalMap.get("serviceMenuChnTntIdMap_loop")).put("uuid", WMSUtils.generateUUID());
                    // SaveServicePackageMenu
                    baseSaveInquiryDataSaveServicePackageMenu(globalMap);
                }
                globalMap.remove("serviceMenuChnTntIdMap_loop");
            }
            this.copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            // Rows saved in earlier passes of the loop are not undone by this handler, because the
            // exception does not leave the method.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
            logger.info(outputVO.toString());
        return outputVO;
    }

    /**
     * Replaces "code" with the result of the wildcard step. Any status other than "N", including
     * null, counts as success. "N" becomes a CommonException that aborts the calling flow.
     */
    private Map baseSearchServicePackageAppendCode(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // appendWildcardToSearchCriteria
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));
        // This is called on this and not through the Spring proxy, so it runs inside the current
        // transaction whatever its own annotation says.
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(
                inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("code", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same as the code variant, but rewrites "name".
     */
    private Map baseSearchServicePackageAppendName(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // appendWildcardToSearchCriteria
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(
                inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("name", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    private List baseSearchServicePackageGetServicePackagesByChannelTenant(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        // The DAO's list is returned unchanged.
        result = appDao
                .baseSearchServicePackageGetServicePackagesByChannelTenant(globalMap);
        return result;
    }

    private List baseSearchServicePackageGetTotalRecordPackagesList(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao
                .baseSearchServicePackageGetTotalRecordPackagesList(globalMap);
        return result;
    }

    /**
     * Delegates to pagehelperservice by name through callService and returns only "totalPage". An
     * "N" status from the called service is raised as a CommonException.
     */
    private Map baseSearchServicePackagePagehelperserviceCalculateTotalPage(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        // calculateTotalPage
        Map mapInput = new HashMap();
        mapInput.put("structure",
                StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",
                IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",
                IntegerUtils.initObject(globalMap.get("pageSize")));
        // This replaces the "structure" value put above, so the raw globalMap entry is what is
        // sent, not the initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        // These entries are carried over so the called service receives the caller's values.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map goes in both argument slots, matching the (input, inputMap) shape of the
        // service methods.
        Object[] argsIn = {mapInput, mapInput};
        Map mapOutput = (Map) (this.callService("pagehelperservice",
                "calculateTotalPage", argsIn));
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
            return result;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    /**
     * The page table data is taken from "packageList" and comes back under "packageMap".
     */
    private Map baseSearchServicePackagePagehelperserviceConvertToDataTable(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        // convertToDataTable
        Map mapInput = new HashMap();
        mapInput.put("structure",
                StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("packageList"));
        mapInput.put("totalRecord",
                IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",
                IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",
                IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",
                IntegerUtils.initObject(globalMap.get("currentPage")));
        // As above, this overwrites the earlier "structure" entry with the raw value.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Object[] argsIn = {mapInput, mapInput};
        Map mapOutput = (Map) (this.callService("pagehelperservice",
                "convertToDataTable", argsIn));
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("packageMap", mapOutput.get("returnMap"));
            return result;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    private void baseExecuteWFDeletePackageUpdateDeleteFlag(Map globalMap)
            throws Exception {
        appDao.baseExecuteWFDeletePackageUpdateDeleteFlag(globalMap);
        // Setting isSuccess here means the caller's default to "Y" is skipped, so this message is
        // the one returned.
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
        return;
    }

    private void baseExecuteWFDeletePackageDeletePackageChannelTenant(
            Map globalMap) throws Exception {
        appDao.baseExecuteWFDeletePackageDeletePackageChannelTenant(globalMap);
        globalMap.put("isSuccess", "Y");
        // This overwrites the message set by the flag update if both steps run in the same flow.
        globalMap.put("message", "Data has been deleted.");
        return;
    }

    private List baseGetDetailAllPackageMenuGetDetailPackageMenuService(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao
                .baseGetDetailAllPackageMenuGetDetailPackageMenuService(globalMap);
        return result;
    }

    private List baseGetPackageMenuHaveServiceGetMenuHaveService(Map globalMap)
            throws Exception {
        List result = new ArrayList();
        result = appDao
                .baseGetPackageMenuHaveServiceGetMenuHaveService(globalMap);
        return result;
    }

    /**
     * Marks success in globalMap, like the delete steps above.
     */
    private void baseExecuteWFAddNewPackageSavePackage(Map globalMap)
            throws Exception {
        appDao.baseExecuteWFAddNewPackageSavePackage(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
        return;
    }

    /**
     * Unlike its siblings, this step leaves isSuccess and message untouched.
     */
    private void baseExecuteWFAddNewPackageSavePackageChannelTenant(
            Map globalMap) throws Exception {
        appDao.baseExecuteWFAddNewPackageSavePackageChannelTenant(globalMap);
        return;
    }

    /**
     * Calls saveMenuAndService on this with globalMap as its inputMap, so it runs its own
     * validation but shares the current transaction. On success its status and message are copied
     * into globalMap. On "N" the caller is aborted with a CommonException.
     */
    private Map baseExecuteWFAddNewPackageCallSaveMenuAndService(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // saveMenuAndService
        SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setPackageList((java.util.List) globalMap.get("packageList"));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        SaveMenuAndServiceOutput outputVO = saveMenuAndService(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            // Only "structure" is returned for merging, while the status travels through
            // globalMap.
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern as the menu step, passing the limit list and the channel-tenant id map.
     */
    private Map baseExecuteWFAddNewPackageCallSavePackageLimitData(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        // savePackageLimitData
        SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setPackageLimitList((java.util.List) globalMap.get("packageLimitList"));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        SavePackageLimitDataOutput outputVO = savePackageLimitData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern, adding hourFormat and the service hour list.
     */
    private Map baseExecuteWFAddNewPackageCallSaveServiceHour(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // saveServiceHour
        SaveServiceHourInput inputVO = new SaveServiceHourInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        inputVO.setServiceHourList((java.util.List) globalMap.get("serviceHourList"));
        SaveServiceHourOutput outputVO = saveServiceHour(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern for the charge list. Whichever of these save steps runs last decides the
     * message left in globalMap.
     */
    private Map baseExecuteWFAddNewPackageCallSaveChargeList(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        // saveChargeList
        SaveChargeListInput inputVO = new SaveChargeListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargePackageList((java.util.List) globalMap.get("chargePackageList"));
        inputVO.setPckgChnTntIdMap((java.util.Map) globalMap.get("pckgChnTntIdMap"));
        SaveChargeListOutput outputVO = saveChargeList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }
	
	private Map baseExecuteWFAddNewPackageCallSaveInquiryData(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		// This is a runtime-checked cast to the raw List type only. A null entry passes through,
		// and a non-List value throws ClassCastException here. The element types are not checked
		// at this point.
		inputVO.setChannelTenantIdList((List<Map<String,Object>>)globalMap.get("channelTenantIdList"));
		inputVO.setPckgChnTntIdMap((Map<String,Object>)globalMap.get("pckgChnTntIdMap"));
		SaveInquiryDataOutput outputVO = saveInquiryData(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		// Only the exact status "N" counts as failure. A null status or any other value takes the
		// success branch. Every wrapper in this class uses this same test.
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			// On success the callee's status and message overwrite the values an earlier step left
			// in globalMap. After a chain of calls, the last successful one decides what is
			// reported.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			// On failure globalMap keeps whatever "isSuccess" and "message" an earlier step left
			// there. The callee's message reaches the caller only inside the CommonException.
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	/**
	 * Sets "Y" and the saved message only after the DAO call returns. If the DAO throws, globalMap
	 * keeps its earlier status and message. The other save wrappers follow the same rule.
	 */
	private void baseSaveMenuAndServiceSaveFirstParentMenu(Map globalMap)
		throws Exception
	{
		appDao.baseSaveMenuAndServiceSaveFirstParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveMenuAndServiceSaveParentMenu(Map globalMap)
		throws Exception
	{
		appDao.baseSaveMenuAndServiceSaveParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveMenuAndServiceSaveChildMenu(Map globalMap)
		throws Exception
	{
		appDao.baseSaveMenuAndServiceSaveChildMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveMenuAndServiceSavePackageService(Map globalMap)
		throws Exception
	{
		appDao.baseSaveMenuAndServiceSavePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveMenuAndServiceSaveScheduleService(Map globalMap)
		throws Exception
	{
		appDao.baseSaveMenuAndServiceSaveScheduleService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSavePackageLimitDataSavePackageLimit(Map globalMap)
		throws Exception
	{
		appDao.baseSavePackageLimitDataSavePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveServiceHourSaveServiceHour(Map globalMap)
		throws Exception
	{
		appDao.baseSaveServiceHourSaveServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * The new ArrayList is replaced at once, so the caller gets exactly what the DAO returns. The
	 * other list getters behave the same way.
	 */
	private List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map globalMap)
		throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(globalMap);
		return result;
	}
	
	private List baseGetDetailPackageChargeTrxFinGetServicesTransactional(Map globalMap)
		throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxFinGetServicesTransactional(globalMap);
		return result;
	}
	
	private List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(Map globalMap)
		throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(globalMap);
		return result;
	}
	
	private List baseGetDetailPackageLimitGetDetailLimit(Map globalMap)
		throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageLimitGetDetailLimit(globalMap);
		return result;
	}
	
	private List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(Map globalMap)
		throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageServiceHourGetDetailPackageServiceHour(globalMap);
		return result;
	}
	
	/**
	 * Fetches the user's timezone from the bocachedataservice getTimezoneByUserId topic with a
	 * POST of structure and userId. It returns a map holding only "timezone" and leaves globalMap
	 * untouched.
	 */
	private Map baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so these headers are always
		// set even when globalMap lacks the key.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		// A null body ends in NullPointerException on the next line rather than in
		// CommonException.
		Map mapOutput = response.getBody();
		// "isSuccess" must be a String or absent. An absent value counts as success, and any other
		// type throws ClassCastException.
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("timezone",mapOutput.get("timezone"));
			return result;
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	
	/**
	 * Same contract as the menu save wrappers: the status is written only after the DAO returns
	 * without an exception.
	 */
	private void baseSaveChargeListSavePackageFinCharge(Map globalMap)
		throws Exception
	{
		appDao.baseSaveChargeListSavePackageFinCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveChargeListSavePackageChargeNonFin(Map globalMap)
		throws Exception
	{
		appDao.baseSaveChargeListSavePackageChargeNonFin(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private void baseSaveChargeListSavePackageChargeSchedule(Map globalMap)
		throws Exception
	{
		appDao.baseSaveChargeListSavePackageChargeSchedule(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Gathers schedule, fin, non-fin, limit and service-hour data for the given service menus in
	 * one call. The five lists are returned under the keys the comparison steps read.
	 */
	private Map baseConvertDataToMapForCompareCallGetAllPackageDataByServiceMenuId(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		GetAllPackageDataByServiceMenuIdInput inputVO = new GetAllPackageDataByServiceMenuIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setServiceMenuIdList((List<Map<String,Object>>)globalMap.get("serviceMenuIdList"));
		// Only the aggregate call and the service-hour call pass hourFormat and userId. The charge
		// and limit detail calls take just structure, code and serviceMenuIdList.
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		GetAllPackageDataByServiceMenuIdOutput outputVO = getAllPackageDataByServiceMenuId(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("chargeScheduleList",outputVO.getChargeScheduleList());
			result.put("chargeFinList",outputVO.getChargeFinList());
			result.put("chargeNonFinList",outputVO.getChargeNonFinList());
			result.put("packageLimitList",outputVO.getPackageLimitList());
			result.put("serviceHourList",outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxSchedule(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setServiceMenuIdList((List<Map<String,Object>>)globalMap.get("serviceMenuIdList"));
		GetDetailPackageChargeTrxScheduleOutput outputVO = getDetailPackageChargeTrxSchedule(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			// The schedule list is stored under "chargeScheduleList". That is the same key the
			// aggregate call above returns, so both paths hand back the same name.
			result.put("chargeScheduleList",outputVO.getScheduleChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxFin(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setServiceMenuIdList((List<Map<String,Object>>)globalMap.get("serviceMenuIdList"));
		GetDetailPackageChargeTrxFinOutput outputVO = getDetailPackageChargeTrxFin(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			// The transactional charge list is stored under "chargeFinList", matching the
			// aggregate result key.
			result.put("chargeFinList",outputVO.getTrxChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageChargeTrxNonFin(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setServiceMenuIdList((List<Map<String,Object>>)globalMap.get("serviceMenuIdList"));
		GetDetailPackageChargeTrxNonFinOutput outputVO = getDetailPackageChargeTrxNonFin(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("chargeNonFinList",outputVO.getChargeNonFinList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageLimit(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setServiceMenuIdList((List<Map<String,Object>>)globalMap.get("serviceMenuIdList"));
		GetDetailPackageLimitOutput outputVO = getDetailPackageLimit(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("packageLimitList",outputVO.getPackageLimitList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseGetAllPackageDataByServiceMenuIdCallGetDetailPackageServiceHour(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setServiceMenuIdList((List<Map<String,Object>>)globalMap.get("serviceMenuIdList"));
		GetDetailPackageServiceHourOutput outputVO = getDetailPackageServiceHour(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("serviceHourList",outputVO.getServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	/**
	 * The "returnMap" from the comparison goes back to the caller. globalMap receives only the
	 * status and message.
	 */
	private Map baseCompareDataForLimitCallCompareLimitDataToGetNewList(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		// Limit data reuses the charge input and output types but goes through
		// compareLimitDataToGetNewList, not the charge comparison.
		CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This reads the same "servicePackageData" key as the service-hour comparison. The caller
		// must set it to the right data before each of the two comparisons.
		inputVO.setServicePackageData((Map<String,Object>)globalMap.get("servicePackageData"));
		// "packageLimitMap_loop" must already be in globalMap, or this line throws
		// NullPointerException. Its "limitList" entry must hold a Map despite the name, or the
		// cast throws ClassCastException.
		inputVO.setDefaultPackageData((Map)((Map)globalMap.get("packageLimitMap_loop")).get("limitList"));
		CompareChargeDataToGetNewListOutput outputVO = compareLimitDataToGetNewList(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("returnMap",outputVO.getReturnMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseCompareDataForChargeCompareChargeFinDataToGetNewList(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServicePackageData((Map<String,Object>)globalMap.get("servicePackageFinData"));
		// Each charge comparison reads its own servicePackage*Data key and its own *_loop map. All
		// three then share compareChargeDataToGetNewList. The loop map must be present and its
		// "chargeList" must hold a Map.
		inputVO.setDefaultPackageData((Map)((Map)globalMap.get("chargeFinMap_loop")).get("chargeList"));
		CompareChargeDataToGetNewListOutput outputVO = compareChargeDataToGetNewList(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("returnMap",outputVO.getReturnMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseCompareDataForChargeCompareChargeNonFinDataToGetNewList(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServicePackageData((Map<String,Object>)globalMap.get("servicePackageNonFinData"));
		inputVO.setDefaultPackageData((Map)((Map)globalMap.get("chargeNonFinMap_loop")).get("chargeList"));
		CompareChargeDataToGetNewListOutput outputVO = compareChargeDataToGetNewList(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("returnMap",outputVO.getReturnMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseCompareDataForChargeCompareChargeScheduleDataToGetNewList(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		CompareChargeDataToGetNewListInput inputVO = new CompareChargeDataToGetNewListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServicePackageData((Map<String,Object>)globalMap.get("servicePackageScheduleData"));
		inputVO.setDefaultPackageData((Map)((Map)globalMap.get("chargeScheduleMap_loop")).get("chargeList"));
		CompareChargeDataToGetNewListOutput outputVO = compareChargeDataToGetNewList(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("returnMap",outputVO.getReturnMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	
	private Map baseCompareDataForServiceHourCallCompareServiceHourDataToGetNewList(Map globalMap)
		throws Exception
	{
		Map result = new HashMap();
		String status = null;
		
		CompareServiceHourDataToGetNewListInput inputVO = new CompareServiceHourDataToGetNewListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServicePackageData((Map<String,Object>)globalMap.get("servicePackageData"));
		// "serviceHourMap_loop" must be present, and its "serviceHourList" entry must hold a Map.
		inputVO.setDefaultPackageData((Map)((Map)globalMap.get("serviceHourMap_loop")).get("serviceHourList"));
		CompareServiceHourDataToGetNewListOutput outputVO = compareServiceHourDataToGetNewList(inputVO, globalMap);
		status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("structure",outputVO.getStructure());
			result.put("returnMap",outputVO.getReturnMap());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}

    /**
     * base compare data for charge
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge (final java.util.Map globalMap) throws Exception {
        // Result holds only this step's outputs and globalMap is not merged with it here; the
        // caller decides what moves back into globalMap. Only isSuccess and message are written to
        // globalMap directly.
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
        CompareDataForChargeOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The casts are unchecked. A missing key passes null on, while a value of another type
        // throws ClassCastException before the compare runs.
        inputVO.setConvertedChargeFinMap((java.util.Map) globalMap.get("convertedChargeFinMap"));
        inputVO.setConvertedChargeNonFinMap((java.util.Map) globalMap.get("convertedChargeNonFinMap"));
        inputVO.setConvertedChargeScheduleMap((java.util.Map) globalMap.get("convertedChargeScheduleMap"));
        inputVO.setChargeFinList((java.util.List) globalMap.get("chargeFinList"));
        inputVO.setChargeNonFinList((java.util.List) globalMap.get("chargeNonFinList"));
        inputVO.setChargeScheduleList((java.util.List) globalMap.get("chargeScheduleList"));

        //call  [compareDataForCharge]  method.
        outputVO = this.compareDataForCharge(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Only an exact "N" counts as failure. Null, empty or any other status takes the success
        // branch, so a step that never sets isSuccess still counts as a success.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("newChargeFinList", outputVO.getNewChargeFinList());
            result.put("newChargeNonFinList", outputVO.getNewChargeNonFinList());
            result.put("newChargeScheduleList", outputVO.getNewChargeScheduleList());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            // On failure isSuccess and message in globalMap are left as the earlier step set them;
            // this step's message travels only in the exception.
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare data for service hour
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
        CompareDataForServiceHourOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setServiceHourList((java.util.List) globalMap.get("serviceHourList"));
        inputVO.setConvertedServiceHourMap((java.util.Map) globalMap.get("convertedServiceHourMap"));

        //call  [compareDataForServiceHour]  method.
        outputVO = this.compareDataForServiceHour(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Same rule as the charge compare: only an exact "N" is treated as failure.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("newServiceHourList", outputVO.getNewServiceHourList());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            // globalMap keeps the previous status and message; the failure message is carried only
            // by the exception.
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare data for limit
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareDataOriginalPackageWithCustomCallCompareDataForLimit (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        CompareDataForLimitInput inputVO = new CompareDataForLimitInput();
        CompareDataForLimitOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setConvertedPackageLimitMap((java.util.Map) globalMap.get("convertedPackageLimitMap"));
        inputVO.setPackageLimitList((java.util.List) globalMap.get("packageLimitList"));

        //call  [compareDataForLimit]  method.
        outputVO = this.compareDataForLimit(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Only an exact "N" is failure; anything else, null included, returns the new limit list.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("newPackageLimitList", outputVO.getNewPackageLimitList());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare charge data to get new list
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareChargeDataToGetNewListCallConvertChargeDataToMap (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        ConvertChargeDataToMapInput inputVO = new ConvertChargeDataToMapInput();
        ConvertChargeDataToMapOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads servicePackageList, the same key the limit and service hour converters read. The
        // list under that key must be the charge list while this step runs.
        inputVO.setChargeList((java.util.List) globalMap.get("servicePackageList"));

        //call  [convertChargeDataToMap]  method.
        outputVO = this.convertChargeDataToMap(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("convertedChargeDataMap", outputVO.getConvertedChargeDataMap());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare limit data to get new list
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareLimitDataToGetNewListCallConvertLimitListToMap (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        ConvertLimitListToMapInput inputVO = new ConvertLimitListToMapInput();
        ConvertLimitListToMapOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads the shared servicePackageList key as the limit list. The caller must place the
        // limit list there before this step, not the charge or service hour list.
        inputVO.setLimitList((java.util.List) globalMap.get("servicePackageList"));

        //call  [convertLimitListToMap]  method.
        outputVO = this.convertLimitListToMap(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("convertedLimitDataMap", outputVO.getConvertedLimitDataMap());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base compare service hour data to get new list
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseCompareServiceHourDataToGetNewListCallConvertServiceHourListToMap (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial variables.
        ConvertServiceHourListToMapInput inputVO = new ConvertServiceHourListToMapInput();
        ConvertServiceHourListToMapOutput outputVO = null;
        String status = null;
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // Reads the shared servicePackageList key as the service hour list, so what sits under
        // that key must change between the three convert steps.
        inputVO.setServiceHourList((java.util.List) globalMap.get("servicePackageList"));

        //call  [convertServiceHourListToMap]  method.
        outputVO = this.convertServiceHourListToMap(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("convertedServiceHourDataMap", outputVO.getConvertedServiceHourDataMap());

            //put some attribute to global map.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    /**
     * base get edit package menu get package menu
     *
     * @param globalMap the global map
     * @return {@link List}
     */
    private java.util.List baseGetEditPackageMenuGetPackageMenu (final java.util.Map globalMap) throws Exception {
        java.util.List result = new java.util.ArrayList();
        // The empty list above is discarded. Whatever the DAO returns, null included, goes back to
        // the caller as is.
        result = this.appDao.baseGetEditPackageMenuGetPackageMenu(globalMap);
        return result;
    }

    /**
     * base get package detail data get package detail
     *
     * @param globalMap the global map
     * @return {@link java.util.Map}
     */
    private java.util.Map baseGetPackageDetailDataGetpackageDetail (final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();
        // The new HashMap is replaced by the DAO result, so a null from the DAO is returned as
        // null.
        result = this.appDao.baseGetPackageDetailDataGetpackageDetail(globalMap);
        return result;
    }

    /**
     * base get edit package menu trx get detail package menu service trx
     *
     * @param globalMap the global map
     * @return {@link List}
     */
    private java.util.List baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx (final java.util.Map globalMap) throws Exception {
        java.util.List result = new java.util.ArrayList();
        // globalMap is passed to the DAO as its only argument, unchanged.
        result = this.appDao.baseGetEditPackageMenuTrxGetDetailPackageMenuServiceTrx(globalMap);
        return result;
    }

    /**
     * base get edit package menu schedule get package menu
     *
     * @param globalMap the global map
     * @return {@link List}
     */
    private java.util.List baseGetEditPackageMenuScheduleGetPackageMenu (final java.util.Map globalMap) throws Exception {
        java.util.List result = new java.util.ArrayList();
        // The DAO result replaces the empty list, null included.
        result = this.appDao.baseGetEditPackageMenuScheduleGetPackageMenu(globalMap);
        return result;
    }

    //WFEditPackage => getDataBase
    private java.util.Map baseExecuteWFEditPackageCallGetDatabasePackageData(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetDatabasePackageDataInput inputVO = new GetDatabasePackageDataInput();
        GetDatabasePackageDataOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The package code is read from globalMap under packageCode and sent as the input's code.
        inputVO.setCode(StringUtils.initObject(globalMap.get("packageCode")));
        inputVO.setChannelTenantIdList((java.util.List) globalMap.get("channelTenantIdList"));

        //call [getDatabasePackageData] method.
        outputVO = getDatabasePackageData(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            // These result keys are the ones the convert-to-map step reads from globalMap.
            // Renaming either side breaks the match.
            result.put("dataBaseChargeList", outputVO.getPackageChargeList());
            result.put("dataBaseServiceList", outputVO.getPackageServiceList());
            result.put("dataBaseLimitList", outputVO.getPackagesLimitList());
            result.put("dataBaseMenuList", outputVO.getMenuList());
            result.put("dataBaseServiceHourList", outputVO.getPackageServiceHourList());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    //WFEditPackage => BOGeneralPackageService_convertDataBaseToMapFormat
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceConvertDataBaseToMapFormat(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataBaseLimitList", (java.util.List) globalMap.get("dataBaseLimitList"));
        mapInput.put("dataBaseChargeList", (java.util.List) globalMap.get("dataBaseChargeList"));
        mapInput.put("dataBaseServiceHourList", (java.util.List) globalMap.get("dataBaseServiceHourList"));
        mapInput.put("dataBaseMenuList", (java.util.List) globalMap.get("dataBaseMenuList"));
        mapInput.put("dataBaseServiceList", (java.util.List) globalMap.get("dataBaseServiceList"));
        // This overwrites the structure set above with the raw globalMap value, so the called
        // service sees that value, not the initObject result.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestor list are copied unchanged from globalMap into the call
        // input.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [convertDataBaseToMapFormat]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "convertDataBaseToMapFormat", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            // Later steps read several of these keys from globalMap: convertedLimitDataMap,
            // convertedServiceHourDataMap, convertedChargeMap, convertedMenusMap,
            // convertedServiceMap and defaultLimitList. A rename here must be matched there.
            result.put("defaultLimitList", mapOutput.get("defaultLimitList"));
            result.put("convertedLimitDataMap", mapOutput.get("convertedLimitDataMap"));
            result.put("convertedChargeMap", mapOutput.get("convertedChargeMap"));
            result.put("defaultChargeList", mapOutput.get("defaultChargeList"));
            result.put("convertedServiceHourDataMap", mapOutput.get("convertedServiceHourDataMap"));
            result.put("defaultServiceHourList", mapOutput.get("defaultServiceHourList"));
            result.put("convertedMenusMap", mapOutput.get("convertedMenusMap"));
            result.put("defaultMenuList", mapOutput.get("defaultMenuList"));
            result.put("convertedServiceMap", mapOutput.get("convertedServiceMap"));
            result.put("defaultServiceList", mapOutput.get("defaultServiceList"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            // The message is cast to String as well, so it must be a String or null.
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => BOGeneralPackageService_getUpdateAndAddDataForLimit
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForLimit(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // The list is read from packageLimitInputList but sent under packageLimitList. The two key
        // names differ on purpose and must not be unified on one side only.
        mapInput.put("packageLimitList", (java.util.List) globalMap.get("packageLimitInputList"));
        mapInput.put("convertedLimitDataMap", (java.util.Map) globalMap.get("convertedLimitDataMap"));
        // As in the convert step, the raw structure replaces the initObject value put a few lines
        // above.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [getUpdateAndAddDataForLimit]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "getUpdateAndAddDataForLimit", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            result.put("addLimitList", mapOutput.get("addLimitList"));
            result.put("updateLimitList", mapOutput.get("updateLimitList"));
            // limitInputMap is the key the delete-for-limit step reads from globalMap.
            result.put("limitInputMap", mapOutput.get("limitInputMap"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => BOGeneralPackageService_getUpdateAndAddDataForServiceHour
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForServiceHour(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // serviceHourInputList from globalMap is sent under serviceHourList.
        mapInput.put("serviceHourList", (java.util.List) globalMap.get("serviceHourInputList"));
        mapInput.put("convertedServiceHourDataMap", (java.util.Map) globalMap.get("convertedServiceHourDataMap"));
        // hourFormat and createdBy go through initObject, while the list and map are passed as
        // they are.
        mapInput.put("hourFormat", StringUtils.initObject(globalMap.get("hourFormat")));
        mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [getUpdateAndAddDataForServiceHour]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "getUpdateAndAddDataForServiceHour", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            result.put("addServiceHourList", mapOutput.get("addServiceHourList"));
            result.put("serviceHourUpdateList", mapOutput.get("serviceHourUpdateList"));
            // Map keys are case-sensitive. The value is read from serviceHourInputmap, with a
            // lowercase m, and published as serviceHourInputMap.
            result.put("serviceHourInputMap", mapOutput.get("serviceHourInputmap"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => BOGeneralPackageService_getUpdateAndAddDataForCharge
    private java.util.Map baseExecuteWFEditPackageBOGeneralPackageServiceGetUpdateAndAddDataForCharge(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        java.util.Map mapInput = new java.util.HashMap();
        java.util.Map mapOutput = null;
        String status = null;

        //set some value attribute to mapInput.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // chargePackageInputList from globalMap is sent under chargePackageList.
        mapInput.put("chargePackageList", (java.util.List) globalMap.get("chargePackageInputList"));
        mapInput.put("convertedChargeMap", (java.util.Map) globalMap.get("convertedChargeMap"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        //call  [getUpdateAndAddDataForCharge]  method (BOGeneralPackageService).
        mapOutput = (java.util.Map) this.callService("BOGeneralPackageService", "getUpdateAndAddDataForCharge", new Object[]{mapInput, mapInput});

        //check isSuccess variable.
        status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", mapOutput.get("structure"));
            result.put("addChargeList", mapOutput.get("addChargeList"));
            result.put("updateChargeList", mapOutput.get("updateChargeList"));
            // chargeInputMap is the key the delete-for-charge step reads from globalMap.
            result.put("chargeInputMap", mapOutput.get("chargeInputMap"));

            //global.
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;

        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    //WFEditPackage => getAddForMenuAndService
    private java.util.Map baseExecuteWFEditPackageCallGetAddForMenuAndService(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetAddForMenuAndServiceInput inputVO = new GetAddForMenuAndServiceInput();
        GetAddForMenuAndServiceOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The package list comes from packageInputList. The menus and service maps are the ones
        // published by the convert-to-map step.
        inputVO.setPackageList((java.util.List) globalMap.get("packageInputList"));
        inputVO.setConvertedMenusMap((java.util.Map) globalMap.get("convertedMenusMap"));
        inputVO.setConvertedServiceMap((java.util.Map) globalMap.get("convertedServiceMap"));

        //call [getAddForMenuAndService] method.
        outputVO = getAddForMenuAndService(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            // The menu and service input maps are returned next to the add lists, under
            // menusInputMap and serviceInputMap.
            result.put("addMenuList", outputVO.getAddMenuList());
            result.put("addServiceList", outputVO.getAddServiceList());
            result.put("menusInputMap", outputVO.getMenusInputMap());
            result.put("serviceInputMap", outputVO.getServiceInputMap());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    //WFEditPackage => getDeleteDataForCharge
    private java.util.Map baseExecuteWFEditPackageCallGetDeleteDataForCharge(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetDeleteDataForChargeInput inputVO = new GetDeleteDataForChargeInput();
        GetDeleteDataForChargeOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargeInputMap((java.util.Map) globalMap.get("chargeInputMap"));
        // The convert step publishes every default charge (fin, non-fin and schedule) in one
        // defaultChargeList, which feeds the first setter; the other two keys are not published
        // and pass null. A value that is not a List throws ClassCastException.
        inputVO.setDefaultChargeFinIdList((java.util.List) globalMap.get("defaultChargeList"));
        inputVO.setDefaultChargeNonFinIdList((java.util.List) globalMap.get("defaultChargeNonFinList"));
        inputVO.setDefaultChargeScheduleIdList((java.util.List) globalMap.get("defaultChargeScheduleList"));

        //call [getDeleteDataForCharge] method.
        outputVO = getDeleteDataForCharge(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // Only an exact "N" is failure; any other status returns deleteChargeList.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("deleteChargeList", outputVO.getDeleteChargeList());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }

    //WFEditPackage => getDeleteDataForLimit
    private java.util.Map baseExecuteWFEditPackageCallGetDeleteDataForLimit(final java.util.Map globalMap) throws Exception {
        java.util.Map result = new java.util.HashMap();

        //initial output data.
        GetDeleteDataForLimitInput inputVO = new GetDeleteDataForLimitInput();
        GetDeleteDataForLimitOutput outputVO = null;
        String status = null;

        //set some value attribute to inputVO.
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // defaultLimitList is the key returned by the convert-to-map step, and limitInputMap is
        // the one returned by the limit add and update step.
        inputVO.setDefaultLimitIdList((java.util.List) globalMap.get("defaultLimitList"));
        inputVO.setLimitInputMap((java.util.Map) globalMap.get("limitInputMap"));

        //call [getDeleteDataForLimit] method.
        outputVO = getDeleteDataForLimit(inputVO, globalMap);

        //check isSuccess variable.
        status = outputVO.getIsSuccess();
        // As everywhere in this class, globalMap keeps the previous status and message when this
        // step fails.
        if (!"N".equals(status)) {

            //put some variables to result map.
            result.put("structure", outputVO.getStructure());
            result.put("deleteLimitList", outputVO.getDeleteLimitList());

            //global.
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;

        } else {
            throw new CommonException(outputVO.getMessage());
        }

    }


	// WFEditPackage : step GetDeleteDataForServiceHour
	private Map baseExecuteWFEditPackageCallGetDeleteDataForServiceHour(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		GetDeleteDataForServiceHourInput inputVO = new GetDeleteDataForServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The "defaultServiceHourList" entry feeds the IdList setter. A missing key gives null,
		// and a value of another type gives ClassCastException.
		inputVO.setDefaultServiceHourIdList((List)globalMap.get("defaultServiceHourList"));
		inputVO.setServiceHourInputMap((Map)globalMap.get("serviceHourInputMap"));

		GetDeleteDataForServiceHourOutput outputVO = getDeleteDataForServiceHour(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. A null status or any other value takes the
		// success branch, so a callee that never sets isSuccess is still treated as successful.
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			// deleteServiceHourList returned here is later read from globalMap by the apply-change
			// steps.
			result.put("deleteServiceHourList", outputVO.getDeleteServiceHourList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			// On failure globalMap keeps the isSuccess and message of the previous successful
			// step. The failing step's message travels only in the exception.
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step GetDeleteDataForMenuService
	private Map baseExecuteWFEditPackageCallGetDeleteDataForMenuService(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		GetDeleteDataForMenuServiceInput inputVO = new GetDeleteDataForMenuServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setMenusInputMap((Map)globalMap.get("menusInputMap"));
		inputVO.setServiceInputMap((Map)globalMap.get("serviceInputMap"));
		inputVO.setDefaultMenuList((List)globalMap.get("defaultMenuList"));
		inputVO.setDefaultServiceList((List)globalMap.get("defaultServiceList"));

		GetDeleteDataForMenuServiceOutput outputVO = getDeleteDataForMenuService(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			// deleteMenuList and deleteServiceList returned here are later read from globalMap by
			// the delete and apply-change steps.
			result.put("deleteMenuList", outputVO.getDeleteMenuList());
			result.put("deleteServiceList", outputVO.getDeleteServiceList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step UpdatePackageName
	private void baseExecuteWFEditPackageUpdatePackageName(Map globalMap) throws Exception{
		
		// The whole globalMap is handed to the DAO, which selects its own parameters from it.
		appDao.baseExecuteWFEditPackageUpdatePackageName(globalMap);

		// Success is set with no check of the DAO call. Only an exception from the DAO stops these
		// values from being written.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");

	}

	// WFEditPackage : step GetPackageChannelTenantUUID
	private List baseExecuteWFEditPackageGetPackageChannelTenantUUID(Map globalMap) throws Exception{
		List result = new ArrayList();
		
		// The empty list created above is replaced by whatever the DAO returns.
		result = appDao.baseExecuteWFEditPackageGetPackageChannelTenantUUID(globalMap);

		return result;
	}

	// WFEditPackage : step CallReAddPackageForEditPackage
	private Map baseExecuteWFEditPackageCallReAddPackageForEditPackage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		ReAddPackageForEditPackageInput inputVO = new ReAddPackageForEditPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		// The packageChannelTenantData key is read here. The GetPackageChannelTenantUUID step
		// returns its list without naming a key.
		inputVO.setPackageChannelTenantData((List)globalMap.get("packageChannelTenantData"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));

		ReAddPackageForEditPackageOutput outputVO = reAddPackageForEditPackage(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceApplyUpdateToCorporateUserGroup
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// The later put of "structure" below replaces this entry, so the callee receives the raw
		// object from globalMap rather than the initObject result.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)globalMap.get("updateLimitList"));
		// Fixed to false on every call made from this workflow, whatever globalMap holds.
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		// The callee's packageCodeList is taken from the "packageCodeListEdit" entry, not from a
		// "packageCodeList" entry.
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		// Timing and ancestor entries are passed along unchanged so the called service receives
		// the same values as this workflow.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// Both arguments are the same map instance, so anything the callee writes through one is
		// visible through the other.
		Map mapOutput = (Map)callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroup", new Object[]{mapInput, mapInput});

		// The cast fails with ClassCastException if the callee puts a non-String under isSuccess.
		// The "N" rule above applies to the remote result as well.
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteLimitDataForUserGroupFromDeletePackageServiceList step reads
			// userGroupLimitIdList from globalMap, so that key must be there before that step
			// runs.
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceApplyUpdateServiceHourTouserGroup
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// As in the limit step, the later "structure" put replaces this one.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List)globalMap.get("serviceHourUpdateList"));
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroup", new Object[]{mapInput, mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteServiceDataForUserGroupFromDeletePackageServiceList step reads
			// userGroupServiceMapFormat from globalMap, so that key must be there before that step
			// runs.
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// As in the other remote calls, the later "structure" put replaces this one.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List)globalMap.get("updateChargeList"));
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[]{mapInput, mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteChargeDataToCustomerBillingCharge step reads
			// corporateChargeBillingMapFormat from globalMap, so that key must be there before
			// that step runs.
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step BOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer
	private Map baseExecuteWFEditPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(
		Map globalMap) throws Exception{

		Map result = new HashMap();

		Map mapInput = new HashMap();

		// As in the other remote calls, the later "structure" put replaces this one.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)globalMap.get("updateLimitList"));
		mapInput.put("packageCodeList", (List)globalMap.get("packageCodeListEdit"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("false"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[]{mapInput, mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// The CallDeleteLimitDataToCorporateLimitUsage step reads
			// corporateTrxLimitUsageMapFormat from globalMap, so that key must be there before
			// that step runs.
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		} else {

			throw new CommonException((String)mapOutput.get("message"));
		}

		return result;
	}

	// WFEditPackage : step CallDeleteServiceDataForUserGroupFromDeletePackageServiceList
	private Map baseExecuteWFEditPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The "deleteServiceList" entry is passed to the service-hour delete setter. The key name
		// and the setter name differ.
		inputVO.setServiceHourDeleteList((List)globalMap.get("deleteServiceList"));
		// This value comes from the ApplyUpdateServiceHourTouserGroup step's result, not from the
		// caller's original input.
		inputVO.setUserGroupServiceMapFormat((Map)globalMap.get("userGroupServiceMapFormat"));

		DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteServiceDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step CallDeleteLimitDataForUserGroupFromDeletePackageServiceList
	private Map baseExecuteWFEditPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This value comes from the ApplyUpdateToCorporateUserGroup step's result.
		inputVO.setUserGroupLimitIdList((List)globalMap.get("userGroupLimitIdList"));
		inputVO.setLimitDeleteList((List)globalMap.get("deleteLimitList"));

		DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteLimitDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step CallDeleteChargeDataToCustomerBillingCharge
	private Map baseExecuteWFEditPackageCallDeleteChargeDataToCustomerBillingCharge(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteChargeDataToCustomerBillingChargeInput inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List)globalMap.get("deleteChargeList"));
		// This value comes from the
		// UpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer step's result.
		inputVO.setCorporateChargeBillingMapFormat((Map)globalMap.get("corporateChargeBillingMapFormat"));

		DeleteChargeDataToCustomerBillingChargeOutput outputVO = deleteChargeDataToCustomerBillingCharge(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step CallDeleteLimitDataToCorporateLimitUsage
	private Map baseExecuteWFEditPackageCallDeleteLimitDataToCorporateLimitUsage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		DeleteLimitDataToCorporateLimitUsageInput inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// This value comes from the UpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer
		// step's result.
		inputVO.setCorporateTrxLimitUsageMapFormat((Map)globalMap.get("corporateTrxLimitUsageMapFormat"));
		inputVO.setDeleteLimitList((List)globalMap.get("deleteLimitList"));

		DeleteLimitDataToCorporateLimitUsageOutput outputVO = deleteLimitDataToCorporateLimitUsage(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step CallApplyChangeToOtherPackage
	private Map baseExecuteWFEditPackageCallApplyChangeToOtherPackage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		ApplyChangeToOtherPackageInput inputVO = new ApplyChangeToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The same add, update and delete lists go to both apply-change steps, so other packages
		// and custom packages receive an identical change set.
		inputVO.setSelectedPackage((Map)globalMap.get("selectedPackage"));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setAddChargeList((List)globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List)globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List)globalMap.get("addServiceHourList"));
		inputVO.setUpdateChargeList((List)globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List)globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List)globalMap.get("serviceHourUpdateList"));
		inputVO.setAddMenuList((List)globalMap.get("addMenuList"));
		inputVO.setAddServiceList((List)globalMap.get("addServiceList"));
		inputVO.setDeleteChargeList((List)globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List)globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List)globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List)globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List)globalMap.get("deleteServiceList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		ApplyChangeToOtherPackageOutput outputVO = applyChangeToOtherPackage(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// WFEditPackage : step CallApplyChangeToCustomPackage
	private Map baseExecuteWFEditPackageCallApplyChangeToCustomPackage(Map globalMap) throws Exception{
		Map result = new HashMap();
		

		ApplyChangeToCustomPackageInput inputVO = new ApplyChangeToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSpecialCustomerData((Map)globalMap.get("specialCustomerData"));
		inputVO.setAddChargeList((List)globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List)globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List)globalMap.get("addServiceHourList"));
		inputVO.setUpdateChargeList((List)globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List)globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List)globalMap.get("serviceHourUpdateList"));
		inputVO.setAddMenuList((List)globalMap.get("addMenuList"));
		inputVO.setAddServiceList((List)globalMap.get("addServiceList"));
		inputVO.setDeleteChargeList((List)globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List)globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List)globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List)globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List)globalMap.get("deleteServiceList"));
		// Unlike the other-package step, this step also needs the tenant codes, the package code
		// and the applyToCustomPackage flag.
		inputVO.setTenantCodeList((List)globalMap.get("tenantCodeList"));
		inputVO.setPackageCode(StringUtils.initObject(globalMap.get("packageCode")));
		inputVO.setApplyToCustomPackage(StringUtils.initObject(globalMap.get("applyToCustomPackage")));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));

		ApplyChangeToCustomPackageOutput outputVO = applyChangeToCustomPackage(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {

			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

		} else {

			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}

	// ReAddPackageForEditPackage : step DeletePackageCharge
	private void baseReAddPackageForEditPackageDeletePackageCharge(Map globalMap) throws Exception{
		
		// This step belongs to ReAddPackageForEditPackage, not WFEditPackage, but it reports
		// through the same globalMap keys.
		appDao.baseReAddPackageForEditPackageDeletePackageCharge(globalMap);

		// As with UpdatePackageName, success is recorded without checking the DAO result.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");

	}

	/**
	 * The DAO result is not inspected. "Y" is written whenever the call returns without throwing,
	 * even if no row matched. Every delete and save helper in this class follows the same rule.
	 */
	private void baseReAddPackageForEditPackageDeletePackageLimit(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseReAddPackageForEditPackageDeletePackageServiceHour(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseReAddPackageForEditPackageDeletePackageMenu(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseReAddPackageForEditPackageDeletePackageService(Map globalMap) throws Exception {
		appDao.baseReAddPackageForEditPackageDeletePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Adapts globalMap to the typed input of saveMenuAndService and back. A missing key gives a
	 * null field, and a value of the wrong type fails its cast with ClassCastException before the
	 * call is made.
	 */
	private Map baseReAddPackageForEditPackageCallSaveMenuAndService(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveMenuAndServiceInput inputVO = new SaveMenuAndServiceInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageList((List) globalMap.get("packageList"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		// globalMap is passed along so the callee reads and writes the same shared state.
		SaveMenuAndServiceOutput outputVO = this.saveMenuAndService(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only an explicit "N" aborts. A null or any other status is copied into globalMap
		// unchanged and the step counts as done.
		if ( "N".equals(status) )
		{
			// Throwing here stops the calling sequence, so later steps do not run after a failed
			// save.
			throw new CommonException(outputVO.getMessage());
		}

		// Only the structure goes back in the result. Status and message travel through globalMap.
		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSavePackageLimitData(Map globalMap) throws Exception {
		Map result = new HashMap();
		SavePackageLimitDataInput inputVO = new SavePackageLimitDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPackageLimitList((List) globalMap.get("packageLimitList"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		SavePackageLimitDataOutput outputVO = this.savePackageLimitData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSaveServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveServiceHourInput inputVO = new SaveServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));
		inputVO.setServiceHourList((List) globalMap.get("serviceHourList"));

		SaveServiceHourOutput outputVO = this.saveServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSaveChargeList(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveChargeListInput inputVO = new SaveChargeListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargePackageList((List) globalMap.get("chargePackageList"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		SaveChargeListOutput outputVO = this.saveChargeList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	private Map baseReAddPackageForEditPackageCallSaveInquiryData(Map globalMap) throws Exception {
		Map result = new HashMap();
		SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInquiryConstant(StringUtils.initObject(globalMap.get("inquiryConstant")));
		// The channel tenant list comes from "channelTenantIdListDelete", not from
		// "channelTenantIdList", so callers must fill that key before this step.
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdListDelete"));
		inputVO.setPckgChnTntIdMap((Map) globalMap.get("pckgChnTntIdMap"));

		SaveInquiryDataOutput outputVO = this.saveInquiryData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * Status is set to "Y" as soon as the DAO returns. A save that touched no rows is still
	 * reported as saved.
	 */
	private void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToOtherPackageSavePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToOtherPackageSaveServiceHourPackage(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the DAO list itself, with no copy and no null check, so callers see exactly what the
	 * DAO yields.
	 */
	private List baseCheckPackageStillInUseGetPackageData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckPackageStillInUseGetPackageData(globalMap);
		return result;
	}

	private void baseUpdateUpdateDataToOtherPackageUpdateChargeData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToOtherPackageUpdateChargeData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToOtherPackageUpdateLimitData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToOtherPackageUpdateLimitData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToOtherPackageUpdateServiceHour(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToOtherPackageUpdateServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * The custom-package updates mirror the other-package updates above. Each is a separate DAO
	 * call, so the order between charge, limit and service hour is decided by the caller.
	 */
	private void baseUpdateUpdateDataToCustomPackageUpdateChargeData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToCustomPackageUpdateChargeData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToCustomPackageUpdateLimitData(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToCustomPackageUpdateLimitData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateUpdateDataToCustomPackageUpdateServiceHour(Map globalMap) throws Exception {
		appDao.baseUpdateUpdateDataToCustomPackageUpdateServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePacakgeCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageLimit(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageMenu(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToOtherPackageDeletePackageService(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToOtherPackageDeletePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Custom-package deletes mirror the other-package deletes. They run as independent DAO calls,
	 * and the message is overwritten with the same text by each one.
	 */
	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageCharge(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPaclageMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(Map globalMap) throws Exception {
		appDao.baseDeleteUpdateDataToCustomPackageDeleteCustomPackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToOtherPackageSaveParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToOtherPackageSaveMenuChild(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseAddUpdateMenuServiceToOtherPackageSavePackageService(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToOtherPackageSavePackageService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * These five getters return the DAO lists unchanged. The list created first is replaced by the
	 * DAO result, so the return can be null if the DAO returns null.
	 */
	private List baseGetPackageDataConvertToMapGetPackageCharge(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageCharge(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageLimit(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageLimit(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageServiceHour(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageMenu(globalMap);
		return result;
	}

	private List baseGetPackageDataConvertToMapGetPackageService(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetPackageDataConvertToMapGetPackageService(globalMap);
		return result;
	}

	/**
	 * Unlike the other adapters, this one also returns the five selected-package data maps. The
	 * add/update adapters below read those maps from globalMap under the same keys, so the caller
	 * has to copy them there first.
	 */
	private Map baseApplyChangeToOtherPackageCallGetPackageDataConvertToMap(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetPackageDataConvertToMapInput inputVO = new GetPackageDataConvertToMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdList((List) globalMap.get("channelTenantIdList"));
		inputVO.setPackageCodeList((List) globalMap.get("packageCodeList"));

		// Input comes from "channelTenantIdList" and "packageCodeList"; the keys returned in the
		// result match the keys the later adapters expect.
		GetPackageDataConvertToMapOutput outputVO = this.getPackageDataConvertToMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		result.put("selectedPackageChargeData", outputVO.getSelectedPackageChargeData());
		result.put("selectedPackageLimitData", outputVO.getSelectedPackageLimitData());
		result.put("selectedPackageMenuData", outputVO.getSelectedPackageMenuData());
		result.put("selectedPackageServiceHourData", outputVO.getSelectedPackageServiceHourData());
		result.put("selectedPackageServiceData", outputVO.getSelectedPackageServiceData());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * Returns the package channel tenant rows from the DAO unchanged.
	 */
	private List baseApplyChangeToOtherPackageGetPackageChnTntData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyChangeToOtherPackageGetPackageChnTntData(globalMap);
		return result;
	}

	/**
	 * Runs once per package. "packageCodeMap_loop" must hold the current package's map with
	 * "pckgChnTntIdMap" and "packageCode". If that key is absent, the nested get throws
	 * NullPointerException before any save.
	 */
	private Map baseApplyChangeToOtherPackageCallAddUpdateDataChargeLimitHourToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateDataChargeLimitHourToOtherPackageInput inputVO = new AddUpdateDataChargeLimitHourToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The tenant id map comes from the loop entry, not from the top-level "pckgChnTntIdMap"
		// used by the re-add adapters.
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		inputVO.setAddChargeList((List) globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List) globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List) globalMap.get("addServiceHourList"));
		// The selected data maps are the ones loaded by the get-and-convert step for the current
		// package set.
		inputVO.setSelectedPackageServiceHourData((Map) globalMap.get("selectedPackageServiceHourData"));
		inputVO.setSelectedPackageLimitData((Map) globalMap.get("selectedPackageLimitData"));
		inputVO.setSelectedPackageChargeData((Map) globalMap.get("selectedPackageChargeData"));
		// Like the structure, the hour format is read from globalMap on every loop pass.
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setPackageCode(StringUtils.initObject(((Map) globalMap.get("packageCodeMap_loop")).get("packageCode")));

		AddUpdateDataChargeLimitHourToOtherPackageOutput outputVO = this.addUpdateDataChargeLimitHourToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * Same per-package contract as the charge, limit and hour adapter: "packageCodeMap_loop" must
	 * be set for the current package, and the selected menu and service maps must already be in
	 * globalMap.
	 */
	private Map baseApplyChangeToOtherPackageCallAddUpdateMenuServiceToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateMenuServiceToOtherPackageInput inputVO = new AddUpdateMenuServiceToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAddMenuList((List) globalMap.get("addMenuList"));
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		inputVO.setAddServiceList((List) globalMap.get("addServiceList"));
		inputVO.setPackageCode(StringUtils.initObject(((Map) globalMap.get("packageCodeMap_loop")).get("packageCode")));
		inputVO.setSelectedPackageServiceData((Map) globalMap.get("selectedPackageServiceData"));
		inputVO.setSelectedPackageMenuData((Map) globalMap.get("selectedPackageMenuData"));

		// A failure for one package throws here and ends the loop, so packages handled earlier
		// keep their changes unless the caller rolls them back.
		AddUpdateMenuServiceToOtherPackageOutput outputVO = this.addUpdateMenuServiceToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if ( "N".equals(status) )
		{
			throw new CommonException(outputVO.getMessage());
		}

		result.put("structure", outputVO.getStructure());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());

		return result;
	}

	/**
	 * targetNode name:callDeleteUpdateDataToOtherPackage
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteUpdateDataToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteUpdateDataToOtherPackageInput inputVO;
        inputVO = new DeleteUpdateDataToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Each list is cast without a check. A missing key is passed on as null, and a value of
		// another type throws ClassCastException here.
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List) globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List) globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List) globalMap.get("deleteServiceList"));
		// Needs a Map under "packageCodeMap_loop" in globalMap. If that key is absent, the chained
		// get throws a NullPointerException before the worker runs. A missing "pckgChnTntIdMap"
		// inside it is passed on as null.
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		DeleteUpdateDataToOtherPackageOutput outputVO = deleteUpdateDataToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure. Null, "Y" or any other value takes the
		// success branch, so an output that never sets isSuccess still passes.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// On success, the worker's status and message overwrite the shared values in
			// globalMap. Only the structure goes back in the result map.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// Status and message are written only on the success branch. Throwing here leaves
			// globalMap holding the isSuccess and message of whichever step ran before.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callUpdateUpdateDataToOtherPackage
	 */
	private Map baseApplyChangeToOtherPackageCallUpdateUpdateDataToOtherPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		UpdateUpdateDataToOtherPackageInput inputVO;
        inputVO = new UpdateUpdateDataToOtherPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUpdateChargeList((List) globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List) globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List) globalMap.get("serviceHourUpdateList"));
		// Same precondition as the delete step: "packageCodeMap_loop" must hold a Map, or this
		// line throws before any update is attempted.
		inputVO.setPckgChnTntIdMap((Map) ((Map) globalMap.get("packageCodeMap_loop")).get("pckgChnTntIdMap"));
		UpdateUpdateDataToOtherPackageOutput outputVO = updateUpdateDataToOtherPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.applyUpdateToCorporateUserGroup
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("updateLimitList", ((List) globalMap.get("updateLimitList")));
        // isSpecial is always false for this call. It goes through BooleanUtils.initObject, as in
        // the other BOGeneralPackageService calls in this class.
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("channelTenantIdList", ((List) globalMap.get("channelTenantIdList")));
        // This put replaces the normalised value stored under "structure" above, so the callee
        // receives the structure object exactly as it is held in globalMap.
        mapInput.put("structure", globalMap.get("structure"));
        // Start time, timeout and ancestor list are copied unchanged from globalMap, so the remote
        // call receives the caller's values for them.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput object fills both argument slots, so anything the callee writes
		// through one is visible through the other. A null reply fails at the status read below
		// with a NullPointerException.
		mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroup", new Object[] {mapInput, mapInput});
		// The reply's isSuccess must be a String or absent. Another type throws ClassCastException
		// here, and absent means success.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The user-group limit deletion step reads "userGroupLimitIdList" from globalMap, not
			// from this result map, so this value has to reach globalMap before that step runs.
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.applyUpdateServiceHourTouserGroup
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("serviceHourUpdateList", ((List) globalMap.get("serviceHourUpdateList")));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroup", new Object[] {mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The user-group service deletion step reads "userGroupServiceMapFormat" from
			// globalMap, so this output has to be in globalMap before that step runs.
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.updatePackageChargeDataToCustomerBillingChargeForRegularCustomer
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("updateChargeList", ((List) globalMap.get("updateChargeList")));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("channelTenantIdList", ((List) globalMap.get("channelTenantIdList")));
        // Of the BOGeneralPackageService calls in this class, only the charge update sends
        // createdBy.
        mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[] {mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The billing charge deletion step reads "corporateChargeBillingMapFormat" from
			// globalMap, so this output has to be in globalMap before that step runs.
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:BOGeneralPackageService.updatePackageLimitDataToCorporateLimitUsageForRegularCustomer
	 */
	private Map baseApplyChangeToOtherPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput;
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("updateLimitList", ((List) globalMap.get("updateLimitList")));
        mapInput.put("packageCodeList", ((List) globalMap.get("packageCodeList")));
        mapInput.put("channelTenantIdList", ((List) globalMap.get("channelTenantIdList")));
        mapInput.put("isSpecial", BooleanUtils.initObject("false"));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
		mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[] {mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The corporate limit usage deletion step reads "corporateTrxLimitUsageMapFormat" from
			// globalMap, so this output has to be in globalMap before that step runs.
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteServiceDataForUserGroupFromDeletePackageServiceList
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO;
        inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The service-hour delete list is filled from the "deleteServiceList" key of globalMap.
		inputVO.setServiceHourDeleteList((List) globalMap.get("deleteServiceList"));
		inputVO.setUserGroupServiceMapFormat((Map) globalMap.get("userGroupServiceMapFormat"));
		DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteServiceDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteLimitDataForUserGroupFromDeletePackageServiceList
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO;
        inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Reads the id list produced by the user-group limit update step, together with the same
		// "deleteLimitList" that the other-package deletion uses.
		inputVO.setUserGroupLimitIdList((List) globalMap.get("userGroupLimitIdList"));
		inputVO.setLimitDeleteList((List) globalMap.get("deleteLimitList"));
		DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteLimitDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteChargeDataToCustomerBillingCharge
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteChargeDataToCustomerBillingCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteChargeDataToCustomerBillingChargeInput inputVO;
        inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setCorporateChargeBillingMapFormat((Map) globalMap.get("corporateChargeBillingMapFormat"));
		DeleteChargeDataToCustomerBillingChargeOutput outputVO = deleteChargeDataToCustomerBillingCharge(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callDeleteLimitDataToCorporateLimitUsage
	 */
	private Map baseApplyChangeToOtherPackageCallDeleteLimitDataToCorporateLimitUsage(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteLimitDataToCorporateLimitUsageInput inputVO;
        inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateTrxLimitUsageMapFormat((Map) globalMap.get("corporateTrxLimitUsageMapFormat"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
		DeleteLimitDataToCorporateLimitUsageOutput outputVO = deleteLimitDataToCorporateLimitUsage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:saveCustomPackageCharge
	 */
	private void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(Map globalMap) throws Exception {
		// The status is set only after the DAO call returns. If the DAO throws, the exception
		// propagates and globalMap keeps its previous isSuccess and message. "Y" is fixed here and
		// is not taken from the DAO.
		appDao.baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageCharge(globalMap);
		globalMap.put("isSuccess", "Y");
    	globalMap.put("message", "Data has been saved.");
	}

	/**
	 * targetNode name:saveCustomPackageLimit
	 */
	private void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageLimit(globalMap);
		globalMap.put("isSuccess", "Y");
    	globalMap.put("message", "Data has been saved.");
	}

	/**
	 * targetNode name:saveCustomPackageServiceHour
	 */
	private void baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(Map globalMap) throws Exception {
		appDao.baseAddUpdateDataChargeLimitHourToCustomPackageSaveCustomPackageServiceHour(globalMap);
		globalMap.put("isSuccess", "Y");
    	globalMap.put("message", "Data has been saved.");
	}

	/**
	 * targetNode name:callGetCustomPackageDataConvertToMap
	 */
	private Map baseApplyChangeToCustomPackageCallGetCustomPackageDataConvertToMap(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetCustomPackageDataConvertToMapInput inputVO;
        inputVO = new GetCustomPackageDataConvertToMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setApplyToCustomPackage(StringUtils.initObject(globalMap.get("applyToCustomPackage")));
		inputVO.setCustomerList((List) globalMap.get("customerList"));
		inputVO.setTenantCodeList((List) globalMap.get("tenantCodeList"));
		inputVO.setPackageCode(StringUtils.initObject(globalMap.get("packageCode")));
		GetCustomPackageDataConvertToMapOutput outputVO = getCustomPackageDataConvertToMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// The two custom package add/update steps read these selected* entries back from
			// globalMap under the same keys. Those steps depend on this step's outputs having been
			// copied there first.
			result.put("selectedCustomPackageChargeData", outputVO.getSelectedCustomPackageChargeData());
			result.put("selectedCustomPackageLimitData", outputVO.getSelectedCustomPackageLimitData());
			result.put("selectedCustomPackageServiceHourData", outputVO.getSelectedCustomPackageServiceHourData());
			result.put("selectedCustomPackageMenuData", outputVO.getSelectedCustomPackageMenuData());
			result.put("selectedCustomPackageServiceData", outputVO.getSelectedCustomPackageServiceData());
			result.put("customerList", outputVO.getCustomerList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:getPackageTntId
	 */
	private List baseApplyChangeToCustomPackageGetPackageTntId(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseApplyChangeToCustomPackageGetPackageTntId(globalMap);
		return result;
	}

	/**
	 * targetNode name:callAddUpdateDataChargeLimitHourToCustomPackage
	 */
	private Map baseApplyChangeToCustomPackageCallAddUpdateDataChargeLimitHourToCustomPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateDataChargeLimitHourToCustomPackageInput inputVO;
        inputVO = new AddUpdateDataChargeLimitHourToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAddChargeList((List) globalMap.get("addChargeList"));
		inputVO.setAddLimitList((List) globalMap.get("addLimitList"));
		inputVO.setAddServiceHourList((List) globalMap.get("addServiceHourList"));
		inputVO.setSelectedPackageServiceHourData((Map) globalMap.get("selectedCustomPackageServiceHourData"));
		inputVO.setSelectedPackageLimitData((Map) globalMap.get("selectedCustomPackageLimitData"));
		inputVO.setSelectedPackageChargeData((Map) globalMap.get("selectedCustomPackageChargeData"));
		// Both reads from "customerMap_loop" need a Map under that key. If it is absent, a
		// NullPointerException is thrown before the worker is called.
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
		inputVO.setCorporateId(StringUtils.initObject(((Map) globalMap.get("customerMap_loop")).get("corporateId")));
		AddUpdateDataChargeLimitHourToCustomPackageOutput outputVO = addUpdateDataChargeLimitHourToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * targetNode name:callAddUpdateMenuServiceToCustomPackage
	 */
	private Map baseApplyChangeToCustomPackageCallAddUpdateMenuServiceToCustomPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		AddUpdateMenuServiceToCustomPackageInput inputVO;
        inputVO = new AddUpdateMenuServiceToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAddMenuList((List) globalMap.get("addMenuList"));
		inputVO.setAddServiceList((List) globalMap.get("addServiceList"));
		inputVO.setSelectedPackageServiceData((Map) globalMap.get("selectedCustomPackageServiceData"));
		inputVO.setSelectedPackageMenuData((Map) globalMap.get("selectedCustomPackageMenuData"));
		inputVO.setCorporateId(StringUtils.initObject(((Map) globalMap.get("customerMap_loop")).get("corporateId")));
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
		AddUpdateMenuServiceToCustomPackageOutput outputVO = addUpdateMenuServiceToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This deletes from the custom package using all five delete lists taken from globalMap. Only
	 * the new structure comes back in the result map.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteUpdateDataToCustomPackage(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteUpdateDataToCustomPackageInput inputVO = new DeleteUpdateDataToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
		inputVO.setDeleteServiceHourList((List) globalMap.get("deleteServiceHourList"));
		inputVO.setDeleteMenuList((List) globalMap.get("deleteMenuList"));
		inputVO.setDeleteServiceList((List) globalMap.get("deleteServiceList"));
		// customerMap_loop must already be in globalMap as a Map. If it is absent, this chained
		// cast-and-get throws NullPointerException before the delete runs. A missing pckgTntIdMap
		// inside it is passed on as null.
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
	
		DeleteUpdateDataToCustomPackageOutput outputVO = deleteUpdateDataToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Any status other than exactly "N" counts as success. That includes null, when the output
		// carries no status at all. Only "N" stops the flow.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			// Copying status and message back makes globalMap hold the values of the last
			// successful step. Each later step overwrites them.
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			// The exception carries the callee's message and is thrown before globalMap is
			// touched, so isSuccess and message keep whatever the previous step left there.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This updates the custom package from the charge, limit and service-hour update lists. Menu
	 * and service lists play no part here.
	 */
	private Map baseApplyChangeToCustomPackageCallUpdateUpdateDataToCustomPackage(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		UpdateUpdateDataToCustomPackageInput inputVO = new UpdateUpdateDataToCustomPackageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUpdateChargeList((List) globalMap.get("updateChargeList"));
		inputVO.setUpdateLimitList((List) globalMap.get("updateLimitList"));
		inputVO.setServiceHourUpdateList((List) globalMap.get("serviceHourUpdateList"));
		// Same precondition as the delete step: customerMap_loop must be present, or this line
		// throws NullPointerException.
		inputVO.setPckgTntIdMap((Map) ((Map) globalMap.get("customerMap_loop")).get("pckgTntIdMap"));
	
		UpdateUpdateDataToCustomPackageOutput outputVO = updateUpdateDataToCustomPackage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This is the regular-customer path. It scopes the limit update by packageCodeList and
	 * channelTenantIdList and fixes isSpecial to the value built from "true". It returns structure
	 * and userGroupLimitIdList.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroup(Map globalMap) throws Exception {
		// [OUT]structure,userGroupLimitIdList
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeListUserGroup"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
			mapInput.put("structure",globalMap.get("structure"));
			// _startTime_, _timeout_ and ancestorList are forwarded unchanged from the caller's
			// globalMap. Renaming any of these keys on either side silently sends null instead.
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroup", new Object[] { mapInput, mapInput });
		// The cast requires the callee to return isSuccess as a String. Any other type throws
		// ClassCastException here, before the "N" check.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the regular-customer service-hour update, scoped by packageCodeList with isSpecial
	 * fixed from "true". It returns userGroupServiceMapFormat, which the service delete step
	 * reads.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroup(Map globalMap) throws Exception {
		// [OUT]structure,userGroupServiceMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List) globalMap.get("serviceHourUpdateList"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeListUserGroup"));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroup", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the regular-customer charge update. It also passes createdBy and is scoped by
	 * package codes and channel tenants. It returns corporateChargeBillingMapFormat for the
	 * billing charge delete step.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateChargeBillingMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List) globalMap.get("updateChargeList"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeListUserGroup"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForRegularCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the regular-customer limit usage update. It returns corporateTrxLimitUsageMapFormat
	 * for the limit usage delete step.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateTrxLimitUsageMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("packageCodeList", (List) globalMap.get("packageCodeListUserGroup"));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("isSpecial", BooleanUtils.initObject("true"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForRegularCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-corporate variant of the user-group limit update. It is scoped by
	 * tenantCodeList and the corporate list instead of package codes and channel tenants, and it
	 * sends no isSpecial flag.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateToCorporateUserGroupForSpecificCorporate(Map globalMap) throws Exception {
		// [OUT]structure,userGroupLimitIdList
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
		// The callee takes the list under corporateList, while globalMap holds it as customerList.
		// Both names have to stay in step.
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateToCorporateUserGroupForSpecificCorporate", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupLimitIdList", mapOutput.get("userGroupLimitIdList"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-corporate service-hour update. It is scoped only by the corporate list,
	 * with no package codes, tenant codes or isSpecial.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceApplyUpdateServiceHourTouserGroupForSpecificCorporate(Map globalMap) throws Exception {
		// [OUT]structure,userGroupServiceMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceHourUpdateList", (List) globalMap.get("serviceHourUpdateList"));
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "applyUpdateServiceHourTouserGroupForSpecificCorporate", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupServiceMapFormat", mapOutput.get("userGroupServiceMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-customer charge update. It passes createdBy and is scoped by corporate
	 * list and tenant codes, with no isSpecial flag.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateChargeBillingMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateChargeList", (List) globalMap.get("updateChargeList"));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageChargeDataToCustomerBillingChargeForSpecificCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateChargeBillingMapFormat", mapOutput.get("corporateChargeBillingMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This is the specific-customer limit usage update, scoped by corporate list and tenant codes.
	 * It returns corporateTrxLimitUsageMapFormat.
	 */
	private Map baseApplyChangeToCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(Map globalMap) throws Exception {
		// [OUT]structure,corporateTrxLimitUsageMapFormat
		Map result = new HashMap();
		Map mapInput = new HashMap();
	
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List) globalMap.get("updateLimitList"));
		mapInput.put("corporateList", (List) globalMap.get("customerList"));
		mapInput.put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
			mapInput.put("structure",globalMap.get("structure"));
			mapInput.put("_startTime_",globalMap.get("_startTime_"));
			mapInput.put("_timeout_",globalMap.get("_timeout_"));
			mapInput.put("ancestorList",globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("corporateTrxLimitUsageMapFormat", mapOutput.get("corporateTrxLimitUsageMapFormat"));
	
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * This step reads userGroupServiceMapFormat, the key the service-hour update helpers return.
	 * It only sees that map once such a result has been put into globalMap; before that it is
	 * passed as null.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteServiceDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The service-hour delete list is filled from deleteServiceList, the same key the custom
		// package delete step reads.
		inputVO.setServiceHourDeleteList((List) globalMap.get("deleteServiceList"));
		inputVO.setUserGroupServiceMapFormat((Map) globalMap.get("userGroupServiceMapFormat"));
	
		DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteServiceDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This step reads userGroupLimitIdList, which only the user-group limit update helpers return.
	 * The value depends on that result having been merged into globalMap first.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteLimitDataForUserGroupFromDeletePackageServiceList(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupLimitIdList((List) globalMap.get("userGroupLimitIdList"));
		inputVO.setLimitDeleteList((List) globalMap.get("deleteLimitList"));
	
		DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = deleteLimitDataForUserGroupFromDeletePackageServiceList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This step reads corporateChargeBillingMapFormat, which the billing charge update helpers
	 * return. It depends on that result being in globalMap first.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteChargeDataToCustomerBillingCharge(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteChargeDataToCustomerBillingChargeInput inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeleteChargeList((List) globalMap.get("deleteChargeList"));
		inputVO.setCorporateChargeBillingMapFormat((Map) globalMap.get("corporateChargeBillingMapFormat"));
	
		DeleteChargeDataToCustomerBillingChargeOutput outputVO = deleteChargeDataToCustomerBillingCharge(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * This step reads corporateTrxLimitUsageMapFormat, which the limit usage update helpers
	 * return. It depends on that result being in globalMap first.
	 */
	private Map baseApplyChangeToCustomPackageCallDeleteLimitDataToCorporateLimitUsage(Map globalMap) throws Exception {
		// [OUT]structure
		Map result = new HashMap();
		DeleteLimitDataToCorporateLimitUsageInput inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateTrxLimitUsageMapFormat((Map) globalMap.get("corporateTrxLimitUsageMapFormat"));
		inputVO.setDeleteLimitList((List) globalMap.get("deleteLimitList"));
	
		DeleteLimitDataToCorporateLimitUsageOutput outputVO = deleteLimitDataToCorporateLimitUsage(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
	
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The whole globalMap goes to the DAO. Success is recorded only after the DAO returns. A DAO
	 * exception propagates and leaves isSuccess and message as they were.
	 */
	private void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageParentMenu(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * As with the parent menu save, status is set to "Y" only if the DAO call does not throw.
	 */
	private void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageMenuChild(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * As with the menu saves, status is set to "Y" only if the DAO call does not throw.
	 */
	private void baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(Map globalMap) throws Exception {
		appDao.baseAddUpdateMenuServiceToCustomPackageSaveCustomPackageService(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}



	// To Get Customer List
	private List baseGetCustomPackageDataConvertToMapGetCustomerList(Map globalMap) throws Exception {
		List result = new ArrayList();

		// The empty list created above is always replaced by the DAO's result, which is returned
		// as is.
		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomerList(globalMap);
		return result;
	}



	// To Get Package Charge
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageCharge(globalMap);
		return result;
	}



	// To Get Package Limit
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageLimit(globalMap);
		return result;
	}



	// To Get Package Service Hour
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageServiceHour(globalMap);
		return result;
	}



	// To Get Package Menu
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageMenu(globalMap);
		return result;
	}



	// To Get Package Service
	private List baseGetCustomPackageDataConvertToMapGetCustomPackageService(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetCustomPackageDataConvertToMapGetCustomPackageService(globalMap);
		return result;
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupServiceLast

	private void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(Map globalMap) throws Exception {
		// The success flags are written only after the DAO call returns normally. An exception
		// leaves the previous status in the map.
		appDao.baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupServiceLast(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupService

	private void baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(Map globalMap) throws Exception {
		appDao.baseDeleteServiceDataForUserGroupFromDeletePackageServiceListDeleteUserGroupService(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupLimitLast

	private void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimitLast(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// FromDeletePackageServiceList
	// DeleteUserGroupLimit

	private void baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataForUserGroupFromDeletePackageServiceListDeleteUserGroupLimit(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteChargeDataToCustomer

	// BillingChargeDeleteLastCountBillingChargeMaster

	private void baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(Map globalMap) throws Exception {
		appDao.baseDeleteChargeDataToCustomerBillingChargeDeleteLastCountBillingChargeMaster(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteChargeDataToCustomer

	// BillingChargeDeleteBillingChargeMaster

	private void baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(Map globalMap) throws Exception {
		appDao.baseDeleteChargeDataToCustomerBillingChargeDeleteBillingChargeMaster(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteLimitDataToCorporate

	// DeleteCorpLimitUsageLast

	private void baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataToCorporateLimitUsageDeleteCorpLimitUsageLast(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// DeleteLimitDataToCorporate

	// DeleteCorporateLimitUsage

	private void baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(Map globalMap) throws Exception {
		appDao.baseDeleteLimitDataToCorporateLimitUsageDeleteCorporateLimitUsage(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been deleted.");
	}



	// Service Package Code

	// AppendCode
	private Map baseDownloadListingServicePackageAppendCode(Map globalMap) throws Exception {
		Map result = new HashMap<String, Object>();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

		// Copy input parameter from map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));

		// Invoke
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		String status  = outputVO.getIsSuccess();
		// Only the exact status "N" raises an error. A null or any other value falls through and
		// returns the criteria as rewritten by the wildcard step.
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			// The result carries only "code", so it can be merged into the caller's map without
			// overwriting other keys.
			result.put("code",	outputVO.getSearchCriteria());
		}

		return result;
	}



	// Service Package Name

	// AppendName
	private Map baseDownloadListingServicePackageAppendName(Map globalMap) throws Exception {
		Map result = new HashMap<String, Object>();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();

		// Copy input parameter from map to vo
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));

		// Invoke
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

		String status  = outputVO.getIsSuccess();
		// Same rule as the code variant: only "N" fails, and the result carries just "name".
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		} else {
			result.put("name",	outputVO.getSearchCriteria());
		}

		return result;
	}



	// GetServicePackages
	// By Channel and Tenant

	private List baseDownloadListingServicePackageGetServicePackagesByChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

		// Returns the DAO list unchanged. Any filtering by channel and tenant depends on the keys
		// present in the global map.
		result = appDao.baseDownloadListingServicePackageGetServicePackagesByChannelTenant(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetPackageChargeData

	private List baseGetDatabasePackageDataGetPackageChargeData(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetPackageChargeData(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetPackageMenu

	private List baseGetDatabasePackageDataGetPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetPackageMenu(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetDetailPackageMenuService

	private List baseGetDatabasePackageDataGetDetailPackageMenuService(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetDetailPackageMenuService(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetDetailLimit

	private List baseGetDatabasePackageDataGetDetailLimit(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetDetailLimit(globalMap);
		return result;
	}



	// GetDatabasePackageData

	// GetDetailPackageServiceHour

	private List baseGetDatabasePackageDataGetDetailPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDatabasePackageDataGetDetailPackageServiceHour(globalMap);
		return result;
	}



	// BOGeneralPackageService
	// GetInquiryTypeServiceMenuData

	private Map baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(Map globalMap) throws Exception {
		Map result = new HashMap<String, Object>();
		Map mapInput = new HashMap();

		// Prepara input variable
		mapInput.put("structure",	StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("inquiryConstant",	StringUtils.initObject(globalMap.get("inquiryConstant")));
		mapInput.put("channelTenantIdList",	(java.util.List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure",	globalMap.get("structure"));
		mapInput.put("_startTime_",	globalMap.get("_startTime_"));
		mapInput.put("_timeout_",	globalMap.get("_timeout_"));
		mapInput.put("ancestorList",	globalMap.get("ancestorList"));

		// Invoke
		Map mapOutput = (Map) callService("BOGeneralPackageService", "getInquiryTypeServiceMenuData", new Object[] {mapInput, mapInput});

		String status  = (String) mapOutput.get("isSuccess");

		// Only the exact status "N" fails. A null or any other status is taken as success.
		if("N".equals(status)) {
			throw new CommonException((String)mapOutput.get("message"));
		} else {
			result.put("structure", mapOutput.get("structure"));
			result.put("serviceMenuChnTntIdMapList", mapOutput.get("serviceMenuChnTntIdMapList"));
			// The callee's status and message are copied back so later steps see its outcome
			// rather than an earlier one.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

		}

		return result;
	}



	// SaveServicePackageMenu

	private void baseSaveInquiryDataSaveServicePackageMenu(Map globalMap) throws Exception {
		// Success is recorded only if the DAO call returns without throwing.
		appDao.baseSaveInquiryDataSaveServicePackageMenu(globalMap);

		// Prepara success status message
		globalMap.put("isSuccess",	"Y");
		globalMap.put("message",    "Data has been saved.");
	}




	/**
	 * Copies every readable bean property into the map under its property name. Introspector also
	 * reports getClass, so the map gains a "class" entry.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Copies map entries into the bean's writable properties, matched by property name. Properties
	 * without a setter are skipped.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					// The value is passed as an int via intValue(), which keeps only the low 32
					// bits, so a BigInteger outside the int range wraps silently instead of
					// failing.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					// Every writable property is set, even when its key is absent, so missing keys
					// overwrite the property with null. A primitive setter given null throws
					// IllegalArgumentException from invoke.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
