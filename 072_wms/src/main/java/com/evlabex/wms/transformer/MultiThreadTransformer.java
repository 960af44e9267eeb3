/*
 * Prepares the settings of a multi-threaded step from a group mapping. The "isNeedOutput" and
 * "isThrottle" flags are copied through as given, and when isThrottle is true the configured
 * "throttleId" and "throttle" keys are resolved into values. Both overloads ignore the request and
 * delegate to mappingInput; a null mapping yields an empty map.
 */
package com.evlabex.wms.transformer;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("multithreadTransformer")
public class MultiThreadTransformer implements ProcessTransformer {

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> groupMapping = (Map<String, Object>) mapping;
        Map<String, Object> resultMap = new HashMap<>();
        if (groupMapping != null) {
            // The flags must be Boolean objects in the mapping, since a string such as "true"
            // fails the cast; a missing flag is stored as null.
            Boolean isNeedOutput = (Boolean) groupMapping.get("isNeedOutput");
            Boolean isThrottle = (Boolean) groupMapping.get("isThrottle");
            if (isThrottle != null && isThrottle.booleanValue()) {
                String keyThrottleId = (String) groupMapping.get("throttleId");
                String keyThrottle = (String) groupMapping.get("throttle");
                Map<String, String> paramMapping = new HashMap<>();
                // throttleId is resolved as a fixed value because neither isVar nor isSystem is
                // set, so the configured string itself becomes the id. If it resolves to null,
                // getValue throws with the message "null.mandatory", since paramMapping carries no
                // name.
                paramMapping.put("isMandatory", "Y");
                resultMap.put("throttleId", getValue(keyThrottleId, inputMap, paramMapping, systemVariable, constantVariable));
                // Adding isSystem to the same map sends throttle through systemVariable, so its
                // key must name a system variable. One of type THROTTLE, for example, reads
                // constantVariable and falls back to the key itself.
                paramMapping.put("isSystem", "Y");
                resultMap.put("throttle", getValue(keyThrottle, inputMap, paramMapping, systemVariable, constantVariable));
            }
            resultMap.put("isNeedOutput", isNeedOutput);
            resultMap.put("isThrottle", isThrottle);
        }
        return resultMap;
    }
}
