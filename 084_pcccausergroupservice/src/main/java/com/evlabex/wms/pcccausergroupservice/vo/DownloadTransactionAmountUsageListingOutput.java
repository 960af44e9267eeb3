/*
 * Holds a result as isSuccess and message strings plus a raw List named limitDownload. Unlike the
 * other output classes here, it has no structure field, so toString shows only these three.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadTransactionAmountUsageListingOutput {
	
	private String isSuccess;
	private String message;
	/**
	 * This is a raw List, so its element types are unchecked, and the setter keeps the given list
	 * rather than a copy.
	 */
	private List limitDownload;
	
	// generate setter getter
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
	
	public void setLimitDownload(List subField) {
		this.limitDownload = subField;
	}
	public List getLimitDownload() {
		return this.limitDownload;
	}
	
	// generate toString()
	@Override
	public String toString() {
		return "DownloadTransactionAmountUsageListingOutput{isSuccess='" + isSuccess + "', message='" + message + "', limitDownload='" + limitDownload + "'}";
	}
	
}
