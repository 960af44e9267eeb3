/*
 * Points to a model by id, together with a structure and an attribute; the id is the key used to
 * look up table names.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

public class ModelVO {

	private String modelId;
	
	private String structure;
	
	private String attribute;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}
	
}
