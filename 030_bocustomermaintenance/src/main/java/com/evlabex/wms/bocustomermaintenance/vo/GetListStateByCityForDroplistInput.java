/*
 * Request for the states that contain a city, the reverse of the city-by-state lookup. It holds
 * structure, a city string and a raw List of channel tenant ids, and structure and the list carry
 * @Mandatory with value BASE.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListStateByCityForDroplistInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //city
    private String city;

    //channelTenantIdList
    @Mandatory(value = "BASE")
    private List channelTenantIdList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setCity(String city){
        this.city = city;
    }
    public String getCity(){
        return this.city;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }

    /**
     * Each value sits between single quotes built from "\'", which in Java is the same character
     * as "'".
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListStateByCityForDroplistInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", city='").append(city).append("\'");
       sb.append(", channelTenantIdList='").append(channelTenantIdList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
