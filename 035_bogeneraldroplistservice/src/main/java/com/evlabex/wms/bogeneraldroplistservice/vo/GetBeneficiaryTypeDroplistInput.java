/*
 * Holds the request for the beneficiary type droplist: a structure string tagged Mandatory("BASE")
 * and a raw channel tenant id list. Unlike the list in the country, state, city, sub-state and
 * organisation directory inputs, this list carries no Mandatory tag.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetBeneficiaryTypeDroplistInput {

    @Mandatory("BASE")
    private String structure;
    private List channelTenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    @Override
    public String toString() {

        return "GetBeneficiaryTypeDroplistInput{" +

                "structure='" + structure + '\'' +

                ", channelTenantIdList='" + channelTenantIdList + '\'' +

                '}';

    }

}
