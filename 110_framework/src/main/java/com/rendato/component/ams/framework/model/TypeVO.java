/*
 * Describes a type by its name, whether it is an array, and a map from property names to
 * PropertyVO. The map is kept by reference and stays null unless set.
 */
package com.rendato.component.ams.framework.model;

import java.util.Map;

/**
 * TypeVO : type name of a parameter or result, and the properties of a VO type
 */

public class TypeVO {

	private String type;
	private boolean array;
	private Map<String, PropertyVO> properties;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}

	public Map<String, PropertyVO> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, PropertyVO> properties) {
		this.properties = properties;
	}
}
