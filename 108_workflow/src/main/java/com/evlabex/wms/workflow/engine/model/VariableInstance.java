/*
 * Persists one process instance's variable map as an ordered list of byte blocks in the separate
 * variable_instance_data table. setNewData passes the map through WorkflowEngineHelper's
 * convertMapToByte, compress and chopItUp. getNewData applies glueChopsBackTogether, decompress
 * and convertByteToMap, undoing those steps in reverse order. The map itself is never kept, so
 * every read rebuilds it from the blocks.
 */
package com.evlabex.wms.workflow.engine.model;

import com.evlabex.wms.workflow.engine.helper.WorkflowEngineHelper;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

@Entity
@Table(name = "variable_instance")
public class VariableInstance implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the id must be assigned before saving, as the three-argument
     * constructor does.
     */
    @Id
    @Column(name = "id", length = 40)
    private String id;

    /**
     * The idx order column keeps the blocks in stored order, which reassembly depends on. The
     * collection loads lazily, so getNewData needs the blocks fetched or a session still open.
     */
    @Column(name = "data")
    @OrderColumn(name = "idx")
    @ElementCollection(fetch = FetchType.LAZY)
    @JoinTable(name = "variable_instance_data", joinColumns = @JoinColumn(name = "variable_instance_id"))
    private List<byte[]> newValueBlocks;

    @ManyToOne
    @JoinColumn(name="process_instance_id")
    private ProcessInstance processInstance;

    public VariableInstance() {
    }

    public VariableInstance(ProcessInstance processInstance) {
        this.processInstance = processInstance;
    }

    public VariableInstance(String id, Map<String, Object> map, ProcessInstance processInstance) throws IOException {
        this.id = id;
        this.setNewData(map);
        this.processInstance = processInstance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, Object> getNewData() throws IOException {
        // A null or empty block list reads back as null, so setNewData(null) round-trips to null.
        if (newValueBlocks != null && newValueBlocks.size() > 0) {
            byte[] graph = WorkflowEngineHelper.glueChopsBackTogether(newValueBlocks);
            byte[] bytes = WorkflowEngineHelper.decompress(graph);
            return WorkflowEngineHelper.convertByteToMap(bytes);
        } else
            return null;
    }

    public void setNewData(Map<String, Object> map) throws IOException {
        if (map != null) {
            byte[] bytes = WorkflowEngineHelper.convertMapToByte(map);
            byte[] graph = WorkflowEngineHelper.compress(bytes);
            newValueBlocks = WorkflowEngineHelper.chopItUp(graph);
        } else {
            newValueBlocks = null;
        }
    }

    public ProcessInstance getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstance processInstance) {
        this.processInstance = processInstance;
    }
}
