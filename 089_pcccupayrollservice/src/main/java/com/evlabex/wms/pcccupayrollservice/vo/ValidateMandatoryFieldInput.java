/*
 * Carries one named parameter and its value for a mandatory-field check, together with the
 * structure tag and a raw error list. The fields structure, parameterName and errorList carry the
 * BASE mandatory tag, while parameterValue does not, so a null value can be passed in.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateMandatoryFieldInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String parameterName;
    /**
     * Not tagged mandatory, so it may be null, unlike parameterName beside it.
     */
    private String parameterValue;
    /**
     * Held by reference: the getter returns the same list the setter was given, so both sides see
     * any errors appended to it.
     */
    @Mandatory("BASE")
    private List errorList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return this.parameterName;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public String getParameterValue() {
        return this.parameterValue;
    }

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return this.errorList;
    }

    @Override
    public String toString() {
        return "ValidateMandatoryFieldInput{" +
                "structure='" + structure + '\'' +
                ", parameterName='" + parameterName + '\'' +
                ", parameterValue='" + parameterValue + '\'' +
                ", errorList='" + errorList + '\'' +
                '}';
    }
}
