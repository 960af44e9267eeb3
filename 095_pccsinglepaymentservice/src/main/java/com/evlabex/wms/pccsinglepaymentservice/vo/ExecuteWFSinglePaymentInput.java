/*
 * Holds the input for the workflow form of single payment execution, where payment data arrives as
 * two raw Maps instead of the typed fields of ExecuteSinglePaymentInput. Only structure and
 * languageListString are @Mandatory for BASE. currentTransactionUsageCount, which the other two
 * payment input classes mark mandatory, is optional here.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFSinglePaymentInput {
	@Mandatory(value={"BASE"})
	private String structure;
	/**
	 * detailJSON and parentJSON are raw Maps, so keys and values are untyped and unchecked. The
	 * setters keep the caller's map, and later changes to it show through the getters.
	 */
	private Map detailJSON;
	private Map parentJSON;
	private Integer currentTransactionUsageCount;
	private String serviceCode;
	private String menuCode;
	@Mandatory(value={"BASE"})
	private String languageListString;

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
	public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON(){
		return this.parentJSON;
	}
	public void setCurrentTransactionUsageCount(Integer currentTransactionUsageCount){
		this.currentTransactionUsageCount = currentTransactionUsageCount;
	}

	public Integer getCurrentTransactionUsageCount(){
		return this.currentTransactionUsageCount;
	}
	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}

	public String getServiceCode(){
		return this.serviceCode;
	}
	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}

	public String getMenuCode(){
		return this.menuCode;
	}
	public void setLanguageListString(String languageListString){
		this.languageListString = languageListString;
	}

	public String getLanguageListString(){
		return this.languageListString;
	}

	/**
	 * Maps print through their own toString, so with common Map types a detailJSON holding key a
	 * with value 1 appears as detailJSON='{a=1}'.
	 */
	@java.lang.Override
	public java.lang.String toString() {
		return "ExecuteWFSinglePaymentInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", currentTransactionUsageCount='" + currentTransactionUsageCount + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", menuCode='" + menuCode + '\'' +
				", languageListString='" + languageListString + '\'' +
				'}';
	}
}
