/*
 * Result carrier with the structure name, success text, a message and a valueLast String, each
 * stored and returned as given and printed in declaration order by toString.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckLastLoopListDownloadPendingTaskOutput {

    private String structure;                   // structure <String>
    /**
     * Also a free-form String; nothing here restricts it to fixed values.
     */
    private String isSuccess;
    private String message;
    /**
     * Held as a String, not a Boolean or Integer, so any text can be stored and nothing here
     * parses it.
     */
    private String valueLast;

    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String pVal) {
        isSuccess = pVal;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String pVal) {
        message = pVal;
    }

    public String getMessage() {
        return message;
    }

    public void setValueLast(String pVal) {
        valueLast = pVal;
    }

    public String getValueLast() {
        return valueLast;
    }

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckLastLoopListDownloadPendingTaskOutput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append(", valueLast='").append(this.valueLast).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
