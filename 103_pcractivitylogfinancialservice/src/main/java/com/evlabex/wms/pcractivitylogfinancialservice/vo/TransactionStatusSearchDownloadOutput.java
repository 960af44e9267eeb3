/*
 * Result holder for a structure string, a raw results List, and isSuccess and message text. No
 * field is tagged mandatory and all start null.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class TransactionStatusSearchDownloadOutput {
    
    private String structure;
    
    /**
     * A raw List, so element types go unchecked at compile time. Readers must cast elements, and a
     * wrong cast fails only at run time with ClassCastException.
     */
    private List results;
    
    private String isSuccess;
    
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setResults(List results) {
        this.results = results;
    }
    
    public List getResults() {
        return this.results;
    }
    
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess() {
        return this.isSuccess;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    /**
     * The results list prints in full through its own toString, so a large result set makes a long
     * line.
     */
    public String toString() {
        return "TransactionStatusSearchDownloadOutput{" + "structure='" + structure + '\'' + ", results='" + results + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
