/*
 * Input value object naming a row by parentTable and id, together with a userId String; structure
 * is the only field marked @Mandatory BASE. All four values are stored and returned unchanged, and
 * the three unmarked ones may stay null.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskToInProgressInput {

    @Mandatory(value="BASE")
    private String structure;
    private String parentTable;
    /**
     * Has the same name and type as the id field of UpdatePendingTaskRollbackInput.
     */
    private String id;
    private String userId;

    public UpdatePendingTaskToInProgressInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Prints the four fields in declaration order.
     */
    public String toString() {
        return "UpdatePendingTaskToInProgressInput{" + "structure='" + structure +"'" + ", parentTable='" + parentTable +"'" + ", id='" + id +"'" + ", userId='" + userId +"'" + "}";
    }
}
