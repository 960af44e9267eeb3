/*
 * Carries the request for getChannelTenantInputForPendingTask: structure plus two raw lists,
 * channelTenantList and channelCodeList.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantInputForPendingTaskInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Both lists are untyped and independent. Nothing here ties their lengths or order together,
     * so any pairing between them is left to the code that reads them.
     */
    private List channelTenantList;
    private List channelCodeList;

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

    public void setChannelCodeList(List channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public List getChannelCodeList() {
        return channelCodeList;
    }

    /**
     * Null lists print as 'null' and empty ones as '[]', inside the quotes.
     */
    public String toString() {
        return "GetChannelTenantInputForPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelCodeList='" + channelCodeList + '\'' +
                '}';
    }
}
