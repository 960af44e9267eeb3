/*
 * Output of the menu list fetch: a raw list in data, a success flag and a message. Unlike the
 * other outputs here, it has no structure field.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuListOutput {

	/**
	 * A raw List; the setter keeps the caller's reference without copying it.
	 */
	private List data;
	private String isSuccess;
	private String message;

	public void setData(List data) {
		this.data = data;
	}

	public List getData() {
		return this.data;
	}

	/**
	 * A text flag rather than a boolean.
	 */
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

	public String toString() {
		return "GetMenuListOutput{data='" + data + "', isSuccess='" + isSuccess + "', message='" + message + "'" + '}';
	}
}
