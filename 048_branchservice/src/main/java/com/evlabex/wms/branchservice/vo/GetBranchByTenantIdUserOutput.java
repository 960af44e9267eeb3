/*
 * Response of the first tenant-based branch lookup: the structure, a raw list of branches, a
 * status string and a message. Every field is set and read through plain accessors with no
 * defaults, so any field never set stays null.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchByTenantIdUserOutput {

    private String structure;
    /**
     * Starts as null, not an empty list, so a reader must check for null before iterating if it
     * was never set.
     */
    private List branchList;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBranchList(List branchList) {
        this.branchList = branchList;
    }

    public List getBranchList() {
        return branchList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * Nothing here ties the message to isSuccess, so either can be set without the other.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "GetBranchByTenantIdUserOutput{structure='" + structure +
                "', branchList='" + branchList +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
