/*
 * Response bean for package menu transactions with a structure value, a success flag and a message
 * as strings, and a raw list of services. Each field is null until set, and the getters hand back
 * the stored references.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageMenuTrxOutput {
	
	private String structure;
	/**
	 * A String rather than a boolean; this class sets no rule on what it contains.
	 */
	private String isSuccess;
	private String message;
	private List serviceList;
	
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
	
	public void setServiceList(List serviceList) {
		this.serviceList = serviceList;
	}
	public List getServiceList() {
		return serviceList;
	}
	
	@Override
	public String toString() {
		// Fields print in declaration order inside quotes, so an unset list shows as
		// serviceList='null' and an empty one as serviceList='[]'.
		String toString = "GetDetailPackageMenuTrxOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", serviceList='" + serviceList + '\'' +
			'}';
		return toString;
	}

}
