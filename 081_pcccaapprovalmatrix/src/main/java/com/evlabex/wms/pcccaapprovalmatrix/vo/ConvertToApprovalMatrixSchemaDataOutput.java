/*
 * Output bean for a conversion call, holding structure, isSuccess and message strings and a raw
 * newApprovalMatrixList.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertToApprovalMatrixSchemaDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Nothing here copies between newApprovalMatrixList and any input list, so whichever list the
     * caller sets is the one returned.
     */
    private List newApprovalMatrixList;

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

    public void setNewApprovalMatrixList(List newApprovalMatrixList) {
        this.newApprovalMatrixList = newApprovalMatrixList;
    }

    public List getNewApprovalMatrixList() {
        return newApprovalMatrixList;
    }

    /**
     * Each field is wrapped in single quotes, so a null list prints as
     * newApprovalMatrixList='null'.
     */
    public String toString() {
        return "ConvertToApprovalMatrixSchemaDataOutput{" +
        "structure='" + structure + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        ", newApprovalMatrixList='" + newApprovalMatrixList + '\'' + 
        '}';
    }

}
