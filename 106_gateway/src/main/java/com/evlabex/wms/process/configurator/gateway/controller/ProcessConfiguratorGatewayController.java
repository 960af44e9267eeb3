/*
 * Runs a configured process flow on a POST request. It fetches the flow definition from the
 * configurator topic and builds a ProcessVariables holder from it. It then parses the JSON body
 * and either passes a "dataList" batch to ProcessExecutor or runs a single request through
 * executeSingle. The four-path endpoint checks menu access and the request checksum before
 * anything runs. The one-path endpoint looks the flow up by flowId under a fixed structure.
 * executeSingle chooses the ConfigurationGatewayService call by the flow's propagation value and
 * filters the result through the flow's output configuration.
 */
package com.evlabex.wms.process.configurator.gateway.controller;

import com.rendato.component.ams.framework.annotation.MethodController;
import com.rendato.component.ams.framework.annotation.ServiceController;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.DateUtils;
import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.common.configurator.gateway.service.ConfigurationGatewayService;
import com.evlabex.wms.controller.BaseConfiguratorController;
import com.evlabex.wms.exception.ProcessFlowException;
import com.evlabex.wms.helper.JsonHelper;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.process.configurator.gateway.helper.ProcessHelper;
import com.evlabex.wms.process.configurator.gateway.helper.ProcessVariables;
import com.evlabex.wms.process.configurator.gateway.service.ProcessExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ServiceController
@RequestMapping("/${request.mapping.path:compprocesscontrollerservice}")
public class ProcessConfiguratorGatewayController extends BaseConfiguratorController {

    private static final Logger logger = LoggerFactory.getLogger(ProcessConfiguratorGatewayController.class);

    private static final String CONFIGURATOR = "configurator";

    /**
     * Template with four placeholders; getProcessFlow fills them from its own path-variable map,
     * so the placeholder names must match the keys it puts.
     */
    private static final MetaTopic GET_PROCESS_FLOW_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getProcessFlow/{structure}/{flowId}/{menuId}/{pageId}");
    
    /**
     * Two-placeholder variant, filled by getProcessFlow2.
     */
    private static final MetaTopic GET_PROCESS_FLOW_TOPIC2 = TopicHelper.getTopic(CONFIGURATOR, "getProcessFlow/{structure}/{flowId}");

    /**
     * Used only by executeSingle, which chooses processServicesRequired or processServicesSupport
     * by propagation.
     */
    @Autowired
    ConfigurationGatewayService service;

    /**
     * Receives the whole "dataList" batch together with the shared ProcessVariables.
     */
    @Autowired
    ProcessExecutor processExecutor;

    /**
     * Menu- and page-scoped endpoint. The body is taken as a raw string so the checksum can be
     * computed over the exact text before it is parsed. The order is: access check and flow
     * lookup, then checksum, variables, timeout, body parse and execution.
     */
    @MethodController
    @PostMapping(value = "/process/{flowId}/{menuId}/{pageId}")
    public Map<String, Object> process(@PathVariable("flowId") String flowId, @PathVariable("menuId") String menuId, @PathVariable("pageId") String pageId, @RequestBody String requestBodyString, HttpServletRequest request, HttpServletResponse response) throws Exception {
        try {
            logger.debug("\n START TIME = " + DateUtils.getCurrentTimestamp());
            // Taken before the access check and flow lookup, so the "_startTime_" later placed
            // into the request includes the time those calls took.
            long startTime = System.currentTimeMillis();
            // send request to Process Configurator if flow is valid & get Micro Service to
            // execute, input variables,
            // parameters etc
            Map<String, Object> map = checkAccess(flowId, menuId, pageId, request);
            // If there is no "processFlow" in the lookup result, nothing is executed and the
            // lookup map itself is returned as the response.
            if (map != null && map.get("processFlow") != null) {
                // checkSumParam gets the request URI joined directly to the unparsed body, so the
                // check covers the body text exactly as sent.
                checkSumParam(request.getRequestURI() + requestBodyString, request);
                Map<String, Object> processFlow = (Map<String, Object>) map.get("processFlow");
                ProcessVariables var = prepareProcessVariables(processFlow, (List<String>)map.get("ancestorStructureList"), request);
                var.setStartTime(startTime);
                // The flow stores timeout as a string; for example "30000" becomes 30000L, while a
                // missing or non-numeric value makes Long.valueOf throw NumberFormatException,
                // which the catch below logs and rethrows.
                var.setTimeout(Long.valueOf((String) processFlow.get("timeout")));
                Map<String, Object> requestBody = JsonHelper.readValueFromString(requestBodyString, Map.class);
                logger.debug("\n Request Body from UI = " + requestBody);
                // A body with "dataList" is treated as a batch, and any other top-level keys are
                // not passed on; without it, the whole body is one request.
                if (requestBody.containsKey("dataList")) {
                    List<Map<String, Object>> requestList = (List<Map<String, Object>>) requestBody.get("dataList");
                    return processExecutor.execute(requestList, var);
                } else {
                    return executeSingle(requestBody, var);
                }
            }
            return map;
        } catch (Exception e) {
            // Every failure is logged here and rethrown unchanged, so callers still see the
            // original exception type.
            logger.error("Error Process Controller : ", e);
            throw e;
        }
    }

