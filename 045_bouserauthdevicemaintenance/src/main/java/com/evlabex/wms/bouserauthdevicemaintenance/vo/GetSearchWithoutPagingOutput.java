/*
 * Returns unpaged search results as a raw list, alongside the customer name and id, the structure
 * string, and a string success flag with a message. There is no logic beyond accessors and
 * toString, so filling the fields consistently is left to whoever builds the object.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSearchWithoutPagingOutput {

    private String structure;
    /**
     * Raw List of results with an unchecked element type. An empty list and an unset field differ,
     * because an unset field stays null.
     */
    private List searchValue;
    private String customerName;
    private String customerId;
    /**
     * A String flag rather than a boolean, so comparisons must be made by string value, and null
     * means it was never set.
     */
    private String isSuccess;
    private String message;

    public GetSearchWithoutPagingOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchValue(List searchValue) {
        this.searchValue = searchValue;
    }

    public List getSearchValue() {
        return searchValue;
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

    public String toString() {
        // Prints the whole result list through its toString, so the output grows with the number
        // of results.
        return "GetSearchWithoutPagingOutput{" + "structure='" + structure +"'" + ", searchValue='" + searchValue +"'" + ", customerName='" + customerName +"'" + ", customerId='" + customerId +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
