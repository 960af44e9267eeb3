/*
 * Holds the result of saving a beneficiary list as three strings (structure, a success flag and a
 * message), written through setters, read through getters and rendered by toString.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveBeneficiaryListOutput {
	private String structure;
	/**
	 * The success flag is plain text; nothing here parses, checks or defaults it, so it stays null
	 * until set.
	 */
	private String isSuccess;
	private String message;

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

    /**
     * Wraps every value in single quotes, null included: structure "A", isSuccess "Y" and an unset
     * message give SaveBeneficiaryListOutput{structure='A', isSuccess='Y', message='null'}.
     */
    public String toString(){
		return "SaveBeneficiaryListOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
  										'}';
	}
}
