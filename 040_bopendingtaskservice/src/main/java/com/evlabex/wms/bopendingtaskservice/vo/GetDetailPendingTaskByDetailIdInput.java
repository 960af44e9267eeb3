/*
 * Carries three strings, structure, detailId and type, all tagged mandatory in the BASE group.
 * Values are read and written through plain get/set pairs, and toString prints each one in quotes.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPendingTaskByDetailIdInput {
    /**
     * All three fields carry the same BASE tag. The setters still accept null, because this class
     * checks nothing itself.
     */
    @Mandatory("BASE") private String structure;
    @Mandatory("BASE") private String detailId;
    @Mandatory("BASE") private String type;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String toString() {
        return "GetDetailPendingTaskByDetailIdInput{" + 
               "structure='" + structure + "'" + 
               ", detailId='" + detailId + "'" + 
               ", type='" + type + "'" +
               "}";
    }
}
