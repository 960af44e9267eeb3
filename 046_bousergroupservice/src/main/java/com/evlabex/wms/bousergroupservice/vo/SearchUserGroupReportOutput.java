/*
 * Carries the result of a user-group report request. It holds a String success flag, a message,
 * the structure value and the rows as a raw List. Apart from the class name and that list field,
 * it has the same shape as the paged search output, which uses a Map instead.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchUserGroupReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The setter stores the given list by reference, and its element type is not declared.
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
     * Prints all four fields in declaration order, each in quotes. A null list shows as 'null',
     * and a filled list appears through its own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserGroupReportOutput{");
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
