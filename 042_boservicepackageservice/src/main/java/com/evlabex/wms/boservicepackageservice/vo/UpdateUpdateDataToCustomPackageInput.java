/*
 * Holds a request to push updates onto a custom package: raw lists of charge, limit and service
 * hour updates, plus a raw map, pckgTntIdMap. Only the structure value carries the Mandatory
 * marker with "BASE". Each setter stores the reference it is given, so the lists and map are
 * shared with the caller rather than copied.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class UpdateUpdateDataToCustomPackageInput {

    @Mandatory(value="BASE")
    private String structure;
    private List updateChargeList;
    private List updateLimitList;
    private List serviceHourUpdateList;
    /**
     * The other-package input names its map pckgChnTntIdMap, but this one is pckgTntIdMap. Code
     * filling one request from the other must use the matching setter.
     */
    private Map pckgTntIdMap;

    public UpdateUpdateDataToCustomPackageInput() {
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

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return pckgTntIdMap;
    }

    public String toString() {
        return "UpdateUpdateDataToCustomPackageInput{" + "structure='" + structure +"'" + ", updateChargeList='" + updateChargeList +"'" + ", updateLimitList='" + updateLimitList +"'" + ", serviceHourUpdateList='" + serviceHourUpdateList +"'" + ", pckgTntIdMap='" + pckgTntIdMap +"'" + "}";
    }
}
