package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Unlike the update input, both structure and pendingTask are mandatory here.
 */
@VO
public class CreatePendingTaskReportDataInput {
	// The structure of the object to return
	@Mandatory("BASE")
	private String structure;
	
	//The Pending Task from which the report data is created
	@Mandatory("BASE")
	private Map pendingTask;
	
	/**
	 * oldValue and newValue are optional raw Maps with no fixed keys in this class. Either may be
	 * null, so any comparison between them must handle a missing side.
	 */
	private Map oldValue;
	
	private Map newValue;
	
	//The icon path of enable switch button
	private String iconSwitchEnable;
	//The icon path of disable switch button
	private String iconSwitchDisable;
	//The icon path of enable CheckBox button
	private String iconCheckBoxEnable;
	//The icon path of disable CheckBox button
	private String iconCheckBoxDisable;
	
	public void setStructure(String s) {
		structure = s;
	}
	
	public String getStructure() {
		return structure;
	}
	
	/**
	 * Stores the caller's map itself, not a copy, so later changes to it are visible through
	 * getPendingTask.
	 */
	public void setPendingTask(Map p) {
		pendingTask = p;
	}
	
	public Map getPendingTask() {
		return pendingTask;
	}
	
	public void setOldValue(Map o) {
		oldValue = o;
	}
	
	public Map getOldValue() {
		return oldValue;
	}
	
	public void setNewValue(Map n) {
		newValue = n;
	}
	
	public Map getNewValue() {
		return newValue;
	}
	
	public void setIconSwitchEnable(String s) {
		iconSwitchEnable = s;
	}
	
	public String getIconSwitchEnable() {
		return iconSwitchEnable;
	}
	
	public void setIconSwitchDisable(String s) {
		iconSwitchDisable = s;
	}
	
	public String getIconSwitchDisable() {
		return iconSwitchDisable;
	}
	
	public void setIconCheckBoxEnable(String s) {
		iconCheckBoxEnable = s;
	}
	
	public String getIconCheckBoxEnable() {
		return iconCheckBoxEnable;
	}
	
	public void setIconCheckBoxDisable(String s) {
		iconCheckBoxDisable = s;
	}
	
	public String getIconCheckBoxDisable() {
		return iconCheckBoxDisable;
	}
	
	@Override
	public String toString() {
		return "CreatePendingTaskReportDataInput{" +
				"structure='" + structure + '\'' +
				", pendingTask='" + pendingTask + '\'' +
				", oldValue='" + oldValue + '\'' +
				", newValue='" + newValue + '\'' +
				", iconSwitchEnable='" + iconSwitchEnable + '\'' +
				", iconSwitchDisable='" + iconSwitchDisable + '\'' +
				", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' +
				", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' +
				'}';
	}
}
