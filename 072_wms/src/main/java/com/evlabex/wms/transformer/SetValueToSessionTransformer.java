/*
 * Resolves configured attributes into a map and wraps it under the configured sessionKey inside an
 * org.json object returned as paramJson, e.g. sessionKey "user" yields {"user": {resolved
 * attributes}}. The request-taking prepareInput passes its request through so getValue can use it;
 * the other overload passes null, which selects the request-free lookup.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.stereotype.Component;

@Component("setValueToSessionTransformer")
public class SetValueToSessionTransformer implements ProcessTransformer {

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws JSONException {
		return mappingInput(inputMap, mapping, request, systemVariable, constantVariable);
	}

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping,
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws JSONException {
		return mappingInput(inputMap, mapping, null, systemVariable, constantVariable);
	}

	@SuppressWarnings("unchecked")
	protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, 
		Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws JSONException {
		
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		String sessionKey = (String) builtInMapping.get("sessionKey");
		List<Map<String, String>> attributes = (List<Map<String, String>>) builtInMapping.get("attributes");
		
		Map<String, Object> sessionMap = new HashMap<String, Object>();
		for(Map<String, String> attribute: attributes) {
			String name = attribute.get("name");
			String key = attribute.get("key");
			
			Object val = null;
			// Picks the getValue overload: request is null when entered through the overload
			// without a request, or when a caller passes null.
			if(request == null) {
				val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
			} else {
				val = getValue(key, inputMap, attribute, request, systemVariable, constantVariable);
			}
			// Null results and JSONObject.NULL are left out, so sessionMap holds only resolved
			// values.
			if(val != null && !val.equals(null)) {
				sessionMap.put(name, val);
			}
		}
		
		JSONObject paramJson = new JSONObject();
		// Everything sits under one key, so callers read the attributes at paramJson[sessionKey].
		paramJson.put(sessionKey, sessionMap);
		
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("paramJson", paramJson);
		
		return resultMap;
	}

}
