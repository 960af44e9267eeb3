/*
 * Holds the input for createDetailViewDataReport: a structure string and a detailReport Map, both
 * tagged mandatory for BASE.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateDetailViewDataReportInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw Map, so its keys and value types are set by whoever fills it, not by this
     * class. toString prints its whole contents.
     */
    @Mandatory("BASE")
	private Map detailReport;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDetailReport(Map detailReport) {
		this.detailReport = detailReport;
	}

	public Map getDetailReport() {
		return detailReport;
	}


    @Override
    public String toString() {
        return "CreateDetailViewDataReportInput{" +
            "structure='" + structure + '\'' +
			", detailReport='" + detailReport + '\'' +
        '}';
    }
}
