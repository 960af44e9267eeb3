/*
 * Request bean holding structure and a customer id, both tagged Mandatory in the BASE group, each
 * with a plain getter and setter and a toString.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * customerId is matched with ILIKE against the customer's user id.
 */
@VO

public class GetBranchServiceByCustomerIDInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Stored exactly as given: the setter neither trims the id nor changes its case, and it
     * accepts null.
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

        return "GetBranchServiceByCustomerIDInput{" +

                "structure='" + structure + '\'' +

                ", customerId='" + customerId + '\'' +

                '}';

    }

}
