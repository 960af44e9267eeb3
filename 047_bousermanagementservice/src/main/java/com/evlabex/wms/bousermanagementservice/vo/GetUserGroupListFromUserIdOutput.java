/*
 * Reply for a user group lookup by user id, with two separate raw Lists (userGroupList and
 * userGroupEditList) alongside structure, a String success flag and a message. The class has plain
 * getters and setters only and derives no field from another, so keeping the two lists consistent
 * is up to whatever code fills them.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupListFromUserIdOutput {

    private String structure;

    private List userGroupList;

    /**
     * Set independently of userGroupList; setting one list never touches the other.
     */
    private List userGroupEditList;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserGroupList(List userGroupList) {
        this.userGroupList = userGroupList;
    }

    public List getUserGroupList() {
        return userGroupList;
    }

    public void setUserGroupEditList(List userGroupEditList) {
        this.userGroupEditList = userGroupEditList;
    }

    public List getUserGroupEditList() {
        return userGroupEditList;
    }

    /**
     * Kept as a String rather than a boolean, so callers compare its text. It is null until set.
     */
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
        return "GetUserGroupListFromUserIdOutput{" +
                "structure='" + structure + '\'' +
                ", userGroupList='" + userGroupList + '\'' +
                ", userGroupEditList='" + userGroupEditList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
