/*
 * Carries the result of an unpaged user-group search. Its fields and accessors match the report
 * output exactly: a String success flag, a message, the structure value and a raw List of results.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchUserGroupWithoutPaggingOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List with no declared element type. The setter stores the caller's list itself rather
     * than a copy.
     */
    private List userGroupList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setUserGroupList(List userGroupList) {
        this.userGroupList = userGroupList;
    }

    public List getUserGroupList() {
        return userGroupList;
    }

    /**
     * Quotes each of the four fields. A null userGroupList shows as 'null', and a filled list
     * appears through its own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserGroupWithoutPaggingOutput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("isSuccess='").append(isSuccess).append("'");

        sb.append(", ");
        sb.append("message='").append(message).append("'");

        sb.append(", ");
        sb.append("userGroupList='").append(userGroupList).append("'");
        sb.append("}");
        return sb.toString();
    }
}
