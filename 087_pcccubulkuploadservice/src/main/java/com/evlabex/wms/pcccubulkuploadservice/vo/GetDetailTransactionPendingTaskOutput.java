/*
 * Holds the reply to a paged pending-task transaction request: a structure tag, a success flag
 * kept as a String, a message and a raw transaction map.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailTransactionPendingTaskOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map with no declared types, so readers see its keys and values as Objects; the stored
     * reference is returned as is, without copying.
     */
    private Map transactionMap;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setIsSuccess(String isSuccess) {
        this.isSuccess=isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(String message) {
        this.message=message;
    }
    public String getMessage() {
        return message;
    }
    public void setTransactionMap(Map transactionMap) {
        this.transactionMap=transactionMap;
    }
    public Map getTransactionMap() {
        return transactionMap;
    }
    @Override
    public String toString() { 
        return "GetDetailTransactionPendingTaskOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', transactionMap='" + transactionMap + "'}"; 
    }
}
