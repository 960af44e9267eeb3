/*
 * Carries the data for saving an advice editor entry: the mandatory-flagged structure plus two raw
 * maps named parentJSON and detailJSON, each set and read whole.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveAdviceEditorInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Stored by reference without a copy, so changes the caller makes to the map after setting it
     * show up here too.
     */
    private Map parentJSON;

    private Map detailJSON;

    public SaveAdviceEditorInput() {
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


    /**
     * Prints each map through its own toString inside single quotes.
     */
    public String toString() {
        return "SaveAdviceEditorInput{" +
            "structure='" + structure + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            '}';
    }


}
