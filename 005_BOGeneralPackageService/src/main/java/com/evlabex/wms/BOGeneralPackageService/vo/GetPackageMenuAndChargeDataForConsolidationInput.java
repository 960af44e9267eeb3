/*
 * Carries the request for package menu and charge data for consolidation: a structure string
 * marked @Mandatory with value BASE and a raw list of package-channel-tenant ids. Each has a
 * getter and setter, and toString quotes both.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetPackageMenuAndChargeDataForConsolidationInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw List; only structure carries the mandatory annotation.
     */
    private List packageChannelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageChannelTenantIdList(List packageChannelTenantIdList) {
        this.packageChannelTenantIdList = packageChannelTenantIdList;
    }

    public List getPackageChannelTenantIdList() {
        return packageChannelTenantIdList;
    }

    @Override
    public String toString() {
        return "GetPackageMenuAndChargeDataForConsolidationInput{" +
                "structure='" + structure + '\'' +
                ", packageChannelTenantIdList='" + packageChannelTenantIdList + '\'' +
                '}';
    }
}
