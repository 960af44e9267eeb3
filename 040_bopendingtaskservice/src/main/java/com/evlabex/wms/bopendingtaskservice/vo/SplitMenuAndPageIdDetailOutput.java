/*
 * Carries the SplitMenuAndPageIdDetail result: a success indicator and message as text plus the
 * menuIdDetail and pageIdDetail values. No constructor is declared, so all of them start null.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailOutput {
    // Parameter Output
    private String isSuccess;

    private String message;

    private String menuIdDetail;

    /**
     * Shares its name with the input's pageIdDetail field, but the two hold separate values, so
     * this one stays null until its setter is called even when the input was filled.
     */
    private String pageIdDetail;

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

    public void setMenuIdDetail(String menuIdDetail) {
        this.menuIdDetail = menuIdDetail;
    }

    public String getMenuIdDetail() {
        return this.menuIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return this.pageIdDetail;
    }


    @Override
    public String toString()
    {
      return "SplitMenuAndPageIdDetailOutput{" +
              "isSuccess='" + isSuccess + '\'' +
              ", message='" + message + '\'' +
              ", menuIdDetail='" + menuIdDetail + '\'' +
              ", pageIdDetail='" + pageIdDetail + '\'' +
              '}';
    }
}
