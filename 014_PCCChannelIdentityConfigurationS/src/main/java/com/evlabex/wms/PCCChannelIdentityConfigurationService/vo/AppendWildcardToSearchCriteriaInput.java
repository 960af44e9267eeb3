/*
 * Carries the arguments of appendWildcardToSearchCriteria, which are a structure string and a
 * searchCriteria string.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {
    /**
     * Only structure carries the framework's Mandatory mark under BASE. searchCriteria has no mark
     * and is stored as given, including null.
     */
    @Mandatory(value="BASE")
    private java.lang.String structure;
    private java.lang.String searchCriteria;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setSearchCriteria(java.lang.String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public java.lang.String getSearchCriteria() {
        return this.searchCriteria;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and looks the same
     * in logs as the literal text null.
     */
    public java.lang.String toString() {
         return "AppendWildcardToSearchCriteriaInput{" + "structure='" + structure + '\'' + ", searchCriteria='" + searchCriteria + '\'' + '}';
    }
}
