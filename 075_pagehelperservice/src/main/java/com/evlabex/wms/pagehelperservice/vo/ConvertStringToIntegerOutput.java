/*
 * Holds the result of convertStringToInteger: the converted number in result as a nullable
 * Integer, with structure and the isSuccess and message strings.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringToIntegerOutput {

    private String structure;
    /**
     * result is an Integer wrapper, so null here differs from zero, and unboxing a null result
     * into an int throws NullPointerException.
     */
    private Integer result;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getResult() {
        return result;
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

    public String toString() {
        return "ConvertStringToIntegerOutput{" + "structure='" + structure + '\'' + ", result='" + result + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
