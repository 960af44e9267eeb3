/*
 * Holds the request for a tax-code detail call. The fields structure, code, formatDate and userId
 * all carry @Mandatory("BASE"), and a tenant code field is optional.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailTaxCodeInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String code;
    /**
     * A plain String that nothing here parses or checks, so its pattern is whatever the caller
     * supplies.
     */
    @Mandatory(value = "BASE")
    private String formatDate;
    @Mandatory(value = "BASE")
    private String userId;
    private String tenanCodeINA;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getFormatDate() {
        return this.formatDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setTenanCodeINA(String tenanCodeINA) {
        this.tenanCodeINA = tenanCodeINA;
    }

    public String getTenanCodeINA() {
        return this.tenanCodeINA;
    }

    /**
     * Prints all five fields in declaration order, each wrapped in single quotes, with null shown
     * as 'null'.
     */
    @Override
    public String toString() {
        return "GetDetailTaxCodeInput{" +
            "structure='" + structure + "'" +
            ", code='" + code + "'" +
            ", formatDate='" + formatDate + "'" +
            ", userId='" + userId + "'" +
            ", tenanCodeINA='" + tenanCodeINA + "'" +
            '}';
    }
}
