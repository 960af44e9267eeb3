/*
 * Holds a required structure string, one raw Map and one raw List as a mutable bean whose plain
 * getters and setters do no checking, conversion or copying.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForLimitInput {
	/**
	 * Marked with the framework's Mandatory annotation using BASE; the setter itself still accepts
	 * null.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map type, so neither key nor value types are checked at compile time.
	 */
	private Map convertedPackageLimitMap;
	private List packageLimitList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setConvertedPackageLimitMap(Map convertedPackageLimitMap){
		this.convertedPackageLimitMap = convertedPackageLimitMap;
	}
	
	public Map getConvertedPackageLimitMap(){
		return this.convertedPackageLimitMap;
	}
	
	public void setPackageLimitList(List packageLimitList){
		this.packageLimitList = packageLimitList;
	}
	
	public List getPackageLimitList(){
		return this.packageLimitList;
	}
	
	/**
	 * Quotes every value, so a null map or list prints as 'null'.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForLimitInput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("convertedPackageLimitMap=").append("'").append(convertedPackageLimitMap).append("'");
		sb.append(", ").append("packageLimitList=").append("'").append(packageLimitList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
