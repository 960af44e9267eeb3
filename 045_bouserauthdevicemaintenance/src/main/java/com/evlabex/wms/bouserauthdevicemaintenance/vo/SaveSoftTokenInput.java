/*
 * Bundles what a soft-token save needs: a raw list of token entries, user, channel and corporate
 * ids, three system-parameter language strings, and the session user's name and non-UUID id, all
 * under a mandatory structure string. Only structure is tagged Mandatory, so every other field may
 * be null here. Setters keep the references they are given, so the list is shared with the caller
 * rather than copied.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveSoftTokenInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw List with an unchecked element type; null, empty and duplicate entries all pass through
     * unchanged.
     */
    private List softTokenList;
    /**
     * userId, channelId and corporateId are independent strings with no check that they belong
     * together.
     */
    private String userId;
    private String channelId;
    private String corporateId;
    /**
     * sysParamLangAdd, sysParamLangReserved and sysParamLangSoftToken are three independent
     * strings supplied by the caller; this class neither loads nor validates them.
     */
    private String sysParamLangAdd;
    private String sysParamLangReserved;
    private String sysParamLangSoftToken;
    /**
     * The session user fields are set separately from userId, and nothing here links them.
     */
    private String sessionUserName;
    private String sessionUserIdNotUUID;

    public SaveSoftTokenInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSoftTokenList(List softTokenList) {
        // Stores the caller's list itself, so later changes to that list change what this input
        // holds.
        this.softTokenList = softTokenList;
    }

    public List getSoftTokenList() {
        return softTokenList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setSysParamLangAdd(String sysParamLangAdd) {
        this.sysParamLangAdd = sysParamLangAdd;
    }

    public String getSysParamLangAdd() {
        return sysParamLangAdd;
    }

    public void setSysParamLangReserved(String sysParamLangReserved) {
        this.sysParamLangReserved = sysParamLangReserved;
    }

    public String getSysParamLangReserved() {
        return sysParamLangReserved;
    }

    public void setSysParamLangSoftToken(String sysParamLangSoftToken) {
        this.sysParamLangSoftToken = sysParamLangSoftToken;
    }

    public String getSysParamLangSoftToken() {
        return sysParamLangSoftToken;
    }

    public void setSessionUserName(String sessionUserName) {
        this.sessionUserName = sessionUserName;
    }

    public String getSessionUserName() {
        return sessionUserName;
    }

    public void setSessionUserIdNotUUID(String sessionUserIdNotUUID) {
        this.sessionUserIdNotUUID = sessionUserIdNotUUID;
    }

    public String getSessionUserIdNotUUID() {
        return sessionUserIdNotUUID;
    }

    public String toString() {
        // Prints all ten fields in declaration order, with the list shown through its own
        // toString.
        return "SaveSoftTokenInput{" + "structure='" + structure +"'" + ", softTokenList='" + softTokenList +"'" + ", userId='" + userId +"'" + ", channelId='" + channelId +"'" + ", corporateId='" + corporateId +"'" + ", sysParamLangAdd='" + sysParamLangAdd +"'" + ", sysParamLangReserved='" + sysParamLangReserved +"'" + ", sysParamLangSoftToken='" + sysParamLangSoftToken +"'" + ", sessionUserName='" + sessionUserName +"'" + ", sessionUserIdNotUUID='" + sessionUserIdNotUUID +"'" + "}";
    }
}
