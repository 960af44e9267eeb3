/*
 * Carries a request to delete a draft: a structure tag marked mandatory under group BASE and an
 * optional creator id. Both are plain Strings held without any check.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftInput {

    /**
     * required parameter
     * data structure mapping
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * none required parameter
     * who did it?
     */
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The creator id is optional. A null is stored and returned unchanged and prints as
     * createdBy='null' in toString.
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public String toString() {
        return "DeleteDraftInput{" +
                "structure='" + structure + '\'' +
                ", createdBy='" + createdBy + '\'' +
                '}';
    }

}
