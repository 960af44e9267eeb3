/*
 * Carries a structure string and an untyped charge list, with plain accessors and a toString that
 * wraps each field in single quotes.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CalculateChargesExecuteInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Raw List, so the element type is not checked at compile time; the getter returns the stored
	 * reference itself, not a copy.
	 */
	private List chargeList;

	public CalculateChargesExecuteInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setChargeList(List chargeList) {
		this.chargeList = chargeList;
	}

	public List getChargeList() {
		return chargeList;
	}

	public String toString() {
		return "CalculateChargesExecuteInput{" +

				"structure='" + structure + "', " +

				"chargeList='" + chargeList + "'" +

				"}";
	}

}
