/*
 * Carries one division's details for creating a report result: code, name, description, tenant
 * name, a status flag, an icon message, a page type, a remark and a message, plus a raw list of
 * tenants and the mandatory structure value. It has every field of ConstructResultReportInput and
 * adds tenantList and message. The object is filled through setters after the no-argument
 * constructor, and only structure carries the Mandatory annotation.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateReportResultInput {
    @Mandatory(value = "BASE")
    private String structure;

    private String divisionCode;
    private String divisionName;
    private String tenantName;
    private String iconMessage;
    private String pageType;
    private String divisionDesc;
    /**
     * A boxed Boolean: null when unset, which is distinct from false.
     */
    private Boolean divisionStatus;
    /**
     * A raw List beside the single tenantName String, so one result can name one tenant and still
     * carry several; neither is checked against the other.
     */
    private List tenantList;

    private String remark;
    /**
     * A separate message beside iconMessage; the output class also has both message and
     * iconMessage.
     */
    private String message;

    public CreateReportResultInput() {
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

    public void setTenantList(List tenantList) {
        this.tenantList = tenantList;
    }

    public List getTenantList() {
        return tenantList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Each value, the list and the Boolean included, is printed inside quotes. A tenantList of
        // a and b prints as tenantList='[a, b]', and an unset divisionStatus prints as
        // divisionStatus='null'.
        return "CreateReportResultInput{" +
                "structure='" + structure + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", divisionName='" + divisionName + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                ", pageType='" + pageType + '\'' +
                ", divisionDesc='" + divisionDesc + '\'' +
                ", divisionStatus='" + divisionStatus + '\'' +
                ", tenantList='" + tenantList + '\'' +
                ", remark='" + remark + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
