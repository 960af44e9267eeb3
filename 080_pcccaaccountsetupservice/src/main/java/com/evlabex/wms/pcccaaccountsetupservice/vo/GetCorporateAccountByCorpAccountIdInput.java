/*
 * Request holder for looking up one corporate account by its id, pairing the structure string with
 * corpAccountId; each setter stores its value as given.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateAccountByCorpAccountIdInput {
	/**
	 * structure is flagged mandatory under BASE, while corpAccountId carries no such flag.
	 */
	@Mandatory("BASE")
	private String structure;
	private String corpAccountId;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of corpAccountId
	 * 
	 */
	public void setCorpAccountId(String corpAccountId) {
		this.corpAccountId = corpAccountId;
	}

	/**
	 * 
	 * Returns value of corpAccountId
	 * 
	 */
	public String getCorpAccountId() {
		return this.corpAccountId;
	}

	@Override
	public String toString() {
		// Null fields print as 'null' within the quotes.
		return "GetCorporateAccountByCorpAccountIdInput{" + 
				"structure='" + structure + '\'' + 
				", corpAccountId='" + corpAccountId + '\'' + 
				'}';
	}

}
