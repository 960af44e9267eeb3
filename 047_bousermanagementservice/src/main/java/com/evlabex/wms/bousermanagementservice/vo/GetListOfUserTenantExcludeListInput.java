/*
 * Request bean with three fields, all flagged mandatory for the BASE group: the structure string,
 * a raw list of channel tenants, and a single tenant code string named tenantCodeExclude.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserTenantExcludeListInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * A single string, stored as given; the setter accepts null or empty text.
     */
    @Mandatory("BASE")
    private String tenantCodeExclude;

    public GetListOfUserTenantExcludeListInput() {
        super();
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

    public void setTenantCodeExclude(String tenantCodeExclude) {
        this.tenantCodeExclude = tenantCodeExclude;
    }

    public String getTenantCodeExclude() {
        return tenantCodeExclude;
    }

    @Override
    public String toString() {
        // Quotes each of the three values, so an unset tenantCodeExclude prints as
        // tenantCodeExclude='null'.
        return "GetListOfUserTenantExcludeListInput{" +
               "structure='" + structure + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", tenantCodeExclude='" + tenantCodeExclude + '\'' +
               '}';
    }
}
