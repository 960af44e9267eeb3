package com.evlabex.wms.PCCCUPendingTaskService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.PCCCUPendingTaskService.dao.PCCCUPendingTaskServiceDao;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.UpdatePendingTaskByIdOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step builds a request from keys in the shared globalMap and calls a service or the
 * DAO. Most steps write isSuccess and message back into that same map, so step order decides which
 * status a caller finally sees.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements PCCCUPendingTaskServiceService {
	@Autowired
	private PCCCUPendingTaskServiceDao appDao;
	
	/**
	 * Posts the keys and structure to configuratorService. The returned attributeMap is exposed as
	 * "configPropertiesMap". A null response body throws NullPointerException on the status read.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyConfiguratorServiceGetConfigPropertiesByKeys(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService","getConfigPropertiesByKeys",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("keys",globalMap.get("keys"));
		mapInput.put("structure",globalMap.get("structure"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		// String.valueOf turns a missing globalMap entry into the text "null", so these headers
		// are always present, never absent.
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		// Only an explicit "N" counts as failure. A missing or null isSuccess, or any other
		// string, is treated as success. A non-String isSuccess fails the cast above with
		// ClassCastException.
		if(!"N".equals(status)){
			result.put("configPropertiesMap",mapOutput.get("attributeMap"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Posts the channel tenant id list to parametermaintenancedataservice. The currencyCodeList is
	 * renamed to "allCurrencyCodeList" in the result.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyParametermaintenancedataserviceGetAllCurrencyCodeByChannelTenantIdList(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice","getAllCurrencyCodeByChannelTenantIdList",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("channelTenantIdList",globalMap.get("channelTenantIdList"));
		ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("allCurrencyCodeList",mapOutput.get("currencyCodeList"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Resolves the matrix code for converting trxCurrencyCode into the current loop entry's
	 * currencyCode, with localCurrencyCode also supplied.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceGetCurrencyMatrixCode(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("fromCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		// Requires globalMap to hold a Map under "currencyCodeMap_loop". Without it this line
		// throws NullPointerException.
		mapInput.put("toCurrencyCode",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyCode")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("configPropertiesMap",(Map) globalMap.get("configPropertiesMap"));
		// This later put replaces the initObject value above, so the raw globalMap value is what
		// gets sent.
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		// The same map is passed as both call arguments.
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("currencyMatrixCode",mapOutput.get("currencyMatrixCode"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Converts trxAmount into the loop entry's currency using counterRate as the rate type and
	 * roundScale for rounding.
	 */
	private Map baseGetEquivalentAmountLimitAllCurrencyHelperutilsserviceCalculateAmountEquivalentForLimit(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("rateType",StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap",(Map) globalMap.get("rateMap"));
		mapInput.put("currencyMatrixCode",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		mapInput.put("limitCurrencyCode",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("currencyCode")));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrencyCode")));
		mapInput.put("channelTenantId",StringUtils.initObject(((Map)globalMap.get("currencyCodeMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map) globalMap.get("configPropertiesMap"));
		mapInput.put("roundScale",IntegerUtils.initObject(globalMap.get("roundScale")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The value goes through String.valueOf before parsing, so both numbers and numeric
			// strings are accepted. Text that is not a number throws NumberFormatException. A null
			// result is stored as null, not zero.
			if(mapOutput.get("trxAmountEquivalent")!=null)
				result.put("trxAmountEquivalent",new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
			else
				result.put("trxAmountEquivalent",null);
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Fetches the detail record for the given type and detailId. The reply is returned as
	 * "detailJSON" without parsing.
	 */
	private Map baseGetDetailPendingTaskByDetailIdDetailserviceGetDetailByDetailId(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("type",StringUtils.initObject(globalMap.get("type")));
		mapInput.put("detailId",StringUtils.initObject(globalMap.get("detailId")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("detailJSON",mapOutput.get("detailJSON"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * The display names come back under the keys channelNameDisplay and tenantNameDisplay. They
	 * are re-keyed here as channelName and tenantName.
	 */
	private Map baseSavePendingTaskParentAndDetailDisplayhelperserviceAppendChannelTenantName(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList",(List) globalMap.get("channelTenantList"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("channelTenantIdList",mapOutput.get("channelTenantIdList"));
			result.put("channelName",mapOutput.get("channelNameDisplay"));
			result.put("tenantName",mapOutput.get("tenantNameDisplay"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Delegates to this service's own splitMenuAndPageIdDetail. An "N" status from it is raised as
	 * CommonException just like a remote failure.
	 */
	private Map baseSavePendingTaskParentAndDetailCallSplitMenuAndPageIdDetail(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		SplitMenuAndPageIdDetailOutput outputVO = this.splitMenuAndPageIdDetail(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("menuIdDetail",outputVO.getMenuIdDetail());
			result.put("pageIdDetail",outputVO.getPageIdDetail());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	/**
	 * The success flags are written only after the DAO call returns. If it throws, globalMap keeps
	 * its earlier isSuccess and message.
	 */
	private void baseSavePendingTaskParentAndDetailSavePendingTaskParent(java.util.Map globalMap) throws Exception{
		appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParent(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(java.util.Map globalMap) throws Exception{
		appDao.baseSavePendingTaskParentAndDetailSavePendingTaskParentChTenant(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	/**
	 * The empty list is discarded; the caller gets exactly what the DAO returns.
	 */
	private List baseCheckUniquePendingTaskGetPendingTask2(java.util.Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseCheckUniquePendingTaskGetPendingTask2(globalMap);
		return result;
	}
	private List baseCheckUniquePendingTaskGetPendingTask(java.util.Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseCheckUniquePendingTaskGetPendingTask(globalMap);
		return result;
	}
	private Map baseGetTokenTypeGetPCC(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTokenTypeGetPCC(globalMap);
		return result;
	}
	private Map baseGetTokenTypeGetTokenType(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTokenTypeGetTokenType(globalMap);
		return result;
	}
	private void baseUpdateStatusBlockedUserAuthUpdatePCC(java.util.Map globalMap) throws Exception{
		appDao.baseUpdateStatusBlockedUserAuthUpdatePCC(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private Map baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseUpdateCounterToAuthDevicebyUserIdGetAuthDevice(globalMap);
		return result;
	}
	/**
	 * Sends serialNo and counter to PCCCAPendingTaskService. Only the returned structure is kept.
	 */
	private Map baseUpdateCounterToAuthDevicebyUserIdUpdateCounterUser(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("counter",IntegerUtils.initObject(globalMap.get("counter")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCCAPendingTaskService", "updateCounterStatusUserApprove", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	/**
	 * Unlike its siblings, this step does not copy isSuccess or message into globalMap, so those
	 * keys keep the values from the previous step. The "statusLocked" value is sent under the key
	 * "status".
	 */
	private Map baseUpdateCounterToAuthDevicebyUserIdCallUpdateStatusBlockedUser(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("status",StringUtils.initObject(globalMap.get("statusLocked")));
		mapInput.put("serialNo",StringUtils.initObject(globalMap.get("serialNo")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("PCCCAPendingTaskService", "updateStatusBlockedUserAuth", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure",mapOutput.get("structure"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	private void baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(java.util.Map globalMap) throws Exception{
		appDao.baseSaveCustomerHistoryActiveandInactiveTokenSaveCustTokenHistory(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(java.util.Map globalMap) throws Exception{
		appDao.baseResetStatusTokenUserPCCUpdateResetStatusTokenUserPCC(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseUpdateCounterStatusUserApproveUpdatePCC(java.util.Map globalMap) throws Exception{
		appDao.baseUpdateCounterStatusUserApproveUpdatePCC(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	/**
	 * Advances the workflow for processInstanceId. The reply's stageName is exposed as
	 * "latestStageName".
	 */
	private Map baseExecuteExpirePendingtaskWFEngineLibraryServiceNextProcess(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("userId",StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("params",(Map) globalMap.get("params"));
		mapInput.put("modelMapping",(Map) globalMap.get("modelMapping"));
		mapInput.put("processInstanceId",StringUtils.initObject(globalMap.get("processInstanceId")));
		// The task instance id is always a single space, never taken from globalMap.
		mapInput.put("taskInstanceId",StringUtils.initObject(" "));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("WFEngineLibraryService", "nextProcess", new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("processInstanceId",mapOutput.get("processInstanceId"));
			result.put("latestStageName",mapOutput.get("stageName"));
			result.put("appVars",mapOutput.get("appVars"));
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	private Map baseExecuteExpirePendingtaskCallUpdatePendingTaskById(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		UpdatePendingTaskByIdInput inputVO = new UpdatePendingTaskByIdInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setId(StringUtils.initObject(globalMap.get("id")));
		// Always ends the task. The workflow status comes from "actionWfStatusCode", not a key
		// named wfStatusCode.
		inputVO.setTaskEndFlag("Y");
		inputVO.setWfStatusCode(StringUtils.initObject(globalMap.get("actionWfStatusCode")));
		inputVO.setParentTable(StringUtils.initObject(globalMap.get("parentTable")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		UpdatePendingTaskByIdOutput outputVO = this.updatePendingTaskById(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
			// Returns an empty map; callers get only the isSuccess and message side effects in
			// globalMap.
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}
	/**
	 * On success the message is set to an empty string rather than a saved-data text.
	 */
	private List baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(java.util.Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTaskExpiredDataGetPendingTaskExpiredData(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	/**
	 * Returns the DAO's map unchanged and always reports success with an empty message.
	 */
	private Map baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(java.util.Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTotalCountExpiredPendingTaskGetPendingTaskExpiredData(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	
	/**
	 * Introspector also reports the read-only "class" property from getClass, so the map gains a
	 * "class" entry holding the VO's Class object. Existing map entries with the same names are
	 * replaced.
	 */
	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		    Method reader = pd.getReadMethod();
		    if (reader != null){
		    	map.put(pd.getName(), reader.invoke(vo));
		    }
		}
	}
	/**
	 * Every writable property is set, even when the map has no entry for it, so absent keys
	 * overwrite the VO's defaults with null. A null passed to a setter taking a primitive makes
	 * invoke throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map,Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
		    Method writer = pd.getWriteMethod();
		    // intValue keeps only the low 32 bits, so a BigInteger outside the int range wraps
		    // silently; for example, 2147483648 arrives as -2147483648. A setter whose parameter
		    // is not int or Integer rejects the converted value.
		    if (writer != null){
		    	// BigInteger values are passed to the setter as int
		    	if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger)
		    		writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
		    	else
		    		writer.invoke(vo, map.get(pd.getName()));
		    }
		}
	}
}
