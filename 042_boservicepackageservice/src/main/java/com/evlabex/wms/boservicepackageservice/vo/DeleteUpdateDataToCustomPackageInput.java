package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteUpdateDataToCustomPackageInput {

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

    //declare input parameter pckgTntIdMap
    private Map pckgTntIdMap;

    //Default Constructor 
    public DeleteUpdateDataToCustomPackageInput() {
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
        // Each setter keeps the reference it is given and none copies, so the caller and this
        // object share the same list.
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


    /**Access method of pckgTntIdMap
    */
    public void setPckgTntIdMap(Map pckgTntIdMap) {
        // Raw Map: key and value types are not checked at compile time.
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return this.pckgTntIdMap;
    }


    @Override
    public String toString() {
        // All six collections are rendered in full inside quotes, so a large delete request makes
        // a long string.
        return ("DeleteUpdateDataToCustomPackageInput{" + "structure='" + this.structure + '\'' + ", deleteChargeList='" + this.deleteChargeList + '\'' +  ", deleteLimitList='" + this.deleteLimitList + '\'' +  ", deleteServiceHourList='" + this.deleteServiceHourList + '\'' +  ", deleteMenuList='" + this.deleteMenuList + '\'' +  ", deleteServiceList='" + this.deleteServiceList + '\'' +  ", pckgTntIdMap='" + this.pckgTntIdMap + '\'' + '}');
    }

}
