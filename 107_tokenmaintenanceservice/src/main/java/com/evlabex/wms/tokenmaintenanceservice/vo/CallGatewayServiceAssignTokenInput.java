/*
 * Carries the request fields for a gateway call that assigns a token: structure, corporate id,
 * user name, channel, user id, tenant and one serial number. Each field is a String reached
 * through a getter and setter pair. The setter stores the value as given and the getter returns
 * it, with no checks, so null or empty values are accepted. toString renders every field for
 * logging.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallGatewayServiceAssignTokenInput {
    
    /**
     * This is the only field that carries the framework's Mandatory annotation, in the BASE group.
     * The setters in this class do not enforce it.
     */
    @Mandatory("BASE")
	private java.lang.String structure ;
	
	private java.lang.String corpId ;
	
	private java.lang.String userName ;
	
	private java.lang.String channel ;
	
	private java.lang.String userId ;
	private java.lang.String tenant;
	/**
	 * Holds one serial number as a String, while the reserve input takes a list.
	 */
	private java.lang.String serialNo;
	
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
	
	public void setUserName (java.lang.String userName){
	    this.userName = userName; 
	}
	public java.lang.String getUserName (){
	    return userName; 
	}
	
	public void setChannel (java.lang.String channel){
	    this.channel = channel; 
	}
	public java.lang.String getChannel (){
	    return channel; 
	}
	
	public void setUserId (java.lang.String userId){
	    this.userId = userId; 
	}
	public java.lang.String getUserId (){
	    return userId;	    
	}
	
	public void setTenant (java.lang.String tenant){
        this.tenant = tenant; 
    }
    public java.lang.String getTenant (){
        return tenant; 
    }
    public void setSerialNo (java.lang.String serialNo){
        this.serialNo = serialNo; 
    }
    public java.lang.String getSerialNo (){
        return serialNo; 
    }
    
    @Override
    public String toString() {
        // Fields are appended in declaration order and are not escaped. A null field prints as the
        // text null, so a null corpId gives corpId='null'.
        StringBuilder str = new StringBuilder();
        str.append("CallGatewayServiceAssignTokenInput{");
        str.append("structure='").append(structure).append("', ");
        str.append("corpId='").append(corpId).append("', ");
        str.append("userName='").append(userName).append("', ");
        str.append("channel='").append(channel).append("', ");
        str.append("userId='").append(userId).append("', ");
        str.append("tenant='").append(tenant).append("', ");
        str.append("serialNo='").append(serialNo).append("'");
        str.append("}");
        return str.toString();
    }
}
