/*
 * Carries the criteria for a search without paging: the structure, which has the Mandatory BASE
 * marker, customer name and id without it, and a raw list of channel tenant ids. The fields are
 * only stored and returned; the class sets no defaults.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSearchWithoutPagingInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Without the Mandatory marker, a caller may leave either or both of these unset, so they can
     * be null.
     */
    private String customerName;
    private String customerId;
    /**
     * Raw List with unchecked elements; the setter keeps the caller's list, so later changes to
     * that list show here too.
     */
    private List channelTenantIdListReturn;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    @Override
    public String toString() {
        return "GetSearchWithoutPagingInput{" +
                "structure='" + structure + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +
                '}';
    }
}
