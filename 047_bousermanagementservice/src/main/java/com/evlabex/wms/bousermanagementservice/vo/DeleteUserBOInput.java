/*
 * Carries a user delete request made of a structure string marked mandatory in the BASE group and
 * two raw Maps, detailJSON and parentJSON, with plain accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteUserBOInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are raw and unannotated, so either may be null; the setters keep the caller's
     * reference, and later changes to that map show through the getters.
     */
    private Map detailJSON;
    private Map parentJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    @Override
    public String toString() {
        return "DeleteUserBOInput{" +
            "structure='" + structure + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            '}';
    }
}
