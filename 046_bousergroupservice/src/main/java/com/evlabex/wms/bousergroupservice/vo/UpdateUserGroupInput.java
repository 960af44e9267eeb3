/*
 * Holds an update request for a user group as two raw Maps, parentJSON and detailJSON, together
 * with structure. All three fields carry @Mandatory("BASE"). The setters store the Maps by
 * reference, and their keys and values are not typed here.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateUserGroupInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map parentJSON;
    @Mandatory("BASE")
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    /**
     * Each Map prints through its own toString inside quotes, and a missing Map prints as 'null'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("UpdateUserGroupInput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("parentJSON='").append(parentJSON).append("'");

        sb.append(", ");
        sb.append("detailJSON='").append(detailJSON).append("'");
        sb.append("}");
        return sb.toString();
    }
}
