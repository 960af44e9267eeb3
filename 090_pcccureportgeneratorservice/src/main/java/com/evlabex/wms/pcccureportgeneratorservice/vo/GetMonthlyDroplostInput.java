/*
 * Input for the GetMonthlyDroplost call. Structure and userId bear @Mandatory for group BASE,
 * while listValue does not. All three are plain strings stored as given.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMonthlyDroplostInput {

	@Mandatory("BASE")
	private String structure;
	private String listValue;
	@Mandatory("BASE")
	private String userId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setListValue(String listValue) {
		this.listValue = listValue;
	}

	public String getListValue() {
		return this.listValue;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Prints all three fields, with nulls shown as null.
	 */
	public String toString() {
		return "GetMonthlyDroplostInput{structure='" + structure + "', listValue='" + listValue + "', userId='"
				+ userId + "'" + '}';
	}
}
