/*
 * Request object carrying a structure string, annotated Mandatory in group BASE, and an optional
 * userId string, with plain accessors and a toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantListByUserAndCorpIdInput {
       
   
	@Mandatory("BASE")
    private String structure;    
    /**
     * userId is not annotated Mandatory, so it may be null.
     */
    private String userId;
    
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
		
	public String toString () {
		return "GetTenantListByUserAndCorpIdInput{" +
			"structure='" + structure + "'" + 
			", userId='" + userId + "'" + 			
			"}";
	}    
 
}
