/*
 * Output carrier that repeats the input type's structure and valueLoop fields and adds isSuccess
 * and message; accessors store and return values as given, and toString lists all four in
 * declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddValueLoopDownloadListPendingTaskOutput {

    private String structure;                   // structure <String>
    private Integer valueLoop;
    /**
     * Kept as a String, not a Boolean, so any text can be stored; nothing here parses or restricts
     * it.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setValueLoop(Integer pVal) {
        valueLoop = pVal;
    }

    public Integer getValueLoop() {
        return valueLoop;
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

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        // Each value is wrapped in single quotes whatever its type, e.g. valueLoop 3 prints as
        // valueLoop='3'.
        sb.append("AddValueLoopDownloadListPendingTaskOutput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", valueLoop='").append(this.valueLoop).append('\'');
        sb.append(", isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
