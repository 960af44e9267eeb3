/*
 * Request for the cities of a state, for a drop list. It holds structure, a state string and a raw
 * List of channel tenant ids. structure and channelTenantIdList carry @Mandatory with value BASE,
 * while state has none.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCityByStateForDroplistInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //state
    private String state;

    //channelTenantIdList
    @Mandatory(value = "BASE")
    private List channelTenantIdList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setState(String state){
        this.state = state;
    }
    public String getState(){
        return this.state;
    }

    /**
     * The list reference is kept exactly as passed in, so later changes the caller makes show
     * through getChannelTenantIdList.
     */
    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }

    /**
     * A null state prints as state='null', and the quoting makes that look like a literal value.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListCityByStateForDroplistInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", state='").append(state).append("\'");
       sb.append(", channelTenantIdList='").append(channelTenantIdList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
