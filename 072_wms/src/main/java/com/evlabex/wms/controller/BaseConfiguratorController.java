/*
 * Gives controllers a shared base made of three parts: exception handlers that turn any thrown
 * exception into a ValidationResponseVo, helpers that call other topics or named services through
 * the injected handler, and request checks on sessions, device ids, checksums and timeouts. The
 * checks read request headers whose names come from EncodeUtils, and session attributes set
 * elsewhere. encode is shared by checkSumParam, which compares its result with the incoming hash
 * header, and by setHashValueToHeader, which writes it to the response. Both therefore depend on
 * the browser-id and random-UUID headers being present.
 */
package com.evlabex.wms.controller;

import com.rendato.component.ams.framework.controller.BaseServiceController;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.StringUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evlabex.wms.exception.FilterException;
import com.evlabex.wms.exception.NoAccessException;
import com.evlabex.wms.exception.NoSessionException;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.helper.ValidationResponseVo;
import com.evlabex.wms.service.ChecksumService;
import com.evlabex.wms.service.LocalBusinessObjectHandler;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.EncodeUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.vo.AncestorStructureOutputVO;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;

public class BaseConfiguratorController extends BaseServiceController {
	protected static final String HASHCODE = "hashcode";
	protected static final String CONFIGURATOR = "configurator";
	/**
	 * Topic used by getAncestorStructure; its {structure} placeholder is filled from the
	 * path-variable map built there.
	 */
	protected static final MetaTopic GET_ANCESTOR_STRUCTURE_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getAncestorStructure/{structure}");
	/**
	 * Header names read by validateTimeout, and also the keys of the map it returns.
	 */
	protected static final String START_TIME = "_startTime_";
	protected static final String TIME_OUT = "_timeout_";
	protected static final String ANCESTOR_LIST = "ancestorList";
	
	/**
	 * Defaults to Y when the property is unset; any other value makes checkSumParam skip the
	 * comparison and just return TRUE.
	 */
	@Value("${wms.common.checksum.param.flag:Y}")
	protected String checkSumParamFlag;
	
	@Autowired
	protected LocalBusinessObjectHandler handler;
	
	@Autowired
	protected ChecksumService checksumService;
	
	/**
	 * Spring picks the handler whose declared exception type is closest to the thrown one, so the
	 * three types listed below go to the 401 handler and every other exception lands here.
	 */
	@ExceptionHandler(Exception.class)
    public ValidationResponseVo handleException(Exception e) {
        return new ValidationResponseVo(e);
    }

    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    @ExceptionHandler({NoAccessException.class, NoSessionException.class, FilterException.class})
    public ValidationResponseVo handleUnauthorizedException(Exception e) {
    	// The match is on the exact class, so only NoSessionException itself gets the extra TRUE
    	// flag; its subclasses take the plain constructor.
    	if(e.getClass().equals(NoSessionException.class)){
    		return new ValidationResponseVo(e, Boolean.TRUE);
    	}
        return new ValidationResponseVo(e);
    }
	
	/**
	 * Wraps the body, path variables and headers in a ServiceParameter typed by the expected
	 * return class and sends it through the inherited callService for the topic.
	 */
	protected <T,R> ResponseEntity<R> callOtherTopic(MetaTopic topic, HttpMethod method, T requestBody, Class<R> returnType, Map<String,String> pathVariableMapping, Map<String,String> requestHeaderMapping){
	    ServiceParameter<T, R> param = new ServiceParameter<T,R>(returnType,method);
	    param.setRequestBody(requestBody);
	    param.setPathVariableMapping(pathVariableMapping);
	    param.setRequestHeaderMapping(requestHeaderMapping);
	    return this.callService(topic,param);
	}
	
	protected Map<String, String> parseHeaders(HttpServletRequest request) {
		Enumeration<String> headerNames = request.getHeaderNames();
		Map<String,String> headers = new HashMap<String, String>();
		while (headerNames.hasMoreElements()) {
			String key = headerNames.nextElement();
			// getHeader yields only the first value of a repeated header, so multi-valued headers
			// collapse to one entry.
			String value = request.getHeader(key);
			headers.put(key, value);
		}
		return headers;
	}
	
	protected Boolean checkSumParam(Object data, HttpServletRequest request) {
		if("Y".equals(checkSumParamFlag)) {
			String hash = request.getHeader(EncodeUtils.getHashedValueKey());
			String code = encode(data, request);
			// A missing hash header fails the check. So does a null code, which encode returns
			// when the browser-id or UUID header is absent.
			if(!StringUtils.hasValue(hash) || !hash.equals(code)) {
				throw new NoAccessException("lang.message.error.checksum.request.invalid");
			}
		}
		return Boolean.TRUE;
	}
	
	protected void checkMenuAccess(HttpServletRequest request, String menuId){
		// The device check runs first, so a mismatched browser id raises NoSessionException with
		// the expired-login message before menu access is looked at.
		validateDeviceId(request, "lang.login.is.expired");
		if(request.getSession(false)!=null && request.getSession(false).getAttribute("menuaccess") != null){
			@SuppressWarnings("unchecked")
			Map<String, Map<String,String>> menuAccess = (Map<String, Map<String,String>>) request.getSession().getAttribute("menuaccess");
			Map<String,String> menuAccessMap = menuAccess.get("menuAccessMap");
			// Only the presence of the menu id as a key counts; its mapped value is never read.
			if(! menuAccessMap.containsKey(menuId)){
				throw new NoAccessException("lang.message.error.no.menu.access");
			}
		}else{
			// Reached when there is no session or no menuaccess attribute in it.
			throw new NoSessionException("lang.message.error.no.menu.access.in.session");
		}
	}

