/*
 * Prepares input for a unique-data check. Both prepareInput overloads copy model and version from
 * the configured mapping, take structure from the incoming input map, and resolve each configured
 * attribute into a name-to-value map. The result carries exactly four keys: model, version,
 * structure and attributes.
 */
package com.evlabex.wms.builtin.function.common.transformer;

import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

/* Transformer untuk Check Unique Data
 * Tinggal isi attribute asalkan sesuai dengan nama
 * sedangkan key adalah nama yang akan digunakan oleh pt atau wf,
 * kalau request dari android atau web maka ikut key yang dikirim dari sana.
 * "seperti": [
 		{
 		    "name": "model",
 		    "key": "model",
 		    "defaultValue": "27",
 		    "defaultKey": ""
 		},
 */


@Component("checkUniqueDataTransformer")
public class CheckUniqueDataTransformer implements ProcessTransformer {
	
	@Override
	public Map prepareInput(Map inputMap, Object mapping, HttpServletRequest request, Map systemVariable, Map constantVariable) {

		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		// model and version come from configuration, not from the request, so every call through
		// one mapping uses the same pair; absent entries become null.
		String model = (String) builtInMapping.get("model");
		String version = (String) builtInMapping.get("version");
		
		// structure must be a String or null in the input map, or the cast throws
		// ClassCastException.
		String structure = (String) inputMap.get("structure");
		
		// A mapping without an attributes list throws NullPointerException in the loop below.
		List<Map> attributes = (List<Map>) builtInMapping.get("attributes");
		
		Map newAttribute = new HashMap();
		for (Map attr : attributes) {
			String name = (String) attr.get("name");
			String key = (String) attr.get("key");
			// getValue receives the attribute entry itself, so per-attribute settings such as
			// defaultValue are available to it; null results are left out.
			Object val = getValue(key, inputMap, attr, systemVariable, constantVariable) ;
			if (val != null && !val.equals(null)) {
				newAttribute.put(name, val);
			}
		}
		
		Map resultMap = new HashMap();
		resultMap.put("model", model);
		resultMap.put("version", version);
		resultMap.put("structure", structure);
		resultMap.put("attributes", newAttribute);
		
		return resultMap;
	}
	
	
	@Override
	public Map prepareInput(Map inputMap, Object mapping, Map systemVariable,
			Map constantVariable) {
		// Builds the same result as the overload above, for callers that have no servlet request.
		Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
		String model = (String) builtInMapping.get("model");
		String version = (String) builtInMapping.get("version");
		
		String structure = (String) inputMap.get("structure");
		
		List<Map> attributes = (List<Map>) builtInMapping.get("attributes");
		
		Map newAttribute = new HashMap();
		for (Map attr : attributes) {
			String name = (String) attr.get("name");
			String key = (String) attr.get("key");
			Object val = getValue(key, inputMap, attr, systemVariable, constantVariable) ;
			if (val != null && !val.equals(null)) {
				newAttribute.put(name, val);
			}
		}
		
		Map resultMap = new HashMap();
		resultMap.put("model", model);
		resultMap.put("version", version);
		resultMap.put("structure", structure);
		resultMap.put("attributes", newAttribute);
		
		return resultMap;
	}

}
