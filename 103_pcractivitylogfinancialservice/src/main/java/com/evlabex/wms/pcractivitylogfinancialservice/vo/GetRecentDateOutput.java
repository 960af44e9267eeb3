/*
 * Returns a from/to date range as two Long values, plus a structure string, a String success flag
 * and a message.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRecentDateOutput {
    private String structure;
    /**
     * toDate and fromDate are boxed Long values, so either can be null. Nothing here checks that
     * fromDate is not after toDate.
     */
    private Long toDate;
    private Long fromDate;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return fromDate;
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

    @Override
    public String toString() {
        // The Long values are quoted just like the strings, so an unset date prints as 'null' and
        // a set one as its number, such as toDate='1000'.
        return "GetRecentDateOutput{" +
                "structure='" + structure + '\'' +
                ", toDate='" + toDate + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
