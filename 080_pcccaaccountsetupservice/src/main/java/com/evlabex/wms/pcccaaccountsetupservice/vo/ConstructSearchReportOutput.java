/*
 * Returns the outcome of building the account search report: the matching corpAccountList as a raw
 * list, plus structure and the isSuccess and message strings.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
private String structure;
/**
 * getCorpAccountList returns the stored reference itself, so changes a caller makes to the list
 * are seen by this object too.
 */
private List corpAccountList;
private String isSuccess;
private String message;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setCorpAccountList(List corpAccountList) {
		this.corpAccountList = corpAccountList;
	}

	public List getCorpAccountList() {
		return this.corpAccountList;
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
        return "ConstructSearchReportOutput{" +
			"structure='" + structure + "', " + 
			"corpAccountList='" + corpAccountList + "', " + 
			"isSuccess='" + isSuccess + "', " + 
			"message='" + message + "'}";
    }
}
