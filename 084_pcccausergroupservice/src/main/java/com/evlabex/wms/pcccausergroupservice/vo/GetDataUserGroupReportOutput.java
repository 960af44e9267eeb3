/*
 * Holds a result as structure, isSuccess and message strings plus a raw List named
 * packageDownloadList. No field is annotated mandatory, so any may stay null.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataUserGroupReportOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * This is a raw List with an unchecked element type. The setter keeps the caller's list rather
	 * than a copy, so later changes show through the getter.
	 */
	private List packageDownloadList;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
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
	
	public void setPackageDownloadList(List subField) {
		this.packageDownloadList = subField;
	}
	public List getPackageDownloadList() {
		return this.packageDownloadList;
	}

	// generate toString()
	@Override
	public String toString() {
		return "GetDataUserGroupReportOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', packageDownloadList='" + packageDownloadList + "'}";
	}
}
