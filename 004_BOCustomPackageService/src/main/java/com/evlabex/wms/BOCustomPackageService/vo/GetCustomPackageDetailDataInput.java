/*
 * Carries the input for fetching custom package detail data: a structure string, a channel code, a
 * raw channel tenant map and a corporate id. The class only stores and returns these values and
 * performs no lookup or validation.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCustomPackageDetailDataInput {
    @Mandatory(value="BASE")
    private String structure;
    private String channelCode;
    /**
     * Raw Map with untyped entries, kept by reference, so changes the caller makes later are seen
     * by whoever reads it.
     */
    private Map channelTenantMap;
    private String corporateId;

    public GetCustomPackageDetailDataInput() {
    }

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

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public String toString() {
        return "GetCustomPackageDetailDataInput{structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", corporateId='" + corporateId + '\'' +
                '}';
    }
}
