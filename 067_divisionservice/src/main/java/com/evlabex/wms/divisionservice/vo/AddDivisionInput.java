/*
 * Carries the request for adding a division: a structure value, the division's code, name and
 * description, its creator, a tenant name and a list of tenant codes. Only structure carries a
 * Mandatory annotation, and nothing in this class checks the other fields, so each can stay null.
 * Fields are set one by one through setters after the no-argument constructor.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddDivisionInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * A raw List, so its element type is not fixed here; it can hold several tenant codes while
     * tenantName holds a single String.
     */
    private List tenantCode;
    private String createdBy;
    private String tenantName;
    private String divisionCode;
    private String divisionDescription;
    private String divisionName;

    public AddDivisionInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCode(List tenantCode) {
        this.tenantCode = tenantCode;
    }

    public List getTenantCode() {
        return tenantCode;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionDescription(String divisionDescription) {
        this.divisionDescription = divisionDescription;
    }

    public String getDivisionDescription() {
        return divisionDescription;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, the List included. A tenantCode list of T1 and T2
        // prints as tenantCode='[T1, T2]', and a null field prints as 'null'.
        return "AddDivisionInput{" +
                "structure='" + structure + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", tenantName='" + tenantName + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", divisionDescription='" + divisionDescription + '\'' +
                ", divisionName='" + divisionName + '\'' +
                '}';
    }
}
