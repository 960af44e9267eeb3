/*
 * Result of a branch update, holding structure, a text success flag and a message, each set and
 * read with plain accessors and null until set.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBranchOutput {

    private String structure;
    /**
     * The flag is a String, so its value is compared as text.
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
        // Worked example: with isSuccess "Y" and the rest unset, this prints
        // UpdateBranchOutput{structure='null', isSuccess='Y', message='null'}.
        return "UpdateBranchOutput{" +
                "structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
