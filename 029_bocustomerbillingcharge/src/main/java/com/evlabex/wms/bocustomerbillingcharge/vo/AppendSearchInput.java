/*
 * Carries a structure name and a search criteria string into appendSearch. Only structure is
 * annotated @Mandatory("BASE"). The class is a plain bean that is filled through setters after the
 * no-argument constructor.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendSearchInput {
    @Mandatory("BASE")
    private String structure;
    private String searchCRITERIA;
    public AppendSearchInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setSearchCRITERIA(final String searchCRITERIA) {
        this.searchCRITERIA = searchCRITERIA;
    }
    public String getSearchCRITERIA() {
        return searchCRITERIA;
    }
    /**
     * Each value is wrapped in single quotes even when it is null, so an unset field prints as
     * 'null' instead of being left out.
     */
    public String toString() {
        return "AppendSearchInput{structure='" + this.structure + "\'" + ", searchCRITERIA='" + 
            this.searchCRITERIA + "\'" + '}';
    }
}
