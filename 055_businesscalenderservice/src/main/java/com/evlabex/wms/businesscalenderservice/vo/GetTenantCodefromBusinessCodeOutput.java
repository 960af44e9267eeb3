package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * tenantCode here is a single String, while SearchBusinessCalendarInput carries tenantCode as a
 * List. Values moved between the two need conversion.
 */
@VO
public class GetTenantCodefromBusinessCodeOutput {
    private String structure;
    private String tenantCode;
    /**
     * isSuccess and message are plain Strings with no default, and both stay null until set.
     */
    private String isSuccess;
    private String message;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param tenantCode the tenantCode to set
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * @return the tenantCode
     */
    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "GetTenantCodefromBusinessCodeOutput{" +
                "structure='" + structure + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
