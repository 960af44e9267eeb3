/*
 * Output value object pairing a structure string with a raw language list, a string success flag
 * and a message. The class only stores and returns these values through setters and getters.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EmailLanguageConvertToListOutput {

	private String structure;
	/**
	 * A raw List with no element type, so reads need a cast and nothing checks the element type on
	 * set.
	 */
	private List languageList;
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
	public void setLanguageList(List languageList){
		this.languageList = languageList;
	}

	public List getLanguageList(){
		return languageList;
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
	 * Null fields render as the quoted text 'null'.
	 */
	@Override
	public String toString() {
		return 
			"EmailLanguageConvertToListOutput{"
			+ "structure='" + structure + "', languageList='" + languageList	+ "', isSuccess='" + isSuccess	+ "', message='" + message	+ "'}";
	}
	
}
