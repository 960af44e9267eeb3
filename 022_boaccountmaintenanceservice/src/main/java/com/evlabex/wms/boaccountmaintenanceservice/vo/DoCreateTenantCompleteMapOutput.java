/*
 * Holds the outcome of one call as four mutable fields: a structure string, a success flag kept as
 * text rather than a boolean, a raw Map payload and a message. Each field has a plain setter and
 * getter with no validation or defaults, and toString joins all four.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateTenantCompleteMapOutput {
	/** Field Structure */
	private String structure;
	/** Field IsSuccess */
	private String isSuccess;
	/** Field TenantCompleteMap */
	private Map tenantCompleteMap;
	/** Field Message */
	private String message;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String value) {
		isSuccess = value;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * Keeps the caller's Map reference rather than a copy, so later edits to that map show through
	 * the getter and toString.
	 */
	public void setTenantCompleteMap(Map value) {
		tenantCompleteMap = value;
	}

	public Map getTenantCompleteMap() {
		return tenantCompleteMap;
	}

	public void setMessage(String value) {
		message = value;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Each value is wrapped in single quotes, so a null field prints as 'null' rather than being
	 * left out.
	 */
	public String toString() {
		return "DoCreateTenantCompleteMapOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", tenantCompleteMap='" + tenantCompleteMap + "'" + ", message='" + message + "'" + "}";
	}
}
