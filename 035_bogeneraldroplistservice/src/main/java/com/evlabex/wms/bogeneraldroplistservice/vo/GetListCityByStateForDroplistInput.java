/*
 * Holds the request for cities under a state: structure and the channel tenant id list are tagged
 * Mandatory("BASE"), while the state filter is not.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListCityByStateForDroplistInput {

    @Mandatory("BASE")
    private String structure;
    private String state;
    @Mandatory("BASE")
    private List channelTenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * The raw list is stored as given, so its element type is unchecked and later changes the
     * caller makes to it stay visible here.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    /**
     * Example: structure "S", a null state and the list [1] print as
     * GetListCityByStateForDroplistInput{structure='S', state='null', channelTenantIdList='[1]'}.
     */
    @Override
    public String toString() {

        return "GetListCityByStateForDroplistInput{" +

                "structure='" + structure + '\'' +

                ", state='" + state + '\'' +

                ", channelTenantIdList='" + channelTenantIdList + '\'' +

                '}';

    }

}
