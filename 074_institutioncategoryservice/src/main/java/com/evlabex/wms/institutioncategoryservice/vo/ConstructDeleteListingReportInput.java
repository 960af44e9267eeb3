/*
 * Carries a structure string, an icon message string and a raw table list as a mutable bean with
 * plain accessors. Only structure is marked @Mandatory("BASE"). The others may be null, which
 * toString prints as null in quotes.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDeleteListingReportInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    private String iconMessage;
    /**
     * Raw List of unchecked element type. The setter stores the caller's list rather than a copy.
     */
    private List   tableList;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setTableList(List tableList) {
        this.tableList = tableList;
    }

    public List getTableList() {
        return tableList;
    }

    @Override
    public String toString() {
        // Calls the list's own toString, so a long table list yields an equally long string.
        return "ConstructDeleteListingReportInput{" +
                "structure='" + structure + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                ", tableList='" + tableList + '\'' +
                '}';
    }
}
