/*
 * Carries a leave-data delete request: a structure string marked mandatory in the BASE group and
 * an id string that carries no annotation, so it may stay null.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteLeaveDataInput {
    @Mandatory("BASE")
    private String structure;
    private String id;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // Shows both values in single quotes, in declaration order.
        return "DeleteLeaveDataInput{" +
            "structure='" + structure + '\'' +
            ", id='" + id + '\'' +
            '}';
    }
}
