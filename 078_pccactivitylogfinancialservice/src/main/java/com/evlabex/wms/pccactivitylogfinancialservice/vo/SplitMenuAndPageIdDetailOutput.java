/*
 * Carries the result of the SplitMenuAndPageIdDetail step: a String success indicator, a message,
 * and separate menuIdDetail and pageIdDetail strings. Each field is set independently and stays
 * null until its setter is called.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 **********************************************************************************************
 * Output Parameter of SplitMenuAndPageIdDetail
 **********************************************************************************************
 */
@VO
public class SplitMenuAndPageIdDetailOutput {

	/**
	 * isSuccess
	 */
	private String isSuccess;

	/**
	 * message
	 */
	private String message;

	/**
	 * Menu ID Detail
	 */
	private String menuIdDetail;

	/**
	 * Page ID Detail
	 */
	private String pageIdDetail;

	/**
	 * isSuccess is free text, so no fixed set of values is enforced and null is accepted.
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
	 * menuIdDetail and pageIdDetail are filled separately. This class does not derive either one
	 * from the other or join them back together.
	 */
	public void setMenuIdDetail(String menuIdDetail){
		this.menuIdDetail = menuIdDetail;
	}
	public String getMenuIdDetail(){
		return this.menuIdDetail;
	}

	/**
	 * Setting pageIdDetail here has no link to the pageIdDetail of the input class. Callers must
	 * copy the value across themselves.
	 */
	public void setPageIdDetail(String pageIdDetail){
		this.pageIdDetail = pageIdDetail;
	}
	public String getPageIdDetail(){
		return this.pageIdDetail;
	}

	/**
	 * Prints the four fields in declaration order, starting with isSuccess, and shows null values
	 * as 'null'.
	 */
	public String toString() {
		return "SplitMenuAndPageIdDetailOutput{" +
			"isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", menuIdDetail='" + menuIdDetail + '\'' + 
			", pageIdDetail='" + pageIdDetail + '\'' + 
		'}';
	}
}
