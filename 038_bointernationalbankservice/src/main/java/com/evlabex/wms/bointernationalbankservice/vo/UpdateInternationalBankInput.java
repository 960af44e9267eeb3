/*
 * Carries an update request for an international bank with the same shape as the save input: a
 * structure string and two raw maps, parentJSON and detailJSON, with all three marked @Mandatory
 * with the BASE value.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateInternationalBankInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * The maps are stored by reference, so changes made to them after they are set are visible
     * through the getters.
     */
    @Mandatory(value="BASE")
    private Map parentJSON;
    @Mandatory(value="BASE")
    private Map detailJSON;

    public UpdateInternationalBankInput() {
    }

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

    public String toString() {
        return "UpdateInternationalBankInput{" + "structure='" + structure +"'" + ", parentJSON='" + parentJSON +"'" + ", detailJSON='" + detailJSON + "'}";
    }
}
