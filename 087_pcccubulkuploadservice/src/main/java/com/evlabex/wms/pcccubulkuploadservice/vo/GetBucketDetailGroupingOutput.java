/*
 * Holds the response of a grouping lookup: the structure string, a string success flag, a message
 * and two raw maps. The setters keep the map references as passed, so the caller and this object
 * share the same maps rather than copies.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBucketDetailGroupingOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Both maps are raw, so their key and value types are unchecked at compile time, and nothing
     * here keeps transactionMap and transactionDetailMap consistent with each other.
     */
    private Map transactionMap;
    private Map transactionDetailMap;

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

    public void setTransactionMap(Map transactionMap) {
        this.transactionMap = transactionMap;
    }

    public Map getTransactionMap() {
        return transactionMap;
    }

    public void setTransactionDetailMap(Map transactionDetailMap) {
        this.transactionDetailMap = transactionDetailMap;
    }

    public Map getTransactionDetailMap() {
        return transactionDetailMap;
    }

    @Override
    public String toString() {
        return "GetBucketDetailGroupingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", transactionMap='" + transactionMap + '\'' +
                ", transactionDetailMap='" + transactionDetailMap + '\'' +
                '}';
    }
}
