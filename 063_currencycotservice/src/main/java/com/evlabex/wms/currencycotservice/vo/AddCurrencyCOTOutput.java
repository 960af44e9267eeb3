/*
 * Reports the outcome of an add as three Strings: structure, isSuccess and message. isSuccess is
 * text rather than a boolean, so callers compare its value instead of testing it directly.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class  AddCurrencyCOTOutput {
	private String structure;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setIsSuccess(String isSuccess) 
	{
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess()
	{
		return isSuccess;
	}public void setMessage(String message) 
	{
		this.message = message;
	}
	public String getMessage()
	{
		return message;
	}
	/**
	 * Quotes each field and prints 'null' for any field left unset.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("AddCurrencyCOTOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append("}");
		return s.toString();
	}
}
