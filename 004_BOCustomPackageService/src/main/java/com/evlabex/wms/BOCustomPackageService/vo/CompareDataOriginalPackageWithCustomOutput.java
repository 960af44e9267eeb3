/*
 * Carries one combined result as a mutable bean: structure, isSuccess and message strings plus
 * eight raw Lists, the same list fields that the charge, service hour, menu and limit comparison
 * outputs hold separately. There is a single isSuccess and a single message for all groups, so one
 * status covers every list set here. Getters and setters do no checking, copying or defaulting, so
 * any list left unset reads as null.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataOriginalPackageWithCustomOutput {
	private String structure;
	/**
	 * A String rather than a boolean, so any text or null is accepted; readers must compare
	 * against the producer's values.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Charge group lists, named as in the separate charge comparison output; all lists here are
	 * raw types with unchecked elements.
	 */
	private List newChargeFinList;
	private List newChargeNonFinList;
	private List newChargeScheduleList;
	/**
	 * A single service hour list, followed by the three menu-group lists and then the limit list.
	 */
	private List newServiceHourList;
	private List newMenusList;
	private List newServiceList;
	private List newScheduleList;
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
	
	/**
	 * Stores the caller's list itself, so its later edits remain visible; the same holds for every
	 * list setter here.
	 */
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
	
	public void setNewServiceHourList(List newServiceHourList){
		this.newServiceHourList = newServiceHourList;
	}
	
	public List getNewServiceHourList(){
		return this.newServiceHourList;
	}
	
	public void setNewMenusList(List newMenusList){
		this.newMenusList = newMenusList;
	}
	
	public List getNewMenusList(){
		return this.newMenusList;
	}
	
	public void setNewServiceList(List newServiceList){
		this.newServiceList = newServiceList;
	}
	
	public List getNewServiceList(){
		return this.newServiceList;
	}
	
	public void setNewScheduleList(List newScheduleList){
		this.newScheduleList = newScheduleList;
	}
	
	public List getNewScheduleList(){
		return this.newScheduleList;
	}
	
	public void setNewPackageLimitList(List newPackageLimitList){
		this.newPackageLimitList = newPackageLimitList;
	}
	
	public List getNewPackageLimitList(){
		return this.newPackageLimitList;
	}
	
	/**
	 * Emits all eleven fields in declaration order, each quoted, so unset lists appear as 'null'
	 * rather than being left out.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataOriginalPackageWithCustomOutput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("isSuccess=").append("'").append(isSuccess).append("'");
		sb.append(", ").append("message=").append("'").append(message).append("'");
		sb.append(", ").append("newChargeFinList=").append("'").append(newChargeFinList).append("'");
		sb.append(", ").append("newChargeNonFinList=").append("'").append(newChargeNonFinList).append("'");
		sb.append(", ").append("newChargeScheduleList=").append("'").append(newChargeScheduleList).append("'");
		sb.append(", ").append("newServiceHourList=").append("'").append(newServiceHourList).append("'");
		sb.append(", ").append("newMenusList=").append("'").append(newMenusList).append("'");
		sb.append(", ").append("newServiceList=").append("'").append(newServiceList).append("'");
		sb.append(", ").append("newScheduleList=").append("'").append(newScheduleList).append("'");
		sb.append(", ").append("newPackageLimitList=").append("'").append(newPackageLimitList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
