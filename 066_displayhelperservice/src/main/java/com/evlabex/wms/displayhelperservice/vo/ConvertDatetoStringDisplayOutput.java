/*
 * Value object for a date-to-text result. It holds a structure string, the formatted date text, a
 * string success flag and a message, each with a plain setter and getter, and the class fills in
 * none of them.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertDatetoStringDisplayOutput {

	private String structure;
	private String outputDateString;
	/**
	 * Kept as text rather than a boolean, so its value is whatever string the producer sets.
	 */
	private String isSuccess;
	private String message;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	public void setOutputDateString(String outputDateString){
		this.outputDateString = outputDateString;
	}

	public String getOutputDateString(){
		return outputDateString;
	}	
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return isSuccess;
	}	
	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}	

	@Override
	public String toString() {
		return 
			"ConvertDatetoStringDisplayOutput{"
			+ "structure='" + structure + "', outputDateString='" + outputDateString	+ "', isSuccess='" + isSuccess	+ "', message='" + message	+ "'}";
	}
	
}
