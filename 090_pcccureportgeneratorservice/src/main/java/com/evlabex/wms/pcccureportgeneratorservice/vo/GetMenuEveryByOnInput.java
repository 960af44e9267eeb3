/*
 * Holds a structure string and an onValue string as input for a menu lookup. Both fields bear
 * @Mandatory for group BASE, and the class itself checks neither.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuEveryByOnInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String onValue;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setOnValue(String onValue) {
		this.onValue = onValue;
	}

	public String getOnValue() {
		return this.onValue;
	}

	/**
	 * Quotes each value, and a null shows as null.
	 */
	public String toString() {
		return "GetMenuEveryByOnInput{structure='" + structure + "', onValue='" + onValue + "'" + '}';
	}
}
