/*
 * Carries a request's structure text, a list of channel-tenant ids and a tenant code, all three
 * marked @Mandatory under the BASE group; this class itself runs no check, storing and returning
 * each value by reference.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOldValuePendingTaskInput {


    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantIdList;
    @Mandatory("BASE")
    private String tenantCode;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return channelTenantIdList;
    }

    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }
    public String getTenantCode(){
        return tenantCode;
    }

    @Override
    public String toString() {
        // Builds the text in one StringBuilder, each value in single quotes; nulls appear as
        // 'null', for example structure='null'.
        StringBuilder r = new StringBuilder();
        r.append("GetOldValuePendingTaskInput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("channelTenantIdList='").append(channelTenantIdList).append('\''); r.append(", ");
        r.append("tenantCode='").append(tenantCode).append('\'');
        r.append("}");
        return r.toString();
    }
}
