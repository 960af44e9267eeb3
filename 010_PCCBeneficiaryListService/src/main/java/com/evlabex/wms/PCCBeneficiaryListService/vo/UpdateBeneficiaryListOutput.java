/*
 * Returns the outcome of a beneficiary list update as structure, success flag and message strings,
 * each with a getter and a setter and no validation.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBeneficiaryListOutput {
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
     * Any string is accepted here, null included; this class gives the flag no meaning of its own.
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
     * Quotes every field: a null message with isSuccess "N" yields
     * UpdateBeneficiaryListOutput{structure='...', isSuccess='N', message='null'}.
     */
    public String toString(){
		return "UpdateBeneficiaryListOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
  										'}';
	}
}
