/*
 * Holds the twelve string values passed in to get an unlock code, each behind a plain getter and
 * setter with no checks or conversion. Every field carries the @Mandatory annotation with the
 * group "BASE", so all twelve sit in the same group. toString joins every field into one line of
 * text for display.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class contains the input values.
 */
@VO
public class GetUnlockCodeInput {

    /**
     * Each field below is a String, so values such as status, activity type and token type arrive
     * as text. The setters store whatever reference they are given, null included.
     */
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String emailAddress;
    @Mandatory("BASE")
    private String phoneNumber;
    @Mandatory("BASE")
    private String tokenSerialNumber;
    @Mandatory("BASE")
    private String userIdOnTable;

    @Mandatory("BASE")
    private String corpId;
    @Mandatory("BASE")
    private String channelCode;
    @Mandatory("BASE")
    private String tokenTypeHardToken;

    /**
     * tenantCode, lockCode, statusActive and activityTypeUnlock are carried here but not in
     * ValidateDataToUnlockTokenInput. That class otherwise has the same eight fields, with the
     * same names and types.
     */
    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private String lockCode;
    @Mandatory("BASE")
    private String statusActive;
    @Mandatory("BASE")
    private String activityTypeUnlock;

    /**
     * Each setter only assigns and each getter only returns; nothing trims, validates or copies
     * the value, so an empty string set here comes back unchanged.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public String getTokenSerialNumber() {
        return this.tokenSerialNumber;
    }

    public void setUserIdOnTable(String userIdOnTable) {
        this.userIdOnTable = userIdOnTable;
    }

    public String getUserIdOnTable() {
        return this.userIdOnTable;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setTokenTypeHardToken(String tokenTypeHardToken) {
        this.tokenTypeHardToken = tokenTypeHardToken;
    }

    public String getTokenTypeHardToken() {
        return this.tokenTypeHardToken;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public String getLockCode() {
        return this.lockCode;
    }

    public void setStatusActive(String statusActive) {
        this.statusActive = statusActive;
    }

    public String getStatusActive() {
        return this.statusActive;
    }

    public void setActivityTypeUnlock(String activityTypeUnlock) {
        this.activityTypeUnlock = activityTypeUnlock;
    }

    public String getActivityTypeUnlock() {
        return this.activityTypeUnlock;
    }

    @Override
    public String toString() {
        // The text is built by string concatenation, so a null field prints as null inside its
        // quotes; for example, an unset lockCode gives lockCode='null'. Every field appears in the
        // result, email address and phone number included.
        String sToBuild = "GetUnlockCodeInput{" + "structure='" + structure + '\'' + ", emailAddress='" + emailAddress + '\'' + ", phoneNumber='" + phoneNumber + '\''
                + ", tokenSerialNumber='" + tokenSerialNumber + '\'' + ", userIdOnTable='" + userIdOnTable + '\'' + ", corpId='" + corpId + '\'' + ", channelCode='"
                + channelCode + '\'' + ", tokenTypeHardToken='" + tokenTypeHardToken + '\'' + ", tenantCode='" + tenantCode + '\'' + ", lockCode='" + lockCode + '\''
                + ", statusActive='" + statusActive + '\'' + ", activityTypeUnlock='" + activityTypeUnlock + '\'' + '}';

        return sToBuild;

    }
}
