/*
 * Holds the request for getChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCode. It
 * carries a structure tag and a raw channel-tenant list, both marked @Mandatory("BASE"), plus
 * three optional string keys: a channel code, a tenant code and a channel tenant id. The bean only
 * stores what its setters receive and checks none of it, including the mandatory marks.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List; the setter stores the caller's reference, so later changes the caller makes show
     * through getChannelTenantList.
     */
    @Mandatory("BASE")
    private List channelTenantList;
    private String channelCode;
    private String tenantCode;
    private String channelTenantId;

    public GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput() {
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

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    /**
     * Prints fields in declaration order, quoting each one, so a null key shows as 'null'.
     */
    public String toString() {
        return "GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput{" + "structure='" + structure +
            '\'' + ", channelTenantList='" + channelTenantList + '\'' + ", channelCode='" + channelCode + '\'' +
            ", tenantCode='" + tenantCode + '\'' + ", channelTenantId='" + channelTenantId + '\'' + '}';
    }
}
