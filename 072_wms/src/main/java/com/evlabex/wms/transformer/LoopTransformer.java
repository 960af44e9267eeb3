/*
 * Prepares the per-iteration inputs of a loop step by resolving the "attributes" list of a group
 * mapping through mappingAttributes. Both overloads behave the same, ignore the request, and pass
 * false, so results are keyed by each attribute's name rather than its inputKey.
 */
package com.evlabex.wms.transformer;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("loopTransformer")
public class LoopTransformer implements ProcessTransformer {

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> groupMapping = (Map<String, Object>) mapping;
        // The group mapping must hold an "attributes" list, since mappingAttributes iterates it
        // directly.
        return mappingAttributes((List<Map<String, String>>) groupMapping.get("attributes"), inputMap, systemVariable, constantVariable, false);
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> groupMapping = (Map<String, Object>) mapping;
        return mappingAttributes((List<Map<String, String>>) groupMapping.get("attributes"), inputMap, systemVariable, constantVariable, false);
    }
}
