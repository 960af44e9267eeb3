/*
 * Carries the response of the currency drop-list call. It holds two separate lists, currencyList
 * and currencyDropList, besides structure, a success string and a message. The class never derives
 * one list from the other.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCurrencyDropListByChannelTenantIdOutput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setCurrencyList( List currencyList ) {
		this.currencyList = currencyList;
	}

	public List getCurrencyList(){
		return currencyList;
	}

	public void setIsSuccess( String isSuccess ) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return isSuccess;
	}

	public void setMessage( String message ) {
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCurrencyDropList( List currencyDropList ) {
		this.currencyDropList = currencyDropList;
	}

	public List getCurrencyDropList(){
		return currencyDropList;
	}


	/**
	 * Fields print in declaration order, so both lists appear in turn, each rendered by its own
	 * toString.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetCurrencyDropListByChannelTenantIdOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", currencyList='").append( currencyList ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append(", currencyDropList='").append( currencyDropList ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	/**
	 * currencyList and currencyDropList are independent; setting one leaves the other null until
	 * its own setter is called.
	 */
	private List currencyList;
	private String isSuccess;
	private String message;
	private List currencyDropList;
}
