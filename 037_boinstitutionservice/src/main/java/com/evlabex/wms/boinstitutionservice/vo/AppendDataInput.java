/*
 * Carries a request made of a structure string and a search criteria string. Both are plain
 * properties with no parsing or validation in the class itself.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendDataInput {
    /**
     * The structure field carries the framework's Mandatory annotation with value BASE;
     * searchCriteria does not.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Held as one opaque String; this class does not split it into parts or interpret it.
     */
    private String searchCriteria;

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
