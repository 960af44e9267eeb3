package com.evlabex.wms.BOCustomPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOCustomPackageService.dao.BOCustomPackageServiceDao;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForChargeOutput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.CompareDataForServiceHourOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetCustomPackageValueOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageLimitOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuScheduleOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageMenuTrxOutput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourInput;
import com.evlabex.wms.BOCustomPackageService.vo.GetDetailPackageServiceHourOutput;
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
 * Spring service behind BOCustomPackageServiceService. Each private step reads its inputs from a
 * shared globalMap and calls a detail or compare operation. It returns only the fields that step
 * produced and turns an isSuccess of "N" into a CommonException.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {
	
	/**
	 * The DAO runs the package detail queries. Every DAO-backed step hands it the full globalMap
	 * as parameters.
	 */
	@Autowired
	private BOCustomPackageServiceDao appDao;
	
	
	/**
	 * Sends the updated limit list for the given corporates and tenants to
	 * BOGeneralPackageService. The request also carries timing and ancestor data from globalMap. A
	 * status of "N" from that service aborts the flow.
	 */
	private Map baseExecuteWFUpdateCustomPackageBOGeneralPackageServiceUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomer(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("updateLimitList", (List)globalMap.get("updateLimitList"));
		mapInput.put("corporateList", (List)globalMap.get("corporateList"));
		// The called operation reads the tenant list under tenantCodeList, while this flow keeps
		// it under tenantIdList. The same list object is passed under the new key.
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same input map is passed in both argument positions.
		Map mapOutput = (Map)callService("BOGeneralPackageService", "updatePackageLimitDataToCorporateLimitUsageForSpecificCustomer", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		// Only an explicit "N" counts as failure. A null status, a missing isSuccess key or any
		// other value is treated as success.
		if(!"N".equals(status)) {
			
			result.put("structure", mapOutput.get("structure"));

			// isSuccess and message are written back into the caller's globalMap, so later steps
			// see the status of the most recent successful call. The returned map carries only
			// structure.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
            // On failure nothing is written to globalMap and no result is returned. The exception
            // carries the callee's message as is, which may be null.
            throw new CommonException((String)mapOutput.get("message"));
        }
		
		return result;
	}
	
	
	/**
	 * Loads the corporate's custom package through getCustomPackageValue and flattens its nine
	 * lists into one map under fixed keys. Later steps, including the charge and service hour
	 * comparisons, read those keys.
	 */
	private Map baseConvertDataToMapForCompareGetCorporateCustomPackageData(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetCustomPackageValueInput inputVO = new GetCustomPackageValueInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		// The list is passed by reference without a cast check beyond List. A non-List value here
		// throws ClassCastException.
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		GetCustomPackageValueOutput outputVO = getCustomPackageValue(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("menusList", outputVO.getMenusList());
			result.put("scheduleList", outputVO.getScheduleList());
			result.put("serviceList", outputVO.getServiceList());
			result.put("chargeScheduleList", outputVO.getChargeScheduleList());
			result.put("chargeFinList", outputVO.getChargeFinList());
			result.put("chargeNonFinList", outputVO.getChargeNonFinList());
			result.put("packageLimitList", outputVO.getPackageLimitList());
			result.put("serviceHourList", outputVO.getServiceHourList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private List baseGetDetailPackageMenuGetCustomPackageMenu(Map globalMap) throws Exception {
		List result = new ArrayList();
		// The empty list created above is discarded. The caller receives exactly what the DAO
		// returns for the whole globalMap used as query parameters.
		result = appDao.baseGetDetailPackageMenuGetCustomPackageMenu(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuScheduleGetCustomPacakgeServiceSchedule(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxScheduleGetCustomPackageChargeSchedule(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxFinGetCustomPackageChargeFin(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageChargeTrxNonFinGetCustomPackageChargeNonFin(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageLimitGetCustomPackageLimit(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageLimitGetCustomPackageLimit(globalMap);
		
		return result;
	}
	
	
	private List baseGetDetailPackageServiceHourGetCustomPackageServiceHour(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageServiceHourGetCustomPackageServiceHour(globalMap);
		
		return result;
	}
	
	
	/**
	 * Looks up the user's timezone through bocachedataservice with a POST whose body holds only
	 * structure and userId.
	 */
	private Map baseGetDetailPackageServiceHourBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null" rather than leaving the header
		// out. A globalMap without _timeout_ still sends a _timeout_ header whose value is "null".
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		
		// The header map goes through the inherited checksum before being attached, so it must be
		// complete before this call.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {
			
			// Unlike the other steps, this one does not copy isSuccess or message into globalMap.
			// Only timezone is returned.
			result.put("timezone", mapOutput.get("timezone"));

		} else {
            throw new CommonException((String)mapOutput.get("message"));
        }
		
		return result;
	}
	
	
	private List baseGetDetailPackageMenuTrxGetCustomPackageService(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailPackageMenuTrxGetCustomPackageService(globalMap);
		
		return result;
	}
	
	
	/**
	 * Returns whatever single-row map the DAO produces for globalMap. The empty map above is never
	 * used.
	 */
	private Map baseGetCustomPackageDetailDataGetCustomPackageDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetCustomPackageDetailDataGetCustomPackageDetail(globalMap);
		
		return result;
	}
	
	
	/**
	 * Loads the custom package menus for one corporate, channel and tenant list. The sibling steps
	 * below follow the same pattern and differ only in which detail operation they call and which
	 * list they copy out.
	 */
	private Map baseGetCustomPackageValueCallGetDetailPackageMenu(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuInput inputVO = new GetDetailPackageMenuInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageMenuOutput outputVO = getDetailPackageMenu(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("menusList", outputVO.getMenusList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageMenuSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuScheduleInput inputVO = new GetDetailPackageMenuScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageMenuScheduleOutput outputVO = getDetailPackageMenuSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("scheduleList", outputVO.getScheduleList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageMenuTrx(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageMenuTrxInput inputVO = new GetDetailPackageMenuTrxInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageMenuTrxOutput outputVO = getDetailPackageMenuTrx(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("serviceList", outputVO.getServiceList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageChargeTrxSchedule(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxScheduleInput inputVO = new GetDetailPackageChargeTrxScheduleInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageChargeTrxScheduleOutput outputVO = getDetailPackageChargeTrxSchedule(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			// The output getter is getScheduleChargeList, but the value is stored as
			// chargeScheduleList. That is the key the charge comparison reads from globalMap.
			result.put("chargeScheduleList", outputVO.getScheduleChargeList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageChargeTrxFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxFinInput inputVO = new GetDetailPackageChargeTrxFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageChargeTrxFinOutput outputVO = getDetailPackageChargeTrxFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			// getTrxChargeList is stored as chargeFinList, the key the charge comparison reads
			// from globalMap.
			result.put("chargeFinList", outputVO.getTrxChargeList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageChargeTrxNonFin(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageChargeTrxNonFinInput inputVO = new GetDetailPackageChargeTrxNonFinInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageChargeTrxNonFinOutput outputVO = getDetailPackageChargeTrxNonFin(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("chargeNonFinList", outputVO.getChargeNonFinList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	private Map baseGetCustomPackageValueCallGetDetailPackageLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageLimitInput inputVO = new GetDetailPackageLimitInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageLimitOutput outputVO = getDetailPackageLimit(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("packageLimitList", outputVO.getPackageLimitList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * This is the only detail step that also passes hourFormat and userId, so both must be present
	 * in globalMap before it runs.
	 */
	private Map baseGetCustomPackageValueCallGetDetailPackageServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDetailPackageServiceHourInput inputVO = new GetDetailPackageServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setHourFormat(StringUtils.initObject(globalMap.get("hourFormat")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetDetailPackageServiceHourOutput outputVO = getDetailPackageServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("serviceHourList", outputVO.getServiceHourList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * Compares the fin, non-fin and schedule charge lists against their converted maps. It returns
	 * the three resulting lists under keys prefixed with "new".
	 */
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForCharge(Map globalMap) throws Exception {
		Map result = new HashMap();
		CompareDataForChargeInput inputVO = new CompareDataForChargeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// These casts throw ClassCastException if an earlier step stored another type under these
		// keys. An absent key passes null through.
		inputVO.setConvertedChargeFinMap((Map)globalMap.get("convertedChargeFinMap"));
		inputVO.setConvertedChargeNonFinMap((Map)globalMap.get("convertedChargeNonFinMap"));
		inputVO.setConvertedChargeScheduleMap((Map)globalMap.get("convertedChargeScheduleMap"));
		inputVO.setChargeFinList((List)globalMap.get("chargeFinList"));
		inputVO.setChargeNonFinList((List)globalMap.get("chargeNonFinList"));
		inputVO.setChargeScheduleList((List)globalMap.get("chargeScheduleList"));
		CompareDataForChargeOutput outputVO = compareDataForCharge(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("newChargeFinList", outputVO.getNewChargeFinList());
			result.put("newChargeNonFinList", outputVO.getNewChargeNonFinList());
			result.put("newChargeScheduleList", outputVO.getNewChargeScheduleList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
	/**
	 * Compares serviceHourList against convertedServiceHourMap and returns the result as
	 * newServiceHourList.
	 */
	private Map baseCompareDataOriginalPackageWithCustomCallCompareDataForServiceHour(Map globalMap) throws Exception {
		Map result = new HashMap();
		CompareDataForServiceHourInput inputVO = new CompareDataForServiceHourInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceHourList((List)globalMap.get("serviceHourList"));
		inputVO.setConvertedServiceHourMap((Map)globalMap.get("convertedServiceHourMap"));
		CompareDataForServiceHourOutput outputVO = compareDataForServiceHour(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("newServiceHourList", outputVO.getNewServiceHourList());

			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
            throw new CommonException(outputVO.getMessage());
        }
		
		return result;
	}
	
	
}
