/*
 * Result bean for the permission check: a text success indicator, a message and a boxed Boolean
 * isAllowed, each set separately through its setter.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class IsUserAllowedToApproveOutput {

    
    private String isSuccess;
    
    private String message;
    
    /**
     * Null until set, which is distinct from false. Unboxing a null getIsAllowed() throws
     * NullPointerException, so callers must handle the null case.
     */
    private Boolean isAllowed;
    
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
    
    public void setIsAllowed (Boolean value) {
        this.isAllowed=value;
    }
    
    public Boolean getIsAllowed () {
        return this.isAllowed;
    }
    
    public String toString () {
        
        return "IsUserAllowedToApproveOutput"+"{isSuccess='" + isSuccess +  "', message='" + message +  "', isAllowed='" + isAllowed +  "'}";
    }
}
