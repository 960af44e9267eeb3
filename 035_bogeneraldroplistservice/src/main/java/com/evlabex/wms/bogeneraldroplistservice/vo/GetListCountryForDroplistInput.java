/*
 * Holds the request for the country droplist: structure and the channel tenant id list are tagged
 * Mandatory("BASE"), and tenantCode is an extra, untagged value.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListCountryForDroplistInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * tenantCode has no Mandatory tag and stays null unless it is set, in which case toString
     * shows tenantCode='null'.
     */
    private String tenantCode;
    @Mandatory("BASE")
    private List channelTenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    /**
     * Quotes every value, lists included, in the order the fields are declared.
     */
    @Override
    public String toString() {

        return "GetListCountryForDroplistInput{" +

                "structure='" + structure + '\'' +

                ", tenantCode='" + tenantCode + '\'' +

                ", channelTenantIdList='" + channelTenantIdList + '\'' +

                '}';

    }

}
