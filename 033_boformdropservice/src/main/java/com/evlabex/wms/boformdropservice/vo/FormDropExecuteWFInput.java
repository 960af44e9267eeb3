/*
 * Request bean for FormDropExecuteWF. It holds a structure string and two maps, all tagged
 * Mandatory in the BASE group, and its accessors store and return them without validation.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * parentJSON gives createdBy, detailJSON the transactionId of the form drop to delete.
 */
@VO

public class FormDropExecuteWFInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map kept by reference; no key is required or checked here.
     */
    @Mandatory("BASE")
    private Map parentJSON;
    /**
     * A separate map from parentJSON. Each is set on its own, and this class never merges the two.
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

        return "FormDropExecuteWFInput{" +

                "structure='" + structure + '\'' +

                ", parentJSON='" + parentJSON + '\'' +

                ", detailJSON='" + detailJSON + '\'' +

                '}';

    }

}
