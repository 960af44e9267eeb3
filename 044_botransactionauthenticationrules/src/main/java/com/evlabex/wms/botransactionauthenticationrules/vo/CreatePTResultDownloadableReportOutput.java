/*
 * Bundles a structure string, a success flag kept as a String rather than a boolean, a message,
 * and an untyped return list. Unlike the input classes, no field here is tagged Mandatory, and
 * nothing is checked when a value is set.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePTResultDownloadableReportOutput {

	public void setStructure(String structure) { 
	     this.structure = structure; 
	}
	/**
	 * @return the stored value
	 */
	public String getStructure() { 
	    return structure; 
	}
	private String structure;
	public void setIsSuccess(String isSuccess) { 
	     this.isSuccess = isSuccess; 
	}
	/**
	 * @return the stored value
	 */
	public String getIsSuccess() { 
	    return isSuccess; 
	}
	private String isSuccess;
	public void setMessage(String message) { 
	     this.message = message; 
	}
	/**
	 * @return the stored value
	 */
	public String getMessage() { 
	    return message; 
	}
	private String message;
	/**
	 * Because the List type is raw, the compiler does not check what element type the list holds.
	 */
	public void setReturnList(List returnList) {
		this.returnList = returnList;
	}
	/**
	 * field type is List
	 *
	 * @return the stored value
	 */
	public List getReturnList() {
		return returnList;
	}
	private List returnList;

	@Override
	public String toString() {
		return "CreatePTResultDownloadableReportOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", returnList='" + returnList + '\'' +
				'}';
	}
}
