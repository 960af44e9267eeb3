/*
 * Holds the result of createDetailViewDataReport: the structure, a raw results List, and isSuccess
 * and message strings for the outcome. The setters keep the references they receive.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateDetailViewDataReportOutput {
    private String structure;
	/**
	 * A raw List with no element type. Callers must cast each element, and the list passed in is
	 * stored, not copied.
	 */
	private List results;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setResults(List results) {
		this.results = results;
	}

	public List getResults() {
		return results;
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
     * Prints results through the List's own toString, inside quotes, for example results='[a, b]'.
     */
    @Override
    public String toString() {
        return "CreateDetailViewDataReportOutput{" +
            "structure='" + structure + '\'' +
			", results='" + results + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
        '}';
    }
}
