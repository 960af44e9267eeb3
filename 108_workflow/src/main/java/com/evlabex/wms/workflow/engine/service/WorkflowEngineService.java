package com.evlabex.wms.workflow.engine.service;

import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.VOUtils;
import com.evlabex.wms.workflow.engine.model.ProcessDefinition;
import com.evlabex.wms.workflow.engine.model.ProcessInstance;
import com.evlabex.wms.workflow.engine.model.VariableInstance;
import com.evlabex.wms.workflow.engine.vo.InputVO;
import com.evlabex.wms.workflow.engine.vo.NextProcessInputVO;
import com.evlabex.wms.workflow.engine.vo.StartProcessInputVO;
import com.evlabex.wms.workflow.services.common.vo.WorkflowEngineVO;
import com.evlabex.wms.workflow.engine.vo.WorkflowHistoryVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <P>
 * Workflow Engine Framework Service Sample :
 * <li>Start Process to Start process from starting Stage and create Task from Application
 * Service.
 * <li>Next Process to Start process from middle Stage and create Task from Application Service.
 * 
 */
public class WorkflowEngineService extends BaseConfiguratorService {

	private static final Logger logger = LoggerFactory.getLogger(WorkflowEngineService.class);

	@Autowired
	private ProcessInstanceService piService;

	@Autowired
	private ProcessDefinitionService pdService;

	@Autowired
	private TaskInstanceService tiService;

	@Autowired
	private VariableInstanceService viService;

	@Autowired
	private WorkflowHistoryService wfHistoryService;

	/**
	 * Start process to start line at starting stage with mapping Task Service to get Application
	 * Data
	 * 
	 * @param inputMap
	 * @return
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings("unchecked")
	public Map<String, Object> startProcess(Map<String, Object> inputMap, Map<String, Object> options) throws Exception {
		// Any exception, checked ones included, is logged and rethrown, so the REQUIRED
		// transaction with rollbackFor Exception undoes every save made so far.
		try {

			validateTimeout(inputMap);

			StartProcessInputVO inputVO = new StartProcessInputVO();
			VOUtils.copyMapToVO(inputMap, inputVO);

			// A start has no instance, task, tasks or variables yet, so the workflow begins at
			// stage 0.
			WorkflowEngineVO wfEngineVO = contructWFEngineVO(inputVO, null, null, null, null, 0, null);

			// Set Timeout each Task Service
			setTimeout(wfEngineVO, inputMap);

			// Call Start Process Workflow Definition
			wfEngineVO = callWorkflowService(inputVO.getWfServiceTopicName(),
					inputVO.getWfServiceVersionMajor(), inputVO.getWfServiceVersionMinor(), wfEngineVO);

			// If the workflow ends on its first call, nothing is persisted and the output carries
			// a null process instance id and stage name.
			if (!wfEngineVO.isEndProcess()) {

				// Save Process Definition and Instance after Complete Application Service
				ProcessDefinition pd = saveDefinition(inputMap, inputVO);
				ProcessInstance pi = saveProcess(inputMap, pd, wfEngineVO);

				// Save Task Instance
				List<Map<String, Object>> taskList = new ArrayList<Map<String, Object>>(wfEngineVO.getTasks().values());
				// History is built from the task list as returned by the workflow, before the
				// tasks are saved. A non-empty task list needs "keyMapping" in the model mapping,
				// and getTasks() must not be null.
				List<WorkflowHistoryVO> wfHistory = createHistory(inputVO.getUserId(), pi.getId(), taskList,
						(Map<String, Map<String, Object>>) (Map) wfEngineVO.getModelMapping().get("keyMapping"));
				saveTasks(inputMap, pi.getId(), taskList, wfEngineVO);

				// Save Internal Variable
				saveVariable(inputMap, pi.getId(), wfEngineVO);

				// Save Logging
				saveHistoryList(inputMap, wfHistory);

				// Stage name comes from the saved instance, which was created with the stage the
				// workflow returned.
				return putProcessOutputMap(pi.getId(), pi.getStageName(), wfEngineVO.getAppVars());
			} else { // EndProcess

				return putProcessOutputMap(null, null, wfEngineVO.getAppVars());
			}
		} catch (Exception e) {
			logger.error("Error Workflow Engine Start Process = ", e);
			throw e;
		}
	}

	/**
	 * Construct workflow model to call workflow service (start and next process)
	 * 
	 * @param inputVO
	 * @param piId
	 * @param tiId
	 * @param tasks
	 * @param appVars
	 * @param stageNo
	 * @param stageName
	 * @return
	 */
	protected WorkflowEngineVO contructWFEngineVO(InputVO inputVO, String piId, String tiId,
			Map<String, Map<String, Object>> tasks, Map<String, Object> appVars, int stageNo,
			String stageName) {
		WorkflowEngineVO vo = new WorkflowEngineVO();
		vo.setParams(inputVO.getParams());
		vo.setUserId(inputVO.getUserId());
		vo.setProcessInstanceId(piId);
		vo.setCurrentTiVOId(tiId);
		vo.setTasks(tasks);
		vo.setAppVars(appVars);
		vo.setStageNo(stageNo);
		vo.setStageName(stageName);
		vo.setModelMapping(inputVO.getModelMapping());
		return vo;
	}

