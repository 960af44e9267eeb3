/*
 * Carries three separate beneficiary address lines, plus the mandatory structure value, into the
 * address-joining call. It only stores and returns them.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConcatAddressInput
{
	/**
	 * Only structure carries the Mandatory annotation, so any of the three address lines may be
	 * null.
	 */
	@Mandatory("BASE")
	private String structure;

	private String beneficiaryAddress1;

	private String beneficiaryAddress2;

	private String beneficiaryAddress3;

	public void setStructure(String pValue) {
	    this.structure = pValue;
	}

	public String getStructure() {
	    return this.structure;
	}


	public void setBeneficiaryAddress1(String pValue) {
	    this.beneficiaryAddress1 = pValue;
	}

	public String getBeneficiaryAddress1() {
	    return this.beneficiaryAddress1;
	}


	public void setBeneficiaryAddress2(String pValue) {
	    this.beneficiaryAddress2 = pValue;
	}

	public String getBeneficiaryAddress2() {
	    return this.beneficiaryAddress2;
	}


	public void setBeneficiaryAddress3(String pValue) {
	    this.beneficiaryAddress3 = pValue;
	}

	public String getBeneficiaryAddress3() {
	    return this.beneficiaryAddress3;
	}

	/**
	 * Each line prints inside quotes, which keeps an empty line distinct from an unset one. For
	 * example, an empty second line shows as beneficiaryAddress2='' and an unset one as
	 * beneficiaryAddress2='null'.
	 */
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("ConcatAddressInput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("beneficiaryAddress1").append("='").append( beneficiaryAddress1 ).append("', ");
	    sb.append("beneficiaryAddress2").append("='").append( beneficiaryAddress2 ).append("', ");
	    sb.append("beneficiaryAddress3").append("='").append( beneficiaryAddress3 ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
