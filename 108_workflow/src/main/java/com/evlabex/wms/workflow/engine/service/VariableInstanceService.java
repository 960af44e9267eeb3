/*
 * Stores and reads the application variable maps attached to a process instance, through
 * VariableInstanceRepository. Every save overload creates a new VariableInstance with a fresh
 * generated id, while updateVariable replaces the data of a loaded one. get and getVO look up by
 * process instance id, and getVO turns the entity into a VO.
 */
package com.evlabex.wms.workflow.engine.service;

import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.engine.helper.WorkflowEngineHelper;
import com.evlabex.wms.workflow.engine.model.ProcessInstance;
import com.evlabex.wms.workflow.engine.model.VariableInstance;
import com.evlabex.wms.workflow.engine.repository.VariableInstanceRepository;
import com.evlabex.wms.workflow.engine.vo.VariableInstanceVO;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VariableInstanceService {

    @Autowired
    private VariableInstanceRepository variableInstanceDAO;

    public void saveVariable(VariableInstanceVO vo) throws IOException {
        // The process instance is built from its id alone, to serve as the link for the new
        // variable row.
        variableInstanceDAO.save(new VariableInstance(UUIDGenerator.generate(), vo.getNewData(), new ProcessInstance(
                vo.getProcessInstanceId())));
    }

    public void saveVariable(String piId, Map<String, Object> appVars) throws IOException {
        variableInstanceDAO.save(new VariableInstance(UUIDGenerator.generate(), appVars, new ProcessInstance(piId)));
    }

    public void saveVariable(ProcessInstance pi, Map<String, Object> appVars) throws IOException {
        variableInstanceDAO.save(new VariableInstance(UUIDGenerator.generate(), appVars, pi));
    }
    
    public void updateVariable(VariableInstance vi, Map<String, Object> appVars) throws IOException {
        
        // Replaces the instance's data with appVars and saves the same entity, so its id is kept
        // rather than a new row being added.
        vi.setNewData(appVars);
        variableInstanceDAO.save(vi);
    }

    public VariableInstance get(String piId) {
        // Looked up by process id, which assumes a single variable instance per process.
        return variableInstanceDAO.findByProcessId(piId);
    }

    public VariableInstanceVO getVO(String piId) {
        return convertToVO(get(piId));
    }

    private VariableInstanceVO convertToVO(VariableInstance vi) {
        return WorkflowEngineHelper.copyObject(vi, new VariableInstanceVO(vi.getProcessInstance().getId()));
    }
}
