/*
 * Output bean for a company profile report: a raw approvalMatrixList with structure, isSuccess and
 * message strings, each through plain accessors.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructMyCompanyProfileReportOutput {
    private String structure;
    /**
     * approvalMatrixList has the same name and raw List type as the input fields of
     * ConstructSearchReportInput and ConvertToApprovalMatrixSchemaDataInput, so the list can be
     * passed on by reference.
     */
    private List approvalMatrixList;
    /**
     * isSuccess is a String and starts out null.
     */
    private String isSuccess;
    private String message;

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
        return "ConstructMyCompanyProfileReportOutput{" +
        "structure='" + structure + '\'' + 
        ", approvalMatrixList='" + approvalMatrixList + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        '}';
    }

}
