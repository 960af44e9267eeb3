/*
 * Assembles the values gathered for a hard-token unlock: customer, channel, tenant and corporate
 * ids, codes and names, token serial, type and locked challenge, contact details, the session user
 * in three forms, and a success flag with a message. Every field is an independent string except
 * sessionUserInfo, which is a raw map. Nothing here keeps related fields in step, so the code that
 * fills the object must set them together. toString prints every field.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareUnlockHardTokenOutput {

    private String structure;
    /**
     * channelModel and tenantModel are plain strings, and this class does not parse or validate
     * them.
     */
    private String channelModel;
    private String tenantModel;
    private String customerName;
    private String customerUser;
    private String assignedBy;
    private String tokenSerialNumber;
    private String emailAddress;
    private String mobilePhoneNumber;
    /**
     * Stored and returned unchanged; this class neither generates nor checks the challenge text.
     */
    private String lockedTokenChallenge;
    /**
     * A free string with no fixed set of values enforced here, so consumers decide what each value
     * means.
     */
    private String action;
    private String corpId;
    private String channelId;
    /**
     * sessionUserId, sessionUserIdNotUUID and sessionUserName are kept separately with no link
     * between them, so setting one never updates the others.
     */
    private String sessionUserId;
    private String tokenType;
    /**
     * A separate string from sessionUserId, and nothing in this class relates the two.
     */
    private String userIdOnTable;
    /**
     * Raw Map stored by reference, so the getter returns the same map object and edits by any
     * holder are visible to all.
     */
    private Map sessionUserInfo;
    /**
     * Codes, ids and names for channel, tenant and corporate are separate fields with nothing
     * derived between them, so each must be set on its own.
     */
    private String channelCode;
    private String tenantCode;
    private String corpName;
    private String channelName;
    private String userName;
    private String sessionUserIdNotUUID;
    private String sessionUserName;
    /**
     * A String flag, not a boolean, and null until set.
     */
    private String isSuccess;
    private String message;

    public PrepareUnlockHardTokenOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelModel(String channelModel) {
        this.channelModel = channelModel;
    }

    public String getChannelModel() {
        return channelModel;
    }

    public void setTenantModel(String tenantModel) {
        this.tenantModel = tenantModel;
    }

    public String getTenantModel() {
        return tenantModel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerUser(String customerUser) {
        this.customerUser = customerUser;
    }

    public String getCustomerUser() {
        return customerUser;
    }

    public void setAssignedBy(String assignedBy) {
        this.assignedBy = assignedBy;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public String getTokenSerialNumber() {
        return tokenSerialNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setLockedTokenChallenge(String lockedTokenChallenge) {
        this.lockedTokenChallenge = lockedTokenChallenge;
    }

    public String getLockedTokenChallenge() {
        return lockedTokenChallenge;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setSessionUserId(String sessionUserId) {
        this.sessionUserId = sessionUserId;
    }

    public String getSessionUserId() {
        return sessionUserId;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setUserIdOnTable(String userIdOnTable) {
        this.userIdOnTable = userIdOnTable;
    }

    public String getUserIdOnTable() {
        return userIdOnTable;
    }

    public void setSessionUserInfo(Map sessionUserInfo) {
        this.sessionUserInfo = sessionUserInfo;
    }

    public Map getSessionUserInfo() {
        // Returns the stored map itself, not a copy.
        return sessionUserInfo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setSessionUserIdNotUUID(String sessionUserIdNotUUID) {
        this.sessionUserIdNotUUID = sessionUserIdNotUUID;
    }

    public String getSessionUserIdNotUUID() {
        return sessionUserIdNotUUID;
    }

    public void setSessionUserName(String sessionUserName) {
        this.sessionUserName = sessionUserName;
    }

    public String getSessionUserName() {
        return sessionUserName;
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

    public String toString() {
        // Concatenates all 26 fields in declaration order. Null fields print as 'null' and the map
        // prints through its own toString. The email, phone and challenge values therefore appear
        // verbatim wherever this text is logged.
        return "PrepareUnlockHardTokenOutput{" + "structure='" + structure +"'" + ", channelModel='" + channelModel +"'" + ", tenantModel='" + tenantModel +"'" + ", customerName='" + customerName +"'" + ", customerUser='" + customerUser +"'" + ", assignedBy='" + assignedBy +"'" + ", tokenSerialNumber='" + tokenSerialNumber +"'" + ", emailAddress='" + emailAddress +"'" + ", mobilePhoneNumber='" + mobilePhoneNumber +"'" + ", lockedTokenChallenge='" + lockedTokenChallenge +"'" + ", action='" + action +"'" + ", corpId='" + corpId +"'" + ", channelId='" + channelId +"'" + ", sessionUserId='" + sessionUserId +"'" + ", tokenType='" + tokenType +"'" + ", userIdOnTable='" + userIdOnTable +"'" + ", sessionUserInfo='" + sessionUserInfo +"'" + ", channelCode='" + channelCode +"'" + ", tenantCode='" + tenantCode +"'" + ", corpName='" + corpName +"'" + ", channelName='" + channelName +"'" + ", userName='" + userName +"'" + ", sessionUserIdNotUUID='" + sessionUserIdNotUUID +"'" + ", sessionUserName='" + sessionUserName +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
