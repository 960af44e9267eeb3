/*
 * Request for the still-login drop-down list, with a mandatory structure name and one other
 * mandatory string, getValueFromSysParam.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Description : DroplistStillLogin用VO
 * @param  structure 構造名
 */
@VO
public class DroplistStillLoginInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setGetValueFromSysParam(String getValueFromSysParam) {
		this.getValueFromSysParam = getValueFromSysParam;
	}

	public String getGetValueFromSysParam() {
		return getValueFromSysParam;
	}

	/**
	 * Because the field name already starts with get, its getter is getGetValueFromSysParam, and a
	 * JavaBeans property lookup sees this property as getValueFromSysParam.
	 */
	@Mandatory("BASE")
	private String getValueFromSysParam ;
    @Override
	public String toString() {
		return "DroplistStillLoginInput{" +
				"structure='" + structure + '\'' +
				", getValueFromSysParam='" + getValueFromSysParam + '\'' +
				'}';
	}
}
