/*
 * Holds three strings, structure, userGroupCode and corporateId, each annotated @Mandatory with
 * value BASE. The setters store values unchecked and the getters return them.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueDataInput {
	
	/**
	 * Nothing in this class rejects a null or empty value, so a field that is never set stays null
	 * until it is read.
	 */
	@Mandatory ( "BASE" )
	private String structure;
	@Mandatory ( "BASE" )
	private String userGroupCode;
	@Mandatory ( "BASE" )
	private String corporateId;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setUserGroupCode(String subField) {
		this.userGroupCode = subField;
	}
	public String getUserGroupCode() {
		return this.userGroupCode;
	}
	
	public void setCorporateId(String subField) {
		this.corporateId = subField;
	}
	public String getCorporateId() {
		return this.corporateId;
	}
	
	// generate toString()
	@Override
	public String toString() {
		return "CheckUniqueDataInput{structure='" + structure + "', userGroupCode='" + userGroupCode + "', corporateId='" + corporateId + "'}";
	}
}
