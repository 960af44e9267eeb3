/*
 * Holds the reply of a save-activity-log call. It has six String fields with plain setters and
 * getters: an isSuccess flag and message, two identifiers and two table names. toString prints all
 * six.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallSaveActivityLogOutput {

    /**
     * isSuccess is text, not a boolean, so callers test it by string comparison; both it and
     * message stay null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * id and idLatest are separate values; nothing in this class derives one from the other.
     */
    private String idLatest;
    private String id;
    /**
     * These two names match fields of CallSaveActivityLogInput, but this class copies nothing from
     * that type.
     */
    private String tableNameActvLatest;
    private String tableNameParentActv;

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

    public void setIdLatest(String idLatest) {
        this.idLatest = idLatest;
    }

    public String getIdLatest() {
        return this.idLatest;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setTableNameActvLatest(String tableNameActvLatest) {
        this.tableNameActvLatest = tableNameActvLatest;
    }

    public String getTableNameActvLatest() {
        return this.tableNameActvLatest;
    }

    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return this.tableNameParentActv;
    }

    @Override
    public String toString() {
        return "CallSaveActivityLogOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", idLatest='" + idLatest + '\'' +
            ", id='" + id + '\'' +
            ", tableNameActvLatest='" + tableNameActvLatest + '\'' +
            ", tableNameParentActv='" + tableNameParentActv + '\'' +
            '}';
    }
}
