/*
 * Holds a structure string marked @Mandatory("BASE") and one untyped map,
 * oldAuthenticationDeviceList, that has no annotation and may be null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckOldRoleHaveAuthenticationInput {
    @Mandatory("BASE")
    private String   structure;
    /**
     * Typed as a raw Map, so callers reading it get a Map and must cast its keys and values; the
     * setter keeps the caller's instance, not a copy.
     */
    private Map      oldAuthenticationDeviceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setOldAuthenticationDeviceList(Map oldAuthenticationDeviceList) {
        this.oldAuthenticationDeviceList = oldAuthenticationDeviceList;
    }

    public Map getOldAuthenticationDeviceList() {
        return oldAuthenticationDeviceList;
    }

    @Override
    public String toString() {
        return
            "CheckOldRoleHaveAuthenticationInput{" +
            "structure='" + this.structure + "', " +
            "oldAuthenticationDeviceList='" + this.oldAuthenticationDeviceList + "'}";
    }
}
