/*
 * Input holding one date value, inputDate as a boxed Long, plus the structure string. Only
 * structure is marked @Mandatory with BASE.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateInput
{
	public void setStructure(String structure)
	{
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setInputDate(Long inputDate)
	{
		this.inputDate = inputDate;
	}
	
	public Long getInputDate()
	{
		return this.inputDate;
	}
	
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("GetDayMonthYearOfDateInput{");
		result.append("structure='").append(this.structure).append('\'');
		result.append(", inputDate='").append(this.inputDate).append('\'');
		result.append('}');
		return result.toString();
	}
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Unmarked and boxed, so it may be null, and code that unboxes it without a check throws
	 * NullPointerException.
	 */
	private Long inputDate;
}
