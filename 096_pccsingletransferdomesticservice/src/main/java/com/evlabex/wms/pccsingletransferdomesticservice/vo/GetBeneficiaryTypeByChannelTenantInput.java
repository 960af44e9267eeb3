/*
 * Names the channel and tenant whose beneficiary types are wanted, plus a structure value. All
 * three fields carry @Mandatory("BASE"), but the class itself stores null or any text without
 * complaint.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBeneficiaryTypeByChannelTenantInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String channelCode;
    @Mandatory("BASE")
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public String toString() {
        // For structure S, channel C and an unset tenant this yields
        // GetBeneficiaryTypeByChannelTenantInput{structure='S', channelCode='C',
        // tenantCode='null'}.
        return "GetBeneficiaryTypeByChannelTenantInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                '}';
    }
}
