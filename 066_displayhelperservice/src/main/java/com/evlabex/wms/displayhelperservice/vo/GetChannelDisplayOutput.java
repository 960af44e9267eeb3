/*
 * Output value object holding a structure string, a single channel display string, a string
 * success flag and a message. Each is set and read through its own plain accessor with no checks.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelDisplayOutput {

	private String structure;
	private String channelDisplayValue;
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
	/**
	 * Stores the given reference as is, so passing null clears the display value.
	 */
	public void setChannelDisplayValue(String channelDisplayValue){
		this.channelDisplayValue = channelDisplayValue;
	}

	public String getChannelDisplayValue(){
		return channelDisplayValue;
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

	/**
	 * Quotes every field, so empty and null values stay visible in the text.
	 */
	@Override
	public String toString() {
		return 
			"GetChannelDisplayOutput{"
			+ "structure='" + structure + "', channelDisplayValue='" + channelDisplayValue	+ "', isSuccess='" + isSuccess	+ "', message='" + message	+ "'}";
	}
	
}
