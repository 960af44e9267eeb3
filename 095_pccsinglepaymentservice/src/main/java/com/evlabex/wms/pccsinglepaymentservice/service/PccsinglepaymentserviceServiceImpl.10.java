package com.evlabex.wms.pccsinglepaymentservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsinglepaymentservice.dao.PccsinglepaymentserviceDao;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
 * Each private step wraps one remote or DAO call around the shared globalMap: it reads its inputs
 * from globalMap, throws CommonException with the remote message when the reply's isSuccess is
 * "N", and otherwise copies isSuccess and message back into globalMap. Every remote request
 * forwards _startTime_, _timeout_ and ancestorList unchanged.
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService {

	@Autowired
	private PccsinglepaymentserviceDao appDao;

	/**
	 * Returns the tenant's local currency under "localCurrency", renamed from the reply's
	 * "currencyCode", together with the reply's structure.
	 */
	private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {

		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// map base header
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null", so each header entry is
		// always present.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		// (call service)
		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		// The cast requires isSuccess to be a String or null; any other type throws
		// ClassCastException.
		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrency", mapOutput.get("currencyCode"));
		// The result is filled before this check but is lost when the exception is thrown, and
		// globalMap keeps its earlier isSuccess and message because they are written only after
		// the check. Any status other than "N", including null, counts as success.
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) (globalMap.get("attributeMap")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		// This put replaces the initObject value written above, so the raw globalMap value of
		// structure is what is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	private Map baseValidateConfirmPccpaymentlistserviceValidatePaymentListName(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("paymentListName")));

		// This put replaces the initObject value written above, so the raw globalMap value of
		// structure is what is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// accountGroupId and sourceAccountNo are sent under the remote names accountGroup and
		// accountNo.
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}

	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Reads localCurrency and exchangeRateMap from globalMap, the same keys the GetLocalCurrency
	 * and GetAllExchangeRate steps return their values under; if they are absent, null is sent for
	 * them.
	 */
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// channelTenantId is sent as channelTenantUser and exchangeRate as rateType.
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		// trxUsage is returned to the caller only on success; it is not written into globalMap.
		result.put("trxUsage", mapOutput.get("trxUsage"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}

	private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	private Map baseValidateReleaseValidatePaymentListName(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		// This step sends the same request as
		// baseValidateConfirmPccpaymentlistserviceValidatePaymentListName, so changes to one
		// should be matched in the other.
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("name", StringUtils.initObject(globalMap.get("paymentListName")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccpaymentlistservice", "validatePaymentListName", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {

		Map result = new HashMap();
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		result.put("structure", mapOutput.get("structure"));
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		return result;
	}

	/**
	 * Unlike the other steps, this one writes no isSuccess or message into globalMap.
	 */
	private void baseUpdateIsProcessUpdatePCC(Map globalMap) throws Exception {

		appDao.baseUpdateIsProcessUpdatePCC(globalMap);
	}

	private List baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxToBeTerminatedGetSinglePaymentList(globalMap);

		// The empty list above is replaced by the DAO result; isSuccess "Y" and an empty message
		// are written unconditionally because there is no remote status to copy.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	private Map baseSendAdditionalNotificationIntegrationApi(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doPrioritizedNotification_2", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("makerUserName", globalMap.get("userName"));
		mapInput.put("creditAccountName", globalMap.get("institutionCodeText"));
		mapInput.put("channel", globalMap.get("channel"));
		// systemReferenceNo fills both transactionNo and documentNo, and channel fills both
		// channel and channelName.
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("instructionDate", globalMap.get("instructionDate"));
		mapInput.put("instructionMode", globalMap.get("instructionMode"));
		mapInput.put("menuName", globalMap.get("menuName"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("documentNo", globalMap.get("systemReferenceNo"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));
		mapInput.put("additionalRemarks", globalMap.get("paymentDetails"));
		mapInput.put("amount", globalMap.get("trxAmount"));

		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		// Requires globalMap to hold a Map under emailMap_loop; a missing entry throws
		// NullPointerException and a non-Map ClassCastException. Each call targets only that
		// entry's emailNotif.
		mapInput.put("emailTo", ((Map) globalMap.get("emailMap_loop")).get("emailNotif"));
		mapInput.put("serviceName", globalMap.get("serviceName"));
		mapInput.put("feeAmount", globalMap.get("totalCharge"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("debitAccountNo", globalMap.get("srcAccountNo"));
		mapInput.put("channelName", globalMap.get("channel"));
		mapInput.put("debitAccountName", globalMap.get("srcAccountName"));
		mapInput.put("activityType", globalMap.get("activityType"));
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("remarks", globalMap.get("remark"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// map base header
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		// (call service)
		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		// Always returns an empty map; the outcome shows only through globalMap or the exception.
		return result;
	}

	private Map baseSendAdditionalNotificationSendAddtionalNotifSms(Map globalMap) throws Exception {

		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("Integration", "api/doExecutedTrxNotification_SMS", 1, -1);
		Map mapInput = new HashMap();

		// Requires globalMap to hold a Map under smsMap_loop; a missing entry throws
		// NullPointerException and a non-Map ClassCastException. Each call targets only that
		// entry's smsValue.
		mapInput.put("mobilePhoneNo", ((Map) globalMap.get("smsMap_loop")).get("smsValue"));
		mapInput.put("makerUserId", globalMap.get("userName"));
		mapInput.put("amount", globalMap.get("trxAmount"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("accountNo", globalMap.get("srcAccountNo"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("channelName", globalMap.get("channel"));
		mapInput.put("language", globalMap.get("locale"));
		mapInput.put("serviceName", globalMap.get("serviceName"));
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// map base header
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		// (call service)
		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if ("N".equals(status)) {
			throw new CommonException((String) mapOutput.get("message"));
		}

		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));

		// Always returns an empty map; the outcome shows only through globalMap or the exception.
		return result;
	}

	private List baseGetPendingPaymentByReferenceNoGetSinglePaymentList(Map globalMap) throws Exception {

		List result = new ArrayList();
		result = appDao.baseGetPendingPaymentByReferenceNoGetSinglePaymentList(globalMap);

		// The empty list above is replaced by the DAO result; isSuccess "Y" and an empty message
		// are written unconditionally because there is no remote status to copy.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Copies every readable bean property of vo into map by property name, replacing entries with
	 * the same key; null values are put as well.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
			Method getter = propertyDescriptor.getReadMethod();
			if (null != getter) {
				// The read-only "class" property from getClass() is included too, so the map gains
				// a "class" entry holding vo's Class.
				map.put(propertyDescriptor.getName(), getter.invoke(vo));
			}
		}
	}

	/**
	 * Copies map entries onto every writable bean property of vo, matched by property name.
	 * Properties with no map entry are still set, so they are overwritten with null rather than
	 * kept.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
			Method setter = propertyDescriptor.getWriteMethod();
			if (null != setter) {
				// BigInteger values are narrowed to int before being set
				if (map.get(propertyDescriptor.getName()) != null && map.get(propertyDescriptor.getName()) instanceof BigInteger) {
					// intValue keeps only the low 32 bits, so values outside int range wrap
					// without error; 4294967301 (2^32 + 5) is set as 5.
					setter.invoke(vo, ((BigInteger) map.get(propertyDescriptor.getName())).intValue());
				} else {
					// A key absent from the map passes null here; for a setter with a primitive
					// parameter, Method.invoke then throws IllegalArgumentException, as it does
					// for any value whose type does not match the setter.
					setter.invoke(vo, map.get(propertyDescriptor.getName()));
				}
			}
		}
	}

}
