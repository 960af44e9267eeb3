/*
 * Reply carrying a date split into separate day, month and year texts and a suffix text, plus a
 * success indicator and a message. Every field is a String, so the numeric parts arrive as text,
 * with whatever padding the producer wrote. It has no structure field, and toString starts
 * directly with dayOfDate.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDayMonthYearOfDateOutput
{
	/**
	 * dayOfDate, monthOfDate and yearOfDate are independent fields, and setting one does not touch
	 * the others.
	 */
	public void setDayOfDate(String dayOfDate)
	{
		this.dayOfDate = dayOfDate;
	}
	
	public String getDayOfDate()
	{
		return this.dayOfDate;
	}
	
	public void setMonthOfDate(String monthOfDate)
	{
		this.monthOfDate = monthOfDate;
	}
	
	public String getMonthOfDate()
	{
		return this.monthOfDate;
	}
	
	public void setYearOfDate(String yearOfDate)
	{
		this.yearOfDate = yearOfDate;
	}
	
	public String getYearOfDate()
	{
		return this.yearOfDate;
	}
	
	/**
	 * suffixDate is a separate string beside the day text, and this class does not derive it from
	 * dayOfDate.
	 */
	public void setSuffixDate(String suffixDate)
	{
		this.suffixDate = suffixDate;
	}
	
	public String getSuffixDate()
	{
		return this.suffixDate;
	}
	
	public void setIsSuccess(String isSuccess)
	{
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess()
	{
		return this.isSuccess;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public String getMessage()
	{
		return this.message;
	}
	
	/**
	 * All six fields print quoted, with unset parts shown as 'null'.
	 */
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("GetDayMonthYearOfDateOutput{");
		result.append("dayOfDate='").append(this.dayOfDate).append('\'');
		result.append(", monthOfDate='").append(this.monthOfDate).append('\'');
		result.append(", yearOfDate='").append(this.yearOfDate).append('\'');
		result.append(", suffixDate='").append(this.suffixDate).append('\'');
		result.append(", isSuccess='").append(this.isSuccess).append('\'');
		result.append(", message='").append(this.message).append('\'');
		result.append('}');
		return result.toString();
	}
	
	private String dayOfDate;
	private String monthOfDate;
	private String yearOfDate;
	private String suffixDate;
	private String isSuccess;
	private String message;
}
