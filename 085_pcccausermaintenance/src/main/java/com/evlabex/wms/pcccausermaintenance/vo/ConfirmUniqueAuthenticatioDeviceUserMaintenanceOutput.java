/*
 * Reply object for the uniqueness check, holding a structure name, a success flag and a message as
 * strings that are set and read through plain accessors.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Description : ConfirmUniqueAuthenticatioDeviceUserMaintenance用VO
 * @param  structure 構造名
 * @param  isSuccess  全是否定結果
 */
@VO
public class ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	private String structure;

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * Free text, so nothing here limits isSuccess to a fixed set of values.
	 */
	private String isSuccess;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	private String message;

	/**
	 * Example: structure A, isSuccess 1 and no message set print as
	 * ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput{structure='A', isSuccess='1',
	 * message='null'}.
	 */
	@Override
	public String toString() {
		return "ConfirmUniqueAuthenticatioDeviceUserMaintenanceOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
