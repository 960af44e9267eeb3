/*
 * Carries the result of the host-data conversion: the structure value, the converted customer
 * record as a map, a success indicator and a message, each stored and returned by plain accessors.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDataFromHostToCustomerDataTableOutput {
    private String structure;
    /**
     * Raw Map, so the converted record's keys and values are untyped; the setter keeps the
     * caller's map reference, not a copy.
     */
    private Map customerFinal ;
    private String isSuccess ;
    private String message ;
    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setCustomerFinal(Map customerFinal) {
        this.customerFinal = customerFinal;
    }
    public Map getCustomerFinal() {
        return customerFinal;
    }
    /**
     * isSuccess is a String rather than a boolean, so its meaning rests on whatever values the
     * producer and reader agree on.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    
    @Override
    public String toString() {
        return "ConvertDataFromHostToCustomerDataTableOutput{" +
              	"structure='" + structure + "', " +
			"customerFinal='" + customerFinal + "', " +
			"isSuccess='" + isSuccess + "', " +
			"message='" + message + "'}";
    }
}
