/*
 * Input for an account list: structure, an optional account type and a corporate id, each a String
 * stored and returned as given. structure and corporateId are marked @Mandatory with BASE.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListInput
{
	public void setStructure(String structure)
	{
		this.structure = structure;
	}
	
	public String getStructure()
	{
		return this.structure;
	}
	
	public void setAccountType(String accountType)
	{
		this.accountType = accountType;
	}
	
	public String getAccountType()
	{
		return this.accountType;
	}
	
	public void setCorporateId(String corporateId)
	{
		this.corporateId = corporateId;
	}
	
	public String getCorporateId()
	{
		return this.corporateId;
	}
	
	/**
	 * Prints all three fields in quotes. For example, accountType null and corporateId C1 give
	 * accountType='null', corporateId='C1'.
	 */
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("GetAllAccountListInput{");
		result.append("structure='").append(this.structure).append('\'');
		result.append(", accountType='").append(this.accountType).append('\'');
		result.append(", corporateId='").append(this.corporateId).append('\'');
		result.append('}');
		return result.toString();
	}
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Unmarked, so a null accountType is a valid state of this object. An empty string is stored
	 * as is, not turned into null.
	 */
	private String accountType;
	@Mandatory(value = "BASE")
	private String corporateId;
}
