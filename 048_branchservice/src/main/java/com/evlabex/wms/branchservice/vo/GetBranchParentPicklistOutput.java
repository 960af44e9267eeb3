/*
 * Response listing parent branches for a picklist: the structure, a raw list of parents, a status
 * string and a message. It follows the structure, payload, isSuccess and message layout shared by
 * the other outputs here.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchParentPicklistOutput {

    private String structure;
    /**
     * A raw List that, like the DAO picklist step's result, fixes no element type.
     */
    private List listBranchParent;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListBranchParent(List listBranchParent) {
        this.listBranchParent = listBranchParent;
    }

    public List getListBranchParent() {
        return listBranchParent;
    }

    /**
     * Status is text; null means it was never set, which differs from any value a producer writes.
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
        return "GetBranchParentPicklistOutput{structure='" + structure +
                "', listBranchParent='" + listBranchParent +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
