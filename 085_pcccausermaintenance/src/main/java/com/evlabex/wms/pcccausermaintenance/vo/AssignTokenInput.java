/*
 * Holds nine strings, each with a setter and getter that store and return the value as given; only
 * structure is annotated as mandatory.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AssignTokenInput {
    /**
     * The other eight fields have no annotation, so any of them may be left null and still appear
     * in toString.
     */
    @Mandatory("BASE")
    private String   structure;
    /**
     * The identifiers are all Strings, so values such as ids or phone numbers keep any leading
     * zeros or formatting the caller supplied.
     */
    private String   corpId;
    private String   userName;
    private String   channel;
    private String   serialNo;
    private String   tokenType;
    private String   phoneNo;
    private String   userId;
    private String   tenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * tokenType is free text; nothing in this class limits it to a set of values.
     */
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    /**
     * Prints all nine fields in declaration order; with only structure "S" and tenant "T" set, the
     * seven in between each show as 'null', ending ...userId='null', tenant='T'}.
     */
    @Override
    public String toString() {
        return
            "AssignTokenInput{" +
            "structure='" + this.structure + "', " +
            "corpId='" + this.corpId + "', " +
            "userName='" + this.userName + "', " +
            "channel='" + this.channel + "', " +
            "serialNo='" + this.serialNo + "', " +
            "tokenType='" + this.tokenType + "', " +
            "phoneNo='" + this.phoneNo + "', " +
            "userId='" + this.userId + "', " +
            "tenant='" + this.tenant + "'}";
    }
}
