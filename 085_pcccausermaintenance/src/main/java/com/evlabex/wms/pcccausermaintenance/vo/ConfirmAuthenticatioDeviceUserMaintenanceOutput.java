/*
 * Carries the result of a device-user confirmation step as a mutable bean: a structure name, a
 * success flag and a message held as plain strings, and two raw lists. Each setter stores the
 * reference it is given and each getter returns that same reference, so a caller that later
 * changes a list it passed in also changes what this object reports.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Description : ConfirmAuthenticatioDeviceUserMaintenance用VO
 * @param  structure 構造名
 * @param  isSuccess  全是否定結果
 */
@VO
public class ConfirmAuthenticatioDeviceUserMaintenanceOutput {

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

	private String isSuccess;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	private String message;
    
	public void setTokenTypeList(List tokenTypeList) {
		this.tokenTypeList = tokenTypeList;
	}

	public List getTokenTypeList() {
		return tokenTypeList;
	}
	
    /**
     * Raw List, so the element type is not checked here and readers must cast each entry
     * themselves.
     */
    private List tokenTypeList ;
    
	public void setSerialNoList(List serialNoList) {
		this.serialNoList = serialNoList;
	}

	public List getSerialNoList() {
		return serialNoList;
	}

	private List serialNoList ;
	@Override
	public String toString() {
		return "ConfirmAuthenticatioDeviceUserMaintenanceOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", tokenTypeList='" + tokenTypeList + '\'' +
				", serialNoList='" + serialNoList + '\'' +
				'}';
	}
}
