/*
 * Holds the result of a tenant-detail pending-task request: the structure string, a raw data map,
 * a success flag and a message, each exposed by a plain getter and setter. None of these fields is
 * annotated @Mandatory, unlike the matching input bean.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTenantDetailPendingTaskOutput {

	private String structure;
	private Map data;
	/**
	 * Kept as text rather than a boolean, so callers compare its string value.
	 */
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setData(Map data) {
		this.data = data;
	}
	
	public Map getData() {
		return this.data;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	@Override
    public String toString() {
        return "GetTenantDetailPendingTaskOutput{"
                + "structure='" + structure
                + "', data='" + data
                + "', isSuccess='" + isSuccess
                + "', message='" + message
                + "'}";
    }
}
