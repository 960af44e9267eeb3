/*
 * Holds a structure value and a raw list of channel tenant ids as input for a currency drop-list
 * lookup, with plain setters, getters and a toString for logging.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCurrencyDropList2ByChannelTenantIdListInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw List: elements are not type-checked, and the setter stores the caller's reference, not a
     * copy.
     */
    private List channelTenantIdList;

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

    public String toString() {
        return "GetCurrencyDropList2ByChannelTenantIdListInput{" + "structure='" +
                structure + "', channelTenantIdList='" + channelTenantIdList + "'}";
    }

}
