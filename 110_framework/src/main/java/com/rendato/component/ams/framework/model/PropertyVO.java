/*
 * Holds a type name, a mandatory flag and an array of mandatory values. The array is stored and
 * returned as the same reference, so a change made through either side shows in both.
 */
package com.rendato.component.ams.framework.model;

/**
 * PropertyVO : type of one VO property and whether it is mandatory
 */

public class PropertyVO {

	private String type;
	private boolean mandatory;
	private String[] mandatoryValue;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	public String[] getMandatoryValue() {
		return mandatoryValue;
	}

	public void setMandatoryValue(String[] mandatoryValue) {
		this.mandatoryValue = mandatoryValue;
	}
}