	/**
	 * Save Workflow Process Definition for Start Process When Workflow Definition Finished
	 * (process instance will be created)
	 * 
	 * @param inputMap
	 * @param inputVO
	 * @return
	 */
	protected ProcessDefinition saveDefinition(Map<String, Object> inputMap, StartProcessInputVO inputVO) {
		// Check timeout before running Service. Will be thrown exception when timeout.
		validateTimeout(inputMap);

		// Definition is keyed by topic name and both version numbers, the same values used to
		// build the service name.
		return pdService.saveDefinition(inputVO.getWfServiceTopicName(),
				inputVO.getWfServiceVersionMajor(), inputVO.getWfServiceVersionMinor());
	}

	/**
	 * Save process instance when Start Process Workflow Definition is ending
	 * 
	 * @param inputMap
	 * @param pd
	 * @param wfEngineVO
	 * @return
	 */
	protected ProcessInstance saveProcess(Map<String, Object> inputMap, ProcessDefinition pd,
			WorkflowEngineVO wfEngineVO) {
		// Stage number and name are the ones the workflow returned after its first call.
		validateTimeout(inputMap);
		// Get Latest Stage No and Stage Name from Workflow Engine Model (start process at begining)
		return piService.saveProcess(pd, wfEngineVO.getStageNo(), wfEngineVO.getStageName());
	}

	/**
	 * Save Task Instance when Start Process Workflow Definition is ending
	 * 
	 * @param inputMap
	 * @param piId
	 * @param taskList
	 * @param wfEngineVO
	 */
	protected void saveTasks(Map<String, Object> inputMap, String piId, List<Map<String, Object>> taskList,
			WorkflowEngineVO wfEngineVO) {
		validateTimeout(inputMap);
		tiService.saveTasks(piId, taskList, wfEngineVO.getModelMapping());
	}

	/**
	 * Save Variable Instance into Database for log State when Start Process Workflow Definition is
	 * ending
	 * 
	 * @param inputMap
	 * @param piId
	 * @param wfEngineVO
	 * @throws IOException
	 */
	protected void saveVariable(Map<String, Object> inputMap, String piId, WorkflowEngineVO wfEngineVO)
			throws IOException {
		validateTimeout(inputMap);
		viService.saveVariable(piId, wfEngineVO.getAppVars());
	}

	/**
	 * Save Logger History when Start Process Workflow Definition is ending
	 * 
	 * @param inputMap
	 * @param wfHistory
	 */
	protected void saveHistoryList(Map<String, Object> inputMap, List<WorkflowHistoryVO> wfHistory) {
		validateTimeout(inputMap);
		wfHistoryService.saveHistoryList(wfHistory);
	}

	/**
	 * Create Workflow History List after Start Process
	 * 
	 * @param userId
	 * @param piId
	 * @param taskList
	 * @param keyMapping
	 * @return
	 */
	protected List<WorkflowHistoryVO> createHistory(String userId, String piId, List<Map<String, Object>> taskList,
			Map<String, Map<String, Object>> keyMapping) {
		List<WorkflowHistoryVO> history = new ArrayList<WorkflowHistoryVO>();
		// The process "Create" entry is always first, followed by one entry per task.
		history.add(constructProcessHistory("Create", userId, piId));
		history.addAll(constructTaskHistory(false, userId, taskList, piId, keyMapping));
		return history;
	}

