/*
 * Request for one branch's detail by code, with the mandatory structure string and the branch
 * code, each stored and returned unchanged.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBranchByCodeInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * No format or emptiness check here, so a null or blank code comes back from getBranchCode
     * exactly as set.
     */
    private String branchCode;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String toString() {
        return "GetDetailBranchByCodeInput{structure='" + structure +
                "', branchCode='" + branchCode + "'}";
    }
}
