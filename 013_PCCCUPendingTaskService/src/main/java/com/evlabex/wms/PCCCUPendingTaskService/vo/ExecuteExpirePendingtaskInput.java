/*
 * Data holder for seven fields, every one annotated @Mandatory("BASE"), with a setter that stores
 * each value unchanged, a getter that returns it, and a toString that prints all seven. The
 * annotation is not read anywhere in the class, so an unset field simply stays null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteExpirePendingtaskInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String userId;

    /**
     * Raw Map kept by reference; the getter hands back the caller's map, so changes made on either
     * side are shared.
     */
    @Mandatory("BASE")
    private Map modelMapping;

    @Mandatory("BASE")
    private String processInstanceId;

    @Mandatory("BASE")
    private String id;

    @Mandatory("BASE")
    private String parentTable;

    /**
     * Plain String; the class accepts any status text without comparing it to known codes.
     */
    @Mandatory("BASE")
    private String actionWfStatusCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setModelMapping(Map modelMapping) {
        this.modelMapping = modelMapping;
    }

    public Map getModelMapping() {
        return this.modelMapping;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return this.processInstanceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return this.parentTable;
    }

    public void setActionWfStatusCode(String actionWfStatusCode) {
        this.actionWfStatusCode = actionWfStatusCode;
    }

    public String getActionWfStatusCode() {
        return this.actionWfStatusCode;
    }

    /**
     * The map field is printed through that map's own toString inside the quotes, so the output
     * holds whatever that method returns.
     */
    public String toString() {
        return "ExecuteExpirePendingtaskInput{structure='" + structure + "', userId='" + userId + "', modelMapping='"
                + modelMapping + "', processInstanceId='" + processInstanceId + "', id='" + id + "', parentTable='"
                + parentTable + "', actionWfStatusCode='" + actionWfStatusCode + "'}";
    }


}
