/*
 * Carries the values for a customer-history entry about a token: user id and name, corpId, serial
 * number, token status and type, activity type and channel. Created with the no-argument
 * constructor and filled through setters, it stores every value as given, so the receiving code
 * sees null for anything not set.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveCustomerHistoryActiveandInactiveTokenInput {
    /**
     * Structure is the single field marked Mandatory under the BASE group; the other eight are
     * optional as far as this class shows.
     */
    @Mandatory("BASE")
    private String structure;
    private String userId;
    /**
     * Token status, activity type, channel and token type are free-form Strings; no allowed values
     * are fixed or checked here.
     */
    private String tokenStatus;
    private String corpId;
    private String serialNo;
    private String userName;
    private String activityType;
    private String channel;
    private String tokenType;

    public SaveCustomerHistoryActiveandInactiveTokenInput() {}

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public String toString(){
       // Prints all nine fields in declaration order inside single quotes, so a missing value
       // appears as null.
       return "SaveCustomerHistoryActiveandInactiveTokenInput{" +
        "structure='" + structure + '\''+
        ", userId='" + userId + '\''+
        ", tokenStatus='" + tokenStatus + '\''+
        ", corpId='" + corpId + '\''+
        ", serialNo='" + serialNo + '\''+
        ", userName='" + userName + '\''+
        ", activityType='" + activityType + '\''+
        ", channel='" + channel + '\''+
        ", tokenType='" + tokenType + '\''+
      '}';
    }
}
