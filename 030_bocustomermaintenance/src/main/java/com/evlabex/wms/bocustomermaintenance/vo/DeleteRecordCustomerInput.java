/*
 * Holds the input for deleting a customer record: a structure value and the customer id, both
 * marked mandatory under BASE.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteRecordCustomerInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Marked mandatory, but this class does not check it, so a null or empty id passes through
     * unchanged.
     */
    @Mandatory("BASE")
    private String customerId;
    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    public String getCustomerId() {
        return customerId;
    }
    
    @Override
    public String toString() {
        return "DeleteRecordCustomerInput{" +
              	"structure='" + structure + "', " +
			"customerId='" + customerId + "'}";
    }
}
