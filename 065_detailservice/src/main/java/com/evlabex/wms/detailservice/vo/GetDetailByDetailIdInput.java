/*
 * Carries the three request values for fetching one detail: structure, type and detail id, each a
 * String with a plain getter and setter. Every field carries the framework's @Mandatory marker
 * with the group "BASE". toString prints all three in declared order, each in single quotes, so an
 * unset field shows as 'null'.
 */
package com.evlabex.wms.detailservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailByDetailIdInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String type;
    @Mandatory("BASE")
    private String detailId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String toString() {
        return "GetDetailByDetailIdInput{" +
            "structure='" + structure + "'" +
            ", type='" + type + "'" +
            ", detailId='" + detailId + "'" +
            "}";
    }
}