    /**
     * Copies the flow definition into a new holder using unchecked casts, so a value of the wrong
     * shape fails only where it is later used. systemVariable must be non-null, because
     * getInputFromSession iterates it directly and session attributes are read at this point.
     */
    protected ProcessVariables prepareProcessVariables(Map<String, Object> processFlow, List<String> ancestorStructureList, HttpServletRequest request) {
        ProcessVariables var = new ProcessVariables();
        var.setMicroServices((List<Map<String, Object>>) processFlow.get("microServices"));
        var.setFinallyMicroServices((List<Map<String, Object>>) processFlow.get("finallyMicroServices"));
        var.setInputConfig((List<Map<String,String>>) processFlow.get("input"));
        var.setOutputConfig((List<Map<String,String>>) processFlow.get("output"));
        var.setSystemVariable((Map<String,Map<String,String>>) processFlow.get("systemVariable"));
        var.setConstantVariable((Map<String,String>) processFlow.get("constantVariable"));
        var.setPropagation((String) processFlow.get("propagation"));
        var.setStructure(getStructure(request));
        var.setSessionMap(ProcessHelper.getInputFromSession(var.getSystemVariable(), request));
        // request.getSession() creates an HTTP session if none exists, so a session is started
        // only for flows that ask for its id.
        if ("Y".equals((String) processFlow.get("requiredSessionId"))) {
            var.setSessionId(request.getSession().getId());
        }
        // By default only Content-Type is forwarded; when isSession is "Y" the map is replaced
        // completely by parseHeaders, so Content-Type survives only if parseHeaders includes it.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", request.getHeader("Content-Type"));
        if ("Y".equals((String) processFlow.get("isSession"))) {
            headers = parseHeaders(request);
        }
        // Added after the header choice, so ancestorList is present on both branches.
        headers.put("ancestorList", convertAncestorStructure(ancestorStructureList));
        var.setHeaders(headers);
        return var;
    }

    /**
     * prepareRequest runs outside the try, so a missing mandatory input escapes as its original
     * BusinessException. Inside the try, propagation selects the service call: "REQUIRED" or
     * "SUPPORTS". Any other non-empty value, such as "NEVER", raises the not.supported key, and a
     * null or empty value raises not.found. Both are caught below and rewrapped as
     * ApplicationException carrying the key as its message.
     */
    public Map<String, Object> executeSingle(Map<String, Object> requestBody, ProcessVariables var) {
        requestBody = ProcessHelper.prepareRequest(requestBody, var);
        Map<String, Object> processResultMap = new HashMap<>();
        try {
            if ("REQUIRED".equals(var.getPropagation())) {
                processResultMap = service.processServicesRequired(requestBody, var.getMicroServices(), var.getFinallyMicroServices(), var.getSystemVariable(), var.getConstantVariable());
            }
            else if ("SUPPORTS".equals(var.getPropagation())) {
                processResultMap = service.processServicesSupport(requestBody, var.getMicroServices(), var.getFinallyMicroServices(), var.getSystemVariable(), var.getConstantVariable());
            }
            else if (StringUtils.hasValue(var.getPropagation())) {
                throw new BusinessException("lang.message.error.process.propagation.not.supported");
            }
            else {
                throw new BusinessException("lang.message.error.process.propagation.not.found");
            }
        } catch(ProcessFlowException e) {
            // The result map is cleared before the rewrap, so only the message travels on in the
            // ApplicationException.
            e.clearResultMap();
            throw new  ApplicationException(e.getMessage());
        }   catch (Exception ex) {
            throw new ApplicationException(ex.getMessage());
        }
        logger.debug("\n END TIME = " + DateUtils.getCurrentTimestamp());
        // Only outputs marked isOutput "Y" are returned: a result {a=1, b=2} with a:Y and b:N
        // gives {a=1}.
        return ProcessHelper.prepareProcessFlowOutput(processResultMap, var.getOutputConfig());
    }
    
