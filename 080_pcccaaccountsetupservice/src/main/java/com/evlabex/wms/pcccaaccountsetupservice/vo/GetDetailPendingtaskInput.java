package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * All three fields carry the Mandatory marker, but the setters themselves still accept null.
 */
@VO
public class GetDetailPendingtaskInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map despite the JSON in its name. It holds whatever entries the caller puts in.
	 */
	@Mandatory("BASE")
	private Map detailJSON;
	@Mandatory("BASE")
	private Map parentJSON;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of detailJSON
	 * 
	 */
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	/**
	 * 
	 * Returns value of detailJSON
	 * 
	 */
	public Map getDetailJSON() {
		return this.detailJSON;
	}

	/**
	 * 
	 * Sets value of parentJSON
	 * 
	 */
	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	/**
	 * 
	 * Returns value of parentJSON
	 * 
	 */
	public Map getParentJSON() {
		return this.parentJSON;
	}

	/**
	 * Both maps print in full through their own toString.
	 */
	@Override
	public String toString() {
		return "GetDetailPendingtaskInput{" + 
				"structure='" + structure + '\'' + 
				", detailJSON='" + detailJSON + '\'' + 
				", parentJSON='" + parentJSON + '\'' + 
				'}';
	}

}
