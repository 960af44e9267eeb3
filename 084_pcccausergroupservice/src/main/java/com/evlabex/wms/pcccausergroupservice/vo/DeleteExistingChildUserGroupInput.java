/*
 * Holds a structure string and a userGroupId string, both annotated @Mandatory with value BASE.
 * The setters assign without checks, so nulls pass through.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteExistingChildUserGroupInput {
	
	@Mandatory ( "BASE" )
	private String structure;
	@Mandatory ( "BASE" )
	private String userGroupId;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setUserGroupId(String subField) {
		this.userGroupId = subField;
	}	
	public String getUserGroupId() {
		return this.userGroupId;
	}
	
	// generate toString()
	@Override
	public String toString() {
		// A null userGroupId prints as userGroupId='null', which looks the same as the literal
		// text null.
		return "DeleteExistingChildUserGroupInput{structure='" + structure + "', userGroupId='" + userGroupId + "'}";
	}
}
