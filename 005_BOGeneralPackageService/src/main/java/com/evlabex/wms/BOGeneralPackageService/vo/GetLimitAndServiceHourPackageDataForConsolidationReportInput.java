/*
 * Carries the request for package limit and service-hour data for a consolidation report. It holds
 * a structure string and a user id, both marked @Mandatory with value BASE, a raw list of
 * package-channel-tenant ids and an optional hour format string. Unlike the custom-package input,
 * it takes one combined id list in place of corporate id, channel code and tenant list.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLimitAndServiceHourPackageDataForConsolidationReportInput {

    @Mandatory(value = "BASE")
    private String structure;
    private List packageChannelTenantIdList;

    @Mandatory(value = "BASE")
    private String userId;

    private String hourFormat;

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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    @Override
    public String toString() {
        return "GetLimitAndServiceHourPackageDataForConsolidationReportInput{" +
                "structure='" + structure + '\'' +
                ", packageChannelTenantIdList='" + packageChannelTenantIdList + '\'' +
                ", userId='" + userId + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                '}';
    }
}
