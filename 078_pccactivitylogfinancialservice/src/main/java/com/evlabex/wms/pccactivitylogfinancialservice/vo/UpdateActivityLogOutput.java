/*
 * Output value object carrying a successFlag string, action and log timestamps as Long values, the
 * structure string, and the isSuccess and message pair. It has two separate success fields,
 * successFlag and isSuccess. Each is a plain string that the class never compares with or derives
 * from the other.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateActivityLogOutput {

    private String structure;
    private String successFlag;
    /**
     * Boxed Longs, so an unset date stays null; unboxing it to a long would throw
     * NullPointerException.
     */
    private Long actionDate;
    private Long logDate;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setActionDate(Long actionDate) {
        this.actionDate = actionDate;
    }

    public Long getActionDate() {
        return actionDate;
    }

    public void setLogDate(Long logDate) {
        this.logDate = logDate;
    }

    public Long getLogDate() {
        return logDate;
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
        return "UpdateActivityLogOutput{" + "structure='" + structure + '\'' + ", successFlag='" + successFlag + '\'' + ", actionDate='" + actionDate + '\'' + ", logDate='" + logDate + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
