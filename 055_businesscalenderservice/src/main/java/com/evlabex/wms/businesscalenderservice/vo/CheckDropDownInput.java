/*
 * Carries the two event values that checkDropDown works from, businessEventAll and businessEvent.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckDropDownInput {

	@Mandatory(value = "BASE")
	private String structure;
	private String businessEventAll;
	private String businessEvent;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setBusinessEventAll(String businessEventAll) {
		this.businessEventAll = businessEventAll;
	}
	public String getBusinessEventAll() {
		return businessEventAll;
	}

	public void setBusinessEvent(String businessEvent) {
		this.businessEvent = businessEvent;
	}
	public String getBusinessEvent() {
		return businessEvent;
	}

	@Override
	public String toString()
	{
		return "CheckDropDownInput{" +
				"structure='" + structure + '\'' +
				", businessEventAll='" + businessEventAll + '\'' +
				", businessEvent='" + businessEvent + '\'' +
				'}';
	}

}
