/*
 * Carries a request of two strings, structure and corpId, both annotated @Mandatory("BASE"), with
 * plain accessors and a quoted toString.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountListByCorpIdForDroplistInput {
	/** Field Structure */
	@Mandatory("BASE")
	private String structure;
	/** Field CorpId */
	@Mandatory("BASE")
	private String corpId;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * The setter accepts any value, including null or empty; nothing in this class enforces the
	 * annotation.
	 */
	public void setCorpId(String value) {
		corpId = value;
	}

	public String getCorpId() {
		return corpId;
	}

	public String toString() {
		return "GetAccountListByCorpIdForDroplistInput{" + "structure='" + structure + "'" + ", corpId='" + corpId
				+ "'" + "}";
	}
}
