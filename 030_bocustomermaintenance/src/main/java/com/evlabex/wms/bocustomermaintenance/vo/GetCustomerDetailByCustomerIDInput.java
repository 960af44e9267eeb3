/*
 * Request to fetch one customer's detail, carrying a structure tag and the customer ID, both
 * marked Mandatory with the value BASE.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCustomerDetailByCustomerIDInput
{
    // Data structure identifier.
    @Mandatory("BASE")
    private String structure;

    /**
     * Kept as a String, so IDs with leading zeros or letters pass through unchanged; no format is
     * checked here.
     */
    @Mandatory("BASE")
    private String customerId;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setCustomerId(String inCustomerId)
    {
        customerId = inCustomerId;
    }

    public String getCustomerId()
    {
        return customerId;
    }

    @Override
    public String toString()
    {
        return "GetCustomerDetailByCustomerIDInput{" + "structure='" + structure + "', customerId='" + customerId + "'"
            + '}';
    }
}
