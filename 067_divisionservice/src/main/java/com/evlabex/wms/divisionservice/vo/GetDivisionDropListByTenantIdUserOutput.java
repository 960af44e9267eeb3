/*
 * Returns the division drop-down list for the given tenant ids as a raw list, with structure,
 * success-flag and message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDivisionDropListByTenantIdUserOutput {
    private String structure;
    /**
     * Raw List named divisionList here, while the similarly named GetDivisionDropListOutput
     * exposes its list as data, so code handling both must call different getters.
     */
    private List divisionList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDivisionList(List divisionList) {
        this.divisionList = divisionList;
    }

    public List getDivisionList() {
        return this.divisionList;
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
        return "GetDivisionDropListByTenantIdUserOutput{structure='" + this.structure + '\'' + ", divisionList='" + this.divisionList + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
