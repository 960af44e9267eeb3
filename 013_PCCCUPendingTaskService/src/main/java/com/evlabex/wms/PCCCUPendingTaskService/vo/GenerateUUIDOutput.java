/*
 * Result holder with uuid, isSuccess and message strings, plain accessors and a toString; the
 * class stores a uuid value but does not create or check one.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateUUIDOutput {

    /**
     * Any String is accepted, and no format check is made here.
     */
    private String uuid;

    private String isSuccess;

    private String message;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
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
        return "GenerateUUIDOutput{uuid='" + uuid + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }
}
