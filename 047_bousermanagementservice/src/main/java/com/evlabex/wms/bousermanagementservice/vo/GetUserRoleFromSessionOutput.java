/*
 * Reply carrying one role string, with structure, a String success flag and a message. All four
 * fields are independent Strings that start null and change only through their setters.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserRoleFromSessionOutput {

    private String structure;

    /**
     * A single role stored as plain text rather than a list; the class does no check on its value.
     */
    private String role;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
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
        // A null field prints inside quotes, for example role='null'. In this output that looks
        // the same as the text null, so check getRole to tell the two apart.
        return "GetUserRoleFromSessionOutput{" +
                "structure='" + structure + '\'' +
                ", role='" + role + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
