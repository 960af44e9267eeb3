/*
 * Creates, reads and moves process instances through their stages, persisting each change through
 * ProcessInstanceRepository. saveProcess stamps the start time and links the definition,
 * updateStage changes the stage number and name, and endProcess stamps the end time. Each mutating
 * method saves once after all fields are set. Overloads taking an id load the instance first
 * through get, while overloads taking an entity work on the object the caller holds.
 */
package com.evlabex.wms.workflow.engine.service;

import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.engine.helper.WorkflowEngineHelper;
import com.evlabex.wms.workflow.engine.model.ProcessDefinition;
import com.evlabex.wms.workflow.engine.model.ProcessInstance;
import com.evlabex.wms.workflow.engine.repository.ProcessInstanceRepository;
import com.evlabex.wms.workflow.engine.vo.ProcessInstanceVO;

import java.sql.Timestamp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcessInstanceService {

    @Autowired
    private ProcessInstanceRepository processInstanceDAO;

    public ProcessInstance saveProcess(ProcessDefinition pd, int stageNo, String stageName) {
    	// The start time is the current system time, and the instance gets a fresh generated id on
    	// every call, so calling twice gives two separate instances.
    	ProcessInstance pi = new ProcessInstance(UUIDGenerator.generate(), new Timestamp(System.currentTimeMillis()), stageNo, stageName, pd);
        processInstanceDAO.save(pi);
        return pi;
    }

    public ProcessInstance get(String piId) {
        return processInstanceDAO.get(piId);
    }

    public ProcessInstanceVO getVO(String piId) {
        return convertToVO(get(piId));
    }

    private ProcessInstanceVO convertToVO(ProcessInstance pi) {
        // The VO is built already holding the id of the process definition, and
        // WorkflowEngineHelper.copyObject is handed the entity and that VO; its result is
        // returned.
        return WorkflowEngineHelper.copyObject(pi, new ProcessInstanceVO(pi.getProcessDefinition().getId()));
    }

    public void updateStage(ProcessInstance pi, int stageNo, String stageName) {
        pi.setStageNo(stageNo);
        pi.setStageName(stageName);
        processInstanceDAO.save(pi);
    }
    
    public void updateStage(String piId, int stageNo, String stageName) {
        ProcessInstance pi = get(piId);
        pi.setStageNo(stageNo);
        pi.setStageName(stageName);
        processInstanceDAO.save(pi);
    }

    /**
     * Only the end date is set here, so the instance keeps whatever stage it last had.
     */
    public void endProcess(String piId) {
        ProcessInstance pi = get(piId);
        setEndDate(pi);
        processInstanceDAO.save(pi);
    }

    public void endProcess(ProcessInstance pi, int stageNo, String stageName) {
        // Stage is set before the end date and both go out in one save, so the stored instance is
        // never ended with its old stage.
        setStage(pi, stageNo, stageName);
        setEndDate(pi);
        processInstanceDAO.save(pi);
    }

    private void setEndDate(ProcessInstance pi) {
        pi.setEndDate(new Timestamp(System.currentTimeMillis()));
    }

    private void setStage(ProcessInstance pi, int stageNo, String stageName) {
        pi.setStageNo(stageNo);
        pi.setStageName(stageName);
    }

    public String getLatestStageName(String piId) {
        return processInstanceDAO.getLatestStageName(piId);
    }
}
