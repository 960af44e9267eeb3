/*
 * Carries a cover usage request made of a structure name and two maps, parentJSON and detailJSON,
 * all tagged @Mandatory under "BASE". Setters store the given references and getters return them
 * as is, so both maps stay shared with the caller.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CoverUsageInput {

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



    @Override
    public String toString() {
        // Each map prints through its own toString inside quotes, so an empty HashMap shows as
        // parentJSON='{}'.
        return "CoverUsageInput{" + "structure='" + structure + "', " +
               "parentJSON='" + parentJSON + "', " +
               "detailJSON='" + detailJSON + "'"+"}";
    }

}
