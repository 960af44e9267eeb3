/*
 * Holds the input for running the account-group edit workflow: a structure label and two raw maps,
 * parentJSON and detailJSON. All three fields carry the Mandatory annotation with the BASE group.
 * The class adds no logic beyond storing and returning them.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditAccountGroupExecuteWfInput {

    @Mandatory ("BASE")
    private String structure;
    /**
     * Raw Map, so nothing fixes its key or value types.
     */
    @Mandatory ("BASE")
    private Map parentJSON;
    @Mandatory ("BASE")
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
        return "EditAccountGroupExecuteWfInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
