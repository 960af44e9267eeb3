/*
 * Reports the outcome of a delete with structure, isSuccess and message Strings, the same three
 * fields that AddCurrencyCOTOutput and ExecuteWFOutput use. No record or count is returned, so the
 * status Strings are all a caller gets.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class  DeleteCurrencyCOTOutput {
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
	 * Prints each field quoted and shows 'null' for any field that is unset.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("DeleteCurrencyCOTOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append("}");
		return s.toString();
	}
}
