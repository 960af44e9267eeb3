/*
 * Carries the request for updateTempTrxUsageExecuteFlagToTrue: a structure string and a trxRefNo,
 * both annotated @Mandatory("BASE").
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateTempTrxUsageExecuteFlagToTrueInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String trxRefNo;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param trxRefNo "trxRefNo" field
	 */
	public void setTrxRefNo(String trxRefNo) {
		this.trxRefNo=trxRefNo;
	}

	/**
	 * @return "trxRefNo" field
	 */
	public String getTrxRefNo() {
		return this.trxRefNo;
	}

	@Override
	public String toString() {
		// The output looks like UpdateTempTrxUsageExecuteFlagToTrueInput{structure='S',
		// trxRefNo='R'}, with 'null' inside the quotes for any unset field.
		return "UpdateTempTrxUsageExecuteFlagToTrueInput{" + "structure='" + structure + '\'' + ", trxRefNo='" + trxRefNo + '\'' + '}';
	}

}
