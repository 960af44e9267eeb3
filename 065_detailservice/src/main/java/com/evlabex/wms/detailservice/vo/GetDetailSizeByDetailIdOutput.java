/*
 * Carries a detail-size reply: message, isSuccess and a boxed Integer size. Unlike the other
 * replies here, it has no structure field.
 */
package com.evlabex.wms.detailservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailSizeByDetailIdOutput {
    private String message;
    private String isSuccess;
    /**
     * Boxed Integer, so an unset size is null, not 0.
     */
    private Integer size;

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

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getSize() {
        return size;
    }

    public String toString() {
        // size is quoted like the Strings, for example size='3'.
        return "GetDetailSizeByDetailIdOutput{" +
            "message='" + message + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", size='" + size + "'" +
            "}";
    }
}
