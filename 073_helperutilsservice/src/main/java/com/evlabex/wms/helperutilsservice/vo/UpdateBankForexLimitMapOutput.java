/*
 * Result object returning a success flag and message as text together with a bankForexLimitMap
 * held as a raw Map; no logic beyond setters, getters and toString.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBankForexLimitMapOutput {
    private String isSuccess;
    private String message;
    /**
     * The setter stores the reference it is given, so the caller and this object share one map
     * object.
     */
    private Map bankForexLimitMap;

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

    public void setBankForexLimitMap(Map bankForexLimitMap) {
        this.bankForexLimitMap = bankForexLimitMap;
    }

    public Map getBankForexLimitMap() {
        return bankForexLimitMap;
    }


    @Override
    public String toString() {
        return "UpdateBankForexLimitMapOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
               '}';
    }
}
