/*
 * Holds the request for sub-states under a city: structure and the channel tenant id list are
 * tagged Mandatory("BASE"), and the city filter is not.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListSubStateByCityForDroplistInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * city is untagged and stays null unless setCity is called.
     */
    private String city;
    @Mandatory("BASE")
    private List channelTenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    /**
     * Stores the caller's list as it is, so later changes to that list show through the getter.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    /**
     * Example: city "C" prints as city='C', and a null city prints as city='null'.
     */
    @Override
    public String toString() {

        return "GetListSubStateByCityForDroplistInput{" +

                "structure='" + structure + '\'' +

                ", city='" + city + '\'' +

                ", channelTenantIdList='" + channelTenantIdList + '\'' +

                '}';

    }

}
