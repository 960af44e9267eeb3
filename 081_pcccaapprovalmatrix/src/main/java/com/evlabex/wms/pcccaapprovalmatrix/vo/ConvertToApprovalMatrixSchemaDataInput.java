/*
 * Input bean for a conversion call: a mandatory structure string and a raw approvalMatrixList,
 * each with a plain getter and setter.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertToApprovalMatrixSchemaDataInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * The list has no element type and is stored by reference, and a null or empty list is
     * accepted as is.
     */
    private List approvalMatrixList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setApprovalMatrixList(List approvalMatrixList) {
        this.approvalMatrixList = approvalMatrixList;
    }

    public List getApprovalMatrixList() {
        return approvalMatrixList;
    }

    public String toString() {
        return "ConvertToApprovalMatrixSchemaDataInput{" +
        "structure='" + structure + '\'' + 
        ", approvalMatrixList='" + approvalMatrixList + '\'' + 
        '}';
    }

}
