/*
 * Result for a city dropdown, with the same isSuccess, data list and message layout as the ATM
 * service dropdown result.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCityDropdownListOutput {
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
	
	@Override
	public String toString(){
		// toString prints the fields in declaration order, so data appears between isSuccess and
		// message, each in quotes.
		return "GetCityDropdownListOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", data='" + data + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
