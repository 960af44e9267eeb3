/*
 * Records token history through the DAO, and forwards token assign, unassign, reserve and
 * unreserve requests to an integration service as HTTP POST calls. Each public method follows the
 * same path: it validates the raw inputMap with ValidationUtils and returns early with the
 * validation's isSuccess and message when that is "N". Otherwise it copies the input VO's bean
 * properties into the validated map and runs a private base step that reads request fields from
 * the map and writes isSuccess and message back into it. Last, it copies the map onto the output
 * VO by matching property names. That one map is the state shared by every step, and exceptions
 * thrown inside the try are reported as isSuccess "N" with the exception message rather than
 * propagated.
 */
package com.evlabex.wms.tokenmaintenanceservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.tokenmaintenanceservice.dao.TokenmaintenanceserviceDao;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceAssignTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceAssignTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceReserveTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceReserveTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnAssignTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnAssignTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnReserveTokenInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.CallGatewayServiceUnReserveTokenOutput;
import com.evlabex.wms.tokenmaintenanceservice.vo.SaveTokenHistoryInput;
import com.evlabex.wms.tokenmaintenanceservice.vo.SaveTokenHistoryOutput;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring service; callService and checksum, used by the gateway helpers, come from
 * BaseConfiguratorService.
 */
