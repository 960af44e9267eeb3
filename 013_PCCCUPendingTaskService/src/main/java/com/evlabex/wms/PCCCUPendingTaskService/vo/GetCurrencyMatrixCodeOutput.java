/*
 * Returns the looked-up currency matrix code together with a textual success flag and a message.
 * The three fields are independent, and none is set by default.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyMatrixCodeOutput {

    private String isSuccess;

    private String message;

    /**
     * Null until set. Nothing in this class ties it to isSuccess, so a caller must null-check it
     * even when isSuccess reports success.
     */
    private String currencyMatrixCode;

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

    public void setCurrencyMatrixCode(String currencyMatrixCode) {
        this.currencyMatrixCode = currencyMatrixCode;
    }

    public String getCurrencyMatrixCode() {
        return currencyMatrixCode;
    }

    @Override
    public String toString() {
        return "GetCurrencyMatrixCodeOutput{" +
                "isSuccess='" + isSuccess +
                "', message='" + message +
                "', currencyMatrixCode='" + currencyMatrixCode +
                "'}";
    }
}
