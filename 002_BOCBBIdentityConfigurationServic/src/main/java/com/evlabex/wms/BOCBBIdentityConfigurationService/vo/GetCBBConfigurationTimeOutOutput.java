/*
 * Returns one interval value together with a success flag and a message; each setter stores its
 * argument unchanged, each getter hands it back, and toString prints all three quoted.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * 输出最大的时间间隔
 *
 */
@VO
public class GetCBBConfigurationTimeOutOutput {
    /**
     * Integer, so it is null until set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer maxInterval;
    private String isSuccess;
    private String message;

    public void setMaxInterval(Integer maxInterval) {
        this.maxInterval = maxInterval;
    }

    public Integer getMaxInterval() {
        return this.maxInterval;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public String toString() {
        return "GetCBBConfigurationTimeOutOutput{" +
                "maxInterval='" + maxInterval + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
