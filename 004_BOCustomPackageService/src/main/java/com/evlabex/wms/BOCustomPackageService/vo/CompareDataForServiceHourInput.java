/*
 * Holds a required structure string, one raw List and one raw Map as a mutable bean whose getters
 * and setters store and return references unchanged, with no checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForServiceHourInput {
	/**
	 * Marked with the framework's Mandatory annotation using BASE; the setter does not enforce it.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Declared before the map, so toString prints the list first; both are raw types with
	 * unchecked contents.
	 */
	private List serviceHourList;
	private Map convertedServiceHourMap;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setServiceHourList(List serviceHourList){
		this.serviceHourList = serviceHourList;
	}
	
	public List getServiceHourList(){
		return this.serviceHourList;
	}
	
	public void setConvertedServiceHourMap(Map convertedServiceHourMap){
		this.convertedServiceHourMap = convertedServiceHourMap;
	}
	
	public Map getConvertedServiceHourMap(){
		return this.convertedServiceHourMap;
	}
	
	/**
	 * Quotes every value, so a missing list or map shows as 'null' instead of being left out.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForServiceHourInput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("serviceHourList=").append("'").append(serviceHourList).append("'");
		sb.append(", ").append("convertedServiceHourMap=").append("'").append(convertedServiceHourMap).append("'");
		sb.append("}");
		return sb.toString();
	}
}
