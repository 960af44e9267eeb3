/*
 * Holds one named parameter, its value and a raw error List, plus the structure value. Three
 * fields are marked @Mandatory("BASE"). parameterValue is the only one left unmarked, so it may be
 * null or empty when the object is passed on.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateMandatoryFieldInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String parameterName;
    private String parameterValue;
    /**
     * errorList is a raw List stored by reference, so entries added through the getter land in the
     * caller's list and their element types are not checked.
     */
    @Mandatory("BASE")
    private List errorList;
    

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public String getParameterValue() {
        return parameterValue;
    }

	public void setErrorList(List errorList) {
		this.errorList = errorList;
	}

	public List getErrorList() {
		return errorList;
	}

	@Override
	public String toString() {
		return "ValidateMandatoryFieldInput{" + "structure='" + structure + '\'' + ", parameterName='" + parameterName
				+ '\'' + ", parameterValue='" + parameterValue + '\'' + ", errorList='" + errorList + '\'' + '}';
	}
	
    
}
