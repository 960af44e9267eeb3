/*
 * Response bean returning a raw List of results together with structure and the String isSuccess
 * and message pair. No field is marked mandatory, so the list itself may be null rather than
 * empty.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class TransactionStatusSearchDownloadOutput {
    private String structure;

    
    /**
     * Raw List handed out by reference with no copy, so element types are unchecked and a reader's
     * changes reach this object.
     */
    private List results;

    
    private String isSuccess;

    
    private String message;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    
    public String getStructure() {
        return structure;
    }

    
    public void setResults(List results) {
        this.results = results;
    }

    
    public List getResults() {
        return results;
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
     * The list is printed through its own toString inside quotes, so an empty list shows as
     * results='[]' and an unset one as results='null'.
     */
    @Override
    public String toString() {
        return "TransactionStatusSearchDownloadOutput{" +
                "structure='" + structure + '\'' +
                ", results='" + results + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
