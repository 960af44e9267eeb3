/*
 * Runs a configured workflow: it fetches a process flow definition for a structure and flow id
 * from the configurator topic, checks the request's timeout against it, keeps only the inputs the
 * flow declares, then has ConfigurationGatewayService call the flow's micro services and finally
 * micro services. The combined result is cut down to the flow's declared outputs and returned, and
 * any exception is logged and rethrown unchanged.
 */
package com.evlabex.wms.executewf.configurator.gateway.service;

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
public class ExecuteWFConfigurationGatewayService extends BaseConfiguratorService {
	
	protected static final Logger logger = LoggerFactory.getLogger(ExecuteWFConfigurationGatewayService.class);
	protected static final String CONFIGURATOR = "configurator";
	/**
	 * The {structure} and {flowId} placeholders are filled from the path variable map built in
	 * getProcessFlow.
	 */
	protected static final MetaTopic GET_PROCESS_FLOW_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getProcessFlow/{structure}/{flowId}");
	protected static final String DEPLOY_AS_MICRO_SERVICE = "MicroService";
	
	@Autowired
	ConfigurationGatewayService service;
	
	public Map<String, Object> process(Map<String, Object> data) throws Exception {
		//1. get process flow
		//2. validate data for input data
		//3. prepare all microservices and do call by Call other topic and put input
		// call by order as sequence
		//4. prepare output
		//5. validate data for output data
		//6. return response
		
		try {
			
			logger.debug("\n START TIME Execute WF Flow = "+DateUtils.getCurrentTimestamp());
			logger.debug("Data Execute WF Flow = "+data);
			
			// Taken before the flow is fetched, so the configurator call already counts toward the
			// time that validateTimeout checks.
			long startTime = System.currentTimeMillis();
			
			Map<String, Object> configMap = getProcessFlow((String)data.get("structure"), (String)data.get("flowId"));
			
			Map<String, Object> processFlow = (Map<String, Object>) configMap.get("processFlow");

			String timeout = (String)processFlow.get("timeout");

			service.validateTimeout(data, startTime, timeout);
			
			Map<String, Object> req = ProcessHelper.validateProcessFlowInput(data, (List<Map<String, String>>) processFlow.get("input"));
			
			// Timeout entries are merged after input validation, so they reach the services even
			// when the flow does not declare them as inputs.
			req.putAll(this.getTimeoutData(data, false));
			
			// Headers are built from the ancestor structure list returned alongside the flow
			// definition.
			service.prepareHeaders(req, convertAncestorStructure((List<String>)configMap.get("ancestorStructureList")));
			
			Map<String, Object> processResultMap = service.processServicesSupport(req
					, (List<Map<String, Object>>) processFlow.get("microServices")
					, (List<Map<String, Object>>) processFlow.get("finallyMicroServices")
					, (Map<String, Map<String, String>>) processFlow.get("systemVariable")
					, (Map<String, String>) processFlow.get("constantVariable"));
			
			Map<String, Object> outputMap = ProcessHelper.prepareProcessFlowOutput(processResultMap, (List<Map<String, String>>) processFlow.get("output"));
			
			logger.debug("\n Output data Execute WF Flow process = "+outputMap);
			logger.debug("END TIME Execute WF Flow = "+DateUtils.getCurrentTimestamp());
			
			return outputMap;
				
		} catch (Exception e) {
			logger.error("Error Execute WF flow = ",e);
			// Rethrowing the same exception keeps its type for callers, including
			// BusinessException from getProcessFlow.
			throw e;
		}
	}
	
	protected Map<String, Object> getProcessFlow(String structure, String flowId) {
		Map<String, String> pathVariable = new HashMap<>();
		pathVariable.put("structure", structure);
		pathVariable.put("flowId", flowId);
		
		// No request body is sent, and the checksum is computed over an empty map.
		ResponseEntity<Map> response = this.callOtherTopic(GET_PROCESS_FLOW_TOPIC, HttpMethod.GET, null,
				Map.class, pathVariable, this.checksum(new HashMap<>()));
		
		Map<String, Object> responseBody = response.getBody();
		
		// Only a null body or isSuccess equal to "N" counts as failure, so a missing isSuccess
		// passes. The server's message is used when present, otherwise the fallback message key.
		if (responseBody == null || "N".equals(responseBody.get("isSuccess")))
			throw new BusinessException(responseBody != null && responseBody.containsKey("message") ? (String)responseBody.get("message") : "lang.message.error.process.not.recognized");
		
		return responseBody;
	}
	
}
