/*
 * Carries the response of a bank encryption detail lookup: a raw Map holding the single record,
 * the chosen action type's name and code, and a success flag and message held as text. The raw Map
 * type leaves key and value types unchecked, so callers cast what they read. The setter keeps the
 * caller's map reference, so later changes to that map show through the getter.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBankEncryptionOutput {
	/**
	 * Raw Map, so keys and values come back as Object.
	 */
	private Map listSingleBEK;
    private String actionTypeName;
    private String actionTypeCode;
	private String isSuccess;
	private String message;
	
	public void setListSingleBEK(Map listSingleBEK){
		this.listSingleBEK = listSingleBEK;
	}
	
	public Map getListSingleBEK(){
		return this.listSingleBEK;
	}
    
    public void setActionTypeName(String actionTypeName){
		this.actionTypeName = actionTypeName;
	}
	
	public String getActionTypeName(){
		return this.actionTypeName;
	}
    
    public void setActionTypeCode(String actionTypeCode){
		this.actionTypeCode = actionTypeCode;
	}
	
	public String getActionTypeCode(){
		return this.actionTypeCode;
	}
	
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	
	public void setMessage(String message){
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	/**
	 * The map is rendered by its own toString inside quotes, so an empty map appears as
	 * listSingleBEK='{}' and a null one as listSingleBEK='null'.
	 */
	@Override
	public String toString(){
        return "GetDetailBankEncryptionOutput{" +
				"listSingleBEK='" + listSingleBEK + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				"}";
	}
}
