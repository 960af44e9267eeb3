/*
 * Holds update input: a structure string and two untyped maps for a parent record and its detail,
 * all marked Mandatory in the BASE group. The shape is the same as SaveDomesticBankInput.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateDomesticBankInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Raw Map kept apart from detailJSON; neither map's key or value types are checked by the
	 * compiler.
	 */
	@Mandatory("BASE")
	private Map parentJSON;

	@Mandatory("BASE")
	private Map detailJSON;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return parentJSON;
	}

	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	@Override
	public String toString() {
		// Both maps print through their own toString inside quotes; unset ones show as 'null'.
		return "UpdateDomesticBankInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				'}';
	}
}
