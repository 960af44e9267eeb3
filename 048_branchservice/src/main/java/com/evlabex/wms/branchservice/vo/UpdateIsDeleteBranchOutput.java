/*
 * Result carrying structure, a text success flag and a message, each a plain property with no
 * checks that stays null until set.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsDeleteBranchOutput {

    private String structure;
    /**
     * The flag is a String, not a boolean, so callers must compare its text.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess()
    {
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage()
    {
        return this.message;
    }

    @Override
    public String toString() {
        // The fields print quoted in declaration order, so a null message appears as
        // message='null'.
        return "UpdateIsDeleteBranchOutput{" +
                "structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
