/*
 * Request that names one branch by code plus an updated_by value, alongside structure. All three
 * are plain properties with no checks, and each is null until its setter runs.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsDeleteBranchInput {

    @Mandatory("BASE")
    private String structure;
    private String branchCode;
    /**
     * The underscore name is matched by setUpdated_by and getUpdated_by, and a rename must change
     * both.
     */
    private String updated_by;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setBranchCode(String branchCode){
        this.branchCode = branchCode;
    }
    public String getBranchCode()
    {
        return this.branchCode;
    }

    public void setUpdated_by(String updated_by){
        this.updated_by = updated_by;
    }
    public String getUpdated_by()
    {
        return this.updated_by;
    }

    @Override
    public String toString() {
        // All three values print quoted, so an unset branchCode appears as branchCode='null'.
        return "UpdateIsDeleteBranchInput{" +
                "structure='" + structure +
                "', branchCode='" + branchCode +
                "', updated_by='" + updated_by + "'}";
    }
}
