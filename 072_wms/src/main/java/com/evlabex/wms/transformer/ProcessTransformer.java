/*
 * Defines the contract and the shared value-resolution logic for process-step transformers.
 * Implementations turn a step's mapping and the running inputMap into parameters through
 * prepareInput. Each value goes through three default steps: getVariableValue reads inputMap when
 * isVar is "Y", getSystemValue overrides that value from constants, temporary maps or the session
 * when isSystem is "Y", and getFixedValue converts the literal key when neither flag is set.
 * getValue runs these in that order and enforces isMandatory, mappingAttributes applies it over
 * attribute rows, and prepareOutput maps step results back to caller keys.
 */
package com.evlabex.wms.transformer;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.helper.MapHelper;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface ProcessTransformer {

    /**
     * Interface fields are implicitly static and final, so every implementation shares this single
     * logger.
     */
    Logger logger = LoggerFactory.getLogger(ProcessTransformer.class);

    /**
     * Variant for when an HTTP request is available; implementations may pass it on so SESSION
     * variables are read from the session.
     */
    Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception;

    /**
     * Variant without a request; SESSION variables are then looked up in inputMap.
     */
    Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) throws Exception;

    /**
     * Resolves the rows of a response mapping that are marked appendToResult "Y" and keys the
     * results by name. It repeats getValue's three steps but has no mandatory check, so null
     * values are kept as entries. A null mapping gives an empty map.
     */
    default Map<String, Object> prepareAppendToResult(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> resultMap = new HashMap<>();
        if (mapping != null) {
            List<Map<String, String>> responseMapping = (List<Map<String, String>>) mapping;
            for (Map<String, String> map : responseMapping) {
                String name = map.get("name");
                String key = map.get("key");
                String appendToResult = map.get("appendToResult");
                String isVar = map.get("isVar");
                String isSystem = map.get("isSystem");
                String type = map.get("type");
                if ("Y".equals(appendToResult)) {
                    /*Set Value*/
                    /*Get value from Variable*/
                    Object value = getVariableValue(isVar, key, inputMap);

                    /*Get value from Global Or temporary variable*/
                    value = getSystemValue(isVar, isSystem, key, type, inputMap, map, systemVariable, constantVariable, value);

                    /*Fix Value*/
                    value = getFixedValue(isVar, isSystem, key, type, value);

                    resultMap.put(name, value);
                }
            }
        }

        return resultMap;
    }

    /**
     * Maps in the reverse direction of input mapping: for each row with appendToResult "Y",
     * outputMap's entry under the row's "name" is stored under its "key". Example: row {name
     * "total", key "sum"} with outputMap {total 5} gives {sum 5}. A null or empty output or
     * mapping gives an empty map.
     */
    default Map<String, Object> prepareOutput(Map<String, Object> outputMap, Object mapping) {
        Map<String, Object> resultMap = new HashMap<>();
        List<Map<String, String>> responseMapping = (List<Map<String, String>>) mapping;
        if (outputMap != null && !outputMap.isEmpty() && responseMapping != null && !responseMapping.isEmpty()) {
            for (Map<String, String> map : responseMapping) {
                String name = map.get("name");
                String key = map.get("key");
                String appendToResult = map.get("appendToResult");
                if ("Y".equals(appendToResult)) {
                    resultMap.put(key, outputMap.get(name));
                }
            }
        }
        return resultMap;
    }

    /**
     * With isPutAll true, each selected row stores the whole outputMap under its key instead of a
     * single entry.
     */
    default Map<String, Object> prepareOutput(Map<String, Object> outputMap, Object mapping, boolean isPutAll) {
        Map<String, Object> resultMap = new HashMap<>();
        List<Map<String, String>> responseMapping = (List<Map<String, String>>) mapping;
        if (outputMap != null && !outputMap.isEmpty() && responseMapping != null && !responseMapping.isEmpty()) {
            for (Map<String, String> map : responseMapping) {
                String name = map.get("name");
                String key = map.get("key");
                String appendToResult = map.get("appendToResult");
                if ("Y".equals(appendToResult)) {
                    if (isPutAll) {
                        resultMap.put(key, outputMap);
                    } else {
                        resultMap.put(key, outputMap.get(name));
                    }
                }
            }
        }
        return resultMap;
    }

    /**
     * get value configured mapping between user input and function
     * mapping: specify key in inputMap is a var, system variable or fix value
     */
    default Object getValue(String key, Map<String, Object> inputMap, Map<String, String> mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        // Later steps replace the value only when their own flag applies, so the flags pick the
        // source. When isMandatory is "Y", a null result throws a BusinessException whose message
        // is the row's name followed by ".mandatory".
        logger.debug("\n key = " + key);
        String isVar = mapping.get("isVar");
        String isSystem = mapping.get("isSystem");
        String name = mapping.get("name");
        String isMandatory = mapping.get("isMandatory");
        String type = mapping.get("type");
        /*Set Value*/
        /*Get value from Variable*/
        Object value = getVariableValue(isVar, key, inputMap);

        /*Get value from Global Or temporary variable*/
        value = getSystemValue(isVar, isSystem, key, type, inputMap, mapping, request, systemVariable, constantVariable, value);

        /*Fix Value*/
        value = getFixedValue(isVar, isSystem, key, type, value);

        // throw error if mandatory and value null
        if ("Y".equals(isMandatory)) {
            // Only null triggers this error; an empty string or a zero passes.
            if (value == null) {
                throw new BusinessException(String.format("%s.mandatory", name));
            }
        }

        return value;
    }

    /**
     * Resolves a value the same way as the request-taking overload, except that SESSION variables
     * are looked up in inputMap.
     */
    default Object getValue(String key, Map<String, Object> inputMap, Map<String, String> mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        logger.debug("\n key = " + key);
        String isVar = mapping.get("isVar");
        String isSystem = mapping.get("isSystem");
        String name = mapping.get("name");
        String isMandatory = mapping.get("isMandatory");
        String type = mapping.get("type");
        /*Set Value*/
        /*Get value from Variable*/
        Object value = getVariableValue(isVar, key, inputMap);

        /*Get value from Global Or temporary variable*/
        value = getSystemValue(isVar, isSystem, key, type, inputMap, mapping, systemVariable, constantVariable, value);

        /*Fix Value*/
        value = getFixedValue(isVar, isSystem, key, type, value);

        // throw error if mandatory and value null
        if ("Y".equals(isMandatory)) {
            if (value == null) {
                throw new BusinessException(String.format("%s.mandatory", name));
            }
        }

        return value;
    }

    default Object getVariableValue(String isVar, String key, Map<String, Object> inputMap) {// case isVariable
        if ("Y".equals(isVar)) {
            // The lookup of key is handed to MapHelper.getNestedObject. When isVar is not "Y", the
            // result is null, so the next steps start from nothing.
            return MapHelper.getNestedObject(inputMap, key);
        }
        return null;
    }

    default Object getSystemValue(String isVar, String isSystem, String key, String type, Map<String, Object> inputMap, Map<String, String> mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable, Object value) {// case Global Variable
        Map<String, String> var;
        if ("Y".equals(isSystem)) {
            // key must name an entry of systemVariable that has a non-null "type", because both
            // are dereferenced directly; that entry's "key" is the lookup key used below.
            var = systemVariable.get(key);
            String systemParameterType = var.get("type");
            String systemParameterKey = var.get("key");

            switch (systemParameterType) {
                case "CONSTANT":
                    // CONSTANT and THROTTLE resolve the same way: the constant stored under the
                    // system parameter key, or the mapping key itself when there is none.
                    value = constantVariable.getOrDefault(systemParameterKey, key);
                    break;
                case "THROTTLE":
                    value = constantVariable.getOrDefault(systemParameterKey, key);
                    break;
                case "TEMPORARY":
                    // TEMPORARY expects a map in inputMap under the system parameter key. The
                    // row's "temporaryAttribute" picks the entry, which is converted to the row's
                    // type; if the map is absent, the earlier value is kept.
                    Map<String, Object> temporaryValue = (Map<String, Object>) inputMap.get(systemParameterKey);
                    if (temporaryValue != null) {
                        value = convertBasedOnType(temporaryValue.get(mapping.get("temporaryAttribute")), type);
                    }
                    break;
                case "SESSION":
                    // HttpServletRequest.getSession() creates a session if none exists. The stored
                    // map's "sessionAttribute" entry becomes the value, and request must be
                    // non-null on this path.
                    Map<String, Object> tmpValue = (Map<String, Object>) request.getSession().getAttribute(systemParameterKey);
                    if (tmpValue != null) value = tmpValue.get(mapping.get("sessionAttribute"));
                    break;
                default:
                    // Any other type leaves the value unchanged.
                    break;
            }
        }
        return value;
    }

    default Object getSystemValue(String isVar, String isSystem, String key, String type, Map<String, Object> inputMap, Map<String, String> mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable, Object value) {// case Global Variable
        Map<String, String> var;
        if ("Y".equals(isSystem)) {
            var = systemVariable.get(key);
            String systemParameterType = var.get("type");
            String systemParameterKey = var.get("key");

            switch (systemParameterType) {
                case "CONSTANT":
                    value = constantVariable.getOrDefault(systemParameterKey, key);
                    break;
                case "THROTTLE":
                    value = constantVariable.getOrDefault(systemParameterKey, key);
                    break;
                case "TEMPORARY":
                    Map<String, Object> temporaryValue = (Map<String, Object>) inputMap.get(systemParameterKey);
                    if (temporaryValue != null) {
                        value = convertBasedOnType(temporaryValue.get(mapping.get("temporaryAttribute")), type);
                    }
                    break;
                case "SESSION":
                    // Without a request, SESSION looks in inputMap under the mapping key itself,
                    // not under the system parameter key that TEMPORARY uses.
                    Map<String, Object> tmpValue = (Map<String, Object>) inputMap.get(key);
                    if (tmpValue != null) value = tmpValue.get(mapping.get("sessionAttribute"));
                    break;
                default:
                    break;
            }
        }
        return value;
    }


    default Object getFixedValue(String isVar, String isSystem, String key, String type, Object value) {// case fix value
        // This step applies only when neither flag is "Y", and the key is then the literal value.
        // When StringUtils.hasValue rejects the key, the incoming value is returned, and in
        // getValue's flow that value is null.
        if (!"Y".equals(isVar) && !"Y".equals(isSystem)) {
            if (StringUtils.hasValue(key)) {
                if (type != null) {
                    switch (type) {
                        case "Integer":
                            // The standard parsers are used, so key "42" becomes Integer 42 and
                            // BigDecimal "1.50" keeps scale 2, while a key such as "abc" throws
                            // NumberFormatException.
                            value = Integer.valueOf(key);
                            break;
                        case "BigDecimal":
                            value = new BigDecimal(key);
                            break;
                        case "Long":
                            value = Long.valueOf(key);
                            break;
                        case "Boolean":
                            // Any text other than "true", in any case, yields false; "yes" or "1",
                            // for example, give false.
                            if ("true".equalsIgnoreCase(key)) {
                                value = Boolean.TRUE;
                            } else {
                                value = Boolean.FALSE;
                            }
                            break;
                        case "Timestamp":
                            // Timestamp literals are parsed as a Long number, exactly as for Long.
                            value = Long.valueOf(key);
                            break;
                        case "String":
                        default:
                            // Unlisted types such as "Date" fall through to this plain string
                            // form.
                            value = key + "";
                            break;
                    }
                } else {
                    value = key + "";
                }
            }
        }
        return value;
    }

    /**
     * Resolves each attribute row through getValue and keeps the non-null results. With
     * mappingByInputKey true and a non-empty "inputKey", a result is stored under inputKey,
     * otherwise under name, and a later row with the same target key overwrites an earlier one.
     * attributes must not be null.
     */
    default Map<String, Object> mappingAttributes(List<Map<String, String>> attributes, Map<String, Object> inputMap, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable, boolean mappingByInputKey) {
        Map<String, Object> map = new HashMap<>();
        for (Map<String, String> attribute : attributes) {
            String name = attribute.get("name");
            String key = attribute.get("key");
            Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
            String isPage = attribute.get("isPage");
            if ("Y".equals(isPage)) {
                // A paging attribute replaces the resolved value with key + "," + page, for
                // example "items,50", and a missing page gives ",null". getValue still runs first,
                // so its mandatory check can still throw.
                val = key + "," + attribute.get("page");
            }
            if (val != null && !val.equals(null)) {
                String inputKey = attribute.get("inputKey");
                if (mappingByInputKey && StringUtils.hasValue(inputKey)) {
                    map.put(inputKey, val);
                } else {
                    map.put(name, val);
                }
            }
        }
        return map;
    }

    /**
     * Returns a LinkedHashMap, so entries follow the order of the attribute rows, taking the
     * position of each key's first occurrence.
     */
    default LinkedHashMap<String, Object> mappingOrderedAttributes(List<Map<String, String>> attributes, Map<String, Object> inputMap, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable, boolean mappingByInputKey) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Map<String, String> attribute : attributes) {
            String name = attribute.get("name");
            String key = attribute.get("key");
            Object val = getValue(key, inputMap, attribute, systemVariable, constantVariable);
            String isPage = attribute.get("isPage");
            if ("Y".equals(isPage)) {
                val = key + "," + attribute.get("page");
            }
            if (val != null && !val.equals(null)) {
                String inputKey = attribute.get("inputKey");
                if (mappingByInputKey && StringUtils.hasValue(inputKey)) {
                    map.put(inputKey, val);
                } else {
                    map.put(name, val);
                }
            }
        }
        return map;
    }

    /**
     * Conversion uses the project's BigDecimalUtils, IntegerUtils and DateUtils helpers, and null
     * stays null. type must be non-null whenever object is, since a switch on a null String
     * throws. Long, Boolean and unknown types are returned unconverted.
     */
    default Object convertBasedOnType(Object object, String type) {
        Object returnVal = object;
        if (object != null) {
            switch (type) {
                case "BigDecimal":
                    returnVal = BigDecimalUtils.initObject(object);
                    break;
                case "Integer":
                    returnVal = IntegerUtils.initObject(object);
                    break;
                case "Timestamp":
                    returnVal = DateUtils.convertToLong(object);
                    break;
                case "String":
                    returnVal = object + "";
                    break;
                default:
                    returnVal = object;
            }
        }
        return returnVal;
    }
}
