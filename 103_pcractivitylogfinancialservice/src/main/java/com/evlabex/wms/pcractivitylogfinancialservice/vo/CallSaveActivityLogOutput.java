/*
 * Holds six String fields: isSuccess, message, idLatest, id and two table names, each with a plain
 * getter and setter. toString lists all six in declaration order. No field is marked mandatory,
 * and every field starts null.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallSaveActivityLogOutput {
    public CallSaveActivityLogOutput() {
        super();
    }

    /**
     * Kept as text, so success is tested by string comparison, and an unset flag is null.
     */
    private String isSuccess;
    private String message;
    /**
     * idLatest and id are separate Strings; nothing in this class links them or fills one from the
     * other.
     */
    private String idLatest;
    private String id;
    /**
     * These two fields have the same names and type as tableNameActvLatest and tableNameParentActv
     * on CallSaveActivityLogInput.
     */
    private String tableNameActvLatest;
    private String tableNameParentActv;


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

    public void setIdLatest(String idLatest) {
        this.idLatest = idLatest;
    }

    public String getIdLatest() {
        return idLatest;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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

    @Override
    public String toString() {
        return "CallSaveActivityLogOutput{"
            + "isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + ", idLatest='" + idLatest + '\''
            + ", id='" + id + '\''
            + ", tableNameActvLatest='" + tableNameActvLatest + '\''
            + ", tableNameParentActv='" + tableNameParentActv + '\''
            + '}';
    }
}
