/*
 * Holds the result of an activity log save as plain mutable text fields, each set and read through
 * a matching setter and getter with no validation. All fields start null, and toString prints each
 * field in declaration order wrapped in single quotes.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveActivityLogOutput {
    private String id;
    /**
     * A String rather than a boolean, so any text, including null, is kept as given.
     */
    private String isSuccess;
    private String message;
    private String tableNameActvLatest;
    private String tableNameParentActv;
    /**
     * Stored independently of id; setting one leaves the other unchanged.
     */
    private String idLatest;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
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

    public void setIdLatest(String idLatest) {
        this.idLatest = idLatest;
    }

    public String getIdLatest() {
        return this.idLatest;
    }

    /**
     * An unset field prints as 'null', the same as a field holding the text null.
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
