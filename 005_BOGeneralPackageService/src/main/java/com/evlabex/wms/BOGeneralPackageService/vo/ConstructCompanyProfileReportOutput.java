/*
 * Holds a call's result: structure, a raw results list, a String success flag and a message, with
 * plain accessors and no logic.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructCompanyProfileReportOutput{

    private String structure;
	/**
	 * A raw List kept by reference. The getter returns exactly the object given to the setter, or
	 * null if none was set.
	 */
	private List results;
	private String isSuccess;
	private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setResults(List results) {
        this.results = results;
    }

    public List getResults() {
        return this.results;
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

/**
 * Here results prints second, following this class's declaration order rather than the
 * flag-then-message order of the other outputs.
 */
public String toString() { 
return "ConstructCompanyProfileReportOutput{" +
"structure='" + structure + "'" +
", results='" + results + "'" +
", isSuccess='" + isSuccess + "'" +
", message='" + message + "'" +
"}"; 
} 
}
