/*
 * Holds the request for the JSON-to-list conversion: a structure field marked Mandatory with the
 * value BASE, and one unmarked string.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertJsonToListInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * The field name already begins with get, so the JavaBean accessors double the prefix as
	 * getGetValueFromSysParam and setGetValueFromSysParam. Renaming the field changes the property
	 * name.
	 */
	private String getValueFromSysParam;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setGetValueFromSysParam(String getValueFromSysParam) {
		this.getValueFromSysParam = getValueFromSysParam;
	}
	public String getGetValueFromSysParam() {
		return getValueFromSysParam;
	}
	@Override
	public String toString() {
		return "ConvertJsonToListInput{" + 
			"structure='" + structure + "'" +
			", getValueFromSysParam='" + getValueFromSysParam + "'" +
		"}";
	}
}
