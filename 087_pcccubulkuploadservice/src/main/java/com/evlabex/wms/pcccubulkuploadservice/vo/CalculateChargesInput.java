/*
 * Adds a full-amount-charge setting and a service name to the structure string and untyped charge
 * list. Values are set through setters after the no-argument constructor.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * VO Input of Method calculateCharges.
 */

@VO
public class CalculateChargesInput {

	/**
	 * Structure and service are the only two fields here annotated Mandatory with the BASE group;
	 * the others may be left null.
	 */
	@Mandatory("BASE")
	private String structure;

	private List chargeList;

	/**
	 * Kept as a String, so whatever flag or amount it stands for is held as text and not
	 * type-checked.
	 */
	private String fullAmountCharge;

	@Mandatory("BASE")
	private String service;

	public CalculateChargesInput() {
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

	public void setFullAmountCharge(String fullAmountCharge) {
		this.fullAmountCharge = fullAmountCharge;
	}

	public String getFullAmountCharge() {
		return fullAmountCharge;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getService() {
		return service;
	}

	public String toString() {
		return "CalculateChargesInput{" +

				"structure='" + structure + "', " +

				"chargeList='" + chargeList + "', " +

				"fullAmountCharge='" + fullAmountCharge + "', " +

				"service='" + service + "'" +

				"}";
	}

}
