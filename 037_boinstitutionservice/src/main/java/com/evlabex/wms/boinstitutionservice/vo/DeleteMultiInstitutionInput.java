/*
 * Carries a request of a structure identifier and two untyped maps, parentJSON and detailJSON,
 * each marked mandatory for the BASE group. Its fields have the same shape as
 * DeleteSingleInstitutionInput, but the two are separate types with no shared parent.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteMultiInstitutionInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Despite the JSON suffix this is a Map, not text. It is stored by reference and its keys are
     * not checked here.
     */
    @Mandatory("BASE")
    private Map parentJSON;
    /**
     * Uses the same raw Map type as parentJSON, and the class keeps no relation between the two
     * maps.
     */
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

    @Override
    public String toString() {
        return "DeleteMultiInstitutionInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
