/*
 * Carries the request for the end-wildcard append call. It holds a structure string flagged
 * @Mandatory under the BASE group and an optional searchCriteria string, accessed through plain
 * getters and setters.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendValueUserManagerEndWildCardInput {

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
     * Every value is wrapped in single quotes, so a null prints as the text null. For example,
     * structure "S" with no criteria gives AppendValueUserManagerEndWildCardInput{structure='S',
     * searchCriteria='null'}.
     */
    @Override
    public String toString() {
        return "AppendValueUserManagerEndWildCardInput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                '}';
    }
}
