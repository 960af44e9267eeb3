/*
 * Holds the reply to a tenant detail request: the structure name, a String success flag, a message
 * and the tenant rows as a raw List. Plain accessors pass values through unchanged, so the list
 * returned is the same object that was set.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetNewsAndInformationTenantDetailOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List with no element type; each element must be cast by the reader.
	 */
	private List newsAndInfoTenantList;
	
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
	
	public void setNewsAndInfoTenantList(List newsAndInfoTenantList) {
		this.newsAndInfoTenantList = newsAndInfoTenantList;
	}
	
	public List getNewsAndInfoTenantList() {
		return newsAndInfoTenantList;
	}
	
	public String toString() {
		return "GetNewsAndInformationTenantDetailOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", newsAndInfoTenantList='" + newsAndInfoTenantList + '\'' +
				'}';
	}
}
