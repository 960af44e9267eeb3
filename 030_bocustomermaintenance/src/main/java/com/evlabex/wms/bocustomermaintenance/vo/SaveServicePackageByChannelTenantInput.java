/*
 * Request to save service packages for channel tenants. It bundles a customer id with several raw
 * collections: channelTenantList, customerTenant, additionalTenant, channel1List, channel2List and
 * the two tableData maps. Six of its nine fields carry @Mandatory with value BASE, while
 * additionalTenant, tableDataTopList and tableDataBottomList do not. Every accessor stores or
 * returns a reference without copying or checking it.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveServicePackageByChannelTenantInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //channelTenantList
    @Mandatory(value = "BASE")
    private List channelTenantList;

    //customerID
    @Mandatory(value = "BASE")
    private String customerID;

    //customerTenant
    @Mandatory(value = "BASE")
    private Map customerTenant;

    //additionalTenant
    private List additionalTenant;

    //channel1List
    @Mandatory(value = "BASE")
    private List channel1List;

    //channel2List
    @Mandatory(value = "BASE")
    private List channel2List;

    //tableDataTopList
    private Map tableDataTopList;

    //tableDataBottomList
    private Map tableDataBottomList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }
    public List getChannelTenantList(){
        return this.channelTenantList;
    }

    public void setCustomerID(String customerID){
        this.customerID = customerID;
    }
    public String getCustomerID(){
        return this.customerID;
    }

    public void setCustomerTenant(Map customerTenant){
        this.customerTenant = customerTenant;
    }
    public Map getCustomerTenant(){
        return this.customerTenant;
    }

    public void setAdditionalTenant(List additionalTenant){
        this.additionalTenant = additionalTenant;
    }
    public List getAdditionalTenant(){
        return this.additionalTenant;
    }

    /**
     * Both channel lists are raw, so their element types are set only by what callers put in.
     */
    public void setChannel1List(List channel1List){
        this.channel1List = channel1List;
    }
    public List getChannel1List(){
        return this.channel1List;
    }

    public void setChannel2List(List channel2List){
        this.channel2List = channel2List;
    }
    public List getChannel2List(){
        return this.channel2List;
    }

    /**
     * Despite the List suffix in its name, tableDataTopList is declared as a raw Map, and the same
     * holds for tableDataBottomList.
     */
    public void setTableDataTopList(Map tableDataTopList){
        this.tableDataTopList = tableDataTopList;
    }
    public Map getTableDataTopList(){
        return this.tableDataTopList;
    }

    public void setTableDataBottomList(Map tableDataBottomList){
        this.tableDataBottomList = tableDataBottomList;
    }
    public Map getTableDataBottomList(){
        return this.tableDataBottomList;
    }

    /**
     * Prints all nine fields in declaration order, including the full contents of every list and
     * map through their own toString.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("SaveServicePackageByChannelTenantInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", channelTenantList='").append(channelTenantList).append("\'");
       sb.append(", customerID='").append(customerID).append("\'");
       sb.append(", customerTenant='").append(customerTenant).append("\'");
       sb.append(", additionalTenant='").append(additionalTenant).append("\'");
       sb.append(", channel1List='").append(channel1List).append("\'");
       sb.append(", channel2List='").append(channel2List).append("\'");
       sb.append(", tableDataTopList='").append(tableDataTopList).append("\'");
       sb.append(", tableDataBottomList='").append(tableDataBottomList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
