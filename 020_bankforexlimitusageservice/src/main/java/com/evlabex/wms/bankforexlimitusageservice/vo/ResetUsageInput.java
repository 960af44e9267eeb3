/*
 * Carries a reset usage request: a structure name plus detailJSON and parentJSON maps, all tagged
 * @Mandatory under "BASE". It holds the same three fields as CoverUsageInput but declares
 * detailJSON before parentJSON, which is also the order toString prints them.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ResetUsageInput {
    
    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private Map detailJSON;
    
    /**
     * The map is kept by reference, so later edits by the caller are visible here.
     */
    @Mandatory("BASE")
    private Map parentJSON;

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
        return "ResetUsageInput{" + "structure='" + structure + "', " +
               "detailJSON='" + detailJSON + "', " +
               "parentJSON='" + parentJSON + "'"+"}";
    }

}
