/*
 * Holds a detail reply: a structure string, an untyped data map, a success flag kept as text, and
 * a message, each set and read through plain accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskInternationalOutput {

	private String structure;
	private Map data;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setData(Map data) {
		this.data = data;
	}

	public Map getData() {
		return data;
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

	@Override
	public String toString() {
		// Every value, the map included, is wrapped in single quotes. A null prints as 'null', and
		// the map prints through its own toString: a HashMap holding a=1 gives data='{a=1}'.
		return "DetailPendingTaskInternationalOutput{" + "structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
