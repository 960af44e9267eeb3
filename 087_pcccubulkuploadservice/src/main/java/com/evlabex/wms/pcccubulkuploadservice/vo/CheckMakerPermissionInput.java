/*
 * Holds a structure string and two Boolean values, with plain accessors and a toString that quotes
 * each field.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckMakerPermissionInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Boxed Boolean, so it has three states: true, false and null when never set; unboxing a null
	 * into a primitive boolean throws NullPointerException.
	 */
	private Boolean canMakeTransaction;

	/**
	 * Marked Mandatory under BASE, whereas canMakeTransaction is not.
	 */
	@Mandatory("BASE")
	private Boolean paramBoolean;

	public CheckMakerPermissionInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCanMakeTransaction(Boolean canMakeTransaction) {
		this.canMakeTransaction = canMakeTransaction;
	}

	public Boolean getCanMakeTransaction() {
		return canMakeTransaction;
	}

	public void setParamBoolean(Boolean paramBoolean) {
		this.paramBoolean = paramBoolean;
	}

	public Boolean getParamBoolean() {
		return paramBoolean;
	}

	public String toString() {
		return "CheckMakerPermissionInput{" +

				"structure='" + structure + "', " +

				"canMakeTransaction='" + canMakeTransaction + "', " +

				"paramBoolean='" + paramBoolean + "'" +

				"}";
	}

}
