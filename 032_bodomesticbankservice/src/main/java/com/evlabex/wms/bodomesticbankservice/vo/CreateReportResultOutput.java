/*
 * Holds the result of createReportResult: the structure, a dataReport Map, a resultReports List,
 * and isSuccess and message strings for the outcome. No field is tagged mandatory, and the setters
 * keep the references they are given.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateReportResultOutput {
    private String structure;
	/**
	 * A raw Map whose keys this class does not define. It has the same Map type that
	 * CreateDetailViewDataReportInput takes as detailReport.
	 */
	private Map dataReport;
	private String isSuccess;
	private String message;
	/**
	 * A raw List, so each element must be cast by the reader.
	 */
	private List resultReports;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDataReport(Map dataReport) {
		this.dataReport = dataReport;
	}

	public Map getDataReport() {
		return dataReport;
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

	public void setResultReports(List resultReports) {
		this.resultReports = resultReports;
	}

	public List getResultReports() {
		return resultReports;
	}


    /**
     * Prints all five fields quoted, with dataReport and resultReports expanded through their own
     * toString.
     */
    @Override
    public String toString() {
        return "CreateReportResultOutput{" +
            "structure='" + structure + '\'' +
			", dataReport='" + dataReport + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			", resultReports='" + resultReports + '\'' +
        '}';
    }
}
