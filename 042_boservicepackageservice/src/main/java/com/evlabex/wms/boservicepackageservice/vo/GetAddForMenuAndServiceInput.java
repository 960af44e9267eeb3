/*
 * Gathers the input of the menu and service add call. It has a Mandatory structure value, a raw
 * package list, and two raw maps, one for menus and one for services. The accessors pass
 * references through unchanged, with no copy or validation.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAddForMenuAndServiceInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw List: elements are untyped, so a reader must cast each entry to the type it expects.
	 */
	private List packageList;
	private Map convertedMenusMap;
	/**
	 * Like the menus map, this map is held by reference and may be null if never set.
	 */
	private Map convertedServiceMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setPackageList(List packageList) {
		this.packageList = packageList;
	}

	public List getPackageList() {
		return packageList;
	}

	public void setConvertedMenusMap(Map convertedMenusMap) {
		this.convertedMenusMap = convertedMenusMap;
	}

	public Map getConvertedMenusMap() {
		return convertedMenusMap;
	}

	public void setConvertedServiceMap(Map convertedServiceMap) {
		this.convertedServiceMap = convertedServiceMap;
	}

	public Map getConvertedServiceMap() {
		return convertedServiceMap;
	}

	public String toString() {
		return "GetAddForMenuAndServiceInput{" + "structure='" + this.structure + '\'' +
				", packageList='" + this.packageList + '\'' +
				", convertedMenusMap='" + this.convertedMenusMap + '\'' +
				", convertedServiceMap='" + this.convertedServiceMap + '\'' +
				'}';
	}
}
