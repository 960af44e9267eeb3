/*
 * Pairs a code with an isFixed flag; the Boolean wrapper allows the flag to be absent (null).
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

public class KeyVO {
	private String code;
	
	private Boolean isFixed;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Boolean getIsFixed() {
		return isFixed;
	}

	public void setIsFixed(Boolean isFixed) {
		this.isFixed = isFixed;
	}

}
