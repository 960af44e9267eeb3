/*
 * Holds the request for a corporate's detail: a structure label, values named channelTypeIB and
 * channelTypeMB, token values named hardToken, softToken and none, a channel category value and
 * the corporate id, all Strings with plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateDetailByCorpIDInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * Marked mandatory in the BASE group, as are each of the fields through none, plus structure
     * and channelCategoryCTB.
     */
    @Mandatory("BASE")
    private String channelTypeIB;
    
    @Mandatory("BASE")
    private String channelTypeMB;
    
    @Mandatory("BASE")
    private String hardToken;
    
    @Mandatory("BASE")
    private String softToken;
    
    /**
     * A field named none that holds a String the caller passes in; it is a value in its own right,
     * not an absence marker, and is mandatory like the token fields.
     */
    @Mandatory("BASE")
    private String none;
    
    /**
     * corpId is the one field without the mandatory mark, so it may be null.
     */
    private String corpId;
    
    @Mandatory("BASE")
    private String channelCategoryCTB;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setChannelTypeIB(String channelTypeIB){ this.channelTypeIB = channelTypeIB; }
    
    public String getChannelTypeIB(){ return this.channelTypeIB; }
    
    public void setChannelTypeMB(String channelTypeMB){ this.channelTypeMB = channelTypeMB; }
    
    public String getChannelTypeMB(){ return this.channelTypeMB; }
    
    public void setHardToken(String hardToken){ this.hardToken = hardToken; }
    
    public String getHardToken(){ return this.hardToken; }
    
    public void setSoftToken(String softToken){ this.softToken = softToken; }
    
    public String getSoftToken(){ return this.softToken; }
    
    public void setNone(String none){ this.none = none; }
    
    public String getNone(){ return this.none; }
    
    public void setCorpId(String corpId){ this.corpId = corpId; }
    
    public String getCorpId(){ return this.corpId; }
    
    public void setChannelCategoryCTB(String channelCategoryCTB){ this.channelCategoryCTB = channelCategoryCTB; }
    
    public String getChannelCategoryCTB(){ return this.channelCategoryCTB; }
    

    @Override
    public String toString() {
        // Prints all eight fields in quoted form; null ones appear as 'null'.
        return "GetCorporateDetailByCorpIDInput{" +
            "structure='" + structure +'\'' +
            ", channelTypeIB='" + channelTypeIB +'\'' +
            ", channelTypeMB='" + channelTypeMB +'\'' +
            ", hardToken='" + hardToken +'\'' +
            ", softToken='" + softToken +'\'' +
            ", none='" + none +'\'' +
            ", corpId='" + corpId +'\'' +
            ", channelCategoryCTB='" + channelCategoryCTB +'\'' +
            '}';
    }
}
