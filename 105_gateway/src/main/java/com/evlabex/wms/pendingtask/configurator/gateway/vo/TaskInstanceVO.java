/*
 * Holds a task instance's group together with untyped model and key-mapping maps. The service
 * reads "modelId" from the model and forwards the key mapping unchanged.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

import java.util.Map;

public class TaskInstanceVO {

	private String group;
	
	private Map model;

	private Map<String, Map> keyMapping;
	
	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public Map getModel() {
		return model;
	}

	public void setModel(Map model) {
		this.model = model;
	}
	
	public Map<String, Map> getKeyMapping() {
		return keyMapping;
	}

	public void setKeyMapping(Map<String, Map> keyMapping) {
		this.keyMapping = keyMapping;
	}

}
