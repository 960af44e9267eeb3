package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The list is named corpAccountLists, with an s, unlike corpAccountList in the input. The getter
 * and setter use the same plural form.
 */
@VO
public class SetDefaultMaxDebitLimitOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List stored and returned by reference, so entries need casts.
	 */
	private List corpAccountLists;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of isSuccess
	 * 
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * 
	 * Returns value of isSuccess
	 * 
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * 
	 * Sets value of message
	 * 
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * Returns value of message
	 * 
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * 
	 * Sets value of corpAccountLists
	 * 
	 */
	public void setCorpAccountLists(List corpAccountLists) {
		this.corpAccountLists = corpAccountLists;
	}

	/**
	 * 
	 * Returns value of corpAccountLists
	 * 
	 */
	public List getCorpAccountLists() {
		return this.corpAccountLists;
	}

	/**
	 * A null list prints as corpAccountLists='null'.
	 */
	@Override
	public String toString() {
		return "SetDefaultMaxDebitLimitOutput{" + 
				"structure='" + structure + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				", corpAccountLists='" + corpAccountLists + '\'' + 
				'}';
	}

}
