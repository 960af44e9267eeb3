/*
 * Bundles in one mutable bean the same fields that the charge, service hour, menu and limit
 * comparison inputs hold separately: a required structure string, seven raw Maps and seven raw
 * Lists. Each field has only a plain getter and setter that store and return the reference as
 * given, with no validation, copying or dependency between fields. A caller can therefore fill one
 * group, say the charge maps and lists, and leave the rest null; nothing here forces all groups to
 * be set. toString renders all fifteen fields.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataOriginalPackageWithCustomInput {
	/**
	 * Marked with the framework's Mandatory annotation and the value BASE, as in the separate
	 * comparison inputs; the setter accepts null regardless.
	 */
	@Mandatory("BASE")
	private String structure;
	/**
	 * Charge group: three raw Maps and three raw Lists, with names and types matching those in the
	 * separate charge comparison input, so values can be copied across field by field.
	 */
	private Map convertedChargeFinMap;
	private Map convertedChargeNonFinMap;
	private Map convertedChargeScheduleMap;
	private List chargeFinList;
	private List chargeNonFinList;
	private List chargeScheduleList;
	/**
	 * Service hour group: here the list comes before the map, and toString prints them in that
	 * order.
	 */
	private List serviceHourList;
	private Map convertedServiceHourMap;
	/**
	 * Menu group: maps are declared menus, service, schedule but lists menus, schedule, service,
	 * so copying by position instead of by name would mix them up.
	 */
	private Map convertedMenusMap;
	private Map convertedServiceMap;
	private Map convertedScheduleMap;
	private List menusList;
	private List scheduleList;
	private List serviceList;
	/**
	 * Limit group: one raw Map and one raw List with the same names as in the separate limit
	 * comparison input.
	 */
	private Map convertedPackageLimitMap;
	private List packageLimitList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	/**
	 * Stores the caller's map rather than a copy, so later changes to it stay visible; every
	 * collection setter in this class behaves the same.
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
	 * Prints every field in declaration order, each quoted, so a bean with only the charge group
	 * set still prints the other groups as 'null'. For example, with only structure set to X the
	 * output begins CompareDataOriginalPackageWithCustomInput{structure='X',
	 * convertedChargeFinMap='null', and runs on through packageLimitList='null'}, which can get
	 * long once large maps are set.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("CompareDataOriginalPackageWithCustomInput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("convertedChargeFinMap=").append("'").append(convertedChargeFinMap).append("'");
		sb.append(", ").append("convertedChargeNonFinMap=").append("'").append(convertedChargeNonFinMap).append("'");
		sb.append(", ").append("convertedChargeScheduleMap=").append("'").append(convertedChargeScheduleMap).append("'");
		sb.append(", ").append("chargeFinList=").append("'").append(chargeFinList).append("'");
		sb.append(", ").append("chargeNonFinList=").append("'").append(chargeNonFinList).append("'");
		sb.append(", ").append("chargeScheduleList=").append("'").append(chargeScheduleList).append("'");
		sb.append(", ").append("serviceHourList=").append("'").append(serviceHourList).append("'");
		sb.append(", ").append("convertedServiceHourMap=").append("'").append(convertedServiceHourMap).append("'");
		sb.append(", ").append("convertedMenusMap=").append("'").append(convertedMenusMap).append("'");
		sb.append(", ").append("convertedServiceMap=").append("'").append(convertedServiceMap).append("'");
		sb.append(", ").append("convertedScheduleMap=").append("'").append(convertedScheduleMap).append("'");
		sb.append(", ").append("menusList=").append("'").append(menusList).append("'");
		sb.append(", ").append("scheduleList=").append("'").append(scheduleList).append("'");
		sb.append(", ").append("serviceList=").append("'").append(serviceList).append("'");
		sb.append(", ").append("convertedPackageLimitMap=").append("'").append(convertedPackageLimitMap).append("'");
		sb.append(", ").append("packageLimitList=").append("'").append(packageLimitList).append("'");
		sb.append("}");
		return sb.toString();
	}
}
