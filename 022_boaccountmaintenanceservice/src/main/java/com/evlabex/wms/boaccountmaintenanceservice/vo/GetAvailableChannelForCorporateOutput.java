/*
 * Carries the reply listing channels for a corporate: the structure label, a raw list of channels,
 * a success flag as text and a message, each with plain accessors and no validation.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAvailableChannelForCorporateOutput {

    private String structure;
    
    /**
     * Raw List with no element type, so readers cast each item; the list stored is the one
     * returned, not a copy.
     */
    private java.util.List channelList;
    
    private String isSuccess;
    
    private String message;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setChannelList(java.util.List channelList){ this.channelList = channelList; }
    
    public java.util.List getChannelList(){ return this.channelList; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    

    @Override
    public String toString() {
        // Each value is quoted; a null list prints as 'null'.
        return "GetAvailableChannelForCorporateOutput{" +
            "structure='" + structure +'\'' +
            ", channelList='" + channelList +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            '}';
    }
}
