/*
 * Returns the result of an alias name check as structure, success flag and message strings, with
 * getters, setters and a quoting toString.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAliasNameOutput {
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
     * Kept as text rather than a boolean, so any value, null included, is stored unchanged.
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
     * Builds the text by concatenation with quotes around each value, so a message containing a
     * quote is not escaped.
     */
    public String toString(){
		return "ValidateAliasNameOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
  										'}';
	}
}
