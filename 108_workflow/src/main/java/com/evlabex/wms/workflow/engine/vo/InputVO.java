/*
 * Request value object carrying a user id, a parameter map and a map of named maps, marked with
 * the framework's VO annotation. NextProcessInputVO extends it and adds instance and task ids.
 */
package com.evlabex.wms.workflow.engine.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Input shared by start and next process: the acting user, the workflow parameters and the model
 * mapping (keyMapping, tableMapping, taskInstance) of the task table.
 */
@VO
public class InputVO {
	private String userId;
	private Map<String, Object> params;
	/**
	 * Outer keys name a mapping and inner maps hold its entries. The setter keeps the given map by
	 * reference, so later changes by the caller show through.
	 */
	private Map<String, Map<String, Object>> modelMapping;

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public Map<String, Object> getParams() {
		return params;
	}
	public void setParams(Map<String, Object> params) {
		this.params = params;
	}
	public Map<String, Map<String, Object>> getModelMapping() {
		return modelMapping;
	}
	public void setModelMapping(Map<String, Map<String, Object>> modelMapping) {
		this.modelMapping = modelMapping;
	}

}
