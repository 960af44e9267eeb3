package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class InitializePaginationOutput {

    private Integer offsetPage;
    private String isSuccess;
    private String message;

    public void setOffsetPage(Integer offsetPage) {
        this.offsetPage = offsetPage;
    }

    public Integer getOffsetPage() {
        return offsetPage;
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

    public String toString() {
        return "InitializePaginationOutput{" + "offsetPage='" + offsetPage + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
