/*
 * Returns the outcome of an additional-notification send as three String fields with plain
 * accessors and a toString that quotes each value. isSuccess is text rather than a Boolean, so
 * callers compare strings, and no field is checked or defaulted, so unset ones read back as null.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SendAdditionalNotificationOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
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

	public String toString() {
		return "SendAdditionalNotificationOutput{" + "structure='"
				+ this.structure + "'" + ", isSuccess='"
				+ this.isSuccess + "'" + ", message='"
				+ this.message + "'" + "}";
	}
}
