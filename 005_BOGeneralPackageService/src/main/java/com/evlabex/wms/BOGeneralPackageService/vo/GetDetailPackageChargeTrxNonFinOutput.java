/*
 * Response bean carrying a structure value, a success flag and a message as strings, and one raw
 * list of non-financial charges. No constructor is declared, so each field is null until set, and
 * the getters return the stored references unchanged.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxNonFinOutput {
	
	private String structure;
	/**
	 * A String flag rather than a boolean; this class does not restrict or check its values.
	 */
	private String isSuccess;
	private String message;
	private List chargeNonFinList;
	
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
	
	public void setChargeNonFinList(List chargeNonFinList) {
		this.chargeNonFinList = chargeNonFinList;
	}
	public List getChargeNonFinList() {
		return chargeNonFinList;
	}
	
	@Override
	public String toString() {
		// An unset list prints as chargeNonFinList='null', while an empty list prints as
		// chargeNonFinList='[]', so the two cases can be told apart in logs.
		String toString = "GetDetailPackageChargeTrxNonFinOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", chargeNonFinList='" + chargeNonFinList + '\'' +
			'}';
		return toString;
	}

}
