/*
 * Holds a request for charge totals: the mandatory structure value, the transaction currency and a
 * raw list of charges. It has plain accessors and no logic.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CalculateChargesInput
{
	@Mandatory("BASE")
	private String structure;

	private String trxCurrency;

	/**
	 * The raw List fixes no element type. The setter keeps the given list rather than a copy, so
	 * later edits by the caller show through.
	 */
	private List chargeList;

	public void setStructure(String pValue) {
	    this.structure = pValue;
	}

	public String getStructure() {
	    return this.structure;
	}


	public void setTrxCurrency(String pValue) {
	    this.trxCurrency = pValue;
	}

	public String getTrxCurrency() {
	    return this.trxCurrency;
	}


	public void setChargeList(List pValue) {
	    this.chargeList = pValue;
	}

	public List getChargeList() {
	    return this.chargeList;
	}

	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("CalculateChargesInput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("trxCurrency").append("='").append( trxCurrency ).append("', ");
	    sb.append("chargeList").append("='").append( chargeList ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
