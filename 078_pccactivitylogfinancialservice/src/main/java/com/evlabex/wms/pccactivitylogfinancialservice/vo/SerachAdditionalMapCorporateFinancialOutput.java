/*
 * Carries the result of the SerachAdditionalMapCorporateFinancial step back to the caller: a
 * structure string, a raw List named fileFormatterList, a String success indicator and a message.
 * Every field stays null until its setter is called, because the class declares neither a
 * constructor nor initializers.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 **********************************************************************************************
 * Output Parameter of SerachAdditionalMapCorporateFinancial
 **********************************************************************************************
 */
@VO
public class SerachAdditionalMapCorporateFinancialOutput {

	/**
	 * Structure
	 */
	private String structure;

	/**
	 * fileFormatterList
	 */
	private List fileFormatterList;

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
	 * Stores the given List reference, not a copy, so a caller holding the same list sees every
	 * later change to it.
	 */
	public void setFileFormatterList(List fileFormatterList){
		this.fileFormatterList = fileFormatterList;
	}
	public List getFileFormatterList(){
		return this.fileFormatterList;
	}

	/**
	 * isSuccess is a String rather than a boolean, so any text or null is accepted. This class
	 * defines no particular success value.
	 */
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}

	/**
	 * message is independent of isSuccess. Nothing here requires a message when the flag signals
	 * failure.
	 */
	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}

	/**
	 * The list prints through its own toString, for example fileFormatterList='[x, y]'.
	 */
	public String toString() {
		return "SerachAdditionalMapCorporateFinancialOutput{" +
			"structure='" + structure + '\'' +
			", fileFormatterList='" + fileFormatterList + '\'' + 
			", isSuccess='" + isSuccess + '\'' + 
			", message='" + message + '\'' + 
		'}';
	}
}
