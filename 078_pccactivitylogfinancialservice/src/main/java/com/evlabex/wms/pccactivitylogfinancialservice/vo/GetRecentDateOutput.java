/*
 * Returns a date range as two boxed Long values, toDate and fromDate, together with the structure
 * string, a String success flag and a message; nothing here checks that fromDate comes before
 * toDate.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRecentDateOutput {

    private String structure;
    /**
     * Both bounds are boxed Longs, so either can be null when unset; toString still wraps them in
     * quotes and prints, for example, toDate='null'. They are declared and printed with toDate
     * first, then fromDate.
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
        return "GetRecentDateOutput{" + "structure='" + structure + '\'' + ", toDate='" + toDate + '\'' + ", fromDate='" + fromDate + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
