/*
 * Wraps one BASE-tagged structure string as input and prints it with a one-expression toString.
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ResetDailyCorporateAndUserGroupLimitInput {
	@Mandatory("BASE")
	private String structure;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	@Override
	public String toString() {
		// Built in a single concatenation, so structure "X" prints as
		// ResetDailyCorporateAndUserGroupLimitInput{structure='X'} and an unset one as
		// structure='null'.
		return "ResetDailyCorporateAndUserGroupLimitInput{" + "structure='" + structure + '\'' + '}';
	}

}
