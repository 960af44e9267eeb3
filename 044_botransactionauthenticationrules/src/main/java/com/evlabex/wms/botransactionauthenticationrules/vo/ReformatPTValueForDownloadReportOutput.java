/*
 * Bundles a structure string, an untyped return list, a success flag kept as a String and a
 * message. None of the fields is tagged Mandatory, and nothing is checked or copied when a value
 * is set.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ReformatPTValueForDownloadReportOutput {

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
	/**
	 * Keeps the caller's list reference, and because the List type is raw, the compiler does not
	 * check its element types.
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

	@Override
	public String toString() {
		return "ReformatPTValueForDownloadReportOutput{" +
				"structure='" + structure + '\'' +
				", returnList='" + returnList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
