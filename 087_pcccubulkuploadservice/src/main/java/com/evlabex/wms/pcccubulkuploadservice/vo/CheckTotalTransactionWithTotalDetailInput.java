/*
 * Carries a structure string and two counts, detailSize and totalTrxRecord, all three marked
 * Mandatory under BASE; the class only stores and prints them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckTotalTransactionWithTotalDetailInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * Boxed Integer that is null until set; comparing two Integer objects with == tests identity,
	 * which for values outside -128 to 127, such as 200 and 200, can be false even when the
	 * numbers match.
	 */
	@Mandatory("BASE")
	private Integer detailSize;

	@Mandatory("BASE")
	private Integer totalTrxRecord;

	public CheckTotalTransactionWithTotalDetailInput() {
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDetailSize(Integer detailSize) {
		this.detailSize = detailSize;
	}

	public Integer getDetailSize() {
		return detailSize;
	}

	public void setTotalTrxRecord(Integer totalTrxRecord) {
		this.totalTrxRecord = totalTrxRecord;
	}

	public Integer getTotalTrxRecord() {
		return totalTrxRecord;
	}

	public String toString() {
		return "CheckTotalTransactionWithTotalDetailInput{" +

				"structure='" + structure + "', " +

				"detailSize='" + detailSize + "', " +

				"totalTrxRecord='" + totalTrxRecord + "'" +

				"}";
	}

}
