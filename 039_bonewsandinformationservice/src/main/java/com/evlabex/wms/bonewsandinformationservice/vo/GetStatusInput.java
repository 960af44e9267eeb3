/*
 * Carries the input for a status lookup: a mandatory structure name and two optional boxed Long
 * bounds, activeFromRaw and activeToRaw. The two bounds are stored independently and as given,
 * null included, with no ordering between them enforced here.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetStatusInput {
	@Mandatory("BASE")
	private String structure;
	private Long activeFromRaw;
	private Long activeToRaw;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setActiveFromRaw(Long activeFromRaw) {
		this.activeFromRaw = activeFromRaw;
	}

	public Long getActiveFromRaw() {
		return activeFromRaw;
	}

	public void setActiveToRaw(Long activeToRaw) {
		this.activeToRaw = activeToRaw;
	}

	public Long getActiveToRaw() {
		return activeToRaw;
	}

	public String toString() {
		return "GetStatusInput{" + "structure='" + structure + '\'' + ", activeFromRaw='" + activeFromRaw + '\'' + ", activeToRaw='"
				+ activeToRaw + '\'' + '}';
	}
}
