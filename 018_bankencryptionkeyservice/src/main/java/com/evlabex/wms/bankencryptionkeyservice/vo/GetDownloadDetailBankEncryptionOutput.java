/*
 * Carries a download response: a raw Map in the field bankEncyption, a raw List of download
 * results, and a success flag and message as strings. The raw types leave element types unchecked,
 * so a reader of getListResultDownload gets Object elements and must cast them. Setters keep the
 * references passed in rather than copies.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDownloadDetailBankEncryptionOutput {
	private Map bankEncyption;
	private List listResultDownload;
	private String isSuccess;
	private String message;
	
	public void setBankEncyption(Map bankEncyption){
		this.bankEncyption = bankEncyption;
	}
	
	public Map getBankEncyption(){
		return this.bankEncyption;
	}
	
	public void setListResultDownload(List listResultDownload){
		this.listResultDownload = listResultDownload;
	}
	
	public List getListResultDownload(){
		return this.listResultDownload;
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
	 * A null list prints as listResultDownload='null' and an empty one as listResultDownload='[]'.
	 */
	@Override
	public String toString(){
		return "GetDownloadDetailBankEncryptionOutput{" +
				"bankEncyption='" + bankEncyption + '\'' +
				", listResultDownload='" + listResultDownload + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				"}";
	}
}
