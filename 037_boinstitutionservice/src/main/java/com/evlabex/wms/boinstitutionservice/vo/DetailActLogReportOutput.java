/*
 * Returns a structure identifier, an untyped result list, a String success flag and a message. It
 * stores values only, and the flag and the list are not tied together.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DetailActLogReportOutput {
    private String structure;
    /**
     * A raw List with an unchecked element type, stored by reference. A caller that mutates it
     * after setResult changes what getResult returns.
     */
    private List result;
    /**
     * A String, not a boolean, that accepts any text. It stays null if never set.
     */
    private String isSuccess;
    private String message;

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
        return "DetailActLogReportOutput{" +
                "structure='" + structure + '\'' +
                ", result='" + result + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