@Service
public class TokenmaintenanceserviceServiceImpl extends BaseConfiguratorService implements
		TokenmaintenanceserviceService {
	/**
	 * Used only by the history save; the gateway methods never touch the database.
	 */
	@Autowired
	private TokenmaintenanceserviceDao appDao;
	private static final Logger logger = LoggerFactory
			.getLogger(TokenmaintenanceserviceServiceImpl.class);
	/**
	 * Map keys that every gateway helper reads from globalMap and forwards as request headers.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * IS_SUCCESS and MESSAGE name both globalMap keys and the output VOs' isSuccess and message
	 * properties, so copyMapToVO carries them onto the result by name.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Runs with REQUIRED propagation, so the DAO write joins the caller's transaction or starts a
	 * new one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveTokenHistoryOutput saveTokenHistory(SaveTokenHistoryInput inputVO, Map inputMap) {
		// The input is written at info level, but only when debug logging is enabled; the same
		// pattern repeats for every log of a VO.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveTokenHistoryOutput outputVO = new SaveTokenHistoryOutput();
		// From here on the map returned by validation is the working map, not inputMap; "N" under
		// isSuccess marks a failed validation.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// VO properties overwrite map entries of the same name, including with null when a
			// getter returns null.
			copyVOToMap(inputVO, globalMap);
			// The id is put after copyVOToMap, so a fresh UUID always replaces any id property the
			// input VO carried.
			globalMap.put("id", WMSUtils.generateUUID());
			baseSaveTokenHistorySaveCustomerTokenHistory(globalMap);
			// Every writable output property is set from the map entry of the same name, or to
			// null when the key is absent.
			copyMapToVO(globalMap, outputVO);
			// Defaults the result to "Y" when no step left a non-empty isSuccess in the map.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		    	outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
    			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * SUPPORTS propagation joins a caller's transaction if one exists and otherwise runs without
	 * one, as the gateway helpers make no DAO call.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CallGatewayServiceAssignTokenOutput callGatewayServiceAssignToken(
			CallGatewayServiceAssignTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CallGatewayServiceAssignTokenOutput outputVO = new CallGatewayServiceAssignTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			logger.debug("callGatewayServiceAssignToken BASE");
			// The helper returns an empty map, so putAll adds nothing; the response's isSuccess
			// and message reach globalMap because the helper writes them into it directly.
			globalMap.putAll(baseCallGatewayServiceAssignTokenIntegrationApiAssignToken(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		    	outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
    			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CallGatewayServiceUnAssignTokenOutput callGatewayServiceUnAssignToken(
			CallGatewayServiceUnAssignTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CallGatewayServiceUnAssignTokenOutput outputVO = new CallGatewayServiceUnAssignTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Same flow as assign; a gateway "N" arrives here as a CommonException and is reported
			// through the catch below.
			globalMap.putAll(baseCallGatewayServiceUnAssignTokenIntegrationApiUnAssignToken(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		    	outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
    			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CallGatewayServiceUnReserveTokenOutput callGatewayServiceUnReserveToken(
			CallGatewayServiceUnReserveTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CallGatewayServiceUnReserveTokenOutput outputVO = new CallGatewayServiceUnReserveTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The unreserve helper's result is empty, so the outcome comes only from the entries
			// it puts into globalMap.
			globalMap.putAll(baseCallGatewayServiceUnReserveTokenIntegrationApiUnReserveToken(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		    	outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
    			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CallGatewayServiceReserveTokenOutput callGatewayServiceReserveToken(
			CallGatewayServiceReserveTokenInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CallGatewayServiceReserveTokenOutput outputVO = new CallGatewayServiceReserveTokenOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Reserve sends corporate name, city and post code as well, all taken from the map
			// filled by copyVOToMap.
			globalMap.putAll(baseCallGatewayServiceReserveTokenIntegrationApi(globalMap));
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		    	outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
    			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * The whole globalMap goes to the DAO; if it throws, the success entries are never written and
	 * the caller reports the exception.
	 */
	private void baseSaveTokenHistorySaveCustomerTokenHistory(Map globalMap) throws Exception {
		appDao.baseSaveTokenHistorySaveCustomerTokenHistory(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Builds a POST body from six map keys; a key missing from globalMap is still sent, with a
	 * null value.
	 */
	private Map baseCallGatewayServiceAssignTokenIntegrationApiAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The last MetaTopic argument is -1 here and in unassign, and 0 in the reserve and
		// unreserve helpers.
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doAssignToken", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("userName", globalMap.get("userName"));
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("serialNo", globalMap.get("serialNo"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns an absent map entry into the text "null", so the three headers are
		// always present.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		// The headers are passed through the inherited checksum before being set on the request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		// The body is used without a null check; a null body would throw a NullPointerException,
		// which the public method reports as "N".
		Map mapOutput = response.getBody();
		// Only the exact value "N" counts as failure; for example, a null status takes the success
		// branch, puts null into globalMap, and the caller's fallback then turns it into "Y".
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, mapOutput.get("isSuccess"));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			// Throwing here aborts the public method's try block, so copyMapToVO is skipped and
			// the message is taken from the exception.
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		return result;
	}
	
	/**
	 * Unassign sends five keys, without userName, and otherwise follows the assign helper exactly.
	 */
	private Map baseCallGatewayServiceUnAssignTokenIntegrationApiUnAssignToken(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doUnAssignToken", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("userId", globalMap.get("userId"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("serialNo", globalMap.get("serialNo"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, mapOutput.get("isSuccess"));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		return result;
	}
	
	/**
	 * Unreserve sends only corpId, channel, tenant and serialNo, with the same header and status
	 * handling as the other helpers.
	 */
	private Map baseCallGatewayServiceUnReserveTokenIntegrationApiUnReserveToken(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doUnReserveToken", 1, 0);
		Map mapInput = new HashMap();
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("serialNo", globalMap.get("serialNo"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, mapOutput.get("isSuccess"));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		return result;
	}
	
	/**
	 * Reserve sends seven body keys, the most of the four gateway helpers, and follows the same
	 * status handling.
	 */
	private Map baseCallGatewayServiceReserveTokenIntegrationApi(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doReserveToken", 1, 0);
		Map mapInput = new HashMap();
		mapInput.put("corpId", globalMap.get("corpId"));
		mapInput.put("corpPostCode", globalMap.get("corpPostCode"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("corpName", globalMap.get("corpName"));
		mapInput.put("tenant", globalMap.get("tenant"));
		mapInput.put("corpCity", globalMap.get("corpCity"));
		mapInput.put("serialNo", globalMap.get("serialNo"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			globalMap.put(IS_SUCCESS, mapOutput.get("isSuccess"));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String)mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Every property with a getter is copied, including the "class" property inherited from
	 * Object, which puts the VO's Class under the key "class".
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
	 * A property with no map entry is set to null; a setter that takes a primitive then throws,
	 * and the public method catches it and reports "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Only BigInteger values are converted, through intValue, which keeps the low 32
				// bits; for example, 7 becomes int 7, while 2^32 + 5 becomes 5.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					// Other values are passed unchanged, so a value whose type does not fit the
					// setter makes invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
	
}
