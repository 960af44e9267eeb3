/*
 * Holds a structure and a user id, both marked @Mandatory, plus an optional raw Map of parent data
 * and an optional date-format string.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetPendingTaskHeaderDataInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	/**
	 * Unmarked and may be null; the caller's Map is kept by reference, not copied.
	 */
	private Map parentJSON;
	public void setParentJSON(Map parentJSON) { this.parentJSON = parentJSON; }
	public Map getParentJSON() { return parentJSON; }

	@Mandatory("BASE")
	private String userId;
	public void setUserId(String userId) { this.userId = userId; }
	public String getUserId() { return userId; }

	/**
	 * Stored as plain text; no pattern is parsed or checked here, so an unusable format is not
	 * caught by this class.
	 */
	private String dateFormat;
	public void setDateFormat(String dateFormat) { this.dateFormat = dateFormat; }
	public String getDateFormat() { return dateFormat; }

	public String toString(){
		return "GetPendingTaskHeaderDataInput{" +
				"structure='" + structure + "'" +
				", parentJSON='" + parentJSON + "'" +
				", userId='" + userId + "'" +
				", dateFormat='" + dateFormat + "'" +
				"}";
	}
}
