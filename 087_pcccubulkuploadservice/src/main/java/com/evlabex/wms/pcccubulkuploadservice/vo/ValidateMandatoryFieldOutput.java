/*
 * Holds a result: structure, a success flag and a message as text, and a raw error List. No field
 * is marked mandatory and the setters accept null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateMandatoryFieldOutput {

	private String structure;
    private String isSuccess;
    private String message;
    /**
     * The setter keeps the given List reference. Passing in the same list that arrived in an input
     * object therefore leaves one list shared between both objects.
     */
    private List errorList;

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

    @Override
    public String toString() {
        return "ValidateMandatoryFieldOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", errorList='" + errorList + '\'' +
                '}';
    }
}
