/*
 * Carries a structure string, an untyped list of tenant codes and a single channel code as one
 * input object. The fields are filled and read only through their setter and getter pairs, and
 * toString prints all three.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FilterChannelTenantListInput {

    /**
     * Only structure carries the Mandatory BASE marker. tenantCodeList and channelCode have none,
     * so they may stay null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw List, so element types are not checked at compile time. The setter keeps the
     * caller's list rather than a copy.
     */
    private List tenantCodeList;
    private String channelCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public String toString() {
        return "FilterChannelTenantListInput{" + "structure='" + structure + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                '}';
    }
}
