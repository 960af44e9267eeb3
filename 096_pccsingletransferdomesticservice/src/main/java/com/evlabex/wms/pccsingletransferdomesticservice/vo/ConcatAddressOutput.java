/*
 * Returns one combined beneficiaryAddress string from the address-joining call, together with a
 * structure value, an isSuccess string and a message. It holds values only.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConcatAddressOutput
{
	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * A single field takes the place of the three input lines. Any separator between the lines is
	 * whatever the producer put into this string.
	 */
	private String beneficiaryAddress;

	public void setStructure(String pValue) {
	    this.structure = pValue;
	}

	public String getStructure() {
	    return this.structure;
	}


	public void setIsSuccess(String pValue) {
	    this.isSuccess = pValue;
	}

	public String getIsSuccess() {
	    return this.isSuccess;
	}


	public void setMessage(String pValue) {
	    this.message = pValue;
	}

	public String getMessage() {
	    return this.message;
	}


	public void setBeneficiaryAddress(String pValue) {
	    this.beneficiaryAddress = pValue;
	}

	public String getBeneficiaryAddress() {
	    return this.beneficiaryAddress;
	}

	/**
	 * Fields print as name='value' pairs joined by a comma and a space, and null prints as null.
	 */
	public String toString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append("ConcatAddressOutput").append("{");
	    sb.append("structure").append("='").append( structure ).append("', ");
	    sb.append("isSuccess").append("='").append( isSuccess ).append("', ");
	    sb.append("message").append("='").append( message ).append("', ");
	    sb.append("beneficiaryAddress").append("='").append( beneficiaryAddress ).append("'");
	    sb.append("}");
	    return sb.toString();
	}
}