    /**
     * Flow-only endpoint. The flow is looked up through checkAccess2, which only fetches it, and
     * the structure is a fixed value rather than one taken from the request. After that it follows
     * the same steps as the four-path endpoint.
     */
    @MethodController
    @PostMapping(value = "/process/{flowId}")
    public Map<String, Object> process(@PathVariable("flowId") String flowId, @RequestBody String requestBodyString, HttpServletRequest request, HttpServletResponse response) throws Exception {
        try {
            logger.debug("START TIME = " + DateUtils.getCurrentTimestamp());
            long startTime = System.currentTimeMillis();
            // send request to Process Configurator if flow is valid & get Micro Service to
            // execute, input variables,
            // parameters etc
            String structure = "CBB_PROD";
            Map<String, Object> map = checkAccess2(structure, flowId, request);
            if (map != null && map.get("processFlow") != null) {
                Map<String, Object> processFlow = (Map<String, Object>) map.get("processFlow");
                ProcessVariables var = prepareProcessVariablesTest(processFlow, (List<String>)map.get("ancestorStructureList"), request);
                var.setStartTime(startTime);
                var.setTimeout(Long.valueOf((String) processFlow.get("timeout")));
                Map<String, Object> requestBody = JsonHelper.readValueFromString(requestBodyString, Map.class);
                logger.debug("\n Request Body from UI = " + requestBody);
                if (requestBody.containsKey("dataList")) {
                    List<Map<String, Object>> requestList = (List<Map<String, Object>>) requestBody.get("dataList");
                    return processExecutor.execute(requestList, var);
                } else {
                    return executeSingle(requestBody, var);
                }
            }
            return map;
        } catch (Exception e) {
            logger.error("Error Process Controller : ", e);
            throw e;
        }
    }
    
    /**
     * Mirrors prepareProcessVariables field for field, except that structure is the fixed value
     * used for the flow lookup rather than getStructure(request).
     */
    protected ProcessVariables prepareProcessVariablesTest(Map<String, Object> processFlow, List<String> ancestorStructureList, HttpServletRequest request) {
        ProcessVariables var = new ProcessVariables();
        var.setMicroServices((List<Map<String, Object>>) processFlow.get("microServices"));
        var.setFinallyMicroServices((List<Map<String, Object>>) processFlow.get("finallyMicroServices"));
        var.setInputConfig((List<Map<String,String>>) processFlow.get("input"));
        var.setOutputConfig((List<Map<String,String>>) processFlow.get("output"));
        var.setSystemVariable((Map<String,Map<String,String>>) processFlow.get("systemVariable"));
        var.setConstantVariable((Map<String,String>) processFlow.get("constantVariable"));
        var.setPropagation((String) processFlow.get("propagation"));
        var.setStructure("CBB_PROD");
        var.setSessionMap(ProcessHelper.getInputFromSession(var.getSystemVariable(), request));
        if ("Y".equals((String) processFlow.get("requiredSessionId"))) {
            var.setSessionId(request.getSession().getId());
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", request.getHeader("Content-Type"));
        if ("Y".equals((String) processFlow.get("isSession"))) {
            headers = parseHeaders(request);
        }
        headers.put("ancestorList", convertAncestorStructure(ancestorStructureList));
        var.setHeaders(headers);
        return var;
    }

    /**
     * Sends a GET with no body through the inherited callOtherTopic, with a checksum computed over
     * an empty map. A null body or isSuccess "N" raises BusinessException with the server's
     * message if it sent one, or otherwise the not.recognized key. Any other isSuccess value,
     * including none, counts as success.
     */
    protected Map<String, Object> getProcessFlow(String structure, String flowId, String menuId, String pageId) throws Exception {
        Map<String, String> pathVariable = new HashMap<>();
        pathVariable.put("structure", structure);
        pathVariable.put("flowId", flowId);
        pathVariable.put("menuId", menuId);
        pathVariable.put("pageId", pageId);
        ResponseEntity<Map> response = callOtherTopic(GET_PROCESS_FLOW_TOPIC, HttpMethod.GET, null, Map.class, pathVariable, checksum(new HashMap<>()));
        Map<String, Object> responseBody = response.getBody();
        if (responseBody == null || "N".equals(responseBody.get("isSuccess"))) {
            throw new BusinessException(responseBody != null && responseBody.containsKey("message") ? (String) responseBody.get("message") : "lang.message.error.process.not.recognized");
        }
        return responseBody;
    }

    /**
     * Same contract as getProcessFlow, using only structure and flowId.
     */
    protected Map<String, Object> getProcessFlow2(String structure, String flowId) {
        Map<String, String> pathVariable = new HashMap<>();
        pathVariable.put("structure", structure);
        pathVariable.put("flowId", flowId);
        ResponseEntity<Map> response = callOtherTopic(GET_PROCESS_FLOW_TOPIC2, HttpMethod.GET, null, Map.class, pathVariable, checksum(new HashMap<>()));
        Map<String, Object> responseBody = response.getBody();
        if (responseBody == null || "N".equals(responseBody.get("isSuccess"))) {
            throw new BusinessException(responseBody != null && responseBody.containsKey("message") ?
                    (String) responseBody.get("message") : "lang.message.error.process.not.recognized");
        }
        return responseBody;
    }

    /**
     * Menu access is checked first; the flow is then fetched under the structure taken from the
     * request.
     */
    protected Map<String, Object> checkAccess(String flowId, String menuId, String pageId, HttpServletRequest request) throws Exception {
        checkMenuAccess(request, menuId);
        return getProcessFlow(getStructure(request), flowId, menuId, pageId);
    } 
    
    protected Map<String, Object> checkAccess2(String structure, String flowId, HttpServletRequest request) throws Exception {
        return getProcessFlow2(structure, flowId);
    } 
}
