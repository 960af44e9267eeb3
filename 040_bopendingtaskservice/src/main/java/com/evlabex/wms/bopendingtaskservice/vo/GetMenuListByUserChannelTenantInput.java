/*
 * Carries a mandatory structure string and an optional raw list named channelTenantIdList. Both
 * are exposed through plain accessors and a toString.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuListByUserChannelTenantInput {
    @Mandatory("BASE") private String structure;
    /**
     * The list has no BASE tag, so it may be null. Its raw type means its element types are not
     * fixed here.
     */
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The setter stores the given list reference without copying it.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public String toString() {
        return "GetMenuListByUserChannelTenantInput{" + 
               "structure='" + structure + "'" + 
               ", channelTenantIdList='" + channelTenantIdList + "'" +
               "}";
    }
}
