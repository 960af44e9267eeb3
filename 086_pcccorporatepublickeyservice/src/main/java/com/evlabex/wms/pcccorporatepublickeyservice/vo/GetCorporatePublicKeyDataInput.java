/*
 * Request holder whose three fields, structure, a raw list named channelTenantIdList and corpId,
 * all carry the Mandatory annotation with the BASE value.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorporatePublicKeyDataInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The annotation marks the list and corpId as well as structure. The class enforces none of
     * it, so the setters still accept null or an empty list.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    @Mandatory("BASE")
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    /**
     * Prints the fields in declaration order, e.g. channelTenantIdList='[t1]'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetCorporatePublicKeyDataInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", channelTenantIdList='" + channelTenantIdList + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append('}');

        return sb.toString();
    }
}
