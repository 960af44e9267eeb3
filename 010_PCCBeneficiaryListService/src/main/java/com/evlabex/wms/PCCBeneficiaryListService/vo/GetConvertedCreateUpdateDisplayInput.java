/*
 * Carries a structure string plus a user id and created and updated timestamps, read and written
 * only through plain setters and getters, with no validation and no derived state.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConvertedCreateUpdateDisplayInput {
	
	@Mandatory("BASE")
    private String structure;
    private String userId;
    /**
     * The dates are boxed Long values, so they can be null; toString still wraps them in quotes.
     */
    private Long createdDate;
    private Long updatedDate;
    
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
	public void setCreatedDate(Long createdDate) {
		this.createdDate = createdDate;
	}
	public Long getCreatedDate() {
		return createdDate;
	}
	public void setUpdatedDate(Long updatedDate) {
		this.updatedDate = updatedDate;
	}
	public Long getUpdatedDate() {
		return updatedDate;
	}
	
	public String toString () {
		return "GetConvertedCreateUpdateDisplayInput{" +
			"structure='" + structure + "'" + 
			", userId='" + userId + "'" + 
			", createdDate='" + createdDate + "'" + 
			", updatedDate='" + updatedDate + "'" + 
			"}";
	}
}
