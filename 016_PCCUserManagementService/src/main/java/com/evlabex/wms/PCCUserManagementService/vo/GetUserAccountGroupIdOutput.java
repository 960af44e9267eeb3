/*
 * Returns the result of an account-group lookup: the structure string, a string success indicator
 * and message, and seven String fields holding account-group, user-group, tenant and channel
 * identifiers and labels. The fields are independent of one another, and the class sets none of
 * them itself, so any field a producer skips stays null. Getters and setters only move values in
 * and out, and toString lists all ten fields.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserAccountGroupIdOutput {
    
    private String structure;
    
    /**
     * isSuccess and message are Strings, so success is read by comparing text rather than by
     * testing a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * All seven result fields are plain Strings, ids included, so no numeric parsing or range
     * check happens here.
     */
    private String accountGroupId;
    /**
     * userGroupId and accountGroupId are separate fields, and nothing in this class ties one to
     * the other.
     */
    private String userGroupId;
    private String accountGroupTenantId;
    private String corpUserGroupChTenantId;
    private String userGroupCode;
    private String userGroupName;
    private String channelName;
    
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

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setAccountGroupTenantId(String accountGroupTenantId) {
        this.accountGroupTenantId = accountGroupTenantId;
    }

    public String getAccountGroupTenantId() {
        return accountGroupTenantId;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return corpUserGroupChTenantId;
    }

    public void setUserGroupCode(String userGroupCode) {
        this.userGroupCode = userGroupCode;
    }

    public String getUserGroupCode() {
        return userGroupCode;
    }
    
    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
    
    /**
     * Fields print in declaration order, each in single quotes. An unset field shows as 'null',
     * which reads the same as the literal string null.
     */
    public String toString () {
        return "GetUserAccountGroupIdOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +             
            ", message='" + message + "'" + 
            ", accountGroupId='" + accountGroupId + "'" + 
            ", userGroupId='" + userGroupId + "'" + 
            ", accountGroupTenantId='" + accountGroupTenantId + "'" + 
            ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + "'" + 
            ", userGroupCode='" + userGroupCode + "'" +
            ", userGroupName='" + userGroupName + "'" + 
            ", channelName='" + channelName + "'" + 
            "}";
    } 

}
