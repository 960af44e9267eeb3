/*
 * Input holding a structure string and a branch level code, both set and read with plain accessors
 * that do no checking.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetParentBranchByBranchLevelInput {

    @Mandatory("BASE")
    private String structure;
    private String branchLevelCode;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setBranchLevelCode(String branchLevelCode){
        this.branchLevelCode = branchLevelCode;
    }
    public String getBranchLevelCode()
    {
        return this.branchLevelCode;
    }

    @Override
    public String toString() {
        // Both values are quoted, so null prints as 'null'.
        return "GetParentBranchByBranchLevelInput{" +
                "structure='" + structure +
                "', branchLevelCode='" + branchLevelCode + "'}";
    }
}
