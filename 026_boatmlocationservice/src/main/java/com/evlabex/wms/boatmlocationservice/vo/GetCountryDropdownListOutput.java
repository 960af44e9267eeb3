/*
 * Returns a dropdown result as a success flag held as text, an untyped data list and a message;
 * unlike the other outputs here, it has no structure field.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCountryDropdownListOutput {
	
	private String isSuccess;
	private List data;
	private String message;
	
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}
	public void setData(List data){
		this.data = data;
	}
	public List getData(){
		return this.data;
	}
	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}

	/**
	 * Prints the fields in declaration order, each one quoted, with null shown as 'null'.
	 */
	public String toString() 
	{
		return "GetCountryDropdownListOutput{" + 
		"isSuccess='" + isSuccess + "'" + 
		", data='" + data + "'" + 
		", message='" + message + "'" + 
		'}';
	}

}
