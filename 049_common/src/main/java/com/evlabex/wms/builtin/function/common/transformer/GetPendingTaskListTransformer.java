/*
 * Splits a pending-task list request into two attribute maps. The mapping's ptGeneral list fills
 * generalJSON and its ptSearch list fills searchJSON, each through the inherited mappingAttributes
 * with its flag set to false. The overloads differ only in taking a request, which neither reads.
 */
package com.evlabex.wms.builtin.function.common.transformer;

import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("getPendingTaskListTransformer")
public class GetPendingTaskListTransformer implements ProcessTransformer {

	/**
	 * Keys of the result map handed on to the next step.
	 */
	protected static final String GENERAL_JSON = "generalJSON";
	protected static final String SEARCH_JSON = "searchJSON";
	
	/**
	 * Keys in the configured mapping that hold the two attribute lists.
	 */
	protected static final String PT_GENERAL = "ptGeneral";
	protected static final String PT_SEARCH = "ptSearch";
	
	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, HttpServletRequest request, Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		// A missing ptGeneral or ptSearch entry is passed on to mappingAttributes as null.
		resultMap.put(GENERAL_JSON, mappingAttributes((List) builtInMapping.get(PT_GENERAL), inputMap, systemVariable, constantVariable, false));
		resultMap.put(SEARCH_JSON, mappingAttributes((List) builtInMapping.get(PT_SEARCH), inputMap, systemVariable, constantVariable, false));

		return resultMap;
	}

	
	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put(GENERAL_JSON, mappingAttributes((List) builtInMapping.get(PT_GENERAL), inputMap, systemVariable, constantVariable, false));
		resultMap.put(SEARCH_JSON, mappingAttributes((List) builtInMapping.get(PT_SEARCH), inputMap, systemVariable, constantVariable, false));

		return resultMap;
	}

}
