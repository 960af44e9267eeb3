/*
 * Returns the pending-task tenant detail as a raw data Map alongside the structure, a String
 * success flag and a message. Of the input's two maps, only data has a counterpart here; there is
 * no detailJSON field. toString quotes each field, so a null message prints as message='null'.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTenantDetailPendingTaskOutput {
	
	private String structure;
	private Map data;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setData(Map data) {
		this.data = data;
	}
	
	public Map getData(){
		return this.data;
	}
	
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	
	public String toString() {
		return "GetTenantDetailPendingTaskOutput{" +
							    "structure='" + structure + '\'' + ", " +
							    "data='" + data + '\'' + ", " +
							    "isSuccess='" + isSuccess + '\'' + ", " +
							    "message='" + message + '\'' +
							    '}';
	}
}
