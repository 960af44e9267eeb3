/*
 * Plain holder of four strings (a success flag, a message, and menu and page ID details), each set
 * and read through its own accessor pair, with a toString that shows all four.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailOutput {
	/**
	 * Kept as a String rather than a boolean, so any text can be stored and null means never set.
	 */
	private String isSuccess;
	private String message;
	private String menuIdDetail;
	private String pageIdDetail;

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

	public void setMenuIdDetail(String menuIdDetail) {
		this.menuIdDetail = menuIdDetail;
	}

	public String getMenuIdDetail() {
		return menuIdDetail;
	}

	public void setPageIdDetail(String pageIdDetail) {
		this.pageIdDetail = pageIdDetail;
	}

	public String getPageIdDetail() {
		return pageIdDetail;
	}
	
	@Override
	public String toString() {
		// A null field prints as 'null' inside the quotes, which looks the same as the literal
		// text null.
		return "SplitMenuAndPageIdDetailOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", menuIdDetail='" + menuIdDetail + '\'' +
				", pageIdDetail='" + pageIdDetail + '\'' +
				'}';
	}
}
