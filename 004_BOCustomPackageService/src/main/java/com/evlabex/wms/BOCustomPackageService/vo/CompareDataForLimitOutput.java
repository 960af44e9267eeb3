/*
 * Carries a result as a mutable bean: structure, isSuccess and message strings plus one raw List,
 * each behind a plain getter and setter with no checks or defaults.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForLimitOutput {
	private String structure;
	/**
	 * A String rather than a boolean, so callers must agree on its values; an unset result reads
	 * as null.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw List, stored by reference through its setter, so the caller's later edits remain
	 * visible.
	 */
	private List newPackageLimitList;
	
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
	
	public void setNewPackageLimitList(List newPackageLimitList){
		this.newPackageLimitList = newPackageLimitList;
	}
	
	public List getNewPackageLimitList(){
		return this.newPackageLimitList;
	}
	
	/**
	 * Lists fields in declaration order, each wrapped in single quotes, with null shown as 'null'.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForLimitOutput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("isSuccess=").append("'").append(isSuccess).append("'");
		sb.append(", ").append("message=").append("'").append(message).append("'");
		sb.append(", ").append("newPackageLimitList=").append("'").append(newPackageLimitList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
