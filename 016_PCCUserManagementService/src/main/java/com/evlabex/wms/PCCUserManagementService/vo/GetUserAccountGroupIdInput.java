/*
 * Request object carrying a structure string and a userInfo Map, both annotated Mandatory in group
 * BASE, plus an optional channelTenantUser string.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserAccountGroupIdInput {
  
    @Mandatory("BASE")
    private String structure;
    /**
     * userInfo is a raw Map stored by reference, and this class neither defines nor checks its
     * keys.
     */
    @Mandatory("BASE")
    private Map userInfo;
    /**
     * Not annotated Mandatory, so it may be left null.
     */
    private String channelTenantUser;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserInfo(Map userInfo) {
        this.userInfo = userInfo;
    }

    public Map getUserInfo() {
        return userInfo;
    }

    public void setChannelTenantUser(String channelTenantUser) {
        this.channelTenantUser = channelTenantUser;
    }

    public String getChannelTenantUser() {
        return channelTenantUser;
    }

    /**
     * userInfo prints through the map's own toString, and a null one shows as 'null'.
     */
    public String toString () {
        return "GetUserAccountGroupIdInput{" +
            "structure='" + structure + "'" + 
            ", userInfo='" + userInfo + "'" + 
            ", channelTenantUser='" + channelTenantUser + "'" + 
            "}";
    } 

}
