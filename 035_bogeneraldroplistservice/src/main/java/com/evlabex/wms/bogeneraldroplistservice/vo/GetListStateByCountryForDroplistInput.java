/*
 * Holds the request for states under a country: structure and the channel tenant id list are
 * tagged Mandatory("BASE"), and the country filter is not.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListStateByCountryForDroplistInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * country is untagged and stays null until setCountry is called.
     */
    private String country;
    @Mandatory("BASE")
    private List channelTenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The list reference is stored, not copied, and its element type is unchecked.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    /**
     * Values print in quotes, so a null country gives country='null'.
     */
    @Override
    public String toString() {

        return "GetListStateByCountryForDroplistInput{" +

                "structure='" + structure + '\'' +

                ", country='" + country + '\'' +

                ", channelTenantIdList='" + channelTenantIdList + '\'' +

                '}';

    }

}
