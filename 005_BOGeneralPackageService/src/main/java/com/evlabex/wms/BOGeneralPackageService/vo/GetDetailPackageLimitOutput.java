/*
 * Response bean for package limit details with a structure value, a success flag and a message as
 * strings, and a raw list of package limits. All fields start null, and the getters return
 * whatever reference was last set.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageLimitOutput {
	
	private String structure;
	/**
	 * A String rather than a boolean, and no particular values are enforced.
	 */
	private String isSuccess;
	private String message;
	private List packageLimitList;
	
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
	
	public void setPackageLimitList(List packageLimitList) {
		this.packageLimitList = packageLimitList;
	}
	public List getPackageLimitList() {
		return packageLimitList;
	}
	
	@Override
	public String toString() {
		// An unset list prints as packageLimitList='null' and an empty one as
		// packageLimitList='[]'.
		String toString = "GetDetailPackageLimitOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", packageLimitList='" + packageLimitList + '\'' +
			'}';
		return toString;
	}

}
