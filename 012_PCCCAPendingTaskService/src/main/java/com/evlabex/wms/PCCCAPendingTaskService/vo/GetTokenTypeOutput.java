/*
 * Carries the outcome of a token-type lookup as six mutable String fields: structure, a textual
 * success flag, a message and three result values. With no declared constructor all six start as
 * null, and no field is marked mandatory.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTokenTypeOutput {
    /**
     * structure appears here as well as in GetTokenTypeInput, but nothing links the two; it holds
     * only what setStructure is given.
     */
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * tokenType, deviceNo and userIdGateway are free-form Strings; any of them may be null even
     * when isSuccess has been set.
     */
    private String tokenType;
    private String deviceNo;
    private String userIdGateway;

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

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setUserIdGateway(String userIdGateway) {
        this.userIdGateway = userIdGateway;
    }

    public String getUserIdGateway() {
        return userIdGateway;
    }

    @Override
    public String toString() {
        // A null field shows as 'null' inside quotes, e.g. tokenType='null'.
        return "GetTokenTypeOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", tokenType='" + tokenType + '\'' +
               ", deviceNo='" + deviceNo + '\'' +
               ", userIdGateway='" + userIdGateway + '\'' +
               '}';
    }
}
