/*
 * Carries the structure string and a raw map of detail values as input for preparing a hard-token
 * unlock. Both fields are tagged Mandatory for BASE.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareUnlockHardTokenInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw Map held by reference, not copied. Keys and value types are not checked here, so readers
     * must know which entries to expect.
     */
    @Mandatory(value="BASE")
    private Map detailJSON;

    public PrepareUnlockHardTokenInput() {
    }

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

    public String toString() {
        // The map is printed through its own toString, so every entry it holds appears in the log
        // text.
        return "PrepareUnlockHardTokenInput{" + "structure='" + structure +"'" + ", detailJSON='" + detailJSON +"'" + "}";
    }
}
