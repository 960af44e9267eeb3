/*
 * Carries what executeApproveRejectPendingTask needs to act on one pending task: the acting user,
 * the action status code, a type, the process and task instance ids, the record id with its
 * parentTable, a modelMapping Map and an optional reason. Nine of the ten fields are marked
 * @Mandatory with BASE, and reason is the one left unmarked.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteApproveRejectPendingTaskInput {
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setActionWfStatusCode(String actionWfStatusCode) {
        this.actionWfStatusCode = actionWfStatusCode;
    }

    public String getActionWfStatusCode() {
        return actionWfStatusCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setModelMapping(Map modelMapping) {
        this.modelMapping = modelMapping;
    }

    public Map getModelMapping() {
        return modelMapping;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    @Mandatory(value = "BASE")
    private String structure;

    @Mandatory(value = "BASE")
    private String userId;

    @Mandatory(value = "BASE")
    private String actionWfStatusCode;

    @Mandatory(value = "BASE")
    private String type;

    /**
     * The only field that is not a String. It is a raw Map stored by reference, so the caller's
     * map is shared, and its keys are not typed here.
     */
    @Mandatory(value = "BASE")
    private Map modelMapping;

    /**
     * Both instance ids are kept as Strings, so no format is checked here; a numeric id arrives as
     * text.
     */
    @Mandatory(value = "BASE")
    private String processInstanceId;

    @Mandatory(value = "BASE")
    private String taskInstanceId;
    /**
     * Left unmarked, so it may be null, in which case toString shows reason='null'.
     */
    private String reason;

    /**
     * id and parentTable are both required here. parentTable is also a mandatory field of
     * CheckUniquePendingTaskInput.
     */
    @Mandatory(value = "BASE")
    private String id;

    @Mandatory(value = "BASE")
    private String parentTable;
    @Override
    public String toString() {
        // modelMapping prints through its own Map.toString inside the quotes, so a large map makes
        // this string long.
        return "ExecuteApproveRejectPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                ", actionWfStatusCode='" + actionWfStatusCode + '\'' +
                ", type='" + type + '\'' +
                ", modelMapping='" + modelMapping + '\'' +
                ", processInstanceId='" + processInstanceId + '\'' +
                ", taskInstanceId='" + taskInstanceId + '\'' +
                ", reason='" + reason + '\'' +
                ", id='" + id + '\'' +
                ", parentTable='" + parentTable + '\'' +
                '}';
    }
}
