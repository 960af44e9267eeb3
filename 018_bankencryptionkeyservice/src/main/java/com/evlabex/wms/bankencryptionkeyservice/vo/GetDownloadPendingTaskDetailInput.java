/*
 * Carries the fields for downloading a pending task's detail: a structure value tagged Mandatory
 * under BASE, who created the task, a display value, the action type and menu names, a creation
 * date, a raw Map of old and new values, and a reason. Every field has a setter that stores the
 * argument as given and a getter that returns it, with no checks between the two.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDownloadPendingTaskDetailInput {
	@Mandatory("BASE")
	private String structure;
	private String createdBy;
	private String displayValue;
	private String actionTypeName;
	private String menuName;
	/**
	 * The creation date is kept as a plain string, so no date format is parsed or enforced here;
	 * whatever text the caller supplies is returned unchanged.
	 */
	private String createdDate;
	/**
	 * Raw Map with unchecked key and value types. The stored reference is the caller's own map,
	 * not a copy.
	 */
	private Map oldNewMap;
	private String reason;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy(){
		return this.createdBy;
	}
	
	public void setDisplayValue(String displayValue){
		this.displayValue = displayValue;
	}
	
	public String getDisplayValue(){
		return this.displayValue;
	}
	
	public void setActionTypeName(String actionTypeName){
		this.actionTypeName = actionTypeName;
	}
	
	public String getActionTypeName(){
		return this.actionTypeName;
	}
	
	public void setMenuName(String menuName){
		this.menuName = menuName;
	}
	
	public String getMenuName(){
		return this.menuName;
	}
	
	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}
	
	public String getCreatedDate(){
		return this.createdDate;
	}
	
	public void setOldNewMap(Map oldNewMap){
		this.oldNewMap = oldNewMap;
	}
	
	public Map getOldNewMap(){
		return this.oldNewMap;
	}
	
	public void setReason(String reason){
		this.reason = reason;
	}
	
	public String getReason(){
		return this.reason;
	}
	
	/**
	 * All eight fields print in declaration order, with nulls shown as 'null'.
	 */
	@Override
	public String toString(){
		return "GetDownloadPendingTaskDetailInput{" +
				"structure='" + structure + '\'' +
				", createdBy='" + createdBy + '\'' +
				", displayValue='" + displayValue + '\'' +
				", actionTypeName='" + actionTypeName + '\'' +
				", menuName='" + menuName + '\'' +
				", createdDate='" + createdDate + '\'' +
				", oldNewMap='" + oldNewMap + '\'' +
				", reason='" + reason + '\'' +
				"}";
	}
}
