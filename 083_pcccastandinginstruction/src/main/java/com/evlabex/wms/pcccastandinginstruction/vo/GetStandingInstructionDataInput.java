/*
 * Request holder with a structure string, a raw list named channelTenantIdList and a corpId, each
 * kept by reference through plain setters and getters.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetStandingInstructionDataInput {

    /**
     * Only structure carries the Mandatory annotation with the BASE value. This class does no
     * checking itself, so a null is still stored.
     */
    @Mandatory("BASE")
    private String structure;
    private List channelTenantIdList;
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public String toString() {
        return "GetStandingInstructionDataInput{" + "structure='" + structure + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\'' + ", corpId='" + corpId + '\'' + '}';
    }

}
