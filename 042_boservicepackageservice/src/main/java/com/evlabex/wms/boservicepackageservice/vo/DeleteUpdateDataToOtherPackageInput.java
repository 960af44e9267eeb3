package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteUpdateDataToOtherPackageInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter deleteChargeList
    private List deleteChargeList;

    //declare input parameter deleteLimitList
    private List deleteLimitList;

    //declare input parameter deleteServiceHourList
    private List deleteServiceHourList;

    //declare input parameter deleteMenuList
    private List deleteMenuList;

    //declare input parameter deleteServiceList
    private List deleteServiceList;

    //declare input parameter pckgChnTntIdMap
    private Map pckgChnTntIdMap;

    //Default Constructor 
    public DeleteUpdateDataToOtherPackageInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of deleteChargeList
    */
    public void setDeleteChargeList(List deleteChargeList) {
        // Setters store the given reference without copying; changes the caller makes afterwards
        // are visible through the getters.
        this.deleteChargeList = deleteChargeList;
    }

    public List getDeleteChargeList() {
        return this.deleteChargeList;
    }


    /**Access method of deleteLimitList
    */
    public void setDeleteLimitList(List deleteLimitList) {
        this.deleteLimitList = deleteLimitList;
    }

    public List getDeleteLimitList() {
        return this.deleteLimitList;
    }


    /**Access method of deleteServiceHourList
    */
    public void setDeleteServiceHourList(List deleteServiceHourList) {
        this.deleteServiceHourList = deleteServiceHourList;
    }

    public List getDeleteServiceHourList() {
        return this.deleteServiceHourList;
    }


    /**Access method of deleteMenuList
    */
    public void setDeleteMenuList(List deleteMenuList) {
        this.deleteMenuList = deleteMenuList;
    }

    public List getDeleteMenuList() {
        return this.deleteMenuList;
    }


    /**Access method of deleteServiceList
    */
    public void setDeleteServiceList(List deleteServiceList) {
        this.deleteServiceList = deleteServiceList;
    }

    public List getDeleteServiceList() {
        return this.deleteServiceList;
    }


    /**Access method of pckgChnTntIdMap
    */
    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        // As a raw Map it accepts any key and value types; nothing is checked until a caller
        // casts.
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return this.pckgChnTntIdMap;
    }


    @Override
    public String toString() {
        // Every collection is printed in full between single quotes; nulls show as 'null'.
        return ("DeleteUpdateDataToOtherPackageInput{" + "structure='" + this.structure + '\'' + ", deleteChargeList='" + this.deleteChargeList + '\'' +  ", deleteLimitList='" + this.deleteLimitList + '\'' +  ", deleteServiceHourList='" + this.deleteServiceHourList + '\'' +  ", deleteMenuList='" + this.deleteMenuList + '\'' +  ", deleteServiceList='" + this.deleteServiceList + '\'' +  ", pckgChnTntIdMap='" + this.pckgChnTntIdMap + '\'' + '}');
    }

}
