/*
 * Reports the result of validating an alias name together with a bank type through three strings
 * (structure, success flag and message), each set and read through its own accessors.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAliasNameAndBankTypeOutput {
	private String structure;
	private String isSuccess;
	private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    /**
     * The flag is stored as given, so callers must agree on its text values; nothing in this class
     * checks them.
     */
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

    /**
     * Nulls are printed inside quotes, so an empty object renders as
     * ValidateAliasNameAndBankTypeOutput{structure='null', isSuccess='null', message='null'}.
     */
    public String toString(){
		return "ValidateAliasNameAndBankTypeOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
  										'}';
	}
}
