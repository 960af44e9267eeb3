/*
 * Holds the result of the consolidation lookup: a structure value, a success flag and a message
 * (both strings), and six raw maps for menu, service, schedule and three kinds of charge data.
 * Only the implicit no-argument constructor exists, so every field is null until its setter runs.
 * Nothing here ties the maps to the success flag, so a result can carry a message with some maps
 * set and others left null.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCustomPackageMenuAndChargeDataForConsolidationOutput {
	
	private String structure;
	/**
	 * This is a String, not a boolean, so callers compare its text; the class puts no limit on
	 * which values it may hold.
	 */
	private String isSuccess;
	private String message;
	private Map menuMap;
	private Map serviceMap;
	private Map scheduleMap;
	private Map chargeFinMap;
	private Map chargeNonFinMap;
	private Map chargeScheduleMap;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	
	public void setMenuMap(Map menuMap) {
		this.menuMap = menuMap;
	}
	public Map getMenuMap() {
		return menuMap;
	}
	
	public void setServiceMap(Map serviceMap) {
		this.serviceMap = serviceMap;
	}
	public Map getServiceMap() {
		return serviceMap;
	}
	
	public void setScheduleMap(Map scheduleMap) {
		this.scheduleMap = scheduleMap;
	}
	public Map getScheduleMap() {
		return scheduleMap;
	}
	
	public void setChargeFinMap(Map chargeFinMap) {
		this.chargeFinMap = chargeFinMap;
	}
	public Map getChargeFinMap() {
		return chargeFinMap;
	}
	
	public void setChargeNonFinMap(Map chargeNonFinMap) {
		this.chargeNonFinMap = chargeNonFinMap;
	}
	public Map getChargeNonFinMap() {
		return chargeNonFinMap;
	}
	
	public void setChargeScheduleMap(Map chargeScheduleMap) {
		this.chargeScheduleMap = chargeScheduleMap;
	}
	public Map getChargeScheduleMap() {
		return chargeScheduleMap;
	}
	
	@Override
	public String toString() {
		// Every value, maps included, is wrapped in single quotes and printed through its own
		// toString. An unset map shows as menuMap='null', and a HashMap holding the single entry
		// a=1 shows as menuMap='{a=1}'.
		String toString = "GetCustomPackageMenuAndChargeDataForConsolidationOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", menuMap='" + menuMap + '\'' +
			", serviceMap='" + serviceMap + '\'' + 
			", scheduleMap='" + scheduleMap + '\'' +
			", chargeFinMap='" + chargeFinMap + '\'' + 
			", chargeNonFinMap='" + chargeNonFinMap + '\'' +
			", chargeScheduleMap='" + chargeScheduleMap + '\'' +
			'}';
		return toString;
	}

}
