/*
 * Holds the input for reshaping beneficiary data for display: a required structure name and a raw
 * account list.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FormatBeneDataForUIDataInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * This is a raw List with no element type, so the compiler checks nothing about its entries.
	 * The setter keeps the caller's list object itself, not a copy.
	 */
	private List accountList;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setAccountList(List accountList){
		this.accountList = accountList;
	}

	public List getAccountList(){
		return this.accountList;
	}

	@Override
	public String toString(){
		return "FormatBeneDataForUIDataInput{" + 
				"structure='" + this.structure + '\'' +
				", accountList='" + this.accountList + '\'' +
				'}';
	}
}