	/**
	 * Construct Process Workflow History
	 * 
	 * @param action
	 * @param actorId
	 * @param piId
	 * @return
	 */
	protected WorkflowHistoryVO constructProcessHistory(String action, String actorId, String piId) {
		// Process entries have no task id, so the saved history row leaves the task instance id
		// unset.
		return new WorkflowHistoryVO(action, "Process", actorId, null, piId);
	}

	/**
	 * Construct Task Workflow History List
	 * 
	 * @param isCancelUnfinishedTasks
	 * @param actorId
	 * @param taskList
	 * @param piId
	 * @param keyMapping
	 * @return
	 */
	protected List<WorkflowHistoryVO> constructTaskHistory(boolean isCancelUnfinishedTasks, String actorId,
			List<Map<String, Object>> taskList, String piId, Map<String, Map<String, Object>> keyMapping) {
		List<WorkflowHistoryVO> returnList = new ArrayList<WorkflowHistoryVO>();
		for (Map<String, Object> task : taskList) {
			String action = actionHistoryMapping(isCancelUnfinishedTasks, task, keyMapping);
			// With the mapping above the action is never null, so every task gets an entry.
			if (action != null) {
				returnList.add(new WorkflowHistoryVO(actionHistoryMapping(isCancelUnfinishedTasks, task, keyMapping),
						"Task", actorId, (String) task.get(getTaskAttribute("taskId", keyMapping)), piId));
			}
		}
		return returnList;
	}

	/**
	 * Put Process Workflow parameter for showing to User Interface after Start or Next Process is
	 * finished
	 * 
	 * @param piId
	 * @param stageName
	 * @param appVars
	 * @return
	 */
	protected Map<String, Object> putProcessOutputMap(String piId, String stageName, Map<String, Object> appVars) {
		// isSuccess is always "Y"; failures surface as exceptions instead.
		Map<String, Object> outputMap = new HashMap<String, Object>();
		outputMap.put("processInstanceId", piId);
		outputMap.put("stageName", stageName);
		outputMap.put("appVars", appVars);
		outputMap.put("isSuccess", "Y");
		return outputMap;
	}

	/**
	 * Mapping Task Life Cycle into Action Workflow History (Task)
	 * 
	 * @param isCancelUnfinishedTasks
	 * @param task
	 * @param keyMapping
	 * @return
	 */
	protected String actionHistoryMapping(boolean isCancelUnfinishedTasks, Map<String, Object> task,
			Map<String, Map<String, Object>> keyMapping) {
		String action = null;
		// "taskEnd" is read under its literal key, not through keyMapping like the other task
		// attributes. An ended task is logged as "End" even when unfinished tasks are being
		// cancelled.
		if (task.get("taskEnd") != null && (Boolean) task.get("taskEnd")) {
			action = "End";
		} else if (task.get(getTaskAttribute("taskIsCancel", keyMapping)) != null
				&& (Boolean) task.get(getTaskAttribute("taskIsCancel", keyMapping)) || isCancelUnfinishedTasks) {
			// The flag check has the form (cancelled && true) || cancelAll. So cancelAll marks
			// every task that has not ended as "Cancel", whatever its own flag.
			action = "Cancel";
		} else if (task.get(getTaskAttribute("taskStartDate", keyMapping)) == null) {
			// A task with no start date in its mapped attribute counts as new.
			action = "Create";
		} else {
			action = "Update";
		}
		return action;
	}

