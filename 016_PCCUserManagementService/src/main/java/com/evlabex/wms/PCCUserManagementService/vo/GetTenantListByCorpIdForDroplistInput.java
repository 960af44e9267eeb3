/*
 * Request object whose three fields, structure, corpId and channel, all carry the Mandatory
 * annotation in group BASE, unlike the other tenant-by-corporation inputs here.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantListByCorpIdForDroplistInput {
    
	@Mandatory("BASE")
    private String structure;    
    @Mandatory("BASE")
    private String corpId;
    /**
     * channel is a plain String, and this class checks none of its values.
     */
    @Mandatory("BASE")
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
		
	/**
	 * Each field is quoted, so a null prints as 'null'.
	 */
	public String toString () {
		return "GetTenantListByCorpIdForDroplistInput{" +
			"structure='" + structure + "'" + 
			", corpId='" + corpId + "'" + 			
			", channel='" + channel + "'" + 
			"}";
	} 
	
}
