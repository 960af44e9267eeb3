/*
 * Holds the change-status request: a structure string and two raw Maps, parentJSON and detailJSON.
 * All three are flagged @Mandatory under the BASE group. The maps are untyped, so nothing here
 * checks their keys or value types.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ChangeUserStatusInput {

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
        return this.structure;
    }
    
    /**
     * Stores the caller's map reference itself. Later changes the caller makes to that map are
     * visible through getParentJSON.
     */
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }
    
    public Map getParentJSON() {
        return this.parentJSON;
    }
    
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    
    public Map getDetailJSON() {
        return this.detailJSON;
    }

    /**
     * Maps print through their own toString inside quotes. For example, a HashMap holding a=1
     * shows as parentJSON='{a=1}'.
     */
    @Override
    public String toString() {
        return "ChangeUserStatusInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
