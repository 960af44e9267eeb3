/*
 * Input carrying a structure and a combined page-id detail string, both tagged Mandatory with
 * value BASE, for the step whose output returns menu and page id details separately.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailInput {
	
	@Mandatory("BASE")
    private String structure;
	/**
	 * No format is checked here; the string is stored exactly as given.
	 */
	@Mandatory("BASE")
    private String pageIdDetail;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setPageIdDetail(String pageIdDetail) {
		this.pageIdDetail = pageIdDetail;
	}
	public String getPageIdDetail() {
		return pageIdDetail;
	}
	
	public String toString () {
		return "SplitMenuAndPageIdDetailInput{" +
			"structure='" + structure + "'" + 
			", pageIdDetail='" + pageIdDetail + "'" + 
			"}";
	}
}
