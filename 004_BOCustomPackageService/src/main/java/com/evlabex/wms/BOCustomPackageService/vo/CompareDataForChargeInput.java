/*
 * Holds one request as a mutable bean: a structure string, three raw Maps and three raw Lists,
 * each read and written only through its own getter and setter. No method checks or combines
 * fields, so callers may fill them in any order and the object keeps whatever was set last.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForChargeInput {
	/**
	 * The framework's Mandatory annotation with the value BASE marks this field, but the setter
	 * below does not check it, so a null is stored if one is passed.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map and List types mean the compiler checks neither keys nor elements, so the code that
	 * fills these fields and the code that reads them must agree on their contents.
	 */
	private Map convertedChargeFinMap;
	private Map convertedChargeNonFinMap;
	private Map convertedChargeScheduleMap;
	private List chargeFinList;
	private List chargeNonFinList;
	private List chargeScheduleList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	/**
	 * Stores the caller's reference rather than a copy, so later changes the caller makes to the
	 * map show through the getter; every collection setter in this class works the same way.
	 */
	public void setConvertedChargeFinMap(Map convertedChargeFinMap){
		this.convertedChargeFinMap = convertedChargeFinMap;
	}
	
	public Map getConvertedChargeFinMap(){
		return this.convertedChargeFinMap;
	}
	
	public void setConvertedChargeNonFinMap(Map convertedChargeNonFinMap){
		this.convertedChargeNonFinMap = convertedChargeNonFinMap;
	}
	
	public Map getConvertedChargeNonFinMap(){
		return this.convertedChargeNonFinMap;
	}
	
	public void setConvertedChargeScheduleMap(Map convertedChargeScheduleMap){
		this.convertedChargeScheduleMap = convertedChargeScheduleMap;
	}
	
	public Map getConvertedChargeScheduleMap(){
		return this.convertedChargeScheduleMap;
	}
	
	public void setChargeFinList(List chargeFinList){
		this.chargeFinList = chargeFinList;
	}
	
	public List getChargeFinList(){
		return this.chargeFinList;
	}
	
	public void setChargeNonFinList(List chargeNonFinList){
		this.chargeNonFinList = chargeNonFinList;
	}
	
	public List getChargeNonFinList(){
		return this.chargeNonFinList;
	}
	
	public void setChargeScheduleList(List chargeScheduleList){
		this.chargeScheduleList = chargeScheduleList;
	}
	
	public List getChargeScheduleList(){
		return this.chargeScheduleList;
	}
	
	/**
	 * Wraps each value in single quotes after its name, and a null field prints as 'null'. For
	 * example, with only structure set to X the result begins
	 * CompareDataForChargeInput{structure='X', convertedChargeFinMap='null', and continues the
	 * same way through the last list.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForChargeInput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("convertedChargeFinMap=").append("'").append(convertedChargeFinMap).append("'");
		sb.append(", ").append("convertedChargeNonFinMap=").append("'").append(convertedChargeNonFinMap).append("'");
		sb.append(", ").append("convertedChargeScheduleMap=").append("'").append(convertedChargeScheduleMap).append("'");
		sb.append(", ").append("chargeFinList=").append("'").append(chargeFinList).append("'");
		sb.append(", ").append("chargeNonFinList=").append("'").append(chargeNonFinList).append("'");
		sb.append(", ").append("chargeScheduleList=").append("'").append(chargeScheduleList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
