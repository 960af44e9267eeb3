/*
 * Returns the outcome of the add call. It holds the usual structure, a text success flag and a
 * message, plus two raw lists of menus and services to add and two raw maps of menu and service
 * input. Nothing in this type ties the lists to the maps, and toString prints all seven fields in
 * declaration order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAddForMenuAndServiceOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * An unset list stays null rather than empty, so callers must check for null before iterating.
	 */
	private List addMenuList;
	private List addServiceList;
	/**
	 * Input maps are separate from the add lists above and can be set or left null on their own.
	 */
	private Map menusInputMap;
	private Map serviceInputMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setAddMenuList(List addMenuList) {
		this.addMenuList = addMenuList;
	}

	public List getAddMenuList() {
		return addMenuList;
	}

	public void setAddServiceList(List addServiceList) {
		this.addServiceList = addServiceList;
	}

	public List getAddServiceList() {
		return addServiceList;
	}

	public void setMenusInputMap(Map menusInputMap) {
		this.menusInputMap = menusInputMap;
	}

	public Map getMenusInputMap() {
		return menusInputMap;
	}

	public void setServiceInputMap(Map serviceInputMap) {
		this.serviceInputMap = serviceInputMap;
	}

	public Map getServiceInputMap() {
		return serviceInputMap;
	}

	public String toString() {
		return "GetAddForMenuAndServiceOutput{" +
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", addMenuList='" + this.addMenuList + '\'' +
				", addServiceList='" + this.addServiceList + '\'' +
				", menusInputMap='" + this.menusInputMap + '\'' +
				", serviceInputMap='" + this.serviceInputMap + '\'' +
				'}';
	}
}
