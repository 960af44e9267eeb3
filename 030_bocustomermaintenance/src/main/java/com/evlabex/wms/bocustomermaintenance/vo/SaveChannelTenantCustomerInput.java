/*
 * Request to save a customer for a channel tenant, carrying structure, a raw Map customerTenant, a
 * channelCode and a customerID. Only structure carries @Mandatory, so the map, the channel code
 * and the id can arrive null. The field is spelled customerID with a capital D, so its accessors
 * are setCustomerID and getCustomerID, unlike customerId in the detail lookup input.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveChannelTenantCustomerInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //customerTenant
    private Map customerTenant;

    //channelCode
    private String channelCode;

    //customerID
    private String customerID;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    /**
     * The map is held by reference, so its entries can change after the call if the caller keeps
     * editing it.
     */
    public void setCustomerTenant(Map customerTenant){
        this.customerTenant = customerTenant;
    }
    public Map getCustomerTenant(){
        return this.customerTenant;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }
    public String getChannelCode(){
        return this.channelCode;
    }

    public void setCustomerID(String customerID){
        this.customerID = customerID;
    }
    public String getCustomerID(){
        return this.customerID;
    }

    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("SaveChannelTenantCustomerInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", customerTenant='").append(customerTenant).append("\'");
       sb.append(", channelCode='").append(channelCode).append("\'");
       sb.append(", customerID='").append(customerID).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
