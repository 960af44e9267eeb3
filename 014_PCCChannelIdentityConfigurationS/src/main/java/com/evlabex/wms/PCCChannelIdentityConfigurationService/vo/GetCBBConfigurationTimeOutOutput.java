/*
 * Holds a result made of an Integer maxInterval plus isSuccess and message strings, with a getter,
 * a setter and a toString entry for each.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCBBConfigurationTimeOutOutput {

    /**
     * maxInterval is an Integer wrapper, so it is null until set, and unboxing it while unset
     * throws NullPointerException.
     */
    private Integer maxInterval;
    private String isSuccess;
    private String message;

    public void setMaxInterval(Integer maxInterval) {
        this.maxInterval = maxInterval;
    }

    public Integer getMaxInterval() {
        return maxInterval;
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
        return "GetCBBConfigurationTimeOutOutput{" +
                "maxInterval='" + maxInterval +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "'}";
    }
}
