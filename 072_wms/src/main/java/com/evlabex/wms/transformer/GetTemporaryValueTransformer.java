/*
 * Builds the input for reading a temporary value: the result holds the mapping's "key" and the
 * "sessionId" taken from inputMap, and nothing goes through getValue. Both overloads ignore the
 * request and the variable maps and delegate to mappingInput.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("getTemporaryValueTransformer")
public class GetTemporaryValueTransformer implements ProcessTransformer {

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        // The mapping must be a Map and inputMap must be non-null for these lookups.
        Map<String, Object> builtInMapping = (Map<String, Object>) mapping;
        String sessionId = (String) inputMap.get("sessionId");
        String sessionKey = (String) builtInMapping.get("key");
        Map<String, Object> resultMap = new HashMap<>();
        // Both entries are put even when their values are null, so callers always find the two
        // keys, possibly holding null.
        resultMap.put("key", sessionKey);
        resultMap.put("sessionId", sessionId);
        return resultMap;
    }
}
