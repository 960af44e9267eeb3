package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * transactionMap is a raw Map, so its contents are not type-checked.
 */
@VO
@SuppressWarnings("rawtypes")
public class GetDetailTransactionPendingTaskOutput {
    private String structure;
    /**
     * This is a String, not a boolean, so callers compare its text.
     */
    private String isSuccess;
    private String message;
    private Map transactionMap;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param transactionMap the transactionMap to set
     */
    public void setTransactionMap(Map transactionMap) {
        // Stores the caller's map reference. Later changes to that map show through
        // getTransactionMap.
        this.transactionMap = transactionMap;
    }

    /**
     * @return the transactionMap
     */
    public Map getTransactionMap() {
        return transactionMap;
    }

    /**
     * A null map prints as 'null'. A full map prints all of its entries.
     */
    @Override
    public String toString() {
        return "GetDetailTransactionPendingTaskOutput{" + 
           "structure='" + structure + '\'' +
           ", isSuccess='" + isSuccess + '\'' +
           ", message='" + message + '\'' +
           ", transactionMap='" + transactionMap + '\'' +
           '}';
    }
}
