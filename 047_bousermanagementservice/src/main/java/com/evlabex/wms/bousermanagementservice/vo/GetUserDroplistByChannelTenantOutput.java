/*
 * Holds the reply to the channel tenant user drop list request: the structure, a success flag kept
 * as a String, a message and a raw List of users. Every field starts null. Each setter stores the
 * given reference as is, so the caller and this object share the same list.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserDroplistByChannelTenantOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List, so no element type is enforced and readers must cast each entry.
     */
    private List newUserList;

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

    public void setNewUserList(List newUserList) {
        this.newUserList = newUserList;
    }

    public List getNewUserList() {
        return newUserList;
    }

    @Override
    public String toString() {
        return "GetUserDroplistByChannelTenantOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newUserList='" + newUserList + '\'' +
                '}';
    }

}
