/*
 * Value object holding a structure, a user id, a date as a Long and a format string. The first two
 * carry the Mandatory "BASE" marker, while inputDate and format have none and may stay null.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertDatetoStringDisplayInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String userId;
	/**
	 * A boxed Long rather than a primitive long, so an unset date stays null instead of defaulting
	 * to 0.
	 */
	private Long inputDate;
	private String format;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}	
	public void setInputDate(Long inputDate){
		this.inputDate = inputDate;
	}

	public Long getInputDate(){
		return inputDate;
	}	
	public void setFormat(String format){
		this.format = format;
	}

	public String getFormat(){
		return format;
	}	

	@Override
	public String toString() {
		return 
			"ConvertDatetoStringDisplayInput{"
			+ "structure='" + structure + "', userId='" + userId	+ "', inputDate='" + inputDate	+ "', format='" + format	+ "'}";
	}
	
}
