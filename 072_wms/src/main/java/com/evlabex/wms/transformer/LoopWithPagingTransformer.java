/*
 * Prepares inputs for a paged loop step from the "attributes" list of a group mapping, through
 * mappingAttributes with results keyed by attribute name. Attributes flagged isPage "Y" come back
 * as a "key,page" string in place of a resolved value. The request is not used, so both overloads
 * return the same map.
 */
package com.evlabex.wms.transformer;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("loopWithPagingTransformer")
public class LoopWithPagingTransformer implements ProcessTransformer {

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> groupMapping = (Map<String, Object>) mapping;
        // Example: an attribute with key "orders", page "20" and isPage "Y" yields "orders,20"
        // under its name.
        return mappingAttributes((List<Map<String, String>>) groupMapping.get("attributes"), inputMap, systemVariable, constantVariable, false);
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> groupMapping = (Map<String, Object>) mapping;
        return mappingAttributes((List<Map<String, String>>) groupMapping.get("attributes"), inputMap, systemVariable, constantVariable, false);
    }
}
