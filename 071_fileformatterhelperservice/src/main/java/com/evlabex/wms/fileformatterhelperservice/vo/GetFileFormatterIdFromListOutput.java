/*
 * Result bean whose three String properties are filled by name from the service's workspace map
 * and read back through their getters into the response map. The service sets isSuccess to "Y" or
 * "N" when the workspace supplies no value of its own.
 */
package com.evlabex.wms.fileformatterhelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetFileFormatterIdFromListOutput  {
    private String isSuccess;
    private String message;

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

    private String fileFormatterId;

    public void setFileFormatterId(String fileFormatterId) {
        this.fileFormatterId = fileFormatterId;
    }

    public String getFileFormatterId() {
        return fileFormatterId;
    }

    @Override
    public String toString() {
        return "GetFileFormatterIdFromListOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", fileFormatterId='" + fileFormatterId + '\'' +
                '}';
    }
}
