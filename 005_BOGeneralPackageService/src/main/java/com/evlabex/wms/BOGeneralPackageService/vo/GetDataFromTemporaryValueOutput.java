/*
 * Returns data built from temporary values as three raw lists (charge package, package limit and
 * service hour), together with a structure value and a success flag and message held as strings.
 * Each field is set on its own, so a list that was never set reads back as null rather than empty.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataFromTemporaryValueOutput {
	
	private String structure;
	private List chargePackageList;
	private List packageLimitList;
	private List serviceHourList;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setChargePackageList(List chargePackageList) {
		this.chargePackageList = chargePackageList;
	}
	public List getChargePackageList() {
		return chargePackageList;
	}
	
	public void setPackageLimitList(List packageLimitList) {
		this.packageLimitList = packageLimitList;
	}
	public List getPackageLimitList() {
		return packageLimitList;
	}
	
	public void setServiceHourList(List serviceHourList) {
		this.serviceHourList = serviceHourList;
	}
	public List getServiceHourList() {
		return serviceHourList;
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
	
	@Override
	public String toString() {
		// Fields print in the order they are declared. A never-set list shows as
		// chargePackageList='null', and a list holding the strings a and b shows as
		// chargePackageList='[a, b]'.
		String toString = "GetDataFromTemporaryValueOutput{" + 
			"structure='" + structure + '\'' + 
			", chargePackageList='" + chargePackageList + '\'' +
			", packageLimitList='" + packageLimitList + '\'' + 
			", serviceHourList='" + serviceHourList + '\'' +
			", isSuccess='" + isSuccess + '\'' + 
			", message='" + message + '\'' +
			'}';
		return toString;
	}

}
