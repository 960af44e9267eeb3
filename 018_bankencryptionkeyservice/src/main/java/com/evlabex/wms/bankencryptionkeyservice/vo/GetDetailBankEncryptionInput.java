/*
 * Carries the request for a bank encryption detail lookup: a structure value, plus a name and code
 * for an update action type and for a create action type. The values sit in private fields reached
 * only through setter and getter pairs. These store and return what they are given with no
 * validation, and toString lists all five fields.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBankEncryptionInput {
	/**
	 * Only structure carries the framework's Mandatory annotation, with the value BASE. The four
	 * action type fields have no such tag, and the setter itself accepts null.
	 */
	@Mandatory("BASE")
	private String structure;
    private String actionTypeUpdateName;
	private String actionTypeUpdateCode;
	private String actionTypeCreateName;
	private String actionTypeCreateCode;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setActionTypeUpdateName(String actionTypeUpdateName){
		this.actionTypeUpdateName = actionTypeUpdateName;
	}
	
	public String getActionTypeUpdateName(){
		return this.actionTypeUpdateName;
	}
    
    public void setActionTypeUpdateCode(String actionTypeUpdateCode) {
		this.actionTypeUpdateCode = actionTypeUpdateCode;
	}
	
	public String getActionTypeUpdateCode(){
		return this.actionTypeUpdateCode;
	}
	
	public void setActionTypeCreateName(String actionTypeCreateName){
		this.actionTypeCreateName = actionTypeCreateName;
	}
	
	public String getActionTypeCreateName(){
		return this.actionTypeCreateName;
	}
    
    public void setActionTypeCreateCode(String actionTypeCreateCode) {
		this.actionTypeCreateCode = actionTypeCreateCode;
	}
	
	public String getActionTypeCreateCode(){
		return this.actionTypeCreateCode;
	}
	
	/**
	 * With only structure set, the output reads GetDetailBankEncryptionInput{structure='X',
	 * actionTypeUpdateName='null', ...}, because string concatenation turns each null into the
	 * word null.
	 */
	@Override
	public String toString(){
        return "GetDetailBankEncryptionInput{" +
				"structure='" + structure + '\'' +
				", actionTypeUpdateName='" + actionTypeUpdateName + '\'' +
				", actionTypeUpdateCode='" + actionTypeUpdateCode + '\'' +
				", actionTypeCreateName='" + actionTypeCreateName + '\'' +
				", actionTypeCreateCode='" + actionTypeCreateCode + '\'' +
				"}";
	}
}
