/*
 * Output value object holding an id, executed and log-created timestamps as Long values, the
 * structure string, and the isSuccess and message pair. Every field is set separately, so a reader
 * cannot assume the id and dates are present just because the object exists.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveExecutionLogOutput {

    private String structure;
    private String id;
    /**
     * Both dates are boxed Longs and may be null; toString prints them as raw numbers, e.g.
     * executedDate='1000'.
     */
    private Long executedDate;
    private Long logCreatedDate;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setExecutedDate(Long executedDate) {
        this.executedDate = executedDate;
    }

    public Long getExecutedDate() {
        return executedDate;
    }

    public void setLogCreatedDate(Long logCreatedDate) {
        this.logCreatedDate = logCreatedDate;
    }

    public Long getLogCreatedDate() {
        return logCreatedDate;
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
        return "SaveExecutionLogOutput{" + "structure='" + structure + '\'' + ", id='" + id + '\'' + ", executedDate='" + executedDate + '\'' + ", logCreatedDate='" + logCreatedDate + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
