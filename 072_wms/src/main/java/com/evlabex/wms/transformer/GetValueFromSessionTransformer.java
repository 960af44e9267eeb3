/*
 * Copies values out of inputMap under new names. The mapping is a map from output name to input
 * key: each key with a non-null value in inputMap contributes that value, and any other key
 * contributes its own string. The request and variable maps are not used.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("getValueFromSessionTransformer")
public class GetValueFromSessionTransformer implements ProcessTransformer {

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, String> builtInMapping = (Map<String, String>) mapping;
        Map<String, Object> resultMap = new HashMap<>();
        for (Map.Entry<String, String> entry : builtInMapping.entrySet()) {
            String name = entry.getKey();
            String key = entry.getValue();
            // Example: mapping {"userId": "uid"} with inputMap {"uid": 7} gives {"userId": 7}; if
            // "uid" is absent or null, the result is {"userId": "uid"}.
            Object value = inputMap.get(key) != null ? inputMap.get(key) : key;
            resultMap.put(name, value);
        }
        return resultMap;
    }
}
