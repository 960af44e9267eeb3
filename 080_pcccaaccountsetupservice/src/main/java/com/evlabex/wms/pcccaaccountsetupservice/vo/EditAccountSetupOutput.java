/*
 * Returns the result of an account setup edit: a corpAccountMap next to structure and the
 * isSuccess and message strings.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditAccountSetupOutput {
private String structure;
private String isSuccess;
private String message;
/**
 * Same raw Map type as the field in EditAccountSetupInput, so the returned map can be passed
 * straight into another edit request without conversion.
 */
private Map corpAccountMap;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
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
	
	public void setCorpAccountMap(Map corpAccountMap) {
		this.corpAccountMap = corpAccountMap;
	}

	public Map getCorpAccountMap() {
		return this.corpAccountMap;
	}

    @Override
    public String toString() {
        return "EditAccountSetupOutput{" +
			"structure='" + structure + "', " + 
			"isSuccess='" + isSuccess + "', " + 
			"message='" + message + "', " + 
			"corpAccountMap='" + corpAccountMap + "'}";
    }
}
