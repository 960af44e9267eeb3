/*
 * Carries the result of preparing synchronize activity log data: the structure label, a success
 * flag as text, a message, a synchronize date as text, and success and failure counters as boxed
 * integers, each with plain accessors and no checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareDataForSynchronizeAccountActivityLogOutput {

    private String structure;
    
    private String isSuccess;
    
    private String message;
    
    /**
     * Stored as a String, so its format is whatever the producer wrote; nothing here parses it.
     */
    private String synchronizeDate;
    
    /**
     * Boxed Integer: null until set, and unboxing it while null throws NullPointerException.
     */
    private Integer isSuccessCounter;
    
    /**
     * Set separately from the success counter; nothing here ties the two together or to a total.
     */
    private Integer isFailedCounter;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    
    public void setSynchronizeDate(String synchronizeDate){ this.synchronizeDate = synchronizeDate; }
    
    public String getSynchronizeDate(){ return this.synchronizeDate; }
    
    public void setIsSuccessCounter(Integer isSuccessCounter){ this.isSuccessCounter = isSuccessCounter; }
    
    public Integer getIsSuccessCounter(){ return this.isSuccessCounter; }
    
    public void setIsFailedCounter(Integer isFailedCounter){ this.isFailedCounter = isFailedCounter; }
    
    public Integer getIsFailedCounter(){ return this.isFailedCounter; }
    

    @Override
    public String toString() {
        return "PrepareDataForSynchronizeAccountActivityLogOutput{" +
            "structure='" + structure +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            ", synchronizeDate='" + synchronizeDate +'\'' +
            ", isSuccessCounter='" + isSuccessCounter +'\'' +
            ", isFailedCounter='" + isFailedCounter +'\'' +
            '}';
    }
}
