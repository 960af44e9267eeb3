/*
 * Carries a structure value, annotated @Mandatory in the BASE group, and an optional raw map of
 * additional data.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetFromAdditionalDataInput {
    @Mandatory("BASE")
    private String structure;
    private Map additionalMap;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap=additionalMap;
    }
    public Map getAdditionalMap() {
        return additionalMap;
    }
    @Override
    public String toString() { 
        return "GetFromAdditionalDataInput{" + "structure='" + structure + "', additionalMap='" + additionalMap + "'}"; 
    }
}
