/*
 * Carries a request for the tenant details of one news and information entry, named by
 * filterNewsAndInfoId, together with the structure name, session user id and a date format. Only
 * structure and userIdSession carry @Mandatory("BASE"). The id and the date format may be left
 * null, and the setters store whatever they are given.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetNewsAndInformationTenantDetailInput {
	
	@Mandatory("BASE")
	private String structure;
	
	private String filterNewsAndInfoId;
	
	@Mandatory("BASE")
	private String userIdSession;
	
	private String dateFormat;	
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setFilterNewsAndInfoId(String filterNewsAndInfoId) {
		this.filterNewsAndInfoId = filterNewsAndInfoId;
	}
	
	public String getFilterNewsAndInfoId() {
		return filterNewsAndInfoId;
	}
	
	public void setUserIdSession(String userIdSession) {
		this.userIdSession = userIdSession;
	}
	
	public String getUserIdSession() {
		return userIdSession;
	}
	
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	
	public String getDateFormat() {
		return dateFormat;
	}
	
	/**
	 * Quotes every value, so a missing id prints as filterNewsAndInfoId='null'.
	 */
	public String toString() {
		return "GetNewsAndInformationTenantDetailInput{" +
				"structure='" + structure + '\'' +
				", filterNewsAndInfoId='" + filterNewsAndInfoId + '\'' +
				", userIdSession='" + userIdSession + '\'' +
				", dateFormat='" + dateFormat + '\'' +
				'}';
	}
}
