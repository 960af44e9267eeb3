/*
 * Turns a save-detail request into generalJSON and detailJSON maps. The inherited
 * mappingAttributes builds them from the mapping's general and attributes lists, with its flag set
 * to false. The servlet request is never read, so both overloads return the same result.
 */
package com.evlabex.wms.builtin.function.common.transformer;

import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("saveDetailTransformer")
public class SaveDetailTransformer implements ProcessTransformer {

	protected static final String STRUCTURE = "structure";
	/**
	 * These are output keys; GENERAL and ATTRIBUTES below are the matching keys in the configured
	 * mapping.
	 */
	protected static final String GENERAL_JSON = "generalJSON";
	protected static final String DETAIL_JSON = "detailJSON";
	
	protected static final String GENERAL = "general";
	protected static final String ATTRIBUTES = "attributes";
	
	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, HttpServletRequest request, Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put(GENERAL_JSON, mappingAttributes((List) builtInMapping.get(GENERAL), inputMap, systemVariable, constantVariable, false));
		// The attributes list fills detailJSON, not a key called attributes, so later steps read
		// the detail values under detailJSON.
		resultMap.put(DETAIL_JSON, mappingAttributes((List) builtInMapping.get(ATTRIBUTES), inputMap, systemVariable, constantVariable, false));

		return resultMap;
	}

	
	
	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put(GENERAL_JSON, mappingAttributes((List) builtInMapping.get(GENERAL), inputMap, systemVariable, constantVariable, false));
		resultMap.put(DETAIL_JSON, mappingAttributes((List) builtInMapping.get(ATTRIBUTES), inputMap, systemVariable, constantVariable, false));

		return resultMap;
	}
	
}
