/*
 * Result bean pairing a structure string and a raw list with a text success indicator and message.
 * The setter keeps the caller's list reference, so changes made through that list later show up in
 * this object too.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class NewListForDownloadDetailPendingTaskListOutput {

    
    private String structure;
    
    /**
     * Raw List whose elements come back as Object. toString prints every element, so a long list
     * gives a long string.
     */
    private List newList;
    
    private String isSuccess;
    
    private String message;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setNewList (List value) {
        this.newList=value;
    }
    
    public List getNewList () {
        return this.newList;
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
        
        return "NewListForDownloadDetailPendingTaskListOutput"+"{structure='" + structure +  "', newList='" + newList +  "', isSuccess='" + isSuccess +  "', message='" + message +  "'}";
    }
}
