package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * listAccountNew is a raw List, so its element types are unchecked. It is returned by reference,
 * so a caller that modifies it also changes this output.
 */
@VO
public class GetAllAccountListOutput {

	private String structure;

	private String isSuccess;

	private String message;

	private List listAccountNew;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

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
	 * @param listAccountNew
	 *            the listAccountNew to set
	 */
	public void setListAccountNew(List listAccountNew) {
		this.listAccountNew = listAccountNew;
	}

	/**
	 * @return the listAccountNew
	 */
	public List getListAccountNew() {
		return listAccountNew;
	}

	@Override
	public String toString() {
		// The list prints in full, and a null one prints as 'null'.
		return "GetAllAccountListOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'" + ", listAccountNew='" + listAccountNew + "'" + '}';
	}

}
