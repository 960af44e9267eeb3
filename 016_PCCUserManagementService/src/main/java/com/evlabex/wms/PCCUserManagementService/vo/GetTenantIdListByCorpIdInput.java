/*
 * Request object with a structure string, annotated Mandatory in group BASE, plus optional
 * corporation id and channel strings, each with a getter and setter.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantIdListByCorpIdInput {
    
    @Mandatory("BASE")
    private String structure;    
    /**
     * Unlike GetTenantListByCorpIdForDroplistInput, corpId and channel carry no Mandatory
     * annotation here, so either may be null.
     */
    private String corpId;
    private String channel;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return corpId;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getChannel() {
		return channel;
	}
		
	public String toString () {
		return "GetTenantIdListByCorpIdInput{" +
			"structure='" + structure + "'" + 
			", corpId='" + corpId + "'" + 			
			", channel='" + channel + "'" + 
			"}";
	} 
 
}
