/*
 * Carries the key data for fetching editable exchange-rate detail: a structure, a channel-tenant
 * Map, a channel code, a list of channel-tenant ids and a tenant code. All five fields are flagged
 * Mandatory under BASE, yet the setters check nothing, so nulls can still be stored.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditDetailInput {

    @Mandatory("BASE")
    private  String structure;

    /**
     * Raw Map with undeclared key and value types, so callers and the service must agree on them.
     */
    @Mandatory("BASE")
    private  Map channelTenantMap;

    @Mandatory("BASE")
    private  String channelCode;

    /**
     * Raw List of ids. An empty list passes through the setter unchanged, since no check is made.
     */
    @Mandatory("BASE")
    private  List channelTenantIdList;

    @Mandatory("BASE")
    private  String tenantCode;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setChannelTenantMap(Map channelTenantMap){
         this.channelTenantMap = channelTenantMap;
    }

   

    public        Map   getChannelTenantMap(){
         return channelTenantMap;
    }

    public  void  setChannelCode(String channelCode){
         this.channelCode = channelCode;
    }

   

    public        String   getChannelCode(){
         return channelCode;
    }

    public  void  setChannelTenantIdList(List channelTenantIdList){
         this.channelTenantIdList = channelTenantIdList;
    }

   

    public        List   getChannelTenantIdList(){
         return channelTenantIdList;
    }

    public  void  setTenantCode(String tenantCode){
         this.tenantCode = tenantCode;
    }

   

    public        String   getTenantCode(){
         return tenantCode;
    }     

    @Override
    public String toString(){
        // Prints all five fields in quotes, with the list and map rendered through their own
        // toString.
        return "GetEditDetailInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "channelTenantMap='" + channelTenantMap + '\'' + "" + ", " + "channelCode='" + channelCode + '\'' + "" + ", " + "channelTenantIdList='" + channelTenantIdList + '\'' + "" + ", " + "tenantCode='" + tenantCode + '\'' + "" + '}';
    }
}
