/*
 * Input to getDetailBankAuthenticationDeviceMaintenance. Only structure is annotated
 * @Mandatory("BASE"); userId and dateFormat may be left unset.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBankAuthenticationDeviceMaintenanceInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Not marked mandatory, unlike the userId in GetAuthenticationTypeByUserIdInput, so it can
	 * arrive null.
	 */
	private String userId;
	private String dateFormat;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return this.userId;
	}

	public void setDateFormat(String dateFormat){
		this.dateFormat = dateFormat;
	}

	public String getDateFormat(){
		return this.dateFormat;
	}

	@Override
	public String toString() {
		return "GetDetailBankAuthenticationDeviceMaintenanceInput{" +
				"structure='" + structure + '\'' +
				", userId='" + userId + '\'' +
				", dateFormat='" + dateFormat + '\'' +
				'}';
	}
}
