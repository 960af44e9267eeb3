/*
 * Bundles a structure string and two untyped maps as the input of a request. All three fields
 * carry the framework's Mandatory annotation in the BASE group, and the setters and getters pass
 * the values through without checks.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

	@Mandatory("BASE")
	private String structure;
	
	/**
	 * Raw Map: the compiler checks neither key nor value types, so any map can be stored here.
	 */
	@Mandatory("BASE")
	private Map detailJSON;
	
	@Mandatory("BASE")
	private Map data;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	public void setData(Map data) {
		this.data = data;
	}

	public Map getData() {
		return data;
	}

	@Override
	public String toString() {
		// Each value is wrapped in quotes, so a map prints as detailJSON='{k=v}'.
		return "GetDetailPendingTaskInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", data='" + data + '\'' +
				'}';
	}
}
