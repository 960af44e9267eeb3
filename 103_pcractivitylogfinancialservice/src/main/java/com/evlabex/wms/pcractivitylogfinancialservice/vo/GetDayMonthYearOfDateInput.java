package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateInput {

	@Mandatory("BASE")
	private String structure;

	private Long inputDate;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param inputDate
	 *            the inputDate to set
	 */
	public void setInputDate(Long inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * @return the inputDate
	 */
	public Long getInputDate() {
		return inputDate;
	}

	@Override
	public String toString() {
		return "GetDayMonthYearOfDateInput{" + "structure='" + structure + "'" + ", inputDate='" + inputDate + "'" + '}';
	}

}
