/*
 * Holds the result of the approval-user call: a raw list of users, a status and a message. Each
 * field is filled through its setter and read through its getter, with no checks or copying.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetApprovalUserOutput {

    private List userList;

    /**
     * Kept as a String rather than a boolean, so callers compare its text. An unset value is null.
     */
    private String isSuccess;

    private String message;

    public void setUserList(List userList) {
        this.userList = userList;
    }

    public List getUserList() {
        return userList;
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
        return "GetApprovalUserOutput{" +
                "userList='" + userList +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "'}";
    }
}
