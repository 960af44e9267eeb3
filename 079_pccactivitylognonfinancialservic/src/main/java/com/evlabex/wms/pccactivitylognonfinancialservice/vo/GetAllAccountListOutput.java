/*
 * Reply for the account-list request with structure, a success indicator and a message, all
 * Strings, so only status text travels in this object. No field carries @Mandatory.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListOutput
{
	public void setStructure(String structure)
	{
		this.structure = structure;
	}
	
	public String getStructure()
	{
		return this.structure;
	}
	
	/**
	 * isSuccess is kept as text, and this class does not fix its accepted values.
	 */
	public void setIsSuccess(String isSuccess)
	{
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess()
	{
		return this.isSuccess;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public String getMessage()
	{
		return this.message;
	}
	
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("GetAllAccountListOutput{");
		result.append("structure='").append(this.structure).append('\'');
		result.append(", isSuccess='").append(this.isSuccess).append('\'');
		result.append(", message='").append(this.message).append('\'');
		result.append('}');
		return result.toString();
	}
	
	private String structure;
	private String isSuccess;
	private String message;
}
