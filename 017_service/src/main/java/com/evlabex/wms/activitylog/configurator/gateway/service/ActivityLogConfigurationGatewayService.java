/*
 * Runs an activity-log flow whose definition is fetched from another topic. The definition is
 * keyed by the structure, type, activityLogDate and action values of the incoming map. process
 * drives the steps: getWorkflowData calls getActivityLogData to fetch the definition, then
 * parseDataActivityLog adds resolved table names to it, and the result is merged into the caller's
 * map. The declared inputs are then filtered into a request, the configured micro services run
 * through the shared gateway service, and the results are mapped to the declared outputs.
 */
package com.evlabex.wms.activitylog.configurator.gateway.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.DateUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.common.configurator.gateway.helper.ProcessHelper;
import com.evlabex.wms.common.configurator.gateway.service.ConfigurationGatewayService;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.service.BaseConfiguratorService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ActivityLogConfigurationGatewayService extends BaseConfiguratorService {

    private static final Logger logger = LoggerFactory.getLogger(ActivityLogConfigurationGatewayService.class);

    private static final String CONFIGURATOR = "configurator";

    /**
     * The four placeholders are filled from the path-variable map built in getActivityLogData.
     */
    private static final MetaTopic GET_ACTIVITY_LOG_DATA_TOPIC = TopicHelper.getTopic(CONFIGURATOR,"getActivityLogData/{structure}/{type}/{activityLogDate}/{action}");

    protected static final String DEPLOY_AS_MICRO_SERVICE = "MicroService";

    @Autowired
    ConfigurationGatewayService service;

    public Map<String, Object> process(Map<String, Object> data) throws Exception {
        try {

            logger.debug("\n START TIME Activity Log Flow = " + DateUtils.getCurrentTimestamp());

            logger.debug("Data Activity Log Flow = " + data);

            // The start time is taken before the remote fetch, so the span checked by
            // validateTimeout includes that call.
            long startTime = System.currentTimeMillis();
            // Every key of the fetched response lands in the caller's map, including the resolved
            // table names and processFlow itself.
            data.putAll(getWorkflowData(data));
            Map<String, Object> processFlow = (Map<String, Object>) data.get("processFlow");
            // processFlow is read and then removed, so it is not among the data values later
            // picked up by name.
            data.remove("processFlow");

            String timeout = (String) processFlow.get("timeout");
            service.validateTimeout(data, startTime, timeout);

            // Only entries declared as inputs go into the request, and the rest of data is dropped
            // here.
            Map<String, Object> req = validateProcessFlowInput(data, (List<Map<String, String>>) processFlow.get("input"));

            req.putAll(getTimeoutData(data, false));

            service.prepareHeaders(req, convertAncestorStructure((List<String>) data.get("ancestorStructureList")));

            Map<String, Object> processResultMap = service.processServicesSupport(req,
                    (List<Map<String, Object>>) processFlow.get("microServices"),
                    (List<Map<String, Object>>) processFlow.get("finallyMicroServices"),
                    (Map<String, Map<String, String>>) processFlow.get("systemVariable"),
                    (Map<String, String>) processFlow.get("constantVariable"));

            Map<String, Object> outputMap = ProcessHelper.prepareProcessFlowOutput(processResultMap,
                    (List<Map<String, String>>) processFlow.get("output"));

            logger.debug("\n Output data Activity Log Flow process = " + outputMap);
            logger.debug("END TIME Activity Log Flow = " + DateUtils.getCurrentTimestamp());

            return outputMap;

        } catch (Exception e) {
            logger.error("Error Activity Log flow = ", e);
            throw e;
        }

    }

    /**
     * Builds the request from config entries whose isInput is "Y". A mandatory entry only needs
     * its key present, so a key mapped to null passes and is stored as null. When type is
     * "BigDecimal", Integer, Double and Long values are converted, for example Integer 5 becomes 5
     * and Double 2.5 becomes 2.5. Strings and other types stay as they are.
     */
    protected Map<String, Object> validateProcessFlowInput(Map<String, Object> body, List<Map<String, String>> inputConfig) {
        Map<String, Object> map = new HashMap<>();

        for (Map<String, String> config : inputConfig) {
            String name = config.get("name");
            String isMandatory = config.get("isMandatory");
            String isInput = config.get("isInput");
            String type = config.get("type");

            if ("Y".equals(isInput)) {
                if ("Y".equals(isMandatory) && !body.containsKey(name)) {
                    // The message is an error code built from the name, for example name "qty"
                    // gives "flow.input.qty.mandatory".
                    throw new BusinessException(String.format("flow.input.%s.mandatory", name));
                }
                Object obj = body.get(name);
                if (obj != null) {
                    logger.debug("key = " + name + " data type : " + obj.getClass().getName());
                    if (type.equals("BigDecimal")) {
                        if (obj instanceof Integer) {
                            obj = BigDecimal.valueOf(((Integer) obj).intValue());
                        } else if (obj instanceof Double) {
                            // BigDecimal.valueOf(double) goes through Double.toString, so 0.1
                            // becomes 0.1 rather than its exact binary expansion.
                            obj = BigDecimal.valueOf(((Double) obj).doubleValue());
                        } else if (obj instanceof Long) {
                            obj = BigDecimal.valueOf((Long) obj);
                        }
                    }
                }

                // Optional inputs missing from the body are still put, with a null value.
                map.put(name, obj);
            }
        }

        return map;
    }

    protected Map<String, Object> getWorkflowData(Map<String, Object> data) throws Exception {

        String structure = (String) data.get("structure");
        String type = (String) data.get("type");
        String action = (String) data.get("action");
        String activityLogDate = (String) data.get("activityLogDate");
        return parseDataActivityLog(getActivityLogData(structure, type, activityLogDate, action));
    }

    /**
     * Sends a GET with the four path values and a checksum of an empty map. It returns the
     * response body unchanged unless the body signals failure.
     */
    protected Map<String, Object> getActivityLogData(String structure, String type, String activityLogDate, String action) throws Exception {

        Map<String, String> pathVariable = new HashMap<>();
        pathVariable.put("structure", structure);
        pathVariable.put("type", type);
        pathVariable.put("activityLogDate", activityLogDate);
        pathVariable.put("action", action);

        ResponseEntity<Map> response = callOtherTopic(GET_ACTIVITY_LOG_DATA_TOPIC, HttpMethod.GET, null,
                Map.class, pathVariable, checksum(new HashMap<>()));
        Map<String, Object> responseBody = response.getBody();

        // A missing isSuccess key counts as success, and only the exact string "N" fails.
        if(responseBody == null || "N".equals(responseBody.get("isSuccess"))){
            // The body's own message is preferred, and the fixed error code is used only when
            // there is no body or no message key.
            throw new BusinessException(responseBody != null && responseBody.containsKey("message") ? (String) responseBody.get("message") : "lang.message.error.process.not.recognized");
        }

        return responseBody;
    }

    /**
     * Resolves table names in two steps: a model name from activityLogConfig is looked up as a key
     * in tableMapping. For example, if parentModel is "P" and tableMapping maps "P" to "T", then
     * tableNameParentActv becomes "T".
     */
    protected Map<String, Object> parseDataActivityLog(Map<String, Object> inputMap) throws Exception {
        try {

            Map<String, Object> activityLogConfig = (Map<String, Object>) inputMap.get("activityLogConfig");
            Map<String, Object> tableMapping = (Map<String, Object>) inputMap.get("tableMapping");

            inputMap.put("processFlow", inputMap.get("processFlow"));

            // The parent, tenant and detail keys are always written, and a name missing from the
            // mapping yields null.
            inputMap.put("tableNameParentActv", tableMapping.get(activityLogConfig.get("parentModel")));
            inputMap.put("tableNameTenant", tableMapping.get(activityLogConfig.get("channelTenant")));

            inputMap.put("detailTable", tableMapping.get(activityLogConfig.get("detailModel")));

            // The latest and execution tables are added only when their model is configured, so
            // the keys may be absent altogether.
            if (activityLogConfig.get("latestModel") != null) {
                inputMap.put("tableNameActvLatest", tableMapping.get(activityLogConfig.get("latestModel")));
            }

            if (activityLogConfig.get("executionModel") != null) {
                inputMap.put("tableNameExecutionLog", tableMapping.get(activityLogConfig.get("executionModel")));
            }
            return inputMap;
        } catch (Exception e) {
            logger.error("Error parseDataActivityLog = ", e);
            throw e;
        }
    }
}
