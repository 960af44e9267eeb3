/*
 * Holds a raw list of keys with a success text and a message. All three are set and read through
 * plain accessors with no checks, and toString renders them for logging.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddKeyToListOutput {

    /**
     * Raw List, so element types are unchecked; the setter keeps the caller's reference, so later
     * changes to the list show through getKeys.
     */
    private List keys;
    private String isSuccess;
    private String message;

    public void setKeys(List pVal) {
        keys = pVal;
    }

    public List getKeys() {
        return keys;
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
        sb.append("AddKeyToListOutput");
        sb.append("{");
        sb.append("keys='").append(this.keys).append('\'');
        sb.append(", isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
