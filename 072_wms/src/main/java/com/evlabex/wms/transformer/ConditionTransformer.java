/*
 * Turns a condition step's mapping into the inputs it needs, in one of two shapes. A
 * "simpleCondition" entry yields the "condition" operator plus resolved "leftClause" and
 * "rightClause" values, after checking that both clauses declare the same type. Otherwise the
 * "requestMapping" rows of an "advanceCondition" entry that are marked isInput "Y" are resolved
 * and stored under their names. Both prepareInput overloads hand off to mappingInput and ignore
 * the request, so SESSION variables are read from inputMap rather than the HTTP session.
 */
package com.evlabex.wms.transformer;

import com.rendato.component.common.helper.exceptions.BusinessException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

@Component("conditionTransformer")
public class ConditionTransformer implements ProcessTransformer {


    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, HttpServletRequest request, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    @Override
    public Map<String, Object> prepareInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        return mappingInput(inputMap, mapping, systemVariable, constantVariable);
    }

    /**
     * simpleCondition wins when both shapes are present, and an empty map comes back when neither
     * is; the mapping itself must be a Map or the cast fails.
     */
    protected Map<String, Object> mappingInput(Map<String, Object> inputMap, Object mapping, Map<String, Map<String, String>> systemVariable, Map<String, String> constantVariable) {
        Map<String, Object> groupMapping = (Map<String, Object>) mapping;
        Map<String, Object> simple = (Map<String, Object>) groupMapping.get("simpleCondition");
        Map<String, Object> advance = (Map<String, Object>) groupMapping.get("advanceCondition");
        Map<String, Object> resultMap = new HashMap<>();
        if (simple != null) {
            Map<String, String> leftClause = (Map<String, String>) simple.get("leftClause");
            Map<String, String> rightClause = (Map<String, String>) simple.get("rightClause");
            // The types are compared only when both clauses declare one: "Integer" against
            // "String" throws, while "Integer" against no type passes. Both clause maps must be
            // non-null here.
            if (leftClause.get("type") != null && rightClause.get("type") != null && !leftClause.get("type").equals(rightClause.get("type"))) {
                throw new BusinessException("lang.message.error.left.and.right.clause.dont.have.the.same.type");
            }
            resultMap.put("condition", (String) simple.get("condition"));
            // Each clause is resolved with its own map as the mapping, so its isVar, isSystem,
            // type and isMandatory flags apply to that side alone.
            resultMap.put("leftClause", getValue(leftClause.get("key"), inputMap, leftClause, systemVariable, constantVariable));
            resultMap.put("rightClause", getValue(rightClause.get("key"), inputMap, rightClause, systemVariable, constantVariable));
        } else if (advance != null) {
            List<Map<String, String>> requestMapping = (List<Map<String, String>>) advance.get("requestMapping");
            if (requestMapping != null && !requestMapping.isEmpty()) {
                for (Map<String, String> map : requestMapping) {
                    if ("Y".equals(map.get("isInput"))) {
                        String name = map.get("name");
                        String key = map.get("key");
                        Object val = getValue(key, inputMap, map, systemVariable, constantVariable);
                        // A row whose value resolves to null leaves no key in the result at all,
                        // rather than a null entry.
                        if (val != null && !val.equals(null)) {
                            resultMap.put(name, val);
                        }
                    }
                }
            }
        }
        return resultMap;
    }
}
