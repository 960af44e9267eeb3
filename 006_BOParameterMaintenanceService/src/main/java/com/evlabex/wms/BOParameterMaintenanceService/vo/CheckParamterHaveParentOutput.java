/*
 * Holds a structure, a raw data list, a string success flag and a message as a reply bean. None of
 * the four fields is tagged, so any may stay null.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckParamterHaveParentOutput {

	private String structure;

	/**
	 * Untyped List, so its element type is not fixed here and readers must cast each entry. A null
	 * list and an empty list are distinct states.
	 */
	private List data;

	private String isSuccess;

	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setData(List data) {
		this.data = data;
	}

	public List getData() {
		return data;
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

	@Override
	public String toString() {
		// A null data list prints as 'null', while an empty one prints as '[]'.
		return "CheckParamterHaveParentOutput{" + 
		"structure='" + structure + '\'' +
		", data='" + data + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		'}';
	}
}
