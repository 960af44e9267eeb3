/*
 * Holds a raw list of transactions with a structure string, a success flag kept as a string and a
 * message.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
@SuppressWarnings("rawtypes")
public class GetFromAdditionalDataOutput {
    private String structure;
    /**
     * The element type is unchecked, and setter and getter share the one list reference with no
     * copy, so a caller editing the returned list changes this object's contents.
     */
    private List transactionList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTransactionList(List transactionList) {
        this.transactionList = transactionList;
    }

    public List getTransactionList() {
        return transactionList;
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
    
    /**
     * Every value prints inside single quotes, so an unset list shows as transactionList='null'
     * rather than being left out.
     */
    public String toString() {
        return "GetFromAdditionalDataOutput{" + 
           "structure='" + structure + "'" + 
           ", transactionList='" + transactionList + "'" + 
           ", isSuccess='" + isSuccess + "'" + 
           ", message='" + message + "'" +
           "}";
    }
}
