/*
 * Wraps a map of additional data with a structure string for a request; only structure carries the
 * Mandatory marker, so the map may be null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
@SuppressWarnings("rawtypes")
public class GetFromAdditionalDataInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw Map with unchecked keys and values; the setter stores the given reference and the getter
     * returns that same one, so a change made through either side shows in both.
     */
    private Map additionalMap;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param additionalMap the additionalMap to set
     */
    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    /**
     * @return the additionalMap
     */
    public Map getAdditionalMap() {
        return additionalMap;
    }
    
    public String toString() {
        return "GetFromAdditionalDataInput{" + 
            "structure='" + structure + "'" + 
            ", additionalMap='" + additionalMap + "'" + 
            "}";
    }
}
