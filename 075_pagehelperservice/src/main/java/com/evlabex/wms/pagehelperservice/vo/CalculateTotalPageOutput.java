/*
 * Holds the result of calculateTotalPage: a structure string, the page count as a nullable
 * Integer, and the isSuccess and message strings, each set through a plain setter.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CalculateTotalPageOutput {

    private String structure;
    private Integer totalPage;
    /**
     * isSuccess is a String, not a boolean, so callers compare text, and nothing in this class
     * limits the values it may hold.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalPage() {
        return totalPage;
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
     * Every value is wrapped in quotes, so with totalPage 3 and no message set the text contains
     * totalPage='3' and message='null'.
     */
    public String toString() {
        return "CalculateTotalPageOutput{" + "structure='" + structure + '\'' + ", totalPage='" + totalPage + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
