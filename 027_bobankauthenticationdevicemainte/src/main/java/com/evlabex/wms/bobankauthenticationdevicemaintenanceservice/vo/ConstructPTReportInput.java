/*
 * Carries the data for constructPTReport: a header map, old and new value maps each with a type
 * string, an extra inputMap, and the name of the update action. Fields are plain mutable
 * properties with setters and getters that store values as given. Only structure, headerData and
 * actionUpdateName are annotated @Mandatory("BASE"), so the value maps, their types and inputMap
 * may all be left null.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructPTReportInput {

	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private Map headerData;
	/**
	 * Goes with oldValueType below; neither is marked mandatory, so both may arrive null.
	 */
	private Map oldValue;
	private Map newValue;
	private String oldValueType;
	private String newValueType;
	private Map inputMap;
	@Mandatory(value = "BASE")
	private String actionUpdateName;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setHeaderData(Map headerData) {
		this.headerData = headerData;
	}

	public Map getHeaderData() {
		return headerData;
	}

	public void setOldValue(Map oldValue) {
		this.oldValue = oldValue;
	}

	public Map getOldValue() {
		return oldValue;
	}

	public void setNewValue(Map newValue) {
		this.newValue = newValue;
	}

	public Map getNewValue() {
		return newValue;
	}

	public void setOldValueType(String oldValueType) {
		this.oldValueType = oldValueType;
	}

	public String getOldValueType() {
		return oldValueType;
	}

	public void setNewValueType(String newValueType) {
		this.newValueType = newValueType;
	}

	public String getNewValueType() {
		return newValueType;
	}

	public void setInputMap(Map inputMap) {
		this.inputMap = inputMap;
	}

	public Map getInputMap() {
		return inputMap;
	}

	public void setActionUpdateName(String actionUpdateName) {
		this.actionUpdateName = actionUpdateName;
	}

	public String getActionUpdateName() {
		return actionUpdateName;
	}

	@Override
	public String toString() {
		// Every field is wrapped in single quotes, maps included. A null headerData therefore
		// prints as headerData='null', while a set map prints its own toString inside the quotes.
		return "ConstructPTReportInput{" +
				"structure='" + structure + '\'' +
				", headerData='" + headerData + '\'' +
				", oldValue='" + oldValue + '\'' +
				", newValue='" + newValue + '\'' +
				", oldValueType='" + oldValueType + '\'' +
				", newValueType='" + newValueType + '\'' +
				", inputMap='" + inputMap + '\'' +
				", actionUpdateName='" + actionUpdateName + '\'' +
				'}';
	}
}
