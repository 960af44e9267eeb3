/*
 * Result of the tenant removal request, reduced to a structure name, a success flag and a message,
 * all strings.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Description : DeleteUserGroupChannelTenant用VO
 * @param  structure 構造名
 * @param  isSuccess  全是否定結果
 */
@VO
public class DeleteUserGroupChannelTenantOutput {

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
	 * Held as a string, so comparisons on it need equals rather than a boolean test, and null
	 * means it was never set.
	 */
	private String isSuccess;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	private String message;

	@Override
	public String toString() {
		return "DeleteUserGroupChannelTenantOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
