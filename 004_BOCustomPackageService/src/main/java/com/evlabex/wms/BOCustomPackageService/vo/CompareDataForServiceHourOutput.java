/*
 * Carries a result as a mutable bean: structure, isSuccess and message strings plus one raw List,
 * each behind a plain getter and setter with no validation or defaults.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForServiceHourOutput {
	private String structure;
	/**
	 * A String rather than a boolean, so any text or null is accepted and readers must match the
	 * producer's values.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw List kept by reference, so the caller's later edits show through the getter.
	 */
	private List newServiceHourList;
	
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
	
	public void setNewServiceHourList(List newServiceHourList){
		this.newServiceHourList = newServiceHourList;
	}
	
	public List getNewServiceHourList(){
		return this.newServiceHourList;
	}
	
	/**
	 * Lists fields in declaration order, each wrapped in single quotes, with null printed as
	 * 'null'.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForServiceHourOutput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("isSuccess=").append("'").append(isSuccess).append("'");
		sb.append(", ").append("message=").append("'").append(message).append("'");
		sb.append(", ").append("newServiceHourList=").append("'").append(newServiceHourList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