	protected void setHashValueToHeader(Object data, HttpServletRequest request, HttpServletResponse response) {
		response.addHeader(EncodeUtils.getHashedValueKey(), encode(data, request));
	}
	
	protected String encode(Object data, HttpServletRequest request) {
		String key = request.getHeader(EncodeUtils.getBrowserIdKey());
		String attachedString = request.getHeader(EncodeUtils.getRandomUUIDKey());
		// Both headers are needed, one as the key and one as the appended salt; without either,
		// null is returned.
		if(!StringUtils.hasValue(key) || !StringUtils.hasValue(attachedString)) {
			return null;
		}
		
		// Strings are hashed as they are, and other objects are first serialized with Jackson. For
		// example, data "abc" with UUID header "u1" hashes "abcu1", keyed by the browser-id
		// header.
		if(data instanceof String) {
			return EncodeUtils.encodeToHex(((String)data).concat(attachedString), key);
		} else {
			return EncodeUtils.encodeToHex(objectToJSONString(data).concat(attachedString), key);
		}
	}
	
	protected String objectToJSONString(Object param) {
		try {
			return new ObjectMapper().writeValueAsString(param);
		} catch (JsonProcessingException e) {
			// A serialization failure yields null instead of an exception.
			return null;
		}
	}
	
	protected Object callService(String serviceName,String methodName,Object... paramObject) throws Exception {
        // Always passes false for isIgnoreError; the overload below lets the caller choose.
        return handler.call(serviceName, methodName, false,paramObject);
	}
	
	protected Object callService(String serviceName,String methodName,Boolean isIgnoreError, Object... paramObject) throws Exception {
        return handler.call(serviceName, methodName, isIgnoreError, paramObject);
	}
	
	protected String getStructure(HttpServletRequest request) {
		@SuppressWarnings("unchecked")
		Map<String, String> structureMap = (Map<String, String>) request.getSession().getAttribute("structure");
		// Requires the session to hold a "structure" map containing a "structure" entry.
		return structureMap.get("structure");
	}
	
	protected AncestorStructureOutputVO getAncestorStructure(String structure){
		AncestorStructureOutputVO outputVO = new AncestorStructureOutputVO();
		try {
			Map<String, String> pathVariable  = new HashMap<String, String>();
			pathVariable.put("structure", structure);
			// GET with no body; outgoing headers are an empty map passed through checksum, so they
			// hold only what ChecksumService.encode puts there.
			ResponseEntity<AncestorStructureOutputVO> result = callOtherTopic(GET_ANCESTOR_STRUCTURE_TOPIC, HttpMethod.GET, null, AncestorStructureOutputVO.class, pathVariable, this.checksum(new HashMap<String, String>()));
			outputVO = result.getBody();
		} catch (Exception e) {
			// Any failure is recorded on a fresh VO instead of propagating, so callers must
			// inspect the returned VO for an exception.
			outputVO.setException(e);
		}
		return outputVO;
	}
	
	protected String convertAncestorStructure(List<String> ancestorStructureList) {
		// Starting at null means an empty list returns null rather than an empty string;
		// ["A","B","C"] gives "A,B,C".
		String structures = null;
		for (String structure : ancestorStructureList) {
			if(structures == null)
				structures = structure;
			else
				structures = structures + ","+ structure;
		}
		return structures; 
	}
	
	@SuppressWarnings("rawtypes")
	protected Map<String, String> checksum(Map<String, String> headers,Map inputMap, String topic, String method) {
		// Returns the same map instance the caller passed, after ChecksumService.encode has worked
		// on it.
		this.checksumService.encode(headers);
		return headers;
	}
	
	protected Map<String, String> checksum(Map<String, String> headers) {
		this.checksumService.encode(headers);
		return headers;
	}
	
	protected Boolean validate(HttpServletRequest request) {
		// Any rejection has to come as an exception from ChecksumService.validate; this method
		// itself always returns TRUE.
		this.checksumService.validate(request);
		return Boolean.TRUE;
	}
	
	protected Map<String, Long> validateTimeout(HttpServletRequest request) {
		String paramStartTime = request.getHeader(START_TIME);
		String paramTimeout = request.getHeader(TIME_OUT);
		Map<String, Long> inputMap = new HashMap<String, Long>();
	
		// If either header is missing, nothing is checked and an empty map is returned.
		if (paramStartTime != null && paramTimeout != null) {
			Long startTime = DateUtils.convertToLong(paramStartTime);
			Long timeOut = DateUtils.convertToLong(paramTimeout);
			
			inputMap.put(START_TIME, startTime);
			inputMap.put(TIME_OUT, timeOut);
			
			// Whether the start time plus timeout is acceptable is decided entirely by
			// ValidationUtils.
			if (!ValidationUtils.getInstance().validateTimeout(inputMap))
				throw new RuntimeException(
						"lang.message.error.timeout.violation");
		}
		return inputMap;
	}
	
	protected void validateDeviceId(HttpServletRequest request, String message){
		// The check is skipped when there is no session or no stored deviceId map. It rejects only
		// when a stored id exists and the browser-id header is absent or differs from it.
		if(request.getSession(false) != null){
			@SuppressWarnings("unchecked")
			Map<String,String> map = (Map<String, String>)request.getSession(false).getAttribute("deviceId");
			if(map != null){
				String paramDeviceId = request.getHeader(EncodeUtils.getBrowserIdKey());
				String deviceId = map.get("deviceId");
				if(paramDeviceId == null || !paramDeviceId.equals(deviceId)){
					throw new NoSessionException(message);
				}
			}
		}
	}
}
