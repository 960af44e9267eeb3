/*
 * Carries the request for a gateway call that reserves tokens for a corporate customer. It holds
 * structure, corporate id, post code, name, city, channel, tenant and a list of serial numbers.
 * The accessors store and return references unchanged and do no validation. toString renders every
 * field for logging.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallGatewayServiceReserveTokenInput {
	
	/**
	 * This is the only field that carries the framework's Mandatory annotation, in the BASE group.
	 */
	@Mandatory("BASE")
	private java.lang.String structure ;
	
	private java.lang.String corpId ;
	
	private java.lang.String corpPostCode ;
	
	private java.lang.String channel ;
	
	private java.lang.String corpName ;
	
	private java.lang.String tenant;
	
	private java.lang.String corpCity ;
	
	/**
	 * This is a raw List, so its element type is not checked at compile time. The setter keeps the
	 * caller's list reference rather than a copy, so later changes to that list show through
	 * getSerialNo.
	 */
	private java.util.List serialNo ;
	
	public void setStructure (java.lang.String structure){
	    this.structure = structure; 
	}
	public java.lang.String getStructure (){
	    return structure; 
	}
	
	public void setCorpId (java.lang.String corpId){
	    this.corpId = corpId; 
	}
	public java.lang.String getCorpId (){
	    return corpId; 
	}
	
	public void setCorpPostCode (java.lang.String corpPostCode){
	    this.corpPostCode = corpPostCode; 
	}
	public java.lang.String getCorpPostCode (){
	    return corpPostCode; 
	}
	
	public void setChannel (java.lang.String channel){
	    this.channel = channel; 
	}
	public java.lang.String getChannel (){
	    return channel; 
	}
	
	public void setCorpName (java.lang.String corpName){
	    this.corpName = corpName; 
	}
	public java.lang.String getCorpName (){
	    return corpName; 
	}
	
	public void setTenant (java.lang.String tenant){
	    this.tenant = tenant; 
	}
	public java.lang.String getTenant (){
	    return tenant; 
	}
    
	public void setCorpCity (java.lang.String corpCity){
	    this.corpCity = corpCity; 
	}
	public java.lang.String getCorpCity (){
	    return corpCity; 
	}
	
	public void setSerialNo (java.util.List serialNo){
	    this.serialNo = serialNo; 
	}
	public java.util.List getSerialNo (){
	    return serialNo; 
	}
	
	@Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CallGatewayServiceReserveTokenInput{");
        str.append("structure='").append(structure).append("', ");
        str.append("corpId='").append(corpId).append("', ");
        str.append("corpPostCode='").append(corpPostCode).append("', ");
        str.append("channel='").append(channel).append("', ");
        str.append("corpName='").append(corpName).append("', ");
        str.append("tenant='").append(tenant).append("', ");
        str.append("corpCity='").append(corpCity).append("', ");
        // The list is rendered through its own toString. An ArrayList holding A and B gives
        // serialNo='[A, B]', and a null list gives serialNo='null'.
        str.append("serialNo='").append(serialNo).append("'");
        str.append("}");
        return str.toString();
    }
}
