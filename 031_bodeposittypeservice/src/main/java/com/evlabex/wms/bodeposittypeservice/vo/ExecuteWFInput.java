/*
 * Bundles a structure string with two untyped maps into one request object. Each field has a plain
 * setter that stores the value and a getter that returns the same reference, with no copying or
 * checking. toString prints all three fields.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {

    /**
     * All three fields carry the Mandatory marker with the value BASE. None has an initializer, so
     * each is null until its setter runs.
     */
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

    @Override
    public String toString() {
        return "ExecuteWFInput{" + "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
