/*
 * Carries a structure string, two untyped lists and a tenant code as one input object. Each field
 * has a setter that stores the given reference and a getter that returns it unchanged. toString
 * prints all four fields in declaration order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByTenantCodeInput {

    /**
     * structure, channelTenantList and tenantCode carry the Mandatory BASE marker. channelCodeList
     * does not and may be left null.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private String tenantCode;
    private List channelCodeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The setter keeps the caller's list rather than a copy. Later changes to that list are
     * visible through getChannelTenantList.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setChannelCodeList(List channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public List getChannelCodeList() {
        return channelCodeList;
    }

    @Override
    public String toString() {
        return "GetChannelTenantListByTenantCodeInput{" + "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", channelCodeList='" + channelCodeList + '\'' +
                '}';
    }
}
