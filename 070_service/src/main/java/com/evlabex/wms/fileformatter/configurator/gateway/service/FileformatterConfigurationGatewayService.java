/*
 * Runs one configured file-formatter flow. The flow definition is fetched from the configurator by
 * structure and flowId, and the caller's data is checked against the flow's timeout and input
 * spec. Headers are prepared from the ancestor structures, then the flow's micro services and
 * finally-micro services run through the injected gateway service. Their result is mapped to the
 * flow's output spec. Any failure is logged and rethrown unchanged.
 */
package com.evlabex.wms.fileformatter.configurator.gateway.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.DateUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.common.configurator.gateway.helper.ProcessHelper;
import com.evlabex.wms.common.configurator.gateway.service.ConfigurationGatewayService;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.service.BaseConfiguratorService;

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
public class FileformatterConfigurationGatewayService extends BaseConfiguratorService {

	protected static final Logger logger = LoggerFactory.getLogger(FileformatterConfigurationGatewayService.class);
	
	protected static final String CONFIGURATOR = "configurator";

	protected static final MetaTopic GET_PROCESS_FLOW_TOPIC = TopicHelper.getTopic(CONFIGURATOR,
			"getProcessFlow/{structure}/{flowId}");
	
	protected static final String DEPLOY_AS_MICRO_SERVICE = "MicroService";

	@Autowired
	ConfigurationGatewayService service;

	@SuppressWarnings("unchecked")
	public Map<String, Object> process(Map<String, Object> data) throws Exception {
		try {
			logger.debug("START TIME FileFormatter Flow = " + DateUtils.getCurrentTimestamp());
			logger.debug("\n Data FileFormatter Flow = " + data);
			// Taken before the remote flow lookup, so that lookup's time falls inside the window
			// handed to validateTimeout.
			long startTime = System.currentTimeMillis();
			Map<String, Object> configMap = getProcessFlow((String) data.get("structure"), (String) data.get("flowId"));
			Map<String, Object> processFlow = (Map<String, Object>) configMap.get("processFlow");
			String timeout = (String) processFlow.get("timeout");
			service.validateTimeout(data, startTime, timeout);
			Map<String, Object> req = ProcessHelper.validateProcessFlowInput(data,
					(List<Map<String, String>>) processFlow.get("input"));
			// The false flag is passed to the inherited getTimeoutData, and its entries are merged
			// into the validated request.
			req.putAll(getTimeoutData(data, false));
			service.prepareHeaders(req,
					convertAncestorStructure((List<String>) configMap.get("ancestorStructureList")));
			Map<String, Object> processResultMap = service.processServicesSupport(req,
					(List<Map<String, Object>>) processFlow.get("microServices"),
					(List<Map<String, Object>>) processFlow.get("finallyMicroServices"),
					(Map<String, Map<String, String>>) processFlow.get("systemVariable"),
					(Map<String, String>) processFlow.get("constantVariable"));
			Map<String, Object> outputMap = ProcessHelper.prepareProcessFlowOutput(processResultMap,
					(List<Map<String, String>>) processFlow.get("output"));
			logger.debug("\n Output data FileFormatter Flow process = " + outputMap);
			logger.debug("END TIME FileFormatter Flow = " + DateUtils.getCurrentTimestamp());
			return outputMap;
		} catch (Exception e) {
			logger.error("Error FileFormatter flow = " + e);
			throw e;
		}
	}

	/**
	 * Fetches the flow config via a GET on the configurator topic, filling the {structure} and
	 * {flowId} path placeholders and sending a checksum of an empty map.
	 */
	protected Map<String, Object> getProcessFlow(String structure, String flowId) {
		Map<String, String> pathVariable = new HashMap<>();
		pathVariable.put("structure", structure);
		pathVariable.put("flowId", flowId);

		ResponseEntity<Map> response = callOtherTopic(GET_PROCESS_FLOW_TOPIC, HttpMethod.GET, null, Map.class,
				pathVariable, checksum(new HashMap<>()));
		Map<String, Object> responseBody = response.getBody();
		// Only a null body or an isSuccess of exactly "N" counts as failure, so a body without
		// isSuccess is returned as success; the error uses the body's message when present, else a
		// fixed message key.
		if (responseBody == null || "N".equals(responseBody.get("isSuccess")))
			throw new BusinessException(
					responseBody != null && responseBody.containsKey("message") ? (String) responseBody.get("message")
							: "lang.message.error.process.not.recognized");
		return responseBody;
	}
}
