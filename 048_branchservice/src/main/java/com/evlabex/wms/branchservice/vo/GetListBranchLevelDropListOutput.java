/*
 * Response for the branch level drop list: the structure, the entries as a raw list, a status
 * string and a message, with plain accessors and a toString that prints all four.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListBranchLevelDropListOutput {

    private String structure;
    /**
     * Holds the drop list entries as a raw List, matching the raw List the DAO's branch level step
     * returns; it is null until set.
     */
    private List listBranchCode;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListBranchCode(List listBranchCode) {
        this.listBranchCode = listBranchCode;
    }

    public List getListBranchCode() {
        return listBranchCode;
    }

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

    /**
     * An empty list prints as listBranchCode='[]' but an unset one as listBranchCode='null', so
     * the output keeps the two cases apart.
     */
    public String toString() {
        return "GetListBranchLevelDropListOutput{structure='" + structure +
                "', listBranchCode='" + listBranchCode +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
