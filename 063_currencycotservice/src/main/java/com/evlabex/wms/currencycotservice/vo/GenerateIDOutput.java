/*
 * Returns a currenIDCOT String from generateID together with the structure and the isSuccess and
 * message status Strings. The id uses the same field name as the add, delete and detail inputs, so
 * it can be copied straight into their setCurrenIDCOT.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class  GenerateIDOutput {
	private String structure;
	/**
	 * Stays null if never set, and toString then shows currenIDCOT='null'.
	 */
	private String currenIDCOT;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setCurrenIDCOT(String currenIDCOT) 
	{
		this.currenIDCOT = currenIDCOT;
	}
	public String getCurrenIDCOT()
	{
		return currenIDCOT;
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
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("GenerateIDOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", currenIDCOT='").append(currenIDCOT).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append("}");
		return s.toString();
	}
}
