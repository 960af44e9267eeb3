/*
 * Runs a pending-task process flow for the structure, type and action in the caller's data map.
 * getWorkflowData fetches the workflow configuration from the configurator topic and turns it into
 * flat entries (table names, model mapping, service name and version, process flow, ancestor
 * list), which process merges into the same data map. process then checks the timeout, builds the
 * request from the flow's input list, and hands the flow's service lists to
 * ConfigurationGatewayService. Finally it shapes the result by the flow's output list. The data
 * map is shared and changed in place, so the merge must happen before any key from the
 * configuration is read.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.service;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.helper.DateUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.evlabex.wms.common.configurator.gateway.helper.ProcessHelper;
import com.evlabex.wms.common.configurator.gateway.service.ConfigurationGatewayService;
import com.evlabex.wms.helper.TopicHelper;
import com.evlabex.wms.pendingtask.configurator.gateway.vo.GetWorkflowDataOutputVO;
import com.evlabex.wms.pendingtask.configurator.gateway.vo.GroupVO;
import com.evlabex.wms.pendingtask.configurator.gateway.vo.PendingTaskConfigVO;
import com.evlabex.wms.pendingtask.configurator.gateway.vo.TaskInstanceVO;
import com.evlabex.wms.pendingtask.configurator.gateway.vo.WorkflowMappingVO;
import com.evlabex.wms.pendingtask.configurator.gateway.vo.WorkflowServiceVO;
import com.evlabex.wms.service.BaseConfiguratorService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;

@Service
public class PendingTaskConfigurationGatewayService extends BaseConfiguratorService {

	protected static final Logger logger = LoggerFactory.getLogger(PendingTaskConfigurationGatewayService.class);	
	
	//CONSTANT
	protected static final String CONFIGURATOR = "configurator";
	/**
	 * The placeholders in this path must match the four keys that getWorkflowData(String, String,
	 * String, String) puts into its path-variable map.
	 */
	protected static final MetaTopic GET_WF_DATA_CONFIG_TOPIC = TopicHelper.getTopic(CONFIGURATOR, "getWorkflowDataAndProcessFlow/{structure}/{type}/{groupName}/{action}");
	
	protected static final String DEPLOY_AS_MICRO_SERVICE = "MicroService";
	
	@Autowired
	ConfigurationGatewayService service;
	
	public Map<String, Object> process(Map<String, Object> data) throws Exception {
		try {
			logger.debug("\n START TIME Pending Task Flow = " + DateUtils.getCurrentTimestamp());
			logger.debug("Data Pending Task Flow = " + data);
			
			// Taken before the configuration lookup, so the elapsed time passed to validateTimeout
			// includes the remote call.
			long startTime = System.currentTimeMillis();
			
			// putAll overwrites caller entries with the same keys, so a caller-supplied
			// "parentTable", for example, is replaced by the configured table name.
			data.putAll(getWorkflowData(data));
			
			Map<String, Object> processFlow = (Map<String, Object>) data.get("processFlow");
			// Taken out of data so that the flow definition itself is not carried along as an
			// ordinary entry into the later steps.
			data.remove("processFlow");
			
			// processFlow comes from the configuration response; a response without it fails here
			// with a NullPointerException, which the catch below logs and rethrows.
			String timeout = (String) processFlow.get("timeout");
			service.validateTimeout(data, startTime, timeout);
			
			// The request starts from the entries of data selected by the flow's input list; the
			// timeout entries are added only afterwards.
			Map<String, Object> req  = ProcessHelper.validateProcessFlowInput(data, (List) processFlow.get("input"));
			req.putAll(getTimeoutData(data, false));
			
			service.prepareHeaders(req, convertAncestorStructure((List<String>)data.get("ancestorStructureList")));
			
			// The main and finally service lists run with the flow's system and constant
			// variables; the raw casts accept whatever the configuration holds.
			Map<String, Object> processResultMap = service.processServicesSupport(req, (List)processFlow.get("microServices"), 
					(List)processFlow.get("finallyMicroServices"), 
					(Map)processFlow.get("systemVariable"), (Map)processFlow.get("constantVariable"));
			
			Map<String, Object> outputMap = ProcessHelper.prepareProcessFlowOutput(processResultMap, (List)processFlow.get("output"));
			
			logger.debug("\n Output data Pending Task Flow process = " + outputMap);
			logger.debug("END TIME Pending Task Flow = " + DateUtils.getCurrentTimestamp());
			return outputMap;
		} catch (Exception e) {
			// Logged and then rethrown unchanged, so callers still see the original exception
			// type.
			logger.error("Error pending task flow = ", e);
			throw e;
		}
	}
	
	protected Map<String, Object> getWorkflowData(Map<String, Object> data) {
		String structure = (String) data.get("structure");
		String type = (String) data.get("type");
		// Always sent as the four-character text "null" in the path, not as a Java null.
		String groupName = "null";
		String action = (String) data.get("action");
		return mappingInput(getWorkflowData(structure, type, groupName, action));
	}
	
	/**
	 * Produces processFlow, wfServiceTopicName, wfServiceVersionMajor, wfServiceVersionMinor,
	 * modelMapping, parentTable, detailTable, taskInstanceTable, ancestorStructureList and, when
	 * configured, channelTenantTable. These keys do not overlap, so the order of the putAll calls
	 * does not change the result.
	 */
	protected Map<String, Object> mappingInput(GetWorkflowDataOutputVO wfDataVO) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("processFlow", wfDataVO.getProcessFlow());
		map.putAll(mappingWfServicesParam(wfDataVO.getWorkflowService()));
		map.putAll(mappingModel(wfDataVO.getWorkflowMapping(), wfDataVO.getTableMapping()));
		map.putAll(getPendingTaskTable(wfDataVO.getPendingTaskConfig(), wfDataVO.getTableMapping()));
		map.putAll(getTaskInstanceTable(wfDataVO.getWorkflowMapping(), wfDataVO.getTableMapping()));
		map.put("ancestorStructureList", wfDataVO.getAncestorStructureList());
		return map;
	}
	
	@SuppressWarnings("unchecked")
	protected GetWorkflowDataOutputVO getWorkflowData(String structure, String type, String groupName, String action) {
		Map<String, String> pathVariable = new HashMap<String, String>();
		pathVariable.put("structure", structure);
		pathVariable.put("type", type);
		pathVariable.put("groupName", groupName);
		pathVariable.put("action", action);
		
		// A GET request with no body; the checksum is computed over an empty map because all
		// inputs travel as path variables.
		GetWorkflowDataOutputVO outputVO = callOtherTopic(GET_WF_DATA_CONFIG_TOPIC, HttpMethod.GET, null, GetWorkflowDataOutputVO.class, pathVariable, checksum(new HashMap<String, String>())).getBody();
		
		// Only a missing body or an isSuccess of exactly "N" is rejected; any other value,
		// including null, is accepted. With no message, the fixed message key is used instead.
		if(outputVO == null || "N".equals(outputVO.getIsSuccess()))
			throw new BusinessException(outputVO != null && outputVO.getMessage() != null ? outputVO.getMessage() : "lang.message.error.process.not.recognized");
		
		return outputVO;
	}
	
	protected Map<String, Object> mappingWfServicesParam(WorkflowServiceVO wfServiceVO) {
		// The version must have at least two dot-separated numeric parts. For example, "2.1" gives
		// major 2 and minor 1, and "2.1.5" ignores the 5. A version without a dot throws
		// ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
		String[] topicVersion = wfServiceVO.getVersion().split("\\.");
		Integer versionMajor = Integer.valueOf(topicVersion[0]);
		Integer versionMinor = Integer.valueOf(topicVersion[1]);
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("wfServiceTopicName", wfServiceVO.getServiceName());
		map.put("wfServiceVersionMajor", versionMajor);
		map.put("wfServiceVersionMinor", versionMinor);
		return map;
	}
	
	protected Map<String, String> getPendingTaskTable(PendingTaskConfigVO ptConfigVO, Map<String, String> tableMapping) {
		// Only the first group is used; an empty group list throws IndexOutOfBoundsException.
		GroupVO groupVO = ptConfigVO.getGroup().get(0);
		Map<String, String> map = new HashMap<String, String>();
		// A model id that is absent from tableMapping stores a null table name without raising an
		// error.
		map.put("parentTable", tableMapping.get(groupVO.getParentModel().getModelId()));
		map.put("detailTable", tableMapping.get(groupVO.getDetailModel().getModelId()));
		// The channel-tenant table is optional and is added only when both the model and its id
		// are present.
		if(groupVO.getChannelTenantModel() != null && groupVO.getChannelTenantModel().getModelId() != null)
			map.put("channelTenantTable", tableMapping.get(groupVO.getChannelTenantModel().getModelId()));
		return map;
	}
	
	protected Map<String, String> getTaskInstanceTable(WorkflowMappingVO vo, Map<String, String> tableMapping) {
		TaskInstanceVO tiVO = vo.getTaskInstances().get(0);
		Map<String, String> map = new HashMap<String, String>();
		// The raw model map is expected to carry its id under the key "modelId".
		map.put("taskInstanceTable", tableMapping.get(tiVO.getModel().get("modelId")));
		return map;
	}
	
	/**
	 * Nests the first task instance's model, its key mapping and the whole table mapping under the
	 * single key "modelMapping".
	 */
	protected Map<String, Map<String, Object>> mappingModel(WorkflowMappingVO vo, Map<String, String> tableMapping) {
		TaskInstanceVO tiVO = vo.getTaskInstances().get(0);
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("taskInstance", tiVO.getModel());
		model.put("keyMapping", tiVO.getKeyMapping());
		model.put("tableMapping", tableMapping);
		
		Map<String, Map<String, Object>> map = new HashMap<String, Map<String, Object>>();
		map.put("modelMapping", model);
		return map;
	}
}
