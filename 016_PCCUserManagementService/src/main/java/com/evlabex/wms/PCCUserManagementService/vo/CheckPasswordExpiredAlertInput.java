/*
 * Request carrying a mandatory structure value, a user id and a channel string. UserId and channel
 * have no mark and may be null.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckPasswordExpiredAlertInput {
	
	@Mandatory("BASE")
    private String structure;
    private String userId;
    private String channel;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getChannel() {
		return channel;
	}
	
	/**
	 * Prints the three values quoted in declaration order, and an unset one as 'null'.
	 */
	public String toString () {
		return "CheckPasswordExpiredAlertInput{" +
			"structure='" + structure + "'" + 
			", userId='" + userId + "'" + 
			", channel='" + channel + "'" + 
			"}";
	}
}
