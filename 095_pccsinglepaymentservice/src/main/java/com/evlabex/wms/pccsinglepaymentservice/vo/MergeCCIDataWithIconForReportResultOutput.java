/*
 * Response holder for the report merge, returning a fileFormatterMap list next to a string status
 * flag and message; its list field matches the input's fileFormatterMap in name and type.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * MergeCCIDataWithIconForReportResultOutput
 */
@VO
public class MergeCCIDataWithIconForReportResultOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List kept by reference; null until setFileFormatterMap is called.
	 */
	private List fileFormatterMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setFileFormatterMap(List fileFormatterMap) {
		this.fileFormatterMap = fileFormatterMap;
	}

	public List getFileFormatterMap() {
		return fileFormatterMap;
	}

	/**
	 * Each value is wrapped in single quotes, for example an isSuccess of Y prints as
	 * isSuccess='Y'.
	 */
	public String toString() {
		return "MergeCCIDataWithIconForReportResultOutput{structure='" + structure +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+", fileFormatterMap='" + fileFormatterMap +""+"'"+"}";
	}

}
