/*
 * Holds the reply to the add-side unique PT map request: a structure string, a text success flag,
 * a message and the resulting map. It pairs by name with
 * CreateApprovalMatrixUniquePTMapForAddInput, and every field stays null until its setter runs.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateApprovalMatrixUniquePTMapForAddOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map whose key and value types are not fixed here; the setter keeps the caller's
     * reference rather than a copy.
     */
    private Map uniquePtMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setUniquePtMap(Map uniquePtMap) {
        this.uniquePtMap = uniquePtMap;
    }

    public Map getUniquePtMap() {
        return this.uniquePtMap;
    }

    /**
     * A map that was never set prints as 'null' inside the quotes.
     */
    public String toString() {
        return "CreateApprovalMatrixUniquePTMapForAddOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                ", " +
                "uniquePtMap='" + this.uniquePtMap + '\'' +
                '}';
    }
}
