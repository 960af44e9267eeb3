/*
 * Pairs a tax code with a tenant code as the request for a channel-code lookup by tax code. Only
 * the structure field carries @Mandatory("BASE").
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelCodeByTaxCodeInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Unlike structure, taxCode and tenantCodeINA have no annotation and may be null when the
     * object is passed on.
     */
    private String taxCode;
    private String tenantCodeINA;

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

    public void setTenantCodeINA(String tenantCodeINA) {
        this.tenantCodeINA = tenantCodeINA;
    }

    public String getTenantCodeINA() {
        return this.tenantCodeINA;
    }

    /**
     * Prints all three fields, each in single quotes, so a missing tax code shows as
     * taxCode='null'.
     */
    @Override
    public String toString() {
        return "GetChannelCodeByTaxCodeInput{" +
            "structure='" + structure + "'" +
            ", taxCode='" + taxCode + "'" +
            ", tenantCodeINA='" + tenantCodeINA + "'" +
            '}';
    }
}
