/*
 * Response bean with six String fields: structure, branchCode, divisionCode and type, plus the
 * isSuccess and message pair that every output bean in this package carries. No field is annotated
 * @Mandatory, so any of them may be null when read.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserBranchAndDivisionCodeAndTypeOutput {
    private String structure;
    private String branchCode;
    private String divisionCode;
    /**
     * A free String; nothing here restricts it to a fixed set of values.
     */
    private String type;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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
     * Fields are printed in declaration order, each in single quotes, so an unset type shows as
     * type='null'.
     */
    @Override
    public String toString() {
        return "GetUserBranchAndDivisionCodeAndTypeOutput{" +
                "structure='" + structure + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", type='" + type + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
