/*
 * Carries a pending-task detail request as a structure string plus two maps, detailJSON and
 * parentJSON, all three tagged @Mandatory("BASE").
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * @description This is VO class for GetDetailPendingTaskInput.
 * 
 *
 */
@VO
public class GetDetailPendingTaskInput {
    
    @Mandatory("BASE")
    private String structure;
    
    /**
     * Despite the name, the value is a raw Map, not JSON text, and its keys and values are
     * unchecked.
     */
    @Mandatory("BASE")
    private Map detailJSON;
    
    @Mandatory("BASE")
    private Map parentJSON;
    
    //
    // setter & getter
    // ------------------
    
    public GetDetailPendingTaskInput() {
    }
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return structure;
    }
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    
    public Map getDetailJSON() {
        return detailJSON;
    }
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }
    
    public Map getParentJSON() {
        return parentJSON;
    }
    
    @Override
    public String toString() { 
        // Prints each map through its own toString inside single quotes, so a null detailJSON
        // appears as detailJSON='null'.
        return "GetDetailPendingTaskInput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", detailJSON=" + "'" + detailJSON + "'" +
                ", parentJSON=" + "'" + parentJSON + "'" +
                '}';
    }
}
