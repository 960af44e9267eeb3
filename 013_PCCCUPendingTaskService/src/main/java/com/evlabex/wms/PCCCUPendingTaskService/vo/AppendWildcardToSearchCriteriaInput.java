/*
 * Input carrier holding a structure name, a search-criteria string and a wildcard flag, all three
 * tagged Mandatory under the BASE group, with plain accessors and a toString for logs.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    @Mandatory("BASE")
    private String searchCriteria;
    /**
     * A Boolean wrapper: setEndWildCardOnly accepts null, and unboxing a null, as in an if test on
     * the getter, throws NullPointerException.
     */
    @Mandatory("BASE")
    private Boolean endWildCardOnly;

    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCriteria(String pVal) {
        searchCriteria = pVal;
    }

    public String getSearchCriteria() {
        return searchCriteria;
    }

    public void setEndWildCardOnly(Boolean pVal) {
        endWildCardOnly = pVal;
    }

    public Boolean getEndWildCardOnly() {
        return endWildCardOnly;
    }

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        sb.append("AppendWildcardToSearchCriteriaInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", searchCriteria='").append(this.searchCriteria).append('\'');
        sb.append(", endWildCardOnly='").append(this.endWildCardOnly).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
