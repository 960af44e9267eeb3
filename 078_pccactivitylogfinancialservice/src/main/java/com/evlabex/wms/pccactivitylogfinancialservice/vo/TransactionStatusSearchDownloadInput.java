/*
 * Carries the input of the TransactionStatusSearchDownload step: a mandatory structure string and
 * two optional raw Maps named additionalMap and activityCollMap. The maps are stored by reference
 * and are never read or altered by this class.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 **********************************************************************************************
 * Input Parameter of TransactionStatusSearchDownload
 **********************************************************************************************
 */
@VO
public class TransactionStatusSearchDownloadInput {

	/**
	 * structure
	 */
	@Mandatory("BASE")
	private String structure;

	/**
	 * additionalMap
	 */
	private Map additionalMap;

	/**
	 * activityCollMap
	 */
	private Map activityCollMap;

	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}

	/**
	 * Stores the caller's Map reference as is, so later changes to that map show up through
	 * getAdditionalMap.
	 */
	public void setAdditionalMap(Map additionalMap){
		this.additionalMap = additionalMap;
	}
	public Map getAdditionalMap(){
		return this.additionalMap;
	}

	public void setActivityCollMap(Map activityCollMap){
		this.activityCollMap = activityCollMap;
	}
	public Map getActivityCollMap(){
		return this.activityCollMap;
	}

	/**
	 * Each map prints through its own toString, for example additionalMap='{k=v}', and a null map
	 * prints as 'null'.
	 */
	public String toString() {
		return "TransactionStatusSearchDownloadInput{" +
			"structure='" + structure + '\'' +
			", additionalMap='" + additionalMap + '\'' + 
			", activityCollMap='" + activityCollMap + '\'' + 
		'}';
	}
}
