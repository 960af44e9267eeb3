package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * This raw Map is held by reference, so changes the caller makes later show through
	 * getParentJSON.
	 */
	private Map parentJSON;

	@Mandatory("BASE")
	private String userId;

	private String dateFormat;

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
	 * @param parentJSON
	 *            the parentJSON to set
	 */
	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	/**
	 * @return the parentJSON
	 */
	public Map getParentJSON() {
		return parentJSON;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param dateFormat
	 *            the dateFormat to set
	 */
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * @return the dateFormat
	 */
	public String getDateFormat() {
		return dateFormat;
	}

	@Override
	public String toString() {
		return "GetActivityLogHeaderDataInput{" + "structure='" + structure + "'" + ", parentJSON='" + parentJSON + "'"
				+ ", userId='" + userId + "'" + ", dateFormat='" + dateFormat + "'" + '}';
	}

}
