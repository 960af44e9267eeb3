/*
 * Carries a date range and an event for checkDateRegular. Only structure is marked
 * @Mandatory("BASE").
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckDateRegularInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Both range ends are Long and optional. No ordering check exists here, so fromDateInput may
	 * exceed toDateInput.
	 */
	private Long fromDateInput;
	private Long toDateInput;
	/**
	 * A plain String event, matching the DAO method baseCheckDateRegularGetEventDate.
	 */
	private String event;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setFromDateInput(Long fromDateInput) {
		this.fromDateInput = fromDateInput;
	}
	public Long getFromDateInput() {
		return fromDateInput;
	}

	public void setToDateInput(Long toDateInput) {
		this.toDateInput = toDateInput;
	}
	public Long getToDateInput() {
		return toDateInput;
	}

	public void setEvent(String event) {
		this.event = event;
	}
	public String getEvent() {
		return event;
	}

	@Override
	public String toString()
	{
		return "CheckDateRegularInput{" +
				"structure='" + structure + '\'' +
				", fromDateInput='" + fromDateInput + '\'' +
				", toDateInput='" + toDateInput + '\'' +
				", event='" + event + '\'' +
				'}';
	}

}
