/*
 * Carries the input for a news and information search and has no paging fields: a mandatory
 * structure name and two raw Maps. Setters store the Maps as given, and getters return the same
 * objects.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchNewsAndInformationWithoutPaggingInput {

	@Mandatory("BASE")
	private String structure;

	private Map additionalMap;
	/**
	 * Typed as a raw Map, not a List, so callers must pass a Map here.
	 */
	private Map newsMaintenanceList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setAdditionalMap(Map additionalMap) {
		this.additionalMap = additionalMap;
	}

	public Map getAdditionalMap() {
		return additionalMap;
	}

	public void setNewsMaintenanceList(Map newsMaintenanceList) {
		this.newsMaintenanceList = newsMaintenanceList;
	}

	public Map getNewsMaintenanceList() {
		return newsMaintenanceList;
	}

	public String toString() {
		return "SearchNewsAndInformationWithoutPaggingInput{" + "structure='" + structure + '\'' + ", additionalMap='" + additionalMap + '\''
				+ ", newsMaintenanceList='" + newsMaintenanceList + '\'' + '}';
	}
}
