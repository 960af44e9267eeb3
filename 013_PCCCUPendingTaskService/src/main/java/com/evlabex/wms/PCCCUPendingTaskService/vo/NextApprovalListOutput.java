/*
 * Result bean holding a text success indicator, a message and a raw list, each set independently
 * with no checks.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class NextApprovalListOutput {

    
    private String isSuccess;
    
    private String message;
    
    /**
     * Raw List that is null until set. Iterating getNextApprovalList() without a null check throws
     * NullPointerException if it was never filled.
     */
    private List nextApprovalList;
    
    public void setIsSuccess (String value) {
        this.isSuccess=value;
    }
    
    public String getIsSuccess () {
        return this.isSuccess;
    }
    
    public void setMessage (String value) {
        this.message=value;
    }
    
    public String getMessage () {
        return this.message;
    }
    
    public void setNextApprovalList (List value) {
        this.nextApprovalList=value;
    }
    
    public List getNextApprovalList () {
        return this.nextApprovalList;
    }
    
    public String toString () {
        
        return "NextApprovalListOutput"+"{isSuccess='" + isSuccess +  "', message='" + message +  "', nextApprovalList='" + nextApprovalList +  "'}";
    }
}
