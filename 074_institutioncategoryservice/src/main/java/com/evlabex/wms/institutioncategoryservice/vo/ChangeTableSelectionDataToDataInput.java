/*
 * Carries a structure string and a raw Map as a mutable bean with plain setters and getters. Both
 * fields bear @Mandatory("BASE"), and toString quotes both, rendering the map through its own
 * toString.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ChangeTableSelectionDataToDataInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map with no key or value types, so entries are not checked at compile time. The setter
     * keeps the caller's map itself rather than a copy.
     */
    @Mandatory("BASE")
    private Map channetTenantTable;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannetTenantTable(Map channetTenantTable) {
        this.channetTenantTable = channetTenantTable;
    }

    public Map getChannetTenantTable() {
        return channetTenantTable;
    }

    @Override
    public String toString() {
        return "ChangeTableSelectionDataToDataInput{" +
                "structure='" + structure + '\'' +
                ", channetTenantTable='" + channetTenantTable + '\'' +
                '}';
    }
}
