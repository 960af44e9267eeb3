/*
 * Carries the arguments of executePTDeleteHostErrorMapping: a structure value with parentJSON and
 * detailJSON Maps. These are the same three Mandatory fields as in
 * ExecutePTAddHostErrorMappingInput.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecutePTDeleteHostErrorMappingInput {


    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map parentJSON;
    /**
     * Like parentJSON, a raw Map whose reference is stored as given, so changes the caller makes
     * after setDetailJSON stay visible to the service.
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

    /**
     * Prints the three fields quoted, in declaration order.
     */
    public String toString() {
        return "ExecutePTDeleteHostErrorMappingInput{" + "structure='" + structure + '\'' + ", " + 
                "parentJSON='" + parentJSON + '\'' + ", " + 
                "detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
