/*
 * Holds the body of the configurator's workflow-data call, as read by
 * PendingTaskConfigurationGatewayService. It inherits the isSuccess and message getters that
 * decide whether the service accepts the response.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

import com.rendato.component.ams.framework.annotation.VO;
import com.evlabex.wms.helper.ValidationResponseVo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@VO
public class GetWorkflowDataOutputVO extends ValidationResponseVo {

	private PendingTaskConfigVO pendingTaskConfig;
	
	private WorkflowServiceVO workflowService;
	
	private WorkflowMappingVO workflowMapping;
	
	/**
	 * Maps model ids to table names; the service looks up the parent, detail, channel-tenant and
	 * task-instance model ids here.
	 */
	private Map<String, String> tableMapping;
	
	/**
	 * The service reads timeout (as a String), input, microServices, finallyMicroServices,
	 * systemVariable, constantVariable and output from this map.
	 */
	private Map<String, Object> processFlow;

	/**
	 * Passed through convertAncestorStructure before the request headers are prepared.
	 */
	private List<String> ancestorStructureList;
	
	public PendingTaskConfigVO getPendingTaskConfig() {
		return pendingTaskConfig;
	}

	public void setPendingTaskConfig(PendingTaskConfigVO pendingTaskConfig) {
		this.pendingTaskConfig = pendingTaskConfig;
	}

	public WorkflowServiceVO getWorkflowService() {
		return workflowService;
	}

	public void setWorkflowService(WorkflowServiceVO workflowService) {
		this.workflowService = workflowService;
	}
	
	public WorkflowMappingVO getWorkflowMapping() {
		return workflowMapping;
	}

	public void setWorkflowMapping(WorkflowMappingVO workflowMapping) {
		this.workflowMapping = workflowMapping;
	}

	public Map<String, String> getTableMapping() {
		return tableMapping;
	}

	public void setTableMapping(Map<String, String> tableMapping) {
		this.tableMapping = tableMapping;
	}

	public Map<String, Object> getProcessFlow() {
		return processFlow;
	}

	public void setProcessFlow(Map<String, Object> processFlow) {
		this.processFlow = processFlow;
	}

	public List<String> getAncestorStructureList() {
		return ancestorStructureList;
	}

	public void setAncestorStructureList(List<String> ancestorStructureList) {
		this.ancestorStructureList = ancestorStructureList;
	}
	
}
