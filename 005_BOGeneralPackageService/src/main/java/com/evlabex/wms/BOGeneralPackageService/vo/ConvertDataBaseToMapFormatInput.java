/*
 * Holds request values: a structure string and five raw lists, one each for limits, charges,
 * service hours, menus and services, each behind a plain getter and setter. The class does no
 * conversion, copying or validation. Every list is null until set, and the getters return the
 * references the setters received, so callers share each list with this object.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataBaseToMapFormatInput{

    /**
     * Marked by the framework's Mandatory annotation with value BASE, the only annotated field
     * here; enforcement happens outside this class.
     */
    @Mandatory(value = "BASE")
	private String structure;
	/**
	 * All five lists are raw, so their element types are not checked at compile time and readers
	 * must cast each element.
	 */
	private List dataBaseLimitList;
	private List dataBaseChargeList;
	private List dataBaseServiceHourList;
	private List dataBaseMenuList;
	private List dataBaseServiceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDataBaseLimitList(List dataBaseLimitList) {
        this.dataBaseLimitList = dataBaseLimitList;
    }

    public List getDataBaseLimitList() {
        return this.dataBaseLimitList;
    }

    public void setDataBaseChargeList(List dataBaseChargeList) {
        this.dataBaseChargeList = dataBaseChargeList;
    }

    public List getDataBaseChargeList() {
        return this.dataBaseChargeList;
    }

    public void setDataBaseServiceHourList(List dataBaseServiceHourList) {
        this.dataBaseServiceHourList = dataBaseServiceHourList;
    }

    public List getDataBaseServiceHourList() {
        return this.dataBaseServiceHourList;
    }

    public void setDataBaseMenuList(List dataBaseMenuList) {
        this.dataBaseMenuList = dataBaseMenuList;
    }

    public List getDataBaseMenuList() {
        return this.dataBaseMenuList;
    }

    public void setDataBaseServiceList(List dataBaseServiceList) {
        this.dataBaseServiceList = dataBaseServiceList;
    }

    public List getDataBaseServiceList() {
        return this.dataBaseServiceList;
    }

/**
 * Builds one string from the six fields in declaration order, each in single quotes, with each
 * list adding its own toString output.
 */
public String toString() { 
return "ConvertDataBaseToMapFormatInput{" +
"structure='" + structure + "'" +
", dataBaseLimitList='" + dataBaseLimitList + "'" +
", dataBaseChargeList='" + dataBaseChargeList + "'" +
", dataBaseServiceHourList='" + dataBaseServiceHourList + "'" +
", dataBaseMenuList='" + dataBaseMenuList + "'" +
", dataBaseServiceList='" + dataBaseServiceList + "'" +
"}"; 
} 
}
