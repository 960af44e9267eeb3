/*
 * Holds a result as structure, isSuccess and message strings plus a raw List named dataDownload.
 * No field is annotated mandatory, so any may be null.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructMyCompanyProfileReportOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * This is a raw List, so its element type is unchecked, and the setter keeps the given list
	 * itself rather than a copy.
	 */
	private List dataDownload;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	/**
	 * isSuccess is text, and nothing here limits its values.
	 */
	public void setIsSuccess(String subField) {
		this.isSuccess = subField;
	}
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String subField) {
		this.message = subField;
	}
	public String getMessage() {
		return this.message;
	}
	
	public void setDataDownload(List subField) {
		this.dataDownload = subField;
	}
	public List getDataDownload() {
		return this.dataDownload;
	}
		
	// generate toString()
	@Override
	public String toString() {
		return "ConstructMyCompanyProfileReportOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', dataDownload='" + dataDownload + "'}";
	}	
}
