/*
 * Returns the tax code record to edit as a raw Map, with a String success flag and a message.
 * Unlike the other outputs it has no structure field, and its toString starts with taxCodeEdit and
 * prints the whole map inside single quotes.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTaxCodeEditOutput {
	
	private Map taxCodeEdit;
	private String isSuccess;
	private String message;
	
	public void setTaxCodeEdit(Map taxCodeEdit) {
		this.taxCodeEdit = taxCodeEdit;
	}
	
	public Map getTaxCodeEdit(){
		return this.taxCodeEdit;
	}
	
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	
	public String toString() {
		return "GetTaxCodeEditOutput{" +
							    "taxCodeEdit='" + taxCodeEdit + '\'' + ", " +
							    "isSuccess='" + isSuccess + '\'' + ", " +
							    "message='" + message + '\'' +
							    '}';
	}
}
