/*
 * Reports the result of an approve or reject action: a success indicator and message as text, plus
 * a workflow status code and a transaction status code with its name. No field is annotated and
 * every one starts null.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class ExecuteApproveRejectPendingTaskOutput{

	/**
	 * A String, not a boolean, so the value is whatever text the producer chooses.
	 */
	private String isSuccess;
	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	private String message;
	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	private String wfStatusCode;
	public void setWfStatusCode(String wfStatusCode) { this.wfStatusCode = wfStatusCode; }
	public String getWfStatusCode() { return wfStatusCode; }

	/**
	 * Code and name are set separately, so nothing here keeps them matched.
	 */
	private String trxStatusCode;
	public void setTrxStatusCode(String trxStatusCode) { this.trxStatusCode = trxStatusCode; }
	public String getTrxStatusCode() { return trxStatusCode; }

	private String trxStatusName;
	public void setTrxStatusName(String trxStatusName) { this.trxStatusName = trxStatusName; }
	public String getTrxStatusName() { return trxStatusName; }

	public String toString(){
		return "ExecuteApproveRejectPendingTaskOutput{" +
				"isSuccess='" + isSuccess + "'" +
				", message='" + message + "'" +
				", wfStatusCode='" + wfStatusCode + "'" +
				", trxStatusCode='" + trxStatusCode + "'" +
				", trxStatusName='" + trxStatusName + "'" +
				"}";
	}
}
