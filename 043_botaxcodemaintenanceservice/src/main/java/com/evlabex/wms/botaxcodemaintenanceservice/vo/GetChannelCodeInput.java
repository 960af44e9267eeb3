/*
 * Holds a request with only a structure name, annotated @Mandatory("BASE"), and an unannotated tax
 * code, both exposed through plain setters and getters.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelCodeInput {

    @Mandatory(value = "BASE")
    private String structure;
    private String taxCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    /**
     * Both fields print in single quotes, so a null tax code appears as taxCode='null'.
     */
    @Override
    public String toString() {
        return "GetChannelCodeInput{" +
            "structure='" + structure + "'" +
            ", taxCode='" + taxCode + "'" +
            '}';
    }
}
