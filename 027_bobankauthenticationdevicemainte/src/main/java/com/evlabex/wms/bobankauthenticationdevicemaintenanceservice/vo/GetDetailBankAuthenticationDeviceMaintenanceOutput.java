/*
 * Result of getDetailBankAuthenticationDeviceMaintenance: a structure string, the outcome as a
 * String isSuccess flag with its message, and the detail itself in returnData.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBankAuthenticationDeviceMaintenanceOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map holding the detail record; its keys are not fixed by this class, so readers must
	 * cast its values.
	 */
	private Map returnData;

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

	public void setReturnData(Map returnData){
		this.returnData = returnData;
	}

	public Map getReturnData(){
		return this.returnData;
	}

	@Override
	public String toString() {
		return "GetDetailBankAuthenticationDeviceMaintenanceOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", returnData='" + returnData + '\'' +
				'}';
	}
}
