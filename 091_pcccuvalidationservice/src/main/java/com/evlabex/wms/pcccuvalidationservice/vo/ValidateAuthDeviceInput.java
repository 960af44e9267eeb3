/*
 * Holds the inputs for an authentication device check. structure and corporateId carry
 * @Mandatory("BASE"), while userId and channel are plain optional properties. Values go in through
 * setters and come out through getters with no checks or conversion.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAuthDeviceInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String corporateId;
    private String userId;
    private String channel;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        // Every value is quoted, so a missing userId prints as userId='null' rather than being
        // left out.
        return "ValidateAuthDeviceInput{" + "structure='" + structure + '\'' + ", corporateId='" + corporateId + '\'' + ", userId='" + userId + '\'' + ", channel='" + channel + '\'' + '}';
    }
}
