package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListInput {

	@Mandatory("BASE")
	private String structure;

	private String accountType;

	@Mandatory("BASE")
	private String corporateId;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the accountType
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * @param corporateId
	 *            the corporateId to set
	 */
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	/**
	 * @return the corporateId
	 */
	public String getCorporateId() {
		return corporateId;
	}

	@Override
	public String toString() {
		// A null field prints as 'null' inside the quotes.
		return "GetAllAccountListInput{" + "structure='" + structure + "'" + ", accountType='" + accountType + "'"
				+ ", corporateId='" + corporateId + "'" + '}';
	}

}
