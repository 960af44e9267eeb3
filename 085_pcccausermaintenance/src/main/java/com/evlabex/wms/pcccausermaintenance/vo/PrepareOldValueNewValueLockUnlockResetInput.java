/*
 * Request holder with a structure string, annotated @Mandatory("BASE"), and four unannotated
 * fields: a raw selectedUserList, the strings action and currentStatus, and a raw
 * channelIdentityConfiguration map. Each field is set and read independently. The strings are not
 * limited to fixed values, so any text, or null, can reach a consumer.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class PrepareOldValueNewValueLockUnlockResetInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so readers cast each selected entry themselves.
     */
    private List selectedUserList;
    /**
     * Free text with no fixed set of values here, so a consumer must handle unexpected text or
     * null.
     */
    private String action;
    private String currentStatus;
    /**
     * Raw Map with unchecked key and value types, stored as the caller's reference.
     */
    private Map channelIdentityConfiguration;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    public void setSelectedUserList(List selectedUserList) {
        this.selectedUserList = selectedUserList;
    }

    public List getSelectedUserList() {
        return selectedUserList;
    }
    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }
    public void setChannelIdentityConfiguration(Map channelIdentityConfiguration) {
        this.channelIdentityConfiguration = channelIdentityConfiguration;
    }

    public Map getChannelIdentityConfiguration() {
        return channelIdentityConfiguration;
    }

    @Override
    public String toString() {
        // Each field prints in single quotes. For example, action "L" alone gives
        // ...{structure='null', selectedUserList='null', action='L', currentStatus='null',
        // channelIdentityConfiguration='null'}.
        return "PrepareOldValueNewValueLockUnlockResetInput{" + 
               "structure='" + structure + '\'' +
               ", selectedUserList='" + selectedUserList + '\'' +
               ", action='" + action + '\'' +
               ", currentStatus='" + currentStatus + '\'' +
               ", channelIdentityConfiguration='" + channelIdentityConfiguration + '\'' +
               '}';
    }
}
