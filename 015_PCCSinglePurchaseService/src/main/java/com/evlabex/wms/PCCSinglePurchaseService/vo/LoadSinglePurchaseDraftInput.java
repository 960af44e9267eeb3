/*
 * Holds a request to load a single-purchase draft: a mandatory structure string and an optional
 * createdBy string, with plain accessors.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LoadSinglePurchaseDraftInput {
    @Mandatory("BASE") //1
    private String structure;
    private String createdBy; //2

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    @Override
    public String toString() {
        return "LoadSinglePurchaseDraftInput{" +
                "structure='" + structure + '\'' +
                ", createdBy='" + createdBy + '\'' +
                '}';
    }
}
