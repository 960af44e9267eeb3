/*
 * Holds the request for fetching one form drop's detail. The structure and userId fields are both
 * marked Mandatory with the value BASE, while detailId and timeFormat are unmarked strings.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailFormDropInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * The id is held as a String; nothing here checks that it is numeric or non-empty.
	 */
	private String detailId;
	/**
	 * This field is unmarked, so the time format may be null.
	 */
	private String timeFormat;
	/**
	 * userId carries the same Mandatory marking as structure, unlike detailId.
	 */
	@Mandatory(value="BASE")
	private String userId;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	public String getDetailId() {
		return detailId;
	}
	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}
	public String getTimeFormat() {
		return timeFormat;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	@Override
	public String toString() {
		return "GetDetailFormDropInput{" + 
			"structure='" + structure + "'" +
			", detailId='" + detailId + "'" +
			", timeFormat='" + timeFormat + "'" +
			", userId='" + userId + "'" +
		"}";
	}
}
