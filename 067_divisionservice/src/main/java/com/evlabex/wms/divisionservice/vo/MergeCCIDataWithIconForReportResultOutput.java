/*
 * Carries the outcome of a merge call back to its caller: the structure name, a success flag and a
 * message held as strings, and a list under fileFormatterMap. The setters store values as given
 * and the getters return them, with no checks or defaults, so any field left unset reads back as
 * null.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List with no declared element type, so readers must cast each element themselves.
	 */
	private List fileFormatterMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setFileFormatterMap(List fileFormatterMap) {
		this.fileFormatterMap = fileFormatterMap;
	}

	public List getFileFormatterMap() {
		return this.fileFormatterMap;
	}

	public String toString() {
		return "MergeCCIDataWithIconForReportResultOutput{structure='" + this.structure + "', isSuccess='"+ this.isSuccess + "', message='" + this.message + "', fileFormatterMap='" + this.fileFormatterMap + "'}";
	}
}
