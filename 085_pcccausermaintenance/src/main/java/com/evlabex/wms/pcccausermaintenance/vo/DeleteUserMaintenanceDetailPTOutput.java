/*
 * Reply to the detail deletion, returning a raw map next to the structure name, success flag and
 * message strings. The map is returned by reference, so changes made by whoever reads it also
 * change what this object holds.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Description : DeleteUserMaintenanceDetailPT用VO
 * @param  structure 構造名
 * @param  isSuccess  全是否定結果
 */
@VO
public class DeleteUserMaintenanceDetailPTOutput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	private String structure;
    
	public void setData(Map data) {
		this.data = data;
	}

	public Map getData() {
		return data;
	}
	
    /**
     * Key and value types are unchecked, and null is a valid stored value.
     */
    private Map data ;
    
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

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
		return "DeleteUserMaintenanceDetailPTOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
