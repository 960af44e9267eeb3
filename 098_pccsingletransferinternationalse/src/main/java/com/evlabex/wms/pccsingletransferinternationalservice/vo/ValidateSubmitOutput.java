/*
 * Holds the fields of a submit-validation result as a mutable value object marked with the
 * framework's @VO annotation, with one plain getter and setter per field and a toString for
 * logging.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateSubmitOutput {
	private String structure;
	/**
	 * A String rather than a boolean, and nothing here restricts which values it may hold.
	 */
	private String isSuccess;
	private String message;
	private String localCurrency;
	/**
	 * Raw Map with untyped keys and values; the setter keeps the caller's reference, so later
	 * changes to that map show through here.
	 */
	private Map attributeMap;
	private Map exchangeRateMap;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
		
	public String getStructure(){
		return this.structure;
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
	
	public void setLocalCurrency(String localCurrency){
		this.localCurrency = localCurrency;
	}
		
	public String getLocalCurrency(){
		return this.localCurrency;
	}
	
	public void setAttributeMap(Map attributeMap){
		this.attributeMap = attributeMap;
	}
		
	public Map getAttributeMap(){
		return this.attributeMap;
	}
	
	public void setExchangeRateMap(Map exchangeRateMap){
		this.exchangeRateMap = exchangeRateMap;
	}
		
	public Map getExchangeRateMap(){
		return this.exchangeRateMap;
	}
	
	@Override
	public String toString() {
		return "ValidateSubmitOutput{"
		+ "structure='" + structure + '\''
		+ ", isSuccess='" + isSuccess + '\''
        + ", message='" + message + '\''
        + ", localCurrency='" + localCurrency + '\''
        + ", attributeMap='" + attributeMap + '\''
        + ", exchangeRateMap='" + exchangeRateMap + '\''
        + '}';
    }
	
}
