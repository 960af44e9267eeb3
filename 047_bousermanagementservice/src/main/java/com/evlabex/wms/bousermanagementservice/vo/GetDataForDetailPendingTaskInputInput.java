/*
 * Request bean with two string fields, structure and userId, both flagged mandatory for the BASE
 * group.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDataForDetailPendingTaskInputInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * In this class the annotation is metadata only; setUserId stores whatever it gets, null or
     * empty included.
     */
    @Mandatory("BASE")
    private String userId;

    public GetDataForDetailPendingTaskInputInput() {
        super();
    }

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

    @Override
    public String toString() {
        // Prints both fields quoted, for example structure='X', userId='null' when no user id was
        // set.
        return "GetDataForDetailPendingTaskInputInput{" +
               "structure='" + structure + '\'' +
               ", userId='" + userId + '\'' +
               '}';
    }
}
