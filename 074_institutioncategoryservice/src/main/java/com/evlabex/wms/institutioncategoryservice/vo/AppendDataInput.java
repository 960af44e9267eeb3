/*
 * Carries a structure string and a search-criteria string as a mutable bean with plain accessors.
 * Only structure carries @Mandatory("BASE"), and toString quotes both values, printing null for
 * any that is unset.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendDataInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * Free text with no annotation, so it may stay null. Nothing in this class checks or parses
     * its content.
     */
    private String searchCriteria;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return searchCriteria;
    }

    @Override
    public String toString() {
        return "AppendDataInput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
