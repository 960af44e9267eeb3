/*
 * Carries an update request: a mandatory structure string, a raw list of charge entries, and a
 * createdBy string, all behind plain accessors.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdateValueInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List with no element type, stored by reference rather than copied; this class accepts an
     * empty or null list without checks.
     */
    private List listMapCharge;
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setListMapCharge(List listMapCharge) {
        this.listMapCharge = listMapCharge;
    }

    public List getListMapCharge() {
        return this.listMapCharge;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    @Override
    public String toString() {
        return "UpdateValueInput{" +
                "structure='" + structure + '\'' +
                ", listMapCharge='" + listMapCharge + '\'' +
                ", createdBy='" + createdBy + '\'' +
                '}';
    }
}
