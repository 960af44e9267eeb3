/*
 * Bundles eight string fields that a caller fills through setters before passing the object on.
 * Only one field bears the framework's Mandatory annotation. The class itself never checks or
 * relates the values.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UnAssignTokenInput {
    /**
     * Only structure carries the Mandatory("BASE") marker, and the other seven fields have none.
     * This class itself never rejects a null in any field, so each one may stay null.
     */
    @Mandatory("BASE")
    private String structure;
    private String tokenType;
    private String corpId;
    private String channel;
    private String userId;
    private String serialNo;
    private String authDeviceId;
    private String tenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setAuthDeviceId(String authDeviceId) {
        this.authDeviceId = authDeviceId;
    }

    public String getAuthDeviceId() {
        return authDeviceId;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including a null. A null field therefore prints
        // as 'null' and reads the same as the literal text null. The serialNo and authDeviceId
        // values appear in full in the output.
        return "UnAssignTokenInput{" + "structure='" + structure + '\'' + ", tokenType='" + tokenType + '\'' +
               ", corpId='" + corpId + '\'' + ", channel='" + channel + '\'' + ", userId='" + userId + '\'' +
               ", serialNo='" + serialNo + '\'' + ", authDeviceId='" + authDeviceId + '\'' + ", tenant='" + tenant +
               '\'' + '}';
    }
}
