/*
 * Holds one structure string and two untyped maps, parentJSON and detailJSON; each setter stores
 * the value with no checks or copies, each getter returns it as stored, and toString prints all
 * three in one line.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddUserMaintenanceExecuteWFInput {
    @Mandatory("BASE")
    private String   structure;
    @Mandatory("BASE")
    private Map      parentJSON;
    @Mandatory("BASE")
    private Map      detailJSON;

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
        return
            "AddUserMaintenanceExecuteWFInput{" +
            "structure='" + this.structure + "', " +
            "parentJSON='" + this.parentJSON + "', " +
            "detailJSON='" + this.detailJSON + "'}";
    }
}
