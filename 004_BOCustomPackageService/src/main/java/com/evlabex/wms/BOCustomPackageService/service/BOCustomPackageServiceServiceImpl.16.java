package com.evlabex.wms.BOCustomPackageService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOCustomPackageService.dao.BOCustomPackageServiceDao;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * Spring service that chains remote service calls and DAO writes, passing state through one shared
 * globalMap that each step reads from and writes back into.
 */
@Service
public class BOCustomPackageServiceServiceImpl extends BaseConfiguratorService implements BOCustomPackageServiceService {
	@Autowired
	private BOCustomPackageServiceDao appDao;

	private Map baseReApplyOriginalPackageDataToUserGroupLimitExchangerateserviceGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same mapInput is passed as both call arguments. On line 38 "structure" is put again,
		// so the raw globalMap value is sent, not the initObject result.
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		// Any status other than "N", including a missing one, counts as success. On "N" the remote
		// message is thrown as CommonException and globalMap's isSuccess/message are left as they
		// were.
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseReApplyOriginalPackageDataToUserGroupLimitBocachedataserviceGetLocalCurrencyMapFormatByChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getLocalCurrencyMapFormatByChannelTenantId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// Header values are built by string concatenation, so a missing entry is sent as the text
		// "null", not omitted.
		headerInput.put("_startTime_", globalMap.get("_startTime_") + "");
		headerInput.put("ancestorList", globalMap.get("ancestorList") + "");
		headerInput.put("_timeout_", globalMap.get("_timeout_") + "");
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("currencyMap", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseReApplyOriginalPackageDataToUserGroupLimitParametermaintenancedataserviceGetCurrencyFormatedToMapByChannelTenantIdList(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice", "getCurrencyFormatedToMapByChannelTenantIdList", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("channelTenantIdList", globalMap.get("channelTenantIdList"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", globalMap.get("_startTime_") + "");
		headerInput.put("ancestorList", globalMap.get("ancestorList") + "");
		headerInput.put("_timeout_", globalMap.get("_timeout_") + "");
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The response's "currencyMap" is stored under "currencyMapFormat", so it does not
			// collide with the key used in the local-currency lookup above.
			result.put("currencyMapFormat", mapOutput.get("currencyMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceGetCurrencyMatrixCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// Precondition: globalMap must hold a Map under "userGroupDataMap_loop", or this throws
		// NullPointerException or ClassCastException before any call is made.
		mapInput.put("fromCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("toCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "getCurrencyMatrixCode", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		// Unlike the other remote steps, this one does not copy isSuccess/message into globalMap
		// on success.
		if (!"N".equals(status)) {
			result.put("currencyMatrixCode", mapOutput.get("currencyMatrixCode"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseReApplyOriginalPackageDataToUserGroupLimitHelperutilsserviceCalculateAmountEquivalentForLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The rate type is read from "counterRate", and the amount from the loop entry's
		// "maxTrxAmountDayTemp".
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("counterRate")));
		mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("currencyMatrixCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("currencyMatrixCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("updateCurrencyCode")));
		mapInput.put("limitCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("userGroupCurrencyCode")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("maxTrxAmountDayTemp")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("localCurrencyCode")));
		mapInput.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("userGroupDataMap_loop")).get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("configPropertiesMap"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalentForLimit", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			if (mapOutput.get("trxAmountEquivalent") != null) {
				// Going through String.valueOf accepts a String, Double or Long reply alike; for
				// example 1500.5 becomes BigDecimal 1500.5. Text that is not numeric throws
				// NumberFormatException.
				result.put("trxAmountEquivalent", new BigDecimal(String.valueOf(mapOutput.get("trxAmountEquivalent"))));
			} else {
				// A missing equivalent is kept as an explicit null entry, so callers must handle
				// null rather than zero.
				result.put("trxAmountEquivalent", null);
			}
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private void baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(Map globalMap) throws Exception {
		appDao.baseReApplyOriginalPackageDataToUserGroupLimitUpdateUserGroupData(globalMap);
		// The status is set only after the DAO returns; if it throws, globalMap keeps whatever
		// status an earlier step left.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(Map globalMap) throws Exception {
		List result = new ArrayList();
		// The empty list is replaced, so the caller gets exactly what the DAO returns.
		result = appDao.baseReApplyOriginalPackageDataToUserGroupServiceGetUserGroupServiceHourData(globalMap);
		return result;
	}

	private void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(Map globalMap) throws Exception {
		appDao.baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupServiceLastCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(Map globalMap) throws Exception {
		appDao.baseReApplyOriginalPackageDataToUserGroupServiceUpdateUserGroupService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private List baseDownloadListingCustomPackageGetCustomPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDownloadListingCustomPackageGetCustomPackage(globalMap);
		return result;
	}

	private Map baseSaveInquiryDataBOGeneralPackageServiceGetInquiryTypeServiceMenuData(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("inquiryConstant", StringUtils.initObject(globalMap.get("inquiryConstant")));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("BOGeneralPackageService", "getInquiryTypeServiceMenuData", new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("serviceMenuChnTntIdMapList", mapOutput.get("serviceMenuChnTntIdMapList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private void baseSaveInquiryDataSaveBO(Map globalMap) throws Exception {
		appDao.baseSaveInquiryDataSaveBO(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Copies every readable bean property into the map, including "class" from getClass(). A null
	 * vo throws NullPointerException.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null)
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					// Any other value is passed as-is, so a missing key writes null over the
					// property. A null for a primitive setter, or a mismatched type, makes invoke
					// throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
		}
	}
}
