/*
 * Bundles a structure string, an inputMap and a valueType string. All three fields are tagged
 * @Mandatory("BASE"), and the class stores the values as given without checking any of them.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReformatPTValueForDownloadReportInput {

	public void setStructure(String structure) { 
	     this.structure = structure; 
	}
	/**
	 * @return the stored value
	 */
	public String getStructure() { 
	    return structure; 
	}
	@Mandatory("BASE")
	private String structure;
	public void setInputMap(Map inputMap) { 
	     this.inputMap = inputMap; 
	}
	/**
	 * @return the stored value
	 */
	public Map getInputMap() { 
	    return inputMap; 
	}
	@Mandatory("BASE")
	private Map inputMap;
	public void setValueType(String valueType) { 
	     this.valueType = valueType; 
	}
	/**
	 * @return the stored value
	 */
	public String getValueType() { 
	    return valueType; 
	}
	@Mandatory("BASE")
	private String valueType;

	@Override
	public String toString() {
		// Each field is wrapped in single quotes, so a null field prints as 'null'.
		return "ReformatPTValueForDownloadReportInput{" +
				"structure='" + structure + '\'' +
				", inputMap='" + inputMap + '\'' +
				", valueType='" + valueType + '\'' +
				'}';
	}
}
