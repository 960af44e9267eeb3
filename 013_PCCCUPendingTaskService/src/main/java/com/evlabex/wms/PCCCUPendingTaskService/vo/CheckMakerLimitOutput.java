/*
 * Result carrier with success text, a message and a local currency code, each a String set and
 * read without checks and printed by toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckMakerLimitOutput {

    private String isSuccess;
    private String message;
    /**
     * Same name as the field in the maker-limit input, but nothing here copies between the two; it
     * stays null unless set.
     */
    private String localCurrencyCode;

    public void setIsSuccess(String pVal) {
        isSuccess = pVal;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String pVal) {
        message = pVal;
    }

    public String getMessage() {
        return message;
    }

    public void setLocalCurrencyCode(String pVal) {
        localCurrencyCode = pVal;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckMakerLimitOutput");
        sb.append("{");
        sb.append("isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append(", localCurrencyCode='").append(this.localCurrencyCode).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
