/*
 * Carries the arguments of executePTAddHostErrorMapping: a structure value and two Maps,
 * parentJSON and detailJSON. All three are marked Mandatory("BASE").
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecutePTAddHostErrorMappingInput {


    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, so keys and value types are set by whoever builds it; the setter keeps the given
     * reference.
     */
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

    /**
     * Both Maps print through their own toString inside the quotes.
     */
    public String toString() {
        return "ExecutePTAddHostErrorMappingInput{" + "structure='" + structure + '\'' + ", " + 
                "parentJSON='" + parentJSON + '\'' + ", " + 
                "detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
