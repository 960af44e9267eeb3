/*
 * Holds the request for the organisation directory: both of its fields, structure and the raw
 * channel tenant id list, are tagged Mandatory("BASE").
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListOrganisationDirectoryInput {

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

    /**
     * Keeps the passed list reference as it is, and the elements are untyped.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    /**
     * Example: structure "S" and the list [a, b] print as
     * GetListOrganisationDirectoryInput{structure='S', channelTenantIdList='[a, b]'}.
     */
    @Override
    public String toString() {

        return "GetListOrganisationDirectoryInput{" +

                "structure='" + structure + '\'' +

                ", channelTenantIdList='" + channelTenantIdList + '\'' +

                '}';

    }

}
