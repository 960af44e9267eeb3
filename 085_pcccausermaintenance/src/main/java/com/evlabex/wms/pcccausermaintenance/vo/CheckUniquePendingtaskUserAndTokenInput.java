/*
 * Holds a structure string marked @Mandatory("BASE"), an optional userId string and an optional
 * untyped map named authenticationDeviceList.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUniquePendingtaskUserAndTokenInput {
    @Mandatory("BASE")
    private String   structure;
    /**
     * userId has no annotation, so it may be null while structure is set.
     */
    private String   userId;
    /**
     * Raw Map, not a List: the setter stores the caller's map and the getter returns the same
     * instance, so changes made after setting are visible through this object.
     */
    private Map      authenticationDeviceList;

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

    public void setAuthenticationDeviceList(Map authenticationDeviceList) {
        this.authenticationDeviceList = authenticationDeviceList;
    }

    public Map getAuthenticationDeviceList() {
        return authenticationDeviceList;
    }

    @Override
    public String toString() {
        return
            "CheckUniquePendingtaskUserAndTokenInput{" +
            "structure='" + this.structure + "', " +
            "userId='" + this.userId + "', " +
            "authenticationDeviceList='" + this.authenticationDeviceList + "'}";
    }
}
