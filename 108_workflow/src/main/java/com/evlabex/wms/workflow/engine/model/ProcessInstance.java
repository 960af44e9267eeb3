/*
 * JPA entity of the process_instance table, one row per run. Each row holds start and end
 * timestamps, the current stage number and name, and a many-to-one link to its ProcessDefinition
 * through the process_definition_id column. The full constructor never sets endDate, so a newly
 * built run has a null end until setEndDate is called.
 */
package com.evlabex.wms.workflow.engine.model;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One run of a process definition and the stage it stands at; the end date is set when it ends.
 */
@Entity
@Table(name = "process_instance")
public class ProcessInstance implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id is assigned by the caller and holds at most 40 characters; no generator is declared.
     */
    @Id
    @Column(name = "id", length = 40)
    private String id;

    @Column(name = "start_dt")
    private Timestamp startDate;

    @Column(name = "end_dt")
    private Timestamp endDate;

    /**
     * A primitive, so an instance built without a stage has stage 0.
     */
    @Column(name = "stage_no")
    private int stageNo;

    @Column(name = "stage_name")
    private String stageName;

    /**
     * ManyToOne fetches eagerly by default in JPA, so loading an instance also loads its
     * definition.
     */
    @ManyToOne
    @JoinColumn(name = "process_definition_id")
    private ProcessDefinition processDefinition;

    public ProcessInstance() {
    }

    /**
     * Only the id is set: used to link a row of another entity to a stored instance.
     */
    public ProcessInstance(String id) {
        // Every other field stays null or 0.
        this.id = id;
    }

    public ProcessInstance(String id, Timestamp startDate, int stageNo, String stageName, ProcessDefinition processDefinition) {
        this.id = id;
        this.startDate = startDate;
        this.stageNo = stageNo;
        this.stageName = stageName;
        this.processDefinition = processDefinition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

    public Timestamp getEndDate() {
        return endDate;
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    public int getStageNo() {
        return stageNo;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public ProcessDefinition getProcessDefinition() {
        return processDefinition;
    }

    public void setProcessDefinition(ProcessDefinition processDefinition) {
        this.processDefinition = processDefinition;
    }
}
