/*
 * Prepares the input for submitting a pending task. The mapping's ptGeneral, ptParent and ptDetail
 * lists become generalJSON, parentJSON and detailJSON through mappingAttributes, with its flag set
 * to true only for the parent list. uniquePT goes through mappingOrderedAttributes into
 * uniquePTJSON, and isMultipleCheckUniquePT is copied as is. channelTenantList is taken straight
 * from the input under a configured key, and both overloads build the same map.
 */
package com.evlabex.wms.builtin.function.common.transformer;

import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("submitPendingTaskTransformer")
public class SubmitPendingTaskTransformer implements ProcessTransformer {

	protected static final String GENERAL_JSON = "generalJSON";
	protected static final String PARENT_JSON = "parentJSON";
	protected static final String DETAIL_JSON = "detailJSON";
	protected static final String UNIQUE_PT_JSON = "uniquePTJSON";

	protected static final String PT_GENERAL = "ptGeneral";
	protected static final String PT_PARENT = "ptParent";
	protected static final String PT_DETAIL = "ptDetail";
	protected static final String UNIQUE_PT = "uniquePT";
	protected static final String IS_MULTIPLE_CHECK_UNIQUE_PT = "isMultipleCheckUniquePT";
	protected static final String CH_TENANT_LIST = "channelTenantList";
	/**
	 * Names the configuration entry whose key field says which input entry holds the channel
	 * tenant list.
	 */
	protected static final String CH_TENANT_LIST_KEY = "channelTenantListKey";

	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, HttpServletRequest request,
			Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		
		resultMap.put(CH_TENANT_LIST,
				mappingChannelTenantList(inputMap, (Map) builtInMapping.get(CH_TENANT_LIST_KEY)));

		resultMap.put(GENERAL_JSON,
				mappingAttributes((List) builtInMapping.get(PT_GENERAL), inputMap, systemVariable, constantVariable, false));
		resultMap.put(PARENT_JSON,
				mappingAttributes((List) builtInMapping.get(PT_PARENT), inputMap, systemVariable, constantVariable, true));
		resultMap.put(DETAIL_JSON,
				mappingAttributes((List) builtInMapping.get(PT_DETAIL), inputMap, systemVariable, constantVariable, false));

		// Order matters if these values are hashed, because the base service's hash helpers join
		// values in iteration order.
		resultMap.put(UNIQUE_PT_JSON,
				mappingOrderedAttributes((List) builtInMapping.get(UNIQUE_PT), inputMap, systemVariable, constantVariable, false));

		// Copied unchanged, so if the mapping lacks this entry the result holds null, not false.
		resultMap.put(IS_MULTIPLE_CHECK_UNIQUE_PT, builtInMapping.get(IS_MULTIPLE_CHECK_UNIQUE_PT));

		return resultMap;
	}

	
	
	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;

		Map<String, Object> resultMap = new HashMap<String, Object>();
		
		resultMap.put(CH_TENANT_LIST,
				mappingChannelTenantList(inputMap, (Map) builtInMapping.get(CH_TENANT_LIST_KEY)));

		resultMap.put(GENERAL_JSON,
				mappingAttributes((List) builtInMapping.get(PT_GENERAL), inputMap, systemVariable, constantVariable, false));
		resultMap.put(PARENT_JSON,
				mappingAttributes((List) builtInMapping.get(PT_PARENT), inputMap, systemVariable, constantVariable, true));
		resultMap.put(DETAIL_JSON,
				mappingAttributes((List) builtInMapping.get(PT_DETAIL), inputMap, systemVariable, constantVariable, false));

		resultMap.put(UNIQUE_PT_JSON,
				mappingOrderedAttributes((List) builtInMapping.get(UNIQUE_PT), inputMap, systemVariable, constantVariable, false));

		resultMap.put(IS_MULTIPLE_CHECK_UNIQUE_PT, builtInMapping.get(IS_MULTIPLE_CHECK_UNIQUE_PT));

		return resultMap;
	}

	/**
	 * With config {key:"tenants"} and input {tenants:[t1, t2]}, it returns that same list object,
	 * not a copy. Without config it returns a new empty list, and with config but no matching
	 * input entry it returns null.
	 */
	protected List<Map<String, String>> mappingChannelTenantList(Map inputMap, Map<String, String> channelTenantKeyMap) {
		
		List<Map<String, String>> channelTenantList = new ArrayList<Map<String,String>>();
		
		if(channelTenantKeyMap != null) {
			
			// The cast is unchecked, so a wrong element type only shows up where the list is later
			// read.
			channelTenantList = (List<Map<String, String>>) inputMap.get(channelTenantKeyMap.get("key"));
			
		}
		
		return channelTenantList;
		
	}

}
