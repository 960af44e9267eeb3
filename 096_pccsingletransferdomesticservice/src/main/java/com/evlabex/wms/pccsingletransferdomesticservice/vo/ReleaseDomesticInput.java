/*
 * Carries one text field and two maps into a step; the maps are raw-typed, so their keys and
 * values are unchecked Objects that readers must cast.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleaseDomesticInput { 

    @Mandatory("BASE")
    private String structure;
    private Map detailJSON;
    private Map parentJSON;




    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    /**
     * The setter keeps the caller's map by reference, so later changes to that map show through
     * getDetailJSON, and the same holds for parentJSON.
     */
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

    
    public String toString(){
        return new StringBuilder().append("ReleaseDomesticInput").append("{").append("structure='").append(structure).append('\'').append(", ").append("detailJSON='").append(detailJSON).append('\'').append(", ").append("parentJSON='").append(parentJSON).append('\'').append("}").toString();
    }    
}
