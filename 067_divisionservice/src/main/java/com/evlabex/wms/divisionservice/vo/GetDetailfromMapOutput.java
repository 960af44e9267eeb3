/*
 * Holds a division's detail broken out into separate string fields and one Boolean status,
 * alongside structure, success-flag and message strings. Each field is set on its own through its
 * setter. Nothing in the class derives one value from another or checks that related fields agree,
 * so a caller that fills it must keep them consistent.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailfromMapOutput {
    private String structure;
    private String divisionDescription;
    private String divisionName;
    private String tenantName;
    /**
     * Named like an input but held on this output class; it is a plain String set only through
     * setDivisionCodeInput.
     */
    private String divisionCodeInput;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when it was never set.
     */
    private Boolean divisionStatus;
    /**
     * Stored separately from divisionStatus. Setting one does not update the other, so a caller
     * must set both to keep them in step.
     */
    private String divisionStatusText;
    /**
     * Set directly by the caller; the class does not build it from divisionName or tenantName.
     */
    private String divisionTenantDisplay;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDivisionDescription(String divisionDescription) {
        this.divisionDescription = divisionDescription;
    }

    public String getDivisionDescription() {
        return this.divisionDescription;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return this.tenantName;
    }

    public void setDivisionCodeInput(String divisionCodeInput) {
        this.divisionCodeInput = divisionCodeInput;
    }

    public String getDivisionCodeInput() {
        return this.divisionCodeInput;
    }

    public void setDivisionStatus(Boolean divisionStatus) {
        this.divisionStatus = divisionStatus;
    }

    public Boolean getDivisionStatus() {
        return this.divisionStatus;
    }

    public void setDivisionStatusText(String divisionStatusText) {
        this.divisionStatusText = divisionStatusText;
    }

    public String getDivisionStatusText() {
        return this.divisionStatusText;
    }

    public void setDivisionTenantDisplay(String divisionTenantDisplay) {
        this.divisionTenantDisplay = divisionTenantDisplay;
    }

    public String getDivisionTenantDisplay() {
        return this.divisionTenantDisplay;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Prints every field, including the Boolean, inside single quotes, so an unset status appears
     * as divisionStatus='null'.
     */
    public String toString() {
        return "GetDetailfromMapOutput{structure='" + this.structure + '\'' + ", divisionDescription='" + this.divisionDescription + '\'' + ", divisionName='" + this.divisionName + '\'' + ", tenantName='" + this.tenantName + '\'' + ", divisionCodeInput='" + this.divisionCodeInput + '\'' + ", divisionStatus='" + this.divisionStatus + '\'' + ", divisionStatusText='" + this.divisionStatusText + '\'' + ", divisionTenantDisplay='" + this.divisionTenantDisplay + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
