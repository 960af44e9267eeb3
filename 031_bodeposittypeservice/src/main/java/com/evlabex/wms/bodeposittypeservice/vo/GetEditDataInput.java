/*
 * Carries six strings as the input for an edit request: structure, code, userId, formatDate,
 * format and tenantCode. Each field has a setter that stores the value and a getter that returns
 * it. toString prints all six in declaration order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetEditDataInput {

    /**
     * Only structure and userId carry the Mandatory BASE marker. code, formatDate, format and
     * tenantCode have none and may stay null.
     */
    @Mandatory("BASE")
    private String structure;
    private String code;
    @Mandatory("BASE")
    private String userId;
    private String formatDate;
    private String format;
    /**
     * tenantCode is an optional plain string with no format check.
     */
    private String tenantCode;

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

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public String toString() {
        // An unset field prints as its name followed by 'null', for example tenantCode='null'.
        return "GetEditDataInput{" + "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", userId='" + userId + '\'' +
                ", formatDate='" + formatDate + '\'' +
                ", format='" + format + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                '}';
    }
}
