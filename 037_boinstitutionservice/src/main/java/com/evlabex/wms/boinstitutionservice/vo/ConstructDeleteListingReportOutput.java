/*
 * Carries the reply with the structure, a raw result list, a string success flag and a message.
 * The fields are independent, so a caller can set result without setting isSuccess.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDeleteListingReportOutput {
    private String structure;
    /**
     * Raw List stored by reference; a null result and an empty result are different states that
     * this class does not merge.
     */
    private List result;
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

    /**
     * Quotes every value, so an unset result prints as result='null' and an empty one as
     * result='[]'.
     */
    @Override
    public String toString() {
        return "ConstructDeleteListingReportOutput{" +
                "structure='" + structure + '\'' +
                ", result='" + result + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