	/**
	 * Start Process to Start line in Middle Stage and starting Workflow Definition with one task
	 * 
	 * @param inputMap
	 * @return
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings("unchecked")
	public Map<String, Object> nextProcess(Map<String, Object> inputMap, Map<String, Object> options) throws Exception {
		try {

			validateTimeout(inputMap);

			NextProcessInputVO inputVO = new NextProcessInputVO();
			VOUtils.copyMapToVO(inputMap, inputVO);

			// The same check covers an id that does not exist and an ended instance.
			ProcessInstance pi = piService.get(inputVO.getProcessInstanceId());
			if (pi == null || pi.getEndDate() != null) {
				// The message is a lookup key rather than display text.
				throw new Exception("lang.message.error.processinstance.not.found.or.ended");
			}

			Map<String, Map<String, Object>> tiVOMap = getTasksByProcessId(inputMap, inputVO);

			// The variable instance must exist; its new data seeds the workflow's application data
			// with no null check.
			VariableInstance vi = getVariableByProcessId(inputMap, inputVO);

			// Set Current Task VO ID and Application Data from new state (vi.getNewData())
			WorkflowEngineVO wfEngineVO = contructWFEngineVO(inputVO, inputVO.getProcessInstanceId(),
					inputVO.getTaskInstanceId(), tiVOMap, vi.getNewData(), pi.getStageNo(), pi.getStageName());

			// Set Timeout each Task Service
			setTimeout(wfEngineVO, inputMap);

			// Call Process Instance Workflow Definition
			wfEngineVO = callWorkflowService(pi.getProcessDefinition().getName(),
					pi.getProcessDefinition().getVersionMajor(), pi.getProcessDefinition().getVersionMinor(), wfEngineVO);

			// Save Task Instance
			List<Map<String, Object>> taskList = new ArrayList<Map<String, Object>>(wfEngineVO.getTasks().values());

			// Process entries are logged before task entries.
			List<WorkflowHistoryVO> wfHistory = new ArrayList<WorkflowHistoryVO>();
			// Ending takes precedence over a stage change. The stage is updated only when the
			// stage number differs, so a new name with the same number is not saved.
			if (wfEngineVO.isEndProcess()) {
				// Update Process Instance data and state after Next Process Workflow Definition
				endProcess(inputMap, pi, wfEngineVO);

				wfHistory.add(constructProcessHistory("End", inputVO.getUserId(), pi.getId()));
			} else if (pi.getStageNo() != wfEngineVO.getStageNo()) {
				updateStage(inputMap, pi, wfEngineVO);

				wfHistory.add(constructProcessHistory("Update", inputVO.getUserId(), pi.getId()));
			}

			// Update Task Data after Next Process Workflow Definition
			updateTask(inputMap, pi.getId(), taskList, wfEngineVO, inputVO);

			// Update Variable after Next Process Workflow Definition
			updateVariable(inputMap, vi, wfEngineVO);

			// Uses the keyMapping from the request's model mapping; the cancel-all flag matches
			// the one passed to updateTask.
			wfHistory.addAll(constructTaskHistory(wfEngineVO.isCancelUnfinishedTasks(), inputVO.getUserId(), taskList,
					pi.getId(), (Map<String, Map<String, Object>>) (Map) inputVO.getModelMapping().get("keyMapping")));

			// Save Logging
			saveHistoryList(inputMap, wfHistory);

			// Stage name comes from the workflow result, since pi may hold the stage from before
			// this step.
			return putProcessOutputMap(pi.getId(), wfEngineVO.getStageName(), wfEngineVO.getAppVars());
		} catch (Exception e) {
			logger.error("Error Workflow Engine Next Process = ", e);
			throw e;
		}
	}

	/**
	 * Get all Task Instances by Process Instance ID for Getting Task data mapping from Table to JSON
	 * Object
	 * 
	 * @param inputMap
	 * @param inputVO
	 * @return
	 */
	protected Map<String, Map<String, Object>> getTasksByProcessId(Map<String, Object> inputMap,
			NextProcessInputVO inputVO) {
		// Tasks are keyed by id and mapped to workflow attributes through the request's model
		// mapping.
		validateTimeout(inputMap);
		return tiService.getMapByProcessId(inputVO.getProcessInstanceId(), inputVO.getModelMapping());
	}

	/**
	 * Get Variable Instance by Process Instance ID
	 * 
	 * @param inputMap
	 * @param inputVO
	 * @return
	 */
	protected VariableInstance getVariableByProcessId(Map<String, Object> inputMap, NextProcessInputVO inputVO) {
		validateTimeout(inputMap);
		return viService.get(inputVO.getProcessInstanceId());
	}

	/**
	 * End Process Instance when Next Process Workfow Definition is ending
	 * 
	 * @param inputMap
	 * @param pi
	 * @param wfEngineVO
	 */
	protected void endProcess(Map<String, Object> inputMap, ProcessInstance pi, WorkflowEngineVO wfEngineVO) {
		validateTimeout(inputMap);
		piService.endProcess(pi, wfEngineVO.getStageNo(), wfEngineVO.getStageName());
	}

	/**
	 * Update Stage information when Next Process Workfow Definition is ending
	 * 
	 * @param inputMap
	 * @param pi
	 * @param wfEngineVO
	 */
	protected void updateStage(Map<String, Object> inputMap, ProcessInstance pi, WorkflowEngineVO wfEngineVO) {
		validateTimeout(inputMap);
		piService.updateStage(pi, wfEngineVO.getStageNo(), wfEngineVO.getStageName());
	}

