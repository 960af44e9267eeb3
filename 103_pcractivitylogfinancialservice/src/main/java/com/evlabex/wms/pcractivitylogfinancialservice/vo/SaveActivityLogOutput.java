/*
 * Carries the result of an activity log save as a mutable JavaBean whose fields are set and read
 * through plain setters and getters with no checks. isSuccess is a String, not a boolean, so
 * callers must compare its text. Two table-name fields share names with the input class, but
 * nothing here copies values between them.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveActivityLogOutput {

    private String id;
    private String isSuccess;
    private String message;
    private String tableNameActvLatest;
    private String tableNameParentActv;
    /**
     * Held apart from id; no code here derives one from the other.
     */
    private String idLatest;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    public void setTableNameActvLatest(String tableNameActvLatest) {
        this.tableNameActvLatest = tableNameActvLatest;
    }

    public String getTableNameActvLatest() {
        return tableNameActvLatest;
    }

    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return tableNameParentActv;
    }

    public void setIdLatest(String idLatest) {
        this.idLatest = idLatest;
    }

    public String getIdLatest() {
        return idLatest;
    }

    /**
     * Same format as the input's toString: every field in single quotes, a null field printed as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SaveActivityLogOutput{" +
                "id='" + id + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", tableNameActvLatest='" + tableNameActvLatest + '\'' +
                ", tableNameParentActv='" + tableNameParentActv + '\'' +
                ", idLatest='" + idLatest + '\'' +
                '}';
    }

}
