/*
 * Carries a save request for an international bank as a structure string plus two raw maps,
 * parentJSON and detailJSON, with all three marked @Mandatory with the BASE value. The setters
 * store the given references and the getters hand them back unchanged.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveInternationalBankInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Both maps are untyped; this class does not describe their keys or values.
     */
    @Mandatory(value="BASE")
    private Map parentJSON;
    @Mandatory(value="BASE")
    private Map detailJSON;

    public SaveInternationalBankInput() {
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
        return "SaveInternationalBankInput{" + "structure='" + structure +"'" + ", parentJSON='" + parentJSON +"'" + ", detailJSON='" + detailJSON + "'}";
    }
}
