/*
 * Output bean for an edit report, holding a raw result list together with structure, isSuccess and
 * message strings.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportOutput {
    private String structure;
    /**
     * result is a raw List, so each element reads back as Object, and setResult and getResult pass
     * the same reference through without copying.
     */
    private List result;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResult(List result) {
        this.result = result;
    }

    public List getResult() {
        return result;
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

    /**
     * The list and the strings are each wrapped in single quotes in the printed form.
     */
    public String toString() {
        return "ConstructEditReportOutput{" +
        "structure='" + structure + '\'' + 
        ", result='" + result + '\'' + 
        ", isSuccess='" + isSuccess + '\'' + 
        ", message='" + message + '\'' + 
        '}';
    }

}
