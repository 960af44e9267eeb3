/*
 * Returns a raw map, a success flag and a message as call output; each setter stores its argument
 * unchanged, each getter returns it, and toString prints all three quoted.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * 将字符串放入到Map
 */
@VO
public class PutStringToMapOutput {

    /**
     * Raw Map returned by reference, not copied, so edits made through getObject change this
     * object's state.
     */
    private Map object;

    private String isSuccess;

    private String message;

    public void setObject(Map object) {
        this.object = object;
    }

    public Map getObject() {
        return this.object;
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
        return "PutStringToMapOutput{" +
                "object='" + object + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
