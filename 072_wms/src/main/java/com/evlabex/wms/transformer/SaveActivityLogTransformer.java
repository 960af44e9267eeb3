/*
 * Splits a step's input into the parts needed to save an activity log, driven by a configuration
 * map passed as mapping. Tenant list, structure and type are copied from inputMap under keys that
 * the config names. The actvGeneral, actvParent and optional actvLatest attribute lists are each
 * resolved through getValue into their own map. Everything comes back in one map together with the
 * isGeneric flag. Both prepareInput overloads reach the same mappingInput, so the request is not
 * used.
 */
package com.evlabex.wms.transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("saveActivityLogTransformer")
public class SaveActivityLogTransformer implements ProcessTransformer {

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
		return mappingInput(inputMap, mapping, systemVariable, constantVariable);
	}

	@Override
	public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping,
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
		return mappingInput(inputMap, mapping, systemVariable, constantVariable);
	}
	
	@SuppressWarnings({ "unchecked"})
	protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, 
			Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable){
		
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		
		//Extract Tenant Id list from input
		List<String> channelTenantList = new ArrayList<>();
		// With no channelTenantListKey config the list stays empty, but a configured key that
		// inputMap lacks makes it null; structure and type below behave the same way, with empty
		// strings as their defaults.
		Map<String, String> channelTenantKeyMap = (Map<String, String>) builtInMapping.get("channelTenantListKey");
		if(channelTenantKeyMap != null) {
			String keyTenant = channelTenantKeyMap.get("key");
			channelTenantList = (List<String>) inputMap.get(keyTenant);
		}
		
		//Extract Structure from input
		String structure = "";
		Map<String, String> structureKeyMap = (Map<String, String>) builtInMapping.get("structureKey");
		if(structureKeyMap != null) {
			String keyStructure = structureKeyMap.get("key");
			structure = (String) inputMap.get(keyStructure);
		}
		
		//Extract Type from input
		String type = "";
		Map<String, String> typeKeyMap = (Map<String, String>) builtInMapping.get("typeKey");
		if(typeKeyMap != null) {
			String keyType = typeKeyMap.get("key");
			type = (String) inputMap.get(keyType);
		}
		
		//Extract Is Generic Parameter from Config Key
		String isGeneric = "N";
		// Any value other than "Y", including "y", leaves generic mode off.
		if(builtInMapping.get("isGenericParameter") != null) {
			isGeneric = (String) builtInMapping.get("isGenericParameter");
		}
		
		//Extract Activity Log General List from Config Key
		List<Map<String, String>> actvGeneral = (List<Map<String, String>>) builtInMapping.get("actvGeneral");
		Map<String, Object> generalJSON = new HashMap<String, Object>();
		for(Map<String, String> attribute: actvGeneral) {
			String name = attribute.get("name");
			String key = attribute.get("key");
			String isPage = attribute.get("isPage");
			String isFlow = attribute.get("isFlow");
			
			// In generic mode, page and flow attributes are marked not mandatory before getValue
			// sees them; the put changes the attribute map inside the mapping itself, so the mark
			// stays on that config entry.
			if("Y".equals(isGeneric)) {
				if("Y".equals(isPage)) {
					attribute.put("isMandatory", "N");
				} if("Y".equals(isFlow)) {
					attribute.put("isMandatory", "N");
				}
			}
			
			Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
			if("Y".equals(isPage)) {
				// Page attributes replace the resolved value with the config key and page joined
				// by a comma, e.g. "orderGrid" and "2" give "orderGrid,2"; this string is never
				// null, so page attributes always reach generalJSON.
				val = key + "," + attribute.get("page");
			}
			// Drops null and any value whose equals(null) is true, such as org.json's
			// JSONObject.NULL, so unresolved attributes are left out rather than stored.
			if(val != null && !val.equals(null)) {
				generalJSON.put(name, val);
			}
		}
		
		//Extract Activity Log Parent List from Config Key
		List<Map<String, String>> ptParent = (List<Map<String, String>>) builtInMapping.get("actvParent");
		Map<String, Object> parentJSON = new HashMap<String, Object>();
		for(Map<String, String> attribute: ptParent) {
			String key = attribute.get("key");	
			String inputKey = attribute.get("inputKey");
			
			Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
			if(val != null && !val.equals(null)) {
				// Parent values are keyed by inputKey, not by name as in the general and latest
				// maps.
				parentJSON.put(inputKey, val);
			}
		}
		
		//Extract Activity Log Latest List from Config Key
		Map<String, Object> resultMap = new HashMap<String, Object>();
        // latestJSON appears only when actvLatest is configured, while parentJSON and generalJSON
        // are always returned, even when empty.
        if(builtInMapping.get("actvLatest") != null) {
        	Map<String, Object> latestJSON = new HashMap<String, Object>();
			List<Map<String, String>> actvLatest = (List<Map<String, String>>) builtInMapping.get("actvLatest");
			for(Map<String, String> attribute: actvLatest) {
				String name = attribute.get("name");
				String key = attribute.get("key");
				
				Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
				if(val != null && !val.equals(null)) {
					latestJSON.put(name, val);
				}
			}
			resultMap.put("latestJSON", latestJSON);
        }
		
		resultMap.put("channelTenantList", channelTenantList);
		resultMap.put("parentJSON", parentJSON);
		resultMap.put("generalJSON", generalJSON);
		resultMap.put("structure", structure);
		resultMap.put("type", type);
		resultMap.put("isGeneric", isGeneric);
		
		return resultMap;
	}

}
