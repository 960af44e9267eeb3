/*
 * Carries the same four strings as GetDetailATMLocationInput (structure, lookup code, date format
 * and user id), each marked @Mandatory in the BASE group, as a separate type with the same shape.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailATMLocationMapInput {
	
    @Mandatory(value = "BASE")
	private String structure;
    @Mandatory(value = "BASE")
	private String code;
	@Mandatory(value = "BASE")
	private String dateFormat;
	@Mandatory(value = "BASE")
	private String userId;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	public void setCode(String code){
		this.code = code;
	}
	public String getCode(){
		return this.code;
	}
	/**
	 * As in the other detail input, the argument named dataFormat is stored in the dateFormat
	 * field.
	 */
	public void setDateFormat(String dataFormat){
		this.dateFormat = dataFormat;
	}
	public String getDateFormat(){
		return this.dateFormat;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}
	public String getUserId(){
		return this.userId;
	}

	public String toString() 
	{
		return "GetDetailATMLocationMapInput{" + 
		"structure='" + structure + "'" + 
		", code='" + code + "'" + 
			", dateFormat='" + dateFormat + "'" +
			", userId='" + userId + "'" +
		'}';
	}

}
