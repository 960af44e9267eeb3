/*
 * Returns tenant codes for a division as a raw list, together with structure, success-flag and
 * message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantCodefromDivisionCodeOutput {
    private String structure;
    /**
     * Raw List with no declared element type. An empty list and a null field are both possible,
     * and the class stores whatever the setter receives without telling them apart.
     */
    private List tenantCodeList;
    /**
     * A String rather than a boolean, so the class imposes no fixed set of values.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return this.tenantCodeList;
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

    public String toString() {
        return "GetTenantCodefromDivisionCodeOutput{structure='" + this.structure + '\'' + ", tenantCodeList='" + this.tenantCodeList + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
