/*
 * Holds the output of the menu lookup by onValue: the structure, a raw list of results, a success
 * flag and a message. The class does no checks, so any field stays null until its setter is
 * called.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuEveryByOnOutput {

	private String structure;
	/**
	 * A raw List, so the element type is not checked; the setter keeps the given reference.
	 */
	private List returnList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setReturnList(List returnList) {
		this.returnList = returnList;
	}

	public List getReturnList() {
		return this.returnList;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	/**
	 * The list prints through its own toString.
	 */
	public String toString() {
		return "GetMenuEveryByOnOutput{structure='" + structure + "', returnList='" + returnList + "', isSuccess='"
				+ isSuccess + "', message='" + message + "'" + '}';
	}
}
