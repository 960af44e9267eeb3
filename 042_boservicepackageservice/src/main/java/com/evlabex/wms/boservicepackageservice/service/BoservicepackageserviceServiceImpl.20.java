package com.evlabex.wms.boservicepackageservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boservicepackageservice.dao.BoservicepackageserviceDao;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareChargeDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListInput;
import com.evlabex.wms.boservicepackageservice.vo.CompareServiceHourDataToGetNewListOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdInput;
import com.evlabex.wms.boservicepackageservice.vo.GetAllPackageDataByServiceMenuIdOutput;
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
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Spring service that wraps the DAO writes and reads and the package sub-calls. Every wrapper
 * reports through the shared globalMap keys "isSuccess" and "message". A wrapper that gets status
 * "N" throws CommonException with the callee's message.
 */
@Service
public class BoservicepackageserviceServiceImpl
	extends BaseConfiguratorService
	implements BoservicepackageserviceService
{
    @Autowired
	private BoservicepackageserviceDao appDao;
	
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
		Map mapOutput = (Map) response.getBody();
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
			// aggregate call returns at line 230, so both paths hand back the same name.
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
	
}
