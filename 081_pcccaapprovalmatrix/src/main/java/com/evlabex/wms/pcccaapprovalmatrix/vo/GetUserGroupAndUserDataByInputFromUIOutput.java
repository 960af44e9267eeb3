/*
 * Holds a result with structure, status text and message plus two raw lists, tempUserGroupList and
 * tempUserList, which are set independently; every field starts null and none is marked mandatory.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupAndUserDataByInputFromUIOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw list whose element type is not fixed, so readers must cast each element.
     */
    private List tempUserGroupList;
    private List tempUserList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setTempUserGroupList(List tempUserGroupList) {
        this.tempUserGroupList = tempUserGroupList;
    }

    public List getTempUserGroupList() {
        return this.tempUserGroupList;
    }

    /**
     * Set separately from tempUserGroupList; nothing here keeps the two lists in step or of the
     * same length.
     */
    public void setTempUserList(List tempUserList) {
        this.tempUserList = tempUserList;
    }

    public List getTempUserList() {
        return this.tempUserList;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, wrapped in quotes.
        return "GetUserGroupAndUserDataByInputFromUIOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", tempUserGroupList='" + tempUserGroupList + '\'' +
                ", tempUserList='" + tempUserList + '\'' +
                '}';
    }

}