	/**
	 * Update Task Instance when Next Process Workfow Definition is ending
	 * 
	 * @param inputMap
	 * @param piId
	 * @param taskList
	 * @param wfEngineVO
	 * @param inputVO
	 */
	protected void updateTask(Map<String, Object> inputMap, String piId, List<Map<String, Object>> taskList,
			WorkflowEngineVO wfEngineVO, NextProcessInputVO inputVO) {
		validateTimeout(inputMap);
		tiService.updateTask(piId, taskList, wfEngineVO.isCancelUnfinishedTasks(),
				inputVO.getModelMapping());
	}

	/**
	 * Update Application Data into Database when Next Process Workflow Definition is ending
	 * 
	 * @param inputMap
	 * @param vi
	 * @param wfEngineVO
	 * @throws IOException
	 */
	protected void updateVariable(Map<String, Object> inputMap, VariableInstance vi, WorkflowEngineVO wfEngineVO)
			throws IOException {
		validateTimeout(inputMap);
		viService.updateVariable(vi, wfEngineVO.getAppVars());
	}

	/**
	 * Call workflow service by its versioned name
	 * 
	 * @param serviceName
	 * @param versionMajor
	 * @param versionMinor
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	protected WorkflowEngineVO callWorkflowService(String serviceName, int versionMajor, int versionMinor,
			WorkflowEngineVO vo) throws Exception {
		///////////// 1. Prepare data ////////////////////
		String fullServiceName = serviceName + versionMajor + "_" + versionMinor;
		// The service name appends the versions with no separator before the major. For example
		// "order", 1, 2 gives "order1_2".
		Map<String, Object> inputMap = new HashMap<String, Object>();
		VOUtils.copyVOToMap(vo, inputMap);
		// Start time and timeout go under the same keys setTimeout reads, so the called service
		// sees the caller's deadline.
		inputMap.put("_startTime_", vo.getStartTime());
		inputMap.put("_timeout_", vo.getTimeout());

		///////////// 2. Call Service ////////////
		Map<String, Object> outputMap = (Map<String, Object>) callService(fullServiceName, "mainStage",
				new Object[] { inputMap });

		///////////// 3. Prepare return Data ////////////////////
		WorkflowEngineVO outputVO = new WorkflowEngineVO();
		// A fresh VO is returned, so only values present in the service output survive; nothing is
		// carried over from the VO passed in.
		VOUtils.copyMapToVO(outputMap, outputVO);

		return outputVO;
	}

	/**
	 * Read-only transaction; only looks up the stage name.
	 */
	@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
	public String getLatestStageName(String piId) {
		return piService.getLatestStageName(piId);
	}

	/**
	 * Get data all task linked with process instance id
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<String, Object> getTaskByProcessId(Map<String, Object> inputMap, Map<String, Object> options) {
		try {

			validateTimeout(inputMap);

			return putTaskOutputMap(tiService.getByProcessId((String) inputMap.get("processInstanceId"),
					(Map) inputMap.get("modelMapping"),
					false));
		} catch (Exception e) {
			logger.error("Error Workflow Engine Get Task By Process Instance = ", e);
			throw e;
		}
	}

	/**
	 * Put data all task linked with process instance id
	 */
	protected Map<String, Object> putTaskOutputMap(List<Map<String, Object>> taskList) {
		Map<String, Object> outputMap = new HashMap<String, Object>();
		outputMap.put("taskList", taskList);
		outputMap.put("isSuccess", "Y");
		return outputMap;
	}

	/**
	 * Get Task Instance Attribute from Configuration of Workflow Model
	 * 
	 * @param key
	 * @param keyMapping
	 * @return
	 */
	protected String getTaskAttribute(String key, Map<String, Map<String, Object>> keyMapping) {
		// The key must be present in keyMapping and must have a "taskInstance" entry naming the
		// task map attribute, otherwise a NullPointerException is thrown.
		return (String) keyMapping.get(key).get("taskInstance");
	}

	/**
	 * Set Timeout from Configuration for preventing the process over time.
	 * @param vo
	 * @param inputMap
	 */
	protected void setTimeout(WorkflowEngineVO vo, Map<String, Object> inputMap) {
		// Both values must be Long, not Integer, or the cast throws ClassCastException. They are
		// passed on to the workflow service under the same keys.
		vo.setStartTime((Long) inputMap.get("_startTime_"));
		vo.setTimeout((Long) inputMap.get("_timeout_"));
	}

}
