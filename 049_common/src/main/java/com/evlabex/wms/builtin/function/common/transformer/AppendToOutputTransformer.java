/*
 * Builds and unpacks attribute maps for a process call. Both prepareInput overloads resolve each
 * configured attribute through getValue and return {attributes: {name: value}}, leaving null
 * values out. The prepareOutput overloads copy selected process outputs under new keys, merge the
 * output's attributes map on top, and then remove attributes from the caller's output map.
 */
package com.evlabex.wms.builtin.function.common.transformer;

import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("appendToOutputTransformer")
public class AppendToOutputTransformer implements ProcessTransformer {

	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, HttpServletRequest request,
			Map systemVariable, Map constantVariable) {

		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		// mapping must be a map whose attributes entry is a list of maps with name and key; a
		// missing list throws NullPointerException in the loop.
		List<Map> attributes = (List<Map>) builtInMapping.get("attributes");

		Map newAttribute = new HashMap();
		for (Map attr : attributes) {
			String name = (String) attr.get("name");
			String key = (String) attr.get("key");
			Object val = getValue(key, inputMap, attr, systemVariable, constantVariable);
			// Attributes that resolve to null are omitted, so the result may hold fewer entries
			// than are configured.
			if (val != null && !val.equals(null)) {
				newAttribute.put(name, val);
			}
		}

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("attributes", newAttribute);
		return resultMap;
	}

	@Override
	public Map<String, Object> prepareInput(Map inputMap, Object mapping, Map systemVariable, Map constantVariable) {
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		List<Map> attributes = (List<Map>) builtInMapping.get("attributes");

		Map newAttribute = new HashMap();
		for (Map attr : attributes) {
			String name = (String) attr.get("name");
			String key = (String) attr.get("key");
			Object val = getValue(key, inputMap, attr, systemVariable, constantVariable);
			if (val != null && !val.equals(null)) {
				newAttribute.put(name, val);
			}
		}

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("attributes", newAttribute);
		return resultMap;
	}

	@Override
	public Map<String, Object> prepareOutput(Map outputMap, Object mapping) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// A null or empty output yields an empty map, and the mapping is never read.
		if (outputMap != null && !outputMap.isEmpty()) {

			List<Map> responseMapping = (List<Map>) mapping;
			if (responseMapping != null && !responseMapping.isEmpty()) {
				Iterator iterator = responseMapping.iterator();
				while (iterator.hasNext()) {
					Map responseItem = (Map) iterator.next();
					String name = (String) responseItem.get("name");
					String key = (String) responseItem.get("key");
					String appendToResult = (String) responseItem.get("appendToResult");

					// Only items whose appendToResult is exactly "Y" are copied, from
					// outputMap[name] to result[key]; a missing source gives a null entry.
					if ("Y".equals(appendToResult)) {
						resultMap.put(key, outputMap.get(name));
					}
				}

			}

			Map attributeMap = (Map) outputMap.get("attributes");
			if (attributeMap != null) {
				// putAll runs after the copies, so attributes win on a key clash. For example,
				// mapping {name:"id", key:"docId", appendToResult:"Y"} with output {id:5,
				// attributes:{docId:7}} yields {docId:7}.
				resultMap.putAll(attributeMap);
			}

			// Removing attributes changes the map the caller passed in.
			outputMap.remove("attributes");
		}
		return resultMap;
	}

	@Override
	public Map<String, Object> prepareOutput(Map outputMap, Object mapping, boolean isPutAll) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		if (outputMap != null && !outputMap.isEmpty()) {

			List<Map> responseMapping = (List<Map>) mapping;
			if (responseMapping != null && !responseMapping.isEmpty()) {
				Iterator iterator = responseMapping.iterator();
				while (iterator.hasNext()) {
					Map responseItem = (Map) iterator.next();
					String name = (String) responseItem.get("name");
					String key = (String) responseItem.get("key");
					String appendToResult = (String) responseItem.get("appendToResult");

					if ("Y".equals(appendToResult)) {
						resultMap.put(key, outputMap.get(name));
					}
				}

			}

			Map attributeMap = (Map) outputMap.get("attributes");
			if (attributeMap != null) {
				resultMap.putAll(attributeMap);
			}

			outputMap.remove("attributes");
		}
		System.out.println("\n appendToOutputTransformer prepareOutput = " + resultMap);
		return resultMap;
	}

}
