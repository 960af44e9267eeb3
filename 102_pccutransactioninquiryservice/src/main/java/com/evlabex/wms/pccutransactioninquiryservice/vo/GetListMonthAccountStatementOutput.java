/*
 * Holds the month-list result: a structure label, a success flag kept as a String, a message and a
 * raw monthList. All four are null until set and are returned unchanged by the getters.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListMonthAccountStatementOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List, so the element type is unchecked. toString prints it inside single quotes, and a
     * null list prints as 'null'.
     */
    private List monthList;

    public GetListMonthAccountStatementOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setMonthList(List monthList) {
        this.monthList = monthList;
    }

    public List getMonthList() {
        return monthList;
    }

    @Override
    public String toString() {
        return "GetListMonthAccountStatementOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", monthList='" + monthList + '\'' +
            '}';
    }
}
