/*
 * Result of executePTDeleteBankAuthenticationDeviceMaintenance, carrying only a structure string
 * and the outcome as a String isSuccess flag with its message. There is no payload, so the flag
 * and message are the only report of what happened.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput {

	private String structure;
	private String isSuccess;
	private String message;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	@Override
	public String toString() {
		return "ExecutePTDeleteBankAuthenticationDeviceMaintenanceOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
