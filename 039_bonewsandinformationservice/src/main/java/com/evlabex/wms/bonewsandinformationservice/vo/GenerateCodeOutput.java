/*
 * Output value object holding four Strings: structure, a generated code, an isSuccess flag and a
 * message. A new instance leaves all four null until a caller sets them through the setters.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateCodeOutput {

    private String structure;
    private String code;
    /**
     * Kept as a String rather than a boolean, so any text, including null, can be stored.
     */
    private String isSuccess;
    private String message;

    public GenerateCodeOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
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
     * Quotes every value, so an unset field prints as code='null'.
     */
    public String toString() {
        return "GenerateCodeOutput{" + "structure='" + structure +"'" + ", code='" + code +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
