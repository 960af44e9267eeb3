/*
 * Carries a result as a mutable bean: structure, isSuccess and message strings plus three raw
 * Lists, each behind a plain getter and setter. Nothing is validated or defaulted, so unset fields
 * read as null.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForMenuOutput {
	private String structure;
	/**
	 * A String, not a boolean, so any text is accepted; readers must match whatever values the
	 * producer sets.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw Lists stored by reference: the element type is unchecked and the caller's later edits
	 * remain visible.
	 */
	private List newMenusList;
	private List newServiceList;
	private List newScheduleList;
	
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
	
	/**
	 * Emits fields in declaration order, each quoted, with null shown as 'null'.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForMenuOutput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("isSuccess=").append("'").append(isSuccess).append("'");
		sb.append(", ").append("message=").append("'").append(message).append("'");
		sb.append(", ").append("newMenusList=").append("'").append(newMenusList).append("'");
		sb.append(", ").append("newServiceList=").append("'").append(newServiceList).append("'");
		sb.append(", ").append("newScheduleList=").append("'").append(newScheduleList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
