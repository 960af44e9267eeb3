/*
 * Holds the request for the channels open to a corporate: a structure label and a channel category
 * value, both read and written through plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAvailableChannelForCorporateInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * Like structure, marked mandatory in the BASE group; the setter itself does not check for
     * null or empty text.
     */
    @Mandatory("BASE")
    private String channelCategoryCTB;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setChannelCategoryCTB(String channelCategoryCTB){ this.channelCategoryCTB = channelCategoryCTB; }
    
    public String getChannelCategoryCTB(){ return this.channelCategoryCTB; }
    

    @Override
    public String toString() {
        return "GetAvailableChannelForCorporateInput{" +
            "structure='" + structure +'\'' +
            ", channelCategoryCTB='" + channelCategoryCTB +'\'' +
            '}';
    }
}
