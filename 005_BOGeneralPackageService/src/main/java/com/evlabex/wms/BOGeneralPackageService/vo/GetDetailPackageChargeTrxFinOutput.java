/*
 * Response bean with a structure value, a success flag and a message as strings, and one raw list
 * of transaction charges. All fields start null, and each setter replaces its field with the
 * reference it is given.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxFinOutput {
	
	private String structure;
	/**
	 * The flag is held as text rather than a boolean, and no set of values is enforced here.
	 */
	private String isSuccess;
	private String message;
	private List trxChargeList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	
	public void setTrxChargeList(List trxChargeList) {
		this.trxChargeList = trxChargeList;
	}
	public List getTrxChargeList() {
		return trxChargeList;
	}
	
	@Override
	public String toString() {
		// Each value is quoted even when null, so an unset list prints as trxChargeList='null'.
		String toString = "GetDetailPackageChargeTrxFinOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", trxChargeList='" + trxChargeList + '\'' +
			'}';
		return toString;
	}

}
