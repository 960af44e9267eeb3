/*
 * Carries the result of the corporate limit usage check: structure, a String success flag, a
 * message and an Integer trxUsage. Each is a plain property with a getter and setter and no
 * mandatory marker.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateCorporateTrxLimitUsageOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A boxed Integer, so it can be null. Unboxing an unset value into an int throws
     * NullPointerException, and toString prints it as trxUsage='null'.
     */
    private Integer trxUsage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setTrxUsage(Integer trxUsage) {
        this.trxUsage = trxUsage;
    }

    public Integer getTrxUsage() {
        return trxUsage;
    }

    @Override
    public String toString() {
        return "ValidateCorporateTrxLimitUsageOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", trxUsage='" + trxUsage + '\'' + '}';
    }
}
