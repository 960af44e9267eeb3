/*
 * Pairs the structure string with a free-text search criterion. Both are set and read through
 * plain accessors with no checks or conversion.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendSearchInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Has no Mandatory tag, unlike structure, so it may stay null. The accessors setSearchCRITERIA
     * and getSearchCRITERIA follow this exact spelling, so any code that finds the property by
     * accessor name depends on it.
     */
    private String searchCRITERIA;

    public AppendSearchInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCRITERIA(String searchCRITERIA) {
        this.searchCRITERIA = searchCRITERIA;
    }

    public String getSearchCRITERIA() {
        return searchCRITERIA;
    }

    public String toString() {
        return "AppendSearchInput{" + "structure='" + structure +"'" + ", searchCRITERIA='" + searchCRITERIA +"'" + "}";
    }
}
