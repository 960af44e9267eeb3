/*
 * Returns a pending-task detail as a raw Map named detailJSON, together with a message and a
 * textual success flag.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskByDetailIdOutput {

    private String message;

    private String isSuccess;

    /**
     * Holds a java.util.Map rather than JSON text. toString prints it through Map.toString, which
     * for common maps gives {key=value} pairs rather than JSON syntax.
     */
    private Map detailJSON;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    @Override
    public String toString() {
        return "GetDetailPendingTaskByDetailIdOutput{" +
                "message='" + message +
                "', isSuccess='" + isSuccess +
                "', detailJSON='" + detailJSON +
                "'}";
    }
}
