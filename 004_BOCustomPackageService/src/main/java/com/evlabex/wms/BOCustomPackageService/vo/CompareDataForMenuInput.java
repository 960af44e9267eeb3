/*
 * Holds a required structure string, three raw Maps and three raw Lists as a mutable bean. Each
 * field has its own getter and setter that store and return the reference unchanged, with no
 * validation, copying or links between fields, so callers set them in any order.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForMenuInput {
	/**
	 * Marked with the framework's Mandatory annotation and the value BASE; nothing in this class
	 * enforces it, so the setter stores null if given one.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map types leave keys and values unchecked, so whoever builds these maps and whoever
	 * reads them must agree on their shape.
	 */
	private Map convertedMenusMap;
	private Map convertedServiceMap;
	private Map convertedScheduleMap;
	/**
	 * The lists are declared in a different order from the maps (menus, schedule, service against
	 * menus, service, schedule); toString follows each group's own declaration order.
	 */
	private List menusList;
	private List scheduleList;
	private List serviceList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	/**
	 * Keeps the caller's map itself, so changes made to it after this call show through the
	 * getter.
	 */
	public void setConvertedMenusMap(Map convertedMenusMap){
		this.convertedMenusMap = convertedMenusMap;
	}
	
	public Map getConvertedMenusMap(){
		return this.convertedMenusMap;
	}
	
	public void setConvertedServiceMap(Map convertedServiceMap){
		this.convertedServiceMap = convertedServiceMap;
	}
	
	public Map getConvertedServiceMap(){
		return this.convertedServiceMap;
	}
	
	public void setConvertedScheduleMap(Map convertedScheduleMap){
		this.convertedScheduleMap = convertedScheduleMap;
	}
	
	public Map getConvertedScheduleMap(){
		return this.convertedScheduleMap;
	}
	
	public void setMenusList(List menusList){
		this.menusList = menusList;
	}
	
	public List getMenusList(){
		return this.menusList;
	}
	
	public void setScheduleList(List scheduleList){
		this.scheduleList = scheduleList;
	}
	
	public List getScheduleList(){
		return this.scheduleList;
	}
	
	public void setServiceList(List serviceList){
		this.serviceList = serviceList;
	}
	
	public List getServiceList(){
		return this.serviceList;
	}
	
	/**
	 * Prints each field quoted after its name; e.g. structure X with all else unset gives
	 * CompareDataForMenuInput{structure='X', convertedMenusMap='null', and the same for the rest.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataForMenuInput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("convertedMenusMap=").append("'").append(convertedMenusMap).append("'");
		sb.append(", ").append("convertedServiceMap=").append("'").append(convertedServiceMap).append("'");
		sb.append(", ").append("convertedScheduleMap=").append("'").append(convertedScheduleMap).append("'");
		sb.append(", ").append("menusList=").append("'").append(menusList).append("'");
		sb.append(", ").append("scheduleList=").append("'").append(scheduleList).append("'");
		sb.append(", ").append("serviceList=").append("'").append(serviceList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
