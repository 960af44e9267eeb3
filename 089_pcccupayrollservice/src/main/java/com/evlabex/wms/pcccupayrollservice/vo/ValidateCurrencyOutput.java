/*
 * Result bean for the currency check, holding structure, a String success flag, a message and an
 * error list, with no validation of its own.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateCurrencyOutput {

    private String                              structure;
    private String                              isSuccess;
    private String                              message;
    /**
     * The getter returns the stored list itself, so a caller who adds to it changes this bean's
     * content. The field stays null until it is set.
     */
    private List                                errorList;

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

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return errorList;
    }

    /**
     * Every value is quoted, so an unset errorList prints as errorList='null'.
     */
    public String toString() {
        return "ValidateCurrencyOutput{" + "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", errorList='" + errorList + '\'' + '}';
      }
}
