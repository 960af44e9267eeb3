/*
 * Holds a uuid string with the structure, success text and message; the class generates nothing
 * itself and only stores what its setters receive.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateDetailIdOutput {

	private String structure;

	/**
	 * Plain String with no format check; it is null until setUuid runs, and toString then prints
	 * 'null'.
	 */
	private String uuid;

	private String isSuccess;

	private String message;

	public GenerateDetailIdOutput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return uuid;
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

	public String toString() {
		return "GenerateDetailIdOutput{" +

				"structure='" + structure + "', " +

				"uuid='" + uuid + "', " +

				"isSuccess='" + isSuccess + "', " +

				"message='" + message + "'" +

				"}";
	}

}
