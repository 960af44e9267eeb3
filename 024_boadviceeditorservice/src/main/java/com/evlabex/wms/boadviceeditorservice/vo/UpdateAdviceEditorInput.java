/*
 * Carries the data for updating an advice editor entry, with the same three fields as the save
 * input: the mandatory-flagged structure and the raw maps parentJSON and detailJSON. No
 * constructor is declared, so Java supplies the public no-argument one and every field starts
 * null.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateAdviceEditorInput {

    @Mandatory("BASE")
    private String structure;

    private Map parentJSON;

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


    public String toString() {
        return "UpdateAdviceEditorInput{" +
            "structure='" + structure + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            '}';
    }






}
