/*
 * Holds the outcome of the string-to-list conversion: the structure string, a raw resultList whose
 * element types are unchecked, and isSuccess and message as Strings. Setters store the given
 * references without copying, and toString prints every field in single quotes.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertStringToListOutput {

	private String structure;
	
	private List resultList;
	
	private String isSuccess;
	
	private String message;
	
	public void setStructure(String s) {
		structure = s;
	}
	
	public String getStructure() {
		return structure;
	}
	
	public void setResultList(List r) {
		resultList = r;
	}
	
	public List getResultList() {
		return resultList;
	}
	
	public void setIsSuccess(String i) {
		isSuccess = i;
	}
	
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(String m) {
		message = m;
	}
	
	public String getMessage() {
		return message;
	}
	
	@Override
	public String toString() {
		return "ConvertStringToListOutput{" +
			"structure='" + structure + '\'' +
			", resultList='" + resultList + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
		}
	} //end output of convert into list
