/*
 * Carries three values into the SerachAdditionalMapCorporateFinancial step: a structure string, a
 * raw Map named additionalMap and a raw List named fileFormatterListOriginal. All three are marked
 * @Mandatory("BASE"), but no member checks them. Because the collections are raw types, their key
 * and element types are not checked at compile time.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 **********************************************************************************************
 * Input Parameter of SerachAdditionalMapCorporateFinancial
 **********************************************************************************************
 */
@VO
public class SerachAdditionalMapCorporateFinancialInput {

	/**
	 * Structure
	 */
	@Mandatory("BASE")
	private String structure;

	/**
	 * additionalMap
	 */
	@Mandatory("BASE")
	private Map additionalMap;

	/**
	 * fileFormatterListOriginal
	 */
	@Mandatory("BASE")
	private List fileFormatterListOriginal;

	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}

	/**
	 * The setter keeps the caller's Map reference itself. Entries the caller adds or removes later
	 * are visible through getAdditionalMap.
	 */
	public void setAdditionalMap(Map additionalMap){
		this.additionalMap = additionalMap;
	}
	public Map getAdditionalMap(){
		return this.additionalMap;
	}

	/**
	 * The same reference sharing applies to the List, so changing it elsewhere changes what this
	 * object holds.
	 */
	public void setFileFormatterListOriginal(List fileFormatterListOriginal){
		this.fileFormatterListOriginal = fileFormatterListOriginal;
	}
	public List getFileFormatterListOriginal(){
		return this.fileFormatterListOriginal;
	}

	/**
	 * Collections print through their own toString. For example, a map holding a=1 appears as
	 * additionalMap='{a=1}', and a null list appears as 'null'.
	 */
	public String toString() {
		return "SerachAdditionalMapCorporateFinancialInput{" +
			"structure='" + structure + '\'' +
			", additionalMap='" + additionalMap + '\'' + 
			", fileFormatterListOriginal='" + fileFormatterListOriginal + '\'' + 
		'}';
	}
}
