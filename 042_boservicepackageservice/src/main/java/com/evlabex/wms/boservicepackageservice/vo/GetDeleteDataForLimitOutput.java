/*
 * Holds the result of the limit delete lookup: the status fields plus one raw list of limits to
 * delete, matching the shape of the charge delete output.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDataForLimitOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Defaults to null; the getter returns the same list object the setter received.
	 */
	private List deleteLimitList;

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

	public void setDeleteLimitList(List deleteLimitList) {
		this.deleteLimitList = deleteLimitList;
	}

	public List getDeleteLimitList() {
		return deleteLimitList;
	}

	/**
	 * For example, an ArrayList holding entries a and b prints as deleteLimitList='[a, b]' through
	 * the list's own toString.
	 */
	public String toString() {
		return "GetDeleteDataForLimitOutput{" + "structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", deleteLimitList='" + this.deleteLimitList + '\'' +
				'}';
	}
}
