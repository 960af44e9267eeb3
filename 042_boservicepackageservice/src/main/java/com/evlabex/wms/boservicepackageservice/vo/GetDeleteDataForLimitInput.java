/*
 * Carries the input for finding limits to delete: a Mandatory structure value, a raw list of
 * default limit ids and a raw map of limit input.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDeleteDataForLimitInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw types stored by reference; null, empty and duplicate ids pass through unchecked.
	 */
	private List defaultLimitIdList;
	/**
	 * The map's keys are untyped, so a reader must cast them and any value taken from it.
	 */
	private Map limitInputMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDefaultLimitIdList(List defaultLimitIdList) {
		this.defaultLimitIdList = defaultLimitIdList;
	}

	public List getDefaultLimitIdList() {
		return defaultLimitIdList;
	}

	public void setLimitInputMap(Map limitInputMap) {
		this.limitInputMap = limitInputMap;
	}

	public Map getLimitInputMap() {
		return limitInputMap;
	}

	public String toString() {
		return "GetDeleteDataForLimitInput{" + "structure='" + this.structure + '\'' +
				", defaultLimitIdList='" + this.defaultLimitIdList + '\'' +
				", limitInputMap='" + this.limitInputMap + '\'' +
				'}';
	}
}
