/*
 * Returns a text success flag and message plus two String parts, menuIdDetail and pageIdDetail. It
 * has no structure field, and every value is set and read without checks.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailOutput {
    private String isSuccess;
    private String message;
    /**
     * menuIdDetail and pageIdDetail are independent fields. Nothing here keeps them consistent
     * with each other or with any input.
     */
    private String menuIdDetail;
    private String pageIdDetail;

    public SplitMenuAndPageIdDetailOutput(){

    }

    public void setIsSuccess(String param) {
        isSuccess = param;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


    public void setMessage(String param) {
        message = param;
    }

    public String getMessage() {
        return message;
    }


    public void setMenuIdDetail(String param) {
        menuIdDetail = param;
    }

    public String getMenuIdDetail() {
        return menuIdDetail;
    }


    public void setPageIdDetail(String param) {
        pageIdDetail = param;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    /**
     * Prints the four fields in declaration order, each in single quotes, so unset values appear
     * as 'null'.
     */
    @Override
    public String toString() {
        return "SplitMenuAndPageIdDetailOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", menuIdDetail='" + menuIdDetail + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                '}';
    }
}
