/*
 * Carries a request made of a structure string, a raw input table and an icon message. Accessors
 * store and return the same references without copying or validating them.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDeleteListingReportInput {
    /**
     * Only structure carries the framework's Mandatory annotation (value BASE); inputTable and
     * iconMessage can stay null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List kept by reference, so the caller and this object share one list and its element
     * types are unchecked.
     */
    private List inputTable;
    /**
     * A free-text string passed through unchanged; nothing in the class checks its content.
     */
    private String iconMessage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInputTable(List inputTable) {
        this.inputTable = inputTable;
    }

    public List getInputTable() {
        return inputTable;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    @Override
    public String toString() {
        return "ConstructDeleteListingReportInput{" +
                "structure='" + structure + '\'' +
                ", inputTable='" + inputTable + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                '}';
    }
}
