/*
 * Holds four output values: a structure string, a raw result list, a String success flag and a
 * message. Each is written through a setter and read through a getter, nothing is annotated, and
 * toString quotes every value.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructPTDetailReportOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private String structure;
    /**
     * Raw List. setResult keeps the given reference, so the caller and this object share one list.
     */
    private List   result;
    /**
     * Held as text, so this class does not restrict it to any fixed set of values.
     */
    private String isSuccess;

    private String message;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResult(List result) {
        this.result = result;
    }

    public List getResult() {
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

    @Override
    public String toString() {
        return "ConstructPTDetailReportOutput{" +
                "structure='" + structure + '\'' +
                ", result='" + result + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
