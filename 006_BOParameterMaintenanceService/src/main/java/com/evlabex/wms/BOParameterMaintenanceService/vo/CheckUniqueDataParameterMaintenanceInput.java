/*
 * Carries a structure, a code and a parameter type id for a uniqueness check request, all as plain
 * strings.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueDataParameterMaintenanceInput {

	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Unlike the other two fields, code has no Mandatory tag, so a request may leave it null. The
	 * bean itself accepts any value, including an empty string.
	 */
	private String code;

	@Mandatory(value = "BASE")
	private String parameterTypeId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setParameterTypeId(String parameterTypeId) {
		this.parameterTypeId = parameterTypeId;
	}

	public String getParameterTypeId() {
		return parameterTypeId;
	}

	@Override
	public String toString() {
		return "CheckUniqueDataParameterMaintenanceInput{" + 
		"structure='" + structure + '\'' +
		", code='" + code + '\'' +
		", parameterTypeId='" + parameterTypeId + '\'' +
		'}';
	}
}
