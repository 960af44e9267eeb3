/*
 * Runs a workflow as a built-in function: it validates the request's timeout, builds an input map
 * from the request's body, mapping list, system variables and constant variables, adds timeout
 * data, then passes that map to the inherited process-flow call, whose result is returned.
 */
package com.evlabex.wms.builtin.function.services.executewf.service;

import com.evlabex.wms.builtin.function.common.service.BuiltInFunctionBaseService;
import com.evlabex.wms.transformer.ProcessTransformer;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class BuiltInFunctionService extends BuiltInFunctionBaseService{

    private static final Logger logger = LoggerFactory.getLogger(BuiltInFunctionService.class);
    
    /**
     * Spring field injection picks the transformer bean qualified as "defaultTransformer".
     */
    @Autowired
    @Qualifier("defaultTransformer")
    ProcessTransformer transformer;
    
    public BuiltInFunctionService() {

    }

    public Map<String, Object> executeWF(Map<String, Object> request, Map<String, Object> context) throws Exception {
        Map<String, Object> inputMap = null;
        try {           
        	logger.debug("\n map builtin executeWF = " + request);
        	validateTimeout(request);
            // Each part is read by key with an unchecked cast; a value of another type raises
            // ClassCastException, which the catch below logs and rethrows.
            Map<String, Object> body = (Map<String, Object>) request.get("body");
            List<Map<String, String>> requestMapping = (List<Map<String, String>>) request.get("requestMapping");
            Map<String, Map<String, String>> systemVariables = (Map<String, Map<String, String>>) request
                    .get("systemVariables");
            Map<String, String> constantVariable = (Map<String, String>) request.get("constantVariable");

            inputMap = transformer.prepareInput(body, requestMapping, systemVariables, constantVariable);
            // Timeout entries are merged after transformation, so they replace any same-named keys
            // the transformer produced.
            inputMap.putAll(getTimeoutData(request, false));
            inputMap = callExecuteWFProcessFlow(inputMap);
        } catch (Exception exe) {
            // The exception is logged with its stack trace and rethrown unchanged, so callers see
            // the original failure.
            logger.error("Error builtin executeWF = " , exe);
            throw exe;
        }
        return inputMap;
    }
}
