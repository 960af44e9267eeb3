/*
 * Converts a client request body plus a ProcessVariables holder into the map handed to the process
 * services, and trims the service result back down. prepareRequest runs validateProcessFlowInput,
 * which keeps only declared inputs, enforces mandatory ones and converts BigDecimal types through
 * convertedValue. It then adds timing, session values, the session id and headers.
 * prepareProcessFlowOutput keeps only declared outputs, and getInputFromSession reads
 * SESSION-typed system variables from the HTTP session.
 */
package com.evlabex.wms.process.configurator.gateway.helper;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ProcessHelper {

    private ProcessHelper() {}

    /**
     * Mutates the caller's body, but the result is a new map built only from declared inputs, so
     * "structure" survives only if inputConfig declares it as an input. Later puts win: a
     * sessionMap entry overrides an input or timing key with the same name, and "headers" is
     * always written last.
     */
    public static Map<String, Object> prepareRequest(Map<String, Object> requestBody, ProcessVariables var) {
        requestBody.put("structure", var.getStructure());
        Map<String, Object> returnMap = validateProcessFlowInput(requestBody, var.getInputConfig());
        returnMap.put("_startTime_", var.getStartTime());
        returnMap.put("_timeout_", var.getTimeout());
        returnMap.putAll(var.getSessionMap());
        if (StringUtils.hasValue(var.getSessionId())) {
            returnMap.put("sessionId", var.getSessionId());
        }
        returnMap.put("headers", var.getHeaders());
        return returnMap;
    }

    /**
     * Copies only entries with isInput "Y". Mandatory checks use containsKey, so a key present
     * with a null value passes. For example, a missing mandatory "qty" throws
     * "flow.input.qty.mandatory", while a missing optional input is stored as null.
     * detailProcessId is always copied, and is null when absent.
     */
    public static Map<String, Object> validateProcessFlowInput(Map<String, Object> body, List<Map<String, String>> inputConfig) {
        Map<String, Object> map = new HashMap<>();
        if (inputConfig != null) {
            for (Map<String, String> config : inputConfig) {
                String name = config.get("name");
                String type = config.get("type");
                String isMandatory = config.get("isMandatory");
                String isInput = config.get("isInput");
                if ("Y".equals(isInput)) {
                    if ("Y".equals(isMandatory) && !body.containsKey(name)) {
                        throw new BusinessException(String.format("flow.input.%s.mandatory", name));
                    }
                    map.put(name, convertedValue(type, body.get(name)));
                }
            }
        }
        map.put("detailProcessId", body.get("detailProcessId"));
        return map;
    }

    /**
     * A declared output that is missing from resultMap is returned as a null-valued key; a null
     * outputConfig gives an empty map.
     */
    public static Map<String, Object> prepareProcessFlowOutput(Map<String, Object> resultMap, List<Map<String, String>> outputConfig) {
        Map<String, Object> map = new HashMap<>();
        if (outputConfig != null) {
            for (Map<String, String> config : outputConfig) {
                String name = config.get("name");
                String isOutput = config.get("isOutput");
                if ("Y".equals(isOutput)) {
                    map.put(name, resultMap.get(name));
                }
            }
        }
        return map;
    }

    /**
     * Each SESSION entry maps its own key to the session attribute named by its "key" field.
     * getSession() creates a session if none exists.
     */
    public static Map<String, Object> getInputFromSession(Map<String, Map<String, String>> systemVariable, HttpServletRequest request) {
        Iterator<Map.Entry<String, Map<String, String>>> itr = systemVariable.entrySet().iterator();
        Map<String, Object> sessionMap = new HashMap<>();
        while (itr.hasNext()) {
            Map.Entry<String, Map<String, String>> en = itr.next();
            String type = en.getValue().get("type");
            if ("SESSION".equals(type)) {
                String key = en.getValue().get("key");
                if (!sessionMap.containsKey(en.getKey())) {
                    sessionMap.put(en.getKey(), request.getSession().getAttribute(key));
                }
            }
        }
        return sessionMap;
    }

    /**
     * Converts through the string form: Double 12.5 becomes "12.5" and then BigDecimal 12.5, while
     * a non-numeric string throws NumberFormatException. Other types and null values are returned
     * unchanged.
     */
    public static Object convertedValue(String type, Object value) {
        Object retVal = value;
        if ("BigDecimal".equals(type) && value != null) {
            retVal = new BigDecimal(value + "");
        }
        return retVal;
    }

}
