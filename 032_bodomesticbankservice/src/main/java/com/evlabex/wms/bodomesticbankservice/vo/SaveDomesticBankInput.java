/*
 * Holds save input: a structure string plus two untyped maps, one for a parent record and one for
 * its detail. All three fields carry the Mandatory annotation in the BASE group, and the accessors
 * store and return the values unchanged.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveDomesticBankInput {

	@Mandatory("BASE")
	private String structure;
	
	/**
	 * Raw Map kept separate from detailJSON so the two records travel side by side.
	 * UpdateDomesticBankInput uses the same shape.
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
		// Both maps print through their own toString inside quotes.
		return "SaveDomesticBankInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				'}';
	}
}
