/*
 * Collects configured attributes into an org.json object for storing a temporary value, and
 * returns it with the session id taken from inputMap and the key named in the mapping. The
 * attribute values are not nested under that key; the key travels beside them as a separate result
 * entry.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;
import org.springframework.stereotype.Component;

@Component("setTemporaryValueTransformer")
public class SetTemporaryValueTransformer implements ProcessTransformer {

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception {
		return mappingInput(inputMap, mapping, systemVariable, constantVariable);
	}

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping,
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception {
		return mappingInput(inputMap, mapping, systemVariable, constantVariable);
	}

	@SuppressWarnings("unchecked")
	protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception {
		
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		// sessionId and key are passed through as they are; either may be null if absent, and
		// neither affects how attributes are resolved.
		String sessionId = (String) inputMap.get("sessionId");
		String sessionKey = (String) builtInMapping.get("key");
		List<Map<String, String>> attributes = (List<Map<String, String>>) builtInMapping.get("attributes");
		
		JSONObject attributeMap = new JSONObject();
		for(Map<String, String> attribute: attributes) {
			String name = attribute.get("name");
			String key = attribute.get("key");
			
			Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
			// Unresolved attributes, whether null or JSONObject.NULL, are omitted from paramJson.
			if(val != null && !val.equals(null)) {
				attributeMap.put(name, val);
			}
		}
		
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("paramJson", attributeMap);
		resultMap.put("key", sessionKey);
		resultMap.put("sessionId", sessionId);
		
		return resultMap;
	}

}
