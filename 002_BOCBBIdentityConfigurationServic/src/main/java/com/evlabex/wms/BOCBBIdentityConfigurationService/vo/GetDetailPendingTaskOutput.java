/*
 * Carries a structure string, a raw data map, a success flag and a message as call output; setters
 * keep references as given, getters return them, and toString prints the four fields quoted in
 * declaration order.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * 此类是getDetailPendingTask方法调用后的输出
 */
@VO
public class GetDetailPendingTaskOutput {

    private String structure;

    /**
     * Raw Map shared with the caller that set it, so changes made to it after setData also show
     * through getData.
     */
    private Map data;

    private String isSuccess;

    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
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
        return "GetDetailPendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
