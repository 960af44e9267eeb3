/*
 * Records one audit entry about a workflow: when it was logged, an action and a type label, the
 * actor's id and a task instance id. The entry is tied to its process instance by a many-to-one
 * join on process_instance_id.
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

@Entity
@Table(name = "wf_history")
public class WorkflowHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared and the full constructor leaves the id null, so callers assign it
     * with setId before saving.
     */
    @Id
    @Column(name = "id", length = 40)
    private String id;

    @Column(name = "log_dt")
    private Timestamp logDate;

    /**
     * Action and type hold short labels of up to 40 characters.
     */
    @Column(name = "action", length = 40)
    private String action;

    @Column(name = "type", length = 40)
    private String type;

    /**
     * The actor and task ids are stored as plain strings rather than as mapped associations,
     * unlike processInstance below.
     */
    @Column(name = "actor_id", length = 40)
    private String actorId;

    @Column(name = "task_instance_id", length = 40)
    private String taskInstanceId;

    /**
     * Loading an entry also resolves its ProcessInstance through this join column.
     */
    @ManyToOne
    @JoinColumn(name="process_instance_id")
    private ProcessInstance processInstance;
    public WorkflowHistory(){}

    /**
     * Builds an entry with every column set except the id.
     */
    public WorkflowHistory(Timestamp logDate, String action, String type, String actorId, String taskInstanceId, ProcessInstance processInstance){
        this.logDate = logDate;
        this.action = action;
        this.type = type;
        this.actorId = actorId;
        this.taskInstanceId = taskInstanceId;
        this.processInstance = processInstance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Timestamp getLogDate() {
        return logDate;
    }

    public void setLogDate(Timestamp logDate) {
        this.logDate = logDate;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public ProcessInstance getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstance processInstance) {
        this.processInstance = processInstance;
    }
}
