/*
 * Carries the request for a corporate-user lookup: a structure string plus an optional admin flag,
 * corporation id and user id, each kept in a plain field with a getter and setter and echoed by
 * toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateUserByUserIdInput {
   
    /**
     * Only structure carries the Mandatory annotation in group BASE; the other three fields have
     * none and may be null.
     */
    @Mandatory("BASE")
    private String structure;    
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean corpAdminFlag;     
    private String corpId;
    private String userId;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setCorpAdminFlag(Boolean corpAdminFlag) {
		this.corpAdminFlag = corpAdminFlag;
	}
	public Boolean getCorpAdminFlag() {
		return corpAdminFlag;
	}
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return corpId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	public String toString () {
		return "GetCorporateUserByUserIdInput{" +
			"structure='" + structure + "'" + 
			", corpAdminFlag='" + corpAdminFlag + "'" + 			
			", corpId='" + corpId + "'" + 			
			", userId='" + userId + "'" + 
			"}";
	} 
    
}
