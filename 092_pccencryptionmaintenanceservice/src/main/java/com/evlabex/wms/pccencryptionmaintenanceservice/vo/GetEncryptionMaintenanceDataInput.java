/*
 * Request for the encryption maintenance data, carrying a structure id, the channel tenant ids to
 * query and a corp id. All three fields are tagged @Mandatory with group BASE. The class only
 * stores and returns these values and renders them in toString.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEncryptionMaintenanceDataInput {
    @Mandatory("BASE")
    private String structure;
    /* Structure Name of Structure ID */

    @Mandatory("BASE")
    private List channelTenantIdList;

    @Mandatory("BASE")
    private String corpId;
    /* CORP_ID */

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * The list is kept by reference, and its raw type leaves element checks to the caller.
     */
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

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetEncryptionMaintenanceDataInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", channelTenantIdList='" + channelTenantIdList + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append('}');

        return sb.toString();
    }
}
