package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * isSuccess is a String, not a boolean, so readers must compare its text. A null value only means
 * it was never set.
 */
@VO
public class GetActivityLogByDateAndIdOutput {

	private String isSuccess;
	private String message;
	/**
	 * parentJSON and detailJSON are raw Maps, so their keys and values are unchecked. A wrong
	 * entry type shows up only where a reader casts it.
	 */
	private Map parentJSON;
	private String flowIdDetail;
	private String pageIdDetail;
	private String menuIdDetail;
	private Map detailJSON;

	/**
	 * @param isSuccess
	 *            the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param parentJSON
	 *            the parentJSON to set
	 */
	public void setParentJSON(Map parentJSON) {
		// The map is stored by reference, not copied, so changes the caller makes afterwards show
		// through getParentJSON.
		this.parentJSON = parentJSON;
	}

	/**
	 * @return the parentJSON
	 */
	public Map getParentJSON() {
		return parentJSON;
	}

	/**
	 * @param flowIdDetail
	 *            the flowIdDetail to set
	 */
	public void setFlowIdDetail(String flowIdDetail) {
		this.flowIdDetail = flowIdDetail;
	}

	/**
	 * @return the flowIdDetail
	 */
	public String getFlowIdDetail() {
		return flowIdDetail;
	}

	/**
	 * @param pageIdDetail
	 *            the pageIdDetail to set
	 */
	public void setPageIdDetail(String pageIdDetail) {
		this.pageIdDetail = pageIdDetail;
	}

	/**
	 * @return the pageIdDetail
	 */
	public String getPageIdDetail() {
		return pageIdDetail;
	}

	/**
	 * @param menuIdDetail
	 *            the menuIdDetail to set
	 */
	public void setMenuIdDetail(String menuIdDetail) {
		this.menuIdDetail = menuIdDetail;
	}

	/**
	 * @return the menuIdDetail
	 */
	public String getMenuIdDetail() {
		return menuIdDetail;
	}

	/**
	 * @param detailJSON
	 *            the detailJSON to set
	 */
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	/**
	 * @return the detailJSON
	 */
	public Map getDetailJSON() {
		return detailJSON;
	}

	@Override
	public String toString() {
		// Both maps print in full, so the string grows with their contents.
		return "GetActivityLogByDateAndIdOutput{" + "isSuccess='" + isSuccess + "'" + ", message='" + message + "'"
				+ ", parentJSON='" + parentJSON + "'" + ", flowIdDetail='" + flowIdDetail + "'" + ", pageIdDetail='"
				+ pageIdDetail + "'" + ", menuIdDetail='" + menuIdDetail + "'" + ", detailJSON='" + detailJSON + "'"
				+ '}';
	}

}
