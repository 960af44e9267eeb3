/*
 * Mutable result bean with four independent fields: a structure string, a boxed Boolean flag, a
 * text success indicator and a message. Nothing here ties the flag to the success value, so each
 * must be set on its own.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class IsActionWFStatusCodeApprovedOutput {

    
    private String structure;
    
    /**
     * Boxed Boolean that stays null until set. Unboxing a null getIsActionApprove() in a condition
     * throws NullPointerException.
     */
    private Boolean isActionApprove;
    
    /**
     * Held as a String rather than a Boolean, so callers test its text.
     */
    private String isSuccess;
    
    private String message;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setIsActionApprove (Boolean value) {
        this.isActionApprove=value;
    }
    
    public Boolean getIsActionApprove () {
        return this.isActionApprove;
    }
    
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
    
    public String toString () {
        
        return "IsActionWFStatusCodeApprovedOutput"+"{structure='" + structure +  "', isActionApprove='" + isActionApprove +  "', isSuccess='" + isSuccess +  "', message='" + message +  "'}";
    }
}
