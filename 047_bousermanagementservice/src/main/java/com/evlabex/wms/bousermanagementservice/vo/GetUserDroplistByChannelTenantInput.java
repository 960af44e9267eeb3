/*
 * Carries a request for a user drop list by channel tenant: a structure string and a raw List of
 * channel tenant ids. Both are tagged @Mandatory("BASE"), but the class itself never checks them.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserDroplistByChannelTenantInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    @Override
    public String toString() {
        // Every value is wrapped in single quotes, lists included, so an ArrayList of a and b
        // prints as channelTenantIdList='[a, b]' and an unset field prints as 'null'.
        return "GetUserDroplistByChannelTenantInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }

}
