/*
 * Carries the input for the UpdateBankEncryptionKeyExecuteWF call: a structure value tagged
 * Mandatory under BASE, plus the raw maps parentJSON and detailJSON. Both maps are kept by
 * reference, so the caller and this object share them.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateBankEncryptionKeyExecuteWFInput {
	@Mandatory("BASE")
	private String structure;
	private Map parentJSON;
	private Map detailJSON;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
	}
	
	public Map getParentJSON(){
		return this.parentJSON;
	}
	
	public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
	}
	
	public Map getDetailJSON(){
		return this.detailJSON;
	}
	
	/**
	 * Ends with the char '}', which is appended as a brace because the left side is already a
	 * String.
	 */
	@Override
	public String toString(){
		return "UpdateBankEncryptionKeyExecuteWFInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				'}';
	}
}
