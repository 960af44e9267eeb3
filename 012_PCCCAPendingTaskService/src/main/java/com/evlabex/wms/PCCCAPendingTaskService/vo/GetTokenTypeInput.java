/*
 * Holds the inputs for a token-type lookup: structure is the only field tagged @Mandatory("BASE"),
 * and the other seven are optional Strings plus one raw Map. The class holds data only; it neither
 * validates nor relates its fields, and each setter simply assigns the value it receives.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTokenTypeInput {
    /**
     * Only this field is tagged, yet its setter accepts null like every other one.
     */
    @Mandatory(value="BASE")
    private String structure;
    /**
     * statusActive, statusInActive and statusLocked are three separate Strings; nothing here stops
     * them from holding equal values or from all being null.
     */
    private String statusActive;
    private String statusInActive;
    private String statusLocked;
    /**
     * userInfo is a raw Map kept by reference; its entries are untyped and are not cross-checked
     * against userId or corporateId below.
     */
    private Map userInfo;
    private String userId;
    private String corporateId;
    /**
     * channelId is optional and independent of the other identifiers.
     */
    private String channelId;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setStatusActive(String statusActive) {
        this.statusActive = statusActive;
    }

    public String getStatusActive() {
        return statusActive;
    }

    public void setStatusInActive(String statusInActive) {
        this.statusInActive = statusInActive;
    }

    public String getStatusInActive() {
        return statusInActive;
    }

    public void setStatusLocked(String statusLocked) {
        this.statusLocked = statusLocked;
    }

    public String getStatusLocked() {
        return statusLocked;
    }

    public void setUserInfo(Map userInfo) {
        this.userInfo = userInfo;
    }

    public Map getUserInfo() {
        return userInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        // The map prints through its own toString inside single quotes, so a large userInfo makes
        // this string long.
        return "GetTokenTypeInput{" +
               "structure='" + structure + '\'' +
               ", statusActive='" + statusActive + '\'' +
               ", statusInActive='" + statusInActive + '\'' +
               ", statusLocked='" + statusLocked + '\'' +
               ", userInfo='" + userInfo + '\'' +
               ", userId='" + userId + '\'' +
               ", corporateId='" + corporateId + '\'' +
               ", channelId='" + channelId + '\'' +
               '}';
    }
}
