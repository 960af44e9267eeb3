/*
 * Holds a search result: a raw list of values, a raw return map, customer name and id, plus the
 * structure, a text success flag and a message. Every field is independent state with a setter and
 * getter; the class ties none of them together and sets no defaults, so each stays null until set.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetSearchOutput {

    private String structure;
    private List searchValue;
    private String isSuccess;
    private String message;
    /**
     * The customer name and id are stored apart from the search list, so nothing keeps them in
     * step with its contents.
     */
    private String customerName;
    private String customerId;
    private Map returnMap;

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

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    /**
     * Prints the seven fields in declaration order, each in single quotes, with the list and map
     * shown through their own toString.
     */
    @Override
    public String toString() {
        return "GetSearchOutput{" +
                "structure='" + structure + '\'' +
                ", searchValue='" + searchValue + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", returnMap='" + returnMap + '\'' +
                '}';
    }
}
