/*
 * Carries the created account search report back: corpAccountList holds the rows as a raw list,
 * next to structure and the isSuccess and message strings.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateSearchReportOutput {
private String structure;
private String isSuccess;
private String message;
/**
 * Declared after the status fields, unlike in ConstructSearchReportOutput. toString follows
 * declaration order, so the two outputs print their fields in different orders.
 */
private List corpAccountList;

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
	
	public void setCorpAccountList(List corpAccountList) {
		this.corpAccountList = corpAccountList;
	}

	public List getCorpAccountList() {
		return this.corpAccountList;
	}

    @Override
    public String toString() {
        return "CreateSearchReportOutput{" +
			"structure='" + structure + "', " + 
			"isSuccess='" + isSuccess + "', " + 
			"message='" + message + "', " + 
			"corpAccountList='" + corpAccountList + "'}";
    }
}
