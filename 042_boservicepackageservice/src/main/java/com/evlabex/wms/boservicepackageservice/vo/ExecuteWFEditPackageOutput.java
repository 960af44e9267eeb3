/*
 * Has the same three-field result shape as the delete output, here for a package edit, with
 * one-line accessors and no checks.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFEditPackageOutput {
	private String structure;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) { this.structure = structure; }

	public String getStructure() { return structure; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }

	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }

	public String getMessage() { return message; }

	/**
	 * For example, structure S, message done and isSuccess unset give
	 * ExecuteWFEditPackageOutput{structure='S', isSuccess='null', message='done'}.
	 */
	public String toString() {
		return "ExecuteWFEditPackageOutput{" + "structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				'}';
	}
}
