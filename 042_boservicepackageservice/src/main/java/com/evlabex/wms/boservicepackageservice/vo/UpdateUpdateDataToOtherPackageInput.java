/*
 * Holds a request to push updates onto other packages: raw lists of charge, limit and service hour
 * updates, plus a raw map, pckgChnTntIdMap. Only structure carries the Mandatory marker with
 * "BASE". The class stores each reference as given, so the caller's lists and map are shared, not
 * copied.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class UpdateUpdateDataToOtherPackageInput {

    @Mandatory(value="BASE")
    private String structure;
    private List updateChargeList;
    /**
     * This map is named pckgChnTntIdMap, whereas the custom-package input uses pckgTntIdMap. Code
     * moving data between the two requests must call the matching setter.
     */
    private Map pckgChnTntIdMap;
    private List updateLimitList;
    private List serviceHourUpdateList;

    public UpdateUpdateDataToOtherPackageInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUpdateChargeList(List updateChargeList) {
        this.updateChargeList = updateChargeList;
    }

    public List getUpdateChargeList() {
        return updateChargeList;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setUpdateLimitList(List updateLimitList) {
        this.updateLimitList = updateLimitList;
    }

    public List getUpdateLimitList() {
        return updateLimitList;
    }

    public void setServiceHourUpdateList(List serviceHourUpdateList) {
        this.serviceHourUpdateList = serviceHourUpdateList;
    }

    public List getServiceHourUpdateList() {
        return serviceHourUpdateList;
    }

    public String toString() {
        return "UpdateUpdateDataToOtherPackageInput{" + "structure='" + structure +"'" + ", updateChargeList='" + updateChargeList +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + ", updateLimitList='" + updateLimitList +"'" + ", serviceHourUpdateList='" + serviceHourUpdateList +"'" + "}";
    }
}
