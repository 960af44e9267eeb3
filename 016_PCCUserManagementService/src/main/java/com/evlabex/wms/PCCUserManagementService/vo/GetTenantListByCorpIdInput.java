/*
 * Request object with a structure string, annotated Mandatory in group BASE, and optional
 * corporation id and channel strings; its fields match those of GetTenantIdListByCorpIdInput.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantListByCorpIdInput {
    

	@Mandatory("BASE")
    private String structure;    
    /**
     * corpId and channel have no Mandatory annotation, so either may be null when the object
     * reaches its consumer.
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
		return "GetTenantListByCorpIdInput{" +
			"structure='" + structure + "'" + 
			", corpId='" + corpId + "'" + 			
			", channel='" + channel + "'" + 
			"}";
	}  
        
}
