/*
 * Carries the result of cekSearchCriteria as one raw businessMap, alongside structure, a String
 * status and a message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CekSearchCriteriaOutput {

	private String structure;
	/**
	 * Holds a raw Map, so its keys and values are untyped. Callers must cast what they read from
	 * it.
	 */
	private Map businessMap;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setBusinessMap(Map businessMap) {
		this.businessMap = businessMap;
	}
	public Map getBusinessMap() {
		return businessMap;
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
	public String toString()
	{
		return "CekSearchCriteriaOutput{" +
				"structure='" + structure + '\'' +
				", businessMap='" + businessMap + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
