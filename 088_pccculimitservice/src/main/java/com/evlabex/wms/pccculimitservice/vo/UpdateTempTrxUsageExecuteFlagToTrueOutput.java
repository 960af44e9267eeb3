package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * It has the same three fields as the other Output VOs. Nothing here is marked mandatory, so each
 * may be null.
 */
@VO
public class UpdateTempTrxUsageExecuteFlagToTrueOutput {
	private String structure;
	/**
	 * This is held as text, not as a Boolean. Compare it with equals and guard against null.
	 */
	private String isSuccess;
	private String message;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param isSuccess "isSuccess" field
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess=isSuccess;
	}

	/**
	 * @return "isSuccess" field
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * @param message "message" field
	 */
	public void setMessage(String message) {
		this.message=message;
	}

	/**
	 * @return "message" field
	 */
	public String getMessage() {
		return this.message;
	}

	@Override
	public String toString() {
		return "UpdateTempTrxUsageExecuteFlagToTrueOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
	}

}
