/*
 * Gets or creates a ProcessDefinition for a name plus major and minor version. An existing
 * definition is returned unchanged, so each name and version pair is stored once however often
 * saveDefinition is called.
 */
package com.evlabex.wms.workflow.engine.service;

import com.rendato.component.common.utils.UUIDGenerator;
import com.evlabex.wms.workflow.engine.model.ProcessDefinition;
import com.evlabex.wms.workflow.engine.repository.ProcessDefinitionRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service class to control CRUD methods for ProcessDefinition. 
 * 
 */
@Service
public class ProcessDefinitionService {

    @Autowired
    private ProcessDefinitionRepository processDefinitionDAO;

    public ProcessDefinition saveDefinition(String name, int versionMajor, int versionMinor) {
        // The lookup comes first, so only a missing name and version pair gets a new generated id
        // and a save.
        ProcessDefinition pd = processDefinitionDAO.findByNameAndVersion(name, versionMajor, versionMinor);
        if (pd == null) {
            pd = new ProcessDefinition(UUIDGenerator.generate(), name, versionMajor, versionMinor);
            processDefinitionDAO.save(pd);
        }
        return pd;
    }

}
