/*
 * Holds the eight string values passed in to check data before a token is unlocked, each with a
 * plain getter and setter. All eight are marked @Mandatory with the group "BASE". toString lists
 * every field for display.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class contains the input values.
 */
@VO
public class ValidateDataToUnlockTokenInput {

    /**
     * All eight fields also appear, with the same names and types, in GetUnlockCodeInput, so
     * values can be copied across field by field.
     */
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String tokenSerialNumber;
    @Mandatory("BASE")
    private String emailAddress;
    @Mandatory("BASE")
    private String phoneNumber;

    @Mandatory("BASE")
    private String userIdOnTable;

    @Mandatory("BASE")
    private String tokenTypeHardToken;
    @Mandatory("BASE")
    private String corpId;
    @Mandatory("BASE")
    private String channelCode;


    /**
     * The accessors neither trim nor check values, so an empty string or null set here is returned
     * unchanged.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public String getTokenSerialNumber() {
        return this.tokenSerialNumber;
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

    public void setUserIdOnTable(String userIdOnTable) {
        this.userIdOnTable = userIdOnTable;
    }

    public String getUserIdOnTable() {
        return this.userIdOnTable;
    }

    public void setTokenTypeHardToken(String tokenTypeHardToken) {
        this.tokenTypeHardToken = tokenTypeHardToken;
    }

    public String getTokenTypeHardToken() {
        return this.tokenTypeHardToken;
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


    @Override
    public String toString() {
        // Concatenation prints each null field as 'null' inside quotes. emailAddress and
        // phoneNumber are included in the text.
        String sToBuild = "ValidateDataToUnlockTokenInput{" + "structure='" + structure + '\'' + ", tokenSerialNumber='" + tokenSerialNumber + '\''
                + ", emailAddress='" + emailAddress + '\'' + ", phoneNumber='" + phoneNumber + '\'' + ", userIdOnTable='" + userIdOnTable + '\''
                + ", tokenTypeHardToken='" + tokenTypeHardToken + '\'' + ", corpId='" + corpId + '\'' + ", channelCode='" + channelCode + '\'' + '}';

        return sToBuild;

    }
}
