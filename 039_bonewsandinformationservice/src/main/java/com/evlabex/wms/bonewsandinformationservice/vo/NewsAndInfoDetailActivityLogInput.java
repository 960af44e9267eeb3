/*
 * Carries the input for writing an activity log entry about a news and information detail: the
 * structure name and session user id, both marked @Mandatory("BASE"), two raw Maps named
 * detailJSON and data, and three action type names for update, create and delete. Each accessor
 * stores or returns the value as given, with no checks. The Maps stay the caller's own objects, so
 * changes made to them after setting are seen through the getters.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class NewsAndInfoDetailActivityLogInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * A raw Map, not a JSON string; its keys and values are untyped and must be cast by readers.
	 */
	private Map detailJSON;
	private String actionTypeUpdateName;
	private String actionTypeCreateName;
	private Map data;
	private String actionTypeDeleteName;
	
	@Mandatory("BASE")
	private String userIdSession;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}
	
	public Map getDetailJSON() {
		return detailJSON;
	}
	
	public void setActionTypeUpdateName(String actionTypeUpdateName) {
		this.actionTypeUpdateName = actionTypeUpdateName;
	}
	
	public String getActionTypeUpdateName() {
		return actionTypeUpdateName;
	}
	
	public void setActionTypeCreateName(String actionTypeCreateName) {
		this.actionTypeCreateName = actionTypeCreateName;
	}
	
	public String getActionTypeCreateName() {
		return actionTypeCreateName;
	}
	
	public void setData(Map data) {
		this.data = data;
	}
	
	public Map getData() {
		return data;
	}
	
	public void setActionTypeDeleteName(String actionTypeDeleteName) {
		this.actionTypeDeleteName = actionTypeDeleteName;
	}
	
	public String getActionTypeDeleteName() {
		return actionTypeDeleteName;
	}
	
	public void setUserIdSession(String userIdSession) {
		this.userIdSession = userIdSession;
	}
	
	public String getUserIdSession() {
		return userIdSession;
	}
	
	public String toString() {
		return "NewsAndInfoDetailActivityLogInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", actionTypeUpdateName='" + actionTypeUpdateName + '\'' +
				", actionTypeCreateName='" + actionTypeCreateName + '\'' +
				", data='" + data + '\'' +
				", actionTypeDeleteName='" + actionTypeDeleteName + '\'' +
				", userIdSession='" + userIdSession + '\'' +
				'}';
	}
}
