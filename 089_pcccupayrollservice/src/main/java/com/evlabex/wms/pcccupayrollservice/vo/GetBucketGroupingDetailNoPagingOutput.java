/*
 * Carries a non-paged bucket detail result: a structure, a success flag, a message and a raw List
 * of details. It holds the same four fields as GetBucketDetailWithPagingByIdBucketOutput in a
 * different order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketGroupingDetailNoPagingOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * This is a raw List with unchecked element types; the setter stores the caller's reference,
	 * so edits to that list change what getBucketDetailList returns.
	 */
	private java.util.List bucketDetailList;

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

	public void setBucketDetailList(java.util.List bucketDetailList) {
		this.bucketDetailList = bucketDetailList;
	}

	public java.util.List getBucketDetailList() {
		return this.bucketDetailList;
	}

	@Override
	public String toString() {
		return "GetBucketGroupingDetailNoPagingOutput{" + 
         "structure='" + structure + '\'' + 
         ", isSuccess='" + isSuccess + '\'' + 
         ", message='" + message + '\'' + 
         ", bucketDetailList='" + bucketDetailList + '\'' + 
         '}';
	}
}
