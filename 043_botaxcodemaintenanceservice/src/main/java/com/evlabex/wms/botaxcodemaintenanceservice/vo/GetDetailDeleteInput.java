/*
 * Holds the request for a delete-detail step: a structure name annotated @Mandatory("BASE") and an
 * unannotated, untyped map named returnData.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailDeleteInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * A raw Map held by reference, so any later change the caller makes to it is also seen through
     * getReturnData.
     */
    private Map returnData;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setReturnData(Map returnData) {
        this.returnData = returnData;
    }

    public Map getReturnData() {
        return this.returnData;
    }

    @Override
    public String toString() {
        return "GetDetailDeleteInput{" +
            "structure='" + structure + "'" +
            ", returnData='" + returnData + "'" +
            '}';
    }
}
