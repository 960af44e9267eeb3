/*
 * Base controller giving subclasses helpers to call other services and to carry a request timeout
 * across calls. Topic calls go through the inherited callService with a ServiceParameter, and
 * local calls go through LocalBusinessObjectHandler by bean and method name. checksum stamps
 * outgoing headers through ChecksumService. Timeout data travels in the input map under START_TIME
 * and TIME_OUT, where it is checked, narrowed to the current call's window, or copied out for
 * forwarding.
 */
package com.evlabex.wms.service;

import com.rendato.component.ams.framework.controller.BaseServiceController;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.helper.ValidationResponseVo;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;

public class BaseConfiguratorService extends BaseServiceController {
	protected static final String IS_SUCCESS = "isSuccess";
	
	protected static final String MESSAGE = "message";
	
	protected static final String START_TIME = "_startTime_";
	
	protected static final String TIME_OUT = "_timeout_";
	
	protected static final String ANCESTOR_LIST = "ancestorList";
	
	/**
	 * Optional injection leaves this field and checksumService null when no such bean exists, so
	 * callService and checksum depend on that bean being present.
	 */
	@Autowired(required = false)
	protected LocalBusinessObjectHandler handler;

	@Autowired(required = false)
	protected ChecksumService checksumService;

	/**
	 * Any exception thrown from this controller's handler methods is returned as a
	 * ValidationResponseVo built from that exception.
	 */
	@ExceptionHandler(Exception.class)
	public ValidationResponseVo handleException(Exception e) {
		return new ValidationResponseVo(e);
	}

	protected <T, R> ResponseEntity<R> callOtherTopic(MetaTopic topic, HttpMethod method, T requestBody, Class<R> returnType, Map<String, String> pathVariableMapping, Map<String, String> requestHeaderMapping) {
		ServiceParameter<T, R> param = new ServiceParameter<T, R>(returnType, method);
		param.setRequestBody(requestBody);
		param.setPathVariableMapping(pathVariableMapping);
		param.setRequestHeaderMapping(requestHeaderMapping);
		
		return callService(topic, param);
	}

	/**
	 * Passes false for isIgnoreError, so errors thrown inside the target method propagate to the
	 * caller.
	 */
	protected Object callService(String serviceName, String methodName, Object... paramObject) throws Exception {
		return handler.call(serviceName, methodName, false, paramObject);
	}

	protected Object callService(String serviceName, String methodName, Boolean isIgnoreError, Object... paramObject) throws Exception {
		return handler.call(serviceName, methodName, isIgnoreError, paramObject);
	}

	/**
	 * Joins the entries with commas, so ["A","B"] gives "A,B"; an empty list returns null rather
	 * than an empty string.
	 */
	protected String convertAncestorStructure(List<String> ancestorStructureList) {
		String structures = null;
		for (String structure : ancestorStructureList) {
			if (structures == null) {
				structures = structure;
			} else {
				structures += ("," + structure);
			}
		}
		return structures;
	}
	
	/**
	 * Stamps the given map in place and returns that same map.
	 */
	protected Map<String, String> checksum(Map<String, String> headers, Map inputMap, String topic, String method) {
		checksumService.encode(headers);
		
        return headers;
	}
	
	protected Map<String, String> checksum(Map<String, String> headers) {
		checksumService.encode(headers);
		
        return headers;
	}
	
	protected void validateTimeout(Map<String, Object> inputMap) {
		// The check runs only when both the start time and the timeout are present; a failure
		// throws with a message key as its text.
		if (inputMap.get(START_TIME) != null && inputMap.get(TIME_OUT) != null) {
			if (!ValidationUtils.getInstance().validateTimeout(inputMap)) {
				throw new RuntimeException("lang.message.error.timeout.violation");
			}
		}
	}
	
	protected void validateTimeout(Map<String, Object> inputMap, Map<String, Long> currentInputMap) {
		if (inputMap.get(START_TIME) != null && inputMap.get(TIME_OUT) != null) {
			validateTimeout(inputMap);
			
			getRemainingTime(inputMap, currentInputMap);
		}
	}
	
	protected void getRemainingTime(Map<String, Object> inputMap, Map<String, Long> currentInputMap) {
		// Both values must be Long objects, because these casts unbox through Long. Example: start
		// 1000, timeout 5000 and now 3000 leave 3000 ms; if the current call allows 2000, inputMap
		// takes the current start time and 2000.
		long elapsedTime = System.currentTimeMillis() - (long) inputMap.get(START_TIME);
		long remainingTime = (long) inputMap.get(TIME_OUT) - elapsedTime;
		
		long currentTimeout = (long) currentInputMap.get(TIME_OUT);
		if (remainingTime > currentTimeout) {			
			inputMap.put(START_TIME, currentInputMap.get(START_TIME));
			inputMap.put(TIME_OUT, currentTimeout);
		}
	}
	
	protected Map<String, Object> getTimeoutData(Map<String, Object> inputMap, boolean isConvertToString) {
		Map<String, Object> map = new HashMap<String, Object>();
		// String mode turns a missing entry into the text "null" through String.valueOf, while the
		// other mode copies the raw values, which may be null.
		if (isConvertToString) {
			map.put(START_TIME, String.valueOf(inputMap.get(START_TIME)));
			map.put(TIME_OUT, String.valueOf(inputMap.get(TIME_OUT)));
		} else {
			map.put(START_TIME, inputMap.get(START_TIME));
			map.put(TIME_OUT, inputMap.get(TIME_OUT));
		}
		
		return map;
	}
}
