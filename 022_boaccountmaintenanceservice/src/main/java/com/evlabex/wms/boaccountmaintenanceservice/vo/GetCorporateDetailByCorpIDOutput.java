/*
 * Carries the reply to a corporate detail lookup: the structure label, a success flag as text, a
 * message, the detail as an untyped map and a separate display string, all set and read through
 * plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateDetailByCorpIDOutput {

    private String structure;
    
    private String isSuccess;
    
    private String message;
    
    /**
     * Raw Map of detail entries; readers cast values, and the stored map is returned as is, so
     * caller edits show here.
     */
    private java.util.Map corporateDetailMap;
    
    /**
     * A String the setter stores unchanged, held apart from the detail entries in the map.
     */
    private String corporateDisplay;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    
    public void setCorporateDetailMap(java.util.Map corporateDetailMap){ this.corporateDetailMap = corporateDetailMap; }
    
    public java.util.Map getCorporateDetailMap(){ return this.corporateDetailMap; }
    
    public void setCorporateDisplay(String corporateDisplay){ this.corporateDisplay = corporateDisplay; }
    
    public String getCorporateDisplay(){ return this.corporateDisplay; }
    

    @Override
    public String toString() {
        return "GetCorporateDetailByCorpIDOutput{" +
            "structure='" + structure +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            ", corporateDetailMap='" + corporateDetailMap +'\'' +
            ", corporateDisplay='" + corporateDisplay +'\'' +
            '}';
    }
}
