/*
 * Response for the tax code drop list, carrying the structure, a String success flag, a message
 * and the raw taxList. Fields are plain references that are set and read as given, with no
 * defaults, so an unset taxList reads back as null rather than as an empty list.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTaxCodeDropListOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private List taxList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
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
	
	
	public void setTaxList(List taxList) {
		this.taxList = taxList;
	}
	
	public List getTaxList(){
		return this.taxList;
	}
	
	
	public String toString() {
		return "GetTaxCodeDropListOutput{" +
							    "structure='" + structure + '\'' + ", " +
							    "isSuccess='" + isSuccess + '\'' + ", " +
							    "message='" + message + '\'' + ", " +
							    "taxList='" + taxList + '\'' +
							    '}';
	}
}
