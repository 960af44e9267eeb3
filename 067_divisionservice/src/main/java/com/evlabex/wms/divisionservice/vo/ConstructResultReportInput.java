/*
 * Carries one division's details for building a result report: code, name, description, tenant
 * name, a status flag, an icon message, a page type and a remark, alongside the structure value.
 * Its fields mirror CreateReportResultInput except that it has no tenant list and no message.
 * Values are set through setters after the no-argument constructor, and only structure carries the
 * Mandatory annotation.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructResultReportInput {
    @Mandatory(value = "BASE")
    private String structure;

    private String divisionCode;
    private String divisionName;
    private String tenantName;
    /**
     * Has a same-named field on ConstructResultReportOutput.
     */
    private String iconMessage;
    private String pageType;
    private String divisionDesc;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean divisionStatus;

    private String remark;

    public ConstructResultReportInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setDivisionDesc(String divisionDesc) {
        this.divisionDesc = divisionDesc;
    }

    public String getDivisionDesc() {
        return divisionDesc;
    }

    public void setDivisionStatus(Boolean divisionStatus) {
        this.divisionStatus = divisionStatus;
    }

    public Boolean getDivisionStatus() {
        return divisionStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String toString() {
        // divisionStatus is quoted like the strings. An unset status prints as
        // divisionStatus='null' and a true one as divisionStatus='true'.
        return "ConstructResultReportInput{" +
                "structure='" + structure + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", divisionName='" + divisionName + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                ", pageType='" + pageType + '\'' +
                ", divisionDesc='" + divisionDesc + '\'' +
                ", divisionStatus='" + divisionStatus + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
