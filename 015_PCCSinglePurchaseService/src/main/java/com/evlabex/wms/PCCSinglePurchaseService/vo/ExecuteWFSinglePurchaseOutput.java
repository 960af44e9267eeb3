/*
 * Holds the result of a single-purchase workflow run as six plain String fields with getters,
 * setters and a quoted toString. No field is tagged @Mandatory, and nothing here fills in
 * defaults, so unset fields read back as null.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFSinglePurchaseOutput {
    private String structure;
    private String uuid;
    /**
     * The success flag is a String, not a boolean, so this class neither limits nor checks what
     * text it holds. Callers must compare it as text.
     */
    private String isSuccess;
    private String message;
    private String accountGroupId;
    private String appType;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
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

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return this.accountGroupId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppType() {
        return this.appType;
    }

    @Override
    public String toString() {
        // Each field appears in quotes in declaration order. For example, a fresh object prints
        // ExecuteWFSinglePurchaseOutput{structure='null', uuid='null', ... appType='null'}.
        return "ExecuteWFSinglePurchaseOutput{" +
                "structure='" + structure + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", appType='" + appType + '\'' +
                '}';
    }
}
