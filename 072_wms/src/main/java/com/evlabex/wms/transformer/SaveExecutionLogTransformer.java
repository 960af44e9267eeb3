/*
 * Builds the two maps used to save an execution log. Attributes listed under execModel are
 * resolved with getValue and keyed by their inputKey, and those under execGeneral are keyed by
 * name. Both prepareInput overloads delegate to mappingInput and ignore the request.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("saveExecutionLogTransformer")
public class SaveExecutionLogTransformer implements ProcessTransformer {

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception {
		return mappingInput(inputMap, mapping, systemVariable, constantVariable);
	}

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping,
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
		return mappingInput(inputMap, mapping, systemVariable, constantVariable);
	}

	@SuppressWarnings("unchecked")
	protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
		
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		
		//Extract Execution Log Model List from Config Key
		List<Map<String, String>> executionModel = (List<Map<String, String>>) builtInMapping.get("execModel");
		Map<String, Object> executionLogJSON = new HashMap<String, Object>();
		for(Map<String, String> attribute: executionModel) {
			String key = attribute.get("key");	
			String inputKey = attribute.get("inputKey");
			
			Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
			// Null results and org.json's JSONObject.NULL, whose equals(null) is true, are left
			// out, so unresolved attributes do not appear in executionLogJSON.
			if(val != null && !val.equals(null)) {
				executionLogJSON.put(inputKey, val);
			}
		}
		
		//Extract Execution Log General List from Config Key
		List<Map<String, String>> execGeneral = (List<Map<String, String>>) builtInMapping.get("execGeneral");
		Map<String, Object> generalJSON = new HashMap<String, Object>();
		for(Map<String, String> attribute: execGeneral) {
			String name = attribute.get("name");
			String key = attribute.get("key");
			String isPage = attribute.get("isPage");
			
			Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
			// For page attributes the stored value is the config key and page joined by a comma,
			// e.g. "logGrid" and "1" give "logGrid,1", replacing whatever getValue returned; such
			// entries are therefore never filtered out below.
			if("Y".equals(isPage)) {
				val = key + "," + attribute.get("page");
			}
			if(val != null && !val.equals(null)) {
				generalJSON.put(name, val);
			}
		}
		
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// Both maps are always returned, possibly empty.
		resultMap.put("executionLogJSON", executionLogJSON);
		resultMap.put("generalJSON", generalJSON);
		
		return resultMap;
	}

	
}
