/*
 * Holds the result of a service hour check: the structure, a String success indicator, a message,
 * and three boxed Boolean holiday indicators for overall, currency and product. All six fields are
 * set and read through plain accessors and printed by toString.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateServiceHourDataOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * The three holiday flags are independent fields; nothing here derives isHoliday from the
	 * currency and product flags, and each stays null until it is set.
	 */
	private Boolean isHoliday;
	private Boolean isHolidayCurrency;
	private Boolean isHolidayProduct;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setIsHoliday(Boolean isHoliday) {
		this.isHoliday = isHoliday;
	}

	public Boolean getIsHoliday() {
		return isHoliday;
	}

	public void setIsHolidayCurrency(Boolean isHolidayCurrency) {
		this.isHolidayCurrency = isHolidayCurrency;
	}

	public Boolean getIsHolidayCurrency() {
		return isHolidayCurrency;
	}

	public void setIsHolidayProduct(Boolean isHolidayProduct) {
		this.isHolidayProduct = isHolidayProduct;
	}

	public Boolean getIsHolidayProduct() {
		return isHolidayProduct;
	}

	@Override
	public String toString() {
		// Holiday flags that were never set print as 'null', which distinguishes them from an
		// explicit false.
		return "ValidateServiceHourDataOutput{" + 
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			", isHoliday='" + isHoliday + '\'' +
			", isHolidayCurrency='" + isHolidayCurrency + '\'' +
			", isHolidayProduct='" + isHolidayProduct + '\'' +
			'}';
	}
}
