/*
 * Carries the reply of getDetailPendingTask: the isSuccess and message strings plus a raw data
 * map.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    private String isSuccess;
    private String message;
    private Map data;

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
     * The map is kept by reference as given. When unset it stays null, which toString prints as
     * data='null'.
     */
    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }


    public String toString() {
        return "GetDetailPendingTaskOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
