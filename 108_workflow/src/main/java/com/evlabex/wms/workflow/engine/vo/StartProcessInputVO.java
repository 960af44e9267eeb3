/*
 * Mutable bean that extends InputVO with three optional fields, a topic name plus major and minor
 * version numbers, each with a plain getter and setter and no checks.
 */
package com.evlabex.wms.workflow.engine.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class StartProcessInputVO extends InputVO {
	private String wfServiceTopicName;
	/**
	 * Boxed Integer types let an unset version stay null instead of defaulting to 0.
	 */
	private Integer wfServiceVersionMajor;
	private Integer wfServiceVersionMinor;

	public String getWfServiceTopicName() {
		return wfServiceTopicName;
	}
	public void setWfServiceTopicName(String wfServiceTopicName) {
		this.wfServiceTopicName = wfServiceTopicName;
	}
	public Integer getWfServiceVersionMajor() {
		return wfServiceVersionMajor;
	}
	public void setWfServiceVersionMajor(Integer wfServiceVersionMajor) {
		this.wfServiceVersionMajor = wfServiceVersionMajor;
	}
	public Integer getWfServiceVersionMinor() {
		return wfServiceVersionMinor;
	}
	public void setWfServiceVersionMinor(Integer wfServiceVersionMinor) {
		this.wfServiceVersionMinor = wfServiceVersionMinor;
	}
	
}
