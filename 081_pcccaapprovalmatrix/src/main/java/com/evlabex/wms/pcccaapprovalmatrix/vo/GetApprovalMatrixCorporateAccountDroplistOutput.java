/*
 * Holds the reply for the corporate-account drop list: a structure string, a raw list of entries,
 * a text success flag and a message. The list is stored and returned as the same reference, so
 * edits the caller makes after setData show through.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetApprovalMatrixCorporateAccountDroplistOutput {

    private String structure;
    /**
     * Raw List with no element type; if never set it stays null rather than empty.
     */
    private List data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return this.data;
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

    public String toString() {
        return "GetApprovalMatrixCorporateAccountDroplistOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "data='" + this.data + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                '}';
    }
}
