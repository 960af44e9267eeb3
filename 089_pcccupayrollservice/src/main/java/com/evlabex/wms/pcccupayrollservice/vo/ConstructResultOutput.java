/*
 * Returns a raw transaction list with a text success flag, a message and the structure string,
 * each stored and returned as given.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructResultOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Untyped List, so its items are Object and must be cast; null until setTransactionList runs.
     */
    private List transactionList;
    
        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setTransactionList(List transactionList) {
        this.transactionList = transactionList;
    }

    public List getTransactionList() {
        return transactionList;
    }
    

    @Override
    public String toString() {
        // The list prints through its own toString, so a large list yields a long line.
        return "ConstructResultOutput{" + "structure='" + structure + "', " +
                    "isSuccess='" + isSuccess + "', message='" + message + "', " +
                    "transactionList='" + transactionList +"'}";

    }
}
