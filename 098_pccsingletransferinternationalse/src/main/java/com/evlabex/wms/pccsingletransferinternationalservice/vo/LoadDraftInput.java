/*
 * Carries a request of two strings, structure and createdBy, both set and read through plain
 * accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LoadDraftInput {
    @Mandatory( "BASE")
    private String structure;

    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public String toString() {
        return "LoadDraftInput{" +
            "structure='" + structure + "'" +
            ", createdBy='" + createdBy + "'" +
            "}";
    }
}
