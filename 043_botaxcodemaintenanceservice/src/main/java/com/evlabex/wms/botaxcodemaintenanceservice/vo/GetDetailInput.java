/*
 * Holds the request for a detail lookup keyed by tax code. Both structure and taxCode carry
 * @Mandatory("BASE").
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailInput {

    @Mandatory(value = "BASE")
    private String structure;

    @Mandatory(value = "BASE")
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
     * Prints both fields in single quotes, so a tax code X shows as taxCode='X'.
     */
    @Override
    public String toString() {
        return "GetDetailInput{" +
            "structure='" + structure + "'" +
            ", taxCode='" + taxCode + "'" +
            '}';
    }
}
