/*
 * Holds the request that selects package data by channel tenant ids and package codes, alongside
 * the mandatory structure string. Both lists are stored and returned by reference without checks,
 * so null, empty or duplicate entries pass through exactly as given.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetPackageDataConvertToMapInput {

    /**
     * The Mandatory annotation with value BASE is only read by outside code. This setter still
     * accepts null.
     */
    @Mandatory(value="BASE")
    private String structure;
    private List channelTenantIdList;
    private List packageCodeList;

    public GetPackageDataConvertToMapInput() {
    }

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

    public void setPackageCodeList(List packageCodeList) {
        this.packageCodeList = packageCodeList;
    }

    public List getPackageCodeList() {
        return packageCodeList;
    }

    public String toString() {
        return "GetPackageDataConvertToMapInput{" + "structure='" + structure +"'" + ", channelTenantIdList='" + channelTenantIdList +"'" + ", packageCodeList='" + packageCodeList +"'" + "}";
    }
}
