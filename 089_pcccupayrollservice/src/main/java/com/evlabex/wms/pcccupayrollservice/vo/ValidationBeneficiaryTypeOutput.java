/*
 * Carries the result of a beneficiary-type check as three strings: structure, status text and a
 * message. No field is derived from another, and each getter returns what its setter stored, or
 * null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidationBeneficiaryTypeOutput {
    private String structure;
    private String isSuccess;
    private String message;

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

    @Override
    public String toString() {
        // With only structure "S" set, this yields ValidationBeneficiaryTypeOutput{structure='S',
        // isSuccess='null', message='null'}.
        StringBuffer sb = new StringBuffer();
        sb.append("ValidationBeneficiaryTypeOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append('}');

        return sb.toString();
    }
}
