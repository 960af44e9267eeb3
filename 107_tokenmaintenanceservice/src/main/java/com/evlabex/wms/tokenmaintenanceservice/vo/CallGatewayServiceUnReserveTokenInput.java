/*
 * Carries the request for a gateway call that releases reserved tokens: structure, corporate id,
 * channel, tenant and a list of serial numbers. The accessors are plain and do no checks. toString
 * renders all five fields.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallGatewayServiceUnReserveTokenInput {

    /**
     * This is the only field that carries the framework's Mandatory annotation, in the BASE group.
     */
    @Mandatory("BASE")
    private java.lang.String structure;

    private java.lang.String corpId;

    private java.lang.String channel;
    
    private java.lang.String tenant;

    /**
     * This is a raw List, unlike the String serial number in the unassign input. The setter keeps
     * the caller's reference rather than a copy, so changing that list afterwards changes what
     * this object holds.
     */
    private java.util.List serialNo;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return structure;
    }

    public void setCorpId(java.lang.String corpId) {
        this.corpId = corpId;
    }

    public java.lang.String getCorpId() {
        return corpId;
    }

    public void setChannel(java.lang.String channel) {
        this.channel = channel;
    }

    public java.lang.String getChannel() {
        return channel;
    }
    
    public void setTenant(java.lang.String tenant) {
        this.tenant = tenant;
    }

    public java.lang.String getTenant() {
        return tenant;
    }

    public void setSerialNo(java.util.List serialNo) {
        this.serialNo = serialNo;
    }

    public java.util.List getSerialNo() {
        return serialNo;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CallGatewayServiceUnReserveTokenInput{");
        str.append("structure='").append(structure).append("', ");
        str.append("corpId='").append(corpId).append("', ");
        str.append("channel='").append(channel).append("', ");
        str.append("tenant='").append(tenant).append("', ");
        // The list is rendered through its own toString inside quotes. For example, an ArrayList
        // holding A and B gives serialNo='[A, B]'.
        str.append("serialNo='").append(serialNo).append("'");
        str.append("}");
        return str.toString();
    }
}
