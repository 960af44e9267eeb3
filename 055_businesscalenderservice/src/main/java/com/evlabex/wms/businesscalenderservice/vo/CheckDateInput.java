/*
 * Carries the single date that checkDate works on, alongside the mandatory structure.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckDateInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Not marked mandatory, so it may be null.
	 */
	private Long fromDate;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}

	public void setFromDate(Long fromDate) {
		this.fromDate = fromDate;
	}
	public Long getFromDate() {
		return fromDate;
	}

	@Override
	public String toString()
	{
		return "CheckDateInput{" +
				"structure='" + structure + '\'' +
				", fromDate='" + fromDate + '\'' +
				'}';
	}

}
