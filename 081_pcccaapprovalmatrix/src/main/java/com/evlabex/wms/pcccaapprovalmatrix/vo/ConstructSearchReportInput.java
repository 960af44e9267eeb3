/*
 * Input bean for building a search report, holding a mandatory structure string, a raw
 * approvalMatrixList and a raw additionalMap.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructSearchReportInput {
    @Mandatory(value = "BASE")
    private String structure;
    private List approvalMatrixList;
    /**
     * Both collections are raw types with no element or key types, and each setter stores the
     * caller's reference unchanged, so a null or a later outside edit is taken as is.
     */
    private Map additionalMap;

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

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public String toString() {
        return "ConstructSearchReportInput{" +
        "structure='" + structure + '\'' + 
        ", approvalMatrixList='" + approvalMatrixList + '\'' + 
        ", additionalMap='" + additionalMap + '\'' + 
        '}';
    }

}
