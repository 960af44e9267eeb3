/*
 * Request for a user's role from session data: a structure and a raw Map of user info, both tagged
 * @Mandatory("BASE").
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserRoleFromSessionInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map with no declared key or value types. getUserInfo returns the same instance that was
     * set here, so a caller's edits change this object's contents.
     */
    @Mandatory("BASE")
    private Map userInfo;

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

    @Override
    public String toString() {
        return "GetUserRoleFromSessionInput{" +
                "structure='" + structure + '\'' +
                ", userInfo='" + userInfo + '\'' +
                '}';
    }

}
