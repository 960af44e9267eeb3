/*
 * Returns an identifier from generateUUID as a String, with a String success flag and a message.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateUUIDOutput {
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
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
     * A plain String with no format check here. It stays null if generateUUID does not set it, and
     * toString then shows uuid='null'.
     */
    private String uuid;
    private String isSuccess;
    private String message;

    @Override
    public String toString() {
        return "GenerateUUIDOutput{" +
                "uuid='" + uuid + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
