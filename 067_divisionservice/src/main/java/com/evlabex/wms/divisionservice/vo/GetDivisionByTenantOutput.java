/*
 * Returns the divisions found for a set of tenants as a raw list, together with structure,
 * success-flag and message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDivisionByTenantOutput {
    private String structure;
    /**
     * Raw List with no declared element type. The getter hands back the same list object the
     * setter received, so edits made through either side are shared.
     */
    private List listDivision;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setListDivision(List listDivision) {
        this.listDivision = listDivision;
    }

    public List getListDivision() {
        return this.listDivision;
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
     * An unset list prints as listDivision='null'.
     */
    public String toString() {
        return "GetDivisionByTenantOutput{structure='" + this.structure + '\'' + ", listDivision='" + this.listDivision + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
