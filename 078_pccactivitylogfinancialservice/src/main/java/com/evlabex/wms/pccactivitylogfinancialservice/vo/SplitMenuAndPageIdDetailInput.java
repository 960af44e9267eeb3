/*
 * Carries the input of the SplitMenuAndPageIdDetail step: a structure string and a pageIdDetail
 * string. Both are marked @Mandatory("BASE"), but both are stored without any check.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 **********************************************************************************************
 * Input Parameter of SplitMenuAndPageIdDetail
 **********************************************************************************************
 */
@VO
public class SplitMenuAndPageIdDetailInput {

	/**
	 * Structure
	 */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Page ID Detail
	 */
	@Mandatory("BASE")
	private String pageIdDetail;

	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}

	/**
	 * The value is stored whole. No splitting into menu and page parts happens in this class.
	 */
	public void setPageIdDetail(String pageIdDetail){
		this.pageIdDetail = pageIdDetail;
	}
	public String getPageIdDetail(){
		return this.pageIdDetail;
	}

	/**
	 * Prints both fields in single quotes, with unset values shown as 'null'.
	 */
	public String toString() {
		return "SplitMenuAndPageIdDetailInput{" +
			"structure='" + structure + '\'' +
			", pageIdDetail='" + pageIdDetail + '\'' + 
		'}';
	}
}
