/*
 * Bundles the two strings a check call needs, structure and authorizedLimitSchemeId, as a mutable
 * bean with plain accessors.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Like structure, this field carries the Mandatory annotation with value BASE, yet
     * setAuthorizedLimitSchemeId itself does no null or empty check.
     */
    @Mandatory(value = "BASE")
    private String authorizedLimitSchemeId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAuthorizedLimitSchemeId(String authorizedLimitSchemeId) {
        this.authorizedLimitSchemeId = authorizedLimitSchemeId;
    }

    public String getAuthorizedLimitSchemeId() {
        return authorizedLimitSchemeId;
    }

    public String toString() {
        return "CheckApprovalMatrixNotUseAuthorizedLimitSchemeInput{" +
        "structure='" + structure + '\'' + 
        ", authorizedLimitSchemeId='" + authorizedLimitSchemeId + '\'' + 
        '}';
    }

}
