/*
 * Carries the creator filter for a draft load request, next to the structure field.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LoadDraftInput {

    @Mandatory("BASE")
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
        StringBuilder b = new StringBuilder();
        b.append("LoadDraftInput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", createdBy='").append(createdBy).append('\'');
        b.append('}');
        return b.toString();
    }
}
