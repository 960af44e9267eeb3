/*
 * Holds the result of a customer maintenance search: a success flag and message kept as strings, a
 * structure string, and a map of customer data, each set and read through plain accessors.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchCustomerMaintenanceOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map, so key and value types are not checked at compile time.
	 */
	private Map customerMap;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return structure;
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
			
	public void setCustomerMap(Map customerMap){
		this.customerMap = customerMap;
	}
	public Map getCustomerMap(){
		return customerMap;
	}	
	
	@Override
	public String toString() {
		// The map is printed through its own toString, quoted like the string fields.
		return "SearchCustomerMaintenanceOutput{" + "structure='" + structure
				+ '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='"
				+ message + '\'' + ", customerMap='" +customerMap + '\'' + '}';
	}
}
