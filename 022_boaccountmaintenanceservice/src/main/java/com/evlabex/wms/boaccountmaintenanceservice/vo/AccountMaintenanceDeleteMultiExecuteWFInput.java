/*
 * Holds three values, each marked @Mandatory in the BASE group: a structure string and two raw
 * maps for parent and detail data. Setters keep the given references without copying them, so
 * later changes a caller makes to a map show through the getters.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AccountMaintenanceDeleteMultiExecuteWFInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map, so key and value types are unchecked and each entry read needs a cast.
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

    @Override
    public String toString() {
        // Values are wrapped in single quotes, so a null field prints as 'null'; the maps print
        // through their own toString.
        return "AccountMaintenanceDeleteMultiExecuteWFInput{" +
            "structure='" + structure + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            '}';
    }
}
