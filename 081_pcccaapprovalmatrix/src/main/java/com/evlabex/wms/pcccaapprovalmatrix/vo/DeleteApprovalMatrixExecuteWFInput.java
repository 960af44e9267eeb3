/*
 * Holds the request for the DeleteApprovalMatrixExecuteWF step: a structure string marked with the
 * framework's Mandatory annotation under BASE, and a raw detailJSON map.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteApprovalMatrixExecuteWFInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Typed as a raw Map rather than a String; it is not marked Mandatory, so it may be null.
     */
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public String toString() {
        return "DeleteApprovalMatrixExecuteWFInput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "detailJSON='" + this.detailJSON + '\'' +
                '}';
    }
}
