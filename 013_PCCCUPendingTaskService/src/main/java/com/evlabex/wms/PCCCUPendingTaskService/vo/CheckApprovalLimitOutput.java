/*
 * Result carrier with success text, a message and a separate limit-success value, all Strings set
 * and read without checks and printed by toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckApprovalLimitOutput {

    private String isSuccess;
    private String message;
    /**
     * Distinct from isSuccess; both are free-form Strings, so nothing here ties one to the other
     * or restricts them to fixed values.
     */
    private String limitSuccess;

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

    public void setLimitSuccess(String pVal) {
        limitSuccess = pVal;
    }

    public String getLimitSuccess() {
        return limitSuccess;
    }

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckApprovalLimitOutput");
        sb.append("{");
        sb.append("isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append(", limitSuccess='").append(this.limitSuccess).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
