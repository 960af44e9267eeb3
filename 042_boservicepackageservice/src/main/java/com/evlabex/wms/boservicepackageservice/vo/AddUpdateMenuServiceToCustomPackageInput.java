/*
 * Holds seven mutable request values: structure, two raw lists, two raw maps, corporateId and
 * pckgTntIdMap. The accessors copy nothing and check nothing, so each getter returns the exact
 * reference passed to its setter. Any field never set reads as null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddUpdateMenuServiceToCustomPackageInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List with no element type, so elements come back as Object and need casting.
     */
    private List addMenuList;

    private List addServiceList;

    /**
     * Raw map with no rule on its keys or values. The class keeps the caller's instance, not a
     * copy.
     */
    private Map selectedPackageServiceData;

    private Map selectedPackageMenuData;

    private String corporateId;

    /**
     * Raw Map stored by reference, so changes the caller makes to it later are visible through the
     * getter.
     */
    private Map pckgTntIdMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setSelectedPackageServiceData(Map selectedPackageServiceData) {
        this.selectedPackageServiceData = selectedPackageServiceData;
    }

    public Map getSelectedPackageServiceData() {
        return selectedPackageServiceData;
    }

    public void setSelectedPackageMenuData(Map selectedPackageMenuData) {
        this.selectedPackageMenuData = selectedPackageMenuData;
    }

    public Map getSelectedPackageMenuData() {
        return selectedPackageMenuData;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return pckgTntIdMap;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, lists and maps included. A field never set prints as
        // 'null', as in corporateId='null'.
        return "AddUpdateMenuServiceToCustomPackageInput{" +
                "structure='" + structure + '\'' +
                ", addMenuList='" + addMenuList + '\'' +
                ", addServiceList='" + addServiceList + '\'' +
                ", selectedPackageServiceData='" + selectedPackageServiceData + '\'' +
                ", selectedPackageMenuData='" + selectedPackageMenuData + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", pckgTntIdMap='" + pckgTntIdMap + '\'' +
                '}';
    }
}
