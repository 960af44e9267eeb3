/*
 * Returns one record's detail in two forms, a single Map in detailCurrency and a List in
 * listdetailCurrency, next to the isSuccess and message status Strings. Both payload fields are
 * raw types, so their keys and elements are fixed by the code that fills them, not by this class.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class  CurrencyCOTDetailOutput {
	private String structure;
	private Map detailCurrency;
	/**
	 * Independent of detailCurrency: setting one never touches the other, so either may be null
	 * while the other is set.
	 */
	private List listdetailCurrency;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setDetailCurrency(Map detailCurrency) 
	{
		this.detailCurrency = detailCurrency;
	}
	public Map getDetailCurrency()
	{
		return detailCurrency;
	}public void setListdetailCurrency(List listdetailCurrency) 
	{
		this.listdetailCurrency = listdetailCurrency;
	}
	public List getListdetailCurrency()
	{
		return listdetailCurrency;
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
		s.append("CurrencyCOTDetailOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", detailCurrency='").append(detailCurrency).append("'");
		s.append(", listdetailCurrency='").append(listdetailCurrency).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append("}");
		return s.toString();
	}
}
