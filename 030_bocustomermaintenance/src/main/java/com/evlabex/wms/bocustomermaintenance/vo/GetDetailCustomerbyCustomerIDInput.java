/*
 * Carries the request for one customer's detail as two strings, structure and customerId, which
 * are set through plain setters and read back through getters. toString renders both values for
 * logging.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailCustomerbyCustomerIDInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //customerId
    private String customerId;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    public String getCustomerId(){
        return this.customerId;
    }

    /**
     * Each value is wrapped in single quotes. A null field appears as the text null, because
     * StringBuilder.append(Object) writes null for a null reference.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetDetailCustomerbyCustomerIDInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", customerId='").append(customerId).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
