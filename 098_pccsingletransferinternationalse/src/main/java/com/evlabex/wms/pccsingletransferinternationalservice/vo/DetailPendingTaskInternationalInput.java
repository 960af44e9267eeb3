/*
 * Holds a detail request made of a structure string and two untyped maps; the maps are kept by
 * reference exactly as passed in, and toString prints all three.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskInternationalInput {

	/**
	 * structure is the only field annotated Mandatory with value BASE; neither map carries that
	 * marker.
	 */
	@Mandatory("BASE")
    private String structure;
	/**
	 * A raw Map has unchecked keys and values, so readers must cast what they take out.
	 */
	private Map detailJSON;
	private Map parentJSON;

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

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return parentJSON;
	}

	@Override
	public String toString() {
		return "DetailPendingTaskInternationalInput{" + "structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				'}';
	}

}
