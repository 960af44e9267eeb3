/*
 * Result of adding a branch: the structure string plus a status and a message, each with a plain
 * setter and getter, and all three printed by toString.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddNewBranchOutput {

    private String structure;
    /**
     * Status is held as text, not a Boolean, so callers compare it as a string and must allow for
     * null.
     */
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public String toString() {
        return "AddNewBranchOutput{structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
