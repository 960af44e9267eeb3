/*
 * Returns the result of a mandatory-field check: a structure tag, a success flag and a message as
 * text, and a raw list of errors. The list is stored and returned by reference, with no copy.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateMandatoryFieldOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List, so the element type is not fixed and readers must cast each entry.
     */
    private List errorList;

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

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return this.errorList;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside quotes, so a missing list and an empty one ('[]')
        // read differently.
        return "ValidateMandatoryFieldOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", errorList='" + errorList + '\'' +
                '}';
    }
}
