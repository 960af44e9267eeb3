/*
 * Carries a status result with a structure string, a success flag held as text, a message and an
 * untyped results list. Every field starts null and changes only through its setter, which stores
 * the given reference as it is.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateReportPendingTaskOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List with no element type, so each entry reads back as Object and must be cast by the
	 * reader.
	 */
	private List results;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}
	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}
	public void setResults(List results){
		this.results = results;
	}
	public List getResults(){
		return this.results;
	}

	public String toString() 
	{
		return "CreateReportPendingTaskOutput{" + 
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" + 
		", results='" + results + "'" + 
		'}';
	}

}
