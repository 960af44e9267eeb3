/*
 * Carries a list-shaped result of bucket details together with a structure, a success flag and a
 * message, all set and read through plain accessors with no checks.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketDetailWithPagingByIdBucketOutput {
	private String structure;
	/**
	 * This is a raw List, so element types are unchecked and each read needs a cast; the setter
	 * keeps the caller's list reference, and changes to that list show through the getter.
	 */
	private java.util.List bucketDetailList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setBucketDetailList(java.util.List bucketDetailList) {
		this.bucketDetailList = bucketDetailList;
	}

	public java.util.List getBucketDetailList() {
		return this.bucketDetailList;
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

	@Override
	public String toString() {
		return "GetBucketDetailWithPagingByIdBucketOutput{" + 
         "structure='" + structure + '\'' + 
         ", bucketDetailList='" + bucketDetailList + '\'' + 
         ", isSuccess='" + isSuccess + '\'' + 
         ", message='" + message + '\'' + 
         '}';
	}
}
