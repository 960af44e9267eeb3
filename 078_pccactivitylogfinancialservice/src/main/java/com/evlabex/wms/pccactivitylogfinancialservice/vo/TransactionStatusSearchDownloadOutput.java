/*
 * Carries the result of the TransactionStatusSearchDownload step: a structure string, a raw List
 * named results, a String success indicator and a message. The List is held by reference. Nothing
 * checks that isSuccess and message agree with each other.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 **********************************************************************************************
 * Output Parameter of TransactionStatusSearchDownload
 **********************************************************************************************
 */
@VO
public class TransactionStatusSearchDownloadOutput {

	/**
	 * structure
	 */
	private String structure;

	/**
	 * results
	 */
	private List results;

	/**
	 * isSuccess
	 */
	private String isSuccess;

	/**
	 * message
	 */
	private String message;

	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}

	/**
	 * Stores the given List reference, not a copy. Because the List is raw, its element type is
	 * not checked at compile time.
	 */
	public void setResults(List results){
		this.results = results;
	}
	public List getResults(){
		return this.results;
	}

	/**
	 * isSuccess is held as text. A null result from getIsSuccess means it was never set, not that
	 * the operation failed.
	 */
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}

	/**
	 * Prints every field in single quotes, with results shown through the list's own toString,
	 * such as results='[]' for an empty list.
	 */
	public String toString() {
		return "TransactionStatusSearchDownloadOutput{" +
			"structure='" + structure + '\'' +
			", results='" + results + '\'' + 
			", isSuccess='" + isSuccess + '\'' + 
			", message='" + message + '\'' + 
		'}';
	}
}
