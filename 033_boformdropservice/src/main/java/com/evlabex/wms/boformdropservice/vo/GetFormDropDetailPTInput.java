/*
 * Holds the request for the form drop detail variant named PT. All three fields, structure,
 * detailJSON and data, are marked Mandatory with the value BASE.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetFormDropDetailPTInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * This raw Map is marked Mandatory, unlike detailJSON on the delete input.
	 */
	@Mandatory(value="BASE")
	private Map detailJSON;
	/**
	 * data is a raw Map as well; the setter stores the caller's reference without copying.
	 */
	@Mandatory(value="BASE")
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
		return "GetFormDropDetailPTInput{" + 
			"structure='" + structure + "'" +
			", detailJSON='" + detailJSON + "'" +
			", data='" + data + "'" +
		"}";
	}
}
