/*
 * Data holder for five fields: a structure string, two Integer counts, and the isSuccess and
 * message strings, each with a setter that stores the value unchanged and a getter that returns
 * it.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CountListDownloadPendingTaskListOutput {

    private String structure;

    /**
     * Integer, not int, so it starts as null; a caller that unboxes getCountNewList or
     * getValueLoop into an int before either is set gets a NullPointerException.
     */
    private Integer countNewList;

    private Integer valueLoop;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCountNewList(Integer countNewList) {
        this.countNewList = countNewList;
    }

    public Integer getCountNewList() {
        return this.countNewList;
    }

    public void setValueLoop(Integer valueLoop) {
        this.valueLoop = valueLoop;
    }

    public Integer getValueLoop() {
        return this.valueLoop;
    }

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

    /**
     * Integers print inside quotes, so a countNewList of 3 appears as countNewList='3'.
     */
    public String toString() {
        return "CountListDownloadPendingTaskListOutput{structure='" + structure + "', countNewList='" + countNewList
                + "', valueLoop='" + valueLoop + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }


}
