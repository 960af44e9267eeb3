/*
 * Runs built-in workflow functions, each reached with a request map that holds body, mapping
 * rules, systemVariables and constantVariable entries. Most handlers check the timeout, turn the
 * body into an input map through a named ProcessTransformer, tag it with an action name and hand
 * it to the inherited pending-task or activity-log process flow. checkUniqueData instead asks the
 * configurator's getModel topic for a model and searches that model's table through
 * ModelDataRepository. saveDetail asks the configurator for a detail table name and inserts into
 * it through DetailRepository. Every public handler logs and rethrows any exception.
 */
package com.evlabex.wms.builtin.function.services.all.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.evlabex.wms.builtin.function.common.service.BuiltInFunctionBaseService;
import com.evlabex.wms.builtin.function.common.transformer.CheckUniqueDataTransformer;
import com.evlabex.wms.builtin.function.services.all.repository.DetailRepository;
import com.evlabex.wms.builtin.function.services.all.repository.ModelDataRepository;
import com.evlabex.wms.builtin.function.services.all.vo.CheckUniqueDataInputVO;
import com.evlabex.wms.builtin.function.services.all.vo.CheckUniqueDataOutputVO;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.transformer.ProcessTransformer;
import com.evlabex.wms.utils.VOUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class BuiltInFunctionService extends BuiltInFunctionBaseService {

    protected static final Logger logger = LoggerFactory.getLogger(BuiltInFunctionService.class);

    /**
     * Service name under which both topics below are looked up.
     */
    protected static final String CONFIGURATOR = "configurator";

    protected static final MetaTopic GET_MODEL_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getModel");

    protected static final MetaTopic GET_DETAIL_TABLE_NAME_BY_KEYS_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getDetailTableNameByKeys");

    protected static final String ACTION = "action";

    protected static final String ACTION_WF_STATUS_CODE = "actionWfStatusCode";

    protected static final String PARENT_JSON = "parentJSON";

    protected static final String DETAIL_JSON = "detailJSON";

    protected static final String UNIQUE_PT_JSON = "uniquePTJSON";

    protected static final String GENERAL_JSON = "generalJSON";

    protected static final String SEARCH_JSON = "searchJSON";

    protected static final String CH_TENANT_LIST = "channelTenantList";

    protected static final String UNIQUE_PT = "uniquePT";

    protected static final String MULTIPLE_UNIQUE_PT = "multipleUniquePT";

    protected static final String IS_MULTIPLE_CHECK_UNIQUE_PT = "isMultipleCheckUniquePT";

    @Autowired
    private ModelDataRepository modelDataRepository;

    @Autowired
    private DetailRepository detailRepository;

    /**
     * Spring fills this map with every ProcessTransformer bean, keyed by bean name; a name with no
     * bean yields null, and the prepareInput call then fails with a NullPointerException.
     */
    @Autowired
    private Map<String, ProcessTransformer> transformerMap;

    /**
     * Uses the transformer named by builtinFunction with the request's builtinMapping map, then
     * merges in getTimeoutData(map, false), so timeout entries override keys of the same name from
     * the transformer.
     */
    protected Map<String, Object> prepareInput(String builtinFunction, Map<String, Object> map) throws Exception {
        Map<String, Object> body = (Map) map.get("body");
        logger.debug("\n map builtin body = " + body);

        Map inputMap = this.transformerMap.get(builtinFunction).prepareInput((Map) map.get("body"), (Map) map.get("builtinMapping"), (Map) map.get("systemVariables"), (Map) map.get("constantVariable"));
        inputMap.putAll(getTimeoutData(map, false));
        return inputMap;
    }

    /**
     * Works like the named variant but always uses defaultTransformer, which is fed the request's
     * requestMapping list instead of builtinMapping.
     */
    protected Map<String, Object> prepareInput(Map<String, Object> map) throws Exception {
        Map<String, Object> body = (Map) map.get("body");
        logger.debug("\n map builtin body = " + body);

        Map<String, Object> inputMap = this.transformerMap.get("defaultTransformer").prepareInput((Map) map.get("body"), (List) map.get("requestMapping"), (Map) map.get("systemVariables"), (Map) map.get("constantVariable"));
        inputMap.putAll(getTimeoutData(map, false));
        return inputMap;
    }

    public Map<String, Object> submitPendingTask(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            Map<String, Object> inputMap = prepareInput("submitPendingTaskTransformer", map);
            // mappingInput returns a new flattened map, so the action must be put after this call;
            // if it were set earlier it would be dropped.
            inputMap = mappingInput(inputMap);
            inputMap.put(ACTION, "savePendingTask");
            return callPendingTaskProcessFlow(inputMap);
        } catch (Exception e) {
            logger.error("Error builtin submitPendingTask = ", e);
            throw e;
        }
    }

    public Map<String, Object> getPendingTaskList(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            Map<String, Object> inputMap = prepareInput("getPendingTaskListTransformer", map);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("_startTime_", inputMap.get("_startTime_"));
            paramMap.put("_timeout_", inputMap.get("_timeout_"));
            // Later putAll calls win on clashing keys: searchJSON entries override generalJSON
            // ones, both can override the timeout entries, and the action put last always stands.
            // Both maps must be present, since HashMap.putAll rejects null.
            paramMap.putAll((Map) inputMap.get(GENERAL_JSON));
            paramMap.putAll((Map) inputMap.get(SEARCH_JSON));
            paramMap.put(ACTION, "getPendingTaskList");

            return callPendingTaskProcessFlow(paramMap);
        } catch (Exception e) {
            logger.error("Error builtin getPendingTaskList = ", e);
            throw e;
        }
    }

    public Map<String, Object> appendToOutput(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            // The transformer's mapped output is returned as the result itself, with isSuccess Y
            // and an empty message written over any keys of the same name; no process flow is
            // called.
            Map<String, Object> outputMap = prepareInput("appendToOutputTransformer", map);
            outputMap.put("isSuccess", "Y");
            outputMap.put("message", "");
            return outputMap;
        } catch (Exception e) {
            logger.error("Error builtin appendToOutput = ", e);
            throw e;
        }
    }

    public Map<String, Object> detailPendingTask(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            Map<String, Object> inputMap = prepareInput(map);
            inputMap.put(ACTION, "detailPendingTask");
            return callPendingTaskProcessFlow(inputMap);
        } catch (Exception e) {
            logger.error("Error builtin detailPendingTask = ", e);
            throw e;
        }
    }

    /**
     * Approve, reject and expire differ only in the action name and the workflow status code
     * passed to processPendingTask.
     */
    public Map<String, Object> approvePendingTask(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            return processPendingTask(map, prepareInput(map), "approveOrRejectPendingTask", "APPROVED");
        } catch (Exception e) {
            logger.error("Error builtin approvePendingTask = ", e);
            throw e;
        }
    }

    public Map<String, Object> rejectPendingTask(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            return processPendingTask(map, prepareInput(map), "approveOrRejectPendingTask", "REJECTED");
        } catch (Exception e) {
            logger.error("Error builtin rejectPendingTask = ", e);
            throw e;
        }
    }

    public Map<String, Object> expirePendingTask(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            return processPendingTask(map, prepareInput(map), "expirePendingTask", "EXPIRED");
        } catch (Exception e) {
            logger.error("Error builtin expirePendingTask = ", e);
            throw e;
        }
    }

    public Map<String, Object> checkUniqueData(Map<String, Object> map, Map<String, Object> env) throws Exception {
        Map<String, Object> outputMap = new HashMap<>();
        CheckUniqueDataTransformer checkUniqueDataTransformer = new CheckUniqueDataTransformer();
        try {
            Map<String, Object> bodyMap = (Map) map.get("body");
            logger.debug("\n bodyMap builtin checkUniqueData = " + bodyMap);
            validateTimeout(map);

            Map<String, Object> builtinMapping = (Map) map.get("builtinMapping");
            Map<String, Map<String, String>> systemVariablesMap = (Map) map.get("systemVariables");
            Map<String, String> constantVariable = (Map) map.get("constantVariable");

            Map<String, Object> inputMap = checkUniqueDataTransformer.prepareInput(bodyMap, builtinMapping, systemVariablesMap, constantVariable);
            CheckUniqueDataInputVO vo = new CheckUniqueDataInputVO();
            VOUtils.copyMapToVO(inputMap, vo);

            // The checks run in this order and the first missing value decides the error key;
            // attributes must also hold at least one entry.
            if (vo.getModel() == null) {
                throw new ApplicationException("model.is.null");
            } else if (vo.getVersion() == null) {
                throw new ApplicationException("version.is.null");
            } else if (vo.getStructure() == null) {
                throw new ApplicationException("structure.is.null");
            } else if (vo.getAttributes() == null || vo.getAttributes().size() == 0) {
                throw new ApplicationException("attributes.is.mandatory");
            }

            // The VO itself is posted as the getModel request body, and the checksum is computed
            // over an empty map.
            ResponseEntity<Map> response = callOtherTopic(GET_MODEL_TOPIC, HttpMethod.POST, vo, Map.class, null, checksum(new HashMap<>()));
            Map<String, Object> responseBody = response.getBody();
            CheckUniqueDataOutputVO checkUniqueDataOutputVO = new CheckUniqueDataOutputVO();
            // The result starts as N, so a failed model lookup returns N with the configurator's
            // message instead of throwing.
            checkUniqueDataOutputVO.setIsSuccess("N");
            if ("N".equals(responseBody.get("isSuccess"))) {
                checkUniqueDataOutputVO.setMessage((String) responseBody.get("message"));
            } else {
                // The table name is built from the model response; for matchStructure ORDER and id
                // 12 it is TBL_ORDER_12.
                String tableName = "TBL_" + responseBody.get("matchStructure") + "_" + responseBody.get("id");
                Map mapInputAttribute = vo.getAttributes();
                // Each deleteKeys entry becomes an extra condition that requires that column to
                // equal false, and because false is not a String it is compared without upper.
                if (responseBody.get("deleteKeys") != null) {
                    List<String> deleteKeys = (List) responseBody.get("deleteKeys");
                    for (String key : deleteKeys) {
                        mapInputAttribute.put(key, false);
                    }
                }
                List<Map> dataList = this.modelDataRepository.getByAttribute(tableName, mapInputAttribute);

                // Any matching row means the data is not unique; the plain Exception thrown here
                // is logged and rethrown by the catch below, so duplicates reach the caller as an
                // exception and not as an N result.
                if (dataList.size() > 0) {
                    throw new Exception("lang.message.data.already.exist");
                }

                checkUniqueDataOutputVO.setIsSuccess("Y");
            }
            VOUtils.copyVOToMap(checkUniqueDataOutputVO, outputMap);
            return outputMap;
        } catch (Exception e) {
            logger.error("Error builtin checkUniqueData = ", e);
            throw e;
        }
    }

    /**
     * Flattens the transformer output for the pending-task flow. Entries are written in order, so
     * parentJSON keys override generalJSON keys, and either can overwrite the timeout and
     * channelTenantList entries; parentJSON is also kept whole under its own key. generalJSON and
     * parentJSON must be maps that are not null.
     */
    protected Map<String, Object> mappingInput(Map<String, Object> inputMap) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("_startTime_", inputMap.get("_startTime_"));
        map.put("_timeout_", inputMap.get("_timeout_"));
        map.put(CH_TENANT_LIST, inputMap.get(CH_TENANT_LIST));
        map.putAll((Map) inputMap.get(GENERAL_JSON));
        map.putAll((Map) inputMap.get(PARENT_JSON));
        map.put(PARENT_JSON, inputMap.get(PARENT_JSON));

        // detailJSON is passed on as JSON text rather than as a map.
        JSONObject json = new JSONObject((Map) inputMap.get(DETAIL_JSON));
        map.put(DETAIL_JSON, json.toString());

        Boolean isMultipleCheckUniquePT = (Boolean) inputMap.get(IS_MULTIPLE_CHECK_UNIQUE_PT);
        Map<String, Object> uniquePTJSON = (Map) inputMap.get(UNIQUE_PT_JSON);
        // uniquePT is set only for a uniquePTJSON that is not empty. In multiple mode the
        // generated map is stored both as a map under multipleUniquePT and as its JSON text under
        // uniquePT; otherwise uniquePT holds the generateSingleUniqueHashing result.
        if (uniquePTJSON != null && !uniquePTJSON.isEmpty()) {
            if (isMultipleCheckUniquePT != null && isMultipleCheckUniquePT) {
                Map<String, Object> multipleUniquePT = generateMultipleUniqueHashing(uniquePTJSON);
                JSONObject multipleUniquePTJSON = new JSONObject(multipleUniquePT);
                map.put(MULTIPLE_UNIQUE_PT, multipleUniquePT);
                map.put(UNIQUE_PT, multipleUniquePTJSON.toString());
            } else {
                map.put(UNIQUE_PT, generateSingleUniqueHashing(uniquePTJSON));
            }
        }
        // The flag is copied even when null, so the flow always receives the key.
        map.put(IS_MULTIPLE_CHECK_UNIQUE_PT, isMultipleCheckUniquePT);
        return map;
    }

    /**
     * Writes the status code and action into the prepared input, merges in the timeout data and
     * sends the result to the pending-task flow.
     */
    protected Map<String, Object> processPendingTask(Map<String, Object> map, Map<String, Object> inputMap, String action, String actionWfStatusCode) throws Exception {
        inputMap.put(ACTION_WF_STATUS_CODE, actionWfStatusCode);
        inputMap.put(ACTION, action);
        inputMap.putAll(getTimeoutData(map, false));

        return callPendingTaskProcessFlow(inputMap);
    }

    public Map<String, Object> detailActivityLog(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            // SimpleDateFormat is not thread-safe, and this instance is local to the call; it
            // formats in the JVM default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            Map<String, Object> inputMap = prepareInput(map);
            inputMap.putAll(getTimeoutData(map, false));

            Date date = new Date();
            // When actionDate is present it must be a Long of epoch milliseconds, or the cast
            // fails; without it the current time is used. Either way the result is a six-character
            // string of year then month.
            if (inputMap.get("actionDate") != null) {
                date = new Date((Long) inputMap.get("actionDate"));
            }
            String activityLogDate = sdf.format(date);

            inputMap.put("activityLogDate", activityLogDate);
            inputMap.put(ACTION, "detailActivityLog");
            logger.debug("inputMap = " + inputMap);

            return callActivityLogProcessFlow(inputMap);
        } catch (Exception e) {
            logger.error("Error builtin detailActivityLog = ", e);
            throw e;
        }
    }

    public Map<String, Object> nextApprovalList(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            Map<String, Object> inputMap = prepareInput(map);
            inputMap.put(ACTION, "nextApprovalList");
            return callPendingTaskProcessFlow(inputMap);
        } catch (Exception e) {
            logger.error("Error builtin nextApproverList = ", e);
            throw e;
        }
    }

    public Map<String, Object> getDetailPendingTaskOnly(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            Map<String, Object> inputMap = prepareInput(map);
            inputMap.put(ACTION, "getDetailPendingTaskOnly");
            return callPendingTaskProcessFlow(inputMap);
        } catch (Exception e) {
            logger.error("Error builtin getDetailPendingTaskOnly = ", e);
            throw e;
        }
    }

    /**
     * When called through a Spring proxy, this runs in a new transaction of its own, suspending
     * any caller transaction. It rolls back on checked as well as unchecked exceptions, so the
     * insert's outcome is not tied to the caller's commit.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
    public Map<String, String> saveDetail(Map<String, Object> map, Map<String, Object> env) throws Exception {
        try {
            validateTimeout(map);
            Map<String, Object> inputMap = prepareInput("saveDetailTransformer", map);
            // detailJSON is turned into text for the repository's DATA column, and generalJSON is
            // copied into a new map before the lookups below read it.
            JSONObject detailJSON = new JSONObject((Map) inputMap.get(DETAIL_JSON));
            Map<String, Object> generalJSON = new HashMap<>();
            generalJSON.putAll((Map) inputMap.get(GENERAL_JSON));
            // detailId and index are optional: a null detailId makes the repository generate one,
            // and a null index leaves out the IDX column. index must be an Integer, or the cast
            // fails.
            return this.detailRepository.save(detailJSON.toString(), getDetailTableName(generalJSON), (String) generalJSON.get("detailId"), (Integer) generalJSON.get("index"));
        } catch (Exception e) {
            logger.error("Error builtin saveDetail = ", e);
            throw e;
        }
    }

    /**
     * Resolves the detail table through the configurator. The type becomes a detail.model key, and
     * that single key is sent with the structure. The table name is read back from the response's
     * attributeMap under the same key, giving null if the configurator returns no entry for it.
     */
    protected String getDetailTableName(Map<String, Object> generalJSON) {
        String detailModelKey = getDetailModelKey((String) generalJSON.get("type"));
        List<String> keys = new ArrayList<>();
        keys.add(detailModelKey);
        Map<String, Object> responseMap = getDetailTableNameByKeys((String) generalJSON.get("structure"), keys);
        Map<String, String> tableNameMap = (Map<String, String>) responseMap.get("attributeMap");
        return tableNameMap.get(detailModelKey);
    }

    /**
     * For type item the key is detail.model.item; a null type gives detail.model.null.
     */
    protected String getDetailModelKey(String type) {
        return "detail.model." + type;
    }

    /**
     * Posts structure and keys to the getDetailTableNameByKeys topic and returns the raw response
     * body; the checksum is computed over an empty map, as in checkUniqueData.
     */
    protected Map<String, Object> getDetailTableNameByKeys(String structure, List<String> keys) {
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("structure", structure);
        inputMap.put("keys", keys);

        ResponseEntity<Map> responseEntity = callOtherTopic(GET_DETAIL_TABLE_NAME_BY_KEYS_TOPIC, HttpMethod.POST, inputMap, Map.class, null, checksum(new HashMap<>()));
        return (Map<String, Object>) responseEntity.getBody();
    }
}
