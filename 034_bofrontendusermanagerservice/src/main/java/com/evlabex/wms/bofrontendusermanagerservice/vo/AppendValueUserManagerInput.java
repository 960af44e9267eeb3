/*
 * Carries the request for the plain append call. structure is flagged @Mandatory under the BASE
 * group, and searchCriteria is an optional string passed through unchanged by the accessors.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendValueUserManagerInput {

    @Mandatory("BASE")
    private String structure;
    private String searchCriteria;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
    
    public String getSearchCriteria() {
        return this.searchCriteria;
    }

    /**
     * Nulls appear as the quoted text null. For example, structure "S" alone gives
     * AppendValueUserManagerInput{structure='S', searchCriteria='null'}.
     */
    @Override
    public String toString() {
        return "AppendValueUserManagerInput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
