/*
 * Resolves a flat list of request-mapping rows into the named inputs of a process step. Each row
 * marked isInput "Y" has its key resolved through ProcessTransformer.getValue and is stored under
 * its "name", and null results are dropped. The two overloads differ only in whether the HTTP
 * request is passed on, which matters for SESSION system variables.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("defaultTransformer")
public class DefaultTransformer implements ProcessTransformer {

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        // The mapping must be a List of row maps; a null or empty list gives an empty result.
        List<Map<String, String>> requestMapping = (List<Map<String, String>>) mapping;
        Map<String, Object> resultMap = new HashMap<>();
        if (requestMapping != null && !requestMapping.isEmpty()) {
            for (Map<String, String> map : requestMapping) {
                if ("Y".equals(map.get("isInput"))) {
                    String name = map.get("name");
                    String key = map.get("key");
                    // With the request passed on, SESSION variables come from an HTTP session
                    // attribute instead of from inputMap.
                    Object val = getValue(key, inputMap, map, request, systemVariable, constantVariable);
                    if (val != null && !val.equals(null)) {
                        resultMap.put(name, val);
                    }
                }
            }
        }
        return resultMap;
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        List<Map<String, String>> requestMapping = (List<Map<String, String>>) mapping;
        Map<String, Object> resultMap = new HashMap<>();
        if (requestMapping != null && !requestMapping.isEmpty()) {
            for (Map<String, String> map : requestMapping) {
                if ("Y".equals(map.get("isInput"))) {
                    String name = map.get("name");
                    String key = map.get("key");
                    // Without a request, getSystemValue looks SESSION variables up in inputMap
                    // under the row's key.
                    Object val = getValue(key, inputMap, map, systemVariable, constantVariable);
                    if (val != null && !val.equals(null)) {
                        resultMap.put(name, val);
                    }
                }
            }
        }
        return resultMap;
    }
}
