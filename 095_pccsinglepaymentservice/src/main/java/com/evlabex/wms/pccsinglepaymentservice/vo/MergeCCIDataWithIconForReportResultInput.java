/*
 * Request holder for merging data with icons for a report: structure, marked Mandatory under BASE,
 * a mobile phone string and an untyped list named fileFormatterMap.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * MergeCCIDataWithIconForReportResultInput
 */
@VO
public class MergeCCIDataWithIconForReportResultInput {
	
	@Mandatory("BASE")
	private String structure;
	private String mobilePhone;
	/**
	 * Declared a List despite the Map in its name; elements are untyped, so each is read as
	 * Object.
	 */
	private List fileFormatterMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setFileFormatterMap(List fileFormatterMap) {
		this.fileFormatterMap = fileFormatterMap;
	}

	public List getFileFormatterMap() {
		return fileFormatterMap;
	}

	public String toString() {
		return "MergeCCIDataWithIconForReportResultInput{structure='" + structure +""+"'"+", mobilePhone='" + mobilePhone +""+"'"+", fileFormatterMap='" + fileFormatterMap +""+"'"+"}";
	}

}
