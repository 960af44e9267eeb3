/*
 * Plain holder of four fields with getters and setters only: no validation, no toString override
 * and no field marked @Mandatory.
 */
package com.evlabex.wms.builtin.function.services.all.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Body of the configurator's getModel call: the model and version to look up, the structure, and
 * the column values that must not exist yet.
 */
@VO
public class CheckUniqueDataInputVO {

	private String model;

	private String version;

	private String structure;

	/**
	 * The setter keeps the caller's map itself, so entries added or removed later show through
	 * getAttributes; a null map is stored as null.
	 */
	private Map<String, Object> attributes;

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void setAttributes(Map<String, Object> attributes) {
		this.attributes = attributes;
	}

}
