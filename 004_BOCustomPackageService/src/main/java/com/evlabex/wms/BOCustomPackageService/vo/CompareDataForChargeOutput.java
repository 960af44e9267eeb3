/*
 * Carries a result as a mutable bean: structure, isSuccess and message strings plus three raw
 * Lists, each behind a plain getter and setter. No field is marked mandatory and nothing is
 * derived, so every unset field reads back as null.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForChargeOutput {
	private String structure;
	/**
	 * Kept as a String rather than a boolean, so any text or null is accepted, and readers must
	 * compare against whatever values the producer writes.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw List types leave the element type unchecked, and the setters keep the caller's list
	 * itself, so changes to it after setting remain visible here.
	 */
	private List newChargeFinList;
	private List newChargeNonFinList;
	private List newChargeScheduleList;
	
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
	
	public void setNewChargeFinList(List newChargeFinList){
		this.newChargeFinList = newChargeFinList;
	}
	
	public List getNewChargeFinList(){
		return this.newChargeFinList;
	}
	
	public void setNewChargeNonFinList(List newChargeNonFinList){
		this.newChargeNonFinList = newChargeNonFinList;
	}
	
	public List getNewChargeNonFinList(){
		return this.newChargeNonFinList;
	}
	
	public void setNewChargeScheduleList(List newChargeScheduleList){
		this.newChargeScheduleList = newChargeScheduleList;
	}
	
	public List getNewChargeScheduleList(){
		return this.newChargeScheduleList;
	}
	
	/**
	 * Renders the fields in declaration order, each quoted, so an unset list shows as
	 * newChargeFinList='null' rather than being left out.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForChargeOutput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("isSuccess=").append("'").append(isSuccess).append("'");
		sb.append(", ").append("message=").append("'").append(message).append("'");
		sb.append(", ").append("newChargeFinList=").append("'").append(newChargeFinList).append("'");
		sb.append(", ").append("newChargeNonFinList=").append("'").append(newChargeNonFinList).append("'");
		sb.append(", ").append("newChargeScheduleList=").append("'").append(newChargeScheduleList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
