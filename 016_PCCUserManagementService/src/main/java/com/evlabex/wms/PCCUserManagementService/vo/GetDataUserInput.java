/*
 * Request carrying a mandatory structure value plus a user id and a corporate id, both optional
 * and stored without checks.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDataUserInput {
	
	@Mandatory("BASE")
    private String structure;
    private String userId;
    private String corporateId;
    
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
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}
	public String getCorporateId() {
		return corporateId;
	}
	
	/**
	 * Prints the three values quoted in declaration order, so an unset corporate id shows as
	 * corporateId='null'.
	 */
	public String toString () {
		return "GetDataUserInput{" +
			"structure='" + structure + "'" + 
			", userId='" + userId + "'" + 
			", corporateId='" + corporateId + "'" + 
			"}";
	}
}
