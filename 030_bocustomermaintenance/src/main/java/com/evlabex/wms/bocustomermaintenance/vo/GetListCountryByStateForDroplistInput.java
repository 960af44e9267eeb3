/*
 * Request for the countries that match a state, with structure, state and a raw List of channel
 * tenant ids. Only structure carries @Mandatory here. channelTenantIdList has none, unlike the
 * city and state drop-list inputs, which mark it BASE.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCountryByStateForDroplistInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //state
    private String state;

    //channelTenantIdList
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
     * The same list instance passed in is held and handed back, with no copy and no null check.
     */
    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }

    /**
     * Renders all three fields in single quotes, and a null list shows as 'null'.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListCountryByStateForDroplistInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", state='").append(state).append("\'");
       sb.append(", channelTenantIdList='").append(channelTenantIdList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
