/*
 * Response holder for the language lookup: an untyped language list plus string status flag and
 * message. Getters return exactly what the matching setters stored.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * GetListOfLanguageOutput
 */
@VO
public class GetListOfLanguageOutput {
	
	private String structure;
	/**
	 * Raw List, so elements are read as Object, and a null list stays null rather than becoming
	 * empty.
	 */
	private List  languageList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setLanguageList(List  languageList) {
		this.languageList = languageList;

	}

	public List  getLanguageList() {
		return languageList;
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

	/**
	 * Field order in the output follows the declarations above.
	 */
	public String toString() {

		return "GetListOfLanguageOutput{structure='" + structure +""+"'"+", languageList='" + languageList +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+"}";

	}

}
