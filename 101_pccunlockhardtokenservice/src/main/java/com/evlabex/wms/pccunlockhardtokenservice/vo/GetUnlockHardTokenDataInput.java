/*
 * Holds the values passed in to fetch hard token data for unlocking: five strings plus a user info
 * Map. All six fields are marked @Mandatory with the group "BASE". The getters and setters only
 * store and return references, with no copying or checks.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * This class contains the input values.
 */
@VO
public class GetUnlockHardTokenDataInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * userInfo is a raw Map with no key or value types, so callers must cast what they read from
     * it. The setter keeps the caller's Map instance, so later changes to that map show through
     * getUserInfo.
     */
    @Mandatory("BASE")
    private Map userInfo;

    @Mandatory("BASE")
    private String userIdOnTable;

    @Mandatory("BASE")
    private String channelCode;
    @Mandatory("BASE")
    private String tokenTypeHardToken;
    @Mandatory("BASE")
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUserInfo(Map userInfo) {
        this.userInfo = userInfo;
    }

    public Map getUserInfo() {
        return this.userInfo;
    }

    public void setUserIdOnTable(String userIdOnTable) {
        this.userIdOnTable = userIdOnTable;
    }

    public String getUserIdOnTable() {
        return this.userIdOnTable;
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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    @Override
    public String toString() {
        // userInfo is printed through the Map's own toString and wrapped in quotes like the string
        // fields, giving for example userInfo='{...}' or userInfo='null'.
        String sToBuild = "GetUnlockHardTokenDataInput{" + "structure='" + structure + '\'' + ", userInfo='" + userInfo + '\'' + ", userIdOnTable='" + userIdOnTable
                + '\'' + ", channelCode='" + channelCode + '\'' + ", tokenTypeHardToken='" + tokenTypeHardToken + '\'' + ", corpId='" + corpId + '\'' + '}';

        return sToBuild;

    }
}
