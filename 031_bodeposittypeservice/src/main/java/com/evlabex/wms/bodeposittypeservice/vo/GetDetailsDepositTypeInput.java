/*
 * Carries six strings as the input for a detail request: structure, code, userId, formatDate,
 * format and tenantCodeINA. Each is reached only through its setter and getter. toString prints
 * all six in declaration order, so an unset field appears as its name with 'null'.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailsDepositTypeInput {

    /**
     * structure, userId and formatDate carry the Mandatory BASE marker. code, format and
     * tenantCodeINA do not.
     */
    @Mandatory("BASE")
    private String structure;
    private String code;
    @Mandatory("BASE")
    private String userId;
    /**
     * formatDate and format are both plain strings. Nothing here parses or checks them, so any
     * text is stored as given.
     */
    @Mandatory("BASE")
    private String formatDate;
    private String format;
    private String tenantCodeINA;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public void setTenantCodeINA(String tenantCodeINA) {
        this.tenantCodeINA = tenantCodeINA;
    }

    public String getTenantCodeINA() {
        return tenantCodeINA;
    }

    @Override
    public String toString() {
        // Each value is inserted between single quotes as it stands.
        return "GetDetailsDepositTypeInput{" + "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", userId='" + userId + '\'' +
                ", formatDate='" + formatDate + '\'' +
                ", format='" + format + '\'' +
                ", tenantCodeINA='" + tenantCodeINA + '\'' +
                '}';
    }
}
