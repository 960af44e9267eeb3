/*
 * Carries the lookup input for a currency drop list: a structure string, a raw channel tenant
 * list, a channel code and a tenant code. The class only stores and returns these values, and
 * nothing here checks that the codes match the list.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdForCurrencyDropListInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw List, so its elements are untyped Object that readers must cast; the setter keeps the
     * caller's list rather than a copy.
     */
    private List channelTenantList;
    /**
     * The channel code and tenant code are stored as given, with no trimming or checks.
     */
    private String channelCode;
    private String tenantCode;

    public GetChannelTenantIdForCurrencyDropListInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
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

    public String toString() {
        return "GetChannelTenantIdForCurrencyDropListInput{structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                '}';
    }
}
