/*
 * A plain value holder for four strings: structure, aliasName, corpId and bankType, each with its
 * own getter and setter. Only structure carries @Mandatory, with the value BASE, which is the
 * structure name the pending-task service below resolves before it calls validateForNulls.
 * toString prints all four fields in single quotes, so a null field appears as the text null, for
 * example aliasName='null'.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAliasNameAndBankTypeInput {
	
	@Mandatory("BASE")
    private String structure;
    private String aliasName;
    private String corpId;
    private String bankType;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}
	public String getAliasName() {
		return aliasName;
	}
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return corpId;
	}
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}
	public String getBankType() {
		return bankType;
	}
	
	public String toString () {
		return "ValidateAliasNameAndBankTypeInput{" +
			"structure='" + structure + "'" + 
			", aliasName='" + aliasName + "'" + 
			", corpId='" + corpId + "'" + 
			", bankType='" + bankType + "'" + 
			"}";
	}
}
