package com.evlabex.wms.workflow.engine.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.engine.helper.WorkflowEngineHelper;
import com.evlabex.wms.workflow.engine.model.ProcessInstance;
import com.evlabex.wms.workflow.engine.model.WorkflowHistory;
import com.evlabex.wms.workflow.engine.repository.WorkflowHistoryRepository;
import com.evlabex.wms.workflow.engine.vo.WorkflowHistoryVO;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <P>
 * Workflow History Service Sample : Save workflow Action Line in Database
 * 
 */
@Service
public class WorkflowHistoryService {

	@Autowired
	private WorkflowHistoryRepository workflowHistoryDAO;

	/**
	 * Entries are saved one by one in list order inside the caller's transaction; an empty list
	 * saves nothing.
	 */
	public void saveHistoryList(List<WorkflowHistoryVO> voList) {
		for (WorkflowHistoryVO vo : voList) {
			saveHistory(vo);
		}
	}

	public void saveHistory(WorkflowHistoryVO vo) {
		WorkflowHistory history = new WorkflowHistory();
		// Each entry gets a new UUID, so identical entries are stored as separate rows.
		history.setId(UUIDGenerator.generate());
		history.setAction(vo.getAction());
		history.setType(vo.getType());
		history.setActorId(vo.getActorId());

		// A null or empty task id leaves the column unset, as for process entries.
		if (StringUtils.hasValue(vo.getTaskInstanceId())) {
			history.setTaskInstanceId(vo.getTaskInstanceId());
		}

		// Only the id is set on this ProcessInstance, to link the row to the process.
		history.setProcessInstance(new ProcessInstance(vo.getProcessInstanceId()));
		// Log time is taken at save, so entries of one list share nearly equal times.
		history.setLogDate(new Timestamp(System.currentTimeMillis()));
		workflowHistoryDAO.save(history);
	}

	/**
	 * Get Workflow History Action Log by Task Instance ID
	 * 
	 * @param tiId
	 * @return
	 */
	public WorkflowHistory getByTaskId(String tiId) {
		return workflowHistoryDAO.findByTaskId(tiId);
	}

	/**
	 * Get Workflow History Action Log by Process Instance ID
	 * 
	 * @param piId
	 * @return
	 */
	public WorkflowHistory getByProcessId(String piId) {
		return workflowHistoryDAO.findByProcessId(piId);
	}

	/**
	 * Get Workflow History Action Log Linked Task Instance ID
	 * 
	 * @param tiId
	 * @return
	 */
	public WorkflowHistoryVO getVOByTaskId(String tiId) {
		return convertToVO(getByTaskId(tiId));
	}

	/**
	 * Get Workflow History Action Log Linked Process Instance ID
	 * 
	 * @param piId
	 * @return
	 */
	public WorkflowHistoryVO getVOByProcessId(String piId) {
		return convertToVO(getByProcessId(piId));
	}

	/**
	 * Convert database transfer object to value object
	 * 
	 * @param history
	 * @return
	 */
	private WorkflowHistoryVO convertToVO(WorkflowHistory history) {
		// History and its process instance must not be null here.
		WorkflowHistoryVO vo = new WorkflowHistoryVO(history.getTaskInstanceId(),
				history.getProcessInstance().getId());
		return WorkflowEngineHelper.copyObject(history, vo);
	}

}
