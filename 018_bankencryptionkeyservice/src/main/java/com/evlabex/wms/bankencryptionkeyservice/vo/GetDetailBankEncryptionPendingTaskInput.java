/*
 * Carries a pending-task detail request: a structure value tagged with the framework's Mandatory
 * annotation under BASE, plus two raw Maps named detailJSON and data. Each map reference is stored
 * and returned as given, with no copying or checks.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBankEncryptionPendingTaskInput {
	@Mandatory("BASE")
	private String structure;
	private Map detailJSON;
	private Map data;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
	}
	
	public Map getDetailJSON(){
		return this.detailJSON;
	}	
	
	public void setData(Map data){
		this.data = data;
	}
	
	public Map getData(){
		return this.data;
	}
	
	/**
	 * Each map prints through its own toString, so a map holding one entry k to v shows as
	 * data='{k=v}'.
	 */
	@Override
	public String toString(){
		return "GetDetailBankEncryptionPendingTaskInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", data='" + data + '\'' +
				"}";
	}
}
