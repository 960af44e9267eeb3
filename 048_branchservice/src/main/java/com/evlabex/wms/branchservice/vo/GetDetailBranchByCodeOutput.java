/*
 * Response for a single branch lookup by code: the structure, one branch as a raw map, a status
 * string and a message.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBranchByCodeOutput {

    private String structure;
    /**
     * Holds one Map, not a List, matching the single Map the DAO's detail-by-code step returns; it
     * stays null until set.
     */
    private Map listSingleBranch;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListSingleBranch(Map listSingleBranch) {
        this.listSingleBranch = listSingleBranch;
    }

    public Map getListSingleBranch() {
        return listSingleBranch;
    }

    /**
     * Status is set separately from listSingleBranch, so a response can carry a status with no
     * branch map.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "GetDetailBranchByCodeOutput{structure='" + structure +
                "', listSingleBranch='" + listSingleBranch +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
