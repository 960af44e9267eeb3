/*
 * Holds a reply made of a structure, a string success flag, a message and a raw map named
 * parameter. No field is tagged mandatory.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUniqueDataParameterMaintenanceOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * Raw Map with no key or value types, so lookups return Object and each reader must cast. A
	 * null map and an empty map are distinct states.
	 */
	private Map parameter;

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

	/**
	 * Keeps the given map reference itself, so the caller and this bean share one map.
	 */
	public void setParameter(Map parameter) {
		this.parameter = parameter;
	}

	public Map getParameter() {
		return parameter;
	}

	@Override
	public String toString() {
		return "CheckUniqueDataParameterMaintenanceOutput{" + 
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", parameter='" + parameter + '\'' +
		'}';
	}
}
